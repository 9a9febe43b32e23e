/*
 * Maps the membership-level screen's views into public final fields, reading each from the slot
 * the id table gives and casting it to its widget type. It extends ViewDataBinding directly, so it
 * declares and fills the fields itself. After construction it keeps no state, and rebind calls
 * change nothing.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.torviro.android.apps.employer.hire.freelancer.R;

/**
 * Binds fragment_my_level: the four tiers (blue, silver, gold, VIP) with their medals, "spend ...
 * and get" texts and notes, the progress to the next tier, and the terms link. The scroll root is
 * slot 0.
 */
public class MyLevelBinding extends ViewDataBinding {
    /**
     * Id-to-slot table filled once by the static block; slot 1 has no entry, and no field reads
     * bindings[1].
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tv_scroll_link, 2);
        viewsWithIds.put(R.id.tv_level_status, 3);
        viewsWithIds.put(R.id.progress_level, 4);
        viewsWithIds.put(R.id.img_level_blue, 5);
        viewsWithIds.put(R.id.img_level_silver, 6);
        viewsWithIds.put(R.id.img_level_gold, 7);
        viewsWithIds.put(R.id.img_level_vip, 8);
        viewsWithIds.put(R.id.ll_levels, 9);
        viewsWithIds.put(R.id.ll_level_blue, 10);
        viewsWithIds.put(R.id.ll_level_silver, 11);
        viewsWithIds.put(R.id.ll_level_gold, 12);
        viewsWithIds.put(R.id.ll_level_vip, 13);
        viewsWithIds.put(R.id.tv_current_blue, 14);
        viewsWithIds.put(R.id.tv_current_silver, 15);
        viewsWithIds.put(R.id.tv_current_gold, 16);
        viewsWithIds.put(R.id.tv_current_vip, 17);
        viewsWithIds.put(R.id.tv_spend_blue, 18);
        viewsWithIds.put(R.id.tv_spend_silver, 19);
        viewsWithIds.put(R.id.tv_spend_gold, 20);
        viewsWithIds.put(R.id.tv_spend_vip, 21);
        viewsWithIds.put(R.id.tv_note_silver, 22);
        viewsWithIds.put(R.id.tv_note_gold, 23);
        viewsWithIds.put(R.id.tv_note_vip, 24);
        viewsWithIds.put(R.id.tv_note_max, 25);
        viewsWithIds.put(R.id.tv_level_terms, 26);
    }

    /**
     * Cast from slot 0, the root; construction fails if the root is not a ScrollView.
     */
    public final ScrollView scrollView;
    public final CustomTextView scrollLink;
    public final CustomTextView levelStatus;
    /**
     * loadingBar holds the progress_level view from slot 4.
     */
    public final ProgressBar loadingBar;
    /**
     * The icon fields do not follow tier order: by their slots, iconOne is img_level_blue,
     * iconThree img_level_silver, iconTwo img_level_gold and iconFour img_level_vip.
     */
    public final ImageView iconOne;
    public final ImageView iconThree;
    public final ImageView iconTwo;
    public final ImageView iconFour;
    public final LinearLayout levelsSection;
    /**
     * The sections follow the same pattern: sectionThree takes ll_level_silver and sectionTwo
     * takes ll_level_gold.
     */
    public final LinearLayout sectionOne;
    public final LinearLayout sectionThree;
    public final LinearLayout sectionTwo;
    public final LinearLayout sectionFour;
    /**
     * The label fields do follow tier order: firstLabel to fourthLabel take tv_current_blue to
     * tv_current_vip, and spendText0 to spendText3 take tv_spend_blue to tv_spend_vip.
     */
    public final CustomTextView firstLabel;
    public final CustomTextView secondLabel;
    public final CustomTextView thirdLabel;
    public final CustomTextView fourthLabel;
    public final CustomTextView spendText0;
    public final CustomTextView spendText1;
    public final CustomTextView spendText2;
    public final CustomTextView spendText3;
    /**
     * There are notes for silver, gold and VIP plus maxNote, but none for blue.
     */
    public final CustomTextView silverNote;
    public final CustomTextView goldNote;
    public final CustomTextView vipNote;
    public final CustomTextView maxNote;
    public final CustomTextView termsText;

    public MyLevelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 slots, 0 through 26, the highest slot in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, viewsWithIds));
    }

    private MyLevelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local-field count of 0 means no observable data is tracked.
        super(bindingComponent, root, 0);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollLink = (CustomTextView) bindings[2];
        this.levelStatus = (CustomTextView) bindings[3];
        this.loadingBar = (ProgressBar) bindings[4];
        this.iconOne = (ImageView) bindings[5];
        this.iconThree = (ImageView) bindings[6];
        this.iconTwo = (ImageView) bindings[7];
        this.iconFour = (ImageView) bindings[8];
        this.levelsSection = (LinearLayout) bindings[9];
        this.sectionOne = (LinearLayout) bindings[10];
        this.sectionThree = (LinearLayout) bindings[11];
        this.sectionTwo = (LinearLayout) bindings[12];
        this.sectionFour = (LinearLayout) bindings[13];
        this.firstLabel = (CustomTextView) bindings[14];
        this.secondLabel = (CustomTextView) bindings[15];
        this.thirdLabel = (CustomTextView) bindings[16];
        this.fourthLabel = (CustomTextView) bindings[17];
        this.spendText0 = (CustomTextView) bindings[18];
        this.spendText1 = (CustomTextView) bindings[19];
        this.spendText2 = (CustomTextView) bindings[20];
        this.spendText3 = (CustomTextView) bindings[21];
        this.silverNote = (CustomTextView) bindings[22];
        this.goldNote = (CustomTextView) bindings[23];
        this.vipNote = (CustomTextView) bindings[24];
        this.maxNote = (CustomTextView) bindings[25];
        this.termsText = (CustomTextView) bindings[26];
        // All fields are set before the binding is attached to its root and first invalidated.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Does nothing, so a rebind leaves the views as callers set them.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Keeps no dirty flag, so hasPendingBindings stays false whatever this schedules.
     */
    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
