package norvetra.beyourownbartender.Activities;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import norvetra.beyourownbartender.Helper.SQLiteHelper;
import norvetra.beyourownbartender.R;

//////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////
////    This class uses a RecyclerView and an implementation of RecyclerView.Adapter    ////
//////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////////////////

public class NotificationsActivity extends AppCompatActivity {

    /**
     * Shows one header row of filter labels at position 0, then one card per row of the drinks
     * cursor.
     */
    public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        Cursor cursor;
        int viewType;

        /**
         * Holds the title and the eleven filter labels, plus which filter is currently selected.
         */
        public class HeaderViewHolder extends RecyclerView.ViewHolder {

            public TextView header_title;
            public TextView textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11; // for the filters
            /**
             * Index 0..10 maps to textView1..textView11. It starts at 0, the first filter.
             */
            public int active; // index of the currently selected filter

            public HeaderViewHolder(View view){
                super(view);
                header_title = (TextView) view.findViewById(R.id.header_id);
                textView1 = (TextView) view.findViewById(R.id.textView1);
                textView2 = (TextView) view.findViewById(R.id.textView2);
                textView3 = (TextView) view.findViewById(R.id.textView3);
                textView4 = (TextView) view.findViewById(R.id.textView4);
                textView5 = (TextView) view.findViewById(R.id.textView5);
                textView6 = (TextView) view.findViewById(R.id.textView6);
                textView7 = (TextView) view.findViewById(R.id.textView7);
                textView8 = (TextView) view.findViewById(R.id.textView8);
                textView9 = (TextView) view.findViewById(R.id.textView9);
                textView10 = (TextView) view.findViewById(R.id.textView10);
                textView11 = (TextView) view.findViewById(R.id.textView11);
                active = 0;
            }
        }

        /**
         * One drink card: name, picture, type, ingredient progress and favorite star.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            public TextView txtViewTitle, txtLabel, txtDrinkClass;
            public ImageView imgViewIcon;
            public ProgressBar progressBar;
            public ImageView favorite;
            public int favoriteVal;

            public ItemViewHolder(View view) {
                super(view);
                txtViewTitle = (TextView) view.findViewById(R.id.header_id);
                imgViewIcon = (ImageView) view.findViewById(R.id.imageView);
                progressBar = (ProgressBar) view.findViewById(R.id.progressbar);
                txtLabel = (TextView) view.findViewById(R.id.ingredientsLabel);
                txtDrinkClass = (TextView) view.findViewById(R.id.drinkClassText);
                favorite = (ImageView) view.findViewById(R.id.favorite);
                favoriteVal = 0;

                // This runs once for each created card holder, not on each bind. commit writes
                // synchronously before the constructor goes on.
                SharedPreferences.Editor editor = app_preferences.edit();
                editor.putBoolean("isIngredientChanged", false);
                editor.commit();

                // The whole card opens the drink. The star has its own listener, set in
                // onBindViewHolder.
                view.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NotificationsActivity.this, DrinkViewActivity.class);
                // The title text is the exact d_name set during binding, and the next activity
                // receives it under the "drink" extra.
                intent.putExtra("drink", txtViewTitle.getText().toString());
                startActivity(intent);
                // This must come right after startActivity for the slide animations to apply to
                // that transition.
                NotificationsActivity.this.overridePendingTransition(R.anim.slide_in_right_fast, R.anim.slide_out_left_fast);
            }
        }

        /**
         * Puts back the plain label and unselected color of the one filter at index active, which
         * removes the "\n•" marker. An index outside 0..10 changes nothing.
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

            // Kept in a field and overwritten on every bind, so it only holds the type of the last
            // bound position.
            viewType = getItemViewType(position);

            // Populate the header view
            if (viewType == 0){

                final HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                // The order here must match textView1..textView11 and the active index 0..10 used
                // by the click handlers and resetHeaderColors.
                final String buttonNames[] = { "All Drinks", "Tropical", "Highballs", "Shooters", "Martinis", "Manhattans", "Daiquiris", "Juice Drinks", "Champagne Drinks", "Sours", "Classics, Crafts, Coffee"};

                // Listeners are set again on every header bind and replace the earlier ones. Each
                // captures this holder, so the selected index lives in the holder, not in the
                // adapter.
                headerViewHolder.textView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (headerViewHolder.active != 0){ // check to make sure this isn't already selected
                            // The old index is passed before active is reassigned, so only the
                            // previously chosen label is restored. active changes only after
                            // filter has run.
                            resetHeaderColors(headerViewHolder, buttonNames, headerViewHolder.active);
                            headerViewHolder.textView1.setText(buttonNames[0] + "\n•");
                            headerViewHolder.textView1.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.selectedOutside));
                            // The first filter passes an empty drink type, where every other
                            // filter passes a name.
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
                            // Every filter from index 2 on drops its label's last character before
                            // filtering, so "Highballs" becomes "Highball" and "Shooters" becomes
                            // "Shooter". "Tropical" is passed whole.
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
                            filter(currentSearchText, buttonNames[10].substring(0, buttonNames[10].length() - 1), currentSort);
                            headerViewHolder.active = 10;
                        }
                    }
                });
            }
            // Populate the drink card view
            else if (viewType == 1){

                // The header takes adapter position 0, so the drink row for a card is one lower
                // (adapter position 3 reads cursor row 2). If the cursor cannot reach that row,
                // the method returns and the card is left unbound.
                if (!cursor.moveToPosition(position - 1)) {
                    return;
                }

                final String drinkname = cursor.getString(cursor.getColumnIndex("d_name"));
                byte[] pictureBLOB = cursor.getBlob(cursor.getColumnIndex("d_pic"));
                String drinkClass = cursor.getString(cursor.getColumnIndex("d_type"));

                // A second query runs on every card bind, with the drink name passed as a bound
                // argument rather than joined into the SQL.
                Cursor data = sqLiteHelper.getData("SELECT d.d_name, i.i_name, i.i_owned, d.d_pic, d.d_type, d.d_favorite, id.d_measureType, id.d_optional FROM INGREDIENTS i JOIN ING2DRINKS id ON i.i_name = id.i_name JOIN DRINKS d ON id.d_name = d.d_name WHERE d.d_name = ?", new String[]{drinkname});

                // count the required ingredients and those with i_owned == 0
                int ing_you_have = 0, total_ing = 0;
                // Optional ingredients count toward neither number; only rows with d_optional == 0
                // reach the i_owned check.
                while (data.moveToNext()) {
                    if (data.getLong(data.getColumnIndex("d_optional")) == 0) {
                        total_ing++;
                        if ((int) data.getLong(data.getColumnIndex("i_owned")) == 0) {
                            ing_you_have++;
                        }
                    }
                }

                final ItemViewHolder myViewHolder = (ItemViewHolder) holder;
                // The favorite state is copied into the holder so the star can toggle from that
                // field. The cursor row keeps its old value until the list is reloaded.
                myViewHolder.favoriteVal = cursor.getInt(cursor.getColumnIndex("d_favorite"));
                myViewHolder.txtViewTitle.setText(drinkname);

                // d_pic must not be null, because .length would throw. Bytes that cannot be
                // decoded give a null bitmap, which leaves the image view empty.
                Bitmap icon = BitmapFactory.decodeByteArray(pictureBLOB, 0, pictureBLOB.length);
                myViewHolder.imgViewIcon.setImageBitmap(icon);
                myViewHolder.txtDrinkClass.setText(drinkClass);

                // progress bar color
                double x = (double) ing_you_have / (double) total_ing;
                // The three ranges are shown through the bar's selected and enabled states: under
                // 0.49 (2 of 5 = 0.4), from 0.49 up to 0.999 (3 of 5 = 0.6), and 0.999 or more (5
                // of 5 = 1.0). With no required ingredients the ratio is 0/0 = NaN, every
                // comparison fails, and the last branch is taken.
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

                myViewHolder.txtLabel.setText(ing_you_have + "/" + total_ing + " Ingredients");
                // With no required ingredients, max and progress are both 0.
                myViewHolder.progressBar.setMax(total_ing);
                myViewHolder.progressBar.setProgress(ing_you_have);

                if (myViewHolder.favoriteVal == 1){
                    myViewHolder.favorite.setImageResource(R.drawable.ic_star_black_24dp);
                } else myViewHolder.favorite.setImageResource(R.drawable.ic_star_border_black_24dp);

                myViewHolder.favorite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The database is written before the holder field and the icon, so a
                        // reload started below reads the new value.
                        if (myViewHolder.favoriteVal == 0){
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
                return 0;
            } else {
                return 1;
            }
        }

        @Override
        public int getItemCount() {
            // The header row is always counted on top of the drink rows, so an empty cursor still
            // gives 1 item and 5 drinks give 6.
            if (cursor.getCount() == 0) return 1;
            else return cursor.getCount() + 1;
        }

        /**
         * The old cursor is closed before the new one is stored, so callers must not use it after
         * the swap. The list is only refreshed when a non-null cursor is given.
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

    ///// member vars /////

    public static SQLiteHelper sqLiteHelper;
    MyAdapter adapter;
    SharedPreferences app_preferences;
    /**
     * The last search text, drink type and sort are kept so the favorite toggle can re-run the
     * same filter. Each starts empty.
     */
    String currentDrinkType = "", currentSearchText = "", currentSort = "";

}
