/*
 * Holds an image view and its progress bar, both passed in by a subclass and stored unchanged.
 */
package com.torviro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Base of an image shown with its loading progress (item_gig_detail_pager).
 */
public abstract class ImageProgressBinding extends ViewDataBinding {
    public final ImageView image;
    public final ProgressBar progressBar;

    /**
     * The subclass must pass the two views in this order; the constructor does not check them.
     */
    protected ImageProgressBinding(Object bindingComponent, View root, int localFieldCount,
                                   ImageView image, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.progressBar = progressBar;
    }
}
