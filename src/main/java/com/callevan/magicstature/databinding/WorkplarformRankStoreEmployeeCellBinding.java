/*
 * Wraps the inflated workplarform_rank_store_employee_cell layout, with a LinearLayout root and
 * seven child views, in a holder of final typed fields. Callers get an instance from one of the
 * two inflate overloads or straight from bind. Either way, bind looks up the children in
 * declaration order and throws on the first one it cannot find. The result is a binding that is
 * fully populated or never returned at all.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class WorkplarformRankStoreEmployeeCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View achievementBlue;

  @NonNull
  public final View achievementGray;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView numLabel;

  @NonNull
  public final ImageView rankImg;

  @NonNull
  public final TextView rankText;

  /**
   * Reachable only from bind, which guarantees that every argument is non-null.
   */
  private WorkplarformRankStoreEmployeeCellBinding(@NonNull LinearLayout rootView,
      @NonNull View achievementBlue, @NonNull View achievementGray,
      @NonNull FrameLayout frameLayout, @NonNull TextView nameLabel, @NonNull TextView numLabel,
      @NonNull ImageView rankImg, @NonNull TextView rankText) {
    this.rootView = rootView;
    this.achievementBlue = achievementBlue;
    this.achievementGray = achievementGray;
    this.frameLayout = frameLayout;
    this.nameLabel = nameLabel;
    this.numLabel = numLabel;
    this.rankImg = rankImg;
    this.rankText = rankText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, so the caller, not this class, decides where it sits in
    // the hierarchy.
    return rootView;
  }

  @NonNull
  public static WorkplarformRankStoreEmployeeCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkplarformRankStoreEmployeeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value equal to the layout root rather
    // than the parent. The following addView then attaches it when asked.
    View root = inflater.inflate(R.layout.workplarform_rank_store_employee_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkplarformRankStoreEmployeeCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    // The labeled block turns any failed lookup into a single jump to the error path below.
    // Because id is assigned just before each search, it always names the view that was missing.
    // For example, a layout lacking only rank_img gets through the first five lookups and leaves
    // id at R.id.rank_img.
    missingId: {
      id = R.id.achievement_blue;
      View achievementBlue = ViewBindings.findChildViewById(rootView, id);
      if (achievementBlue == null) {
        break missingId;
      }

      id = R.id.achievement_gray;
      View achievementGray = ViewBindings.findChildViewById(rootView, id);
      if (achievementGray == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      // The expected class per lookup is set by the local variable's type. A view with a matching
      // ID but a different class fails with ClassCastException, not with the missing-view error.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.numLabel;
      TextView numLabel = ViewBindings.findChildViewById(rootView, id);
      if (numLabel == null) {
        break missingId;
      }

      id = R.id.rank_img;
      ImageView rankImg = ViewBindings.findChildViewById(rootView, id);
      if (rankImg == null) {
        break missingId;
      }

      id = R.id.rank_text;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind fails with ClassCastException for any other root
      // type, after all children have been checked.
      return new WorkplarformRankStoreEmployeeCellBinding((LinearLayout) rootView, achievementBlue,
          achievementGray, frameLayout, nameLabel, numLabel, rankImg, rankText);
    }
    // The exception message carries the resource entry name, such as package:id/rank_img, instead
    // of the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
