/*
 * Base binding for a loading overlay layout that has no view fields of its own. The constructor
 * accepts a progress bar, a layout and four text views, but forwards only the component, root and
 * local field count.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class AbstractLoadingOverlayBinding extends ViewDataBinding {
protected AbstractLoadingOverlayBinding(Object _bindingComponent,
                                View _root,

                                int _localFieldCount,
CircularProgressBar pb, RelativeLayout rlMain, CustomTextView tvMsg1, CustomTextView tvMsg2, CustomTextView tvMsg3, CustomTextView tvMsg4
) {
// The six view arguments are not stored, so subclasses have to keep any view they need themselves.
super(_bindingComponent, _root, _localFieldCount);

}
}
