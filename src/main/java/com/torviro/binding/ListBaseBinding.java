/*
 * Abstract binding base for a list screen that forwards the component, root and local field count
 * to ViewDataBinding. It then keeps a RecyclerView, an included ProgressBaseBinding and two text
 * views as public final fields for callers.
 */
package com.torviro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract  class ListBaseBinding extends ViewDataBinding {
    /**
     * placeholder is an included ProgressBaseBinding, exposed as emptyState. itemsList holds
     * listRecycler, attachFileText holds tvAttachFile and skipText holds tvSkip.
     */
    protected  ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout containerLayout
        , androidx.recyclerview.widget.RecyclerView listRecycler
        , ProgressBaseBinding placeholder
        , android.textview.CustomTextView tvAttachFile
        , android.textview.CustomTextView tvSkip
        , android.textview.CustomTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsList = listRecycler;
        this.emptyState = placeholder;
        this.attachFileText = tvAttachFile;
        this.skipText = tvSkip;
    }
    /**
     * The fields are final and assigned only in the constructor, so a binding instance refers to
     * the same views and included binding for its whole lifetime.
     */
    public final androidx.recyclerview.widget.RecyclerView itemsList;
    public final ProgressBaseBinding emptyState;
    public final android.textview.CustomTextView attachFileText;
    public final android.textview.CustomTextView skipText;
}
