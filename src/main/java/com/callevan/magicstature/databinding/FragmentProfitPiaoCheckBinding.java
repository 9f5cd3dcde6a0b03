/*
 * Gives typed access to the nine views of the fragment_profit_piao_check layout: six TextViews,
 * two LinearLayouts and the RecyclerView listViewLogisticsCertificate. The inflate overloads
 * inflate the layout and hand the root to bind. bind resolves each view by id in the order the
 * fields are declared and passes them to the private constructor. It throws on the first id it
 * cannot find, so a returned binding has every field set, and getRoot returns the root
 * LinearLayout.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class FragmentProfitPiaoCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field and id keep the capitalised name LogisticsCertificateTitle, unlike the camel-cased
   * fields beside it.
   */
  @NonNull
  public final TextView LogisticsCertificateTitle;

  /**
   * Bound from id delivery_time; underscores in an id map to the camel-case field name, as with
   * lin_check_info and lin_send_info.
   */
  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final LinearLayout linCheckInfo;

  @NonNull
  public final LinearLayout linSendInfo;

  @NonNull
  public final RecyclerView listViewLogisticsCertificate;

  @NonNull
  public final TextView personName;

  @NonNull
  public final TextView piao;

  @NonNull
  public final TextView remarkLabel;

  @NonNull
  public final TextView timeLabel;

  private FragmentProfitPiaoCheckBinding(@NonNull LinearLayout rootView,
      @NonNull TextView LogisticsCertificateTitle, @NonNull TextView deliveryTime,
      @NonNull LinearLayout linCheckInfo, @NonNull LinearLayout linSendInfo,
      @NonNull RecyclerView listViewLogisticsCertificate, @NonNull TextView personName,
      @NonNull TextView piao, @NonNull TextView remarkLabel, @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.LogisticsCertificateTitle = LogisticsCertificateTitle;
    this.deliveryTime = deliveryTime;
    this.linCheckInfo = linCheckInfo;
    this.linSendInfo = linSendInfo;
    this.listViewLogisticsCertificate = listViewLogisticsCertificate;
    this.personName = personName;
    this.piao = piao;
    this.remarkLabel = remarkLabel;
    this.timeLabel = timeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfitPiaoCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfitPiaoCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives root layout params from parent. It is then
    // added only if attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_profit_piao_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfitPiaoCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Nine lookups run in declaration order. When, say, only personName and timeLabel are missing,
    // the break at personName leaves id at R.id.personName, so the exception names that id and
    // timeLabel is never checked.
    missingId: {
      id = R.id.LogisticsCertificateTitle;;
      TextView LogisticsCertificateTitle = ViewBindings.findChildViewById(rootView, id);
      if (LogisticsCertificateTitle == null) {
        break missingId;
      }

      id = R.id.delivery_time;;
      TextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.lin_check_info;;
      LinearLayout linCheckInfo = ViewBindings.findChildViewById(rootView, id);
      if (linCheckInfo == null) {
        break missingId;
      }

      id = R.id.lin_send_info;;
      LinearLayout linSendInfo = ViewBindings.findChildViewById(rootView, id);
      if (linSendInfo == null) {
        break missingId;
      }

      id = R.id.listViewLogisticsCertificate;;
      RecyclerView listViewLogisticsCertificate = ViewBindings.findChildViewById(rootView, id);
      if (listViewLogisticsCertificate == null) {
        break missingId;
      }

      id = R.id.personName;;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.piao;;
      TextView piao = ViewBindings.findChildViewById(rootView, id);
      if (piao == null) {
        break missingId;
      }

      id = R.id.remarkLabel;;
      TextView remarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (remarkLabel == null) {
        break missingId;
      }

      id = R.id.timeLabel;;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was given a root of another
      // type.
      return new FragmentProfitPiaoCheckBinding((LinearLayout) rootView, LogisticsCertificateTitle,
          deliveryTime, linCheckInfo, linSendInfo, listViewLogisticsCertificate, personName, piao,
          remarkLabel, timeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
