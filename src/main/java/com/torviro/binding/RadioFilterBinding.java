/*
 * Base binding whose constructor takes a search input, a RadioGroup, four RadioButtons and five
 * CustomTextViews. It passes only the binding component, root and local field count to
 * ViewDataBinding, and none of the views become fields.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RadioFilterBinding extends ViewDataBinding {

    protected RadioFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomEditText textSearch, RadioGroup radioGroup
        , RadioButton viewFirst, RadioButton viewSecond
        , RadioButton viewThird, RadioButton viewFourth
        , CustomTextView txtViewFirst, CustomTextView txtViewSecond
        , CustomTextView txtViewThird, CustomTextView txtViewFourth
        , CustomTextView txtViewFifth) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
