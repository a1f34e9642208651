package norvetra.beyourownbartender.Activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import norvetra.beyourownbartender.Helper.Drink;
import norvetra.beyourownbartender.Helper.SQLiteHelper;
import norvetra.beyourownbartender.R;

public class NotificationsActivity extends AppCompatActivity {
    public static SQLiteHelper sqLiteHelper;
    SharedPreferences app_preferences;
    MaterialSearchView searchView;
    String currentDrinkType = "";
    String currentSearchText = "";
    String currentSort = "";
    int currentVersion = 2;

    /**
     * Runs the database migration for a stored version number below currentVersion. The work
     * happens on a background thread behind a progress dialog that a touch outside cannot close.
     * New recipes are added only when versionNum is below 2; the other fixes run for any call.
     */
    public void update(final int versionNum) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        final View alertView  = getLayoutInflater().inflate(R.layout.progress_bar,null);
        alertBuilder.setView(alertView);
        AlertDialog alertDialog = alertBuilder.create();
        // The transparent window background means only the progress_bar layout is visible, not the
        // default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        // Looked up after show(), once the dialog's content view has been installed.
        TextView progressText = alertDialog.findViewById(R.id.textView);
        progressText.setText("Performing Update Changes\nPlease Wait...");
        Thread backgroundThread = new Thread(new Runnable() {
            @Override
            public void run() {
                SharedPreferences.Editor editor = app_preferences.edit();
                editor.putInt("VersionNumber",currentVersion);
                editor.commit();

                try {
                    // Adding the column fails if it already exists. Any exception here is printed
                    // and ignored so the rest of the migration still runs.
                    sqLiteHelper.queryData("ALTER TABLE ING2DRINKS ADD d_optional LONG");
                } catch (Exception e)
                {
                    e.printStackTrace();
                }

                // Garnish rows become optional and all other rows required. This runs before the
                // new recipes are inserted, so their rows keep the flag from their own strings. It
                // also runs before the Blow Job change below, which overrides it for that drink.
                sqLiteHelper.queryData("UPDATE ING2DRINKS SET d_optional = 1 " +
                        "WHERE d_measureType = 'Garnish'");
                sqLiteHelper.queryData("UPDATE ING2DRINKS SET d_optional = 0 " +
                        "WHERE d_measureType != 'Garnish'");

                ArrayList<Drink> drinkList2 = new ArrayList<>();
                // Queried before any insert, so it lists which of these ten drinks the user
                // already has. There must be exactly as many placeholders as names.
                Cursor drinkCursor = sqLiteHelper.getData("SELECT d_name FROM DRINKS where d_name " +
                        "in (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",new String[] {"Boulevardier", "Daiquiri", "Dark 'n Stormy",
                "Gin Fizz", "Sidecar", "Blue Lagoon", "Amaretto Sour", "Ivy Gimlet", "Jungle Bird",
                "Siesta"});

                // At version 2 or above drinkList2 stays empty, and both insert loops below do
                // nothing.
                if(versionNum<2)
                {
                    // Ingredient strings are "amount;unit;ingredient;optional", or
                    // "Garnish;item;optional" / "Fill;item;optional" with no amount. The last
                    // field must parse as an int.
                    drinkList2.add(new Drink("Boulevardier",R.drawable.drink_boulevardier,
                            new String[]{"1.5;Oz;Bourbon;0", "1;Oz;Campari;0", "1;Oz;Sweet Vermouth;0",
                                    "Garnish;Orange;1"},"Classics, Crafts, Coffee",0,
                            "1.  \t\tRocks glass, with ice.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Bourbon into mixer.\n4. \t\tMeasure Campari into mixer.\n5. \t\tMeasure Sweet Vermouth into mixer.\n6. \t\tShake and Strain.\n7. \t\tOptional(Garnish Orange).\n",
                            ""));

                    drinkList2.add(new Drink("Daiquiri",R.drawable.drink_daiquiri,
                            new String[]{"2;Oz;Light Rum;0", ".75;Oz;Lime Juice;0", ".75;Oz;Simple Syrup;0",
                                    "Garnish;Lime;1"},"Daiquiri",0,
                            "1.  \t\tChilled Stemmed glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Light Rum into mixer.\n4. \t\tMeasure Lime Juice into mixer.\n5. \t\tMeasure Simple Syrup into mixer.\n6. \t\tShake and Strain.\n7. \t\tOptional(Garnish Lime).\n",
                            ""));

                    drinkList2.add(new Drink("Dark 'n Stormy",R.drawable.drink_darknstormy,
                            new String[]{"Fill;Ginger Beer;0", "2;Oz;Dark Rum;0", ".5;Oz;Lime Juice;1"},"Highball",0,
                            "1.  \t\tCollins glass, with ice.\n2. \t\tFill glass close to the top with Ginger Beer.\n3. \t\tOptional(Measure Lime Juice into glass).\n4. \t\tMeasure Dark Rum into glass.\n",
                            "Recommended\n\t\u2022 Dark Rum: Goslings Black Seal Rum\n"));

                    drinkList2.add(new Drink("Gin Fizz",R.drawable.drink_ginfizz,
                            new String[]{"1.75;Oz;Gin;0", "1;Oz;Lemon Juice;0", ".75;Oz;Simple Syrup;0",
                                    "Fill;Club Soda;0"},"Tall Sour",0,
                            "1.  \t\tCollins glass, with ice.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Gin into mixer.\n4. \t\tMeasure Lemon Juice into mixer.\n5. \t\tMeasure Simple Syrup into mixer.\n6. \t\tShake and Strain.\n7. \t\tFill glass to top with Club Soda.\n",
                            "Note: Lime Juice may be substituted for Lemon Juice."));

                    drinkList2.add(new Drink("Sidecar",R.drawable.drink_sidecar,
                            new String[]{"1.75;Oz;Brandy;0", "1;Oz;Lemon Juice;0", ".75;Oz;Orange Liqueur;0",
                                    "Garnish;Lemon;1"},"Short Sour",0,
                            "1.  \t\tChilled Stemmed glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Brandy into mixer.\n4. \t\tMeasure Lemon Juice into mixer.\n5. \t\tMeasure Orange Liqueur into mixer.\n6. \t\tShake and Strain.\n7. \t\tOptional(Garnish Lemon).\n",
                            "Recommended\n\t\u2022 Orange Liqueur: Triple Sec"));

                    drinkList2.add(new Drink("Blue Lagoon",R.drawable.drink_bluelagoon,
                            new String[]{"1.5;Oz;Vodka;0", "1;Oz;Orange Liqueur;0", "1;Oz;Simple Syrup;0",
                                    "3;Oz;Lemon Juice;0"},"Tropical",0,
                            "1.  \t\tCollins/Hurricane glass, fill with ice.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Vodka into mixer.\n4. \t\tMeasure Orange Liqueur into mixer.\n5. \t\tMeasure Simple Syrup into mixer.\n6. \t\tMeasure Lemon Juice into mixer.\n7. \t\tShake and Strain.\n",
                            "Recommended\n\t\u2022 Orange Liqueur: Blue Cura\u00e7ao\n\nNote: Lemonade may be substituted for Lemon Juice and Simple Syrup.\n"));

                    drinkList2.add(new Drink("Amaretto Sour",R.drawable.drink_amarettosour,
                            new String[]{"1.5;Oz;Amaretto;0", "1;Oz;Simple Syrup;0", ".75;Oz;Lemon Juice;0",
                                    "Garnish;Orange;1", "Garnish;Cherry;1"},"Short Sour",0,
                            "1.  \t\tRocks glass, with ice.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Amaretto into mixer.\n4. \t\tMeasure Simple Syrup into mixer.\n5. \t\tMeasure Lemon Juice into mixer.\n6. \t\tShake and Strain.\n7. \t\tOptional(Garnish Orange).\n8. \t\tOptional(Garnish Cherry).\n",
                            ""));

                    drinkList2.add(new Drink("Ivy Gimlet",R.drawable.drink_ivygimlet,
                            new String[]{"4;Piece(s);Mint Leaves;0", "1;Oz;Lime Juice;0", ".75;Oz;Simple Syrup;0",
                                    "2;Oz;Vodka;0", "Garnish;Mint Leaves;1"},"Daiquiri",0,
                            "1.  \t\tChilled Stemmed glass, with ice.\n2. \t\tMixer cup, no ice.\n3. \t\tMeasure 3-5 Mint Leaves into mixer.\n4. \t\tMeasure Lime Juice into mixer.\n5. \t\tMeasure Simple Syrup into mixer.\n6. \t\tMeasure Vodka into mixer.\n7. \t\tMuddle ingredients and fill with crushed ice.\n8. \t\tShake and Strain.\n9. \t\tOptional(Garnish Mint Leaves).\n",
                            ""));

                    drinkList2.add(new Drink("Jungle Bird",R.drawable.drink_junglebird,
                            new String[]{".5;Oz;Lime Juice;0", ".5;Oz;Simple Syrup;0", "1.5;Oz;Pineapple Juice;0",
                                    ".75;Oz;Campari;0", "1.5;Oz;Dark Rum;0"},"Short Sour",0,
                            "1.  \t\tRocks glass, with ice.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Lime Juice into mixer.\n4. \t\tMeasure Simple Syrup into mixer.\n5. \t\tMeasure Pineapple Juice into mixer.\n6. \t\tMeasure Campari into mixer.\n7. \t\tMeasure Dark Rum into mixer.\n8. \t\tShake and Strain.\n",
                            ""));

                    drinkList2.add(new Drink("Siesta",R.drawable.drink_siesta,
                            new String[]{"2;Dash(es);Bitters;0", ".5;Oz;Lime Juice;0", ".5;Oz;Simple Syrup;0",
                                    ".5;Oz;Grapefruit Juice;0", ".5;Oz;Campari;0", "1.5;Oz;Tequila;0"},"Daiquiri",0,
                            "1.  \t\tChilled Stemmed glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\t2 Dashes Bitters into mixer.\n4. \t\tMeasure Lime Juice into mixer.\n5. \t\tMeasure Simple Syrup into mixer.\n6. \t\tMeasure Grapefruit Juice into mixer.\n7. \t\tMeasure Campari into mixer.\n8. \t\tMeasure Tequila into mixer.\n9. \t\tShake and Strain.\n",
                            ""));

                }
                initializeDrinks(false,alertView);
                // drop the drinks that already exist in the database
                while(drinkCursor.moveToNext()) {
                    // Walking backwards keeps the indexes not yet visited valid after a removal.
                    for (int i=drinkList2.size()-1; i>=0; i--) {
                        if(drinkList2.get(i).getDrinkName().equals(drinkCursor.getString(drinkCursor.getColumnIndex("d_name"))))
                        {
                            drinkList2.remove(drinkList2.get(i));
                        }
                    }
                }
                // Drink rows are inserted before their ingredient rows.
                for(int i= 0; i<drinkList2.size(); i++)
                {
                    sqLiteHelper.insertDataDrink(drinkList2.get(i).getDrinkName(), convertToByteArrOld(drinkList2.get(i).getImage()),
                            drinkList2.get(i).getDrinkType(), drinkList2.get(i).getFavorite(),
                            drinkList2.get(i).getMethod(), drinkList2.get(i).getNotes());
                }
                for(int i=0; i<drinkList2.size(); i++)
                {
                    // d_number restarts at 1 for each drink and follows array order. For Siesta,
                    // Bitters is 1 and Tequila is 6.
                    int orderNum = 1;
                    for(int x=0; x<drinkList2.get(i).getIngredients().length; x++)
                    {
                        // entries without an amount (Garnish/Fill) have only three fields
                        String[] Ings = drinkList2.get(i).getIngredients()[x].split(";");
                        if (Ings.length == 3) {
                            // Three-field entry: "Garnish;Lime;1" stores measurement 0, measure
                            // type "Garnish", ingredient "Lime" and optional 1.
                            sqLiteHelper.insertDataIng2Drink(Ings[1], drinkList2.get(i).getDrinkName(), 0, Ings[0], orderNum, Integer.parseInt(Ings[2]));
                        } else {
                            // Four-field entry: ".5;Oz;Lime Juice;1" stores 0.5, "Oz", "Lime
                            // Juice" and optional 1. parseDouble accepts the leading dot.
                            sqLiteHelper.insertDataIng2Drink(Ings[2], drinkList2.get(i).getDrinkName(), Double.parseDouble(Ings[0]), Ings[1], orderNum, Integer.parseInt(Ings[3]));
                        }
                        orderNum++;
                    }
                }

                // Unit names are switched to their plural forms. This must run before the Dash(es)
                // update further down, so that old 'Dash' rows also get the new measurement.
                sqLiteHelper.queryData("UPDATE ING2DRINKS SET d_measureType = 'Dash(es)' " +
                        "WHERE d_measureType = 'Dash'");
                sqLiteHelper.queryData("UPDATE ING2DRINKS SET d_measureType = 'Teaspoon(s)' " +
                        "WHERE d_measureType = 'Teaspoon'");
                sqLiteHelper.queryData("UPDATE ING2DRINKS SET d_measureType = 'Tablespoon(s)' " +
                        "WHERE d_measureType = 'Tablespoon'");
                sqLiteHelper.queryData("UPDATE ING2DRINKS SET d_measureType = 'Drop(s)' " +
                        "WHERE d_measureType = 'Drops'");

                // COUNT(*) always returns exactly one row, so moveToFirst followed by getInt(0)
                // always has a value to read.
                Cursor blowJobCursor = sqLiteHelper.getData("select COUNT(*) from ING2DRINKS where (d_name = ? and i_name = ?)", new String[]{"Blow Job", "Whipped Cream"});
                blowJobCursor.moveToFirst();

                if (blowJobCursor.getInt(0) > 0) {
                    // When Blow Job includes Whipped Cream, its garnish rows become required,
                    // overriding the Garnish rule set above.
                    sqLiteHelper.queryData("UPDATE ING2DRINKS SET d_optional = 0 " +
                            "WHERE d_measureType = 'Garnish' and d_name = 'Blow Job'");
                }

                // Copies the value from RESETDRINKS. If no reset row matches, the subquery yields
                // NULL and the column is set to NULL.
                sqLiteHelper.queryData("UPDATE DRINKS set d_pic = (SELECT rd.d_pic FROM RESETDRINKS rd " +
                        "WHERE rd.d_name = 'Black Russian') where d_name = 'Black Russian'");

                sqLiteHelper.queryData("UPDATE DRINKS set d_method = (SELECT rd.d_method FROM RESETDRINKS rd " +
                        "WHERE rd.d_name = 'Tequila Sunrise') where d_name = 'Tequila Sunrise'");

                sqLiteHelper.queryData("UPDATE DRINKS set d_method = (SELECT rd.d_method FROM RESETDRINKS rd " +
                        "WHERE rd.d_name = 'Cosmopolitan') where d_name = 'Cosmopolitan'");

                sqLiteHelper.queryData("UPDATE DRINKS set d_method = (SELECT rd.d_method FROM RESETDRINKS rd " +
                        "WHERE rd.d_name = 'Sour Apple Martini') where d_name = 'Sour Apple Martini'");

                // Deletes and then rebuilds this drink's ingredient rows from RESETING2DRINKS. If
                // the reset table has no rows for the drink, it is left with no ingredients.
                sqLiteHelper.deleteIng2DrinkData("Planters Punch");

                Cursor plantersPunchCursor = sqLiteHelper.getData("SELECT * from RESETING2DRINKS where d_name = ?",new String[]{"Planters Punch"});

                while(plantersPunchCursor.moveToNext())
                {

                    sqLiteHelper.insertDataIng2Drink(plantersPunchCursor.getString(plantersPunchCursor.getColumnIndex("i_name"))
                            , plantersPunchCursor.getString(plantersPunchCursor.getColumnIndex("d_name"))
                            , plantersPunchCursor.getDouble(plantersPunchCursor.getColumnIndex("d_measurement"))
                            , plantersPunchCursor.getString(plantersPunchCursor.getColumnIndex("d_measureType")),
                            plantersPunchCursor.getInt(plantersPunchCursor.getColumnIndex("d_number")),
                            plantersPunchCursor.getInt(plantersPunchCursor.getColumnIndex("d_optional")));
                }

                sqLiteHelper.deleteIng2DrinkData("Mojito");

                Cursor mojitoCursor = sqLiteHelper.getData("SELECT * from RESETING2DRINKS where d_name = ?",new String[]{"Mojito"});

                while(mojitoCursor.moveToNext())
                {

                    sqLiteHelper.insertDataIng2Drink(mojitoCursor.getString(mojitoCursor.getColumnIndex("i_name"))
                            , mojitoCursor.getString(mojitoCursor.getColumnIndex("d_name"))
                            , mojitoCursor.getDouble(mojitoCursor.getColumnIndex("d_measurement"))
                            , mojitoCursor.getString(mojitoCursor.getColumnIndex("d_measureType")),
                            mojitoCursor.getInt(mojitoCursor.getColumnIndex("d_number")),
                            mojitoCursor.getInt(mojitoCursor.getColumnIndex("d_optional")));
                }

                sqLiteHelper.deleteIng2DrinkData("Kioki Coffee");

                Cursor kiokiCoffeeCursor = sqLiteHelper.getData("SELECT * from RESETING2DRINKS where d_name = ?",new String[]{"Kioki Coffee"});

                while(kiokiCoffeeCursor.moveToNext())
                {

                    sqLiteHelper.insertDataIng2Drink(kiokiCoffeeCursor.getString(kiokiCoffeeCursor.getColumnIndex("i_name"))
                            , kiokiCoffeeCursor.getString(kiokiCoffeeCursor.getColumnIndex("d_name"))
                            , kiokiCoffeeCursor.getDouble(kiokiCoffeeCursor.getColumnIndex("d_measurement"))
                            , kiokiCoffeeCursor.getString(kiokiCoffeeCursor.getColumnIndex("d_measureType")),
                            kiokiCoffeeCursor.getInt(kiokiCoffeeCursor.getColumnIndex("d_number")),
                            kiokiCoffeeCursor.getInt(kiokiCoffeeCursor.getColumnIndex("d_optional")));
                }

                // Sets every Dash(es) row to 2, including the rows renamed from 'Dash' above.
                sqLiteHelper.queryData("UPDATE ING2DRINKS SET d_measurement = '2' " +
                    "WHERE d_measureType = 'Dash(es)'");

                Cursor bellinotyping = sqLiteHelper.getData("SELECT * from DRINKS where d_name = ?",new String[]{"Belini"});
                Cursor bellinoSpelledRight = sqLiteHelper.getData("SELECT * from DRINKS where d_name = ?", new String[]{"Bellini"});
                // The rename happens only when the misspelled drink exists and the correct
                // spelling does not, so no second Bellini is created.
                if(bellinotyping.moveToNext() && !bellinoSpelledRight.moveToNext())
                {
                    sqLiteHelper.queryData("UPDATE DRINKS SET d_name = 'Bellini' " +
                            "WHERE d_name = 'Belini'");
                    // Ingredient rows are renamed as well, so they still match the drink by
                    // d_name.
                    sqLiteHelper.queryData("UPDATE ING2DRINKS SET d_name = 'Bellini' " +
                            "WHERE d_name = 'Belini'");
                }

                editor.putInt("VersionNumber",currentVersion);
                editor.commit();

                // Starts a new instance of this activity once every step has finished.
                Intent intent = new Intent(NotificationsActivity.this, NotificationsActivity.class);
                startActivity(intent);
            }
        });
        backgroundThread.start();
    }

    /**
     * Decodes a drawable, forces it to 200x242 with filtering whatever the source aspect ratio,
     * and encodes it as WEBP at quality 60.
     */
    public byte[] convertToByteArrOld(int image){
        Bitmap drinkImage;
        Bitmap pic = BitmapFactory.decodeResource(this.getResources(),image);
        drinkImage = Bitmap.createScaledBitmap(pic,200,242,true);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        drinkImage.compress(Bitmap.CompressFormat.WEBP,60,stream);
        byte [] byteArr = stream.toByteArray();
        return byteArr;
    }

    /**
     * Parses the same ingredient format as update(). Rows always go to the reset table, and go to
     * ING2DRINKS only when addData is true.
     */
    public void initializeIng2Drinks(ArrayList<Drink> drinks, boolean addData, ProgressBar progressBar) {
        try
        {
            // Ignores the failure when the column already exists, as in update().
            sqLiteHelper.queryData("ALTER TABLE ING2DRINKS ADD d_optional LONG");
        } catch (Exception e) {
            e.printStackTrace();
        }
        for(int i= 0; i<drinks.size(); i++)
        {
            int orderNum = 1;
            for(int j=0; j<drinks.get(i).getIngredients().length; j++)
            {
                String[] Ings = drinks.get(i).getIngredients()[j].split(";");
                if (Ings.length == 3) {
                    if(addData)
                        sqLiteHelper.insertDataIng2Drink(Ings[1], drinks.get(i).getDrinkName(), 0, Ings[0], orderNum, Integer.parseInt(Ings[2]));
                    sqLiteHelper.insertDataResetIng2Drink(Ings[1], drinks.get(i).getDrinkName(), 0, Ings[0], orderNum, Integer.parseInt(Ings[2]));
                } else {
                    if(addData)
                        sqLiteHelper.insertDataIng2Drink(Ings[2], drinks.get(i).getDrinkName(), Double.parseDouble(Ings[0]), Ings[1], orderNum, Integer.parseInt(Ings[3]));
                    sqLiteHelper.insertDataResetIng2Drink(Ings[2], drinks.get(i).getDrinkName(), Double.parseDouble(Ings[0]), Ings[1], orderNum, Integer.parseInt(Ings[3]));
                }
                // Progress moves once per drink, not per ingredient. Drink index i sets the bar to
                // 206 + i, so the third drink shows 208.
                progressBar.setProgress(206+i);
                orderNum++;
            }
        }
    }

    @Override
    protected void onResume() {
        // Reapplies the current search, type and sort only after a posChanged flag was set.
        // Clearing the flag makes this happen once per change.
        if (app_preferences.getBoolean("posChanged", false)) {
            filter(currentSearchText, currentDrinkType, currentSort);
            SharedPreferences.Editor editor = app_preferences.edit();
            editor.putBoolean("posChanged", false);
            editor.commit();
        }
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);

        //set search bar to visible
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        searchMenuItem.setVisible(true);

        //sets search item to the menuitem identified above
        searchView.setMenuItem(searchMenuItem);

        MenuItem sortItem = menu.findItem(R.id.action_sort);
        sortItem.setVisible(true);

        // sets drinkSort image from preferences
        if(app_preferences.getInt("DrinkSortPref",0) == 0)
        {
            sortItem.setIcon(R.drawable.ic_ingredientsort);
        }
        else if(app_preferences.getInt("DrinkSortPref",0) == 1)
        {
            sortItem.setIcon(R.drawable.ic_drinkclasssort);
        }
        else if(app_preferences.getInt("DrinkSortPref",0) == 2)
        {
            sortItem.setIcon(R.drawable.ic_alphabeticalsort);
        }
        else if(app_preferences.getInt("DrinkSortPref",0) == 3)
        {
            sortItem.setIcon(R.drawable.ic_oppalphabeticalsort);
        }
        else if(app_preferences.getInt("DrinkSortPref",0) == 4)
        {
            sortItem.setIcon(R.drawable.ic_favoritedrinksort);
        }

        return true;
    }
}
