package norvetra.beyourownbartender.Helper;

//object to store all of the drink information for each instance
public class Drink
{
	String drinkName; //name of drink
	int image; //the image of the drink
	String[] ingredients; //list of ingredients for the drink
	String drinkType; //the type of the drink
	int favorite; //if the drink has been favorited or not
	String method; //the method of making drink
	String notes; //any notes for the drink

	/**
	 * The arguments are stored by reference. The ingredients array is not copied, so later changes
	 * by the caller show through getIngredients.
	 */
	public Drink(String name,int Image,String[] ings,String DrinkType,int Favorite,String Method,String Notes)
	{
		//assigns all of the drink object variables to the parameters of the object
		drinkName = name;
		image = Image;
		ingredients = ings;
		drinkType = DrinkType;
		favorite = Favorite;
		method = Method;
		notes = Notes;
	}

	public String getDrinkName() //returns the name of the drink
	{
		return drinkName;
	}

	public int getImage()
	{
		return image;
	} //returns the image of the drink

	public String getDrinkType() //returns the drink type
	{
		return drinkType;
	}

	public int getFavorite()
	{
		return favorite;
	} //returns if the drink is favorited or not

	public String getMethod()
	{
		return method;
	} //returns the method of the drink

	public String getNotes()
	{
		return notes;
	} //returns the notes of the drink

	public String[] getIngredients()
	{
		// Returns the array this object holds, so modifying it changes this drink.
		return ingredients;
	} //returns the ingredients of the drink

}
