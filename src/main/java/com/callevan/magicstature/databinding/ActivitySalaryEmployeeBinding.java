/*
 * Binds the activity_salary_employee layout, whose root is a LinearLayout, to fourteen typed view
 * fields. inflate creates the tree and forwards it to bind, which is also usable on its own with
 * an already inflated view. bind checks each id in declaration order and throws on the first
 * missing one. Otherwise it passes all views to the private constructor in one call.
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
import com.callevan.magicstature.view.NavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySalaryEmployeeBinding implements ViewBinding {
  /**
   * Top view of the layout. It is a LinearLayout here, and bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout linStore;

  @NonNull
  public final LinearLayout linStoreList;

  @NonNull
  public final RecyclerView listViewStore;

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout2;

  @NonNull
  public final TextView salaryRatio;

  @NonNull
  public final TextView salaryStr;

  @NonNull
  public final TextView storeLabel;

  /**
   * Only required to exist under this id; as a plain View, its class is not checked.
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
   * Takes views that bind has already confirmed are present; there is no other way to create an
   * instance.
   */
  private ActivitySalaryEmployeeBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout linStore, @NonNull LinearLayout linStoreList,
      @NonNull RecyclerView listViewStore, @NonNull TextView monthLabel,
      @NonNull NavigationBar navigationBar, @NonNull SmartRefreshLayout refreshLayout2,
      @NonNull TextView salaryRatio, @NonNull TextView salaryStr, @NonNull TextView storeLabel,
      @NonNull View topView, @NonNull ImageView trendSalary, @NonNull TextView typeDistrict,
      @NonNull TextView typeStore) {
    this.rootView = rootView;
    this.back = back;
    this.linStore = linStore;
    this.linStoreList = linStoreList;
    this.listViewStore = listViewStore;
    this.monthLabel = monthLabel;
    this.navigationBar = navigationBar;
    this.refreshLayout2 = refreshLayout2;
    this.salaryRatio = salaryRatio;
    this.salaryStr = salaryStr;
    this.storeLabel = storeLabel;
    this.topView = topView;
    this.trendSalary = trendSalary;
    this.typeDistrict = typeDistrict;
    this.typeStore = typeStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalaryEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalaryEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. The parent is only used to build
    // the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_salary_employee, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalaryEmployeeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids such as back, linStore and monthLabel also appear in the activity_salary binding. The
      // lookup only searches this rootView's tree, so the same id in another layout has no effect.
      id = R.id.back;
      // The returned view is cast to ImageView on assignment, so a different class under this id
      // throws ClassCastException.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.listViewStore;
      RecyclerView listViewStore = ViewBindings.findChildViewById(rootView, id);
      if (listViewStore == null) {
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

      id = R.id.refreshLayout2;
      SmartRefreshLayout refreshLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout2 == null) {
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

      id = R.id.storeLabel;
      TextView storeLabel = ViewBindings.findChildViewById(rootView, id);
      if (storeLabel == null) {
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

      // Last lookup. If typeStore is the only missing view, id holds R.id.typeStore when the block
      // is left.
      id = R.id.typeStore;
      TextView typeStore = ViewBindings.findChildViewById(rootView, id);
      if (typeStore == null) {
        break missingId;
      }

      // Built only when no lookup returned null. The cast requires the root to be a LinearLayout.
      return new ActivitySalaryEmployeeBinding((LinearLayout) rootView, back, linStore, linStoreList,
          listViewStore, monthLabel, navigationBar, refreshLayout2, salaryRatio, salaryStr,
          storeLabel, topView, trendSalary, typeDistrict, typeStore);
    }
    // id is the id set just before the failed lookup, so the message names exactly one view, the
    // first missing one in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
