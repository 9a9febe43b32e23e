/*
 * Binds a package-selection row layout to the fifteen views passed to GigPackageBinding, with no
 * bound variables. The public constructor collects the views into a sixteen-slot array using the
 * id table. The private constructor casts each slot, passes it to the superclass and keeps the
 * root. invalidateAll sets the dirty flag and asks for a rebind, and executeBindings has nothing
 * to bind, so it only clears that flag.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class GigPackageBindingImpl extends GigPackageBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootView;
    /**
     * -1 sets all bits, so a new binding reports pending work until executeBindings runs.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so these 15 ids take slots 1 to 15 and mapBindings
        // below is given 16.
        viewsWithIds.put(R.id.tv_gig_name, 1);
        viewsWithIds.put(R.id.loutChecked, 2);
        viewsWithIds.put(R.id.tv_custom_packages_type2, 3);
        viewsWithIds.put(R.id.tv_custom_packages_price, 4);
        viewsWithIds.put(R.id.img_checked, 5);
        viewsWithIds.put(R.id.loutNumber, 6);
        viewsWithIds.put(R.id.img_infom, 7);
        viewsWithIds.put(R.id.img_minus, 8);
        viewsWithIds.put(R.id.et_quantity, 9);
        viewsWithIds.put(R.id.img_plus, 10);
        viewsWithIds.put(R.id.loutCustomOption, 11);
        viewsWithIds.put(R.id.img_custom_infom, 12);
        viewsWithIds.put(R.id.img_custom_back, 13);
        viewsWithIds.put(R.id.et_custom_price, 14);
        viewsWithIds.put(R.id.img_custom_next, 15);
    }

    public GigPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private GigPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, not slot order: slot
        // 14 (et_custom_price) comes first and slot 1 (tv_gig_name) last. Each cast throws
        // ClassCastException if the layout's view at that id has another type; for example,
        // img_checked at slot 5 must be a CheckBox.
        super(bindingComponent, root, 0, (CustomTextView) bindings[14], (CustomTextView) bindings[9], (CheckBox) bindings[5], (ImageView) bindings[13], (ImageView) bindings[12],
                (ImageView) bindings[15], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[10], (LinearLayout) bindings[2], (LinearLayout) bindings[11],
                (LinearLayout) bindings[6], (CustomTextView) bindings[4], (CustomTextView) bindings[3], (CustomTextView) bindings[1]);
        rootView = (LinearLayout) bindings[0];
        rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
