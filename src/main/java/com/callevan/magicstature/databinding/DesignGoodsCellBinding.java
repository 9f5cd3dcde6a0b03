/*
 * Binds the design_goods_cell layout. inflate builds the view tree and passes it to bind, which
 * resolves seven child views by id and constructs the binding only when all of them are present.
 * The root must be a LinearLayout. The divider field is kept as a plain View, so only View methods
 * are available on it without a cast.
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

public final class DesignGoodsCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView rank;

  @NonNull
  public final LinearLayout selectedGoods;

  @NonNull
  public final TextView specs;

  @NonNull
  public final TextView unit;

  /**
   * Stores the references bind found. Argument order must match the parameter list, and name, num,
   * rank, specs and unit are all TextView, so a swap among them would compile silently.
   */
  private DesignGoodsCellBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView name, @NonNull TextView num, @NonNull TextView rank,
      @NonNull LinearLayout selectedGoods, @NonNull TextView specs, @NonNull TextView unit) {
    this.rootView = rootView;
    this.divider = divider;
    this.name = name;
    this.num = num;
    this.rank = rank;
    this.selectedGoods = selectedGoods;
    this.specs = specs;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignGoodsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignGoodsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true, the later addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.design_goods_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignGoodsCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order: divider, name, num, rank, selectedGoods, specs, unit. id is
    // updated before each one, so the exception always names the first id that is missing.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.selectedGoods;
      LinearLayout selectedGoods = ViewBindings.findChildViewById(rootView, id);
      if (selectedGoods == null) {
        break missingId;
      }

      id = R.id.specs;
      TextView specs = ViewBindings.findChildViewById(rootView, id);
      if (specs == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven lookups succeed.
      return new DesignGoodsCellBinding((LinearLayout) rootView, divider, name, num, rank,
          selectedGoods, specs, unit);
    }
    // Reached only through a break, with id set to the resource id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
