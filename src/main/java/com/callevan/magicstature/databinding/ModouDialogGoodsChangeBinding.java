/*
 * Binds the modou_dialog_goods_change layout, whose root is a LinearLayout, to eighteen typed
 * child references: ImageViews, TextViews, nested layouts and three LabelsView widgets from the
 * com.donkingliang.labels library. inflate builds the view tree and delegates to bind, which looks
 * up the children one by one in a fixed order. The binding is constructed only once all eighteen
 * are found. If a lookup returns null, binding stops at that point and throws a
 * NullPointerException naming the ID, and later children are not looked up.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.callevan.magicstature.R;

public final class ModouDialogGoodsChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final TextView goodsAllmagicnum;

  @NonNull
  public final TextView goodsMagicnum;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imgChangeMagic;

  /**
   * label1 through label3 are typed as LabelsView, so the layout must declare that class or a
   * subclass at these IDs; any other view type fails with ClassCastException when bind assigns the
   * lookup result.
   */
  @NonNull
  public final LabelsView label1;

  @NonNull
  public final LabelsView label2;

  @NonNull
  public final LabelsView label3;

  @NonNull
  public final LinearLayout layoutAddButton;

  @NonNull
  public final RelativeLayout layoutCancel;

  /**
   * bind finds this view through R.id.layut_minButton, so the field and the layout ID must keep
   * that exact spelling in step.
   */
  @NonNull
  public final LinearLayout layutMinButton;

  @NonNull
  public final ImageView minButton;

  @NonNull
  public final TextView mymagicnum;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final TextView numLabel;

  /**
   * Private so that instances come only from bind, which has confirmed each argument exists.
   * Several neighbouring parameters share a type, so the argument order in bind must match this
   * list or views would be silently swapped.
   */
  private ModouDialogGoodsChangeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addButton, @NonNull TextView goodsAllmagicnum,
      @NonNull TextView goodsMagicnum, @NonNull ImageView imageCancel,
      @NonNull ImageView imageCover, @NonNull ImageView imgChangeMagic, @NonNull LabelsView label1,
      @NonNull LabelsView label2, @NonNull LabelsView label3,
      @NonNull LinearLayout layoutAddButton, @NonNull RelativeLayout layoutCancel,
      @NonNull LinearLayout layutMinButton, @NonNull ImageView minButton,
      @NonNull TextView mymagicnum, @NonNull TextView name1, @NonNull TextView name2,
      @NonNull TextView name3, @NonNull TextView numLabel) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.goodsAllmagicnum = goodsAllmagicnum;
    this.goodsMagicnum = goodsMagicnum;
    this.imageCancel = imageCancel;
    this.imageCover = imageCover;
    this.imgChangeMagic = imgChangeMagic;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.layoutAddButton = layoutAddButton;
    this.layoutCancel = layoutCancel;
    this.layutMinButton = layutMinButton;
    this.minButton = minButton;
    this.mymagicnum = mymagicnum;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.numLabel = numLabel;
  }

  /**
   * Narrows the ViewBinding getRoot contract to the concrete LinearLayout type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModouDialogGoodsChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout_ attributes are not resolved into layout
    // params; use the three-argument form when the content goes into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModouDialogGoodsChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params from parent
    // while still returning the inflated root for bind; the addView below performs the attach.
    View root = inflater.inflate(R.layout.modou_dialog_goods_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModouDialogGoodsChangeBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; the block below updates it before each of the
    // eighteen lookups, so a break leaves it pointing at the missing one.
    int id;
    missingId: {
      id = R.id.addButton;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // Field names follow the resource IDs with underscores dropped and the next letter
      // capitalized, so goods_allmagicnum is bound to goodsAllmagicnum.
      id = R.id.goods_allmagicnum;
      TextView goodsAllmagicnum = ViewBindings.findChildViewById(rootView, id);
      if (goodsAllmagicnum == null) {
        break missingId;
      }

      id = R.id.goods_magicnum;
      TextView goodsMagicnum = ViewBindings.findChildViewById(rootView, id);
      if (goodsMagicnum == null) {
        break missingId;
      }

      id = R.id.image_cancel;
      ImageView imageCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.img_change_magic;
      ImageView imgChangeMagic = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeMagic == null) {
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

      id = R.id.layout_addButton;
      LinearLayout layoutAddButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddButton == null) {
        break missingId;
      }

      id = R.id.layout_cancel;
      RelativeLayout layoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancel == null) {
        break missingId;
      }

      id = R.id.layut_minButton;
      LinearLayout layutMinButton = ViewBindings.findChildViewById(rootView, id);
      if (layutMinButton == null) {
        break missingId;
      }

      id = R.id.minButton;
      ImageView minButton = ViewBindings.findChildViewById(rootView, id);
      if (minButton == null) {
        break missingId;
      }

      id = R.id.mymagicnum;
      TextView mymagicnum = ViewBindings.findChildViewById(rootView, id);
      if (mymagicnum == null) {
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

      // Reached only when no check broke out; the root cast assumes the layout root is a
      // LinearLayout.
      return new ModouDialogGoodsChangeBinding((LinearLayout) rootView, addButton, goodsAllmagicnum,
          goodsMagicnum, imageCancel, imageCover, imgChangeMagic, label1, label2, label3,
          layoutAddButton, layoutCancel, layutMinButton, minButton, mymagicnum, name1, name2, name3,
          numLabel);
    }
    // Runs only after a break. For example, if image_cover is absent while addButton through
    // image_cancel exist, id equals R.id.image_cover here and the message ends with its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
