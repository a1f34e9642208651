package norvetra.beyourownbartender.Activities;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import norvetra.beyourownbartender.Helper.Ingredient;
import norvetra.beyourownbartender.Helper.SQLiteHelper;
import norvetra.beyourownbartender.R;

/**
 * Activity that holds the shared database helper and the app preferences. The method shown seeds
 * the ingredient table and then clears the first-run flag.
 */
public class NotificationsActivity extends AppCompatActivity {

    /**
     * Static, so it is shared by every instance of this activity. It must be assigned before
     * initializeIngredients runs, because it is used there without a null check.
     */
    public static SQLiteHelper sqLiteHelper;

    /**
     * Used only after every insert has been made. If it is null, the rows are already written when
     * the failure happens, and isFirstTime stays unchanged.
     */
    SharedPreferences app_preferences;

    /*
     * Fills the database with the default ingredient list, advancing the progress bar
     * as it goes, then marks the first-run preference as done.
     */
    public void initializeIngredients(View view) {

        // The progress bar is looked up inside the passed view, not in the activity's content. The
        // view must contain (or itself be) the view with this id. Otherwise pb is null and the
        // call below fails before any row is written.
        ProgressBar pb = view.findViewById(R.id.progressbar);
        // The whole list is built before the first insert. An exception while an entry is being
        // constructed therefore stops the method with nothing written to the database.
        ArrayList<Ingredient> ingredientList = new ArrayList<Ingredient>();

        // The build phase advances the bar by one step for every four entries. That gives 19
        // groups of four, 76 entries in all, with the bar moving from 1 to 20.
        pb.setProgress(1);

        // Every entry below passes false as the last argument. As things stand, every row goes
        // through the "1" branch of the insert loop.
        ingredientList.add(new Ingredient(
                "Light Rum", "Aka White Rum is a liquor made by fermenting and distilling sugarcane molasses.",
                convertToByteArrOld(R.drawable.ing_lightrum), "Liquor", false));
        ingredientList.add(new Ingredient(
                "Dark Rum", "Aged the longer in wooden casks to give it its dark color and smoky-sweet flavor.",
                convertToByteArrOld(R.drawable.ing_darkrum), "Liquor", false));
        ingredientList.add(new Ingredient(
                "151 Rum", "Named after its alcohol proof level of 151, it is known to be one of the strongest alcohols available.",
                convertToByteArrOld(R.drawable.ing_151rum), "Liquor", false));
        ingredientList.add(new Ingredient(
                "Pineapple Juice", "Juice of pineapples, made from pressing the pulp of the pineapple tropical plant.",
                convertToByteArrOld(R.drawable.ing_pineapplejuice), "Juice", false));
        pb.setProgress(2);
        ingredientList.add(new Ingredient(
                "Orange Juice", "Juice of oranges, best enjoyed freshly squeezed since oxidisation and pasteurisation dramatically affect the flavor.",
                convertToByteArrOld(R.drawable.ing_orangejuice), "Juice", false));
        ingredientList.add(new Ingredient(
                "Grenadine", "Thin syrup made from pomegranate juice, used for coloring and sweetening harsh drinks.",
                convertToByteArrOld(R.drawable.ing_grenadine), "Mixer", false));
        ingredientList.add(new Ingredient(
                "Orange Liqueur", "Sweetened distilled spirit that is flavored with oranges. Main Types: Triple Sec, Grand Marnier, Blue Curacao",
                convertToByteArrOld(R.drawable.ing_triplesec), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Simple Syrup", "Syrup made from dissolving white granulated sugar into an equal amount of boiling water. Usually used to sweeten drinks.",
                convertToByteArrOld(R.drawable.ing_simplesyrup), "Mixer", false));
        pb.setProgress(3);
        ingredientList.add(new Ingredient(
                "Sweet & Sour", "Mix made from 2 parts Simple Syrup, 1 part Lemon Juice, and 1 part Lime Juice.",
                convertToByteArrOld(R.drawable.ing_sweetandsour), "Mixer", false));
        ingredientList.add(new Ingredient(
                "Cream of Coconut", "Smooth, thick liquid made from fresh coconuts. Used in popular tropical drinks such as the Pi\u00f1a Colada.",
                convertToByteArrOld(R.drawable.ing_creamofcoconut), "Mixer", false));
        ingredientList.add(new Ingredient(
                "Bitters", "A liquid made from infusing a neutral spirit with spices, tree bark, roots, seeds, fruits, etc.",
                convertToByteArrOld(R.drawable.ing_bitters), "Mixer", false));
        ingredientList.add(new Ingredient(
                "Lemon Juice", "Juice of Lemons. Used for their acidity, Lemons add more of a sour taste to the drink.",
                convertToByteArrOld(R.drawable.ing_lemonjuice), "Juice", false));
        pb.setProgress(4);
        ingredientList.add(new Ingredient(
                "Lime Juice", "Juice of Limes. Used for their acidity, Limes add more of a bitter taste to the drink.",
                convertToByteArrOld(R.drawable.ing_limejuice), "Juice", false));
        ingredientList.add(new Ingredient(
                "Malibu Rum", "Coconut flavored liqueur made with Caribbean rum with an alcohol content by volume of 21%.",
                convertToByteArrOld(R.drawable.ing_maliburum), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Club Soda", "Manufactured form of unflavored carbonated water that is commonly used as a drink mixer.",
                convertToByteArrOld(R.drawable.ing_sodawater), "Mixer", false));
        ingredientList.add(new Ingredient(
                "Ginger Ale", "Sweetened carbonated non-alcoholic beverage flavored mainly with ginger extract.",
                convertToByteArrOld(R.drawable.ing_gingerale), "Mixer", false));
        pb.setProgress(5);
        ingredientList.add(new Ingredient(
                "Vodka", "An alcoholic spirit of Russian origin made by distillation of rye, wheat, or potatoes.",
                convertToByteArrOld(R.drawable.ing_vodka), "Liquor", false));
        ingredientList.add(new Ingredient(
                "Scotch", "Malt or gain whiskey made in Scotland. All Scotch whiskey must be aged in oak barrels for at least three years.",
                convertToByteArrOld(R.drawable.ing_scotch), "Liquor", false));
        ingredientList.add(new Ingredient(
                "Gin", "A clear alcoholic spirit distilled from grain or malt and flavored with juniper berries.",
                convertToByteArrOld(R.drawable.ing_gin), "Liquor", false));
        ingredientList.add(new Ingredient(
                "Tonic Water", "A bitter carbonated soft drink made with quinine, used especially as a mixer with gin or other liquors.",
                convertToByteArrOld(R.drawable.ing_tonicwater), "Mixer", false));
        pb.setProgress(6);
        ingredientList.add(new Ingredient(
                "Lemon-Lime Soda", "A carbonated soft drink with lemon and lime flavoring. Main Types: Sprite, 7-Up, Mountain Dew and Sierra Mist",
                convertToByteArrOld(R.drawable.ing_7up), "Mixer", false));
        ingredientList.add(new Ingredient(
                "Coca-Cola", "A carbonated soft drink flavoured with coca leaves, cola nuts, caramel, etc.",
                convertToByteArrOld(R.drawable.ing_coke), "Mixer", false));
        ingredientList.add(new Ingredient(
                "Red Bull", "A non-alcoholic energy drink sold by Red Bull GmbH. Use caution when mixing energy drinks with alcohol.",
                convertToByteArrOld(R.drawable.ing_redbull), "Mixer", false));
        ingredientList.add(new Ingredient(
                "Whiskey", "A type of distilled alcoholic beverage made from fermented grain mash, typically aged in wooden casks.",
                convertToByteArrOld(R.drawable.ing_whiskey), "Liquor", false));
        pb.setProgress(7);
        ingredientList.add(new Ingredient(
                "Raspberry Liqueur", "A liqueur made primarily from red and black raspberries. Main Type: Chambord",
                convertToByteArrOld(R.drawable.ing_chambord), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Jagermeister", "A German bitter liqueur that is a complex blend of 56 herbs, fruits, and spices.",
                convertToByteArrOld(R.drawable.ing_jagermeister), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Peach Schnapps", "An alcoholic beverage that is made by mixing neutral grain spirits with a peach flavor.",
                convertToByteArrOld(R.drawable.ing_peachschnapps), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Frangelico", "An Italian hazelnut liqueur with hints of vanilla, white chocolate, and complex herbal flavors. ",
                convertToByteArrOld(R.drawable.ing_frangelico), "Liqueur", false));
        pb.setProgress(8);
        ingredientList.add(new Ingredient(
                "Cinnamon Whiskey", "A mixture of whiskey, cinnamon flavoring, and sweeteners. Main Types: Fireball and Jack Daniel's Tennessee Fire",
                convertToByteArrOld(R.drawable.ing_cinnamonwhiskey), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Cranberry Juice", "Juice of cranberries, typically manufactured to contain sugar, water, and other fruit juices.",
                convertToByteArrOld(R.drawable.ing_cranberryjuice), "Juice", false));
        ingredientList.add(new Ingredient(
                "Midori", "A sweet, bright green colored muskmelon-flavored Japanese liqueur.",
                convertToByteArrOld(R.drawable.ing_midori), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Peppermint Schnapps", "A clear, mint-flavored distilled liquor. Often made with neutral grain alcohol and peppermint extract.",
                convertToByteArrOld(R.drawable.ing_peppermintschnapps), "Liquor", false));
        pb.setProgress(9);
        ingredientList.add(new Ingredient(
                "Southern Comfort", "An American whiskey-flavored liqueur with fruit and spice accents.",
                convertToByteArrOld(R.drawable.ing_southerncomfort), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Amaretto", "An Italian liqueur with a slightly bitter almond flavor. Made primarily from either apricot pits or almonds.",
                convertToByteArrOld(R.drawable.ing_amaretto), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Coffee Liqueur", "A dark coffee-flavored liqueur made from a spirit such as rum, sugar, and coffee beans.",
                convertToByteArrOld(R.drawable.ing_kahlua), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Cream Liqueur", "A sweet liqueur made with alcohol that is sweetened and then flavoured.",
                convertToByteArrOld(R.drawable.ing_creamliqueur), "Liqueur", false));
        pb.setProgress(10);
        ingredientList.add(new Ingredient(
                "Butterscotch Schnapps", "A sweet liqueur that is often made with a mixture of butter and brown sugar to give it a butterscotch caramel taste.",
                convertToByteArrOld(R.drawable.ing_butterscotchschnapps), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Cinnamon Schnapps", "A distilled spirit flavored with cinnamon, either derived from natural or artificial flavorings.",
                convertToByteArrOld(R.drawable.ing_cinnamonschnapps), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Vanilla Vodka", "Regular Vodka infused with vanilla beans to give it a sweeter taste.",
                convertToByteArrOld(R.drawable.ing_vanillavodka), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Watermelon Pucker", "A watermelon-flavored liqueur with a usual alcohol content by volume of 15%.",
                convertToByteArrOld(R.drawable.ing_watermelonpucker), "Liqueur", false));
        pb.setProgress(11);
        ingredientList.add(new Ingredient(
                "Guinness", "A dark Irish dry stout that originated in the brewery of Arthur Guinness at St. James's Gate, Dublin, Ireland.",
                convertToByteArrOld(R.drawable.ing_guinness), "Beer", false));
        ingredientList.add(new Ingredient(
                "Whipped Cream", "A cream that is whipped by a whisk or mixer until it is light and fluffy.",
                convertToByteArrOld(R.drawable.ing_whippedcream), "Pantry Item", false));
        ingredientList.add(new Ingredient(
                "Dry Vermouth", "An aromatized, fortified wine that is pale in color and adds bitterness to the drink.",
                convertToByteArrOld(R.drawable.ing_dryvermouth), "Mixer", false));
        ingredientList.add(new Ingredient(
                "Olive", "A small green or black fruit with a bitter taste. Used as a garnish for many cocktails.",
                convertToByteArrOld(R.drawable.ing_olive), "Garnish", false));
        pb.setProgress(12);
        ingredientList.add(new Ingredient(
                "Lime", "A Citrus fruit which is typically round and green in color. Used as a garnish and for its juices.",
                convertToByteArrOld(R.drawable.ing_lime), "Garnish", false));
        ingredientList.add(new Ingredient(
                "Orange", "An orange colored citrus fruit. Used as a garnish and for its juices.",
                convertToByteArrOld(R.drawable.ing_orange), "Garnish", false));
        ingredientList.add(new Ingredient(
                "Lemon", "A Citrus fruit which is typically round and yellow in color. Used as a garnish and for its juices.",
                convertToByteArrOld(R.drawable.ing_lemon), "Garnish", false));
        ingredientList.add(new Ingredient(
                "Tuaca", "A naturally flavored brandy liqueur which includes brandy, citrus essences, vanilla, and other spices.",
                convertToByteArrOld(R.drawable.ing_tuaca), "Liqueur", false));
        pb.setProgress(13);
        ingredientList.add(new Ingredient(
                "Olive Juice", "A juice made from a mixture of salt, vinegar, water, and olives.",
                convertToByteArrOld(R.drawable.ing_olivejuice), "Juice", false));
        ingredientList.add(new Ingredient(
                "Sour Apple Pucker", "An Apple-flavored Schnapps with a flavor profile similar to green (sour) apples.",
                convertToByteArrOld(R.drawable.ing_applepucker), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Apple", "A round fruit with firm, white flesh and a green, red, or yellow skin.",
                convertToByteArrOld(R.drawable.ing_apple), "Garnish", false));
        ingredientList.add(new Ingredient(
                "Sweet Vermouth", "An aromatized, fortified wine that is red in color and adds sweetness to the drink.",
                convertToByteArrOld(R.drawable.ing_sweetvermouth), "Mixer", false));
        pb.setProgress(14);
        ingredientList.add(new Ingredient(
                "Bourbon", "A straight whiskey distilled from a mash having at least 51 percent corn in addition to malt and rye.",
                convertToByteArrOld(R.drawable.ing_bourbon), "Liquor", false));
        ingredientList.add(new Ingredient(
                "Cherry", "A small, fleshy fruit that has a hard pit and ranges in color.",
                convertToByteArrOld(R.drawable.ing_cherry), "Garnish", false));
        ingredientList.add(new Ingredient(
                "Sloe Gin", "A British red liqueur made from a mix of gin and sloe berries.",
                convertToByteArrOld(R.drawable.ing_sloegin), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Grapefruit Juice", "Juice from grapefruits, it is rich in vitamin C and ranges from sweet-tart to very sour.",
                convertToByteArrOld(R.drawable.ing_grapefruitjuice), "Juice", false));
        pb.setProgress(15);
        ingredientList.add(new Ingredient(
                "Tequila", "A Mexican distilled liquor made chiefly from the fermented sap of the blue agave plant.",
                convertToByteArrOld(R.drawable.ing_tequila), "Liquor", false));
        ingredientList.add(new Ingredient(
                "Salt & Pepper", "Condiment dispensers used in Western culture to distribute salt and pepper grains.",
                convertToByteArrOld(R.drawable.ing_saltandpepper), "Pantry Item", false));
        ingredientList.add(new Ingredient(
                "Worcestershire", "A savory sauce made of vinegar, soy, and garlic. First made in Worcester, England.",
                convertToByteArrOld(R.drawable.ing_worcestershiresauce), "Pantry Item", false));
        ingredientList.add(new Ingredient(
                "Tomato Juice", "Juice of a tomato used as a drink or a constituent of a mixed drink. ",
                convertToByteArrOld(R.drawable.ing_tomatojuice), "Juice", false));
        pb.setProgress(16);
        ingredientList.add(new Ingredient(
                "White Wine", "Light-colored wine made usually from grapes with light-colored skins.",
                convertToByteArrOld(R.drawable.ing_whitewine), "Wine", false));
        ingredientList.add(new Ingredient(
                "Creme De Cassis", "A sweet, dark red liqueur made from blackcurrants.",
                convertToByteArrOld(R.drawable.ing_cremedecassis), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Champagne", "A white sparkling wine produced in the region of Champagne in France.",
                convertToByteArrOld(R.drawable.ing_champagne), "Wine", false));
        ingredientList.add(new Ingredient(
                "Peach", "A round stone fruit with juicy yellow flesh and downy pinkish-yellow skin.",
                convertToByteArrOld(R.drawable.ing_peach), "Garnish", false));
        pb.setProgress(17);
        ingredientList.add(new Ingredient(
                "Heavy Cream", "A whipping cream with a milk fat content of at least 36%.",
                convertToByteArrOld(R.drawable.ing_heavywhippingcream), "Pantry Item", false));
        ingredientList.add(new Ingredient(
                "Drambuie", "A golden-colored, 40% ABV liqueur made from Scotch wiskey, honey, herbs, and spices.",
                convertToByteArrOld(R.drawable.ing_drambuie), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Cognac", "A High-quality brandy, properly that distilled in Cognac in western France.",
                convertToByteArrOld(R.drawable.ing_cognac), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Campari", "A bitter Italian alcoholic liqueur obtained from the infusion of herbs and fruits in alcohol and water.",
                convertToByteArrOld(R.drawable.ing_campari), "Liqueur", false));
        pb.setProgress(18);
        ingredientList.add(new Ingredient(
                "Ginger Beer", "A cloudy, effervescent drink made from a mixture of ginger and syrup.",
                convertToByteArrOld(R.drawable.ing_gingerbeer), "Beer", false));
        ingredientList.add(new Ingredient(
                "Sugar", "A sweet crystalline substance obtained from various plants used mainly as a sweetener.",
                convertToByteArrOld(R.drawable.ing_sugarcube), "Pantry Item", false));
        ingredientList.add(new Ingredient(
                "Mint Leaves", "An aromatic herb produced by various species of the mint plant (Mentha)",
                convertToByteArrOld(R.drawable.ing_mintleaves), "Pantry Item", false));
        ingredientList.add(new Ingredient(
                "Hot Coffee", "A brewed beverage prepared from roasted seeds, commonly called coffee beans.",
                convertToByteArrOld(R.drawable.ing_hotcoffee), "Pantry Item", false));
        pb.setProgress(19);
        ingredientList.add(new Ingredient(
                "Brandy", "A strong alcoholic spirit distilled from wine or fermented fruit juice.",
                convertToByteArrOld(R.drawable.ing_brandy), "Liquor", false));
        ingredientList.add(new Ingredient(
                "Creme de Cacao", "A sweet brown or colorless liqueur flavored with cacao beans and vanilla.",
                convertToByteArrOld(R.drawable.ing_cremedecacao), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Honey", "A sweet, sticky yellowish-brown fluid made by bees and other insects from nectar collected from flowers.",
                convertToByteArrOld(R.drawable.ing_honey), "Pantry Item", false));
        ingredientList.add(new Ingredient(
                "Hot Water", "Water that has had its temperature raised through normal boiling methods.",
                convertToByteArrOld(R.drawable.ing_hotwater), "Pantry Item", false));
        // The value 20 marks the end of the build phase. The insert loop continues counting from
        // this value.
        pb.setProgress(20);

        //adds all ingredients to the DB; selected ones are stored with 0, the others with 1
        for (int i = 0; i < ingredientList.size(); i++) {
            // This is true only for an entry constructed with true. None of the entries above are,
            // so this branch is not taken for the default list.
            if (ingredientList.get(i).getSelected()) {
                // The fields are passed in the same order in both branches. Only the final long
                // argument differs: 0 for selected entries, 1 for the rest.
                sqLiteHelper.insertDataIngredient(
                        ingredientList.get(i).getIngredient(),
                        ingredientList.get(i).getDescription(),
                        ingredientList.get(i).getImage(),
                        ingredientList.get(i).getIngredientType(),
                        0L);
            } else {
                sqLiteHelper.insertDataIngredient(
                        ingredientList.get(i).getIngredient(),
                        ingredientList.get(i).getDescription(),
                        ingredientList.get(i).getImage(),
                        ingredientList.get(i).getIngredientType(),
                        1L);
            }

            // The offset of 20 continues from the build phase. With 76 entries, i runs from 0 to
            // 75, so the bar goes from 20, repeating the last build value, up to 95.
            pb.setProgress(i + 20);

        }

        // The flag is written only after every row has been inserted. If anything above throws,
        // isFirstTime keeps its previous value.
        SharedPreferences.Editor editor = app_preferences.edit();
        // This key string must match the one used wherever the flag is read. Writing false records
        // that seeding has finished.
        editor.putBoolean("isFirstTime", false);
        // commit() writes synchronously and returns whether the write succeeded. That result is
        // ignored here.
        editor.commit();
    }
}
