/*
 * Gives typed access to the activity_body_fat_detection_result layout: eighteen child views found
 * by id, plus the root again as main, so a caller can fill in the result screen's texts and
 * sections without its own lookups. inflate builds the tree and defers to bind. bind looks the
 * children up in the alphabetical order of the field names, stops at the first one missing and
 * reports it by name, and otherwise passes everything to the private constructor in one call. The
 * instance holds only final references and keeps no other state.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.callevan.magicstature.R;
import com.callevan.module_base.views.SafeRelativeLayout;

/**
 * 体脂检测结果
 */
public final class ActivityBodyFatDetectionResultBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object that main exposes.
   */
  @NonNull
  private final SafeRelativeLayout rootView;

  @NonNull
  public final AppCompatTextView age;

  @NonNull
  public final LinearLayoutCompat analyse;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView bodyScore;

  @NonNull
  public final AppCompatTextView comprehensive;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatTextView detectionDate;

  @NonNull
  public final AppCompatTextView detectionId;

  @NonNull
  public final AppCompatTextView gender;

  @NonNull
  public final AppCompatTextView height;

  /**
   * Not a child: bind sets this to rootView cast to SafeRelativeLayout, so main and getRoot()
   * return one and the same view.
   */
  @NonNull
  public final SafeRelativeLayout main;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView phone;

  @NonNull
  public final ShadowLayout shareResult;

  @NonNull
  public final AppCompatTextView storeName;

  @NonNull
  public final LinearLayoutCompat suggestion;

  @NonNull
  public final LinearLayoutCompat summary;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final AppCompatTextView waist;

  /**
   * Arguments are matched by position, and eleven of them share the type AppCompatTextView;
   * swapping two of those here or in bind still compiles but wires each field to the other's view.
   */
  private ActivityBodyFatDetectionResultBinding(@NonNull SafeRelativeLayout rootView,
      @NonNull AppCompatTextView age, @NonNull LinearLayoutCompat analyse,
      @NonNull AppCompatImageView back, @NonNull AppCompatTextView bodyScore,
      @NonNull AppCompatTextView comprehensive, @NonNull RelativeLayout contentLayout,
      @NonNull AppCompatTextView detectionDate, @NonNull AppCompatTextView detectionId,
      @NonNull AppCompatTextView gender, @NonNull AppCompatTextView height,
      @NonNull SafeRelativeLayout main, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView phone, @NonNull ShadowLayout shareResult,
      @NonNull AppCompatTextView storeName, @NonNull LinearLayoutCompat suggestion,
      @NonNull LinearLayoutCompat summary, @NonNull RelativeLayout titleLayout,
      @NonNull AppCompatTextView waist) {
    this.rootView = rootView;
    this.age = age;
    this.analyse = analyse;
    this.back = back;
    this.bodyScore = bodyScore;
    this.comprehensive = comprehensive;
    this.contentLayout = contentLayout;
    this.detectionDate = detectionDate;
    this.detectionId = detectionId;
    this.gender = gender;
    this.height = height;
    this.main = main;
    this.name = name;
    this.phone = phone;
    this.shareResult = shareResult;
    this.storeName = storeName;
    this.suggestion = suggestion;
    this.summary = summary;
    this.titleLayout = titleLayout;
    this.waist = waist;
  }

  @Override
  @NonNull
  public SafeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBodyFatDetectionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyFatDetectionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only lends layout params, then adds the root
    // itself; parent must be non-null whenever attachToParent is true, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_body_fat_detection_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodyFatDetectionResultBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The labeled block is the single exit for every failed lookup: any break skips the return and
    // falls through to the exception below.
    missingId: {
      id = R.id.age;
      // findChildViewById is generic and takes its type from the variable, so a view with this id
      // but another class causes a ClassCastException on assignment rather than a null.
      AppCompatTextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.analyse;
      LinearLayoutCompat analyse = ViewBindings.findChildViewById(rootView, id);
      if (analyse == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bodyScore;
      AppCompatTextView bodyScore = ViewBindings.findChildViewById(rootView, id);
      if (bodyScore == null) {
        break missingId;
      }

      id = R.id.comprehensive;
      AppCompatTextView comprehensive = ViewBindings.findChildViewById(rootView, id);
      if (comprehensive == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.detectionDate;
      AppCompatTextView detectionDate = ViewBindings.findChildViewById(rootView, id);
      if (detectionDate == null) {
        break missingId;
      }

      id = R.id.detectionId;
      AppCompatTextView detectionId = ViewBindings.findChildViewById(rootView, id);
      if (detectionId == null) {
        break missingId;
      }

      id = R.id.gender;
      AppCompatTextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.height;
      AppCompatTextView height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      // main gets no lookup or null check: the @NonNull root is cast directly, so a root that is
      // not a SafeRelativeLayout fails here with ClassCastException.
      SafeRelativeLayout main = (SafeRelativeLayout) rootView;

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.shareResult;
      // shareResult is declared as a ShadowLayout, so the layout must use that class (or a
      // subclass) at this id for the cast to succeed.
      ShadowLayout shareResult = ViewBindings.findChildViewById(rootView, id);
      if (shareResult == null) {
        break missingId;
      }

      id = R.id.storeName;
      AppCompatTextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.suggestion;
      LinearLayoutCompat suggestion = ViewBindings.findChildViewById(rootView, id);
      if (suggestion == null) {
        break missingId;
      }

      id = R.id.summary;
      LinearLayoutCompat summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.waist;
      AppCompatTextView waist = ViewBindings.findChildViewById(rootView, id);
      if (waist == null) {
        break missingId;
      }

      // rootView goes in twice, once as the private root and once, through main, as a public
      // field.
      return new ActivityBodyFatDetectionResultBinding((SafeRelativeLayout) rootView, age, analyse,
          back, bodyScore, comprehensive, contentLayout, detectionDate, detectionId, gender, height,
          main, name, phone, shareResult, storeName, suggestion, summary, titleLayout, waist);
    }
    // Reached only by a break, with id still holding the last id tried; for example, if only
    // summary is absent, the message names id/summary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
