/*
 * Binds a freelancer list item, a root LinearLayout with a profile block, name, verify icon,
 * rating bar and label, service text, hire label, check icon and progress bar, to the fields of
 * RatingCardBinding. mapBindings finds the eleven id-tagged views plus the root, and the private
 * constructor casts them into the superclass in its parameter order. After construction, the class
 * tracks only whether a rebind is pending: invalidateAll sets the flag and requests a pass,
 * executeBindings clears it, and hasPendingBindings reports it. Nothing is bound from data.
 */
package com.torviro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class FreelancerItemBinding2 extends RatingCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // The ids occupy slots 1 to 11, in the order listed, with the root in slot 0. For example,
        // progress_bar is bindings[11].
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rl_profile, 1);
        VIEWS_WITH_IDS.put(R.id.img_user, 2);
        VIEWS_WITH_IDS.put(R.id.ll_profile, 3);
        VIEWS_WITH_IDS.put(R.id.tv_name, 4);
        VIEWS_WITH_IDS.put(R.id.img_verify, 5);
        VIEWS_WITH_IDS.put(R.id.ratingbar, 6);
        VIEWS_WITH_IDS.put(R.id.tv_rating, 7);
        VIEWS_WITH_IDS.put(R.id.tv_service, 8);
        VIEWS_WITH_IDS.put(R.id.tv_hire, 9);
        VIEWS_WITH_IDS.put(R.id.img_check, 10);
        VIEWS_WITH_IDS.put(R.id.progress_bar, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FreelancerItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the array length: one root plus eleven ids. A smaller number would leave the
        // higher ids without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }
    private FreelancerItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in superclass order, not numeric order: img_check (10), img_user
        // (2), img_verify (5), ll_profile (3), progress_bar (11), ratingbar (6), rl_profile (1),
        // then tv_hire (9), tv_name (4), tv_rating (7) and tv_service (8). Each cast must match
        // the view type declared in the layout, or construction throws.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (fr.castorflex.android.circularprogressbar.CircularProgressBar) bindings[11]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.textview.CustomTextView) bindings[9]
            , (android.textview.CustomTextView) bindings[4]
            , (android.textview.CustomTextView) bindings[7]
            , (android.textview.CustomTextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag left on the root for mapping; setRootTag below stores the link back
        // to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones flag becomes 0x1 and a first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // With no expressions to evaluate, the pass only resets the flag.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, then false until the
            // next invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the lock.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are stored, and any id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field ids are handled, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
