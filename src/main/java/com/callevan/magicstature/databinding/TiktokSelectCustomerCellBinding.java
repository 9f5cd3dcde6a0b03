/*
 * Holds typed references to ten child views of one cell layout whose root is a CornerView. Both
 * inflate overloads build the view tree from that layout and pass its root to bind. bind finds
 * each required child by id before the private constructor stores them. If any child is absent,
 * binding stops with an exception naming its resource, so an instance exists only when all ten
 * were found.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class TiktokSelectCustomerCellBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to CornerView, so a root of another type fails with a
   * ClassCastException instead of producing a binding.
   */
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final TextView agaLabel;

  @NonNull
  public final TextView belongStore;

  @NonNull
  public final TextView groupInfo;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView remarkLabel;

  @NonNull
  public final ImageView selectedButton;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final TextView storeInfo;

  @NonNull
  public final TextView userName;

  private TiktokSelectCustomerCellBinding(@NonNull CornerView rootView, @NonNull TextView agaLabel,
      @NonNull TextView belongStore, @NonNull TextView groupInfo, @NonNull ImageView headImage,
      @NonNull TextView phoneLabel, @NonNull TextView remarkLabel,
      @NonNull ImageView selectedButton, @NonNull ImageView sexImage, @NonNull TextView storeInfo,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.agaLabel = agaLabel;
    this.belongStore = belongStore;
    this.groupInfo = groupInfo;
    this.headImage = headImage;
    this.phoneLabel = phoneLabel;
    this.remarkLabel = remarkLabel;
    this.selectedButton = selectedButton;
    this.sexImage = sexImage;
    this.storeInfo = storeInfo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static TiktokSelectCustomerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only to supply layout params, with attach forced false;
   * addView then attaches the root when attachToParent is true, and the same root is bound either
   * way.
   */
  @NonNull
  public static TiktokSelectCustomerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tiktok_select_customer_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these ids, such as a recycled row view, not only one
   * fresh from inflate.
   */
  @NonNull
  public static TiktokSelectCustomerCellBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and reports its id below.
    int id;
    // id is reassigned before each lookup, so at a break it holds exactly the id that failed; if
    // agaLabel and belongStore are found but groupInfo is not, id equals R.id.groupInfo and the
    // message names that resource.
    missingId: {
      id = R.id.agaLabel;
      TextView agaLabel = ViewBindings.findChildViewById(rootView, id);
      if (agaLabel == null) {
        break missingId;
      }

      id = R.id.belong_store;
      TextView belongStore = ViewBindings.findChildViewById(rootView, id);
      if (belongStore == null) {
        break missingId;
      }

      id = R.id.groupInfo;
      TextView groupInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupInfo == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.remarkLabel;
      TextView remarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (remarkLabel == null) {
        break missingId;
      }

      id = R.id.selectedButton;
      ImageView selectedButton = ViewBindings.findChildViewById(rootView, id);
      if (selectedButton == null) {
        break missingId;
      }

      id = R.id.sexImage;
      ImageView sexImage = ViewBindings.findChildViewById(rootView, id);
      if (sexImage == null) {
        break missingId;
      }

      id = R.id.storeInfo;
      TextView storeInfo = ViewBindings.findChildViewById(rootView, id);
      if (storeInfo == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new TiktokSelectCustomerCellBinding((CornerView) rootView, agaLabel, belongStore,
          groupInfo, headImage, phoneLabel, remarkLabel, selectedButton, sexImage, storeInfo,
          userName);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
