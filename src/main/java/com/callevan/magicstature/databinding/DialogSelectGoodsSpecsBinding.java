/*
 * Inflates the dialog_select_goods_specs layout and stores fifteen of its child views, plus its
 * CornerView root, as final public fields. Both inflate overloads funnel into bind, which resolves
 * each required id beneath the root in a fixed order and calls the private constructor only when
 * every lookup succeeds. A missing id ends the lookups at once and is reported by its resource
 * name in a NullPointerException, so no instance ever has a null field. This layout binds the same
 * views as DialogSelectGoodsSpecs2Binding except unit.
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

public final class DialogSelectGoodsSpecsBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot typed as CornerView.
   */
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final TextView beanNum;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final TextView code;

  /**
   * A TextView here, matching DialogSelectGoodsSpecs2Binding but not the ImageView commit of
   * DialogSelectGoodsSpec3Binding.
   */
  @NonNull
  public final TextView commit;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LabelsView label1;

  @NonNull
  public final LabelsView label2;

  @NonNull
  public final LabelsView label3;

  @NonNull
  public final LinearLayout linNum;

  @NonNull
  public final ImageView minButton;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final TextView numLabel;

  /**
   * Reached only from bind, once all fifteen lookups have succeeded, so every argument is
   * non-null.
   */
  private DialogSelectGoodsSpecsBinding(@NonNull CornerView rootView,
      @NonNull ImageView addButton, @NonNull TextView beanNum, @NonNull ImageView cancelButton,
      @NonNull TextView code, @NonNull TextView commit, @NonNull ImageView img,
      @NonNull LabelsView label1, @NonNull LabelsView label2, @NonNull LabelsView label3,
      @NonNull LinearLayout linNum, @NonNull ImageView minButton, @NonNull TextView name1,
      @NonNull TextView name2, @NonNull TextView name3, @NonNull TextView numLabel) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.beanNum = beanNum;
    this.cancelButton = cancelButton;
    this.code = code;
    this.commit = commit;
    this.img = img;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.linNum = linNum;
    this.minButton = minButton;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.numLabel = numLabel;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    // Returns the view bind received; attaching it brings every bound child along.
    return rootView;
  }

  @NonNull
  public static DialogSelectGoodsSpecsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are ignored until a caller attaches it
    // with explicit params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectGoodsSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root itself rather than the parent;
    // any parent passed in still sets the root's layout params.
    View root = inflater.inflate(R.layout.dialog_select_goods_specs, parent, false);
    // Requesting attachment without a parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectGoodsSpecsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out past the constructor with id still holding the failing id, so only
    // the first missing view, in the order written, is reported.
    missingId: {
      id = R.id.addButton;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.beanNum;
      TextView beanNum = ViewBindings.findChildViewById(rootView, id);
      if (beanNum == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      // The layout id is lin_num but the field is linNum; edits to the layout must keep the
      // underscored id.
      id = R.id.lin_num;
      LinearLayout linNum = ViewBindings.findChildViewById(rootView, id);
      if (linNum == null) {
        break missingId;
      }

      id = R.id.minButton;
      ImageView minButton = ViewBindings.findChildViewById(rootView, id);
      if (minButton == null) {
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

      id = R.id.numLabel;
      TextView numLabel = ViewBindings.findChildViewById(rootView, id);
      if (numLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a CornerView.
      return new DialogSelectGoodsSpecsBinding((CornerView) rootView, addButton, beanNum,
          cancelButton, code, commit, img, label1, label2, label3, linNum, minButton, name1, name2,
          name3, numLabel);
    }
    // getResourceName converts the id to its package:type/name string; a missing numLabel would
    // give a message ending in id/numLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
