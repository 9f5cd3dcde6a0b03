/*
 * Holds typed references to the root LinearLayoutCompat of layout item_punch_message_record and
 * its four AppCompatTextView children, so callers look them up once instead of calling
 * findViewById again. Both inflate overloads end in bind. bind resolves every child id and calls
 * the private constructor only when all four exist; otherwise it throws a NullPointerException
 * naming the id that failed.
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

public final class ItemPunchMessageRecordBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as LinearLayoutCompat, which is why bind casts the root
   * view it receives.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView itemPunchMessageRecordAbnormalNum;

  @NonNull
  public final AppCompatTextView itemPunchMessageRecordNormalNum;

  @NonNull
  public final AppCompatTextView itemPunchMessageRecordTime;

  @NonNull
  public final AppCompatTextView itemPunchMessageRecordTitle;

  private ItemPunchMessageRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView itemPunchMessageRecordAbnormalNum,
      @NonNull AppCompatTextView itemPunchMessageRecordNormalNum,
      @NonNull AppCompatTextView itemPunchMessageRecordTime,
      @NonNull AppCompatTextView itemPunchMessageRecordTitle) {
    this.rootView = rootView;
    this.itemPunchMessageRecordAbnormalNum = itemPunchMessageRecordAbnormalNum;
    this.itemPunchMessageRecordNormalNum = itemPunchMessageRecordNormalNum;
    this.itemPunchMessageRecordTime = itemPunchMessageRecordTime;
    this.itemPunchMessageRecordTitle = itemPunchMessageRecordTitle;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunchMessageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no LayoutParams derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunchMessageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because with true, inflate would return parent instead of the
    // layout root, and bind would then search and cast the wrong view. parent is still passed so
    // that matching LayoutParams are built.
    View root = inflater.inflate(R.layout.item_punch_message_record, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunchMessageRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block lets each null check skip the constructor while id still holds the id just
    // tried. For example, if only the time view is absent, abnormalNum and normalNum are found,
    // and id is R.id.item_punchMessage_record_time when control leaves the block.
    missingId: {
      id = R.id.item_punchMessage_record_abnormalNum;
      AppCompatTextView itemPunchMessageRecordAbnormalNum = ViewBindings.findChildViewById(rootView, id);
      if (itemPunchMessageRecordAbnormalNum == null) {
        break missingId;
      }

      id = R.id.item_punchMessage_record_normalNum;
      AppCompatTextView itemPunchMessageRecordNormalNum = ViewBindings.findChildViewById(rootView, id);
      if (itemPunchMessageRecordNormalNum == null) {
        break missingId;
      }

      id = R.id.item_punchMessage_record_time;
      AppCompatTextView itemPunchMessageRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (itemPunchMessageRecordTime == null) {
        break missingId;
      }

      id = R.id.item_punchMessage_record_title;
      AppCompatTextView itemPunchMessageRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPunchMessageRecordTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; throws ClassCastException if the given root
      // is not a LinearLayoutCompat.
      return new ItemPunchMessageRecordBinding((LinearLayoutCompat) rootView,
          itemPunchMessageRecordAbnormalNum, itemPunchMessageRecordNormalNum,
          itemPunchMessageRecordTime, itemPunchMessageRecordTitle);
    }
    // getResourceName returns the package:id/entry form, so in the example above the message ends
    // in ":id/item_punchMessage_record_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
