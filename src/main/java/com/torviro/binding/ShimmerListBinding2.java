/*
 * Base binding for a list screen with a title text, a RelativeLayout container, a RecyclerView, a
 * ShimmerFrameLayout and an included TextPairBinding. The constructor forwards the component, root
 * and field count, then keeps titleText, contentLayout, listPlaceholder, recyclerView and
 * shimmerLayout as final fields.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding2 extends ViewDataBinding {

    /**
     * Binding of an included layout, giving typed access to its views through this field.
     */
    public final TextPairBinding listPlaceholder;

    protected ShimmerListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView titleText, RelativeLayout contentLayout
        , TextPairBinding listPlaceholder, RecyclerView recyclerView
        , ShimmerFrameLayout shimmerLayout, CustomTextView txtPageTitle
        , CustomTextView txtPageSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.listPlaceholder = listPlaceholder;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }

    public final CustomTextView titleText;

    public final RelativeLayout contentLayout;

    public final RecyclerView recyclerView;

    public final ShimmerFrameLayout shimmerLayout;
}
