/*
 * Binds the activity_question_detail layout to typed references for eight of its views under a
 * LinearLayout root. inflate builds the view tree from that resource and hands the root to bind.
 * bind resolves the eight ids one by one and constructs the binding only if none is missing;
 * otherwise the first absent id is converted to its resource name and thrown. The fields are final
 * and set once, so an existing binding always refers to the same views of one inflated tree.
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
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityQuestionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bad;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout good;

  @NonNull
  public final ImageView imgBad;

  @NonNull
  public final ImageView imgGood;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView title;

  /**
   * bad and good are both LinearLayout, imgBad and imgGood both ImageView, and content, share and
   * title all TextView. The argument order in bind must therefore match this list exactly, since a
   * swap within a type still compiles.
   */
  private ActivityQuestionDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bad,
      @NonNull TextView content, @NonNull LinearLayout good, @NonNull ImageView imgBad,
      @NonNull ImageView imgGood, @NonNull NavigationBar navigationBar, @NonNull TextView share,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bad = bad;
    this.content = content;
    this.good = good;
    this.imgBad = imgBad;
    this.imgGood = imgGood;
    this.navigationBar = navigationBar;
    this.share = share;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the return value is the layout root, not parent. parent still
    // supplies LayoutParams for the root, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order. If bad and content are found but good is not, id holds
      // R.id.good at the break and the remaining five ids are not searched.
      id = R.id.bad;
      LinearLayout bad = ViewBindings.findChildViewById(rootView, id);
      if (bad == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.good;
      LinearLayout good = ViewBindings.findChildViewById(rootView, id);
      if (good == null) {
        break missingId;
      }

      id = R.id.img_bad;
      ImageView imgBad = ViewBindings.findChildViewById(rootView, id);
      if (imgBad == null) {
        break missingId;
      }

      id = R.id.img_good;
      ImageView imgGood = ViewBindings.findChildViewById(rootView, id);
      if (imgGood == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups pass; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityQuestionDetailBinding((LinearLayout) rootView, bad, content, good, imgBad,
          imgGood, navigationBar, share, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
