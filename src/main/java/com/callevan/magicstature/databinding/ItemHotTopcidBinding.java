/*
 * Holds typed references to the views of the item_hot_topcid layout. Both inflate overloads build
 * that layout and pass its root to bind, which can also be called on a view that already exists.
 * bind finds the eight required children by ID and hands them, with the root cast to LinearLayout,
 * to the private constructor, so a binding exists only when every reference is non-null.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ItemHotTopcidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView excitedNum;

  @NonNull
  public final ImageView imageTopcid;

  @NonNull
  public final ImageView imageToplist;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView topcidContent;

  @NonNull
  public final TextView topcidPageview;

  @NonNull
  public final TextView topcidTitle;

  /**
   * Private, so bind is the only caller; it stores the references unchecked because bind has
   * already rejected nulls.
   */
  private ItemHotTopcidBinding(@NonNull LinearLayout rootView, @NonNull TextView excitedNum,
      @NonNull ImageView imageTopcid, @NonNull ImageView imageToplist,
      @NonNull RelativeLayout layoutContent, @NonNull RelativeLayout layoutTop,
      @NonNull TextView topcidContent, @NonNull TextView topcidPageview,
      @NonNull TextView topcidTitle) {
    this.rootView = rootView;
    this.excitedNum = excitedNum;
    this.imageTopcid = imageTopcid;
    this.imageToplist = imageToplist;
    this.layoutContent = layoutContent;
    this.layoutTop = layoutTop;
    this.topcidContent = topcidContent;
    this.topcidPageview = topcidPageview;
    this.topcidTitle = topcidTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotTopcidBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is attached nowhere and gets no layout params from a container,
    // so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotTopcidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build layout params for the root; attaching is left
    // to the step below, and a null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_hot_topcid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotTopcidBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed check breaks out of this labeled block, skipping the return and reaching the throw
    // with id still set to the ID that failed; checks run in alphabetical order of ID name, so if
    // image_topcid and topcid_title were both absent, only image_topcid would be named.
    missingId: {
      id = R.id.excited_num;
      TextView excitedNum = ViewBindings.findChildViewById(rootView, id);
      if (excitedNum == null) {
        break missingId;
      }

      id = R.id.image_topcid;
      ImageView imageTopcid = ViewBindings.findChildViewById(rootView, id);
      if (imageTopcid == null) {
        break missingId;
      }

      id = R.id.image_toplist;
      ImageView imageToplist = ViewBindings.findChildViewById(rootView, id);
      if (imageToplist == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.topcid_content;
      TextView topcidContent = ViewBindings.findChildViewById(rootView, id);
      if (topcidContent == null) {
        break missingId;
      }

      id = R.id.topcid_pageview;
      TextView topcidPageview = ViewBindings.findChildViewById(rootView, id);
      if (topcidPageview == null) {
        break missingId;
      }

      id = R.id.topcid_title;
      TextView topcidTitle = ViewBindings.findChildViewById(rootView, id);
      if (topcidTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even after every
      // child was found.
      return new ItemHotTopcidBinding((LinearLayout) rootView, excitedNum, imageTopcid,
          imageToplist, layoutContent, layoutTop, topcidContent, topcidPageview, topcidTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
