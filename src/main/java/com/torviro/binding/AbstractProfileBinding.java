/*
 * Base binding for a profile-style layout with an action button, an avatar image, a progress
 * indicator, a list and seven text views for name, email, phone, address, status, subtitle and
 * footnote. The constructor forwards the root and field count to ViewDataBinding and stores eleven
 * of its twelve views. The RelativeLayout headerLayout, passed fourth, is not kept.
 */
package com.torviro.binding;

import android.button.CustomButton;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class AbstractProfileBinding extends ViewDataBinding {

    public final CustomButton actionButton;
    public final ImageView avatarImage;
    public final CircularProgressBar progressBar;
    /**
     * Nothing in this class sets an adapter or layout manager on the list; that is left to the
     * code holding the binding.
     */
    public final RecyclerView itemsList;
    public final CustomTextView nameText;
    public final CustomTextView emailText;
    public final CustomTextView phoneText;
    public final CustomTextView addressText;
    public final CustomTextView statusText;
    public final CustomTextView subtitleText;
    public final CustomTextView footnoteText;

    /**
     * The last seven parameters are all CustomTextView. A caller that swaps two of them still
     * compiles but puts, for example, the email view into phoneText, because only position
     * decides.
     */
    protected AbstractProfileBinding(Object bindingComponent, View root, int localFieldCount,
                                     CustomButton actionButton
                                     , ImageView avatarImage
                                     , CircularProgressBar progressBar
                                     , RelativeLayout headerLayout
                                     , RecyclerView itemsList
                                     , CustomTextView nameText
                                     , CustomTextView emailText
                                     , CustomTextView phoneText
                                     , CustomTextView addressText
                                     , CustomTextView statusText
                                     , CustomTextView subtitleText
                                     , CustomTextView footnoteText) {
        super(bindingComponent, root, localFieldCount);

        this.actionButton = actionButton;
        this.avatarImage = avatarImage;
        this.progressBar = progressBar;
        this.itemsList = itemsList;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.footnoteText = footnoteText;
    }
}
