package norvetra.beyourownbartender.Activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import norvetra.beyourownbartender.R;

/**
 * Screen listing four info options. Choosing Privacy Policy or Attributions swaps that text in
 * place of the list; the other two options leave the screen for another app.
 */
public class infoActivity extends AppCompatActivity {

    SharedPreferences app_preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState)//creates the activity
    {
        super.onCreate(savedInstanceState);

        app_preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // The key defaults to false, so the light theme is used until "darkTheme" has been saved
        // as true.
        boolean isDarkMode = app_preferences.getBoolean("darkTheme", false); //gets the theme preferences

        // setTheme has to run before setContentView below, or the inflated views keep the manifest
        // theme's styles.
        if(isDarkMode) //if the dark mode is active
        {
            setTheme(R.style.DarkTheme); //sets dark theme
        }
        else
        {
            setTheme(R.style.LightTheme); //sets light theme
        }

        setContentView(R.layout.info); //gets information activity xml file

        Toolbar toolbar = findViewById(R.id.toolbar); //gets toolbar
        setSupportActionBar(toolbar); //sets toolbar

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp); //gets navigation icon for toolbar
        toolbar.setNavigationOnClickListener(new View.OnClickListener() //performs action when navigation icon is clicked
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed(); //function call to go back to previous activity
            }
        });

        // An empty title stops the toolbar from showing the activity label next to the logo.
        getSupportActionBar().setTitle(""); //sets title of action bar

        Button dash_button = findViewById(R.id.dashboard_button); //gets dashboard button
        Button notif_button = findViewById(R.id.notification_button); //gets notification button

        Button homeButton = findViewById(R.id.home_button); //gets home button

        homeButton.setOnClickListener(new View.OnClickListener() //onlick listener for home button
        {
            public void onClick(View v)
            {
                // Perform action when button is clicked
                Intent intent = new Intent(infoActivity.this,HomeActivity.class); //creates intent to allow transition to home activity
                startActivity(intent); //starts activity

            }
        });

        dash_button.setOnClickListener(new View.OnClickListener() //onlick listener for dashboard button
        {
            public void onClick(View v)
            {
                // Perform action when button is clicked
                Intent intent = new Intent(infoActivity.this,DashboardActivity.class); //creates intent to allow transition to dashboard activity
                startActivity(intent); //starts activity

            }
        });

        notif_button.setOnClickListener(new View.OnClickListener() //onclick listener for notifications button
        {
            public void onClick(View v)
            {
                // Perform action when button is clicked
                Intent intent = new Intent(infoActivity.this,NotificationsActivity.class); //creates intent to allow transition to notifications activity
                startActivity(intent); //starts activity

            }
        });

        // The string resource holds HTML markup; fromHtml turns its anchors into link spans.
        Spanned attributionText = Html.fromHtml(getString(R.string.attributions));
        TextView attributions = findViewById(R.id.attributions);
        attributions.setText(attributionText);
        // Without LinkMovementMethod the link spans are drawn but do not respond to taps.
        attributions.setMovementMethod(LinkMovementMethod.getInstance());

        // The privacy policy text gets the same HTML-and-links treatment; the list's click handler
        // makes it visible.
        Spanned text = Html.fromHtml(getString(R.string.info));
        TextView privacypolicy = findViewById(R.id.privacypolicy);
        privacypolicy.setText(text);
        privacypolicy.setMovementMethod(LinkMovementMethod.getInstance());

        RecyclerView recyclerView = findViewById(R.id.recyclerView); //gets recyclerview

        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL); //creates decoration for recyclerview
        decoration.setDrawable(getDrawable(R.drawable.dividerinfo)); //sets the decoration for the divider
        recyclerView.addItemDecoration(decoration); //sets the decoration to the recyclerview

        // MyAdapter is an inner class so its holders can read app_preferences and call
        // findViewById and startActivity on this activity.
        recyclerView.setAdapter(new MyAdapter()); //creates an adapter for the recycler view

        //sets the layout manager for the recyclerview
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getBaseContext()); //creates the layout manager to set the layout of all the menu options included
        recyclerView.setLayoutManager(layoutManager); //sets the layout mannager for the recycler view
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed(); //go back to previous activity
        // This must follow super.onBackPressed(), which finishes the activity, so the slide
        // animation replaces the default exit transition.
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) //creates the option menu for the activity
    {
        // Inflate the menu
        getMenuInflater().inflate(R.menu.menu, menu); //gets the menu xml file

        //sets the logo for the action bar
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(true);

        return true; //everything successfully created
    }


    /**
     * Adapter over a fixed list of four labels, all inflated from the same row layout.
     */
    public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    {
        int viewType; //integer for the type of view

        //declares string array for the information options showing in the recycler view
        String[] optionNames = {"Rate This App","Privacy Policy","Attributions","Contact Us"};

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) //creates the viewholder object which stores each of the component views
        {
            this.viewType = viewType; //integer is set to the current view type
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.info_display, parent,false); //creates the view from the xml file for the menu option

            return new ItemViewHolder(view); //returns the viewholder object
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
        {
            ((ItemViewHolder)holder).infoName.setText(optionNames[position]); //sets the name for each menu option
        }


        @Override
        public int getItemCount() //returns the size of the recycler view
        {
            return optionNames.length; //returns length of optionNames array
        }


        public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
        {
            //declares the view for the menu options
            public TextView infoName; //textview for the menu option

            @Override
            public void onClick(View v) //creates onclick actions
            {
                if(getPosition() == 0)
                {
                    // "Rate" defaults to true and is written as false only the first time this row
                    // is tapped. commit() saves it synchronously before the store opens.
                    if(app_preferences.getBoolean("Rate", true)) //if the rate preference is still set
                    {
                        SharedPreferences.Editor editor = app_preferences.edit();//editor for changing shared preferences
                        editor.putBoolean("Rate",false); //sets shared preference to false
                        editor.commit(); //commits changes
                    }

                    // The market scheme opens the Play Store app. If nothing handles it, the catch
                    // block falls back to the web page.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName()); //gets package name of app
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri); //intent to allow access to google play
                    // NO_HISTORY keeps the store out of the back stack. NEW_DOCUMENT with
                    // MULTIPLE_TASK opens it in a task of its own.
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                }
                else if(getPosition() == 1 )
                {
                    // The intro text and the list are hidden and the policy takes their place.
                    // Nothing restores them, so Back leaves the activity.
                    TextView aboutText = findViewById(R.id.aboutText);
                    aboutText.setVisibility(View.GONE);

                    RecyclerView optionList = findViewById(R.id.recyclerView);
                    optionList.setVisibility(View.GONE);

                    TextView privacyPolicy = findViewById(R.id.privacypolicy);
                    privacyPolicy.setVisibility(View.VISIBLE);

                }
                else if(getPosition() == 2)
                {
                    TextView aboutText = findViewById(R.id.aboutText);
                    aboutText.setVisibility(View.GONE);

                    RecyclerView optionList = findViewById(R.id.recyclerView);
                    optionList.setVisibility(View.GONE);

                    TextView attributions = findViewById(R.id.attributions);
                    attributions.setVisibility(View.VISIBLE);
                }
                else if(getPosition() == 3)
                {
                    //opens an email app addressed to the contact address
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                            Uri.fromParts("mailto", "support@app.example", null));

                    // SENDTO with a mailto URI limits the chooser to email apps; a null title uses
                    // the system's default chooser title.
                    startActivity(Intent.createChooser(emailIntent, null));
                }
            }

            public ItemViewHolder(View itemview) //viewholder for each menu option
            {
                super(itemview); //sets viewholder to item view passed in

                // The text view is looked up once per holder, so binding only sets its text.
                infoName = itemview.findViewById(R.id.infoName); //gets textview

                itemview.setOnClickListener(this); //sets on click listener
            }
        }
    }
}
