/*
 * Ties the service-record screen's layout to typed references for its views. The layout can come
 * from inflate, which builds it from R.layout.activity_service_record, or a caller can pass an
 * existing view hierarchy to bind. Either way, bind looks up 47 child views by id, in the
 * alphabetical order of their id names. When every lookup succeeds, the private constructor stores
 * the views as final fields. When a lookup fails, bind stops and throws an exception naming that
 * view's id. After construction, the object only hands out the views it captured. It never looks
 * them up again or changes them.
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

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;

/**
 * Each reference is final and set once, so a binding keeps pointing at the views found at bind
 * time even if the hierarchy is later rearranged.
 */
public final class ActivityServiceRecordBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first id bind checks, so if the layout lacks btn_edit, no other view is looked up and
   * btn_edit is the id reported.
   */
  @NonNull
  public final TextView btnEdit;

  /**
   * The ten content_* TextViews are checked right after btn_edit, ordered body, calf, circu, eat,
   * gastric, suggest, upper, waist, water, weight.
   */
  @NonNull
  public final TextView contentBody;

  @NonNull
  public final TextView contentCalf;

  @NonNull
  public final TextView contentCircu;

  @NonNull
  public final TextView contentEat;

  @NonNull
  public final TextView contentGastric;

  @NonNull
  public final TextView contentSuggest;

  @NonNull
  public final TextView contentUpper;

  @NonNull
  public final TextView contentWaist;

  @NonNull
  public final TextView contentWater;

  @NonNull
  public final TextView contentWeight;

  /**
   * Fourteen CornerView fields follow. Their lookups come after every content_* lookup, so a
   * missing content view is reported ahead of a missing corner view.
   */
  @NonNull
  public final CornerView cornerBody;

  @NonNull
  public final CornerView cornerCalf;

  @NonNull
  public final CornerView cornerCircu;

  @NonNull
  public final CornerView cornerDefsituation;

  @NonNull
  public final CornerView cornerEat;

  @NonNull
  public final CornerView cornerGastric;

  @NonNull
  public final CornerView cornerImage;

  @NonNull
  public final CornerView cornerPhyreaction;

  @NonNull
  public final CornerView cornerProduct;

  @NonNull
  public final CornerView cornerSuggest;

  @NonNull
  public final CornerView cornerUpper;

  @NonNull
  public final CornerView cornerWaist;

  @NonNull
  public final CornerView cornerWater;

  @NonNull
  public final CornerView cornerWeight;

  /**
   * Typed as ImageView, so the layout may use any ImageView subclass under these ids.
   */
  @NonNull
  public final ImageView deleteButtonAfter;

  @NonNull
  public final ImageView deleteButtonLater;

  @NonNull
  public final ImageView imageAfter;

  @NonNull
  public final ImageView imageLater;

  /**
   * The same R.id.navigationBar is also looked up by ActivitySetPasswordBinding. That causes no
   * clash, because each binding searches only inside the root it was given.
   */
  @NonNull
  public final NavigationBar navigationBar;

  /**
   * Held as a TextView. Nothing in this class attaches listeners to it or to any other view.
   */
  @NonNull
  public final TextView share;

  /**
   * The sixteen text_* TextViews are checked last. textBefore and textTip have no content_* or
   * corner_* field with a matching suffix.
   */
  @NonNull
  public final TextView textBefore;

  @NonNull
  public final TextView textBody;

  @NonNull
  public final TextView textCalf;

  @NonNull
  public final TextView textCircu;

  @NonNull
  public final TextView textDefsituation;

  @NonNull
  public final TextView textEat;

  @NonNull
  public final TextView textGastric;

  @NonNull
  public final TextView textImage;

  @NonNull
  public final TextView textPhyreaction;

  @NonNull
  public final TextView textProduct;

  @NonNull
  public final TextView textSuggest;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textUpper;

  @NonNull
  public final TextView textWaist;

  @NonNull
  public final TextView textWater;

  @NonNull
  public final TextView textWeight;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked as non-null. Many parameters share a type, so if two TextView arguments are swapped at
   * the call in bind, the code still compiles but the fields point at the wrong views.
   */
  private ActivityServiceRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEdit,
      @NonNull TextView contentBody, @NonNull TextView contentCalf, @NonNull TextView contentCircu,
      @NonNull TextView contentEat, @NonNull TextView contentGastric,
      @NonNull TextView contentSuggest, @NonNull TextView contentUpper,
      @NonNull TextView contentWaist, @NonNull TextView contentWater,
      @NonNull TextView contentWeight, @NonNull CornerView cornerBody,
      @NonNull CornerView cornerCalf, @NonNull CornerView cornerCircu,
      @NonNull CornerView cornerDefsituation, @NonNull CornerView cornerEat,
      @NonNull CornerView cornerGastric, @NonNull CornerView cornerImage,
      @NonNull CornerView cornerPhyreaction, @NonNull CornerView cornerProduct,
      @NonNull CornerView cornerSuggest, @NonNull CornerView cornerUpper,
      @NonNull CornerView cornerWaist, @NonNull CornerView cornerWater,
      @NonNull CornerView cornerWeight, @NonNull ImageView deleteButtonAfter,
      @NonNull ImageView deleteButtonLater, @NonNull ImageView imageAfter,
      @NonNull ImageView imageLater, @NonNull NavigationBar navigationBar, @NonNull TextView share,
      @NonNull TextView textBefore, @NonNull TextView textBody, @NonNull TextView textCalf,
      @NonNull TextView textCircu, @NonNull TextView textDefsituation, @NonNull TextView textEat,
      @NonNull TextView textGastric, @NonNull TextView textImage,
      @NonNull TextView textPhyreaction, @NonNull TextView textProduct,
      @NonNull TextView textSuggest, @NonNull TextView textTip, @NonNull TextView textUpper,
      @NonNull TextView textWaist, @NonNull TextView textWater, @NonNull TextView textWeight) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.contentBody = contentBody;
    this.contentCalf = contentCalf;
    this.contentCircu = contentCircu;
    this.contentEat = contentEat;
    this.contentGastric = contentGastric;
    this.contentSuggest = contentSuggest;
    this.contentUpper = contentUpper;
    this.contentWaist = contentWaist;
    this.contentWater = contentWater;
    this.contentWeight = contentWeight;
    this.cornerBody = cornerBody;
    this.cornerCalf = cornerCalf;
    this.cornerCircu = cornerCircu;
    this.cornerDefsituation = cornerDefsituation;
    this.cornerEat = cornerEat;
    this.cornerGastric = cornerGastric;
    this.cornerImage = cornerImage;
    this.cornerPhyreaction = cornerPhyreaction;
    this.cornerProduct = cornerProduct;
    this.cornerSuggest = cornerSuggest;
    this.cornerUpper = cornerUpper;
    this.cornerWaist = cornerWaist;
    this.cornerWater = cornerWater;
    this.cornerWeight = cornerWeight;
    this.deleteButtonAfter = deleteButtonAfter;
    this.deleteButtonLater = deleteButtonLater;
    this.imageAfter = imageAfter;
    this.imageLater = imageLater;
    this.navigationBar = navigationBar;
    this.share = share;
    this.textBefore = textBefore;
    this.textBody = textBody;
    this.textCalf = textCalf;
    this.textCircu = textCircu;
    this.textDefsituation = textDefsituation;
    this.textEat = textEat;
    this.textGastric = textGastric;
    this.textImage = textImage;
    this.textPhyreaction = textPhyreaction;
    this.textProduct = textProduct;
    this.textSuggest = textSuggest;
    this.textTip = textTip;
    this.textUpper = textUpper;
    this.textWaist = textWaist;
    this.textWater = textWater;
    this.textWeight = textWeight;
  }

  /**
   * Returns the exact object bind received, narrowed to LinearLayout by the cast done there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to build layout params from, so the
   * layout_width and layout_height of the layout's top element are not applied.
   */
  @NonNull
  public static ActivityServiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so it can build layout params for the root. attachToRoot
   * is always false here, though, because with true the inflater returns the parent itself, and
   * bind would then search and cast the wrong view.
   */
  @NonNull
  public static ActivityServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_service_record, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing view throws after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Accepts a hierarchy inflated elsewhere. rootView must be a LinearLayout and must contain all
   * 47 ids, and each found view must match its field's class, or the assignment throws
   * ClassCastException instead of reaching the missing-view path.
   */
  @NonNull
  public static ActivityServiceRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the search with its id.
    int id;
    missingId: {
      // id is written before every lookup, so at a break it still holds the failing one. For
      // example, if btn_edit is found but content_body is not, the break leaves id equal to
      // R.id.content_body, and the message names content_body.
      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.content_body;
      TextView contentBody = ViewBindings.findChildViewById(rootView, id);
      if (contentBody == null) {
        break missingId;
      }

      id = R.id.content_calf;
      TextView contentCalf = ViewBindings.findChildViewById(rootView, id);
      if (contentCalf == null) {
        break missingId;
      }

      id = R.id.content_circu;
      TextView contentCircu = ViewBindings.findChildViewById(rootView, id);
      if (contentCircu == null) {
        break missingId;
      }

      id = R.id.content_eat;
      TextView contentEat = ViewBindings.findChildViewById(rootView, id);
      if (contentEat == null) {
        break missingId;
      }

      id = R.id.content_gastric;
      TextView contentGastric = ViewBindings.findChildViewById(rootView, id);
      if (contentGastric == null) {
        break missingId;
      }

      id = R.id.content_suggest;
      TextView contentSuggest = ViewBindings.findChildViewById(rootView, id);
      if (contentSuggest == null) {
        break missingId;
      }

      id = R.id.content_upper;
      TextView contentUpper = ViewBindings.findChildViewById(rootView, id);
      if (contentUpper == null) {
        break missingId;
      }

      id = R.id.content_waist;
      TextView contentWaist = ViewBindings.findChildViewById(rootView, id);
      if (contentWaist == null) {
        break missingId;
      }

      id = R.id.content_water;
      TextView contentWater = ViewBindings.findChildViewById(rootView, id);
      if (contentWater == null) {
        break missingId;
      }

      id = R.id.content_weight;
      TextView contentWeight = ViewBindings.findChildViewById(rootView, id);
      if (contentWeight == null) {
        break missingId;
      }

      // If several ids are missing, only the earliest in this order is reported. With both
      // content_calf and corner_calf absent, the error names content_calf.
      id = R.id.corner_body;
      CornerView cornerBody = ViewBindings.findChildViewById(rootView, id);
      if (cornerBody == null) {
        break missingId;
      }

      id = R.id.corner_calf;
      CornerView cornerCalf = ViewBindings.findChildViewById(rootView, id);
      if (cornerCalf == null) {
        break missingId;
      }

      id = R.id.corner_circu;
      CornerView cornerCircu = ViewBindings.findChildViewById(rootView, id);
      if (cornerCircu == null) {
        break missingId;
      }

      id = R.id.corner_defsituation;
      CornerView cornerDefsituation = ViewBindings.findChildViewById(rootView, id);
      if (cornerDefsituation == null) {
        break missingId;
      }

      id = R.id.corner_eat;
      CornerView cornerEat = ViewBindings.findChildViewById(rootView, id);
      if (cornerEat == null) {
        break missingId;
      }

      id = R.id.corner_gastric;
      CornerView cornerGastric = ViewBindings.findChildViewById(rootView, id);
      if (cornerGastric == null) {
        break missingId;
      }

      id = R.id.corner_image;
      CornerView cornerImage = ViewBindings.findChildViewById(rootView, id);
      if (cornerImage == null) {
        break missingId;
      }

      id = R.id.corner_phyreaction;
      CornerView cornerPhyreaction = ViewBindings.findChildViewById(rootView, id);
      if (cornerPhyreaction == null) {
        break missingId;
      }

      id = R.id.corner_product;
      CornerView cornerProduct = ViewBindings.findChildViewById(rootView, id);
      if (cornerProduct == null) {
        break missingId;
      }

      id = R.id.corner_suggest;
      CornerView cornerSuggest = ViewBindings.findChildViewById(rootView, id);
      if (cornerSuggest == null) {
        break missingId;
      }

      id = R.id.corner_upper;
      CornerView cornerUpper = ViewBindings.findChildViewById(rootView, id);
      if (cornerUpper == null) {
        break missingId;
      }

      id = R.id.corner_waist;
      CornerView cornerWaist = ViewBindings.findChildViewById(rootView, id);
      if (cornerWaist == null) {
        break missingId;
      }

      id = R.id.corner_water;
      CornerView cornerWater = ViewBindings.findChildViewById(rootView, id);
      if (cornerWater == null) {
        break missingId;
      }

      id = R.id.corner_weight;
      CornerView cornerWeight = ViewBindings.findChildViewById(rootView, id);
      if (cornerWeight == null) {
        break missingId;
      }

      // Uses the underscore-and-camel-case id names deleteButton_after and deleteButton_later,
      // while the fields are named deleteButtonAfter and deleteButtonLater.
      id = R.id.deleteButton_after;
      ImageView deleteButtonAfter = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonAfter == null) {
        break missingId;
      }

      id = R.id.deleteButton_later;
      ImageView deleteButtonLater = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonLater == null) {
        break missingId;
      }

      id = R.id.image_after;
      ImageView imageAfter = ViewBindings.findChildViewById(rootView, id);
      if (imageAfter == null) {
        break missingId;
      }

      id = R.id.image_later;
      ImageView imageLater = ViewBindings.findChildViewById(rootView, id);
      if (imageLater == null) {
        break missingId;
      }

      // A view with this id that is not a NavigationBar makes this assignment throw
      // ClassCastException rather than take the missing-id path.
      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The remaining sixteen lookups run only if all thirty-one earlier ones succeeded.
      id = R.id.text_before;
      TextView textBefore = ViewBindings.findChildViewById(rootView, id);
      if (textBefore == null) {
        break missingId;
      }

      id = R.id.text_body;
      TextView textBody = ViewBindings.findChildViewById(rootView, id);
      if (textBody == null) {
        break missingId;
      }

      id = R.id.text_calf;
      TextView textCalf = ViewBindings.findChildViewById(rootView, id);
      if (textCalf == null) {
        break missingId;
      }

      id = R.id.text_circu;
      TextView textCircu = ViewBindings.findChildViewById(rootView, id);
      if (textCircu == null) {
        break missingId;
      }

      id = R.id.text_defsituation;
      TextView textDefsituation = ViewBindings.findChildViewById(rootView, id);
      if (textDefsituation == null) {
        break missingId;
      }

      id = R.id.text_eat;
      TextView textEat = ViewBindings.findChildViewById(rootView, id);
      if (textEat == null) {
        break missingId;
      }

      id = R.id.text_gastric;
      TextView textGastric = ViewBindings.findChildViewById(rootView, id);
      if (textGastric == null) {
        break missingId;
      }

      id = R.id.text_image;
      TextView textImage = ViewBindings.findChildViewById(rootView, id);
      if (textImage == null) {
        break missingId;
      }

      id = R.id.text_phyreaction;
      TextView textPhyreaction = ViewBindings.findChildViewById(rootView, id);
      if (textPhyreaction == null) {
        break missingId;
      }

      id = R.id.text_product;
      TextView textProduct = ViewBindings.findChildViewById(rootView, id);
      if (textProduct == null) {
        break missingId;
      }

      id = R.id.text_suggest;
      TextView textSuggest = ViewBindings.findChildViewById(rootView, id);
      if (textSuggest == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.text_upper;
      TextView textUpper = ViewBindings.findChildViewById(rootView, id);
      if (textUpper == null) {
        break missingId;
      }

      id = R.id.text_waist;
      TextView textWaist = ViewBindings.findChildViewById(rootView, id);
      if (textWaist == null) {
        break missingId;
      }

      id = R.id.text_water;
      TextView textWater = ViewBindings.findChildViewById(rootView, id);
      if (textWater == null) {
        break missingId;
      }

      // This is the last lookup. Only after it passes can control reach the constructor call
      // below.
      id = R.id.text_weight;
      TextView textWeight = ViewBindings.findChildViewById(rootView, id);
      if (textWeight == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of another type with every
      // id present throws ClassCastException here, not the missing-view exception.
      return new ActivityServiceRecordBinding((LinearLayout) rootView, btnEdit, contentBody,
          contentCalf, contentCircu, contentEat, contentGastric, contentSuggest, contentUpper,
          contentWaist, contentWater, contentWeight, cornerBody, cornerCalf, cornerCircu,
          cornerDefsituation, cornerEat, cornerGastric, cornerImage, cornerPhyreaction,
          cornerProduct, cornerSuggest, cornerUpper, cornerWaist, cornerWater, cornerWeight,
          deleteButtonAfter, deleteButtonLater, imageAfter, imageLater, navigationBar, share,
          textBefore, textBody, textCalf, textCircu, textDefsituation, textEat, textGastric,
          textImage, textPhyreaction, textProduct, textSuggest, textTip, textUpper, textWaist,
          textWater, textWeight);
    }
    // The name has the form "package:type/entry", for example "com.callevan.magicstature:id/btn_edit".
    // This makes the failing view identifiable without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    // Neither inflate overload catches this, so a layout missing any listed id fails at inflate
    // time with this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
