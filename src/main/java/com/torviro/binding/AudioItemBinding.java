/*
 * Binds an audio list item layout. The public constructor walks the view tree once with
 * mapBindings into a five-slot array, and the private constructor hands slots 1 to 4 to the
 * superclass while keeping slot 0 as the root RelativeLayout. The layout binds no variables, so
 * the three overridden methods only track whether a rebind is pending.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class AudioItemBinding extends ImageTextBinding2  { private static final IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array, for example R.id.tv_duration to 4; slot
     * 0 is not listed because the root is found through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_audio, 1);
        sViewsWithIds.put(R.id.cbx, 2);
        sViewsWithIds.put(R.id.tv_audio_title, 3);
        sViewsWithIds.put(R.id.tv_duration, 4);
    }

    // views
    private final RelativeLayout rlRoot;
    // variables
    private long mDirtyFlags = -1L;

    public AudioItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // No variables are pushed into views, so executing bindings only clears the
                // pending state.
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    private AudioItemBinding(DataBindingComponent component, View view,
            Object[] bindings) {
        super(component, view, 0
            ,(ImageView) bindings[2]
            ,(ImageView) bindings[1]
            ,(CustomTextView) bindings[3]
            ,(CustomTextView) bindings[4]
            );
        this.rlRoot = (RelativeLayout) bindings[0];
        // Clears the root's binding tag so it is not mapped again, then setRootTag stores this
        // binding on the view.
        this.rlRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
