/*
 * Shows the app's home screen: a themed toolbar with a navigation drawer, dashboard and
 * notification buttons, and a list of glass types that can be narrowed by drink type and by search
 * text. The theme is read from default shared preferences before the layout is inflated. The
 * drawer's theme item rewrites that preference and restarts the activity. The inner adapter draws
 * a header row of eleven drink-type labels and then one row per glass, taken from three parallel
 * working lists it rebuilds from the activity's master lists. Header taps and search text changes
 * both go through filter, which stores the last drink type and search text in activity fields so
 * each input is combined with the other's latest value.
 */
package norvetra.beyourownbartender.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;
import java.util.Arrays;

import norvetra.beyourownbartender.R;

/**
 * onCreate must run before onCreateOptionsMenu and onOptionsItemSelected, since those dereference
 * searchView and toggle, and only onCreate assigns them.
 */
public class HomeActivity extends AppCompatActivity {

    /**
     * Kept in a field so the search listener calls filter on the same adapter instance the
     * RecyclerView displays.
     */
    MyAdapter adapter;
    /**
     * Default shared preferences that hold the "darkTheme" and "tutorial" flags, which this class
     * reads and writes.
     */
    SharedPreferences app_preferences;
    MaterialSearchView searchView;

    ActionBarDrawerToggle toggle;
    /**
     * The last search text and drink type, shared by the search listener and the header taps so
     * that each filter call reuses the other input's latest value. For example, typing "glass"
     * while Sours is selected calls filter("glass", "Sours"). The starting "All Drinks" equals
     * filterNames[0], which matches the header's starting active index of 0.
     */
    String currentSearchText = "";
    String currentDrinkType = "All Drinks";

    /**
     * glassNames, glasses and glassesDefinition are parallel lists, and index i in each must
     * describe the same glass. filter() picks entries by the fixed indexes 0 to 5, so reordering
     * or inserting here changes what every drink type shows.
     */
    ArrayList<String> glassNames = new ArrayList<>(Arrays.asList("Collins Glass", "Hurricane Glass", "Rocks Glass", "Shooter Glass", "Shot Glass", "Stemmed Glass"));
    /**
     * Drawable resource ids, one for each name in glassNames at the same index. onBindViewHolder
     * passes them to setImageResource.
     */
    ArrayList<Integer> glasses = new ArrayList<>(Arrays.asList(R.drawable.glass_collinsglass, R.drawable.glass_hurricaneglass, R.drawable.glass_rocksglass, R.drawable.glass_shooterglass, R.drawable.glass_shotglass, R.drawable.glass_stemmedglass));
    /**
     * Each row shows these descriptions word for word as its subtitle, indexed the same way as
     * glassNames.
     */
    ArrayList<String> glassesDefinition = new ArrayList<>(Arrays.asList("A glass tumbler which typically will contain 10-14 fluid Oz. It is cylindrical in shape and narrower and taller than a highball glass.", "A form of drinking glass which typically contains 20 fluid Oz. It is used to serve mixed drinks, particalarly the Hurricane, Blue Hawaii, and the Piña Colada.", "Also known as the old fashioned glass and the lowball glass, the rocks glass is a short tumbler used for serving spirits containing around 6-10 fluid Oz.", "Mixed drink that often contain multiple spirits unlike the shot glass. Most shooters hold 2-3 Oz.", "A straight drink directly poured from a bottle of liquor. Usually ranges in size from 1.25-1.5 Oz.", "A glass that stands on a stem above a base. The stem allows for the drinker to hold the glass without affecting the temperature of the drink."));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is chosen before setContentView because setTheme only affects views inflated
        // after it. A missing "darkTheme" key defaults to false, so the light theme is used.
        app_preferences = PreferenceManager.getDefaultSharedPreferences(this.getBaseContext());
        if (app_preferences.getBoolean("darkTheme", false)) {
            setTheme(R.style.DarkTheme);
        } else {
            setTheme(R.style.LightTheme);
        }
        setContentView(R.layout.activity_main);


        Toolbar toolbar = findViewById(R.id.toolbar);

        DrawerLayout mDrawer = findViewById(R.id.drawerLayout);
        NavigationView nvDrawer = findViewById(R.id.navView);
        // In dark mode the drawer's theme item is relabeled and given a sun icon, so it names the
        // switch it will make, back to light mode. Otherwise the menu's own title and icon stay.
        if(app_preferences.getBoolean("darkTheme", false)){
            MenuItem item = nvDrawer.getMenu().findItem(R.id.darkTheme);
            item.setTitle("Light Mode");
            item.setIcon(R.drawable.ic_wb_sunny_black_24dp);
        }
        // The toggle is registered as a drawer listener so it tracks open and close events.
        // syncState aligns its indicator with the drawer's current state.
        toggle = new ActionBarDrawerToggle(this, mDrawer, R.string.open, R.string.close);
        mDrawer.addDrawerListener(toggle);
        toggle.syncState();

        setSupportActionBar(toolbar);
        // The home button gets a custom icon. Its taps reach onOptionsItemSelected, where the
        // toggle opens or closes the drawer.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_drawing);
        setupDrawerContent(nvDrawer);
        searchView = findViewById(R.id.search_view);
        Button dashboardButton = findViewById(R.id.dashboard_button);
        Button notifications = findViewById(R.id.notification_button);
        // Both buttons start their activity on top of this one without finishing it, so back
        // returns here.
        dashboardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeActivity.this, DashboardActivity.class);
                startActivity(intent);
            }
        });

        notifications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeActivity.this, NotificationsActivity.class);
                startActivity(intent);
            }
        });
        // Declared final so the anonymous animation listener below can reach the list.
        final RecyclerView listView = findViewById(R.id.recyclerView);
        // The adapter gets clones because filter() clears its lists in place. Passing the master
        // lists directly would empty glassNames, glasses and glassesDefinition on the first filter
        // call, and every later filter would then find nothing to copy.
        adapter = new MyAdapter((ArrayList<String>) glassNames.clone(), (ArrayList<Integer>) glasses.clone(), (ArrayList<String>) glassesDefinition.clone());
        listView.setAdapter(adapter);
        listView.setLayoutManager(new LinearLayoutManager(this.getBaseContext()));
        // The layout animation plays as the list first lays out its rows.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation);
        listView.setLayoutAnimation(controller);
        listView.setLayoutAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // On the first layout the list is at the top, so the first attached child is the
                // header at position 0. Clearing its animation keeps the filter header from
                // animating in with the glass rows.
                listView.getLayoutManager().getChildAt(0).clearAnimation();
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the search view. Filtering already
                // happens on every keystroke in onQueryTextChange.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each text change refilters with the drink type currently chosen in the header,
                // and returning true marks the change as handled. Empty text skips the name match
                // in filter, so clearing the box brings back every glass for that type.
                currentSearchText = newText;
                adapter.filter(newText, currentDrinkType);
                return true;
            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The search item is forced visible and handed to the search view, which then opens from
        // that toolbar action.
        getMenuInflater().inflate(R.menu.menu, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        item.setVisible(true);
        searchView.setMenuItem(item);
        return true;
    }

    /**
     * Called from the listener set in setupDrawerContent. An id with no case matches nothing in
     * the switch and does nothing.
     */
    public void selectItemDrawer(MenuItem item) {
        // Start the activity that matches the clicked drawer item
        switch (item.getItemId()) {
            case R.id.createDrink:
                Intent intent = new Intent(this, DrinkEditActivity.class);
                intent.putExtra("drink", "");
                startActivity(intent);
                // Create drink and create ingredient slide in from the right, and reset uses the
                // faster variant. Info, tutorial and theme keep the default transition.
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.createIngredient:
                intent = new Intent(this, CreateIngredientActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.resetDrinks:
                intent = new Intent(this, ResetDrinksActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right_fast, R.anim.slide_out_left_fast);
                break;
            case R.id.info:
                intent = new Intent(this, infoActivity.class);
                startActivity(intent);
                break;
            case R.id.tutorial:
                // commit() writes synchronously, so the flag is stored before
                // NotificationsActivity starts.
                SharedPreferences.Editor tutorialEditor = app_preferences.edit();
                tutorialEditor.putBoolean("tutorial", true);
                tutorialEditor.commit();
                intent = new Intent(this, NotificationsActivity.class);
                startActivity(intent);
                break;
            // This flips the stored theme flag and then starts a new HomeActivity so onCreate
            // applies the other theme, in place of this one.
            case R.id.darkTheme:
                // A missing key counts as false, so the first tap switches to dark. commit() is
                // synchronous, so the new HomeActivity's onCreate reads the updated value when it
                // picks its theme.
                if (app_preferences.getBoolean("darkTheme", false)) {
                    SharedPreferences.Editor edit = app_preferences.edit();
                    edit.putBoolean("darkTheme", false);
                    edit.commit();
                } else {
                    SharedPreferences.Editor edit = app_preferences.edit();
                    edit.putBoolean("darkTheme", true);
                    edit.commit();
                }
                intent = new Intent(this, HomeActivity.class);
                startActivity(intent);
                // finish removes this instance, so back does not return to a screen drawn with the
                // old theme.
                finish();
                break;
        }
    }

    /**
     * Routes each tap on a drawer item to selectItemDrawer.
     */
    private void setupDrawerContent(NavigationView navigationView) {
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        // Returning true tells NavigationView the item was handled and should be
                        // shown as selected.
                        selectItemDrawer(menuItem);
                        return true;
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes taps on the home icon and opens or closes the drawer. Every other
        // item falls through to the default handling.
        if (toggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Adapter with one header row (drink type filters) followed by one row per glass.
    public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Header labels in display order. Index i goes with textView(i+1) in HeaderViewHolder,
         * with the value active takes when that label is selected, and with the branch of filter
         * that handles it. filter compares with equals, so a drink type must match one of these
         * strings exactly.
         */
        String[] filterNames = {"All Drinks", "Tropical", "Highballs", "Shooters", "Martinis", "Manhattans", "Daiquiris", "Juice Drinks", "Champagne Drinks", "Sours", "Classics, Crafts, Coffee"};
        /**
         * Position 0 is always the header, and every other position is a glass row.
         */
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_ITEM = 1;
        /**
         * Records the last view type seen by onCreateViewHolder or onBindViewHolder. Each read of
         * it follows an assignment in the same method.
         */
        int viewType;
        /**
         * The working lists the rows are drawn from. They must stay the same length and aligned by
         * index, because onBindViewHolder reads all three at one index.
         */
        ArrayList<String> glassNamesTemp;
        ArrayList<Integer> glassesTemp;
        ArrayList<String> glassesDefinitionTemp;


        /**
         * The lists are kept by reference, and filter later clears and refills them. Callers must
         * therefore pass lists they don't need kept intact.
         */
        public MyAdapter(ArrayList<String> glassNames, ArrayList<Integer> glasses, ArrayList<String> glassesDefinition) {
            this.glassNamesTemp = glassNames;
            this.glassesTemp = glasses;
            this.glassesDefinitionTemp = glassesDefinition;
        }

        /**
         * Rebuilds the working lists in two passes. First the drink-type pass copies that type's
         * fixed glass indexes from the master lists. Then, if text is non-empty, it removes rows
         * whose name doesn't contain text, ignoring case. A drink type that matches no filterNames
         * entry leaves the lists empty, so only the header shows.
         */
        private void filter(String text, String drinkType) {
            // Storing both inputs lets the other source, a header tap or a search change, reuse
            // them on its next call.
            currentDrinkType = drinkType;
            currentSearchText = text;
            // Clearing first makes each call start from nothing. Without it, the previous type's
            // entries would pile up in front of the new ones.
            glassNamesTemp.clear();
            glassesTemp.clear();
            glassesDefinitionTemp.clear();
            if (drinkType.equals(filterNames[0])) { //all
                // For all drinks, the cleared lists are replaced by fresh clones of the masters
                // rather than refilled. The masters themselves stay out of reach of later clear
                // calls.
                glassNamesTemp = (ArrayList<String>) glassNames.clone();
                glassesTemp = (ArrayList<Integer>) glasses.clone();
                glassesDefinitionTemp = (ArrayList<String>) glassesDefinition.clone();
            } else if (drinkType.equals(filterNames[1])) {//Tropical
                // Each branch adds the same master indexes, in the same order, to all three lists,
                // which keeps them aligned.
                glassNamesTemp.add(glassNames.get(0));
                glassNamesTemp.add(glassNames.get(1));
                glassesTemp.add(glasses.get(0));
                glassesTemp.add(glasses.get(1));
                glassesDefinitionTemp.add(glassesDefinition.get(0));
                glassesDefinitionTemp.add(glassesDefinition.get(1));
            } else if (drinkType.equals(filterNames[2])) {//Highballs
                glassNamesTemp.add(glassNames.get(2));
                glassesTemp.add(glasses.get(2));
                glassesDefinitionTemp.add(glassesDefinition.get(2));
            } else if (drinkType.equals(filterNames[3])) {//Shooters
                // Shooters example: the glasses at master indexes 2, 3 and 4 (rocks, shooter and
                // shot) are added in that order.
                glassNamesTemp.add(glassNames.get(2));
                glassNamesTemp.add(glassNames.get(3));
                glassNamesTemp.add(glassNames.get(4));
                glassesTemp.add(glasses.get(2));
                glassesTemp.add(glasses.get(3));
                glassesTemp.add(glasses.get(4));
                glassesDefinitionTemp.add(glassesDefinition.get(2));
                glassesDefinitionTemp.add(glassesDefinition.get(3));
                glassesDefinitionTemp.add(glassesDefinition.get(4));
            } else if (drinkType.equals(filterNames[4])) {//Martinis
                // Martinis and Manhattans pick the same pair, indexes 2 and 5, the rocks and
                // stemmed glasses.
                glassNamesTemp.add(glassNames.get(2));
                glassNamesTemp.add(glassNames.get(5));
                glassesTemp.add(glasses.get(2));
                glassesTemp.add(glasses.get(5));
                glassesDefinitionTemp.add(glassesDefinition.get(2));
                glassesDefinitionTemp.add(glassesDefinition.get(5));
            } else if (drinkType.equals(filterNames[5])) {//Manhattans
                glassNamesTemp.add(glassNames.get(2));
                glassNamesTemp.add(glassNames.get(5));
                glassesTemp.add(glasses.get(2));
                glassesTemp.add(glasses.get(5));
                glassesDefinitionTemp.add(glassesDefinition.get(2));
                glassesDefinitionTemp.add(glassesDefinition.get(5));
            } else if (drinkType.equals(filterNames[6])) {//Daiquiris
                glassNamesTemp.add(glassNames.get(1));
                glassNamesTemp.add(glassNames.get(5));
                glassesTemp.add(glasses.get(1));
                glassesTemp.add(glasses.get(5));
                glassesDefinitionTemp.add(glassesDefinition.get(1));
                glassesDefinitionTemp.add(glassesDefinition.get(5));
            } else if (drinkType.equals(filterNames[7])) {//Juice Drinks
                // Juice Drinks, Sours and the last type all pick indexes 0 and 2, the collins and
                // rocks glasses.
                glassNamesTemp.add(glassNames.get(0));
                glassNamesTemp.add(glassNames.get(2));
                glassesTemp.add(glasses.get(0));
                glassesTemp.add(glasses.get(2));
                glassesDefinitionTemp.add(glassesDefinition.get(0));
                glassesDefinitionTemp.add(glassesDefinition.get(2));
            } else if (drinkType.equals(filterNames[8])) {//Champagne Drinks
                glassNamesTemp.add(glassNames.get(5));
                glassesTemp.add(glasses.get(5));
                glassesDefinitionTemp.add(glassesDefinition.get(5));
            } else if (drinkType.equals(filterNames[9])) {//Sours
                glassNamesTemp.add(glassNames.get(0));
                glassNamesTemp.add(glassNames.get(2));
                glassesTemp.add(glasses.get(0));
                glassesTemp.add(glasses.get(2));
                glassesDefinitionTemp.add(glassesDefinition.get(0));
                glassesDefinitionTemp.add(glassesDefinition.get(2));
            } else if (drinkType.equals(filterNames[10])) {//Classics, Crafts, Coffee
                glassNamesTemp.add(glassNames.get(0));
                glassNamesTemp.add(glassNames.get(2));
                glassesTemp.add(glasses.get(0));
                glassesTemp.add(glasses.get(2));
                glassesDefinitionTemp.add(glassesDefinition.get(0));
                glassesDefinitionTemp.add(glassesDefinition.get(2));
            }
            //Filter results now
            if (!text.equals("")) {
                // Worked case: Shooters with text "sho" starts from Rocks, Shooter and Shot. At i
                // = 0, "rocks glass" lacks "sho", so index 0 is removed from all three lists and i
                // drops to -1. The loop then raises i back to 0, which now points at Shooter. Both
                // remaining names contain "sho", so two glass rows stay and getItemCount returns
                // 3.
                for (int i = 0; i < glassNamesTemp.size(); i++) {
                    if (!glassNamesTemp.get(i).toLowerCase().contains(text.toLowerCase())) {
                        glassNamesTemp.remove(i);
                        glassesTemp.remove(i);
                        glassesDefinitionTemp.remove(i);
                        // Stepping back keeps i on the element that slid into the removed slot.
                        // Without it, the entry after each removal would be skipped.
                        i--;
                    }
                }
            }

            // Full refresh. The header row is rebound like the other rows when it is on screen,
            // which attaches its click listeners again.
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder;
            // viewType comes from getItemViewType: 0 for the header and 1 for glass rows.
            this.viewType = viewType;
            switch (viewType) {
                case TYPE_HEADER:
                    //Header row with the drink type filters
                    View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.notificationsheader, parent, false);
                    viewHolder = new HeaderViewHolder(view1);
                    break;
                case TYPE_ITEM:
                    //One row per glass
                    View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.glassesrow, parent, false);
                    viewHolder = new ItemViewHolder(view2);
                    break;
                default:
                    //Only the header and item types exist, so this should never activate.
                    throw new RuntimeException("There is no type that matches the type " + viewType);
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            // Binding the header only wires its listeners. Its labels and colors change only
            // through the taps below and resetHeaderColors.
            viewType = getItemViewType(position);
            if (viewType == TYPE_HEADER) {
                //Radio button header spots.
                //Setting the click listeners
                final HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.textView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every label listener follows the same steps. It does nothing if its
                        // label is already active. Otherwise it restores the previous label, marks
                        // this one with a bullet on a second line and the selected color,
                        // refilters with the current search text, and records its index in active.
                        if (headerViewHolder.active != 0) {
                            resetHeaderColors(headerViewHolder, filterNames, headerViewHolder.active);
                            headerViewHolder.textView1.setText(filterNames[0] + "\n•");
                            headerViewHolder.textView1.setTextColor(ContextCompat.getColor(HomeActivity.this.getBaseContext(), R.color.selectedOutside));
                            filter(currentSearchText, filterNames[0]);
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
                            // Labels two to eleven are also centered when selected, and the first
                            // label is not.
                            headerViewHolder.textView2.setGravity(Gravity.CENTER);
                            headerViewHolder.textView2.setTextColor(ContextCompat.getColor(HomeActivity.this.getBaseContext(), R.color.selectedOutside));
                            filter(currentSearchText, filterNames[1]);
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
                            headerViewHolder.textView3.setTextColor(ContextCompat.getColor(HomeActivity.this.getBaseContext(), R.color.selectedOutside));
                            filter(currentSearchText, filterNames[2]);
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
                            headerViewHolder.textView4.setTextColor(ContextCompat.getColor(HomeActivity.this.getBaseContext(), R.color.selectedOutside));
                            filter(currentSearchText, filterNames[3]);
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
                            headerViewHolder.textView5.setTextColor(ContextCompat.getColor(HomeActivity.this.getBaseContext(), R.color.selectedOutside));
                            filter(currentSearchText, filterNames[4]);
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
                            headerViewHolder.textView6.setTextColor(ContextCompat.getColor(HomeActivity.this.getBaseContext(), R.color.selectedOutside));
                            filter(currentSearchText, filterNames[5]);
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
                            headerViewHolder.textView7.setTextColor(ContextCompat.getColor(HomeActivity.this.getBaseContext(), R.color.selectedOutside));
                            filter(currentSearchText, filterNames[6]);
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
                            headerViewHolder.textView8.setTextColor(ContextCompat.getColor(HomeActivity.this.getBaseContext(), R.color.selectedOutside));
                            filter(currentSearchText, filterNames[7]);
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
                            headerViewHolder.textView9.setTextColor(ContextCompat.getColor(HomeActivity.this.getBaseContext(), R.color.selectedOutside));
                            filter(currentSearchText, filterNames[8]);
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
                            headerViewHolder.textView10.setTextColor(ContextCompat.getColor(HomeActivity.this.getBaseContext(), R.color.selectedOutside));
                            filter(currentSearchText, filterNames[9]);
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
                            headerViewHolder.textView11.setTextColor(ContextCompat.getColor(HomeActivity.this.getBaseContext(), R.color.selectedOutside));
                            filter(currentSearchText, filterNames[10]);
                            headerViewHolder.active = 10;
                        }
                    }
                });

            } else if (viewType == TYPE_ITEM) {
                //Not header spot, so shift past the header row
                int realPosition = position - 1;
                // Position 1 maps to index 0 of the working lists. For example, with Tropical and
                // no search text, positions 1 and 2 show the collins and hurricane glasses from
                // indexes 0 and 1.
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                itemViewHolder.txtViewTitle.setText(glassNamesTemp.get(realPosition));
                itemViewHolder.txtDescription.setText(glassesDefinitionTemp.get(realPosition));
                itemViewHolder.imageView.setImageResource(glassesTemp.get(realPosition));
            }
        }

        // Restores the unselected text and color of the previously active header filter.
        public void resetHeaderColors(HeaderViewHolder holder, String[] names, int active) {
            // active is the index stored in HeaderViewHolder.active. Setting plain text from names
            // drops the bullet line, and the color goes back to notSelectedOutside. A value
            // outside 0 to 10 matches no branch and changes nothing.
            if (active == 0) {
                holder.textView1.setText(names[0]);
                holder.textView1.setTextColor(ContextCompat.getColor(HomeActivity.this.getBaseContext(), R.color.notSelectedOutside));
            } else if (active == 1) {
                holder.textView2.setText(names[1]);
                holder.textView2.setTextColor(ContextCompat.getColor(HomeActivity.this.getBaseContext(), R.color.notSelectedOutside));
            } else if (active == 2) {
                holder.textView3.setText(names[2]);
                holder.textView3.setTextColor(ContextCompat.getColor(HomeActivity.this.getBaseContext(), R.color.notSelectedOutside));
            } else if (active == 3) {
                holder.textView4.setText(names[3]);
                holder.textView4.setTextColor(ContextCompat.getColor(HomeActivity.this.getBaseContext(), R.color.notSelectedOutside));
            } else if (active == 4) {
                holder.textView5.setText(names[4]);
                holder.textView5.setTextColor(ContextCompat.getColor(HomeActivity.this.getBaseContext(), R.color.notSelectedOutside));
            } else if (active == 5) {
                holder.textView6.setText(names[5]);
                holder.textView6.setTextColor(ContextCompat.getColor(HomeActivity.this.getBaseContext(), R.color.notSelectedOutside));
            } else if (active == 6) {
                holder.textView7.setText(names[6]);
                holder.textView7.setTextColor(ContextCompat.getColor(HomeActivity.this.getBaseContext(), R.color.notSelectedOutside));
            } else if (active == 7) {
                holder.textView8.setText(names[7]);
                holder.textView8.setTextColor(ContextCompat.getColor(HomeActivity.this.getBaseContext(), R.color.notSelectedOutside));
            } else if (active == 8) {
                holder.textView9.setText(names[8]);
                holder.textView9.setTextColor(ContextCompat.getColor(HomeActivity.this.getBaseContext(), R.color.notSelectedOutside));
            } else if (active == 9) {
                holder.textView10.setText(names[9]);
                holder.textView10.setTextColor(ContextCompat.getColor(HomeActivity.this.getBaseContext(), R.color.notSelectedOutside));
            } else if (active == 10) {
                holder.textView11.setText(names[10]);
                holder.textView11.setTextColor(ContextCompat.getColor(HomeActivity.this.getBaseContext(), R.color.notSelectedOutside));
            }
        }

        @Override
        public int getItemCount() {
            // Adds one position for the header. With no matching glasses the count is 1, so the
            // header and its filters stay visible.
            return glassNamesTemp.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_HEADER;
            } else {
                return TYPE_ITEM;
            }
        }

        /**
         * Holds the views of one glassesrow row: the title, the description and the circular glass
         * image.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {
            public TextView txtViewTitle;
            public TextView txtDescription;
            public CircularImageView imageView;

            public ItemViewHolder(View itemView) {
                super(itemView);
                txtViewTitle =  itemView.findViewById(R.id.header_id);
                txtDescription = itemView.findViewById(R.id.sub_id);
                imageView= itemView.findViewById(R.id.imageView);
            }
        }

        /**
         * Holds the header's eleven label views and active, the filterNames index of the selected
         * label.
         */
        public class HeaderViewHolder extends RecyclerView.ViewHolder {
            public int active;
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

            public HeaderViewHolder(View itemView) {
                super(itemView);
                header_title =  itemView.findViewById(R.id.header_id);
                textView1 =  itemView.findViewById(R.id.textView1);
                textView2 =  itemView.findViewById(R.id.textView2);
                textView3 =  itemView.findViewById(R.id.textView3);
                textView4 =  itemView.findViewById(R.id.textView4);
                textView5 =  itemView.findViewById(R.id.textView5);
                textView6 =  itemView.findViewById(R.id.textView6);
                textView7 =  itemView.findViewById(R.id.textView7);
                textView8 =  itemView.findViewById(R.id.textView8);
                textView9 =  itemView.findViewById(R.id.textView9);
                textView10 =  itemView.findViewById(R.id.textView10);
                textView11 =  itemView.findViewById(R.id.textView11);
                // Starts at 0 to match the starting "All Drinks" value of currentDrinkType.
                active = 0;
            }
        }

    }

}
