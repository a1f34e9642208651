package norvetra.beyourownbartender.Activities;
import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;

import norvetra.beyourownbartender.Helper.Drink;
import norvetra.beyourownbartender.Helper.SQLiteHelper;
import norvetra.beyourownbartender.R;

/**
 * This class seeds the built-in drink list through the static sqLiteHelper. initializeDrinks
 * writes each drink row and then passes the same list to initializeIng2Drinks.
 */
public class NotificationsActivity extends AppCompatActivity {

    /**
     * This field is static, so every instance of the activity shares one helper. It must be
     * assigned before initializeDrinks runs, because the loop calls it for every drink. A null
     * value throws NullPointerException on the first insert.
     */
    public static SQLiteHelper sqLiteHelper;

    /**
     * Builds the built-in drink list and writes every entry through sqLiteHelper, then hands the
     * same list to initializeIng2Drinks. With backup true, each drink goes through both
     * insertDataDrink and insertDataResetDrink. With backup false, only insertDataResetDrink runs.
     * Nothing here checks for rows already present, so the result of a repeated call depends on
     * those insert methods.
     */
    public void initializeDrinks(boolean backup, View root) {
        // List order is insert order, and the index also drives the progress value. Inserting a
        // drink in the middle shifts the index and progress of every drink after it. The first
        // block runs alphabetically. From the Martini on, entries come in groups by type, and the
        // last few mix types again.
        ArrayList<Drink> myArr = new ArrayList<>();
        // Each ingredient string is semicolon-separated as amount;unit;name;flag. For example,
        // "0.125;Oz;Orange Juice;0" is 1/8 oz of orange juice. Entries without a measured amount
        // drop the unit and use three fields, word;name;flag, where the word is Fill, Top, Splash
        // or Garnish. Anything that splits these strings has to handle both the four-field and the
        // three-field shape. The 0 passed after the type is the same in every entry of this list.
        myArr.add(new Drink("57 Chevy", R.drawable.drink_shotglass, new String[]{"0.5;Oz;Southern Comfort;0", "0.5;Oz;Amaretto;0", "0.5;Oz;Orange Liqueur;0", "0.125;Oz;Orange Juice;0", "0.125;Oz;Pineapple Juice;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Southern Comfort into mixer.\n4. \t\tMeasure Amaretto into mixer.\n5. \t\tMeasure Orange Liqueur into mixer.\n6. \t\tMeasure Orange Juice into mixer.\n7.  \t\tMeasure Pineapple Juice into mixer.\n8. \t\tShake and Strain.\n",
                "Recommended\n" + "\t• Orange Liqueur: Grand Marnier\n"));
        // This entry writes the unit as OZ, while the one above writes Oz. Both spellings recur
        // through the list, so code that compares or groups units must allow for either. Method
        // text is one string of numbered steps, each "N." followed by spaces and two tabs. Most
        // steps end in a newline, but entries differ on whether the last one does.
        myArr.add(new Drink("7 & 7", R.drawable.drink_7and7, new String[]{"1.25;OZ;Whiskey;0", "Fill;Lemon-Lime Soda;0"}, "Highball", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Wiskey into glass.\n3. \t\tFill glass to top with Lemon-Lime Soda.\n",
                "Recommended\n" + "\t• Whiskey: Seagram's 7\n" + "\t• Lemon-Lime Soda: 7-Up\n"));
        // Ingredient names stay generic (Coffee Liqueur, Cream Liqueur, Orange Liqueur), and the
        // notes name a bottle for each under a "Recommended" heading with tab-and-bullet lines.
        // Because the names stay generic, the same ingredient string repeats across drinks. A
        // "Note:" line may follow after a blank line.
        myArr.add(new Drink("B-52", R.drawable.drink_b52shot, new String[]{"1;Oz;Coffee Liqueur;0", "0.5;Oz;Cream Liqueur;0", "0.5;Oz;Orange Liqueur;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Coffee Liqueur into mixer.\n4. \t\tMeasure Cream Liqueur into mixer.\n5. \t\tMeasure Orange Liqueur into mixer.\n6. \t\tShake and Strain.\n",
                "Recommended\n" + "\t• Coffee Liqueur: Kahlua\n" + "\t• Cream Liqueur: Bailey's Irish Cream\n" + "\t• Orange Liqueur: Grand Marnier\n"));
        // The last field is 1 on the garnish, whose method step reads Optional(Garnish Cherry).
        // Across the list, 1 appears almost only on Garnish entries. The one measured ingredient
        // carrying 1 is Dark 'n Stormy's lime juice, which is also an Optional step. Every other
        // ingredient carries 0.
        myArr.add(new Drink("Bahama Mama", R.drawable.drink_bahamamama, new String[]{"1;OZ;Malibu Rum;0", "1;OZ;151 Rum;0", "3;OZ;Pineapple Juice;0", "3;OZ;Orange Juice;0", "0.5;OZ;Grenadine;0", "Garnish;Cherry;1"}, "Tropical", 0, "1.  \t\tCollins/Hurricane glass, fill with ice.\n2. \t\tMeasure Malibu Rum into glass.\n3. \t\tMeasure 151 Rum into glass.\n4. \t\tMeasure Pineapple Juice into glass.\n5. \t\tMeasure Orange Juice into glass.\n6. \t\tMeasure Grenadine into glass.\n7. \t\tOptional(Garnish Cherry).",
                ""));
        // This garnish carries 0, and its step "Garnish Whipped Cream" is not written as Optional.
        // The flag is set per entry, not implied by the Garnish word.
        myArr.add(new Drink("Blow Job", R.drawable.drink_blowjob, new String[]{"1;Oz;Frangelico;0", "1;Oz;Cream Liqueur;0", "Garnish;Whipped Cream;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass or Cordial glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Frangelico into mixer.\n4. \t\tMeasure Cream Liqueur into mixer.\n5. \t\tShake and Strain.\n6. \t\tGarnish Whipped Cream",
                "Recommended\n" + "\t• Cream Liqueur: Bailey's Irish Cream\n" + "\n" + "Note: Drink without using your hands.\n"));
        myArr.add(new Drink("Blue Hawaiian", R.drawable.drink_bluehawaiian, new String[]{"1.5;OZ;Light Rum;0", "1;OZ;Orange Liqueur;0", "3;OZ;Pineapple Juice;0", "Garnish;Cherry;1"}, "Tropical", 0, "1.  \t\tCollins/Hurricane glass, fill with ice.\n2. \t\tMeasure Light Rum into glass.\n3. \t\tMeasure Orange Liqueur into glass.\n4. \t\tMeasure Pineapple Juice into glass.\n5. \t\tOptional(Garnish Cherry).",
                "Recommended\n" + "\t• Orange Liqueur: Blue Curacao\n"));
        myArr.add(new Drink("Buttery Nipple", R.drawable.drink_butterynipple, new String[]{"1;Oz;Butterscotch Schnapps;0", "1;Oz;Cream Liqueur;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass or Cordial glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Butterscotch Schnapps into mixer.\n4. \t\tMeasure Cream Liqueur into mixer.\n5. \t\tShake and Strain.\n",
                "Recommended\n" + "\t• Cream Liqueur: Bailey's Irish Cream\n"));
        myArr.add(new Drink("Chocolate Cake", R.drawable.drink_chocolatecake, new String[]{"1;Oz;Vodka;0", "1;Oz;Frangelico;0", "Garnish;Lemon;1"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Vodka into mixer.\n4. \t\tMeasure Frangelico into mixer.\n5. \t\tShake and Strain.\n6. \t\tOptional(Garnish Lemon Twist).",
                "Try Citron Vodka "));
        myArr.add(new Drink("Cinnamon Toast", R.drawable.drink_cinnamontoast, new String[]{"1;Oz;Cinnamon Whiskey;0", "1;Oz;Cream Liqueur;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Cinnamon Whiskey into mixer.\n4. \t\tMeasure Cream Liqueur into mixer.\n5. \t\tShake and Strain.\n",
                "Recommended\n" + "\t• Cinnamon Whiskey: Fireball\n" + "\t• Cream Liqueur: Rumchata\n" + "\n" + "Note: If both liqueurs are cold, pour straight into glass. If not, shake and strain.\n"));
        // Highball and juice drinks use a 1.25 oz base spirit followed by a Fill entry. Fill has
        // no amount because the mixer takes whatever space the glass leaves.
        myArr.add(new Drink("Gin & Tonic", R.drawable.drink_ginandtonic, new String[]{"1.25;OZ;Gin;0", "Fill;Tonic Water;0", "Garnish;Lime;1"}, "Highball", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Gin into glass.\n3. \t\tFill glass to top with Tonic Water.\n4. \t\tOptional(Garnish Lime).",
                "Note: Any liquor may be used."));
        myArr.add(new Drink("Gingerbread Man", R.drawable.drink_gingerbreadman, new String[]{"1;Oz;Cream Liqueur;0", "0.5;Oz;Butterscotch Schnapps;0", "0.5;Oz;Cinnamon Schnapps;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Cream Liqueur into mixer.\n4. \t\tMeasure Butterscotch Schnapps into mixer.\n5. \t\tMeasure Cinnamon Schnapps into mixer.\n6. \t\tShake and Strain.\n",
                "Recommended\n" + "\t• Cream Liqueur: Bailey's Irish Cream\n" + "\t• Cinnamon Schnapps: Goldschlager(Shake before pour)\n"));
        // A Top entry has no amount field; the matching method step gives the quantity, here 1/2
        // Oz of 151 Rum floated on the drink. Every Top entry in this list pairs with a "Layer 1/2
        // Oz" step.
        myArr.add(new Drink("Hurricane", R.drawable.drink_hurricane, new String[]{"1;OZ;Light Rum;0", "1;OZ;Dark Rum;0", "3;OZ;Pineapple Juice;0", "3;OZ;Orange Juice;0", "0.5;OZ;Grenadine;0", "Top;151 Rum;0", "Garnish;Cherry;1"}, "Tropical", 0, "1.  \t\tCollins/Hurricane glass, fill with ice.\n2. \t\tMeasure Light Rum into glass.\n3. \t\tMeasure Dark Rum into glass.\n4. \t\tMeasure Pineapple Juice into glass.\n5. \t\tMeasure Orange Juice into glass.\n6. \t\tMeasure Grenadine into glass.\n7. \t\tLayer 1/2 Oz of 151 Rum to float on top by pouring slowly onto the back of a spoon into the drink.\n8. \t\tOptional(Garnish Cherry).",
                ""));
        // The two 0.5 oz entries fill the 1 oz shot glass half and half, matching step 3. The 8 oz
        // of Guinness is half of a 16 oz pint glass, per step 2.
        myArr.add(new Drink("Irish Car Bomb", R.drawable.drink_irishcarbomb, new String[]{"8;Oz;Guinness;0", "0.5;Oz;Whiskey;0", "0.5;Oz;Cream Liqueur;0"}, "Shooter", 0, "1.  \t\tPint glass, 1 oz. shot glass.\n2. \t\t1/2 Fill pint glass with Guinness.\n3. \t\tLayer 1 Oz shot glass with 1/2 Wiskey and 1/2 Cream Liqueur.\n4. \t\tDrop shot glass into the pint glass.",
                "Recommended\n" + "\t• Whiskey: Irish Whiskey\n" + "\t• Cream Liqueur: Bailey's Irish Cream\n"));
        // The same frame as the car bomb: 8 oz of mixer fills half the pint glass, and 1 oz goes
        // in the shot glass dropped into it.
        myArr.add(new Drink("Jager Bomb", R.drawable.drink_jagerbomb, new String[]{"8;Oz;Red Bull;0", "1;Oz;Jagermeister;0"}, "Shooter", 0, "1.  \t\tPint glass, 1 oz. shot glass.\n2. \t\t1/2 Fill pint glass with Red Bull.\n3. \t\tFill 1 Oz shot glass with Jagermeister.\n4. \t\tDrop shot glass into the pint glass.",
                "Note: For the Tuaca Bomb, substitute Jagermeister with Tuaca."));
        myArr.add(new Drink("Kamikaze", R.drawable.drink_kamikaze, new String[]{"1;Oz;Vodka;0", "0.5;Oz;Orange Liqueur;0", "0.5;Oz;Sweet & Sour;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Vodka into mixer.\n4. \t\tMeasure Orange Liqueur into mixer.\n5. \t\tMeasure Sweet & Sour into mixer.\n6. \t\tShake and Strain.\n",
                "Recommended\n" + "\t• Orange Liqueur: Triple Sec\n" + "\n" + "Note: For the Blue Kamikaze, substitute Triple Sec with Blue Curacao."));
        myArr.add(new Drink("Lemon Drop", R.drawable.drink_lemondrop, new String[]{"1;Oz;Vodka;0", "0.5;Oz;Sweet & Sour;0", "0.5;Oz;Lemon Juice;0", "Garnish;Sugar;1"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass & Sugar the rim.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Vodka into mixer.\n4. \t\tMeasure Sweet & Sour into mixer.\n5. \t\tMeasure Lemon Juice into Mixer.\n6. \t\tShake and Strain.\n",
                "Note: For the Tuaca Lemon Drop, substitute Vodka with Tuaca.\n"));
        myArr.add(new Drink("Mai Tai", R.drawable.drink_maitai, new String[]{"1;OZ;Light Rum;0", "1;OZ;Dark Rum;0", "0.5;OZ;Orange Liqueur;0", "0.5;OZ;Simple Syrup;0", "Fill;Sweet & Sour;0", "Garnish;Cherry;1"}, "Tropical", 0, "1.  \t\tCollins/Hurricane glass, fill with ice.\n2. \t\tMeasure Light Rum into glass.\n3. \t\tMeasure Dark Rum into glass.\n4. \t\tMeasure Orange Liqueur into glass.\n5. \t\tMeasure Simple Syrup into glass.\n6. \t\tFill glass to top with Sweet & Sour.\n7. \t\tOptional(Garnish Cherry).",
                "Recommended\n" + "\t• Orange Liqueur: Triple Sec\n"));
        myArr.add(new Drink("Malibu & Pineapple", R.drawable.drink_malibuandpineapple, new String[]{"1.25;OZ;Malibu Rum;0", "Fill;Pineapple Juice;0"}, "Highball", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Malibu Rum into glass.\n3. \t\tFill glass to top with Pineapple Juice.\n",
                ""));
        myArr.add(new Drink("Orgasm", R.drawable.drink_orgasm, new String[]{"1;Oz;Coffee Liqueur;0", "0.5;Oz;Cream Liqueur;0", "0.5;Oz;Amaretto;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Coffee Liqueur into mixer.\n4. \t\tMeasure Cream Liqueur into mixer.\n5. \t\tMeasure Amaretto into mixer.\n6. \t\tShake and Strain.\n",
                "Recommended\n" + "\t• Coffee Liqueur: Kahlua\n" + "\t• Cream Liqueur: Bailey's Irish Cream\n"));
        // The two Fill entries share the remaining space. The method gives the split as 4 parts
        // pineapple juice to 1 part cream of coconut, so 5 oz of mix is 4 oz plus 1 oz. The name
        // uses a literal ñ, which comes through only if the source file is compiled as UTF-8.
        myArr.add(new Drink("Piña Colada", R.drawable.drink_pinacolada, new String[]{"1.25;OZ;Light Rum;0", "Fill;Pineapple Juice;0", "Fill;Cream of Coconut;0", "Garnish;Cherry;1"}, "Tropical", 0, "1.  \t\tCollins/Hurricane glass, fill with ice.\n2. \t\tMeasure Light Rum into glass.\n3. \t\tFill glass to top with Piña Colada Mix. 4:1 ratio of 4 parts Pineapple Juice and 1 part Cream of Coconut.\n4. \t\tOptional(Garnish Cherry).",
                "Note: Piña Colada Mix comes in pre-mix forms or can be made using a 4 to 1 ratio of 4 parts pineapple juice to 1 part cream of coconut."));
        // Splash carries no amount; the Martini notes equate a splash with 1/8 Oz.
        myArr.add(new Drink("Pineapple Upside-Down Cake", R.drawable.drink_pineappleupsidedowncake, new String[]{"1;Oz;Pineapple Juice;0", "1;Oz;Vanilla Vodka;0", "Splash;Grenadine;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Pineapple Juice into mixer.\n4. \t\tMeasure Vanilla Vodka into mixer.\n5. \t\tShake and Strain.\n6. \t\tA splash of Grenadine into glass.",
                "Note: Regular Vodka and 1 teaspoon of Vanilla may be substituted for Vanilla Vodka"));
        myArr.add(new Drink("Pink Panty Dropper", R.drawable.drink_pinkpantydropper, new String[]{"0.5;Oz;Vodka;0", "0.5;Oz;Peach Schnapps;0", "1;Oz;Cranberry Juice;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Vodka into mixer.\n4. \t\tMeasure Peach Schnapps into mixer.\n5. \t\tMeasure Cranberry Juice into mixer.\n6. \t\tShake and Strain.\n",
                "Note: For the Peach Fuzz, substitute Cranberry Juice with Orange Juice."));
        // Bitters are counted in Drops, and elsewhere seasonings use Dash(es), Dashes, teaspoon or
        // Piece(s). The unit field is free text, not always a volume, so its amount is not always
        // in ounces.
        myArr.add(new Drink("Planters Punch", R.drawable.drink_planterspunch, new String[]{"3;Drops;Bitters;0", "0.5;OZ;Lemon Juice;0", "1;OZ;Light Rum;0", "1;OZ;Dark Rum;0", "1.5;OZ;Orange Juice;0", "1.5;OZ;Pineapple Juice;0", "0.5;OZ;Orange Liqueur;0", "0.5;OZ;Grenadine;0", "Garnish;Cherry;1"}, "Tropical", 0, "1.  \t\tCollins/Hurricane glass, fill with ice.\n2. \t\t3 Drops Bitters.\n3. \t\tMeasure Lemon Juice into glass.\n4. \t\tMeasure Light Rum into glass.\n5. \t\tMeasure Dark Rum into glass.\n6. \t\tMeasure Orange Juice into glass.\n7. \t\tMeasure Pineapple Juice into glass.\n8. \t\tMeasure Orange Liqueur into glass.\n9. \t\tMeasure Grenadine into glass.\n10. \tOptional(Garnish Cherry).",
                "Recommended\n" + "\t• Orange Liqueur: Triple Sec\n"));
        // The ingredient list names Scotch while the method says any liquor. The two strings are
        // independent, and nothing here checks one against the other.
        myArr.add(new Drink("Presbyterian", R.drawable.drink_presbyterian, new String[]{"1.25;OZ;Scotch;0", "Fill;Club Soda;0", "Top;Ginger Ale;0", "Garnish;Orange;1"}, "Highball", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure any type of liquor into glass.\n3. \t\tFill glass close to the top with Club Soda.\n4. \t\tLayer 1/2 Oz of Ginger Ale to float on top by pouring slowly onto the back of a spoon into the drink.\n5. \t\tOptional(Garnish Orange Twist).",
                ""));
        myArr.add(new Drink("Purple Hooter", R.drawable.drink_purplehooter, new String[]{"1;Oz;Vodka;0", "0.5;Oz;Raspberry Liqueur;0", "0.5;Oz;Sweet & Sour;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Vodka into mixer.\n4. \t\tMeasure Raspberry Liqueur into mixer.\n5. \t\tMeasure Sweet & Sour into mixer.\n6. \t\tShake and Strain.\n",
                "Recommended\n" + "\t• Raspberry Liqueur: Chambord\n"));
        myArr.add(new Drink("Red Snapper", R.drawable.drink_redsnapper, new String[]{"1;Oz;Dark Rum;0", "0.5;Oz;Amaretto;0", "0.5;Oz;Cranberry Juice;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Dark Rum into mixer.\n4. \t\tMeasure Amaretto into mixer.\n5. \t\tMeasure Cranberry Juice into mixer.\n6. \t\tShake and Strain.\n",
                "Note: For the Washington Apple, substitute Amaretto with Sour Apple Pucker.\n"));
        myArr.add(new Drink("Red-Headed Slut", R.drawable.drink_redheadedslut, new String[]{"1;Oz;Jagermeister;0", "0.5;Oz;Peach Schnapps;0", "0.5;Oz;Cranberry Juice;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Jagermeister into mixer.\n4. \t\tMeasure Peach Schnapps into mixer.\n5. \t\tMeasure Cranberry Juice into mixer.\n6. \t\tShake and Strain.\n",
                ""));
        myArr.add(new Drink("Royal F*#!", R.drawable.drink_royalflush, new String[]{"1;Oz;Dark Rum;0", "0.5;Oz;Peach Schnapps;0", "0.5;Oz;Cranberry Juice;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Dark Rum into mixer.\n4. \t\tMeasure Peach Schnapps into mixer.\n5. \t\tMeasure Cranberry Juice into mixer.\n6. \t\tShake and Strain.\n",
                ""));
        myArr.add(new Drink("Rum & Coke", R.drawable.drink_rumandcoke, new String[]{"1.25;OZ;Dark Rum;0", "Fill;Coca-Cola;0"}, "Highball", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Dark Rum into glass.\n3. \t\tFill glass to top with Coca-Cola.\n",
                "Note: Any liquor may be used.\n"));
        myArr.add(new Drink("Scotch & Soda", R.drawable.drink_scotchandsoda, new String[]{"1.25;OZ;Scotch;0", "Fill;Club Soda;0", "Garnish;Orange;1"}, "Highball", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Scotch into glass.\n3. \t\tFill glass to top with Club Soda.\n4. \t\tOptional(Garnish Orange Twist).",
                "Note: Any liquor may be used.\n"));
        // Several shooters (57 Chevy, Sex on the Beach, Star F@$#er, Vegas Bomb, Water Moccasin)
        // reuse drawable drink_shotglass. The loop calls convertToByteArrOld once per drink, so
        // that drawable is converted once for each drink using it.
        myArr.add(new Drink("Sex on the Beach", R.drawable.drink_shotglass, new String[]{"0.5;Oz;Vodka;0", "0.5;Oz;Midori;0", "0.5;Oz;Raspberry Liqueur;0", "0.5;Oz;Orange Juice;0", "0.5;Oz;Pineapple Juice;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Vodka into mixer.\n4. \t\tMeasure Midori into mixer.\n5. \t\tMeasure Raspberry Liqueur into mixer.\n6. \t\tMeasure Orange Juice into mixer.\n7.  \t\tMeasure Pineapple Juice into mixer.\n8. \t\tShake and Strain.\n",
                "Recommended\n" + "\t• Raspberry Liqueur: Chambord\n"));
        // Names keep characters such as *, #, @, $, & and apostrophes. They reach insertDataDrink
        // and insertDataResetDrink through getDrinkName, so both inserts must take the name as
        // arbitrary text.
        myArr.add(new Drink("Star F@$#er", R.drawable.drink_shotglass, new String[]{"1;Oz;Dark Rum;0", "0.5;Oz;Watermelon Pucker;0", "Top;Red Bull;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Dark Rum into mixer.\n4. \t\tMeasure Watermelon Pucker into mixer.\n5. \t\tShake and Strain.\n6. \t\tLayer 1/2 Oz of Red Bull to float on top by pouring slowly onto the back of a spoon into the drink.\n",
                ""));
        myArr.add(new Drink("Surfer on Acid", R.drawable.drink_surferonacid, new String[]{"0.5;Oz;Jagermeister;0", "0.5;Oz;Malibu Rum;0", "1;Oz;Pineapple Juice;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Jagermeister into mixer.\n4. \t\tMeasure Malibu Rum into mixer.\n5. \t\tMeasure Pineapple Juice into mixer.\n6. \t\tShake and Strain.\n",
                ""));
        myArr.add(new Drink("Three Wisemen", R.drawable.drink_liquidcocaine, new String[]{"1;Oz;Jagermeister;0", "0.5;Oz;Peppermint Schnapps;0", "0.5;Oz;151 Rum;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Jagermeister into mixer.\n4. \t\tMeasure Peppermint Schnapps into mixer.\n5. \t\tMeasure 151 Rum into mixer.\n6. \t\tShake and Strain.\n",
                "Recommended\n" + "\t• Peppermint Schnapps: Rumplemintz\n"));
        myArr.add(new Drink("Vegas Bomb", R.drawable.drink_shotglass, new String[]{"0.5;Oz;Dark Rum;0", "0.5;Oz;Peach Schnapps;0", "0.5;Oz;Malibu Rum;0", "Top;Red Bull;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Dark Rum into mixer.\n4. \t\tMeasure Peach Schnapps into mixer.\n5. \t\tMeasure Malibu Rum into mixer.\n6. \t\tShake and Strain.\n7. \t\tLayer 1/2 Oz of Red Bull to float on top by pouring slowly onto the back of a spoon into the drink.\n",
                ""));
        myArr.add(new Drink("Vodka & Red Bull", R.drawable.drink_vodkaredbull, new String[]{"1.25;OZ;Vodka;0", "Fill;Red Bull;0"}, "Highball", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\tFill glass to top with Red Bull.\n",
                ""));
        myArr.add(new Drink("Water Moccasin", R.drawable.drink_shotglass, new String[]{"1;Oz;Dark Rum;0", "0.5;Oz;Peach Schnapps;0", "0.5;Oz;Sweet & Sour;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Dark Rum into mixer.\n4. \t\tMeasure Peach Schnapps into mixer.\n5. \t\tMeasure Sweet & Sour into mixer.\n6. \t\tShake and Strain.\n",
                ""));
        // The ingredient list holds one fixed version: 2.5 oz gin and 0.25 oz vermouth. The vodka,
        // Up/On the Rocks and drier variants exist only in the method and notes text. "Dry" means
        // a 1/8 Oz splash of vermouth, half the 0.25 listed. The multi-line pieces are joined with
        // + into one constant string per argument.
        myArr.add(new Drink("Martini", R.drawable.drink_martini, new String[]{"0.25;Oz;Dry Vermouth;0", "2.5;Oz;Gin;0", "Garnish;Olive;1"}, "Martini", 0, "1.  \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Ice Mixing Cup, chill stemmed glass.\n" +
                "\t\t\t\t•If On the Rocks- Ice rocks glass, make in glass.\n" +
                "2. \t\tMeasure Dry Vermouth into glass/mixer.\n" +
                "3. \t\tMeasure Premium Gin/Vodka into glass/mixer.\n" +
                "4. \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Shaken or Stirred.\n" +
                "\t\t\t\t•If On the Rocks- Make in glass, stir.\n" +
                "5. \t\tOptional(Garnish Olive).",
                "Note: The drier the martini, the less Dry Vermouth it has. \nDry = 1/8 Oz (Splash) " +
                "Dry Vermouth\nExtra Dry = Drop of Dry Vermouth\n" + "Note: For the Gibson, Garnish Onion"));
        myArr.add(new Drink("Dirty Martini", R.drawable.drink_dirtymartini, new String[]{"0.25;Oz;Dry Vermouth;0", "2.5;Oz;Vodka;0", "0.5;Oz;Olive Juice;0", "Garnish;Olive;1"}, "Martini", 0, "1.  \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Ice Mixing Cup, chill stemmed glass.\n" +
                "\t\t\t\t•If On the Rocks- Ice rocks glass, make in glass.\n" +
                "2. \t\tMeasure Dry Vermouth into glass/mixer.\n" +
                "3. \t\tMeasure Premium Vodka into glass/mixer.\n" +
                "4. \t\tMeasure Olive Juice into glass/mixer.\n" +
                "5. \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Shaken or Stirred.\n" +
                "\t\t\t\t•If On the Rocks- Make in glass, stir.\n" +
                "6. \t\tOptional(Garnish Olive).",
                ""));
        myArr.add(new Drink("Tuaca Lemon Drop Martini", R.drawable.drink_tuacalemondropmartini, new String[]{"0.5;Oz;Tuaca;0", "2.5;Oz;Vodka;0", "1;Oz;Lemon Juice;0", "Garnish;Lemon;1"}, "Martini", 0, "1.  \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Ice Mixing Cup, chill stemmed glass.\n" +
                "\t\t\t\t•If On the Rocks- Ice rocks glass, make in glass.\n" +
                "2. \t\tMeasure Tuaca into glass/mixer.\n" +
                "3. \t\tMeasure Vodka into glass/mixer.\n" +
                "4. \t\tMeasure Lemon Juice into glass/mixer.\n" +
                "5. \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Shaken or Stirred.\n" +
                "\t\t\t\t•If On the Rocks- Make in glass, stir.\n" +
                "6. \t\tOptional(Garnish Lemon).",
                ""));
        myArr.add(new Drink("Sour Apple Martini", R.drawable.drink_sourapplemartini, new String[]{"2.5;Oz;Vodka;0", "0.5;Oz;Sour Apple Pucker;0", "Garnish;Apple;1"}, "Martini", 0, "1.  \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Ice Mixing Cup, chill stemmed glass.\n" +
                "\t\t\t\t•If On the Rocks- Ice rocks glass, make in glass.\n" +
                "2. \t\tMeasure Premium Vodka into glass/mixer.\n" +
                "3. \t\tMeasure Sour Apple Pucker into glass/mixer.\n" +
                "4. \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Shaken or Stirred.\n" +
                "\t\t\t\t•If On the Rocks- Make in glass, stir.\n" +
                "5. \t\tOptional(Garnish Apple).",
                ""));
        myArr.add(new Drink("Cosmopolitan", R.drawable.drink_cosmopolitan, new String[]{"2.5;Oz;Vodka;0", "0.5;Oz;Orange Liqueur;0", "1;Oz;Cranberry Juice;0", "Garnish;Lime;1"}, "Martini", 0, "1.  \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Ice Mixing Cup, chill stemmed glass.\n" +
                "\t\t\t\t•If On the Rocks- Ice rocks glass, make in glass.\n" +
                "2. \t\tMeasure Vodka into glass/mixer.\n" +
                "3. \t\tMeasure Orange Liqueur into glass/mixer.\n" +
                "4. \t\tMeasure Cranberry Juice into glass/mixer.\n" +
                "5. \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Shaken or Stirred.\n" +
                "\t\t\t\t•If On the Rocks- Make in glass, stir.\n" +
                "6. \t\tOptional(Garnish Lime).",
                "Recommended\n" + "\t• Orange Liqueur: Grand Mariner/Cointreau\n"));
        myArr.add(new Drink("Manhattan", R.drawable.drink_manhattan, new String[]{"3;Drops;Bitters;0", "0.25;Oz;Sweet Vermouth;0", "2.5;Oz;Bourbon;0", "Garnish;Cherry;1"}, "Manhattan", 0, "1.  \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Ice Mixing Cup, chill stemmed glass.\n" +
                "\t\t\t\t•If On the Rocks- Ice rocks glass, make in glass.\n" +
                "2. \t\t3 Drops Bitters.\n" +
                "3. \t\tMeasure Sweet Vermouth into glass/mixer.\n" +
                "4. \t\tMeasure Bourbon/Rye into glass/mixer.\n" +
                "5. \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Shaken or Stirred.\n" +
                "\t\t\t\t•If On the Rocks- Make in glass, stir.\n" +
                "6. \t\tOptional(Garnish Cherry).",
                ""));
        myArr.add(new Drink("Rob Roy", R.drawable.drink_robroy, new String[]{"3;Drops;Bitters;0", "0.25;Oz;Sweet Vermouth;0", "2.5;Oz;Scotch;0", "Garnish;Cherry;1"}, "Manhattan", 0, "1.  \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Ice Mixing Cup, chill stemmed glass.\n" +
                "\t\t\t\t•If On the Rocks- Ice rocks glass, make in glass.\n" +
                "2. \t\t3 Drops Bitters.\n" +
                "3. \t\tMeasure Sweet Vermouth into glass/mixer.\n" +
                "4. \t\tMeasure Scotch into glass/mixer.\n" +
                "5. \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Shaken or Stirred.\n" +
                "\t\t\t\t•If On the Rocks- Make in glass, stir.\n" +
                "6. \t\tOptional(Garnish Cherry).",
                ""));
        myArr.add(new Drink("Dry Manhattan", R.drawable.drink_drymanhattan, new String[]{"3;Drops;Bitters;0", "0.25;Oz;Dry Vermouth;0", "2.5;Oz;Bourbon;0", "Garnish;Cherry;1"}, "Manhattan", 0, "1.  \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Ice Mixing Cup, chill stemmed glass.\n" +
                "\t\t\t\t•If On the Rocks- Ice rocks glass, make in glass.\n" +
                "2. \t\t3 Drops Bitters.\n" +
                "3. \t\tMeasure Dry Vermouth into glass/mixer.\n" +
                "4. \t\tMeasure Bourbon into glass/mixer.\n" +
                "5. \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Shaken or Stirred.\n" +
                "\t\t\t\t•If On the Rocks- Make in glass, stir.\n" +
                "6. \t\tOptional(Garnish Cherry).",
                ""));
        myArr.add(new Drink("Dry Rob Roy", R.drawable.drink_dryrobroy, new String[]{"3;Drops;Bitters;0", "0.25;Oz;Dry Vermouth;0", "2.5;Oz;Scotch;0", "Garnish;Cherry;1"}, "Manhattan", 0, "1.  \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Ice Mixing Cup, chill stemmed glass.\n" +
                "\t\t\t\t•If On the Rocks- Ice rocks glass, make in glass.\n" +
                "2. \t\t3 Drops Bitters.\n" +
                "3. \t\tMeasure Dry Vermouth into glass/mixer.\n" +
                "4. \t\tMeasure Scotch into glass/mixer.\n" +
                "5. \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Shaken or Stirred.\n" +
                "\t\t\t\t•If On the Rocks- Make in glass, stir.\n" +
                "6. \t\tOptional(Garnish Cherry).",
                ""));
        // The Perfect variants split the vermouth: 0.125 sweet plus 0.125 dry gives the same 0.25
        // oz total as the regular Manhattan above.
        myArr.add(new Drink("Perfect Manhattan", R.drawable.drink_perfectmanhattan, new String[]{"3;Drops;Bitters;0", "0.125;Oz;Sweet Vermouth;0", "0.125;Oz;Dry Vermouth;0", "2.5;Oz;Bourbon;0", "Garnish;Cherry;1"}, "Manhattan", 0, "1.  \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Ice Mixing Cup, chill stemmed glass.\n" +
                "\t\t\t\t•If On the Rocks- Ice rocks glass, make in glass.\n" +
                "2. \t\t3 Drops Bitters.\n" +
                "3. \t\tMeasure Sweet Vermouth into glass/mixer.\n" +
                "4. \t\tMeasure Dry Vermouth into glass/mixer.\n" +
                "5. \t\tMeasure Bourbon into glass/mixer.\n" +
                "6. \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Shaken or Stirred.\n" +
                "\t\t\t\t•If On the Rocks- Make in glass, stir.\n" +
                "7. \t\tOptional(Garnish Cherry).",
                ""));
        myArr.add(new Drink("Perfect Rob Roy", R.drawable.drink_perfectrobroy, new String[]{"3;Drops;Bitters;0", "0.125;Oz;Sweet Vermouth;0", "0.125;Oz;Dry Vermouth;0", "2.5;Oz;Scotch;0", "Garnish;Cherry;1"}, "Manhattan", 0, "1.  \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Ice Mixing Cup, chill stemmed glass.\n" +
                "\t\t\t\t•If On the Rocks- Ice rocks glass, make in glass.\n" +
                "2. \t\t3 Drops Bitters.\n" +
                "3. \t\tMeasure Sweet Vermouth into glass/mixer.\n" +
                "4. \t\tMeasure Dry Vermouth into glass/mixer.\n" +
                "5. \t\tMeasure Scotch into glass/mixer.\n" +
                "6. \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Shaken or Stirred.\n" +
                "\t\t\t\t•If On the Rocks- Make in glass, stir.\n" +
                "7. \t\tOptional(Garnish Cherry).",
                ""));
        // Type labels are repeated verbatim across entries, "Juice Drink" here. A new drink of
        // this kind has to reuse the exact spelling, because the value passed to the inserts comes
        // from getDrinkType. A different spelling is a different string.
        myArr.add(new Drink("ScrewDriver", R.drawable.drink_screwdriver, new String[]{"1.25;Oz;Vodka;0", "Fill;Orange Juice;0"}, "Juice Drink", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\tFill glass to top with Orange Juice.\n",
                "Note: For the Harvey Wallbanger, Top Galliano\n"));
        myArr.add(new Drink("Sloe Screw", R.drawable.drink_sloescrew, new String[]{"1.25;Oz;Sloe Gin;0", "Fill;Orange Juice;0"}, "Juice Drink", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Sloe Gin into glass.\n3. \t\tFill glass to top with Orange Juice.\n",
                ""));
        myArr.add(new Drink("Fuzzy Navel", R.drawable.drink_fuzzynavel, new String[]{"1.25;Oz;Peach Schnapps;0", "Fill;Orange Juice;0"}, "Juice Drink", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Peach Schnapps into glass.\n3. \t\tFill glass to top with Orange Juice.\n",
                ""));
        myArr.add(new Drink("Greyhound", R.drawable.drink_greyhound, new String[]{"1.25;Oz;Vodka;0", "Fill;Grapefruit Juice;0"}, "Juice Drink", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\tFill glass to top with Grapefruit Juice.\n",
                "Note: For the Salty Dog, Salt Rim\n"));
        myArr.add(new Drink("Cape Cod", R.drawable.drink_capecod, new String[]{"1.25;Oz;Vodka;0", "Fill;Cranberry Juice;0", "Garnish;Lime;1"}, "Juice Drink", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\tFill glass to top with Cranberry Juice.\n4. \t\tOptional(Garnish Lime).",
                ""));
        myArr.add(new Drink("Rum Punch", R.drawable.drink_rumpunch, new String[]{"1.25;Oz;Light Rum;0", "1;Oz;Orange Juice;0", "1;Oz;Pineapple Juice;0", "Splash;Grenadine;0"}, "Juice Drink", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Light Rum into glass.\n3. \t\tMeasure Orange Juice into glass.\n4. \t\tMeasure Pineapple into glass.\n5. \t\tAdd a splash of Grenadine.\n",
                ""));
        myArr.add(new Drink("Sea Breeze", R.drawable.drink_seabreeze, new String[]{"1.25;Oz;Vodka;0", "1;Oz;Cranberry Juice;0", "1;Oz;Grapefruit Juice;0"}, "Juice Drink", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\tMeasure Cranberry Juice into glass.\n4. \t\tMeasure Grapefruit Juice into glass.\n",
                "Note: For the Bay Breeze, substitute Grapefruit Juice with Pineapple Juice.\n"));
        myArr.add(new Drink("Madras", R.drawable.drink_madras, new String[]{"1.25;Oz;Vodka;0", "1;Oz;Cranberry Juice;0", "1;Oz;Orange Juice;0"}, "Juice Drink", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\tMeasure Cranberry Juice into glass.\n4. \t\tMeasure Orange Juice into glass.\n",
                ""));
        myArr.add(new Drink("Melon Ball Cocktail", R.drawable.drink_melonballcocktail, new String[]{"1;Oz;Vodka;0", "1;Oz;Midori;0", "Fill;Orange Juice;0"}, "Juice Drink", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\tMeasure Midori into glass.\n4. \t\tFill glass to top with Orange Juice.\n",
                ""));
        myArr.add(new Drink("Tequila Sunrise", R.drawable.drink_tequilasunrise, new String[]{"1.25;Oz;Tequila;0", "Fill;Orange Juice;0", "Splash;Grenadine;0", "Garnish;Cherry;1"}, "Juice Drink", 0, "1.  \t\tCollins glass, ice.\n2. \t\tMeasure Tequila into glass.\n3. \t\tFill glass to top with Orange Juice.\n4. \t\tAdd a splash of Grenadine.\n5. \t\tOptional(Garnish Cherry).",
                ""));
        // One entry covers both salt and pepper, at 2 dashes each. The Optional celery/lime step
        // has no matching Garnish entry, so the ingredient array and the method text do not always
        // list the same items.
        myArr.add(new Drink("Bloody Mary", R.drawable.drink_bloodymary, new String[]{"1.25;Oz;Vodka;0", "2;Dash(es);Salt & Pepper;0", "4;Drops;Worcestershire;0", "Fill;Tomato Juice;0"}, "Juice Drink", 0, "1.  \t\tCollins glass, ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\t2 Dashes of each Salt & Pepper.\n4. \t\t4 Drops of Worcestershire.\n5. \t\tFill glass to top with Tomato Juice.\n6. \t\tOptional(Garnish Celery/Lime).",
                ""));
        myArr.add(new Drink("Slow Comfortable Screw", R.drawable.drink_slowcomfortablescrew, new String[]{"1.25;Oz;Sloe Gin;0", "0.5;Oz;Southern Comfort;0", "Fill;Orange Juice;0"}, "Juice Drink", 0, "1.  \t\tCollins glass, ice.\n2. \t\tMeasure Sloe Gin into glass.\n3. \t\tMeasure Southern Comfort into glass.\n4. \t\tFill glass to top with Orange Juice.",
                ""));
        myArr.add(new Drink("Kir", R.drawable.drink_kir, new String[]{"6;Oz;White Wine;0", "Top;Creme De Cassis;0"}, "Champagne Drink", 0, "1.  \t\tWine glass.\n2. \t\tMeasure White Wine into glass.\n3. \t\tLayer 1/2 Oz of Creme De Cassis to float on top by pouring slowly onto the back of a spoon into the drink.\n",
                "Note: Raspberry Liqueur(Chambord) may substitute for Creme De Cassis.\n"));
        // Both entries are Fill. The 1/2 and 1/2 split lives only in the method text; the
        // ingredient strings do not carry it.
        myArr.add(new Drink("White Wine Spritzer", R.drawable.drink_whitewinespritzer, new String[]{"Fill;White Wine;0", "Fill;Club Soda;0"}, "Champagne Drink", 0, "1.  \t\tWine glass, ice.\n2. \t\tFill 1/2 of glass with White wine.\n3. \t\tFill 1/2 of glass with Club Soda.\n4. \t\tOptional(Garnish Lemon Twist).",
                ""));
        myArr.add(new Drink("Kir Royale", R.drawable.drink_kirroyal, new String[]{"Fill;Champagne;0", "Top;Creme De Cassis;0"}, "Champagne Drink", 0, "1.  \t\tChampagne glass.\n2. \t\tFill glass close to the top with Champagne.\n3. \t\tLayer 1/2 Oz of Creme De Cassis to float on top by pouring slowly onto the back of a spoon into the drink.\n",
                "Note: Raspberry Liqueur(Chambord) may substitute for Creme De Cassis.\n"));
        myArr.add(new Drink("Mimosa", R.drawable.drink_mimosa, new String[]{"Fill;Orange Juice;0", "Fill;Champagne;0", "Garnish;Orange;1"}, "Champagne Drink", 0, "1.  \t\tChampagne glass, ice.\n2. \t\tFill 1/2 of glass with Orange Juice.\n3. \t\tFill 1/2 of glass with Champagne.\n4. \t\tOptional(Garnish Orange).",
                "Note: For the Poinsetta, substitute Orange Juice with Cranberry Juice.\n"));
        // The method turns peaches into a purée, but the ingredient name stays "Peach" with 2 Oz
        // as its amount.
        myArr.add(new Drink("Bellini", R.drawable.drink_bellini, new String[]{"2;Oz;Peach;0", "Fill;Champagne;0"}, "Champagne Drink", 0, "1.  \t\tChampagne glass.\n2. \t\tTake chilled Peaches and blend them into a purée.\n3. \t\tMeasure Peach Purée into glass.\n4. \t\tFill glass to top with Champagne.\n5. \t\tStir with spoon.\n",
                ""));
        myArr.add(new Drink("French 75", R.drawable.drink_french75, new String[]{"1;Oz;Gin;0", "0.5;Oz;Lemon Juice;0", "0.5;Oz;Simple Syrup;0", "Fill;Champagne;0", "Garnish;Orange;1"}, "Champagne Drink", 0, "1.  \t\tChampagne glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Gin into mixer.\n4. \t\tMeasure Lemon Juice into mixer.\n5. \t\tMeasure Simple Syrup into mixer.\n6. \t\tShake and Strain.\n7. \t\tFill glass to top with Champagne.\n",
                ""));
        // The method and notes allow any liquor while the ingredient names Whiskey. The stored
        // ingredient is the single fixed choice.
        myArr.add(new Drink("Classic Sour", R.drawable.drink_classicsour, new String[]{"1.25;Oz;Whiskey;0", "2;Oz;Sweet & Sour;0", "Garnish;Cherry;1"}, "Short Sour", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMixer cup, no ice.\n3. \t\tMeasure any type of liquor into mixer.\n4. \t\tMeasure Sweet & Sour into mixer.\n5. \t\tShake & Pour.\n6. \t\tOptional(Garnish Cherry).",
                "Note: Any liquor/liqueur may be used.\n"));
        myArr.add(new Drink("Stone Sour", R.drawable.drink_stonesour, new String[]{"1.25;Oz;Whiskey;0", "1;Oz;Sweet & Sour;0", "1;Oz;Orange Juice;0", "Garnish;Cherry;1"}, "Short Sour", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMixer cup, no ice.\n3. \t\tMeasure any type of liquor into mixer.\n4. \t\tMeasure Sweet & Sour into mixer.\n5. \t\tMeasure Orange Juice into mixer.\n6. \t\tShake & Pour.\n7. \t\tOptional(Garnish Cherry).",
                "Note: Any liquor/liqueur may be used.\n"));
        myArr.add(new Drink("Margarita", R.drawable.drink_margarita, new String[]{"1.25;Oz;Tequila;0", "0.5;Oz;Orange Liqueur;0", "1.5;Oz;Sweet & Sour;0", "Garnish;Lime;1"}, "Short Sour", 0, "1.  \t\tRocks glass, salt rim, with ice.\n2. \t\tMixer cup, no ice.\n3. \t\tMeasure Tequila into mixer.\n4. \t\tMeasure Orange Liqueur into mixer.\n5. \t\tMeasure Sweet & Sour into mixer.\n6. \t\tShake & Pour.\n7. \t\tOptional(Garnish Lime).",
                "Recommended\n" + "\t• Orange Liqueur: Triple Sec\n" + "\n" + "Note: For the Blue Margarita, substitute Triple Sec with Blue Curacao."));
        myArr.add(new Drink("Grand Gold Rita", R.drawable.drink_goldmarg, new String[]{"1.25;Oz;Tequila;0", "0.5;Oz;Orange Liqueur;0", "1.5;Oz;Sweet & Sour;0", "Garnish;Lime;1"}, "Short Sour", 0, "1.  \t\tRocks glass, salt rim, with ice.\n2. \t\tMixer cup, no ice.\n3. \t\tMeasure Gold Tequila into mixer.\n4. \t\tMeasure Orange Liqueur into mixer.\n5. \t\tMeasure Sweet & Sour into mixer.\n6. \t\tShake & Pour.\n7. \t\tOptional(Garnish Lime).",
                "Recommended\n" + "\t• Orange Liqueur: Grand Mariner\n"));
        myArr.add(new Drink("Raspberry Margarita", R.drawable.drink_rasp, new String[]{"1.25;Oz;Tequila;0", "0.5;Oz;Raspberry Liqueur;0", "1.5;Oz;Sweet & Sour;0", "Garnish;Lime;1"}, "Short Sour", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMixer cup, no ice.\n3. \t\tMeasure Tequila into mixer.\n4. \t\tMeasure Raspberry Liqueur into mixer.\n5. \t\tMeasure Sweet & Sour into mixer.\n6. \t\tShake & Pour.\n7. \t\tOptional(Garnish Lime).",
                "Recommended\n" + "\t• Raspberry Liqueur: Chambord\n" + "\n" + "Note: For the Italian Margarita, substitute Raspberry Liqueur with Amaretto."));
        myArr.add(new Drink("Cherry Vodka Sour", R.drawable.drink_cherryvodkasour, new String[]{"1.25;Oz;Vodka;0", "0.5;Oz;Grenadine;0", "1.5;Oz;Sweet & Sour;0", "Garnish;Cherry;1"}, "Short Sour", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMixer cup, no ice.\n3. \t\tMeasure Vodka into mixer.\n4. \t\tMeasure Grenadine into mixer.\n5. \t\tMeasure Sweet & Sour into mixer.\n6. \t\tShake & Pour.\n7. \t\tOptional(Garnish Cherry).",
                "Note: For the Bacardi Cocktail, substitute Vodka with Bacardi."));
        myArr.add(new Drink("Tom Collins", R.drawable.drink_tomcollins, new String[]{"1.25;Oz;Gin;0", "2;Oz;Sweet & Sour;0", "Fill;Club Soda;0", "Garnish;Cherry;1"}, "Tall Sour", 0, "1.  \t\tCollins glass, with ice.\n2. \t\tMeasure Gin into glass.\n3. \t\tMeasure Sweet & Sour into glass.\n4. \t\tFill glass to top with Club Soda.\n5. \t\tOptional(Garnish Cherry).",
                ""));
        myArr.add(new Drink("John Collins", R.drawable.drink_johncollins, new String[]{"1.25;Oz;Bourbon;0", "2;Oz;Sweet & Sour;0", "Fill;Club Soda;0", "Garnish;Cherry;1"}, "Tall Sour", 0, "1.  \t\tCollins glass, with ice.\n2. \t\tMeasure Bourbon into glass.\n3. \t\tMeasure Sweet & Sour into glass.\n4. \t\tFill glass to top with Club Soda.\n5. \t\tOptional(Garnish Cherry).",
                "Note: For the Joe Collins, substitute Bourbon with Scotch."));
        myArr.add(new Drink("Vodka Collins", R.drawable.drink_vodkacollins, new String[]{"1.25;Oz;Vodka;0", "2;Oz;Sweet & Sour;0", "Fill;Club Soda;0", "Garnish;Cherry;1"}, "Tall Sour", 0, "1.  \t\tCollins glass, with ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\tMeasure Sweet & Sour into glass.\n4. \t\tFill glass to top with Club Soda.\n5. \t\tOptional(Garnish Cherry).",
                ""));
        myArr.add(new Drink("Rum Collins", R.drawable.drink_rumcollins, new String[]{"1.25;Oz;Light Rum;0", "2;Oz;Sweet & Sour;0", "Fill;Club Soda;0", "Garnish;Cherry;1"}, "Tall Sour", 0, "1.  \t\tCollins glass, with ice.\n2. \t\tMeasure Light Rum into glass.\n3. \t\tMeasure Sweet & Sour into glass.\n4. \t\tFill glass to top with Club Soda.\n5. \t\tOptional(Garnish Cherry).",
                ""));
        myArr.add(new Drink("Sloe Gin Fizz", R.drawable.drink_sloeginfizz, new String[]{"1.25;Oz;Sloe Gin;0", "2;Oz;Sweet & Sour;0", "Fill;Club Soda;0", "Garnish;Cherry;1"}, "Tall Sour", 0, "1.  \t\tCollins glass, with ice.\n2. \t\tMeasure Sloe Gin into glass.\n3. \t\tMeasure Sweet & Sour into glass.\n4. \t\tFill glass to top with Club Soda.\n5. \t\tOptional(Garnish Cherry).",
                ""));
        // The five 0.5 oz spirits total 2.5 oz, followed by 1.5 oz of mixer and a fill. The tea
        // variants below keep that frame and change only the fifth spirit, the 1.5 oz mixer or the
        // fill.
        myArr.add(new Drink("Long Island Ice Tea", R.drawable.drink_longislandicetea, new String[]{"0.5;Oz;Vodka;0", "0.5;Oz;Gin;0", "0.5;Oz;Tequila;0", "0.5;Oz;Light Rum;0", "0.5;Oz;Orange Liqueur;0", "1.5;Oz;Sweet & Sour;0", "Fill;Coca-Cola;0", "Garnish;Lemon;1"}, "Tall Sour", 0, "1.  \t\tCollins glass, with ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\tMeasure Gin into glass.\n4. \t\tMeasure Tequila into glass.\n5. \t\tMeasure Light Rum into glass.\n6. \t\tMeasure Orange Liqueur into glass.\n7.  \t\tMeasure Sweet & Sour into glass.\n8. \t\tFill glass to top with Coca-Cola.\n9. \t\tOptional(Garnish Lemon).\n",
                "Recommended\n" + "\t• Orange Liqueur: Triple Sec\n"));
        myArr.add(new Drink("Georgia Tea", R.drawable.drink_georgiatea, new String[]{"0.5;Oz;Vodka;0", "0.5;Oz;Gin;0", "0.5;Oz;Tequila;0", "0.5;Oz;Light Rum;0", "0.5;Oz;Peach Schnapps;0", "1.5;Oz;Sweet & Sour;0", "Fill;Coca-Cola;0", "Garnish;Lemon;1"}, "Tall Sour", 0, "1.  \t\tCollins glass, with ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\tMeasure Gin into glass.\n4. \t\tMeasure Tequila into glass.\n5. \t\tMeasure Light Rum into glass.\n6. \t\tMeasure Peach Schnapps into glass.\n7.  \t\tMeasure Sweet & Sour into glass.\n8. \t\tFill glass to top with Coca-Cola.\n9. \t\tOptional(Garnish Lemon).\n",
                "Note: For the South Padre Tea, substitute Peach Schnapps with Midori."));
        myArr.add(new Drink("Malibu Tea", R.drawable.drink_malibutea, new String[]{"0.5;Oz;Vodka;0", "0.5;Oz;Gin;0", "0.5;Oz;Tequila;0", "0.5;Oz;Light Rum;0", "0.5;Oz;Malibu Rum;0", "1.5;Oz;Sweet & Sour;0", "Fill;Coca-Cola;0", "Garnish;Lemon;1"}, "Tall Sour", 0, "1.  \t\tCollins glass, with ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\tMeasure Gin into glass.\n4. \t\tMeasure Tequila into glass.\n5. \t\tMeasure Light Rum into glass.\n6. \t\tMeasure Malibu Rum into glass.\n7.  \t\tMeasure Sweet & Sour into glass.\n8. \t\tFill glass to top with Coca-Cola.\n9. \t\tOptional(Garnish Lemon).\n",
                ""));
        myArr.add(new Drink("Long Beach Ice Tea", R.drawable.drink_longbeachicetea, new String[]{"0.5;Oz;Vodka;0", "0.5;Oz;Gin;0", "0.5;Oz;Tequila;0", "0.5;Oz;Light Rum;0", "0.5;Oz;Orange Liqueur;0", "1.5;Oz;Cranberry Juice;0", "Fill;Lemon-Lime Soda;0", "Garnish;Orange;1"}, "Tall Sour", 0, "1.  \t\tCollins glass, with ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\tMeasure Gin into glass.\n4. \t\tMeasure Tequila into glass.\n5. \t\tMeasure Light Rum into glass.\n6. \t\tMeasure Orange Liqueur into glass.\n7.  \t\tMeasure Cranberry Juice into glass.\n8. \t\tFill glass to top with Lemon-Lime Soda.\n9. \t\tOptional(Garnish Orange).\n",
                "Recommended\n" + "\t• Orange Liqueur: Triple Sec\n"));
        myArr.add(new Drink("Raspberry Tea", R.drawable.drink_raspberryicetea, new String[]{"0.5;Oz;Vodka;0", "0.5;Oz;Gin;0", "0.5;Oz;Tequila;0", "0.5;Oz;Light Rum;0", "0.5;Oz;Raspberry Liqueur;0", "1.5;Oz;Sweet & Sour;0", "Fill;Lemon-Lime Soda;0", "Garnish;Lemon;1"}, "Tall Sour", 0, "1.  \t\tCollins glass, with ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\tMeasure Gin into glass.\n4. \t\tMeasure Tequila into glass.\n5. \t\tMeasure Light Rum into glass.\n6. \t\tMeasure Raspberry Liqueur into glass.\n7.  \t\tMeasure Sweet & Sour into glass.\n8. \t\tFill glass to top with Lemon-Lime Soda.\n9. \t\tOptional(Garnish Lemon).\n",
                "Recommended\n" + "\t• Raspberry Liqueur: Chambord\n"));
        myArr.add(new Drink("Adios MoFo", R.drawable.drink_adiosmf, new String[]{"0.5;Oz;Vodka;0", "0.5;Oz;Gin;0", "0.5;Oz;Tequila;0", "0.5;Oz;Light Rum;0", "0.5;Oz;Orange Liqueur;0", "1.5;Oz;Sweet & Sour;0", "Fill;Lemon-Lime Soda;0", "Garnish;Lemon;1"}, "Tall Sour", 0, "1.  \t\tCollins glass, with ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\tMeasure Gin into glass.\n4. \t\tMeasure Tequila into glass.\n5. \t\tMeasure Light Rum into glass.\n6. \t\tMeasure Orange Liqueur into glass.\n7.  \t\tMeasure Sweet & Sour into glass.\n8. \t\tFill glass to top with Lemon-Lime Soda.\n9. \t\tOptional(Garnish Lemon).\n",
                "Recommended\n" + "\t• Orange Liqueur: Blue Curacao\n"));
        myArr.add(new Drink("Tokyo Tea", R.drawable.drink_tokyotea, new String[]{"0.5;Oz;Vodka;0", "0.5;Oz;Gin;0", "0.5;Oz;Tequila;0", "0.5;Oz;Light Rum;0", "0.5;Oz;Midori;0", "1.5;Oz;Sweet & Sour;0", "Fill;Lemon-Lime Soda;0", "Garnish;Lemon;1"}, "Tall Sour", 0, "1.  \t\tCollins glass, with ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\tMeasure Gin into glass.\n4. \t\tMeasure Tequila into glass.\n5. \t\tMeasure Light Rum into glass.\n6. \t\tMeasure Midori into glass.\n7.  \t\tMeasure Sweet & Sour into glass.\n8. \t\tFill glass to top with Lemon-Lime Soda.\n9. \t\tOptional(Garnish Lemon).\n",
                ""));
        myArr.add(new Drink("Lynchburg Lemonade", R.drawable.drink_lynchburglemonade, new String[]{"1.25;Oz;Whiskey;0", "0.5;Oz;Orange Liqueur;0", "1.5;Oz;Sweet & Sour;0", "Fill;Lemon-Lime Soda;0", "Garnish;Lemon;1"}, "Tall Sour", 0, "1.  \t\tCollins glass, with ice.\n2. \t\tMeasure Whiskey into glass.\n3. \t\tMeasure Orange Liqueur into glass.\n4. \t\tMeasure Sweet & Sour into glass.\n5. \t\tFill glass to top with Lemon-Lime Soda.\n",
                "Recommended\n" + "\t• Whiskey: Jack Daniels\n" + "\t• Orange Liqueur: Triple Sec\n"));
        // "Classics, Crafts, Coffee" is one type label that happens to contain commas. It is a
        // single string, not three types.
        myArr.add(new Drink("Black Russian", R.drawable.drink_blackrussian, new String[]{"1.5;Oz;Vodka;0", "0.5;Oz;Coffee Liqueur;0"}, "Classics, Crafts, Coffee", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\tMeasure Coffee Liqueur into glass.\n",
                "Recommended\n" + "\t• Coffee Liqueur: Kahlua\n"));
        myArr.add(new Drink("White Russian", R.drawable.drink_whiterussian, new String[]{"1.5;Oz;Vodka;0", "0.5;Oz;Coffee Liqueur;0", "1;Oz;Heavy Cream;0"}, "Classics, Crafts, Coffee", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\tMeasure Coffee Liqueur into glass.\n4. \t\tMeasure Heavy Cream into glass\n",
                "Recommended\n" + "\t• Coffee Liqueur: Kahlua\n" + "\n" + "Note: Milk may substitute for Heavy Cream."));
        myArr.add(new Drink("Rusty Nail", R.drawable.drink_rustynail, new String[]{"1.5;Oz;Scotch;0", "0.5;Oz;Drambuie;0"}, "Classics, Crafts, Coffee", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Scotch into glass.\n3. \t\tMeasure Drambuie into glass.\n",
                ""));
        myArr.add(new Drink("Godfather", R.drawable.drink_godfather, new String[]{"1.5;Oz;Scotch;0", "0.5;Oz;Amaretto;0"}, "Classics, Crafts, Coffee", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Scotch into glass.\n3. \t\tMeasure Amaretto into glass.\n",
                "Note: For the Godmother, substitute Scotch with Vodka."));
        myArr.add(new Drink("French Connection", R.drawable.drink_frenchconnection, new String[]{"1;Oz;Cognac;0", "1;Oz;Orange Liqueur;0"}, "Classics, Crafts, Coffee", 0, "1.  \t\tRocks glass, with ice or Brandy glass, no ice.\n2. \t\tMeasure Cognac into glass.\n3. \t\tMeasure Orange Liqueur into glass.\n",
                "Recommended\n" + "\t• Orange Liqueur: Grand Mariner\n" + "\n" + "Note: For the Incredible Hulk, substitute Grand Mariner with Hpnotiq.\n"));
        myArr.add(new Drink("Negroni", R.drawable.drink_negroni, new String[]{"1;Oz;Gin;0", "1;Oz;Campari;0", "1;Oz;Sweet Vermouth;0", "Garnish;Orange;1"}, "Classics, Crafts, Coffee", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Gin into glass.\n3. \t\tMeasure Campari into glass.\n4. \t\tMeasure Sweet Vermouth into glass.\n5. \t\tStir.\n6. \t\tOptional(Garnish Orange).\n",
                ""));
        myArr.add(new Drink("Moscow Mule", R.drawable.drink_moscowmule, new String[]{"1.5;Oz;Vodka;0", "0.5;Oz;Lime Juice;0", "Fill;Ginger Beer;0", "Garnish;Lime;1"}, "Classics, Crafts, Coffee", 0, "1.  \t\tCopper Cup, with crushed ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\tMeasure Lime Juice into glass.\n4. \t\tFill glass to top with Ginger Beer.\n5. \t\tStir.\n6. \t\tOptional(Garnish Lime).\n",
                ""));
        // A drink may list two Garnish entries, and the method folds both into one Optional step.
        myArr.add(new Drink("Old Fashioned", R.drawable.drink_oldfashioned, new String[]{"1;teaspoon;Sugar;0", "3;Dashes;Bitters;0", "1.5;Oz;Bourbon;0", "Garnish;Cherry;1", "Garnish;Orange;1"}, "Classics, Crafts, Coffee", 0, "1.  \t\tRocks glass, no ice.\n2. \t\tMeasure Sugar into glass.\n3. \t\t3 Dashes of Bitters into glass.\n4. \t\tAdd a splash of water into glass.\n5. \t\tMuddle ingredients and fill with ice.\n6. \t\tMeasure Premium Bourbon or Rye into glass.\n7. \t\tStir.\n8. \t\tOptional(Garnish Cherry & Orange).\n",
                ""));
        // The amount 4 stands for the method's "3-5 Mint Leaves", because the amount field holds a
        // single number, not a range.
        myArr.add(new Drink("Mojito", R.drawable.drink_mojito, new String[]{"0.5;Oz;Simple Syrup;0", "4;Piece(s);Mint Leaves;0", "1.5;Oz;Light Rum;0", "Fill;Club Soda;0", "0.5;Oz;Lime Juice;0", "Garnish;Mint Leaves;1"}, "Classics, Crafts, Coffee", 0, "1.  \t\tCollins glass, no ice.\n2. \t\tMeasure Simple Syrup into glass.\n3. \t\tAdd 3-5 Mint Leaves into glass.\n4. \t\tMuddle ingredients and fill with ice.\n5. \t\tMeasure Premium Light Rum into glass.\n6. \t\tFill glass close to the top with Club Soda.\n7.  \t\tMeasure Lime Juice into glass.\n8. \t\tOptional(Garnish Mint Leaves).\n",
                ""));
        myArr.add(new Drink("Mint Julep", R.drawable.drink_mintjulep, new String[]{"0.5;Oz;Simple Syrup;0", "4;Piece(s);Mint Leaves;0", "1.5;Oz;Bourbon;0", "Garnish;Mint Leaves;1"}, "Classics, Crafts, Coffee", 0, "1.  \t\tRocks glass, no ice.\n2. \t\tMeasure Simple Syrup into glass.\n3. \t\tAdd 3-5 Mint Leaves into glass.\n4. \t\tMuddle ingredients and fill with crushed ice.\n5. \t\tMeasure Premium Bourbon into glass.\n6. \t\tOptional(Garnish Mint Leaves).\n",
                ""));
        myArr.add(new Drink("Irish Coffee", R.drawable.drink_irishcoffee, new String[]{"1;teaspoon;Sugar;0", "1;Oz;Whiskey;0", "Fill;Hot Coffee;0", "Garnish;Whipped Cream;1"}, "Classics, Crafts, Coffee", 0, "1.  \t\tCoffee mug.\n2. \t\tMeasure Sugar into mug.\n3. \t\tMeasure Whiskey into mug.\n4. \t\tFill mug to top with Hot Coffee.\n5. \t\tGarnish Whipped Cream.\n",
                "Recommended\n" + "\t• Whiskey: Irish Whiskey\n"));
        myArr.add(new Drink("Kioki Coffee", R.drawable.drink_kiokicoffee, new String[]{"1;Oz;Brandy;0", "0.5;Oz;Coffee Liqueur;0", "0.5;Oz;Creme de Cacao;0", "Fill;Hot Coffee;0", "Garnish;Whipped Cream;1"}, "Classics, Crafts, Coffee", 0, "1.  \t\tCoffee mug.\n2. \t\tMeasure Brandy into mug.\n3. \t\tMeasure Coffee Liqueur into mug.\n4. \t\tMeasure Creme de Cacao into mug.\n5. \t\tFill mug to top with Hot Coffee.\n6. \t\tGarnish Whipped Cream.\n",
                "Recommended\n" + "\t• Coffee Liqueur: Kahlua\n"));
        myArr.add(new Drink("Irish Nut", R.drawable.drink_irishnut, new String[]{"1;Oz;Whiskey;0", "0.5;Oz;Frangelico;0", "0.5;Oz;Cream Liqueur;0", "Fill;Hot Coffee;0", "Garnish;Whipped Cream;1"}, "Classics, Crafts, Coffee", 0, "1.  \t\tCoffee mug.\n2. \t\tMeasure Whiskey into mug.\n3. \t\tMeasure Frangelico into mug.\n4. \t\tMeasure Cream Liqueur into mug.\n5. \t\tFill mug to top with Hot Coffee.\n6. \t\tGarnish Whipped Cream.\n",
                "Recommended\n" + "\t• Whiskey: Irish Whiskey\n" + "\t• Cream Liqueur: Bailey's Irish Cream\n"));
        myArr.add(new Drink("Hot Toddy", R.drawable.drink_hottoddy, new String[]{"1;Oz;Whiskey;0", "0.75;Oz;Honey;0", "Fill;Hot Water;0", "Garnish;Lemon;1"}, "Classics, Crafts, Coffee", 0, "1.  \t\tCoffee mug.\n2. \t\tMeasure Whiskey into mug.\n3. \t\tMeasure Honey into mug.\n4. \t\tFill mug to top with Hot Water.\n5. \t\tOptional(Garnish Lemon Juice).\n",
                ""));
        myArr.add(new Drink("Boulevardier", R.drawable.drink_boulevardier, new String[]{"1.5;Oz;Bourbon;0", "1;Oz;Campari;0", "1;Oz;Sweet Vermouth;0", "Garnish;Orange;1"}, "Classics, Crafts, Coffee", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Bourbon into mixer.\n4. \t\tMeasure Campari into mixer.\n5. \t\tMeasure Sweet Vermouth into mixer.\n6. \t\tShake and Strain.\n7. \t\tOptional(Garnish Orange).\n",
                ""));
        // From here on, amounts are written with a leading dot (".75", ".5") instead of "0.75".
        // Whatever reads the amount field has to accept both forms; Double.parseDouble does.
        myArr.add(new Drink("Daiquiri", R.drawable.drink_daiquiri, new String[]{"2;Oz;Light Rum;0", ".75;Oz;Lime Juice;0", ".75;Oz;Simple Syrup;0", "Garnish;Lime;1"}, "Daiquiri", 0, "1.  \t\tChilled Stemmed glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Light Rum into mixer.\n4. \t\tMeasure Lime Juice into mixer.\n5. \t\tMeasure Simple Syrup into mixer.\n6. \t\tShake and Strain.\n7. \t\tOptional(Garnish Lime).\n",
                ""));
        // Here the flag is 1 on a measured ingredient, not a garnish, because the lime juice step
        // is the one written as Optional.
        myArr.add(new Drink("Dark 'n Stormy", R.drawable.drink_darknstormy, new String[]{"Fill;Ginger Beer;0", "2;Oz;Dark Rum;0", ".5;Oz;Lime Juice;1"}, "Highball", 0, "1.  \t\tCollins glass, with ice.\n2. \t\tFill glass close to the top with Ginger Beer.\n3. \t\tOptional(Measure Lime Juice into glass).\n4. \t\tMeasure Dark Rum into glass.\n",
                "Recommended\n" + "\t• Dark Rum: Goslings Black Seal Rum\n"));
        myArr.add(new Drink("Gin Fizz", R.drawable.drink_ginfizz, new String[]{"1.75;Oz;Gin;0", "1;Oz;Lemon Juice;0", ".75;Oz;Simple Syrup;0", "Fill;Club Soda;0"}, "Tall Sour", 0, "1.  \t\tCollins glass, with ice.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Gin into mixer.\n4. \t\tMeasure Lemon Juice into mixer.\n5. \t\tMeasure Simple Syrup into mixer.\n6. \t\tShake and Strain.\n7. \t\tFill glass to top with Club Soda.\n",
                "Note: Lime Juice may be substituted for Lemon Juice."));
        myArr.add(new Drink("Sidecar", R.drawable.drink_sidecar, new String[]{"1.75;Oz;Brandy;0", "1;Oz;Lemon Juice;0", ".75;Oz;Orange Liqueur;0", "Garnish;Lemon;1"}, "Short Sour", 0, "1.  \t\tChilled Stemmed glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Brandy into mixer.\n4. \t\tMeasure Lemon Juice into mixer.\n5. \t\tMeasure Orange Liqueur into mixer.\n6. \t\tShake and Strain.\n7. \t\tOptional(Garnish Lemon).\n",
                "Recommended\n" + "\t• Orange Liqueur: Triple Sec"));
        myArr.add(new Drink("Blue Lagoon", R.drawable.drink_bluelagoon, new String[]{"1.5;Oz;Vodka;0", "1;Oz;Orange Liqueur;0", "1;Oz;Simple Syrup;0", "3;Oz;Lemon Juice;0"}, "Tropical", 0, "1.  \t\tCollins/Hurricane glass, fill with ice.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Vodka into mixer.\n4. \t\tMeasure Orange Liqueur into mixer.\n5. \t\tMeasure Simple Syrup into mixer.\n6. \t\tMeasure Lemon Juice into mixer.\n7. \t\tShake and Strain.\n",
                "Recommended\n" + "\t• Orange Liqueur: Blue Cura\u00e7ao\n" + "\n" + "Note: Lemonade may be substituted for Lemon Juice and Simple Syrup.\n"));
        myArr.add(new Drink("Amaretto Sour", R.drawable.drink_amarettosour, new String[]{"1.5;Oz;Amaretto;0", "1;Oz;Simple Syrup;0", ".75;Oz;Lemon Juice;0", "Garnish;Orange;1", "Garnish;Cherry;1"}, "Short Sour", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Amaretto into mixer.\n4. \t\tMeasure Simple Syrup into mixer.\n5. \t\tMeasure Lemon Juice into mixer.\n6. \t\tShake and Strain.\n7. \t\tOptional(Garnish Orange).\n8. \t\tOptional(Garnish Cherry).\n",
                ""));
        myArr.add(new Drink("Ivy Gimlet", R.drawable.drink_ivygimlet, new String[]{"4;Piece(s);Mint Leaves;0", "1;Oz;Lime Juice;0", ".75;Oz;Simple Syrup;0", "2;Oz;Vodka;0", "Garnish;Mint Leaves;1"}, "Daiquiri", 0, "1.  \t\tChilled Stemmed glass, with ice.\n2. \t\tMixer cup, no ice.\n3. \t\tMeasure 3-5 Mint Leaves into mixer.\n4. \t\tMeasure Lime Juice into mixer.\n5. \t\tMeasure Simple Syrup into mixer.\n6. \t\tMeasure Vodka into mixer.\n7. \t\tMuddle ingredients and fill with crushed ice.\n8. \t\tShake and Strain.\n9. \t\tOptional(Garnish Mint Leaves).\n",
                ""));
        myArr.add(new Drink("Jungle Bird", R.drawable.drink_junglebird, new String[]{".5;Oz;Lime Juice;0", ".5;Oz;Simple Syrup;0", "1.5;Oz;Pineapple Juice;0", ".75;Oz;Campari;0", "1.5;Oz;Dark Rum;0"}, "Short Sour", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Lime Juice into mixer.\n4. \t\tMeasure Simple Syrup into mixer.\n5. \t\tMeasure Pineapple Juice into mixer.\n6. \t\tMeasure Campari into mixer.\n7. \t\tMeasure Dark Rum into mixer.\n8. \t\tShake and Strain.\n",
                ""));
        myArr.add(new Drink("Siesta", R.drawable.drink_siesta, new String[]{"2;Dash(es);Bitters;0", ".5;Oz;Lime Juice;0", ".5;Oz;Simple Syrup;0", ".5;Oz;Grapefruit Juice;0", ".5;Oz;Campari;0", "1.5;Oz;Tequila;0"}, "Daiquiri", 0, "1.  \t\tChilled Stemmed glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\t2 Dashes Bitters into mixer.\n4. \t\tMeasure Lime Juice into mixer.\n5. \t\tMeasure Simple Syrup into mixer.\n6. \t\tMeasure Grapefruit Juice into mixer.\n7. \t\tMeasure Campari into mixer.\n8. \t\tMeasure Tequila into mixer.\n9. \t\tShake and Strain.\n",
                ""));
        // If the view with id progressbar is not a ProgressBar, the cast throws ClassCastException
        // here, before any insert. If root has no such view, findViewById returns null and the
        // first setProgress throws NullPointerException. By then the first drink's inserts have
        // already been issued.
        ProgressBar pb = (ProgressBar) root.findViewById(R.id.progressbar);
        // One pass per drink: each iteration issues the inserts for drink i and then advances the
        // bar. If an insert throws, the earlier drinks' inserts have already been issued and the
        // later ones never are.
        for (int i = 0; i < myArr.size(); i++) {
            // With backup false, only the reset copy is written. This branch alone decides whether
            // the drink also goes through insertDataDrink.
            if (backup) {
                // Both inserts take the same six values in the same order: name, image bytes,
                // type, favorite, method, notes. The ingredient array is not among them. It
                // reaches initializeIng2Drinks through the list instead.
                sqLiteHelper.insertDataDrink(myArr.get(i).getDrinkName(), this.convertToByteArrOld(myArr.get(i).getImage()), myArr.get(i).getDrinkType(), myArr.get(i).getFavorite(), myArr.get(i).getMethod(), myArr.get(i).getNotes());
            }
            // This runs regardless of backup, so insertDataResetDrink receives every drink on
            // every call.
            sqLiteHelper.insertDataResetDrink(myArr.get(i).getDrinkName(), this.convertToByteArrOld(myArr.get(i).getImage()), myArr.get(i).getDrinkType(), myArr.get(i).getFavorite(), myArr.get(i).getMethod(), myArr.get(i).getNotes());
            // Progress is 97 plus the list index. The first drink reports 97 and the 109th (index
            // 108) reports 205. ProgressBar.setProgress clamps anything above the bar's max.
            // Adding or removing a drink moves the final value by one.
            pb.setProgress(97 + i);
        }
        // Called after the loop, so every drink insert has been issued before it starts. It
        // receives the same list, backup flag and ProgressBar object used above.
        this.initializeIng2Drinks(myArr, backup, pb);
    }

}
