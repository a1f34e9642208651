/*
 * Shows the detail screen for one drink, whose name arrives as the "drink" intent extra. onCreate
 * applies the light or dark theme from the "darkTheme" preference and has launchCardView bind a
 * RecyclerView to a cursor over the drink's ingredient rows. It then runs the same join query a
 * second time and fills the picture, method, notes and type from that query's first row. Three tab
 * buttons switch between the ingredient list, method and notes, and the shared active field holds
 * the open tab. Favorite, ingredient-owned and delete actions write through
 * NotificationsActivity.sqLiteHelper; the two toggles also set the "posChanged" preference, and
 * onDestroy closes the adapter's cursor.
 */
package norvetra.beyourownbartender.Activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import norvetra.beyourownbartender.Helper.DividerItemDecorator;
import norvetra.beyourownbartender.R;

public class DrinkViewActivity extends AppCompatActivity{
    /**
     * Writable database taken from the shared helper in launchCardView; swapCursor closes the old
     * cursor only while this database is still open.
     */
    SQLiteDatabase database;
    /**
     * Created in launchCardView; onDestroy calls swapCursor(null) on it, so launchCardView must
     * have run before the screen is destroyed.
     */
    MyAdapter adapter;
    /**
     * Ingredient list; the method and notes tab handlers hide it with GONE, and the ingredients
     * tab shows it again.
     */
    RecyclerView listView;
    Toast toast = null;
    /**
     * active is the open tab: 0 ingredients, 1 method, 2 notes. It starts at 0, so tapping the
     * ingredients tab first does nothing. favorite mirrors d_favorite, read in onCreate and
     * flipped by the star.
     */
    int active = 0, numText, favorite;
    /**
     * Classification names; onCreate matches the drink's type against the first two entries to
     * pick the gradient's state.
     */
    ArrayList<String> drinkClassItems = new ArrayList<>(Arrays.asList("Tropical","Highball","Shooter","Martini","Manhattan"));
    /**
     * Default shared preferences, read for the theme and written with posChanged by the favorite
     * and owned toggles.
     */
    SharedPreferences app_preferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView, so the inflated views resolve theme attributes
        // such as textColor from it; when darkTheme is absent the light theme is used.
        app_preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        if(!app_preferences.getBoolean("darkTheme", false)){
            setTheme(R.style.LightTheme);
        }else{
            setTheme(R.style.DarkTheme);
        }
        setContentView(R.layout.drinkview);

        // The back arrow goes through onBackPressed, so it gets the same slide transition as the
        // system back key.
        ImageView back = findViewById(R.id.backButton);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //Creates the bottom navigation bar action buttons.
        Button homeWindow = findViewById(R.id.home_button);
        Button dashboardWindow = findViewById(R.id.dashboard_button);
        Button notificationsWindow = findViewById(R.id.notification_button);

        //Handles the button presses to launch new windows.
        homeWindow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each bottom bar button starts a new activity without finishing this one, so this
                // screen stays on the back stack.
                Intent i = new Intent(DrinkViewActivity.this, HomeActivity.class);
                startActivity(i);
            }
        });

        dashboardWindow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(DrinkViewActivity.this, DashboardActivity.class);
                startActivity(i);
            }
        });

        notificationsWindow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(DrinkViewActivity.this, NotificationsActivity.class);
                startActivity(i);
            }
        });

        final TextView txtNotes = findViewById(R.id.notes);
        final TextView txtMethodBody = findViewById(R.id.method);
        final TextView txtDrinkName = findViewById(R.id.DrinkName);
        // getExtras() is used without a null check, so the activity must be started with extras
        // that carry "drink".
        final String DrinkName = getIntent().getExtras().getString("drink");
        ImageView ProfileCircle = findViewById(R.id.ProfileCircle);

        // Runs before the detail query, so the adapter exists even when the error path below
        // returns early, which onDestroy needs.
        launchCardView(DrinkName);

        byte[] img;
        Bitmap b;
        Cursor cursor;
        try{
            // This is a second query, separate from the cursor the adapter got in launchCardView.
            // Any exception here, such as reading the picture when the drink has no rows, shows
            // the error dialog, and the return ends onCreate before the detail views, tabs,
            // favorite and delete handlers are wired.
            cursor = getAllIngredients(DrinkName);
            // Every row repeats the drink's own columns, so the first row is enough for the
            // picture, method, notes, type and favorite flag.
            cursor.moveToFirst();
            img = cursor.getBlob(cursor.getColumnIndex("d_pic"));
        }catch(Exception e){
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
            View mView = getLayoutInflater().inflate(R.layout.comfirmation_dialog, null);

            mBuilder.setView(mView);
            final AlertDialog dialog = mBuilder.create();
            // The transparent window background lets the dialog layout draw its own shape without
            // the default frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Both outside taps and the back key are blocked, so the user must choose Retry or
            // Return.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();

            final Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
            final Button btn_confirm = dialog.findViewById(R.id.btn_confirm);
            TextView title = dialog.findViewById(R.id.confirmationText);
            TextView text = dialog.findViewById(R.id.confirmationSubText);

            title.setText("An Error has Occurred.");
            text.setText("Returning you to safety. If this issue persists try resetting the drinks in the Restore tab or reinstalling the app.");

            btn_confirm.setText("Return");
            btn_cancel.setText("Retry");

            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Retry starts a fresh copy of this activity with the same "drink" extra in
                    // place of this one.
                    Intent intent = new Intent(DrinkViewActivity.this, DrinkViewActivity.class);
                    intent.putExtra("drink", DrinkName);
                    startActivity(intent);
                    finish();
                }
            });

            btn_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Return starts NotificationsActivity without calling finish, so this activity
                    // stays on the back stack.
                    Intent intent = new Intent(DrinkViewActivity.this, NotificationsActivity.class);
                    startActivity(intent);
                }
            });

            return;
        }

        // Decodes the stored d_pic bytes into the bitmap shown in the profile circle.
        b = BitmapFactory.decodeByteArray(img, 0, img.length);
        txtMethodBody.setText(cursor.getString(cursor.getColumnIndex("d_method")));
        txtNotes.setText(cursor.getString(cursor.getColumnIndex("d_notes")));
        final String type = cursor.getString(cursor.getColumnIndex("d_type"));
        // The star handler treats 0 as not favorite and any other value as favorite, while the
        // initial icon changes only for exactly 1.
        favorite = cursor.getInt(cursor.getColumnIndex("d_favorite"));
        // Closed here because only the first row is needed; the adapter keeps its own separate
        // cursor.
        cursor.close();

        ProfileCircle.setImageBitmap(b);

        //Updates the Classification Text.
        final TextView textView = findViewById(R.id.drink_class_text);
        textView.setText(type);

        txtDrinkName.setText(DrinkName);

        // The delete icon plays the scale animation, then asks for confirmation with the same
        // dialog layout as the error path.
        final ImageView deleteImg = findViewById(R.id.DeleteImage);
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation myAnim = AnimationUtils.loadAnimation(DrinkViewActivity.this, R.anim.scale);
                deleteImg.startAnimation(myAnim);
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(DrinkViewActivity.this);
                View mView = getLayoutInflater().inflate(R.layout.comfirmation_dialog, null);

                mBuilder.setView(mView);
                final AlertDialog dialog = mBuilder.create();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(false);
                // Unlike the error dialog, this one is still cancelable with the back key; only
                // outside taps are blocked.
                dialog.show();

                final Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
                final Button btn_confirm = dialog.findViewById(R.id.btn_confirm);
                TextView title = dialog.findViewById(R.id.confirmationText);
                TextView text = dialog.findViewById(R.id.confirmationSubText);

                title.setText("Are you sure you want to delete: " + DrinkName + "?");
                text.setText("This will delete the drink from the drinks tab. Note: If it is not a user made drink it can be restored using the restore option.");
                btn_confirm.setText("Delete");

                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                btn_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the drink row and then its ingredient links by name, then opens
                        // NotificationsActivity.
                        NotificationsActivity.sqLiteHelper.deleteDataDrink(DrinkName);
                        NotificationsActivity.sqLiteHelper.deleteIng2DrinkData(DrinkName);

                        Intent intent = new Intent(DrinkViewActivity.this, NotificationsActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });

        // Edit plays the same scale animation and opens DrinkEditActivity with the same "drink"
        // extra.
        final ImageButton editImg = findViewById(R.id.EditImage);
        editImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation myAnim = AnimationUtils.loadAnimation(DrinkViewActivity.this, R.anim.scale);
                editImg.startAnimation(myAnim);

                Intent intent = new Intent(DrinkViewActivity.this, DrinkEditActivity.class);
                intent.putExtra("drink", DrinkName);
                startActivity(intent);
            }
        });

        // Each tab has a label, a button, an underline image and a content view. A switch colors
        // its label with the theme's textColor, greys the other two with #D3D3D3, and shows only
        // its own underline and content.
        final TextView txtIngredient = findViewById(R.id.ingredientsTxt);
        final TextView txtMethod = findViewById(R.id.MethodTxt);
        final TextView  txtNotesTab= findViewById(R.id.TempTxt);

        final Button ingredients = findViewById(R.id.ingredientsBtn);
        final Button method = findViewById(R.id.MethodBtn);
        final Button notes = findViewById(R.id.TempBtn);

        final ImageView line1 = findViewById(R.id.underline1);
        final ImageView line2 = findViewById(R.id.underline2);
        final ImageView line3 = findViewById(R.id.underline3);

        final LinearLayout methodLayout = findViewById(R.id.MethodLayout);
        final LinearLayout notesLayout = findViewById(R.id.NotesLayout);

        ingredients.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the tab that is already open is ignored.
                if(active==0) {//do nothing
                }
                else {
                    active = 0;
                    // getColor here is this class's helper that resolves a theme attribute, not
                    // Context.getColor.
                    txtIngredient.setTextColor(getColor(DrinkViewActivity.this, R.attr.textColor));
                    txtMethod.setTextColor(Color.parseColor("#D3D3D3"));
                    txtNotesTab.setTextColor(Color.parseColor("#D3D3D3"));
                    line1.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.INVISIBLE);
                    line3.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.VISIBLE);
                    methodLayout.setVisibility(View.GONE);
                    notesLayout.setVisibility(View.GONE);
                }
            }
        });
        method.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(active==1){//do nothing
                }
                else {
                    active =1;
                    txtIngredient.setTextColor(Color.parseColor("#D3D3D3"));
                    txtMethod.setTextColor(getColor(DrinkViewActivity.this, R.attr.textColor));
                    txtNotesTab.setTextColor(Color.parseColor("#D3D3D3"));
                    line1.setVisibility(View.INVISIBLE);
                    line2.setVisibility(View.VISIBLE);
                    line3.setVisibility(View.INVISIBLE);
                    listView.setVisibility(View.GONE);
                    methodLayout.setVisibility(View.VISIBLE);
                    notesLayout.setVisibility(View.GONE);
                }
            }
        });
        notes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(active==2){//do nothing
                }
                else {
                    active =2;
                    txtIngredient.setTextColor(Color.parseColor("#D3D3D3"));
                    txtMethod.setTextColor(Color.parseColor("#D3D3D3"));
                    txtNotesTab.setTextColor(getColor(DrinkViewActivity.this, R.attr.textColor));
                    line1.setVisibility(View.INVISIBLE);
                    line2.setVisibility(View.INVISIBLE);
                    line3.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                    methodLayout.setVisibility(View.GONE);
                    notesLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        final ImageView favoriteImg = findViewById(R.id.favorite);

        // Only the value 1 switches to the filled star; otherwise the icon from the layout stays.
        if (favorite == 1){
            favoriteImg.setImageResource(R.drawable.ic_star_black_24dp);
        }

        favoriteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes 1L when not favorite and 0L otherwise, and updates the local field so the
                // next tap flips back. It then swaps the icon and plays the scale animation.
                if(favorite == 0){
                    NotificationsActivity.sqLiteHelper.updateDrinkFavorite(1L, DrinkName);
                    favorite = 1;
                    //Plays the animation
                    Animation myAnim = AnimationUtils.loadAnimation(DrinkViewActivity.this, R.anim.scale);
                    favoriteImg.startAnimation(myAnim);
                    favoriteImg.setImageResource(R.drawable.ic_star_black_24dp);
                    // commit writes the flag synchronously before the click handler returns.
                    SharedPreferences.Editor editor = app_preferences.edit();
                    editor.putBoolean("posChanged", true); // Storing boolean - true/false
                    editor.commit();
                }else{
                    NotificationsActivity.sqLiteHelper.updateDrinkFavorite(0L, DrinkName);
                    favorite = 0;
                    Animation myAnim = AnimationUtils.loadAnimation(DrinkViewActivity.this, R.anim.scale);
                    favoriteImg.startAnimation(myAnim);

                    favoriteImg.setImageResource(R.drawable.ic_star_border_black_24dp);
                    SharedPreferences.Editor editor = app_preferences.edit();
                    editor.putBoolean("posChanged", true); // Storing boolean - true/false
                    editor.commit();
                }
            }
        });

        View gradientView = findViewById(R.id.viewgradient);
        // The gradient view's background must be an AnimationDrawable or this cast throws. Frames
        // fade in over 10 ms and out over 3000 ms.
        AnimationDrawable drawable = (AnimationDrawable) gradientView.getBackground();
        drawable.setEnterFadeDuration(10);
        drawable.setExitFadeDuration(3000);
        drawable.start();

        //Colors the layout section depending upon classification of drink.
        if(type.contains(drinkClassItems.get(0))){
            // contains matches substrings, so a type such as "Tropical Punch" also takes the
            // pressed state. Tropical wins when a type holds both names, and all other types keep
            // the default state.
            gradientView.setPressed(true);
        }else if(type.contains(drinkClassItems.get(1))){
            gradientView.setSelected(true);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The override runs after super.onBackPressed, so the slide pair is used for this exit.
        overridePendingTransition(R.anim.slide_in_left_fast, R.anim.slide_out_right_fast);
    }

    /**
     * Sets up the RecyclerView that lists the ingredients of the drink
     */
    public void launchCardView(String drink) {

        // Gets the database from the static helper on NotificationsActivity, so that helper must
        // already exist when this screen opens.
        database = NotificationsActivity.sqLiteHelper.getWritableDatabase();

        // Create a list object
        listView = this.findViewById(R.id.recyclerView);

        // Adds dividers between the list rows
        Drawable verticalDivider = ContextCompat.getDrawable(this,R.drawable.divider);
        // The decorator draws the divider drawable between list rows.
        DividerItemDecorator itemDecorator = new DividerItemDecorator(verticalDivider);

        listView.addItemDecoration(itemDecorator);
        listView.setFocusable(false);
        // Create a new adapter that takes the ingredients of the drink
        adapter = new MyAdapter(this, getAllIngredients(drink));

        // Create a new manager that lays out the components in linear vertical orientation
        LinearLayoutManager manager = new LinearLayoutManager(getBaseContext());

        // This line sets the adapter of the list we created above
        listView.setAdapter(adapter);

        // Attach a manager to the list so it's laid out linearly
        listView.setLayoutManager(manager);
    }

    //Pulls the color attribute of theme.
    public int getColor(Context context, int id) {
        TypedValue typedValue = new TypedValue();
        // typedValue.data is 0 on a new TypedValue, so no style resource is given and the
        // attribute is resolved from the context's theme.
        TypedArray a = context.obtainStyledAttributes(typedValue.data, new int[] { id });
        // Falls back to 0, fully transparent, when the theme does not set the attribute.
        int color = a.getColor(0, 0);
        // recycle returns the TypedArray for reuse, so it must come after the value is read.
        a.recycle();
        return color;
    }

    public Cursor getAllIngredients(String drink){

        // Returns one row per ingredient, joining ingredients to the link table and then to the
        // drink, with the name bound as a parameter. Sorting by length first puts link numbers in
        // numeric order: "1","2","10" rather than "1","10","2". A drink with no linked ingredients
        // yields no rows.
        return NotificationsActivity.sqLiteHelper.getData("SELECT d.d_name, d.d_type, d.d_pic, d.d_favorite, d.d_method, d.d_notes, i.i_name, i.i_owned, id.d_measurement,id.d_measureType,id.d_optional,datetime(i.i_name) FROM INGREDIENTS i JOIN ING2DRINKS id ON i.i_name = id.i_name JOIN DRINKS d ON id.d_name = d.d_name WHERE d.d_name = ? ORDER BY length(id.d_number) ASC, id.d_number ASC", new String[]{drink});
    }

    public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Holds one row's views plus a selected flag that is the inverse of the ingredient's
         * i_owned value.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {

            public ImageView check, checkbox;
            public View itemLayoutView;
            public TextView txtIngTitle, txtIngMeasurement;
            public boolean selected = false;


            /**
             * Looks up the title, measurement, check mark and checkbox views once, so each bind
             * only sets their content.
             */
            public ItemViewHolder(View itemView) {
                super(itemView);
                itemLayoutView = itemView;
                // Define  view title
                txtIngTitle =  itemLayoutView.findViewById(R.id.ingredientNameTxt);
                txtIngMeasurement = itemLayoutView.findViewById(R.id.ingredientMeasurementTxt);
                check = itemLayoutView.findViewById(R.id.check);
                checkbox = itemLayoutView.findViewById(R.id.checkbox);
            }

        }

        Context context; // This variable is assigned once in the constructor
        /**
         * Positioned per row in onBindViewHolder; it stays open until swapCursor replaces it.
         */
        Cursor cursor;
        /**
         * the constructor assigns the parameter to the member variable
         * @param cursor
         */
        public MyAdapter(Context context, Cursor cursor) {
            // assigns parameter to member variables
            this.context = context;
            this.cursor = cursor;

        }

        /**
         * This inflates a view and passes in to the constructor of the ItemViewHolder class
         * @param parent
         * @param viewType
         * @return
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            //inflate the layout
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ingredient_display, parent, false);
            // pass the view into the constructor
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            String ingText;

            // moveToPosition fails when position is past the cursor's rows, and the row is then
            // left unbound.
            if(!cursor.moveToPosition(position)){
                return;
            }

            // Columns are found by name, so the query must keep i_name, d_measurement,
            // d_measureType, d_optional and i_owned.
            String ingredientName = cursor.getString(cursor.getColumnIndex("i_name"));
            String measurement = cursor.getString(cursor.getColumnIndex("d_measurement"));

            // Builds the measurement text shown for the ingredient
            if(measurement.equals("0")){
                // A measurement of "0" shows only the measure type: "0" with "Dash" gives "Dash",
                // while "2" with "oz" gives "2 oz".
                ingText = cursor.getString(cursor.getColumnIndex("d_measureType"));
            }else {
                ingText = measurement + " " + cursor.getString(cursor.getColumnIndex("d_measureType"));
            }

            // d_optional equal to 1 adds a prefix, so "2 oz" becomes "Optional - 2 oz".
            if(cursor.getLong(cursor.getColumnIndex("d_optional")) == 1){
                ingText = "Optional - " + ingText;
            }

            int i_owned = (int) cursor.getLong(cursor.getColumnIndex("i_owned"));

            final ItemViewHolder holder = (ItemViewHolder) viewHolder;

            // selected is true when i_owned is 0, which shows the check and leaves the checkbox
            // unselected; i_owned 1 gives the opposite.
            holder.selected = (i_owned == 0);

            holder.txtIngTitle.setText(ingredientName);
            holder.txtIngMeasurement.setText(ingText);
            if(holder.selected == true){
                holder.check.setVisibility(View.VISIBLE);
                holder.checkbox.setSelected(false);
            }else{
                holder.check.setVisibility(View.GONE);
                holder.checkbox.setSelected(true);
            }
            // A new listener is set on every bind, replacing the one from the holder's previous
            // row, so it acts on the name this holder now shows.
            holder.checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(holder.selected == true){
                        // The ingredient is updated by the name shown in the title. The flag and
                        // views flip at once, without rebinding the row.
                        NotificationsActivity.sqLiteHelper.updateDataIngredients(1L,holder.txtIngTitle.getText().toString());
                        holder.selected = false;
                        holder.check.setVisibility(View.GONE);
                        holder.checkbox.setSelected(true);
                        // posChanged is set on both branches, as with the favorite star.
                        SharedPreferences.Editor editor = app_preferences.edit();
                        editor.putBoolean("posChanged", true); // Storing boolean - true/false
                        editor.commit();
                    }else{
                        NotificationsActivity.sqLiteHelper.updateDataIngredients(0L,holder.txtIngTitle.getText().toString());
                        holder.selected = true;
                        holder.check.setVisibility(View.VISIBLE);
                        holder.checkbox.setSelected(false);
                        SharedPreferences.Editor editor = app_preferences.edit();
                        editor.putBoolean("posChanged", true); // Storing boolean - true/false
                        editor.commit();
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // A null cursor, as after swapCursor(null), counts as an empty list.
            if(cursor == null) {
                return 0;
            }

            return cursor.getCount();
        }

        /**
         * This method lets you swap cursors without creating a new adapter
         * @param cursor
         */
        public void swapCursor(Cursor cursor) {
            // first, close the existing cursor
            if(this.cursor != null && database.isOpen()) {
                // The old cursor is closed only while the database is still open.
                this.cursor.close();
            }
            // Now assign the new cursor
            this.cursor = cursor;
            // If the cursor is not null, notify the recycler view that its dataset has changed
            if(cursor != null) {
                // A null cursor triggers no refresh; in this class it is passed only from
                // onDestroy to release the old cursor.
                this.notifyDataSetChanged();
            }
        }
    }
    @Override
    protected void onDestroy() {
        // The list's cursor is released with the screen.
        adapter.swapCursor(null);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu resource into the options menu; returning true shows it.
        getMenuInflater().inflate(R.menu.menu, menu);
        // getSupportActionBar() is used without a null check, so the theme must supply an action
        // bar for these calls.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(true);
        return true;
    }

}
