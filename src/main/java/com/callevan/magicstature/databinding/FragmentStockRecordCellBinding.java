/*
 * Binds the fragment_stock_record_cell layout: labels for title, creation, staff, audit and remark
 * details, their LinearLayout rows and a divider view, all reached from a LinearLayout root. The
 * inflate overloads create the view and pass it to bind, which walks fifteen ids in a fixed order
 * and throws naming the first absent one. Every field is final and is filled only by the private
 * constructor after all lookups pass, so holders of a binding can read any field without null
 * checks.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class FragmentStockRecordCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * auditResult and textAudit are separate TextViews bound to different ids, auditResult and
   * text_audit, so writing to one leaves the other unchanged.
   */
  @NonNull
  public final TextView auditResult;

  @NonNull
  public final TextView createText;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final LinearLayout layoutAudit;

  @NonNull
  public final LinearLayout layoutCreate;

  @NonNull
  public final LinearLayout layoutRemark;

  @NonNull
  public final LinearLayout layoutStaff;

  /**
   * The id lin_goods_title is also used in the stock inventory goods layout. Lookups search only
   * under this root, so the two never clash.
   */
  @NonNull
  public final LinearLayout linGoodsTitle;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView reviewed;

  @NonNull
  public final TextView staffName;

  @NonNull
  public final TextView textAudit;

  @NonNull
  public final TextView textRemark;

  @NonNull
  public final TextView title;

  /**
   * viewLine is typed as plain View, giving access to base View methods only.
   */
  @NonNull
  public final View viewLine;

  /**
   * The constructor takes sixteen parameters in a fixed order, and bind must pass them in exactly
   * this order. Swapping two TextViews would still compile but show text in the wrong place.
   */
  private FragmentStockRecordCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView auditResult, @NonNull TextView createText, @NonNull TextView createTime,
      @NonNull LinearLayout layoutAudit, @NonNull LinearLayout layoutCreate,
      @NonNull LinearLayout layoutRemark, @NonNull LinearLayout layoutStaff,
      @NonNull LinearLayout linGoodsTitle, @NonNull TextView remark, @NonNull TextView reviewed,
      @NonNull TextView staffName, @NonNull TextView textAudit, @NonNull TextView textRemark,
      @NonNull TextView title, @NonNull View viewLine) {
    this.rootView = rootView;
    this.auditResult = auditResult;
    this.createText = createText;
    this.createTime = createTime;
    this.layoutAudit = layoutAudit;
    this.layoutCreate = layoutCreate;
    this.layoutRemark = layoutRemark;
    this.layoutStaff = layoutStaff;
    this.linGoodsTitle = linGoodsTitle;
    this.remark = remark;
    this.reviewed = reviewed;
    this.staffName = staffName;
    this.textAudit = textAudit;
    this.textRemark = textRemark;
    this.title = title;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockRecordCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout parameters from the XML are dropped until a
    // container supplies new ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockRecordCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind always receives the cell's own root and
    // not parent.
    View root = inflater.inflate(R.layout.fragment_stock_record_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockRecordCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the lookup in progress. For example, when the first nine views exist and reviewed
    // is absent, the break leaves id as R.id.reviewed and the message names it.
    missingId: {
      id = R.id.auditResult;
      TextView auditResult = ViewBindings.findChildViewById(rootView, id);
      if (auditResult == null) {
        break missingId;
      }

      // Ids mix underscore and camel case, such as create_text next to createTime, and each field
      // name follows the Java form of its id.
      id = R.id.create_text;
      TextView createText = ViewBindings.findChildViewById(rootView, id);
      if (createText == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.layout_audit;
      LinearLayout layoutAudit = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudit == null) {
        break missingId;
      }

      id = R.id.layout_create;
      LinearLayout layoutCreate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreate == null) {
        break missingId;
      }

      id = R.id.layout_remark;
      LinearLayout layoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.layout_staff;
      LinearLayout layoutStaff = ViewBindings.findChildViewById(rootView, id);
      if (layoutStaff == null) {
        break missingId;
      }

      id = R.id.lin_goods_title;
      LinearLayout linGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (linGoodsTitle == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.reviewed;
      TextView reviewed = ViewBindings.findChildViewById(rootView, id);
      if (reviewed == null) {
        break missingId;
      }

      id = R.id.staffName;
      TextView staffName = ViewBindings.findChildViewById(rootView, id);
      if (staffName == null) {
        break missingId;
      }

      id = R.id.text_audit;
      TextView textAudit = ViewBindings.findChildViewById(rootView, id);
      if (textAudit == null) {
        break missingId;
      }

      id = R.id.text_remark;
      TextView textRemark = ViewBindings.findChildViewById(rootView, id);
      if (textRemark == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The instance is built only after all fifteen lookups succeed, so no partly bound object
      // escapes.
      return new FragmentStockRecordCellBinding((LinearLayout) rootView, auditResult, createText,
          createTime, layoutAudit, layoutCreate, layoutRemark, layoutStaff, linGoodsTitle, remark,
          reviewed, staffName, textAudit, textRemark, title, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers that catch IllegalStateException or
    // similar will not intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
