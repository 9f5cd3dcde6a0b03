/*
 * Connects the health record screen's layout to typed view fields so callers never repeat id
 * lookups. Both inflate overloads build the tree from R.layout.activity_health_record and pass its
 * root to bind. bind finds the nine required children, stops at the first absent one, and
 * otherwise hands all ten views to the private constructor. The object then holds them in final
 * fields for its lifetime, and getRoot yields the LinearLayout to install as the screen's content.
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

public final class ActivityHealthRecordBinding implements ViewBinding {
  /**
   * The outermost view, reachable only through getRoot; it is typed LinearLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyAge;

  @NonNull
  public final TextView bodyType;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final ImageView iconBodyAge;

  @NonNull
  public final ImageView iconBodyType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView time;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityHealthRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView bodyAge,
      @NonNull TextView bodyType, @NonNull LinearLayout head, @NonNull ImageView iconBodyAge,
      @NonNull ImageView iconBodyType, @NonNull ImageView ivBack,
      @NonNull RecyclerView listView, @NonNull TextView score, @NonNull TextView time) {
    this.rootView = rootView;
    this.bodyAge = bodyAge;
    this.bodyType = bodyType;
    this.head = head;
    this.iconBodyAge = iconBodyAge;
    this.iconBodyType = iconBodyType;
    this.ivBack = ivBack;
    this.listView = listView;
    this.score = score;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container; use the
    // three-argument form when it will sit inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take the root's layout parameters from parent
    // while leaving attachment to the next step; when attachToParent is true, parent must be
    // non-null for addView to succeed.
    View root = inflater.inflate(R.layout.activity_health_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup leave with a single break, and id still holds the
    // value tried last, so the code after the block knows which view was absent.
    missingId: {
      id = R.id.body_age;
      // findChildViewById searches the views below rootView, not rootView itself.
      TextView bodyAge = ViewBindings.findChildViewById(rootView, id);
      if (bodyAge == null) {
        break missingId;
      }

      id = R.id.body_type;
      TextView bodyType = ViewBindings.findChildViewById(rootView, id);
      if (bodyType == null) {
        break missingId;
      }

      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.icon_body_age;
      ImageView iconBodyAge = ViewBindings.findChildViewById(rootView, id);
      if (iconBodyAge == null) {
        break missingId;
      }

      id = R.id.icon_body_type;
      ImageView iconBodyType = ViewBindings.findChildViewById(rootView, id);
      if (iconBodyType == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top view is a LinearLayout; any other root type
      // ends in a ClassCastException here even when every child was found.
      return new ActivityHealthRecordBinding((LinearLayout) rootView, bodyAge, bodyType, head,
          iconBodyAge, iconBodyType, ivBack, listView, score, time);
    }
    // getResourceName turns the integer id into its package-qualified name, so an absent score
    // view gives a message ending in id/score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
