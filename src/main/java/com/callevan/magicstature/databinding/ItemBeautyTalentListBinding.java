/*
 * Holds typed references to the views of the item_beauty_talent_list layout, so callers avoid
 * repeated findViewById calls. Both inflate overloads end in bind, and bind is the only place a
 * binding is built. It looks up seventeen views by ID beneath the given root, in a fixed order,
 * and passes them with the cast root to the private constructor. If any lookup returns null, bind
 * stops at the first miss and throws a NullPointerException naming that ID, so a returned binding
 * has every field non-null. The instance keeps no state beyond these final references.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBeautyTalentListBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns. It is private so the root is reached only
   * through the ViewBinding contract, while the child views below are public final fields set once
   * in the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemBattleTalentListAvatarLayout;

  @NonNull
  public final AppCompatTextView itemBattleTalentListContent;

  @NonNull
  public final AppCompatTextView itemBattleTalentListIsMySelf;

  /**
   * A CircleImageView from the de.hdodenhof library. The layout must declare this class, or a
   * subclass of it, at this ID, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView itemBattleTalentListManagerAvatar;

  @NonNull
  public final AppCompatTextView itemBattleTalentListName;

  @NonNull
  public final AppCompatImageView itemBattleTalentListRankImg;

  @NonNull
  public final AppCompatTextView itemBattleTalentListRankTxt;

  @NonNull
  public final AppCompatImageView itemBattleTalentListRightBG;

  /**
   * A RelativeLayout found by ID among the root's descendants, held apart from the private
   * rootView field. Code that needs the outer container should use getRoot instead.
   */
  @NonNull
  public final RelativeLayout itemBattleTalentListRootView;

  @NonNull
  public final AppCompatTextView itemBattleTalentListSale;

  @NonNull
  public final LinearLayoutCompat itemBattleTalentListSaleLayout;

  @NonNull
  public final AppCompatTextView itemBattleTalentListSaleNorm;

  @NonNull
  public final AppCompatTextView itemBattleTalentListSaleType;

  @NonNull
  public final AppCompatImageView itemBattleTalentListShopAvatar;

  @NonNull
  public final RelativeLayout itemBattleTalentListShopAvatarLayout;

  /**
   * Typed as plain View, so any widget class at this ID satisfies bind; for this field only its
   * presence is checked, not its type.
   */
  @NonNull
  public final View itemBattleTalentListSplitLineLong;

  @NonNull
  public final View itemBattleTalentListSplitLineShort;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked for null before it arrives here.
   */
  private ItemBeautyTalentListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemBattleTalentListAvatarLayout,
      @NonNull AppCompatTextView itemBattleTalentListContent,
      @NonNull AppCompatTextView itemBattleTalentListIsMySelf,
      @NonNull CircleImageView itemBattleTalentListManagerAvatar,
      @NonNull AppCompatTextView itemBattleTalentListName,
      @NonNull AppCompatImageView itemBattleTalentListRankImg,
      @NonNull AppCompatTextView itemBattleTalentListRankTxt,
      @NonNull AppCompatImageView itemBattleTalentListRightBG,
      @NonNull RelativeLayout itemBattleTalentListRootView,
      @NonNull AppCompatTextView itemBattleTalentListSale,
      @NonNull LinearLayoutCompat itemBattleTalentListSaleLayout,
      @NonNull AppCompatTextView itemBattleTalentListSaleNorm,
      @NonNull AppCompatTextView itemBattleTalentListSaleType,
      @NonNull AppCompatImageView itemBattleTalentListShopAvatar,
      @NonNull RelativeLayout itemBattleTalentListShopAvatarLayout,
      @NonNull View itemBattleTalentListSplitLineLong,
      @NonNull View itemBattleTalentListSplitLineShort) {
    this.rootView = rootView;
    this.itemBattleTalentListAvatarLayout = itemBattleTalentListAvatarLayout;
    this.itemBattleTalentListContent = itemBattleTalentListContent;
    this.itemBattleTalentListIsMySelf = itemBattleTalentListIsMySelf;
    this.itemBattleTalentListManagerAvatar = itemBattleTalentListManagerAvatar;
    this.itemBattleTalentListName = itemBattleTalentListName;
    this.itemBattleTalentListRankImg = itemBattleTalentListRankImg;
    this.itemBattleTalentListRankTxt = itemBattleTalentListRankTxt;
    this.itemBattleTalentListRightBG = itemBattleTalentListRightBG;
    this.itemBattleTalentListRootView = itemBattleTalentListRootView;
    this.itemBattleTalentListSale = itemBattleTalentListSale;
    this.itemBattleTalentListSaleLayout = itemBattleTalentListSaleLayout;
    this.itemBattleTalentListSaleNorm = itemBattleTalentListSaleNorm;
    this.itemBattleTalentListSaleType = itemBattleTalentListSaleType;
    this.itemBattleTalentListShopAvatar = itemBattleTalentListShopAvatar;
    this.itemBattleTalentListShopAvatarLayout = itemBattleTalentListShopAvatarLayout;
    this.itemBattleTalentListSplitLineLong = itemBattleTalentListSplitLineLong;
    this.itemBattleTalentListSplitLineShort = itemBattleTalentListSplitLineShort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeautyTalentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautyTalentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so LayoutParams are built from the
    // parent while attaching is left to the next step. With true, inflate would return the parent
    // instead of the item root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_beauty_talent_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; the parent must then be non-null, or addView is
      // called on null and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautyTalentListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and identifies the
    // lookup that failed.
    int id;
    // Each step sets id before its lookup and breaks out on null. Success returns from inside the
    // block, so reaching the code after it always means a view was missing. Example: if rankImg is
    // absent, id holds R.id.item_BattleTalentList_rankImg at the break, the remaining eleven
    // lookups are skipped, and the exception names that ID.
    missingId: {
      id = R.id.item_BattleTalentList_avatarLayout;
      // findChildViewById is generic, so the declared local type sets the expected class. A view
      // of another class at this ID throws ClassCastException on assignment rather than producing
      // null.
      RelativeLayout itemBattleTalentListAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemBattleTalentListAvatarLayout == null) {
        break missingId;
      }

      id = R.id.item_BattleTalentList_content;
      AppCompatTextView itemBattleTalentListContent = ViewBindings.findChildViewById(rootView, id);
      if (itemBattleTalentListContent == null) {
        break missingId;
      }

      id = R.id.item_BattleTalentList_isMySelf;
      AppCompatTextView itemBattleTalentListIsMySelf = ViewBindings.findChildViewById(rootView, id);
      if (itemBattleTalentListIsMySelf == null) {
        break missingId;
      }

      id = R.id.item_BattleTalentList_managerAvatar;
      CircleImageView itemBattleTalentListManagerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemBattleTalentListManagerAvatar == null) {
        break missingId;
      }

      id = R.id.item_BattleTalentList_name;
      AppCompatTextView itemBattleTalentListName = ViewBindings.findChildViewById(rootView, id);
      if (itemBattleTalentListName == null) {
        break missingId;
      }

      id = R.id.item_BattleTalentList_rankImg;
      AppCompatImageView itemBattleTalentListRankImg = ViewBindings.findChildViewById(rootView, id);
      if (itemBattleTalentListRankImg == null) {
        break missingId;
      }

      id = R.id.item_BattleTalentList_rankTxt;
      AppCompatTextView itemBattleTalentListRankTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemBattleTalentListRankTxt == null) {
        break missingId;
      }

      id = R.id.item_BattleTalentList_rightBG;
      AppCompatImageView itemBattleTalentListRightBG = ViewBindings.findChildViewById(rootView, id);
      if (itemBattleTalentListRightBG == null) {
        break missingId;
      }

      id = R.id.item_BattleTalentList_rootView;
      RelativeLayout itemBattleTalentListRootView = ViewBindings.findChildViewById(rootView, id);
      if (itemBattleTalentListRootView == null) {
        break missingId;
      }

      id = R.id.item_BattleTalentList_sale;
      AppCompatTextView itemBattleTalentListSale = ViewBindings.findChildViewById(rootView, id);
      if (itemBattleTalentListSale == null) {
        break missingId;
      }

      id = R.id.item_BattleTalentList_saleLayout;
      LinearLayoutCompat itemBattleTalentListSaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemBattleTalentListSaleLayout == null) {
        break missingId;
      }

      id = R.id.item_BattleTalentList_sale_norm;
      AppCompatTextView itemBattleTalentListSaleNorm = ViewBindings.findChildViewById(rootView, id);
      if (itemBattleTalentListSaleNorm == null) {
        break missingId;
      }

      id = R.id.item_BattleTalentList_saleType;
      AppCompatTextView itemBattleTalentListSaleType = ViewBindings.findChildViewById(rootView, id);
      if (itemBattleTalentListSaleType == null) {
        break missingId;
      }

      id = R.id.item_BattleTalentList_shopAvatar;
      AppCompatImageView itemBattleTalentListShopAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemBattleTalentListShopAvatar == null) {
        break missingId;
      }

      id = R.id.item_BattleTalentList_shopAvatarLayout;
      RelativeLayout itemBattleTalentListShopAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemBattleTalentListShopAvatarLayout == null) {
        break missingId;
      }

      id = R.id.item_BattleTalentList_splitLine_long;
      View itemBattleTalentListSplitLineLong = ViewBindings.findChildViewById(rootView, id);
      if (itemBattleTalentListSplitLineLong == null) {
        break missingId;
      }

      id = R.id.item_BattleTalentList_splitLine_short;
      View itemBattleTalentListSplitLineShort = ViewBindings.findChildViewById(rootView, id);
      if (itemBattleTalentListSplitLineShort == null) {
        break missingId;
      }

      // The root is cast only after all seventeen lookups succeed. A layout whose root element is
      // not a RelativeLayout therefore fails here with ClassCastException, not with the missing-ID
      // exception.
      return new ItemBeautyTalentListBinding((RelativeLayout) rootView,
          itemBattleTalentListAvatarLayout, itemBattleTalentListContent, itemBattleTalentListIsMySelf,
          itemBattleTalentListManagerAvatar, itemBattleTalentListName, itemBattleTalentListRankImg,
          itemBattleTalentListRankTxt, itemBattleTalentListRightBG, itemBattleTalentListRootView,
          itemBattleTalentListSale, itemBattleTalentListSaleLayout, itemBattleTalentListSaleNorm,
          itemBattleTalentListSaleType, itemBattleTalentListShopAvatar,
          itemBattleTalentListShopAvatarLayout, itemBattleTalentListSplitLineLong,
          itemBattleTalentListSplitLineShort);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message. It throws
    // Resources.NotFoundException if the root's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partially bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
