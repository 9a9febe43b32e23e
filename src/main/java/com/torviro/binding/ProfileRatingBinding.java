/*
 * Binds a scrolling profile layout with two parallel blocks of views, one with ids naming agent
 * and one naming user. Each block has a CircleImageView, name and place texts, a ScaleRatingBar
 * and a rate text, and the agent block adds a chat text. All eleven children go to
 * RatingBaseBinding, and the NestedScrollView root stays in a private field. The constructor maps
 * twelve slots, clears the root tag, attaches this binding and calls invalidateAll. The rebind
 * that call schedules only resets mDirtyFlags.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProfileRatingBinding extends com.torviro.binding.RatingBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.img_agent, 1);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_agent_name, 2);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_agent_place, 3);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_agent_chat, 4);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.rating_agent, 5);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_agent_rate, 6);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.img_user, 7);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_username, 8);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_user_place, 9);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.rating_user, 10);
        sViewsWithIds.put(com.torviro.android.apps.employer.hire.freelancer.R.id.tv_user_rate, 11);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;

    /**
     * Read and written only under the instance lock; 0 means no rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ProfileRatingBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root in 0 and the eleven registered ids in 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ProfileRatingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by type as RatingBaseBinding expects. Both CircleImageViews come
        // first (slots 1 and 7), then both ScaleRatingBars (5 and 10). The seven CustomTextViews
        // follow in the order chat, agent name, agent place, agent rate, user place, user rate,
        // username (slots 4, 2, 3, 6, 9, 11, 8).
        super(bindingComponent, root, 0

                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
                , (com.willy.ratingbar.ScaleRatingBar) bindings[5]
                , (com.willy.ratingbar.ScaleRatingBar) bindings[10]
                , (android.textview.CustomTextView) bindings[4]
                , (android.textview.CustomTextView) bindings[2]
                , (android.textview.CustomTextView) bindings[3]
                , (android.textview.CustomTextView) bindings[6]
                , (android.textview.CustomTextView) bindings[9]
                , (android.textview.CustomTextView) bindings[11]
                , (android.textview.CustomTextView) bindings[8]
        );
        scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }


}
