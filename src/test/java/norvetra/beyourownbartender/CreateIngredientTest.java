/*
 * Robolectric tests for creating ingredients, each starting from the seeded database that
 * firstStart builds. One follows a new ingredient through the ingredients list, the ownership
 * toggle, the drink editor's ingredient choices and a Reset Ingredients; the other checks that
 * empty and existing names are refused without writing or leaving the screen.
 */
package norvetra.beyourownbartender;

import static norvetra.beyourownbartender.App.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import norvetra.beyourownbartender.Activities.CreateIngredientActivity;
import norvetra.beyourownbartender.Activities.DashboardActivity;
import norvetra.beyourownbartender.Activities.DrinkEditActivity;
import norvetra.beyourownbartender.Activities.ResetDrinksActivity;

@RunWith(RobolectricTestRunner.class)
public class CreateIngredientTest {

    /**
     * Fills the form and taps save. The type loop has no break, so the last entry with that text
     * wins; an unknown type leaves the spinner on its first entry.
     */
    static CreateIngredientActivity fill(String name, String type, String description) {
        CreateIngredientActivity screen = open(CreateIngredientActivity.class, null);
        ((EditText) screen.findViewById(R.id.ingredientNameEdit)).setText(name);
        Spinner types = screen.findViewById(R.id.ingredientClassSpinner);
        for (int i = 0; i < types.getCount(); i++) {
            if (types.getItemAtPosition(i).equals(type)) types.setSelection(i);
        }
        ((EditText) screen.findViewById(R.id.ingredientDescEdit)).setText(description);
        click(screen.findViewById(R.id.saveIngredientButton));
        return screen;
    }

    @Test
    public void createdIngredientIsListedOwnableAndOfferedInTheEditor() throws Exception {
        firstStart();
        CreateIngredientActivity screen = fill("Blue Curacao", "Liqueur", "Blue orange liqueur.");
        // count returns the first column of the first row, so this reads the stored i_owned value,
        // 1, the not-owned state. With no matching row the cursor is empty and the read fails.
        assertEquals(1, count("SELECT i_owned FROM INGREDIENTS WHERE i_name = 'Blue Curacao' AND i_type = 'Liqueur' AND i_desc = 'Blue orange liqueur.'"));
        DashboardActivity ingredients = follow(started(screen));
        RecyclerView list = ingredients.findViewById(R.id.recyclerView);
        // textView3 is a tab in the header row at adapter position 0; after tapping it the new
        // ingredient must be among the listed titles.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textView3));
        assertTrue(titles(ingredients).contains("Blue Curacao"));
        // titles skips the header row, so list index 0 is adapter position 1.
        int position = titles(ingredients).indexOf("Blue Curacao") + 1;
        // The row has to be laid out, since findViewHolderForAdapterPosition returns null for rows
        // off screen.
        list.scrollToPosition(position);
        idle();
        click(list.findViewHolderForAdapterPosition(position).itemView);
        // Tapping the row flipped the stored flag from 1 to 0.
        assertEquals(0, count("SELECT i_owned FROM INGREDIENTS WHERE i_name = 'Blue Curacao'"));

        DrinkEditActivity editor = open(DrinkEditActivity.class, new android.content.Intent().putExtra("drink", "ScrewDriver"));
        RecyclerView rows = editor.findViewById(R.id.ingredientsLayout);
        // The first ingredient row's name spinner lists ingredient names, and the new one must be
        // among them.
        Spinner names = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ingredientName);
        boolean offered = false;
        for (int i = 0; i < names.getCount(); i++) offered |= names.getItemAtPosition(i).equals("Blue Curacao");
        assertTrue(offered);

        ResetDrinksActivity restore = RestoreAndInfoTest.restore();
        RestoreAndInfoTest.resetFromMenu(restore, R.id.ingredient_refresh);
        awaitStarted(restore);
        // Resetting ingredients from the restore screen deletes the user-made row.
        assertEquals(0, count("SELECT COUNT(*) FROM INGREDIENTS WHERE i_name = 'Blue Curacao'"));
    }

    @Test
    public void emptyOrTakenNamesAreRefused() throws Exception {
        firstStart();
        CreateIngredientActivity screen = fill("", "Mixer", "");
        assertEquals("An Ingredient Requires a Name!", ShadowToast.getTextOfLatestToast());
        // Lowercase "vodka" collides with the seeded Vodka through the case-insensitive check.
        screen = fill("vodka", "Mixer", "");
        assertEquals("An Ingredient with This Name Already Exists!", ShadowToast.getTextOfLatestToast());
        // 76 is the seeded ingredient count, so neither attempt inserted anything.
        assertEquals(76, count("SELECT COUNT(*) FROM INGREDIENTS"));
        assertEquals(null, started(screen));
    }
}
