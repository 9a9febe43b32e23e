/*
 * Fills the about tab from the profile held by the host FreelancerProfileActivity. Contact rows
 * appear only when the profile's publicity settings allow them. Ranks, headline and summary are
 * set for any non-null profile, and the profile's languages become a list. All of this runs once
 * in bindProfile, called from the constructor; bindItem later reads the skills list that
 * bindProfile built. Any exception during binding is caught and printed, leaving the screen partly
 * filled.
 */
package com.torviro.freelancerprofile;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torviro.adapter.HomeCategoryAdapter2;
import com.torviro.android.apps.employer.hire.freelancer.R;
import com.torviro.binding.DescriptionListBinding;
import com.torviro.fragment.BaseFragment;
import com.torviro.model.AgentProfile;
import com.torviro.model.Skill;
import com.torviro.ui.clientprofile.FreelancerProfileActivity;
import com.torviro.util.KeyboardUtils;
import com.torviro.util.SpacingItemDecoration;

import java.util.ArrayList;

public class AboutProfileViewModel extends AndroidViewModel implements HomeCategoryAdapter2.ItemBinder
{
    private DescriptionListBinding binding;
    private BaseFragment fragment;

    private AgentProfile profile;
    /**
     * Language entries as title/value pairs. buildSkills builds them and bindItem reads them by
     * position.
     */
    private ArrayList<Skill> skills;

    AboutProfileViewModel(Application application, DescriptionListBinding binding, BaseFragment fragment)
    {
        super(application);
        this.binding = binding;
        this.fragment = fragment;
        bindProfile();
    }

    /**
     * Each language becomes a Skill made of its name and the text KeyboardUtils.levelName returns
     * for its level. A null profile or null language list gives an empty list, never null.
     */
    private void buildSkills()
    {

        skills = new ArrayList<>();
        if (profile != null)
        {
            if (profile.language != null)
            {
                for (AgentProfile.Language language : profile.language)
                {
                    skills.add(new Skill(language.name, KeyboardUtils.levelName(language.level)));
                }
            }
        }
    }

    private void bindProfile()
    {
        try
        {
            // The cast requires a FreelancerProfileActivity host. Any other host throws
            // ClassCastException, which the catch below swallows, so neither the fields nor the
            // list are set up.
            profile = ((FreelancerProfileActivity) fragment.activity).getProfile2();

            if (profile != null)
            {
                // The combined address is shown only when the address publicity flag equals 1.
                if (profile.profilePublicity != null && profile.profilePublicity.address == 1)
                {
                    binding.text7.setVisibility(View.VISIBLE);
                    binding.text6.setVisibility(View.VISIBLE);


                    // Only non-empty parts are used, each followed by "," with no space, and the
                    // country has no trailing comma. City "A", empty state and country "C" give
                    // "A,C". City "A" and state "B" with no country give "A,B,".
                    StringBuilder address = new StringBuilder();


                    if (!TextUtils.isEmpty(profile.cityName))
                    {
                        address.append(profile.cityName);
                        address.append(",");
                    }

                    if (!TextUtils.isEmpty(profile.stateName))
                    {
                        address.append(profile.stateName);
                        address.append(",");
                    }
                    if (!TextUtils.isEmpty(profile.countryName))
                    {
                        address.append(profile.countryName);
                    }

                    // If all three parts are empty, the row shows "-" instead of a blank.
                    if (TextUtils.isEmpty(address.toString()))
                    {
                        binding.text6.setText("-");
                    }
                    else
                    {
                        binding.text6.setText(String.format("%s", address.toString()));
                    }

                }
                // Ranks are printed as they are, so a generalRank of 3 gives "#3 in".
                binding.text14.setText("#" + profile.generalRank + " in");
                binding.text15.setText("#" + profile.categoryRank + " in");

                // Each publicity entry is compared, ignoring case, against four types, and a row
                // is made visible only when that entry's status is "1". Rows are never hidden
                // here, so the layout's default visibility applies when nothing matches. A null
                // agentProfilePublicity, publicityType or status throws, and the catch then skips
                // the rest of the binding.
                for (int i = 0; i < profile.agentProfilePublicity.size(); i++)
                {

                    if (profile.agentProfilePublicity.get(i).publicityType.equalsIgnoreCase("pro_address"))
                    {
                        if (profile.agentProfilePublicity.get(i).status.equalsIgnoreCase("1"))
                        {
                            binding.text11.setVisibility(View.VISIBLE);
                            binding.text10.setVisibility(View.VISIBLE);
                            // A null value still shows the row, with "-" in place of the text.
                            binding.text10.setText(profile.proAddress == null ? "-" : profile.proAddress);
                        }
                    }
                    if (profile.agentProfilePublicity.get(i).publicityType.equalsIgnoreCase("email"))
                    {
                        if (profile.agentProfilePublicity.get(i).status.equalsIgnoreCase("1"))
                        {
                            binding.text3.setVisibility(View.VISIBLE);
                            binding.text2.setVisibility(View.VISIBLE);
                            binding.text2.setText(profile.email == null ? "-" : profile.email);
                        }
                    }

                    if (profile.agentProfilePublicity.get(i).publicityType.equalsIgnoreCase("phone"))
                    {
                        if (profile.agentProfilePublicity.get(i).status.equalsIgnoreCase("1"))
                        {
                            binding.text9.setVisibility(View.VISIBLE);
                            binding.text8.setVisibility(View.VISIBLE);
                            binding.text8.setText(profile.contactNo == null ? "-" : profile.contactNo);
                        }
                    }
                    if (profile.agentProfilePublicity.get(i).publicityType.equalsIgnoreCase("website"))
                    {
                        if (profile.agentProfilePublicity.get(i).status.equalsIgnoreCase("1"))
                        {
                            binding.text13.setVisibility(View.VISIBLE);
                            binding.text12.setVisibility(View.VISIBLE);
                            binding.text12.setText(profile.websites == null ? "-" : profile.websites);
                        }
                    }
                }


                // The headline and summary rows are shown for any non-null profile, with "-" when
                // the value is null.
                binding.text5.setVisibility(View.VISIBLE);
                binding.text4.setVisibility(View.VISIBLE);
                binding.text4.setText(profile.headlines == null ? "-" : profile.headlines);


                binding.text1.setVisibility(View.VISIBLE);
                binding.descriptionText.setVisibility(View.VISIBLE);
                binding.descriptionText.setText(profile.summaries == null ? "-" : profile.summaries);

            }

            // List setup runs even when the profile is null, in which case an empty language list
            // is attached.
            binding.listView.setLayoutManager(new LinearLayoutManager(fragment.activity));
            binding.listView.addItemDecoration(new SpacingItemDecoration(20, 1));

            buildSkills();

            HomeCategoryAdapter2 skillAdapter = new HomeCategoryAdapter2(skills, R.layout.item_language_agents, AboutProfileViewModel.this);
            binding.listView.setAdapter(skillAdapter);
            binding.listView.setFocusable(false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void bindItem(View itemView, int position)
    {
        TextView tvLanguage = itemView.findViewById(R.id.tv_language);
        TextView tvLevel = itemView.findViewById(R.id.tv_level);

        Skill model = skills.get(position);
        // The title gets a trailing colon, e.g. "English:", and the value is the level text alone.
        tvLanguage.setText(String.format("%s:", model.skillTitle));
        tvLevel.setText(model.skillValue);
    }
}
