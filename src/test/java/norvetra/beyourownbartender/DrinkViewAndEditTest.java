/*
 * Robolectric tests for the drink view and the drink editor, each starting from the seeded
 * database of firstStart and checking the screens against queries on
 * NotificationsActivity.sqLiteHelper. The helpers open screens by the "drink" extra, read recipe
 * rows as "ingredient;amount;unit;number;optional" strings, and fill editor rows through their
 * spinners and fields. The tall screen qualifier gives room for the rows reached through
 * findViewHolderForAdapterPosition, which only returns rows that are laid out.
 */
package norvetra.beyourownbartender;

import static norvetra.beyourownbartender.App.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import norvetra.beyourownbartender.Activities.DrinkEditActivity;
import norvetra.beyourownbartender.Activities.DrinkViewActivity;
import norvetra.beyourownbartender.Activities.HomeActivity;
import norvetra.beyourownbartender.Activities.NotificationsActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1400dp")
public class DrinkViewAndEditTest {

    /**
     * Both screens read the drink name from the "drink" extra; the editor treats an empty name as
     * a new drink.
     */
    static Intent drink(String name) {
        return new Intent().putExtra("drink", name);
    }

    /**
     * Latest dialog raised in the test, whichever screen raised it; comparing it with an earlier
     * result shows whether a new dialog appeared.
     */
    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * The table name is concatenated into the SQL and the drink is bound. Each row becomes a
     * string such as "Gin;1.5;Oz;1;0"; the amount is read as a double, so a stored 0 reads "0.0"
     * and 2 reads "2.0".
     */
    static List<String> rowsOf(String table, String drink) {
        Cursor c = NotificationsActivity.sqLiteHelper.getData("SELECT i_name, d_measurement, d_measureType, d_number, d_optional FROM "
                + table + " WHERE d_name = ? ORDER BY d_number", new String[]{drink});
        List<String> rows = new ArrayList<>();
        while (c.moveToNext()) rows.add(c.getString(0) + ";" + c.getDouble(1) + ";" + c.getString(2) + ";" + c.getInt(3) + ";" + c.getInt(4));
        c.close();
        return rows;
    }

    static View editRow(Activity editor, int position) {
        RecyclerView rows = editor.findViewById(R.id.ingredientsLayout);
        // Idles first so a row added or changed by the previous step is laid out before its holder
        // is looked up.
        idle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Matches by toString text with no break, so the last match wins and no match leaves the
     * selection as it was. The idle lets selection listeners run.
     */
    static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(item)) spinner.setSelection(i);
        }
        idle();
    }

    /**
     * Bourbon is set to 0, the owned state, so only its row shows the check mark. Rows come in
     * recipe order and the optional garnishes show "Optional - Garnish" instead of an amount. The
     * method button reveals the method text, and the notes button shows the notes while hiding the
     * ingredient list.
     */
    @Test
    public void viewShowsTheDrinkWithItsIngredientsMethodAndNotes() throws Exception {
        firstStart();
        NotificationsActivity.sqLiteHelper.updateDataIngredients(0L, "Bourbon");
        DrinkViewActivity view = open(DrinkViewActivity.class, drink("Old Fashioned"));
        assertEquals("Old Fashioned", text(view.getWindow().getDecorView(), R.id.DrinkName));
        assertEquals("Classics, Crafts, Coffee", text(view.getWindow().getDecorView(), R.id.drink_class_text));
        assertNotNull(((ImageView) view.findViewById(R.id.ProfileCircle)).getDrawable());
        RecyclerView list = view.findViewById(R.id.recyclerView);
        String[][] expected = {{"Sugar", "1 Teaspoon(s)"}, {"Bitters", "3 Dash(es)"}, {"Bourbon", "1.5 Oz"},
                {"Cherry", "Optional - Garnish"}, {"Orange", "Optional - Garnish"}};
        assertEquals(expected.length, list.getAdapter().getItemCount());
        for (int i = 0; i < expected.length; i++) {
            View row = row(list, i);
            assertEquals(expected[i][0], text(row, R.id.ingredientNameTxt));
            assertEquals(expected[i][1], text(row, R.id.ingredientMeasurementTxt));
            assertEquals(expected[i][0].equals("Bourbon"), row.findViewById(R.id.check).getVisibility() == View.VISIBLE);
        }
        click(view.findViewById(R.id.MethodBtn));
        assertEquals(View.VISIBLE, view.findViewById(R.id.MethodLayout).getVisibility());
        assertTrue(text(view.getWindow().getDecorView(), R.id.method).startsWith("1.  \t\tRocks glass, no ice."));
        click(view.findViewById(R.id.TempBtn));
        assertEquals(View.VISIBLE, view.findViewById(R.id.NotesLayout).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    /**
     * Vodka starts at 1 after seeding. The first tap stores 0, shows the check, leaves the
     * checkbox unselected and sets the "posChanged" preference; the second tap stores 1 again and
     * hides the check.
     */
    @Test
    public void tickingAnIngredientFlipsOwned() throws Exception {
        firstStart();
        DrinkViewActivity view = open(DrinkViewActivity.class, drink("ScrewDriver"));
        RecyclerView list = view.findViewById(R.id.recyclerView);
        View vodka = list.findViewHolderForAdapterPosition(0).itemView;
        click(vodka.findViewById(R.id.checkbox));
        assertEquals(0, count("SELECT i_owned FROM INGREDIENTS WHERE i_name = 'Vodka'"));
        assertEquals(View.VISIBLE, vodka.findViewById(R.id.check).getVisibility());
        assertFalse(vodka.findViewById(R.id.checkbox).isSelected());
        assertTrue(prefs().getBoolean("posChanged", false));
        click(vodka.findViewById(R.id.checkbox));
        assertEquals(1, count("SELECT i_owned FROM INGREDIENTS WHERE i_name = 'Vodka'"));
        assertEquals(View.GONE, vodka.findViewById(R.id.check).getVisibility());
    }

    @Test
    public void starringFromTheViewShowsOnTheDrinksList() throws Exception {
        firstStart();
        // A second Drinks tab is built and stopped so it can be brought back after the star
        // changes, as when the user returns to it.
        ActivityController<NotificationsActivity> drinks = Robolectric.buildActivity(NotificationsActivity.class).setup();
        drinks.pause().stop();
        DrinkViewActivity view = open(DrinkViewActivity.class, drink("7 & 7"));
        ImageView star = view.findViewById(R.id.favorite);
        click(star);
        assertEquals(1, count("SELECT d_favorite FROM DRINKS WHERE d_name = '7 & 7'"));
        assertEquals(R.drawable.ic_star_black_24dp, shadowOf(star.getDrawable()).getCreatedFromResId());
        // Restarting and resuming must reload the list from the database: the first card is then 7
        // & 7 with a filled star.
        drinks.restart().resume();
        idle();
        RecyclerView list = drinks.get().findViewById(R.id.recyclerView);
        View card = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("7 & 7", text(card, R.id.header_id));
        assertEquals(R.drawable.ic_star_black_24dp, shadowOf(((ImageView) card.findViewById(R.id.favorite)).getDrawable()).getCreatedFromResId());
        // The view's star is still live, and tapping it again clears d_favorite.
        click(star);
        assertEquals(0, count("SELECT d_favorite FROM DRINKS WHERE d_name = '7 & 7'"));
    }

    /**
     * Cancel in the delete dialog keeps the drink, and the edit button starts the editor with the
     * same name. Confirm deletes both the DRINKS row and its ING2DRINKS rows and starts the Drinks
     * tab; reopening the deleted name then shows the error dialog. started() takes the next
     * started intent off the queue, so each check sees only its own tap's intent.
     */
    @Test
    public void deleteAsksFirstAndEditOpensTheEditor() throws Exception {
        firstStart();
        DrinkViewActivity view = open(DrinkViewActivity.class, drink("Mojito"));
        click(view.findViewById(R.id.DeleteImage));
        click(dialog().findViewById(R.id.btn_cancel));
        assertEquals(1, count("SELECT COUNT(*) FROM DRINKS WHERE d_name = 'Mojito'"));
        click(view.findViewById(R.id.EditImage));
        Intent edit = started(view);
        assertEquals(DrinkEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("Mojito", edit.getStringExtra("drink"));
        click(view.findViewById(R.id.DeleteImage));
        click(dialog().findViewById(R.id.btn_confirm));
        assertEquals(0, count("SELECT COUNT(*) FROM DRINKS WHERE d_name = 'Mojito'"));
        assertEquals(0, count("SELECT COUNT(*) FROM ING2DRINKS WHERE d_name = 'Mojito'"));
        assertEquals(NotificationsActivity.class.getName(), started(view).getComponent().getClassName());
        open(DrinkViewActivity.class, drink("Mojito"));
        assertEquals("An Error has Occurred.", text(dialog().getWindow().getDecorView(), R.id.confirmationText));
    }

    /** Adds an ingredient row in the editor and fills it in. */
    static void addIngredient(DrinkEditActivity editor, String ingredient, String amount, String unit, boolean optional) {
        RecyclerView rows = editor.findViewById(R.id.ingredientsLayout);
        // The last row holds the add button; after the tap the new ingredient row sits just before
        // it at count - 2. The row is looked up again for each field, after the idle of the
        // previous step. A null amount leaves the field empty, used here for Fill and Garnish
        // rows, which are stored with 0.
        click(rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.addIngredient));
        int position = rows.getAdapter().getItemCount() - 2;
        select((Spinner) editRow(editor, position).findViewById(R.id.ingredientName), ingredient);
        select((Spinner) editRow(editor, position).findViewById(R.id.measurment), unit);
        if (amount != null) ((EditText) editRow(editor, position).findViewById(R.id.amount)).setText(amount);
        if (optional) click(editRow(editor, position).findViewById(R.id.optionalBox));
    }

    /**
     * A valid save only raises a confirmation dialog; nothing is written until its confirm button
     * is tapped.
     */
    static void save(DrinkEditActivity editor) {
        click(editor.findViewById(R.id.saveButton));
    }

    @Test
    public void creatingADrinkStoresWhatWasEntered() throws Exception {
        firstStart();
        // Gin is set to the owned state so the preview counts it.
        NotificationsActivity.sqLiteHelper.updateDataIngredients(0L, "Gin");
        DrinkEditActivity editor = open(DrinkEditActivity.class, drink(""));
        ((EditText) editor.findViewById(R.id.DrinkNameEdit)).setText("garden fizz");
        select((Spinner) editor.findViewById(R.id.drinkClassSpinner), "Tall Sour");
        addIngredient(editor, "Gin", "1.5", "Oz", false);
        addIngredient(editor, "Club Soda", null, "Fill", false);
        addIngredient(editor, "Lemon", null, "Garnish", false);
        addIngredient(editor, "Simple Syrup", "2", "Teaspoon(s)", true);
        ((EditText) editor.findViewById(R.id.method)).setText("Stir.");
        ((EditText) editor.findViewById(R.id.notes)).setText("Fresh.");
        click(editor.findViewById(R.id.favorite));

        // The preview card sits in the editor's last row, position 4 after four ingredient rows.
        // The name is shown with its first letter capitalized, "garden fizz" becoming "Garden
        // fizz".
        View preview = editRow(editor, 4).findViewById(R.id.example);
        assertEquals("Garden fizz", text(preview, R.id.header_id));
        assertEquals("Tall Sour", text(preview, R.id.drinkClassText));
        // Only required ingredients count: Gin and Club Soda make the 2, while the Lemon garnish
        // and the optional Simple Syrup are left out; Gin, set owned above, is the 1.
        assertEquals("1/2 Ingredients", text(preview, R.id.ingredientsLabel));
        assertEquals(R.drawable.ic_star_black_24dp, shadowOf(((ImageView) preview.findViewById(R.id.favorite)).getDrawable()).getCreatedFromResId());

        save(editor);
        // Before confirmation no row exists under the capitalized name.
        assertEquals(0, count("SELECT COUNT(*) FROM DRINKS WHERE d_name = 'Garden fizz'"));
        click(dialog().findViewById(R.id.btn_confirm));
        assertEquals(1, count("SELECT COUNT(*) FROM DRINKS WHERE d_name = 'Garden fizz' AND d_type = 'Tall Sour' AND d_favorite = 1 AND d_method = 'Stir.' AND d_notes = 'Fresh.'"));
        List<String> expected = new ArrayList<>();
        expected.add("Gin;1.5;Oz;1;0");
        expected.add("Club Soda;0.0;Fill;2;0");
        // Lemon is stored as optional although its box was never ticked; Fill and Garnish amounts
        // store 0, and d_number follows row order from 1 to 4.
        expected.add("Lemon;0.0;Garnish;3;1");
        expected.add("Simple Syrup;2.0;Teaspoon(s);4;1");
        assertEquals(expected, rowsOf("ING2DRINKS", "Garden fizz"));
        // started(editor) is the Drinks tab the confirmed save opened, and its list must include
        // the new name.
        NotificationsActivity drinks = follow(started(editor));
        assertTrue(titles(drinks).contains("Garden fizz"));
    }

    /**
     * Fails with a ClassCastException if the ProfileCircle holds a drawable other than a
     * BitmapDrawable.
     */
    static Bitmap shownPicture(Activity editor) {
        return ((android.graphics.drawable.BitmapDrawable) ((ImageView) editor.findViewById(R.id.ProfileCircle)).getDrawable()).getBitmap();
    }

    /**
     * Native graphics give real bitmaps for the isRecycled checks. Saving Bloody Mary unchanged
     * must leave its rows equal and the shown bitmap usable. Renaming Old Fashioned and changing
     * the third row's amount must move the drink to the new name with only that row changed.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void editingLoadsTheDrinkAndSavingOverwritesIt() throws Exception {
        firstStart();
        List<String> bloodyMary = rowsOf("ING2DRINKS", "Bloody Mary");
        DrinkEditActivity unchanged = editorShowingUnits("Bloody Mary", bloodyMary);
        save(unchanged);
        click(dialog().findViewById(R.id.btn_confirm));
        assertEquals(bloodyMary, rowsOf("ING2DRINKS", "Bloody Mary"));
        assertFalse(shownPicture(unchanged).isRecycled());

        List<String> before = rowsOf("ING2DRINKS", "Old Fashioned");
        DrinkEditActivity editor = editorShowingUnits("Old Fashioned", before);
        EditText name = editor.findViewById(R.id.DrinkNameEdit);
        assertEquals("Old Fashioned", name.getText().toString());
        assertEquals("Classics, Crafts, Coffee", ((Spinner) editor.findViewById(R.id.drinkClassSpinner)).getSelectedItem());
        assertTrue(((EditText) editor.findViewById(R.id.method)).getText().toString().startsWith("1.  \t\tRocks glass"));
        // Row 1 is Bitters; its stored 3 shows as "3.0".
        assertEquals("3.0", ((EditText) editRow(editor, 1).findViewById(R.id.amount)).getText().toString());

        name.setText("Older Fashioned");
        ((EditText) editRow(editor, 2).findViewById(R.id.amount)).setText("2");
        save(editor);
        click(dialog().findViewById(R.id.btn_confirm));
        // The old name keeps no DRINKS or ING2DRINKS rows, so saving under a new name replaces the
        // drink rather than copying it.
        assertEquals(0, count("SELECT COUNT(*) FROM DRINKS WHERE d_name = 'Old Fashioned'"));
        assertEquals(0, count("SELECT COUNT(*) FROM ING2DRINKS WHERE d_name = 'Old Fashioned'"));
        assertEquals(1, count("SELECT COUNT(*) FROM DRINKS WHERE d_name = 'Older Fashioned'"));
        before.set(2, "Bourbon;2.0;Oz;3;0");
        assertEquals(before, rowsOf("ING2DRINKS", "Older Fashioned"));
    }

    /** Opens a drink in the editor; every row shows its stored unit. */
    static DrinkEditActivity editorShowingUnits(String drink, List<String> rows) {
        DrinkEditActivity editor = open(DrinkEditActivity.class, drink(drink));
        for (int i = 0; i < rows.size(); i++) {
            // split(";")[2] is the unit field of each rowsOf string, so "Bourbon;1.5;Oz;3;0" must
            // show Oz selected in that row's unit spinner.
            assertEquals(rows.get(i).split(";")[2], ((Spinner) editRow(editor, i).findViewById(R.id.measurment)).getSelectedItem());
        }
        return editor;
    }

    /**
     * The checks fire in this order: empty name, existing name ignoring case ("mojito"), no
     * ingredients, missing amount, zero amount. An amount of "." counts as missing, not zero.
     * seeding is whichever dialog was latest before any save; finding it still latest at the end
     * shows no confirmation dialog appeared, and the drink count shows nothing was written.
     */
    @Test
    public void saveRefusesMissingOrWrongInput() throws Exception {
        firstStart();
        DrinkEditActivity editor = open(DrinkEditActivity.class, drink(""));
        int drinks = count("SELECT COUNT(*) FROM DRINKS");
        AlertDialog seeding = dialog();
        save(editor);
        assertEquals("A Drink Requires a Name!", ShadowToast.getTextOfLatestToast());
        ((EditText) editor.findViewById(R.id.DrinkNameEdit)).setText("mojito");
        save(editor);
        assertEquals("A Drink with This Name Already Exists!", ShadowToast.getTextOfLatestToast());
        ((EditText) editor.findViewById(R.id.DrinkNameEdit)).setText("Nothing Yet");
        save(editor);
        assertEquals("A Drink Requires at Least One Ingredient!", ShadowToast.getTextOfLatestToast());
        addIngredient(editor, "Gin", null, "Oz", false);
        save(editor);
        assertEquals("Missing Measurement For: \nGin", ShadowToast.getTextOfLatestToast());
        ((EditText) editRow(editor, 0).findViewById(R.id.amount)).setText(".");
        save(editor);
        assertEquals("Missing Measurement For: \nGin", ShadowToast.getTextOfLatestToast());
        ((EditText) editRow(editor, 0).findViewById(R.id.amount)).setText("0");
        save(editor);
        assertEquals("Measurement Can't be Zero For: \nGin", ShadowToast.getTextOfLatestToast());
        assertEquals(seeding, dialog());
        assertEquals(drinks, count("SELECT COUNT(*) FROM DRINKS"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cameraPicksACroppedPictureThatIsSaved() throws Exception {
        firstStart();
        DrinkEditActivity editor = open(DrinkEditActivity.class, drink("ScrewDriver"));
        // The camera button starts a crop screen for a result, and that screen in turn starts an
        // ACTION_GET_CONTENT pick for a result.
        click(editor.findViewById(R.id.CameraCircle));
        Intent crop = shadowOf(editor).getNextStartedActivityForResult().intent;
        Activity cropper = follow(crop);
        Intent pick = shadowOf(cropper).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // A solid blue 300 by 200 PNG is written to the app's files directory and returned as the
        // pick's result.
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        File file = new File(context().getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The cropper finishes on receiving the picked image, and its result is handed back to the
        // editor as the crop result.
        shadowOf(cropper).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertTrue(cropper.isFinishing());
        shadowOf(editor).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        idle();

        Bitmap shown = shownPicture(editor);
        // 300 by 200 becomes 200 by 200: the crop is square on the shorter side.
        assertEquals(200, shown.getWidth());
        assertEquals(200, shown.getHeight());
        save(editor);
        click(dialog().findViewById(R.id.btn_confirm));
        // Saving must not recycle the bitmap still on screen.
        assertFalse(shown.isRecycled());
        Cursor c = NotificationsActivity.sqLiteHelper.getData("SELECT d_pic FROM DRINKS WHERE d_name = 'ScrewDriver'", null);
        c.moveToFirst();
        byte[] saved = c.getBlob(0);
        Bitmap stored = BitmapFactory.decodeByteArray(saved, 0, saved.length);
        // The stored blob decodes to a square whose centre stays blue; the thresholds leave room
        // for compression changing pixel values.
        assertEquals(stored.getWidth(), stored.getHeight());
        int pixel = stored.getPixel(stored.getWidth() / 2, stored.getHeight() / 2);
        assertTrue(Color.blue(pixel) > 200 && Color.red(pixel) < 50);
    }

    /**
     * With the name changed, back and both tab buttons ask first. Cancel keeps the editor open and
     * starts nothing; confirm on a tab button starts that screen, and confirm on back finishes the
     * editor. Nothing was saved, so no "Changed" drink exists.
     */
    @Test
    public void leavingTheEditorAsksFirst() throws Exception {
        firstStart();
        DrinkEditActivity editor = open(DrinkEditActivity.class, drink("ScrewDriver"));
        ((EditText) editor.findViewById(R.id.DrinkNameEdit)).setText("Changed");
        editor.onBackPressed();
        click(dialog().findViewById(R.id.btn_cancel));
        assertFalse(editor.isFinishing());
        click(editor.findViewById(R.id.home_button));
        click(dialog().findViewById(R.id.btn_cancel));
        assertNull(started(editor));
        click(editor.findViewById(R.id.home_button));
        click(dialog().findViewById(R.id.btn_confirm));
        assertEquals(HomeActivity.class.getName(), started(editor).getComponent().getClassName());
        click(editor.findViewById(R.id.notification_button));
        click(dialog().findViewById(R.id.btn_confirm));
        assertEquals(NotificationsActivity.class.getName(), started(editor).getComponent().getClassName());
        editor.onBackPressed();
        click(dialog().findViewById(R.id.btn_confirm));
        assertTrue(editor.isFinishing());
        assertEquals(0, count("SELECT COUNT(*) FROM DRINKS WHERE d_name = 'Changed'"));
    }
}
