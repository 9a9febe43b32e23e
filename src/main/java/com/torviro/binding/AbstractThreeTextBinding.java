/*
 * Base binding that takes bold, tag and date text views but stores none of them. It only forwards
 * the root and field count to ViewDataBinding, so the three views are not exposed through this
 * type.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractThreeTextBinding extends ViewDataBinding {


    protected AbstractThreeTextBinding(Object bindingComponent, View root, int localFieldCount,
                                       CustomTextView boldText
                                       , CustomTextView tagText
                                       , CustomTextView dateText) {
        super(bindingComponent, root, localFieldCount);

    }
}
