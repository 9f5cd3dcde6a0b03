/*
 * Connects the views of the contract_service_record layout to typed fields: two text views and a
 * nested RecyclerView under a LinearLayout root. inflate creates the tree and passes it to bind,
 * which looks up the three ids in order and throws naming the first one that is absent.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ContractServiceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView operationNum;

  @NonNull
  public final TextView operationTime;

  @NonNull
  public final RecyclerView recordRecycleview;

  private ContractServiceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView operationNum, @NonNull TextView operationTime,
      @NonNull RecyclerView recordRecycleview) {
    this.rootView = rootView;
    this.operationNum = operationNum;
    this.operationTime = operationTime;
    this.recordRecycleview = recordRecycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractServiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's top view instead of the parent;
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.contract_service_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks operation_num, operation_time and record_recycleview in that order; the labeled block
   * exits on the first null, leaving that id in id for the error message below.
   */
  @NonNull
  public static ContractServiceRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.operation_num;
      TextView operationNum = ViewBindings.findChildViewById(rootView, id);
      if (operationNum == null) {
        break missingId;
      }

      id = R.id.operation_time;
      TextView operationTime = ViewBindings.findChildViewById(rootView, id);
      if (operationTime == null) {
        break missingId;
      }

      id = R.id.record_recycleview;
      RecyclerView recordRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (recordRecycleview == null) {
        break missingId;
      }

      // The cast requires the top view to be a LinearLayout; only reached once all three lookups
      // returned non-null.
      return new ContractServiceRecordBinding((LinearLayout) rootView, operationNum, operationTime,
          recordRecycleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
