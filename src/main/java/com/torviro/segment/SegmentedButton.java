/*
 * A segment label that centres its text; SegmentedButtonGroup drives its selected state.
 */
package com.torviro.segment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One choice of a SegmentedButtonGroup: a label whose selected state the group sets.
 */
public class SegmentedButton extends AppCompatTextView {

    public SegmentedButton(Context context) {
        this(context, null);
    }

    public SegmentedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super, so centring applies even when the XML attributes set a gravity of their
        // own.
        setGravity(Gravity.CENTER);
    }
}
