/*
 * Holds typed references to the views of the activity_account_assets_midle layout, whose root is a
 * ConstraintLayout, so callers use fields instead of repeated findViewById calls. Either inflate
 * overload builds the view tree and passes it to bind. bind looks up each required child by ID in
 * a fixed order and builds the object only if every lookup succeeds. If any view is absent, it
 * throws at the first missing ID, naming that ID's resource name. The fields are final and set
 * once, so they keep pointing at the views of the tree that was bound.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so generic code can get the top-level view through getRoot without
 * knowing this layout's fields.
 */
public final class ActivityAccountAssetsMidleBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. bind casts it from a
   * plain View, so the layout's root element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowTitle;

  @NonNull
  public final LinearLayout changeShop;

  @NonNull
  public final TextView completeSettlementIncome;

  /**
   * Field names are camelCase forms of the layout IDs. For example, ID corner_view becomes
   * cornerView and lin_start_end_time becomes linStartEndTime.
   */
  @NonNull
  public final CornerView cornerView;

  @NonNull
  public final LinearLayout currentTime;

  @NonNull
  public final FrameLayout filterContent;

  @NonNull
  public final TextView incomeValue;

  @NonNull
  public final LinearLayout linJiesuan;

  @NonNull
  public final LinearLayout linStartEndTime;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final FrameLayout maskBg;

  @NonNull
  public final FrameLayout maskBlack;

  /**
   * A ConstraintLayout Group is not a container. It only applies visibility and elevation to the
   * views it references, so hiding it hides those views wherever they sit.
   */
  @NonNull
  public final Group maskGroup;

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView ongoingSettlementIncome;

  @NonNull
  public final TextView outputValue;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView skipProfit;

  @NonNull
  public final TextView skipProfit2;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final ImageView tips;

  @NonNull
  public final LinearLayout tips1;

  @NonNull
  public final LinearLayout tips2;

  @NonNull
  public final LinearLayout tips3;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final TextView waitSettlementIncome;

  private ActivityAccountAssetsMidleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowTitle, @NonNull LinearLayout changeShop,
      @NonNull TextView completeSettlementIncome, @NonNull CornerView cornerView,
      @NonNull LinearLayout currentTime, @NonNull FrameLayout filterContent,
      @NonNull TextView incomeValue, @NonNull LinearLayout linJiesuan,
      @NonNull LinearLayout linStartEndTime, @NonNull RecyclerView listView,
      @NonNull FrameLayout maskBg, @NonNull FrameLayout maskBlack, @NonNull Group maskGroup,
      @NonNull TextView monthLabel, @NonNull NavigationBar navigationBar,
      @NonNull TextView ongoingSettlementIncome, @NonNull TextView outputValue,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView skipProfit,
      @NonNull TextView skipProfit2, @NonNull TextView timeLabel, @NonNull ImageView tips,
      @NonNull LinearLayout tips1, @NonNull LinearLayout tips2, @NonNull LinearLayout tips3,
      @NonNull TextView titleLabel, @NonNull TextView totalMoney, @NonNull TextView typeLabel,
      @NonNull TextView waitSettlementIncome) {
    this.rootView = rootView;
    this.arrowTitle = arrowTitle;
    this.changeShop = changeShop;
    this.completeSettlementIncome = completeSettlementIncome;
    this.cornerView = cornerView;
    this.currentTime = currentTime;
    this.filterContent = filterContent;
    this.incomeValue = incomeValue;
    this.linJiesuan = linJiesuan;
    this.linStartEndTime = linStartEndTime;
    this.listView = listView;
    this.maskBg = maskBg;
    this.maskBlack = maskBlack;
    this.maskGroup = maskGroup;
    this.monthLabel = monthLabel;
    this.navigationBar = navigationBar;
    this.ongoingSettlementIncome = ongoingSettlementIncome;
    this.outputValue = outputValue;
    this.refreshLayout = refreshLayout;
    this.skipProfit = skipProfit;
    this.skipProfit2 = skipProfit2;
    this.timeLabel = timeLabel;
    this.tips = tips;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips3 = tips3;
    this.titleLabel = titleLabel;
    this.totalMoney = totalMoney;
    this.typeLabel = typeLabel;
    this.waitSettlementIncome = waitSettlementIncome;
  }

  /**
   * Returns the same root instance on every call. An activity would pass it to setContentView, and
   * a fragment would return it from onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching. With a null parent, LayoutInflater
   * ignores the layout_ width and height attributes on the root element.
   */
  @NonNull
  public static ActivityAccountAssetsMidleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root from that parent's type.
   * If attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityAccountAssetsMidleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With true, inflate would return the
    // parent instead of the layout root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_account_assets_midle, parent, false);
    if (attachToParent) {
      // Runs only after inflation, so the root is added with the layout params created from parent
      // above.
      parent.addView(root);
    }
    // bind does the lookups whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAssetsMidleBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID that failed,
    // which the code after the block reports.
    int id;
    // Each null lookup breaks out of this block; only the return at the end of the block leaves
    // the method normally. The order of the checks decides which ID is reported when several are
    // missing.
    missingId: {
      id = R.id.arrowTitle;
      // findChildViewById searches the views under rootView and returns null on no match instead
      // of throwing. The result is assigned to the declared view type, so a view of another class
      // under this ID would fail with a cast error.
      ImageView arrowTitle = ViewBindings.findChildViewById(rootView, id);
      if (arrowTitle == null) {
        break missingId;
      }

      id = R.id.changeShop;
      LinearLayout changeShop = ViewBindings.findChildViewById(rootView, id);
      if (changeShop == null) {
        break missingId;
      }

      id = R.id.completeSettlementIncome;
      TextView completeSettlementIncome = ViewBindings.findChildViewById(rootView, id);
      if (completeSettlementIncome == null) {
        break missingId;
      }

      // The ID uses underscores while the field does not; the mapping is by position in the
      // constructor call, not by name.
      id = R.id.corner_view;
      CornerView cornerView = ViewBindings.findChildViewById(rootView, id);
      if (cornerView == null) {
        break missingId;
      }

      id = R.id.currentTime;
      LinearLayout currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.filterContent;
      FrameLayout filterContent = ViewBindings.findChildViewById(rootView, id);
      if (filterContent == null) {
        break missingId;
      }

      id = R.id.incomeValue;
      TextView incomeValue = ViewBindings.findChildViewById(rootView, id);
      if (incomeValue == null) {
        break missingId;
      }

      id = R.id.lin_jiesuan;
      LinearLayout linJiesuan = ViewBindings.findChildViewById(rootView, id);
      if (linJiesuan == null) {
        break missingId;
      }

      id = R.id.lin_start_end_time;
      LinearLayout linStartEndTime = ViewBindings.findChildViewById(rootView, id);
      if (linStartEndTime == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.maskBg;
      FrameLayout maskBg = ViewBindings.findChildViewById(rootView, id);
      if (maskBg == null) {
        break missingId;
      }

      id = R.id.maskBlack;
      FrameLayout maskBlack = ViewBindings.findChildViewById(rootView, id);
      if (maskBlack == null) {
        break missingId;
      }

      // Looked up like any other child, so the Group element must carry this ID in the layout.
      id = R.id.maskGroup;
      Group maskGroup = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup == null) {
        break missingId;
      }

      id = R.id.monthLabel;
      TextView monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.ongoingSettlementIncome;
      TextView ongoingSettlementIncome = ViewBindings.findChildViewById(rootView, id);
      if (ongoingSettlementIncome == null) {
        break missingId;
      }

      id = R.id.outputValue;
      TextView outputValue = ViewBindings.findChildViewById(rootView, id);
      if (outputValue == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Declared as a SmartRefreshLayout from the scwang library, so the layout element with this
      // ID must be that class or a subclass.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.skip_profit;
      TextView skipProfit = ViewBindings.findChildViewById(rootView, id);
      if (skipProfit == null) {
        break missingId;
      }

      id = R.id.skip_profit2;
      TextView skipProfit2 = ViewBindings.findChildViewById(rootView, id);
      if (skipProfit2 == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.tips;
      ImageView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips1;
      LinearLayout tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips2;
      LinearLayout tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.tips3;
      LinearLayout tips3 = ViewBindings.findChildViewById(rootView, id);
      if (tips3 == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.totalMoney;
      TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.typeLabel;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.waitSettlementIncome;
      TextView waitSettlementIncome = ViewBindings.findChildViewById(rootView, id);
      if (waitSettlementIncome == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The argument order must match the constructor's
      // parameter order, because several parameters share a type and a swap would still compile.
      return new ActivityAccountAssetsMidleBinding((ConstraintLayout) rootView, arrowTitle,
          changeShop, completeSettlementIncome, cornerView, currentTime, filterContent,
          incomeValue, linJiesuan, linStartEndTime, listView, maskBg, maskBlack, maskGroup,
          monthLabel, navigationBar, ongoingSettlementIncome, outputValue, refreshLayout,
          skipProfit, skipProfit2, timeLabel, tips, tips1, tips2, tips3, titleLabel, totalMoney,
          typeLabel, waitSettlementIncome);
    }
    // getResourceName turns the numeric ID into package:type/entry form. For example, a failure at
    // tips3 gives a name ending in id/tips3. It throws Resources.NotFoundException if the ID is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by that resource name. It is
    // thrown as a NullPointerException rather than returning null, so callers never hold a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
