/*
 * Binds the views of the dialog_select_order_channel layout to typed final fields, so callers
 * reach its 27 required children without their own lookups. The inflate methods create the layout
 * and pass the new root to bind, and bind can also be called directly on a root inflated
 * elsewhere. bind checks every child id in a fixed order and builds the object only when all of
 * them are found; otherwise it throws, naming the first id that failed. The root itself must be a
 * CornerView.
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
import androidx.viewbinding.ViewBinding;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

/**
 * Only bind can create an instance, since the constructor is private, so every instance has passed
 * the full set of lookups.
 */
public final class DialogSelectOrderChannelBinding implements ViewBinding {
  /**
   * Typed as CornerView because bind casts the given root to that class.
   */
  @NonNull
  private final CornerView rootView;

  /**
   * Each public field refers to the child with the matching id under the root, and none is null
   * once the object exists.
   */
  @NonNull
  public final TextView ascriptionMine;

  @NonNull
  public final TextView ascriptionTotal;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final TextView lastMonth;

  @NonNull
  public final TextView lastWeek;

  @NonNull
  public final LinearLayout linAscription;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView reset;

  @NonNull
  public final LinearLayout source1;

  @NonNull
  public final LinearLayout source2;

  @NonNull
  public final TextView sourceCustomer;

  @NonNull
  public final TextView sourceEmployee;

  @NonNull
  public final TextView sourceFuli;

  @NonNull
  public final TextView sourceMini;

  @NonNull
  public final TextView sourceStore;

  @NonNull
  public final TextView sourceTitle;

  @NonNull
  public final ImageView sureBtn;

  @NonNull
  public final TextView thisWeek;

  @NonNull
  public final LinearLayout time1;

  @NonNull
  public final LinearLayout time2;

  @NonNull
  public final TextView titleAscription;

  @NonNull
  public final TextView titleTime;

  @NonNull
  public final TextView today;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalSource;

  @NonNull
  public final TextView year;

  @NonNull
  public final TextView yesterday;

  /**
   * Parameter order must match the call in bind exactly. Many neighbouring parameters share the
   * TextView type, so a swap would still compile but bind the wrong views.
   */
  private DialogSelectOrderChannelBinding(@NonNull CornerView rootView,
      @NonNull TextView ascriptionMine, @NonNull TextView ascriptionTotal,
      @NonNull ImageView cancelButton, @NonNull TextView lastMonth, @NonNull TextView lastWeek,
      @NonNull LinearLayout linAscription, @NonNull TextView month, @NonNull TextView reset,
      @NonNull LinearLayout source1, @NonNull LinearLayout source2,
      @NonNull TextView sourceCustomer, @NonNull TextView sourceEmployee,
      @NonNull TextView sourceFuli, @NonNull TextView sourceMini, @NonNull TextView sourceStore,
      @NonNull TextView sourceTitle, @NonNull ImageView sureBtn, @NonNull TextView thisWeek,
      @NonNull LinearLayout time1, @NonNull LinearLayout time2, @NonNull TextView titleAscription,
      @NonNull TextView titleTime, @NonNull TextView today, @NonNull TextView total,
      @NonNull TextView totalSource, @NonNull TextView year, @NonNull TextView yesterday) {
    this.rootView = rootView;
    this.ascriptionMine = ascriptionMine;
    this.ascriptionTotal = ascriptionTotal;
    this.cancelButton = cancelButton;
    this.lastMonth = lastMonth;
    this.lastWeek = lastWeek;
    this.linAscription = linAscription;
    this.month = month;
    this.reset = reset;
    this.source1 = source1;
    this.source2 = source2;
    this.sourceCustomer = sourceCustomer;
    this.sourceEmployee = sourceEmployee;
    this.sourceFuli = sourceFuli;
    this.sourceMini = sourceMini;
    this.sourceStore = sourceStore;
    this.sourceTitle = sourceTitle;
    this.sureBtn = sureBtn;
    this.thisWeek = thisWeek;
    this.time1 = time1;
    this.time2 = time2;
    this.titleAscription = titleAscription;
    this.titleTime = titleTime;
    this.today = today;
    this.total = total;
    this.totalSource = totalSource;
    this.year = year;
    this.yesterday = yesterday;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the CornerView without a cast.
   */
  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. Without a parent, the
   * inflater builds no layout params for the root.
   */
  @NonNull
  public static DialogSelectOrderChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params while inflating, and attaching is done
   * afterwards by addView. Passing true for attachToParent with a null parent fails with a
   * NullPointerException at addView.
   */
  @NonNull
  public static DialogSelectOrderChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which bind
    // needs to search and cast.
    View root = inflater.inflate(R.layout.dialog_select_order_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here if the layout lacks an expected id, and by then the root may
    // already be in parent.
    return bind(root);
  }

  @NonNull
  public static DialogSelectOrderChannelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. Only the
    // first missing id in this order is reported, even if later ones are missing too.
    missingId: {
      // findViewById also checks rootView itself and then its whole subtree, so a match at any
      // depth counts.
      id = R.id.ascription_mine;
      TextView ascriptionMine = rootView.findViewById(id);
      if (ascriptionMine == null) {
        break missingId;
      }

      id = R.id.ascription_total;
      TextView ascriptionTotal = rootView.findViewById(id);
      if (ascriptionTotal == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      ImageView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.last_month;
      TextView lastMonth = rootView.findViewById(id);
      if (lastMonth == null) {
        break missingId;
      }

      id = R.id.last_week;
      TextView lastWeek = rootView.findViewById(id);
      if (lastWeek == null) {
        break missingId;
      }

      id = R.id.lin_ascription;
      LinearLayout linAscription = rootView.findViewById(id);
      if (linAscription == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.source1;
      LinearLayout source1 = rootView.findViewById(id);
      if (source1 == null) {
        break missingId;
      }

      id = R.id.source2;
      LinearLayout source2 = rootView.findViewById(id);
      if (source2 == null) {
        break missingId;
      }

      id = R.id.source_customer;
      TextView sourceCustomer = rootView.findViewById(id);
      if (sourceCustomer == null) {
        break missingId;
      }

      id = R.id.source_employee;
      TextView sourceEmployee = rootView.findViewById(id);
      if (sourceEmployee == null) {
        break missingId;
      }

      id = R.id.source_fuli;
      TextView sourceFuli = rootView.findViewById(id);
      if (sourceFuli == null) {
        break missingId;
      }

      id = R.id.source_mini;
      TextView sourceMini = rootView.findViewById(id);
      if (sourceMini == null) {
        break missingId;
      }

      id = R.id.source_store;
      TextView sourceStore = rootView.findViewById(id);
      if (sourceStore == null) {
        break missingId;
      }

      id = R.id.source_title;
      TextView sourceTitle = rootView.findViewById(id);
      if (sourceTitle == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      ImageView sureBtn = rootView.findViewById(id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.this_week;
      TextView thisWeek = rootView.findViewById(id);
      if (thisWeek == null) {
        break missingId;
      }

      id = R.id.time1;
      LinearLayout time1 = rootView.findViewById(id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time2;
      LinearLayout time2 = rootView.findViewById(id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.title_ascription;
      TextView titleAscription = rootView.findViewById(id);
      if (titleAscription == null) {
        break missingId;
      }

      id = R.id.title_time;
      TextView titleTime = rootView.findViewById(id);
      if (titleTime == null) {
        break missingId;
      }

      id = R.id.today;
      TextView today = rootView.findViewById(id);
      if (today == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_source;
      TextView totalSource = rootView.findViewById(id);
      if (totalSource == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      id = R.id.yesterday;
      TextView yesterday = rootView.findViewById(id);
      if (yesterday == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. A root that is not a CornerView throws
      // ClassCastException here.
      return new DialogSelectOrderChannelBinding((CornerView) rootView, ascriptionMine,
          ascriptionTotal, cancelButton, lastMonth, lastWeek, linAscription, month, reset, source1,
          source2, sourceCustomer, sourceEmployee, sourceFuli, sourceMini, sourceStore, sourceTitle,
          sureBtn, thisWeek, time1, time2, titleAscription, titleTime, today, total, totalSource,
          year, yesterday);
    }
    // getResourceName gives the failing id as package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try block, and the failure shows at bind time
    // rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
