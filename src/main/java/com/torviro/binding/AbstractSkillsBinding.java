/*
 * Base binding for a list item with two circular images, a left layout, a rating bar, a container,
 * a chip view and seven text views. The constructor forwards the root and field count to
 * ViewDataBinding but keeps only containerLayout, the fifth view argument; all the others are
 * accepted and discarded.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torviro.chipview.ChipView;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AbstractSkillsBinding extends ViewDataBinding {

    public final RelativeLayout containerLayout;

    /**
     * HireFreelancerBinding holds three instances of this type for its placeholder includes. It
     * uses them only through ViewDataBinding methods, so the views not kept as fields do not
     * affect it.
     */
    protected AbstractSkillsBinding(Object bindingComponent, View root, int localFieldCount,
                                    CircleImageView avatarImage
                                    , CircleImageView ownerImage
                                    , LinearLayout leftLayout
                                    , ScaleRatingBar ratingBar
                                    , RelativeLayout containerLayout
                                    , ChipView chipView
                                    , CustomTextView titleText
                                    , CustomTextView subtitleText
                                    , CustomTextView priceText
                                    , CustomTextView rateText
                                    , CustomTextView timeText
                                    , CustomTextView nameText
                                    , CustomTextView dateText) {
        super(bindingComponent, root, localFieldCount);

        this.containerLayout = containerLayout;
    }
}
