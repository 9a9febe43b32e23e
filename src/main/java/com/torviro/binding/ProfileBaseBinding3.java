/*
 * Abstract binding base for a profile-style screen that keeps many views and three included-layout
 * bindings as public final fields. Its constructor takes a long positional argument list and
 * assigns each field from one named parameter, so subclasses must pass every view in exactly that
 * order.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBaseBinding3 extends ViewDataBinding {
	@NonNull
	public final CircleImageView profileImage;

	@NonNull
	public final LinearLayout llTop;

	@NonNull
	public final RelativeLayout rlTop;

	@NonNull
	public final LinearLayout llA;

	@NonNull
	public final LinearLayout llB;

	@NonNull
	public final LinearLayout llC;

	@NonNull
	public final LinearLayout llD;

	/**
	 * headerInclude, statsInclude and tabsInclude hold binding objects of included layouts, not
	 * views.
	 */
	@NonNull
	public final TextPairBinding headerInclude;

	@NonNull
	public final ExpandableDescriptionBinding statsInclude;

	@NonNull
	public final AvatarBaseBinding tabsInclude;

	@NonNull
	public final RelativeLayout rlContent;

	@NonNull
	public final RecyclerView recyclerList;

	@NonNull
	public final SwipeRefreshLayout swipeRefresh;

	@NonNull
	public final CustomTextView tvName;

	@NonNull
	public final CustomTextView tvRole;

	@NonNull
	public final CustomTextView tvRating;

	@NonNull
	public final CustomTextView tvJobs;

	@NonNull
	public final CustomTextView tvEarned;

	@NonNull
	public final CustomTextView tvLocation;

	@NonNull
	public final CustomTextView tvHourly;

	@NonNull
	public final CustomTextView tvSkills;

	@NonNull
	public final CustomTextView tvAbout;

	@NonNull
	public final CustomTextView tvDate;

	@NonNull
	public final CustomTextView tvStatus;

	@NonNull
	public final CustomTextView tvCount;

	@NonNull
	public final CustomTextView tvEmpty;

	/**
	 * Many parameters share the CustomTextView or View type, so a shifted argument still compiles
	 * and puts a view in the wrong field.
	 */
	protected ProfileBaseBinding3(Object _bindingComponent, View _root, int _localFieldCount,
			CircleImageView profileImage, LinearLayout llTop, RelativeLayout rlTop, LinearLayout llA,
			LinearLayout llB, LinearLayout llC, LinearLayout ll, TextPairBinding headerInclude,
			ExpandableDescriptionBinding statsInclude, AvatarBaseBinding tabsInclude,
			RelativeLayout rlContent, RelativeLayout rl1, RecyclerView recyclerList,
			SwipeRefreshLayout swipeRefresh, CustomTextView tvLabel1, CustomTextView tvLabel2,
			CustomTextView tvLabel3, CustomTextView tvLabel4, CustomTextView tvName, CustomTextView tvRole,
			CustomTextView tvRating, CustomTextView tvJobs, CustomTextView tvEarned,
			CustomTextView tvLocation, CustomTextView tvHourly, CustomTextView tvSkills,
			CustomTextView tvAbout, CustomTextView tvDate, CustomTextView tvStartDate,
			CustomTextView tvStatus, CustomTextView tvCount, CustomTextView tvEmpty,
			CustomTextView tvSkill1, CustomTextView tvSkill2, CustomTextView tvSkill3,
			CustomTextView tvSkill4, CustomTextView tvSkill5,
			View viewInput, View recycler, View pgbar, View view1, View pgdanger, View view2) {
		super(_bindingComponent, _root, _localFieldCount);
		this.profileImage = profileImage;
		this.llTop = llTop;
		this.rlTop = rlTop;
		this.llA = llA;
		this.llB = llB;
		this.llC = llC;
		// llD takes the parameter named ll, the seventh view argument after llC.
		this.llD = ll;
		this.headerInclude = headerInclude;
		this.statsInclude = statsInclude;
		this.tabsInclude = tabsInclude;
		this.rlContent = rlContent;
		this.recyclerList = recyclerList;
		this.swipeRefresh = swipeRefresh;
		// Each text field from here on takes the parameter with the same name.
		this.tvName = tvName;
		this.tvRole = tvRole;
		this.tvRating = tvRating;
		this.tvJobs = tvJobs;
		this.tvEarned = tvEarned;
		this.tvLocation = tvLocation;
		this.tvHourly = tvHourly;
		this.tvSkills = tvSkills;
		this.tvAbout = tvAbout;
		this.tvDate = tvDate;
		this.tvStatus = tvStatus;
		this.tvCount = tvCount;
		this.tvEmpty = tvEmpty;

	}

}
