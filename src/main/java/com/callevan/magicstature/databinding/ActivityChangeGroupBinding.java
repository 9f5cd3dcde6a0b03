/*
 * Binds the views of the activity_change_group layout to 21 typed public fields under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind, which looks up each
 * child by id in a fixed order. If every lookup succeeds, bind hands all 21 views to the private
 * constructor. At the first null it stops and throws with that id's resource name, so a caller
 * only ever gets a binding whose fields are all non-null. Field names follow the ids, with
 * underscores turned into camel case, e.g. ed_skiller1 gives edSkiller1 and lin_out_count gives
 * linOutCount.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ActivityChangeGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout changeShop;

  @NonNull
  public final EditText edSkiller1;

  @NonNull
  public final EditText edSkiller2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linOutCount;

  @NonNull
  public final LinearLayout linOutGroup;

  @NonNull
  public final LinearLayout linOutPerson;

  @NonNull
  public final RecyclerView listView2;

  @NonNull
  public final RelativeLayout mask;

  /**
   * Typed as RelativeLayout here, unlike the NavigationBar fields of other bindings; the view
   * under this id in this layout must be a RelativeLayout or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final TextView outCount;

  @NonNull
  public final TextView outGroup;

  @NonNull
  public final TextView outPerson;

  @NonNull
  public final TextView save;

  @NonNull
  public final LinearLayout selectEmploer;

  @NonNull
  public final LinearLayout selectEmploer2;

  @NonNull
  public final TextView titleLabel;

  /**
   * The view0 to view3 fields are typed as plain View, so any view type under those ids is
   * accepted.
   */
  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Parameters arrive in the same order bind finds them and are stored as they are; the
   * constructor is private, so bind is the only way to create a binding.
   */
  private ActivityChangeGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout changeShop, @NonNull EditText edSkiller1, @NonNull EditText edSkiller2,
      @NonNull ImageView ivBack, @NonNull LinearLayout linOutCount,
      @NonNull LinearLayout linOutGroup, @NonNull LinearLayout linOutPerson,
      @NonNull RecyclerView listView2, @NonNull RelativeLayout mask,
      @NonNull RelativeLayout navigationBar, @NonNull TextView outCount, @NonNull TextView outGroup,
      @NonNull TextView outPerson, @NonNull TextView save, @NonNull LinearLayout selectEmploer,
      @NonNull LinearLayout selectEmploer2, @NonNull TextView titleLabel, @NonNull View view0,
      @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.changeShop = changeShop;
    this.edSkiller1 = edSkiller1;
    this.edSkiller2 = edSkiller2;
    this.ivBack = ivBack;
    this.linOutCount = linOutCount;
    this.linOutGroup = linOutGroup;
    this.linOutPerson = linOutPerson;
    this.listView2 = listView2;
    this.mask = mask;
    this.navigationBar = navigationBar;
    this.outCount = outCount;
    this.outGroup = outGroup;
    this.outPerson = outPerson;
    this.save = save;
    this.selectEmploer = selectEmploer;
    this.selectEmploer2 = selectEmploer2;
    this.titleLabel = titleLabel;
    this.view0 = view0;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, since an attaching inflate would return
    // parent instead of the new root; the manual addView below does the attaching, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_change_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so a break leaves id naming exactly the view
      // that was null.
      id = R.id.changeShop;
      LinearLayout changeShop = ViewBindings.findChildViewById(rootView, id);
      if (changeShop == null) {
        break missingId;
      }

      // The id here is ed_skiller1, while the field is edSkiller1; renaming the id in the layout
      // breaks this line, not the field.
      id = R.id.ed_skiller1;
      EditText edSkiller1 = ViewBindings.findChildViewById(rootView, id);
      if (edSkiller1 == null) {
        break missingId;
      }

      id = R.id.ed_skiller2;
      EditText edSkiller2 = ViewBindings.findChildViewById(rootView, id);
      if (edSkiller2 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The lin_out_count, lin_out_group and lin_out_person ids map to linOutCount, linOutGroup
      // and linOutPerson.
      id = R.id.lin_out_count;
      LinearLayout linOutCount = ViewBindings.findChildViewById(rootView, id);
      if (linOutCount == null) {
        break missingId;
      }

      id = R.id.lin_out_group;
      LinearLayout linOutGroup = ViewBindings.findChildViewById(rootView, id);
      if (linOutGroup == null) {
        break missingId;
      }

      id = R.id.lin_out_person;
      LinearLayout linOutPerson = ViewBindings.findChildViewById(rootView, id);
      if (linOutPerson == null) {
        break missingId;
      }

      id = R.id.listView2;
      RecyclerView listView2 = ViewBindings.findChildViewById(rootView, id);
      if (listView2 == null) {
        break missingId;
      }

      id = R.id.mask;
      RelativeLayout mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      // findChildViewById is generic, so the cast to RelativeLayout happens on this assignment,
      // not inside the lookup.
      RelativeLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.outCount;
      TextView outCount = ViewBindings.findChildViewById(rootView, id);
      if (outCount == null) {
        break missingId;
      }

      id = R.id.outGroup;
      TextView outGroup = ViewBindings.findChildViewById(rootView, id);
      if (outGroup == null) {
        break missingId;
      }

      id = R.id.outPerson;
      TextView outPerson = ViewBindings.findChildViewById(rootView, id);
      if (outPerson == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.selectEmploer;
      LinearLayout selectEmploer = ViewBindings.findChildViewById(rootView, id);
      if (selectEmploer == null) {
        break missingId;
      }

      id = R.id.selectEmploer2;
      LinearLayout selectEmploer2 = ViewBindings.findChildViewById(rootView, id);
      if (selectEmploer2 == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.view0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only after all 21 lookups return non-null.
      return new ActivityChangeGroupBinding((ConstraintLayout) rootView, changeShop, edSkiller1,
          edSkiller2, ivBack, linOutCount, linOutGroup, linOutPerson, listView2, mask, navigationBar,
          outCount, outGroup, outPerson, save, selectEmploer, selectEmploer2, titleLabel, view0,
          view1, view2, view3);
    }
    // For example, if only view3 is absent, every earlier check passes, id holds R.id.view3, and
    // the message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
