/*
 * Inflates the dialog_select_design_goods_specs layout and gathers thirteen of its child views,
 * plus its CornerView root, into one holder so callers reach them through fields instead of
 * repeated id lookups. Both inflate overloads end in bind, which looks up each required id in a
 * fixed order and only then calls the private constructor, so every instance has all of its fields
 * set. No field changes after construction, and instances share no state. If any id is absent, or
 * the root is not a CornerView, bind throws rather than return a partly filled holder.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class DialogSelectDesignGoodsSpecsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * CornerView so callers need no cast.
   */
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView goodsStock;

  @NonNull
  public final LabelsView label1;

  @NonNull
  public final LabelsView label2;

  @NonNull
  public final LabelsView label3;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final LinearLayout selectGoods;

  @NonNull
  public final TextView selectedSpecs;

  @NonNull
  public final TextView title;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already passed its null check.
   */
  private DialogSelectDesignGoodsSpecsBinding(@NonNull CornerView rootView,
      @NonNull ImageView cancelButton, @NonNull TextView commit, @NonNull TextView goodsStock,
      @NonNull LabelsView label1, @NonNull LabelsView label2, @NonNull LabelsView label3,
      @NonNull View line, @NonNull TextView name1, @NonNull TextView name2, @NonNull TextView name3,
      @NonNull LinearLayout selectGoods, @NonNull TextView selectedSpecs, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.commit = commit;
    this.goodsStock = goodsStock;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.line = line;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.selectGoods = selectGoods;
    this.selectedSpecs = selectedSpecs;
    this.title = title;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDesignGoodsSpecsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, so
    // whoever attaches getRoot later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDesignGoodsSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand still lets the parent build
    // layout params, while making sure the returned view is the inflated root itself and not the
    // parent, which bind and its cast need.
    View root = inflater.inflate(R.layout.dialog_select_design_goods_specs, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so a parent is
    // required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDesignGoodsSpecsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block past the constructor call, with id still holding
    // the failing id; lookups run in the order written, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.cancelButton;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.goodsStock;
      TextView goodsStock = ViewBindings.findChildViewById(rootView, id);
      if (goodsStock == null) {
        break missingId;
      }

      id = R.id.label1;
      LabelsView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      LabelsView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      LabelsView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      TextView name3 = ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.selectGoods;
      LinearLayout selectGoods = ViewBindings.findChildViewById(rootView, id);
      if (selectGoods == null) {
        break missingId;
      }

      id = R.id.selectedSpecs;
      TextView selectedSpecs = ViewBindings.findChildViewById(rootView, id);
      if (selectedSpecs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is handed a root that is not a CornerView, for example a
      // view inflated from some other layout.
      return new DialogSelectDesignGoodsSpecsBinding((CornerView) rootView, cancelButton, commit,
          goodsStock, label1, label2, label3, line, name1, name2, name3, selectGoods, selectedSpecs,
          title);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view as it is written in the layout; a missing title would give a message ending in
    // id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
