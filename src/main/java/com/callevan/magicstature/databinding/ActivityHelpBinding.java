/*
 * Connects the help screen's layout R.layout.activity_help to typed fields for thirteen children:
 * three RecyclerViews, four RelativeLayouts, three LinearLayouts, an ImageView, an EditText and a
 * NavigationBar. The inflate overloads build the tree and pass its root to bind, which resolves
 * all thirteen by id in a fixed order. bind throws on the first missing one and otherwise hands
 * them, with the root, to the private constructor. Every child is found by search, and the root is
 * only cast, so the root needs no id of its own for binding to succeed.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityHelpBinding implements ViewBinding {
  /**
   * The LinearLayout root, returned by getRoot; bind casts the inflated root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout classOrder;

  @NonNull
  public final RelativeLayout classSend;

  @NonNull
  public final RecyclerView classifyList;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RelativeLayout linCall;

  @NonNull
  public final RelativeLayout linCustomerBack;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView searchListView;

  /**
   * Private; the fourteen arguments are stored as received, with no checks beyond the ones bind
   * has already made.
   */
  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout classOrder,
      @NonNull RelativeLayout classSend, @NonNull RecyclerView classifyList,
      @NonNull ImageView deleteButton, @NonNull LinearLayout headLayout,
      @NonNull LinearLayout historyLayout, @NonNull RelativeLayout linCall,
      @NonNull RelativeLayout linCustomerBack, @NonNull RecyclerView listView,
      @NonNull NavigationBar navigationBar, @NonNull EditText searchContent,
      @NonNull LinearLayout searchLayout, @NonNull RecyclerView searchListView) {
    this.rootView = rootView;
    this.classOrder = classOrder;
    this.classSend = classSend;
    this.classifyList = classifyList;
    this.deleteButton = deleteButton;
    this.headLayout = headLayout;
    this.historyLayout = historyLayout;
    this.linCall = linCall;
    this.linCustomerBack = linCustomerBack;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.searchContent = searchContent;
    this.searchLayout = searchLayout;
    this.searchListView = searchListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is created detached and without layout parameters from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the help layout's own root, which bind needs;
    // parent, when given, only supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each of the thirteen lookups can end the block, and they run in the same order as the
    // constructor's parameters, so a missing view late in the list is reported only when all
    // earlier ones exist.
    missingId: {
      id = R.id.class_order;
      // Each lookup assigns the found view to its declared type without checking it; a view with
      // the right id but another class causes a ClassCastException at that assignment, not the
      // missing-view error below.
      RelativeLayout classOrder = ViewBindings.findChildViewById(rootView, id);
      if (classOrder == null) {
        break missingId;
      }

      id = R.id.class_send;
      RelativeLayout classSend = ViewBindings.findChildViewById(rootView, id);
      if (classSend == null) {
        break missingId;
      }

      id = R.id.classifyList;
      RecyclerView classifyList = ViewBindings.findChildViewById(rootView, id);
      if (classifyList == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.head_layout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.history_layout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.lin_call;
      RelativeLayout linCall = ViewBindings.findChildViewById(rootView, id);
      if (linCall == null) {
        break missingId;
      }

      id = R.id.lin_customer_back;
      RelativeLayout linCustomerBack = ViewBindings.findChildViewById(rootView, id);
      if (linCustomerBack == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      // The view with this id must be this app's NavigationBar class, under the same assignment
      // rule as every other lookup.
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.searchContent;
      EditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchListView;
      RecyclerView searchListView = ViewBindings.findChildViewById(rootView, id);
      if (searchListView == null) {
        break missingId;
      }

      // Reached only when all thirteen were found; the cast of the root to LinearLayout is the
      // last check that can fail.
      return new ActivityHelpBinding((LinearLayout) rootView, classOrder, classSend, classifyList,
          deleteButton, headLayout, historyLayout, linCall, linCustomerBack, listView,
          navigationBar, searchContent, searchLayout, searchListView);
    }
    // An absent deleteButton, for example, leaves id at R.id.deleteButton, and the resource name
    // makes the message end in id/deleteButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
