/*
 * Limits a TextView to two lines and ends cut-off text with an ellipsis.
 */
package com.torviro.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that shows its first lines only (a freelancer's summary on the list rows).
 */
public class ReadMoreTextView extends AppCompatTextView {
    private static final int LINES = 2;

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    /**
     * These calls run after super, so a maxLines or ellipsize value from the layout XML is
     * replaced by two lines and END.
     */
    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(LINES);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
