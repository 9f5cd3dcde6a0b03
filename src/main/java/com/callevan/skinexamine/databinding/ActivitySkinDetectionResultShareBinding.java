/*
 * Binds the skin detection result share layout to typed fields. inflate builds the view tree from
 * R.layout.activity_skin_detection_result_share and hands its root to bind. bind looks up
 * twenty-two required child views by id, takes the root itself as main, and passes everything to
 * the private constructor. A caller that already has the view tree can call bind directly, as long
 * as the root is a SafeRelativeLayout and every id is present. Fields are final and set once, so a
 * binding keeps pointing at the views it was built from.
 */
package com.callevan.skinexamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.module_base.views.SafeRelativeLayout;
import com.callevan.skinexamine.R;
import com.callevan.skinexamine.view.SkinProblemLabel2View;

public final class ActivitySkinDetectionResultShareBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as main, kept here so
   * getRoot can return the narrower SafeRelativeLayout type.
   */
  @NonNull
  private final SafeRelativeLayout rootView;

  @NonNull
  public final AppCompatTextView beat;

  @NonNull
  public final LinearLayoutCompat contrastLayout;

  @NonNull
  public final RecyclerView contrastRec;

  @NonNull
  public final AppCompatImageView customerSkinImg;

  /**
   * Typed as SkinProblemLabel2View, so if the view under this id has another class, bind fails
   * with a ClassCastException at the assignment rather than with the missing-id error.
   */
  @NonNull
  public final SkinProblemLabel2View customerSkinMaker;

  /**
   * Same object as rootView: bind takes it by casting the root instead of looking it up by id, so
   * it can never be reported missing.
   */
  @NonNull
  public final SafeRelativeLayout main;

  @NonNull
  public final LinearLayoutCompat pageDataLayout;

  /**
   * First of three parallel question rows, each a container plus a classify-name text and a score
   * text; the ids questionLayout_01, _02 and _03 map to these fields with the underscores dropped.
   */
  @NonNull
  public final LinearLayoutCompat questionLayout01;

  @NonNull
  public final AppCompatTextView questionLayout01ClassifyName;

  @NonNull
  public final AppCompatTextView questionLayout01Score;

  @NonNull
  public final LinearLayoutCompat questionLayout02;

  @NonNull
  public final AppCompatTextView questionLayout02ClassifyName;

  @NonNull
  public final AppCompatTextView questionLayout02Score;

  @NonNull
  public final LinearLayoutCompat questionLayout03;

  @NonNull
  public final AppCompatTextView questionLayout03ClassifyName;

  @NonNull
  public final AppCompatTextView questionLayout03Score;

  @NonNull
  public final LinearLayoutCompat questionsLayout;

  @NonNull
  public final AppCompatTextView resultTxt;

  @NonNull
  public final LinearLayoutCompat scoreLayout;

  @NonNull
  public final AppCompatImageView skinScoreBackImg;

  @NonNull
  public final AppCompatTextView suggestion;

  @NonNull
  public final AppCompatTextView userAge;

  @NonNull
  public final AppCompatTextView userSkinScore;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivitySkinDetectionResultShareBinding(@NonNull SafeRelativeLayout rootView,
      @NonNull AppCompatTextView beat, @NonNull LinearLayoutCompat contrastLayout,
      @NonNull RecyclerView contrastRec, @NonNull AppCompatImageView customerSkinImg,
      @NonNull SkinProblemLabel2View customerSkinMaker, @NonNull SafeRelativeLayout main,
      @NonNull LinearLayoutCompat pageDataLayout, @NonNull LinearLayoutCompat questionLayout01,
      @NonNull AppCompatTextView questionLayout01ClassifyName,
      @NonNull AppCompatTextView questionLayout01Score,
      @NonNull LinearLayoutCompat questionLayout02,
      @NonNull AppCompatTextView questionLayout02ClassifyName,
      @NonNull AppCompatTextView questionLayout02Score,
      @NonNull LinearLayoutCompat questionLayout03,
      @NonNull AppCompatTextView questionLayout03ClassifyName,
      @NonNull AppCompatTextView questionLayout03Score, @NonNull LinearLayoutCompat questionsLayout,
      @NonNull AppCompatTextView resultTxt, @NonNull LinearLayoutCompat scoreLayout,
      @NonNull AppCompatImageView skinScoreBackImg, @NonNull AppCompatTextView suggestion,
      @NonNull AppCompatTextView userAge, @NonNull AppCompatTextView userSkinScore) {
    this.rootView = rootView;
    this.beat = beat;
    this.contrastLayout = contrastLayout;
    this.contrastRec = contrastRec;
    this.customerSkinImg = customerSkinImg;
    this.customerSkinMaker = customerSkinMaker;
    this.main = main;
    this.pageDataLayout = pageDataLayout;
    this.questionLayout01 = questionLayout01;
    this.questionLayout01ClassifyName = questionLayout01ClassifyName;
    this.questionLayout01Score = questionLayout01Score;
    this.questionLayout02 = questionLayout02;
    this.questionLayout02ClassifyName = questionLayout02ClassifyName;
    this.questionLayout02Score = questionLayout02Score;
    this.questionLayout03 = questionLayout03;
    this.questionLayout03ClassifyName = questionLayout03ClassifyName;
    this.questionLayout03Score = questionLayout03Score;
    this.questionsLayout = questionsLayout;
    this.resultTxt = resultTxt;
    this.scoreLayout = scoreLayout;
    this.skinScoreBackImg = skinScoreBackImg;
    this.suggestion = suggestion;
    this.userAge = userAge;
    this.userSkinScore = userSkinScore;
  }

  @Override
  @NonNull
  public SafeRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root takes no layout params from a parent and
   * is left unattached.
   */
  @NonNull
  public static ActivitySkinDetectionResultShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkinDetectionResultShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given; the parent then only supplies
    // layout params, and the call returns the layout's own root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_skin_detection_result_share, parent, false);
    // Attaching is done by hand here, so attachToParent set to true requires a non-null parent, or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and builds a binding only if all of them are
   * found; binding the same tree twice gives two bindings over the same views.
   */
  @NonNull
  public static ActivitySkinDetectionResultShareBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails this still holds the id that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, skipping the
    // constructor call entirely.
    missingId: {
      id = R.id.beat;
      // findChildViewById searches the root's child views for the id and returns null when none
      // matches; every lookup below follows this same pattern.
      AppCompatTextView beat = ViewBindings.findChildViewById(rootView, id);
      if (beat == null) {
        break missingId;
      }

      id = R.id.contrastLayout;
      LinearLayoutCompat contrastLayout = ViewBindings.findChildViewById(rootView, id);
      if (contrastLayout == null) {
        break missingId;
      }

      id = R.id.contrastRec;
      RecyclerView contrastRec = ViewBindings.findChildViewById(rootView, id);
      if (contrastRec == null) {
        break missingId;
      }

      id = R.id.customerSkinImg;
      AppCompatImageView customerSkinImg = ViewBindings.findChildViewById(rootView, id);
      if (customerSkinImg == null) {
        break missingId;
      }

      id = R.id.customerSkinMaker;
      SkinProblemLabel2View customerSkinMaker = ViewBindings.findChildViewById(rootView, id);
      if (customerSkinMaker == null) {
        break missingId;
      }

      // Needs no lookup because the root is the main view; the cast throws ClassCastException if
      // the layout root is not a SafeRelativeLayout.
      SafeRelativeLayout main = (SafeRelativeLayout) rootView;

      id = R.id.pageDataLayout;
      LinearLayoutCompat pageDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageDataLayout == null) {
        break missingId;
      }

      id = R.id.questionLayout_01;
      LinearLayoutCompat questionLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout01 == null) {
        break missingId;
      }

      id = R.id.questionLayout_01_classifyName;
      AppCompatTextView questionLayout01ClassifyName = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout01ClassifyName == null) {
        break missingId;
      }

      id = R.id.questionLayout_01_score;
      AppCompatTextView questionLayout01Score = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout01Score == null) {
        break missingId;
      }

      id = R.id.questionLayout_02;
      LinearLayoutCompat questionLayout02 = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout02 == null) {
        break missingId;
      }

      id = R.id.questionLayout_02_classifyName;
      AppCompatTextView questionLayout02ClassifyName = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout02ClassifyName == null) {
        break missingId;
      }

      // Example: if every earlier view exists but questionLayout_02_score is absent, the break
      // leaves id as R.id.questionLayout_02_score, and only that entry is named even when later
      // ids are also missing.
      id = R.id.questionLayout_02_score;
      AppCompatTextView questionLayout02Score = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout02Score == null) {
        break missingId;
      }

      id = R.id.questionLayout_03;
      LinearLayoutCompat questionLayout03 = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout03 == null) {
        break missingId;
      }

      id = R.id.questionLayout_03_classifyName;
      AppCompatTextView questionLayout03ClassifyName = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout03ClassifyName == null) {
        break missingId;
      }

      id = R.id.questionLayout_03_score;
      AppCompatTextView questionLayout03Score = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout03Score == null) {
        break missingId;
      }

      id = R.id.questionsLayout;
      LinearLayoutCompat questionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionsLayout == null) {
        break missingId;
      }

      id = R.id.resultTxt;
      AppCompatTextView resultTxt = ViewBindings.findChildViewById(rootView, id);
      if (resultTxt == null) {
        break missingId;
      }

      id = R.id.scoreLayout;
      LinearLayoutCompat scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.skinScoreBackImg;
      AppCompatImageView skinScoreBackImg = ViewBindings.findChildViewById(rootView, id);
      if (skinScoreBackImg == null) {
        break missingId;
      }

      id = R.id.suggestion;
      AppCompatTextView suggestion = ViewBindings.findChildViewById(rootView, id);
      if (suggestion == null) {
        break missingId;
      }

      id = R.id.userAge;
      AppCompatTextView userAge = ViewBindings.findChildViewById(rootView, id);
      if (userAge == null) {
        break missingId;
      }

      id = R.id.userSkinScore;
      AppCompatTextView userSkinScore = ViewBindings.findChildViewById(rootView, id);
      if (userSkinScore == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the root goes in twice, as rootView
      // and as main.
      return new ActivitySkinDetectionResultShareBinding((SafeRelativeLayout) rootView, beat,
          contrastLayout, contrastRec, customerSkinImg, customerSkinMaker, main, pageDataLayout,
          questionLayout01, questionLayout01ClassifyName, questionLayout01Score, questionLayout02,
          questionLayout02ClassifyName, questionLayout02Score, questionLayout03,
          questionLayout03ClassifyName, questionLayout03Score, questionsLayout, resultTxt,
          scoreLayout, skinScoreBackImg, suggestion, userAge, userSkinScore);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is reported by throwing rather than by returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
