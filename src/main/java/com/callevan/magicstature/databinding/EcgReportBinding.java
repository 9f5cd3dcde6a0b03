/*
 * Holds typed references to the views of the ecg_report layout: a LinearLayout root, two
 * RecyclerView lists, four CornerView instances, a NavigationBar, an ImageView and five TextView
 * labels. Both inflate overloads pass the new root to bind. bind resolves every child by id and
 * builds the instance through the private constructor, so a binding a caller receives has all
 * fourteen fields set. A layout missing any of the ids fails in bind with an exception naming that
 * id, rather than producing a binding with a null field.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;

public final class EcgReportBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object that was passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ecgListView;

  @NonNull
  public final CornerView ecgRecord;

  @NonNull
  public final CornerView ecgRecord2;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final ImageView noContentTag;

  @NonNull
  public final TextView noContentText;

  @NonNull
  public final TextView subtitleEcg;

  @NonNull
  public final TextView subtitleTrendsEcg;

  @NonNull
  public final TextView titleEcg;

  @NonNull
  public final TextView titleTrendsEcg;

  @NonNull
  public final RecyclerView trendsEcgListView;

  @NonNull
  public final CornerView vipTypeBg;

  @NonNull
  public final CornerView vipTypeBg1;

  /**
   * Private, so bind is the only way to create a binding; it stores the references and does no
   * lookups or checks of its own.
   */
  private EcgReportBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView ecgListView,
      @NonNull CornerView ecgRecord, @NonNull CornerView ecgRecord2,
      @NonNull NavigationBar navigationBar, @NonNull ImageView noContentTag,
      @NonNull TextView noContentText, @NonNull TextView subtitleEcg,
      @NonNull TextView subtitleTrendsEcg, @NonNull TextView titleEcg,
      @NonNull TextView titleTrendsEcg, @NonNull RecyclerView trendsEcgListView,
      @NonNull CornerView vipTypeBg, @NonNull CornerView vipTypeBg1) {
    this.rootView = rootView;
    this.ecgListView = ecgListView;
    this.ecgRecord = ecgRecord;
    this.ecgRecord2 = ecgRecord2;
    this.navigationBar = navigationBar;
    this.noContentTag = noContentTag;
    this.noContentText = noContentText;
    this.subtitleEcg = subtitleEcg;
    this.subtitleTrendsEcg = subtitleTrendsEcg;
    this.titleEcg = titleEcg;
    this.titleTrendsEcg = titleTrendsEcg;
    this.trendsEcgListView = trendsEcgListView;
    this.vipTypeBg = vipTypeBg;
    this.vipTypeBg1 = vipTypeBg1;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use the
   * root as its concrete layout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater builds no layout params for the root, so the root's layout_
   * attributes from the XML are dropped until the caller adds it somewhere.
   */
  @NonNull
  public static EcgReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcgReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent is used only to build the root's layout params; inflating with
    // attach set would return parent instead of the layout root, which bind needs.
    View root = inflater.inflate(R.layout.ecg_report, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere; rootView must be a LinearLayout, or the cast in the
   * constructor call throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static EcgReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding that view's id; e.g. if
    // every view up to subtitleTrendsEcg is found but titleEcg is not, the exception message ends
    // in id/titleEcg and the later ids are never checked.
    missingId: {
      id = R.id.ecgListView;
      // findChildViewById searches the views below rootView, so each id must be on a descendant of
      // the root.
      RecyclerView ecgListView = ViewBindings.findChildViewById(rootView, id);
      if (ecgListView == null) {
        break missingId;
      }

      id = R.id.ecgRecord;
      CornerView ecgRecord = ViewBindings.findChildViewById(rootView, id);
      if (ecgRecord == null) {
        break missingId;
      }

      id = R.id.ecgRecord2;
      CornerView ecgRecord2 = ViewBindings.findChildViewById(rootView, id);
      if (ecgRecord2 == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.noContentTag;
      ImageView noContentTag = ViewBindings.findChildViewById(rootView, id);
      if (noContentTag == null) {
        break missingId;
      }

      id = R.id.noContentText;
      TextView noContentText = ViewBindings.findChildViewById(rootView, id);
      if (noContentText == null) {
        break missingId;
      }

      id = R.id.subtitleEcg;
      TextView subtitleEcg = ViewBindings.findChildViewById(rootView, id);
      if (subtitleEcg == null) {
        break missingId;
      }

      id = R.id.subtitleTrendsEcg;
      TextView subtitleTrendsEcg = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTrendsEcg == null) {
        break missingId;
      }

      id = R.id.titleEcg;
      TextView titleEcg = ViewBindings.findChildViewById(rootView, id);
      if (titleEcg == null) {
        break missingId;
      }

      id = R.id.titleTrendsEcg;
      TextView titleTrendsEcg = ViewBindings.findChildViewById(rootView, id);
      if (titleTrendsEcg == null) {
        break missingId;
      }

      id = R.id.trendsEcgListView;
      RecyclerView trendsEcgListView = ViewBindings.findChildViewById(rootView, id);
      if (trendsEcgListView == null) {
        break missingId;
      }

      id = R.id.vipTypeBg;
      CornerView vipTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (vipTypeBg == null) {
        break missingId;
      }

      id = R.id.vipTypeBg1;
      CornerView vipTypeBg1 = ViewBindings.findChildViewById(rootView, id);
      if (vipTypeBg1 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new EcgReportBinding((LinearLayout) rootView, ecgListView, ecgRecord, ecgRecord2,
          navigationBar, noContentTag, noContentText, subtitleEcg, subtitleTrendsEcg, titleEcg,
          titleTrendsEcg, trendsEcgListView, vipTypeBg, vipTypeBg1);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
