/*
 * Gives the app's layouts an AppCompat radio button under its own class name; both constructors
 * hand their arguments unchanged to the parent class.
 */
package android.radiobox;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * The app's RadioButton as its layouts name it.
 */
public class CustomRadioButton extends AppCompatRadioButton {
    public CustomRadioButton(Context context) {
        super(context);
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
