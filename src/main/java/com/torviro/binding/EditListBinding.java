/*
 * Holds the pick-list sheet's views as public final fields: the search field, the bottom layout,
 * the list, and the apply and cancel texts. A subclass fills them once from the inflated layout.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the searchable pick list sheet (dialog_item_select_black).
 */
public abstract class EditListBinding extends ViewDataBinding {
    public final CustomEditText etSearch;
    public final LinearLayout llBottom;
    public final RecyclerView rvItems;
    public final CustomTextView tvApply;
    public final CustomTextView tvCancel;

    /**
     * Each parameter is stored in the field of the same name; localFieldCount passes straight to
     * ViewDataBinding.
     */
    protected EditListBinding(Object bindingComponent, View root, int localFieldCount, CustomEditText etSearch,
                              LinearLayout llBottom, RecyclerView rvItems, CustomTextView tvApply,
                              CustomTextView tvCancel) {
        super(bindingComponent, root, localFieldCount);
        this.etSearch = etSearch;
        this.llBottom = llBottom;
        this.rvItems = rvItems;
        this.tvApply = tvApply;
        this.tvCancel = tvCancel;
    }
}
