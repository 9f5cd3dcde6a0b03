/*
 * Wraps one inflated day-result layout and holds typed references to its twenty-five child views,
 * so callers can fill them without repeated id lookups. An instance is made either through
 * inflate, which inflates the layout resource and hands the root to bind, or through bind directly
 * for a view tree that already exists. bind resolves every child by id in a fixed order. It stops
 * and throws at the first view it cannot find, and otherwise passes all of them to the private
 * constructor. Every field is final and non-null after construction, so a binding keeps pointing
 * at the same views for its whole life, and a different view tree needs a new bind call.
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

/**
 * The class is final and its constructor private, so the static inflate and bind methods are the
 * only ways to get an instance, and both paths check that all required views exist first.
 */
public final class ItemDailyCookbookResultBinding implements ViewBinding {
  /**
   * The outermost view of the layout; it is kept private and exposed only through getRoot, which a
   * caller uses to place the whole item in a view hierarchy.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The views come in four groups whose names start with breakfast, lunch, afternoon and dinner.
   * Each group has the same six members: an outer layout, a menu layout, a menu root view, a
   * calorie text, a product-taking text and the product-taking layout. Code that fills one group
   * can therefore be mirrored for the others by switching the prefix.
   */
  @NonNull
  public final LinearLayoutCompat itemDailyCookbookAfternoonLayout;

  @NonNull
  public final AppCompatTextView itemDailyCookbookAfternoonMenuCalorie;

  @NonNull
  public final LinearLayoutCompat itemDailyCookbookAfternoonMenuLayout;

  @NonNull
  public final LinearLayoutCompat itemDailyCookbookAfternoonMenuRootView;

  @NonNull
  public final AppCompatTextView itemDailyCookbookAfternoonProductTaking;

  @NonNull
  public final LinearLayoutCompat itemDailyCookbookAfternoonProductTakingLayout;

  @NonNull
  public final LinearLayoutCompat itemDailyCookbookBreakfastLayout;

  @NonNull
  public final AppCompatTextView itemDailyCookbookBreakfastMenuCalorie;

  @NonNull
  public final LinearLayoutCompat itemDailyCookbookBreakfastMenuLayout;

  @NonNull
  public final LinearLayoutCompat itemDailyCookbookBreakfastMenuRootView;

  @NonNull
  public final AppCompatTextView itemDailyCookbookBreakfastProductTaking;

  @NonNull
  public final LinearLayoutCompat itemDailyCookbookBreakfastProductTakingLayout;

  /**
   * The only view outside the four meal groups: a single text view for the whole item.
   */
  @NonNull
  public final AppCompatTextView itemDailyCookbookDay;

  @NonNull
  public final LinearLayoutCompat itemDailyCookbookDinnerLayout;

  @NonNull
  public final AppCompatTextView itemDailyCookbookDinnerMenuCalorie;

  @NonNull
  public final LinearLayoutCompat itemDailyCookbookDinnerMenuLayout;

  @NonNull
  public final LinearLayoutCompat itemDailyCookbookDinnerMenuRootView;

  @NonNull
  public final AppCompatTextView itemDailyCookbookDinnerProductTaking;

  @NonNull
  public final LinearLayoutCompat itemDailyCookbookDinnerProductTakingLayout;

  @NonNull
  public final LinearLayoutCompat itemDailyCookbookLunchLayout;

  @NonNull
  public final AppCompatTextView itemDailyCookbookLunchMenuCalorie;

  @NonNull
  public final LinearLayoutCompat itemDailyCookbookLunchMenuLayout;

  @NonNull
  public final LinearLayoutCompat itemDailyCookbookLunchMenuRootView;

  @NonNull
  public final AppCompatTextView itemDailyCookbookLunchProductTaking;

  @NonNull
  public final LinearLayoutCompat itemDailyCookbookLunchProductTakingLayout;

  /**
   * Stores the views exactly as bind found them; nothing is checked or copied here, so the
   * non-null guarantee rests on bind having rejected any missing view before calling this. The
   * parameter order must match the argument order in bind, because many parameters share a type
   * and a swap would still compile.
   */
  private ItemDailyCookbookResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat itemDailyCookbookAfternoonLayout,
      @NonNull AppCompatTextView itemDailyCookbookAfternoonMenuCalorie,
      @NonNull LinearLayoutCompat itemDailyCookbookAfternoonMenuLayout,
      @NonNull LinearLayoutCompat itemDailyCookbookAfternoonMenuRootView,
      @NonNull AppCompatTextView itemDailyCookbookAfternoonProductTaking,
      @NonNull LinearLayoutCompat itemDailyCookbookAfternoonProductTakingLayout,
      @NonNull LinearLayoutCompat itemDailyCookbookBreakfastLayout,
      @NonNull AppCompatTextView itemDailyCookbookBreakfastMenuCalorie,
      @NonNull LinearLayoutCompat itemDailyCookbookBreakfastMenuLayout,
      @NonNull LinearLayoutCompat itemDailyCookbookBreakfastMenuRootView,
      @NonNull AppCompatTextView itemDailyCookbookBreakfastProductTaking,
      @NonNull LinearLayoutCompat itemDailyCookbookBreakfastProductTakingLayout,
      @NonNull AppCompatTextView itemDailyCookbookDay,
      @NonNull LinearLayoutCompat itemDailyCookbookDinnerLayout,
      @NonNull AppCompatTextView itemDailyCookbookDinnerMenuCalorie,
      @NonNull LinearLayoutCompat itemDailyCookbookDinnerMenuLayout,
      @NonNull LinearLayoutCompat itemDailyCookbookDinnerMenuRootView,
      @NonNull AppCompatTextView itemDailyCookbookDinnerProductTaking,
      @NonNull LinearLayoutCompat itemDailyCookbookDinnerProductTakingLayout,
      @NonNull LinearLayoutCompat itemDailyCookbookLunchLayout,
      @NonNull AppCompatTextView itemDailyCookbookLunchMenuCalorie,
      @NonNull LinearLayoutCompat itemDailyCookbookLunchMenuLayout,
      @NonNull LinearLayoutCompat itemDailyCookbookLunchMenuRootView,
      @NonNull AppCompatTextView itemDailyCookbookLunchProductTaking,
      @NonNull LinearLayoutCompat itemDailyCookbookLunchProductTakingLayout) {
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
   * Returns the same LinearLayoutCompat that bind cast from its argument, so its type is fixed by
   * the layout's root element.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout attributes on the root element are not turned into
   * layout params; use the three-argument form when the item will live inside a known ViewGroup.
   */
  @NonNull
  public static ItemDailyCookbookResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and parent
   * null, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static ItemDailyCookbookResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent is still
    // passed so the root's layout attributes become LayoutParams suited to that parent, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_daily_cookbook_result, parent, false);
    // Attaching happens before bind, so if a required view is missing, the root is already inside
    // parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the ids below, not only on freshly inflated ones; each
   * lookup searches among rootView's descendants.
   */
  @NonNull
  public static ItemDailyCookbookResultBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every failed lookup leaves this labelled block with break and skips the return, so control
    // reaches the throw only when some view was not found, and id then holds that view's id. The
    // lookups run in the order written, so when several views are missing only the first in this
    // order is reported. For example, with both the breakfast calorie text and the day text
    // absent, the breakfast calorie id is named.
    missingId: {
      // id is set before each lookup, not after, which is what lets the message below name the
      // view that failed.
      id = R.id.item_dailyCookbook_afternoonLayout;
      // findChildViewById is generic, so a view that has this id but is of another class fails
      // with a ClassCastException at this assignment rather than with the missing-view message.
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
      AppCompatTextView itemDailyCookbookAfternoonProductTaking = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatTextView itemDailyCookbookBreakfastProductTaking = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyCookbookBreakfastProductTaking == null) {
        break missingId;
      }

      id = R.id.item_dailyCookbook_breakfast_productTaking_Layout;
      LinearLayoutCompat itemDailyCookbookBreakfastProductTakingLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyCookbookBreakfastProductTakingLayout == null) {
        break missingId;
      }

      // The lookups follow the alphabetical order of the id prefixes (afternoon, breakfast, day,
      // dinner, lunch), not the order of meals in a day, and this order decides which missing view
      // is reported first.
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
      AppCompatTextView itemDailyCookbookDinnerProductTaking = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatTextView itemDailyCookbookLunchProductTaking = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyCookbookLunchProductTaking == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty-five views were found.
      id = R.id.item_dailyCookbook_lunch_productTaking_Layout;
      LinearLayoutCompat itemDailyCookbookLunchProductTakingLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyCookbookLunchProductTakingLayout == null) {
        break missingId;
      }

      // The cast of rootView is a runtime check. Binding a tree whose root is another ViewGroup
      // type throws ClassCastException here, even after every child lookup has succeeded.
      return new ItemDailyCookbookResultBinding((LinearLayoutCompat) rootView,
          itemDailyCookbookAfternoonLayout, itemDailyCookbookAfternoonMenuCalorie,
          itemDailyCookbookAfternoonMenuLayout, itemDailyCookbookAfternoonMenuRootView,
          itemDailyCookbookAfternoonProductTaking, itemDailyCookbookAfternoonProductTakingLayout,
          itemDailyCookbookBreakfastLayout, itemDailyCookbookBreakfastMenuCalorie,
          itemDailyCookbookBreakfastMenuLayout, itemDailyCookbookBreakfastMenuRootView,
          itemDailyCookbookBreakfastProductTaking, itemDailyCookbookBreakfastProductTakingLayout,
          itemDailyCookbookDay, itemDailyCookbookDinnerLayout,
          itemDailyCookbookDinnerMenuCalorie, itemDailyCookbookDinnerMenuLayout,
          itemDailyCookbookDinnerMenuRootView, itemDailyCookbookDinnerProductTaking,
          itemDailyCookbookDinnerProductTakingLayout, itemDailyCookbookLunchLayout,
          itemDailyCookbookLunchMenuCalorie, itemDailyCookbookLunchMenuLayout,
          itemDailyCookbookLunchMenuRootView, itemDailyCookbookLunchProductTaking,
          itemDailyCookbookLunchProductTakingLayout);
    }
    // getResourceName gives the "package:type/entry" form. A missing day label would be reported
    // as "Missing required view with ID: com.callevan.magicstature:id/item_dailyCookbook_day". An id
    // the resources cannot resolve throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, matching the @NonNull return type. Callers
    // need no null check but must expect this exception when the layout and this class disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
