/*
 * Binds each Skill's title and value into the two labels of an item_skills row; rows take no
 * clicks.
 */
package com.torviro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.TextPairBaseBinding;
import com.torviro.model.Skill;

import java.util.ArrayList;

public class SkillsAdapter extends RecyclerView.Adapter<SkillsAdapter.SkillViewHolder> {

    private ArrayList<Skill> skills;

    public SkillsAdapter(Context context, ArrayList<Skill> skills) {
        // Held by reference, so changes to the caller's list appear only after the adapter is
        // notified.
        this.skills = skills;
    }

    @Override
    public void onBindViewHolder(SkillViewHolder holder, int position) {
        Skill skill = skills.get(position);
        holder.binding.labelFirst.setText(skill.skillTitle);
        holder.binding.labelSecond.setText(skill.skillValue);
    }

    @Override
    public SkillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextPairBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_skills, parent, false);
        return new SkillViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never indexes it.
        return skills != null ? skills.size() : 0;
    }

    class SkillViewHolder extends RecyclerView.ViewHolder {
        TextPairBaseBinding binding;

        SkillViewHolder(TextPairBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
