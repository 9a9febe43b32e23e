/*
 * Wires up the gig extras screen. The constructor stores the binding and activity, sets click
 * handling on the back image and the bottom layout, and fills the list using a vertical layout and
 * an ExtrasAdapter. Clicks arrive in onClick, where the back image leads to the activity's back
 * handling.
 */
package com.torviro.ui.home;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torviro.adapter.ExtrasAdapter;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.GigExtrasBinding;
import com.torviro.ui.BaseActivity;

public class ExtrasViewModel extends AndroidViewModel implements View.OnClickListener {

    private final GigExtrasBinding binding;
    private final BaseActivity activity;
    private ExtrasAdapter adapter;

    public ExtrasViewModel(Application application, GigExtrasBinding binding, GigExtrasActivity activity) {
        super(application);
        this.binding = binding;
        this.activity = activity;
        initViews();
    }

    private void initViews() {
        binding.imgBack.setOnClickListener(this);
        binding.loutBottom.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.rvGigExtras.setLayoutManager(layoutManager);
        loadAdapter();
    }

    /**
     * The adapter is built and attached only on the first call, so later calls reuse it and just
     * make the list visible.
     */
    private void loadAdapter() {
        if (adapter == null) {
            adapter = new ExtrasAdapter(activity);
            binding.rvGigExtras.setAdapter(adapter);
        }
        binding.rvGigExtras.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                activity.onBackPressed();
                break;
        }
    }
}
