/*
 * Shows one screen whose start button opens the Intercom SDK's message composer; the fragment
 * keeps no state of its own.
 */
package com.torviro.fragment.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.fragment.BaseFragment;

import io.intercom.android.sdk.Intercom;

/** The live-chat tab: a talk with the support team, in the support messenger. */
public class LiveChatFragment extends BaseFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_chat, container, false);
        // Each tap asks the SDK's client for a new composer; no reference to the view or the
        // client is kept.
        view.findViewById(R.id.tv_start_live_chat).setOnClickListener(v -> Intercom.client().displayMessageComposer());
        return view;
    }
}
