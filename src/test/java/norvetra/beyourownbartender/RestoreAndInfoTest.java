/*
 * Robolectric tests for the restore screen (ResetDrinksActivity) and the info screen
 * (infoActivity), driven through the App helpers. The restore tests change DRINKS, ING2DRINKS and
 * INGREDIENTS directly through NotificationsActivity.sqLiteHelper, use the screen's row buttons or
 * menu resets, then compare recipe rows in ING2DRINKS with those in RESETING2DRINKS, which serves
 * as the reference copy of the built-in recipes. The info tests register fake link handlers with
 * the shadow package manager, so the intents that the rate and contact rows start can be checked.
 */
package norvetra.beyourownbartender;

import static norvetra.beyourownbartender.App.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import norvetra.beyourownbartender.Activities.DashboardActivity;
import norvetra.beyourownbartender.Activities.NotificationsActivity;
import norvetra.beyourownbartender.Activities.ResetDrinksActivity;
import norvetra.beyourownbartender.Activities.infoActivity;

@RunWith(RobolectricTestRunner.class)
public class RestoreAndInfoTest {

    /**
     * The latest dialog is whichever confirmation the last click opened; both buttons are read
     * from it.
     */
    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    public static ResetDrinksActivity restore() {
        // Clears the restore tutorial flag before opening, so the screen opens without the
        // tutorial that restoreTutorialWalksFourSteps walks through.
        prefs().edit().putBoolean("restoreTutorial", false).commit();
        return open(ResetDrinksActivity.class, null);
    }

    /**
     * Joins every column of each recipe row into one string and orders the rows by d_number, so a
     * drink's rows in two tables can be compared as plain lists. The drink is bound as an
     * argument, while the table name is placed into the SQL text and is only passed as a literal
     * here.
     */
    static List<String> rows(String table, String drink) {
        Cursor c = NotificationsActivity.sqLiteHelper.getData("SELECT i_name || d_measurement || d_measureType || d_number || d_optional FROM "
                + table + " WHERE d_name = ? ORDER BY d_number", new String[]{drink});
        List<String> rows = new ArrayList<>();
        while (c.moveToNext()) rows.add(c.getString(0));
        c.close();
        return rows;
    }

    /**
     * Checks that the menu item is visible, selects it, lets posted work run, then accepts the
     * confirmation dialog it opens.
     */
    public static void resetFromMenu(ResetDrinksActivity screen, int itemId) {
        MenuItem item = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(itemId);
        assertTrue(item.isVisible());
        screen.onOptionsItemSelected(item);
        idle();
        click(dialog().findViewById(R.id.btn_confirm));
    }

    @Test
    public void listsBuiltInDrinksDeletedFirst() throws Exception {
        firstStart();
        NotificationsActivity.sqLiteHelper.deleteDataDrink("Mojito");
        ResetDrinksActivity screen = restore();
        List<String> titles = titles(screen);
        // Deleting Mojito does not shrink the list: all 109 built-in drinks stay listed, and
        // deleted ones are listed first.
        assertEquals(109, titles.size());
        assertEquals("Mojito", titles.get(0));
        // The colour filter's hash code stands in for the tint, so this only shows that a deleted
        // row and an edited row get different filters.
        int deleted = ((ImageView) row(screen, "Mojito").findViewById(R.id.addBackBtn)).getColorFilter().hashCode();
        int edited = ((ImageView) row(screen, "ScrewDriver").findViewById(R.id.addBackBtn)).getColorFilter().hashCode();
        assertTrue(deleted != edited);
        type(screen, "vod");
        // The "vod" search keeps only some of the 109 drinks, and ScrewDriver is among them.
        assertTrue(titles(screen).size() < 109 && titles(screen).contains("ScrewDriver"));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // textView5 in the header at position 0 is the Martini class tab; every remaining row must
        // be of that class.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textView5));
        for (String name : titles(screen)) assertEquals("Martini", text(row(screen, name), R.id.drinkClassText));
        MenuItem sort = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_sort);
        // After two presses the saved preference is 2, and under it Cosmopolitan heads the
        // filtered list.
        screen.onOptionsItemSelected(sort);
        screen.onOptionsItemSelected(sort);
        idle();
        assertEquals(2, prefs().getInt("DrinkSortPref", 0));
        assertEquals("Cosmopolitan", titles(screen).get(0));
    }

    @Test
    public void restoresDeletedAndRevertsEditedDrinks() throws Exception {
        firstStart();
        NotificationsActivity.sqLiteHelper.deleteDataDrink("Mojito");
        NotificationsActivity.sqLiteHelper.deleteIng2DrinkData("Mojito");
        // These two changes make ScrewDriver differ from the reference: a changed method and an
        // extra Lime garnish row at number 3.
        NotificationsActivity.sqLiteHelper.queryData("UPDATE DRINKS SET d_method = 'mine' WHERE d_name = 'ScrewDriver'");
        NotificationsActivity.sqLiteHelper.insertDataIng2Drink("Lime", "ScrewDriver", 0, "Garnish", 3, 1);
        ResetDrinksActivity screen = restore();

        click(row(screen, "Mojito").findViewById(R.id.addBackBtn));
        // Cancelling the dialog must leave Mojito deleted.
        click(dialog().findViewById(R.id.btn_cancel));
        assertEquals(0, count("SELECT COUNT(*) FROM DRINKS WHERE d_name = 'Mojito'"));
        click(row(screen, "Mojito").findViewById(R.id.addBackBtn));
        click(dialog().findViewById(R.id.btn_confirm));
        assertEquals(1, count("SELECT COUNT(*) FROM DRINKS WHERE d_name = 'Mojito'"));
        // After a restore, the recipe rows match the reference row for row, and the screen moves
        // to NotificationsActivity.
        assertEquals(rows("RESETING2DRINKS", "Mojito"), rows("ING2DRINKS", "Mojito"));
        assertEquals(NotificationsActivity.class.getName(), started(screen).getComponent().getClassName());

        click(row(screen, "ScrewDriver").findViewById(R.id.addBackBtn));
        click(dialog().findViewById(R.id.btn_confirm));
        // The revert replaces the edited drink rather than adding a second copy; the extra Lime
        // row is dropped, so the recipe again matches the reference.
        assertEquals(1, count("SELECT COUNT(*) FROM DRINKS WHERE d_name = 'ScrewDriver' AND d_method != 'mine'"));
        assertEquals(1, count("SELECT COUNT(*) FROM DRINKS WHERE d_name = 'ScrewDriver'"));
        assertEquals(rows("RESETING2DRINKS", "ScrewDriver"), rows("ING2DRINKS", "ScrewDriver"));
    }

    @Test
    public void resetDrinksAndResetIngredients() throws Exception {
        firstStart();
        // Sets up a user ingredient, a user drink made only from it, and an extra row that puts it
        // on the built-in ScrewDriver.
        NotificationsActivity.sqLiteHelper.insertDataIngredient("Own Syrup", "", new byte[]{1}, "Mixer", 1L);
        NotificationsActivity.sqLiteHelper.insertDataDrink("Only Syrup", new byte[]{1}, "Shooter", 0, "", "");
        NotificationsActivity.sqLiteHelper.insertDataIng2Drink("Own Syrup", "Only Syrup", 1, "Oz", 1, 0);
        NotificationsActivity.sqLiteHelper.insertDataIng2Drink("Own Syrup", "ScrewDriver", 1, "Oz", 3, 0);
        ResetDrinksActivity screen = restore();
        resetFromMenu(screen, R.id.ingredient_refresh);
        // The ingredient reset leads to DashboardActivity and brings INGREDIENTS back to 76 rows.
        // It removes every recipe row that used the user ingredient and the drink that was made
        // only from it, and it leaves ScrewDriver with two rows.
        assertEquals(DashboardActivity.class.getName(), awaitStarted(screen).getComponent().getClassName());
        assertEquals(76, count("SELECT COUNT(*) FROM INGREDIENTS"));
        assertEquals(0, count("SELECT COUNT(*) FROM ING2DRINKS WHERE i_name = 'Own Syrup'"));
        assertEquals(0, count("SELECT COUNT(*) FROM DRINKS WHERE d_name = 'Only Syrup'"));
        assertEquals(2, count("SELECT COUNT(*) FROM ING2DRINKS WHERE d_name = 'ScrewDriver'"));

        // The drink reset is checked by removing a user drink and bringing back a deleted built-in
        // one, which leaves 109 drinks and the same recipe row count as the reference.
        NotificationsActivity.sqLiteHelper.insertDataDrink("Mine", new byte[]{1}, "Shooter", 0, "", "");
        NotificationsActivity.sqLiteHelper.insertDataIng2Drink("Vodka", "Mine", 1, "Oz", 1, 0);
        NotificationsActivity.sqLiteHelper.deleteDataDrink("Mojito");
        screen = restore();
        resetFromMenu(screen, R.id.drink_refresh);
        assertEquals(NotificationsActivity.class.getName(), awaitStarted(screen).getComponent().getClassName());
        assertEquals(109, count("SELECT COUNT(*) FROM DRINKS"));
        assertEquals(0, count("SELECT COUNT(*) FROM DRINKS WHERE d_name = 'Mine'"));
        assertEquals(count("SELECT COUNT(*) FROM RESETING2DRINKS"), count("SELECT COUNT(*) FROM ING2DRINKS"));
    }

    @Test
    public void restoreTutorialWalksFourSteps() throws Exception {
        firstStart();
        ResetDrinksActivity screen = open(ResetDrinksActivity.class, null);
        int taps = 0;
        while (tapTutorial(screen)) taps++;
        // The restore tutorial has four steps and clears "restoreTutorial" when it ends.
        assertEquals(4, taps);
        assertFalse(prefs().getBoolean("restoreTutorial", true));
        // The drawer's tutorial item sets the flag again and starts the screen anew; the new
        // instance must offer a tutorial step at once.
        clickDrawer(screen, R.id.tutorial);
        assertTrue(prefs().getBoolean("restoreTutorial", false));
        ResetDrinksActivity again = follow(started(screen));
        assertTrue(tapTutorial(again));
    }

    /** Another app on the device that opens links of this scheme. */
    static void installViewer(infoActivity info, String scheme) throws Exception {
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme(scheme);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName viewer = new ComponentName("org.example." + scheme, "org.example." + scheme + ".Viewer");
        shadowOf(info.getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(info.getPackageManager()).addIntentFilterForActivity(viewer, filter);
    }

    @Test
    public void infoRatesShowsPolicyAndAttributionsAndContacts() throws Exception {
        infoActivity info = open(infoActivity.class, null);
        RecyclerView list = info.findViewById(R.id.recyclerView);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Privacy Policy", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.infoName));

        // With activity checking on, Robolectric throws when an intent has no handler. With only
        // an http viewer installed, the rate row falls back to the http store link and clears the
        // "Rate" preference.
        shadowOf(info.getApplication()).checkActivities(true);
        installViewer(info, "http");
        click(list.findViewHolderForAdapterPosition(0).itemView);
        assertFalse(prefs().getBoolean("Rate", true));
        Intent store = started(info);
        assertEquals("http://play.google.com/store/apps/details?id=norvetra.beyourownbartender", store.getData().toString());

        // Once a market viewer exists as well, the same row opens the market link instead.
        installViewer(info, "market");
        click(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("market://details?id=norvetra.beyourownbartender", started(info).getData().toString());

        // Checking is turned off so the email chooser can be started with no mail app registered;
        // the chooser wraps a mailto intent.
        shadowOf(info.getApplication()).checkActivities(false);
        click(list.findViewHolderForAdapterPosition(3).itemView);
        Intent chooser = started(info);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", email.getData().getScheme());

        // The policy row hides the list and shows the policy text, which carries link spans, as
        // does the attributions text.
        click(list.findViewHolderForAdapterPosition(1).itemView);
        TextView policy = info.findViewById(R.id.privacypolicy);
        assertEquals(View.VISIBLE, policy.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        assertTrue(policy.getText().toString().contains("Privacy Policy"));
        assertTrue(((Spanned) policy.getText()).getSpans(0, policy.length(), URLSpan.class).length > 0);
        TextView attributions = info.findViewById(R.id.attributions);
        assertTrue(((Spanned) attributions.getText()).getSpans(0, attributions.length(), URLSpan.class).length > 0);
        // With the policy showing, back still finishes the activity rather than returning to the
        // list.
        info.onBackPressed();
        assertTrue(info.isFinishing());
    }

    @Test
    public void infoShowsAttributions() throws Exception {
        infoActivity info = open(infoActivity.class, null);
        RecyclerView list = info.findViewById(R.id.recyclerView);
        // Row 2 shows the attributions and hides the about text.
        click(list.findViewHolderForAdapterPosition(2).itemView);
        assertEquals(View.VISIBLE, info.findViewById(R.id.attributions).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.aboutText).getVisibility());
    }
}
