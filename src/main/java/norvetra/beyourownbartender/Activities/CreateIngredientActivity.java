/*
 * Adds a row to the INGREDIENTS table through the sqLiteHelper shared from NotificationsActivity.
 * onCreate picks the theme from the "darkTheme" preference, inflates the form, wires the back and
 * tab buttons and fills the class spinner from ingredientClassItems. The save listener then
 * validates the name, inserts the row with the selected class and the picture taken from the
 * ImageView, and opens DashboardActivity. Errors go through showToast, which keeps at most one
 * toast on screen.
 */
package norvetra.beyourownbartender.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;

import norvetra.beyourownbartender.R;

import static norvetra.beyourownbartender.Activities.NotificationsActivity.sqLiteHelper;

/**
 * Creates a user ingredient: name, one of the eight classes the Ingredients tab filters by, and a
 * description, stored as not owned with a placeholder picture. Reset Ingredients removes it again.
 */
public class CreateIngredientActivity extends AppCompatActivity {

    SharedPreferences app_preferences;
    /**
     * Last toast shown, kept so showToast can cancel it before a new message appears.
     */
    Toast toast = null;
    /**
     * Spinner entries in display order; the selected entry's text is stored unchanged as the
     * ingredient's class.
     */
    ArrayList<String> ingredientClassItems = new ArrayList<>(Arrays.asList("Liquor", "Liqueur", "Mixer",
            "Juice", "Pantry Item", "Beer", "Wine", "Garnish"));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app_preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // The theme has to be set before setContentView below so the inflated views take the
        // chosen theme's attributes.
        if (app_preferences.getBoolean("darkTheme", false))
            setTheme(R.style.DarkTheme);
        else
            setTheme(R.style.LightTheme);
        setContentView(R.layout.create_ingredient);

        // Goes through onBackPressed so the back button also gets the slide-out animation.
        findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        openOnClick(R.id.home_button, HomeActivity.class);
        openOnClick(R.id.notification_button, NotificationsActivity.class);
        openOnClick(R.id.dashboard_button, DashboardActivity.class);

        final Spinner ingredientClass = findViewById(R.id.ingredientClassSpinner);
        ingredientClass.setAdapter(new ArrayAdapter<>(this, R.layout.item_spinner_drink_edit, ingredientClassItems));

        final EditText nameEdit = findViewById(R.id.ingredientNameEdit);
        final EditText descEdit = findViewById(R.id.ingredientDescEdit);
        final ImageView picture = findViewById(R.id.ingredientImage);
        Button save = findViewById(R.id.saveIngredientButton);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = nameEdit.getText().toString();
                // LOWER on both sides makes the duplicate check ignore case, so "vodka" is refused
                // when "Vodka" exists; the name is a bound argument. The query runs even for an
                // empty name, and the cursor is closed after every branch.
                Cursor ingredientCur = sqLiteHelper.getData("SELECT i_name FROM INGREDIENTS WHERE LOWER(i_name) = LOWER(?)", new String[]{name});
                if (name.isEmpty()) {
                    showToast("An Ingredient Requires a Name!");
                } else if (ingredientCur.moveToFirst()) {
                    showToast("An Ingredient with This Name Already Exists!");
                } else {
                    // The last argument is the owned flag: 1 is the not-owned state, and a later
                    // tap on the ingredient sets 0. This activity is not finished, so back from
                    // the dashboard returns to the filled form.
                    sqLiteHelper.insertDataIngredient(name, descEdit.getText().toString(),
                            DrinkEditActivity.imageViewToByteReduce(picture),
                            ingredientClass.getSelectedItem().toString(), 1L);
                    startActivity(new Intent(CreateIngredientActivity.this, DashboardActivity.class));
                }
                ingredientCur.close();
            }
        });
    }

    /**
     * Each tab button starts its screen with a plain intent and leaves this activity on the back
     * stack.
     */
    private void openOnClick(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CreateIngredientActivity.this, screen));
            }
        });
    }

    private void showToast(String message) {
        if (toast != null)
            toast.cancel();
        toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * super finishes the activity first; the override then applies to that closing transition.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
