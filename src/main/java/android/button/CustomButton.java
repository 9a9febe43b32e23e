/*
 * Gives the app's layouts an AppCompat button under its own class name, adding nothing beyond the
 * two constructors that code and inflation use.
 */
package android.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's Button as its layouts name it.
 */
public class CustomButton extends AppCompatButton {
    public CustomButton(Context context) {
        super(context);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
