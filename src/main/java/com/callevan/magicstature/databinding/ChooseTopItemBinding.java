/*
 * Binds the choose_top_item layout, a RelativeLayout root holding one required TextView,
 * tv_top_item. Both inflate overloads end in bind, which looks that view up and either builds the
 * binding or throws a NullPointerException carrying the id's resource name.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ChooseTopItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTopItem;

  private ChooseTopItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTopItem) {
    this.rootView = rootView;
    this.tvTopItem = tvTopItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the inflated layout itself and not the parent.
    // Attachment, when requested, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.choose_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTopItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_top_item;
      TextView tvTopItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTopItem == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout, matching the getRoot return type.
      return new ChooseTopItemBinding((RelativeLayout) rootView, tvTopItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
