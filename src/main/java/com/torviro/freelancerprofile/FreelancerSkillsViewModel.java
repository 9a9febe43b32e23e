/*
 * Fills two lists on a dual-list screen: the first with at most one expertise entry read from the
 * hosting FreelancerProfileActivity, the second with skills fetched through ApiRequest. The
 * constructor sets up the first list at once. loadSkills either reuses skills already fetched or
 * sends the getAgentProfileSkills request with this object as the logger, and the response in
 * logEvent builds the skills and binds the second list. The fragment's activity must be a
 * FreelancerProfileActivity, because both loads cast to it.
 */
package com.torviro.freelancerprofile;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torviro.adapter.SkillAdapter;
import com.torviro.adapter.SkillsAdapter;
import com.torviro.binding.DualListBinding;
import com.torviro.fragment.BaseFragment;
import com.torviro.model.AgentProfile;
import com.torviro.model.ProfileSkills;
import com.torviro.model.Skill;
import com.torviro.network.ApiLogger;
import com.torviro.network.ApiRequest;
import com.torviro.ui.clientprofile.FreelancerProfileActivity;
import com.torviro.util.KeyboardUtils;
import com.torviro.util.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;

class FreelancerSkillsViewModel extends AndroidViewModel implements ApiLogger {
    /**
     * Null until the first getAgentProfileSkills response, then one entry per returned skill,
     * possibly none.
     */
    private ArrayList<Skill> skills;
    private DualListBinding binding;
    private BaseFragment owner;
    private AgentProfile agentProfile;
    private ArrayList<Skill> expertiseSkills;

    FreelancerSkillsViewModel(Application application, DualListBinding binding,
                              BaseFragment owner) {
        super(application);
        this.binding = binding;
        this.owner = owner;
        setupExpertiseList();
    }

    /**
     * Gives an empty list when there is no profile or no expertise, otherwise exactly one Skill
     * built from the expertise name and its formatted length.
     */
    private void buildExpertiseSkills() {
        expertiseSkills = new ArrayList<>();
        if (agentProfile != null) {
            if (agentProfile.expertise != null) {
                expertiseSkills.add(new Skill(agentProfile.expertise.nameApp,
                        KeyboardUtils.formatLength(agentProfile.expertise.length.intValue())));
            }
        }
    }

    private void setupExpertiseList() {
        binding.firstList.setLayoutManager(new LinearLayoutManager(owner.activity));
        binding.firstList.addItemDecoration(new SpacingItemDecoration(20, 1));
        loadAgentProfileAndExpertise();
        binding.firstList.setNestedScrollingEnabled(false);
    }

    private void loadAgentProfileAndExpertise() {
        agentProfile = ((FreelancerProfileActivity)owner.activity).getProfile2();
        buildExpertiseSkills();
        SkillAdapter adapter = new SkillAdapter(owner.activity, expertiseSkills);
        binding.firstList.setAdapter(adapter);
    }

    /**
     * Puts a fresh layout manager and adapter on the second list around the current skills; it
     * runs after each skills response and on each loadSkills call that finds cached skills.
     */
    private void setupSkillsList() {
        binding.secondList.setLayoutManager(new LinearLayoutManager(owner.activity));
        binding.secondList.addItemDecoration(new SpacingItemDecoration(20, 1));

        binding.secondList.setNestedScrollingEnabled(false);

        SkillsAdapter adapter = new SkillsAdapter(owner.activity, skills);
        binding.secondList.setAdapter(adapter);
    }

    // Receives the API response and fills the skills list for "getAgentProfileSkills".
    @Override
    public void logEvent(String response, String apiName, String infos, String other) {
        if (apiName.equalsIgnoreCase("getAgentProfileSkills")) {
            // A new list is made even when parsing yields nothing, so an empty or unparsable
            // response binds an empty list, and a later loadSkills sends the request again because
            // the size is zero.
            skills = new ArrayList<>();
            ProfileSkills skillsObj = ProfileSkills.getProfileSkills(response);
            if (skillsObj != null && skillsObj.data != null) {
                for (ProfileSkills.Skill skill : skillsObj.data) {
                    // Each rating becomes the list's second value through
                    // KeyboardUtils.formatRating.
                    Skill skill1 = new Skill(skill.name, KeyboardUtils.formatRating(skill.rating));
                    skills.add(skill1);
                }
            }
            setupSkillsList();
        }
    }

    @Override
    public void logError(Throwable e, String s, String s1) {

    }

    public void loadSkills() {
        // Only a non-empty cached list avoids the network; null or empty always requests.
        if (skills != null && skills.size() > 0) {
            setupSkillsList();
        } else {
            HashMap<String, String> params = new HashMap<>();
            // The activity's profile id is turned into text by string concatenation and sent as
            // agent_profile_id.
            params.put("agent_profile_id", "" + ((FreelancerProfileActivity)owner.activity).getProfileId2());

            // The response comes back to logEvent under this api name, so it must match the name
            // checked there.
            new ApiRequest().execute(this,
                    owner.activity, "getAgentProfileSkills", true, params);
        }
    }
}
