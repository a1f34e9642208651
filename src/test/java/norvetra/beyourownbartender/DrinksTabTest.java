/*
 * Robolectric tests of the Drinks tab, NotificationsActivity, checked against queries on its
 * static sqLiteHelper. They cover first-start seeding and the tutorial, upgrading a hand-built
 * version-1 database, card contents, search, class tabs, the sort cycle, favourites, navigation,
 * the tutorial restart, recovery from a deleted database, and the dark theme across screens.
 * Several tests compare sets or sizes rather than order, since list order depends on the stored
 * sort mode.
 */
package norvetra.beyourownbartender;

import static norvetra.beyourownbartender.App.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import norvetra.beyourownbartender.Activities.DashboardActivity;
import norvetra.beyourownbartender.Activities.DrinkEditActivity;
import norvetra.beyourownbartender.Activities.DrinkViewActivity;
import norvetra.beyourownbartender.Activities.HomeActivity;
import norvetra.beyourownbartender.Activities.NotificationsActivity;
import norvetra.beyourownbartender.Activities.ResetDrinksActivity;
import norvetra.beyourownbartender.Activities.CreateIngredientActivity;
import norvetra.beyourownbartender.Activities.infoActivity;
import norvetra.beyourownbartender.Helper.FocusView;
import norvetra.beyourownbartender.Helper.SQLiteHelper;

@RunWith(RobolectricTestRunner.class)
public class DrinksTabTest {

    /**
     * Returns the first column of every row; args are bound to the ? placeholders.
     */
    static List<String> names(String sql, String... args) {
        Cursor c = NotificationsActivity.sqLiteHelper.getData(sql, args);
        List<String> names = new ArrayList<>();
        while (c.moveToNext()) names.add(c.getString(0));
        c.close();
        return names;
    }

    /**
     * Adapter position 0 is the header row with the class tabs; it must be laid out for the holder
     * lookup to succeed.
     */
    static View header(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * The resource id the menu item's current icon was created from.
     */
    static int iconOf(MenuItem item) {
        return shadowOf(item.getIcon()).getCreatedFromResId();
    }

    /**
     * Seeding fills 76 ingredients and 109 drinks and copies every drink and recipe row into the
     * reset tables.
     */
    @Test
    public void firstStartSeedsTheDatabaseAndShowsTheTutorial() throws Exception {
        NotificationsActivity drinks = firstStart();
        assertEquals(76, count("SELECT COUNT(*) FROM INGREDIENTS"));
        assertEquals(109, count("SELECT COUNT(*) FROM DRINKS"));
        assertEquals(109, count("SELECT COUNT(*) FROM RESETDRINKS"));
        int rows = count("SELECT COUNT(*) FROM RESETING2DRINKS");
        assertEquals(rows, count("SELECT COUNT(*) FROM ING2DRINKS"));
        // d_optional is selected, so count returns the flag itself: Lime Juice in Dark 'n Stormy
        // is optional, Whipped Cream in the reset Blow Job is not.
        assertEquals(1, count("SELECT d_optional FROM ING2DRINKS WHERE d_name = ? AND i_name = ?", "Dark 'n Stormy", "Lime Juice"));
        assertEquals(0, count("SELECT d_optional FROM RESETING2DRINKS WHERE d_name = ? AND i_name = ?", "Blow Job", "Whipped Cream"));
        // Units outside the editor's list, compared in lowercase; the sum over both tables must be
        // zero, so every stored unit can be selected in the editor.
        String editorUnits = " WHERE lower(d_measureType) NOT IN ('oz', 'ml', 'teaspoon(s)', 'tablespoon(s)', 'piece(s)', 'drop(s)', 'dash(es)', 'splash', 'top', 'fill', 'garnish')";
        assertEquals(0, count("SELECT COUNT(*) FROM ING2DRINKS" + editorUnits) + count("SELECT COUNT(*) FROM RESETING2DRINKS" + editorUnits));
        // Seeding leaves isFirstTime false, VersionNumber 2 and the tutorial flag on, and the
        // tutorial overlay is in the drawer layout.
        assertFalse(prefs().getBoolean("isFirstTime", true));
        assertEquals(2, prefs().getInt("VersionNumber", 1));
        assertTrue(prefs().getBoolean("tutorial", false));
        assertEquals(109, titles(drinks).size());
        assertNotNull(find(drinks.findViewById(R.id.drawerLayout), FocusView.class));
    }

    @Test
    public void startingOnAVersionOneDatabaseRunsTheUpdate() throws Exception {
        // Builds a version-1 database by hand: ING2DRINKS has no d_optional column, and units use
        // old spellings such as Dash, Teaspoon and Drops.
        SQLiteHelper old = new SQLiteHelper(context(), "BYOBDB.sqlite", null, 1);
        old.queryData("CREATE TABLE INGREDIENTS ( i_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, i_name varchar(30) NOT NULL, i_desc varchar(140), i_pic BLOB NOT NULL, i_type varchar(30) NOT NULL, i_owned LONG NOT NULL)");
        old.queryData("CREATE TABLE DRINKS ( d_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, d_name varchar(30) NOT NULL, d_pic BLOB NOT NULL, d_type varchar(30) NOT NULL, d_favorite varchar(1) NOT NULL, d_method varchar(1000), d_notes varchar(1000))");
        old.queryData("CREATE TABLE ING2DRINKS ( i2d_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, i_name varchar(30) NOT NULL, d_name varchar(30) NOT NULL, d_measurement DOUBLE NOT NULL, d_measureType varchar(20) NOT NULL, d_number varchar(2) NOT NULL)");
        for (String ing : new String[]{"Vodka", "Orange Juice", "Orange", "Bitters", "Sugar"}) {
            // Names are concatenated into the SQL and contain no quotes; each ingredient gets a
            // one-byte picture, type Liquor and flag 1.
            old.queryData("INSERT INTO INGREDIENTS VALUES (NULL, '" + ing + "', '', x'00', 'Liquor', 1)");
        }
        old.queryData("INSERT INTO DRINKS VALUES (NULL, 'ScrewDriver', x'00', 'Juice Drink', 0, 'm', 'n')");
        old.queryData("INSERT INTO DRINKS VALUES (NULL, 'Daiquiri', x'00', 'Daiquiri', 0, 'm', 'n')");
        old.queryData("INSERT INTO ING2DRINKS VALUES (NULL, 'Vodka', 'ScrewDriver', 1.25, 'Oz', 1)");
        old.queryData("INSERT INTO ING2DRINKS VALUES (NULL, 'Orange Juice', 'ScrewDriver', 0, 'Fill', 2)");
        old.queryData("INSERT INTO ING2DRINKS VALUES (NULL, 'Orange', 'ScrewDriver', 0, 'Garnish', 3)");
        old.queryData("INSERT INTO ING2DRINKS VALUES (NULL, 'Bitters', 'ScrewDriver', 3, 'Dash', 4)");
        old.queryData("INSERT INTO ING2DRINKS VALUES (NULL, 'Sugar', 'ScrewDriver', 1, 'Teaspoon', 5)");
        old.queryData("INSERT INTO ING2DRINKS VALUES (NULL, 'Bitters', 'Daiquiri', 2, 'Drops', 1)");
        old.close();
        // commit writes synchronously, so the activity opened next reads not-first-time and
        // version 1 and runs the update instead of seeding.
        prefs().edit().putBoolean("isFirstTime", false).putInt("VersionNumber", 1).commit();

        NotificationsActivity first = open(NotificationsActivity.class, null);
        // The first open runs the update and starts the Drinks tab again; awaitStarted idles until
        // that intent appears.
        NotificationsActivity drinks = open(NotificationsActivity.class, awaitStarted(first));

        assertEquals(2, prefs().getInt("VersionNumber", 1));
        // The update adds d_optional: the Orange garnish becomes optional and Vodka does not.
        assertEquals(1, count("SELECT d_optional FROM ING2DRINKS WHERE d_name = 'ScrewDriver' AND i_name = 'Orange'"));
        assertEquals(0, count("SELECT d_optional FROM ING2DRINKS WHERE d_name = 'ScrewDriver' AND i_name = 'Vodka'"));
        assertEquals(109, count("SELECT COUNT(*) FROM RESETDRINKS"));
        // The reset tables are rebuilt with all 109 drinks, and each reset recipe row must match a
        // reset drink by name.
        assertEquals(count("SELECT COUNT(*) FROM RESETDRINKS rd JOIN RESETING2DRINKS r ON r.d_name = rd.d_name"),
                count("SELECT COUNT(*) FROM RESETING2DRINKS"));
        // nine new recipes join; the Daiquiri the user had stays as it was
        assertEquals(11, count("SELECT COUNT(*) FROM DRINKS"));
        // Jungle Bird, one of the added recipes, comes with five Oz rows.
        assertEquals(5, count("SELECT COUNT(*) FROM ING2DRINKS WHERE d_name = 'Jungle Bird' AND d_measureType = 'Oz'"));
        assertEquals(1, count("SELECT COUNT(*) FROM ING2DRINKS WHERE d_name = 'Daiquiri'"));
        // Old unit spellings are renamed: ScrewDriver's Dash becomes Dash(es), its Teaspoon is the
        // only Teaspoon(s) row, and no Drops row is left.
        assertEquals(1, count("SELECT COUNT(*) FROM ING2DRINKS WHERE d_measureType = 'Dash(es)' AND d_name = 'ScrewDriver'"));
        assertEquals(1, count("SELECT COUNT(*) FROM ING2DRINKS WHERE d_measureType = 'Teaspoon(s)'"));
        assertEquals(0, count("SELECT COUNT(*) FROM ING2DRINKS WHERE d_measureType = 'Drops'"));
        // ScrewDriver must still be listed after the upgrade.
        assertTrue(titles(drinks).contains("ScrewDriver"));
    }

    @Test
    public void cardsShowPictureClassAndOwnedShare() throws Exception {
        NotificationsActivity first = firstStart();
        // The owned ingredients and the star are set before a new Drinks tab opens, so its cards
        // are built from these values.
        NotificationsActivity.sqLiteHelper.updateDataIngredients(0L, "Vodka");
        NotificationsActivity.sqLiteHelper.updateDataIngredients(0L, "Orange Juice");
        NotificationsActivity.sqLiteHelper.updateDrinkFavorite(1L, "ScrewDriver");
        NotificationsActivity drinks = open(NotificationsActivity.class, null);

        View all = row(drinks, "ScrewDriver");
        assertEquals("Juice Drink", text(all, R.id.drinkClassText));
        // Orange, a garnish, is left out of the total, so owning Vodka and Orange Juice makes 2/2.
        assertEquals("2/2 Ingredients", text(all, R.id.ingredientsLabel));
        ProgressBar bar = all.findViewById(R.id.progressbar);
        // The bar states mark the share: all owned leaves it neither selected nor enabled, part
        // owned enabled and unselected (Cape Cod), none owned selected (7 & 7).
        assertFalse(bar.isSelected() || bar.isEnabled());
        assertEquals(R.drawable.ic_star_black_24dp, shadowOf(((ImageView) all.findViewById(R.id.favorite)).getDrawable()).getCreatedFromResId());
        assertNotNull(((ImageView) all.findViewById(R.id.imageView)).getDrawable());

        View part = row(drinks, "Cape Cod"); // Vodka owned, Cranberry Juice not, the Lime garnish optional
        assertEquals("1/2 Ingredients", text(part, R.id.ingredientsLabel));
        bar = part.findViewById(R.id.progressbar);
        assertTrue(bar.isEnabled() && !bar.isSelected());
        assertEquals(R.drawable.ic_star_border_black_24dp, shadowOf(((ImageView) part.findViewById(R.id.favorite)).getDrawable()).getCreatedFromResId());

        View few = row(drinks, "7 & 7");
        assertEquals("0/2 Ingredients", text(few, R.id.ingredientsLabel));
        assertTrue(((ProgressBar) few.findViewById(R.id.progressbar)).isSelected());
    }

    @Test
    public void searchMatchesDrinkAndIngredientNames() throws Exception {
        NotificationsActivity drinks = firstStart();
        type(drinks, "vod");
        List<String> expected = names("SELECT DISTINCT d.d_name FROM DRINKS d JOIN ING2DRINKS id ON id.d_name = d.d_name "
                + "WHERE d.d_name LIKE '%vod%' OR id.i_name LIKE '%vod%'");
        assertEquals(new HashSet<>(expected), new HashSet<>(titles(drinks)));
        assertTrue(titles(drinks).contains("Vodka & Red Bull"));
        assertTrue(titles(drinks).contains("ScrewDriver"));
        assertTrue(expected.size() < 109);
    }

    @Test
    public void classTabsFilterTheListAndKeepTheSearch() throws Exception {
        NotificationsActivity drinks = firstStart();
        // textView3 leaves only Highball drinks; only list sizes are compared for the tabs.
        click(header(drinks).findViewById(R.id.textView3));
        assertEquals(names("SELECT d_name FROM DRINKS WHERE d_type = 'Highball'").size(), titles(drinks).size());
        // textView10 covers both Short Sour and Tall Sour.
        click(header(drinks).findViewById(R.id.textView10));
        assertEquals(names("SELECT d_name FROM DRINKS WHERE d_type IN ('Short Sour', 'Tall Sour')").size(), titles(drinks).size());
        // Typing keeps the active class tab, so the result is the class filter and the search
        // combined.
        type(drinks, "vod");
        assertEquals(new HashSet<>(names("SELECT DISTINCT d.d_name FROM DRINKS d JOIN ING2DRINKS id ON id.d_name = d.d_name "
                + "WHERE d.d_type LIKE '%Sour%' AND (d.d_name LIKE '%vod%' OR id.i_name LIKE '%vod%')")), new HashSet<>(titles(drinks)));
        type(drinks, "");
        // With the search cleared, textView1 shows all 109 again.
        click(header(drinks).findViewById(R.id.textView1));
        assertEquals(109, titles(drinks).size());
    }

    @Test
    public void sortButtonCyclesAndIsRemembered() throws Exception {
        NotificationsActivity drinks = firstStart();
        // The icon shows the current mode; with no stored preference the tab starts at mode 0, the
        // ingredient sort.
        MenuItem sort = ((Toolbar) drinks.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_sort);
        assertEquals(R.drawable.ic_ingredientsort, iconOf(sort));
        int[] icons = {R.drawable.ic_drinkclasssort, R.drawable.ic_alphabeticalsort, R.drawable.ic_oppalphabeticalsort,
                R.drawable.ic_favoritedrinksort, R.drawable.ic_ingredientsort};
        // Each tap advances DrinkSortPref by one modulo 5, so step 5 wraps to 0 and its icon. Step
        // 1 sorts by class, step 2 alphabetically with "57 Chevy" first because digits precede
        // letters, step 3 in reverse.
        for (int step = 1; step <= 5; step++) {
            drinks.onOptionsItemSelected(sort);
            idle();
            assertEquals(step % 5, prefs().getInt("DrinkSortPref", -1));
            assertEquals(icons[step - 1], iconOf(sort));
            if (step == 1) assertEquals("Champagne Drink", text(row(drinks, titles(drinks).get(0)), R.id.drinkClassText));
            if (step == 2) assertEquals("57 Chevy", titles(drinks).get(0));
            if (step == 3) assertEquals("White Wine Spritzer", titles(drinks).get(0));
        }
        // Two more taps reach mode 2, and a freshly opened Drinks tab reads it back and starts
        // alphabetical.
        drinks.onOptionsItemSelected(sort);
        drinks.onOptionsItemSelected(sort);
        NotificationsActivity again = open(NotificationsActivity.class, null);
        assertEquals("57 Chevy", titles(again).get(0));
    }

    @Test
    public void starringADrinkStoresItAndResortsFavourites() throws Exception {
        NotificationsActivity drinks = firstStart();
        RecyclerView list = drinks.findViewById(R.id.recyclerView);
        String first = titles(drinks).get(0);
        // Position 1 is the first card because 0 is the header; the row is rebound afterwards to
        // see the new star.
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.favorite));
        View rebound = row(list, 1);
        assertEquals(R.drawable.ic_star_black_24dp, shadowOf(((ImageView) rebound.findViewById(R.id.favorite)).getDrawable()).getCreatedFromResId());
        click(rebound.findViewById(R.id.favorite));
        // Tapping the star again clears d_favorite for that first title.
        assertEquals(0, count("SELECT d_favorite FROM DRINKS WHERE d_name = ?", first));
        assertEquals(R.drawable.ic_star_border_black_24dp, shadowOf(((ImageView) row(list, 1).findViewById(R.id.favorite)).getDrawable()).getCreatedFromResId());

        // Mode 4 is the favourite sort from the cycle above, so starring the card at position 2
        // moves it to the top of the list.
        prefs().edit().putInt("DrinkSortPref", 4).commit();
        drinks = open(NotificationsActivity.class, null);
        list = drinks.findViewById(R.id.recyclerView);
        click(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.favorite));
        String starred = titles(drinks).get(0);
        assertEquals(1, count("SELECT d_favorite FROM DRINKS WHERE d_name = ?", starred));
        // The starred drink is now at position 1, and tapping its star clears it.
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.favorite));
        assertEquals(0, count("SELECT d_favorite FROM DRINKS WHERE d_name = ?", starred));
    }

    @Test
    public void tappingACardOpensItAndAddOpensTheEditor() throws Exception {
        NotificationsActivity drinks = firstStart();
        RecyclerView list = drinks.findViewById(R.id.recyclerView);
        // Tapping a card starts DrinkViewActivity with the card's title as the "drink" extra; the
        // add button starts the editor with an empty name.
        View card = list.findViewHolderForAdapterPosition(1).itemView;
        click(card);
        Intent view = started(drinks);
        assertEquals(DrinkViewActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(text(card, R.id.header_id), view.getStringExtra("drink"));
        click(drinks.findViewById(R.id.AddDrinkBtn));
        Intent edit = started(drinks);
        assertEquals(DrinkEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("", edit.getStringExtra("drink"));
    }

    @Test
    public void tutorialWalksSevenStepsAndRestartsFromTheDrawer() throws Exception {
        NotificationsActivity drinks = firstStart();
        // Seven taps clear the overlay and turn the tutorial preference off; the drawer's tutorial
        // item turns it on and restarts the tab, which shows the overlay again.
        int taps = 0;
        while (tapTutorial(drinks)) taps++;
        assertEquals(7, taps);
        assertFalse(prefs().getBoolean("tutorial", true));
        clickDrawer(drinks, R.id.tutorial);
        assertTrue(prefs().getBoolean("tutorial", false));
        NotificationsActivity again = follow(started(drinks));
        assertNotNull(find(again.findViewById(R.id.drawerLayout), FocusView.class));
    }

    @Test
    public void missingDatabaseOffersRetryAndRestore() throws Exception {
        firstStart();
        // The helper is closed before the file is deleted, and the new Drinks tab then finds no
        // database and shows the error dialog.
        NotificationsActivity.sqLiteHelper.close();
        context().deleteDatabase("BYOBDB.sqlite");
        NotificationsActivity drinks = open(NotificationsActivity.class, null);
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("An Error has Occurred.", text(dialog.getWindow().getDecorView(), R.id.confirmationText));
        // Cancel retries by restarting the Drinks tab.
        click(dialog.findViewById(R.id.btn_cancel));
        assertEquals(NotificationsActivity.class.getName(), started(drinks).getComponent().getClassName());

        // Confirm removes VersionNumber and restarts; the restarted tab then seeds again and
        // starts itself once more, ending with all 109 drinks.
        click(dialog.findViewById(R.id.btn_confirm));
        assertFalse(prefs().contains("VersionNumber"));
        NotificationsActivity restarted = follow(started(drinks));
        NotificationsActivity seeded = follow(awaitStarted(restarted));
        assertEquals(109, titles(seeded).size());
    }

    @Test
    public void drawerAndTabButtonsOpenEveryScreenAndTheThemeSwitches() throws Exception {
        NotificationsActivity drinks = firstStart();
        Object[][] drawer = {{R.id.createDrink, DrinkEditActivity.class}, {R.id.createIngredient, CreateIngredientActivity.class},
                {R.id.resetDrinks, ResetDrinksActivity.class}, {R.id.info, infoActivity.class}};
        // Each drawer item must start its screen, and following the intent checks that the screen
        // opens.
        for (Object[] item : drawer) {
            clickDrawer(drinks, (Integer) item[0]);
            Intent next = started(drinks);
            assertEquals(((Class<?>) item[1]).getName(), next.getComponent().getClassName());
            follow(next);
        }
        click(drinks.findViewById(R.id.home_button));
        assertEquals(HomeActivity.class.getName(), started(drinks).getComponent().getClassName());
        click(drinks.findViewById(R.id.dashboard_button));
        assertEquals(DashboardActivity.class.getName(), started(drinks).getComponent().getClassName());

        // The dark theme item stores the preference and restarts the tab, whose drawer then offers
        // "Light Mode".
        clickDrawer(drinks, R.id.darkTheme);
        assertTrue(prefs().getBoolean("darkTheme", false));
        NotificationsActivity dark = follow(started(drinks));
        NavigationView nav = dark.findViewById(R.id.navView);
        assertEquals("Light Mode", nav.getMenu().findItem(R.id.darkTheme).getTitle().toString());
        Intent view = new Intent().putExtra("drink", "ScrewDriver");
        for (Activity screen : new Activity[]{dark, open(DashboardActivity.class, null), open(HomeActivity.class, null),
                open(ResetDrinksActivity.class, null), open(infoActivity.class, null), open(DrinkViewActivity.class, view),
                open(DrinkEditActivity.class, view), open(CreateIngredientActivity.class, null)}) {
            android.util.TypedValue value = new android.util.TypedValue();
            screen.getTheme().resolveAttribute(R.attr.textColor, value, true);
            // Every screen must resolve textColor to the dark theme's value; the class name is the
            // assertion message so a failure names the screen.
            assertEquals(screen.getClass().getSimpleName(), 0xFFFAFAFA, value.data);
        }
        // Tapping the item again turns the preference off.
        clickDrawer(dark, R.id.darkTheme);
        assertFalse(prefs().getBoolean("darkTheme", true));
    }
}
