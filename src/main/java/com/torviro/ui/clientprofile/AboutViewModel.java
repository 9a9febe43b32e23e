/*
 * Drives the "what we do" landing screen. The constructor stores the binding and activity, then
 * wires each tappable row and toolbar button to one shared click handler and sets the toolbar
 * texts. onClick routes taps by view id. Each of the three content rows opens ServicesActivity
 * with a different "service_type" extra, which that screen uses to pick its title, layout and list
 * contents.
 */
package com.torviro.ui.clientprofile;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.LandingBaseBinding;
import com.torviro.ui.BaseActivity;

import io.intercom.android.sdk.Intercom;

public class AboutViewModel extends AndroidViewModel implements View.OnClickListener {

    private BaseActivity activity;

    private LandingBaseBinding binding;

    /**
     * Listeners are attached during construction, so the binding must already be inflated when
     * this view model is built.
     */
    AboutViewModel(Application application, LandingBaseBinding landingBaseBinding, BaseActivity activity) {
        super(application);
        binding = landingBaseBinding;
        this.activity = activity;
        setupListeners();
    }

    private void setupListeners() {
        binding.rlWhatWeCan.setOnClickListener(this);
        binding.rlHowItWorks.setOnClickListener(this);
        binding.rlWhyUs.setOnClickListener(this);
        binding.toolbar.backButton.setOnClickListener(this);
        binding.toolbar.chatButton.setOnClickListener(this);
        binding.cardLocation.setOnClickListener(this);

        binding.toolbar.titleText.setText(activity.getString(R.string.what_we_do).toUpperCase());
        binding.toolbar.chatButton.setText(activity.getString(R.string.chat));
    }

    @Override
    public void onClick(View v) {
        // Routing is by resource id, so the toolbar's back and chat views only reach this switch
        // if they carry the ids ll_back and tv_right.
        switch (v.getId()) {
            case R.id.ll_back:
                activity.onBackPressed();
                break;
            case R.id.tv_right:Intercom.client().displayMessageComposer();break;
            case R.id.rl_whatwecan: {
                // The extra must be one of the strings ServicesViewModel switches on ("hire",
                // "howitworks" or "whyus"), because that screen derives its title and list from
                // it.
                Intent intent = new Intent(activity,ServicesActivity.class);
                intent.putExtra("service_type","hire");
                activity.startActivity(intent);
                activity.animateLeftTransition();
                 }break;

            case R.id.rl_howitworks:
                {
                    Intent intent = new Intent(activity,ServicesActivity.class);
                    intent.putExtra("service_type","howitworks");
                    activity.startActivity(intent);
                    activity.animateLeftTransition();
                }
                break;
            case R.id.rl_whyus:
                {
                    Intent intent = new Intent(activity,ServicesActivity.class);
                    intent.putExtra("service_type","whyus");
                    activity.startActivity(intent);
                    activity.animateLeftTransition();
                }
                break;
            case R.id.card_location:
                // The location card opens a fixed maps URL through the activity's tab helper
                // instead of starting another screen.
                activity.openUrlInTab("https://www.google.com/maps/place/Example+Office/@0.0,0.0,17z?hl=en-US");
                break;
        }
    }
}
