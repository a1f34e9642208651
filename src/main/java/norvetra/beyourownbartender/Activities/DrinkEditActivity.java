/*
 * Screen for creating or editing one drink recipe. onCreate loads the drink named by the "drink"
 * intent extra from the shared SQLite helper into five parallel lists: names, measurement types,
 * amounts, optional flags and owned flags, where index i describes one ingredient row. MyAdapter
 * shows those lists as editable rows plus one trailing preview card, and its listeners write edits
 * straight back into the lists and refresh the card. Header widgets (name, class spinner, favorite
 * star, cropped photo) update fields that the card reads. Save validates the lists, then deletes
 * the stored drink and reinserts it with its ingredient rows, and back and the bottom buttons ask
 * before leaving.
 */
package norvetra.beyourownbartender.Activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AlignmentSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import norvetra.beyourownbartender.R;

import static norvetra.beyourownbartender.Activities.NotificationsActivity.sqLiteHelper;

public class DrinkEditActivity extends AppCompatActivity {

    /**
     * Adapter over the activity's parallel lists. Positions 0 to size-1 are ingredient rows and
     * position size is the preview footer, so with 3 ingredients positions 0, 1 and 2 are rows and
     * 3 is the footer. It holds no row data of its own; every change goes into the outer lists.
     */
    public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        /**
         * View type codes returned by getItemViewType and checked in onCreateViewHolder; any other
         * value throws there.
         */
        private static final int TYPE_FOOTER = 0;
        private static final int TYPE_ITEM = 1;
        /**
         * Counts from the last footer bind, handed to updateProgressBar; they are recomputed from
         * the lists on each bind rather than kept in step incrementally.
         */
        int numOwnedIngredients;
        int numTotalIngredients;
        /**
         * Last view type seen. Both onCreateViewHolder and onBindViewHolder overwrite it, so it
         * carries no per-row meaning.
         */
        int viewType;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder vh;
            this.viewType = viewType;

            // The footer inflates the preview card layout; item rows inflate the editable
            // ingredient row.
            if(viewType == TYPE_FOOTER){
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.drinkeditfooter,
                        parent, false);
                vh = new FooterViewHolder(v);
            }
            else if(viewType == TYPE_ITEM) { // the rest of the ingredients
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.drinkeditrow,
                        parent, false);
                vh = new ItemViewHolder(v);
            }
            else{  // if viewType wasn't 0 or 1
                // Reached only if getItemViewType returns a code that has no matching layout here.
                throw new RuntimeException("There is no type that matches the type " + viewType);
            }
            return vh;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The type is derived again from the position because the holder does not store the
            // type it was created with.
            viewType = getItemViewType(position);

            if(viewType == TYPE_FOOTER){
                // Reset progress bar
                FooterViewHolder footerView = (FooterViewHolder) holder;
                // Only non-optional rows count toward the total, and among those, rows whose owned
                // value is 0 are counted in the first number. Example: three rows, one optional,
                // the other two with owned values 0 and 1, gives 1/2.
                int totalIngredients = 0;
                int ownedIngredients = 0;

                for (int i = 0; i < measurements.size(); ++i) {
                    if(!optionals.get(i)){
                        ++totalIngredients;
                        if (ingredientsOwned.get(i) == 0) {
                            ++ownedIngredients;
                        }
                    }
                }

                // Shows the photo held in the bitmap field, which onCreate and onActivityResult
                // keep current.
                footerView.drinkImage.setImageBitmap(bitmap);
                // Falls back to a placeholder title while currentDrinkName is empty.
                if(currentDrinkName.isEmpty())
                    footerView.drinkName.setText("Drink Name");
                else
                    footerView.drinkName.setText(currentDrinkName);

                // currentDrinkClass is filled by the class spinner listener in onCreate.
                footerView.drinkClass.setText(currentDrinkClass);

                numTotalIngredients = totalIngredients;
                numOwnedIngredients = ownedIngredients;

                // set text and progress bar
                updateProgressBar(numOwnedIngredients, numTotalIngredients, footerView.progressBar, footerView.ingredientsLabel);

                // favorite is 0 or 1; only 1 shows the filled star.
                if(favorite == 1)
                    footerView.favorite.setImageResource(R.drawable.ic_star_black_24dp);
                else
                    footerView.favorite.setImageResource(R.drawable.ic_star_border_black_24dp);

                // Toggles the same favorite field that the header star uses, so whichever star is
                // tapped last decides the saved value; this listener only changes the footer icon.
                footerView.favorite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //toggle favorite and set image resource
                        if (favorite == 0) {
                            favorite = 1;
                            // The scale animation plays on each toggle, and then the icon swaps.
                            Animation animation = AnimationUtils.loadAnimation(DrinkEditActivity.this, R.anim.scale);
                            footerView.favorite.startAnimation(animation);
                            footerView.favorite.setImageResource(R.drawable.ic_star_black_24dp);
                        }
                        else {
                            favorite = 0;
                            Animation animation = AnimationUtils.loadAnimation(DrinkEditActivity.this, R.anim.scale);
                            footerView.favorite.startAnimation(animation);
                            footerView.favorite.setImageResource(R.drawable.ic_star_border_black_24dp);
                        }
                    }
                });
            }
            else if(viewType == TYPE_ITEM) {
                // each individual ingredient

                final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

                // The row position is stored on the amount field, so its text watcher can find the
                // row the view currently shows, even after the holder is recycled for another
                // position.
                itemViewHolder.hamount.setTag(Integer.valueOf(position));

                // These four measurement types carry no numeric amount, and "-1" marks that in the
                // amounts list. Save stores 0 for them; on reload the stored 0 comes back as "0.0"
                // and is turned back into "-1" here.
                if (measurements.get(position).equals("Garnish") || measurements.get(position).equals("Fill")||
                        measurements.get(position).equals("Top") || measurements.get(position).equals("Splash")) {
                    amounts.set(position, "-1");
                }

                // INVISIBLE hides the amount field but keeps its space in the row. A recycled
                // holder that was hidden is made visible again in the else branch.
                if(amounts.get(position).equals("-1")){
                    itemViewHolder.hamount.setVisibility(View.INVISIBLE);
                }
                else{
                    if(itemViewHolder.hamount.getVisibility() == View.INVISIBLE)
                        itemViewHolder.hamount.setVisibility(View.VISIBLE);
                    itemViewHolder.hamount.setText(amounts.get(position));
                }

                // The checkbox is set on every bind because holders are reused between positions.
                if(optionals.get(position)){
                    itemViewHolder.optionalBox.setChecked(true);
                }
                else{
                    itemViewHolder.optionalBox.setChecked(false);
                }

                // Selects without animation. lastMeasurement records the type before any user
                // change, so the listener can tell what it is switching away from.
                itemViewHolder.hmeasurement.setSelection(getIndex(itemViewHolder.hmeasurement,measurements.get(position)), false);
                itemViewHolder.lastMeasurement = itemViewHolder.hmeasurement.getSelectedItem().toString();
                itemViewHolder.hmeasurement.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int p, long id) {
                        // Set the ingredient measurement
                        String s_measurement = items.get(itemViewHolder.hmeasurement.getSelectedItemPosition());

                        measurements.set(position,s_measurement);
                        // If the old measurement was garnish, uncheck optional
                        if (itemViewHolder.lastMeasurement.equals("Garnish")) {
                            optionals.set(position, false);
                        }
                        // Clean up ingredient value if it was previously garnish, fill, top, or splash
                        if (!s_measurement.equals("Garnish") && !s_measurement.equals("Fill") && !s_measurement.equals("Top") && !s_measurement.equals("Splash")
                                && amounts.get(position).equals("-1")) {
                            // Example: a Garnish row holds "-1"; switching it to Oz turns the
                            // amount into "", so the field shows empty and save asks for a value
                            // instead of storing -1.
                            amounts.set(position,"");
                        }
                        // If new measurement is garnish then set optional checkbox
                        if (s_measurement.equals("Garnish")) {
                            optionals.set(position, true);
                        }
                        // Rebinds this row, which updates amount visibility and the checkbox, and
                        // rebinds the footer, whose ingredient count depends on the optional
                        // flags.
                        notifyItemChanged(position);
                        notifyItemChanged(getItemCount()-1);

                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });
                itemViewHolder.hingredientName.setSelection(getIndex(itemViewHolder.hingredientName,ingredientNames.get(position)));
                itemViewHolder.hingredientName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int p, long id) {
                        // AllIngredients backs this spinner's adapter, so the selected position
                        // indexes it directly.
                        ingredientNames.set(position,AllIngredients.get(itemViewHolder.hingredientName.getSelectedItemPosition()));
                        // Looks up the owned flag of the newly chosen ingredient so the footer
                        // count reflects it; the cursor is closed right after the single value is
                        // read.
                        Cursor IngredientCur = sqLiteHelper.getData("SELECT i_owned FROM INGREDIENTS i WHERE i_name = ?", new String[]{ingredientNames.get(position)});
                        IngredientCur.moveToFirst();
                        ingredientsOwned.set(position,IngredientCur.getInt(IngredientCur.getColumnIndex("i_owned")));
                        IngredientCur.close();
                        // Only the footer is refreshed, because the row already shows the new
                        // choice.
                        notifyItemChanged(getItemCount()-1);
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });

                itemViewHolder.hamount.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                        // Uses the tag rather than the captured position, so the write goes to the
                        // row this view is currently bound to.
                        int pos = (int) itemViewHolder.hamount.getTag();
                        amounts.set(pos,c.toString());

                    }
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                  int after) {
                    }
                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                itemViewHolder.optionalBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the checkbox state into optionals, then refreshes the footer,
                        // because optional rows are left out of its total.
                        if(((CompoundButton)v).isChecked()){
                            optionals.set(position,true);
                        }
                        else{
                            optionals.set(position,false);
                        }
                        notifyItemChanged(getItemCount() - 1);
                    }
                });

            }
        }

        /**
         * Linear, case-insensitive search over the spinner's item strings; returns -1 when nothing
         * matches.
         */
        public int getIndex(Spinner spinner, String myString){
            for (int i=0;i<spinner.getCount();i++){
                if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(myString)){
                    return i;
                }
            }
            return -1;
        }

        @Override
        public int getItemViewType(int position){
            // The position one past the last ingredient is the preview row, drawn at the bottom.
            if(position == ingredientNames.size()) //if the last position, footer
                return TYPE_FOOTER;
            else // not the last one, so TYPE_ITEM rows
                return TYPE_ITEM;
        }

        @Override
        public int getItemCount() {
            // One extra slot for the footer, so an empty ingredient list still shows the preview
            // card and its add button.
            return ingredientNames.size() + 1;
        }

        /**
         * Holder for one ingredient row. Each spinner gets its own ArrayAdapter over the shared
         * items and AllIngredients lists, so spinner positions line up with those lists.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public EditText hamount;
            public Spinner hmeasurement;
            public SearchableSpinner hingredientName;
            public ImageButton hexitButton;
            public CheckBox optionalBox;
            /**
             * Measurement type shown when the row was last bound; the selection listener compares
             * against it to undo the automatic optional flag that Garnish sets.
             */
            public String lastMeasurement;

            public ItemViewHolder(View v){
                super(v);

                hamount = v.findViewById(R.id.amount);

                hmeasurement = v.findViewById(R.id.measurment);

                ArrayAdapter<String> itemsAdapter =
                        new ArrayAdapter<>(DrinkEditActivity.this, R.layout.item_spinner_drink_edit, items);

                hmeasurement.setAdapter(itemsAdapter);

                hingredientName = v.findViewById(R.id.ingredientName);

                ArrayAdapter<String> ingredientAdapter =
                        new ArrayAdapter<>(DrinkEditActivity.this, R.layout.spinner_item_drink_edit, AllIngredients);

                hingredientName.setAdapter(ingredientAdapter);

                hexitButton = v.findViewById(R.id.exitButton);

                // The holder itself handles the remove button, so it can read its current adapter
                // position at click time.
                hexitButton.setOnClickListener(this);

                optionalBox = v.findViewById(R.id.optionalBox);
            }
            @Override
            public void onClick(View v){
                if(v.equals(hexitButton)){
                    // getAdapterPosition is read at click time, not at bind time, so it names the
                    // row as it stands now.
                    removeAt(getAdapterPosition());
                }
            }
            /**
             * Removes the same index from all five lists to keep them parallel.
             * notifyDataSetChanged rebinds every row, so listeners that captured old positions are
             * rebuilt with the new ones.
             */
            public void removeAt(int position) {
                ingredientNames.remove(position);
                measurements.remove(position);
                amounts.remove(position);
                optionals.remove(position);
                ingredientsOwned.remove(position);
                notifyDataSetChanged();

            }
        }

        /**
         * Holder for the preview card. The card's views live inside the included example view, so
         * they are looked up from it rather than from the row root.
         */
        public class FooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
            public CardView addIngredient;
            public View example;
            public CircularImageView drinkImage;
            public TextView drinkName;
            public TextView drinkClass;
            public TextView ingredientsLabel;
            public ProgressBar progressBar;
            public ImageView favorite;

            public FooterViewHolder(View v){
                super(v);
                addIngredient = v.findViewById(R.id.addIngredient);
                addIngredient.setOnClickListener(this);
                example = v.findViewById(R.id.example);
                drinkImage = example.findViewById(R.id.imageView);
                drinkName = example.findViewById(R.id.header_id);
                favorite  = example.findViewById(R.id.favorite);
                drinkClass = example.findViewById(R.id.drinkClassText);
                ingredientsLabel = example.findViewById(R.id.ingredientsLabel);
                progressBar = example.findViewById(R.id.progressbar);
            }
            @Override
            public void onClick(View v){
                if(v.equals(addIngredient))
                    add();
            }
            /**
             * Appends a new row with Oz, an empty amount (save rejects it until filled in), not
             * optional, and the alphabetically first ingredient with its owned flag; all five
             * lists grow together.
             */
            public void add(){
                measurements.add("Oz");
                amounts.add("");
                optionals.add(false);
                // Only the first row of this ordered query is read.
                Cursor IngredientCur = sqLiteHelper.getData("SELECT i_name, i_owned FROM INGREDIENTS i ORDER BY i_name ASC", null);
                IngredientCur.moveToFirst();
                ingredientNames.add(IngredientCur.getString(IngredientCur.getColumnIndex("i_name")));
                ingredientsOwned.add(IngredientCur.getInt(IngredientCur.getColumnIndex("i_owned")));
                IngredientCur.close();

                // Full refresh, because the new row goes in before the footer and moves the
                // footer's position up by one.
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Writes an "owned/total Ingredients" label and sets the bar's range and its selected and
     * enabled state from the owned fraction. Example: 1 of 3 gives 0.33, selected and disabled; 2
     * of 3 gives 0.67, enabled; 3 of 3 gives 1.0, neither. With a total of 0 the division gives
     * NaN, every comparison is false, and the last branch runs.
     */
    public void updateProgressBar(int numIngsOwned, int totalNumIngreds, ProgressBar progressBar, TextView ingredientsText ) {
        // Show total ingredients
        ingredientsText.setText( numIngsOwned + "/" + totalNumIngreds + " Ingredients");

        // Update progress bar
        double x = (double) numIngsOwned / totalNumIngreds;

        if (x < 0.49) {
            progressBar.setSelected(true);
            progressBar.setEnabled(false);
        }
        else if (x < 0.999) {
            progressBar.setEnabled(true);
            progressBar.setSelected(false);
        }
        else {
            progressBar.setSelected(false);
            progressBar.setEnabled(false);
        }

        // Max is set before progress so the progress value falls inside the range, for example max
        // 3 and progress 2.
        progressBar.setMax(totalNumIngreds);
        progressBar.setProgress(numIngsOwned);
    }
    /**
     * Scales the view's bitmap to 200 pixels wide, keeping the aspect ratio, and encodes it as
     * WebP at quality 100. Example: 800x600 gives a ratio of 4.0 and a 200x150 bitmap. The view
     * must hold a BitmapDrawable, or the cast throws.
     */
    public static byte[] imageViewToByte(ImageView image) {
        Bitmap bitmap = ((BitmapDrawable)image.getDrawable()).getBitmap();
        double ratio = ((double)bitmap.getWidth()/200);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 200, (int)(bitmap.getHeight()/ratio), true);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        scaledBitmap.compress(Bitmap.CompressFormat.WEBP, 100, stream);
        // createScaledBitmap can return the source bitmap when the size already matches; recycling
        // only a distinct copy leaves the displayed bitmap usable.
        if (scaledBitmap != bitmap)
            scaledBitmap.recycle();
        return stream.toByteArray();
    }

    /**
     * Same scaling as imageViewToByte, but at WebP quality 60 for smaller output; save uses it
     * when a new picture was picked.
     */
    public static byte[] imageViewToByteReduce(ImageView image) {
        Bitmap bitmap = ((BitmapDrawable)image.getDrawable()).getBitmap();
        double ratio = ((double)bitmap.getWidth()/200);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 200, (int)(bitmap.getHeight()/ratio), true);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        scaledBitmap.compress(Bitmap.CompressFormat.WEBP, 60, stream);
        if (scaledBitmap != bitmap)
            scaledBitmap.recycle();
        return stream.toByteArray();
    }

    /**
     * Same 200-pixel-wide proportional scaling without encoding; for example, 1000x1000 becomes
     * 200x200.
     */
    public static Bitmap scaleImage(Bitmap bitmap) {
        double ratio = ((double)bitmap.getWidth()/200);
        return Bitmap.createScaledBitmap(bitmap, 200, (int)(bitmap.getHeight()/ratio), true);
    }
    /**
     * Resolves a theme attribute such as R.attr.textColor to a color, or 0 when the attribute has
     * no color. The TypedArray must be recycled after use.
     */
    public int getColor(Context context, int id) {
        TypedValue typedValue = new TypedValue();
        TypedArray typedArray = context.obtainStyledAttributes(typedValue.data, new int[] { id });
        int color = typedArray.getColor(0, 0);
        typedArray.recycle();
        return color;
    }
    /**
     * Deletes the app's cache directory tree. Any exception is printed and swallowed, so a failed
     * cleanup does not stop the caller.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) { e.printStackTrace();
        }
    }

    /**
     * Recursive and depth-first: children are deleted before their directory, and the first
     * failure stops the walk and returns false. A plain file is deleted directly; null, or a path
     * that is neither file nor directory, returns false.
     */
    public  static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if(dir!= null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    final int REQUEST_CODE_GALLERY = 999;
    /**
     * Header photo view; also the source of the bytes saved with the drink.
     */
    ImageView imageView;
    /**
     * Bitmap shown in the preview card. It comes from the stored picture, from the layout default
     * for a new drink, or from a cropped image.
     */
    Bitmap bitmap = null;
    SharedPreferences app_preferences;
    MyAdapter adapter;
    /**
     * Set once the photo circle is tapped; decides whether save encodes at quality 60 or 100.
     */
    boolean changedPic = false;
    /**
     * Drink class loaded from the database; used only to preselect the class spinner.
     */
    String drinkType = "";
    /**
     * Selected tab: 0 ingredients, 1 method, 2 notes. Clicking the active tab's button does
     * nothing.
     */
    int active = 0;
    /**
     * 0 or 1, loaded from d_favorite and written back on save.
     */
    int favorite = 0;
    /**
     * Last toast shown; it is cancelled before a new one so messages do not queue up.
     */
    Toast toast = null;
    MaterialSearchView searchView;
    /**
     * Capitalized name taken from the field when save is pressed; the drink is stored under this
     * name.
     */
    String changedDrinkName = "";
    /**
     * Name the screen was opened with. Rows under this name are deleted on save, and an empty
     * value is treated as a new drink.
     */
    String globalDrinkName = "";
    /**
     * Live, capitalized name shown in the preview card.
     */
    String currentDrinkName = "";
    /**
     * Class shown in the preview card, kept in step by the class spinner.
     */
    String currentDrinkClass = "";

    /**
     * Every ingredient name in alphabetical order; backs each row's searchable spinner.
     */
    ArrayList<String> AllIngredients = new ArrayList<>();
    /**
     * Measurement types offered for each row; the last four take no numeric amount.
     */
    ArrayList<String>
            items = new ArrayList<>(Arrays.asList("Oz", "mL","Teaspoon(s)", "Tablespoon(s)",
            "Piece(s)", "Drop(s)", "Dash(es)", "Splash", "Top", "Fill", "Garnish"

    ));
    /**
     * Drink classes for the class spinner; drinkType must match one of these to be preselected.
     */
    ArrayList<String> drinkClassItems = new ArrayList<>(Arrays.asList("Tropical", "Highball", "Shooter", "Martini", "Manhattan", "Daiquiri", "Juice Drink", "Champagne Drink", "Short Sour", "Tall Sour", "Classics, Crafts, Coffee"
    ));
    /**
     * Parallel per-row lists: index i in each list describes the same ingredient row, so every add
     * and remove must touch all five. amounts holds text as typed, or "-1" for types that take no
     * amount.
     */
    ArrayList<String> ingredientNames = new ArrayList<>();
    ArrayList<String> measurements = new ArrayList<>();
    ArrayList<String> amounts = new ArrayList<>();
    ArrayList<Boolean> optionals = new ArrayList<>();
    ArrayList<Integer> ingredientsOwned = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme must be chosen before setContentView so that views inflate with its
        // attributes.
        app_preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        if (app_preferences.getBoolean("darkTheme", false))
            setTheme(R.style.DarkTheme);
        else
            setTheme(R.style.LightTheme);
        setContentView(R.layout.drinkedit);


        /////////ARROW === BACK BUTTON
        ImageView arrowButton = findViewById(R.id.backButton);
        // The on-screen arrow goes through onBackPressed, so it gets the same exit confirmation.
        arrowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        /////////END =============== BACK BUTTON

        /////TOOLBAR AND SEARCHBAR=============
        searchView = findViewById(R.id.search_view);
        //////END ===============TOOLBAR AND SEARCHBAR



        ///////TOOL BAR
        Button btn_home = findViewById(R.id.home_button);
        Button btn_dashboard = findViewById(R.id.dashboard_button);
        Button btn_notification = findViewById(R.id.notification_button);
        // Each bottom button opens the same exit confirmation. Only Exit starts the target screen;
        // Cancel just closes the dialog.
        btn_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog.Builder alertDialog = new AlertDialog.Builder(DrinkEditActivity.this);
                LayoutInflater inflater = getLayoutInflater();
                View dialoglayout = inflater.inflate(R.layout.comfirmation_dialog, null);
                alertDialog.setView(dialoglayout);
                final AlertDialog dialog = alertDialog.create();
                // A transparent window background lets the custom layout's own shape show, and
                // tapping outside does not dismiss the dialog.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                final Button cancelButton = dialog.findViewById(R.id.btn_cancel);
                final Button btn_confirm = dialog.findViewById(R.id.btn_confirm);
                btn_confirm.setText("Exit");
                TextView confirmationText = dialog.findViewById(R.id.confirmationText);
                TextView confirmationSubText = dialog.findViewById(R.id.confirmationSubText);
                confirmationText.setText("Are you sure you want to exit without saving?");
                confirmationSubText.setText("Any unsaved changes will be lost.");
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                btn_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Animation animation = AnimationUtils.loadAnimation(DrinkEditActivity.this, R.anim.scaledown);
                        btn_confirm.startAnimation(animation);
                        Intent intent = new Intent(DrinkEditActivity.this, HomeActivity.class);
                        startActivity(intent);

                    }
                });
            }
        });

        // Same confirmation flow, leading to the dashboard screen.
        btn_dashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog.Builder alertDialog = new AlertDialog.Builder(DrinkEditActivity.this);
                LayoutInflater inflater = getLayoutInflater();
                View dialoglayout = inflater.inflate(R.layout.comfirmation_dialog, null);
                alertDialog.setView(dialoglayout);
                final AlertDialog dialog = alertDialog.create();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                final Button cancelButton = dialog.findViewById(R.id.btn_cancel);
                final Button btn_confirm = dialog.findViewById(R.id.btn_confirm);
                btn_confirm.setText("Exit");
                TextView confirmationText = dialog.findViewById(R.id.confirmationText);
                TextView confirmationSubText = dialog.findViewById(R.id.confirmationSubText);
                confirmationText.setText("Are you sure you want to exit without saving?");
                confirmationSubText.setText("Any unsaved changes will be lost.");
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                btn_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Animation animation = AnimationUtils.loadAnimation(DrinkEditActivity.this, R.anim.scaledown);
                        btn_confirm.startAnimation(animation);
                        Intent intent = new Intent(DrinkEditActivity.this, DashboardActivity.class);
                        startActivity(intent);

                    }
                });
            }

        });
        // Same confirmation flow, leading to the notifications screen.
        btn_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog.Builder alertDialog = new AlertDialog.Builder(DrinkEditActivity.this);
                LayoutInflater inflater = getLayoutInflater();
                View dialoglayout = inflater.inflate(R.layout.comfirmation_dialog, null);
                alertDialog.setView(dialoglayout);
                final AlertDialog dialog = alertDialog.create();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                final Button cancelButton = dialog.findViewById(R.id.btn_cancel);
                final Button btn_confirm = dialog.findViewById(R.id.btn_confirm);
                btn_confirm.setText("Exit");
                TextView confirmationText = dialog.findViewById(R.id.confirmationText);
                TextView confirmationSubText = dialog.findViewById(R.id.confirmationSubText);
                confirmationText.setText("Are you sure you want to exit without saving?");
                confirmationSubText.setText("Any unsaved changes will be lost.");
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                btn_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Animation animation = AnimationUtils.loadAnimation(DrinkEditActivity.this, R.anim.scaledown);
                        btn_confirm.startAnimation(animation);
                        Intent intent = new Intent(DrinkEditActivity.this, NotificationsActivity.class);
                        startActivity(intent);

                    }
                });
            }
        });
        /////END ================ TOOL BAR


        ///CAMERA CIRCLE GRADIENT LOOP
        AnimationDrawable cameraCircleBackground = (AnimationDrawable) findViewById(R.id.CameraCircle).getBackground();
        // A short fade-in and a long fade-out between frames give a gradual colour shift; start is
        // needed for the animation to run.
        cameraCircleBackground.setEnterFadeDuration(10);
        cameraCircleBackground.setExitFadeDuration(2000);
        cameraCircleBackground.start();

        ///TOP BACKGROUND GRADIENT LOOP==================
        AnimationDrawable viewgradientbackground = (AnimationDrawable) findViewById(R.id.viewgradient).getBackground();
        // Same looping for the top gradient, with a longer fade.
        viewgradientbackground.setEnterFadeDuration(10);
        viewgradientbackground.setExitFadeDuration(3000);
        viewgradientbackground.start();
        ///END==================

        Bundle extras = getIntent().getExtras();
        // Use the passed drinkName from the intent
        globalDrinkName = extras.getString("drink");
        // The preview starts with the stored name; the name watcher replaces it as the user types.
        currentDrinkName = extras.getString("drink");
        // All ingredient names are loaded first, because each row's spinner is built on this list.
        Cursor AllIngredientCur = sqLiteHelper.getData("SELECT i_name FROM INGREDIENTS ORDER BY i_name ASC", null);
        while (AllIngredientCur.moveToNext()){
            AllIngredients.add(AllIngredientCur.getString(AllIngredientCur.getColumnIndex("i_name")));
        }
        AllIngredientCur.close();
        // SQL query for getting the specific ingredients
        Cursor IngredientCur = sqLiteHelper.getData("SELECT d.d_pic, d.d_type, d.d_favorite, d.d_method, d.d_notes, i.i_name, id.d_measurement,id.d_measureType,id.d_optional,i.i_owned FROM " +
                "INGREDIENTS i JOIN ING2DRINKS id ON i.i_name = id.i_name JOIN DRINKS d ON id.d_name = d.d_name WHERE d.d_name = ? ORDER BY length(id.d_number) ASC, id.d_number ASC", new String[]{globalDrinkName});
        // The join returns one row per ingredient of the drink, each repeating the drink's own
        // columns, so drink-level fields are read from the first row only. Ordering by the length
        // of d_number before d_number sorts the stored numbers numerically, so "2" comes before
        // "10".
        boolean firstRow = true;
        while (IngredientCur.moveToNext()){
            if(firstRow){
                byte[] drinkImage = IngredientCur.getBlob(IngredientCur.getColumnIndex("d_pic"));
                //Use the globalDrinkName to pull the specific drawable
                imageView = findViewById(R.id.ProfileCircle);
                // Decodes the stored image bytes for both the header and the preview card.
                bitmap = BitmapFactory.decodeByteArray(drinkImage, 0, drinkImage.length);
                imageView.setImageBitmap(bitmap);

                favorite = IngredientCur.getInt(IngredientCur.getColumnIndex("d_favorite"));

                String method = IngredientCur.getString(IngredientCur.getColumnIndex("d_method"));
                EditText textMethod = findViewById(R.id.method);
                textMethod.setText(method);

                drinkType = IngredientCur.getString(IngredientCur.getColumnIndex("d_type"));

                String notes = IngredientCur.getString(IngredientCur.getColumnIndex("d_notes"));
                EditText textNotes = findViewById(R.id.notes);
                textNotes.setText(notes);

                firstRow = false;
            }
            // Amounts are kept as text for the edit fields; a stored 1.5 becomes "1.5" and a
            // stored 2 becomes "2.0".
            double amount = IngredientCur.getDouble(IngredientCur.getColumnIndex("d_measurement"));
            amounts.add("" + amount);
            measurements.add(IngredientCur.getString(IngredientCur.getColumnIndex("d_measureType")));
            ingredientNames.add(IngredientCur.getString(IngredientCur.getColumnIndex("i_name")));
            ingredientsOwned.add(IngredientCur.getInt(IngredientCur.getColumnIndex("i_owned")));
            // d_optional is stored as an integer, and only 1 counts as optional.
            if(IngredientCur.getLong(IngredientCur.getColumnIndex("d_optional")) == 1)
                optionals.add(true);
            else
                optionals.add(false);
        }
        IngredientCur.close();
        // An empty name is treated as a new drink: the preview takes the layout's default picture,
        // and the class defaults to Tropical.
        if(globalDrinkName.equals("")){
            imageView = findViewById(R.id.ProfileCircle);
            bitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
            drinkType = "Tropical";
        }

        //// PROFILE CIRCLE=================
        ImageView editPic = findViewById(R.id.CameraCircle);
        editPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changedPic = true;
                Animation animation = AnimationUtils.loadAnimation(DrinkEditActivity.this, R.anim.scale);
                editPic.startAnimation(animation);
                // Opens the crop screen with a square aspect ratio; its result arrives in
                // onActivityResult.
                CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).setAspectRatio(1, 1).start(DrinkEditActivity.this);
            }
        });
        //////END =========================PROFILE CIRCLE////




        /////DRINK NAME EDIT
        final EditText drinkNameEdit = findViewById(R.id.DrinkNameEdit);
        // The text is set before the watcher is attached, so it does not fire the watcher while
        // adapter is still null; adapter is created further down.
        drinkNameEdit.setText(globalDrinkName);
        drinkNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                // Capitalizes the first letter for the preview, so "mojito" shows as "Mojito". An
                // empty field leaves the previous name in place.
                if(!c.toString().isEmpty()) {
                    if (Character.isLowerCase(c.toString().charAt(0)))
                        currentDrinkName = Character.toUpperCase(c.toString().charAt(0)) + c.toString().substring(1);
                    else
                        currentDrinkName = c.toString();
                }
                // Refreshes only the footer, which is the last position.
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //////END =========================DRINK NAME EDIT

        //////FAVORITE =========================
        final ImageView favorite_Image_View = findViewById(R.id.favorite);
        // Only the filled icon is set here; otherwise the layout's own icon stays.
        if(favorite == 1)
            favorite_Image_View.setImageResource(R.drawable.ic_star_black_24dp);
        favorite_Image_View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(favorite == 0) {
                    favorite = 1;
                    Animation animation = AnimationUtils.loadAnimation(DrinkEditActivity.this, R.anim.scale);
                    favorite_Image_View.startAnimation(animation);
                    favorite_Image_View.setImageResource(R.drawable.ic_star_black_24dp);
                }
                else {
                    favorite = 0;
                    Animation animation = AnimationUtils.loadAnimation(DrinkEditActivity.this, R.anim.scale);
                    favorite_Image_View.startAnimation(animation);
                    favorite_Image_View.setImageResource(R.drawable.ic_star_border_black_24dp);
                }
                // The footer star reads the same field, so it is refreshed too.
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
            }
        });

        //////END =========================FAVORITE

        ///////SPINNER

        ArrayAdapter<String> mainAdapter =
                new ArrayAdapter<>(this, R.layout.item_spinner_drink_edit, drinkClassItems);
        final Spinner drinkClass = findViewById(R.id.drinkClassSpinner);
        drinkClass.setAdapter(mainAdapter);

        // Preselects the loaded class. Once laid out, the spinner reports this selection to the
        // listener, which also fills currentDrinkClass for the preview.
        drinkClass.setSelection(drinkClassItems.indexOf(drinkType));
        drinkClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int p, long id) {
                currentDrinkClass = drinkClass.getSelectedItem().toString();
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        ///END==============SPINNER



        final RecyclerView ingredientsLayout = findViewById(R.id.ingredientsLayout);

        // Created after the listeners above that refer to adapter; they run only on later events,
        // by which time it is set.
        adapter = new MyAdapter();
        ingredientsLayout.setAdapter(adapter);
        ingredientsLayout.setLayoutManager(new LinearLayoutManager(getBaseContext()));


        final FloatingActionButton save = findViewById(R.id.saveButton);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // SQLite's LIKE ignores ASCII case, so "mojito" finds "Mojito". The check below
                // lets that match through when it is the drink being edited.
                Cursor drinkCur = sqLiteHelper.getData("SELECT d_name FROM DRINKS WHERE d_name LIKE ?", new String[]{drinkNameEdit.getText().toString()});
                changedDrinkName = drinkNameEdit.getText().toString();
                // Same capitalization as the name watcher, so the stored name matches the preview.
                if (!changedDrinkName.isEmpty() && Character.isLowerCase(changedDrinkName.charAt(0)))
                    changedDrinkName = Character.toUpperCase(changedDrinkName.charAt(0)) + changedDrinkName.substring(1);
                // Checks run in order: name present, name not taken by another drink, at least one
                // ingredient, then every amount. The first failure shows a toast and stops, and
                // the cursor is closed on every branch.
                if (changedDrinkName.isEmpty()) {
                    if(toast != null)
                        toast.cancel();
                    toast = Toast.makeText(getBaseContext(), "A Drink Requires a Name!", Toast.LENGTH_LONG);
                    toast.show();
                    drinkCur.close();
                } else if (drinkCur.moveToFirst() && !globalDrinkName.equals(drinkCur.getString(0))) {
                    // Reached when a stored drink matches the typed name but is not the one opened
                    // here, for example renaming Mojito to an existing Margarita.
                    if(toast != null)
                        toast.cancel();
                    toast = Toast.makeText(getBaseContext(), "A Drink with This Name Already Exists!", Toast.LENGTH_LONG);
                    toast.show();
                    drinkCur.close();
                } else if (ingredientNames.size() == 0) {
                    if(toast != null)
                        toast.cancel();
                    toast = Toast.makeText(DrinkEditActivity.this, "A Drink Requires at Least One Ingredient!", Toast.LENGTH_LONG);
                    toast.show();
                    drinkCur.close();
                }
                else { // valid inputs
                    drinkCur.close();
                    // Checks each row's amount. An empty field or a lone "." fails as missing, and
                    // a value below 0.0000001 fails as zero unless it is the "-1" marker of an
                    // amount-free type. Example: "0" parses to 0.0 and is rejected, while "-1" on
                    // a Garnish row passes.
                    for (int i = 0; i < amounts.size(); ++i) {
                        if (amounts.get(i).isEmpty() || amounts.get(i).equals(".")) {
                            if(toast != null)
                                toast.cancel();

                            String s = "Missing Measurement For: " + "\n" + ingredientNames.get(i);
                            Spannable centeredText = new SpannableString(s);
                            centeredText.setSpan(
                                    new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                                    0, s.length() - 1,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                            toast = Toast.makeText(DrinkEditActivity.this, centeredText, Toast.LENGTH_LONG);
                            toast.show();
                            // Returns at the first bad row, so only one message is shown.
                            return;
                        } else if ((Double.parseDouble(amounts.get(i)) < 0.0000001) && !amounts.get(i).equals("-1")) {
                            if(toast != null)
                                toast.cancel();

                            String s = "Measurement Can't be Zero For: " + "\n" + ingredientNames.get(i);
                            Spannable centeredText = new SpannableString(s);
                            centeredText.setSpan(
                                    new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                                    0, s.length() - 1,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                            toast = Toast.makeText(DrinkEditActivity.this, centeredText, Toast.LENGTH_LONG);
                            toast.show();
                            return;
                        }
                    }
                    // All checks passed; the write happens only after the user confirms.
                    final AlertDialog.Builder alertDialog = new AlertDialog.Builder(DrinkEditActivity.this);
                    LayoutInflater inflater = getLayoutInflater();
                    View dialoglayout = inflater.inflate(R.layout.comfirmation_dialog, null);
                    alertDialog.setView(dialoglayout);
                    final AlertDialog dialog = alertDialog.create();
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                    final Button cancelButton = dialog.findViewById(R.id.btn_cancel);
                    final Button btn_confirm = dialog.findViewById(R.id.btn_confirm);
                    btn_confirm.setText("Confirm");
                    TextView confirmationText = dialog.findViewById(R.id.confirmationText);
                    TextView confirmationSubText = dialog.findViewById(R.id.confirmationSubText);
                    // The wording differs for a new drink and for overwriting the opened one.
                    if (globalDrinkName.equals("")) {
                        confirmationText.setText("Are you sure you want to create the drink: " + currentDrinkName + "?");
                        confirmationSubText.setText(currentDrinkName + " " + "will be added to the drinks list.");
                    } else {
                        confirmationText.setText("Are you sure you want to save and overwrite: " + globalDrinkName + "?");
                        confirmationSubText.setText("Any changes will be committed");
                    }
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    btn_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Animation animation = AnimationUtils.loadAnimation(DrinkEditActivity.this, R.anim.scaledown);
                            btn_confirm.startAnimation(animation);
                            // First delete the existing drink data
                            sqLiteHelper.deleteDataDrink(globalDrinkName);
                            // Both the drink row and its ingredient links are removed under the
                            // original name, so a rename leaves no rows behind under the old name.
                            sqLiteHelper.deleteIng2DrinkData(globalDrinkName);

                            final EditText txtMethodBody = findViewById(R.id.method);
                            final EditText txtNotes = findViewById(R.id.notes);
                            // A freshly picked picture is stored at quality 60 and an unchanged
                            // one at quality 100; both are scaled to 200 pixels wide.
                            if (changedPic) {
                                /**THEN ADD A NEW DATA DRINK*/
                                sqLiteHelper.insertDataDrink(changedDrinkName, imageViewToByteReduce(imageView), drinkClass.getSelectedItem().toString(), favorite, txtMethodBody.getText().toString(), txtNotes.getText().toString());
                            }
                            else{
                                /**THEN ADD A NEW DATA DRINK*/
                                sqLiteHelper.insertDataDrink(changedDrinkName, imageViewToByte(imageView), drinkClass.getSelectedItem().toString(), favorite, txtMethodBody.getText().toString(), txtNotes.getText().toString());
                            }
                            // Rows are stored in list order with a 1-based number, which the load
                            // query sorts by. Amount-free types are stored with 0 instead of
                            // parsing their "-1" marker.
                            for (int i = 0; i < ingredientNames.size(); ++i) {
                                int optional = optionals.get(i) ? 1 : 0;
                                if(measurements.get(i).equals("Fill") || measurements.get(i).equals("Garnish")|| measurements.get(i).equals("Top")|| measurements.get(i).equals("Splash"))
                                    sqLiteHelper.insertDataIng2Drink(ingredientNames.get(i), changedDrinkName, 0,measurements.get(i), i+1,optional);
                                else
                                    sqLiteHelper.insertDataIng2Drink(ingredientNames.get(i), changedDrinkName, Double.parseDouble(amounts.get(i)),measurements.get(i), i+1,optional);
                            }

                            // commit writes synchronously, so the flag is persisted before the
                            // next screen starts.
                            SharedPreferences.Editor editor = app_preferences.edit();
                            editor.putBoolean("isIngredientChanged", true);
                            editor.commit();

                            // After saving, the notifications screen is opened.
                            Intent intent = new Intent(DrinkEditActivity.this, NotificationsActivity.class);
                            startActivity(intent);

                        }
                    });
                }
            }
        });



        ///Tabs===================================================///
        final TextView txtingredient = findViewById(R.id.ingredientsTxt);
        final TextView txtMethod = findViewById(R.id.MethodTxt);
        final TextView txtNotesTab = findViewById(R.id.TempTxt);

        final Button btningredient = findViewById(R.id.ingredientsBtn);
        Button btnMethod = findViewById(R.id.MethodBtn);
        Button btnNotes = findViewById(R.id.TempBtn);

        final ImageView underline_ingredient = findViewById(R.id.underline1);
        final ImageView underline_method = findViewById(R.id.underline2);
        final ImageView underline_notes = findViewById(R.id.underline3);


        final RecyclerView ingredientLayout = findViewById(R.id.ingredientsLayout);
        final LinearLayout methodLayout = findViewById(R.id.MethodLayout);
        final LinearLayout notesLayout = findViewById(R.id.NotesLayout);


        // Switch the visible tab and move the preview below it
        btningredient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tab button does nothing when its tab is already active. Otherwise it
                // highlights its own label and underline, shows its section, hides the other two,
                // and moves the preview card below it.
                if(active != 0) {
                    active = 0;

                    txtingredient.setTextColor(getColor(DrinkEditActivity.this, R.attr.textColor));
                    txtMethod.setTextColor(Color.parseColor("#D3D3D3"));
                    txtNotesTab.setTextColor(Color.parseColor("#D3D3D3"));

                    underline_ingredient.setVisibility(View.VISIBLE);
                    underline_method.setVisibility(View.INVISIBLE);
                    underline_notes.setVisibility(View.INVISIBLE);

                    ingredientLayout.setVisibility(View.VISIBLE);
                    methodLayout.setVisibility(View.GONE);
                    notesLayout.setVisibility(View.GONE);

                    // The preview card (R.id.example) is constrained under whichever section is
                    // visible, with a margin of 40, so it follows the shown tab.
                    ConstraintLayout constraintLayout = findViewById(R.id.test);
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(constraintLayout);
                    constraintSet.connect(R.id.example, ConstraintSet.TOP, R.id.ingredientsLayout, ConstraintSet.BOTTOM, 40);
                    constraintSet.applyTo(constraintLayout);
                }
            }
        });
        btnMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same switch, for the method tab.
                if(active != 1) {
                    active = 1;

                    txtingredient.setTextColor(Color.parseColor("#D3D3D3"));
                    txtMethod.setTextColor(getColor(DrinkEditActivity.this, R.attr.textColor));
                    txtNotesTab.setTextColor(Color.parseColor("#D3D3D3"));

                    underline_ingredient.setVisibility(View.INVISIBLE);
                    underline_method.setVisibility(View.VISIBLE);
                    underline_notes.setVisibility(View.INVISIBLE);

                    ingredientLayout.setVisibility(View.GONE);
                    methodLayout.setVisibility(View.VISIBLE);
                    notesLayout.setVisibility(View.GONE);


                    ConstraintLayout constraintLayout = findViewById(R.id.test);
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(constraintLayout);
                    constraintSet.connect(R.id.example, ConstraintSet.TOP, R.id.MethodLayout, ConstraintSet.BOTTOM, 40);
                    constraintSet.applyTo(constraintLayout);
                }

            }
        });
        btnNotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same switch, for the notes tab.
                if(active != 2) {
                    active = 2;
                    txtingredient.setTextColor(Color.parseColor("#D3D3D3"));
                    txtMethod.setTextColor(Color.parseColor("#D3D3D3"));
                    txtNotesTab.setTextColor(getColor(DrinkEditActivity.this, R.attr.textColor));

                    underline_ingredient.setVisibility(View.INVISIBLE);
                    underline_method.setVisibility(View.INVISIBLE);
                    underline_notes.setVisibility(View.VISIBLE);

                    ingredientLayout.setVisibility(View.GONE);
                    methodLayout.setVisibility(View.GONE);
                    notesLayout.setVisibility(View.VISIBLE);

                    ConstraintLayout constraintLayout = findViewById(R.id.test);
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(constraintLayout);
                    constraintSet.connect(R.id.example, ConstraintSet.TOP, R.id.NotesLayout, ConstraintSet.BOTTOM, 40);
                    constraintSet.applyTo(constraintLayout);
                }
            }
        });

        ///END===================================================///

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu and shows the logo in the action bar; returning true makes the menu
        // display.
        getMenuInflater().inflate(R.menu.menu, menu);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(true);

        return true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only the crop screen's result; every result still reaches super at the end.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                try {
                    // Reads the cropped image from its URI. A copy scaled to 200 pixels wide feeds
                    // the preview card, while the header shows the full decoded image.
                    InputStream inputStream = getContentResolver().openInputStream(resultUri);
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                    this.bitmap = scaleImage(bitmap);
                    imageView.setImageBitmap(bitmap);
                    adapter.notifyItemChanged(adapter.getItemCount() - 1);
                    // The cache is cleared only after the cropped image has been decoded and its
                    // stream closed.
                    deleteCache(this);
                } catch (Exception e) {
                    // Any read or decode error is printed, and the current picture stays.
                    e.printStackTrace();
                }
            }
        }
        // Called in every case so the base class still sees the result.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onBackPressed() {
        // Back is intercepted and a dialog decides. Only its Exit button calls the inherited
        // onBackPressed to leave; Cancel closes the dialog and keeps the screen.
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.comfirmation_dialog, null);
        alertDialog.setView(dialoglayout);
        final AlertDialog dialog = alertDialog.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        final Button cancelButton = dialog.findViewById(R.id.btn_cancel);
        final Button btn_confirm = dialog.findViewById(R.id.btn_confirm);
        btn_confirm.setText("Exit");
        TextView confirmationText = dialog.findViewById(R.id.confirmationText);
        TextView confirmationSubText = dialog.findViewById(R.id.confirmationSubText);
        confirmationText.setText("Are you sure you want to exit without saving?");
        confirmationSubText.setText("Any unsaved changes will be lost.");
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(DrinkEditActivity.this, R.anim.scaledown);
                btn_confirm.startAnimation(animation);
                // Calls the superclass version directly, since calling onBackPressed here would
                // open this dialog again.
                DrinkEditActivity.super.onBackPressed();
            }
        });

    }
}
