/*
 * Holds typed references to every view of one chat message row: a day header and two mirrored
 * halves, incoming and outgoing. A concrete subclass maps the layout, then passes each view to the
 * protected constructor, which stores it in a public final field. Nothing here reads or changes
 * the views; callers reach the row's widgets through these fields, so the field set is the whole
 * contract between the layout and the code that fills a message.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding base for one chat message row (item_chat_message): the day header, the outgoing side and
 * the incoming side, each with text, image, video and file variants. Fields are named after the ids.
 */
public abstract class GigItemBinding3 extends ViewDataBinding {
    /**
     * Set once by the constructor and never reassigned; a null here can only come from what the
     * subclass passed.
     */
    public final CustomTextView dayDate;
    /**
     * Most fields pair a Receiver or Incoming view with a Sender or Outgoing view of the same
     * type, one for each half of the row.
     */
    public final ImageView fDownloadReceiver;
    public final ImageView fDownloadSender;
    public final ProgressBar fProgressReceiver;
    public final ProgressBar fProgressSender;
    public final RelativeLayout frameIncoming;
    public final RelativeLayout frameOutgoing;
    /**
     * The iBlur, vBlur, img and video pairs are all RoundedImageView, while the download icons are
     * plain ImageView; a subclass must cast each slot to the declared type.
     */
    public final RoundedImageView iBlurReceiver;
    public final RoundedImageView iBlurSender;
    public final ImageView iDownloadReceiver;
    public final ImageView iDownloadSender;
    public final ProgressBar iProgressReceiver;
    public final ProgressBar iProgressSender;
    public final RoundedImageView imgIncoming;
    public final RoundedImageView imgOutgoing;
    /**
     * imgSeen is the one widget with no incoming twin.
     */
    public final ImageView imgSeen;
    public final CustomTextView incomingDate;
    public final CustomTextView outgoingDate;
    /**
     * The rl prefix does not fix a type: the rlFile pair is LinearLayout and every other rl field
     * is RelativeLayout, so code that casts these views or adds children to them must follow the
     * declared type.
     */
    public final LinearLayout rlFileReceiver;
    public final LinearLayout rlFileSender;
    public final RelativeLayout rlImageReceiver;
    public final RelativeLayout rlImageSender;
    public final RelativeLayout rlReceiver;
    public final RelativeLayout rlSender;
    public final RelativeLayout rlVideoReceiver;
    public final RelativeLayout rlVideoSender;
    public final CustomTextView tvFileIncoming;
    public final CustomTextView tvFileOutgoing;
    public final CustomTextView tvIncomingMessage;
    public final CustomTextView tvOutgoingMessage;
    public final RoundedImageView vBlurReceiver;
    public final RoundedImageView vBlurSender;
    public final ImageView vDownloadReceiver;
    public final ImageView vDownloadSender;
    public final ProgressBar vProgressReceiver;
    public final ProgressBar vProgressSender;
    public final RoundedImageView videoIncoming;
    public final RoundedImageView videoOutgoing;

    /**
     * Parameters come in the same order as the fields. Many neighbours share a type: seven
     * ImageViews, six ProgressBars and eight RoundedImageViews. Swapping two of them in a subclass
     * call still compiles, but wires the wrong view into a field.
     */
    protected GigItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView dayDate,
            ImageView fDownloadReceiver,
            ImageView fDownloadSender,
            ProgressBar fProgressReceiver,
            ProgressBar fProgressSender,
            RelativeLayout frameIncoming,
            RelativeLayout frameOutgoing,
            RoundedImageView iBlurReceiver,
            RoundedImageView iBlurSender,
            ImageView iDownloadReceiver,
            ImageView iDownloadSender,
            ProgressBar iProgressReceiver,
            ProgressBar iProgressSender,
            RoundedImageView imgIncoming,
            RoundedImageView imgOutgoing,
            ImageView imgSeen,
            CustomTextView incomingDate,
            CustomTextView outgoingDate,
            LinearLayout rlFileReceiver,
            LinearLayout rlFileSender,
            RelativeLayout rlImageReceiver,
            RelativeLayout rlImageSender,
            RelativeLayout rlReceiver,
            RelativeLayout rlSender,
            RelativeLayout rlVideoReceiver,
            RelativeLayout rlVideoSender,
            CustomTextView tvFileIncoming,
            CustomTextView tvFileOutgoing,
            CustomTextView tvIncomingMessage,
            CustomTextView tvOutgoingMessage,
            RoundedImageView vBlurReceiver,
            RoundedImageView vBlurSender,
            ImageView vDownloadReceiver,
            ImageView vDownloadSender,
            ProgressBar vProgressReceiver,
            ProgressBar vProgressSender,
            RoundedImageView videoIncoming,
            RoundedImageView videoOutgoing) {
        // Runs first, as Java requires; _localFieldCount passes through unchanged and sets how
        // many observable fields the framework tracks for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain one-to-one copies: the constructor neither checks for null nor touches the views.
        this.dayDate = dayDate;
        this.fDownloadReceiver = fDownloadReceiver;
        this.fDownloadSender = fDownloadSender;
        this.fProgressReceiver = fProgressReceiver;
        this.fProgressSender = fProgressSender;
        this.frameIncoming = frameIncoming;
        this.frameOutgoing = frameOutgoing;
        this.iBlurReceiver = iBlurReceiver;
        this.iBlurSender = iBlurSender;
        this.iDownloadReceiver = iDownloadReceiver;
        this.iDownloadSender = iDownloadSender;
        this.iProgressReceiver = iProgressReceiver;
        this.iProgressSender = iProgressSender;
        this.imgIncoming = imgIncoming;
        this.imgOutgoing = imgOutgoing;
        this.imgSeen = imgSeen;
        this.incomingDate = incomingDate;
        this.outgoingDate = outgoingDate;
        this.rlFileReceiver = rlFileReceiver;
        this.rlFileSender = rlFileSender;
        this.rlImageReceiver = rlImageReceiver;
        this.rlImageSender = rlImageSender;
        this.rlReceiver = rlReceiver;
        this.rlSender = rlSender;
        this.rlVideoReceiver = rlVideoReceiver;
        this.rlVideoSender = rlVideoSender;
        this.tvFileIncoming = tvFileIncoming;
        this.tvFileOutgoing = tvFileOutgoing;
        this.tvIncomingMessage = tvIncomingMessage;
        this.tvOutgoingMessage = tvOutgoingMessage;
        this.vBlurReceiver = vBlurReceiver;
        this.vBlurSender = vBlurSender;
        this.vDownloadReceiver = vDownloadReceiver;
        this.vDownloadSender = vDownloadSender;
        this.vProgressReceiver = vProgressReceiver;
        this.vProgressSender = vProgressSender;
        this.videoIncoming = videoIncoming;
        this.videoOutgoing = videoOutgoing;
    }
}
