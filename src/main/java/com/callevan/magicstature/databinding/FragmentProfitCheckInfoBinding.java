/*
 * Gives typed access to the twelve views of the fragment_profit_check_info layout: seven
 * TextViews, three LinearLayouts, a RecyclerView and a WebView. inflate inflates the layout and
 * hands its root to bind, which resolves every view by id in a fixed order and passes them all to
 * the private constructor. The first failed lookup stops bind and raises an exception naming that
 * id, so a returned binding has every field set. Its root, returned by getRoot, is a FrameLayout.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class FragmentProfitCheckInfoBinding implements ViewBinding {
  /**
   * Root view of the layout; bind obtains it by casting the view passed in to FrameLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field below is set once in the constructor from a lookup in bind that has already
   * been checked for null.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final LinearLayout linGoodsTitle;

  @NonNull
  public final LinearLayout linImg;

  @NonNull
  public final LinearLayout linPayInfo;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView staffName;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  private FragmentProfitCheckInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView content,
      @NonNull TextView createTime, @NonNull LinearLayout linGoodsTitle,
      @NonNull LinearLayout linImg, @NonNull LinearLayout linPayInfo,
      @NonNull RecyclerView listView, @NonNull TextView payMoney, @NonNull TextView payTime,
      @NonNull TextView remark, @NonNull TextView staffName, @NonNull TextView title,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.content = content;
    this.createTime = createTime;
    this.linGoodsTitle = linGoodsTitle;
    this.linImg = linImg;
    this.linPayInfo = linPayInfo;
    this.listView = listView;
    this.payMoney = payMoney;
    this.payTime = payTime;
    this.remark = remark;
    this.staffName = staffName;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfitCheckInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfitCheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive root's layout params from parent;
    // attaching happens separately below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_profit_check_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfitCheckInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Twelve lookups run in declaration order. If, for example, lin_img and webView are both
    // missing, the break at lin_img leaves id at R.id.lin_img and the later lookups never run.
    missingId: {
      id = R.id.content;;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.createTime;;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.lin_goods_title;;
      LinearLayout linGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (linGoodsTitle == null) {
        break missingId;
      }

      id = R.id.lin_img;;
      LinearLayout linImg = ViewBindings.findChildViewById(rootView, id);
      if (linImg == null) {
        break missingId;
      }

      id = R.id.lin_pay_info;;
      LinearLayout linPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (linPayInfo == null) {
        break missingId;
      }

      id = R.id.listView;;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.payMoney;;
      TextView payMoney = ViewBindings.findChildViewById(rootView, id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.payTime;;
      TextView payTime = ViewBindings.findChildViewById(rootView, id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.remark;;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.staffName;;
      TextView staffName = ViewBindings.findChildViewById(rootView, id);
      if (staffName == null) {
        break missingId;
      }

      id = R.id.title;;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentProfitCheckInfoBinding((FrameLayout) rootView, content, createTime,
          linGoodsTitle, linImg, linPayInfo, listView, payMoney, payTime, remark, staffName, title,
          webView);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, so
    // the failure names the layout id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception marks a required view as absent, so a layout that lacks any one of these
    // twelve ids cannot be bound at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
