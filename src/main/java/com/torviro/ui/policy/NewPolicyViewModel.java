/*
 * Fills the privacy policy screen once, in the constructor. It sets the toolbar title, wires the
 * back button to the activity's own back handling, and shows the bundled policy text after
 * converting its HTML markup with KeyboardUtils.fromHtml. Nothing is loaded from the network and
 * no state is kept.
 */
package com.torviro.ui.policy;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ToolbarBaseBinding;
import com.torviro.ui.BaseActivity;
import com.torviro.util.KeyboardUtils;

/**
 * The privacy policy: its title in the toolbar and its text, which ships with the app.
 */
class NewPolicyViewModel extends AndroidViewModel {

    NewPolicyViewModel(Application application, ToolbarBaseBinding binding, BaseActivity activity) {
        super(application);
        binding.toolbarTitle.titleText.setText(activity.getString(R.string.privacy_policy));
        binding.toolbarTitle.backButton.setOnClickListener((View v) -> activity.onBackPressed());
        binding.tvTitle.setText(KeyboardUtils.fromHtml(activity.getString(R.string.privacy_policy_text)));
    }
}
