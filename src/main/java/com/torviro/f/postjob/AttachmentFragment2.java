/*
 * Hosts the attachment step. On the first onCreateView it inflates the attachment layout and
 * creates an AttachmentFragment instance that handles the screen. Picker results and resume events
 * are passed on to that instance. Both objects are created there, so onActivityResult and onResume
 * depend on the view having been created first.
 */
package com.torviro.f.postjob;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torviro.Task24Application;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.ListBaseBinding;
import com.torviro.fragment.BaseFragment;

public class AttachmentFragment2 extends BaseFragment
{
    private ListBaseBinding binding;
    private AttachmentFragment viewModel;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after super so the base handling happens first; the request code, result code and
        // data are then passed on unchanged.
        viewModel.onPickResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // When the view is recreated, for example on return from the back stack, the existing
        // binding is returned. This keeps the same view tree and the same AttachmentFragment
        // instance instead of building a second one.
        if (binding != null)
        {
            return binding.getRoot();
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attachment, container, false);
        viewModel = new AttachmentFragment(Task24Application.getInstance(), binding, this);
        return binding.getRoot();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        viewModel.updateProgress();
    }
}
