/*
 * Keeps typed references to the fifteen required child views of the activity_equipment_manage
 * layout, including a RecyclerView and a SmartRefreshLayout from the refresh library, under a
 * LinearLayout root. The single-argument inflate delegates to the three-argument form. That form
 * inflates the layout, attaches it to the parent only on request, and then calls bind. bind checks
 * each ID in turn and builds the instance only when all fifteen are present; otherwise it throws
 * with the name of the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityEquipmentManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView btnPay;

  @NonNull
  public final LinearLayout linBtn;

  @NonNull
  public final LinearLayout linInfo;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView moneyLabel;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relTips;

  @NonNull
  public final TextView serviceDate;

  @NonNull
  public final ImageView skip;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final ImageView storeImg;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView tips;

  /**
   * The constructor is private and reached only from bind, so each argument here has already been
   * checked as non-null.
   */
  private ActivityEquipmentManageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImage, @NonNull ImageView btnPay, @NonNull LinearLayout linBtn,
      @NonNull LinearLayout linInfo, @NonNull RecyclerView listView, @NonNull TextView moneyLabel,
      @NonNull NavigationBar navigationBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout relTips, @NonNull TextView serviceDate, @NonNull ImageView skip,
      @NonNull TextView statusLabel, @NonNull ImageView storeImg, @NonNull TextView storeName,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.btnPay = btnPay;
    this.linBtn = linBtn;
    this.linInfo = linInfo;
    this.listView = listView;
    this.moneyLabel = moneyLabel;
    this.navigationBar = navigationBar;
    this.refreshLayout = refreshLayout;
    this.relTips = relTips;
    this.serviceDate = serviceDate;
    this.skip = skip;
    this.statusLabel = statusLabel;
    this.storeImg = storeImg;
    this.storeName = storeName;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipmentManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the LayoutInflater applies no parent layout parameters to the root.
    // Attributes on the root that depend on a parent are therefore not used until a container
    // supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquipmentManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root itself. Attaching, when
    // requested, happens through the explicit addView call that follows.
    View root = inflater.inflate(R.layout.activity_equipment_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipmentManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its ID in id, then breaks out of the labelled block on null.
      // After a break, id identifies the view that is missing. For example, if lin_info is absent,
      // the four lookups before it succeed and the exception names lin_info.
      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      ImageView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.lin_btn;
      LinearLayout linBtn = ViewBindings.findChildViewById(rootView, id);
      if (linBtn == null) {
        break missingId;
      }

      id = R.id.lin_info;
      LinearLayout linInfo = ViewBindings.findChildViewById(rootView, id);
      if (linInfo == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.moneyLabel;
      TextView moneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (moneyLabel == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // The result is assigned to the refresh library's layout type. A view found under this ID
      // with a different class throws ClassCastException at this assignment, not the missing-view
      // exception.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rel_tips;
      RelativeLayout relTips = ViewBindings.findChildViewById(rootView, id);
      if (relTips == null) {
        break missingId;
      }

      id = R.id.serviceDate;
      TextView serviceDate = ViewBindings.findChildViewById(rootView, id);
      if (serviceDate == null) {
        break missingId;
      }

      id = R.id.skip;
      ImageView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.store_img;
      ImageView storeImg = ViewBindings.findChildViewById(rootView, id);
      if (storeImg == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // This point is reached only after all fifteen lookups succeed. The cast requires the layout
      // root to be a LinearLayout, which getRoot then returns.
      return new ActivityEquipmentManageBinding((LinearLayout) rootView, arrowImage, btnPay, linBtn,
          linInfo, listView, moneyLabel, navigationBar, refreshLayout, relTips, serviceDate, skip,
          statusLabel, storeImg, storeName, tips);
    }
    // This code runs only after a break. getResourceName converts the stored numeric ID into a
    // readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
