/*
 * Maps a view tree of R.layout.fragment_detection_all to one object whose final fields point at
 * its named child views, so callers use typed views instead of searching by id. Control runs from
 * the one-argument inflate into the three-argument inflate, then into bind. bind looks up every id
 * beneath the root and, only when all are found, passes them to the private constructor. The
 * object built that way holds only view references and keeps no other state. A missing id ends the
 * process with a NullPointerException naming that resource, and the root must be a
 * LinearLayoutCompat because bind casts it while constructing.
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

import com.callevan.skinexamine.R;
import com.callevan.skinexamine.view.CornerView;

/**
 * Instances come only from bind, since the constructor is private, so every field is already set
 * to a non-null view when a caller sees it; the fields are final and are never reassigned.
 */
public final class FragmentDetectionAllBinding implements ViewBinding {
  /**
   * The same object that was handed to bind, kept private and reached through getRoot; its
   * declared type is why bind casts the root before constructing.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * First of six fields sharing the advantageCareLayout id prefix: a CornerView followed by an
   * image view and four text views, all found by id under the root.
   */
  @NonNull
  public final CornerView advantageCareLayout;

  @NonNull
  public final AppCompatImageView advantageCareLayoutGoodImg;

  @NonNull
  public final AppCompatTextView advantageCareLayoutGoodName;

  @NonNull
  public final AppCompatTextView advantageCareLayoutMsg;

  @NonNull
  public final AppCompatTextView advantageCareLayoutName;

  @NonNull
  public final AppCompatTextView advantageCareLayoutScore;

  @NonNull
  public final AppCompatTextView advantageClassifyName;

  @NonNull
  public final AppCompatTextView advantageScore;

  @NonNull
  public final LinearLayoutCompat analysisResultsLayout;

  @NonNull
  public final AppCompatTextView analysisResultsTxt;

  /**
   * Found by the id beat like every other field; this class only stores the reference and never
   * writes text into it.
   */
  @NonNull
  public final AppCompatTextView beat;

  @NonNull
  public final LinearLayoutCompat contrastLayout;

  /**
   * The only RecyclerView here; this class sets no adapter or layout manager on it, so whoever
   * uses the binding must do that before it shows rows.
   */
  @NonNull
  public final RecyclerView contrastRec;

  @NonNull
  public final LinearLayoutCompat myAdvantageLayout;

  /**
   * Start of three groups that share one shape, suffixed 01, 02 and 03: a CornerView, an image
   * view, then goodName, msg, name and score text views. A change to one group's ids in the layout
   * needs the matching change here, in bind and in the constructor.
   */
  @NonNull
  public final CornerView questionCareLayout01;

  @NonNull
  public final AppCompatImageView questionCareLayout01GoodImg;

  @NonNull
  public final AppCompatTextView questionCareLayout01GoodName;

  @NonNull
  public final AppCompatTextView questionCareLayout01Msg;

  @NonNull
  public final AppCompatTextView questionCareLayout01Name;

  @NonNull
  public final AppCompatTextView questionCareLayout01Score;

  @NonNull
  public final CornerView questionCareLayout02;

  @NonNull
  public final AppCompatImageView questionCareLayout02GoodImg;

  @NonNull
  public final AppCompatTextView questionCareLayout02GoodName;

  @NonNull
  public final AppCompatTextView questionCareLayout02Msg;

  @NonNull
  public final AppCompatTextView questionCareLayout02Name;

  @NonNull
  public final AppCompatTextView questionCareLayout02Score;

  @NonNull
  public final CornerView questionCareLayout03;

  @NonNull
  public final AppCompatImageView questionCareLayout03GoodImg;

  @NonNull
  public final AppCompatTextView questionCareLayout03GoodName;

  @NonNull
  public final AppCompatTextView questionCareLayout03Msg;

  @NonNull
  public final AppCompatTextView questionCareLayout03Name;

  @NonNull
  public final AppCompatTextView questionCareLayout03Score;

  /**
   * Start of three smaller groups, again suffixed 01 to 03, each a LinearLayoutCompat with a
   * classifyName and a score text view.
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
  public final LinearLayoutCompat scoreLayout;

  @NonNull
  public final AppCompatImageView skinScoreBackImg;

  @NonNull
  public final AppCompatTextView userAge;

  @NonNull
  public final AppCompatTextView userSkinScore;

  /**
   * Takes every view positionally, in the same order that bind passes them. Many parameters share
   * the type AppCompatTextView, so swapping two of them in either place would still compile but
   * would point fields at the wrong views.
   */
  private FragmentDetectionAllBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CornerView advantageCareLayout, @NonNull AppCompatImageView advantageCareLayoutGoodImg,
      @NonNull AppCompatTextView advantageCareLayoutGoodName,
      @NonNull AppCompatTextView advantageCareLayoutMsg,
      @NonNull AppCompatTextView advantageCareLayoutName,
      @NonNull AppCompatTextView advantageCareLayoutScore,
      @NonNull AppCompatTextView advantageClassifyName, @NonNull AppCompatTextView advantageScore,
      @NonNull LinearLayoutCompat analysisResultsLayout,
      @NonNull AppCompatTextView analysisResultsTxt, @NonNull AppCompatTextView beat,
      @NonNull LinearLayoutCompat contrastLayout, @NonNull RecyclerView contrastRec,
      @NonNull LinearLayoutCompat myAdvantageLayout,
      @NonNull CornerView questionCareLayout01,
      @NonNull AppCompatImageView questionCareLayout01GoodImg,
      @NonNull AppCompatTextView questionCareLayout01GoodName,
      @NonNull AppCompatTextView questionCareLayout01Msg,
      @NonNull AppCompatTextView questionCareLayout01Name,
      @NonNull AppCompatTextView questionCareLayout01Score,
      @NonNull CornerView questionCareLayout02,
      @NonNull AppCompatImageView questionCareLayout02GoodImg,
      @NonNull AppCompatTextView questionCareLayout02GoodName,
      @NonNull AppCompatTextView questionCareLayout02Msg,
      @NonNull AppCompatTextView questionCareLayout02Name,
      @NonNull AppCompatTextView questionCareLayout02Score,
      @NonNull CornerView questionCareLayout03,
      @NonNull AppCompatImageView questionCareLayout03GoodImg,
      @NonNull AppCompatTextView questionCareLayout03GoodName,
      @NonNull AppCompatTextView questionCareLayout03Msg,
      @NonNull AppCompatTextView questionCareLayout03Name,
      @NonNull AppCompatTextView questionCareLayout03Score,
      @NonNull LinearLayoutCompat questionLayout01,
      @NonNull AppCompatTextView questionLayout01ClassifyName,
      @NonNull AppCompatTextView questionLayout01Score,
      @NonNull LinearLayoutCompat questionLayout02,
      @NonNull AppCompatTextView questionLayout02ClassifyName,
      @NonNull AppCompatTextView questionLayout02Score,
      @NonNull LinearLayoutCompat questionLayout03,
      @NonNull AppCompatTextView questionLayout03ClassifyName,
      @NonNull AppCompatTextView questionLayout03Score,
      @NonNull LinearLayoutCompat questionsLayout, @NonNull LinearLayoutCompat scoreLayout,
      @NonNull AppCompatImageView skinScoreBackImg, @NonNull AppCompatTextView userAge,
      @NonNull AppCompatTextView userSkinScore) {
    // Plain reference assignments with no null checks; non-null values are guaranteed only because
    // bind returns early on the first lookup that finds nothing.
    this.rootView = rootView;
    this.advantageCareLayout = advantageCareLayout;
    this.advantageCareLayoutGoodImg = advantageCareLayoutGoodImg;
    this.advantageCareLayoutGoodName = advantageCareLayoutGoodName;
    this.advantageCareLayoutMsg = advantageCareLayoutMsg;
    this.advantageCareLayoutName = advantageCareLayoutName;
    this.advantageCareLayoutScore = advantageCareLayoutScore;
    this.advantageClassifyName = advantageClassifyName;
    this.advantageScore = advantageScore;
    this.analysisResultsLayout = analysisResultsLayout;
    this.analysisResultsTxt = analysisResultsTxt;
    this.beat = beat;
    this.contrastLayout = contrastLayout;
    this.contrastRec = contrastRec;
    this.myAdvantageLayout = myAdvantageLayout;
    this.questionCareLayout01 = questionCareLayout01;
    this.questionCareLayout01GoodImg = questionCareLayout01GoodImg;
    this.questionCareLayout01GoodName = questionCareLayout01GoodName;
    this.questionCareLayout01Msg = questionCareLayout01Msg;
    this.questionCareLayout01Name = questionCareLayout01Name;
    this.questionCareLayout01Score = questionCareLayout01Score;
    this.questionCareLayout02 = questionCareLayout02;
    this.questionCareLayout02GoodImg = questionCareLayout02GoodImg;
    this.questionCareLayout02GoodName = questionCareLayout02GoodName;
    this.questionCareLayout02Msg = questionCareLayout02Msg;
    this.questionCareLayout02Name = questionCareLayout02Name;
    this.questionCareLayout02Score = questionCareLayout02Score;
    this.questionCareLayout03 = questionCareLayout03;
    this.questionCareLayout03GoodImg = questionCareLayout03GoodImg;
    this.questionCareLayout03GoodName = questionCareLayout03GoodName;
    this.questionCareLayout03Msg = questionCareLayout03Msg;
    this.questionCareLayout03Name = questionCareLayout03Name;
    this.questionCareLayout03Score = questionCareLayout03Score;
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
    this.scoreLayout = scoreLayout;
    this.skinScoreBackImg = skinScoreBackImg;
    this.userAge = userAge;
    this.userSkinScore = userSkinScore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetectionAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is attached nowhere; with no parent the
    // inflater has no container to build layout parameters for the root from, and the caller is
    // left to add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetectionAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. A non-null parent
    // still lets the inflater create matching layout parameters for the root, while attaching is
    // done separately just below.
    View root = inflater.inflate(R.layout.fragment_detection_all, parent, false);
    // When attachToParent is true the parent must not be null, since addView is then called on it
    // directly.
    if (attachToParent) {
      // Adds the root as the last child of parent, before bind runs; bind searches only below the
      // root, so the order makes no difference to the lookups.
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout lacking a required id fails in the same
    // way as a view passed straight to bind.
    return bind(root);
  }

  @NonNull
  public static FragmentDetectionAllBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // A labelled block rather than a loop: each break jumps past the return to the throw at the
    // end, so the code after the block runs only when a lookup failed.
    missingId: {
      // Lookups run in a fixed order, and this order decides which id is reported when several are
      // missing: only the first one in this sequence ever appears in the message.
      id = R.id.advantageCareLayout;
      // findChildViewById is generic and looks among rootView's descendants; the type comes from
      // the assignment, so a view found under this id with a different class fails with a
      // ClassCastException here rather than returning null.
      CornerView advantageCareLayout = ViewBindings.findChildViewById(rootView, id);
      if (advantageCareLayout == null) {
        break missingId;
      }

      id = R.id.advantageCareLayout_goodImg;
      AppCompatImageView advantageCareLayoutGoodImg = ViewBindings.findChildViewById(rootView, id);
      if (advantageCareLayoutGoodImg == null) {
        break missingId;
      }

      id = R.id.advantageCareLayout_goodName;
      AppCompatTextView advantageCareLayoutGoodName = ViewBindings.findChildViewById(rootView, id);
      if (advantageCareLayoutGoodName == null) {
        break missingId;
      }

      id = R.id.advantageCareLayout_msg;
      AppCompatTextView advantageCareLayoutMsg = ViewBindings.findChildViewById(rootView, id);
      if (advantageCareLayoutMsg == null) {
        break missingId;
      }

      id = R.id.advantageCareLayout_name;
      AppCompatTextView advantageCareLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (advantageCareLayoutName == null) {
        break missingId;
      }

      id = R.id.advantageCareLayout_score;
      AppCompatTextView advantageCareLayoutScore = ViewBindings.findChildViewById(rootView, id);
      if (advantageCareLayoutScore == null) {
        break missingId;
      }

      id = R.id.advantage_classifyName;
      AppCompatTextView advantageClassifyName = ViewBindings.findChildViewById(rootView, id);
      if (advantageClassifyName == null) {
        break missingId;
      }

      id = R.id.advantage_score;
      AppCompatTextView advantageScore = ViewBindings.findChildViewById(rootView, id);
      if (advantageScore == null) {
        break missingId;
      }

      id = R.id.analysisResultsLayout;
      LinearLayoutCompat analysisResultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (analysisResultsLayout == null) {
        break missingId;
      }

      id = R.id.analysisResultsTxt;
      AppCompatTextView analysisResultsTxt = ViewBindings.findChildViewById(rootView, id);
      if (analysisResultsTxt == null) {
        break missingId;
      }

      id = R.id.beat;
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
      // Same pattern as the other lookups; a view with this id that is not a RecyclerView would
      // fail on this assignment, not later when the list is used.
      RecyclerView contrastRec = ViewBindings.findChildViewById(rootView, id);
      if (contrastRec == null) {
        break missingId;
      }

      id = R.id.myAdvantageLayout;
      LinearLayoutCompat myAdvantageLayout = ViewBindings.findChildViewById(rootView, id);
      if (myAdvantageLayout == null) {
        break missingId;
      }

      // From here on the three question groups are looked up in the same order as their fields and
      // constructor parameters: each CornerView comes before its five children, then the three
      // smaller layouts.
      id = R.id.questionCareLayout_01;
      CornerView questionCareLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (questionCareLayout01 == null) {
        break missingId;
      }

      id = R.id.questionCareLayout_01_goodImg;
      AppCompatImageView questionCareLayout01GoodImg = ViewBindings.findChildViewById(rootView, id);
      if (questionCareLayout01GoodImg == null) {
        break missingId;
      }

      id = R.id.questionCareLayout_01_goodName;
      AppCompatTextView questionCareLayout01GoodName = ViewBindings.findChildViewById(rootView, id);
      if (questionCareLayout01GoodName == null) {
        break missingId;
      }

      id = R.id.questionCareLayout_01_msg;
      AppCompatTextView questionCareLayout01Msg = ViewBindings.findChildViewById(rootView, id);
      if (questionCareLayout01Msg == null) {
        break missingId;
      }

      id = R.id.questionCareLayout_01_name;
      AppCompatTextView questionCareLayout01Name = ViewBindings.findChildViewById(rootView, id);
      if (questionCareLayout01Name == null) {
        break missingId;
      }

      id = R.id.questionCareLayout_01_score;
      AppCompatTextView questionCareLayout01Score = ViewBindings.findChildViewById(rootView, id);
      if (questionCareLayout01Score == null) {
        break missingId;
      }

      id = R.id.questionCareLayout_02;
      CornerView questionCareLayout02 = ViewBindings.findChildViewById(rootView, id);
      if (questionCareLayout02 == null) {
        break missingId;
      }

      id = R.id.questionCareLayout_02_goodImg;
      AppCompatImageView questionCareLayout02GoodImg = ViewBindings.findChildViewById(rootView, id);
      if (questionCareLayout02GoodImg == null) {
        break missingId;
      }

      id = R.id.questionCareLayout_02_goodName;
      AppCompatTextView questionCareLayout02GoodName = ViewBindings.findChildViewById(rootView, id);
      if (questionCareLayout02GoodName == null) {
        break missingId;
      }

      id = R.id.questionCareLayout_02_msg;
      AppCompatTextView questionCareLayout02Msg = ViewBindings.findChildViewById(rootView, id);
      if (questionCareLayout02Msg == null) {
        break missingId;
      }

      id = R.id.questionCareLayout_02_name;
      AppCompatTextView questionCareLayout02Name = ViewBindings.findChildViewById(rootView, id);
      if (questionCareLayout02Name == null) {
        break missingId;
      }

      id = R.id.questionCareLayout_02_score;
      AppCompatTextView questionCareLayout02Score = ViewBindings.findChildViewById(rootView, id);
      if (questionCareLayout02Score == null) {
        break missingId;
      }

      id = R.id.questionCareLayout_03;
      CornerView questionCareLayout03 = ViewBindings.findChildViewById(rootView, id);
      if (questionCareLayout03 == null) {
        break missingId;
      }

      id = R.id.questionCareLayout_03_goodImg;
      AppCompatImageView questionCareLayout03GoodImg = ViewBindings.findChildViewById(rootView, id);
      if (questionCareLayout03GoodImg == null) {
        break missingId;
      }

      id = R.id.questionCareLayout_03_goodName;
      AppCompatTextView questionCareLayout03GoodName = ViewBindings.findChildViewById(rootView, id);
      if (questionCareLayout03GoodName == null) {
        break missingId;
      }

      id = R.id.questionCareLayout_03_msg;
      AppCompatTextView questionCareLayout03Msg = ViewBindings.findChildViewById(rootView, id);
      if (questionCareLayout03Msg == null) {
        break missingId;
      }

      id = R.id.questionCareLayout_03_name;
      AppCompatTextView questionCareLayout03Name = ViewBindings.findChildViewById(rootView, id);
      if (questionCareLayout03Name == null) {
        break missingId;
      }

      id = R.id.questionCareLayout_03_score;
      AppCompatTextView questionCareLayout03Score = ViewBindings.findChildViewById(rootView, id);
      if (questionCareLayout03Score == null) {
        break missingId;
      }

      // The smaller question layouts follow, each container before its classifyName and score
      // views; a missing container stops the lookup before its children are searched.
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

      id = R.id.userAge;
      AppCompatTextView userAge = ViewBindings.findChildViewById(rootView, id);
      if (userAge == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all 46 views were found.
      id = R.id.userSkinScore;
      AppCompatTextView userSkinScore = ViewBindings.findChildViewById(rootView, id);
      if (userSkinScore == null) {
        break missingId;
      }

      // The only place the private constructor runs. The cast throws a ClassCastException if the
      // root is not a LinearLayoutCompat, and the argument list must keep the constructor's
      // parameter order exactly.
      return new FragmentDetectionAllBinding((LinearLayoutCompat) rootView, advantageCareLayout,
          advantageCareLayoutGoodImg, advantageCareLayoutGoodName, advantageCareLayoutMsg,
          advantageCareLayoutName, advantageCareLayoutScore, advantageClassifyName, advantageScore,
          analysisResultsLayout, analysisResultsTxt, beat, contrastLayout, contrastRec,
          myAdvantageLayout, questionCareLayout01, questionCareLayout01GoodImg,
          questionCareLayout01GoodName, questionCareLayout01Msg, questionCareLayout01Name,
          questionCareLayout01Score, questionCareLayout02, questionCareLayout02GoodImg,
          questionCareLayout02GoodName, questionCareLayout02Msg, questionCareLayout02Name,
          questionCareLayout02Score, questionCareLayout03, questionCareLayout03GoodImg,
          questionCareLayout03GoodName, questionCareLayout03Msg, questionCareLayout03Name,
          questionCareLayout03Score, questionLayout01, questionLayout01ClassifyName,
          questionLayout01Score, questionLayout02, questionLayout02ClassifyName,
          questionLayout02Score, questionLayout03, questionLayout03ClassifyName,
          questionLayout03Score, questionsLayout, scoreLayout, skinScoreBackImg, userAge,
          userSkinScore);
    }
    // Turns the numeric id into its full resource name, as package:type/entry; for a missing
    // R.id.beat the message reads "Missing required view with ID:
    // com.callevan.skinexamine:id/beat".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever gets a partly bound object; the
    // exception type is NullPointerException even though the cause is a layout that lacks an id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
