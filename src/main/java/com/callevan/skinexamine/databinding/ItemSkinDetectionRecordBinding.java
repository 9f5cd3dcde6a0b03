/*
 * Binds the item_skin_detection_record layout, rooted at a CornerView, to ten typed views. They
 * are three question name labels, three matching score labels numbered 01 to 03, a report number,
 * a report time, a skin photo and a suggestion text. inflate creates the tree and passes it to
 * bind. bind looks up each child by ID in a fixed order and builds the binding only when all ten
 * are found, and otherwise throws with the first one missing. The object then keeps the same
 * references to the tree it was bound to.
 */
package com.callevan.skinexamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.skinexamine.R;
import com.callevan.skinexamine.view.CornerView;

public final class ItemSkinDetectionRecordBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the given view to CornerView, so the layout's top element must be
   * of that type.
   */
  @NonNull
  private final CornerView rootView;

  /**
   * Name and score labels are separate fields paired only by their numeric suffix, so the 01 name
   * goes with the 01 score; this class holds no other link between them.
   */
  @NonNull
  public final AppCompatTextView itemSkinDetectionRecordQuestionName01;

  @NonNull
  public final AppCompatTextView itemSkinDetectionRecordQuestionName02;

  @NonNull
  public final AppCompatTextView itemSkinDetectionRecordQuestionName03;

  @NonNull
  public final AppCompatTextView itemSkinDetectionRecordQuestionScore01;

  @NonNull
  public final AppCompatTextView itemSkinDetectionRecordQuestionScore02;

  @NonNull
  public final AppCompatTextView itemSkinDetectionRecordQuestionScore03;

  @NonNull
  public final AppCompatTextView itemSkinDetectionRecordReportNumber;

  @NonNull
  public final AppCompatTextView itemSkinDetectionRecordReportTime;

  @NonNull
  public final AppCompatImageView itemSkinDetectionRecordSkinPhoto;

  @NonNull
  public final AppCompatTextView itemSkinDetectionRecordSuggestion;

  private ItemSkinDetectionRecordBinding(@NonNull CornerView rootView,
      @NonNull AppCompatTextView itemSkinDetectionRecordQuestionName01,
      @NonNull AppCompatTextView itemSkinDetectionRecordQuestionName02,
      @NonNull AppCompatTextView itemSkinDetectionRecordQuestionName03,
      @NonNull AppCompatTextView itemSkinDetectionRecordQuestionScore01,
      @NonNull AppCompatTextView itemSkinDetectionRecordQuestionScore02,
      @NonNull AppCompatTextView itemSkinDetectionRecordQuestionScore03,
      @NonNull AppCompatTextView itemSkinDetectionRecordReportNumber,
      @NonNull AppCompatTextView itemSkinDetectionRecordReportTime,
      @NonNull AppCompatImageView itemSkinDetectionRecordSkinPhoto,
      @NonNull AppCompatTextView itemSkinDetectionRecordSuggestion) {
    this.rootView = rootView;
    this.itemSkinDetectionRecordQuestionName01 = itemSkinDetectionRecordQuestionName01;
    this.itemSkinDetectionRecordQuestionName02 = itemSkinDetectionRecordQuestionName02;
    this.itemSkinDetectionRecordQuestionName03 = itemSkinDetectionRecordQuestionName03;
    this.itemSkinDetectionRecordQuestionScore01 = itemSkinDetectionRecordQuestionScore01;
    this.itemSkinDetectionRecordQuestionScore02 = itemSkinDetectionRecordQuestionScore02;
    this.itemSkinDetectionRecordQuestionScore03 = itemSkinDetectionRecordQuestionScore03;
    this.itemSkinDetectionRecordReportNumber = itemSkinDetectionRecordReportNumber;
    this.itemSkinDetectionRecordReportTime = itemSkinDetectionRecordReportTime;
    this.itemSkinDetectionRecordSkinPhoto = itemSkinDetectionRecordSkinPhoto;
    this.itemSkinDetectionRecordSuggestion = itemSkinDetectionRecordSuggestion;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container-specific layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static ItemSkinDetectionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and then attaches through addView; a true attachToParent with a null
   * parent fails at that call.
   */
  @NonNull
  public static ItemSkinDetectionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skin_detection_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only after all ten lookups succeed, so none of the public fields of a returned binding
   * is null.
   */
  @NonNull
  public static ItemSkinDetectionRecordBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing child view.
    int id;
    missingId: {
      // The three names are searched before the three scores, then the report number, time, photo
      // and suggestion. With questionName03 and questionScore01 both missing, the break comes at
      // questionName03 and only that ID is reported.
      id = R.id.itemSkinDetectionRecord_questionName01;
      AppCompatTextView itemSkinDetectionRecordQuestionName01 = ViewBindings.findChildViewById(rootView, id);
      if (itemSkinDetectionRecordQuestionName01 == null) {
        break missingId;
      }

      id = R.id.itemSkinDetectionRecord_questionName02;
      AppCompatTextView itemSkinDetectionRecordQuestionName02 = ViewBindings.findChildViewById(rootView, id);
      if (itemSkinDetectionRecordQuestionName02 == null) {
        break missingId;
      }

      id = R.id.itemSkinDetectionRecord_questionName03;
      AppCompatTextView itemSkinDetectionRecordQuestionName03 = ViewBindings.findChildViewById(rootView, id);
      if (itemSkinDetectionRecordQuestionName03 == null) {
        break missingId;
      }

      id = R.id.itemSkinDetectionRecord_questionScore01;
      AppCompatTextView itemSkinDetectionRecordQuestionScore01 = ViewBindings.findChildViewById(rootView, id);
      if (itemSkinDetectionRecordQuestionScore01 == null) {
        break missingId;
      }

      id = R.id.itemSkinDetectionRecord_questionScore02;
      AppCompatTextView itemSkinDetectionRecordQuestionScore02 = ViewBindings.findChildViewById(rootView, id);
      if (itemSkinDetectionRecordQuestionScore02 == null) {
        break missingId;
      }

      id = R.id.itemSkinDetectionRecord_questionScore03;
      AppCompatTextView itemSkinDetectionRecordQuestionScore03 = ViewBindings.findChildViewById(rootView, id);
      if (itemSkinDetectionRecordQuestionScore03 == null) {
        break missingId;
      }

      // Every question label has been found by this point, so a failure from here on can only name
      // one of the remaining four views.
      id = R.id.itemSkinDetectionRecord_reportNumber;
      AppCompatTextView itemSkinDetectionRecordReportNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemSkinDetectionRecordReportNumber == null) {
        break missingId;
      }

      id = R.id.itemSkinDetectionRecord_reportTime;
      AppCompatTextView itemSkinDetectionRecordReportTime = ViewBindings.findChildViewById(rootView, id);
      if (itemSkinDetectionRecordReportTime == null) {
        break missingId;
      }

      id = R.id.itemSkinDetectionRecord_skinPhoto;
      AppCompatImageView itemSkinDetectionRecordSkinPhoto = ViewBindings.findChildViewById(rootView, id);
      if (itemSkinDetectionRecordSkinPhoto == null) {
        break missingId;
      }

      id = R.id.itemSkinDetectionRecord_suggestion;
      AppCompatTextView itemSkinDetectionRecordSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (itemSkinDetectionRecordSuggestion == null) {
        break missingId;
      }

      // The CornerView cast happens only once every child exists, so a root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new ItemSkinDetectionRecordBinding((CornerView) rootView,
          itemSkinDetectionRecordQuestionName01, itemSkinDetectionRecordQuestionName02,
          itemSkinDetectionRecordQuestionName03, itemSkinDetectionRecordQuestionScore01,
          itemSkinDetectionRecordQuestionScore02, itemSkinDetectionRecordQuestionScore03,
          itemSkinDetectionRecordReportNumber, itemSkinDetectionRecordReportTime,
          itemSkinDetectionRecordSkinPhoto, itemSkinDetectionRecordSuggestion);
    }
    // Only a break reaches here; getResourceName maps the ID left in id to the resource's full
    // name, which forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
