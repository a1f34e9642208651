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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import norvetra.beyourownbartender.Helper.FocusView;
import norvetra.beyourownbartender.Helper.SQLiteHelper;
import norvetra.beyourownbartender.R;

public class NotificationsActivity extends AppCompatActivity {

    MyAdapter adapter;
    int countRefreshedAd = 0;
    TextView tutorialText;
    Toast toast = null;
    SharedPreferences app_preferences;
    /**
     * Each entry is appended verbatim after ORDER BY in filter(), so only these fixed strings
     * should ever reach it. Entry 0 sums i_owned over a drink's ingredients, counting optional
     * ones as 0, and breaks ties by name.
     */
    String[] sortArr = new String[]{"SUM(CASE WHEN id.d_optional = 1 Then 0 ELSE " +
            "i.i_owned END) ASC,d.d_name ASC", "d.d_type ASC", "d.d_name ASC", "d.d_name DESC", "d.d_favorite DESC"};
    String currentDrinkType = "";
    String currentSearchText = "";
    String currentSort = "";
    int currentVersion = 2;
    boolean canBack = true;

    ActionBarDrawerToggle toggle;
    MaterialSearchView searchView;

    public static SQLiteHelper sqLiteHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base theme is set before super.onCreate. The preference theme replaces it before
        // setContentView so the layout inflates with the chosen colors.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);

        app_preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        if (app_preferences.getBoolean("darkTheme", false)) {
            setTheme(R.style.DarkTheme);
        } else {
            setTheme(R.style.LightTheme);
        }
        setContentView(R.layout.fragment_notifications);

        // The tables are created with IF NOT EXISTS, so running this on every start leaves
        // existing data untouched.
        sqLiteHelper = new SQLiteHelper(this, "BYOBDB.sqlite", null, 1);
        sqLiteHelper.queryData("CREATE TABLE IF NOT EXISTS INGREDIENTS ( i_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, i_name varchar(30) NOT NULL, i_desc varchar(140), i_pic BLOB NOT NULL, i_type varchar(30) NOT NULL, i_owned LONG NOT NULL)");
        sqLiteHelper.queryData("CREATE TABLE IF NOT EXISTS DRINKS ( d_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, d_name varchar(30) NOT NULL, d_pic BLOB NOT NULL, d_type varchar(30) NOT NULL, d_favorite varchar(1) NOT NULL, d_method varchar(1000), d_notes varchar(1000))");
        sqLiteHelper.queryData("CREATE TABLE IF NOT EXISTS ING2DRINKS ( i2d_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, i_name varchar(30) NOT NULL, d_name varchar(30) NOT NULL, d_measurement DOUBLE NOT NULL, d_measureType varchar(20) NOT NULL, d_number varchar(2) NOT NULL)");
        sqLiteHelper.queryData("CREATE TABLE IF NOT EXISTS RESETDRINKS ( d_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, d_name varchar(30) NOT NULL, d_pic BLOB NOT NULL, d_type varchar(30) NOT NULL, d_favorite varchar(1) NOT NULL, d_method varchar(1000), d_notes varchar(1000))");
        sqLiteHelper.queryData("CREATE TABLE IF NOT EXISTS RESETING2DRINKS ( i2d_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, i_name varchar(30) NOT NULL, d_name varchar(30) NOT NULL, d_measurement DOUBLE NOT NULL, d_measureType varchar(20) NOT NULL, d_number varchar(2) NOT NULL, d_optional varchar(1) NOT NULL)");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);

        NavigationView navView = (NavigationView) findViewById(R.id.navView);
        // In dark mode the menu item is relabelled to offer switching back to light mode.
        if (app_preferences.getBoolean("darkTheme", false)) {
            MenuItem item = navView.getMenu().findItem(R.id.darkTheme);
            item.setTitle("Light Mode");
            item.setIcon(R.drawable.ic_wb_sunny_black_24dp);
        }
        toggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.open, R.string.close);

        drawerLayout.addDrawerListener(toggle);
        // syncState after registering the toggle keeps the drawer indicator in step with the
        // drawer's current state.
        toggle.syncState();


        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_drawing);
        setupDrawerContent(navView);

        searchView = findViewById(R.id.search_view);

        // The stored DrinkSortPref is an index into sortArr, so the order of sortArr must match
        // the order the sort choices are saved in (MI, DC, AZ, ZA, FD in the tutorial text). An
        // index outside 0..4 throws here.
        currentSort = sortArr[app_preferences.getInt("DrinkSortPref", 0)];
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the search view. Results already
                // update on every text change below.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                currentSearchText = newText;
                filter(currentSearchText, currentDrinkType, currentSort);
                return true;
            }
        });

        Button home = (Button) findViewById(R.id.home_button);
        Button dashboard = (Button) findViewById(R.id.dashboard_button);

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


        // First run: the database is filled on a worker thread behind a dialog that cannot be
        // dismissed. The activity then restarts itself. Because VersionNumber now equals
        // currentVersion and tutorial is true, the restarted activity takes the normal branch and
        // shows the tutorial.
        if (app_preferences.getBoolean("isFirstTime", true)) {
            //Dialog to block user from exiting while db loads up
            canBack = false;
            final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            final View alertView = getLayoutInflater().inflate(R.layout.progress_bar, null);

            dialogBuilder.setView(alertView);
            AlertDialog alertDialog = dialogBuilder.create();
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.show();
            TextView progressText = alertDialog.findViewById(R.id.textView);
            progressText.setText("Performing First Time Setup\nPlease Wait...");

            //Perform add data to db in background thread
            new Thread(new Runnable() {
                @Override
                public void run() {
                    initializeIngredients(alertView);
                    initializeDrinks(true, alertView);

                    SharedPreferences.Editor editor = app_preferences.edit();
                    editor.putInt("VersionNumber", currentVersion);
                    editor.putBoolean("tutorial", true);
                    // Uses commit rather than apply so the values are on disk before the restart
                    // below reads them.
                    editor.commit();

                    Intent i = new Intent(NotificationsActivity.this, NotificationsActivity.class);
                    startActivity(i);
                }
            }).start();

        } else if (app_preferences.getInt("VersionNumber", 1) != currentVersion) {
            update(app_preferences.getInt("VersionNumber", 1));
        } else {
            final RecyclerView listView = (RecyclerView) findViewById(R.id.recyclerView);
            ((SimpleItemAnimator) listView.getItemAnimator()).setSupportsChangeAnimations(false);
            try {
                // getAllItems throwing is treated as the drink tables being gone. The dialog below
                // offers a retry or a full reset.
                adapter = new MyAdapter(this, getAllItems());
                listView.setAdapter(adapter);

                listView.setLayoutManager(new LinearLayoutManager(getBaseContext()));

                listView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation));

                listView.setLayoutAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation arg0) {
                        // Takes the first row out of the layout animation as soon as the animation
                        // starts.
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
                final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                View alertView = getLayoutInflater().inflate(R.layout.comfirmation_dialog, null);

                dialogBuilder.setView(alertView);
                final AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.setCancelable(false);
                alertDialog.show();

                Button cancel = (Button) alertDialog.findViewById(R.id.btn_cancel);
                Button continueOk = (Button) alertDialog.findViewById(R.id.btn_confirm);
                TextView confirmText = (TextView) alertDialog.findViewById(R.id.confirmationText);
                TextView confirmSubText = (TextView) alertDialog.findViewById(R.id.confirmationSubText);

                confirmText.setText("An Error has Occurred.");
                confirmSubText.setText("It looks like the Drink Database has been deleted. Would you like to factory reset the database or try again?");
                continueOk.setText("Restore");
                cancel.setText("Retry");

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        Intent i = new Intent(NotificationsActivity.this, NotificationsActivity.class);
                        startActivity(i);
                    }
                });
                continueOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Empties all five tables and clears every preference, including
                        // VersionNumber and the theme. The restart below then sees isFirstTime at
                        // its default of true and reruns first-time setup.
                        sqLiteHelper.clearDatabase("INGREDIENTS");
                        sqLiteHelper.clearDatabase("DRINKS");
                        sqLiteHelper.clearDatabase("ING2DRINKS");
                        sqLiteHelper.clearDatabase("RESETDRINKS");
                        sqLiteHelper.clearDatabase("RESETING2DRINKS");

                        SharedPreferences.Editor editor = app_preferences.edit();
                        editor.clear();
                        editor.commit();

                        alertDialog.dismiss();
                        Intent i = new Intent(NotificationsActivity.this, NotificationsActivity.class);
                        startActivity(i);
                    }
                });
            }
            final FloatingActionButton addDrink = (FloatingActionButton) findViewById(R.id.AddDrinkBtn);
            listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // dy > 0 means the list is scrolling toward later items, so the add button
                    // hides. Scrolling back shows it again.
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
                    Intent i = new Intent(NotificationsActivity.this, DrinkEditActivity.class);
                    i.putExtra("drink", "");
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });

            if (app_preferences.getBoolean("tutorial", false)) {
                runTutorialScreen();
            }
        }

    }
    FocusView focusView;
    /**
     * Seven steps, one per entry of strSet (indices 0..6). Each touch on the current overlay
     * installs the next listener and shows the next text, so the steps can only run in this nested
     * order.
     */
    private void runTutorialScreen(){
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

        final DrawerLayout drawerView = findViewById(R.id.drawerLayout);

        final DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        final int height = 150;
        // On a 1080 px wide screen this is 180, and step 1 below uses widthPixels / 2 = 540.
        final int width = displayMetrics.widthPixels / 6;
        int offsetX = -25;

        focusView = new FocusView(this,
                height, width, offsetX, false, true);
        focusView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                tutorialHelperStart(drawerView, height, displayMetrics.widthPixels / 2, -25, false, true);
                focusView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        tutorialHelperStart(drawerView, height, -(displayMetrics.widthPixels / 6), -25, false, true);
                        focusView.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                tutorialHelperStart(drawerView, 80, -25, 25, true, true);
                                focusView.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View v, MotionEvent event) {
                                        tutorialHelperStart(drawerView, 80, -80, 25, true, true);
                                        focusView.setOnTouchListener(new View.OnTouchListener() {
                                            @Override
                                            public boolean onTouch(View v, MotionEvent event) {
                                                Animation exitApp = AnimationUtils.loadAnimation(
                                                        NotificationsActivity.this, R.anim.fadeout);
                                                focusView.startAnimation(exitApp);
                                                drawerView.removeView(focusView);
                                                drawerView.removeView(tutorialText);
                                                // Step 5 builds its overlay with a different
                                                // FocusView constructor instead of going through
                                                // tutorialHelperStart.
                                                focusView = new FocusView(NotificationsActivity.this,
                                                        90, -10, 180, 260);
                                                focusView.setOnTouchListener(new View.OnTouchListener() {
                                                    @Override
                                                    public boolean onTouch(View v, MotionEvent event) {
                                                        tutorialHelperStart(drawerView, 100, -45, -100, true, true);
                                                        focusView.setOnTouchListener(new View.OnTouchListener() {
                                                            @Override
                                                            public boolean onTouch(View v, MotionEvent event) {
                                                                // Last touch: the old overlay and text are removed,
                                                                // and the new overlay is never added because
                                                                // tutorialHelperEnd is not called. The tutorial flag
                                                                // is cleared so it does not run on the next start.
                                                                tutorialHelperStart(drawerView, 0, 0, 0, true, true);
                                                                SharedPreferences.Editor editor = app_preferences.edit();
                                                                editor.putBoolean("tutorial", false);
                                                                editor.commit();
                                                                return true;
                                                            }
                                                        });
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
                return true;
            }
        });
        tutorialHelperEnd(drawerView, strSet, 0);

    }

    /**
     * Must run before tutorialHelperEnd. It removes the current overlay and text and replaces
     * focusView with a new instance, which tutorialHelperEnd then adds to the layout.
     */
    private void tutorialHelperStart(DrawerLayout drawerView, int height, int width, int offsetX, boolean isGlassesClicked, boolean isVisible) {
        Animation exitApp = AnimationUtils.loadAnimation(NotificationsActivity.this, R.anim.fadeout);
        focusView.startAnimation(exitApp);
        drawerView.removeView(focusView);
        drawerView.removeView(tutorialText);
        focusView = new FocusView(NotificationsActivity.this, height,
                width, offsetX, isGlassesClicked, isVisible);
    }

    /**
     * curPos indexes strSet and must be within 0..6. A new TextView is created for every step, and
     * the previous one is removed by tutorialHelperStart through the tutorialText field.
     */
    private void tutorialHelperEnd(final DrawerLayout drawerView, String[] strSet, int curPos) {
        focusView.setClickable(false);
        tutorialText = new TextView(NotificationsActivity.this);
        tutorialText.setText(strSet[curPos]);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Screens shorter than 1200 px get 20 sp text, others 24 sp. Padding and the 320 px
        // vertical offset are fixed pixel values.
        if (displayMetrics.heightPixels < 1200) {
            tutorialText.setTextSize(20);
        } else {
            tutorialText.setTextSize(24);
        }
        tutorialText.setPadding(90, 30, 90, 30);
        tutorialText.setTextColor(getResources().getColor(R.color.gnt_white));
        tutorialText.setY(320);

        // The overlay is added before the text, so the text draws above it.
        drawerView.addView(focusView);
        drawerView.addView(tutorialText);
        Animation startApp = AnimationUtils.loadAnimation(NotificationsActivity.this, R.anim.fadein);
        focusView.startAnimation(startApp);
    }

    // The search text is always taken from currentSearchText, not from the text argument
    private void filter(String text, String type, String sort) {
        // Stored so that later searches reuse the last type and sort, because the search listener
        // passes the current fields back in.
        currentSort = sort;
        currentDrinkType = type;
        // The sort is concatenated rather than bound because ORDER BY cannot take a ? parameter in
        // SQLite.
        String query = "SELECT d.d_name,d.d_pic,d.d_type,d.d_favorite FROM Drinks d JOIN ING2DRINKS " +
                "id ON id.d_name = d.d_name JOIN INGREDIENTS i ON i.i_name = id.i_name " +
                "WHERE d.d_name LIKE ? AND d.d_type LIKE ? OR d.d_name IN " +
                "(SELECT d.d_name FROM Drinks d JOIN ING2DRINKS " +
                "id ON id.d_name = d.d_name JOIN INGREDIENTS i ON " +
                "i.i_name = id.i_name WHERE i.i_name LIKE ? ) AND d.d_type LIKE ? " +
                "GROUP BY d.d_name ORDER BY " + currentSort;
        // The four values fill the placeholders in order: drink name, drink type, ingredient name,
        // drink type. Each is wrapped in % for a substring match, so typing "vod" matches any name
        // containing "vod", such as "Vodka".
        Cursor allItems = sqLiteHelper.getData(query, new String[]{"%" + currentSearchText + "%",
                "%" + currentDrinkType + "%", "%" + currentSearchText + "%", "%" + currentDrinkType + "%"});
        // Replaces the list contents with the new query result, so this relies on the adapter
        // built in the normal startup branch.
        adapter.swapCursor(allItems);
    }
}
