/*
 * Binds the activity_modou_shop layout, whose root is a ConstraintLayout holding a header, a back
 * image, a TabLayout, a tabs container, a tips text and a ViewPager. inflate builds the tree and
 * passes it to bind; bind looks up the six views in a fixed order, constructs the object only if
 * all are present and otherwise throws with the first missing ID's name. Fields stay fixed after
 * construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callevan.magicstature.R;

public final class ActivityModouShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All six public fields are final, set once by the private constructor and guaranteed non-null
   * by bind's checks.
   */
  @NonNull
  public final LinearLayout head;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final TextView tips;

  @NonNull
  public final ViewPager viewPager;

  private ActivityModouShopBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout head,
      @NonNull ImageView ivBack, @NonNull TabLayout tabView, @NonNull LinearLayout tabs,
      @NonNull TextView tips, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.head = head;
    this.ivBack = ivBack;
    this.tabView = tabView;
    this.tabs = tabs;
    this.tips = tips;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModouShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModouShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, which bind needs; a true
    // attachToParent requires a non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_modou_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModouShopBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the exception below can name the missing view.
    int id;
    // Example: if ivBack is missing, head is found, id is left at R.id.ivBack, and tabView, tabs,
    // tips and viewPager are never looked up before the throw.
    missingId: {
      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabView;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.tabs;
      LinearLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast then requires the root itself to be
      // a ConstraintLayout.
      return new ActivityModouShopBinding((ConstraintLayout) rootView, head, ivBack, tabView, tabs,
          tips, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
