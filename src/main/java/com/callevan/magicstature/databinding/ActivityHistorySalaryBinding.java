/*
 * Wraps the activity_history_salary layout so its views can be used through typed fields instead
 * of repeated id lookups. The inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by id and then either returns an object holding all of them or
 * throws, naming the first id it could not find. The root must be a LinearLayout, because bind
 * casts it to one. The references are final, so they keep pointing at the same views for as long
 * as the object lives.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances are created only inside bind, and only after every lookup has returned a view, so each
 * public field below is non-null for the whole life of the object.
 */
public final class ActivityHistorySalaryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; every other field is a view found somewhere beneath
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backGround;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView salaryRatioStr;

  @NonNull
  public final TextView salaryStr;

  @NonNull
  public final TextView title;

  /**
   * Private, so callers cannot skip the null checks in bind; it only stores the references it is
   * given.
   */
  private ActivityHistorySalaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backGround, @NonNull ImageView flag, @NonNull ImageView ivBack,
      @NonNull RecyclerView listView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView salaryRatioStr, @NonNull TextView salaryStr, @NonNull TextView title) {
    this.rootView = rootView;
    this.backGround = backGround;
    this.flag = flag;
    this.ivBack = ivBack;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.salaryRatioStr = salaryRatioStr;
    this.salaryStr = salaryStr;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityHistorySalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistorySalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when a parent is supplied. The parent
    // still provides layout params, and the call returns the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_history_salary, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, because it is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistorySalaryBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this block while id still holds that view's id, which skips
    // the constructor call; the code after the block turns that id into the error message.
    missingId: {
      id = R.id.backGround;
      LinearLayout backGround = ViewBindings.findChildViewById(rootView, id);
      if (backGround == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.salaryRatioStr;
      TextView salaryRatioStr = ViewBindings.findChildViewById(rootView, id);
      if (salaryRatioStr == null) {
        break missingId;
      }

      id = R.id.salaryStr;
      TextView salaryStr = ViewBindings.findChildViewById(rootView, id);
      if (salaryStr == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires rootView to be the LinearLayout at the root of this layout; passing any
      // other view type throws ClassCastException here.
      return new ActivityHistorySalaryBinding((LinearLayout) rootView, backGround, flag, ivBack,
          listView, refreshLayout, salaryRatioStr, salaryStr, title);
    }
    // getResourceName returns the full name in the form package:id/entry. For example, if
    // backGround is found but flag is absent, id equals R.id.flag when the block exits, and the
    // message ends with ":id/flag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
