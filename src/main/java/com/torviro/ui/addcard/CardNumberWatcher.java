/*
 * Rewrites the whole field after every edit: it keeps only the digits, puts a space before every
 * fourth one, and writes back only when the result differs.
 */
package com.torviro.ui.addcard;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Groups a typed card number in fours ("4242 4242 4242 4242"); the form strips the spaces before
 * sending it.
 */
public class CardNumberWatcher implements TextWatcher {
    /**
     * True while this watcher's own replace is running.
     */
    private boolean formatting;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The replace below calls this watcher again.
        if (formatting) {
            return;
        }
        String digits = s.toString().replaceAll("[^0-9]", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A space goes before indexes 4, 8 and 12; "424242" becomes "4242 42".
            if (i > 0 && i % 4 == 0) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        // Equal text is left alone, which also ends the rewrite loop.
        if (!grouped.toString().equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), grouped);
            formatting = false;
        }
    }
}
