/*
 * Base binding for a search layout with a text input, a ProgressBaseBinding held as filterInclude,
 * and a results list. The constructor keeps those three and drops its last argument, the
 * CustomTextView emptyText.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractSearchBinding extends ViewDataBinding {

    public final CustomEditText searchText;
    /**
     * This field is a binding object rather than a view, so the included layout's views are
     * reached through it and not through this class.
     */
    public final ProgressBaseBinding filterInclude;
    public final RecyclerView resultsList;

    protected AbstractSearchBinding(Object bindingComponent, View root, int localFieldCount,
                                    CustomEditText searchText
                                    , ProgressBaseBinding filterInclude
                                    , RecyclerView resultsList
                                    , CustomTextView emptyText) {
        super(bindingComponent, root, localFieldCount);

        this.searchText = searchText;
        this.filterInclude = filterInclude;
        this.resultsList = resultsList;
    }
}
