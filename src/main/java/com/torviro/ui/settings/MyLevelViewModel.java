/*
 * Drives the level screen. The constructor underlines the links, sets outline medal icons and asks
 * the server for the user's level; the reply is handled in logEvent under the same action name.
 * logEvent parses the level and amount spent, writes each tier's spend text, fills the medals
 * earned so far and calls updateLevelProgress to show the gap to the next tier. A tap on the
 * scroll link posts a smooth scroll to the levels section, whose position is found by summing
 * offsets up the view tree. The binding and fragment are held for the model's life and used by
 * every step.
 */
package com.torviro.ui.settings;

import android.app.Application;
import android.graphics.Paint;
import android.graphics.Point;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.textview.CustomTextView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.fragment.BaseFragment;
import com.torviro.binding.MyLevelBinding;
import com.torviro.model.GetUserLevel;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.util.KeyboardUtils;

class MyLevelViewModel extends AndroidViewModel implements ApiLogger {

    /**
     * Every view change goes through this binding; the fragment supplies the activity, strings and
     * network check.
     */
    private MyLevelBinding binding;
    private BaseFragment fragment;

    MyLevelViewModel(@NonNull Application application, MyLevelBinding binding, BaseFragment fragment) {
        super(application);

        this.binding = binding;
        this.fragment = fragment;

        initViews();
    }

    // Adds up the view's offsets through its parents until the given ancestor is reached.
    private void accumulateOffset(ViewGroup parent, ViewParent child, View view, Point offset) {
        // Example: a section at top 40 inside a LinearLayout at top 300 that sits directly in the
        // ScrollView gives y = 40 + 300 = 340. Each parent up to the target is cast to ViewGroup.
        ViewGroup childGroup = (ViewGroup) child;
        offset.x += view.getLeft();
        offset.y += view.getTop();

        // Stops once the climb reaches the target, so the direct child's offset has been added but
        // the target's own offset has not.
        if (childGroup.equals(parent)) return;
        ViewParent viewParent = childGroup.getParent();
        accumulateOffset(parent, viewParent, childGroup, offset);
    }

    private void requestUserLevel() {
        // When offline nothing is requested, and the screen keeps its outline icons and default
        // texts.
        if (!fragment.activity.isNetworkAvailable()) return;
        // This action name must match the one logEvent checks, or the reply is ignored.
        new ApiRequest().execute(this, fragment.activity, "getUserLevel", false, null);
    }

    private void initViews(){
        // OR keeps the existing paint flags and only adds the underline.
        binding.scrollLink.setPaintFlags(binding.scrollLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.termsText.setPaintFlags(binding.termsText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Outline medals are the defaults, and logEvent swaps in filled ones for the levels
        // reached.
        binding.iconOne.setImageResource(R.drawable.medal_blue);
        binding.iconThree.setImageResource(R.drawable.medal_silver);
        binding.iconTwo.setImageResource(R.drawable.medal_gold);
        binding.iconFour.setImageResource(R.drawable.medal_vip);

        requestUserLevel();

        binding.scrollLink.setOnClickListener(this::onScrollClick);

        ClickableSpan termsSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) { fragment.activity.openUrlInTab("https://www.company.example/terms-of-use"); }
        };

        // Makes the terms-of-use text inside termsText open the terms page, passing the text and
        // its span as one-element arrays.
        KeyboardUtils.setClickableSpans(binding.termsText, new String[]{fragment.getString(R.string.terms_of_use_)}, new ClickableSpan[]{termsSpan});
    }

    private void onScrollClick(View view) {
        // Posting defers the scroll to a later turn of the UI loop, after pending layout has had a
        // chance to set view positions.
        binding.scrollView.post(this::scrollToSection);
    }

    private void scrollToSection() {
        scrollTo(binding.scrollView, binding.levelsSection);
    }

    private void scrollTo(ScrollView scrollView, View childView) {

        Point point = new Point();
        accumulateOffset(scrollView, childView.getParent(), childView, point);

        // Only the vertical sum is used, and the x total is ignored.
        scrollView.smoothScrollTo(0, point.y);
    }

    /**
     * value is the amount spent and amount is the next tier's threshold. Example: value 150 and
     * amount 200 give a gap of 50 in the status text and progress (150 * 100) / 200 = 75.
     */
    private void updateLevelProgress(double value, int amount, String level, CustomTextView label, LinearLayout section, int userLevel) {
        // A level of 0 leaves the label hidden and the section background unchanged.
        if (label != null && userLevel != 0) label.setVisibility(View.VISIBLE);
        if (section != null && userLevel != 0) section.setBackground(ContextCompat.getDrawable(fragment.activity, R.drawable.shadow_bg_10));

        // Both zero is the top-level case from logEvent, which shows the member message and leaves
        // the bar as already set.
        if (amount == 0 && value == 0) {
            binding.levelStatus.setText(fragment.getString(R.string.you_are_vip_member));
        } else {

            String need = KeyboardUtils.addSeparators(KeyboardUtils.formatDecimal(Math.abs(amount - value)));

            binding.levelStatus.setText(fragment.getString(R.string.away_member, need, level));

            // The cast truncates, so 199.9 of 200 gives 99.
            int progress = (int) ((value * 100) / amount);
            binding.loadingBar.setProgress(progress);
        }
    }

    @Override
    public void logEvent(String response, String action, String errorMsg, String rawResponse) {

        if (action.equalsIgnoreCase("getUserLevel")) {
            GetUserLevel userLevel = GetUserLevel.getUserLevel(response);

            // Stays 0 when totalAmount is missing, empty or the literal text "null".
            double total = 0;

            if (userLevel.totalAmount != null && (!TextUtils.isEmpty(userLevel.totalAmount) && !userLevel.totalAmount.equalsIgnoreCase("null"))) {
                // Separators are removed first so that a formatted figure parses as a double.
                total = Double.parseDouble(KeyboardUtils.removeSeparators(userLevel.totalAmount));
            }

            if (userLevel.levelData.size() > 0) {
                // The tier thresholds are shown in levelData order, indices 0 to 3.
                binding.spendText0.setText("Spend $"+userLevel.levelData.get(0).amount+" and get:");
                binding.spendText1.setText("Spend $"+userLevel.levelData.get(1).amount+" and get:");
                binding.spendText2.setText("Spend $"+userLevel.levelData.get(2).amount+" and get:");
                binding.spendText3.setText("Spend $"+userLevel.levelData.get(3).amount+" and get:");
            }

            // Each case fills the medals earned so far and measures spending against a fixed
            // threshold for the next tier: 100 by default, then 200, 400 and 1250.
            switch (userLevel.level) {

                case 1:
                    String silver = fragment.getString(R.string.silver);
                    updateLevelProgress(total, 200, silver, binding.firstLabel, binding.sectionOne, userLevel.level);
                    binding.iconOne.setImageResource(R.drawable.medal_blue_fill);
                    binding.silverNote.setVisibility(View.VISIBLE);
                    break;

                case 2:
                    binding.iconOne.setImageResource(R.drawable.medal_blue_fill);
                    binding.iconThree.setImageResource(R.drawable.medal_silver_fill);
                    String gold = fragment.getString(R.string.gold);
                    updateLevelProgress(total, 400, gold, binding.secondLabel, binding.sectionThree, userLevel.level);
                    binding.goldNote.setVisibility(View.VISIBLE);
                    break;

                case 3:
                    binding.iconOne.setImageResource(R.drawable.medal_blue_fill);
                    binding.iconThree.setImageResource(R.drawable.medal_silver_fill);
                    binding.iconTwo.setImageResource(R.drawable.medal_gold_fill);
                    String vip = fragment.getString(R.string.vip);
                    updateLevelProgress(total, 1250, vip, binding.thirdLabel, binding.sectionTwo, userLevel.level);
                    binding.vipNote.setVisibility(View.VISIBLE);
                    break;

                case 4:
                    binding.iconOne.setImageResource(R.drawable.medal_blue_fill);
                    binding.iconThree.setImageResource(R.drawable.medal_silver_fill);
                    binding.iconTwo.setImageResource(R.drawable.medal_gold_fill);
                    binding.iconFour.setImageResource(R.drawable.medal_vip_fill);

                    // Top level: the bar is filled here, and passing 0 and 0 below makes
                    // updateLevelProgress show the member message instead of a gap.
                    binding.loadingBar.setProgress(100);
                    String max = "";
                    binding.maxNote.setVisibility(View.VISIBLE);
                    updateLevelProgress(0, 0, max, binding.fourthLabel, binding.sectionFour, userLevel.level);
                    break;

                // Any other level, 0 included, measures progress toward the first tier; with 0 the
                // label and section stay as they were.
                default:
                    String blue = fragment.getString(R.string.blue);
                    updateLevelProgress(total, 100, blue, binding.firstLabel, binding.sectionOne, userLevel.level);
            }
        }
    }

    @Override
    public void logError(Throwable t, String action, String event) { }
}
