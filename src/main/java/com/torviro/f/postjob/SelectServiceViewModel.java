/*
 * Drives the first post-job screen. On construction it clears the draft job values kept in
 * preferences, opens any service another screen left pending there, and fills a list of service
 * categories. The categories come from a copy cached in preferences; when that is empty, the
 * "getServiceCategories" request is sent and its response arrives in logEvent, where it is cached
 * and shown. Each row is filled by bindItem, and tapping a row goes through openService. That
 * method replaces the current fragment with either the lawyer screen or the developer-choice
 * screen.
 */
package com.torviro.f.postjob;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torviro.adapter.HomeCategoryAdapter2;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.RecyclerListBinding;
import com.torviro.fragment.BaseFragment;
import com.torviro.model.ServicesModel;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.clientprofile.PostJobActivity;
import com.torviro.util.DividerItemDecoration;
import com.torviro.util.KeyboardUtils;
import com.torviro.util.PrefsStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the adapter's row binder and as the request callback, so the same services list
 * feeds the rows and is replaced by network responses.
 */
class SelectServiceViewModel extends AndroidViewModel implements HomeCategoryAdapter2.ItemBinder, ApiLogger
{
    private RecyclerListBinding binding;
    private BaseFragment fragment;
    private HomeCategoryAdapter2 adapter;
    /**
     * Backing list for the adapter. bindItem indexes into it by position, so it must hold the same
     * items the adapter was given.
     */
    private List<ServicesModel.Data> services;

    SelectServiceViewModel(Application application, RecyclerListBinding binding, BaseFragment fragment)
    {
        super(application);
        this.binding = binding;
        this.fragment = fragment;
        setup();
    }

    private void fetchCategories()
    {
        // With no network the request is skipped and the list stays empty; nothing in this class
        // retries later.
        if (!fragment.activity.isNetworkAvailable())
            return;

        // The callback is this object, so a response lands in logEvent and a failure in logError,
        // which does nothing.
        new ApiRequest().execute(this, fragment.activity, "getServiceCategories", false, null);
    }

    private void setup()
    {
        // Clears every draft field of a job so values chosen in an earlier pass through the flow
        // don't carry into a new one.
        PrefsStore.putStringPref(fragment.activity, "SkillIds", "");
        PrefsStore.putStringPref(fragment.activity, "SkillNames", "");
        PrefsStore.putStringPref(fragment.activity, "ClientRate", "");
        PrefsStore.putIntPref(fragment.activity, "ClientRateId", 0);
        PrefsStore.putStringPref(fragment.activity, "Budget", "");
        PrefsStore.putStringPref(fragment.activity, "describe", "");
        PrefsStore.putStringPref(fragment.activity, "AttachFile", "");
        PrefsStore.putStringPref(fragment.activity, "AttachLocalFile", "");
        PrefsStore.putStringPref(fragment.activity, "AttachFileIds", "");

        // ServiceId and LawyerService are read before being cleared, so a preselected service is
        // opened once and not again on a later setup. Both branches clear them.
        String serviceName = PrefsStore.getStringPref(fragment.activity, "ServiceId", "");
        String lawyerService = PrefsStore.getStringPref(fragment.activity, "LawyerService", "");
        if (!TextUtils.isEmpty(serviceName))
        {
            PrefsStore.putStringPref(fragment.activity, "ServiceId", "");
            PrefsStore.putStringPref(fragment.activity, "LawyerService", "");
            // The route in openService depends on the label read into lawyerService, not on the
            // ID.
            openService(serviceName, lawyerService);
        }
        else
        {
            PrefsStore.putStringPref(fragment.activity, "ServiceId", "");
            PrefsStore.putStringPref(fragment.activity, "LawyerService", "");
        }

        // A cached list is shown at once; only a missing or empty cache triggers a network fetch.
        services = PrefsStore.getTopServices(fragment.activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.activity);
        binding.list.setLayoutManager(layoutManager);
        binding.list.addItemDecoration(new DividerItemDecoration(fragment.activity));
        if (services != null && services.size() > 0)
        {
            showServices();
        }
        else
        {
            fetchCategories();
        }
    }

    private void onServiceClicked(ServicesModel.Data data, View view)
    {
        // The numeric id becomes a string by concatenation, matching the string form of ServiceId
        // that setup reads from preferences.
        openService("" + data.id, data.name);
    }

    private void openService(String serviceId, String service)
    {
        Fragment nextFragment;
        // The service label decides the next screen. A label containing LAWYER_MARKER goes to
        // LawyerServiceFragment. Any other label goes to ChooseDeveloperFragment, with the ID and
        // label in its arguments.
        if (service.contains(KeyboardUtils.LAWYER_MARKER))
        {
            nextFragment = LawyerServiceFragment.newInstance(serviceId, service, false);
        }
        else
        {
            nextFragment = new ChooseDeveloperFragment();
            Bundle bundle = new Bundle();
            bundle.putString("ServiceId", "" + serviceId);
            bundle.putString("LawyerService", service);
            // The isFromLawyerScreen flag is always written, true or false, and later steps
            // forward it; WantToPayViewModel reads it and passes it on.
            if (service.contains(KeyboardUtils.FROM_LAWYER_MARKER))
            {
                bundle.putBoolean("isFromLawyerScreen", true);
            }
            else
            {
                bundle.putBoolean("isFromLawyerScreen", false);
            }
            nextFragment.setArguments(bundle);
        }

        fragment.activity.replaceFragment(nextFragment);
    }

    private void showServices()
    {
        if (services != null && services.size() > 0)
        {
            // The adapter is created only once; later calls only replace its items. It is attached
            // only while the list has no adapter, so a repeated response doesn't reset the
            // RecyclerView.
            if (adapter == null)
            {
                // The adapter takes an ArrayList, so services must actually be an ArrayList for
                // these casts to succeed.
                adapter = new HomeCategoryAdapter2((ArrayList) services, R.layout.item_select_service, (HomeCategoryAdapter2.ItemBinder) this);
            }
            adapter.setItems((ArrayList<ServicesModel.Data>) services);
            if (binding.list.getAdapter() == null)
            {
                binding.list.setAdapter(adapter);
            }
        }
    }

    @Override
    public void logError(Throwable e, String url, String input)
    {

    }

    @Override
    public void logEvent(String response, String url, String message, String token)
    {
        // A null parse result or missing data leaves the current list as it is. A good response
        // overwrites the preferences cache and replaces the in-memory list before showing it.
        ServicesModel servicesModel = ServicesModel.getServiceData(response);
        if (servicesModel != null && servicesModel.data != null)
        {
            PrefsStore.saveTopServices(fragment.activity, servicesModel.data);
            services = servicesModel.data;
            showServices();
        }
    }

    /**
     * Calls onNextStep on the host, which must be a PostJobActivity or the cast throws.
     */
    void refreshPostJob()
    {
        ((PostJobActivity) fragment.activity).onNextStep();
    }

    @Override
    public void bindItem(View itemView, int position)
    {
        ServicesModel.Data data = services.get(position);
        TextView tvService = itemView.findViewById(R.id.tv_service);
        TextView tvSubService = itemView.findViewById(R.id.tv_subservice);
        tvService.setText(data.name);
        // The subtitle joins the first two sub-service names with a comma, e.g. "A, B". With fewer
        // than two it is hidden, and names after the second are never shown. data.services must
        // not be null here.
        if (data.services.size() >= 2)
        {
            tvSubService.setVisibility(View.VISIBLE);
            tvSubService.setText(String.format("%s, %s", data.services.get(0).name, data.services.get(1).name));
        }
        else
        {
            tvSubService.setVisibility(View.GONE);
        }

        // The listener captures this row's data, so a recycled view gets a fresh listener on every
        // bind.
        itemView.setOnClickListener(view -> onServiceClicked(data, view));
    }
}
