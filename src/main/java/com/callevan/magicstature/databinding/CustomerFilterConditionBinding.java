/*
 * Holds typed references to the views of the customer_filter_condition layout, so callers read
 * fields instead of repeating id lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind can also be called directly on a tree inflated elsewhere. It looks up all
 * 31 child views by id and only then calls the private constructor. The fields are final and never
 * change after construction, and getRoot hands back the root LinearLayout for use by callers.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class CustomerFilterConditionBinding implements ViewBinding {
  /**
   * The inflated layout root; kept private and exposed only through getRoot, which returns it with
   * its concrete LinearLayout type rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below maps one id in the layout to its view; bind fills them all or throws,
   * so after construction none of them is null.
   */
  @NonNull
  public final TextView CreateDate;

  @NonNull
  public final TextView ServerDays;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CornerView confirmButton;

  @NonNull
  public final TextView createTimeEnd;

  @NonNull
  public final TextView createTimeStare;

  @NonNull
  public final EditText customday;

  @NonNull
  public final TextView fiftydays;

  /**
   * Eight RecyclerView fields start here; this class only finds them and sets no adapter or layout
   * manager on any of them.
   */
  @NonNull
  public final RecyclerView listViewCreateTime;

  @NonNull
  public final RecyclerView listViewCustomerStatus;

  @NonNull
  public final RecyclerView listViewIntroducer;

  @NonNull
  public final RecyclerView listViewRecentAmount;

  @NonNull
  public final RecyclerView listViewRecentMoney;

  @NonNull
  public final RecyclerView listViewRecentNum;

  @NonNull
  public final RecyclerView listViewServiceStatus;

  @NonNull
  public final RecyclerView listViewVip;

  /**
   * Five EditText fields run from here to recentNumStare; with customday that makes six editable
   * inputs held by this binding.
   */
  @NonNull
  public final EditText recentAmountTime;

  @NonNull
  public final EditText recentMoneyEnd;

  @NonNull
  public final EditText recentMoneyStare;

  @NonNull
  public final EditText recentNumEnd;

  @NonNull
  public final EditText recentNumStare;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView sevenday;

  @NonNull
  public final TextView thirtydays;

  /**
   * title1 to title7 are seven separate TextView fields, not an array, so code that walks them
   * must name each one.
   */
  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  @NonNull
  public final TextView title7;

  /**
   * Private, so the only way to build an instance is through bind, which passes every view only
   * after its null check. The parameter order must match the argument list in bind, since most
   * parameters share a type and a swap would still compile.
   */
  private CustomerFilterConditionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView CreateDate, @NonNull TextView ServerDays, @NonNull ImageView back,
      @NonNull CornerView confirmButton, @NonNull TextView createTimeEnd,
      @NonNull TextView createTimeStare, @NonNull EditText customday, @NonNull TextView fiftydays,
      @NonNull RecyclerView listViewCreateTime, @NonNull RecyclerView listViewCustomerStatus,
      @NonNull RecyclerView listViewIntroducer, @NonNull RecyclerView listViewRecentAmount,
      @NonNull RecyclerView listViewRecentMoney, @NonNull RecyclerView listViewRecentNum,
      @NonNull RecyclerView listViewServiceStatus, @NonNull RecyclerView listViewVip,
      @NonNull EditText recentAmountTime, @NonNull EditText recentMoneyEnd,
      @NonNull EditText recentMoneyStare, @NonNull EditText recentNumEnd,
      @NonNull EditText recentNumStare, @NonNull TextView reset, @NonNull TextView sevenday,
      @NonNull TextView thirtydays, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull TextView title4, @NonNull TextView title5,
      @NonNull TextView title6, @NonNull TextView title7) {
    this.rootView = rootView;
    this.CreateDate = CreateDate;
    this.ServerDays = ServerDays;
    this.back = back;
    this.confirmButton = confirmButton;
    this.createTimeEnd = createTimeEnd;
    this.createTimeStare = createTimeStare;
    this.customday = customday;
    this.fiftydays = fiftydays;
    this.listViewCreateTime = listViewCreateTime;
    this.listViewCustomerStatus = listViewCustomerStatus;
    this.listViewIntroducer = listViewIntroducer;
    this.listViewRecentAmount = listViewRecentAmount;
    this.listViewRecentMoney = listViewRecentMoney;
    this.listViewRecentNum = listViewRecentNum;
    this.listViewServiceStatus = listViewServiceStatus;
    this.listViewVip = listViewVip;
    this.recentAmountTime = recentAmountTime;
    this.recentMoneyEnd = recentMoneyEnd;
    this.recentMoneyStare = recentMoneyStare;
    this.recentNumEnd = recentNumEnd;
    this.recentNumStare = recentNumStare;
    this.reset = reset;
    this.sevenday = sevenday;
    this.thirtydays = thirtydays;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
    this.title7 = title7;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so callers get a LinearLayout
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params generated from a parent and the
   * caller attaches it elsewhere.
   */
  @NonNull
  public static CustomerFilterConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerFilterConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attachToRoot is false so inflate returns the layout's own root rather than the parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.customer_filter_condition, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static CustomerFilterConditionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one not found breaks out with its id.
    int id;
    // A labelled block: each break jumps to the line after the block with id still set to the view
    // that was not found, while passing every check returns from inside the block. For example, if
    // CreateDate is found but ServerDays is not, id holds R.id.ServerDays and the message names
    // that id.
    missingId: {
      // Lookup order only decides which id is reported when several views are missing; nothing
      // else depends on it.
      id = R.id.CreateDate;
      TextView CreateDate = ViewBindings.findChildViewById(rootView, id);
      if (CreateDate == null) {
        break missingId;
      }

      id = R.id.ServerDays;
      TextView ServerDays = ViewBindings.findChildViewById(rootView, id);
      if (ServerDays == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      CornerView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.createTimeEnd;
      TextView createTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (createTimeEnd == null) {
        break missingId;
      }

      id = R.id.createTimeStare;
      TextView createTimeStare = ViewBindings.findChildViewById(rootView, id);
      if (createTimeStare == null) {
        break missingId;
      }

      id = R.id.customday;
      EditText customday = ViewBindings.findChildViewById(rootView, id);
      if (customday == null) {
        break missingId;
      }

      id = R.id.fiftydays;
      TextView fiftydays = ViewBindings.findChildViewById(rootView, id);
      if (fiftydays == null) {
        break missingId;
      }

      id = R.id.listViewCreateTime;
      RecyclerView listViewCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (listViewCreateTime == null) {
        break missingId;
      }

      id = R.id.listViewCustomerStatus;
      RecyclerView listViewCustomerStatus = ViewBindings.findChildViewById(rootView, id);
      if (listViewCustomerStatus == null) {
        break missingId;
      }

      id = R.id.listViewIntroducer;
      RecyclerView listViewIntroducer = ViewBindings.findChildViewById(rootView, id);
      if (listViewIntroducer == null) {
        break missingId;
      }

      id = R.id.listViewRecentAmount;
      RecyclerView listViewRecentAmount = ViewBindings.findChildViewById(rootView, id);
      if (listViewRecentAmount == null) {
        break missingId;
      }

      id = R.id.listViewRecentMoney;
      RecyclerView listViewRecentMoney = ViewBindings.findChildViewById(rootView, id);
      if (listViewRecentMoney == null) {
        break missingId;
      }

      id = R.id.listViewRecentNum;
      RecyclerView listViewRecentNum = ViewBindings.findChildViewById(rootView, id);
      if (listViewRecentNum == null) {
        break missingId;
      }

      id = R.id.listViewServiceStatus;
      RecyclerView listViewServiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (listViewServiceStatus == null) {
        break missingId;
      }

      id = R.id.listViewVip;
      RecyclerView listViewVip = ViewBindings.findChildViewById(rootView, id);
      if (listViewVip == null) {
        break missingId;
      }

      id = R.id.recentAmountTime;
      EditText recentAmountTime = ViewBindings.findChildViewById(rootView, id);
      if (recentAmountTime == null) {
        break missingId;
      }

      id = R.id.recentMoneyEnd;
      EditText recentMoneyEnd = ViewBindings.findChildViewById(rootView, id);
      if (recentMoneyEnd == null) {
        break missingId;
      }

      id = R.id.recentMoneyStare;
      EditText recentMoneyStare = ViewBindings.findChildViewById(rootView, id);
      if (recentMoneyStare == null) {
        break missingId;
      }

      id = R.id.recentNumEnd;
      EditText recentNumEnd = ViewBindings.findChildViewById(rootView, id);
      if (recentNumEnd == null) {
        break missingId;
      }

      id = R.id.recentNumStare;
      EditText recentNumStare = ViewBindings.findChildViewById(rootView, id);
      if (recentNumStare == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.sevenday;
      TextView sevenday = ViewBindings.findChildViewById(rootView, id);
      if (sevenday == null) {
        break missingId;
      }

      id = R.id.thirtydays;
      TextView thirtydays = ViewBindings.findChildViewById(rootView, id);
      if (thirtydays == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title5;
      TextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.title6;
      TextView title6 = ViewBindings.findChildViewById(rootView, id);
      if (title6 == null) {
        break missingId;
      }

      id = R.id.title7;
      TextView title7 = ViewBindings.findChildViewById(rootView, id);
      if (title7 == null) {
        break missingId;
      }

      // The cast happens only after all 31 lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new CustomerFilterConditionBinding((LinearLayout) rootView, CreateDate, ServerDays,
          back, confirmButton, createTimeEnd, createTimeStare, customday, fiftydays,
          listViewCreateTime, listViewCustomerStatus, listViewIntroducer, listViewRecentAmount,
          listViewRecentMoney, listViewRecentNum, listViewServiceStatus, listViewVip,
          recentAmountTime, recentMoneyEnd, recentMoneyStare, recentNumEnd, recentNumStare, reset,
          sevenday, thirtydays, title1, title2, title3, title4, title5, title6, title7);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching here means a required view was absent; bind never returns a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
