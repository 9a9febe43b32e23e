/*
 * Concrete binding for a gig card: mapBindings gathers thirteen id-matched views plus the CardView
 * in slot 0 into a 14-slot array. The private constructor casts each slot and passes it to
 * ProfileCardBinding2 in that class's parameter order. After super() it clears the card's tag,
 * tags the root and calls invalidateAll. The three overrides then share one lock-guarded
 * mDirtyFlags word, which invalidateAll sets to 1 and executeBindings resets to 0.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class GigItemBinding2 extends ProfileCardBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.progress_bar maps to 13, the highest slot, which fixes the array size at 14 in the
     * public constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lout_item_view, 1);
        sViewsWithIds.put(R.id.img_gig, 2);
        sViewsWithIds.put(R.id.ratingbar, 3);
        sViewsWithIds.put(R.id.tv_rating, 4);
        sViewsWithIds.put(R.id.img_favourite, 5);
        sViewsWithIds.put(R.id.img_check, 6);
        sViewsWithIds.put(R.id.progress_bar_fav, 7);
        sViewsWithIds.put(R.id.tv_description, 8);
        sViewsWithIds.put(R.id.tv_From, 9);
        sViewsWithIds.put(R.id.tv_amount, 10);
        sViewsWithIds.put(R.id.tv_view, 11);
        sViewsWithIds.put(R.id.tv_dis_amount, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
    }

    private long mDirtyFlags = -1;

    public GigItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private GigItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order. The two CircularProgressBar arguments take slot
        // 13 (progress_bar) before slot 7 (progress_bar_fav), and the six CustomTextView arguments
        // take slots 10, 8, 12, 9, 4 and 11. Swapping same-typed entries still compiles but binds
        // the wrong view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (CircleImageView) bindings[5]
                , (RoundedImageView) bindings[2]
                , (CardView) bindings[0]
                , (RelativeLayout) bindings[1]
                , (CircularProgressBar) bindings[13]
                , (CircularProgressBar) bindings[7]
                , (ScaleRatingBar) bindings[3]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[12]
                , (CustomTextView) bindings[9]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[11]
        );
        // card is not declared here, so it comes from ProfileCardBinding2 and is read only after
        // super() has run.
        this.card.setTag(null);
        setRootTag(root);
        // Last step, once all fields exist, so the first rebind request sees a fully built
        // binding.
        invalidateAll();
    }

    // clears the dirty flags
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // reports whether bindings are still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // marks everything dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();

    }

}
