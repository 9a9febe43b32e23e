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

/**
 * Base for a swipeable list item binding; fields are final and set once in the constructor.
 */
public abstract class SwipeItemBaseBinding extends ViewDataBinding {
	@NonNull
	public final LinearLayout llA;

	@NonNull
	public final LinearLayout llB;

	@NonNull
	public final LinearLayout llC;

	@NonNull
	public final LinearLayout llD;

	@NonNull
	public final CircularProgressBar progressBar;

	@NonNull
	public final RelativeLayout rlContent;

	@NonNull
	public final SwipeLayout swipeLayout;

	@NonNull
	public final CustomTextView tvA;

	@NonNull
	public final CustomTextView tvB;

	@NonNull
	public final CustomTextView tvC;

	@NonNull
	public final CustomTextView tvD;

	@NonNull
	public final CustomTextView tvE;

	@NonNull
	public final CustomTextView tvF;

	@NonNull
	public final CustomTextView tvG;

	@NonNull
	public final CustomTextView tvH;

	/**
	 * Views are matched by position. Most parameters share a type, so a reordered call compiles
	 * but binds the wrong views.
	 */
	protected SwipeItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView imgSearchFilter, LinearLayout llA, LinearLayout llB, LinearLayout llC,
			LinearLayout llD, RelativeLayout rlbtn, CircularProgressBar progressBar,
			RelativeLayout rlContent, SwipeLayout swipeLayout, CustomTextView tvA,
			CustomTextView tvB, CustomTextView tvC, CustomTextView tvD,
			CustomTextView tvE, CustomTextView tvF, CustomTextView tvL, CustomTextView tvT,
			CustomTextView tvS) {
	  super(_bindingComponent, _root, _localFieldCount);
	  this.llA = llA;
	  this.llB = llB;
	  this.llC = llC;
	  this.llD = llD;
	  this.progressBar = progressBar;
	  this.rlContent = rlContent;
	  this.swipeLayout = swipeLayout;
	  this.tvA = tvA;
	  this.tvB = tvB;
	  this.tvC = tvC;
	  this.tvD = tvD;
	  // From here on, field letters no longer match parameter names: tvE to tvH take tvF, tvL, tvT
	  // and tvS.
	  this.tvE = tvF;
	  this.tvF = tvL;
	  this.tvG = tvT;
	  this.tvH = tvS;
	}
}
