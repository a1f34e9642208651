package norvetra.beyourownbartender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import norvetra.beyourownbartender.Activities.NotificationsActivity;
import norvetra.beyourownbartender.Helper.FocusView;

@RunWith(RobolectricTestRunner.class)
public class DrinksTabTest {

    static int count(String sql) {
        Cursor c = NotificationsActivity.sqLiteHelper.getData(sql, null);
        c.moveToFirst();
        return c.getInt(0);
    }

    @Test
    public void firstStartSeedsTheDatabaseAndShowsTheTutorial() throws Exception {
        NotificationsActivity next = App.firstStart();
        assertEquals(76, count("SELECT COUNT(*) FROM INGREDIENTS"));
        assertEquals(109, count("SELECT COUNT(*) FROM DRINKS"));
        assertEquals(109, count("SELECT COUNT(*) FROM RESETDRINKS"));
        assertEquals(count("SELECT COUNT(*) FROM RESETING2DRINKS"), count("SELECT COUNT(*) FROM ING2DRINKS"));
        assertEquals(2, count("SELECT d_optional FROM ING2DRINKS WHERE d_name = 'Dark ''n Stormy' AND i_name = 'Lime Juice'") + 1);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        assertFalse(prefs.getBoolean("isFirstTime", true));
        assertEquals(2, prefs.getInt("VersionNumber", 1));
        RecyclerView list = next.findViewById(R.id.recyclerView);
        assertEquals(110, list.getAdapter().getItemCount());
        assertTrue(App.find(next.findViewById(R.id.drawerLayout), FocusView.class) != null);
    }
}
