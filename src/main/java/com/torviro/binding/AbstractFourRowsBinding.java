/*
 * Base binding that exposes four RelativeLayout rows as public final fields. The constructor takes
 * them in the order first, fourth, second, third.
 */
package com.torviro.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFourRowsBinding extends ViewDataBinding {
protected AbstractFourRowsBinding(Object _bindingComponent,
                                View _root,

                                int _localFieldCount,
RelativeLayout rlFirstRow, RelativeLayout rlFourthRow, RelativeLayout rlSecondRow, RelativeLayout rlThirdRow
) {
super(_bindingComponent, _root, _localFieldCount);

        // Because the parameters are not in row order, a subclass must pass the fourth row as the
        // second argument, or the fields will name the wrong rows.
        this.rlFirstRow = rlFirstRow;
        this.rlFourthRow = rlFourthRow;
        this.rlSecondRow = rlSecondRow;
        this.rlThirdRow = rlThirdRow;
}
    public final RelativeLayout rlFirstRow;
    public final RelativeLayout rlFourthRow;
    public final RelativeLayout rlSecondRow;
    public final RelativeLayout rlThirdRow;
}
