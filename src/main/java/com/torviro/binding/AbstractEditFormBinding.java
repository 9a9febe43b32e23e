package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

/**
 * Base binding for a form with three edit fields, a progress bar, an error text and a nested
 * CardHeaderBinding toolbar.
 */
public abstract class AbstractEditFormBinding extends ViewDataBinding {
protected AbstractEditFormBinding(Object _bindingComponent,
                                View _root,

                                int _localFieldCount,
CustomEditText etFirst, CustomEditText etSecond, CustomEditText etThird, CircularProgressBar pb, RelativeLayout rlMain, CardHeaderBinding toolbar, CustomTextView tvError
) {
// The component, root and field count are forwarded unchanged. The views are then stored as final
// fields.
super(_bindingComponent, _root, _localFieldCount);

        this.etFirst = etFirst;
        this.etSecond = etSecond;
        this.etThird = etThird;
        this.pb = pb;
        this.rlMain = rlMain;
        this.toolbar = toolbar;
        this.tvError = tvError;
}
    public final CustomEditText etFirst;
    public final CustomEditText etSecond;
    public final CustomEditText etThird;
    public final CircularProgressBar pb;
    public final RelativeLayout rlMain;
    public final CardHeaderBinding toolbar;
    public final CustomTextView tvError;
}
