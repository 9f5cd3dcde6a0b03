/*
 * Holds typed references to the views of the activity_before_skin_detection layout, so callers
 * skip repeated id lookups. Callers get an instance through inflate, which builds the view tree
 * and hands its root to bind, or they call bind directly on an existing tree. bind resolves each
 * required child by id and throws if any is absent, so a returned binding always has every field
 * set. getRoot returns the same SafeLinearLayout that the main field holds.
 */
package com.callevan.skinexamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.module_base.views.SafeLinearLayout;
import com.callevan.skinexamine.R;

public final class ActivityBeforeSkinDetectionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; it is the same object as main.
   */
  @NonNull
  private final SafeLinearLayout rootView;

  @NonNull
  public final AppCompatTextView afterNursing;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView beforeNursing;

  @NonNull
  public final AppCompatButton continueToPhoto;

  @NonNull
  public final AppCompatTextView customGenderFemale;

  @NonNull
  public final AppCompatTextView customGenderMale;

  @NonNull
  public final AppCompatEditText customerAgeInput;

  @NonNull
  public final AppCompatImageView customerGender;

  @NonNull
  public final AppCompatEditText customerName;

  @NonNull
  public final AppCompatTextView customerPhone;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it always equals
   * rootView.
   */
  @NonNull
  public final SafeLinearLayout main;

  @NonNull
  public final AppCompatTextView storeName;

  /**
   * Private so instances come only from bind, which has already confirmed every argument was
   * found; nothing is checked again here.
   */
  private ActivityBeforeSkinDetectionBinding(@NonNull SafeLinearLayout rootView,
      @NonNull AppCompatTextView afterNursing, @NonNull AppCompatImageView back,
      @NonNull AppCompatTextView beforeNursing, @NonNull AppCompatButton continueToPhoto,
      @NonNull AppCompatTextView customGenderFemale, @NonNull AppCompatTextView customGenderMale,
      @NonNull AppCompatEditText customerAgeInput, @NonNull AppCompatImageView customerGender,
      @NonNull AppCompatEditText customerName, @NonNull AppCompatTextView customerPhone,
      @NonNull SafeLinearLayout main, @NonNull AppCompatTextView storeName) {
    this.rootView = rootView;
    this.afterNursing = afterNursing;
    this.back = back;
    this.beforeNursing = beforeNursing;
    this.continueToPhoto = continueToPhoto;
    this.customGenderFemale = customGenderFemale;
    this.customGenderMale = customGenderMale;
    this.customerAgeInput = customerAgeInput;
    this.customerGender = customerGender;
    this.customerName = customerName;
    this.customerPhone = customerPhone;
    this.main = main;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public SafeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeforeSkinDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeforeSkinDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attach is always false
    // here and done by hand below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_before_skin_detection, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attach, so a missing view throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBeforeSkinDetectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so the message names the first absent id in that order: with
      // both back and storeName missing, it reports back.
      id = R.id.afterNursing;
      AppCompatTextView afterNursing = ViewBindings.findChildViewById(rootView, id);
      if (afterNursing == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.beforeNursing;
      AppCompatTextView beforeNursing = ViewBindings.findChildViewById(rootView, id);
      if (beforeNursing == null) {
        break missingId;
      }

      id = R.id.continueToPhoto;
      AppCompatButton continueToPhoto = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatTextView customerPhone = ViewBindings.findChildViewById(rootView, id);
      if (customerPhone == null) {
        break missingId;
      }

      // Cast rather than looked up: the root must itself be a SafeLinearLayout, or a
      // ClassCastException is thrown instead of the missing-view error.
      SafeLinearLayout main = (SafeLinearLayout) rootView;

      id = R.id.storeName;
      AppCompatTextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      return new ActivityBeforeSkinDetectionBinding((SafeLinearLayout) rootView, afterNursing, back,
          beforeNursing, continueToPhoto, customGenderFemale, customGenderMale, customerAgeInput,
          customerGender, customerName, customerPhone, main, storeName);
    }
    // Reached only through a break; id still holds the last id tried, which is the missing one,
    // and getResourceName turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
