/*
 * Abstract holder for a list screen's views, each exposed as a public final field. It holds a
 * search CustomEditText, six ImageViews, five RelativeLayout rows, two RecyclerViews and six
 * CustomTextViews. Subclasses supply the views through the single protected constructor, which
 * forwards the binding component, root and local field count to ViewDataBinding and then stores
 * the views. It adds no binding logic of its own, so executeBindings, hasPendingBindings and
 * invalidateAll must come from a subclass.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {

    @NonNull
    public final CustomEditText searchEditText;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageClose;
    @NonNull
    public final ImageView imageSearch;
    @NonNull
    public final ImageView imageFilter;
    @NonNull
    public final ImageView imageAdd;
    @NonNull
    public final ImageView imageDelete;
    @NonNull
    public final RelativeLayout fullTimeRow;
    @NonNull
    public final RelativeLayout homeBaseRow;
    @NonNull
    public final RelativeLayout hourlyRow;
    @NonNull
    public final RelativeLayout officeBaseRow;
    @NonNull
    public final RelativeLayout partTimeRow;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final RecyclerView recyclerHistory;
    @NonNull
    public final CustomTextView textTitle;
    @NonNull
    public final CustomTextView textSubtitle;
    @NonNull
    public final CustomTextView textPrice;
    @NonNull
    public final CustomTextView textDate;
    @NonNull
    public final CustomTextView textStatus;
    @NonNull
    public final CustomTextView textCount;

    /**
     * Arguments arrive in the order a subclass lists them, which is not the field order. The
     * RelativeLayouts come in as layoutEmpty through layoutFooter and are each stored under a row
     * field name, so a subclass must follow this signature position by position.
     */
    protected ListScreenBinding(Object bindingComponent,
                                final View root,
                                final int localFieldCount,
                                final CustomEditText searchEditText,
                                final ImageView imageBack,

                                final ImageView imageClose,

                                final ImageView imageSearch,
                                final ImageView imageFilter,
                                final ImageView imageAdd,
                                final ImageView imageDelete,

                                final LinearLayout headerLayout,
                                final RelativeLayout layoutEmpty,
                                final RelativeLayout layoutLoading,
                                final RelativeLayout layoutError,
                                final RelativeLayout layoutRetry,
                                final RelativeLayout layoutFooter,
                                final RecyclerView recyclerList,
                                final RecyclerView recyclerHistory,
                                final CustomTextView textTitle,

                                final CustomTextView textSubtitle,

                                final CustomTextView textPrice,

                                final CustomTextView textDate,

                                final CustomTextView textStatus,

                                final CustomTextView textCount
    ) {
        // ViewDataBinding sizes its tracking of observable local fields from localFieldCount. The
        // view fields are assigned only after this call returns.
        super(bindingComponent, root, localFieldCount);
        this.searchEditText = searchEditText;
        this.imageBack = imageBack;
        this.imageClose = imageClose;
        this.imageSearch = imageSearch;
        this.imageFilter = imageFilter;
        this.imageAdd = imageAdd;
        this.imageDelete = imageDelete;
        // The five RelativeLayout parameters map in order: layoutEmpty to fullTimeRow,
        // layoutLoading to homeBaseRow, layoutError to hourlyRow, layoutRetry to officeBaseRow and
        // layoutFooter to partTimeRow. Passing them in another order puts a view behind a
        // different field.
        this.fullTimeRow = layoutEmpty;
        this.homeBaseRow = layoutLoading;
        this.hourlyRow = layoutError;
        this.officeBaseRow = layoutRetry;
        this.partTimeRow = layoutFooter;
        this.recyclerList = recyclerList;
        this.recyclerHistory = recyclerHistory;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textPrice = textPrice;
        this.textDate = textDate;
        this.textStatus = textStatus;
        this.textCount = textCount;
    }
}
