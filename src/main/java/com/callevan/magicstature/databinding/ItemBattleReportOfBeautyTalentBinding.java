/*
 * Gives typed access to the three AppCompatTextView children of the
 * item_battle_report_of_beauty_talent layout under a LinearLayoutCompat root. Both inflate
 * overloads create the view tree and hand it to bind, which also works on a root inflated
 * elsewhere. bind checks the children in order, returns a fully populated binding when all exist,
 * and otherwise throws with the resource name of the first missing one.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ItemBattleReportOfBeautyTalentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView itemBattleReportOfBeautyTalentContent;

  @NonNull
  public final AppCompatTextView itemBattleReportOfBeautyTalentShopName;

  @NonNull
  public final AppCompatTextView itemBattleReportOfBeautyTalentTime;

  private ItemBattleReportOfBeautyTalentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView itemBattleReportOfBeautyTalentContent,
      @NonNull AppCompatTextView itemBattleReportOfBeautyTalentShopName,
      @NonNull AppCompatTextView itemBattleReportOfBeautyTalentTime) {
    this.rootView = rootView;
    this.itemBattleReportOfBeautyTalentContent = itemBattleReportOfBeautyTalentContent;
    this.itemBattleReportOfBeautyTalentShopName = itemBattleReportOfBeautyTalentShopName;
    this.itemBattleReportOfBeautyTalentTime = itemBattleReportOfBeautyTalentTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBattleReportOfBeautyTalentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBattleReportOfBeautyTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only shapes layout parameters, and
    // attaching is done by addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_battle_report_of_beauty_talent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBattleReportOfBeautyTalentBinding bind(@NonNull View rootView) {
    int id;
    // Order is content, shop name, time, and id always holds the id being checked. If only the
    // time view is missing, content and shop name are found and id equals
    // R.id.item_BattleReportOfBeautyTalent_time at the break.
    missingId: {
      id = R.id.item_BattleReportOfBeautyTalent_content;
      AppCompatTextView itemBattleReportOfBeautyTalentContent = ViewBindings.findChildViewById(rootView, id);
      if (itemBattleReportOfBeautyTalentContent == null) {
        break missingId;
      }

      id = R.id.item_BattleReportOfBeautyTalent_shopName;
      AppCompatTextView itemBattleReportOfBeautyTalentShopName = ViewBindings.findChildViewById(rootView, id);
      if (itemBattleReportOfBeautyTalentShopName == null) {
        break missingId;
      }

      id = R.id.item_BattleReportOfBeautyTalent_time;
      AppCompatTextView itemBattleReportOfBeautyTalentTime = ViewBindings.findChildViewById(rootView, id);
      if (itemBattleReportOfBeautyTalentTime == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat, otherwise ClassCastException is
      // thrown here.
      return new ItemBattleReportOfBeautyTalentBinding((LinearLayoutCompat) rootView,
          itemBattleReportOfBeautyTalentContent, itemBattleReportOfBeautyTalentShopName,
          itemBattleReportOfBeautyTalentTime);
    }
    // Turns the failing numeric id into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
