/*
 * Gathers the images, section containers, progress bar, scroll view and many custom text views of
 * one layout into non-null final fields, each set from its like-named constructor argument, so
 * code that fills the screen reads views directly. Most of these views share the CustomTextView
 * type, so the constructor's long parameter order is the only thing that ties each argument to its
 * field.
 */
package com.torviro.binding;

import android.textview.CustomTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileDetailBinding extends ViewDataBinding {
  /**
   * The four images reach the constructor in the order fifth, first, fourth, second, and all are
   * ImageView, so a misplaced argument still compiles.
   */
  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView fourthImage;

  /**
   * Passed after the four section layouts and before the scroll view.
   */
  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Sections arrive as five, four, one, three, directly after the images.
   */
  @NonNull
  public final LinearLayout sectionFive;

  @NonNull
  public final LinearLayout sectionFour;

  @NonNull
  public final LinearLayout sectionOne;

  @NonNull
  public final LinearLayout sectionThree;

  @NonNull
  public final CustomTextView tvBusinessAddress;

  @NonNull
  public final CustomTextView tvBusinessName;

  @NonNull
  public final CustomTextView tvBusinessNo;

  @NonNull
  public final CustomTextView tvBusinessPhone;

  /**
   * tvLanguage and tvLanguages are separate views, each paired with its own Kat view; the
   * constructor takes them as Language, LanguageKat, Languages, LanguagesKat.
   */
  @NonNull
  public final CustomTextView tvLanguage;

  @NonNull
  public final CustomTextView tvLanguageKat;

  @NonNull
  public final CustomTextView tvLanguages;

  @NonNull
  public final CustomTextView tvLanguagesKat;

  /**
   * The constructor receives these as tvNotAvailable, One, Three, Two, so Three precedes Two in
   * the argument list.
   */
  @NonNull
  public final CustomTextView tvNotAvailable;

  @NonNull
  public final CustomTextView tvNotAvailableOne;

  @NonNull
  public final CustomTextView tvNotAvailableThree;

  @NonNull
  public final CustomTextView tvNotAvailableTwo;

  @NonNull
  public final CustomTextView tvSkills;

  @NonNull
  public final CustomTextView tvSkillsKat;

  @NonNull
  public final CustomTextView tvSoftware;

  @NonNull
  public final CustomTextView tvSoftwareKat;

  /**
   * Text views follow in this order: business address, name, number and phone, then the language,
   * not-available, skills and software groups, with the CustomTextView argument textView placed
   * between tvSkillsKat and tvSoftware.
   */
  protected ProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fifthImage, ImageView firstImage, ImageView fourthImage, ImageView secondImage,
      LinearLayout sectionFive, LinearLayout sectionFour, LinearLayout sectionOne,
      LinearLayout sectionThree, ProgressBar loadingBar,
      ScrollView scrollView, CustomTextView tvBusinessAddress, CustomTextView tvBusinessName,
      CustomTextView tvBusinessNo, CustomTextView tvBusinessPhone, CustomTextView tvLanguage,
      CustomTextView tvLanguageKat, CustomTextView tvLanguages, CustomTextView tvLanguagesKat,
      CustomTextView tvNotAvailable, CustomTextView tvNotAvailableOne,
      CustomTextView tvNotAvailableThree, CustomTextView tvNotAvailableTwo, CustomTextView tvSkills,
      CustomTextView tvSkillsKat, CustomTextView textView, CustomTextView tvSoftware,
      CustomTextView tvSoftwareKat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fifthImage = fifthImage;
    this.firstImage = firstImage;
    this.fourthImage = fourthImage;
    this.loadingBar = loadingBar;
    this.secondImage = secondImage;
    this.scrollView = scrollView;
    this.sectionFive = sectionFive;
    this.sectionFour = sectionFour;
    this.sectionOne = sectionOne;
    this.sectionThree = sectionThree;
    this.tvBusinessAddress = tvBusinessAddress;
    this.tvBusinessName = tvBusinessName;
    this.tvBusinessNo = tvBusinessNo;
    this.tvBusinessPhone = tvBusinessPhone;
    this.tvLanguage = tvLanguage;
    this.tvLanguageKat = tvLanguageKat;
    this.tvLanguages = tvLanguages;
    this.tvLanguagesKat = tvLanguagesKat;
    this.tvNotAvailable = tvNotAvailable;
    this.tvNotAvailableOne = tvNotAvailableOne;
    this.tvNotAvailableThree = tvNotAvailableThree;
    this.tvNotAvailableTwo = tvNotAvailableTwo;
    this.tvSkills = tvSkills;
    this.tvSkillsKat = tvSkillsKat;
    this.tvSoftware = tvSoftware;
    this.tvSoftwareKat = tvSoftwareKat;
  }
}
