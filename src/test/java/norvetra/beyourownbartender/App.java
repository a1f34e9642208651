package norvetra.beyourownbartender;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import norvetra.beyourownbartender.Activities.NotificationsActivity;
import norvetra.beyourownbartender.Helper.FocusView;

/** Drives the app as a user would: launcher start, taps, typing, and what screens and database show. */
public class App {

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    public static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(context());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); // lets the next frame lay out
    }

    /** Waits (idling the main looper) until the activity starts another screen, and returns that intent. */
    public static Intent awaitStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        throw new AssertionError("no activity started");
    }

    /** The screen the activity started last, or null. */
    public static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the screen an intent names, as the app started it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Intent intent) throws ClassNotFoundException {
        return open((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** Launcher start on an empty app: first-time setup, then the restarted Drinks tab. */
    public static NotificationsActivity firstStart() throws InterruptedException {
        NotificationsActivity first = open(NotificationsActivity.class, null);
        return open(NotificationsActivity.class, awaitStarted(first));
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void clickDrawer(Activity activity, int itemId) {
        com.google.android.material.navigation.NavigationView nav = activity.findViewById(R.id.navView);
        nav.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    /** Taps the tutorial overlay once; false when no overlay is left. */
    public static boolean tapTutorial(Activity activity) {
        FocusView overlay = find(activity.findViewById(R.id.drawerLayout), FocusView.class);
        if (overlay == null) return false;
        long now = SystemClock.uptimeMillis();
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        idle();
        return true;
    }

    public static void type(Activity activity, String text) {
        find(activity.findViewById(R.id.search_view), android.widget.EditText.class).setText(text);
        idle();
    }

    /** Binds the row at a position the way the list shows it. */
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The titles (R.id.header_id) of every row after the header row. */
    public static List<String> titles(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            titles.add(text(row(list, i), R.id.header_id));
        }
        return titles;
    }

    /** The bound row whose title is the given name. */
    public static View row(Activity activity, String title) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (text(row, R.id.header_id).equals(title)) return row;
        }
        throw new AssertionError("no row " + title);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static int count(String sql, String... args) {
        Cursor c = NotificationsActivity.sqLiteHelper.getData(sql, args);
        c.moveToFirst();
        int n = c.getInt(0);
        c.close();
        return n;
    }

    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
