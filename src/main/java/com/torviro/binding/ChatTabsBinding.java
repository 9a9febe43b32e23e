/*
 * Binds the chat tabs screen, a root LinearLayout holding a chat header, a segmented group of
 * three radio tabs, a TabLayout and a ViewPager, to fields of TabsProfileBinding. The public
 * constructor asks mapBindings for a ten-slot array of views, and the private one casts those
 * views into the superclass in its parameter order. It then clears the root tag and invalidates.
 * The dirty flag is the only state: invalidateAll sets it and requests a rebind, executeBindings
 * resets it, and hasPendingBindings reads it. No view contents are set by this class.
 */
package com.torviro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torviro.android.apps.employer.hire.freelancer.R;

public class ChatTabsBinding extends TabsProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // The nine ids take slots 1 to 9, after the root in slot 0; for example, viewpager is
        // bindings[9].
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_chat_now, 1);
        VIEWS_WITH_IDS.put(R.id.img_chat, 2);
        VIEWS_WITH_IDS.put(R.id.segmentedGroupTab, 3);
        VIEWS_WITH_IDS.put(R.id.tab_freelancers, 4);
        VIEWS_WITH_IDS.put(R.id.tab_support, 5);
        VIEWS_WITH_IDS.put(R.id.tab_manager, 6);
        VIEWS_WITH_IDS.put(R.id.ll_tab, 7);
        VIEWS_WITH_IDS.put(R.id.tabs, 8);
        VIEWS_WITH_IDS.put(R.id.viewpager, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ChatTabsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 10 covers the root plus nine mapped ids, which matches the highest slot in
        // VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }
    private ChatTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor: img_chat (2), ll_tab (7),
        // segmentedGroupTab (3), then tab_freelancers (4), tab_manager (6), tab_support (5), tabs
        // (8), tv_chat_now (1) and viewpager (9). The three radio tabs are not passed in slot
        // order.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.torviro.ui.radiobutton.SegmentedGroupTab) bindings[3]
            , (android.radiobox.CustomRadioButton) bindings[4]
            , (android.radiobox.CustomRadioButton) bindings[6]
            , (android.radiobox.CustomRadioButton) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.textview.CustomTextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's plain tag is cleared here, after mapBindings has used the tree.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1, overwriting the all-ones field initializer, and queues the first
        // rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true between invalidateAll and the next executeBindings, and false
            // otherwise.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The request is made after the lock is released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are held, so every id returns true with nothing stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases in the switch, field changes are ignored and false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
