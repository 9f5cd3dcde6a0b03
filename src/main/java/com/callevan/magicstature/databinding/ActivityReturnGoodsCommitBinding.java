/*
 * Holds typed references to the views of the activity_return_goods_commit layout, so callers use
 * fields instead of looking views up by id. There are two ways in: inflate builds the view tree
 * from the layout and passes it to bind, or a caller hands an existing tree straight to bind. bind
 * looks up all fifteen child views in field order. It then either builds the object in one step or
 * throws, naming the first id it could not find. Once built, every field is final and non-null.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityReturnGoodsCommitBinding implements ViewBinding {
  /**
   * The layout's top view. It is kept private and exposed only through getRoot, and bind requires
   * it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView commitBtn;

  /**
   * Typed as a plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linReturnAmount;

  @NonNull
  public final LinearLayout linReturnType;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView personInfo;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final TextView reasonLabel;

  @NonNull
  public final LinearLayout reasonLin;

  @NonNull
  public final EditText remark;

  @NonNull
  public final EditText returnMoney;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView typeLabel;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityReturnGoodsCommitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull ImageView commitBtn, @NonNull View divider,
      @NonNull LinearLayout linReturnAmount, @NonNull LinearLayout linReturnType,
      @NonNull RecyclerView listView, @NonNull NavigationBar navigationBar,
      @NonNull TextView personInfo, @NonNull RecyclerView photoList, @NonNull TextView reasonLabel,
      @NonNull LinearLayout reasonLin, @NonNull EditText remark, @NonNull EditText returnMoney,
      @NonNull TextView tips, @NonNull TextView typeLabel) {
    this.rootView = rootView;
    this.address = address;
    this.commitBtn = commitBtn;
    this.divider = divider;
    this.linReturnAmount = linReturnAmount;
    this.linReturnType = linReturnType;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.personInfo = personInfo;
    this.photoList = photoList;
    this.reasonLabel = reasonLabel;
    this.reasonLin = reasonLin;
    this.remark = remark;
    this.returnMoney = returnMoney;
    this.tips = tips;
    this.typeLabel = typeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnGoodsCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnGoodsCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent and
    // still return the root itself. Passing true would make it return parent, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.activity_return_goods_commit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnGoodsCommitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The id is stored before each lookup, so a break leaves id naming the view that failed.
      // This order decides which id is reported when several views are missing.
      id = R.id.address;
      // The lookup's result is cast to the local's type on assignment, so a view of another class
      // under this id throws ClassCastException rather than returning null.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.commitBtn;
      ImageView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lin_return_amount;
      LinearLayout linReturnAmount = ViewBindings.findChildViewById(rootView, id);
      if (linReturnAmount == null) {
        break missingId;
      }

      id = R.id.lin_return_type;
      LinearLayout linReturnType = ViewBindings.findChildViewById(rootView, id);
      if (linReturnType == null) {
        break missingId;
      }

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

      id = R.id.person_info;
      TextView personInfo = ViewBindings.findChildViewById(rootView, id);
      if (personInfo == null) {
        break missingId;
      }

      id = R.id.photoList;
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.reasonLabel;
      TextView reasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (reasonLabel == null) {
        break missingId;
      }

      id = R.id.reason_lin;
      LinearLayout reasonLin = ViewBindings.findChildViewById(rootView, id);
      if (reasonLin == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.return_money;
      EditText returnMoney = ViewBindings.findChildViewById(rootView, id);
      if (returnMoney == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.typeLabel;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new ActivityReturnGoodsCommitBinding((ConstraintLayout) rootView, address, commitBtn,
          divider, linReturnAmount, linReturnType, listView, navigationBar, personInfo, photoList,
          reasonLabel, reasonLin, remark, returnMoney, tips, typeLabel);
    }
    // id still holds the value set before the failing lookup. For example, if address is found but
    // commitBtn is not, the message names commitBtn's id in the package:type/name form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
