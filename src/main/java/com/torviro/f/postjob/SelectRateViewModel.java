/*
 * Drives the budget step of the wizard. It loads the offered ranges from "getClientRates" into a
 * list that the adapter binds row by row. Tapping a row either builds the next step's arguments
 * and replaces this fragment, or in edit mode sends the range to the target form and pops this
 * step. The typed-budget path opens EnterRateFragment; in edit mode it is added with this fragment
 * as its target, and onActivityResult forwards its result through the same returnToForm. The
 * fragment's own arguments are always copied before any change, so they stay as passed in.
 */
package com.torviro.f.postjob;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torviro.adapter.HomeCategoryAdapter2;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ShimmerHeaderListBaseBinding;
import com.torviro.fragment.BaseFragment;
import com.torviro.model.ClientRates;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.clientprofile.PostJobActivity;
import com.torviro.util.DividerItemDecoration;
import com.torviro.util.KeyboardUtils;

import java.util.ArrayList;

/**
 * The budget step of a fixed-price post: picks one of the offered budget ranges, or opens
 * EnterRateFragment for a typed budget. In edit mode the pick (or the typed budget, which
 * EnterRateFragment returns here) goes back to the review form instead of on to the next step.
 */
class SelectRateViewModel extends AndroidViewModel implements ApiLogger, HomeCategoryAdapter2.ItemBinder, View.OnClickListener {
    /**
     * Request code for EnterRateFragment, which onActivityResult checks.
     */
    private static final int ENTER_RATE = 301;

    private final ShimmerHeaderListBaseBinding binding;
    private final BaseFragment fragment;
    /**
     * The adapter shares this list; logEvent clears and refills it in place.
     */
    private final ArrayList<ClientRates.Data> rates = new ArrayList<>();
    private HomeCategoryAdapter2 adapter;
    private boolean isEdit;

    SelectRateViewModel(Application application, ShimmerHeaderListBaseBinding binding, BaseFragment fragment) {
        super(application);
        this.binding = binding;
        this.fragment = fragment;
        setup();
    }

    private void setup() {
        // Missing arguments count as not editing.
        isEdit = fragment.getArguments() != null && fragment.getArguments().getBoolean("isEdit");
        binding.emptyState.imgBack.setOnClickListener(this);
        // A row or the typed budget moves on; there is nothing to confirm.
        binding.emptyState.tvNext.setVisibility(View.GONE);
        binding.subtitleText.setText(fragment.getString(R.string.select_budget));
        // The title doubles as the entry to a typed budget.
        binding.titleText.setOnClickListener(this);
        binding.itemsList.setLayoutManager(new LinearLayoutManager(fragment.activity));
        binding.itemsList.addItemDecoration(new DividerItemDecoration(fragment.activity));
        adapter = new HomeCategoryAdapter2(rates, R.layout.item_select_rate, this);
        binding.itemsList.setAdapter(adapter);
        loadRates();
    }

    private void loadRates() {
        // Without a network no request is made and the shimmer never shows.
        if (!fragment.activity.isNetworkAvailable()) {
            return;
        }
        binding.shimmerLayout.setVisibility(View.VISIBLE);
        new ApiRequest().execute(this, fragment.activity, "getClientRates", false, null);
    }

    void onResume() {
        // In edit mode the activity is told of the next step; outside it, the activity's
        // onBudgetChanged is called.
        if (isEdit) {
            ((PostJobActivity) fragment.activity).onNextStep();
        } else {
            ((PostJobActivity) fragment.activity).onBudgetChanged(0.5f);
        }
    }

    /** EnterRateFragment's typed budget (edit mode): handed on to the review form. */
    void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result with data from EnterRateFragment is forwarded; anything else leaves
        // this step open.
        if (requestCode == ENTER_RATE && resultCode == Activity.RESULT_OK && data != null) {
            returnToForm(data);
        }
    }

    private void returnToForm(Intent data) {
        // The review form is the target, so it receives the result with its own request code,
        // EDIT_BUDGET; with no target the step is popped anyway.
        Fragment target = fragment.getTargetFragment();
        if (target != null) {
            target.onActivityResult(fragment.getTargetRequestCode(), Activity.RESULT_OK, data);
        }
        // Pops this step in both cases, so the user returns to the form.
        fragment.activity.getSupportFragmentManager().popBackStack();
    }

    private void onRateSelected(ClientRates.Data rate) {
        // The arguments are copied so that this fragment's own arguments stay unchanged if the
        // user comes back.
        Bundle args = fragment.getArguments() != null ? new Bundle(fragment.getArguments()) : new Bundle();
        if (isEdit) {
            Intent intent = new Intent(fragment.activity, SelectRateFragment.class);
            // Budget is empty so the form clears any typed budget and shows the range's label
            // instead.
            intent.putExtra("Budget", "");
            intent.putExtra("ClientRateId", rate.id);
            intent.putExtra("ClientRate", rate.label());
            intent.putExtra("PayType", "FIXED");
            returnToForm(intent);
            return;
        }
        // A missing LawyerService becomes "" so the contains checks below do not fail.
        String lawyerService = args.getString("LawyerService", "");
        Fragment next;
        // As after a typed budget: these services and the lawyer flow skip the deadline step.
        if (lawyerService.contains(KeyboardUtils.SERVICE_WITHOUT_DEADLINE) || lawyerService.contains(KeyboardUtils.SECOND_SERVICE_WITHOUT_DEADLINE)
                || args.getBoolean("isFromLawyerScreen")) {
            // The lawyer flow or a listed service skips straight to the description step.
            next = new DescribeFragment();
        } else {
            next = new DeadlineFragment();
        }
        // A range replaces any typed budget in the arguments.
        args.putString("Budget", "");
        args.putInt("ClientRateId", rate.id);
        args.putString("ClientRate", rate.label());
        // A pay type from earlier steps is kept; only a missing one is set to fixed.
        if (args.getString("PayType") == null) {
            args.putString("PayType", "FIXED");
        }
        next.setArguments(args);
        fragment.activity.replaceFragment(next);
    }

    private void openEnterRate() {
        EnterRateFragment enterRate = new EnterRateFragment();
        // Copied and given defaults, so EnterRateFragment always finds a pay type and a law
        // category.
        Bundle args = fragment.getArguments() != null ? new Bundle(fragment.getArguments()) : new Bundle();
        if (args.getString("PayType") == null) {
            args.putString("PayType", "FIXED");
        }
        if (args.getString("LawyerService") == null) {
            args.putString("LawyerService", "");
        }
        enterRate.setArguments(args);
        // Edit mode adds the new step above this one, with a target, so its budget returns here;
        // the wizard instead replaces this step.
        if (isEdit) {
            fragment.activity.addFragmentWithTarget(fragment, enterRate, ENTER_RATE);
        } else {
            fragment.activity.replaceFragment(enterRate);
        }
    }

    @Override
    public void onClick(View view) {
        // The back button is matched by id rather than by reference.
        if (view.getId() == R.id.img_back) {
            fragment.goBack();
        } else if (view == binding.titleText) {
            openEnterRate();
        }
    }

    @Override
    public void bindItem(View itemView, int position) {
        // Each row binds the rate at its position, and the tap handler keeps that rate object.
        ClientRates.Data rate = rates.get(position);
        ((TextView) itemView.findViewById(R.id.tv_rates)).setText(rate.label());
        itemView.setOnClickListener(view -> onRateSelected(rate));
    }

    @Override
    public void logEvent(String response, String endpoint, String message, String extra) {
        binding.shimmerLayout.setVisibility(View.GONE);
        // A response without data leaves the list empty, and the adapter is still refreshed.
        ClientRates clientRates = ClientRates.getClientRates(response);
        rates.clear();
        if (clientRates.data != null) {
            rates.addAll(clientRates.data);
        }
        adapter.setItems(rates);
    }

    @Override
    public void logError(Throwable e, String endpoint, String message) {
        // A failed request just hides the shimmer, leaving the list empty.
        binding.shimmerLayout.setVisibility(View.GONE);
    }
}
