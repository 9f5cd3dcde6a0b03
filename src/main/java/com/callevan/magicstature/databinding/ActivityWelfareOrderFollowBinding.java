/*
 * Binds the views of the activity_welfare_order_follow layout to typed fields. Both inflate
 * overloads inflate without attaching, add the root to the parent if asked, then call bind. bind
 * looks up each required child in field order, throws with the first missing id's resource name,
 * and otherwise builds the object through the private constructor. The root must be a
 * LinearLayout.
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
import com.callevan.magicstature.view.NavigationBar;

/**
 * Instances come only from inflate or bind; all fields are final and set once.
 */
public final class ActivityWelfareOrderFollowBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so a layout with another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final TextView expressCompany;

  @NonNull
  public final TextView expressCopy;

  @NonNull
  public final TextView expressNumber;

  @NonNull
  public final TextView finishTime;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final RecyclerView listView;

  /**
   * Typed as the app's NavigationBar, so the view with id navigationBar must be that class or a
   * subclass.
   */
  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  /**
   * Argument order in bind must match this parameter order; many parameters share a type, so a
   * swap compiles yet binds the wrong view.
   */
  private ActivityWelfareOrderFollowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createTime, @NonNull TextView deliveryTime,
      @NonNull TextView expressCompany, @NonNull TextView expressCopy,
      @NonNull TextView expressNumber, @NonNull TextView finishTime, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull RecyclerView listView, @NonNull NavigationBar navigationBar, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.deliveryTime = deliveryTime;
    this.expressCompany = expressCompany;
    this.expressCopy = expressCopy;
    this.expressNumber = expressNumber;
    this.finishTime = finishTime;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  /**
   * Returns the root typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelfareOrderFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are dropped during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareOrderFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.activity_welfare_order_follow, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelfareOrderFollowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // On a null lookup, break skips the return; id then holds the id that failed. Example: if img3
    // is absent, img1 and img2 resolve, id becomes R.id.img3, and the thrown message names img3.
    missingId: {
      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.deliveryTime;
      TextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      // The snake_case id express_company maps to the field expressCompany.
      id = R.id.express_company;
      TextView expressCompany = ViewBindings.findChildViewById(rootView, id);
      if (expressCompany == null) {
        break missingId;
      }

      id = R.id.express_copy;
      TextView expressCopy = ViewBindings.findChildViewById(rootView, id);
      if (expressCopy == null) {
        break missingId;
      }

      id = R.id.express_number;
      TextView expressNumber = ViewBindings.findChildViewById(rootView, id);
      if (expressNumber == null) {
        break missingId;
      }

      id = R.id.finishTime;
      TextView finishTime = ViewBindings.findChildViewById(rootView, id);
      if (finishTime == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      // Shares the id listView with the detail binding; the search stays under this root, so the
      // two layouts do not interfere.
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // Passing this check means all sixteen children were found.
      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup succeeds.
      return new ActivityWelfareOrderFollowBinding((LinearLayout) rootView, createTime, deliveryTime,
          expressCompany, expressCopy, expressNumber, finishTime, img1, img2, img3, img4, listView,
          navigationBar, text1, text2, text3, text4);
    }
    // The id is turned into its full resource name for the message, and NullPointerException is
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
