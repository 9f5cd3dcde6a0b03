/*
 * Connects the views of the contract_service_child_record layout to typed fields so callers can
 * use them without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods or hands an already inflated tree to bind. bind checks every required child id
 * in a fixed order and builds the instance only when all 29 are present; otherwise it throws with
 * the name of the first missing id. Instances hold no state beyond these final view references,
 * and getRoot returns the top LinearLayout that owns them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.DottedLineView;

public final class ContractServiceChildRecordBinding implements ViewBinding {
  /**
   * The layout's top view. It is kept private and reached through getRoot, which is the view a
   * caller adds to a parent or uses as a list item's view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns each public view field only after its lookup returned non-null, and the
   * constructor is private, so no field of a constructed instance is null.
   */
  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView deleteButtonAfter;

  @NonNull
  public final ImageView deleteButtonLater;

  @NonNull
  public final TextView hour;

  @NonNull
  public final ImageView imageAfter;

  @NonNull
  public final ImageView imageAfters;

  @NonNull
  public final ImageView imageLater;

  @NonNull
  public final ImageView imageLaters;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final LinearLayout layoutLater;

  @NonNull
  public final LinearLayout layoutSlim;

  @NonNull
  public final RelativeLayout layoutState;

  @NonNull
  public final LinearLayout localWeightLayout;

  @NonNull
  public final TextView operationServer;

  @NonNull
  public final TextView operationsite;

  /**
   * A list nested inside this record's layout; this class only holds the reference and sets no
   * adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView sectionRecyclerView;

  @NonNull
  public final TextView serviceState;

  @NonNull
  public final TextView storename;

  @NonNull
  public final TextView textBefore;

  @NonNull
  public final TextView textCacation;

  @NonNull
  public final TextView textEat;

  @NonNull
  public final TextView textLater;

  @NonNull
  public final TextView textProduct;

  @NonNull
  public final TextView textReaction;

  @NonNull
  public final TextView textSlimweight;

  @NonNull
  public final TextView textSuggest;

  @NonNull
  public final TextView textWater;

  /**
   * Typed as the project's DottedLineView: the generic lookup in bind casts to the variable's
   * type, so a view of another class under view_line fails there with a ClassCastException rather
   * than later.
   */
  @NonNull
  public final DottedLineView viewLine;

  /**
   * Private so that bind is the only way to build an instance; the argument order must stay in
   * step with the call in bind, since many neighbouring parameters share a type and a swap would
   * still compile.
   */
  private ContractServiceChildRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView day,
      @NonNull ImageView deleteButtonAfter, @NonNull ImageView deleteButtonLater,
      @NonNull TextView hour, @NonNull ImageView imageAfter, @NonNull ImageView imageAfters,
      @NonNull ImageView imageLater, @NonNull ImageView imageLaters,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutImage,
      @NonNull LinearLayout layoutLater, @NonNull LinearLayout layoutSlim,
      @NonNull RelativeLayout layoutState, @NonNull LinearLayout localWeightLayout,
      @NonNull TextView operationServer, @NonNull TextView operationsite,
      @NonNull RecyclerView sectionRecyclerView, @NonNull TextView serviceState,
      @NonNull TextView storename, @NonNull TextView textBefore, @NonNull TextView textCacation,
      @NonNull TextView textEat, @NonNull TextView textLater, @NonNull TextView textProduct,
      @NonNull TextView textReaction, @NonNull TextView textSlimweight, @NonNull TextView textSuggest,
      @NonNull TextView textWater, @NonNull DottedLineView viewLine) {
    this.rootView = rootView;
    this.day = day;
    this.deleteButtonAfter = deleteButtonAfter;
    this.deleteButtonLater = deleteButtonLater;
    this.hour = hour;
    this.imageAfter = imageAfter;
    this.imageAfters = imageAfters;
    this.imageLater = imageLater;
    this.imageLaters = imageLaters;
    this.layoutContent = layoutContent;
    this.layoutImage = layoutImage;
    this.layoutLater = layoutLater;
    this.layoutSlim = layoutSlim;
    this.layoutState = layoutState;
    this.localWeightLayout = localWeightLayout;
    this.operationServer = operationServer;
    this.operationsite = operationsite;
    this.sectionRecyclerView = sectionRecyclerView;
    this.serviceState = serviceState;
    this.storename = storename;
    this.textBefore = textBefore;
    this.textCacation = textCacation;
    this.textEat = textEat;
    this.textLater = textLater;
    this.textProduct = textProduct;
    this.textReaction = textReaction;
    this.textSlimweight = textSlimweight;
    this.textSuggest = textSuggest;
    this.textWater = textWater;
    this.viewLine = viewLine;
  }

  /**
   * Satisfies the ViewBinding contract by returning the same LinearLayout that bind received and
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: LayoutInflater then has nothing to build LayoutParams from, so the
   * root's layout_ attributes in the XML are not applied until the view is added somewhere.
   */
  @NonNull
  public static ContractServiceChildRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams to the inflater; attachToRoot is passed as false so
   * inflate returns the layout's own top view rather than the parent, which bind needs. Attaching
   * is done afterwards with addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ContractServiceChildRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contract_service_child_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child in a fixed order inside the labeled block; any null lookup
   * breaks out, skipping the constructor. For example, if day is found but deleteButton_after is
   * not, id still holds R.id.deleteButton_after at the break and the exception names that view,
   * even if later ids are also missing.
   */
  @NonNull
  public static ContractServiceChildRecordBinding bind(@NonNull View rootView) {
    // Declared outside the block and overwritten before each lookup, so after a break it holds
    // exactly the id that failed.
    int id;
    missingId: {
      id = R.id.day;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when none carries the id.
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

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

      id = R.id.hour;
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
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

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_image;
      LinearLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layout_later;
      LinearLayout layoutLater = ViewBindings.findChildViewById(rootView, id);
      if (layoutLater == null) {
        break missingId;
      }

      id = R.id.layout_slim;
      LinearLayout layoutSlim = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlim == null) {
        break missingId;
      }

      id = R.id.layout_state;
      RelativeLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.local_weight_layout;
      LinearLayout localWeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (localWeightLayout == null) {
        break missingId;
      }

      id = R.id.operationServer;
      TextView operationServer = ViewBindings.findChildViewById(rootView, id);
      if (operationServer == null) {
        break missingId;
      }

      id = R.id.operationsite;
      TextView operationsite = ViewBindings.findChildViewById(rootView, id);
      if (operationsite == null) {
        break missingId;
      }

      id = R.id.section_recyclerView;
      RecyclerView sectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.serviceState;
      TextView serviceState = ViewBindings.findChildViewById(rootView, id);
      if (serviceState == null) {
        break missingId;
      }

      id = R.id.storename;
      TextView storename = ViewBindings.findChildViewById(rootView, id);
      if (storename == null) {
        break missingId;
      }

      id = R.id.text_before;
      TextView textBefore = ViewBindings.findChildViewById(rootView, id);
      if (textBefore == null) {
        break missingId;
      }

      id = R.id.text_cacation;
      TextView textCacation = ViewBindings.findChildViewById(rootView, id);
      if (textCacation == null) {
        break missingId;
      }

      id = R.id.text_eat;
      TextView textEat = ViewBindings.findChildViewById(rootView, id);
      if (textEat == null) {
        break missingId;
      }

      id = R.id.text_later;
      TextView textLater = ViewBindings.findChildViewById(rootView, id);
      if (textLater == null) {
        break missingId;
      }

      id = R.id.text_product;
      TextView textProduct = ViewBindings.findChildViewById(rootView, id);
      if (textProduct == null) {
        break missingId;
      }

      id = R.id.text_reaction;
      TextView textReaction = ViewBindings.findChildViewById(rootView, id);
      if (textReaction == null) {
        break missingId;
      }

      id = R.id.text_slimweight;
      TextView textSlimweight = ViewBindings.findChildViewById(rootView, id);
      if (textSlimweight == null) {
        break missingId;
      }

      id = R.id.text_suggest;
      TextView textSuggest = ViewBindings.findChildViewById(rootView, id);
      if (textSuggest == null) {
        break missingId;
      }

      id = R.id.text_water;
      TextView textWater = ViewBindings.findChildViewById(rootView, id);
      if (textWater == null) {
        break missingId;
      }

      id = R.id.view_line;
      DottedLineView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; the cast requires the layout's top view to be
      // a LinearLayout and throws ClassCastException otherwise.
      return new ContractServiceChildRecordBinding((LinearLayout) rootView, day, deleteButtonAfter,
          deleteButtonLater, hour, imageAfter, imageAfters, imageLater, imageLaters, layoutContent,
          layoutImage, layoutLater, layoutSlim, layoutState, localWeightLayout, operationServer,
          operationsite, sectionRecyclerView, serviceState, storename, textBefore, textCacation,
          textEat, textLater, textProduct, textReaction, textSlimweight, textSuggest, textWater,
          viewLine);
    }
    // getResourceName turns the numeric id into its package:id/entry form so the message is
    // readable; it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException because a required field would
    // otherwise be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
