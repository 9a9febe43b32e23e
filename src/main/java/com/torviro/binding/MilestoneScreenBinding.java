/*
 * Concrete binding for the milestone screen that also owns one included layout. The static tables
 * tell mapBindings which slot receives each id-mapped view and that the LinearLayout in slot 1
 * includes a layout whose binding lands in slot 2. The private constructor casts the slots,
 * registers the included binding and invalidates everything. invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding's own flag and then delegate to the payment binding, so
 * one rebind of the screen also refreshes the include.
 */
package com.torviro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class MilestoneScreenBinding extends MilestoneScreenBaseBinding {
    /**
     * Sized to the 8 slots of the bindings array; only slot 1 has an include.
     */
    private static final IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 1 is the parent of the include and slot 2 receives the included layout's binding,
        // created for the given layout resource.
        includes.setIncludes(1,
                new String[]{"layout_milestone_payment"},
                new int[]{2},
                new int[]{R.layout.layout_milestone_payment});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_header, 3);
        viewsWithIds.put(R.id.img_back, 4);
        viewsWithIds.put(R.id.tv_price, 5);
        viewsWithIds.put(R.id.tv_deposit, 6);
        viewsWithIds.put(R.id.progress_bar, 7);
    }

    private final RelativeLayout rootLayout;
    private final LinearLayout containerLayout;
    private long dirtyFlags = -1;

    public MilestoneScreenBinding(DataBindingComponent bindingComponent, View root) {
        // 8 = root in slot 0, container in slot 1, included binding in slot 2 and the five
        // id-mapped views in slots 3 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set here; any nonzero value is what hasPendingBindings reports as
            // pending.
            dirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it is invalidated separately before the
        // rebind is scheduled.
        paymentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked after the lock is released; pending work in the include counts as
        // pending for the whole screen.
        if (paymentLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Lets the included binding run its own pending work as part of this pass.
        ViewDataBinding.executeBindingsOn(this.paymentLayout);
    }

    private MilestoneScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1; the casts must match the base parameter order, e.g. slot 4 is
        // the back image, slot 6 the deposit text and slot 5 the price text.
        super(bindingComponent, root, 1,
                (android.widget.ImageView) bindings[4],
                (com.torviro.binding.AvatarTextBinding) bindings[2],
                (fr.castorflex.android.circularprogressbar.CircularProgressBar) bindings[7],
                (android.widget.RelativeLayout) bindings[3],
                (android.textview.CustomTextView) bindings[6],
                (android.textview.CustomTextView) bindings[5]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        // Registers the include as a child of this binding, so rebinds the include requests are
        // routed through this binding.
        setContainedBinding(this.paymentLayout);

        setRootTag(root);
        // Must come after the fields are assigned, since invalidateAll dereferences paymentLayout.
        invalidateAll();
    }
}
