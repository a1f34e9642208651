/*
 * Robolectric tests that drive the ingredient screen (DashboardActivity) and the glass screen
 * (HomeActivity) through the static helpers imported from App, then check the lists they show
 * against the INGREDIENTS table read through NotificationsActivity.sqLiteHelper. Every ingredient
 * test calls firstStart() before opening a screen; the glass test runs without it. The two local
 * helpers rely on adapter position 0 being a header row holding the class tabs, so the first data
 * row sits at position 1.
 */
package norvetra.beyourownbartender;

import static norvetra.beyourownbartender.App.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import norvetra.beyourownbartender.Activities.CreateIngredientActivity;
import norvetra.beyourownbartender.Activities.DashboardActivity;
import norvetra.beyourownbartender.Activities.HomeActivity;
import norvetra.beyourownbartender.Activities.NotificationsActivity;

@RunWith(RobolectricTestRunner.class)
public class IngredientsAndGlassesTest {

    /**
     * Returns the header row's view. findViewHolderForAdapterPosition gives null for a position
     * that is not laid out, so this must run after the activity has been opened and its list
     * bound.
     */
    static View header(android.app.Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * Reads the colour of a row's side panel, which is how owned and not-owned ingredients are
     * told apart; the cast throws if the background is anything but a plain ColorDrawable.
     */
    static int panelColor(View row) {
        return ((ColorDrawable) row.findViewById(R.id.sidePanel).getBackground()).getColor();
    }

    @Test
    public void listsEverySeededIngredientInTheSavedSort() throws Exception {
        firstStart();
        // Writes 0L for Vodka. The panel check below expects that value to show as colorPrimary,
        // the same colour a tap gives 151 Rum in the next test when it writes i_owned = 0, while
        // Gin keeps its seeded value and another colour.
        NotificationsActivity.sqLiteHelper.updateDataIngredients(0L, "Vodka");
        DashboardActivity ingredients = open(DashboardActivity.class, null);
        List<String> titles = titles(ingredients);
        // Seeding yields 76 ingredients, and with the saved sort "151 Rum" comes first.
        assertEquals(76, titles.size());
        assertEquals("151 Rum", titles.get(0));
        View vodka = row(ingredients, "Vodka");
        assertEquals("Liquor", text(vodka, R.id.ingClassText));
        assertTrue(text(vodka, R.id.sub_id).startsWith("An alcoholic spirit"));
        assertNotNull(((ImageView) vodka.findViewById(R.id.imageView)).getDrawable());
        int owned = ingredients.getResources().getColor(R.color.colorPrimary);
        assertEquals(owned, panelColor(vodka));
        assertTrue(owned != panelColor(row(ingredients, "Gin")));

        // Sort preference 2 reverses the order, so the reopened list starts at the other end with
        // "Worcestershire".
        prefs().edit().putInt("IngSortPref", 2).commit();
        assertEquals("Worcestershire", titles(open(DashboardActivity.class, null)).get(0));
    }

    @Test
    public void tappingAnIngredientFlipsOwnedAndTheDrinkCounts() throws Exception {
        firstStart();
        DashboardActivity ingredients = open(DashboardActivity.class, null);
        RecyclerView list = ingredients.findViewById(R.id.recyclerView);
        // Position 1 is the first data row, "151 Rum", because position 0 is the header.
        click(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(0, count("SELECT i_owned FROM INGREDIENTS WHERE i_name = '151 Rum'"));
        assertEquals(ingredients.getResources().getColor(R.color.colorPrimary), panelColor(row(ingredients, "151 Rum")));
        // After 151 Rum is marked not owned, the drink list counts one of Three Wisemen's three
        // ingredients as available.
        assertEquals("1/3 Ingredients", text(row(open(NotificationsActivity.class, null), "Three Wisemen"), R.id.ingredientsLabel));
        // A second tap on the same row writes i_owned back to 1, which shows that a tap toggles
        // the flag rather than only clearing it.
        click(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(1, count("SELECT i_owned FROM INGREDIENTS WHERE i_name = '151 Rum'"));
    }

    @Test
    public void searchClassTabsAndSort() throws Exception {
        firstStart();
        DashboardActivity ingredients = open(DashboardActivity.class, null);
        // Lower-case "rum" matches "151 Rum", so the search ignores case; it also keeps the result
        // in the current sort order.
        type(ingredients, "rum");
        assertEquals(Arrays.asList("151 Rum", "Dark Rum", "Light Rum", "Malibu Rum"), titles(ingredients));
        // Clears the search before the tab clicks, so the counts below compare one class filter
        // alone with the table.
        type(ingredients, "");
        click(header(ingredients).findViewById(R.id.textView4));
        assertEquals(count("SELECT COUNT(*) FROM INGREDIENTS WHERE i_type = 'Mixer'"), titles(ingredients).size());
        click(header(ingredients).findViewById(R.id.textView9));
        assertEquals(count("SELECT COUNT(*) FROM INGREDIENTS WHERE i_type = 'Garnish'"), titles(ingredients).size());
        assertTrue(titles(ingredients).contains("Olive"));

        MenuItem sort = ((Toolbar) ingredients.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_sort);
        // The icon starts as the alphabetical sort, matching preference 1.
        assertEquals(R.drawable.ic_alphabeticalsort, shadowOf(sort.getIcon()).getCreatedFromResId());
        // Each press moves the preference one step through 1 → 2 → 0 → 1. The Garnish tab is still
        // selected, so the list runs from "Peach" when reversed and from "Apple" when sorted by
        // class or alphabetically.
        int[] prefs = {2, 0, 1};
        int[] icons = {R.drawable.ic_oppalphabeticalsort, R.drawable.ic_ingredientclasssort, R.drawable.ic_alphabeticalsort};
        String[] first = {"Peach", "Apple", "Apple"};
        for (int i = 0; i < 3; i++) {
            ingredients.onOptionsItemSelected(sort);
            // Lets the posted refresh finish before the preference, the icon and the list are
            // read.
            idle();
            assertEquals(prefs[i], prefs().getInt("IngSortPref", -1));
            assertEquals(icons[i], shadowOf(sort.getIcon()).getCreatedFromResId());
            assertEquals(first[i], titles(ingredients).get(0));
        }
    }

    @Test
    public void tutorialMissingTableDialogAndAddButton() throws Exception {
        firstStart();
        prefs().edit().putBoolean("tutorial", true).commit();
        DashboardActivity ingredients = open(DashboardActivity.class, null);
        int taps = 0;
        while (tapTutorial(ingredients)) taps++;
        assertEquals(7, taps);
        assertFalse(prefs().getBoolean("tutorial", true));

        click(ingredients.findViewById(R.id.AddIngBtn));
        assertEquals(CreateIngredientActivity.class.getName(), started(ingredients).getComponent().getClassName());

        // Dropping the table makes the next DashboardActivity fail to load, which shows the error
        // dialog.
        NotificationsActivity.sqLiteHelper.queryData("DROP TABLE INGREDIENTS");
        DashboardActivity broken = open(DashboardActivity.class, null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The cancel button carries the "Retry" label and restarts DashboardActivity, while the
        // confirm button leaves for NotificationsActivity.
        assertEquals("Retry", text(dialog.getWindow().getDecorView(), R.id.btn_cancel));
        click(dialog.findViewById(R.id.btn_cancel));
        assertEquals(DashboardActivity.class.getName(), started(broken).getComponent().getClassName());
        click(dialog.findViewById(R.id.btn_confirm));
        assertEquals(NotificationsActivity.class.getName(), started(broken).getComponent().getClassName());
    }

    @Test
    public void glassesTabFiltersByDrinkClassAndName() throws Exception {
        HomeActivity glasses = open(HomeActivity.class, null);
        assertEquals(Arrays.asList("Collins Glass", "Hurricane Glass", "Rocks Glass", "Shooter Glass", "Shot Glass", "Stemmed Glass"),
                titles(glasses));
        RecyclerView list = glasses.findViewById(R.id.recyclerView);
        // Row 1 is Collins Glass, the first glass after the header.
        View collins = row(list, 1);
        assertTrue(text(collins, R.id.sub_id).startsWith("A glass tumbler"));
        assertNotNull(((ImageView) collins.findViewById(R.id.imageView)).getDrawable());
        // Each class tab replaces the filter rather than adding to it: textView2 gives two
        // glasses, and textView4 gives a different three.
        click(header(glasses).findViewById(R.id.textView2));
        assertEquals(Arrays.asList("Collins Glass", "Hurricane Glass"), titles(glasses));
        click(header(glasses).findViewById(R.id.textView4));
        assertEquals(Arrays.asList("Rocks Glass", "Shooter Glass", "Shot Glass"), titles(glasses));
        // The search narrows within the selected class.
        type(glasses, "sho");
        assertEquals(Arrays.asList("Shooter Glass", "Shot Glass"), titles(glasses));
        // textView1 shows every class again, but the "sho" search still applies, so the same two
        // glasses remain.
        click(header(glasses).findViewById(R.id.textView1));
        assertEquals(Arrays.asList("Shooter Glass", "Shot Glass"), titles(glasses));
    }
}
