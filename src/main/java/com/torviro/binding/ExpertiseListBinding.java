/*
 * Abstract binding holder for a sheet with a close image, a RecyclerView of entries and three text
 * actions. ExpertiseSheetBinding extends it and passes in views mapped from the inflated layout;
 * this class forwards the root and field count to ViewDataBinding and exposes the views as public
 * final fields.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ExpertiseListBinding extends ViewDataBinding {
    public final ImageView closeImage;

    public final RecyclerView expertiseList;

    public final CustomTextView applyText;

    public final CustomTextView cancelText;

    public final CustomTextView clearText;

    /**
     * Argument order must match the order in which the subclass casts its bindings array.
     */
    protected ExpertiseListBinding(Object bindingComponent, View root, int localFieldCount, ImageView closeImage,
            LinearLayout layoutBottom, RecyclerView expertiseList, CustomTextView applyText,
            CustomTextView cancelText, CustomTextView clearText) {
        super(bindingComponent, root, localFieldCount);

        this.closeImage = closeImage;
        this.expertiseList = expertiseList;
        this.applyText = applyText;
        this.cancelText = cancelText;
        this.clearText = clearText;
    }
}
