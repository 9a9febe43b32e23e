/*
 * Handles taps for a row layout that leads to posting a job: the constructor wires click listeners
 * on three row views, and onClick opens main screen index 2 for the post-job id or goes back for
 * the back and cancel ids.
 */
package com.torviro.ui.clientprofile;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.AbstractArrowRowBinding;
import com.torviro.ui.BaseActivity;

class PostJobPromptViewModel extends AndroidViewModel implements View.OnClickListener {
    private AbstractArrowRowBinding binding;
    private BaseActivity activity;

    PostJobPromptViewModel(Application application, AbstractArrowRowBinding binding,
                           BaseActivity activity) {
        super(application);
        this.binding = binding;
        this.activity = activity;
        setListeners();
    }

    /**
     * Listeners go on imgNext, tvTags and tvTagValues; onClick acts only on views whose ids match
     * its cases.
     */
    private void setListeners() {
        binding.imgNext.setOnClickListener(this);
        binding.tvTags.setOnClickListener(this);
        binding.tvTagValues.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_post_job:
				activity.openMainScreen(2);
                break;
            // Back and cancel fall through to the same back navigation.
            case R.id.img_back:
            case R.id.tv_cancel:
                activity.onBackPressed();
                break;
        }
    }
}
