/*
 * Binds a square icon-and-title layout to the two views taken by AbstractAvatarTextBinding, with
 * no bound variables. The public constructor maps a three-slot array holding the root plus two
 * ids. The private constructor passes the image and text views to the superclass and keeps the
 * root. invalidateAll marks the binding dirty, so a later executeBindings call clears the flag.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.util.SquareLinearLayout;

public class IconTitleBindingImpl extends AbstractAvatarTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private final SquareLinearLayout rootView;
    /**
     * -1 means pending from construction until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.img_icon, 1);
        viewsWithIds.put(R.id.tv_title, 2);
    }

    public IconTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private IconTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (CustomTextView) bindings[2]);
        // The root must be a SquareLinearLayout. Its layout tag is cleared after mapping, and
        // setRootTag then records this binding on the root view.
        rootView = (SquareLinearLayout) bindings[0];
        rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
