/*
 * Binds the activity_before_body_fat_detection layout, whose root is a SafeLinearLayout containing
 * two images, five text views and four editable fields. Either inflate overload creates the tree
 * and calls bind, which looks up ten children by id in a fixed order, then takes the root itself
 * as main, then looks up storeName. The binding is built only if every lookup succeeds; otherwise
 * bind throws a NullPointerException naming the id whose lookup failed. The root is therefore
 * reachable both through getRoot and through the main field.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.module_base.views.SafeLinearLayout;

public final class ActivityBeforeBodyFatDetectionBinding implements ViewBinding {
  /**
   * Same object as main; both are set from the view passed to bind.
   */
  @NonNull
  private final SafeLinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView continueToPhoto;

  @NonNull
  public final AppCompatTextView customGenderFemale;

  @NonNull
  public final AppCompatTextView customGenderMale;

  @NonNull
  public final AppCompatEditText customerAgeInput;

  @NonNull
  public final AppCompatEditText customerBodyHeightInput;

  @NonNull
  public final AppCompatImageView customerGender;

  @NonNull
  public final AppCompatEditText customerName;

  /**
   * Typed as a non-editable AppCompatTextView, unlike the name, age, height and waistline fields,
   * which are AppCompatEditText.
   */
  @NonNull
  public final AppCompatTextView customerPhone;

  @NonNull
  public final AppCompatEditText customerWaistlineInput;

  /**
   * Refers to the root view itself, not a child: findChildViewById searches only below the root,
   * so bind assigns this by casting rootView.
   */
  @NonNull
  public final SafeLinearLayout main;

  @NonNull
  public final AppCompatTextView storeName;

  private ActivityBeforeBodyFatDetectionBinding(@NonNull SafeLinearLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatTextView continueToPhoto,
      @NonNull AppCompatTextView customGenderFemale, @NonNull AppCompatTextView customGenderMale,
      @NonNull AppCompatEditText customerAgeInput,
      @NonNull AppCompatEditText customerBodyHeightInput,
      @NonNull AppCompatImageView customerGender, @NonNull AppCompatEditText customerName,
      @NonNull AppCompatTextView customerPhone,
      @NonNull AppCompatEditText customerWaistlineInput, @NonNull SafeLinearLayout main,
      @NonNull AppCompatTextView storeName) {
    this.rootView = rootView;
    this.back = back;
    this.continueToPhoto = continueToPhoto;
    this.customGenderFemale = customGenderFemale;
    this.customGenderMale = customGenderMale;
    this.customerAgeInput = customerAgeInput;
    this.customerBodyHeightInput = customerBodyHeightInput;
    this.customerGender = customerGender;
    this.customerName = customerName;
    this.customerPhone = customerPhone;
    this.customerWaistlineInput = customerWaistlineInput;
    this.main = main;
    this.storeName = storeName;
  }

  /**
   * Returns SafeLinearLayout rather than View, so callers get the root's own type without a cast.
   */
  @Override
  @NonNull
  public SafeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeforeBodyFatDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeforeBodyFatDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the new root instead of parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.activity_before_body_fat_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeforeBodyFatDetectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order; if customerName and storeName are both absent, bind stops at
      // customerName and storeName is never searched for.
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.continueToPhoto;
      AppCompatTextView continueToPhoto = ViewBindings.findChildViewById(rootView, id);
      if (continueToPhoto == null) {
        break missingId;
      }

      id = R.id.customGenderFemale;
      AppCompatTextView customGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (customGenderFemale == null) {
        break missingId;
      }

      id = R.id.customGenderMale;
      AppCompatTextView customGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (customGenderMale == null) {
        break missingId;
      }

      id = R.id.customerAgeInput;
      AppCompatEditText customerAgeInput = ViewBindings.findChildViewById(rootView, id);
      if (customerAgeInput == null) {
        break missingId;
      }

      id = R.id.customerBodyHeightInput;
      AppCompatEditText customerBodyHeightInput = ViewBindings.findChildViewById(rootView, id);
      if (customerBodyHeightInput == null) {
        break missingId;
      }

      id = R.id.customerGender;
      AppCompatImageView customerGender = ViewBindings.findChildViewById(rootView, id);
      if (customerGender == null) {
        break missingId;
      }

      id = R.id.customerName;
      AppCompatEditText customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customerPhone;
      // The element with id customerPhone must be an AppCompatTextView or subclass, or this
      // assignment throws ClassCastException instead of reporting a missing view.
      AppCompatTextView customerPhone = ViewBindings.findChildViewById(rootView, id);
      if (customerPhone == null) {
        break missingId;
      }

      id = R.id.customerWaistlineInput;
      AppCompatEditText customerWaistlineInput = ViewBindings.findChildViewById(rootView, id);
      if (customerWaistlineInput == null) {
        break missingId;
      }

      // No lookup and no id assignment here: the cast throws ClassCastException if the root is not
      // a SafeLinearLayout, before storeName is checked.
      SafeLinearLayout main = (SafeLinearLayout) rootView;

      id = R.id.storeName;
      AppCompatTextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through main, as a field, so getRoot() and main
      // return the same view.
      return new ActivityBeforeBodyFatDetectionBinding((SafeLinearLayout) rootView, back,
          continueToPhoto, customGenderFemale, customGenderMale, customerAgeInput,
          customerBodyHeightInput, customerGender, customerName, customerPhone,
          customerWaistlineInput, main, storeName);
    }
    // id holds the last id assigned before the break, so a missing storeName is reported by that
    // name even though main was handled in between.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
