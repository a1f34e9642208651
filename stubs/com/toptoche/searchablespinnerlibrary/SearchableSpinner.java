// Stand-in for the SearchableSpinner library, which no registry here serves: the app uses it as a
// plain Spinner of ingredient names and calls nothing beyond Spinner's own members.
package com.toptoche.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class SearchableSpinner extends Spinner {

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
