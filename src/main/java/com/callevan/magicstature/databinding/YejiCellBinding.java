/*
 * Wraps a cell layout with a LinearLayout root that holds five TextViews, a nested LinearLayout
 * and a RecyclerView, giving each a typed field. The inflate overloads produce the view tree and
 * pass it to bind, which must find all seven children before it builds the binding. Nothing here
 * sets text or gives the RecyclerView an adapter; the binding only holds references.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class YejiCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView incomeName;

  @NonNull
  public final LinearLayout linList;

  /**
   * Exposed as a RecyclerView, so the view with this id in the layout must be a RecyclerView or a
   * subclass of it.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView skillerName;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView yeji;

  private YejiCellBinding(@NonNull LinearLayout rootView, @NonNull TextView incomeName,
      @NonNull LinearLayout linList, @NonNull RecyclerView listView,
      @NonNull TextView skillerName, @NonNull TextView timeLabel, @NonNull TextView userName,
      @NonNull TextView yeji) {
    this.rootView = rootView;
    this.incomeName = incomeName;
    this.linList = linList;
    this.listView = listView;
    this.skillerName = skillerName;
    this.timeLabel = timeLabel;
    this.userName = userName;
    this.yeji = yeji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YejiCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and nothing attached, and the root's layout attributes have
    // no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YejiCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's layout parameters to the root without
    // attaching it. Attaching happens below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.yeji_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YejiCellBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Seven lookups run in order, and the block ends in a return, so control reaches the code
    // after it only through a break. If incomeName and linList are found but listView is not, id
    // holds R.id.listView and the exception names it.
    missingId: {
      id = R.id.incomeName;
      TextView incomeName = ViewBindings.findChildViewById(rootView, id);
      if (incomeName == null) {
        break missingId;
      }

      id = R.id.lin_list;
      LinearLayout linList = ViewBindings.findChildViewById(rootView, id);
      if (linList == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.skillerName;
      TextView skillerName = ViewBindings.findChildViewById(rootView, id);
      if (skillerName == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.yeji;
      TextView yeji = ViewBindings.findChildViewById(rootView, id);
      if (yeji == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast.
      return new YejiCellBinding((LinearLayout) rootView, incomeName, linList, listView, skillerName,
          timeLabel, userName, yeji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
