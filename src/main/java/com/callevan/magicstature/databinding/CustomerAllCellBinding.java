/*
 * Wraps an inflated customer_all_cell view tree, keeping the RelativeLayout root and 27 child
 * views (18 TextViews, 7 ImageViews and 2 LinearLayouts) as public final fields. inflate creates
 * the tree from R.layout.customer_all_cell and hands it to bind, while bind alone can adopt a tree
 * obtained some other way. bind looks up every child by id beneath the root and either returns a
 * fully populated instance or throws. Code holding a binding can therefore read any field without
 * a null check, and each field is set once in the private constructor and never reassigned.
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

/**
 * A view binding class for the customer_all_cell layout file. Provided members include
 * the following:
 * <ul>
 *   <li>Reference to the root view
 *   <li>Views that had IDs set on them in the XML
 * </ul>
 */
public final class CustomerAllCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agaLabel;

  @NonNull
  public final ImageView beautyVip;

  @NonNull
  public final ImageView callMessage;

  @NonNull
  public final ImageView callPhone;

  @NonNull
  public final ImageView check;

  @NonNull
  public final LinearLayout contractBg;

  @NonNull
  public final TextView customerFrom;

  @NonNull
  public final TextView dieyi;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView jianfei;

  @NonNull
  public final TextView jianfeijiankang;

  @NonNull
  public final TextView jianfeijujian;

  @NonNull
  public final TextView jianfeiyangsheng;

  @NonNull
  public final TextView jujian;

  /**
   * Named from the layout id lin_parnter with the underscore dropped and the next letter
   * capitalised; skiller1Role and skiller2Role come from skiller1_role and skiller2_role the same
   * way.
   */
  @NonNull
  public final LinearLayout linParnter;

  @NonNull
  public final TextView meirong;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final TextView shortcutTips;

  @NonNull
  public final TextView skiller1;

  @NonNull
  public final TextView skiller1Role;

  @NonNull
  public final TextView skiller2;

  @NonNull
  public final TextView skiller2Role;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView weightVip;

  @NonNull
  public final TextView yangsheng;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private CustomerAllCellBinding(@NonNull RelativeLayout rootView, @NonNull TextView agaLabel,
      @NonNull ImageView beautyVip, @NonNull ImageView callMessage, @NonNull ImageView callPhone,
      @NonNull ImageView check, @NonNull LinearLayout contractBg, @NonNull TextView customerFrom,
      @NonNull TextView dieyi, @NonNull ImageView headImage, @NonNull TextView jianfei,
      @NonNull TextView jianfeijiankang, @NonNull TextView jianfeijujian,
      @NonNull TextView jianfeiyangsheng, @NonNull TextView jujian,
      @NonNull LinearLayout linParnter, @NonNull TextView meirong, @NonNull TextView phoneLabel,
      @NonNull ImageView sexImage, @NonNull TextView shortcutTips, @NonNull TextView skiller1,
      @NonNull TextView skiller1Role, @NonNull TextView skiller2, @NonNull TextView skiller2Role,
      @NonNull TextView statusLabel, @NonNull TextView userName, @NonNull ImageView weightVip,
      @NonNull TextView yangsheng) {
    this.rootView = rootView;
    this.agaLabel = agaLabel;
    this.beautyVip = beautyVip;
    this.callMessage = callMessage;
    this.callPhone = callPhone;
    this.check = check;
    this.contractBg = contractBg;
    this.customerFrom = customerFrom;
    this.dieyi = dieyi;
    this.headImage = headImage;
    this.jianfei = jianfei;
    this.jianfeijiankang = jianfeijiankang;
    this.jianfeijujian = jianfeijujian;
    this.jianfeiyangsheng = jianfeiyangsheng;
    this.jujian = jujian;
    this.linParnter = linParnter;
    this.meirong = meirong;
    this.phoneLabel = phoneLabel;
    this.sexImage = sexImage;
    this.shortcutTips = shortcutTips;
    this.skiller1 = skiller1;
    this.skiller1Role = skiller1Role;
    this.skiller2 = skiller2;
    this.skiller2Role = skiller2Role;
    this.statusLabel = statusLabel;
    this.userName = userName;
    this.weightVip = weightVip;
    this.yangsheng = yangsheng;
  }

  /**
   * Returns the exact view passed to bind, narrowed to RelativeLayout from the View type declared
   * by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params from the XML are
   * not resolved against any container.
   */
  @NonNull
  public static CustomerAllCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it with no
   * check.
   */
  @NonNull
  public static CustomerAllCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when the caller asks for it; parent is still passed so the
    // root gets layout params suited to it, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.customer_all_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CustomerAllCellBinding.bind(root);
  }

  /**
   * Works on a root from inflate or from any other source; each of the 27 lookups searches the
   * descendants of rootView by id.
   */
  @NonNull
  public static CustomerAllCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // The lookups run in the fixed order below and stop at the first miss; id is reassigned before
    // each one, so after a break it names exactly the view that was not found. For example, if
    // callPhone and check are both absent, the break happens at callPhone and check is never
    // searched.
    missingId: {
      id = R.id.agaLabel;
      // findChildViewById returns whatever type the receiving variable declares without checking
      // it, so a view with this id that is not a TextView throws ClassCastException here rather
      // than breaking to the error.
      TextView agaLabel = ViewBindings.findChildViewById(rootView, id);
      if (agaLabel == null) {
        break missingId;
      }

      id = R.id.beautyVip;
      ImageView beautyVip = ViewBindings.findChildViewById(rootView, id);
      if (beautyVip == null) {
        break missingId;
      }

      id = R.id.callMessage;
      ImageView callMessage = ViewBindings.findChildViewById(rootView, id);
      if (callMessage == null) {
        break missingId;
      }

      id = R.id.callPhone;
      ImageView callPhone = ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.contractBg;
      LinearLayout contractBg = ViewBindings.findChildViewById(rootView, id);
      if (contractBg == null) {
        break missingId;
      }

      id = R.id.customerFrom;
      TextView customerFrom = ViewBindings.findChildViewById(rootView, id);
      if (customerFrom == null) {
        break missingId;
      }

      id = R.id.dieyi;
      TextView dieyi = ViewBindings.findChildViewById(rootView, id);
      if (dieyi == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.jianfei;
      TextView jianfei = ViewBindings.findChildViewById(rootView, id);
      if (jianfei == null) {
        break missingId;
      }

      id = R.id.jianfeijiankang;
      TextView jianfeijiankang = ViewBindings.findChildViewById(rootView, id);
      if (jianfeijiankang == null) {
        break missingId;
      }

      id = R.id.jianfeijujian;
      TextView jianfeijujian = ViewBindings.findChildViewById(rootView, id);
      if (jianfeijujian == null) {
        break missingId;
      }

      id = R.id.jianfeiyangsheng;
      TextView jianfeiyangsheng = ViewBindings.findChildViewById(rootView, id);
      if (jianfeiyangsheng == null) {
        break missingId;
      }

      id = R.id.jujian;
      TextView jujian = ViewBindings.findChildViewById(rootView, id);
      if (jujian == null) {
        break missingId;
      }

      id = R.id.lin_parnter;
      LinearLayout linParnter = ViewBindings.findChildViewById(rootView, id);
      if (linParnter == null) {
        break missingId;
      }

      id = R.id.meirong;
      TextView meirong = ViewBindings.findChildViewById(rootView, id);
      if (meirong == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.sexImage;
      ImageView sexImage = ViewBindings.findChildViewById(rootView, id);
      if (sexImage == null) {
        break missingId;
      }

      id = R.id.shortcutTips;
      TextView shortcutTips = ViewBindings.findChildViewById(rootView, id);
      if (shortcutTips == null) {
        break missingId;
      }

      id = R.id.skiller1;
      TextView skiller1 = ViewBindings.findChildViewById(rootView, id);
      if (skiller1 == null) {
        break missingId;
      }

      id = R.id.skiller1_role;
      TextView skiller1Role = ViewBindings.findChildViewById(rootView, id);
      if (skiller1Role == null) {
        break missingId;
      }

      id = R.id.skiller2;
      TextView skiller2 = ViewBindings.findChildViewById(rootView, id);
      if (skiller2 == null) {
        break missingId;
      }

      id = R.id.skiller2_role;
      TextView skiller2Role = ViewBindings.findChildViewById(rootView, id);
      if (skiller2Role == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.weightVip;
      ImageView weightVip = ViewBindings.findChildViewById(rootView, id);
      if (weightVip == null) {
        break missingId;
      }

      id = R.id.yangsheng;
      TextView yangsheng = ViewBindings.findChildViewById(rootView, id);
      if (yangsheng == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout runs only after all 27 children are found, so a
      // root of another type fails with ClassCastException rather than the missing-view error. The
      // arguments are positional and must follow the constructor's parameter order.
      return new CustomerAllCellBinding((RelativeLayout) rootView, agaLabel, beautyVip, callMessage,
          callPhone, check, contractBg, customerFrom, dieyi, headImage, jianfei, jianfeijiankang,
          jianfeijujian, jianfeiyangsheng, jujian, linParnter, meirong, phoneLabel, sexImage,
          shortcutTips, skiller1, skiller1Role, skiller2, skiller2Role, statusLabel, userName,
          weightVip, yangsheng);
    }
    // getResourceName turns the failing numeric id back into its full package:type/entry name for
    // the message; it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a missing view surfaces at bind time, not on
    // the first later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
