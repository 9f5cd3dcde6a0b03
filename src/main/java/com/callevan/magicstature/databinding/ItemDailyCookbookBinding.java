/*
 * Holds typed references to every view of the daily cookbook item layout, so callers reach them as
 * fields instead of repeated id lookups. A binding comes from either inflate, which builds the
 * layout, or bind, which wraps a view tree that already exists; inflate ends in bind. bind finds
 * each of the 25 child views by id and passes them to the private constructor. The views are a
 * root LinearLayoutCompat, one day text view and four meal sections (breakfast, lunch, afternoon,
 * dinner), each with a section layout, menu layout, menu root view, calorie text and an editable
 * productTaking field with its layout. If any id is absent, bind throws with the resource name of
 * the first missing one.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ItemDailyCookbookBinding implements ViewBinding {
  /**
   * Root of the item; it is private and reached only through getRoot from the ViewBinding
   * interface.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Afternoon section views. Like every view field here, it is final and non-null once built,
   * because bind builds no binding unless each lookup succeeds.
   */
  @NonNull
  public final LinearLayoutCompat itemDailyCookbookAfternoonLayout;

  @NonNull
  public final AppCompatTextView itemDailyCookbookAfternoonMenuCalorie;

  @NonNull
  public final LinearLayoutCompat itemDailyCookbookAfternoonMenuLayout;

  @NonNull
  public final LinearLayoutCompat itemDailyCookbookAfternoonMenuRootView;

  /**
   * Editable afternoon productTaking field; unlike the calorie views it is an AppCompatEditText,
   * so its content can come from the user.
   */
  @NonNull
  public final AppCompatEditText itemDailyCookbookAfternoonProductTaking;

  @NonNull
  public final LinearLayoutCompat itemDailyCookbookAfternoonProductTakingLayout;

  /**
   * Breakfast section, matching the afternoon group field for field: section layout, menu calorie
   * text, menu layout, menu root view, editable productTaking field and its layout.
   */
  @NonNull
  public final LinearLayoutCompat itemDailyCookbookBreakfastLayout;

  @NonNull
  public final AppCompatTextView itemDailyCookbookBreakfastMenuCalorie;

  @NonNull
  public final LinearLayoutCompat itemDailyCookbookBreakfastMenuLayout;

  @NonNull
  public final LinearLayoutCompat itemDailyCookbookBreakfastMenuRootView;

  @NonNull
  public final AppCompatEditText itemDailyCookbookBreakfastProductTaking;

  @NonNull
  public final LinearLayoutCompat itemDailyCookbookBreakfastProductTakingLayout;

  /**
   * The only view that is not repeated for each meal section.
   */
  @NonNull
  public final AppCompatTextView itemDailyCookbookDay;

  /**
   * Dinner section, with the same six views as the afternoon and breakfast groups.
   */
  @NonNull
  public final LinearLayoutCompat itemDailyCookbookDinnerLayout;

  @NonNull
  public final AppCompatTextView itemDailyCookbookDinnerMenuCalorie;

  @NonNull
  public final LinearLayoutCompat itemDailyCookbookDinnerMenuLayout;

  @NonNull
  public final LinearLayoutCompat itemDailyCookbookDinnerMenuRootView;

  @NonNull
  public final AppCompatEditText itemDailyCookbookDinnerProductTaking;

  @NonNull
  public final LinearLayoutCompat itemDailyCookbookDinnerProductTakingLayout;

  /**
   * Lunch section. Fields are declared in alphabetical name order (afternoon, breakfast, day,
   * dinner, lunch), not in meal order, and the constructor and bind follow the same order.
   */
  @NonNull
  public final LinearLayoutCompat itemDailyCookbookLunchLayout;

  @NonNull
  public final AppCompatTextView itemDailyCookbookLunchMenuCalorie;

  @NonNull
  public final LinearLayoutCompat itemDailyCookbookLunchMenuLayout;

  @NonNull
  public final LinearLayoutCompat itemDailyCookbookLunchMenuRootView;

  @NonNull
  public final AppCompatEditText itemDailyCookbookLunchProductTaking;

  @NonNull
  public final LinearLayoutCompat itemDailyCookbookLunchProductTakingLayout;

  /**
   * Private, so instances come only from bind, which passes only views it found with the expected
   * type. The argument order must match the call in bind exactly: many parameters share a type, so
   * a swap would compile but wire the wrong view.
   */
  private ItemDailyCookbookBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat itemDailyCookbookAfternoonLayout,
      @NonNull AppCompatTextView itemDailyCookbookAfternoonMenuCalorie,
      @NonNull LinearLayoutCompat itemDailyCookbookAfternoonMenuLayout,
      @NonNull LinearLayoutCompat itemDailyCookbookAfternoonMenuRootView,
      @NonNull AppCompatEditText itemDailyCookbookAfternoonProductTaking,
      @NonNull LinearLayoutCompat itemDailyCookbookAfternoonProductTakingLayout,
      @NonNull LinearLayoutCompat itemDailyCookbookBreakfastLayout,
      @NonNull AppCompatTextView itemDailyCookbookBreakfastMenuCalorie,
      @NonNull LinearLayoutCompat itemDailyCookbookBreakfastMenuLayout,
      @NonNull LinearLayoutCompat itemDailyCookbookBreakfastMenuRootView,
      @NonNull AppCompatEditText itemDailyCookbookBreakfastProductTaking,
      @NonNull LinearLayoutCompat itemDailyCookbookBreakfastProductTakingLayout,
      @NonNull AppCompatTextView itemDailyCookbookDay,
      @NonNull LinearLayoutCompat itemDailyCookbookDinnerLayout,
      @NonNull AppCompatTextView itemDailyCookbookDinnerMenuCalorie,
      @NonNull LinearLayoutCompat itemDailyCookbookDinnerMenuLayout,
      @NonNull LinearLayoutCompat itemDailyCookbookDinnerMenuRootView,
      @NonNull AppCompatEditText itemDailyCookbookDinnerProductTaking,
      @NonNull LinearLayoutCompat itemDailyCookbookDinnerProductTakingLayout,
      @NonNull LinearLayoutCompat itemDailyCookbookLunchLayout,
      @NonNull AppCompatTextView itemDailyCookbookLunchMenuCalorie,
      @NonNull LinearLayoutCompat itemDailyCookbookLunchMenuLayout,
      @NonNull LinearLayoutCompat itemDailyCookbookLunchMenuRootView,
      @NonNull AppCompatEditText itemDailyCookbookLunchProductTaking,
      @NonNull LinearLayoutCompat itemDailyCookbookLunchProductTakingLayout) {
    // Only plain assignments, with no listeners or state set, so building a binding changes
    // nothing on the views themselves.
    this.rootView = rootView;
    this.itemDailyCookbookAfternoonLayout = itemDailyCookbookAfternoonLayout;
    this.itemDailyCookbookAfternoonMenuCalorie = itemDailyCookbookAfternoonMenuCalorie;
    this.itemDailyCookbookAfternoonMenuLayout = itemDailyCookbookAfternoonMenuLayout;
    this.itemDailyCookbookAfternoonMenuRootView = itemDailyCookbookAfternoonMenuRootView;
    this.itemDailyCookbookAfternoonProductTaking = itemDailyCookbookAfternoonProductTaking;
    this.itemDailyCookbookAfternoonProductTakingLayout = itemDailyCookbookAfternoonProductTakingLayout;
    this.itemDailyCookbookBreakfastLayout = itemDailyCookbookBreakfastLayout;
    this.itemDailyCookbookBreakfastMenuCalorie = itemDailyCookbookBreakfastMenuCalorie;
    this.itemDailyCookbookBreakfastMenuLayout = itemDailyCookbookBreakfastMenuLayout;
    this.itemDailyCookbookBreakfastMenuRootView = itemDailyCookbookBreakfastMenuRootView;
    this.itemDailyCookbookBreakfastProductTaking = itemDailyCookbookBreakfastProductTaking;
    this.itemDailyCookbookBreakfastProductTakingLayout = itemDailyCookbookBreakfastProductTakingLayout;
    this.itemDailyCookbookDay = itemDailyCookbookDay;
    this.itemDailyCookbookDinnerLayout = itemDailyCookbookDinnerLayout;
    this.itemDailyCookbookDinnerMenuCalorie = itemDailyCookbookDinnerMenuCalorie;
    this.itemDailyCookbookDinnerMenuLayout = itemDailyCookbookDinnerMenuLayout;
    this.itemDailyCookbookDinnerMenuRootView = itemDailyCookbookDinnerMenuRootView;
    this.itemDailyCookbookDinnerProductTaking = itemDailyCookbookDinnerProductTaking;
    this.itemDailyCookbookDinnerProductTakingLayout = itemDailyCookbookDinnerProductTakingLayout;
    this.itemDailyCookbookLunchLayout = itemDailyCookbookLunchLayout;
    this.itemDailyCookbookLunchMenuCalorie = itemDailyCookbookLunchMenuCalorie;
    this.itemDailyCookbookLunchMenuLayout = itemDailyCookbookLunchMenuLayout;
    this.itemDailyCookbookLunchMenuRootView = itemDailyCookbookLunchMenuRootView;
    this.itemDailyCookbookLunchProductTaking = itemDailyCookbookLunchProductTaking;
    this.itemDailyCookbookLunchProductTakingLayout = itemDailyCookbookLunchProductTakingLayout;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get the LinearLayoutCompat
   * without a cast when adding it to a hierarchy.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached; the caller attaches it later.
   */
  @NonNull
  public static ItemDailyCookbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ItemDailyCookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the parent's
    // type, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_daily_cookbook, parent, false);
    if (attachToParent) {
      // Attaching here instead of through the inflater's flag keeps the result as the item's own
      // root; with the flag set to true, inflate would return the parent instead.
      parent.addView(root);
    }
    // Inflated trees and existing trees share one lookup path, so both are checked the same way.
    return bind(root);
  }

  /**
   * Finds each required view by id in a fixed alphabetical order; the first absent id ends the
   * whole bind, so a partly built binding never exists. Example: if the dinner calorie view were
   * missing, the afternoon, breakfast, day and dinner layout lookups succeed, the calorie lookup
   * returns null, and the exception names that id.
   */
  @NonNull
  public static ItemDailyCookbookBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // The labeled block works as a forward jump: break missingId skips the constructor call and
    // lands on the error path below, with no flag or nested ifs.
    missingId: {
      // id is set before each lookup, so it always names the view being searched for at that
      // moment.
      id = R.id.item_dailyCookbook_afternoonLayout;
      // findChildViewById searches the descendants of rootView for the id. The result is assigned
      // through a generic cast, so a view with the right id but another class fails with
      // ClassCastException before it reaches the null check.
      LinearLayoutCompat itemDailyCookbookAfternoonLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyCookbookAfternoonLayout == null) {
        break missingId;
      }

      id = R.id.item_dailyCookbook_afternoon_menu_calorie;
      AppCompatTextView itemDailyCookbookAfternoonMenuCalorie = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyCookbookAfternoonMenuCalorie == null) {
        break missingId;
      }

      id = R.id.item_dailyCookbook_afternoon_menu_layout;
      LinearLayoutCompat itemDailyCookbookAfternoonMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyCookbookAfternoonMenuLayout == null) {
        break missingId;
      }

      id = R.id.item_dailyCookbook_afternoon_menu_rootView;
      LinearLayoutCompat itemDailyCookbookAfternoonMenuRootView = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyCookbookAfternoonMenuRootView == null) {
        break missingId;
      }

      id = R.id.item_dailyCookbook_afternoon_productTaking;
      AppCompatEditText itemDailyCookbookAfternoonProductTaking = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyCookbookAfternoonProductTaking == null) {
        break missingId;
      }

      id = R.id.item_dailyCookbook_afternoon_productTaking_Layout;
      LinearLayoutCompat itemDailyCookbookAfternoonProductTakingLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyCookbookAfternoonProductTakingLayout == null) {
        break missingId;
      }

      id = R.id.item_dailyCookbook_breakfastLayout;
      LinearLayoutCompat itemDailyCookbookBreakfastLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyCookbookBreakfastLayout == null) {
        break missingId;
      }

      id = R.id.item_dailyCookbook_breakfast_menu_calorie;
      AppCompatTextView itemDailyCookbookBreakfastMenuCalorie = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyCookbookBreakfastMenuCalorie == null) {
        break missingId;
      }

      id = R.id.item_dailyCookbook_breakfast_menu_layout;
      LinearLayoutCompat itemDailyCookbookBreakfastMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyCookbookBreakfastMenuLayout == null) {
        break missingId;
      }

      id = R.id.item_dailyCookbook_breakfast_menu_rootView;
      LinearLayoutCompat itemDailyCookbookBreakfastMenuRootView = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyCookbookBreakfastMenuRootView == null) {
        break missingId;
      }

      id = R.id.item_dailyCookbook_breakfast_productTaking;
      AppCompatEditText itemDailyCookbookBreakfastProductTaking = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyCookbookBreakfastProductTaking == null) {
        break missingId;
      }

      id = R.id.item_dailyCookbook_breakfast_productTaking_Layout;
      LinearLayoutCompat itemDailyCookbookBreakfastProductTakingLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyCookbookBreakfastProductTakingLayout == null) {
        break missingId;
      }

      // The day view is looked up between breakfast and dinner only because of alphabetical order;
      // reordering the lookups would change only which id is reported when several are missing.
      id = R.id.item_dailyCookbook_day;
      AppCompatTextView itemDailyCookbookDay = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyCookbookDay == null) {
        break missingId;
      }

      id = R.id.item_dailyCookbook_dinnerLayout;
      LinearLayoutCompat itemDailyCookbookDinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyCookbookDinnerLayout == null) {
        break missingId;
      }

      id = R.id.item_dailyCookbook_dinner_menu_calorie;
      AppCompatTextView itemDailyCookbookDinnerMenuCalorie = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyCookbookDinnerMenuCalorie == null) {
        break missingId;
      }

      id = R.id.item_dailyCookbook_dinner_menu_layout;
      LinearLayoutCompat itemDailyCookbookDinnerMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyCookbookDinnerMenuLayout == null) {
        break missingId;
      }

      id = R.id.item_dailyCookbook_dinner_menu_rootView;
      LinearLayoutCompat itemDailyCookbookDinnerMenuRootView = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyCookbookDinnerMenuRootView == null) {
        break missingId;
      }

      id = R.id.item_dailyCookbook_dinner_productTaking;
      AppCompatEditText itemDailyCookbookDinnerProductTaking = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyCookbookDinnerProductTaking == null) {
        break missingId;
      }

      id = R.id.item_dailyCookbook_dinner_productTaking_Layout;
      LinearLayoutCompat itemDailyCookbookDinnerProductTakingLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyCookbookDinnerProductTakingLayout == null) {
        break missingId;
      }

      id = R.id.item_dailyCookbook_lunchLayout;
      LinearLayoutCompat itemDailyCookbookLunchLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyCookbookLunchLayout == null) {
        break missingId;
      }

      id = R.id.item_dailyCookbook_lunch_menu_calorie;
      AppCompatTextView itemDailyCookbookLunchMenuCalorie = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyCookbookLunchMenuCalorie == null) {
        break missingId;
      }

      id = R.id.item_dailyCookbook_lunch_menu_layout;
      LinearLayoutCompat itemDailyCookbookLunchMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyCookbookLunchMenuLayout == null) {
        break missingId;
      }

      id = R.id.item_dailyCookbook_lunch_menu_rootView;
      LinearLayoutCompat itemDailyCookbookLunchMenuRootView = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyCookbookLunchMenuRootView == null) {
        break missingId;
      }

      id = R.id.item_dailyCookbook_lunch_productTaking;
      AppCompatEditText itemDailyCookbookLunchProductTaking = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyCookbookLunchProductTaking == null) {
        break missingId;
      }

      // Last lookup; passing it means all 25 child views were found.
      id = R.id.item_dailyCookbook_lunch_productTaking_Layout;
      LinearLayoutCompat itemDailyCookbookLunchProductTakingLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyCookbookLunchProductTakingLayout == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so bind expects the given view to be the layout's
      // LinearLayoutCompat root; any other view type throws ClassCastException here, even when
      // every child id was found.
      return new ItemDailyCookbookBinding((LinearLayoutCompat) rootView,
          itemDailyCookbookAfternoonLayout, itemDailyCookbookAfternoonMenuCalorie,
          itemDailyCookbookAfternoonMenuLayout, itemDailyCookbookAfternoonMenuRootView,
          itemDailyCookbookAfternoonProductTaking,
          itemDailyCookbookAfternoonProductTakingLayout, itemDailyCookbookBreakfastLayout,
          itemDailyCookbookBreakfastMenuCalorie, itemDailyCookbookBreakfastMenuLayout,
          itemDailyCookbookBreakfastMenuRootView, itemDailyCookbookBreakfastProductTaking,
          itemDailyCookbookBreakfastProductTakingLayout, itemDailyCookbookDay,
          itemDailyCookbookDinnerLayout, itemDailyCookbookDinnerMenuCalorie,
          itemDailyCookbookDinnerMenuLayout, itemDailyCookbookDinnerMenuRootView,
          itemDailyCookbookDinnerProductTaking, itemDailyCookbookDinnerProductTakingLayout,
          itemDailyCookbookLunchLayout, itemDailyCookbookLunchMenuCalorie,
          itemDailyCookbookLunchMenuLayout, itemDailyCookbookLunchMenuRootView,
          itemDailyCookbookLunchProductTaking, itemDailyCookbookLunchProductTakingLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, reports a missing view at once by name, instead of as a null
    // dereference when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
