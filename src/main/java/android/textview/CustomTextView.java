/*
 * Gives the app's layouts an AppCompat text view under its own class name; both constructors pass
 * their arguments unchanged to the parent.
 */
package android.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's TextView as its layouts name it.
 */
public class CustomTextView extends AppCompatTextView {
    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
