/*
 * Binds the customer_comments_cell layout, whose root is a LinearLayout, to final references for
 * its six named child views, including a RecyclerView and a second LinearLayout. inflate creates
 * the layout and always passes the new root to bind; bind finds each child by ID in a fixed order
 * and builds the binding only when all six exist, otherwise it throws with the name of the first
 * missing ID.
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

public final class CustomerCommentsCellBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; bind casts the top view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentContentText;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final ImageView customerHead;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout starBg;

  /**
   * Reached only from bind after all six lookups succeeded, so none of these fields is null.
   */
  private CustomerCommentsCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentContentText, @NonNull TextView commentTime,
      @NonNull ImageView customerHead, @NonNull TextView customerName,
      @NonNull RecyclerView listView, @NonNull LinearLayout starBg) {
    this.rootView = rootView;
    this.commentContentText = commentContentText;
    this.commentTime = commentTime;
    this.customerHead = customerHead;
    this.customerName = customerName;
    this.listView = listView;
    this.starBg = starBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerCommentsCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerCommentsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so that root is the inflated layout, not the parent that
    // LayoutInflater returns when attaching.
    View root = inflater.inflate(R.layout.customer_comments_cell, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerCommentsCellBinding bind(@NonNull View rootView) {
    // Looks up each child view in order; the first one missing is reported by its ID.
    int id;
    // A break leaves id at the ID just tried, which the code after the block turns into the error
    // message.
    missingId: {
      id = R.id.commentContentText;
      TextView commentContentText = ViewBindings.findChildViewById(rootView, id);
      if (commentContentText == null) {
        break missingId;
      }

      id = R.id.commentTime;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.customerHead;
      ImageView customerHead = ViewBindings.findChildViewById(rootView, id);
      if (customerHead == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.starBg;
      LinearLayout starBg = ViewBindings.findChildViewById(rootView, id);
      if (starBg == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails here after all children were found.
      return new CustomerCommentsCellBinding((LinearLayout) rootView, commentContentText,
          commentTime, customerHead, customerName, listView, starBg);
    }
    // If only starBg is missing, id is R.id.starBg and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
