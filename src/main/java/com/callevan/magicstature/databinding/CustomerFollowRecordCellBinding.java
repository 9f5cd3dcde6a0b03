/*
 * Binds the views of the customer_follow_record_cell layout to typed fields under a
 * ConstraintLayout root. inflate builds the tree and calls bind, which finds twelve child views by
 * id and constructs the binding only when all are present; otherwise it throws, naming the first
 * missing id. Fields are final, so one binding stays tied to one inflated tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class CustomerFollowRecordCellBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field name and layout id differ here: bind looks this view up as R.id.btn_more.
   */
  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final TextView contentLabel;

  @NonNull
  public final TextView contentLabel2;

  /**
   * lineBottom and lineTop are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView numLabel;

  @NonNull
  public final LinearLayout oval;

  @NonNull
  public final TextView peopleLabel;

  @NonNull
  public final TextView timeBig;

  @NonNull
  public final TextView timeSmall;

  /**
   * Reached only from bind, after every lookup has returned non-null; arguments are positional, so
   * their order must match the call in bind.
   */
  private CustomerFollowRecordCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnMore, @NonNull TextView contentLabel, @NonNull TextView contentLabel2,
      @NonNull View lineBottom, @NonNull View lineTop, @NonNull RecyclerView listView,
      @NonNull TextView nameLabel, @NonNull TextView numLabel, @NonNull LinearLayout oval,
      @NonNull TextView peopleLabel, @NonNull TextView timeBig, @NonNull TextView timeSmall) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.contentLabel = contentLabel;
    this.contentLabel2 = contentLabel2;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.listView = listView;
    this.nameLabel = nameLabel;
    this.numLabel = numLabel;
    this.oval = oval;
    this.peopleLabel = peopleLabel;
    this.timeBig = timeBig;
    this.timeSmall = timeSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerFollowRecordCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerFollowRecordCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs;
    // attaching is done separately just below.
    View root = inflater.inflate(R.layout.customer_follow_record_cell, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerFollowRecordCellBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one not found breaks out with its id.
    int id;
    // On a break, control lands after this block with id naming the missing view; for example, if
    // btn_more is absent, no later lookup runs and the message names R.id.btn_more.
    missingId: {
      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.contentLabel;
      TextView contentLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.contentLabel2;
      TextView contentLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (contentLabel2 == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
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

      id = R.id.oval;
      LinearLayout oval = ViewBindings.findChildViewById(rootView, id);
      if (oval == null) {
        break missingId;
      }

      id = R.id.peopleLabel;
      TextView peopleLabel = ViewBindings.findChildViewById(rootView, id);
      if (peopleLabel == null) {
        break missingId;
      }

      id = R.id.timeBig;
      TextView timeBig = ViewBindings.findChildViewById(rootView, id);
      if (timeBig == null) {
        break missingId;
      }

      id = R.id.timeSmall;
      TextView timeSmall = ViewBindings.findChildViewById(rootView, id);
      if (timeSmall == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all twelve views are found.
      return new CustomerFollowRecordCellBinding((ConstraintLayout) rootView, btnMore, contentLabel,
          contentLabel2, lineBottom, lineTop, listView, nameLabel, numLabel, oval, peopleLabel,
          timeBig, timeSmall);
    }
    // Converts the int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
