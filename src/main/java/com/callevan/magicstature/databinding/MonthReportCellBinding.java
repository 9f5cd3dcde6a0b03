/*
 * Provides typed access to the month_report_cell layout: a LinearLayout root containing three
 * RelativeLayouts, three TextViews and a plain View with the ID view_line. inflate turns the
 * layout resource into a view tree and passes its root to bind. bind resolves the seven children
 * by ID in declaration order and builds the binding only when all are present. A missing child
 * ends binding with a NullPointerException naming the first absent ID in that order, so callers
 * never receive a partly filled binding.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class MonthReportCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout go;

  @NonNull
  public final RelativeLayout relaContent;

  @NonNull
  public final RelativeLayout relaTitle;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textContentLabel;

  @NonNull
  public final TextView timelabel;

  /**
   * Typed only as View, so bind accepts any widget class at view_line; callers needing more than
   * View methods must cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameters mirror the fields one to one. bind passes the found views by position, and three of
   * them share the RelativeLayout type, so their order must stay in step with bind.
   */
  private MonthReportCellBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout go,
      @NonNull RelativeLayout relaContent, @NonNull RelativeLayout relaTitle,
      @NonNull TextView textContent, @NonNull TextView textContentLabel,
      @NonNull TextView timelabel, @NonNull View viewLine) {
    this.rootView = rootView;
    this.go = go;
    this.relaContent = relaContent;
    this.relaTitle = relaTitle;
    this.textContent = textContent;
    this.textContentLabel = textContentLabel;
    this.timelabel = timelabel;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthReportCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthReportCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the inflated LinearLayout root and not the
    // parent; when attachToParent is true, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.month_report_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthReportCellBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so the code after the labeled block can name whichever child was
    // missing.
    int id;
    missingId: {
      id = R.id.go;
      RelativeLayout go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.rela_content;
      RelativeLayout relaContent = ViewBindings.findChildViewById(rootView, id);
      if (relaContent == null) {
        break missingId;
      }

      id = R.id.rela_title;
      RelativeLayout relaTitle = ViewBindings.findChildViewById(rootView, id);
      if (relaTitle == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_content_label;
      TextView textContentLabel = ViewBindings.findChildViewById(rootView, id);
      if (textContentLabel == null) {
        break missingId;
      }

      id = R.id.timelabel;
      TextView timelabel = ViewBindings.findChildViewById(rootView, id);
      if (timelabel == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; casting the root to LinearLayout throws
      // ClassCastException if the layout's root is another type.
      return new MonthReportCellBinding((LinearLayout) rootView, go, relaContent, relaTitle,
          textContent, textContentLabel, timelabel, viewLine);
    }
    // For example, when text_content is absent but go, rela_content and rela_title exist, id is
    // R.id.text_content here, and the later IDs were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
