/*
 * Abstract base for a large profile form binding. Its constructor passes the component, root and
 * local field count to ViewDataBinding and stores the view arguments in public final fields that
 * screens read directly. Every argument is matched by position, and several are stored under names
 * that differ from their parameter names, so the field a caller should read must be found from the
 * assignments, not the parameter list. Subclasses must pass the views in exactly the declared
 * order, because arguments of the same type, such as the many CustomTextView ones, can be swapped
 * without any compile error.
 */
package com.torviro.binding;

import android.edittext.CustomEditText;
import android.radiobox.CustomRadioButton;
import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torviro.ui.radiobutton.SegmentedGroupTab;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class ProfileFormBinding extends ViewDataBinding {
  protected ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText firstEditText, CustomEditText secondEditText, CustomEditText thirdEditText,
      ImageView imageView7, ImageView imageView8, ImageView imageView9, ImageView imageView10,
      LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, LinearLayout linearLayout3,
      CircularProgressBar firstProgressBar, CircularProgressBar secondProgressBar,
      RelativeLayout firstRelativeLayout, RelativeLayout secondRelativeLayout,
      RelativeLayout thirdRelativeLayout, RelativeLayout fourthRelativeLayout,
      RelativeLayout fifthRelativeLayout, RelativeLayout sixthRelativeLayout,
      RelativeLayout seventhRelativeLayout, RelativeLayout eighthRelativeLayout,
      RelativeLayout linearLayout4, RecyclerView recyclerView, RecyclerView recyclerView2,
      SegmentedGroupTab segmentedTab, CustomRadioButton firstRadioButton,
      CustomRadioButton secondRadioButton, CustomRadioButton customRadioButton3,
      CustomTextView firstTextView, CustomTextView secondTextView, CustomTextView thirdTextView,
      CustomTextView fourthTextView, CustomTextView fifthTextView, CustomTextView sixthTextView,
      CustomTextView seventhTextView, CustomTextView eighthTextView, CustomTextView ninthTextView,
      CustomTextView tenthTextView, CustomTextView eleventhTextView, CustomTextView twelfthTextView,
      CustomTextView thirteenthTextView, CustomTextView fourteenthTextView,
      CustomTextView fifteenthTextView, CustomTextView sixteenthTextView,
      CustomTextView seventeenthTextView, View firstView, View secondView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.firstProgressBar = firstProgressBar;
    this.secondProgressBar = secondProgressBar;
    this.firstRelativeLayout = firstRelativeLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.thirdRelativeLayout = thirdRelativeLayout;
    this.fourthRelativeLayout = fourthRelativeLayout;
    this.fifthRelativeLayout = fifthRelativeLayout;
    this.sixthRelativeLayout = sixthRelativeLayout;
    // The seventh and eighth RelativeLayout arguments land in fields named linearLayout2 and
    // linearLayout1, in that order, while the parameter named linearLayout4 keeps its name; all
    // three fields are typed RelativeLayout.
    this.linearLayout2 = seventhRelativeLayout;
    this.linearLayout1 = eighthRelativeLayout;
    this.linearLayout4 = linearLayout4;
    this.recyclerView = recyclerView;
    this.segmentedTab = segmentedTab;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.ninthTextView = ninthTextView;
    // From here the numbering runs backwards: the tenth CustomTextView argument becomes
    // customTextView10, the eleventh becomes customTextView9, and so on until the seventeenth
    // becomes customTextView3, so fifteenthTextView, for example, is read as customTextView5.
    this.customTextView10 = tenthTextView;
    this.customTextView9 = eleventhTextView;
    this.customTextView8 = twelfthTextView;
    this.customTextView7 = thirteenthTextView;
    this.customTextView6 = fourteenthTextView;
    this.customTextView5 = fifteenthTextView;
    this.customTextView4 = sixteenthTextView;
    this.customTextView3 = seventeenthTextView;
    this.firstView = firstView;
    this.secondView = secondView;
  }
  /**
   * The fields are final and set only in the constructor, so a binding's views cannot be replaced
   * after creation, and a null passed by a subclass stays null for the binding's whole life.
   */
  public final CustomEditText firstEditText;
  public final CustomEditText secondEditText;
  public final CustomEditText thirdEditText;
  public final ImageView imageView7;
  public final ImageView imageView8;
  public final LinearLayout firstLinearLayout;
  public final LinearLayout secondLinearLayout;
  public final CircularProgressBar firstProgressBar;
  public final CircularProgressBar secondProgressBar;
  public final RelativeLayout firstRelativeLayout;
  public final RelativeLayout secondRelativeLayout;
  public final RelativeLayout thirdRelativeLayout;
  public final RelativeLayout fourthRelativeLayout;
  public final RelativeLayout fifthRelativeLayout;
  public final RelativeLayout sixthRelativeLayout;
  /**
   * Typed RelativeLayout to match the seventhRelativeLayout argument, so a cast to LinearLayout at
   * a call site does not compile.
   */
  public final RelativeLayout linearLayout2;
  public final RelativeLayout linearLayout1;
  public final RelativeLayout linearLayout4;
  public final RecyclerView recyclerView;
  public final SegmentedGroupTab segmentedTab;
  public final CustomRadioButton firstRadioButton;
  public final CustomRadioButton secondRadioButton;
  public final CustomTextView firstTextView;
  public final CustomTextView secondTextView;
  public final CustomTextView thirdTextView;
  public final CustomTextView fourthTextView;
  public final CustomTextView fifthTextView;
  public final CustomTextView sixthTextView;
  public final CustomTextView seventhTextView;
  public final CustomTextView eighthTextView;
  public final CustomTextView ninthTextView;
  /**
   * Declared in descending order to mirror the constructor's assignments; customTextView3 holds
   * the last of the seventeen CustomTextView arguments.
   */
  public final CustomTextView customTextView10;
  public final CustomTextView customTextView9;
  public final CustomTextView customTextView8;
  public final CustomTextView customTextView7;
  public final CustomTextView customTextView6;
  public final CustomTextView customTextView5;
  public final CustomTextView customTextView4;
  public final CustomTextView customTextView3;
  public final View firstView;
  public final View secondView;

}
