/*
 * Runs the drink list screen on top of an SQLite catalogue of ingredients, drinks and the links
 * between them, which are matched by name, and seeds or migrates that catalogue when needed.
 * onCreate picks a path from stored preferences. A first-run worker thread fills the tables and
 * relaunches the activity; update() migrates an older layout and relaunches; the normal path binds
 * MyAdapter to the cursor from getAllItems. From then on, search text, header tabs, the sort
 * button, the favourite star and onResume all go through filter(), which rebuilds the query from
 * the current* fields and swaps the adapter's cursor. SharedPreferences keep theme, sort index,
 * version, first-run and tutorial state across these relaunches.
 */
package norvetra.beyourownbartender.Activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.widget.ProgressBar;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Menu;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Gravity;
import android.widget.ImageView;
import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.ArrayList;
import java.io.ByteArrayOutputStream;

import norvetra.beyourownbartender.Helper.FocusView;
import norvetra.beyourownbartender.Helper.SQLiteHelper;
import norvetra.beyourownbartender.R;
import norvetra.beyourownbartender.Helper.Ingredient;
import norvetra.beyourownbartender.Helper.Drink;

/**
 * The list state lives in instance fields, not in the adapter. The current* fields feed every
 * query, and focusView and tutorialText track what the walkthrough has on screen. sqLiteHelper is
 * static and is replaced by each onCreate, so all methods here use the helper created by the
 * latest instance.
 */
public class NotificationsActivity extends AppCompatActivity {

    /**
     * Created only on the normal onCreate path. filter() hands its new cursor to this adapter, and
     * search, the tabs, sort, the star and onResume all call filter(), so those calls depend on
     * that path having run in this instance.
     */
    MyAdapter adapter;
    int countRefreshedAd = 0;
    TextView tutorialText;
    /**
     * Last toast shown by the sort button. It is kept so the next tap can cancel it before showing
     * its own, and it stays null until the first sort tap.
     */
    Toast toast = null;
    /**
     * Default shared preferences, read in onCreate before any layout is inflated. The keys used
     * here are darkTheme, DrinkSortPref, isFirstTime, VersionNumber, tutorial, posChanged and
     * isIngredientChanged. Every write goes through commit, which stores the values synchronously
     * before returning.
     */
    SharedPreferences app_preferences;
    /**
     * ORDER BY clauses indexed by the stored DrinkSortPref value, 0 to 4. Index 0 sums i_owned
     * over each drink's required links, with optional links adding 0. Since 1 marks an ingredient
     * the user lacks, drinks missing the fewest ingredients come first, with ties broken by name.
     * Example: required links with i_owned 0, 1 and 1 plus one optional link give a sum of 2.
     */
    String[] sortArr = new String[]{"SUM(CASE WHEN id.d_optional = 1 Then 0 ELSE " +
            "i.i_owned END) ASC,d.d_name ASC", "d.d_type ASC", "d.d_name ASC", "d.d_name DESC", "d.d_favorite DESC"};
    /**
     * Drink type text for the LIKE filter on d_type. The empty start value becomes the pattern %%,
     * which matches every type.
     */
    String currentDrinkType = "";
    /**
     * Search text. It is matched both against drink names and against the names of the ingredients
     * linked to each drink.
     */
    String currentSearchText = "";
    /**
     * ORDER BY text appended to the list query. onCreate sets it from the stored sort index, and
     * filter() replaces it on each call.
     */
    String currentSort = "";
    /**
     * Database layout version. onCreate compares it with the stored VersionNumber and sends any
     * mismatch, including a missing key read as 1, to update().
     */
    int currentVersion = 2;
    /**
     * Set false while the first-run setup dialog is up.
     */
    boolean canBack = true;

    /**
     * The drawer toggle. onOptionsItemSelected offers it each menu event first, so taps on the
     * home icon open and close the drawer.
     */
    ActionBarDrawerToggle toggle;
    /**
     * Search view whose every text change re-runs filter(). onCreateOptionsMenu attaches it to the
     * toolbar's search item.
     */
    MaterialSearchView searchView;

    /**
     * Static, so the helper can be reached through the class without an instance. Each onCreate
     * replaces it with a new helper on the BYOBDB.sqlite file.
     */
    public static SQLiteHelper sqLiteHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A base theme is applied before super.onCreate and then replaced below once the darkTheme
        // preference has been read. Both calls come before setContentView, which is when the theme
        // is applied to the inflated views.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);

        app_preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        if (app_preferences.getBoolean("darkTheme", false)) {
            setTheme(R.style.DarkTheme);
        } else {
            setTheme(R.style.LightTheme);
        }
        setContentView(R.layout.fragment_notifications);

        // Opens the database file at helper version 1. The CREATE TABLE IF NOT EXISTS statements
        // below run on every launch and only create the tables that are missing.
        sqLiteHelper = new SQLiteHelper(this, "BYOBDB.sqlite", null, 1);
        // i_owned holds 0 for an ingredient the user has and 1 otherwise. initializeIngredients
        // writes it, and both the card counts and the least-missing sort read it that way.
        sqLiteHelper.queryData("CREATE TABLE IF NOT EXISTS INGREDIENTS ( i_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, i_name varchar(30) NOT NULL, i_desc varchar(140), i_pic BLOB NOT NULL, i_type varchar(30) NOT NULL, i_owned LONG NOT NULL)");
        sqLiteHelper.queryData("CREATE TABLE IF NOT EXISTS DRINKS ( d_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, d_name varchar(30) NOT NULL, d_pic BLOB NOT NULL, d_type varchar(30) NOT NULL, d_favorite varchar(1) NOT NULL, d_method varchar(1000), d_notes varchar(1000))");
        // ING2DRINKS links an ingredient to a drink by their names rather than by ids, and
        // d_number keeps the ingredient's position in the recipe. It is created without
        // d_optional; initializeIng2Drinks and update() add that column with ALTER TABLE.
        sqLiteHelper.queryData("CREATE TABLE IF NOT EXISTS ING2DRINKS ( i2d_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, i_name varchar(30) NOT NULL, d_name varchar(30) NOT NULL, d_measurement DOUBLE NOT NULL, d_measureType varchar(20) NOT NULL, d_number varchar(2) NOT NULL)");
        // Every default drink is written to RESETDRINKS during setup and update. update() later
        // copies stock pictures and methods from it back into DRINKS.
        sqLiteHelper.queryData("CREATE TABLE IF NOT EXISTS RESETDRINKS ( d_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, d_name varchar(30) NOT NULL, d_pic BLOB NOT NULL, d_type varchar(30) NOT NULL, d_favorite varchar(1) NOT NULL, d_method varchar(1000), d_notes varchar(1000))");
        // Unlike ING2DRINKS, this table has d_optional from the start. update() copies whole
        // recipes from it back into ING2DRINKS.
        sqLiteHelper.queryData("CREATE TABLE IF NOT EXISTS RESETING2DRINKS ( i2d_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, i_name varchar(30) NOT NULL, d_name varchar(30) NOT NULL, d_measurement DOUBLE NOT NULL, d_measureType varchar(20) NOT NULL, d_number varchar(2) NOT NULL, d_optional varchar(1) NOT NULL)");

        Toolbar toolbar = findViewById(R.id.toolbar);
        DrawerLayout drawerLayout = findViewById(R.id.drawerLayout);

        NavigationView navView = findViewById(R.id.navView);
        // In dark mode the drawer's theme entry is relabelled and given a sun icon, because
        // selecting it switches back to the light theme.
        if (app_preferences.getBoolean("darkTheme", false)) {
            MenuItem item = navView.getMenu().findItem(R.id.darkTheme);
            item.setTitle("Light Mode");
            item.setIcon(R.drawable.ic_wb_sunny_black_24dp);
        }
        toggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.open, R.string.close);

        drawerLayout.addDrawerListener(toggle);
        // syncState makes the toggle's icon match whether the drawer is currently open, after the
        // listener has been attached.
        toggle.syncState();


        setSupportActionBar(toolbar);
        // The home indicator becomes a custom drawable. Taps on it still reach
        // onOptionsItemSelected, where the drawer toggle handles them.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_drawing);
        setupDrawerContent(navView);

        searchView = findViewById(R.id.search_view);

        // The stored index defaults to 0 and is used directly as a sortArr index, so the value
        // kept under DrinkSortPref must stay within 0 to 4.
        currentSort = sortArr[app_preferences.getInt("DrinkSortPref", 0)];
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the search view. The list has already
                // been filtered on every keystroke by the change callback below.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The text is stored before the call so that the query built inside filter() uses
                // this keystroke.
                currentSearchText = newText;
                filter(currentSearchText, currentDrinkType, currentSort);
                return true;
            }
        });

        Button home = findViewById(R.id.home_button);
        Button dashboard = findViewById(R.id.dashboard_button);

        // The two bottom bar buttons start the other screens without finishing this one, so the
        // list stays underneath them.
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(NotificationsActivity.this, HomeActivity.class);
                startActivity(i);
            }
        });

        dashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(NotificationsActivity.this, DashboardActivity.class);
                startActivity(i);
            }
        });


        // isFirstTime defaults to true. A new install takes this path, and so does any install
        // whose preferences were wiped by the Restore button further down.
        if (app_preferences.getBoolean("isFirstTime", true)) {
            //Dialog to block user from exiting while db loads up
            canBack = false;
            // The inflated progress layout is kept in alertView because the worker thread passes
            // it to the setup methods, which look up its progress bar.
            final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            final View alertView = getLayoutInflater().inflate(R.layout.progress_bar, null);

            dialogBuilder.setView(alertView);
            AlertDialog alertDialog = dialogBuilder.create();
            // The transparent window leaves only the inflated layout visible. Together with the
            // two cancel settings, the dialog stays up until the worker thread dismisses it.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.show();
            // The dialog's views can be looked up here because show() has already created its
            // content.
            TextView progressText = alertDialog.findViewById(R.id.textView);
            progressText.setText("Performing First Time Setup\nPlease Wait...");

            //Perform add data to db in background thread
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The work runs on a worker thread, so the inserts and the encoding of every
                    // picture stay off the main thread. Ingredients are stored first, and
                    // initializeIngredients clears isFirstTime as soon as they are written. Drinks
                    // and their links then go into both the live and the reset tables.
                    initializeIngredients(alertView);
                    initializeDrinks(true, alertView);

                    // Storing the current version makes the next launch skip update(). Setting
                    // tutorial makes the relaunched instance start the walkthrough.
                    SharedPreferences.Editor editor = app_preferences.edit();
                    editor.putInt("VersionNumber", currentVersion);
                    editor.putBoolean("tutorial", true);
                    editor.commit();

                    // The new instance reaches the normal branch, because isFirstTime is now false
                    // and VersionNumber equals currentVersion.
                    Intent i = new Intent(NotificationsActivity.this, NotificationsActivity.class);
                    startActivity(i);
                    alertDialog.dismiss();
                    finish();
                }
            }).start();

        } else if (app_preferences.getInt("VersionNumber", 1) != currentVersion) {
            // Any stored version other than currentVersion starts the migration, and a missing key
            // reads as 1. update() relaunches the activity when it finishes, so this instance
            // never builds the list.
            update(app_preferences.getInt("VersionNumber", 1));
        } else {
            // Normal path: only here are the list, adapter, add button and tutorial set up.
            // Turning off change animations on the item animator means that rows rebound after
            // notifyDataSetChanged are redrawn in place instead of cross-fading.
            final RecyclerView listView = findViewById(R.id.recyclerView);
            ((SimpleItemAnimator) listView.getItemAnimator()).setSupportsChangeAnimations(false);
            try {
                // Any exception thrown while building the first cursor or the adapter lands in the
                // catch below, which offers to retry or to restore the database.
                adapter = new MyAdapter(this, getAllItems());
                listView.setAdapter(adapter);

                listView.setLayoutManager(new LinearLayoutManager(getBaseContext()));

                listView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation));

                listView.setLayoutAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation arg0) {
                        // On the first layout, the first child held by the layout manager is the
                        // filter header at position 0. Clearing its animation here leaves only the
                        // drink cards animating in.
                        listView.getLayoutManager().getChildAt(0).clearAnimation();
                    }

                    @Override
                    public void onAnimationRepeat(Animation arg0) {
                    }

                    @Override
                    public void onAnimationEnd(Animation arg0) {
                    }
                });
            } catch (Exception e) {
                // The recovery dialog cannot be dismissed by an outside touch or by the back key,
                // so the user has to choose one of its two buttons.
                final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                View alertView = getLayoutInflater().inflate(R.layout.comfirmation_dialog, null);

                dialogBuilder.setView(alertView);
                final AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.setCancelable(false);
                alertDialog.show();

                Button cancel = alertDialog.findViewById(R.id.btn_cancel);
                Button continueOk = alertDialog.findViewById(R.id.btn_confirm);
                TextView confirmText = alertDialog.findViewById(R.id.confirmationText);
                TextView confirmSubText = alertDialog.findViewById(R.id.confirmationSubText);

                confirmText.setText("An Error has Occurred.");
                confirmSubText.setText("It looks like the Drink Database has been deleted. Would you like to factory reset the database or try again?");
                continueOk.setText("Restore");
                cancel.setText("Retry");

                // Retry only relaunches the activity. The new instance runs the same checks again
                // without changing any stored data.
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        Intent i = new Intent(NotificationsActivity.this, NotificationsActivity.class);
                        startActivity(i);
                        finish();
                    }
                });
                continueOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Restore passes each of the five tables to clearDatabase and then wipes
                        // the preferences below. With isFirstTime back at its default of true, the
                        // relaunched activity goes through first-run setup and writes the defaults
                        // again.
                        sqLiteHelper.clearDatabase("INGREDIENTS");
                        sqLiteHelper.clearDatabase("DRINKS");
                        sqLiteHelper.clearDatabase("ING2DRINKS");
                        sqLiteHelper.clearDatabase("RESETDRINKS");
                        sqLiteHelper.clearDatabase("RESETING2DRINKS");

                        // clear removes every key, not just the setup flags. Theme, sort index,
                        // version and tutorial state all return to their defaults after the
                        // relaunch.
                        SharedPreferences.Editor editor = app_preferences.edit();
                        editor.clear();
                        editor.commit();

                        alertDialog.dismiss();
                        Intent i = new Intent(NotificationsActivity.this, NotificationsActivity.class);
                        startActivity(i);
                        finish();
                    }
                });
            }
            // The add button and the scroll listener are wired even when the adapter could not be
            // built and the recovery dialog is showing.
            final FloatingActionButton addDrink = findViewById(R.id.AddDrinkBtn);
            listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // A positive dy means the content moved toward later rows, so the button is
                    // hidden. Scrolling back shows it again, and a dy of 0 changes nothing.
                    if (dy > 0) {
                        if (addDrink.isShown()) {
                            addDrink.hide();
                        }
                    } else if (dy < 0) {
                        if (!addDrink.isShown()) {
                            addDrink.show();
                        }
                    }
                }
            });
            addDrink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The drink extra is an empty string, the same value the drawer's create entry
                    // sends.
                    Intent i = new Intent(NotificationsActivity.this, DrinkEditActivity.class);
                    i.putExtra("drink", "");
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });

            // First-run setup and the drawer's tutorial entry set this flag. The walkthrough
            // clears it on its last touch, so it does not start again on later launches.
            if (app_preferences.getBoolean("tutorial", false)) {
                runTutorialScreen();
            }
        }

    }
    /**
     * The overlay the walkthrough currently shows. Each step replaces this field, and listeners
     * are always attached to whichever instance it holds at that moment.
     */
    FocusView focusView;
    /**
     * A walkthrough built from nested touch listeners. Each touch removes the current overlay and
     * text, builds the next FocusView, attaches the listener for the following step and then shows
     * the matching strSet entry. Texts 0 to 6 appear in order. The touch after text 6 builds a
     * radius 0 FocusView that is never added to the layout, so the overlay disappears, and it
     * stores tutorial as false.
     */
    private void runTutorialScreen(){
        // Step texts, indexed by the curPos passed to tutorialHelperEnd. Their order has to match
        // the nesting below: index 0 is shown before any touch and index 6 last.
        final String[] strSet = new String[]{
                "Drinks:\n\nCurrent tab, used for selecting and favoriting drinks.",
                "Ingredients:\n\nVisit the Ingredients tab to select which ingredients you own. This will help you understand which drinks you can make.",
                "Glasses:\n\nVisit the Glasses tab to learn about the different types of glasses used in the app. " +
                        "These are broad to accommodate users with a limited glassware selection.",
                "Search:\n\nHere you can search by drink name or by common ingredient. " +
                        "For example searching 'Vodka' will return every drink containing the ingredient vodka.",
                "Sort:\n\n" +
                        "MI - Sorts by least missing ingredients Ie. the drinks you can make\n\n" +
                        "DC - Sorts by drink class Ie. (Tropical, Highball, etc)\n\n" +
                        "AZ/ZA - Alphabetical and Reverse Alphabetical\n\n" +
                        "FD - Favorite Drinks Ie. the drinks that have been starred",
                "Filter:\n\n\n\n" +
                        "\n\n" +
                        "Scroll Horizontally to see all 10 Drink Classes. Click a class to filter based on that type.",
                "Add Drink:\n\nTap to create your own drink. " +
                        "Note that all drinks have the ability to also be quickly modified with the edit button."
        };

        // The overlays and step texts are added as children of the drawer layout, and each step
        // removes them from it again.
        final DrawerLayout drawerView = findViewById(R.id.drawerLayout);

        final DisplayMetrics displayMetrics = new DisplayMetrics();
        // The screen width in pixels sets the horizontal position of the first three steps.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Radius and x for step 0. On a 1080 pixel wide screen x is 1080 / 6 = 180; later steps
        // move it to 540 and then to -180, while y stays -25.
        final int radius = 150;
        final int x = displayMetrics.widthPixels / 6;
        int y = -25;

        // The two flags are false and true, which tutorialHelperStart's parameter names give as
        // useDpX and useDpY. The first three steps keep that pair.
        focusView = new FocusView(this,
                radius, x, y, false, true);
        focusView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Step 1: x moves to half the screen width and text 1 is shown.
                tutorialHelperStart(drawerView, radius, displayMetrics.widthPixels / 2, -25, false, true);
                focusView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Step 2: x becomes minus one sixth of the width, the mirror of step 0,
                        // and text 2 is shown.
                        tutorialHelperStart(drawerView, radius, -(displayMetrics.widthPixels / 6), -25, false, true);
                        focusView.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                // Step 3: radius 80 at -25 and 25, with both flags true, and text
                                // 3 is shown.
                                tutorialHelperStart(drawerView, 80, -25, 25, true, true);
                                focusView.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View v, MotionEvent event) {
                                        // Step 4: same radius, y and flags as step 3 but x -80,
                                        // and text 4 is shown.
                                        tutorialHelperStart(drawerView, 80, -80, 25, true, true);
                                        focusView.setOnTouchListener(new View.OnTouchListener() {
                                            @Override
                                            public boolean onTouch(View v, MotionEvent event) {
                                                // Step 5 repeats tutorialHelperStart's teardown
                                                // inline because it builds the overlay with
                                                // FocusView's other constructor, which takes four
                                                // numbers after the context.
                                                Animation exitApp = AnimationUtils.loadAnimation(
                                                        NotificationsActivity.this, R.anim.fadeout);
                                                focusView.startAnimation(exitApp);
                                                drawerView.removeView(focusView);
                                                drawerView.removeView(tutorialText);
                                                // The new overlay is stored in the field before its
                                                // listener is set, so the next touch is handled by
                                                // this instance.
                                                focusView = new FocusView(NotificationsActivity.this,
                                                        90, -10, 180, 260);
                                                focusView.setOnTouchListener(new View.OnTouchListener() {
                                                    @Override
                                                    public boolean onTouch(View v, MotionEvent event) {
                                                        // Step 6: radius 100 at -45 and -100, with both
                                                        // flags true, and text 6 is shown.
                                                        tutorialHelperStart(drawerView, 100, -45, -100, true, true);
                                                        focusView.setOnTouchListener(new View.OnTouchListener() {
                                                            @Override
                                                            public boolean onTouch(View v, MotionEvent event) {
                                                                // Last touch. This teardown has no tutorialHelperEnd
                                                                // after it, so the radius 0 overlay it builds is
                                                                // never added and the screen is left without overlay
                                                                // or text. Storing tutorial as false stops the
                                                                // walkthrough from starting on the next launch.
                                                                tutorialHelperStart(drawerView, 0, 0, 0, true, true);
                                                                SharedPreferences.Editor editor = app_preferences.edit();
                                                                editor.putBoolean("tutorial", false);
                                                                editor.commit();
                                                                return true;
                                                            }
                                                        });
                                                        // The step's text is shown only after the next
                                                        // listener has been attached. Both act on the same
                                                        // focusView instance that was built just before
                                                        // them.
                                                        tutorialHelperEnd(drawerView, strSet, 6);
                                                        return true;
                                                    }
                                                });
                                                tutorialHelperEnd(drawerView, strSet, 5);
                                                return true;
                                            }
                                        });
                                        tutorialHelperEnd(drawerView, strSet, 4);
                                        return true;
                                    }
                                });
                                tutorialHelperEnd(drawerView, strSet, 3);
                                return true;
                            }
                        });
                        tutorialHelperEnd(drawerView, strSet, 2);
                        return true;
                    }
                });
                tutorialHelperEnd(drawerView, strSet, 1);
                // Every step returns true, so a touch on the overlay is consumed there instead of
                // passing on as an unhandled event.
                return true;
            }
        });
        // Shows text 0 with the overlay built above. Nothing moves on until the first touch on
        // that overlay.
        tutorialHelperEnd(drawerView, strSet, 0);

    }

    /**
     * First half of a step change. It starts the fade-out on the outgoing overlay, detaches that
     * overlay and the current text from the drawer, and builds the next overlay into focusView
     * without adding it. A caller has to follow with tutorialHelperEnd before the new overlay
     * becomes visible.
     */
    private void tutorialHelperStart(DrawerLayout drawerView, int radius, int x, int y, boolean useDpX, boolean useDpY) {
        Animation exitApp = AnimationUtils.loadAnimation(NotificationsActivity.this, R.anim.fadeout);
        focusView.startAnimation(exitApp);
        drawerView.removeView(focusView);
        drawerView.removeView(tutorialText);
        // The arguments are passed on to FocusView unchanged, so each step chooses its own radius,
        // position and flags.
        focusView = new FocusView(NotificationsActivity.this, radius,
                x, y, useDpX, useDpY);
    }

    /**
     * Second half of a step change. It builds a new TextView for strSet[curPos], adds the overlay
     * and then the text to the drawer, and fades the overlay in. Because tutorialText is replaced
     * on each call, tutorialHelperStart always removes the current step's text.
     */
    private void tutorialHelperEnd(final DrawerLayout drawerView, String[] strSet, int curPos) {
        // Clickable is switched off on the overlay. Its OnTouchListener still receives touches,
        // and that listener is what moves the steps forward.
        focusView.setClickable(false);
        // A new view is made for each step, because the previous one has already been removed from
        // the drawer by the teardown.
        tutorialText = new TextView(NotificationsActivity.this);
        tutorialText.setText(strSet[curPos]);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Screens shorter than 1200 pixels get 20 sp text and others 24 sp. A 1080 pixel tall
        // screen gets 20, a 1920 pixel one 24.
        if (displayMetrics.heightPixels < 1200) {
            tutorialText.setTextSize(20);
        } else {
            tutorialText.setTextSize(24);
        }
        // The padding and the Y position are raw pixels, so the text sits 320 pixels below the top
        // of the drawer layout on every screen density.
        tutorialText.setPadding(90, 30, 90, 30);
        tutorialText.setTextColor(getResources().getColor(R.color.gnt_white));
        tutorialText.setY(320);

        // The overlay is added before the text, so the text is later in the child order and is
        // drawn on top of the overlay.
        drawerView.addView(focusView);
        drawerView.addView(tutorialText);
        Animation startApp = AnimationUtils.loadAnimation(NotificationsActivity.this, R.anim.fadein);
        focusView.startAnimation(startApp);
    }

    // The search text is always taken from currentSearchText, not from the text argument
    private void filter(String text, String type, String sort) {
        // type and sort are saved to the fields first, so later rebuilds from onResume, the star
        // or another tab keep this filter and order.
        currentSort = sort;
        currentDrinkType = type;
        // AND binds tighter than OR. A drink is kept when its name matches the search and its type
        // matches, or when one of its ingredients matches the search and its type matches. With
        // search Vodka and type Shooter, shooters named with Vodka and shooters containing Vodka
        // are both kept. GROUP BY folds the join's one row per ingredient back into one row per
        // drink.
        String query = "SELECT d.d_name,d.d_pic,d.d_type,d.d_favorite FROM Drinks d JOIN ING2DRINKS " +
                "id ON id.d_name = d.d_name JOIN INGREDIENTS i ON i.i_name = id.i_name " +
                "WHERE d.d_name LIKE ? AND d.d_type LIKE ? OR d.d_name IN " +
                "(SELECT d.d_name FROM Drinks d JOIN ING2DRINKS " +
                "id ON id.d_name = d.d_name JOIN INGREDIENTS i ON " +
                "i.i_name = id.i_name WHERE i.i_name LIKE ? ) AND d.d_type LIKE ? " +
                "GROUP BY d.d_name ORDER BY " + currentSort;
        // Each value is wrapped in % and bound as a parameter, so an empty search or type becomes
        // %% and matches every row. A % or _ typed into the search also acts as a LIKE wildcard.
        // The ORDER BY text is joined in from currentSort instead of being bound.
        Cursor allItems = sqLiteHelper.getData(query, new String[]{"%" + currentSearchText + "%",
                "%" + currentDrinkType + "%", "%" + currentSearchText + "%", "%" + currentDrinkType + "%"});
        // swapCursor closes the previous cursor and then tells the list to rebind every row.
        adapter.swapCursor(allItems);
    }

    /*
     * Fills the database with the default ingredient list, advancing the progress bar
     * as it goes, then marks the first-run preference as done.
     */
    public void initializeIngredients(View view) {

        // The progress bar belongs to the setup dialog's view, which the first-run thread passes
        // in.
        ProgressBar pb = view.findViewById(R.id.progressbar);
        ArrayList<Ingredient> ingredientList = new ArrayList<Ingredient>();

        // The progress value goes from 1 to 20 while the list is built, then follows the insert
        // loop by list index. initializeDrinks and initializeIng2Drinks continue from 97 and 206.
        pb.setProgress(1);

        // Ingredient names here must be spelled exactly as in the drink strings of
        // initializeDrinks. ING2DRINKS is joined to INGREDIENTS on i_name, so a link that names an
        // ingredient missing from this list drops out of every drink query.
        ingredientList.add(new Ingredient(
                "Light Rum", "Aka White Rum is a liquor made by fermenting and distilling sugarcane molasses.",
                convertToByteArrOld(R.drawable.ing_lightrum), "Liquor", false));
        ingredientList.add(new Ingredient(
                "Dark Rum", "Aged the longer in wooden casks to give it its dark color and smoky-sweet flavor.",
                convertToByteArrOld(R.drawable.ing_darkrum), "Liquor", false));
        ingredientList.add(new Ingredient(
                "151 Rum", "Named after its alcohol proof level of 151, it is known to be one of the strongest alcohols available.",
                convertToByteArrOld(R.drawable.ing_151rum), "Liquor", false));
        ingredientList.add(new Ingredient(
                "Pineapple Juice", "Juice of pineapples, made from pressing the pulp of the pineapple tropical plant.",
                convertToByteArrOld(R.drawable.ing_pineapplejuice), "Juice", false));
        pb.setProgress(2);
        ingredientList.add(new Ingredient(
                "Orange Juice", "Juice of oranges, best enjoyed freshly squeezed since oxidisation and pasteurisation dramatically affect the flavor.",
                convertToByteArrOld(R.drawable.ing_orangejuice), "Juice", false));
        ingredientList.add(new Ingredient(
                "Grenadine", "Thin syrup made from pomegranate juice, used for coloring and sweetening harsh drinks.",
                convertToByteArrOld(R.drawable.ing_grenadine), "Mixer", false));
        ingredientList.add(new Ingredient(
                "Orange Liqueur", "Sweetened distilled spirit that is flavored with oranges. Main Types: Triple Sec, Grand Marnier, Blue Curacao",
                convertToByteArrOld(R.drawable.ing_triplesec), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Simple Syrup", "Syrup made from dissolving white granulated sugar into an equal amount of boiling water. Usually used to sweeten drinks.",
                convertToByteArrOld(R.drawable.ing_simplesyrup), "Mixer", false));
        pb.setProgress(3);
        // Names containing & or - are stored as written. The joins compare them exactly, and a
        // search has to contain the same characters to match them.
        ingredientList.add(new Ingredient(
                "Sweet & Sour", "Mix made from 2 parts Simple Syrup, 1 part Lemon Juice, and 1 part Lime Juice.",
                convertToByteArrOld(R.drawable.ing_sweetandsour), "Mixer", false));
        ingredientList.add(new Ingredient(
                "Cream of Coconut", "Smooth, thick liquid made from fresh coconuts. Used in popular tropical drinks such as the Pi\u00f1a Colada.",
                convertToByteArrOld(R.drawable.ing_creamofcoconut), "Mixer", false));
        ingredientList.add(new Ingredient(
                "Bitters", "A liquid made from infusing a neutral spirit with spices, tree bark, roots, seeds, fruits, etc.",
                convertToByteArrOld(R.drawable.ing_bitters), "Mixer", false));
        ingredientList.add(new Ingredient(
                "Lemon Juice", "Juice of Lemons. Used for their acidity, Lemons add more of a sour taste to the drink.",
                convertToByteArrOld(R.drawable.ing_lemonjuice), "Juice", false));
        pb.setProgress(4);
        ingredientList.add(new Ingredient(
                "Lime Juice", "Juice of Limes. Used for their acidity, Limes add more of a bitter taste to the drink.",
                convertToByteArrOld(R.drawable.ing_limejuice), "Juice", false));
        ingredientList.add(new Ingredient(
                "Malibu Rum", "Coconut flavored liqueur made with Caribbean rum with an alcohol content by volume of 21%.",
                convertToByteArrOld(R.drawable.ing_maliburum), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Club Soda", "Manufactured form of unflavored carbonated water that is commonly used as a drink mixer.",
                convertToByteArrOld(R.drawable.ing_sodawater), "Mixer", false));
        ingredientList.add(new Ingredient(
                "Ginger Ale", "Sweetened carbonated non-alcoholic beverage flavored mainly with ginger extract.",
                convertToByteArrOld(R.drawable.ing_gingerale), "Mixer", false));
        pb.setProgress(5);
        ingredientList.add(new Ingredient(
                "Vodka", "An alcoholic spirit of Russian origin made by distillation of rye, wheat, or potatoes.",
                convertToByteArrOld(R.drawable.ing_vodka), "Liquor", false));
        ingredientList.add(new Ingredient(
                "Scotch", "Malt or gain whiskey made in Scotland. All Scotch whiskey must be aged in oak barrels for at least three years.",
                convertToByteArrOld(R.drawable.ing_scotch), "Liquor", false));
        ingredientList.add(new Ingredient(
                "Gin", "A clear alcoholic spirit distilled from grain or malt and flavored with juniper berries.",
                convertToByteArrOld(R.drawable.ing_gin), "Liquor", false));
        ingredientList.add(new Ingredient(
                "Tonic Water", "A bitter carbonated soft drink made with quinine, used especially as a mixer with gin or other liquors.",
                convertToByteArrOld(R.drawable.ing_tonicwater), "Mixer", false));
        pb.setProgress(6);
        ingredientList.add(new Ingredient(
                "Lemon-Lime Soda", "A carbonated soft drink with lemon and lime flavoring. Main Types: Sprite, 7-Up, Mountain Dew and Sierra Mist",
                convertToByteArrOld(R.drawable.ing_7up), "Mixer", false));
        ingredientList.add(new Ingredient(
                "Coca-Cola", "A carbonated soft drink flavoured with coca leaves, cola nuts, caramel, etc.",
                convertToByteArrOld(R.drawable.ing_coke), "Mixer", false));
        ingredientList.add(new Ingredient(
                "Red Bull", "A non-alcoholic energy drink sold by Red Bull GmbH. Use caution when mixing energy drinks with alcohol.",
                convertToByteArrOld(R.drawable.ing_redbull), "Mixer", false));
        ingredientList.add(new Ingredient(
                "Whiskey", "A type of distilled alcoholic beverage made from fermented grain mash, typically aged in wooden casks.",
                convertToByteArrOld(R.drawable.ing_whiskey), "Liquor", false));
        pb.setProgress(7);
        ingredientList.add(new Ingredient(
                "Raspberry Liqueur", "A liqueur made primarily from red and black raspberries. Main Type: Chambord",
                convertToByteArrOld(R.drawable.ing_chambord), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Jagermeister", "A German bitter liqueur that is a complex blend of 56 herbs, fruits, and spices.",
                convertToByteArrOld(R.drawable.ing_jagermeister), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Peach Schnapps", "An alcoholic beverage that is made by mixing neutral grain spirits with a peach flavor.",
                convertToByteArrOld(R.drawable.ing_peachschnapps), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Frangelico", "An Italian hazelnut liqueur with hints of vanilla, white chocolate, and complex herbal flavors. ",
                convertToByteArrOld(R.drawable.ing_frangelico), "Liqueur", false));
        pb.setProgress(8);
        ingredientList.add(new Ingredient(
                "Cinnamon Whiskey", "A mixture of whiskey, cinnamon flavoring, and sweeteners. Main Types: Fireball and Jack Daniel's Tennessee Fire",
                convertToByteArrOld(R.drawable.ing_cinnamonwhiskey), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Cranberry Juice", "Juice of cranberries, typically manufactured to contain sugar, water, and other fruit juices.",
                convertToByteArrOld(R.drawable.ing_cranberryjuice), "Juice", false));
        ingredientList.add(new Ingredient(
                "Midori", "A sweet, bright green colored muskmelon-flavored Japanese liqueur.",
                convertToByteArrOld(R.drawable.ing_midori), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Peppermint Schnapps", "A clear, mint-flavored distilled liquor. Often made with neutral grain alcohol and peppermint extract.",
                convertToByteArrOld(R.drawable.ing_peppermintschnapps), "Liquor", false));
        pb.setProgress(9);
        ingredientList.add(new Ingredient(
                "Southern Comfort", "An American whiskey-flavored liqueur with fruit and spice accents.",
                convertToByteArrOld(R.drawable.ing_southerncomfort), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Amaretto", "An Italian liqueur with a slightly bitter almond flavor. Made primarily from either apricot pits or almonds.",
                convertToByteArrOld(R.drawable.ing_amaretto), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Coffee Liqueur", "A dark coffee-flavored liqueur made from a spirit such as rum, sugar, and coffee beans.",
                convertToByteArrOld(R.drawable.ing_kahlua), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Cream Liqueur", "A sweet liqueur made with alcohol that is sweetened and then flavoured.",
                convertToByteArrOld(R.drawable.ing_creamliqueur), "Liqueur", false));
        pb.setProgress(10);
        ingredientList.add(new Ingredient(
                "Butterscotch Schnapps", "A sweet liqueur that is often made with a mixture of butter and brown sugar to give it a butterscotch caramel taste.",
                convertToByteArrOld(R.drawable.ing_butterscotchschnapps), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Cinnamon Schnapps", "A distilled spirit flavored with cinnamon, either derived from natural or artificial flavorings.",
                convertToByteArrOld(R.drawable.ing_cinnamonschnapps), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Vanilla Vodka", "Regular Vodka infused with vanilla beans to give it a sweeter taste.",
                convertToByteArrOld(R.drawable.ing_vanillavodka), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Watermelon Pucker", "A watermelon-flavored liqueur with a usual alcohol content by volume of 15%.",
                convertToByteArrOld(R.drawable.ing_watermelonpucker), "Liqueur", false));
        pb.setProgress(11);
        ingredientList.add(new Ingredient(
                "Guinness", "A dark Irish dry stout that originated in the brewery of Arthur Guinness at St. James's Gate, Dublin, Ireland.",
                convertToByteArrOld(R.drawable.ing_guinness), "Beer", false));
        ingredientList.add(new Ingredient(
                "Whipped Cream", "A cream that is whipped by a whisk or mixer until it is light and fluffy.",
                convertToByteArrOld(R.drawable.ing_whippedcream), "Pantry Item", false));
        ingredientList.add(new Ingredient(
                "Dry Vermouth", "An aromatized, fortified wine that is pale in color and adds bitterness to the drink.",
                convertToByteArrOld(R.drawable.ing_dryvermouth), "Mixer", false));
        // Olive and the fruit entries carry type Garnish. Whether a drink needs one is decided by
        // that drink's own ingredient string and its optional flag, not by this type.
        ingredientList.add(new Ingredient(
                "Olive", "A small green or black fruit with a bitter taste. Used as a garnish for many cocktails.",
                convertToByteArrOld(R.drawable.ing_olive), "Garnish", false));
        pb.setProgress(12);
        ingredientList.add(new Ingredient(
                "Lime", "A Citrus fruit which is typically round and green in color. Used as a garnish and for its juices.",
                convertToByteArrOld(R.drawable.ing_lime), "Garnish", false));
        ingredientList.add(new Ingredient(
                "Orange", "An orange colored citrus fruit. Used as a garnish and for its juices.",
                convertToByteArrOld(R.drawable.ing_orange), "Garnish", false));
        ingredientList.add(new Ingredient(
                "Lemon", "A Citrus fruit which is typically round and yellow in color. Used as a garnish and for its juices.",
                convertToByteArrOld(R.drawable.ing_lemon), "Garnish", false));
        ingredientList.add(new Ingredient(
                "Tuaca", "A naturally flavored brandy liqueur which includes brandy, citrus essences, vanilla, and other spices.",
                convertToByteArrOld(R.drawable.ing_tuaca), "Liqueur", false));
        pb.setProgress(13);
        ingredientList.add(new Ingredient(
                "Olive Juice", "A juice made from a mixture of salt, vinegar, water, and olives.",
                convertToByteArrOld(R.drawable.ing_olivejuice), "Juice", false));
        ingredientList.add(new Ingredient(
                "Sour Apple Pucker", "An Apple-flavored Schnapps with a flavor profile similar to green (sour) apples.",
                convertToByteArrOld(R.drawable.ing_applepucker), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Apple", "A round fruit with firm, white flesh and a green, red, or yellow skin.",
                convertToByteArrOld(R.drawable.ing_apple), "Garnish", false));
        ingredientList.add(new Ingredient(
                "Sweet Vermouth", "An aromatized, fortified wine that is red in color and adds sweetness to the drink.",
                convertToByteArrOld(R.drawable.ing_sweetvermouth), "Mixer", false));
        pb.setProgress(14);
        ingredientList.add(new Ingredient(
                "Bourbon", "A straight whiskey distilled from a mash having at least 51 percent corn in addition to malt and rye.",
                convertToByteArrOld(R.drawable.ing_bourbon), "Liquor", false));
        ingredientList.add(new Ingredient(
                "Cherry", "A small, fleshy fruit that has a hard pit and ranges in color.",
                convertToByteArrOld(R.drawable.ing_cherry), "Garnish", false));
        ingredientList.add(new Ingredient(
                "Sloe Gin", "A British red liqueur made from a mix of gin and sloe berries.",
                convertToByteArrOld(R.drawable.ing_sloegin), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Grapefruit Juice", "Juice from grapefruits, it is rich in vitamin C and ranges from sweet-tart to very sour.",
                convertToByteArrOld(R.drawable.ing_grapefruitjuice), "Juice", false));
        pb.setProgress(15);
        ingredientList.add(new Ingredient(
                "Tequila", "A Mexican distilled liquor made chiefly from the fermented sap of the blue agave plant.",
                convertToByteArrOld(R.drawable.ing_tequila), "Liquor", false));
        ingredientList.add(new Ingredient(
                "Salt & Pepper", "Condiment dispensers used in Western culture to distribute salt and pepper grains.",
                convertToByteArrOld(R.drawable.ing_saltandpepper), "Pantry Item", false));
        ingredientList.add(new Ingredient(
                "Worcestershire", "A savory sauce made of vinegar, soy, and garlic. First made in Worcester, England.",
                convertToByteArrOld(R.drawable.ing_worcestershiresauce), "Pantry Item", false));
        ingredientList.add(new Ingredient(
                "Tomato Juice", "Juice of a tomato used as a drink or a constituent of a mixed drink. ",
                convertToByteArrOld(R.drawable.ing_tomatojuice), "Juice", false));
        pb.setProgress(16);
        ingredientList.add(new Ingredient(
                "White Wine", "Light-colored wine made usually from grapes with light-colored skins.",
                convertToByteArrOld(R.drawable.ing_whitewine), "Wine", false));
        ingredientList.add(new Ingredient(
                "Creme De Cassis", "A sweet, dark red liqueur made from blackcurrants.",
                convertToByteArrOld(R.drawable.ing_cremedecassis), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Champagne", "A white sparkling wine produced in the region of Champagne in France.",
                convertToByteArrOld(R.drawable.ing_champagne), "Wine", false));
        ingredientList.add(new Ingredient(
                "Peach", "A round stone fruit with juicy yellow flesh and downy pinkish-yellow skin.",
                convertToByteArrOld(R.drawable.ing_peach), "Garnish", false));
        pb.setProgress(17);
        ingredientList.add(new Ingredient(
                "Heavy Cream", "A whipping cream with a milk fat content of at least 36%.",
                convertToByteArrOld(R.drawable.ing_heavywhippingcream), "Pantry Item", false));
        ingredientList.add(new Ingredient(
                "Drambuie", "A golden-colored, 40% ABV liqueur made from Scotch wiskey, honey, herbs, and spices.",
                convertToByteArrOld(R.drawable.ing_drambuie), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Cognac", "A High-quality brandy, properly that distilled in Cognac in western France.",
                convertToByteArrOld(R.drawable.ing_cognac), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Campari", "A bitter Italian alcoholic liqueur obtained from the infusion of herbs and fruits in alcohol and water.",
                convertToByteArrOld(R.drawable.ing_campari), "Liqueur", false));
        pb.setProgress(18);
        ingredientList.add(new Ingredient(
                "Ginger Beer", "A cloudy, effervescent drink made from a mixture of ginger and syrup.",
                convertToByteArrOld(R.drawable.ing_gingerbeer), "Beer", false));
        ingredientList.add(new Ingredient(
                "Sugar", "A sweet crystalline substance obtained from various plants used mainly as a sweetener.",
                convertToByteArrOld(R.drawable.ing_sugarcube), "Pantry Item", false));
        ingredientList.add(new Ingredient(
                "Mint Leaves", "An aromatic herb produced by various species of the mint plant (Mentha)",
                convertToByteArrOld(R.drawable.ing_mintleaves), "Pantry Item", false));
        ingredientList.add(new Ingredient(
                "Hot Coffee", "A brewed beverage prepared from roasted seeds, commonly called coffee beans.",
                convertToByteArrOld(R.drawable.ing_hotcoffee), "Pantry Item", false));
        pb.setProgress(19);
        ingredientList.add(new Ingredient(
                "Brandy", "A strong alcoholic spirit distilled from wine or fermented fruit juice.",
                convertToByteArrOld(R.drawable.ing_brandy), "Liquor", false));
        ingredientList.add(new Ingredient(
                "Creme de Cacao", "A sweet brown or colorless liqueur flavored with cacao beans and vanilla.",
                convertToByteArrOld(R.drawable.ing_cremedecacao), "Liqueur", false));
        ingredientList.add(new Ingredient(
                "Honey", "A sweet, sticky yellowish-brown fluid made by bees and other insects from nectar collected from flowers.",
                convertToByteArrOld(R.drawable.ing_honey), "Pantry Item", false));
        // Hot Water and Hot Coffee are ordinary ingredients. Drinks that list them count them
        // toward the owned total on their cards.
        ingredientList.add(new Ingredient(
                "Hot Water", "Water that has had its temperature raised through normal boiling methods.",
                convertToByteArrOld(R.drawable.ing_hotwater), "Pantry Item", false));
        // The list is complete at 20. The insert loop then reports 20 plus each index, starting
        // again at 20 for the first entry.
        pb.setProgress(20);

        //adds all ingredients to the DB; selected ones are stored with 0, the others with 1
        for (int i = 0; i < ingredientList.size(); i++) {
            if (ingredientList.get(i).getSelected()) {
                sqLiteHelper.insertDataIngredient(
                        ingredientList.get(i).getIngredient(),
                        ingredientList.get(i).getDescription(),
                        ingredientList.get(i).getImage(),
                        ingredientList.get(i).getIngredientType(),
                        0L);
            } else {
                sqLiteHelper.insertDataIngredient(
                        ingredientList.get(i).getIngredient(),
                        ingredientList.get(i).getDescription(),
                        ingredientList.get(i).getImage(),
                        ingredientList.get(i).getIngredientType(),
                        1L);
            }

            // The progress value uses the list index, so it ends at 20 plus the index of the last
            // ingredient.
            pb.setProgress(i + 20);

        }

        // isFirstTime is cleared once the ingredients are stored, before initializeDrinks runs.
        // Any relaunch from this point on skips the first-run branch.
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean("isFirstTime", false);
        editor.commit();
    }

    /**
     * Builds the default drink list in memory and writes it out. With backup true, each drink goes
     * into DRINKS and RESETDRINKS and its links into ING2DRINKS and RESETING2DRINKS. With backup
     * false, as update() calls it, only the two reset tables are written. root must contain the
     * progress bar, which is also passed on to initializeIng2Drinks.
     */
    public void initializeDrinks(boolean backup, View root) {
        ArrayList<Drink> myArr = new ArrayList<>();
        // Ingredient strings have the form amount;unit;ingredient;optional. For example
        // 0.5;Oz;Amaretto;0 becomes ingredient Amaretto, measurement 0.5, unit Oz and required,
        // and its d_number is its position in the array, counting from 1.
        myArr.add(new Drink("57 Chevy", R.drawable.drink_shotglass, new String[]{"0.5;Oz;Southern Comfort;0", "0.5;Oz;Amaretto;0", "0.5;Oz;Orange Liqueur;0", "0.125;Oz;Orange Juice;0", "0.125;Oz;Pineapple Juice;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Southern Comfort into mixer.\n4. \t\tMeasure Amaretto into mixer.\n5. \t\tMeasure Orange Liqueur into mixer.\n6. \t\tMeasure Orange Juice into mixer.\n7.  \t\tMeasure Pineapple Juice into mixer.\n8. \t\tShake and Strain.\n",
                "Recommended\n" + "\t• Orange Liqueur: Grand Marnier\n"));
        // A three-field entry such as Fill;Lemon-Lime Soda;0 has no amount. It is stored with
        // measurement 0 and uses its first field, Fill, as the unit. Units are kept exactly as
        // written, so OZ and Oz stay different strings.
        myArr.add(new Drink("7 & 7", R.drawable.drink_7and7, new String[]{"1.25;OZ;Whiskey;0", "Fill;Lemon-Lime Soda;0"}, "Highball", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Wiskey into glass.\n3. \t\tFill glass to top with Lemon-Lime Soda.\n",
                "Recommended\n" + "\t• Whiskey: Seagram's 7\n" + "\t• Lemon-Lime Soda: 7-Up\n"));
        myArr.add(new Drink("B-52", R.drawable.drink_b52shot, new String[]{"1;Oz;Coffee Liqueur;0", "0.5;Oz;Cream Liqueur;0", "0.5;Oz;Orange Liqueur;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Coffee Liqueur into mixer.\n4. \t\tMeasure Cream Liqueur into mixer.\n5. \t\tMeasure Orange Liqueur into mixer.\n6. \t\tShake and Strain.\n",
                "Recommended\n" + "\t• Coffee Liqueur: Kahlua\n" + "\t• Cream Liqueur: Bailey's Irish Cream\n" + "\t• Orange Liqueur: Grand Marnier\n"));
        // A trailing 1, as in Garnish;Cherry;1, marks the link optional. The card's ingredient
        // count and the least-missing sort both leave optional links out.
        myArr.add(new Drink("Bahama Mama", R.drawable.drink_bahamamama, new String[]{"1;OZ;Malibu Rum;0", "1;OZ;151 Rum;0", "3;OZ;Pineapple Juice;0", "3;OZ;Orange Juice;0", "0.5;OZ;Grenadine;0", "Garnish;Cherry;1"}, "Tropical", 0, "1.  \t\tCollins/Hurricane glass, fill with ice.\n2. \t\tMeasure Malibu Rum into glass.\n3. \t\tMeasure 151 Rum into glass.\n4. \t\tMeasure Pineapple Juice into glass.\n5. \t\tMeasure Orange Juice into glass.\n6. \t\tMeasure Grenadine into glass.\n7. \t\tOptional(Garnish Cherry).",
                ""));
        // A garnish ending in ;0 stays required and counts toward the card's total. update() makes
        // the same exception for this drink after it marks every other Garnish link optional.
        myArr.add(new Drink("Blow Job", R.drawable.drink_blowjob, new String[]{"1;Oz;Frangelico;0", "1;Oz;Cream Liqueur;0", "Garnish;Whipped Cream;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass or Cordial glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Frangelico into mixer.\n4. \t\tMeasure Cream Liqueur into mixer.\n5. \t\tShake and Strain.\n6. \t\tGarnish Whipped Cream",
                "Recommended\n" + "\t• Cream Liqueur: Bailey's Irish Cream\n" + "\n" + "Note: Drink without using your hands.\n"));
        myArr.add(new Drink("Blue Hawaiian", R.drawable.drink_bluehawaiian, new String[]{"1.5;OZ;Light Rum;0", "1;OZ;Orange Liqueur;0", "3;OZ;Pineapple Juice;0", "Garnish;Cherry;1"}, "Tropical", 0, "1.  \t\tCollins/Hurricane glass, fill with ice.\n2. \t\tMeasure Light Rum into glass.\n3. \t\tMeasure Orange Liqueur into glass.\n4. \t\tMeasure Pineapple Juice into glass.\n5. \t\tOptional(Garnish Cherry).",
                "Recommended\n" + "\t• Orange Liqueur: Blue Curacao\n"));
        myArr.add(new Drink("Buttery Nipple", R.drawable.drink_butterynipple, new String[]{"1;Oz;Butterscotch Schnapps;0", "1;Oz;Cream Liqueur;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass or Cordial glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Butterscotch Schnapps into mixer.\n4. \t\tMeasure Cream Liqueur into mixer.\n5. \t\tShake and Strain.\n",
                "Recommended\n" + "\t• Cream Liqueur: Bailey's Irish Cream\n"));
        myArr.add(new Drink("Chocolate Cake", R.drawable.drink_chocolatecake, new String[]{"1;Oz;Vodka;0", "1;Oz;Frangelico;0", "Garnish;Lemon;1"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Vodka into mixer.\n4. \t\tMeasure Frangelico into mixer.\n5. \t\tShake and Strain.\n6. \t\tOptional(Garnish Lemon Twist).",
                "Try Citron Vodka "));
        myArr.add(new Drink("Cinnamon Toast", R.drawable.drink_cinnamontoast, new String[]{"1;Oz;Cinnamon Whiskey;0", "1;Oz;Cream Liqueur;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Cinnamon Whiskey into mixer.\n4. \t\tMeasure Cream Liqueur into mixer.\n5. \t\tShake and Strain.\n",
                "Recommended\n" + "\t• Cinnamon Whiskey: Fireball\n" + "\t• Cream Liqueur: Rumchata\n" + "\n" + "Note: If both liqueurs are cold, pour straight into glass. If not, shake and strain.\n"));
        myArr.add(new Drink("Gin & Tonic", R.drawable.drink_ginandtonic, new String[]{"1.25;OZ;Gin;0", "Fill;Tonic Water;0", "Garnish;Lime;1"}, "Highball", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Gin into glass.\n3. \t\tFill glass to top with Tonic Water.\n4. \t\tOptional(Garnish Lime).",
                "Note: Any liquor may be used."));
        myArr.add(new Drink("Gingerbread Man", R.drawable.drink_gingerbreadman, new String[]{"1;Oz;Cream Liqueur;0", "0.5;Oz;Butterscotch Schnapps;0", "0.5;Oz;Cinnamon Schnapps;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Cream Liqueur into mixer.\n4. \t\tMeasure Butterscotch Schnapps into mixer.\n5. \t\tMeasure Cinnamon Schnapps into mixer.\n6. \t\tShake and Strain.\n",
                "Recommended\n" + "\t• Cream Liqueur: Bailey's Irish Cream\n" + "\t• Cinnamon Schnapps: Goldschlager(Shake before pour)\n"));
        // Top;, like Fill;, gives a three-field entry that is stored with measurement 0.
        myArr.add(new Drink("Hurricane", R.drawable.drink_hurricane, new String[]{"1;OZ;Light Rum;0", "1;OZ;Dark Rum;0", "3;OZ;Pineapple Juice;0", "3;OZ;Orange Juice;0", "0.5;OZ;Grenadine;0", "Top;151 Rum;0", "Garnish;Cherry;1"}, "Tropical", 0, "1.  \t\tCollins/Hurricane glass, fill with ice.\n2. \t\tMeasure Light Rum into glass.\n3. \t\tMeasure Dark Rum into glass.\n4. \t\tMeasure Pineapple Juice into glass.\n5. \t\tMeasure Orange Juice into glass.\n6. \t\tMeasure Grenadine into glass.\n7. \t\tLayer 1/2 Oz of 151 Rum to float on top by pouring slowly onto the back of a spoon into the drink.\n8. \t\tOptional(Garnish Cherry).",
                ""));
        myArr.add(new Drink("Irish Car Bomb", R.drawable.drink_irishcarbomb, new String[]{"8;Oz;Guinness;0", "0.5;Oz;Whiskey;0", "0.5;Oz;Cream Liqueur;0"}, "Shooter", 0, "1.  \t\tPint glass, 1 oz. shot glass.\n2. \t\t1/2 Fill pint glass with Guinness.\n3. \t\tLayer 1 Oz shot glass with 1/2 Wiskey and 1/2 Cream Liqueur.\n4. \t\tDrop shot glass into the pint glass.",
                "Recommended\n" + "\t• Whiskey: Irish Whiskey\n" + "\t• Cream Liqueur: Bailey's Irish Cream\n"));
        myArr.add(new Drink("Jager Bomb", R.drawable.drink_jagerbomb, new String[]{"8;Oz;Red Bull;0", "1;Oz;Jagermeister;0"}, "Shooter", 0, "1.  \t\tPint glass, 1 oz. shot glass.\n2. \t\t1/2 Fill pint glass with Red Bull.\n3. \t\tFill 1 Oz shot glass with Jagermeister.\n4. \t\tDrop shot glass into the pint glass.",
                "Note: For the Tuaca Bomb, substitute Jagermeister with Tuaca."));
        myArr.add(new Drink("Kamikaze", R.drawable.drink_kamikaze, new String[]{"1;Oz;Vodka;0", "0.5;Oz;Orange Liqueur;0", "0.5;Oz;Sweet & Sour;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Vodka into mixer.\n4. \t\tMeasure Orange Liqueur into mixer.\n5. \t\tMeasure Sweet & Sour into mixer.\n6. \t\tShake and Strain.\n",
                "Recommended\n" + "\t• Orange Liqueur: Triple Sec\n" + "\n" + "Note: For the Blue Kamikaze, substitute Triple Sec with Blue Curacao."));
        myArr.add(new Drink("Lemon Drop", R.drawable.drink_lemondrop, new String[]{"1;Oz;Vodka;0", "0.5;Oz;Sweet & Sour;0", "0.5;Oz;Lemon Juice;0", "Garnish;Sugar;1"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass & Sugar the rim.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Vodka into mixer.\n4. \t\tMeasure Sweet & Sour into mixer.\n5. \t\tMeasure Lemon Juice into Mixer.\n6. \t\tShake and Strain.\n",
                "Note: For the Tuaca Lemon Drop, substitute Vodka with Tuaca.\n"));
        myArr.add(new Drink("Mai Tai", R.drawable.drink_maitai, new String[]{"1;OZ;Light Rum;0", "1;OZ;Dark Rum;0", "0.5;OZ;Orange Liqueur;0", "0.5;OZ;Simple Syrup;0", "Fill;Sweet & Sour;0", "Garnish;Cherry;1"}, "Tropical", 0, "1.  \t\tCollins/Hurricane glass, fill with ice.\n2. \t\tMeasure Light Rum into glass.\n3. \t\tMeasure Dark Rum into glass.\n4. \t\tMeasure Orange Liqueur into glass.\n5. \t\tMeasure Simple Syrup into glass.\n6. \t\tFill glass to top with Sweet & Sour.\n7. \t\tOptional(Garnish Cherry).",
                "Recommended\n" + "\t• Orange Liqueur: Triple Sec\n"));
        myArr.add(new Drink("Malibu & Pineapple", R.drawable.drink_malibuandpineapple, new String[]{"1.25;OZ;Malibu Rum;0", "Fill;Pineapple Juice;0"}, "Highball", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Malibu Rum into glass.\n3. \t\tFill glass to top with Pineapple Juice.\n",
                ""));
        myArr.add(new Drink("Orgasm", R.drawable.drink_orgasm, new String[]{"1;Oz;Coffee Liqueur;0", "0.5;Oz;Cream Liqueur;0", "0.5;Oz;Amaretto;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Coffee Liqueur into mixer.\n4. \t\tMeasure Cream Liqueur into mixer.\n5. \t\tMeasure Amaretto into mixer.\n6. \t\tShake and Strain.\n",
                "Recommended\n" + "\t• Coffee Liqueur: Kahlua\n" + "\t• Cream Liqueur: Bailey's Irish Cream\n"));
        // Both Fill entries become links with measurement 0. The ratio between them exists only in
        // the method and note text.
        myArr.add(new Drink("Piña Colada", R.drawable.drink_pinacolada, new String[]{"1.25;OZ;Light Rum;0", "Fill;Pineapple Juice;0", "Fill;Cream of Coconut;0", "Garnish;Cherry;1"}, "Tropical", 0, "1.  \t\tCollins/Hurricane glass, fill with ice.\n2. \t\tMeasure Light Rum into glass.\n3. \t\tFill glass to top with Piña Colada Mix. 4:1 ratio of 4 parts Pineapple Juice and 1 part Cream of Coconut.\n4. \t\tOptional(Garnish Cherry).",
                "Note: Piña Colada Mix comes in pre-mix forms or can be made using a 4 to 1 ratio of 4 parts pineapple juice to 1 part cream of coconut."));
        // Splash; is another three-field unit with no stored amount.
        myArr.add(new Drink("Pineapple Upside-Down Cake", R.drawable.drink_pineappleupsidedowncake, new String[]{"1;Oz;Pineapple Juice;0", "1;Oz;Vanilla Vodka;0", "Splash;Grenadine;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Pineapple Juice into mixer.\n4. \t\tMeasure Vanilla Vodka into mixer.\n5. \t\tShake and Strain.\n6. \t\tA splash of Grenadine into glass.",
                "Note: Regular Vodka and 1 teaspoon of Vanilla may be substituted for Vanilla Vodka"));
        myArr.add(new Drink("Pink Panty Dropper", R.drawable.drink_pinkpantydropper, new String[]{"0.5;Oz;Vodka;0", "0.5;Oz;Peach Schnapps;0", "1;Oz;Cranberry Juice;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Vodka into mixer.\n4. \t\tMeasure Peach Schnapps into mixer.\n5. \t\tMeasure Cranberry Juice into mixer.\n6. \t\tShake and Strain.\n",
                "Note: For the Peach Fuzz, substitute Cranberry Juice with Orange Juice."));
        // Bitters are counted in Drop(s), and elsewhere seasonings use Dash(es), Teaspoon(s) or
        // Piece(s). The unit field is free text, not always a volume, so its amount is not always
        // in ounces.
        myArr.add(new Drink("Planters Punch", R.drawable.drink_planterspunch, new String[]{"3;Drop(s);Bitters;0", "0.5;OZ;Lemon Juice;0", "1;OZ;Light Rum;0", "1;OZ;Dark Rum;0", "1.5;OZ;Orange Juice;0", "1.5;OZ;Pineapple Juice;0", "0.5;OZ;Orange Liqueur;0", "0.5;OZ;Grenadine;0", "Garnish;Cherry;1"}, "Tropical", 0, "1.  \t\tCollins/Hurricane glass, fill with ice.\n2. \t\t3 Drops Bitters.\n3. \t\tMeasure Lemon Juice into glass.\n4. \t\tMeasure Light Rum into glass.\n5. \t\tMeasure Dark Rum into glass.\n6. \t\tMeasure Orange Juice into glass.\n7. \t\tMeasure Pineapple Juice into glass.\n8. \t\tMeasure Orange Liqueur into glass.\n9. \t\tMeasure Grenadine into glass.\n10. \tOptional(Garnish Cherry).",
                "Recommended\n" + "\t• Orange Liqueur: Triple Sec\n"));
        myArr.add(new Drink("Presbyterian", R.drawable.drink_presbyterian, new String[]{"1.25;OZ;Scotch;0", "Fill;Club Soda;0", "Top;Ginger Ale;0", "Garnish;Orange;1"}, "Highball", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure any type of liquor into glass.\n3. \t\tFill glass close to the top with Club Soda.\n4. \t\tLayer 1/2 Oz of Ginger Ale to float on top by pouring slowly onto the back of a spoon into the drink.\n5. \t\tOptional(Garnish Orange Twist).",
                ""));
        myArr.add(new Drink("Purple Hooter", R.drawable.drink_purplehooter, new String[]{"1;Oz;Vodka;0", "0.5;Oz;Raspberry Liqueur;0", "0.5;Oz;Sweet & Sour;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Vodka into mixer.\n4. \t\tMeasure Raspberry Liqueur into mixer.\n5. \t\tMeasure Sweet & Sour into mixer.\n6. \t\tShake and Strain.\n",
                "Recommended\n" + "\t• Raspberry Liqueur: Chambord\n"));
        myArr.add(new Drink("Red Snapper", R.drawable.drink_redsnapper, new String[]{"1;Oz;Dark Rum;0", "0.5;Oz;Amaretto;0", "0.5;Oz;Cranberry Juice;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Dark Rum into mixer.\n4. \t\tMeasure Amaretto into mixer.\n5. \t\tMeasure Cranberry Juice into mixer.\n6. \t\tShake and Strain.\n",
                "Note: For the Washington Apple, substitute Amaretto with Sour Apple Pucker.\n"));
        myArr.add(new Drink("Red-Headed Slut", R.drawable.drink_redheadedslut, new String[]{"1;Oz;Jagermeister;0", "0.5;Oz;Peach Schnapps;0", "0.5;Oz;Cranberry Juice;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Jagermeister into mixer.\n4. \t\tMeasure Peach Schnapps into mixer.\n5. \t\tMeasure Cranberry Juice into mixer.\n6. \t\tShake and Strain.\n",
                ""));
        myArr.add(new Drink("Royal F*#!", R.drawable.drink_royalflush, new String[]{"1;Oz;Dark Rum;0", "0.5;Oz;Peach Schnapps;0", "0.5;Oz;Cranberry Juice;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Dark Rum into mixer.\n4. \t\tMeasure Peach Schnapps into mixer.\n5. \t\tMeasure Cranberry Juice into mixer.\n6. \t\tShake and Strain.\n",
                ""));
        myArr.add(new Drink("Rum & Coke", R.drawable.drink_rumandcoke, new String[]{"1.25;OZ;Dark Rum;0", "Fill;Coca-Cola;0"}, "Highball", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Dark Rum into glass.\n3. \t\tFill glass to top with Coca-Cola.\n",
                "Note: Any liquor may be used.\n"));
        myArr.add(new Drink("Scotch & Soda", R.drawable.drink_scotchandsoda, new String[]{"1.25;OZ;Scotch;0", "Fill;Club Soda;0", "Garnish;Orange;1"}, "Highball", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Scotch into glass.\n3. \t\tFill glass to top with Club Soda.\n4. \t\tOptional(Garnish Orange Twist).",
                "Note: Any liquor may be used.\n"));
        // Several drinks share the same shot-glass drawable. Each insert encodes its own copy, so
        // every row holds separate picture bytes.
        myArr.add(new Drink("Sex on the Beach", R.drawable.drink_shotglass, new String[]{"0.5;Oz;Vodka;0", "0.5;Oz;Midori;0", "0.5;Oz;Raspberry Liqueur;0", "0.5;Oz;Orange Juice;0", "0.5;Oz;Pineapple Juice;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Vodka into mixer.\n4. \t\tMeasure Midori into mixer.\n5. \t\tMeasure Raspberry Liqueur into mixer.\n6. \t\tMeasure Orange Juice into mixer.\n7.  \t\tMeasure Pineapple Juice into mixer.\n8. \t\tShake and Strain.\n",
                "Recommended\n" + "\t• Raspberry Liqueur: Chambord\n"));
        myArr.add(new Drink("Star F@$#er", R.drawable.drink_shotglass, new String[]{"1;Oz;Dark Rum;0", "0.5;Oz;Watermelon Pucker;0", "Top;Red Bull;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Dark Rum into mixer.\n4. \t\tMeasure Watermelon Pucker into mixer.\n5. \t\tShake and Strain.\n6. \t\tLayer 1/2 Oz of Red Bull to float on top by pouring slowly onto the back of a spoon into the drink.\n",
                ""));
        myArr.add(new Drink("Surfer on Acid", R.drawable.drink_surferonacid, new String[]{"0.5;Oz;Jagermeister;0", "0.5;Oz;Malibu Rum;0", "1;Oz;Pineapple Juice;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Jagermeister into mixer.\n4. \t\tMeasure Malibu Rum into mixer.\n5. \t\tMeasure Pineapple Juice into mixer.\n6. \t\tShake and Strain.\n",
                ""));
        myArr.add(new Drink("Three Wisemen", R.drawable.drink_liquidcocaine, new String[]{"1;Oz;Jagermeister;0", "0.5;Oz;Peppermint Schnapps;0", "0.5;Oz;151 Rum;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Jagermeister into mixer.\n4. \t\tMeasure Peppermint Schnapps into mixer.\n5. \t\tMeasure 151 Rum into mixer.\n6. \t\tShake and Strain.\n",
                "Recommended\n" + "\t• Peppermint Schnapps: Rumplemintz\n"));
        myArr.add(new Drink("Vegas Bomb", R.drawable.drink_shotglass, new String[]{"0.5;Oz;Dark Rum;0", "0.5;Oz;Peach Schnapps;0", "0.5;Oz;Malibu Rum;0", "Top;Red Bull;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Dark Rum into mixer.\n4. \t\tMeasure Peach Schnapps into mixer.\n5. \t\tMeasure Malibu Rum into mixer.\n6. \t\tShake and Strain.\n7. \t\tLayer 1/2 Oz of Red Bull to float on top by pouring slowly onto the back of a spoon into the drink.\n",
                ""));
        myArr.add(new Drink("Vodka & Red Bull", R.drawable.drink_vodkaredbull, new String[]{"1.25;OZ;Vodka;0", "Fill;Red Bull;0"}, "Highball", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\tFill glass to top with Red Bull.\n",
                ""));
        myArr.add(new Drink("Water Moccasin", R.drawable.drink_shotglass, new String[]{"1;Oz;Dark Rum;0", "0.5;Oz;Peach Schnapps;0", "0.5;Oz;Sweet & Sour;0"}, "Shooter", 0, "1.  \t\tSmall Rocks/Shooter glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Dark Rum into mixer.\n4. \t\tMeasure Peach Schnapps into mixer.\n5. \t\tMeasure Sweet & Sour into mixer.\n6. \t\tShake and Strain.\n",
                ""));
        // The + joins between string literals are constant expressions in Java, so the method is
        // stored as one string with its tabs and line breaks.
        myArr.add(new Drink("Martini", R.drawable.drink_martini, new String[]{"0.25;Oz;Dry Vermouth;0", "2.5;Oz;Gin;0", "Garnish;Olive;1"}, "Martini", 0, "1.  \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Ice Mixing Cup, chill stemmed glass.\n" +
                "\t\t\t\t•If On the Rocks- Ice rocks glass, make in glass.\n" +
                "2. \t\tMeasure Dry Vermouth into glass/mixer.\n" +
                "3. \t\tMeasure Premium Gin/Vodka into glass/mixer.\n" +
                "4. \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Shaken or Stirred.\n" +
                "\t\t\t\t•If On the Rocks- Make in glass, stir.\n" +
                "5. \t\tOptional(Garnish Olive).",
                "Note: The drier the martini, the less Dry Vermouth it has. \nDry = 1/8 Oz (Splash) " +
                "Dry Vermouth\nExtra Dry = Drop of Dry Vermouth\n" + "Note: For the Gibson, Garnish Onion"));
        myArr.add(new Drink("Dirty Martini", R.drawable.drink_dirtymartini, new String[]{"0.25;Oz;Dry Vermouth;0", "2.5;Oz;Vodka;0", "0.5;Oz;Olive Juice;0", "Garnish;Olive;1"}, "Martini", 0, "1.  \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Ice Mixing Cup, chill stemmed glass.\n" +
                "\t\t\t\t•If On the Rocks- Ice rocks glass, make in glass.\n" +
                "2. \t\tMeasure Dry Vermouth into glass/mixer.\n" +
                "3. \t\tMeasure Premium Vodka into glass/mixer.\n" +
                "4. \t\tMeasure Olive Juice into glass/mixer.\n" +
                "5. \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Shaken or Stirred.\n" +
                "\t\t\t\t•If On the Rocks- Make in glass, stir.\n" +
                "6. \t\tOptional(Garnish Olive).",
                ""));
        myArr.add(new Drink("Tuaca Lemon Drop Martini", R.drawable.drink_tuacalemondropmartini, new String[]{"0.5;Oz;Tuaca;0", "2.5;Oz;Vodka;0", "1;Oz;Lemon Juice;0", "Garnish;Lemon;1"}, "Martini", 0, "1.  \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Ice Mixing Cup, chill stemmed glass.\n" +
                "\t\t\t\t•If On the Rocks- Ice rocks glass, make in glass.\n" +
                "2. \t\tMeasure Tuaca into glass/mixer.\n" +
                "3. \t\tMeasure Vodka into glass/mixer.\n" +
                "4. \t\tMeasure Lemon Juice into glass/mixer.\n" +
                "5. \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Shaken or Stirred.\n" +
                "\t\t\t\t•If On the Rocks- Make in glass, stir.\n" +
                "6. \t\tOptional(Garnish Lemon).",
                ""));
        myArr.add(new Drink("Sour Apple Martini", R.drawable.drink_sourapplemartini, new String[]{"2.5;Oz;Vodka;0", "0.5;Oz;Sour Apple Pucker;0", "Garnish;Apple;1"}, "Martini", 0, "1.  \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Ice Mixing Cup, chill stemmed glass.\n" +
                "\t\t\t\t•If On the Rocks- Ice rocks glass, make in glass.\n" +
                "2. \t\tMeasure Premium Vodka into glass/mixer.\n" +
                "3. \t\tMeasure Sour Apple Pucker into glass/mixer.\n" +
                "4. \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Shaken or Stirred.\n" +
                "\t\t\t\t•If On the Rocks- Make in glass, stir.\n" +
                "5. \t\tOptional(Garnish Apple).",
                ""));
        // update() copies this drink's method from RESETDRINKS into DRINKS. A change to the text
        // here therefore also reaches the live row of a migrated database.
        myArr.add(new Drink("Cosmopolitan", R.drawable.drink_cosmopolitan, new String[]{"2.5;Oz;Vodka;0", "0.5;Oz;Orange Liqueur;0", "1;Oz;Cranberry Juice;0", "Garnish;Lime;1"}, "Martini", 0, "1.  \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Ice Mixing Cup, chill stemmed glass.\n" +
                "\t\t\t\t•If On the Rocks- Ice rocks glass, make in glass.\n" +
                "2. \t\tMeasure Vodka into glass/mixer.\n" +
                "3. \t\tMeasure Orange Liqueur into glass/mixer.\n" +
                "4. \t\tMeasure Cranberry Juice into glass/mixer.\n" +
                "5. \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Shaken or Stirred.\n" +
                "\t\t\t\t•If On the Rocks- Make in glass, stir.\n" +
                "6. \t\tOptional(Garnish Lime).",
                "Recommended\n" + "\t• Orange Liqueur: Grand Mariner/Cointreau\n"));
        // Manhattan is the class value that the Manhattans tab matches once its last letter has
        // been dropped.
        myArr.add(new Drink("Manhattan", R.drawable.drink_manhattan, new String[]{"3;Drop(s);Bitters;0", "0.25;Oz;Sweet Vermouth;0", "2.5;Oz;Bourbon;0", "Garnish;Cherry;1"}, "Manhattan", 0, "1.  \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Ice Mixing Cup, chill stemmed glass.\n" +
                "\t\t\t\t•If On the Rocks- Ice rocks glass, make in glass.\n" +
                "2. \t\t3 Drops Bitters.\n" +
                "3. \t\tMeasure Sweet Vermouth into glass/mixer.\n" +
                "4. \t\tMeasure Bourbon/Rye into glass/mixer.\n" +
                "5. \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Shaken or Stirred.\n" +
                "\t\t\t\t•If On the Rocks- Make in glass, stir.\n" +
                "6. \t\tOptional(Garnish Cherry).",
                ""));
        myArr.add(new Drink("Rob Roy", R.drawable.drink_robroy, new String[]{"3;Drop(s);Bitters;0", "0.25;Oz;Sweet Vermouth;0", "2.5;Oz;Scotch;0", "Garnish;Cherry;1"}, "Manhattan", 0, "1.  \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Ice Mixing Cup, chill stemmed glass.\n" +
                "\t\t\t\t•If On the Rocks- Ice rocks glass, make in glass.\n" +
                "2. \t\t3 Drops Bitters.\n" +
                "3. \t\tMeasure Sweet Vermouth into glass/mixer.\n" +
                "4. \t\tMeasure Scotch into glass/mixer.\n" +
                "5. \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Shaken or Stirred.\n" +
                "\t\t\t\t•If On the Rocks- Make in glass, stir.\n" +
                "6. \t\tOptional(Garnish Cherry).",
                ""));
        myArr.add(new Drink("Dry Manhattan", R.drawable.drink_drymanhattan, new String[]{"3;Drop(s);Bitters;0", "0.25;Oz;Dry Vermouth;0", "2.5;Oz;Bourbon;0", "Garnish;Cherry;1"}, "Manhattan", 0, "1.  \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Ice Mixing Cup, chill stemmed glass.\n" +
                "\t\t\t\t•If On the Rocks- Ice rocks glass, make in glass.\n" +
                "2. \t\t3 Drops Bitters.\n" +
                "3. \t\tMeasure Dry Vermouth into glass/mixer.\n" +
                "4. \t\tMeasure Bourbon into glass/mixer.\n" +
                "5. \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Shaken or Stirred.\n" +
                "\t\t\t\t•If On the Rocks- Make in glass, stir.\n" +
                "6. \t\tOptional(Garnish Cherry).",
                ""));
        myArr.add(new Drink("Dry Rob Roy", R.drawable.drink_dryrobroy, new String[]{"3;Drop(s);Bitters;0", "0.25;Oz;Dry Vermouth;0", "2.5;Oz;Scotch;0", "Garnish;Cherry;1"}, "Manhattan", 0, "1.  \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Ice Mixing Cup, chill stemmed glass.\n" +
                "\t\t\t\t•If On the Rocks- Ice rocks glass, make in glass.\n" +
                "2. \t\t3 Drops Bitters.\n" +
                "3. \t\tMeasure Dry Vermouth into glass/mixer.\n" +
                "4. \t\tMeasure Scotch into glass/mixer.\n" +
                "5. \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Shaken or Stirred.\n" +
                "\t\t\t\t•If On the Rocks- Make in glass, stir.\n" +
                "6. \t\tOptional(Garnish Cherry).",
                ""));
        myArr.add(new Drink("Perfect Manhattan", R.drawable.drink_perfectmanhattan, new String[]{"3;Drop(s);Bitters;0", "0.125;Oz;Sweet Vermouth;0", "0.125;Oz;Dry Vermouth;0", "2.5;Oz;Bourbon;0", "Garnish;Cherry;1"}, "Manhattan", 0, "1.  \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Ice Mixing Cup, chill stemmed glass.\n" +
                "\t\t\t\t•If On the Rocks- Ice rocks glass, make in glass.\n" +
                "2. \t\t3 Drops Bitters.\n" +
                "3. \t\tMeasure Sweet Vermouth into glass/mixer.\n" +
                "4. \t\tMeasure Dry Vermouth into glass/mixer.\n" +
                "5. \t\tMeasure Bourbon into glass/mixer.\n" +
                "6. \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Shaken or Stirred.\n" +
                "\t\t\t\t•If On the Rocks- Make in glass, stir.\n" +
                "7. \t\tOptional(Garnish Cherry).",
                ""));
        myArr.add(new Drink("Perfect Rob Roy", R.drawable.drink_perfectrobroy, new String[]{"3;Drop(s);Bitters;0", "0.125;Oz;Sweet Vermouth;0", "0.125;Oz;Dry Vermouth;0", "2.5;Oz;Scotch;0", "Garnish;Cherry;1"}, "Manhattan", 0, "1.  \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Ice Mixing Cup, chill stemmed glass.\n" +
                "\t\t\t\t•If On the Rocks- Ice rocks glass, make in glass.\n" +
                "2. \t\t3 Drops Bitters.\n" +
                "3. \t\tMeasure Sweet Vermouth into glass/mixer.\n" +
                "4. \t\tMeasure Dry Vermouth into glass/mixer.\n" +
                "5. \t\tMeasure Scotch into glass/mixer.\n" +
                "6. \t\tUp/On the Rocks.\n" +
                "\t\t\t\t•If Up- Shaken or Stirred.\n" +
                "\t\t\t\t•If On the Rocks- Make in glass, stir.\n" +
                "7. \t\tOptional(Garnish Cherry).",
                ""));
        // Juice Drink is the class value that the Juice Drinks tab matches once its last letter
        // has been dropped.
        myArr.add(new Drink("ScrewDriver", R.drawable.drink_screwdriver, new String[]{"1.25;Oz;Vodka;0", "Fill;Orange Juice;0"}, "Juice Drink", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\tFill glass to top with Orange Juice.\n",
                "Note: For the Harvey Wallbanger, Top Galliano\n"));
        myArr.add(new Drink("Sloe Screw", R.drawable.drink_sloescrew, new String[]{"1.25;Oz;Sloe Gin;0", "Fill;Orange Juice;0"}, "Juice Drink", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Sloe Gin into glass.\n3. \t\tFill glass to top with Orange Juice.\n",
                ""));
        myArr.add(new Drink("Fuzzy Navel", R.drawable.drink_fuzzynavel, new String[]{"1.25;Oz;Peach Schnapps;0", "Fill;Orange Juice;0"}, "Juice Drink", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Peach Schnapps into glass.\n3. \t\tFill glass to top with Orange Juice.\n",
                ""));
        myArr.add(new Drink("Greyhound", R.drawable.drink_greyhound, new String[]{"1.25;Oz;Vodka;0", "Fill;Grapefruit Juice;0"}, "Juice Drink", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\tFill glass to top with Grapefruit Juice.\n",
                "Note: For the Salty Dog, Salt Rim\n"));
        myArr.add(new Drink("Cape Cod", R.drawable.drink_capecod, new String[]{"1.25;Oz;Vodka;0", "Fill;Cranberry Juice;0", "Garnish;Lime;1"}, "Juice Drink", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\tFill glass to top with Cranberry Juice.\n4. \t\tOptional(Garnish Lime).",
                ""));
        myArr.add(new Drink("Rum Punch", R.drawable.drink_rumpunch, new String[]{"1.25;Oz;Light Rum;0", "1;Oz;Orange Juice;0", "1;Oz;Pineapple Juice;0", "Splash;Grenadine;0"}, "Juice Drink", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Light Rum into glass.\n3. \t\tMeasure Orange Juice into glass.\n4. \t\tMeasure Pineapple into glass.\n5. \t\tAdd a splash of Grenadine.\n",
                ""));
        myArr.add(new Drink("Sea Breeze", R.drawable.drink_seabreeze, new String[]{"1.25;Oz;Vodka;0", "1;Oz;Cranberry Juice;0", "1;Oz;Grapefruit Juice;0"}, "Juice Drink", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\tMeasure Cranberry Juice into glass.\n4. \t\tMeasure Grapefruit Juice into glass.\n",
                "Note: For the Bay Breeze, substitute Grapefruit Juice with Pineapple Juice.\n"));
        myArr.add(new Drink("Madras", R.drawable.drink_madras, new String[]{"1.25;Oz;Vodka;0", "1;Oz;Cranberry Juice;0", "1;Oz;Orange Juice;0"}, "Juice Drink", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\tMeasure Cranberry Juice into glass.\n4. \t\tMeasure Orange Juice into glass.\n",
                ""));
        myArr.add(new Drink("Melon Ball Cocktail", R.drawable.drink_melonballcocktail, new String[]{"1;Oz;Vodka;0", "1;Oz;Midori;0", "Fill;Orange Juice;0"}, "Juice Drink", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\tMeasure Midori into glass.\n4. \t\tFill glass to top with Orange Juice.\n",
                ""));
        // update() copies this drink's method from the reset copy into DRINKS as well.
        myArr.add(new Drink("Tequila Sunrise", R.drawable.drink_tequilasunrise, new String[]{"1.25;Oz;Tequila;0", "Fill;Orange Juice;0", "Splash;Grenadine;0", "Garnish;Cherry;1"}, "Juice Drink", 0, "1.  \t\tCollins glass, ice.\n2. \t\tMeasure Tequila into glass.\n3. \t\tFill glass to top with Orange Juice.\n4. \t\tAdd a splash of Grenadine.\n5. \t\tOptional(Garnish Cherry).",
                ""));
        // update() sets the amount of every Dash(es) link in ING2DRINKS to 2, so a Dash(es) amount
        // other than 2 here is replaced on a migrated database.
        myArr.add(new Drink("Bloody Mary", R.drawable.drink_bloodymary, new String[]{"1.25;Oz;Vodka;0", "2;Dash(es);Salt & Pepper;0", "4;Drop(s);Worcestershire;0", "Fill;Tomato Juice;0"}, "Juice Drink", 0, "1.  \t\tCollins glass, ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\t2 Dashes of each Salt & Pepper.\n4. \t\t4 Drops of Worcestershire.\n5. \t\tFill glass to top with Tomato Juice.\n6. \t\tOptional(Garnish Celery/Lime).",
                ""));
        myArr.add(new Drink("Slow Comfortable Screw", R.drawable.drink_slowcomfortablescrew, new String[]{"1.25;Oz;Sloe Gin;0", "0.5;Oz;Southern Comfort;0", "Fill;Orange Juice;0"}, "Juice Drink", 0, "1.  \t\tCollins glass, ice.\n2. \t\tMeasure Sloe Gin into glass.\n3. \t\tMeasure Southern Comfort into glass.\n4. \t\tFill glass to top with Orange Juice.",
                ""));
        // Champagne Drink is the class value that the Champagne Drinks tab matches once its last
        // letter has been dropped.
        myArr.add(new Drink("Kir", R.drawable.drink_kir, new String[]{"6;Oz;White Wine;0", "Top;Creme De Cassis;0"}, "Champagne Drink", 0, "1.  \t\tWine glass.\n2. \t\tMeasure White Wine into glass.\n3. \t\tLayer 1/2 Oz of Creme De Cassis to float on top by pouring slowly onto the back of a spoon into the drink.\n",
                "Note: Raspberry Liqueur(Chambord) may substitute for Creme De Cassis.\n"));
        myArr.add(new Drink("White Wine Spritzer", R.drawable.drink_whitewinespritzer, new String[]{"Fill;White Wine;0", "Fill;Club Soda;0"}, "Champagne Drink", 0, "1.  \t\tWine glass, ice.\n2. \t\tFill 1/2 of glass with White wine.\n3. \t\tFill 1/2 of glass with Club Soda.\n4. \t\tOptional(Garnish Lemon Twist).",
                ""));
        myArr.add(new Drink("Kir Royale", R.drawable.drink_kirroyal, new String[]{"Fill;Champagne;0", "Top;Creme De Cassis;0"}, "Champagne Drink", 0, "1.  \t\tChampagne glass.\n2. \t\tFill glass close to the top with Champagne.\n3. \t\tLayer 1/2 Oz of Creme De Cassis to float on top by pouring slowly onto the back of a spoon into the drink.\n",
                "Note: Raspberry Liqueur(Chambord) may substitute for Creme De Cassis.\n"));
        myArr.add(new Drink("Mimosa", R.drawable.drink_mimosa, new String[]{"Fill;Orange Juice;0", "Fill;Champagne;0", "Garnish;Orange;1"}, "Champagne Drink", 0, "1.  \t\tChampagne glass, ice.\n2. \t\tFill 1/2 of glass with Orange Juice.\n3. \t\tFill 1/2 of glass with Champagne.\n4. \t\tOptional(Garnish Orange).",
                "Note: For the Poinsetta, substitute Orange Juice with Cranberry Juice.\n"));
        // update() renames a stored Belini to this spelling in DRINKS and ING2DRINKS, but only
        // when no Bellini row exists yet.
        myArr.add(new Drink("Bellini", R.drawable.drink_bellini, new String[]{"2;Oz;Peach;0", "Fill;Champagne;0"}, "Champagne Drink", 0, "1.  \t\tChampagne glass.\n2. \t\tTake chilled Peaches and blend them into a purée.\n3. \t\tMeasure Peach Purée into glass.\n4. \t\tFill glass to top with Champagne.\n5. \t\tStir with spoon.\n",
                ""));
        myArr.add(new Drink("French 75", R.drawable.drink_french75, new String[]{"1;Oz;Gin;0", "0.5;Oz;Lemon Juice;0", "0.5;Oz;Simple Syrup;0", "Fill;Champagne;0", "Garnish;Orange;1"}, "Champagne Drink", 0, "1.  \t\tChampagne glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Gin into mixer.\n4. \t\tMeasure Lemon Juice into mixer.\n5. \t\tMeasure Simple Syrup into mixer.\n6. \t\tShake and Strain.\n7. \t\tFill glass to top with Champagne.\n",
                ""));
        // Short Sour and Tall Sour both contain Sour, so the Sours tab, trimmed to Sour, lists
        // both classes.
        myArr.add(new Drink("Classic Sour", R.drawable.drink_classicsour, new String[]{"1.25;Oz;Whiskey;0", "2;Oz;Sweet & Sour;0", "Garnish;Cherry;1"}, "Short Sour", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMixer cup, no ice.\n3. \t\tMeasure any type of liquor into mixer.\n4. \t\tMeasure Sweet & Sour into mixer.\n5. \t\tShake & Pour.\n6. \t\tOptional(Garnish Cherry).",
                "Note: Any liquor/liqueur may be used.\n"));
        myArr.add(new Drink("Stone Sour", R.drawable.drink_stonesour, new String[]{"1.25;Oz;Whiskey;0", "1;Oz;Sweet & Sour;0", "1;Oz;Orange Juice;0", "Garnish;Cherry;1"}, "Short Sour", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMixer cup, no ice.\n3. \t\tMeasure any type of liquor into mixer.\n4. \t\tMeasure Sweet & Sour into mixer.\n5. \t\tMeasure Orange Juice into mixer.\n6. \t\tShake & Pour.\n7. \t\tOptional(Garnish Cherry).",
                "Note: Any liquor/liqueur may be used.\n"));
        myArr.add(new Drink("Margarita", R.drawable.drink_margarita, new String[]{"1.25;Oz;Tequila;0", "0.5;Oz;Orange Liqueur;0", "1.5;Oz;Sweet & Sour;0", "Garnish;Lime;1"}, "Short Sour", 0, "1.  \t\tRocks glass, salt rim, with ice.\n2. \t\tMixer cup, no ice.\n3. \t\tMeasure Tequila into mixer.\n4. \t\tMeasure Orange Liqueur into mixer.\n5. \t\tMeasure Sweet & Sour into mixer.\n6. \t\tShake & Pour.\n7. \t\tOptional(Garnish Lime).",
                "Recommended\n" + "\t• Orange Liqueur: Triple Sec\n" + "\n" + "Note: For the Blue Margarita, substitute Triple Sec with Blue Curacao."));
        myArr.add(new Drink("Grand Gold Rita", R.drawable.drink_goldmarg, new String[]{"1.25;Oz;Tequila;0", "0.5;Oz;Orange Liqueur;0", "1.5;Oz;Sweet & Sour;0", "Garnish;Lime;1"}, "Short Sour", 0, "1.  \t\tRocks glass, salt rim, with ice.\n2. \t\tMixer cup, no ice.\n3. \t\tMeasure Gold Tequila into mixer.\n4. \t\tMeasure Orange Liqueur into mixer.\n5. \t\tMeasure Sweet & Sour into mixer.\n6. \t\tShake & Pour.\n7. \t\tOptional(Garnish Lime).",
                "Recommended\n" + "\t• Orange Liqueur: Grand Mariner\n"));
        myArr.add(new Drink("Raspberry Margarita", R.drawable.drink_rasp, new String[]{"1.25;Oz;Tequila;0", "0.5;Oz;Raspberry Liqueur;0", "1.5;Oz;Sweet & Sour;0", "Garnish;Lime;1"}, "Short Sour", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMixer cup, no ice.\n3. \t\tMeasure Tequila into mixer.\n4. \t\tMeasure Raspberry Liqueur into mixer.\n5. \t\tMeasure Sweet & Sour into mixer.\n6. \t\tShake & Pour.\n7. \t\tOptional(Garnish Lime).",
                "Recommended\n" + "\t• Raspberry Liqueur: Chambord\n" + "\n" + "Note: For the Italian Margarita, substitute Raspberry Liqueur with Amaretto."));
        myArr.add(new Drink("Cherry Vodka Sour", R.drawable.drink_cherryvodkasour, new String[]{"1.25;Oz;Vodka;0", "0.5;Oz;Grenadine;0", "1.5;Oz;Sweet & Sour;0", "Garnish;Cherry;1"}, "Short Sour", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMixer cup, no ice.\n3. \t\tMeasure Vodka into mixer.\n4. \t\tMeasure Grenadine into mixer.\n5. \t\tMeasure Sweet & Sour into mixer.\n6. \t\tShake & Pour.\n7. \t\tOptional(Garnish Cherry).",
                "Note: For the Bacardi Cocktail, substitute Vodka with Bacardi."));
        myArr.add(new Drink("Tom Collins", R.drawable.drink_tomcollins, new String[]{"1.25;Oz;Gin;0", "2;Oz;Sweet & Sour;0", "Fill;Club Soda;0", "Garnish;Cherry;1"}, "Tall Sour", 0, "1.  \t\tCollins glass, with ice.\n2. \t\tMeasure Gin into glass.\n3. \t\tMeasure Sweet & Sour into glass.\n4. \t\tFill glass to top with Club Soda.\n5. \t\tOptional(Garnish Cherry).",
                ""));
        myArr.add(new Drink("John Collins", R.drawable.drink_johncollins, new String[]{"1.25;Oz;Bourbon;0", "2;Oz;Sweet & Sour;0", "Fill;Club Soda;0", "Garnish;Cherry;1"}, "Tall Sour", 0, "1.  \t\tCollins glass, with ice.\n2. \t\tMeasure Bourbon into glass.\n3. \t\tMeasure Sweet & Sour into glass.\n4. \t\tFill glass to top with Club Soda.\n5. \t\tOptional(Garnish Cherry).",
                "Note: For the Joe Collins, substitute Bourbon with Scotch."));
        myArr.add(new Drink("Vodka Collins", R.drawable.drink_vodkacollins, new String[]{"1.25;Oz;Vodka;0", "2;Oz;Sweet & Sour;0", "Fill;Club Soda;0", "Garnish;Cherry;1"}, "Tall Sour", 0, "1.  \t\tCollins glass, with ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\tMeasure Sweet & Sour into glass.\n4. \t\tFill glass to top with Club Soda.\n5. \t\tOptional(Garnish Cherry).",
                ""));
        myArr.add(new Drink("Rum Collins", R.drawable.drink_rumcollins, new String[]{"1.25;Oz;Light Rum;0", "2;Oz;Sweet & Sour;0", "Fill;Club Soda;0", "Garnish;Cherry;1"}, "Tall Sour", 0, "1.  \t\tCollins glass, with ice.\n2. \t\tMeasure Light Rum into glass.\n3. \t\tMeasure Sweet & Sour into glass.\n4. \t\tFill glass to top with Club Soda.\n5. \t\tOptional(Garnish Cherry).",
                ""));
        myArr.add(new Drink("Sloe Gin Fizz", R.drawable.drink_sloeginfizz, new String[]{"1.25;Oz;Sloe Gin;0", "2;Oz;Sweet & Sour;0", "Fill;Club Soda;0", "Garnish;Cherry;1"}, "Tall Sour", 0, "1.  \t\tCollins glass, with ice.\n2. \t\tMeasure Sloe Gin into glass.\n3. \t\tMeasure Sweet & Sour into glass.\n4. \t\tFill glass to top with Club Soda.\n5. \t\tOptional(Garnish Cherry).",
                ""));
        myArr.add(new Drink("Long Island Ice Tea", R.drawable.drink_longislandicetea, new String[]{"0.5;Oz;Vodka;0", "0.5;Oz;Gin;0", "0.5;Oz;Tequila;0", "0.5;Oz;Light Rum;0", "0.5;Oz;Orange Liqueur;0", "1.5;Oz;Sweet & Sour;0", "Fill;Coca-Cola;0", "Garnish;Lemon;1"}, "Tall Sour", 0, "1.  \t\tCollins glass, with ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\tMeasure Gin into glass.\n4. \t\tMeasure Tequila into glass.\n5. \t\tMeasure Light Rum into glass.\n6. \t\tMeasure Orange Liqueur into glass.\n7.  \t\tMeasure Sweet & Sour into glass.\n8. \t\tFill glass to top with Coca-Cola.\n9. \t\tOptional(Garnish Lemon).\n",
                "Recommended\n" + "\t• Orange Liqueur: Triple Sec\n"));
        myArr.add(new Drink("Georgia Tea", R.drawable.drink_georgiatea, new String[]{"0.5;Oz;Vodka;0", "0.5;Oz;Gin;0", "0.5;Oz;Tequila;0", "0.5;Oz;Light Rum;0", "0.5;Oz;Peach Schnapps;0", "1.5;Oz;Sweet & Sour;0", "Fill;Coca-Cola;0", "Garnish;Lemon;1"}, "Tall Sour", 0, "1.  \t\tCollins glass, with ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\tMeasure Gin into glass.\n4. \t\tMeasure Tequila into glass.\n5. \t\tMeasure Light Rum into glass.\n6. \t\tMeasure Peach Schnapps into glass.\n7.  \t\tMeasure Sweet & Sour into glass.\n8. \t\tFill glass to top with Coca-Cola.\n9. \t\tOptional(Garnish Lemon).\n",
                "Note: For the South Padre Tea, substitute Peach Schnapps with Midori."));
        myArr.add(new Drink("Malibu Tea", R.drawable.drink_malibutea, new String[]{"0.5;Oz;Vodka;0", "0.5;Oz;Gin;0", "0.5;Oz;Tequila;0", "0.5;Oz;Light Rum;0", "0.5;Oz;Malibu Rum;0", "1.5;Oz;Sweet & Sour;0", "Fill;Coca-Cola;0", "Garnish;Lemon;1"}, "Tall Sour", 0, "1.  \t\tCollins glass, with ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\tMeasure Gin into glass.\n4. \t\tMeasure Tequila into glass.\n5. \t\tMeasure Light Rum into glass.\n6. \t\tMeasure Malibu Rum into glass.\n7.  \t\tMeasure Sweet & Sour into glass.\n8. \t\tFill glass to top with Coca-Cola.\n9. \t\tOptional(Garnish Lemon).\n",
                ""));
        myArr.add(new Drink("Long Beach Ice Tea", R.drawable.drink_longbeachicetea, new String[]{"0.5;Oz;Vodka;0", "0.5;Oz;Gin;0", "0.5;Oz;Tequila;0", "0.5;Oz;Light Rum;0", "0.5;Oz;Orange Liqueur;0", "1.5;Oz;Cranberry Juice;0", "Fill;Lemon-Lime Soda;0", "Garnish;Orange;1"}, "Tall Sour", 0, "1.  \t\tCollins glass, with ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\tMeasure Gin into glass.\n4. \t\tMeasure Tequila into glass.\n5. \t\tMeasure Light Rum into glass.\n6. \t\tMeasure Orange Liqueur into glass.\n7.  \t\tMeasure Cranberry Juice into glass.\n8. \t\tFill glass to top with Lemon-Lime Soda.\n9. \t\tOptional(Garnish Orange).\n",
                "Recommended\n" + "\t• Orange Liqueur: Triple Sec\n"));
        myArr.add(new Drink("Raspberry Tea", R.drawable.drink_raspberryicetea, new String[]{"0.5;Oz;Vodka;0", "0.5;Oz;Gin;0", "0.5;Oz;Tequila;0", "0.5;Oz;Light Rum;0", "0.5;Oz;Raspberry Liqueur;0", "1.5;Oz;Sweet & Sour;0", "Fill;Lemon-Lime Soda;0", "Garnish;Lemon;1"}, "Tall Sour", 0, "1.  \t\tCollins glass, with ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\tMeasure Gin into glass.\n4. \t\tMeasure Tequila into glass.\n5. \t\tMeasure Light Rum into glass.\n6. \t\tMeasure Raspberry Liqueur into glass.\n7.  \t\tMeasure Sweet & Sour into glass.\n8. \t\tFill glass to top with Lemon-Lime Soda.\n9. \t\tOptional(Garnish Lemon).\n",
                "Recommended\n" + "\t• Raspberry Liqueur: Chambord\n"));
        myArr.add(new Drink("Adios MoFo", R.drawable.drink_adiosmf, new String[]{"0.5;Oz;Vodka;0", "0.5;Oz;Gin;0", "0.5;Oz;Tequila;0", "0.5;Oz;Light Rum;0", "0.5;Oz;Orange Liqueur;0", "1.5;Oz;Sweet & Sour;0", "Fill;Lemon-Lime Soda;0", "Garnish;Lemon;1"}, "Tall Sour", 0, "1.  \t\tCollins glass, with ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\tMeasure Gin into glass.\n4. \t\tMeasure Tequila into glass.\n5. \t\tMeasure Light Rum into glass.\n6. \t\tMeasure Orange Liqueur into glass.\n7.  \t\tMeasure Sweet & Sour into glass.\n8. \t\tFill glass to top with Lemon-Lime Soda.\n9. \t\tOptional(Garnish Lemon).\n",
                "Recommended\n" + "\t• Orange Liqueur: Blue Curacao\n"));
        myArr.add(new Drink("Tokyo Tea", R.drawable.drink_tokyotea, new String[]{"0.5;Oz;Vodka;0", "0.5;Oz;Gin;0", "0.5;Oz;Tequila;0", "0.5;Oz;Light Rum;0", "0.5;Oz;Midori;0", "1.5;Oz;Sweet & Sour;0", "Fill;Lemon-Lime Soda;0", "Garnish;Lemon;1"}, "Tall Sour", 0, "1.  \t\tCollins glass, with ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\tMeasure Gin into glass.\n4. \t\tMeasure Tequila into glass.\n5. \t\tMeasure Light Rum into glass.\n6. \t\tMeasure Midori into glass.\n7.  \t\tMeasure Sweet & Sour into glass.\n8. \t\tFill glass to top with Lemon-Lime Soda.\n9. \t\tOptional(Garnish Lemon).\n",
                ""));
        myArr.add(new Drink("Lynchburg Lemonade", R.drawable.drink_lynchburglemonade, new String[]{"1.25;Oz;Whiskey;0", "0.5;Oz;Orange Liqueur;0", "1.5;Oz;Sweet & Sour;0", "Fill;Lemon-Lime Soda;0", "Garnish;Lemon;1"}, "Tall Sour", 0, "1.  \t\tCollins glass, with ice.\n2. \t\tMeasure Whiskey into glass.\n3. \t\tMeasure Orange Liqueur into glass.\n4. \t\tMeasure Sweet & Sour into glass.\n5. \t\tFill glass to top with Lemon-Lime Soda.\n",
                "Recommended\n" + "\t• Whiskey: Jack Daniels\n" + "\t• Orange Liqueur: Triple Sec\n"));
        // update() copies this drink's picture from RESETDRINKS into DRINKS.
        myArr.add(new Drink("Black Russian", R.drawable.drink_blackrussian, new String[]{"1.5;Oz;Vodka;0", "0.5;Oz;Coffee Liqueur;0"}, "Classics, Crafts, Coffee", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\tMeasure Coffee Liqueur into glass.\n",
                "Recommended\n" + "\t• Coffee Liqueur: Kahlua\n"));
        myArr.add(new Drink("White Russian", R.drawable.drink_whiterussian, new String[]{"1.5;Oz;Vodka;0", "0.5;Oz;Coffee Liqueur;0", "1;Oz;Heavy Cream;0"}, "Classics, Crafts, Coffee", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\tMeasure Coffee Liqueur into glass.\n4. \t\tMeasure Heavy Cream into glass\n",
                "Recommended\n" + "\t• Coffee Liqueur: Kahlua\n" + "\n" + "Note: Milk may substitute for Heavy Cream."));
        myArr.add(new Drink("Rusty Nail", R.drawable.drink_rustynail, new String[]{"1.5;Oz;Scotch;0", "0.5;Oz;Drambuie;0"}, "Classics, Crafts, Coffee", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Scotch into glass.\n3. \t\tMeasure Drambuie into glass.\n",
                ""));
        myArr.add(new Drink("Godfather", R.drawable.drink_godfather, new String[]{"1.5;Oz;Scotch;0", "0.5;Oz;Amaretto;0"}, "Classics, Crafts, Coffee", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Scotch into glass.\n3. \t\tMeasure Amaretto into glass.\n",
                "Note: For the Godmother, substitute Scotch with Vodka."));
        myArr.add(new Drink("French Connection", R.drawable.drink_frenchconnection, new String[]{"1;Oz;Cognac;0", "1;Oz;Orange Liqueur;0"}, "Classics, Crafts, Coffee", 0, "1.  \t\tRocks glass, with ice or Brandy glass, no ice.\n2. \t\tMeasure Cognac into glass.\n3. \t\tMeasure Orange Liqueur into glass.\n",
                "Recommended\n" + "\t• Orange Liqueur: Grand Mariner\n" + "\n" + "Note: For the Incredible Hulk, substitute Grand Mariner with Hpnotiq.\n"));
        myArr.add(new Drink("Negroni", R.drawable.drink_negroni, new String[]{"1;Oz;Gin;0", "1;Oz;Campari;0", "1;Oz;Sweet Vermouth;0", "Garnish;Orange;1"}, "Classics, Crafts, Coffee", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMeasure Gin into glass.\n3. \t\tMeasure Campari into glass.\n4. \t\tMeasure Sweet Vermouth into glass.\n5. \t\tStir.\n6. \t\tOptional(Garnish Orange).\n",
                ""));
        myArr.add(new Drink("Moscow Mule", R.drawable.drink_moscowmule, new String[]{"1.5;Oz;Vodka;0", "0.5;Oz;Lime Juice;0", "Fill;Ginger Beer;0", "Garnish;Lime;1"}, "Classics, Crafts, Coffee", 0, "1.  \t\tCopper Cup, with crushed ice.\n2. \t\tMeasure Vodka into glass.\n3. \t\tMeasure Lime Juice into glass.\n4. \t\tFill glass to top with Ginger Beer.\n5. \t\tStir.\n6. \t\tOptional(Garnish Lime).\n",
                ""));
        // A drink can have several Garnish links. Each one is optional here and gets its own
        // d_number in order.
        myArr.add(new Drink("Old Fashioned", R.drawable.drink_oldfashioned, new String[]{"1;Teaspoon(s);Sugar;0", "3;Dash(es);Bitters;0", "1.5;Oz;Bourbon;0", "Garnish;Cherry;1", "Garnish;Orange;1"}, "Classics, Crafts, Coffee", 0, "1.  \t\tRocks glass, no ice.\n2. \t\tMeasure Sugar into glass.\n3. \t\t3 Dashes of Bitters into glass.\n4. \t\tAdd a splash of water into glass.\n5. \t\tMuddle ingredients and fill with ice.\n6. \t\tMeasure Premium Bourbon or Rye into glass.\n7. \t\tStir.\n8. \t\tOptional(Garnish Cherry & Orange).\n",
                ""));
        // update() replaces this drink's ING2DRINKS rows with the rows stored for it in
        // RESETING2DRINKS, so this list, in this order, becomes the live recipe on a migrated
        // database.
        myArr.add(new Drink("Mojito", R.drawable.drink_mojito, new String[]{"0.5;Oz;Simple Syrup;0", "4;Piece(s);Mint Leaves;0", "1.5;Oz;Light Rum;0", "Fill;Club Soda;0", "0.5;Oz;Lime Juice;0", "Garnish;Mint Leaves;1"}, "Classics, Crafts, Coffee", 0, "1.  \t\tCollins glass, no ice.\n2. \t\tMeasure Simple Syrup into glass.\n3. \t\tAdd 3-5 Mint Leaves into glass.\n4. \t\tMuddle ingredients and fill with ice.\n5. \t\tMeasure Premium Light Rum into glass.\n6. \t\tFill glass close to the top with Club Soda.\n7.  \t\tMeasure Lime Juice into glass.\n8. \t\tOptional(Garnish Mint Leaves).\n",
                ""));
        myArr.add(new Drink("Mint Julep", R.drawable.drink_mintjulep, new String[]{"0.5;Oz;Simple Syrup;0", "4;Piece(s);Mint Leaves;0", "1.5;Oz;Bourbon;0", "Garnish;Mint Leaves;1"}, "Classics, Crafts, Coffee", 0, "1.  \t\tRocks glass, no ice.\n2. \t\tMeasure Simple Syrup into glass.\n3. \t\tAdd 3-5 Mint Leaves into glass.\n4. \t\tMuddle ingredients and fill with crushed ice.\n5. \t\tMeasure Premium Bourbon into glass.\n6. \t\tOptional(Garnish Mint Leaves).\n",
                ""));
        myArr.add(new Drink("Irish Coffee", R.drawable.drink_irishcoffee, new String[]{"1;Teaspoon(s);Sugar;0", "1;Oz;Whiskey;0", "Fill;Hot Coffee;0", "Garnish;Whipped Cream;1"}, "Classics, Crafts, Coffee", 0, "1.  \t\tCoffee mug.\n2. \t\tMeasure Sugar into mug.\n3. \t\tMeasure Whiskey into mug.\n4. \t\tFill mug to top with Hot Coffee.\n5. \t\tGarnish Whipped Cream.\n",
                "Recommended\n" + "\t• Whiskey: Irish Whiskey\n"));
        myArr.add(new Drink("Kioki Coffee", R.drawable.drink_kiokicoffee, new String[]{"1;Oz;Brandy;0", "0.5;Oz;Coffee Liqueur;0", "0.5;Oz;Creme de Cacao;0", "Fill;Hot Coffee;0", "Garnish;Whipped Cream;1"}, "Classics, Crafts, Coffee", 0, "1.  \t\tCoffee mug.\n2. \t\tMeasure Brandy into mug.\n3. \t\tMeasure Coffee Liqueur into mug.\n4. \t\tMeasure Creme de Cacao into mug.\n5. \t\tFill mug to top with Hot Coffee.\n6. \t\tGarnish Whipped Cream.\n",
                "Recommended\n" + "\t• Coffee Liqueur: Kahlua\n"));
        myArr.add(new Drink("Irish Nut", R.drawable.drink_irishnut, new String[]{"1;Oz;Whiskey;0", "0.5;Oz;Frangelico;0", "0.5;Oz;Cream Liqueur;0", "Fill;Hot Coffee;0", "Garnish;Whipped Cream;1"}, "Classics, Crafts, Coffee", 0, "1.  \t\tCoffee mug.\n2. \t\tMeasure Whiskey into mug.\n3. \t\tMeasure Frangelico into mug.\n4. \t\tMeasure Cream Liqueur into mug.\n5. \t\tFill mug to top with Hot Coffee.\n6. \t\tGarnish Whipped Cream.\n",
                "Recommended\n" + "\t• Whiskey: Irish Whiskey\n" + "\t• Cream Liqueur: Bailey's Irish Cream\n"));
        myArr.add(new Drink("Hot Toddy", R.drawable.drink_hottoddy, new String[]{"1;Oz;Whiskey;0", "0.75;Oz;Honey;0", "Fill;Hot Water;0", "Garnish;Lemon;1"}, "Classics, Crafts, Coffee", 0, "1.  \t\tCoffee mug.\n2. \t\tMeasure Whiskey into mug.\n3. \t\tMeasure Honey into mug.\n4. \t\tFill mug to top with Hot Water.\n5. \t\tOptional(Garnish Lemon Juice).\n",
                ""));
        // This entry and the nine after it are repeated in update(), which inserts any of them
        // that are missing from DRINKS on databases older than version 2. Their text needs to stay
        // the same in both places.
        myArr.add(new Drink("Boulevardier", R.drawable.drink_boulevardier, new String[]{"1.5;Oz;Bourbon;0", "1;Oz;Campari;0", "1;Oz;Sweet Vermouth;0", "Garnish;Orange;1"}, "Classics, Crafts, Coffee", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Bourbon into mixer.\n4. \t\tMeasure Campari into mixer.\n5. \t\tMeasure Sweet Vermouth into mixer.\n6. \t\tShake and Strain.\n7. \t\tOptional(Garnish Orange).\n",
                ""));
        // Double.parseDouble reads .75 as 0.75, so a leading zero is optional in the amount field.
        myArr.add(new Drink("Daiquiri", R.drawable.drink_daiquiri, new String[]{"2;Oz;Light Rum;0", ".75;Oz;Lime Juice;0", ".75;Oz;Simple Syrup;0", "Garnish;Lime;1"}, "Daiquiri", 0, "1.  \t\tChilled Stemmed glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Light Rum into mixer.\n4. \t\tMeasure Lime Juice into mixer.\n5. \t\tMeasure Simple Syrup into mixer.\n6. \t\tShake and Strain.\n7. \t\tOptional(Garnish Lime).\n",
                ""));
        // The apostrophe in this name is harmless in update()'s lookup, because the names there
        // are bound as parameters rather than joined into the SQL text. The four-field .5;Oz;Lime
        // Juice;1 shows that a measured ingredient can also be optional.
        myArr.add(new Drink("Dark 'n Stormy", R.drawable.drink_darknstormy, new String[]{"Fill;Ginger Beer;0", "2;Oz;Dark Rum;0", ".5;Oz;Lime Juice;1"}, "Highball", 0, "1.  \t\tCollins glass, with ice.\n2. \t\tFill glass close to the top with Ginger Beer.\n3. \t\tOptional(Measure Lime Juice into glass).\n4. \t\tMeasure Dark Rum into glass.\n",
                "Recommended\n" + "\t• Dark Rum: Goslings Black Seal Rum\n"));
        myArr.add(new Drink("Gin Fizz", R.drawable.drink_ginfizz, new String[]{"1.75;Oz;Gin;0", "1;Oz;Lemon Juice;0", ".75;Oz;Simple Syrup;0", "Fill;Club Soda;0"}, "Tall Sour", 0, "1.  \t\tCollins glass, with ice.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Gin into mixer.\n4. \t\tMeasure Lemon Juice into mixer.\n5. \t\tMeasure Simple Syrup into mixer.\n6. \t\tShake and Strain.\n7. \t\tFill glass to top with Club Soda.\n",
                "Note: Lime Juice may be substituted for Lemon Juice."));
        myArr.add(new Drink("Sidecar", R.drawable.drink_sidecar, new String[]{"1.75;Oz;Brandy;0", "1;Oz;Lemon Juice;0", ".75;Oz;Orange Liqueur;0", "Garnish;Lemon;1"}, "Short Sour", 0, "1.  \t\tChilled Stemmed glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Brandy into mixer.\n4. \t\tMeasure Lemon Juice into mixer.\n5. \t\tMeasure Orange Liqueur into mixer.\n6. \t\tShake and Strain.\n7. \t\tOptional(Garnish Lemon).\n",
                "Recommended\n" + "\t• Orange Liqueur: Triple Sec"));
        myArr.add(new Drink("Blue Lagoon", R.drawable.drink_bluelagoon, new String[]{"1.5;Oz;Vodka;0", "1;Oz;Orange Liqueur;0", "1;Oz;Simple Syrup;0", "3;Oz;Lemon Juice;0"}, "Tropical", 0, "1.  \t\tCollins/Hurricane glass, fill with ice.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Vodka into mixer.\n4. \t\tMeasure Orange Liqueur into mixer.\n5. \t\tMeasure Simple Syrup into mixer.\n6. \t\tMeasure Lemon Juice into mixer.\n7. \t\tShake and Strain.\n",
                "Recommended\n" + "\t• Orange Liqueur: Blue Cura\u00e7ao\n" + "\n" + "Note: Lemonade may be substituted for Lemon Juice and Simple Syrup.\n"));
        myArr.add(new Drink("Amaretto Sour", R.drawable.drink_amarettosour, new String[]{"1.5;Oz;Amaretto;0", "1;Oz;Simple Syrup;0", ".75;Oz;Lemon Juice;0", "Garnish;Orange;1", "Garnish;Cherry;1"}, "Short Sour", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Amaretto into mixer.\n4. \t\tMeasure Simple Syrup into mixer.\n5. \t\tMeasure Lemon Juice into mixer.\n6. \t\tShake and Strain.\n7. \t\tOptional(Garnish Orange).\n8. \t\tOptional(Garnish Cherry).\n",
                ""));
        myArr.add(new Drink("Ivy Gimlet", R.drawable.drink_ivygimlet, new String[]{"4;Piece(s);Mint Leaves;0", "1;Oz;Lime Juice;0", ".75;Oz;Simple Syrup;0", "2;Oz;Vodka;0", "Garnish;Mint Leaves;1"}, "Daiquiri", 0, "1.  \t\tChilled Stemmed glass, with ice.\n2. \t\tMixer cup, no ice.\n3. \t\tMeasure 3-5 Mint Leaves into mixer.\n4. \t\tMeasure Lime Juice into mixer.\n5. \t\tMeasure Simple Syrup into mixer.\n6. \t\tMeasure Vodka into mixer.\n7. \t\tMuddle ingredients and fill with crushed ice.\n8. \t\tShake and Strain.\n9. \t\tOptional(Garnish Mint Leaves).\n",
                ""));
        myArr.add(new Drink("Jungle Bird", R.drawable.drink_junglebird, new String[]{".5;Oz;Lime Juice;0", ".5;Oz;Simple Syrup;0", "1.5;Oz;Pineapple Juice;0", ".75;Oz;Campari;0", "1.5;Oz;Dark Rum;0"}, "Short Sour", 0, "1.  \t\tRocks glass, with ice.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Lime Juice into mixer.\n4. \t\tMeasure Simple Syrup into mixer.\n5. \t\tMeasure Pineapple Juice into mixer.\n6. \t\tMeasure Campari into mixer.\n7. \t\tMeasure Dark Rum into mixer.\n8. \t\tShake and Strain.\n",
                ""));
        myArr.add(new Drink("Siesta", R.drawable.drink_siesta, new String[]{"2;Dash(es);Bitters;0", ".5;Oz;Lime Juice;0", ".5;Oz;Simple Syrup;0", ".5;Oz;Grapefruit Juice;0", ".5;Oz;Campari;0", "1.5;Oz;Tequila;0"}, "Daiquiri", 0, "1.  \t\tChilled Stemmed glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\t2 Dashes Bitters into mixer.\n4. \t\tMeasure Lime Juice into mixer.\n5. \t\tMeasure Simple Syrup into mixer.\n6. \t\tMeasure Grapefruit Juice into mixer.\n7. \t\tMeasure Campari into mixer.\n8. \t\tMeasure Tequila into mixer.\n9. \t\tShake and Strain.\n",
                ""));
        // The same ProgressBar keeps advancing inside initializeIng2Drinks, which receives it
        // below.
        ProgressBar pb = root.findViewById(R.id.progressbar);
        for (int i = 0; i < myArr.size(); i++) {
            // backup only controls the live DRINKS insert. The reset copy is written on every
            // call, whichever way the flag is set.
            if (backup) {
                sqLiteHelper.insertDataDrink(myArr.get(i).getDrinkName(), this.convertToByteArrOld(myArr.get(i).getImage()), myArr.get(i).getDrinkType(), myArr.get(i).getFavorite(), myArr.get(i).getMethod(), myArr.get(i).getNotes());
            }
            sqLiteHelper.insertDataResetDrink(myArr.get(i).getDrinkName(), this.convertToByteArrOld(myArr.get(i).getImage()), myArr.get(i).getDrinkType(), myArr.get(i).getFavorite(), myArr.get(i).getMethod(), myArr.get(i).getNotes());
            // Progress is 97 plus the drink index, so the first drink reports 97.
            pb.setProgress(97 + i);
        }
        // backup is passed on as addData, so the live ING2DRINKS rows follow the same rule as the
        // DRINKS rows above.
        this.initializeIng2Drinks(myArr, backup, pb);
    }

    /**
     * Migrates an older database on a worker thread behind a progress dialog, then relaunches the
     * activity. The steps run in a fixed order. It adds and fills d_optional, then writes the ten
     * newer drinks missing from DRINKS, but only when versionNum is below 2. It then writes all
     * defaults into the reset tables, normalises unit names, copies certain recipes, pictures and
     * methods from the reset tables, and renames a misspelled drink.
     */
    public void update(final int versionNum) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        final View alertView  = getLayoutInflater().inflate(R.layout.progress_bar,null);
        alertBuilder.setView(alertView);
        AlertDialog alertDialog = alertBuilder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        TextView progressText = alertDialog.findViewById(R.id.textView);
        progressText.setText("Performing Update Changes\nPlease Wait...");
        Thread backgroundThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The new version is committed before any migration step, so a launch that starts
                // after this point takes the normal branch instead of entering update() again.
                SharedPreferences.Editor editor = app_preferences.edit();
                editor.putInt("VersionNumber",currentVersion);
                editor.commit();

                try {
                    // d_optional is added with ALTER TABLE. Any exception from that statement is
                    // printed, and the migration carries on with the next step.
                    sqLiteHelper.queryData("ALTER TABLE ING2DRINKS ADD d_optional LONG");
                } catch (Exception e)
                {
                    e.printStackTrace();
                }

                // Every existing link gets a d_optional value: Garnish units become optional (1)
                // and all other units required (0). The least-missing sort and the card counts
                // both read this column.
                sqLiteHelper.queryData("UPDATE ING2DRINKS SET d_optional = 1 " +
                        "WHERE d_measureType = 'Garnish'");
                sqLiteHelper.queryData("UPDATE ING2DRINKS SET d_optional = 0 " +
                        "WHERE d_measureType != 'Garnish'");

                ArrayList<Drink> drinkList2 = new ArrayList<>();
                // Looks up which of the ten newer drink names already exist in DRINKS, with the
                // names bound as parameters. The cursor is read only after drinkList2 has been
                // built.
                Cursor drinkCursor = sqLiteHelper.getData("SELECT d_name FROM DRINKS where d_name " +
                        "in (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",new String[] {"Boulevardier", "Daiquiri", "Dark 'n Stormy",
                "Gin Fizz", "Sidecar", "Blue Lagoon", "Amaretto Sour", "Ivy Gimlet", "Jungle Bird",
                "Siesta"});

                // Only a database from a version below 2 gets these drinks. For any other stored
                // version drinkList2 stays empty, and the insert loops below do nothing.
                if(versionNum<2)
                {
                    // These definitions repeat the last ten entries of initializeDrinks, and
                    // update() writes them to DRINKS and ING2DRINKS directly.
                    drinkList2.add(new Drink("Boulevardier",R.drawable.drink_boulevardier,
                            new String[]{"1.5;Oz;Bourbon;0", "1;Oz;Campari;0", "1;Oz;Sweet Vermouth;0",
                                    "Garnish;Orange;1"},"Classics, Crafts, Coffee",0,
                            "1.  \t\tRocks glass, with ice.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Bourbon into mixer.\n4. \t\tMeasure Campari into mixer.\n5. \t\tMeasure Sweet Vermouth into mixer.\n6. \t\tShake and Strain.\n7. \t\tOptional(Garnish Orange).\n",
                            ""));

                    drinkList2.add(new Drink("Daiquiri",R.drawable.drink_daiquiri,
                            new String[]{"2;Oz;Light Rum;0", ".75;Oz;Lime Juice;0", ".75;Oz;Simple Syrup;0",
                                    "Garnish;Lime;1"},"Daiquiri",0,
                            "1.  \t\tChilled Stemmed glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Light Rum into mixer.\n4. \t\tMeasure Lime Juice into mixer.\n5. \t\tMeasure Simple Syrup into mixer.\n6. \t\tShake and Strain.\n7. \t\tOptional(Garnish Lime).\n",
                            ""));

                    drinkList2.add(new Drink("Dark 'n Stormy",R.drawable.drink_darknstormy,
                            new String[]{"Fill;Ginger Beer;0", "2;Oz;Dark Rum;0", ".5;Oz;Lime Juice;1"},"Highball",0,
                            "1.  \t\tCollins glass, with ice.\n2. \t\tFill glass close to the top with Ginger Beer.\n3. \t\tOptional(Measure Lime Juice into glass).\n4. \t\tMeasure Dark Rum into glass.\n",
                            "Recommended\n\t\u2022 Dark Rum: Goslings Black Seal Rum\n"));

                    drinkList2.add(new Drink("Gin Fizz",R.drawable.drink_ginfizz,
                            new String[]{"1.75;Oz;Gin;0", "1;Oz;Lemon Juice;0", ".75;Oz;Simple Syrup;0",
                                    "Fill;Club Soda;0"},"Tall Sour",0,
                            "1.  \t\tCollins glass, with ice.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Gin into mixer.\n4. \t\tMeasure Lemon Juice into mixer.\n5. \t\tMeasure Simple Syrup into mixer.\n6. \t\tShake and Strain.\n7. \t\tFill glass to top with Club Soda.\n",
                            "Note: Lime Juice may be substituted for Lemon Juice."));

                    drinkList2.add(new Drink("Sidecar",R.drawable.drink_sidecar,
                            new String[]{"1.75;Oz;Brandy;0", "1;Oz;Lemon Juice;0", ".75;Oz;Orange Liqueur;0",
                                    "Garnish;Lemon;1"},"Short Sour",0,
                            "1.  \t\tChilled Stemmed glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Brandy into mixer.\n4. \t\tMeasure Lemon Juice into mixer.\n5. \t\tMeasure Orange Liqueur into mixer.\n6. \t\tShake and Strain.\n7. \t\tOptional(Garnish Lemon).\n",
                            "Recommended\n\t\u2022 Orange Liqueur: Triple Sec"));

                    drinkList2.add(new Drink("Blue Lagoon",R.drawable.drink_bluelagoon,
                            new String[]{"1.5;Oz;Vodka;0", "1;Oz;Orange Liqueur;0", "1;Oz;Simple Syrup;0",
                                    "3;Oz;Lemon Juice;0"},"Tropical",0,
                            "1.  \t\tCollins/Hurricane glass, fill with ice.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Vodka into mixer.\n4. \t\tMeasure Orange Liqueur into mixer.\n5. \t\tMeasure Simple Syrup into mixer.\n6. \t\tMeasure Lemon Juice into mixer.\n7. \t\tShake and Strain.\n",
                            "Recommended\n\t\u2022 Orange Liqueur: Blue Cura\u00e7ao\n\nNote: Lemonade may be substituted for Lemon Juice and Simple Syrup.\n"));

                    drinkList2.add(new Drink("Amaretto Sour",R.drawable.drink_amarettosour,
                            new String[]{"1.5;Oz;Amaretto;0", "1;Oz;Simple Syrup;0", ".75;Oz;Lemon Juice;0",
                                    "Garnish;Orange;1", "Garnish;Cherry;1"},"Short Sour",0,
                            "1.  \t\tRocks glass, with ice.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Amaretto into mixer.\n4. \t\tMeasure Simple Syrup into mixer.\n5. \t\tMeasure Lemon Juice into mixer.\n6. \t\tShake and Strain.\n7. \t\tOptional(Garnish Orange).\n8. \t\tOptional(Garnish Cherry).\n",
                            ""));

                    drinkList2.add(new Drink("Ivy Gimlet",R.drawable.drink_ivygimlet,
                            new String[]{"4;Piece(s);Mint Leaves;0", "1;Oz;Lime Juice;0", ".75;Oz;Simple Syrup;0",
                                    "2;Oz;Vodka;0", "Garnish;Mint Leaves;1"},"Daiquiri",0,
                            "1.  \t\tChilled Stemmed glass, with ice.\n2. \t\tMixer cup, no ice.\n3. \t\tMeasure 3-5 Mint Leaves into mixer.\n4. \t\tMeasure Lime Juice into mixer.\n5. \t\tMeasure Simple Syrup into mixer.\n6. \t\tMeasure Vodka into mixer.\n7. \t\tMuddle ingredients and fill with crushed ice.\n8. \t\tShake and Strain.\n9. \t\tOptional(Garnish Mint Leaves).\n",
                            ""));

                    drinkList2.add(new Drink("Jungle Bird",R.drawable.drink_junglebird,
                            new String[]{".5;Oz;Lime Juice;0", ".5;Oz;Simple Syrup;0", "1.5;Oz;Pineapple Juice;0",
                                    ".75;Oz;Campari;0", "1.5;Oz;Dark Rum;0"},"Short Sour",0,
                            "1.  \t\tRocks glass, with ice.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\tMeasure Lime Juice into mixer.\n4. \t\tMeasure Simple Syrup into mixer.\n5. \t\tMeasure Pineapple Juice into mixer.\n6. \t\tMeasure Campari into mixer.\n7. \t\tMeasure Dark Rum into mixer.\n8. \t\tShake and Strain.\n",
                            ""));

                    drinkList2.add(new Drink("Siesta",R.drawable.drink_siesta,
                            new String[]{"2;Dash(es);Bitters;0", ".5;Oz;Lime Juice;0", ".5;Oz;Simple Syrup;0",
                                    ".5;Oz;Grapefruit Juice;0", ".5;Oz;Campari;0", "1.5;Oz;Tequila;0"},"Daiquiri",0,
                            "1.  \t\tChilled Stemmed glass.\n2. \t\tMixer cup, 1/4 cup of ice.\n3. \t\t2 Dashes Bitters into mixer.\n4. \t\tMeasure Lime Juice into mixer.\n5. \t\tMeasure Simple Syrup into mixer.\n6. \t\tMeasure Grapefruit Juice into mixer.\n7. \t\tMeasure Campari into mixer.\n8. \t\tMeasure Tequila into mixer.\n9. \t\tShake and Strain.\n",
                            ""));

                }
                // backup is false, so every default drink and link goes only into RESETDRINKS and
                // RESETING2DRINKS. The copy steps further down read from those tables, so this
                // call has to come before them.
                initializeDrinks(false,alertView);
                // drop the drinks that already exist in the database
                while(drinkCursor.moveToNext()) {
                    // The loop runs backwards so that removing an entry does not skip the one
                    // after it. For example, if the user already has a drink named Daiquiri, only
                    // the other nine entries are left to insert.
                    for (int i=drinkList2.size()-1; i>=0; i--) {
                        if(drinkList2.get(i).getDrinkName().equals(drinkCursor.getString(drinkCursor.getColumnIndex("d_name"))))
                        {
                            drinkList2.remove(drinkList2.get(i));
                        }
                    }
                }
                drinkCursor.close();
                // The remaining drinks go into DRINKS only, because RESETDRINKS already received
                // them from initializeDrinks above.
                for(int i= 0; i<drinkList2.size(); i++)
                {
                    sqLiteHelper.insertDataDrink(drinkList2.get(i).getDrinkName(), convertToByteArrOld(drinkList2.get(i).getImage()),
                            drinkList2.get(i).getDrinkType(), drinkList2.get(i).getFavorite(),
                            drinkList2.get(i).getMethod(), drinkList2.get(i).getNotes());
                }
                // Parsed the same way as in initializeIng2Drinks, but written only to ING2DRINKS.
                // orderNum restarts at 1 for each drink, and it becomes d_number.
                for(int i=0; i<drinkList2.size(); i++)
                {
                    int orderNum = 1;
                    for(int x=0; x<drinkList2.get(i).getIngredients().length; x++)
                    {
                        // entries without an amount (Garnish/Fill) have only three fields
                        String[] Ings = drinkList2.get(i).getIngredients()[x].split(";");
                        if (Ings.length == 3) {
                            // For example, Fill;Club Soda;0 is stored as ingredient Club Soda,
                            // measurement 0, unit Fill and required.
                            sqLiteHelper.insertDataIng2Drink(Ings[1], drinkList2.get(i).getDrinkName(), 0, Ings[0], orderNum, Integer.parseInt(Ings[2]));
                        } else {
                            // For example, .5;Oz;Lime Juice;1 as the third entry is stored as Lime
                            // Juice, measurement 0.5, unit Oz, number 3 and optional. A last field
                            // that is not an integer makes parseInt throw, which ends the thread.
                            sqLiteHelper.insertDataIng2Drink(Ings[2], drinkList2.get(i).getDrinkName(), Double.parseDouble(Ings[0]), Ings[1], orderNum, Integer.parseInt(Ings[3]));
                        }
                        orderNum++;
                    }
                }

                // Older unit spellings are rewritten to the forms the default strings use, such as
                // Dash to Dash(es) and Drops to Drop(s). Rows already in the new form are not
                // touched.
                sqLiteHelper.queryData("UPDATE ING2DRINKS SET d_measureType = 'Dash(es)' " +
                        "WHERE d_measureType = 'Dash'");
                sqLiteHelper.queryData("UPDATE ING2DRINKS SET d_measureType = 'Teaspoon(s)' " +
                        "WHERE d_measureType = 'Teaspoon'");
                sqLiteHelper.queryData("UPDATE ING2DRINKS SET d_measureType = 'Tablespoon(s)' " +
                        "WHERE d_measureType = 'Tablespoon'");
                sqLiteHelper.queryData("UPDATE ING2DRINKS SET d_measureType = 'Drop(s)' " +
                        "WHERE d_measureType = 'Drops'");

                // Counts this drink's links to Whipped Cream. COUNT(*) always returns exactly one
                // row, so moveToFirst followed by getInt(0) is enough to read it.
                Cursor blowJobCursor = sqLiteHelper.getData("select COUNT(*) from ING2DRINKS where (d_name = ? and i_name = ?)", new String[]{"Blow Job", "Whipped Cream"});
                blowJobCursor.moveToFirst();

                // When the link exists, this drink's Garnish rows are set back to required, which
                // undoes the general Garnish-means-optional step above for it alone.
                if (blowJobCursor.getInt(0) > 0) {
                    sqLiteHelper.queryData("UPDATE ING2DRINKS SET d_optional = 0 " +
                            "WHERE d_measureType = 'Garnish' and d_name = 'Blow Job'");
                }
                blowJobCursor.close();

                // Each scalar subquery takes the value from a RESETDRINKS row of the same name and
                // writes it over the live drink's picture or method. User edits to those fields
                // are replaced.
                sqLiteHelper.queryData("UPDATE DRINKS set d_pic = (SELECT rd.d_pic FROM RESETDRINKS rd " +
                        "WHERE rd.d_name = 'Black Russian') where d_name = 'Black Russian'");

                sqLiteHelper.queryData("UPDATE DRINKS set d_method = (SELECT rd.d_method FROM RESETDRINKS rd " +
                        "WHERE rd.d_name = 'Tequila Sunrise') where d_name = 'Tequila Sunrise'");

                sqLiteHelper.queryData("UPDATE DRINKS set d_method = (SELECT rd.d_method FROM RESETDRINKS rd " +
                        "WHERE rd.d_name = 'Cosmopolitan') where d_name = 'Cosmopolitan'");

                sqLiteHelper.queryData("UPDATE DRINKS set d_method = (SELECT rd.d_method FROM RESETDRINKS rd " +
                        "WHERE rd.d_name = 'Sour Apple Martini') where d_name = 'Sour Apple Martini'");

                // Recipe replacement: deleteIng2DrinkData is called for the drink, and then every
                // RESETING2DRINKS row of that name is inserted into ING2DRINKS. Ingredients,
                // amounts, order and optional flags all come from the reset table.
                sqLiteHelper.deleteIng2DrinkData("Planters Punch");

                Cursor plantersPunchCursor = sqLiteHelper.getData("SELECT * from RESETING2DRINKS where d_name = ?",new String[]{"Planters Punch"});

                while(plantersPunchCursor.moveToNext())
                {

                    // Columns are read by name, so the column order of RESETING2DRINKS does not
                    // matter. d_number and d_optional are read as ints, as the insert helper
                    // expects for those arguments.
                    sqLiteHelper.insertDataIng2Drink(plantersPunchCursor.getString(plantersPunchCursor.getColumnIndex("i_name"))
                            , plantersPunchCursor.getString(plantersPunchCursor.getColumnIndex("d_name"))
                            , plantersPunchCursor.getDouble(plantersPunchCursor.getColumnIndex("d_measurement"))
                            , plantersPunchCursor.getString(plantersPunchCursor.getColumnIndex("d_measureType")),
                            plantersPunchCursor.getInt(plantersPunchCursor.getColumnIndex("d_number")),
                            plantersPunchCursor.getInt(plantersPunchCursor.getColumnIndex("d_optional")));
                }
                plantersPunchCursor.close();

                // The same delete-and-copy replacement for the drink named in this call.
                sqLiteHelper.deleteIng2DrinkData("Mojito");

                Cursor mojitoCursor = sqLiteHelper.getData("SELECT * from RESETING2DRINKS where d_name = ?",new String[]{"Mojito"});

                while(mojitoCursor.moveToNext())
                {

                    sqLiteHelper.insertDataIng2Drink(mojitoCursor.getString(mojitoCursor.getColumnIndex("i_name"))
                            , mojitoCursor.getString(mojitoCursor.getColumnIndex("d_name"))
                            , mojitoCursor.getDouble(mojitoCursor.getColumnIndex("d_measurement"))
                            , mojitoCursor.getString(mojitoCursor.getColumnIndex("d_measureType")),
                            mojitoCursor.getInt(mojitoCursor.getColumnIndex("d_number")),
                            mojitoCursor.getInt(mojitoCursor.getColumnIndex("d_optional")));
                }
                mojitoCursor.close();

                // The same delete-and-copy replacement again, with its own cursor that is closed
                // afterwards.
                sqLiteHelper.deleteIng2DrinkData("Kioki Coffee");

                Cursor kiokiCoffeeCursor = sqLiteHelper.getData("SELECT * from RESETING2DRINKS where d_name = ?",new String[]{"Kioki Coffee"});

                while(kiokiCoffeeCursor.moveToNext())
                {

                    sqLiteHelper.insertDataIng2Drink(kiokiCoffeeCursor.getString(kiokiCoffeeCursor.getColumnIndex("i_name"))
                            , kiokiCoffeeCursor.getString(kiokiCoffeeCursor.getColumnIndex("d_name"))
                            , kiokiCoffeeCursor.getDouble(kiokiCoffeeCursor.getColumnIndex("d_measurement"))
                            , kiokiCoffeeCursor.getString(kiokiCoffeeCursor.getColumnIndex("d_measureType")),
                            kiokiCoffeeCursor.getInt(kiokiCoffeeCursor.getColumnIndex("d_number")),
                            kiokiCoffeeCursor.getInt(kiokiCoffeeCursor.getColumnIndex("d_optional")));
                }
                kiokiCoffeeCursor.close();

                // Runs after the Dash renaming above, so it also covers links that were just
                // renamed. A 3 Dash(es) link becomes 2.
                sqLiteHelper.queryData("UPDATE ING2DRINKS SET d_measurement = '2' " +
                    "WHERE d_measureType = 'Dash(es)'");

                // The rename happens only when the misspelled row exists and no correctly spelled
                // one does, so a database that has both is left unchanged. Both tables are updated
                // because drinks and links are matched by name.
                Cursor belliniMisspelled = sqLiteHelper.getData("SELECT * from DRINKS where d_name = ?",new String[]{"Belini"});
                Cursor belliniSpelledRight = sqLiteHelper.getData("SELECT * from DRINKS where d_name = ?", new String[]{"Bellini"});
                if(belliniMisspelled.moveToNext() && !belliniSpelledRight.moveToNext())
                {
                    sqLiteHelper.queryData("UPDATE DRINKS SET d_name = 'Bellini' " +
                            "WHERE d_name = 'Belini'");
                    sqLiteHelper.queryData("UPDATE ING2DRINKS SET d_name = 'Bellini' " +
                            "WHERE d_name = 'Belini'");
                }
                belliniMisspelled.close();
                belliniSpelledRight.close();

                // The same editor stores the version again at the end of the migration.
                editor.putInt("VersionNumber",currentVersion);
                editor.commit();

                // Starts a new instance of this activity, in place of this one, once every step
                // has finished.
                Intent intent = new Intent(NotificationsActivity.this, NotificationsActivity.class);
                startActivity(intent);
                alertDialog.dismiss();
                finish();
            }
        });
        backgroundThread.start();
    }

    /**
     * Decodes a drawable resource and scales it to 200 by 242 pixels with filtering, whatever its
     * original aspect ratio. It then encodes the result as WEBP at quality 60. These bytes are the
     * pictures passed to the insert helpers and decoded again in onBindViewHolder.
     */
    public byte[] convertToByteArrOld(int image){
        Bitmap pic = BitmapFactory.decodeResource(this.getResources(),image);
        // The fixed size means every stored picture has the same dimensions, so the rows all
        // decode to bitmaps of one size.
        Bitmap drinkImage = Bitmap.createScaledBitmap(pic,200,242,true);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The quality value of 60 trades image detail for smaller BLOBs in every drink and
        // ingredient row.
        drinkImage.compress(Bitmap.CompressFormat.WEBP,60,stream);
        return stream.toByteArray();
    }

    /**
     * Turns each drink's ingredient strings into link rows. It always writes them to
     * RESETING2DRINKS and also to ING2DRINKS when addData is true. orderNum counts from 1 within
     * each drink and becomes d_number, so the links keep the order of the strings.
     */
    public void initializeIng2Drinks(ArrayList<Drink> drinks, boolean addData, ProgressBar progressBar) {
        try
        {
            // Runs before the inserts so that ING2DRINKS has the d_optional column that the
            // optional flag and the list queries refer to. Any exception is printed and the
            // inserts go ahead.
            sqLiteHelper.queryData("ALTER TABLE ING2DRINKS ADD d_optional LONG");
        } catch (Exception e) {
            e.printStackTrace();
        }
        for(int i= 0; i<drinks.size(); i++)
        {
            int orderNum = 1;
            // Each string is split on semicolons. A three-field result has no amount; any other
            // length is read as amount, unit, ingredient and flag.
            for(int j=0; j<drinks.get(i).getIngredients().length; j++)
            {
                String[] Ings = drinks.get(i).getIngredients()[j].split(";");
                // For example, Garnish;Cherry;1 is stored as ingredient Cherry, measurement 0,
                // unit Garnish and optional.
                if (Ings.length == 3) {
                    if(addData)
                        sqLiteHelper.insertDataIng2Drink(Ings[1], drinks.get(i).getDrinkName(), 0, Ings[0], orderNum, Integer.parseInt(Ings[2]));
                    sqLiteHelper.insertDataResetIng2Drink(Ings[1], drinks.get(i).getDrinkName(), 0, Ings[0], orderNum, Integer.parseInt(Ings[2]));
                } else {
                    // For example, 1.25;OZ;Whiskey;0 is stored as ingredient Whiskey, measurement
                    // 1.25, unit OZ and required.
                    if(addData)
                        sqLiteHelper.insertDataIng2Drink(Ings[2], drinks.get(i).getDrinkName(), Double.parseDouble(Ings[0]), Ings[1], orderNum, Integer.parseInt(Ings[3]));
                    sqLiteHelper.insertDataResetIng2Drink(Ings[2], drinks.get(i).getDrinkName(), Double.parseDouble(Ings[0]), Ings[1], orderNum, Integer.parseInt(Ings[3]));
                }
                // The value is 206 plus the drink index, not the ingredient index, so every link
                // of one drink reports the same progress.
                progressBar.setProgress(206+i);
                orderNum++;
            }
        }
    }

    @Override
    protected void onResume() {
        // When the stored posChanged flag is true, the list is queried again with the current
        // search, type and sort, and the flag is reset. Whatever sets the flag gets exactly one
        // refresh, on the next resume.
        if (app_preferences.getBoolean("posChanged", false)) {
            filter(currentSearchText, currentDrinkType, currentSort);
            SharedPreferences.Editor editor = app_preferences.edit();
            editor.putBoolean("posChanged", false);
            editor.commit();
        }
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);

        //set search bar to visible
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        // The search item is made visible and handed to the search view, which opens from that
        // item.
        searchMenuItem.setVisible(true);

        //sets search item to the menuitem identified above
        searchView.setMenuItem(searchMenuItem);

        MenuItem sortItem = menu.findItem(R.id.action_sort);
        // The sort icon follows the stored index, so after a relaunch it matches the order in use.
        // The values 0 to 4 match the positions in sortArr.
        sortItem.setVisible(true);

        // sets drinkSort image from preferences
        if(app_preferences.getInt("DrinkSortPref",0) == 0)
        {
            sortItem.setIcon(R.drawable.ic_ingredientsort);
        }
        else if(app_preferences.getInt("DrinkSortPref",0) == 1)
        {
            sortItem.setIcon(R.drawable.ic_drinkclasssort);
        }
        else if(app_preferences.getInt("DrinkSortPref",0) == 2)
        {
            sortItem.setIcon(R.drawable.ic_alphabeticalsort);
        }
        else if(app_preferences.getInt("DrinkSortPref",0) == 3)
        {
            sortItem.setIcon(R.drawable.ic_oppalphabeticalsort);
        }
        else if(app_preferences.getInt("DrinkSortPref",0) == 4)
        {
            sortItem.setIcon(R.drawable.ic_favoritedrinksort);
        }

        return true;
    }


    /**
     * Handles drawer entries. The tutorial and theme entries change how this screen starts, so
     * they relaunch the activity and onCreate reads the new preference.
     */
    public void selectItemDrawer(MenuItem menuItem) {
        switch(menuItem.getItemId()) {
            case R.id.createDrink:
                Intent addDrink = new Intent(NotificationsActivity.this, DrinkEditActivity.class);
                // Sends an empty drink extra, the same value the floating add button sends.
                addDrink.putExtra("drink","");
                startActivity(addDrink);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            case R.id.resetDrinks:

                Intent drinkReset = new Intent(NotificationsActivity.this, ResetDrinksActivity.class);
                startActivity(drinkReset);
                overridePendingTransition(R.anim.slide_in_right_fast, R.anim.slide_out_left_fast);
                break;

            case R.id.createIngredient:

                Intent addIng = new Intent(NotificationsActivity.this, CreateIngredientActivity.class);
                startActivity(addIng);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                break;

            case R.id.tutorial:

                // Setting tutorial and relaunching starts the walkthrough, but only if the
                // relaunch reaches the normal branch of onCreate.
                SharedPreferences.Editor editor = app_preferences.edit();
                editor.putBoolean("tutorial", true);
                editor.commit();

                Intent tutorial = new Intent(NotificationsActivity.this, NotificationsActivity.class);
                startActivity(tutorial);
                finish();
                break;

            case R.id.info:

                Intent info = new Intent(NotificationsActivity.this, infoActivity.class);
                startActivity(info);
                break;

            case R.id.darkTheme:
                // Flips darkTheme. The theme is only chosen in onCreate, so the relaunch below is
                // what changes the look.
                if(app_preferences.getBoolean("darkTheme", false)){
                    SharedPreferences.Editor editor3 = app_preferences.edit();
                    editor3.putBoolean("darkTheme", false);
                    editor3.commit();
                } else {
                    SharedPreferences.Editor editor3 = app_preferences.edit();
                    editor3.putBoolean("darkTheme", true);
                    editor3.commit();
                }

                Intent refresh = new Intent(NotificationsActivity.this, NotificationsActivity.class);
                startActivity(refresh);
                finish();
                break;

            default:
                break;
        }

    }

    private void setupDrawerContent(NavigationView navigationView) {
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        // Returning true marks the tapped entry as the selected drawer item.
                        selectItemDrawer(menuItem);
                        return true;
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Pass the event to ActionBarDrawerToggle, if it returns
        // true, then it has handled the app icon touch event
        if (toggle.onOptionsItemSelected(item)) {
            return true;
        }

        // Each tap moves the stored index on by one and wraps from 4 back to 0, in the order
        // class, A to Z, Z to A, favourites, least missing. The icon, toast and preference are all
        // updated. filter() then runs the query with sortArr at the new index and stores that
        // clause in currentSort.
        if(item.getItemId() == R.id.action_sort){
            if(app_preferences.getInt("DrinkSortPref", 0) == 0){
                // The previous sort toast is cancelled, so quick taps show only the newest order.
                if(toast != null){
                    toast.cancel();
                }
                toast = Toast.makeText(this, "Sorted By: Drink Class",Toast.LENGTH_LONG);
                toast.show();
                item.setIcon(R.drawable.ic_drinkclasssort);
                SharedPreferences.Editor  editor = app_preferences.edit();
                editor.putInt("DrinkSortPref", 1);
                editor.commit();
                filter(currentSearchText,currentDrinkType,sortArr[1]);
            } else if(app_preferences.getInt("DrinkSortPref", 0) == 1) {
                if(toast != null){
                    toast.cancel();
                }
                toast = Toast.makeText(this, "Sorted By: Alphabetical",Toast.LENGTH_LONG);
                toast.show();
                item.setIcon(R.drawable.ic_alphabeticalsort);
                SharedPreferences.Editor  editor = app_preferences.edit();
                editor.putInt("DrinkSortPref", 2);
                editor.commit();
                filter(currentSearchText,currentDrinkType,sortArr[2]);
            } else if(app_preferences.getInt("DrinkSortPref", 0) == 2) {
                if(toast != null){
                    toast.cancel();
                }
                toast = Toast.makeText(this, "Sorted By: Reverse Alphabetical",Toast.LENGTH_LONG);
                toast.show();
                item.setIcon(R.drawable.ic_oppalphabeticalsort);
                SharedPreferences.Editor  editor = app_preferences.edit();
                editor.putInt("DrinkSortPref", 3);
                editor.commit();
                filter(currentSearchText,currentDrinkType,sortArr[3]);
            } else if(app_preferences.getInt("DrinkSortPref", 0) == 3) {
                if(toast != null){
                    toast.cancel();
                }
                toast = Toast.makeText(this, "Sorted By: Favorite Drinks",Toast.LENGTH_LONG);
                toast.show();
                item.setIcon(R.drawable.ic_favoritedrinksort);
                SharedPreferences.Editor  editor = app_preferences.edit();
                editor.putInt("DrinkSortPref", 4);
                editor.commit();
                filter(currentSearchText,currentDrinkType,sortArr[4]);
            } else if(app_preferences.getInt("DrinkSortPref", 0) == 4) {
                if(toast != null){
                    toast.cancel();
                }
                toast = Toast.makeText(this, "Sorted By: Least Missing Ingredients",Toast.LENGTH_LONG);
                toast.show();
                item.setIcon(R.drawable.ic_ingredientsort);
                SharedPreferences.Editor  editor = app_preferences.edit();
                editor.putInt("DrinkSortPref", 0);
                editor.commit();
                filter(currentSearchText,currentDrinkType,sortArr[0]);
            }
        }

        // Sort taps also fall through to the superclass, as do all other items the toggle did not
        // handle.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the adapter's first cursor with the same query filter() uses, taking the current
     * fields. At startup the search and type are empty, so the %% patterns match every drink with
     * at least one link to a stored ingredient.
     */
    private Cursor getAllItems() {
        return sqLiteHelper.getData("SELECT d.d_name,d.d_pic,d.d_type,d.d_favorite FROM Drinks d JOIN ING2DRINKS id ON id.d_name = d.d_name JOIN INGREDIENTS i ON i.i_name = id.i_name WHERE d.d_name LIKE ? AND d.d_type LIKE ? OR " +
                "d.d_name IN (SELECT d.d_name FROM Drinks d JOIN ING2DRINKS id ON id.d_name = d.d_name JOIN INGREDIENTS i ON i.i_name = id.i_name WHERE i.i_name LIKE ? ) AND d.d_type LIKE ? GROUP BY d.d_name ORDER BY " + currentSort,new String[]{"%"+currentSearchText+"%","%"+currentDrinkType+"%","%"+currentSearchText+"%","%"+currentDrinkType+"%"});
    }

    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {
    }

    /**
     * Rows are of two view types, a header and an item, each with its own layout.
     * Shows one header row of filter labels at position 0, then one card per row of the drinks
     * cursor.
     */
    public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Type numbers for the two row layouts. getItemViewType returns TYPE_HEADER only for
         * position 0.
         */
        private static final int TYPE_ITEM = 1;
        private static final int TYPE_HEADER = 0;

        /**
         * Context the adapter was created with.
         */
        Context context;
        /**
         * Owned by the adapter. swapCursor closes it when a newer cursor arrives, so no other code
         * should keep reading it.
         */
        Cursor cursor;
        /**
         * Overwritten by both onCreateViewHolder and onBindViewHolder, so it only holds the type
         * from the most recent of those calls.
         */
        int viewType;
        boolean first = true;

        /**
         * Takes the activity and the first list cursor, which the adapter closes when it is
         * swapped out.
         */
        public MyAdapter(Context context, Cursor cursor) {

            this.context = context;
            this.cursor = cursor;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Header and cards use different layouts. Any other type number throws, because
            // getItemViewType only returns the two constants.
            this.viewType = viewType;

            View itemView;
            if(viewType == TYPE_HEADER)
            {
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.notificationsheader, parent, false);
                return new HeaderViewHolder(itemView);
            }
            else if (viewType == TYPE_ITEM)
            {
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.notificationrow, parent, false);
                return new ItemViewHolder(itemView);
            } else {
                throw new RuntimeException("There is no type that matches the type " + viewType);
            }
        }

        /**
         * Holds the header title and the eleven filter labels, in the same order as buttonNames,
         * from All Drinks to the coffee class.
         */
        public class HeaderViewHolder extends RecyclerView.ViewHolder {

            public TextView header_title;
            public TextView textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11; // for the filters
            public int active; // index of the currently selected filter

            /**
             * active starts at 0, so tapping All Drinks does nothing until another tab has been
             * chosen.
             */
            public HeaderViewHolder(View view){
                super(view);
                header_title = view.findViewById(R.id.header_id);
                textView1 = view.findViewById(R.id.textView1);
                textView2 = view.findViewById(R.id.textView2);
                textView3 = view.findViewById(R.id.textView3);
                textView4 = view.findViewById(R.id.textView4);
                textView5 = view.findViewById(R.id.textView5);
                textView6 = view.findViewById(R.id.textView6);
                textView7 = view.findViewById(R.id.textView7);
                textView8 = view.findViewById(R.id.textView8);
                textView9 = view.findViewById(R.id.textView9);
                textView10 = view.findViewById(R.id.textView10);
                textView11 = view.findViewById(R.id.textView11);
                active = 0;
            }
        }

        /**
         * Card holder. The whole card opens the detail screen, and the star's listener is set
         * separately on each bind.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            public TextView txtViewTitle, txtLabel, txtDrinkClass;
            public ImageView imgViewIcon;
            public ProgressBar progressBar;
            public ImageView favorite;
            /**
             * Mirrors the d_favorite value of the drink last bound into this holder. The star
             * listener flips it after each database write.
             */
            public int favoriteVal;

            public ItemViewHolder(View view) {
                super(view);
                txtViewTitle = view.findViewById(R.id.header_id);
                imgViewIcon = view.findViewById(R.id.imageView);
                progressBar = view.findViewById(R.id.progressbar);
                txtLabel = view.findViewById(R.id.ingredientsLabel);
                txtDrinkClass = view.findViewById(R.id.drinkClassText);
                favorite = view.findViewById(R.id.favorite);
                favoriteVal = 0;

                // Every new card holder writes isIngredientChanged as false to preferences with a
                // synchronous commit.
                SharedPreferences.Editor editor = app_preferences.edit();
                editor.putBoolean("isIngredientChanged", false);
                editor.commit();

                // The holder itself is the card's click listener, so clicks anywhere on the card
                // except the star open the drink.
                view.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NotificationsActivity.this, DrinkViewActivity.class);
                // The drink is passed by its displayed name, the same name that keys the DRINKS
                // and ING2DRINKS rows.
                intent.putExtra("drink", txtViewTitle.getText().toString());
                startActivity(intent);
                NotificationsActivity.this.overridePendingTransition(R.anim.slide_in_right_fast, R.anim.slide_out_left_fast);
            }
        }

        /**
         * Puts the previously active tab back to its plain label and unselected colour by
         * rewriting its text without the bullet line. It leaves the centred gravity set on
         * selection as it is. active must be 0 to 10, in label order.
         */
        public void resetHeaderColors(final HeaderViewHolder holder, String[] buttonNames, int active){
            if (active == 0){
                holder.textView1.setText(buttonNames[0]);
                holder.textView1.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.notSelectedOutside));
            } else if (active == 1){
                holder.textView2.setText(buttonNames[1]);
                holder.textView2.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.notSelectedOutside));
            } else if (active == 2){
                holder.textView3.setText(buttonNames[2]);
                holder.textView3.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.notSelectedOutside));
            } else if (active == 3){
                holder.textView4.setText(buttonNames[3]);
                holder.textView4.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.notSelectedOutside));
            } else if (active == 4){
                holder.textView5.setText(buttonNames[4]);
                holder.textView5.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.notSelectedOutside));
            } else if (active == 5){
                holder.textView6.setText(buttonNames[5]);
                holder.textView6.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.notSelectedOutside));
            } else if (active == 6){
                holder.textView7.setText(buttonNames[6]);
                holder.textView7.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.notSelectedOutside));
            } else if (active == 7){
                holder.textView8.setText(buttonNames[7]);
                holder.textView8.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.notSelectedOutside));
            } else if (active == 8){
                holder.textView9.setText(buttonNames[8]);
                holder.textView9.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.notSelectedOutside));
            } else if (active == 9){
                holder.textView10.setText(buttonNames[9]);
                holder.textView10.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.notSelectedOutside));
            } else if (active == 10) {
                holder.textView11.setText(buttonNames[10]);
                holder.textView11.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.notSelectedOutside));
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            // The type is worked out again from the position, not from the holder's class, before
            // the holder is cast.
            viewType = getItemViewType(position);

            // Populate the header view
            if (viewType == TYPE_HEADER){

                final HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                // Tab labels. Each tab filters on its label with the last character removed,
                // except All Drinks, which passes an empty type, and Tropical, which passes its
                // whole label.
                final String buttonNames[] = { "All Drinks", "Tropical", "Highballs", "Shooters", "Martinis", "Manhattans", "Daiquiris", "Juice Drinks", "Champagne Drinks", "Sours", "Classics, Crafts, Coffee"};

                // The listeners are set again on every bind of the header. Each new one replaces
                // the old listener on that label, and all of them share this holder's active
                // field.
                headerViewHolder.textView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (headerViewHolder.active != 0){ // check to make sure this isn't already selected
                            resetHeaderColors(headerViewHolder, buttonNames, headerViewHolder.active);
                            headerViewHolder.textView1.setText(buttonNames[0] + "\n•");
                            headerViewHolder.textView1.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.selectedOutside));
                            // An empty type turns into %% in the query, which drops the type
                            // filter.
                            filter(currentSearchText, "", currentSort);
                            headerViewHolder.active = 0;
                        }
                    }
                });

                headerViewHolder.textView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (headerViewHolder.active != 1){ // check to make sure this isn't already selected
                            resetHeaderColors(headerViewHolder, buttonNames, headerViewHolder.active);
                            headerViewHolder.textView2.setText(buttonNames[1] + "\n•");
                            // Tropical is passed whole because the label already equals the stored
                            // class.
                            headerViewHolder.textView2.setGravity(Gravity.CENTER);
                            headerViewHolder.textView2.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.selectedOutside));
                            filter(currentSearchText, buttonNames[1], currentSort);
                            headerViewHolder.active = 1;
                        }
                    }
                });

                headerViewHolder.textView3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (headerViewHolder.active != 2){ // check to make sure this isn't already selected
                            resetHeaderColors(headerViewHolder, buttonNames, headerViewHolder.active);
                            headerViewHolder.textView3.setText(buttonNames[2] + "\n•");
                            headerViewHolder.textView3.setGravity(Gravity.CENTER);
                            headerViewHolder.textView3.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.selectedOutside));
                            // substring drops the trailing s, so Highballs becomes Highball and
                            // matches the stored class.
                            filter(currentSearchText, buttonNames[2].substring(0, buttonNames[2].length() - 1), currentSort);
                            headerViewHolder.active = 2;
                        }
                    }
                });

                headerViewHolder.textView4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (headerViewHolder.active != 3){ // check to make sure this isn't already selected
                            resetHeaderColors(headerViewHolder, buttonNames, headerViewHolder.active);
                            headerViewHolder.textView4.setText(buttonNames[3] + "\n•");
                            headerViewHolder.textView4.setGravity(Gravity.CENTER);
                            headerViewHolder.textView4.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.selectedOutside));
                            // Shooters becomes Shooter.
                            filter(currentSearchText, buttonNames[3].substring(0, buttonNames[3].length() - 1), currentSort);
                            headerViewHolder.active = 3;
                        }
                    }
                });


                headerViewHolder.textView5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (headerViewHolder.active != 4){ // check to make sure this isn't already selected
                            resetHeaderColors(headerViewHolder, buttonNames, headerViewHolder.active);
                            headerViewHolder.textView5.setText(buttonNames[4] + "\n•");
                            headerViewHolder.textView5.setGravity(Gravity.CENTER);
                            headerViewHolder.textView5.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.selectedOutside));
                            // Martinis becomes Martini.
                            filter(currentSearchText, buttonNames[4].substring(0, buttonNames[4].length() - 1), currentSort);
                            headerViewHolder.active = 4;
                        }
                    }
                });


                headerViewHolder.textView6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (headerViewHolder.active != 5){// check to make sure this isn't already selected
                            resetHeaderColors(headerViewHolder, buttonNames, headerViewHolder.active);
                            headerViewHolder.textView6.setText(buttonNames[5] + "\n•");
                            headerViewHolder.textView6.setGravity(Gravity.CENTER);
                            headerViewHolder.textView6.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.selectedOutside));
                            // Manhattans becomes Manhattan.
                            filter(currentSearchText, buttonNames[5].substring(0, buttonNames[5].length() - 1), currentSort);
                            headerViewHolder.active = 5;
                        }
                    }
                });


                headerViewHolder.textView7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (headerViewHolder.active != 6){// check to make sure this isn't already selected
                            resetHeaderColors(headerViewHolder, buttonNames, headerViewHolder.active);
                            headerViewHolder.textView7.setText(buttonNames[6] + "\n•");
                            headerViewHolder.textView7.setGravity(Gravity.CENTER);
                            headerViewHolder.textView7.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.selectedOutside));
                            // Daiquiris becomes Daiquiri.
                            filter(currentSearchText, buttonNames[6].substring(0, buttonNames[6].length() - 1), currentSort);
                            headerViewHolder.active = 6;
                        }
                    }
                });

                headerViewHolder.textView8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (headerViewHolder.active != 7){// check to make sure this isn't already selected
                            resetHeaderColors(headerViewHolder, buttonNames, headerViewHolder.active);
                            headerViewHolder.textView8.setText(buttonNames[7] + "\n•");
                            headerViewHolder.textView8.setGravity(Gravity.CENTER);
                            headerViewHolder.textView8.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.selectedOutside));
                            // Juice Drinks becomes Juice Drink.
                            filter(currentSearchText, buttonNames[7].substring(0, buttonNames[7].length() - 1), currentSort);
                            headerViewHolder.active = 7;
                        }
                    }
                });

                headerViewHolder.textView9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (headerViewHolder.active != 8){// check to make sure this isn't already selected
                            resetHeaderColors(headerViewHolder, buttonNames, headerViewHolder.active);
                            headerViewHolder.textView9.setText(buttonNames[8] + "\n•");
                            headerViewHolder.textView9.setGravity(Gravity.CENTER);
                            headerViewHolder.textView9.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.selectedOutside));
                            // Champagne Drinks becomes Champagne Drink.
                            filter(currentSearchText, buttonNames[8].substring(0, buttonNames[8].length() - 1), currentSort);
                            headerViewHolder.active = 8;
                        }
                    }
                });

                headerViewHolder.textView10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (headerViewHolder.active != 9){// check to make sure this isn't already selected
                            resetHeaderColors(headerViewHolder, buttonNames, headerViewHolder.active);
                            headerViewHolder.textView10.setText(buttonNames[9] + "\n•");
                            headerViewHolder.textView10.setGravity(Gravity.CENTER);
                            headerViewHolder.textView10.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.selectedOutside));
                            // Sours becomes Sour, which LIKE finds inside both Short Sour and Tall
                            // Sour.
                            filter(currentSearchText, buttonNames[9].substring(0, buttonNames[9].length() - 1), currentSort);
                            headerViewHolder.active = 9;
                        }
                    }
                });

                headerViewHolder.textView11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (headerViewHolder.active != 10){// check to make sure this isn't already selected
                            resetHeaderColors(headerViewHolder, buttonNames, headerViewHolder.active);
                            headerViewHolder.textView11.setText(buttonNames[10] + "\n•");
                            headerViewHolder.textView11.setGravity(Gravity.CENTER);
                            headerViewHolder.textView11.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.selectedOutside));
                            // Classics, Crafts, Coffee loses its final e and becomes Classics,
                            // Crafts, Coffe, which is still a substring of the stored class and so
                            // matches it.
                            filter(currentSearchText, buttonNames[10].substring(0, buttonNames[10].length() - 1), currentSort);
                            headerViewHolder.active = 10;
                        }
                    }
                });
            }
            // Populate the drink card view
            else if (viewType == TYPE_ITEM){

                // Position 0 is the header, so card position p reads cursor row p - 1; position 1
                // shows row 0. If that row is missing, the method returns and the holder keeps
                // whatever it showed before.
                if (!cursor.moveToPosition(position - 1)) {
                    return;
                }

                final String drinkname = cursor.getString(cursor.getColumnIndex("d_name"));
                byte[] pictureBLOB = cursor.getBlob(cursor.getColumnIndex("d_pic"));
                String drinkClass = cursor.getString(cursor.getColumnIndex("d_type"));

                // A second query for each card fetches every link of this drink along with its
                // owned and optional flags. It runs on the main thread on every bind.
                Cursor data = sqLiteHelper.getData("SELECT d.d_name, i.i_name, i.i_owned, d.d_pic, d.d_type, d.d_favorite, id.d_measureType, id.d_optional FROM INGREDIENTS i JOIN ING2DRINKS id ON i.i_name = id.i_name JOIN DRINKS d ON id.d_name = d.d_name WHERE d.d_name = ?", new String[]{drinkname});

                // count the required ingredients and those with i_owned == 0
                int ing_you_have = 0, total_ing = 0;
                while (data.moveToNext()) {
                    // Example: links that are required with i_owned 0, required with i_owned 1,
                    // and optional with i_owned 0 end with the counts 1 of 2.
                    if (data.getLong(data.getColumnIndex("d_optional")) == 0) {
                        total_ing++;
                        if ((int) data.getLong(data.getColumnIndex("i_owned")) == 0) {
                            ing_you_have++;
                        }
                    }
                }

                final ItemViewHolder myViewHolder = (ItemViewHolder) holder;
                // The favorite state is copied into the holder so the star can toggle from that
                // field. It is read from the per-card query, so a rebound card shows the stored star.
                data.moveToFirst();
                // moveToFirst is needed because the counting loop left the cursor after the last
                // row. The drink comes from the same joins, so this query has at least one row.
                myViewHolder.favoriteVal = data.getInt(data.getColumnIndex("d_favorite"));
                data.close();
                myViewHolder.txtViewTitle.setText(drinkname);

                // The bytes are the WEBP data written by convertToByteArrOld. They are decoded
                // again on every bind.
                Bitmap icon = BitmapFactory.decodeByteArray(pictureBLOB, 0, pictureBLOB.length);
                myViewHolder.imgViewIcon.setImageBitmap(icon);
                myViewHolder.txtDrinkClass.setText(drinkClass);

                // progress bar color
                double x = (double) ing_you_have / (double) total_ing;
                // The owned fraction picks the bar's state. Below 0.49 the bar is selected, from
                // 0.49 up to below 0.999 it is enabled, and a full set leaves both off. For
                // example 1/3 = 0.33, 2/3 = 0.67 and 3/3 = 1.0 fall into the three branches in
                // turn. With no required links the division is 0/0, NaN, both comparisons are
                // false, and the last branch runs.
                if (x < .49){
                    myViewHolder.progressBar.setSelected(true);
                    myViewHolder.progressBar.setEnabled(false);
                } else if (x < .999){
                    myViewHolder.progressBar.setEnabled(true);
                    myViewHolder.progressBar.setSelected(false);
                } else {
                    myViewHolder.progressBar.setSelected(false);
                    myViewHolder.progressBar.setEnabled(false);
                }

                // setMax is called before setProgress, so the progress is measured against this
                // drink's own total.
                myViewHolder.txtLabel.setText(ing_you_have + "/" + total_ing + " Ingredients");
                myViewHolder.progressBar.setMax(total_ing);
                myViewHolder.progressBar.setProgress(ing_you_have);

                // The icon is set on every bind, so a recycled card does not keep the previous
                // drink's star.
                if (myViewHolder.favoriteVal == 1){
                    myViewHolder.favorite.setImageResource(R.drawable.ic_star_black_24dp);
                } else myViewHolder.favorite.setImageResource(R.drawable.ic_star_border_black_24dp);

                // The listener captures this drink's name and this holder, and it is replaced on
                // each bind, so a recycled card writes to the drink it currently shows.
                myViewHolder.favorite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (myViewHolder.favoriteVal == 0){
                            // The database is written first, and then the holder field and icon
                            // follow, so the next tap reads the value that was just stored.
                            sqLiteHelper.updateDrinkFavorite(1L, drinkname);
                            myViewHolder.favoriteVal = 1;
                            Animation anim = AnimationUtils.loadAnimation(NotificationsActivity.this, R.anim.scale);
                            myViewHolder.favorite.startAnimation(anim);
                            myViewHolder.favorite.setImageResource(R.drawable.ic_star_black_24dp);

                            // reload the list when the drink sort preference is 4
                            if (app_preferences.getInt("DrinkSortPref", 0) == 4){
                                filter(currentSearchText, currentDrinkType, currentSort);
                            }

                        } else {
                            // Same sequence in reverse: the database gets 0 first, then the field
                            // and the outline icon.
                            sqLiteHelper.updateDrinkFavorite(0L, drinkname);
                            myViewHolder.favoriteVal = 0;
                            Animation anim = AnimationUtils.loadAnimation(NotificationsActivity.this, R.anim.scale);
                            myViewHolder.favorite.startAnimation(anim);
                            myViewHolder.favorite.setImageResource(R.drawable.ic_star_border_black_24dp);

                            // reload the list when the drink sort preference is 4
                            if (app_preferences.getInt("DrinkSortPref", 0) == 4){
                                filter(currentSearchText, currentDrinkType, currentSort);
                            }
                        }
                    }
                });
            }
        }

        @Override
        public int getItemViewType(int position) {
            // header at position 0, drink cards after it
            if (position == 0){
                return TYPE_HEADER;
            } else {
                return TYPE_ITEM;
            }
        }

        @Override
        public int getItemCount() {
            // Both branches return count + 1, one header plus one card per cursor row, so with no
            // matching drinks only the header shows.
            if (cursor.getCount() == 0) return 1;
            else return cursor.getCount() + 1;
        }

        /**
         * Closes the old cursor before keeping the new one. A null cursor is stored without a
         * refresh, so the list is not asked to rebind.
         */
        public void swapCursor(Cursor c) {
            if (cursor != null) {
                cursor.close();
            }
            cursor = c;
            if (c != null) {
                notifyDataSetChanged();
            }
        }
    }
}
