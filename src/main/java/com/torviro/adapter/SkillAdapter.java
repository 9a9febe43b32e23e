/*
 * Shows each Skill as a pair of texts, skillTitle in labelFirst and skillValue in labelSecond, one
 * row per list entry. There is no filtering or selection; positions index the skills list given to
 * the constructor directly.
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

public class SkillAdapter extends RecyclerView.Adapter<SkillAdapter.SkillHolder>
{
    /**
     * The constructor stores the caller's list reference. Changes the caller makes to that list
     * show up only after the caller notifies this adapter.
     */
    private ArrayList<Skill> skills;

    public SkillAdapter (Context context, ArrayList<Skill> skills)
    {
        this.skills = skills;
    }

    @Override
    public void onBindViewHolder (final SkillHolder holder,
                                  final int position)
    {
        Skill skill = skills.get(position);

        holder.binding.labelFirst.setText(
                skill.skillTitle);
        holder.binding.labelSecond.setText(
                skill.skillValue);
    }

    @Override
    public SkillHolder onCreateViewHolder (final ViewGroup parent,
                                           final int viewType)
    {
        TextPairBaseBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_skills, parent, false);
        return new SkillHolder(binding);
    }

    @Override
    public int getItemCount ()
    {
        // A null list yields an empty view rather than an exception.
        return skills != null ? skills.size() : 0;
    }

    class SkillHolder extends RecyclerView.ViewHolder
    {
        TextPairBaseBinding binding;

        SkillHolder (final TextPairBaseBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
