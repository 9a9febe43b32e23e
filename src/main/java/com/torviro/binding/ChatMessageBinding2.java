/*
 * Binds a chat-message row layout that has an outgoing branch and an incoming branch, each with
 * text, image, video and file parts plus a date view. The static id map gives each of 38 views a
 * fixed slot, mapBindings fills a 39-slot array from the inflated view tree, and the private
 * constructor casts those slots into the superclass's view fields. The layout binds no
 * expressions, so the dirty flag only records whether a scheduled rebind has run yet.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torviro.android.apps.employer.hire.freelancer.R;

public class ChatMessageBinding2 extends GigItemBinding3 {

    /**
     * The layout has no include tags, so mapBindings gets null for included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots run from 1 to 38 because slot 0
     * holds the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day_date, 1);
        sViewsWithIds.put(R.id.frame_outgoing, 2);
        sViewsWithIds.put(R.id.rl_sender, 3);
        sViewsWithIds.put(R.id.tv_outgoing_message, 4);
        sViewsWithIds.put(R.id.rl_image_sender, 5);
        sViewsWithIds.put(R.id.img_outgoing, 6);
        sViewsWithIds.put(R.id.i_blur_sender, 7);
        sViewsWithIds.put(R.id.i_progress_sender, 8);
        sViewsWithIds.put(R.id.i_download_sender, 9);
        sViewsWithIds.put(R.id.rl_video_sender, 10);
        sViewsWithIds.put(R.id.video_outgoing, 11);
        sViewsWithIds.put(R.id.v_blur_sender, 12);
        sViewsWithIds.put(R.id.v_progress_sender, 13);
        sViewsWithIds.put(R.id.v_download_sender, 14);
        sViewsWithIds.put(R.id.rl_file_sender, 15);
        sViewsWithIds.put(R.id.f_progress_sender, 16);
        sViewsWithIds.put(R.id.f_download_sender, 17);
        sViewsWithIds.put(R.id.tv_file_outgoing, 18);
        sViewsWithIds.put(R.id.outgoing_date, 19);
        sViewsWithIds.put(R.id.img_seen, 20);
        sViewsWithIds.put(R.id.frame_incoming, 21);
        sViewsWithIds.put(R.id.rl_receiver, 22);
        sViewsWithIds.put(R.id.tv_incoming_message, 23);
        sViewsWithIds.put(R.id.rl_image_receiver, 24);
        sViewsWithIds.put(R.id.img_incoming, 25);
        sViewsWithIds.put(R.id.i_blur_receiver, 26);
        sViewsWithIds.put(R.id.i_progress_receiver, 27);
        sViewsWithIds.put(R.id.i_download_receiver, 28);
        sViewsWithIds.put(R.id.rl_video_receiver, 29);
        sViewsWithIds.put(R.id.video_incoming, 30);
        sViewsWithIds.put(R.id.v_blur_receiver, 31);
        sViewsWithIds.put(R.id.v_progress_receiver, 32);
        sViewsWithIds.put(R.id.v_download_receiver, 33);
        sViewsWithIds.put(R.id.rl_file_receiver, 34);
        sViewsWithIds.put(R.id.f_progress_receiver, 35);
        sViewsWithIds.put(R.id.f_download_receiver, 36);
        sViewsWithIds.put(R.id.tv_file_incoming, 37);
        sViewsWithIds.put(R.id.incoming_date, 38);
    }

    /**
     * Root RelativeLayout from slot 0; it is kept here and not passed to the superclass.
     */
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, so the binding reports pending work until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ChatMessageBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // The count 39 is one past the highest slot in the id map (38), so the array has room for
        // the root and every mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private ChatMessageBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example,
        // i_blur_receiver maps to 26, and bindings[26] is cast to RoundedImageView as the eighth
        // view argument. Adding or moving a view means changing the id map, the count and this
        // cast list together, or a cast fails or a field gets the wrong view.
        super(bindingComponent, root, 0, (CustomTextView) bindings[1], (ImageView) bindings[36], (ImageView) bindings[17], (ProgressBar) bindings[35], (ProgressBar) bindings[16], (RelativeLayout) bindings[21], (RelativeLayout) bindings[2], (RoundedImageView) bindings[26], (RoundedImageView) bindings[7], (ImageView) bindings[28], (ImageView) bindings[9], (ProgressBar) bindings[27], (ProgressBar) bindings[8], (RoundedImageView) bindings[25], (RoundedImageView) bindings[6], (ImageView) bindings[20], (CustomTextView) bindings[38], (CustomTextView) bindings[19], (LinearLayout) bindings[34], (LinearLayout) bindings[15], (RelativeLayout) bindings[24], (RelativeLayout) bindings[5], (RelativeLayout) bindings[22], (RelativeLayout) bindings[3], (RelativeLayout) bindings[29], (RelativeLayout) bindings[10], (CustomTextView) bindings[37], (CustomTextView) bindings[18], (CustomTextView) bindings[23], (CustomTextView) bindings[4], (RoundedImageView) bindings[31], (RoundedImageView) bindings[12], (ImageView) bindings[33], (ImageView) bindings[14], (ProgressBar) bindings[32], (ProgressBar) bindings[13], (RoundedImageView) bindings[30], (RoundedImageView) bindings[11]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag so the view no longer carries the layout tag that mapBindings
        // reads.
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    /**
     * With no variables in the layout, a pass writes nothing to the views and only clears the flag
     * under the lock.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Reads the flag under the same lock that writes it; any non-zero value, including the initial
     * -1, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag to 1, then asks the framework to run executeBindings on a later frame.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
