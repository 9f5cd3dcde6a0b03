/*
 * Binds the fragment_contract_num layout: a LinearLayout root with two CornerViews, two EditTexts
 * and five TextViews. inflate builds the tree and forwards the root to bind, which finds all nine
 * children by id, in the order their fields are declared, before constructing anything. The public
 * fields are final and set once, so a binding keeps pointing at the same views for its lifetime.
 * Each new inflate or bind call yields a separate object.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class FragmentContractNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fetches this through the generic lookup and assigns it to a CornerView variable, so the
   * layout element with this id must be a CornerView or a subclass.
   */
  @NonNull
  public final CornerView confirmButton;

  @NonNull
  public final TextView firstTime;

  @NonNull
  public final TextView fourthTime;

  /**
   * The EditText fields give the caller direct access to user-entered text; binding neither reads
   * nor checks it.
   */
  @NonNull
  public final EditText highTimes;

  @NonNull
  public final EditText lowTimes;

  @NonNull
  public final TextView reset;

  @NonNull
  public final CornerView resetButton;

  @NonNull
  public final TextView secondTime;

  @NonNull
  public final TextView thirdTime;

  private FragmentContractNumBinding(@NonNull LinearLayout rootView,
      @NonNull CornerView confirmButton, @NonNull TextView firstTime,
      @NonNull TextView fourthTime, @NonNull EditText highTimes, @NonNull EditText lowTimes,
      @NonNull TextView reset, @NonNull CornerView resetButton, @NonNull TextView secondTime,
      @NonNull TextView thirdTime) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.firstTime = firstTime;
    this.fourthTime = fourthTime;
    this.highTimes = highTimes;
    this.lowTimes = lowTimes;
    this.reset = reset;
    this.resetButton = resetButton;
    this.secondTime = secondTime;
    this.thirdTime = thirdTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given, but attachment waits until after inflation
    // so bind sees the layout root.
    View root = inflater.inflate(R.layout.fragment_contract_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractNumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Nine sequential lookups share one failure path: each assigns id before searching, so the
    // throw below reports the first absent view. Example: with confirm_button, first_time and
    // fourth_time present but high_times missing, the fourth lookup breaks and the message names
    // high_times.
    missingId: {
      id = R.id.confirm_button;
      CornerView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.first_time;
      TextView firstTime = ViewBindings.findChildViewById(rootView, id);
      if (firstTime == null) {
        break missingId;
      }

      id = R.id.fourth_time;
      TextView fourthTime = ViewBindings.findChildViewById(rootView, id);
      if (fourthTime == null) {
        break missingId;
      }

      id = R.id.high_times;
      EditText highTimes = ViewBindings.findChildViewById(rootView, id);
      if (highTimes == null) {
        break missingId;
      }

      id = R.id.low_times;
      EditText lowTimes = ViewBindings.findChildViewById(rootView, id);
      if (lowTimes == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.reset_button;
      CornerView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.second_time;
      TextView secondTime = ViewBindings.findChildViewById(rootView, id);
      if (secondTime == null) {
        break missingId;
      }

      id = R.id.third_time;
      TextView thirdTime = ViewBindings.findChildViewById(rootView, id);
      if (thirdTime == null) {
        break missingId;
      }

      return new FragmentContractNumBinding((LinearLayout) rootView, confirmButton, firstTime,
          fourthTime, highTimes, lowTimes, reset, resetButton, secondTime, thirdTime);
    }
    // Only reached via a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
