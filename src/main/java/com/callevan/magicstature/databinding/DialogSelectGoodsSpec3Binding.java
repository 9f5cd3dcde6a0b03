/*
 * Inflates the dialog_select_goods_spec3 layout and holds seventeen of its child views, plus its
 * CornerView root, in final public fields. The no-parent inflate overload delegates to the
 * three-argument one, which inflates and optionally attaches the root, then hands it to bind. bind
 * finds each required id under the root in a fixed order, fails on the first one that is missing,
 * and only when all are present builds the instance through the private constructor. Unlike the
 * other dialog bindings in this package, commit here is an ImageView, and addCar exists only in
 * this layout.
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

public final class DialogSelectGoodsSpec3Binding implements ViewBinding {
  /**
   * The root of the inflated layout, reachable only through getRoot, which returns it typed as
   * CornerView.
   */
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView addCar;

  @NonNull
  public final TextView beanNum;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final TextView code;

  /**
   * An ImageView here, so code written against the TextView commit of the other dialog bindings
   * cannot call text setters on it.
   */
  @NonNull
  public final ImageView commit;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LabelsView label1;

  @NonNull
  public final LabelsView label2;

  @NonNull
  public final LabelsView label3;

  /**
   * Bound from the layout id lin_num; the field name is that id with the underscore dropped and
   * camel-cased.
   */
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

  @NonNull
  public final TextView unit;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private DialogSelectGoodsSpec3Binding(@NonNull CornerView rootView, @NonNull ImageView addButton,
      @NonNull ImageView addCar, @NonNull TextView beanNum, @NonNull ImageView cancelButton,
      @NonNull TextView code, @NonNull ImageView commit, @NonNull ImageView img,
      @NonNull LabelsView label1, @NonNull LabelsView label2, @NonNull LabelsView label3,
      @NonNull LinearLayout linNum, @NonNull ImageView minButton, @NonNull TextView name1,
      @NonNull TextView name2, @NonNull TextView name3, @NonNull TextView numLabel,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addCar = addCar;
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
    this.unit = unit;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    // Hands back the exact view bind was given, so attaching this root attaches every bound view
    // with it.
    return rootView;
  }

  @NonNull
  public static DialogSelectGoodsSpec3Binding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent to build layout params from, so its layout_ attributes are dropped
    // until a caller attaches it with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectGoodsSpec3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than the parent, while a
    // non-null parent can still shape its layout params; attaching happens on the next lines
    // instead.
    View root = inflater.inflate(R.layout.dialog_select_goods_spec3, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView, so callers must
    // pass a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectGoodsSpec3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any null check skips the constructor and lands on the error path with id still
    // set to the view that was not found; later ids are not checked, so only the first gap in
    // declaration order is reported.
    missingId: {
      id = R.id.addButton;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.addCar;
      ImageView addCar = ViewBindings.findChildViewById(rootView, id);
      if (addCar == null) {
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
      ImageView commit = ViewBindings.findChildViewById(rootView, id);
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

      // The layout id uses an underscore, while the field is linNum, so searching the layout XML
      // for the field name will not find it.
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

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Throws ClassCastException when bind is given a root that is not a CornerView, for example
      // one inflated from another layout.
      return new DialogSelectGoodsSpec3Binding((CornerView) rootView, addButton, addCar, beanNum,
          cancelButton, code, commit, img, label1, label2, label3, linNum, minButton, name1, name2,
          name3, numLabel, unit);
    }
    // getResourceName maps the numeric id back to its package:type/name form, so a missing unit
    // view gives a message ending in id/unit rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
