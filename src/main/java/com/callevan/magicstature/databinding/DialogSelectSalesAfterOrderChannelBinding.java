/*
 * Binds the 25 required children of the dialog_select_sales_after_order_channel layout to typed
 * final fields. The id set is the one DialogSelectOrderChannelBinding checks, without
 * source_customer and source_employee. A caller inflates through inflate, which hands the new root
 * to bind, or calls bind on a root it already has. bind looks up each id in turn and either builds
 * the object from all of them or throws for the first one that is absent. The root must be a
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
 * Instances come only from bind, so each one holds a non-null view for every field.
 */
public final class DialogSelectSalesAfterOrderChannelBinding implements ViewBinding {
  /**
   * Kept as CornerView since bind casts the root to it, and getRoot returns it.
   */
  @NonNull
  private final CornerView rootView;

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

  /**
   * source1, source2, linAscription, time1 and time2 are typed LinearLayout, so their ids must
   * name LinearLayout views or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout source1;

  @NonNull
  public final LinearLayout source2;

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
   * Arguments arrive positionally from bind. With so many TextView parameters in a row, reordering
   * one side without the other still compiles but swaps views.
   */
  private DialogSelectSalesAfterOrderChannelBinding(@NonNull CornerView rootView,
      @NonNull TextView ascriptionMine, @NonNull TextView ascriptionTotal,
      @NonNull ImageView cancelButton, @NonNull TextView lastMonth, @NonNull TextView lastWeek,
      @NonNull LinearLayout linAscription, @NonNull TextView month, @NonNull TextView reset,
      @NonNull LinearLayout source1, @NonNull LinearLayout source2, @NonNull TextView sourceFuli,
      @NonNull TextView sourceMini, @NonNull TextView sourceStore, @NonNull TextView sourceTitle,
      @NonNull ImageView sureBtn, @NonNull TextView thisWeek, @NonNull LinearLayout time1,
      @NonNull LinearLayout time2, @NonNull TextView titleAscription, @NonNull TextView titleTime,
      @NonNull TextView today, @NonNull TextView total, @NonNull TextView totalSource,
      @NonNull TextView year, @NonNull TextView yesterday) {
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
   * Returns the same root that bind received, already typed.
   */
  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static DialogSelectSalesAfterOrderChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always told not to attach, so parent only shapes the root's layout params. If
   * attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static DialogSelectSalesAfterOrderChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_sales_after_order_channel, parent, false);
    // Attaching happens before bind, so a failing bind leaves the root added to parent with no
    // binding returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds views with all required ids and whose own class is
   * CornerView. No view is created or changed; each is only looked up.
   */
  @NonNull
  public static DialogSelectSalesAfterOrderChannelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // set. Checks run in field order, so the reported id is the earliest missing one.
    missingId: {
      id = R.id.ascription_mine;
      // findViewById returns null when no view in the subtree, the root included, has this id.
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

      // Runs only after every check has passed, but the CornerView cast can still throw
      // ClassCastException.
      return new DialogSelectSalesAfterOrderChannelBinding((CornerView) rootView, ascriptionMine,
          ascriptionTotal, cancelButton, lastMonth, lastWeek, linAscription, month, reset, source1,
          source2, sourceFuli, sourceMini, sourceStore, sourceTitle, sureBtn, thisWeek, time1,
          time2, titleAscription, titleTime, today, total, totalSource, year, yesterday);
    }
    // id always holds a real R id at this point, so getResourceName gives its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, an unchecked exception, so callers are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
