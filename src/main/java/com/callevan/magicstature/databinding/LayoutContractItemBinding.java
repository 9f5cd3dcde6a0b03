/*
 * Binds a layout_contract_item tree whose LinearLayout root holds one required TextView,
 * tv_contract_item. inflate creates the tree, bind looks up that single ID and throws if it is
 * absent, and the constructor stores both references.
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

public final class LayoutContractItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContractItem;

  private LayoutContractItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContractItem) {
    this.rootView = rootView;
    this.tvContractItem = tvContractItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only supplies layout parameters, because inflation never attaches. Attaching is
   * done here with addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayoutContractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_contract_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below, naming its ID.
    int id;
    missingId: {
      id = R.id.tv_contract_item;
      TextView tvContractItem = ViewBindings.findChildViewById(rootView, id);
      if (tvContractItem == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; a root of another type throws
      // ClassCastException even when the TextView exists.
      return new LayoutContractItemBinding((LinearLayout) rootView, tvContractItem);
    }
    // The message carries the resource name of tv_contract_item, the only ID this bind can report
    // as missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
