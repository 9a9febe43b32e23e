/*
 * Binds a nine-slot layout to AvatarBaseBinding: a LinearLayout root with a CircleImageView, a
 * LinearLayout, a CircularProgressBar, a RelativeLayout and four text views, all found by id. The
 * public constructor has mapBindings fill the array. The private one casts slots into the parent's
 * order, keeps the root, tags it with this binding and calls invalidateAll, after which
 * executeBindings just clears dirtyFlags.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torviro.android.apps.employer.hire.freelancer.R;

import de.hdodenhof.circleimageview.CircleImageView;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class HireUserItemBinding extends AvatarBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_profile1, 1);
        viewsWithIds.put(R.id.img_user3, 2);
        viewsWithIds.put(R.id.tv_name3, 3);
        viewsWithIds.put(R.id.tv_place3, 4);
        viewsWithIds.put(R.id.llRehire, 5);
        viewsWithIds.put(R.id.tv_chat3, 6);
        viewsWithIds.put(R.id.tv_hire_user, 7);
        viewsWithIds.put(R.id.progress_bar, 8);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public HireUserItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers slot 0 for the root and the eight ids mapped to slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero flag keeps hasPendingBindings true until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private HireUserItemBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: img_user3 (2), llRehire (5), progress_bar (8),
        // rl_profile1 (1), then tv_chat3 (6), tv_hire_user (7), tv_name3 (3), tv_place3 (4).
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[2]
                , (LinearLayout) bindings[5]
                , (CircularProgressBar) bindings[8]
                , (RelativeLayout) bindings[1]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
