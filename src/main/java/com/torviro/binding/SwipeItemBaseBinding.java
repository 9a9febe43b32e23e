/*
 * Abstract binding base for a swipeable list item that stores four action rows, a progress bar, a
 * content area, the swipe layout and several text views as public final fields. The constructor
 * takes single-letter parameter names and maps them by position to named fields, so callers must
 * keep that order exactly.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class SwipeItemBaseBinding extends ViewDataBinding {
	@NonNull
	public final LinearLayout llAgent;

	@NonNull
	public final LinearLayout llEdit;

	@NonNull
	public final LinearLayout llDelete;

	@NonNull
	public final LinearLayout llDuplicate;

	@NonNull
	public final CircularProgressBar progressBar;

	@NonNull
	public final RelativeLayout rlContent;

	@NonNull
	public final SwipeLayout swipeLayout;

	@NonNull
	public final CustomTextView tvTitle;

	@NonNull
	public final CustomTextView tvJobId;

	@NonNull
	public final CustomTextView tvBids;

	@NonNull
	public final CustomTextView tvBidsDivider;

	@NonNull
	public final CustomTextView tvBudget;

	@NonNull
	public final CustomTextView tvDate;

	@NonNull
	public final CustomTextView tvStatus;

	@NonNull
	public final CustomTextView tvReview;

	/**
	 * The first view argument is imgSearchFilter and the sixth is rlbtn; the four LinearLayout
	 * parameters between them share a type, so their order alone decides which action row is
	 * which.
	 */
	protected SwipeItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView imgSearchFilter, LinearLayout llA, LinearLayout llB, LinearLayout llC,
			LinearLayout llD, RelativeLayout rlbtn, CircularProgressBar progressBar,
			RelativeLayout rlContent, SwipeLayout swipeLayout, CustomTextView tvA,
			CustomTextView tvB, CustomTextView tvC, CustomTextView tvD,
			CustomTextView tvE, CustomTextView tvF, CustomTextView tvL, CustomTextView tvT,
			CustomTextView tvS) {
	  super(_bindingComponent, _root, _localFieldCount);
	  // llA to llD become llAgent, llEdit, llDelete and llDuplicate.
	  this.llAgent = llA;
	  this.llEdit = llB;
	  this.llDelete = llC;
	  this.llDuplicate = llD;
	  this.progressBar = progressBar;
	  this.rlContent = rlContent;
	  this.swipeLayout = swipeLayout;
	  // tvA to tvD fill tvTitle, tvJobId, tvBids and tvBidsDivider in that order.
	  this.tvTitle = tvA;
	  this.tvJobId = tvB;
	  this.tvBids = tvC;
	  this.tvBidsDivider = tvD;
	  // tvBudget to tvReview take tvF, tvL, tvT and tvS; the parameter tvE is not kept.
	  this.tvBudget = tvF;
	  this.tvDate = tvL;
	  this.tvStatus = tvT;
	  this.tvReview = tvS;
	}
}
