/*
 * Binds the rank_cell layout, giving typed access to one image view and four text views under a
 * RelativeLayout root. Inflation goes through inflate into bind, and bind can also wrap a root
 * that was inflated elsewhere. bind looks up each child by ID, aborts at the first one that is
 * absent with an exception naming it, and otherwise builds the binding holding all five
 * references.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callevan.magicstature.R;

public final class RankCellBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast to RelativeLayout in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView rank2Label;

  private RankCellBinding(@NonNull RelativeLayout rootView, @NonNull ImageView head,
      @NonNull TextView money, @NonNull TextView name, @NonNull TextView rank,
      @NonNull TextView rank2Label) {
    this.rootView = rootView;
    this.head = head;
    this.money = money;
    this.name = name;
    this.rank = rank;
    this.rank2Label = rank2Label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself; a parent only contributes layout
    // params here.
    View root = inflater.inflate(R.layout.rank_cell, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankCellBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.head;
      ImageView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = rootView.findViewById(id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.rank2Label;
      TextView rank2Label = rootView.findViewById(id);
      if (rank2Label == null) {
        break missingId;
      }

      // Reached after all five lookups; casting a root that is not a RelativeLayout throws
      // ClassCastException.
      return new RankCellBinding((RelativeLayout) rootView, head, money, name, rank, rank2Label);
    }
    // The break leaves id at the missing view's ID; getResourceName turns it into the readable
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
