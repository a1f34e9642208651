package norvetra.beyourownbartender;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;

import norvetra.beyourownbartender.Activities.NotificationsActivity;

/** Drives the app as a user would: launcher start, waits for its worker threads, finds views. */
public class App {

    /** Waits (idling the main looper) until the activity starts another screen, and returns that intent. */
    public static Intent awaitStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(100);
        }
        throw new AssertionError("no activity started");
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Launcher start on an empty app: first-time setup, then the restarted Drinks tab. */
    public static NotificationsActivity firstStart() throws InterruptedException {
        NotificationsActivity first = open(NotificationsActivity.class, null);
        return open(NotificationsActivity.class, awaitStarted(first));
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
