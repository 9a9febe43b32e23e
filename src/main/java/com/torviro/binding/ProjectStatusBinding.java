/*
 * Maps fragment_project_status onto the wide field set of ProfileBaseBinding3. Thirteen slots are
 * filled from the layout, the root at 0 and twelve views by ID, and each view goes to the base at
 * the position its type and role take there. Apart from the views it binds no data. A single dirty
 * flag tracks whether a pass is due: the constructor and invalidateAll set it, and executeBindings
 * clears it. Whoever drives the screen fills the text views directly.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torviro.android.apps.employer.hire.freelancer.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds fragment_project_status: the hired freelancer's row (photo, name, country), the project's
 * title, status, date, price and description, an empty text and a list, under a pull to refresh.
 * The other views of ProfileBaseBinding3 (its includes among them) are not in this layout and
 * stay null.
 */
public class ProjectStatusBinding extends ProfileBaseBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve IDs at slots 1 to 12; mapBindings is told 13 so slot 12 fits.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.img_profile, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_location, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.tv_description, 10);
        sViewsWithIds.put(R.id.tv_empty, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }

    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1;

    public ProjectStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ProjectStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is fixed by the base. Many parameters share CustomTextView, so moving
        // one slot compiles yet binds the wrong view. Every include parameter gets null, so
        // nothing here calls setContainedBinding or executeBindingsOn, and code reading those base
        // fields must check for null.
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[3]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) null
                , (LinearLayout) null
                , (LinearLayout) null
                , (LinearLayout) null
                , (LinearLayout) null
                , (TextPairBinding) null
                , (ExpandableDescriptionBinding) null
                , (AvatarBaseBinding) null
                , (RelativeLayout) null
                , (RelativeLayout) null
                , (RecyclerView) bindings[12]
                , (SwipeRefreshLayout) bindings[1]
                , (CustomTextView) null
                , (CustomTextView) null
                , (CustomTextView) null
                , (CustomTextView) null
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[6]
                , (CustomTextView) null
                , (CustomTextView) null
                , (CustomTextView) null
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[9]
                , (CustomTextView) null
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[8]
                , (CustomTextView) null
                , (CustomTextView) bindings[7]
                , (CustomTextView) null
                , (CustomTextView) bindings[11]
                , (CustomTextView) null
                , (CustomTextView) null
                , (CustomTextView) null
                , (CustomTextView) null
                , (CustomTextView) null
                , (View) null
                , (View) null
                , (View) null
                , (View) null
                , (View) null
                , (View) null
        );
        // The root is kept only in this private field; none of the base's parameters receives slot
        // 0.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links root to this binding once its plain layout tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only marks the state clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writes in executeBindings and invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
