/*
 * Binds the fragment_message layout to typed fields, so callers can reach its views without doing
 * their own lookups. A caller either uses one of the two inflate overloads, which load
 * R.layout.fragment_message and pass the new tree to bind, or calls bind directly on a tree that
 * already exists. bind looks up twenty-nine child ids in a fixed order and builds the instance
 * only if every one is found. Otherwise it throws before any object exists, so a constructed
 * binding never holds a null field. The instance keeps only view references and adds no behaviour
 * beyond getRoot.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so that code working with any binding can call getRoot without knowing
 * this layout. Every field is final and set once in the private constructor, so the set of views
 * is fixed for the life of the object.
 */
public final class FragmentMessageBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts whatever root it is given to LinearLayout, so the
   * tree's root must be a LinearLayout or that cast throws ClassCastException. It is private and
   * reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView dealNotificationNum;

  @NonNull
  public final TextView goodsNotificationNum;

  @NonNull
  public final RecyclerView gradListMonth;

  @NonNull
  public final RecyclerView gradListWeek;

  @NonNull
  public final LinearLayout linMessageType;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView listViewService;

  @NonNull
  public final RecyclerView listViewType;

  @NonNull
  public final LinearLayout messageBattleNotification;

  @NonNull
  public final LinearLayout messageDealNotification;

  @NonNull
  public final LinearLayout messageGoodsNotification;

  @NonNull
  public final TextView monthContent;

  @NonNull
  public final CornerView monthReport;

  @NonNull
  public final TextView monthTime;

  @NonNull
  public final TextView monthTime2;

  @NonNull
  public final TextView monthTitle;

  @NonNull
  public final TextView projectServiceNum;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout systemNotification;

  @NonNull
  public final TextView systemNotificationNum;

  /**
   * Typed as plain View, so bind stores it without a cast and accepts a view of any class that has
   * this id.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView weekContent;

  @NonNull
  public final CornerView weekReport;

  @NonNull
  public final TextView weekTime;

  @NonNull
  public final TextView weekTime2;

  @NonNull
  public final TextView weekTitle;

  /**
   * Private, so bind is the only way to build an instance. Each argument is copied into the field
   * of the same name, and bind passes them in parameter order. Swapping two parameters of the same
   * type here or in bind's call would wire the wrong views without any error.
   */
  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView dealNotificationNum,
      @NonNull TextView goodsNotificationNum, @NonNull RecyclerView gradListMonth,
      @NonNull RecyclerView gradListWeek, @NonNull LinearLayout linMessageType,
      @NonNull RecyclerView listView, @NonNull RecyclerView listViewService,
      @NonNull RecyclerView listViewType, @NonNull LinearLayout messageBattleNotification,
      @NonNull LinearLayout messageDealNotification,
      @NonNull LinearLayout messageGoodsNotification, @NonNull TextView monthContent,
      @NonNull CornerView monthReport, @NonNull TextView monthTime, @NonNull TextView monthTime2,
      @NonNull TextView monthTitle, @NonNull TextView projectServiceNum,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SmartRefreshLayout refreshLayout2,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout systemNotification,
      @NonNull TextView systemNotificationNum, @NonNull View view, @NonNull TextView weekContent,
      @NonNull CornerView weekReport, @NonNull TextView weekTime, @NonNull TextView weekTime2,
      @NonNull TextView weekTitle) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.dealNotificationNum = dealNotificationNum;
    this.goodsNotificationNum = goodsNotificationNum;
    this.gradListMonth = gradListMonth;
    this.gradListWeek = gradListWeek;
    this.linMessageType = linMessageType;
    this.listView = listView;
    this.listViewService = listViewService;
    this.listViewType = listViewType;
    this.messageBattleNotification = messageBattleNotification;
    this.messageDealNotification = messageDealNotification;
    this.messageGoodsNotification = messageGoodsNotification;
    this.monthContent = monthContent;
    this.monthReport = monthReport;
    this.monthTime = monthTime;
    this.monthTime2 = monthTime2;
    this.monthTitle = monthTitle;
    this.projectServiceNum = projectServiceNum;
    this.refreshLayout = refreshLayout;
    this.refreshLayout2 = refreshLayout2;
    this.scrollView = scrollView;
    this.systemNotification = systemNotification;
    this.systemNotificationNum = systemNotificationNum;
    this.view = view;
    this.weekContent = weekContent;
    this.weekReport = weekReport;
    this.weekTime = weekTime;
    this.weekTime2 = weekTime2;
    this.weekTitle = weekTitle;
  }

  /**
   * Returns the same LinearLayout object that bind received, not a copy.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root have no parent to
   * resolve LayoutParams against, and the caller must attach the tree itself.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the view is added through
   * parent.addView and a null parent throws NullPointerException at that call.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than parent. parent still supplies the LayoutParams, and bind receives the
    // LinearLayout it casts to.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    // Attaching by hand after inflation keeps the binding's root as the inflated view. addView
    // without an index appends it after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id among the children of rootView and returns a binding whose fields all point
   * at views inside that tree. The first absent id stops the sequence and leads to the throw
   * below. Ids later in the order are never checked, so only one missing id is reported per call.
   */
  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is declared outside the labeled block so that,
    // after a break, the error path still knows which id failed.
    int id;
    // A labeled block used as a forward jump. Each break leaves the block straight to the error
    // path, while success returns from inside, so the lines after the block run only on failure.
    missingId: {
      id = R.id.coordinatorLayout;
      // The cast is not checked against the layout. If a view with this id exists but is not a
      // CoordinatorLayout, this line throws ClassCastException instead of taking the missing-id
      // path.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout)ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.deal_notification_num;
      TextView dealNotificationNum = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (dealNotificationNum == null) {
        break missingId;
      }

      id = R.id.goods_notification_num;
      TextView goodsNotificationNum = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (goodsNotificationNum == null) {
        break missingId;
      }

      id = R.id.gradListMonth;
      RecyclerView gradListMonth = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
      if (gradListMonth == null) {
        break missingId;
      }

      id = R.id.gradListWeek;
      RecyclerView gradListWeek = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
      if (gradListWeek == null) {
        break missingId;
      }

      id = R.id.lin_message_type;
      LinearLayout linMessageType = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (linMessageType == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.listViewService;
      RecyclerView listViewService = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
      if (listViewService == null) {
        break missingId;
      }

      id = R.id.listView_type;
      RecyclerView listViewType = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
      if (listViewType == null) {
        break missingId;
      }

      id = R.id.message_battle_notification;
      LinearLayout messageBattleNotification = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (messageBattleNotification == null) {
        break missingId;
      }

      id = R.id.message_deal_notification;
      LinearLayout messageDealNotification = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (messageDealNotification == null) {
        break missingId;
      }

      id = R.id.message_goods_notification;
      LinearLayout messageGoodsNotification = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (messageGoodsNotification == null) {
        break missingId;
      }

      id = R.id.monthContent;
      TextView monthContent = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (monthContent == null) {
        break missingId;
      }

      id = R.id.monthReport;
      CornerView monthReport = (CornerView)ViewBindings.findChildViewById(rootView, id);
      if (monthReport == null) {
        break missingId;
      }

      id = R.id.month_time;
      TextView monthTime = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (monthTime == null) {
        break missingId;
      }

      id = R.id.month_time2;
      TextView monthTime2 = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (monthTime2 == null) {
        break missingId;
      }

      id = R.id.month_title;
      TextView monthTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (monthTitle == null) {
        break missingId;
      }

      id = R.id.project_service_num;
      TextView projectServiceNum = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (projectServiceNum == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout)ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout2;
      SmartRefreshLayout refreshLayout2 = (SmartRefreshLayout)ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView)ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.system_notification;
      LinearLayout systemNotification = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (systemNotification == null) {
        break missingId;
      }

      id = R.id.system_notification_num;
      TextView systemNotificationNum = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (systemNotificationNum == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.weekContent;
      TextView weekContent = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (weekContent == null) {
        break missingId;
      }

      id = R.id.weekReport;
      CornerView weekReport = (CornerView)ViewBindings.findChildViewById(rootView, id);
      if (weekReport == null) {
        break missingId;
      }

      id = R.id.week_time;
      TextView weekTime = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (weekTime == null) {
        break missingId;
      }

      id = R.id.week_time2;
      TextView weekTime2 = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (weekTime2 == null) {
        break missingId;
      }

      id = R.id.week_title;
      TextView weekTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (weekTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups returned non-null views. The cast of rootView to
      // LinearLayout happens here, after the lookups, so a wrong root type surfaces only once
      // every child has been found.
      return new FragmentMessageBinding((LinearLayout) rootView, coordinatorLayout,
          dealNotificationNum, goodsNotificationNum, gradListMonth, gradListWeek, linMessageType,
          listView, listViewService, listViewType, messageBattleNotification,
          messageDealNotification, messageGoodsNotification, monthContent, monthReport, monthTime,
          monthTime2, monthTitle, projectServiceNum, refreshLayout, refreshLayout2, scrollView,
          systemNotification, systemNotificationNum, view, weekContent, weekReport, weekTime,
          weekTime2, weekTitle);
    }
    // getResourceName turns the last id tried into its package:type/entry name. For example, if
    // deal_notification_num were absent, the second lookup breaks with id equal to
    // R.id.deal_notification_num, and the message ends with id/deal_notification_num. If the id
    // has no resource name, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException for the missing required view. Nothing is returned, and
    // no partial binding is left behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
