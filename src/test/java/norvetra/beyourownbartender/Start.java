/*
 * Resolves the launcher activity from the manifest, opens it through App.open and, with the intent
 * App.awaitStarted returns, builds that activity again through its full lifecycle and makes it
 * visible. Once the main looper is idle, it reads the recycler's laid-out cards and renders the
 * whole window into a PNG, with the window sized by the w360dp-h640dp qualifier.
 */
package norvetra.beyourownbartender;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app (README: start): the manifest's launcher activity through its launcher intent,
 * first start included, then prints the Drinks tab and saves a screenshot in target/drinks-tab.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Start {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The package filter limits matching to this app. The manifest must declare a
        // MAIN/LAUNCHER activity, or info is null and the next lines throw.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        Activity activity = App.open(screen, launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name));
        Intent restarted = App.awaitStarted(activity);
        // visible() attaches and lays out the window, which the recycler needs to create its cards
        // and the screenshot needs for a non-zero size.
        activity = Robolectric.buildActivity(screen, restarted).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Position 0 is not counted as a drink, so an item count of 6 prints 5. The loop likewise
        // starts at child 1, and getChildCount covers only the cards laid out on screen.
        System.out.println("Drinks tab: " + (list.getAdapter().getItemCount() - 1) + " drinks");
        for (int i = 1; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            System.out.println("  " + text(card, R.id.header_id) + " | " + text(card, R.id.drinkClassText)
                    + " | " + text(card, R.id.ingredientsLabel));
        }

        View root = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        list.setLayoutAnimation(null); // the cards as they stand once their fade-in is over
        root.draw(new Canvas(shot));
        // The path is relative to the working directory, and the target folder must already exist,
        // since FileOutputStream does not create it.
        File png = new File("target/drinks-tab.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }
}
