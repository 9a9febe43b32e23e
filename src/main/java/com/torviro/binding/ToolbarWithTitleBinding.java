/*
 * Binds a toolbar layout whose root includes a header layout. mapBindings fills a three-slot
 * array: slot 0 is the root LinearLayout, slot 1 is the included header's CardHeaderBinding, and
 * slot 2 is the text view with id R.id.text. The nested binding is registered as a child, and each
 * rebind, pending check and invalidation is forwarded to it.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class ToolbarWithTitleBinding extends ToolbarBaseBinding  { private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(3);
        // The root in slot 0 contains the include tagged toolbar_title, whose binding is inflated
        // from R.layout.toolbar_title into slot 1.
        sIncludes.setIncludes(0
            , new String[] {"toolbar_title"}
            , new int[] {1}
            , new int[] {R.layout.toolbar_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 2);
    }

    // views
    private final LinearLayout llRoot;
    // variables
    private long mDirtyFlags = -1L;

    public ToolbarWithTitleBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // Runs the header's own pending bindings right after clearing this binding's flags,
        // keeping both in one pass.
        ViewDataBinding.executeBindingsOn(this.toolbarTitle);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with pending work makes the whole toolbar report pending.
        if (this.toolbarTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 2 marks a full invalidation for this binding, which declares one local
                // field; the header is invalidated separately on the next line.
                mDirtyFlags = 2;
        }
        this.toolbarTitle.invalidateAll();
        requestRebind();
    }

    private ToolbarWithTitleBinding(DataBindingComponent component, View view,
            Object[] bindings) {
        super(component, view, 1
            ,(CustomTextView) bindings[2]
            ,(CardHeaderBinding) bindings[1]
            );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        // Makes toolbarTitle a child of this binding before the root tag is set and the first
        // invalidation runs.
        setContainedBinding(this.toolbarTitle);
        setRootTag(view);
        invalidateAll();
    }

}
