package norvetra.beyourownbartender.Helper;

//object to store all of the ingredient information for the user to save each instance
public class Ingredient
{
	String ingredient; //name of the ingredient
	String description; //description of the ingredient
	/**
	 * The byte array is kept by reference, not copied.
	 */
	byte[] image; //byte array for the picture
	String ingredientType; //type of the ingredient
	boolean isSelected; //if the ingredient is selected or not

	/**
	 * All fields are set here; only the selected flag can change afterwards.
	 */
	public Ingredient(String name, String desc, byte[] ima, String type,boolean selected) //constructor for the object passing in all of the user ingredient variables
	{
		ingredient = name; //ingredient name set to the parameter
		description = desc; //ingredient description set to the parameter
		image = ima; //ingredient image set to the parameter
		ingredientType = type; //ingredient type set to the parameter
		isSelected = selected; //sets whether the ingredient has been selected
	}

	public String getIngredientType() //gets the ingredient type
	{
		return ingredientType;
	}

	public byte[] getImage() //returns the ingredients image
	{
		return image;
	}

	public String getDescription() //returns the description of the ingredient
	{
		return description;
	}

	public String getIngredient() //returns the name of the ingredient
	{
		return ingredient;
	}

	public boolean getSelected() //returns if the ingredient has been selected
	{
		return isSelected;
	}

	/**
	 * This is the only mutator. Selection lives on this object only and is not written to the
	 * database here.
	 */
	public void setSelected(boolean selected) //sets whether or not the ingredient is chosen
	{
		isSelected = selected;
	}
}
