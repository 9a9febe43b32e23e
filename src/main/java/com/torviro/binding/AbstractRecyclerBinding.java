/*
 * Base binding that exposes a RecyclerView and one text view as public final fields after
 * forwarding the component, root and field count to ViewDataBinding.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {
protected AbstractRecyclerBinding(Object _bindingComponent,
                                View _root,

                                int _localFieldCount,
RecyclerView rv, CustomTextView txClosed
) {
super(_bindingComponent, _root, _localFieldCount);
    // rv becomes answersList and txClosed becomes questionText, so callers use the field names,
    // not the parameter names.
    this.answersList = rv;
    this.questionText = txClosed;
}
    public final RecyclerView answersList;
    public final CustomTextView questionText;
}
