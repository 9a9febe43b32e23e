/*
 * Binds a sign-up/login chooser layout to AbstractImageListBinding, with no bound variables: a
 * close icon, two option containers and a text view. The public constructor maps five slots from
 * the view tree. The private constructor casts four of them for the superclass and keeps the
 * RelativeLayout root. invalidateAll marks the binding dirty, so the next executeBindings only
 * resets the flag.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class SignupLoginBindingImpl extends AbstractImageListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private final RelativeLayout rootView;
    /**
     * -1 sets every bit, so the binding reports pending work from construction.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.img_close, 1);
        // Slot 0 is the root, so these four ids take 1 to 4 and mapBindings needs 5 slots.
        viewsWithIds.put(R.id.lout_signup, 2);
        viewsWithIds.put(R.id.tv_sign_up, 3);
        viewsWithIds.put(R.id.lout_login, 4);
    }

    public SignupLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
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

    private SignupLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: slot 4 (lout_login) comes before slot 2
        // (lout_signup), so swapping them would cross the two containers.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[4], (LinearLayout) bindings[2], (CustomTextView) bindings[3]);
        rootView = (RelativeLayout) bindings[0];
        rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
