/*
 * Binds the activity_salary layout to twenty-seven typed view fields plus a private
 * ConstraintLayout root. inflate turns the layout into a detached or attached tree and always ends
 * in bind. bind resolves each id in the order the fields are declared and stops at the first one
 * absent from the tree. The object is created only when every view was found, so code holding an
 * instance can use any field without a null check. Some fields use project view classes
 * (CornerView, NavigationBar) and two use SmartRefreshLayout; for each, the view under that id
 * must be of that class.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySalaryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the given view to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView conditionListView;

  @NonNull
  public final ImageView confirmButton;

  @NonNull
  public final CornerView cornerView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout linDistrictList;

  @NonNull
  public final LinearLayout linStore;

  @NonNull
  public final LinearLayout linStoreList;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView listViewStore;

  @NonNull
  public final FrameLayout maskGroup3;

  @NonNull
  public final ImageView monthIcon;

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final NavigationBar navigationBar;

  /**
   * refreshLayout and refreshLayout2 are two separate SmartRefreshLayout instances with distinct
   * ids; bind requires both to be present.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout2;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView salaryRatio;

  @NonNull
  public final TextView salaryStr;

  @NonNull
  public final EditText searchContent2;

  @NonNull
  public final TextView storeLabel;

  @NonNull
  public final TextView title;

  /**
   * Declared as View, so this lookup only checks that the id exists, not the view's class.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final ImageView trendSalary;

  @NonNull
  public final TextView typeDistrict;

  @NonNull
  public final TextView typeStore;

  /**
   * Only bind calls this, after every argument has been found, so no argument here is ever null.
   */
  private ActivitySalaryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView conditionListView, @NonNull ImageView confirmButton,
      @NonNull CornerView cornerView, @NonNull ImageView ivClose, @NonNull LinearLayout lin,
      @NonNull LinearLayout linDistrictList, @NonNull LinearLayout linStore,
      @NonNull LinearLayout linStoreList, @NonNull RecyclerView listView,
      @NonNull RecyclerView listViewStore, @NonNull FrameLayout maskGroup3,
      @NonNull ImageView monthIcon, @NonNull TextView monthLabel,
      @NonNull NavigationBar navigationBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SmartRefreshLayout refreshLayout2, @NonNull TextView reset,
      @NonNull TextView salaryRatio, @NonNull TextView salaryStr,
      @NonNull EditText searchContent2, @NonNull TextView storeLabel, @NonNull TextView title,
      @NonNull View topView, @NonNull ImageView trendSalary, @NonNull TextView typeDistrict,
      @NonNull TextView typeStore) {
    this.rootView = rootView;
    this.back = back;
    this.conditionListView = conditionListView;
    this.confirmButton = confirmButton;
    this.cornerView = cornerView;
    this.ivClose = ivClose;
    this.lin = lin;
    this.linDistrictList = linDistrictList;
    this.linStore = linStore;
    this.linStoreList = linStoreList;
    this.listView = listView;
    this.listViewStore = listViewStore;
    this.maskGroup3 = maskGroup3;
    this.monthIcon = monthIcon;
    this.monthLabel = monthLabel;
    this.navigationBar = navigationBar;
    this.refreshLayout = refreshLayout;
    this.refreshLayout2 = refreshLayout2;
    this.reset = reset;
    this.salaryRatio = salaryRatio;
    this.salaryStr = salaryStr;
    this.searchContent2 = searchContent2;
    this.storeLabel = storeLabel;
    this.title = title;
    this.topView = topView;
    this.trendSalary = trendSalary;
    this.typeDistrict = typeDistrict;
    this.typeStore = typeStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout's own root and not
    // parent. The parent is still used to build the root's layout params before the optional
    // addView below.
    View root = inflater.inflate(R.layout.activity_salary, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws. The view is added
    // before bind runs, so a bind failure leaves it already attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Every step sets id first and then looks up that id. On a null result the break exits the
      // labelled block with id still naming the missing view.
      id = R.id.back;
      // The found view is cast to the local's declared type, so a view of a different class under
      // this id fails with ClassCastException, not with the missing-view message.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.conditionListView;
      RecyclerView conditionListView = ViewBindings.findChildViewById(rootView, id);
      if (conditionListView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      ImageView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cornerView;
      CornerView cornerView = ViewBindings.findChildViewById(rootView, id);
      if (cornerView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.lin_district_list;
      LinearLayout linDistrictList = ViewBindings.findChildViewById(rootView, id);
      if (linDistrictList == null) {
        break missingId;
      }

      id = R.id.linStore;
      LinearLayout linStore = ViewBindings.findChildViewById(rootView, id);
      if (linStore == null) {
        break missingId;
      }

      id = R.id.lin_store_list;
      LinearLayout linStoreList = ViewBindings.findChildViewById(rootView, id);
      if (linStoreList == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.listViewStore;
      RecyclerView listViewStore = ViewBindings.findChildViewById(rootView, id);
      if (listViewStore == null) {
        break missingId;
      }

      id = R.id.maskGroup3;
      // A FrameLayout is required under this id; any other view class makes the assignment throw.
      FrameLayout maskGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup3 == null) {
        break missingId;
      }

      id = R.id.month_icon;
      ImageView monthIcon = ViewBindings.findChildViewById(rootView, id);
      if (monthIcon == null) {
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout2;
      SmartRefreshLayout refreshLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout2 == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.salaryRatio;
      TextView salaryRatio = ViewBindings.findChildViewById(rootView, id);
      if (salaryRatio == null) {
        break missingId;
      }

      id = R.id.salaryStr;
      TextView salaryStr = ViewBindings.findChildViewById(rootView, id);
      if (salaryStr == null) {
        break missingId;
      }

      id = R.id.searchContent2;
      // Typed as EditText, so the view under this id must be an EditText or a subclass of it.
      EditText searchContent2 = ViewBindings.findChildViewById(rootView, id);
      if (searchContent2 == null) {
        break missingId;
      }

      id = R.id.storeLabel;
      TextView storeLabel = ViewBindings.findChildViewById(rootView, id);
      if (storeLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.trend_salary;
      ImageView trendSalary = ViewBindings.findChildViewById(rootView, id);
      if (trendSalary == null) {
        break missingId;
      }

      id = R.id.typeDistrict;
      TextView typeDistrict = ViewBindings.findChildViewById(rootView, id);
      if (typeDistrict == null) {
        break missingId;
      }

      id = R.id.typeStore;
      TextView typeStore = ViewBindings.findChildViewById(rootView, id);
      if (typeStore == null) {
        break missingId;
      }

      // Only reached after all twenty-seven lookups returned non-null. The cast requires the root
      // to be a ConstraintLayout.
      return new ActivitySalaryBinding((ConstraintLayout) rootView, back, conditionListView,
          confirmButton, cornerView, ivClose, lin, linDistrictList, linStore, linStoreList, listView,
          listViewStore, maskGroup3, monthIcon, monthLabel, navigationBar, refreshLayout,
          refreshLayout2, reset, salaryRatio, salaryStr, searchContent2, storeLabel, title, topView,
          trendSalary, typeDistrict, typeStore);
    }
    // Turns the numeric id of the first missing view into its resource name for the message. For
    // example, if everything up to lin is found but lin_district_list is not, id holds that view's
    // id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
