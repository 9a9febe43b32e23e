/*
 * Builds the conversation screen's binding. mapBindings scans the root for 17 ids and puts each
 * view in the slot the static block gives it. The private constructor then passes those views, by
 * position, to ProfileEditBinding. There are no variables or includes, so the three binding
 * methods do nothing and report nothing pending.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torviro.android.apps.employer.hire.freelancer.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The conversation screen's binding (activity_chat_messages): the header, the message list with its
 * jump-to-newest button and badge, and the input bar. The base's unstored views are not in the
 * layout.
 */
public class ChatMessagesBinding extends ProfileEditBinding {
    /**
     * There are no included layouts, so mapBindings is given null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers run from 1 to 17, and slot 0 is the root. Each number must match the
        // bindings index read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_message, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.img_attach, 3);
        sViewsWithIds.put(R.id.img_profile, 4);
        sViewsWithIds.put(R.id.img_send, 5);
        sViewsWithIds.put(R.id.img_setting, 6);
        sViewsWithIds.put(R.id.ivScrollDown, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.ll_message, 9);
        sViewsWithIds.put(R.id.rl_toolbar, 10);
        sViewsWithIds.put(R.id.rl_scroll_down, 11);
        sViewsWithIds.put(R.id.rv_chat_messages, 12);
        sViewsWithIds.put(R.id.shimmer_layout, 13);
        sViewsWithIds.put(R.id.tv_receiver_name, 14);
        sViewsWithIds.put(R.id.tvNewMessageCount, 15);
        sViewsWithIds.put(R.id.tv_status, 16);
        sViewsWithIds.put(R.id.view_divider, 17);
    }

    public ChatMessagesBinding(DataBindingComponent bindingComponent, View root) {
        // 18 slots: the root plus the 17 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ChatMessagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes its views by position, so each bindings index must sit at the parameter
        // for that view. The root, slot 0, goes in as a RelativeLayout. Renumbering the map means
        // reordering these arguments to match.
        super(bindingComponent, root, 0, (CustomEditText) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3],
                (CircleImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7],
                (RelativeLayout) bindings[0], null, (ProgressBar) bindings[8], (LinearLayout) bindings[9],
                (RelativeLayout) bindings[10], null, (RelativeLayout) bindings[11], null, (RecyclerView) bindings[12],
                (ShimmerFrameLayout) bindings[13], (CustomTextView) bindings[14], (TextView) bindings[15],
                (CustomTextView) bindings[16], null, null, null, (View) bindings[17]);
    }

    /**
     * Empty, as there are no variables to write.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Never pending, since executeBindings has nothing to do.
        return false;
    }

    /**
     * Does nothing: with no variables there is no state to mark dirty.
     */
    @Override
    public void invalidateAll() {
    }
}
