/*
 * Shows the ingredient list from the INGREDIENTS table, read through
 * NotificationsActivity.sqLiteHelper, and lets the user mark ingredients, search by name, filter
 * by class and cycle through three sort orders. Three fields hold the active filter:
 * currentSearchText, currentIngredientType and currentSort. filter(), getAllItems() and a row tap
 * each build the same query from those fields and hand the resulting cursor to
 * MyAdapter.swapCursor, which closes the previous cursor. The adapter puts a header of nine class
 * tabs at position 0, so each data row sits one position above its cursor row. Theme, sort order
 * and the tutorial flag are kept in default SharedPreferences, and changing the theme or asking
 * for the tutorial restarts the activity so that onCreate applies the change. While the tutorial
 * flag is set, a chain of touch listeners moves an overlay through seven text steps and clears the
 * flag at the end.
 */
package norvetra.beyourownbartender.Activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.mikhaellopez.circularimageview.CircularImageView;

import norvetra.beyourownbartender.Helper.FocusView;
import norvetra.beyourownbartender.Helper.MyBounceInterpolator;
import norvetra.beyourownbartender.R;

public class DashboardActivity extends AppCompatActivity {

    ActionBarDrawerToggle toggle;
    MaterialSearchView searchView;
    FocusView focusView;
    TextView tutorialText;
    RecyclerView listView;
    /**
     * Kept across sort taps so the previous sort message can be cancelled before the next one is
     * shown, instead of queueing behind it.
     */
    Toast toast = null;
    /**
     * Default shared preferences, which hold "darkTheme", "tutorial" and "IngSortPref". They are
     * read in onCreate, in the options menu and in the adapter.
     */
    SharedPreferences app_preferences;

    /**
     * Active class filter, matched as a substring of i_type. It is set by filter() when a header
     * tab is tapped.
     */
    String currentIngredientType = "";
    /**
     * Latest search box text, matched as a substring of i_name. The search listener updates it
     * before calling filter().
     */
    String currentSearchText = "";
    /**
     * ORDER BY clause appended to every ingredient query; it always holds one of the sortArr
     * entries.
     */
    String currentSort = "";

    MyAdapter adapter;
    /**
     * Indexed by the stored "IngSortPref" value: 0 groups by class and then by name, 1 sorts by
     * name A-Z, and 2 sorts by name Z-A.
     */
    String[] sortArr = {"i_type ASC, i_name ASC", "i_name ASC", "i_name DESC"};//by class, A-Z, Z-A

    /**
     * Builds the screen in a fixed order: theme, layout, drawer and toolbar, search, tutorial,
     * buttons, then the list. The theme must be applied before setContentView so that the inflated
     * views take its styles.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app_preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        if (app_preferences.getBoolean("darkTheme",false)) {
            setTheme(R.style.DarkTheme);
        } else {
            setTheme(R.style.LightTheme);
        }
        setContentView(R.layout.fragment_dashboard);

        Toolbar toolbar = findViewById(R.id.toolbar);
        DrawerLayout drawerView = findViewById(R.id.drawerLayout);
        NavigationView mDrawer = findViewById(R.id.navView);

        // With the dark theme on, the drawer item that toggles themes is relabeled and given a sun
        // icon, so it offers the light mode instead.
        if (app_preferences.getBoolean("darkTheme",false)) {
            MenuItem darkTheme = mDrawer.getMenu().findItem(R.id.darkTheme);
            darkTheme.setTitle("Light Mode");
            darkTheme.setIcon(R.drawable.ic_wb_sunny_black_24dp);
        }
        // The toggle listens to the drawer and is consulted first in onOptionsItemSelected, which
        // is how the home button opens and closes the drawer.
        toggle = new ActionBarDrawerToggle(this, drawerView, R.string.open, R.string.close);
        drawerView.addDrawerListener(toggle);
        toggle.syncState();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_drawing);

        setupDrawerContent(mDrawer);

        //Setup the search view
        searchView = findViewById(R.id.search_view);

        // currentSort must be set here, before getAllItems runs below, because that query appends
        // it. The default index 1 gives "i_name ASC". onOptionsItemSelected only ever stores 0, 1
        // or 2, which keeps this index inside sortArr.
        currentSort = sortArr[app_preferences.getInt("IngSortPref", 1)];
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke reruns the query, so the list narrows live as the user types, for
                // example from "Ru" to "Rum".
                currentSearchText = newText;
                filter(currentSearchText, currentIngredientType, currentSort);
                return true;
            }

        });

        // The drawer's tutorial entry sets this flag, and the tutorial's last step clears it.
        if(app_preferences.getBoolean("tutorial", false)) {
            runTutorialScreen();
        }

        Button btn = findViewById(R.id.home_button);
        Button btnNotify = findViewById(R.id.notification_button);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent home = new Intent(DashboardActivity.this, HomeActivity.class);
                startActivity(home);
            }
        });

        btnNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent home = new Intent(DashboardActivity.this, NotificationsActivity.class);
                startActivity(home);
            }
        });


        listView = findViewById(R.id.recyclerView);

        // Any exception while building the adapter or configuring the list lands in the catch
        // below, which shows an error dialog in place of a working list.
        try {
            adapter = new MyAdapter(this, getAllItems());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext());

            listView.setAdapter(adapter);
            listView.setLayoutManager(linearLayoutManager);


            // set the layout animation controller
            LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation);

            listView.setLayoutAnimation(animationController);

            //ListView listener for the animation
            listView.setLayoutAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // On the first layout, child 0 is the header row at adapter position 0.
                    // Clearing its animation keeps the tab bar still while the rows below play the
                    // entry animation.
                    View view = listView.getLayoutManager().getChildAt(0);
                    view.clearAnimation();
                }
                @Override
                public void onAnimationRepeat(Animation animation) {
                    // Dummy
                }
                @Override
                public void onAnimationEnd(Animation animation) {
                    // Dummy
                }
            });

        } catch (Exception e) {
            // The dialog cannot be dismissed with back or by tapping outside, so the user must
            // choose Retry or Return. The transparent window lets the inflated layout's own
            // background show through.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            final View confirmationView = getLayoutInflater().inflate(R.layout.comfirmation_dialog, null);
            builder.setView(confirmationView);
            final AlertDialog alertDialog = builder.create();

            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.show();

            // The layout's cancel button becomes Retry and its confirm button becomes Return;
            // their roles come only from the labels and handlers set here.
            Button retryBtn = alertDialog.findViewById(R.id.btn_cancel);
            Button returnBtn = alertDialog.findViewById(R.id.btn_confirm);
            TextView confirmationText = alertDialog.findViewById(R.id.confirmationText);
            TextView confirmationSubText = alertDialog.findViewById(R.id.confirmationSubText);

            confirmationText.setText("An Error has Occurred.");
            confirmationSubText.setText("It looks like the Ingredient Database has been deleted. If this issue persists try resetting the ingredients in the Restore tab or reinstalling the app.");
            returnBtn.setText("Return");
            retryBtn.setText("Retry");

            retryBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    // Retry starts a fresh copy of this activity and finishes this one, so
                    // onCreate runs the query again.
                    Intent refresh = new Intent(DashboardActivity.this, DashboardActivity.class);
                    startActivity(refresh);
                    finish();
                }
            });

            returnBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    // Return opens NotificationsActivity without finishing this screen.
                    Intent refresh = new Intent(DashboardActivity.this, NotificationsActivity.class);
                    startActivity(refresh);
                }
            });

        }

        final FloatingActionButton fab = findViewById(R.id.AddIngBtn);
        // This runs even when the adapter setup failed, because listView was found before the try
        // block.
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Scrolling toward the end of the list hides the add button, and scrolling back
                // shows it again. The isShown checks avoid restarting a hide or show that is
                // already in effect.
                if (dy > 0) {
                    if(fab.isShown())
                        fab.hide();
                } else if (dy < 0) {
                    if(!fab.isShown())
                        fab.show();
                }
            }
        });


        // Opens ingredient creation with a slide transition; overridePendingTransition has to
        // follow startActivity to apply to that launch.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent addIng = new Intent(DashboardActivity.this, CreateIngredientActivity.class);
                startActivity(addIng);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

    }

    /**
     * Moves the overlay through the seven texts in textArr. Each touch handler installs the next
     * handler on focusView before returning, so touch n shows step n. tutorialHelperStart tears
     * down the current overlay and builds the next FocusView, and tutorialHelperEnd attaches that
     * view with its text. Steps therefore run strictly in order, and focusView and tutorialText
     * are replaced at every step.
     */
    private void runTutorialScreen() {
        final String[] textArr = {"Drinks:\n\nVisit the Drinks tab to utilize the ingredients chosen here. The more ingredients selected the more drinks you will be able to make.",
                "Ingredients:\n\nCurrent tab, used for selecting ingredients that you currently own.",
                "Glasses:\n\nVisit the Glasses tab to learn about the different types of glasses used in the app. These are broad to accommodate users with a limited glassware selection.",
                "Search:\n\nHere you can search by ingredient name. Ie. 'Rum' will result in 4 results. 151 Rum, Dark Rum, Light Rum, and Malibu Rum.",
                "Sort:\n\nIC - Sorts by ingredient class Ie. (Liquor, Liqueur, etc)\n\nAZ/ZA - Alphabetical and Reverse Alphabetical",
                "Filter:\n\n\n\n\n\nScroll Horizontally to see all 8 Ingredient Classes. Click a class to filter based on that type.",
                "Add Ingredient:\n\nTap to create your own ingredient. To add your new ingredient to a drink, either edit an existing drink or create a new drink with the ingredient."};

        final DrawerLayout drawerView = findViewById(R.id.drawerLayout);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Pixel width used to place the highlight. On a 1080-pixel-wide screen the x values below
        // come to 180, 540 and -180.
        final int screenWidth = displaymetrics.widthPixels;


        // First highlight, shown together with textArr[0] by the call at the end of this method.
        focusView = new FocusView(this, 150, screenWidth/2/3, -25, false,true);

        // Each touch on the overlay advances the tutorial to its next step
        focusView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {

                // Step 1 moves the highlight's x to screenWidth/2.
                tutorialHelperStart(drawerView, 150, screenWidth/2, -25, false,true);

                focusView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent e) {

                        // Step 2 passes a negative x, -(screenWidth/6).
                        tutorialHelperStart(drawerView, 150, -(screenWidth/6), -25, false,true);
                        focusView.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent e) {

                                // Steps 3 and 4 pass true for both flags, whereas steps 0 to 2
                                // pass false for the first flag.
                                tutorialHelperStart(drawerView, 80, -25, 25, true, true);
                                focusView.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View v, MotionEvent e) {

                                        tutorialHelperStart(drawerView, 80, -80, 25, true, true);
                                        focusView.setOnTouchListener(new View.OnTouchListener() {
                                            @Override
                                            public boolean onTouch(View v, MotionEvent e) {

                                                // Step 5 repeats tutorialHelperStart's teardown
                                                // inline, because that helper only builds FocusViews
                                                // with the six-argument constructor and this step
                                                // uses the five-argument one.
                                                Animation anim = AnimationUtils.loadAnimation(DashboardActivity.this, R.anim.fadeout);
                                                focusView.startAnimation(anim);
                                                drawerView.removeView(focusView);
                                                drawerView.removeView(tutorialText);

                                                focusView = new FocusView(DashboardActivity.this, 90, -10, 180, 260);
                                                focusView.setOnTouchListener(new View.OnTouchListener() {
                                                    @Override
                                                    public boolean onTouch(View v, MotionEvent e) {

                                                        tutorialHelperStart(drawerView, 100, -45, -100, true,true);

                                                        focusView.setOnTouchListener(new View.OnTouchListener() {
                                                            @Override
                                                            public boolean onTouch(View v, MotionEvent e) {
                                                                // The final touch removes the overlay and text. No
                                                                // tutorialHelperEnd follows, so the FocusView built
                                                                // here is never added and the screen is left clear.
                                                                tutorialHelperStart(drawerView, 0,0, 0,true,true);
                                                                SharedPreferences.Editor editor = app_preferences.edit();
                                                                editor.putBoolean("tutorial", false);
                                                                // commit writes before it returns, so the next
                                                                // onCreate sees the tutorial turned off.
                                                                editor.commit();
                                                                return true;
                                                            }
                                                        });

                                                        tutorialHelperEnd(drawerView, textArr, 6);
                                                        return true;
                                                    }
                                                });

                                                tutorialHelperEnd(drawerView, textArr, 5);
                                                return true;
                                            }
                                        });

                                        tutorialHelperEnd(drawerView, textArr, 4);
                                        return true;
                                    }
                                });

                                tutorialHelperEnd(drawerView, textArr, 3);
                                return true;
                            }
                        });

                        tutorialHelperEnd(drawerView, textArr, 2);
                        return true;
                    }
                });

                tutorialHelperEnd(drawerView, textArr, 1);
                return true;
            }
        });

        // Shows step 0 immediately; the touch listener set above waits for the first tap.
        tutorialHelperEnd(drawerView, textArr, 0);

    }

    /**
     * First half of a tutorial step: it fades out and removes the current overlay and text from
     * the drawer, then builds the next FocusView with the given geometry without attaching it.
     * tutorialHelperEnd must follow, or the new overlay never appears.
     */
    private void tutorialHelperStart(DrawerLayout drawerView, int radius, int x, int y, boolean useDpX, boolean useDpY ) {
        Animation anim = AnimationUtils.loadAnimation(DashboardActivity.this, R.anim.fadeout);
        focusView.startAnimation(anim);
        drawerView.removeView(focusView);
        drawerView.removeView(tutorialText);

        focusView = new FocusView(DashboardActivity.this, radius, x, y, useDpX, useDpY);
    }

    /**
     * Second half of a tutorial step: it puts textArr[index] on a new TextView and adds the
     * pending focusView and that text to the drawer. index must be within 0..6 for the tutorial's
     * array.
     */
    private void tutorialHelperEnd(DrawerLayout drawerView, String[] textArr, int index) {
        focusView.setClickable(false);
        tutorialText = new TextView(this);
        tutorialText.setText(textArr[index]);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Displays shorter than 1200 pixels get 20sp text and taller ones get 24sp; for example, a
        // 1920-pixel-tall screen gets 24sp.
        if(displaymetrics.heightPixels < 1200) {
            tutorialText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        } else {
            tutorialText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        }

        tutorialText.setPadding(90,30,90,30);
        tutorialText.setTextColor(getResources().getColor(R.color.gnt_white));

        // The text sits at a fixed 320 pixels from the top, not scaled by screen density.
        tutorialText.setY(320);
        // The text is added after the overlay, so it draws over it.
        drawerView.addView(focusView);
        drawerView.addView(tutorialText);

        Animation anim = AnimationUtils.loadAnimation(DashboardActivity.this, R.anim.fadein);
        focusView.startAnimation(anim);
    }

    /**
     * Requeries INGREDIENTS with substring matches on name and type, then swaps in the new cursor.
     * sortBy and ingType are saved to the fields so that later queries, from a row tap or
     * getAllItems, repeat the same filter. The name pattern comes from currentSearchText, which
     * callers keep up to date.
     */
    private void filter(String ingName, String ingType, String sortBy) {
        currentSort = sortBy;
        currentIngredientType = ingType;
        // ORDER BY is joined in as text because SQL placeholders bind values, not clauses;
        // currentSort always comes from sortArr. Name and type are bound as LIKE patterns, for
        // example "%Rum%" for the search "Rum".
        Cursor alteredCursor = NotificationsActivity.sqLiteHelper.getData("SELECT * FROM INGREDIENTS WHERE i_name LIKE ? AND i_type LIKE ? ORDER BY " + currentSort, new String[]{"%" + currentSearchText + "%", "%"+ currentIngredientType + "%"});
        // swapCursor closes the previous cursor, so no earlier cursor is read after this call.
        adapter.swapCursor(alteredCursor);
    }

    @Override
    protected void onDestroy() {
        // The list's cursor is released with the screen; the adapter is missing only when the
        // error dialog was shown.
        if (adapter != null)
            adapter.swapCursor(null);
        super.onDestroy();
    }

    /**
     * Sets the sort icon to match the stored order: 0 for class, 1 for A-Z, 2 for Z-A. Any other
     * value leaves the menu's default icon.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);

        MenuItem item = menu.findItem(R.id.action_search);
        item.setVisible(true);
        // Binds the search view to the action bar item, so tapping the item opens the search box.
        searchView.setMenuItem(item);

        MenuItem sortItem = menu.findItem(R.id.action_sort);
        sortItem.setVisible(true);

        if (app_preferences.getInt("IngSortPref", 1) == 0) {
            sortItem.setIcon(R.drawable.ic_ingredientclasssort);
        } else if (app_preferences.getInt("IngSortPref", 1) == 1) {
            sortItem.setIcon(R.drawable.ic_alphabeticalsort);
        } else if (app_preferences.getInt("IngSortPref", 1) == 2) {
            sortItem.setIcon(R.drawable.ic_oppalphabeticalsort);
        }

        return true;
    }

    //Deal with the navigation drawer and its buttons.
    public void selectItemDrawer(MenuItem item) {
        // Handles drawer taps. The tutorial and theme entries store their flag and restart this
        // activity, because both values are only read in onCreate. The other entries open their
        // screens on top of this one.
        switch (item.getItemId()) {
            case R.id.tutorial: {
                SharedPreferences.Editor editor = app_preferences.edit();
                editor.putBoolean("tutorial", true);
                editor.commit();
                // Finishing after starting the new copy keeps only one instance of this screen on
                // the back stack.
                startActivity(new Intent(DashboardActivity.this, DashboardActivity.class));
                finish();
                break;
            }
            case R.id.resetDrinks: {
                Intent drinkReset = new Intent(DashboardActivity.this, ResetDrinksActivity.class);
                startActivity(drinkReset);
                overridePendingTransition(R.anim.slide_in_right_fast, R.anim.slide_out_left_fast);
                break;
            }
            case R.id.info: {
                Intent info = new Intent(DashboardActivity.this, infoActivity.class);
                startActivity(info);
                break;
            }
            case R.id.createIngredient: {
                Intent addIng = new Intent(DashboardActivity.this, CreateIngredientActivity.class);
                startActivity(addIng);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            }
            case R.id.createDrink: {
                Intent addDrink = new Intent(DashboardActivity.this, DrinkEditActivity.class);
                addDrink.putExtra("drink", "");
                startActivity(addDrink);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            }
            case R.id.darkTheme: {

                // Flips the stored boolean; the restarted onCreate then picks the matching style.
                if (app_preferences.getBoolean("darkTheme",false)) {
                    SharedPreferences.Editor editor = app_preferences.edit();
                    editor.putBoolean("darkTheme", false);
                    editor.commit();
                } else {
                    SharedPreferences.Editor editor = app_preferences.edit();
                    editor.putBoolean("darkTheme", true);
                    editor.commit();
                }

                startActivity(new Intent(DashboardActivity.this, DashboardActivity.class));
                finish();
                break;
            }

        }
    }

    //Setup the drawer variables and their behavior
    private void setupDrawerContent(NavigationView navigationView) {
        // Routes every drawer tap to selectItemDrawer and reports it as handled.
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        selectItemDrawer(item);
                        return true;
                    }
                });
    }



    // Behavior for when items in the action bar are selected.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Pass the event to ActionBarDrawerToggle, so it can handle the selection.
        if (toggle.onOptionsItemSelected(item)) {
            return true;
        }

        // Each tap advances the stored order one step through the cycle 0, 1, 2 and back to 0,
        // that is class, A-Z, Z-A, class. The icon, a toast naming the new order, the preference
        // and the list query all change together.
        if (item.getItemId() == R.id.action_sort) {
            if (app_preferences.getInt("IngSortPref", 1) == 0) {
                // Cancelling the previous toast means rapid taps show only the newest order.
                if (toast != null) {
                    toast.cancel();
                }
                toast = Toast.makeText(DashboardActivity.this, "Sorted By: Alphabetical", Toast.LENGTH_LONG);
                toast.show();
                item.setIcon(R.drawable.ic_alphabeticalsort);
                SharedPreferences.Editor editor = app_preferences.edit();
                editor.putInt("IngSortPref", 1);
                editor.commit();

                // Passes the new order explicitly; filter then saves it into currentSort.
                filter(currentSearchText, currentIngredientType, sortArr[1]);
            } else if (app_preferences.getInt("IngSortPref", 1) == 1) {
                if (toast != null) {
                    toast.cancel();
                }
                toast = Toast.makeText(DashboardActivity.this, "Sorted By: Reverse Alphabetical", Toast.LENGTH_LONG);
                toast.show();
                item.setIcon(R.drawable.ic_oppalphabeticalsort);

                SharedPreferences.Editor editor = app_preferences.edit();
                editor.putInt("IngSortPref", 2);
                editor.commit();

                filter(currentSearchText, currentIngredientType, sortArr[2]);
            } else if (app_preferences.getInt("IngSortPref", 1) == 2) {
                if (toast != null) {
                    toast.cancel();
                }
                toast = Toast.makeText(DashboardActivity.this, "Sorted By: Ingredient Class", Toast.LENGTH_LONG);
                toast.show();
                item.setIcon(R.drawable.ic_ingredientclasssort);

                SharedPreferences.Editor editor = app_preferences.edit();
                editor.putInt("IngSortPref", 0);
                editor.commit();

                filter(currentSearchText, currentIngredientType,  sortArr[0]);
            }
        }

        // Returns the superclass's answer, including for the sort item.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Same query as filter(), built from the current fields. It supplies the adapter's first
     * cursor.
     */
    private Cursor getAllItems() {
        return NotificationsActivity.sqLiteHelper.getData("SELECT * FROM INGREDIENTS WHERE i_name LIKE ? AND i_type LIKE ? ORDER BY " + currentSort, new String[]{"%" + currentSearchText + "%", "%" + currentIngredientType + "%"});
    }

    /**
     * Shows a header row of nine class tabs at position 0 and one row per cursor row after it, so
     * adapter position p displays cursor row p-1. The adapter owns its cursor and closes it on
     * every swap.
     */
    public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        Context context;
        private final static int TYPE_HEADER = 0;
        private final static int TYPE_ITEM = 1;
        Cursor cursor;
        /**
         * Cursor row of the last tapped item, or -2 when there is none. -2 never equals a bound
         * row's pos, which is always 0 or more. onBindViewHolder reads and resets it so the tap
         * animation plays only once.
         */
        int clickedPos = -2;
        int viewType;

        /**
         * Holds one ingredient row's views; the whole row is the tap target.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public CircularImageView imgViewIcon;
            public TextView txtViewTitle;
            public TextView txtViewSubTitle;
            public TextView txtViewClass;
            public View itemLayoutView;
            public View sidePanel;

            public ItemViewHolder(View itemLayoutView) {
                super(itemLayoutView);
                this.itemLayoutView = itemLayoutView;
                txtViewTitle = itemLayoutView.findViewById(R.id.header_id);
                txtViewSubTitle = itemLayoutView.findViewById(R.id.sub_id);
                txtViewClass = itemLayoutView.findViewById(R.id.ingClassText);
                imgViewIcon = itemLayoutView.findViewById(R.id.imageView);
                sidePanel = itemLayoutView.findViewById(R.id.sidePanel);
                itemLayoutView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {

                    // Converts adapter position to cursor row, so position 3 becomes row 2. A tap
                    // sets i_owned for that name to 1 if it was 0 and to 0 otherwise, then
                    // requeries with the current filter so the list shows the stored value.
                    int posButton = (getPosition() - 1);
                    cursor.moveToPosition(posButton);
                    String ing_name = cursor.getString(cursor.getColumnIndex("i_name"));
                    int ing_owned = (int) cursor.getLong(cursor.getColumnIndex("i_owned"));
                     if (ing_owned == 0) {
                         NotificationsActivity.sqLiteHelper.updateDataIngredients(1L, ing_name);
                     } else {
                         NotificationsActivity.sqLiteHelper.updateDataIngredients(0L, ing_name);
                     }
                     Cursor currentCursor = NotificationsActivity.sqLiteHelper.getData("SELECT * FROM INGREDIENTS WHERE i_name LIKE ? AND i_type LIKE ? ORDER BY " + currentSort, new String[]{"%" + currentSearchText + "%", "%" + currentIngredientType + "%"});
                     // The old cursor is closed here, so its values must be read before this call,
                     // as is done above.
                     swapCursor(currentCursor); // new cursor provided

                     // Recorded before the row is rebound, so onBindViewHolder sees it and plays
                     // the shake and bounce on this row.
                     clickedPos = posButton;
                     // Adding 1 converts the cursor row back to its adapter position.
                     notifyItemChanged(posButton + 1);

            }
        }

        /**
         * Holds the nine class tabs: textView1 is "All Ingredients" and textView2 to textView9 are
         * the individual classes.
         */
        public class HeaderViewHolder extends RecyclerView.ViewHolder {
            public TextView txtViewTitle;
            public TextView textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9;
            /**
             * Index 0..8 of the tab currently marked as selected. It starts at 0, the
             * all-ingredients tab.
             */
            public int active;

            public HeaderViewHolder(View itemLayoutView) {
                super(itemLayoutView);
                txtViewTitle = itemLayoutView.findViewById(R.id.header_id);
                textView1 = itemLayoutView.findViewById(R.id.textView1);
                textView2 = itemLayoutView.findViewById(R.id.textView2);
                textView3 = itemLayoutView.findViewById(R.id.textView3);
                textView4 = itemLayoutView.findViewById(R.id.textView4);
                textView5 = itemLayoutView.findViewById(R.id.textView5);
                textView6 = itemLayoutView.findViewById(R.id.textView6);
                textView7 = itemLayoutView.findViewById(R.id.textView7);
                textView8 = itemLayoutView.findViewById(R.id.textView8);
                textView9 = itemLayoutView.findViewById(R.id.textView9);
                active = 0;
            }
        }


        public MyAdapter(Context context, Cursor cursor) {
            this.context = context;
            this.cursor = cursor;
            // If the cursor is null, this call throws; the exception reaches the catch in
            // onCreate, which shows the error dialog.
            cursor.getCount();
        }

        /**
         * Position 0 inflates the header layout, and every other position inflates the row layout.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            this.viewType = viewType;
            if (viewType == TYPE_HEADER) {
                View itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dashboardheader, viewGroup, false);
                return new HeaderViewHolder(itemLayoutView);
            } else if (viewType == TYPE_ITEM) {
                View itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dashboardrow, viewGroup, false);

                return new ItemViewHolder(itemLayoutView);
            }
            // Reached only for a view type that getItemViewType never returns.
            throw new RuntimeException("There is no type that matches the type " + viewType);
        }

        /**
         * Binds either the header or a data row. Header listeners are reattached on every bind. A
         * data row reads its cursor row, fills its views and, if it was just tapped, animates.
         */
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            viewType = getItemViewType(position);

            if (viewType == TYPE_HEADER) {
                // Labels for the nine tabs, in the same order as textView1 to textView9 and as the
                // indices stored in active.
                final String[] textArr = {"All Ingredients", "Liquor", "Liqueur", "Mixers", "Juices", "Pantry Items", "Beers", "Wine", "Garnishes"};
                final HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                // Every tab follows the same steps. A tap on the already active tab is ignored;
                // otherwise the tab gets a bullet line and the selected color, the list is
                // requeried with that class, the previously active tab is reset, and the new index
                // is recorded. The reset must run before active changes, because it reads the old
                // index.
                headerViewHolder.textView1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (headerViewHolder.active != 0) {
                            headerViewHolder.textView1.setText(textArr[0] + "\n\u2022");
                            headerViewHolder.textView1.setGravity(Gravity.CENTER);
                            headerViewHolder.textView1.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.selectedOutside));
                            filter(currentSearchText, "", currentSort);
                            resetHeaderColors(headerViewHolder, textArr, headerViewHolder.active);
                            headerViewHolder.active = 0;
                        }
                    }
                });
                headerViewHolder.textView2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (headerViewHolder.active != 1) {
                            headerViewHolder.textView2.setText(textArr[1] + "\n\u2022");
                            headerViewHolder.textView2.setGravity(Gravity.CENTER);
                            headerViewHolder.textView2.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.selectedOutside));
                            filter(currentSearchText, textArr[1], currentSort);
                            resetHeaderColors(headerViewHolder, textArr, headerViewHolder.active);
                            headerViewHolder.active = 1;
                        }
                    }
                });
                headerViewHolder.textView3.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (headerViewHolder.active != 2) {
                            headerViewHolder.textView3.setText(textArr[2] + "\n\u2022");
                            headerViewHolder.textView3.setGravity(Gravity.CENTER);
                            headerViewHolder.textView3.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.selectedOutside));
                            filter(currentSearchText, textArr[2], currentSort);
                            resetHeaderColors(headerViewHolder, textArr, headerViewHolder.active);
                            headerViewHolder.active = 2;
                        }
                    }
                });
                headerViewHolder.textView4.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (headerViewHolder.active != 3) {
                            headerViewHolder.textView4.setText(textArr[3] + "\n\u2022");
                            headerViewHolder.textView4.setGravity(Gravity.CENTER);
                            headerViewHolder.textView4.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.selectedOutside));
                            // Plural labels are shortened by one character before being used as
                            // the pattern. "Mixers" (6 characters) becomes "Mixer", and "Juices",
                            // "Pantry Items" and "Beers" below are shortened the same way.
                            filter(currentSearchText, textArr[3].substring(0,textArr[3].length()-1), currentSort);
                            resetHeaderColors(headerViewHolder, textArr, headerViewHolder.active);
                            headerViewHolder.active = 3;
                        }
                    }
                });
                headerViewHolder.textView5.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (headerViewHolder.active != 4) {
                            headerViewHolder.textView5.setText(textArr[4] + "\n\u2022");
                            headerViewHolder.textView5.setGravity(Gravity.CENTER);
                            headerViewHolder.textView5.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.selectedOutside));
                            filter(currentSearchText, textArr[4].substring(0,textArr[4].length()-1), currentSort);
                            resetHeaderColors(headerViewHolder, textArr, headerViewHolder.active);
                            headerViewHolder.active = 4;
                        }
                    }
                });
                headerViewHolder.textView6.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (headerViewHolder.active != 5) {
                            headerViewHolder.textView6.setText(textArr[5] + "\n\u2022");
                            headerViewHolder.textView6.setGravity(Gravity.CENTER);
                            headerViewHolder.textView6.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.selectedOutside));
                            filter(currentSearchText, textArr[5].substring(0,textArr[5].length()-1), currentSort);
                            resetHeaderColors(headerViewHolder, textArr, headerViewHolder.active);
                            headerViewHolder.active = 5;
                        }
                    }
                });
                headerViewHolder.textView7.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (headerViewHolder.active != 6) {
                            headerViewHolder.textView7.setText(textArr[6] + "\n\u2022");
                            headerViewHolder.textView7.setGravity(Gravity.CENTER);
                            headerViewHolder.textView7.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.selectedOutside));
                            filter(currentSearchText, textArr[6].substring(0,textArr[6].length()-1), currentSort);
                            resetHeaderColors(headerViewHolder, textArr, headerViewHolder.active);
                            headerViewHolder.active = 6;
                        }
                    }
                });
                headerViewHolder.textView8.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (headerViewHolder.active != 7) {
                            headerViewHolder.textView8.setText(textArr[7] + "\n\u2022");
                            headerViewHolder.textView8.setGravity(Gravity.CENTER);
                            headerViewHolder.textView8.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.selectedOutside));
                            // "Wine", like "Liquor" and "Liqueur", is passed whole.
                            filter(currentSearchText, textArr[7], currentSort);
                            resetHeaderColors(headerViewHolder, textArr, headerViewHolder.active);
                            headerViewHolder.active = 7;
                        }
                    }
                });
                headerViewHolder.textView9.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (headerViewHolder.active != 8) {
                            headerViewHolder.textView9.setText(textArr[8] + "\n\u2022");
                            headerViewHolder.textView9.setGravity(Gravity.CENTER);
                            headerViewHolder.textView9.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.selectedOutside));
                            // This label is shortened by two characters: "Garnishes" (9
                            // characters) becomes "Garnish".
                            filter(currentSearchText, textArr[8].substring(0,textArr[8].length()-2), currentSort);
                            resetHeaderColors(headerViewHolder, textArr, headerViewHolder.active);
                            headerViewHolder.active = 8;
                        }
                    }
                });

            }
            if (viewType == TYPE_ITEM) {
                // Adapter position p reads cursor row p-1.
                int pos = position - 1;

                // If the cursor has no such row, the holder is left as it was.
                if (!cursor.moveToPosition(pos)) {
                    return;
                }

                String ing_name = cursor.getString(cursor.getColumnIndex("i_name"));
                byte[] ing_pic = cursor.getBlob(cursor.getColumnIndex("i_pic"));
                String ing_desc = cursor.getString(cursor.getColumnIndex("i_desc"));
                int ing_owned = (int)cursor.getLong(cursor.getColumnIndex("i_owned"));
                String ing_type = cursor.getString(cursor.getColumnIndex("i_type"));
                // owned is true when i_owned is 0. That case gets the primary-color side panel
                // below; any other value gets the theme's unselected color.
                final boolean owned = (ing_owned == 0);

                final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

                itemViewHolder.txtViewTitle.setText(ing_name);
                itemViewHolder.txtViewSubTitle.setText(ing_desc);

                // Decodes the stored image bytes into a new bitmap on every bind.
                Bitmap bitmap = BitmapFactory.decodeByteArray(ing_pic, 0, ing_pic.length);
                itemViewHolder.imgViewIcon.setImageBitmap(bitmap);
                itemViewHolder.txtViewClass.setText(ing_type);

                final View row = holder.itemView;
                final int selectedColor = getResources().getColor(R.color.colorPrimary);
                final int deselectedColor;


                if(!owned) {
                    if (app_preferences.getBoolean("darkTheme",false)) {
                        // The unselected color depends on the theme stored in preferences.
                        deselectedColor = getResources().getColor(R.color.notSelectedOutsideDark);
                    } else {
                        deselectedColor = getResources().getColor(R.color.notSelectedOutside);
                    }

                    itemViewHolder.sidePanel.setBackgroundColor(deselectedColor);

                    // Only the tapped row animates: first a scale animation, then, when it ends, a
                    // second scale with a bounce interpolator. The two branches use different
                    // interpolator settings.
                    if(pos == clickedPos) {
                        final Animation animShake = AnimationUtils.loadAnimation(DashboardActivity.this, R.anim.scale);
                        final Animation animBounce = AnimationUtils.loadAnimation(DashboardActivity.this, R.anim.scale2);

                        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.1, 20);
                        animBounce.setInterpolator(interpolator);

                        row.startAnimation(animShake);
                        animShake.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {}
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                row.startAnimation(animBounce);
                            }
                            @Override
                            public void onAnimationRepeat(Animation animation) {}
                        });
                        // Resetting to -2 means a later rebind of this row, for example after
                        // scrolling, does not repeat the animation.
                        clickedPos = -2;
                    }

                } else {
                    itemViewHolder.sidePanel.setBackgroundColor(selectedColor);

                    if(pos == clickedPos) {
                        final Animation animShake = AnimationUtils.loadAnimation(DashboardActivity.this, R.anim.scale);
                        final Animation animBounce = AnimationUtils.loadAnimation(DashboardActivity.this, R.anim.scale2);
                        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.17, 10);
                        animBounce.setInterpolator(interpolator);

                        row.startAnimation(animShake);
                        animShake.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {}
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                row.startAnimation(animBounce);
                            }
                            @Override
                            public void onAnimationRepeat(Animation animation) {}
                        });

                        clickedPos = -2;
                    }
                }

            }
        }

        /**
         * Restores tab i to its plain label, without the bullet line, and to the unselected color.
         * An index outside 0..8 changes nothing.
         */
        public void resetHeaderColors(HeaderViewHolder h, String[] textArr, int i) {
            if (i == 0) {
                h.textView1.setText(textArr[0]);
                h.textView1.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.notSelectedOutside));
            } else if (i == 1) {
                h.textView2.setText(textArr[1]);
                h.textView2.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.notSelectedOutside));
            } else if (i == 2) {
                h.textView3.setText(textArr[2]);
                h.textView3.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.notSelectedOutside));
            } else if (i == 3) {
                h.textView4.setText(textArr[3]);
                h.textView4.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.notSelectedOutside));
            } else if (i == 4) {
                h.textView5.setText(textArr[4]);
                h.textView5.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.notSelectedOutside));
            } else if (i == 5) {
                h.textView6.setText(textArr[5]);
                h.textView6.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.notSelectedOutside));
            } else if (i == 6) {
                h.textView7.setText(textArr[6]);
                h.textView7.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.notSelectedOutside));
            } else if (i == 7) {
                h.textView8.setText(textArr[7]);
                h.textView8.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.notSelectedOutside));
            } else if (i == 8) {
                h.textView9.setText(textArr[8]);
                h.textView9.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.notSelectedOutside));
            }
        }

        @Override
        public int getItemCount() {
            if (cursor == null) {
               return 0;
            } else {
               // Adds one for the header. A null cursor, as after onDestroy, yields zero items,
               // not even the header.
               return cursor.getCount() + 1;
            }
        }

        /**
         * Closes the current cursor and adopts the new one. When given null, as from onDestroy,
         * nothing is refreshed; otherwise the whole list is rebound.
         */
        public void swapCursor(Cursor newCursor) {

            if (cursor != null) {
                cursor.close();
            }

            cursor = newCursor;

            if (cursor != null) {
                this.notifyDataSetChanged();
            }

        }

        @Override
        public int getItemViewType(int position) {
            // Only position 0 is a header, so a list with a non-zero count always has exactly one
            // header.
            return position == 0 ? TYPE_HEADER : TYPE_ITEM;
        }


    }
}
