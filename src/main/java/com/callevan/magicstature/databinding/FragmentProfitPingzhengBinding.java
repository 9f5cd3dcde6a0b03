/*
 * Binds the eight views of the fragment_profit_pingzheng layout to typed fields: five TextViews, a
 * LinearLayout and two RecyclerViews, listViewInvoiceCertificate and listViewLogisticsCertificate.
 * inflate inflates the layout and defers to bind, which looks each view up by id. The binding is
 * constructed only after every lookup has succeeded. A missing id ends bind with an exception
 * naming it, and getRoot returns the root LinearLayout.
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

public final class FragmentProfitPingzhengBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linCheckInfo;

  /**
   * The two RecyclerView fields come from separate ids, and bind checks each one on its own, so
   * either can be the one reported missing.
   */
  @NonNull
  public final RecyclerView listViewInvoiceCertificate;

  @NonNull
  public final RecyclerView listViewLogisticsCertificate;

  @NonNull
  public final TextView personName;

  @NonNull
  public final TextView piao;

  @NonNull
  public final TextView remarkLabel;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView timeLabel;

  private FragmentProfitPingzhengBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linCheckInfo, @NonNull RecyclerView listViewInvoiceCertificate,
      @NonNull RecyclerView listViewLogisticsCertificate, @NonNull TextView personName,
      @NonNull TextView piao, @NonNull TextView remarkLabel, @NonNull TextView result,
      @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.linCheckInfo = linCheckInfo;
    this.listViewInvoiceCertificate = listViewInvoiceCertificate;
    this.listViewLogisticsCertificate = listViewLogisticsCertificate;
    this.personName = personName;
    this.piao = piao;
    this.remarkLabel = remarkLabel;
    this.result = result;
    this.timeLabel = timeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfitPingzhengBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfitPingzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build root's layout params from it; attaching waits
    // for the check below and, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profit_pingzheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfitPingzhengBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Eight lookups in declaration order share id. If listViewInvoiceCertificate is absent, id
    // stays at that value, the break skips the remaining six lookups and the throw names
    // listViewInvoiceCertificate.
    missingId: {
      id = R.id.lin_check_info;;
      LinearLayout linCheckInfo = ViewBindings.findChildViewById(rootView, id);
      if (linCheckInfo == null) {
        break missingId;
      }

      id = R.id.listViewInvoiceCertificate;;
      RecyclerView listViewInvoiceCertificate = ViewBindings.findChildViewById(rootView, id);
      if (listViewInvoiceCertificate == null) {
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

      id = R.id.result;;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.timeLabel;;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      // All eight checks have passed by this point, so the constructor receives only non-null
      // views; the root cast throws ClassCastException for a root that is not a LinearLayout.
      return new FragmentProfitPingzhengBinding((LinearLayout) rootView, linCheckInfo,
          listViewInvoiceCertificate, listViewLogisticsCertificate, personName, piao, remarkLabel,
          result, timeLabel);
    }
    // Resolves the failed id into its package:type/entry name so the message is readable rather
    // than numeric.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
