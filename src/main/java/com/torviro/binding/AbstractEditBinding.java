/*
 * Base binding for an edit layout that pairs a text input with a ProgressCardBaseBinding held as
 * searchBar; the constructor stores both, so the search bar's views are reached through that
 * object.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractEditBinding extends ViewDataBinding {

    public final ProgressCardBaseBinding searchBar;
    public final CustomEditText inputText;

    protected AbstractEditBinding(Object bindingComponent, View root, int localFieldCount,
                                  ProgressCardBaseBinding searchBar
                                  , CustomEditText inputText) {
        super(bindingComponent, root, localFieldCount);

        this.searchBar = searchBar;
        this.inputText = inputText;
    }
}
