/*
 * Concrete binding for a feedback layout with five id-tagged views. mapBindings gathers them into
 * a six-slot array, the private constructor casts and forwards them to FeedbackBaseBinding, and
 * mDirtyFlags records whether a rebind is pending. With no bound variables, executeBindings just
 * resets the flag.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class FeedbackBinding extends FeedbackBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so tv_title through progress_bar take slots 1 to 5 in table order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.et_feedback, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_send, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }

    // views
    private final LinearLayout rootLayout;
    /**
     * -1 means every bit is dirty, so a pending rebind is reported before the first invalidateAll.
     */
    private long mDirtyFlags = -1;

    public FeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows FeedbackBaseBinding's parameters: edit text from slot 2, progress bar
        // from slot 5, then text views from slots 3, 4 and 1.
        super(bindingComponent, root, 0
                , (CustomEditText) bindings[2]
                , (CircularProgressBar) bindings[5]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag records this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Done under the binding's lock, so a concurrent invalidateAll cannot interleave with
            // the reset.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs after the flag is set, so the scheduled executeBindings sees the binding as dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
