/*
 * Abstract data-binding base that holds an included progress toolbar binding and four
 * CustomTextViews as public final fields, assigned in parameter order after ViewDataBinding is
 * constructed.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {

    /**
     * This is the binding of an included layout, not a view; callers reach the toolbar's own views
     * through its fields, such as imgBack and progressBar.
     */
    public final ProgressBaseBinding toolbarInclude;
    public final CustomTextView labelOne;
    public final CustomTextView labelTwo;
    public final CustomTextView labelThree;
    public final CustomTextView labelFour;

    protected ItemBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ProgressBaseBinding toolbarInclude
            , CustomTextView labelOne
            , CustomTextView labelTwo
            , CustomTextView labelThree
            , CustomTextView labelFour
    ) {

        super(bindingComponent, root, localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }
}
