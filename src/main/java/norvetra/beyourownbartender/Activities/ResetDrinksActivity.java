/*
 * Lists the app's built-in drink recipes (RESETDRINKS with RESETING2DRINKS) and lets the user
 * restore a deleted drink, revert an edited one, or wipe and reload the whole DRINKS or
 * INGREDIENTS tables. onCreate wires the theme, drawer, search view, bottom buttons and a
 * RecyclerView whose MyAdapter shows a filter header at position 0 followed by one row per cursor
 * row. Search keystrokes, type chips and the sort menu all go through filter(), which rebuilds the
 * query from the shared fields currentSearchText, currentDrinkType and currentSort and swaps the
 * adapter's cursor. The two bulk resets run on a worker thread behind a progress dialog, close the
 * static database helper and then start another activity; per-drink restores run inside the click
 * handler. A first-visit tutorial steps through four overlay screens, each advanced by a tap on a
 * FocusView.
 */
package norvetra.beyourownbartender.Activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import norvetra.beyourownbartender.Helper.FocusView;
import norvetra.beyourownbartender.Helper.Ingredient;
import norvetra.beyourownbartender.Helper.SQLiteHelper;
import norvetra.beyourownbartender.R;

/**
 * Activity that owns the list state, the tutorial overlay and the reset actions; the preference
 * keys darkTheme, DrinkSortPref and restoreTutorial carry choices between instances of it.
 */
public class ResetDrinksActivity extends AppCompatActivity {

    /**
     * Static, so each new instance's onCreate replaces it and the adapter, dialogs and worker
     * threads all reach the same helper; both bulk resets close it when they finish and then start
     * another activity.
     */
    public static SQLiteHelper sqLiteHelper;
    /**
     * Default shared preferences, read for darkTheme, DrinkSortPref and restoreTutorial and
     * written by the sort menu, the drawer items and the tutorial's last tap.
     */
    SharedPreferences app_preferences;
    MaterialSearchView searchView;
    MyAdapter adapter;
    ActionBarDrawerToggle toggle;
    TextView tutorialText;
    int adPlacement;
    int countRefreshedAd = 0;
    /**
     * Last sort toast shown; kept so the next sort tap can cancel it before showing its own, so
     * quick taps replace the message instead of stacking.
     */
    Toast toast = null;
    /**
     * Drink-type fragment matched with LIKE '%…%'; the empty default becomes '%%', which matches
     * any non-null type, so every drink type passes until a chip narrows it.
     */
    String currentDrinkType = "";
    /**
     * Text matched against drink names and ingredient names; the search listener sets it before
     * calling filter, and filter reads this field for both name parameters.
     */
    String currentSearchText = "";
    /**
     * ORDER BY tail appended after "d_reset desc,"; holds one entry of sortArr, picked from
     * DrinkSortPref in onCreate and replaced by every filter call.
     */
    String currentSort = "";
    /**
     * ORDER BY tails indexed by DrinkSortPref 0–4, in the order the sort menu cycles: fewest
     * missing, drink type, A–Z, Z–A, highest d_favorite first. Entry 0 works because the query
     * groups by drink: it sums i_owned over required rows while optional rows add 0, so a drink
     * with three required ingredients of which one has i_owned 1 scores 1 and lists ahead of a
     * drink scoring 2; ties fall back to name order.
     */
    String[] sortArr = {"SUM(CASE WHEN id.d_optional = 1 Then 0 ELSE i.i_owned END) ASC,d.d_name ASC",
            "d.d_type ASC",
            "d.d_name ASC",
            "d.d_name DESC",
            "d.d_favorite DESC"
    };
    /**
     * Current tutorial overlay; tutorialHelperStart replaces it with a new instance at each step,
     * so touch listeners must be attached after that call to land on the view actually shown.
     */
    FocusView focusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // AppTheme is applied before super.onCreate and then overwritten with DarkTheme or
        // LightTheme from the darkTheme preference; both calls come before setContentView so the
        // inflated layout takes the chosen theme.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);

        // Are we using a dark theme?
        app_preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        if (app_preferences.getBoolean("darkTheme", false)) {
            setTheme(R.style.DarkTheme);
        } else {
            setTheme(R.style.LightTheme);
        }

        setContentView(R.layout.fragment_notifications);

        // Create SQLiteHelper connection
        sqLiteHelper = new SQLiteHelper(this, "BYOBDB.sqlite", null, 1);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        final DrawerLayout layout = findViewById(R.id.drawerLayout);
        final NavigationView navView = findViewById(R.id.navView);

        // Set selected theme title and icon
        if (app_preferences.getBoolean("darkTheme", false)) {
            // In dark mode the drawer's theme item is relabelled and given the sun icon so it
            // names the mode a tap switches to; selectItemDrawer flips the preference and restarts
            // the activity.
            MenuItem item = navView.getMenu().findItem(R.id.darkTheme);
            item.setTitle("Light Mode");
            item.setIcon(R.drawable.ic_wb_sunny_black_24dp);
        }

        // The toggle is registered as a drawer listener and synced so its state matches the
        // drawer; onOptionsItemSelected gives it each menu tap first so the home button opens the
        // drawer.
        toggle = new ActionBarDrawerToggle(this, layout, R.string.open, R.string.close);
        layout.addDrawerListener(toggle);
        toggle.syncState();

        // The toolbar becomes the action bar before getSupportActionBar is used, so the home-as-up
        // button with the custom drawing indicator appears on this toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_drawing);
        setupDrawerContent(navView);

        // Set searchView, from library materialSearchView
        searchView = findViewById(R.id.search_view);

        // The saved sort index picks the ORDER BY tail; this has to run before the adapter is
        // created below, because getAllItems reads currentSort. With no saved value, index 0, the
        // fewest-missing sort, is used.
        currentSort = sortArr[app_preferences.getInt("DrinkSortPref", 0)];

        // Submitting returns false, leaving submit to the search view's default handling; the list
        // is instead refiltered on every text change.
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                //filter the list when the query text changes
                currentSearchText = newText;
                // Passes the stored type and sort so a search keeps whichever chip and sort order
                // are already active.
                filter(newText, currentDrinkType, currentSort);
                return true;
            }
        });

        // Add listeners to navigation bar buttons
        Button notificationButton = findViewById(R.id.notification_button);
        Button homeButton = findViewById(R.id.home_button);
        Button dashboardButton = findViewById(R.id.dashboard_button);

        // Each of the three bottom buttons starts its own activity without finishing this one, so
        // back returns here.
        notificationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ResetDrinksActivity.this, NotificationsActivity.class);
                startActivity(intent);
            }
        });

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ResetDrinksActivity.this, HomeActivity.class);
                startActivity(intent);
            }
        });

        dashboardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ResetDrinksActivity.this, DashboardActivity.class);
                startActivity(intent);
            }
        });

        // Generate a number between 5 and 10
        adPlacement = (int) (Math.random() * 6) + 5;
        final RecyclerView listView = findViewById(R.id.recyclerView);

        // No changing animations
        ((SimpleItemAnimator) listView.getItemAnimator()).setSupportsChangeAnimations(false);

        // getAllItems runs the same query as filter while the search text and type are still
        // empty, so the first load lists every built-in drink that has at least one recipe row
        // whose ingredient exists in INGREDIENTS, under the saved sort.
        adapter = new MyAdapter(this, getAllItems());
        listView.setAdapter(adapter);

        listView.setLayoutManager(new LinearLayoutManager(getBaseContext()));

        // Setup recycler view animation
        listView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation));
        // The layout animation runs over each row when the list is first laid out; the listener
        // only acts at the start.
        listView.setLayoutAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Position 0 is always the header, so at the first layout child 0 is the header
                // row; clearing its animation keeps the header still while the drink rows animate
                // in.
                listView.getLayoutManager().getChildAt(0).clearAnimation();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                return;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                return;
            }
        });

        // Hides/Show the floating add button based on users scrolling motion
        final FloatingActionButton fab = findViewById(R.id.AddDrinkBtn);

        // dy is the vertical scroll change since the last callback: positive hides the add button,
        // negative shows it, zero changes nothing. The isShown checks keep hide or show from being
        // requested again on every scroll frame.
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Scrolled vertically down
                if (dy > 0) {
                    if (fab.isShown()) {
                        fab.hide();
                    }
                    // Scrolled vertically up
                } else if (dy < 0) {
                    if (!fab.isShown()) {
                        fab.show();
                    }
                }
            }
        });

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ResetDrinksActivity.this, DrinkEditActivity.class);
                // Passes the same empty "drink" extra that the drawer's createDrink item uses, so
                // both paths open the editor the same way.
                intent.putExtra("drink", "");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        // App's first run, run app tutorial
        if (app_preferences.getBoolean("restoreTutorial", true)) {
            // restoreTutorial defaults to true, so the overlay runs on the first visit and again
            // whenever the drawer's tutorial item sets it back; only the tutorial's final tap
            // stores false.
            runTutorialScreen();
        }
    }

    /**
     * Method that handles the "first run" tutorial screen
     */
    private void runTutorialScreen() {
        // Four steps, indexed 0–3 in the order the taps show them: restore deleted drinks, revert
        // edited drinks, reset ingredients, reset drinks.
        String[] tutorialStrings = new String[4];

        // Set tutorial info
        tutorialStrings[0] = "Restore Deleted Drinks:\n\n" +
                "List of all Non-User created drinks. Any Non-User created drink that was previously deleted " +
                "can be restored by clicking the drink's purple plus sign: \t ";
        tutorialStrings[1] = "Restore Edited Drinks:\n\nAny Non-User created drink can be reset to their " +
                "original recipe by clicking the drink's grey plus sign: \t ";
        tutorialStrings[2] = "Reset Ingredients:\n\nDeletes all User created ingredients. Warning: This action cannot be undone!";
        tutorialStrings[3] = "Reset Drinks:\n\nDelete all User created and edited drinks. This will reset the drinks tab " +
                "to only the drinks that came with the base app. Warning: This action cannot be undone!";

        // Format tutorial strings
        final ArrayList<SpannableStringBuilder> spannables = new ArrayList<>();

        // One builder per step, indexed like tutorialStrings, so the span calls and
        // tutorialHelperEnd can address each step by number.
        spannables.add(new SpannableStringBuilder());
        spannables.add(new SpannableStringBuilder());
        spannables.add(new SpannableStringBuilder());
        spannables.add(new SpannableStringBuilder());

        // Apply text
        spannables.get(0).append(tutorialStrings[0]);
        spannables.get(1).append(tutorialStrings[1]);
        spannables.get(2).append(tutorialStrings[2]);
        spannables.get(3).append(tutorialStrings[3]);

        // Apply Icons
        spannables.get(0).setSpan(new ImageSpan(this, R.drawable.ic_positive), spannables.get(0).length() - 1, spannables.get(0).length(), 0);
        // Like step 0 above, step 1's text ends in ": \t ", so the range from length-1 to length
        // covers only the trailing space and the ImageSpan draws the icon in its place after the
        // tab; steps 2 and 3 get no icon.
        spannables.get(1).setSpan(new ImageSpan(this, R.drawable.ic_positive2), spannables.get(1).length() - 1, spannables.get(1).length(), 0);

        // Get the layout for the transparent focus view
        final DrawerLayout drawerView = findViewById(R.id.drawerLayout);

        // Get screen size
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Create transparent focus view
        focusView = new FocusView(this, 75, -38, 325, true, true);
        // OnTouchListener for user tapping focus view
        focusView.setOnTouchListener(new View.OnTouchListener() {

            // Each tap runs the current step's listener, which swaps in the next FocusView, gives
            // it the listener for the following step and then adds it with the next text. The
            // nesting fixes the order: tap 1 shows step 1, tap 2 step 2, tap 3 step 3, tap 4 ends.
            // This first call uses the same arguments as the initial view, so step 1's overlay is
            // built like step 0's. Returning true consumes the touch.
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Call helper method to update layout
                tutorialHelperStart(drawerView, 75, -38, 325, true, true);
                // Must follow tutorialHelperStart: that call has just replaced focusView, so this
                // listener attaches to the new view that tutorialHelperEnd adds below, not to the
                // one just removed.
                focusView.setOnTouchListener(new View.OnTouchListener() {

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Call helper method to update layout
                        tutorialHelperStart(drawerView, 80, -135, 28, true, true);
                        // Set after the swap above for the same reason, so the step-2 overlay
                        // carries the handler that advances to step 3.
                        focusView.setOnTouchListener(new View.OnTouchListener() {

                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                // Call helper method to update layout
                                tutorialHelperStart(drawerView, 80, -190, 28, true, true);

                                // Final handler: its tutorialHelperStart removes the step-3
                                // overlay and text, and the view it builds is never added, so the
                                // screen is left clear. restoreTutorial is then stored as false;
                                // commit writes synchronously, so the next onCreate skips the
                                // tutorial.
                                focusView.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View v, MotionEvent event) {
                                        // Call helper method to update layout
                                        tutorialHelperStart(drawerView, 0, 0, 0, true, true);
                                        SharedPreferences.Editor editor = app_preferences.edit();

                                        editor.putBoolean("restoreTutorial", false);
                                        editor.commit();

                                        return true;
                                    }
                                });

                                // Adds the step-3 text, the drink reset warning, with the overlay
                                // created just above.
                                tutorialHelperEnd(drawerView, spannables, 3);

                                return true;
                            }
                        });

                        tutorialHelperEnd(drawerView, spannables, 2);

                        return true;
                    }
                });

                // Shows the step-1 text with its icon on the overlay that tutorialHelperStart
                // created above.
                tutorialHelperEnd(drawerView, spannables, 1);

                return true;
            }
        });

        // Shows step 0 with the overlay built above; nothing is attached yet, so no start call is
        // needed before it.
        tutorialHelperEnd(drawerView, spannables, 0);
    }

    /**
     * Helper method used for running the tutorial
     * Removes old focus view and text and prepares room for the new ones
     *
     * @param radius
     * @param x
     * @param y
     * @param useDpX
     * @param useDpY
     */
    private void tutorialHelperStart(final DrawerLayout drawerView, int radius, int x, int y, boolean useDpX, boolean useDpY) {

        // Fade out animation
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.fadeout);

        // Set animation
        focusView.startAnimation(anim);

        // The fade-out is started and the view is removed straight away, so the removal does not
        // wait for the animation. Overlay and text go together so that one step's views are
        // attached at a time; tutorialText is already set here because tutorialHelperEnd has
        // always run first.
        drawerView.removeView(focusView);
        drawerView.removeView(tutorialText);

        // Create the focus view for the next step
        focusView = new FocusView(this, radius, x, y, useDpX, useDpY);
    }

    /**
     * Helper method used for running the tutorial
     * Adds the current focus view and the tutorial text for the given step to the layout
     *
     * @param drawerView
     * @param strList
     * @param placement
     */
    private void tutorialHelperEnd(final DrawerLayout drawerView, final ArrayList<SpannableStringBuilder> strList, final int placement) {

        // tutorialHelperEnd always works on the overlay most recently created by runTutorialScreen
        // or tutorialHelperStart.
        focusView.setClickable(false);

        // A new TextView per step; tutorialHelperStart removes it through this field, so it has to
        // be stored here before the next tap.
        tutorialText = new TextView(this);
        tutorialText.setText(strList.get(placement));

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Set font size based on current window size
        if (metrics.heightPixels < 1200) {
            // Screens under 1200 pixels tall get 20sp text, others 24sp; a display 1080 pixels
            // tall gets 20.
            tutorialText.setTextSize(20);
        } else {
            tutorialText.setTextSize(24);
        }

        // Set text location
        tutorialText.setPadding(120, 30, 145, 30);
        tutorialText.setTextColor(getResources().getColor(R.color.gnt_white));
        // setPadding and setY take pixels, so these fixed values are not scaled by screen density.
        tutorialText.setY(320);

        // The overlay is added before the text, so the text draws above it in the DrawerLayout's
        // child order.
        drawerView.addView(focusView);
        drawerView.addView(tutorialText);

        // Fade in animation
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.fadein);

        // Set animation
        focusView.startAnimation(anim);
    }

    /**
     * Helper method used to filter and sort the list
     */
    private void filter(String text, String drinkClass, String sortBy) {

        // Storing sort and type lets later calls reuse them: each caller passes the current values
        // for the parts it does not change, so a chip tap keeps the sort and a sort tap keeps the
        // chip.
        currentSort = sortBy;
        currentDrinkType = drinkClass;

        // d_reset is 1 for a built-in drink whose name has no row in DRINKS, meaning it was
        // deleted, and 0 when it still exists; "d_reset desc" lists deleted drinks first. AND
        // binds tighter than OR, so a row passes when (name matches AND type matches) OR (one of
        // its ingredient names matches AND type matches). The inner joins keep only drinks with at
        // least one recipe row whose ingredient is in INGREDIENTS, and GROUP BY folds each drink's
        // rows into one, which also gives sortArr[0]'s SUM its groups.
        String query = "SELECT d.d_name,d.d_pic,d.d_type,d.d_favorite,(Case WHEN d.d_name IN (Select rd.d_name from RESETDRINKS rd LEFT JOIN DRINKS d on rd.d_name = d.d_name where d.d_name IS NULL) THEN 1 ELSE 0 END) AS d_reset " +
                "FROM RESETDRINKS d " +
                "JOIN RESETING2DRINKS id ON id.d_name = d.d_name " +
                "JOIN INGREDIENTS i ON i.i_name = id.i_name " +
                "WHERE d.d_name LIKE ? " +
                "AND d.d_type LIKE ? " +
                "OR " +
                "d.d_name IN (" +
                "SELECT d.d_name " +
                "FROM RESETDRINKS d " +
                "JOIN RESETING2DRINKS id ON id.d_name = d.d_name " +
                "JOIN INGREDIENTS i ON i.i_name = id.i_name " +
                "WHERE i.i_name LIKE ? ) " +
                "AND d.d_type LIKE ? " +
                "GROUP BY d.d_name " +
                "ORDER BY " +
                "d_reset desc," + currentSort;

        // Parameters bind in order: name, type, ingredient name, type. For search "rum" and type
        // "Shooter" they are "%rum%", "%Shooter%", "%rum%", "%Shooter%"; an empty value becomes
        // "%%", which matches any non-null value, and SQLite's LIKE ignores ASCII case, so "RUM"
        // matches too.
        String[] arr = new String[]{"%" + currentSearchText + "%", "%" + currentDrinkType + "%", "%" + currentSearchText + "%", "%" + currentDrinkType + "%"};

        // The query runs on the calling thread, which for every caller here is the UI thread.
        Cursor newCursor = sqLiteHelper.getData(query, arr);

        // swapCursor closes the previous cursor before adopting this one and then redraws the
        // whole list, header included.
        adapter.swapCursor(newCursor);

    }

    /**
     * Method that displays the dialog box used to Reset a certain part of the app.
     *
     * @param tabName The tab selected to reset.
     */
    public void alertDialog(final String tabName) {

        // Builds the shared confirmation dialog for a bulk reset; "Ingredients" routes to
        // resetIngredients and any other tab name to resetDrinks.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        final View alertDialogContent = getLayoutInflater().inflate(R.layout.comfirmation_dialog, null);

        // Connect
        dialogBuilder.setView(alertDialogContent);

        // Display
        final AlertDialog alertDialog = dialogBuilder.create();

        // Popup the window
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Touching outside the dialog does not dismiss it, so the user has to choose a button.
        alertDialog.setCanceledOnTouchOutside(false);
        // The buttons and texts are looked up after show(), because the dialog's content is
        // installed when it is shown; earlier lookups would return null.
        alertDialog.show();

        //get references to the buttons in our custom layout
        Button cancelButton = alertDialog.findViewById(R.id.btn_cancel);
        Button confirmButton = alertDialog.findViewById(R.id.btn_confirm);
        TextView messageText = alertDialog.findViewById(R.id.confirmationText);
        TextView messageSubText = alertDialog.findViewById(R.id.confirmationSubText);

        // set button's text
        confirmButton.setText("Confirm");
        messageText.setText("Are you sure you want to reset the " + tabName + " tab?");
        // Only the drinks message mentions edits, since the drinks reset also discards edited
        // built-in recipes.
        if (tabName.equals("Ingredients"))
            messageSubText.setText("Any user made " + tabName + " will be lost. Warning: This action cannot be undone!");
        else
            messageSubText.setText("Any user made " + tabName + " or edits will be lost. Warning: This action cannot be undone!");

        // create a click listener for the cancel button
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        // create a click listener for the confirmation button
        confirmButton.setOnClickListener(new View.OnClickListener() {
            // Confirm does not dismiss this dialog; the chosen reset shows its own progress
            // dialog, and its worker thread starts another activity when it is done.
            @Override
            public void onClick(View view) {
                //reset the selected tab
                if (tabName.equals("Ingredients"))
                    resetIngredients();
                else
                    resetDrinks();
            }
        });
    }

    /**
     * Method that resets the Ingredients table in the database.
     */
    public void resetIngredients() {

        // Rebuilds INGREDIENTS from the fixed list below on a worker thread, then removes recipe
        // links and drinks that depended on ingredients no longer present, closes the database and
        // starts DashboardActivity.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        final View alertDialogContent = getLayoutInflater().inflate(R.layout.progress_bar, null);

        // Connect
        dialogBuilder.setView(alertDialogContent);

        // Display
        final AlertDialog alertDialog = dialogBuilder.create();

        // Popup the window
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // The progress dialog cannot be dismissed by an outside tap while the worker runs.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

        TextView title = alertDialog.findViewById(R.id.textView);
        title.setText("Resetting Ingredients\nPlease Wait...");

        // The rebuild runs off the UI thread because every ingredient image is decoded, scaled and
        // compressed here and each row is then inserted.
        new Thread(new Runnable() {

            public void run() {

                // Create array list and add ingredients
                final ArrayList<Ingredient> ingredients = new ArrayList<Ingredient>();

                // List order is the insert order and the progress order; each Ingredient gets
                // false as its last argument, which the insert loop reads back through
                // getSelected.
                ingredients.add(new Ingredient("Light Rum", "Aka White Rum is a liquor made by " +
                        "fermenting and distilling sugarcane molasses.", convertToByteArrOld(R.drawable.ing_lightrum), "Liquor", false));
                ingredients.add(new Ingredient("Dark Rum", "Aged the longer in wooden casks to give it " +
                        "its dark color and smoky-sweet flavor.", convertToByteArrOld(R.drawable.ing_darkrum), "Liquor", false));
                ingredients.add(new Ingredient("151 Rum", "Named after its alcohol proof level of 151, " +
                        "it is known to be one of the strongest alcohols available.", convertToByteArrOld(R.drawable.ing_151rum), "Liquor", false));
                ingredients.add(new Ingredient("Pineapple Juice", "Juice of pineapples, made from pressing the pulp " +
                        "of the pineapple tropical plant.", convertToByteArrOld(R.drawable.ing_pineapplejuice), "Juice", false));
                ingredients.add(new Ingredient("Orange Juice", "Juice of oranges, best enjoyed freshly squeezed " +
                        "since oxidisation and pasteurisation dramatically affect the flavor.", convertToByteArrOld(R.drawable.ing_orangejuice), "Juice", false));
                ingredients.add(new Ingredient("Grenadine", "Thin syrup made from pomegranate juice, used for " +
                        "coloring and sweetening harsh drinks.", convertToByteArrOld(R.drawable.ing_grenadine), "Mixer", false));
                ingredients.add(new Ingredient("Orange Liqueur", "Sweetened distilled spirit that is flavored " +
                        "with oranges. Main Types: Triple Sec, Grand Marnier, Blue Curacao", convertToByteArrOld(R.drawable.ing_triplesec), "Liqueur", false));
                ingredients.add(new Ingredient("Simple Syrup", "Syrup made from dissolving white granulated sugar " +
                        "into an equal amount of boiling water. Usually used to sweeten drinks.", convertToByteArrOld(R.drawable.ing_simplesyrup), "Mixer", false));
                ingredients.add(new Ingredient("Sweet & Sour", "Mix made from 2 parts Simple Syrup, 1 part Lemon Juice, "
                        + "and 1 part Lime Juice.", convertToByteArrOld(R.drawable.ing_sweetandsour), "Mixer", false));
                ingredients.add(new Ingredient("Cream of Coconut", "Smooth, thick liquid made from fresh coconuts. " +
                        "Used in popular tropical drinks such as the Piña Colada.", convertToByteArrOld(R.drawable.ing_creamofcoconut), "Mixer", false));
                ingredients.add(new Ingredient("Bitters", "A liquid made from infusing a neutral spirit with spices, " +
                        "tree bark, roots, seeds, fruits, etc.", convertToByteArrOld(R.drawable.ing_bitters), "Mixer", false));
                ingredients.add(new Ingredient("Lemon Juice", "Juice of Lemons. Used for their acidity, Lemons add more of " +
                        "a sour taste to the drink.", convertToByteArrOld(R.drawable.ing_lemonjuice), "Juice", false));
                ingredients.add(new Ingredient("Lime Juice", "Juice of Limes. Used for their acidity, Limes add more of " +
                        "a bitter taste to the drink.", convertToByteArrOld(R.drawable.ing_limejuice), "Juice", false));
                ingredients.add(new Ingredient("Malibu Rum", "Coconut flavored liqueur made with Caribbean rum with " +
                        "an alcohol content by volume of 21%.", convertToByteArrOld(R.drawable.ing_maliburum), "Liqueur", false));
                ingredients.add(new Ingredient("Club Soda", "Manufactured form of unflavored carbonated water that " +
                        "is commonly used as a drink mixer.", convertToByteArrOld(R.drawable.ing_sodawater), "Mixer", false));
                ingredients.add(new Ingredient("Ginger Ale", "Sweetened carbonated non-alcoholic beverage flavored " +
                        "mainly with ginger extract.", convertToByteArrOld(R.drawable.ing_gingerale), "Mixer", false));
                ingredients.add(new Ingredient("Vodka", "An alcoholic spirit of Russian origin made by distillation " +
                        "of rye, wheat, or potatoes.", convertToByteArrOld(R.drawable.ing_vodka), "Liquor", false));
                ingredients.add(new Ingredient("Scotch", "Malt or gain whiskey made in Scotland. All Scotch whiskey must " +
                        "be aged in oak barrels for at least three years.", convertToByteArrOld(R.drawable.ing_scotch), "Liquor", false));
                ingredients.add(new Ingredient("Gin", "A clear alcoholic spirit distilled from grain or malt and " +
                        "flavored with juniper berries.", convertToByteArrOld(R.drawable.ing_gin), "Liquor", false));
                ingredients.add(new Ingredient("Tonic Water", "A bitter carbonated soft drink made with quinine, " +
                        "used especially as a mixer with gin or other liquors.", convertToByteArrOld(R.drawable.ing_tonicwater), "Mixer", false));
                ingredients.add(new Ingredient("Lemon-Lime Soda", "A carbonated soft drink with lemon and lime flavoring. " +
                        "Main Types: Sprite, 7-Up, Mountain Dew and Sierra Mist", convertToByteArrOld(R.drawable.ing_7up), "Mixer", false));
                ingredients.add(new Ingredient("Coca-Cola", "A carbonated soft drink flavoured with coca leaves, cola " +
                        "nuts, caramel, etc.", convertToByteArrOld(R.drawable.ing_coke), "Mixer", false));
                ingredients.add(new Ingredient("Red Bull", "A non-alcoholic energy drink sold by Red Bull GmbH. Use caution " +
                        "when mixing energy drinks with alcohol.", convertToByteArrOld(R.drawable.ing_redbull), "Mixer", false));
                ingredients.add(new Ingredient("Whiskey", "A type of distilled alcoholic beverage made from fermented grain " +
                        "mash, typically aged in wooden casks.", convertToByteArrOld(R.drawable.ing_whiskey), "Liquor", false));
                ingredients.add(new Ingredient("Raspberry Liqueur", "A liqueur made primarily from red and black raspberries. Main Type: Chambord", convertToByteArrOld(R.drawable.ing_chambord), "Liqueur", false));
                ingredients.add(new Ingredient("Jagermeister", "A German bitter liqueur that is a complex blend of 56 " +
                        "herbs, fruits, and spices.", convertToByteArrOld(R.drawable.ing_jagermeister), "Liqueur", false));
                ingredients.add(new Ingredient("Peach Schnapps", "An alcoholic beverage that is made by mixing " +
                        "neutral grain spirits with a peach flavor.", convertToByteArrOld(R.drawable.ing_peachschnapps), "Liqueur", false));
                ingredients.add(new Ingredient("Frangelico", "An Italian hazelnut liqueur with hints of vanilla, " +
                        "white chocolate, and complex herbal flavors. ", convertToByteArrOld(R.drawable.ing_frangelico), "Liqueur", false));
                ingredients.add(new Ingredient("Cinnamon Whiskey", "A mixture of whiskey, cinnamon flavoring, and " +
                        "sweeteners. Main Types: Fireball and Jack Daniel's Tennessee Fire", convertToByteArrOld(R.drawable.ing_cinnamonwhiskey), "Liqueur", false));
                ingredients.add(new Ingredient("Cranberry Juice", "Juice of cranberries, typically manufactured " +
                        "to contain sugar, water, and other fruit juices.", convertToByteArrOld(R.drawable.ing_cranberryjuice), "Juice", false));
                ingredients.add(new Ingredient("Midori", "A sweet, bright green colored muskmelon-flavored " +
                        "Japanese liqueur.", convertToByteArrOld(R.drawable.ing_midori), "Liqueur", false));
                ingredients.add(new Ingredient("Peppermint Schnapps", "A clear, mint-flavored distilled liquor. " +
                        "Often made with neutral grain alcohol and peppermint extract.", convertToByteArrOld(R.drawable.ing_peppermintschnapps), "Liquor", false));
                ingredients.add(new Ingredient("Southern Comfort", "An American whiskey-flavored liqueur with fruit " +
                        "and spice accents.", convertToByteArrOld(R.drawable.ing_southerncomfort), "Liqueur", false));
                ingredients.add(new Ingredient("Amaretto", "An Italian liqueur with a slightly bitter almond flavor. " +
                        "Made primarily from either apricot pits or almonds.", convertToByteArrOld(R.drawable.ing_amaretto), "Liqueur", false));
                ingredients.add(new Ingredient("Coffee Liqueur", "A dark coffee-flavored liqueur made from a spirit " +
                        "such as rum, sugar, and coffee beans.", convertToByteArrOld(R.drawable.ing_kahlua), "Liqueur", false));
                ingredients.add(new Ingredient("Cream Liqueur", "A sweet liqueur made with alcohol that is " +
                        "sweetened and then flavoured.", convertToByteArrOld(R.drawable.ing_creamliqueur), "Liqueur", false));
                ingredients.add(new Ingredient("Butterscotch Schnapps", "A sweet liqueur that is often made with " +
                        "a mixture of butter and brown sugar to give it a butterscotch caramel taste.", convertToByteArrOld(R.drawable.ing_butterscotchschnapps), "Liqueur", false));
                ingredients.add(new Ingredient("Cinnamon Schnapps", "A distilled spirit flavored with cinnamon, " +
                        "either derived from natural or artificial flavorings.", convertToByteArrOld(R.drawable.ing_cinnamonschnapps), "Liqueur", false));
                ingredients.add(new Ingredient("Vanilla Vodka", "Regular Vodka infused with vanilla beans to give it a sweeter taste.", convertToByteArrOld(R.drawable.ing_vanillavodka), "Liqueur", false));
                ingredients.add(new Ingredient("Watermelon Pucker", "A watermelon-flavored liqueur with a usual alcohol content by volume of 15%.", convertToByteArrOld(R.drawable.ing_watermelonpucker), "Liqueur", false));
                ingredients.add(new Ingredient("Guinness", "A dark Irish dry stout that originated in the brewery of Arthur Guinness at St. James's Gate, Dublin, Ireland.", convertToByteArrOld(R.drawable.ing_guinness), "Beer", false));
                ingredients.add(new Ingredient("Whipped Cream", "A cream that is whipped by a whisk or mixer until it is light and fluffy.", convertToByteArrOld(R.drawable.ing_whippedcream), "Pantry Item", false));
                ingredients.add(new Ingredient("Dry Vermouth", "An aromatized, fortified wine that is pale in color and adds bitterness to the drink.", convertToByteArrOld(R.drawable.ing_dryvermouth), "Mixer", false));
                ingredients.add(new Ingredient("Olive", "A small green or black fruit with a bitter taste. Used as a garnish for many cocktails.", convertToByteArrOld(R.drawable.ing_olive), "Garnish", false));
                ingredients.add(new Ingredient("Lime", "A Citrus fruit which is typically round and green in color. Used as a garnish and for its juices.", convertToByteArrOld(R.drawable.ing_lime), "Garnish", false));
                ingredients.add(new Ingredient("Orange", "An orange colored citrus fruit. Used as a garnish and for its juices.", convertToByteArrOld(R.drawable.ing_orange), "Garnish", false));
                ingredients.add(new Ingredient("Lemon", "A Citrus fruit which is typically round and yellow in color. Used as a garnish and for its juices.", convertToByteArrOld(R.drawable.ing_lemon), "Garnish", false));
                ingredients.add(new Ingredient("Tuaca", "A naturally flavored brandy liqueur which includes brandy, citrus essences, vanilla, and other spices.", convertToByteArrOld(R.drawable.ing_tuaca), "Liqueur", false));
                ingredients.add(new Ingredient("Olive Juice", "A juice made from a mixture of salt, vinegar, water, and olives.", convertToByteArrOld(R.drawable.ing_olivejuice), "Juice", false));
                ingredients.add(new Ingredient("Sour Apple Pucker", "An Apple-flavored Schnapps with a flavor profile similar to green (sour) apples.", convertToByteArrOld(R.drawable.ing_applepucker), "Liqueur", false));
                ingredients.add(new Ingredient("Apple", "A round fruit with firm, white flesh and a green, red, or yellow skin.", convertToByteArrOld(R.drawable.ing_apple), "Garnish", false));
                ingredients.add(new Ingredient("Sweet Vermouth", "An aromatized, fortified wine that is red in color and adds sweetness to the drink.", convertToByteArrOld(R.drawable.ing_sweetvermouth), "Mixer", false));
                ingredients.add(new Ingredient("Bourbon", "A straight whiskey distilled from a mash having at least 51 percent corn in addition to malt and rye.", convertToByteArrOld(R.drawable.ing_bourbon), "Liquor", false));
                ingredients.add(new Ingredient("Cherry", "A small, fleshy fruit that has a hard pit and ranges in color.", convertToByteArrOld(R.drawable.ing_cherry), "Garnish", false));
                ingredients.add(new Ingredient("Sloe Gin", "A British red liqueur made from a mix of gin and sloe berries.", convertToByteArrOld(R.drawable.ing_sloegin), "Liqueur", false));
                ingredients.add(new Ingredient("Grapefruit Juice", "Juice from grapefruits, it is rich in vitamin C and ranges from sweet-tart to very sour.", convertToByteArrOld(R.drawable.ing_grapefruitjuice), "Juice", false));
                ingredients.add(new Ingredient("Tequila", "A Mexican distilled liquor made chiefly from the fermented sap of the blue agave plant.", convertToByteArrOld(R.drawable.ing_tequila), "Liquor", false));
                ingredients.add(new Ingredient("Salt & Pepper", "Condiment dispensers used in Western culture to distribute salt and pepper grains.", convertToByteArrOld(R.drawable.ing_saltandpepper), "Pantry Item", false));
                ingredients.add(new Ingredient("Worcestershire", "A savory sauce made of vinegar, soy, and garlic. First made in Worcester, England.", convertToByteArrOld(R.drawable.ing_worcestershiresauce), "Pantry Item", false));
                ingredients.add(new Ingredient("Tomato Juice", "Juice of a tomato used as a drink or a constituent of a mixed drink. ", convertToByteArrOld(R.drawable.ing_tomatojuice), "Juice", false));
                ingredients.add(new Ingredient("White Wine", "Light-colored wine made usually from grapes with light-colored skins.", convertToByteArrOld(R.drawable.ing_whitewine), "Wine", false));
                ingredients.add(new Ingredient("Creme De Cassis", "A sweet, dark red liqueur made from blackcurrants.", convertToByteArrOld(R.drawable.ing_cremedecassis), "Liqueur", false));
                ingredients.add(new Ingredient("Champagne", "A white sparkling wine produced in the region of Champagne in France.", convertToByteArrOld(R.drawable.ing_champagne), "Wine", false));
                ingredients.add(new Ingredient("Peach", "A round stone fruit with juicy yellow flesh and downy pinkish-yellow skin.", convertToByteArrOld(R.drawable.ing_peach), "Garnish", false));
                ingredients.add(new Ingredient("Heavy Cream", "A whipping cream with a milk fat content of at least 36%.", convertToByteArrOld(R.drawable.ing_heavywhippingcream), "Pantry Item", false));
                ingredients.add(new Ingredient("Drambuie", "A golden-colored, 40% ABV liqueur made from Scotch wiskey, honey, herbs, and spices.", convertToByteArrOld(R.drawable.ing_drambuie), "Liqueur", false));
                ingredients.add(new Ingredient("Cognac", "A High-quality brandy, properly that distilled in Cognac in western France.", convertToByteArrOld(R.drawable.ing_cognac), "Liqueur", false));
                ingredients.add(new Ingredient("Campari", "A bitter Italian alcoholic liqueur obtained from the infusion of herbs and fruits in alcohol and water.", convertToByteArrOld(R.drawable.ing_campari), "Liqueur", false));
                ingredients.add(new Ingredient("Ginger Beer", "A cloudy, effervescent drink made from a mixture of ginger and syrup.", convertToByteArrOld(R.drawable.ing_gingerbeer), "Beer", false));
                ingredients.add(new Ingredient("Sugar", "A sweet crystalline substance obtained from various plants used mainly as a sweetener.", convertToByteArrOld(R.drawable.ing_sugarcube), "Pantry Item", false));
                ingredients.add(new Ingredient("Mint Leaves", "An aromatic herb produced by various species of the mint plant (Mentha)", convertToByteArrOld(R.drawable.ing_mintleaves), "Pantry Item", false));
                ingredients.add(new Ingredient("Hot Coffee", "A brewed beverage prepared from roasted seeds, commonly called coffee beans.", convertToByteArrOld(R.drawable.ing_hotcoffee), "Pantry Item", false));
                ingredients.add(new Ingredient("Brandy", "A strong alcoholic spirit distilled from wine or fermented fruit juice.", convertToByteArrOld(R.drawable.ing_brandy), "Liquor", false));
                ingredients.add(new Ingredient("Creme de Cacao", "A sweet brown or colorless liqueur flavored with cacao beans and vanilla.", convertToByteArrOld(R.drawable.ing_cremedecacao), "Liqueur", false));
                ingredients.add(new Ingredient("Honey", "A sweet, sticky yellowish-brown fluid made by bees and other insects from nectar collected from flowers.", convertToByteArrOld(R.drawable.ing_honey), "Pantry Item", false));
                ingredients.add(new Ingredient("Hot Water", "Water that has had its temperature raised through normal boiling methods.", convertToByteArrOld(R.drawable.ing_hotwater), "Pantry Item", false));

                // Empty the table
                sqLiteHelper.clearDatabase("INGREDIENTS");

                // The bar lives in this dialog's inflated content, reached through
                // alertDialogContent rather than through the dialog.
                final ProgressBar progressBar = alertDialogContent.findViewById(R.id.progressbar);

                // The maximum is the list size, so after inserting item i the bar shows i+1 of the
                // total; after the first insert it reads 1.
                progressBar.setMax(ingredients.size());

                // Load ingredients
                for (int i = 0; i < ingredients.size(); i++) {

                    // getSelected decides i_owned: true stores 0, false stores 1. The adapter and
                    // sortArr[0] treat i_owned 0 as an ingredient the user has.
                    if (ingredients.get(i).getSelected()) {
                        sqLiteHelper.insertDataIngredient(ingredients.get(i).getIngredient(), ingredients.get(i).getDescription(), ingredients.get(i).getImage(), ingredients.get(i).getIngredientType(), 0L);
                    } else {
                        sqLiteHelper.insertDataIngredient(ingredients.get(i).getIngredient(), ingredients.get(i).getDescription(), ingredients.get(i).getImage(), ingredients.get(i).getIngredientType(), 1L);
                    }

                    // Updated once per inserted row, so the last insert brings the bar to its
                    // maximum.
                    progressBar.setProgress(i + 1);
                }

                // Remove drink relationships pointing to ingredients that no longer exist
                Cursor cursor = sqLiteHelper.getData("Select id.d_name, id.i_name from ING2DRINKS id LEFT JOIN INGREDIENTS i on i.i_name = id.i_name where i.i_name IS NULL", null);
                // The LEFT JOIN keeps ING2DRINKS rows whose ingredient name is absent from the
                // rebuilt table, and each is deleted by drink and ingredient name. This pass has
                // to come before the drink pass, because a drink still holding such links would
                // not look empty.
                while (cursor.moveToNext()) {
                    sqLiteHelper.deleteIng2DrinkData(cursor.getString(cursor.getColumnIndex("d_name")), cursor.getString(cursor.getColumnIndex("i_name")));
                }
                cursor.close();

                // Remove drinks left without any ingredients
                Cursor cursor1 = sqLiteHelper.getData("Select d.d_name from DRINKS d LEFT JOIN ING2DRINKS id on d.d_name = id.d_name where id.d_name IS NULL", null);
                // With those links gone, drinks left with no ING2DRINKS row at all are deleted; a
                // drink that used only removed ingredients ends up here.
                while (cursor1.moveToNext()) {
                    sqLiteHelper.deleteDataDrink(cursor1.getString(cursor1.getColumnIndex("d_name")));
                }
                cursor1.close();

                // Close the database
                sqLiteHelper.close();

                // Started from the worker thread after the database is closed; this activity is
                // not finished here.
                Intent intent = new Intent(ResetDrinksActivity.this, DashboardActivity.class);
                startActivity(intent);
            }
        }).start();
    }

    /**
     * Method that converts a resource image into a byte array
     *
     * @param resourceImage
     * @return byteArray image
     */
    public byte[] convertToByteArrOld(int resourceImage) {
        // Scale the bitmap so it's just 200 pixels wide.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), resourceImage);
        // Width is fixed at 200 and the height keeps the aspect ratio: a 400×1000 image gives 1000
        // / (400 / 200) = 500, so 200×500, and an 800×600 image gives 200×150. The double division
        // keeps fractional ratios until the final truncation to int.
        int wid = bmp.getWidth();
        bmp = Bitmap.createScaledBitmap(bmp, 200, (int) ((double) bmp.getHeight() / ((double) wid / 200)), true);

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Compressed as WEBP at quality 60; these bytes are what insertDataIngredient stores as
        // the ingredient image.
        bmp.compress(Bitmap.CompressFormat.WEBP, 60, outputStream);

        return outputStream.toByteArray();
    }

    /**
     * Replaces DRINKS and ING2DRINKS wholesale with copies of RESETDRINKS and RESETING2DRINKS on a
     * worker thread behind a progress dialog, then closes the database and starts
     * NotificationsActivity. User drinks, edits and favorite flags are all replaced by the
     * built-in rows.
     */
    public void resetDrinks() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        final View alertDialogContent = getLayoutInflater().inflate(R.layout.progress_bar, null);

        // Connect
        dialogBuilder.setView(alertDialogContent);

        // Display
        final AlertDialog alertDialog = dialogBuilder.create();

        // Popup the window
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

        TextView title = alertDialog.findViewById(R.id.textView);
        title.setText("Resetting Drinks\nPlease Wait...");

        new Thread(new Runnable() {

            public void run() {

                // Empty tables
                sqLiteHelper.clearDatabase("DRINKS");
                // Both tables are emptied before copying, so no user drink or edited link survives
                // and the inserts below do not meet existing names.
                sqLiteHelper.clearDatabase("ING2DRINKS");

                // Query for drinks
                Cursor cursor = sqLiteHelper.getData("SELECT * from RESETDRINKS", null);

                // As in resetIngredients, the bar comes from the inflated dialog content.
                final ProgressBar progressBar = alertDialogContent.findViewById(R.id.progressbar);

                // One running counter covers both loops, so drink rows and relationship rows
                // advance the same bar.
                int progress = 1;

                // The maximum is the fixed value 533, not taken from either cursor's count.
                progressBar.setMax(533);

                // Load drinks
                while (cursor.moveToNext()) {
                    // Each RESETDRINKS column is copied by name into insertDataDrink, including
                    // d_favorite, so favorite flags go back to their built-in values.
                    sqLiteHelper.insertDataDrink(cursor.getString(cursor.getColumnIndex("d_name")), cursor.getBlob(cursor.getColumnIndex("d_pic")),
                            cursor.getString(cursor.getColumnIndex("d_type")), cursor.getInt(cursor.getColumnIndex("d_favorite")),
                            cursor.getString(cursor.getColumnIndex("d_method")), cursor.getString(cursor.getColumnIndex("d_notes")));
                    progressBar.setProgress(progress++);
                }
                cursor.close();

                // Query for Ing2Drinks
                Cursor cursor2 = sqLiteHelper.getData("SELECT * from RESETING2DRINKS", null);

                // Load Ing2Drink relationships
                while (cursor2.moveToNext()) {

                    // insertDataIng2Drink takes the ingredient name before the drink name;
                    // measurement, unit, d_number and d_optional are copied unchanged from the
                    // built-in row.
                    sqLiteHelper.insertDataIng2Drink(cursor2.getString(cursor2.getColumnIndex("i_name")), cursor2.getString(cursor2.getColumnIndex("d_name")),
                            cursor2.getDouble(cursor2.getColumnIndex("d_measurement")), cursor2.getString(cursor2.getColumnIndex("d_measureType")), cursor2.getInt(cursor2.getColumnIndex("d_number")), cursor2.getInt(cursor2.getColumnIndex("d_optional")));
                    progressBar.setProgress(progress++);
                }
                cursor2.close();

                // Close the database
                sqLiteHelper.close();

                // Started from the worker thread once the database is closed; this activity is not
                // finished here.
                Intent intent = new Intent(ResetDrinksActivity.this, NotificationsActivity.class);
                startActivity(intent);
            }
        }).start();
    }

    /**
     * Shows the search, both reset items and sort on this screen, and links the search item to the
     * search view.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);

        // The search item is handed to the search view further down, so tapping it opens the
        // search bar.
        MenuItem search = menu.findItem(R.id.action_search);
        search.setVisible(true);

        // Set drink reset visible
        final MenuItem reset_drinks = menu.findItem(R.id.drink_refresh);
        reset_drinks.setVisible(true);

        // Set ingredient reset visible
        final MenuItem reset_ingredients = menu.findItem(R.id.ingredient_refresh);
        reset_ingredients.setVisible(true);

        // Set search action item
        searchView.setMenuItem(search);

        // Set sort visible
        final MenuItem sort = menu.findItem(R.id.action_sort);
        // The sort icon mirrors the saved index; onOptionsItemSelected changes the icon as it
        // advances, so both places have to use the same index-to-icon mapping.
        sort.setVisible(true);

        // Set the sort icon depending on the user's set preference
        if (app_preferences.getInt("DrinkSortPref", 0) == 0) // sort by ingredients
            sort.setIcon(R.drawable.ic_ingredientsort);
        else if (app_preferences.getInt("DrinkSortPref", 0) == 1) // sort by drinktypes
            sort.setIcon(R.drawable.ic_drinkclasssort);
        else if (app_preferences.getInt("DrinkSortPref", 0) == 2) // sort alphabetically
            sort.setIcon(R.drawable.ic_alphabeticalsort);
        else if (app_preferences.getInt("DrinkSortPref", 0) == 3) // sort opposite alphabetically
            sort.setIcon(R.drawable.ic_oppalphabeticalsort);
        else if (app_preferences.getInt("DrinkSortPref", 0) == 4) // sort by favorite
            sort.setIcon(R.drawable.ic_favoritedrinksort);

        return true;
    }

    /**
     * Handles drawer taps; the theme and tutorial items restart this activity, the others start
     * another activity on top of it.
     */
    public void selectItemDrawer(MenuItem menuItem) {
        Intent intent;

        // Handle the selected drawer item
        switch (menuItem.getItemId()) {
            // Starts a fresh instance of this screen with the fast slide transition; this one is
            // not finished.
            case R.id.resetDrinks:
                intent = new Intent(this, ResetDrinksActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right_fast, R.anim.slide_out_left_fast);
                break;
            case R.id.createDrink:
                intent = new Intent(this, DrinkEditActivity.class);
                intent.putExtra("drink", "");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.createIngredient:
                intent = new Intent(this, CreateIngredientActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            // Flips the stored theme, then starts a fresh instance and finishes this one, because
            // the theme is chosen only in onCreate before the layout is inflated.
            case R.id.darkTheme:
                if (app_preferences.getBoolean("darkTheme", false)) {
                    SharedPreferences.Editor editor = app_preferences.edit();
                    editor.putBoolean("darkTheme", false);
                    editor.commit();
                } else {
                    SharedPreferences.Editor editor = app_preferences.edit();
                    editor.putBoolean("darkTheme", true);
                    editor.commit();
                }

                intent = new Intent(this, ResetDrinksActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.info:
                intent = new Intent(this, infoActivity.class);
                startActivity(intent);
                break;
            case R.id.tutorial:
                // Sets restoreTutorial back to true and restarts, so the new instance's onCreate
                // runs the tutorial again.
                SharedPreferences.Editor editor = app_preferences.edit();
                editor.putBoolean("restoreTutorial", true);
                editor.commit();
                intent = new Intent(this, ResetDrinksActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Routes every drawer selection to selectItemDrawer and reports it handled.
     */
    private void setupDrawerContent(NavigationView navigationView) {
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        selectItemDrawer(menuItem);
                        return true;
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Drawer toggle taps are consumed here before the switch sees them.
        if (toggle.onOptionsItemSelected(item))
            return true;

        switch (item.getItemId()) {
            case R.id.action_sort:

                // The sort cycles 0→1→2→3→4→0. Each branch reads the stored index, shows the name
                // and icon of the next mode, stores the next index and refilters with sortArr at
                // that index, keeping the current search and type. An index outside 0–4 matches no
                // branch, so nothing changes.
                if (app_preferences.getInt("DrinkSortPref", 0) == 0) { // sort by ingredients
                    // Cancelling the previous toast first means repeated taps replace the message
                    // at once instead of queueing long toasts.
                    if (toast != null) toast.cancel();
                    toast = Toast.makeText(this, "Sorted By: Drink Class", Toast.LENGTH_LONG); // change toast message
                    toast.show();
                    item.setIcon(R.drawable.ic_drinkclasssort); // change icon

                    SharedPreferences.Editor editor = app_preferences.edit();
                    editor.putInt("DrinkSortPref", 1);
                    editor.commit();

                    // Passing sortArr[1] makes filter store it in currentSort, so later searches
                    // and chip taps keep this order.
                    filter(currentSearchText, currentDrinkType, sortArr[1]);

                } else if (app_preferences.getInt("DrinkSortPref", 0) == 1) { // sort by drinktypes
                    if (toast != null) toast.cancel();
                    toast = Toast.makeText(this, "Sorted By: Alphabetical", Toast.LENGTH_LONG); // change toast message
                    toast.show();
                    item.setIcon(R.drawable.ic_alphabeticalsort); // change icon

                    SharedPreferences.Editor editor = app_preferences.edit();
                    editor.putInt("DrinkSortPref", 2);
                    editor.commit();

                    filter(currentSearchText, currentDrinkType, sortArr[2]);

                } else if (app_preferences.getInt("DrinkSortPref", 0) == 2) { // sort alphabetically
                    if (toast != null) toast.cancel();
                    toast = Toast.makeText(this, "Sorted By: Reverse Alphabetical", Toast.LENGTH_LONG); // change toast message
                    toast.show();
                    item.setIcon(R.drawable.ic_oppalphabeticalsort); // change icon

                    SharedPreferences.Editor editor = app_preferences.edit();
                    editor.putInt("DrinkSortPref", 3);
                    editor.commit();

                    filter(currentSearchText, currentDrinkType, sortArr[3]);

                } else if (app_preferences.getInt("DrinkSortPref", 0) == 3) { // sort opposite alphabetically
                    if (toast != null) toast.cancel();
                    toast = Toast.makeText(this, "Sorted By: Favorite Drinks", Toast.LENGTH_LONG); // change toast message
                    toast.show();

                    item.setIcon(R.drawable.ic_favoritedrinksort); // change icon

                    SharedPreferences.Editor editor = app_preferences.edit();
                    editor.putInt("DrinkSortPref", 4);
                    editor.commit();

                    filter(currentSearchText, currentDrinkType, sortArr[4]);

                } else if (app_preferences.getInt("DrinkSortPref", 0) == 4) { // sort by favorite
                    if (toast != null) toast.cancel();
                    toast = Toast.makeText(this, "Sorted By: Least Missing Ingredients", Toast.LENGTH_LONG); // change toast message
                    toast.show();

                    item.setIcon(R.drawable.ic_ingredientsort); // change icon

                    SharedPreferences.Editor editor = app_preferences.edit();
                    editor.putInt("DrinkSortPref", 0);
                    editor.commit();

                    filter(currentSearchText, currentDrinkType, sortArr[0]);

                }

                break;

            // Both reset items open the same confirmation dialog; the tab name picks the reset.
            case R.id.drink_refresh:
                // Reset drinks alert dialog
                alertDialog("Drinks");
                break;

            case R.id.ingredient_refresh:
                // Reset ingredients alert dialog
                alertDialog("Ingredients");
                break;

        }

        // After handling, the call falls through to super and its result is returned for the sort
        // and reset items too.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Position 0 is the filter header with eleven type chips; positions 1..n show cursor rows
     * 0..n-1. The adapter owns its cursor: swapCursor closes the old one when a new one arrives.
     */
    public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        Context context;
        Cursor cursor;
        boolean first = true;
        /**
         * Last view type seen; onBindViewHolder recomputes it from the position rather than
         * relying on the stored value.
         */
        int viewType;
        /**
         * getItemViewType returns TYPE_HEADER for position 0 and TYPE_ITEM for every other
         * position.
         */
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_ITEM = 1;
        private static final int TYPE_AD = 2;

        // public constructor
        public MyAdapter(Context context, Cursor cursor) {
            this.context = context;
            this.cursor = cursor;
        }

        /**
         * Inflates the header or row layout; any other view type reaches the exception, which
         * includes the type number.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            this.viewType = viewType;

            if (viewType == TYPE_HEADER) {
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notificationsheader, parent, false);
                return new HeaderViewHolder(view);
            } else if (viewType == TYPE_ITEM) {
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.restoredrinksrow, parent, false);
                return new ItemViewHolder(view);
            } else throw new RuntimeException("There is no type that matches the type " + viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // Recomputed from the position so the cast below matches the holder built for that
            // type.
            viewType = getItemViewType(position);

            if (viewType == TYPE_HEADER) { // set found drinks header text

                final HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

                headerViewHolder.header_title.setText("Restore");

                // Labels in chip order; index i belongs to textView(i+1). Index 0, "All Drinks",
                // maps to an empty type; indexes 2–10 drop their last character before matching,
                // so "Highballs" searches "%Highball%" and "Classics, Crafts, Coffee" searches
                // "%Classics, Crafts, Coffe%"; index 1, "Tropical", is used whole.
                final String[] filterNames = {"All Drinks", "Tropical", "Highballs", "Shooters", "Martinis", "Manhattans", "Daiquiri", "Juice Drinks", "Champagne Drinks", "Sours", "Classics, Crafts, Coffee"};

                // Listeners are reattached on every header bind. Each chip follows the same
                // pattern: if it is not already active, restore the previously active chip's label
                // and colour, mark this chip with a bullet on a second line and the selected
                // colour, refilter by its type keeping search and sort, and record its index in
                // active. Tapping the active chip does nothing.
                headerViewHolder.textView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (headerViewHolder.active != 0) {
                            resetHeaderColors(headerViewHolder, filterNames, headerViewHolder.active);
                            headerViewHolder.textView1.setText(filterNames[0] + "\n•");
                            headerViewHolder.textView1.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.selectedOutside));

                            // An empty type makes the type LIKE '%%', so every type passes again.
                            filter(currentSearchText, "", currentSort);
                            headerViewHolder.active = 0;
                        }
                    }
                });
                headerViewHolder.textView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (headerViewHolder.active != 1) {
                            resetHeaderColors(headerViewHolder, filterNames, headerViewHolder.active);
                            headerViewHolder.textView2.setText(filterNames[1] + "\n•");
                            headerViewHolder.textView2.setGravity(Gravity.CENTER);
                            headerViewHolder.textView2.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.selectedOutside));

                            // "Tropical" is passed whole, unlike the chips after it, so the
                            // pattern is "%Tropical%".
                            filter(currentSearchText, filterNames[1], currentSort);
                            headerViewHolder.active = 1;
                        }
                    }
                });
                headerViewHolder.textView3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (headerViewHolder.active != 2) {
                            resetHeaderColors(headerViewHolder, filterNames, headerViewHolder.active);
                            headerViewHolder.textView3.setText(filterNames[2] + "\n•");
                            headerViewHolder.textView3.setGravity(Gravity.CENTER);
                            headerViewHolder.textView3.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.selectedOutside));

                            // substring(0, length - 1) drops the last character: "Highballs" (9
                            // chars) becomes "Highball", and LIKE '%Highball%' matches both
                            // "Highball" and "Highballs".
                            filter(currentSearchText, filterNames[2].substring(0, filterNames[2].length() - 1), currentSort);
                            headerViewHolder.active = 2;

                        }
                    }
                });
                headerViewHolder.textView4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (headerViewHolder.active != 3) {
                            resetHeaderColors(headerViewHolder, filterNames, headerViewHolder.active);
                            headerViewHolder.textView4.setText(filterNames[3] + "\n•");
                            headerViewHolder.textView4.setGravity(Gravity.CENTER);
                            headerViewHolder.textView4.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.selectedOutside));

                            filter(currentSearchText, filterNames[3].substring(0, filterNames[3].length() - 1), currentSort);
                            headerViewHolder.active = 3;
                        }
                    }
                });
                headerViewHolder.textView5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (headerViewHolder.active != 4) {
                            resetHeaderColors(headerViewHolder, filterNames, headerViewHolder.active);
                            headerViewHolder.textView5.setText(filterNames[4] + "\n•");
                            headerViewHolder.textView5.setGravity(Gravity.CENTER);
                            headerViewHolder.textView5.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.selectedOutside));
                            // "Martinis" becomes "Martini" by the same one-character trim.
                            filter(currentSearchText, filterNames[4].substring(0, filterNames[4].length() - 1), currentSort);
                            headerViewHolder.active = 4;
                        }
                    }
                });
                headerViewHolder.textView6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (headerViewHolder.active != 5) {
                            resetHeaderColors(headerViewHolder, filterNames, headerViewHolder.active);
                            headerViewHolder.textView6.setText(filterNames[5] + "\n•");
                            headerViewHolder.textView6.setGravity(Gravity.CENTER);
                            headerViewHolder.textView6.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.selectedOutside));

                            filter(currentSearchText, filterNames[5].substring(0, filterNames[5].length() - 1), currentSort);
                            headerViewHolder.active = 5;
                        }
                    }
                });
                headerViewHolder.textView7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (headerViewHolder.active != 6) {
                            resetHeaderColors(headerViewHolder, filterNames, headerViewHolder.active);
                            headerViewHolder.textView7.setText(filterNames[6] + "\n•");
                            headerViewHolder.textView7.setGravity(Gravity.CENTER);
                            headerViewHolder.textView7.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.selectedOutside));

                            filter(currentSearchText, filterNames[6].substring(0, filterNames[6].length() - 1), currentSort);
                            headerViewHolder.active = 6;
                        }
                    }
                });
                headerViewHolder.textView8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (headerViewHolder.active != 7) {
                            resetHeaderColors(headerViewHolder, filterNames, headerViewHolder.active);
                            headerViewHolder.textView8.setText(filterNames[7] + "\n•");
                            headerViewHolder.textView8.setGravity(Gravity.CENTER);
                            headerViewHolder.textView8.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.selectedOutside));

                            filter(currentSearchText, filterNames[7].substring(0, filterNames[7].length() - 1), currentSort);
                            headerViewHolder.active = 7;
                        }
                    }
                });
                headerViewHolder.textView9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (headerViewHolder.active != 8) {
                            resetHeaderColors(headerViewHolder, filterNames, headerViewHolder.active);
                            headerViewHolder.textView9.setText(filterNames[8] + "\n•");
                            headerViewHolder.textView9.setGravity(Gravity.CENTER);
                            headerViewHolder.textView9.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.selectedOutside));

                            filter(currentSearchText, filterNames[8].substring(0, filterNames[8].length() - 1), currentSort);
                            headerViewHolder.active = 8;
                        }
                    }
                });
                headerViewHolder.textView10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (headerViewHolder.active != 9) {
                            resetHeaderColors(headerViewHolder, filterNames, headerViewHolder.active);
                            headerViewHolder.textView10.setText(filterNames[9] + "\n•");
                            headerViewHolder.textView10.setGravity(Gravity.CENTER);
                            headerViewHolder.textView10.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.selectedOutside));

                            filter(currentSearchText, filterNames[9].substring(0, filterNames[9].length() - 1), currentSort);
                            headerViewHolder.active = 9;
                        }
                    }
                });
                headerViewHolder.textView11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (headerViewHolder.active != 10) {
                            resetHeaderColors(headerViewHolder, filterNames, headerViewHolder.active);
                            headerViewHolder.textView11.setText(filterNames[10] + "\n•");
                            headerViewHolder.textView11.setGravity(Gravity.CENTER);
                            headerViewHolder.textView11.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.selectedOutside));

                            // "Classics, Crafts, Coffee" becomes "Classics, Crafts, Coffe", which
                            // LIKE still finds inside a type stored as the full label.
                            filter(currentSearchText, filterNames[10].substring(0, filterNames[10].length() - 1), currentSort);
                            headerViewHolder.active = 10;
                        }
                    }
                });
            } else if (viewType == TYPE_ITEM) { // bind layout with data

                // return if cursor failed to map to this position
                if (!cursor.moveToPosition(position - 1)) {
                    // The cursor row is position - 1 because position 0 is the header; if the move
                    // fails, the holder keeps whatever it showed before.
                    return;
                }

                // Read select info from cursor
                final String drinkname = cursor.getString(cursor.getColumnIndex("d_name"));
                // Drink name, image and type come from the list cursor; the ingredient counts come
                // from the separate query below.
                final byte[] imgByte = cursor.getBlob(cursor.getColumnIndex("d_pic"));
                final String drinkType = cursor.getString(cursor.getColumnIndex("d_type"));

                // Perform a query on the database for the selected drink
                String query = "SELECT d.d_name, i.i_name, i.i_owned, d.d_pic, d.d_type, d.d_favorite, id.d_measureType, id.d_optional " +
                        "FROM INGREDIENTS i " +
                        "JOIN RESETING2DRINKS id ON i.i_name = id.i_name " +
                        "JOIN RESETDRINKS d ON id.d_name = d.d_name " +
                        "WHERE d.d_name = ?";
                // Reads this drink's built-in recipe rows that have an ingredient in INGREDIENTS,
                // giving i_owned and d_optional for each; it runs on every bind of the row.
                String[] arr = new String[]{drinkname};
                Cursor ingredientCursor = sqLiteHelper.getData(query, arr);

                // totalIng counts required recipe rows and ingAvail those among them with i_owned
                // 0.
                int totalIng = 0;
                int ingAvail = 0;

                // Iterate through all required ingredients and count total and available (i_owned of 0)
                while (ingredientCursor.moveToNext()) {
                    // Only rows with d_optional 0 are counted. Four required rows and one
                    // optional, with two of the required at i_owned 0, give 2/4.
                    if (ingredientCursor.getLong(ingredientCursor.getColumnIndex("d_optional")) == 0) {
                        totalIng = totalIng + 1;
                        if ((int) ingredientCursor.getLong(ingredientCursor.getColumnIndex("i_owned")) == 0) {
                            ingAvail++;
                        }
                    }
                }
                ingredientCursor.close();

                // Get drink's favorite val
                final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                // The favorite value is read from the list cursor and kept on the holder.
                itemViewHolder.favoriteVal = cursor.getInt(cursor.getColumnIndex("d_favorite"));

                // Set drink name
                itemViewHolder.txtViewTitle.setText(drinkname);

                // Set image
                final Bitmap bmp = BitmapFactory.decodeByteArray(imgByte, 0, imgByte.length);
                itemViewHolder.imgViewIcon.setImageBitmap(bmp);

                // Set drink class text
                itemViewHolder.txtDrinkClass.setText(drinkType);

                // Two of five gives 0.4; with totalIng 0 the division is 0.0 / 0.0 = NaN, both
                // comparisons below are false for NaN, and the row takes the last branch while
                // showing 0/0.
                final double percent = (double) ingAvail / (double) totalIng;

                // 2/5 = 0.4 takes this branch, 3/4 = 0.75 the next and 4/4 = 1.0 the last. The
                // three states are set only through the selected/enabled pair: (true, false), then
                // (false, true), then (false, false).
                if (percent < .49) { // less then 49%, make the progress bar red

                    itemViewHolder.progressBar.setSelected(true);
                    itemViewHolder.progressBar.setEnabled(false);

                } else if (percent < .999) { // less then 100%,  yellow

                    itemViewHolder.progressBar.setEnabled(true);
                    itemViewHolder.progressBar.setSelected(false);

                } else { // have 100%, make green
                    // Both flags are cleared here, which is the only branch with neither set.
                    itemViewHolder.progressBar.setSelected(false);
                    itemViewHolder.progressBar.setEnabled(false);
                }

                // Set progressbar text and progress
                itemViewHolder.txtLabel.setText(ingAvail + "/" + totalIng + " Ingredients");
                // setMax comes before setProgress because ProgressBar clamps progress to the
                // current maximum, which on a recycled row may still be a smaller value from
                // another drink.
                itemViewHolder.progressBar.setMax(totalIng);
                itemViewHolder.progressBar.setProgress(ingAvail);

                // If d_reset is 0, drinks can be reset
                if (cursor.getInt(cursor.getColumnIndex("d_reset")) == 0) {
                    // d_reset 0 means the drink still exists in DRINKS, so the button reverts it
                    // to the built-in recipe; the tint depends on the theme.
                    if (app_preferences.getBoolean("darkTheme", false)) {
                        itemViewHolder.reset.setColorFilter(ContextCompat.getColor(ResetDrinksActivity.this, R.color.notSelectedOutsideDark));
                    } else {
                        itemViewHolder.reset.setColorFilter(ContextCompat.getColor(ResetDrinksActivity.this, R.color.notSelectedOutside));
                    }

                    // Each bind replaces the click listener, so a recycled holder takes this row's
                    // drink name and action.
                    itemViewHolder.reset.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(ResetDrinksActivity.this);

                            builder.setView(getLayoutInflater().inflate(R.layout.comfirmation_dialog, null));
                            final AlertDialog alertDialog = builder.create();

                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                            alertDialog.setCanceledOnTouchOutside(false);
                            // Shown before the lookups below, since the dialog's views exist only
                            // once it is shown.
                            alertDialog.show();

                            final Button cancelButton = alertDialog.findViewById(R.id.btn_cancel);
                            final Button confirmButton = alertDialog.findViewById(R.id.btn_confirm);
                            final TextView messageText = alertDialog.findViewById(R.id.confirmationText);
                            final TextView messageSubText = alertDialog.findViewById(R.id.confirmationSubText);

                            confirmButton.setText("Confirm");
                            messageText.setText("Are you sure you want to revert the drink: " + drinkname);
                            messageSubText.setText("The current drink will be reset and reverted to it's original recipe and information.");

                            cancelButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                }
                            });
                            // Revert: the current drink and its links are deleted, then the
                            // built-in rows with this name are copied back, all on the UI thread,
                            // and NotificationsActivity is started. The scale-down animation
                            // starts first but nothing waits for it.
                            confirmButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    Animation squeeze = AnimationUtils.loadAnimation(ResetDrinksActivity.this,
                                            R.anim.scaledown);

                                    itemViewHolder.reset.startAnimation(squeeze);

                                    // Deleting first keeps the copy from meeting the edited row
                                    // with the same name, and clears any ingredients the edit
                                    // added.
                                    sqLiteHelper.deleteDataDrink(drinkname);
                                    sqLiteHelper.deleteIng2DrinkData(drinkname);

                                    // This local cursor hides the adapter's cursor field within
                                    // this listener only.
                                    Cursor cursor = sqLiteHelper.getData("SELECT * from RESETDRINKS where d_name = ?", new String[]{drinkname});

                                    // Load drinks
                                    while (cursor.moveToNext()) {
                                        sqLiteHelper.insertDataDrink(cursor.getString(cursor.getColumnIndex("d_name")), cursor.getBlob(cursor.getColumnIndex("d_pic")),
                                                cursor.getString(cursor.getColumnIndex("d_type")), cursor.getInt(cursor.getColumnIndex("d_favorite")),
                                                cursor.getString(cursor.getColumnIndex("d_method")), cursor.getString(cursor.getColumnIndex("d_notes")));

                                    }
                                    cursor.close();

                                    Cursor cursor2 = sqLiteHelper.getData("SELECT * from RESETING2DRINKS where d_name = ?", new String[]{drinkname});

                                    // Load Ing2Drink relationships
                                    while (cursor2.moveToNext()) {

                                        sqLiteHelper.insertDataIng2Drink(cursor2.getString(cursor2.getColumnIndex("i_name")), cursor2.getString(cursor2.getColumnIndex("d_name")),
                                                cursor2.getDouble(cursor2.getColumnIndex("d_measurement")), cursor2.getString(cursor2.getColumnIndex("d_measureType")), cursor2.getInt(cursor2.getColumnIndex("d_number")), cursor2.getInt(cursor2.getColumnIndex("d_optional")));
                                    }
                                    cursor2.close();

                                    Intent mainIntent = new Intent(ResetDrinksActivity.this, NotificationsActivity.class);
                                    startActivity(mainIntent);

                                }
                            });
                        }
                    });
                } else {
                    // d_reset 1 means the drink is absent from DRINKS, so the button restores it;
                    // the primary-dark tint marks this action, chosen by theme.
                    if (app_preferences.getBoolean("darkTheme", false)) {
                        itemViewHolder.reset.setColorFilter(ContextCompat.getColor(ResetDrinksActivity.this, R.color.darkColorPrimary));
                    } else {
                        itemViewHolder.reset.setColorFilter(ContextCompat.getColor(ResetDrinksActivity.this, R.color.colorPrimaryDark));
                    }

                    itemViewHolder.reset.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(ResetDrinksActivity.this);

                            builder.setView(getLayoutInflater().inflate(R.layout.comfirmation_dialog, null));
                            final AlertDialog alertDialog = builder.create();

                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                            alertDialog.setCanceledOnTouchOutside(false);
                            alertDialog.show();

                            final Button cancelButton = alertDialog.findViewById(R.id.btn_cancel);
                            final Button confirmButton = alertDialog.findViewById(R.id.btn_confirm);
                            final TextView messageText = alertDialog.findViewById(R.id.confirmationText);
                            final TextView messageSubText = alertDialog.findViewById(R.id.confirmationSubText);

                            confirmButton.setText("Confirm");
                            messageText.setText("Are you sure you want to restore the drink: " + drinkname);
                            messageSubText.setText("The drink will be added back into the drinks tab.");

                            cancelButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                }
                            });
                            // Restore needs no delete, since DRINKS has no row with this name;
                            // only the built-in rows are copied in.
                            confirmButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    Animation squeeze = AnimationUtils.loadAnimation(ResetDrinksActivity.this,
                                            R.anim.scaledown);

                                    itemViewHolder.reset.startAnimation(squeeze);

                                    // Same copy as in the revert branch: the drink row first, then
                                    // its ingredient links.
                                    Cursor cursor = sqLiteHelper.getData("SELECT * from RESETDRINKS where d_name = ?", new String[]{drinkname});

                                    // Load drinks
                                    while (cursor.moveToNext()) {
                                        sqLiteHelper.insertDataDrink(cursor.getString(cursor.getColumnIndex("d_name")), cursor.getBlob(cursor.getColumnIndex("d_pic")),
                                                cursor.getString(cursor.getColumnIndex("d_type")), cursor.getInt(cursor.getColumnIndex("d_favorite")),
                                                cursor.getString(cursor.getColumnIndex("d_method")), cursor.getString(cursor.getColumnIndex("d_notes")));

                                    }
                                    cursor.close();

                                    Cursor cursor2 = sqLiteHelper.getData("SELECT * from RESETING2DRINKS where d_name = ?", new String[]{drinkname});

                                    // Load Ing2Drink relationships
                                    while (cursor2.moveToNext()) {

                                        sqLiteHelper.insertDataIng2Drink(cursor2.getString(cursor2.getColumnIndex("i_name")), cursor2.getString(cursor2.getColumnIndex("d_name")),
                                                cursor2.getDouble(cursor2.getColumnIndex("d_measurement")), cursor2.getString(cursor2.getColumnIndex("d_measureType")), cursor2.getInt(cursor2.getColumnIndex("d_number")), cursor2.getInt(cursor2.getColumnIndex("d_optional")));
                                    }
                                    cursor2.close();

                                    Intent mainIntent = new Intent(ResetDrinksActivity.this, NotificationsActivity.class);
                                    startActivity(mainIntent);

                                }
                            });
                        }
                    });
                }
            }
        }

        /**
         * Undoes the selected look of the chip at currentActive: plain label without the bullet
         * and the unselected colour; values outside 0–10 change nothing.
         */
        public void resetHeaderColors(final HeaderViewHolder headerViewHolder, final String[] filterNames, final int currentActive) {

            if (currentActive == 0) {
                headerViewHolder.textView1.setText(filterNames[0]);
                headerViewHolder.textView1.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.notSelectedOutside));

            } else if (currentActive == 1) {
                headerViewHolder.textView2.setText(filterNames[1]);
                headerViewHolder.textView2.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.notSelectedOutside));

            } else if (currentActive == 2) {
                headerViewHolder.textView3.setText(filterNames[2]);
                headerViewHolder.textView3.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.notSelectedOutside));

            } else if (currentActive == 3) {
                headerViewHolder.textView4.setText(filterNames[3]);
                headerViewHolder.textView4.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.notSelectedOutside));

            } else if (currentActive == 4) {
                headerViewHolder.textView5.setText(filterNames[4]);
                headerViewHolder.textView5.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.notSelectedOutside));

            } else if (currentActive == 5) {
                headerViewHolder.textView6.setText(filterNames[5]);
                headerViewHolder.textView6.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.notSelectedOutside));
            } else if (currentActive == 6) {
                headerViewHolder.textView7.setText(filterNames[6]);
                headerViewHolder.textView7.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.notSelectedOutside));
            } else if (currentActive == 7) {
                headerViewHolder.textView8.setText(filterNames[7]);
                headerViewHolder.textView8.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.notSelectedOutside));
            } else if (currentActive == 8) {
                headerViewHolder.textView9.setText(filterNames[8]);
                headerViewHolder.textView9.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.notSelectedOutside));
            } else if (currentActive == 9) {
                headerViewHolder.textView10.setText(filterNames[9]);
                headerViewHolder.textView10.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.notSelectedOutside));
            } else if (currentActive == 10) {
                headerViewHolder.textView11.setText(filterNames[10]);
                headerViewHolder.textView11.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.notSelectedOutside));
            }

        }

        /**
         * The header always takes one slot: 0 rows give 1 item, 12 rows give 13.
         */
        @Override
        public int getItemCount() {
            if (cursor.getCount() == 0) {
                return 1;
            }
            return cursor.getCount() + 1;
        }

        /**
         * Takes ownership of the new cursor. Passing null closes the old one and stores null
         * without notifying the list.
         */
        public void swapCursor(Cursor cursor) {
            if (this.cursor != null) { // close the current recipes cursor, if any.
                this.cursor.close();
            }
            this.cursor = cursor;

            // notify the observer about the new cursor
            if (cursor != null) {
                // A full refresh, so the header and every row are rebound against the new cursor.
                this.notifyDataSetChanged();

            }
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0)
                return TYPE_HEADER;

            return TYPE_ITEM;
        }

        /**
         * Holds the title and eleven chips; active is the index into filterNames of the chip shown
         * as selected.
         */
        public class HeaderViewHolder extends RecyclerView.ViewHolder {
            public TextView header_title;
            public TextView textView1;
            public TextView textView2;
            public TextView textView3;
            public TextView textView4;
            public TextView textView5;
            public TextView textView6;
            public TextView textView7;
            public TextView textView8;
            public TextView textView9;
            public TextView textView10;
            public TextView textView11;
            public int active;

            public HeaderViewHolder(View v) {
                super(v);

                header_title = v.findViewById(R.id.header_id);
                textView1 = v.findViewById(R.id.textView1);
                textView2 = v.findViewById(R.id.textView2);
                textView3 = v.findViewById(R.id.textView3);
                textView4 = v.findViewById(R.id.textView4);
                textView5 = v.findViewById(R.id.textView5);
                textView6 = v.findViewById(R.id.textView6);
                textView7 = v.findViewById(R.id.textView7);
                textView8 = v.findViewById(R.id.textView8);
                textView9 = v.findViewById(R.id.textView9);
                textView10 = v.findViewById(R.id.textView10);
                textView11 = v.findViewById(R.id.textView11);
                // Starts at 0, "All Drinks", matching the empty type filter the screen starts
                // with.
                active = 0;
            }

        }

        /**
         * Holds one drink row; reset is the restore or revert button whose tint and listener
         * onBindViewHolder sets on each bind.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {
            public TextView txtViewTitle;
            public ImageView imgViewIcon;
            public ProgressBar progressBar;
            public TextView txtLabel;
            public TextView txtDrinkClass;
            public ImageView reset;
            public int favoriteVal;

            public ItemViewHolder(View v) {
                super(v);

                // The row layout reuses the id header_id for the drink name.
                txtViewTitle = v.findViewById(R.id.header_id);
                imgViewIcon = v.findViewById(R.id.imageView);
                progressBar = v.findViewById(R.id.progressbar);
                txtLabel = v.findViewById(R.id.ingredientsLabel);
                txtDrinkClass = v.findViewById(R.id.drinkClassText);
                reset = v.findViewById(R.id.addBackBtn);
            }
        }

    }

    /**
     * Same query text and parameters as filter but without touching the sort or type fields;
     * onCreate uses it once to build the adapter while search and type are still empty.
     */
    private Cursor getAllItems() {
        String query = "SELECT d.d_name,d.d_pic,d.d_type,d.d_favorite,(Case WHEN d.d_name IN (Select rd.d_name from RESETDRINKS rd LEFT JOIN DRINKS d on rd.d_name = d.d_name where d.d_name IS NULL) THEN 1 ELSE 0 END) AS d_reset " +
                "FROM RESETDRINKS d " +
                "JOIN RESETING2DRINKS id ON id.d_name = d.d_name " +
                "JOIN INGREDIENTS i ON i.i_name = id.i_name " +
                "WHERE d.d_name LIKE ? " +
                "AND d.d_type LIKE ? " +
                "OR " +
                "d.d_name IN (" +
                "SELECT d.d_name " +
                "FROM RESETDRINKS d " +
                "JOIN RESETING2DRINKS id ON id.d_name = d.d_name " +
                "JOIN INGREDIENTS i ON i.i_name = id.i_name " +
                "WHERE i.i_name LIKE ? ) " +
                "AND d.d_type LIKE ? " +
                "GROUP BY d.d_name " +
                "ORDER BY " +
                "d_reset desc," + currentSort;

        // All four parameters are "%%" at startup, so only the inner joins and currentSort shape
        // this first list.
        return sqLiteHelper.getData(query, new String[]{"%" + currentSearchText + "%", "%" + currentDrinkType + "%", "%" + currentSearchText + "%", "%" + currentDrinkType + "%"});
    }
}
