package norvetra.beyourownbartender.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.navigation.NavigationView;
import norvetra.beyourownbartender.Helper.SQLiteHelper;
import norvetra.beyourownbartender.R;

public class NotificationsActivity extends AppCompatActivity{

    SharedPreferences app_preferences;
    public static SQLiteHelper sqLiteHelper;
    ActionBarDrawerToggle toggle;
    android.widget.Toast toast = null;

    String currentDrinkType = "";
    String currentSearchText = "";
    String currentSort = "";
    /**
     * Each entry is spliced as text after ORDER BY in getAllItems, so it must use that query's
     * aliases d, id and i. The index equals the stored DrinkSortPref value, so reordering entries
     * changes what each saved preference means.
     */
    String[] sortArr =  {"SUM(CASE WHEN id.d_optional = 1 Then 0 ELSE i.i_owned END) ASC,d.d_name ASC","d.d_type ASC","d.d_name ASC","d.d_name DESC","d.d_favorite DESC"};

    public void selectItemDrawer(MenuItem menuItem) {
        switch(menuItem.getItemId()) {
            case R.id.createDrink:
                Intent intent1 = new Intent(NotificationsActivity.this, DrinkEditActivity.class);
                // An empty drink name opens the editor to create a new drink.
                intent1.putExtra("drink","");
                startActivity(intent1);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;

            case R.id.resetDrinks:

                Intent intent = new Intent(NotificationsActivity.this, ResetDrinksActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right_fast, R.anim.slide_out_left_fast);
                break;

            case R.id.createIngredient:

                Intent intent4 = new Intent(NotificationsActivity.this, CreateIngredientActivity.class);
                startActivity(intent4);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                break;

            case R.id.tutorial:

                // commit() writes synchronously, so the flag is stored before this activity is
                // launched again.
                SharedPreferences.Editor editor = app_preferences.edit();
                editor.putBoolean("tutorial", true);
                editor.commit();

                // Starting this activity again builds a fresh screen after the flag changes.
                Intent intent2 = new Intent(NotificationsActivity.this, NotificationsActivity.class);
                startActivity(intent2);
                break;

            case R.id.info:

                Intent intent3 = new Intent(NotificationsActivity.this, infoActivity.class);
                startActivity(intent3);
                break;

            case R.id.darkTheme:
                if(app_preferences.getBoolean("darkTheme", false)){
                    SharedPreferences.Editor editor3 = app_preferences.edit();
                    editor3.putBoolean("darkTheme", false);
                    editor3.commit();
                } else {
                    SharedPreferences.Editor editor3 = app_preferences.edit();
                    editor3.putBoolean("darkTheme", true);
                    editor3.commit();
                }

                Intent intent5 = new Intent(NotificationsActivity.this, NotificationsActivity.class);
                startActivity(intent5);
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
                        selectItemDrawer(menuItem);
                        // Returning true marks the tapped drawer item as the selected one.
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

        if(item.getItemId() == R.id.action_sort){
            // The sort button cycles 0, 1, 2, 3, 4 and back to 0. Each branch saves the next value
            // and applies the matching sortArr entry; a stored value outside 0 to 4 changes
            // nothing.
            if(app_preferences.getInt("DrinkSortPref", 0) == 0){
                // Cancelling the previous toast keeps rapid taps from queueing a backlog of
                // messages.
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

        return super.onOptionsItemSelected(item);
    }

    private android.database.Cursor getAllItems() {
        // The sort clause is concatenated, not bound, because ORDER BY takes no placeholders, so
        // currentSort must be one of the sortArr entries. AND binds tighter than OR: a drink
        // matches by name and type, or by an ingredient name and type. An empty search or type
        // gives "%%", which matches any non-null value. GROUP BY collapses the joined rows to one
        // per drink, and the inner joins leave out drinks with no ING2DRINKS rows.
        return sqLiteHelper.getData("SELECT d.d_name,d.d_pic,d.d_type,d.d_favorite FROM Drinks d JOIN ING2DRINKS id ON id.d_name = d.d_name JOIN INGREDIENTS i ON i.i_name = id.i_name WHERE d.d_name LIKE ? AND d.d_type LIKE ? OR " +
                "d.d_name IN (SELECT d.d_name FROM Drinks d JOIN ING2DRINKS id ON id.d_name = d.d_name JOIN INGREDIENTS i ON i.i_name = id.i_name WHERE i.i_name LIKE ? ) AND d.d_type LIKE ? GROUP BY d.d_name ORDER BY " + currentSort,new String[]{"%"+currentSearchText+"%","%"+currentDrinkType+"%","%"+currentSearchText+"%","%"+currentDrinkType+"%"});
    }

    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {
    }

    /**
     * Rows are of two view types, a header and an item, each with its own layout.
     */
    public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int TYPE_ITEM = 1;
        private static final int TYPE_HEADER = 0;

        Context context;
        Cursor cursor;
        int viewType;
        boolean first = true;

        public MyAdapter(Context context, Cursor cursor) {

            this.context = context;
            this.cursor = cursor;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // This keeps only the type of the most recently created holder.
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
                // Any view type other than header or item is rejected outright rather than given a
                // default layout.
                throw new RuntimeException("There is no type that matches the type " + viewType);
            }
        }


    }



}
