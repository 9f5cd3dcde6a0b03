/*
 * Binds the add-service-record form: inflates R.layout.activity_addservice_record under a
 * LinearLayout root and resolves 52 child views by id into public final fields, so callers read
 * views off the binding instead of calling findViewById. Both inflate overloads funnel into bind,
 * which can also be called on its own for a view inflated elsewhere. bind checks the ids one by
 * one in a fixed order and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find, so no partly filled binding is
 * returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.LastInputEditText;
import com.callevan.magicstature.view.NavigationBar;
import com.callevan.magicstature.view.NestScollviewEdittext;

/**
 * Ids fall into families by shared suffix: body, calf, circu, eat, gastric, suggest, upper, waist,
 * water and weight each have a content_, corner_ and text_ view; defsituation, phyreaction and
 * product each have a recycler_, corner_ and text_ view; image has only corner_ and text_;
 * text_before and text_tip stand alone.
 */
public final class ActivityAddserviceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * contentBody is a plain TextView, while the other nine content_ fields are LastInputEditText
   * except contentSuggest, a NestScollviewEdittext; code that handles the content_ views together
   * cannot assume one type.
   */
  @NonNull
  public final TextView contentBody;

  @NonNull
  public final LastInputEditText contentCalf;

  @NonNull
  public final LastInputEditText contentCircu;

  @NonNull
  public final LastInputEditText contentEat;

  @NonNull
  public final LastInputEditText contentGastric;

  @NonNull
  public final NestScollviewEdittext contentSuggest;

  @NonNull
  public final LastInputEditText contentUpper;

  @NonNull
  public final LastInputEditText contentWaist;

  @NonNull
  public final LastInputEditText contentWater;

  @NonNull
  public final LastInputEditText contentWeight;

  /**
   * One CornerView exists for each suffix listed on the class except before and tip, and bind
   * requires all fourteen.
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
   * The after and later suffixes each name one delete button and two image views (image_after and
   * image_afters, image_later and image_laters); bind looks up all six as separate ids and links
   * none of them.
   */
  @NonNull
  public final ImageView deleteButtonAfter;

  @NonNull
  public final ImageView deleteButtonLater;

  @NonNull
  public final ImageView imageAfter;

  @NonNull
  public final ImageView imageAfters;

  @NonNull
  public final ImageView imageLater;

  @NonNull
  public final ImageView imageLaters;

  @NonNull
  public final NavigationBar navigationBar;

  /**
   * All three RecyclerViews are only found here; bind sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView recyclerDefsituation;

  @NonNull
  public final RecyclerView recyclerPhyreaction;

  @NonNull
  public final RecyclerView recyclerProduct;

  @NonNull
  public final TextView skipWrite;

  @NonNull
  public final TextView submit;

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
   * Only bind calls this private constructor. Nineteen parameters are TextViews, fourteen are
   * CornerViews and eight are LastInputEditTexts, so swapping two of the same type here or in
   * bind's argument list still compiles yet stores views in the wrong fields; both lists must keep
   * the same order.
   */
  private ActivityAddserviceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentBody, @NonNull LastInputEditText contentCalf,
      @NonNull LastInputEditText contentCircu, @NonNull LastInputEditText contentEat,
      @NonNull LastInputEditText contentGastric, @NonNull NestScollviewEdittext contentSuggest,
      @NonNull LastInputEditText contentUpper, @NonNull LastInputEditText contentWaist,
      @NonNull LastInputEditText contentWater, @NonNull LastInputEditText contentWeight,
      @NonNull CornerView cornerBody, @NonNull CornerView cornerCalf,
      @NonNull CornerView cornerCircu, @NonNull CornerView cornerDefsituation,
      @NonNull CornerView cornerEat, @NonNull CornerView cornerGastric,
      @NonNull CornerView cornerImage, @NonNull CornerView cornerPhyreaction,
      @NonNull CornerView cornerProduct, @NonNull CornerView cornerSuggest,
      @NonNull CornerView cornerUpper, @NonNull CornerView cornerWaist,
      @NonNull CornerView cornerWater, @NonNull CornerView cornerWeight,
      @NonNull ImageView deleteButtonAfter, @NonNull ImageView deleteButtonLater,
      @NonNull ImageView imageAfter, @NonNull ImageView imageAfters, @NonNull ImageView imageLater,
      @NonNull ImageView imageLaters, @NonNull NavigationBar navigationBar,
      @NonNull RecyclerView recyclerDefsituation, @NonNull RecyclerView recyclerPhyreaction,
      @NonNull RecyclerView recyclerProduct, @NonNull TextView skipWrite, @NonNull TextView submit,
      @NonNull TextView textBefore, @NonNull TextView textBody, @NonNull TextView textCalf,
      @NonNull TextView textCircu, @NonNull TextView textDefsituation, @NonNull TextView textEat,
      @NonNull TextView textGastric, @NonNull TextView textImage, @NonNull TextView textPhyreaction,
      @NonNull TextView textProduct, @NonNull TextView textSuggest, @NonNull TextView textTip,
      @NonNull TextView textUpper, @NonNull TextView textWaist, @NonNull TextView textWater,
      @NonNull TextView textWeight) {
    this.rootView = rootView;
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
    this.imageAfters = imageAfters;
    this.imageLater = imageLater;
    this.imageLaters = imageLaters;
    this.navigationBar = navigationBar;
    this.recyclerDefsituation = recyclerDefsituation;
    this.recyclerPhyreaction = recyclerPhyreaction;
    this.recyclerProduct = recyclerProduct;
    this.skipWrite = skipWrite;
    this.submit = submit;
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
   * Narrows the ViewBinding return type to LinearLayout, the type bind cast the root to, so
   * callers get layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddserviceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no LayoutParams from a parent, so layout_
    // attributes on the layout's top element are ignored until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddserviceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with true here would return the parent rather than the layout root, and bind must
    // receive the root; a non-null parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_addservice_record, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so passing attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which searches the descendants of rootView rather
   * than rootView itself, and return null when an id is absent.
   */
  @NonNull
  public static ActivityAddserviceRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so the error can name the missing view.
    int id;
    // Checks run in field order, which is alphabetical by id name; the first missing view breaks
    // out of the labeled block. Example: if both submit and text_tip are absent, submit is checked
    // first, so the message names submit and text_tip is never looked up.
    missingId: {
      // Each lookup's type comes from the declared type of its local; if a view with this id
      // exists but is of another class, the assignment fails with ClassCastException instead of
      // breaking to the missing-view message.
      id = R.id.content_body;
      TextView contentBody = ViewBindings.findChildViewById(rootView, id);
      if (contentBody == null) {
        break missingId;
      }

      id = R.id.content_calf;
      LastInputEditText contentCalf = ViewBindings.findChildViewById(rootView, id);
      if (contentCalf == null) {
        break missingId;
      }

      id = R.id.content_circu;
      LastInputEditText contentCircu = ViewBindings.findChildViewById(rootView, id);
      if (contentCircu == null) {
        break missingId;
      }

      id = R.id.content_eat;
      LastInputEditText contentEat = ViewBindings.findChildViewById(rootView, id);
      if (contentEat == null) {
        break missingId;
      }

      id = R.id.content_gastric;
      LastInputEditText contentGastric = ViewBindings.findChildViewById(rootView, id);
      if (contentGastric == null) {
        break missingId;
      }

      // content_suggest is the only lookup that must resolve to a NestScollviewEdittext.
      id = R.id.content_suggest;
      NestScollviewEdittext contentSuggest = ViewBindings.findChildViewById(rootView, id);
      if (contentSuggest == null) {
        break missingId;
      }

      id = R.id.content_upper;
      LastInputEditText contentUpper = ViewBindings.findChildViewById(rootView, id);
      if (contentUpper == null) {
        break missingId;
      }

      id = R.id.content_waist;
      LastInputEditText contentWaist = ViewBindings.findChildViewById(rootView, id);
      if (contentWaist == null) {
        break missingId;
      }

      id = R.id.content_water;
      LastInputEditText contentWater = ViewBindings.findChildViewById(rootView, id);
      if (contentWater == null) {
        break missingId;
      }

      id = R.id.content_weight;
      LastInputEditText contentWeight = ViewBindings.findChildViewById(rootView, id);
      if (contentWeight == null) {
        break missingId;
      }

      // Fourteen corner_ lookups follow; their suffixes are the content_ ones plus defsituation,
      // image, phyreaction and product.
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

      // The six ImageView lookups start here; a missing deleteButton_after is reported before any
      // image_ view because it is checked first.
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

      id = R.id.image_afters;
      ImageView imageAfters = ViewBindings.findChildViewById(rootView, id);
      if (imageAfters == null) {
        break missingId;
      }

      id = R.id.image_later;
      ImageView imageLater = ViewBindings.findChildViewById(rootView, id);
      if (imageLater == null) {
        break missingId;
      }

      id = R.id.image_laters;
      ImageView imageLaters = ViewBindings.findChildViewById(rootView, id);
      if (imageLaters == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // Three RecyclerView lookups cover the suffixes that have corner_ and text_ views but no
      // content_ view: defsituation, phyreaction and product.
      id = R.id.recycler_defsituation;
      RecyclerView recyclerDefsituation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDefsituation == null) {
        break missingId;
      }

      id = R.id.recycler_phyreaction;
      RecyclerView recyclerPhyreaction = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPhyreaction == null) {
        break missingId;
      }

      id = R.id.recycler_product;
      RecyclerView recyclerProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProduct == null) {
        break missingId;
      }

      // skip_write and submit are resolved as plain TextViews, and bind sets no listeners on them.
      id = R.id.skip_write;
      TextView skipWrite = ViewBindings.findChildViewById(rootView, id);
      if (skipWrite == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Sixteen text_ lookups close the chain; text_before and text_tip are the two with no
      // corner_ counterpart.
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

      // text_weight is the last check, so getting past it means all 52 ids resolved and the
      // constructor call below can run.
      id = R.id.text_weight;
      TextView textWeight = ViewBindings.findChildViewById(rootView, id);
      if (textWeight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a rootView of any other class passes every lookup and
      // then fails here with ClassCastException instead of the missing-view NullPointerException.
      return new ActivityAddserviceRecordBinding((LinearLayout) rootView, contentBody, contentCalf,
          contentCircu, contentEat, contentGastric, contentSuggest, contentUpper, contentWaist,
          contentWater, contentWeight, cornerBody, cornerCalf, cornerCircu, cornerDefsituation,
          cornerEat, cornerGastric, cornerImage, cornerPhyreaction, cornerProduct, cornerSuggest,
          cornerUpper, cornerWaist, cornerWater, cornerWeight, deleteButtonAfter, deleteButtonLater,
          imageAfter, imageAfters, imageLater, imageLaters, navigationBar, recyclerDefsituation,
          recyclerPhyreaction, recyclerProduct, skipWrite, submit, textBefore, textBody, textCalf,
          textCircu, textDefsituation, textEat, textGastric, textImage, textPhyreaction,
          textProduct, textSuggest, textTip, textUpper, textWaist, textWater, textWeight);
    }
    // getResourceName returns the full package:type/entry form, e.g.
    // com.callevan.magicstature:id/text_tip, and that whole string ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate overloads declare it, and
    // callers see a missing view only at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
