/*
 * Binds the task_item layout, a CornerView root with twenty-three required descendants: sixteen
 * text views, five LinearLayout containers, one nested CornerView and one ImageView. bind looks
 * them up one by one in the alphabetical order of their field names, stops at the first absent id
 * and throws with that id's resource name. Only when every lookup succeeds does it pass all of
 * them to the private constructor. Callers then reach each view through a public final field that
 * is never null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class TaskItemBinding implements ViewBinding {
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final TextView contentLabel;

  @NonNull
  public final TextView createName;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final TextView dayLabel2;

  @NonNull
  public final TextView doIt;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final LinearLayout linArticle;

  @NonNull
  public final LinearLayout linDayThing;

  /**
   * linTask is a separate CornerView found under the root, not the root itself. The lookup skips
   * the root, so the layout must nest a second CornerView with the lin_task id.
   */
  @NonNull
  public final CornerView linTask;

  @NonNull
  public final TextView photoTitle;

  @NonNull
  public final ImageView photoUrl;

  @NonNull
  public final TextView relationNameStr;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView statusLabel2;

  @NonNull
  public final TextView taskCatalogStr;

  @NonNull
  public final TextView taskCatalogStr2;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView timeLabel2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  /**
   * Arguments are positional and sixteen of them share the TextView type. Swapping two in this
   * list or in the call from bind still compiles but wires labels to the wrong fields, so the
   * parameter, assignment and call orders must stay identical.
   */
  private TaskItemBinding(@NonNull CornerView rootView, @NonNull TextView contentLabel,
      @NonNull TextView createName, @NonNull TextView dayLabel, @NonNull TextView dayLabel2,
      @NonNull TextView doIt, @NonNull LinearLayout lin1, @NonNull LinearLayout lin2,
      @NonNull LinearLayout lin3, @NonNull LinearLayout linArticle,
      @NonNull LinearLayout linDayThing, @NonNull CornerView linTask, @NonNull TextView photoTitle,
      @NonNull ImageView photoUrl, @NonNull TextView relationNameStr, @NonNull TextView remark,
      @NonNull TextView statusLabel, @NonNull TextView statusLabel2,
      @NonNull TextView taskCatalogStr, @NonNull TextView taskCatalogStr2,
      @NonNull TextView timeLabel, @NonNull TextView timeLabel2, @NonNull TextView title,
      @NonNull TextView title2) {
    this.rootView = rootView;
    this.contentLabel = contentLabel;
    this.createName = createName;
    this.dayLabel = dayLabel;
    this.dayLabel2 = dayLabel2;
    this.doIt = doIt;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.linArticle = linArticle;
    this.linDayThing = linDayThing;
    this.linTask = linTask;
    this.photoTitle = photoTitle;
    this.photoUrl = photoUrl;
    this.relationNameStr = relationNameStr;
    this.remark = remark;
    this.statusLabel = statusLabel;
    this.statusLabel2 = statusLabel2;
    this.taskCatalogStr = taskCatalogStr;
    this.taskCatalogStr2 = taskCatalogStr2;
    this.timeLabel = timeLabel;
    this.timeLabel2 = timeLabel2;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes from the XML are ignored. The three-argument
    // overload with the intended parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached but against the parent gives the root layout params for that parent while
    // returning the root itself, which bind needs. attachToParent true with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if both dayLabel2 and title2 were absent, the chain stops at dayLabel2 because it
    // comes first. The error names only dayLabel2, and title2 is reported only once dayLabel2
    // exists.
    missingId: {
      id = R.id.contentLabel;
      TextView contentLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.createName;
      TextView createName = ViewBindings.findChildViewById(rootView, id);
      if (createName == null) {
        break missingId;
      }

      id = R.id.dayLabel;
      TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.dayLabel2;
      TextView dayLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel2 == null) {
        break missingId;
      }

      id = R.id.doIt;
      TextView doIt = ViewBindings.findChildViewById(rootView, id);
      if (doIt == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin3;
      LinearLayout lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      // Ids with underscores, such as lin_article, lin_day_thing and lin_task, map to camel-case
      // fields. The lookup must use the layout's exact id while the field uses the camel-case
      // form.
      id = R.id.lin_article;
      LinearLayout linArticle = ViewBindings.findChildViewById(rootView, id);
      if (linArticle == null) {
        break missingId;
      }

      id = R.id.lin_day_thing;
      LinearLayout linDayThing = ViewBindings.findChildViewById(rootView, id);
      if (linDayThing == null) {
        break missingId;
      }

      id = R.id.lin_task;
      CornerView linTask = ViewBindings.findChildViewById(rootView, id);
      if (linTask == null) {
        break missingId;
      }

      id = R.id.photoTitle;
      TextView photoTitle = ViewBindings.findChildViewById(rootView, id);
      if (photoTitle == null) {
        break missingId;
      }

      id = R.id.photoUrl;
      // Each lookup's declared type must match the class in the layout. A photoUrl view that is
      // not an ImageView passes the null check and fails with ClassCastException at this
      // assignment.
      ImageView photoUrl = ViewBindings.findChildViewById(rootView, id);
      if (photoUrl == null) {
        break missingId;
      }

      id = R.id.relationNameStr;
      TextView relationNameStr = ViewBindings.findChildViewById(rootView, id);
      if (relationNameStr == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.statusLabel2;
      TextView statusLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel2 == null) {
        break missingId;
      }

      id = R.id.taskCatalogStr;
      TextView taskCatalogStr = ViewBindings.findChildViewById(rootView, id);
      if (taskCatalogStr == null) {
        break missingId;
      }

      id = R.id.taskCatalogStr2;
      TextView taskCatalogStr2 = ViewBindings.findChildViewById(rootView, id);
      if (taskCatalogStr2 == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.timeLabel2;
      TextView timeLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast then requires the layout's
      // root to be a CornerView.
      return new TaskItemBinding((CornerView) rootView, contentLabel, createName, dayLabel,
          dayLabel2, doIt, lin1, lin2, lin3, linArticle, linDayThing, linTask, photoTitle, photoUrl,
          relationNameStr, remark, statusLabel, statusLabel2, taskCatalogStr, taskCatalogStr2,
          timeLabel, timeLabel2, title, title2);
    }
    // id still holds the constant of the lookup that failed, so getResourceName turns it into a
    // full name such as package:id/photoTitle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
