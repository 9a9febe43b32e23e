/*
 * Inflates the manager layout through the shared toolbar-include binding and maps its five
 * numbered slots to the host's contact actions. The fragment holds no state, and all of the
 * contact logic lives in the host.
 */
package com.torviro.fragment.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ToolbarIncludeBinding;
import com.torviro.fragment.BaseFragment;

/** The manager tab: the ways to reach the account manager (call, messenger, WhatsApp, email, SMS). */
public class ManagerFragment extends BaseFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ToolbarIncludeBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_manager, container, false);
        // The slots are wired in this order: first requests the call permission and calls, second
        // emails, third opens the messenger, fourth SMS, fifth openWhatsApp. Reordering the views
        // in the layout therefore reorders the actions.
        binding.toolbar.firstLayout.setOnClickListener(v -> activity.requestCallPermissionAndCall());
        binding.toolbar.secondLayout.setOnClickListener(v -> activity.sendEmail());
        binding.toolbar.thirdLayout.setOnClickListener(v -> activity.openMessenger());
        binding.toolbar.fourthLayout.setOnClickListener(v -> activity.openSms());
        binding.toolbar.fifthLayout.setOnClickListener(v -> activity.openWhatsApp());
        return binding.getRoot();
    }
}
