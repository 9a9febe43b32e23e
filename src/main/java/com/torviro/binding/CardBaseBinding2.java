/*
 * Abstract data-binding base for a card layout with an icon, a content area, a title, a subtitle
 * and two dividers. Subclasses pass the views to the constructor, which exposes the CardView as a
 * public final field.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.torviro.util.DividerView;

public abstract class CardBaseBinding2 extends ViewDataBinding {

    /**
     * Assigned once, after the ViewDataBinding constructor runs, and final, so it cannot be
     * swapped later.
     */
    public final CardView cardView;

    protected CardBaseBinding2(Object bindingComponent, View root, int localFieldCount
            , CardView cardView
            , ImageView iconImage
            , LinearLayout contentLayout
            , CustomTextView titleText
            , CustomTextView subtitleText
            , DividerView topDivider
            , DividerView bottomDivider
    ) {

        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
    }
}
