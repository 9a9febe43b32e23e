/*
 * Abstract binding base for a searchable list with a search field, root LinearLayout,
 * RecyclerView, title and no-data text. Its constructor forwards only the component, root and
 * field count to ViewDataBinding.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {

    protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomEditText etSearch, LinearLayout root, RecyclerView list, CustomTextView title, CustomTextView txtNodata) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
