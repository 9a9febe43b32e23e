/*
 * Binds a profile list item layout with an avatar, several text views, a cover-letter container, a
 * ReadMoreTextView and a progress bar. mapBindings fills a twelve-slot array, and every slot,
 * including the root at 0, is handed to ExpandableDescriptionBinding. This class keeps no view
 * fields of its own and only tracks whether a rebind is pending.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.util.ReadMoreTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class ProfileItemBinding extends ExpandableDescriptionBinding  { private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The root (slot 0) and R.id.rl_profile (slot 1) are both RelativeLayouts passed side by
        // side to the superclass; only slot 0 is found by tag.
        sViewsWithIds.put(R.id.rl_profile, 1);
        sViewsWithIds.put(R.id.img_user, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_place, 4);
        sViewsWithIds.put(R.id.tv_bid_price, 5);
        sViewsWithIds.put(R.id.tv_price_type, 6);
        sViewsWithIds.put(R.id.ll_cover_letter, 7);
        sViewsWithIds.put(R.id.tv_proposal, 8);
        sViewsWithIds.put(R.id.tv_hire, 9);
        sViewsWithIds.put(R.id.tv_chat, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
    }

    private long mDirtyFlags = -1L;

    public ProfileItemBinding(DataBindingComponent component, View view) {
        // 12 is one more than the highest slot, 11 for R.id.progress_bar.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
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

    private ProfileItemBinding(DataBindingComponent component, View view,
            Object[] bindings) {
        // Views are passed in the superclass's parameter order, not in slot order: bindings[5]
        // comes sixth, followed by bindings[10] and then bindings[9].
        super(component, view, 0
            ,(CircleImageView) bindings[2]
            ,(LinearLayout) bindings[7]
            ,(CircularProgressBar) bindings[11]
            ,(RelativeLayout) bindings[0]
            ,(RelativeLayout) bindings[1]
            ,(CustomTextView) bindings[5]
            ,(CustomTextView) bindings[10]
            ,(CustomTextView) bindings[9]
            ,(CustomTextView) bindings[3]
            ,(CustomTextView) bindings[4]
            ,(CustomTextView) bindings[6]
            ,(ReadMoreTextView) bindings[8]
            );
        // firstRow is set by the superclass constructor; its binding tag is cleared here because
        // this class holds no local root field.
        this.firstRow.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
