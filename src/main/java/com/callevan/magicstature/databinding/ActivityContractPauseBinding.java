/*
 * Binds the nine views of the activity_contract_pause layout to typed final fields under a
 * ConstraintLayout root: three EditTexts, four LinearLayouts, a TextView and a NavigationBar. The
 * inflate overloads create the tree and hand its root to bind. bind checks each id in declaration
 * order and either returns a fully filled binding or throws, naming the first id it could not
 * find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityContractPauseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final EditText pauseContent;

  @NonNull
  public final LinearLayout reasonBg;

  @NonNull
  public final EditText reasonContent;

  @NonNull
  public final LinearLayout reasonOtherBg;

  @NonNull
  public final LinearLayout timeBg;

  @NonNull
  public final EditText timeContent;

  @NonNull
  public final LinearLayout timeOtherBg;

  private ActivityContractPauseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView doneButton, @NonNull NavigationBar navigationBar,
      @NonNull EditText pauseContent, @NonNull LinearLayout reasonBg,
      @NonNull EditText reasonContent, @NonNull LinearLayout reasonOtherBg,
      @NonNull LinearLayout timeBg, @NonNull EditText timeContent,
      @NonNull LinearLayout timeOtherBg) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.navigationBar = navigationBar;
    this.pauseContent = pauseContent;
    this.reasonBg = reasonBg;
    this.reasonContent = reasonContent;
    this.reasonOtherBg = reasonOtherBg;
    this.timeBg = timeBg;
    this.timeContent = timeContent;
    this.timeOtherBg = timeOtherBg;
  }

  /**
   * Returns the ConstraintLayout that bind received, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractPauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the returned view the layout root rather than parent.
   * addView attaches it afterwards only when asked, and then parent must be non-null.
   */
  @NonNull
  public static ActivityContractPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contract_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractPauseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set first so that, after any break, it still names the view whose lookup failed.
      id = R.id.doneButton;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.pauseContent;
      EditText pauseContent = ViewBindings.findChildViewById(rootView, id);
      if (pauseContent == null) {
        break missingId;
      }

      // Example: if reasonBg is missing, doneButton, navigationBar and pauseContent are found, the
      // lookup here returns null, and the exception names reasonBg. The five later ids are not
      // checked.
      id = R.id.reasonBg;
      LinearLayout reasonBg = ViewBindings.findChildViewById(rootView, id);
      if (reasonBg == null) {
        break missingId;
      }

      id = R.id.reasonContent;
      EditText reasonContent = ViewBindings.findChildViewById(rootView, id);
      if (reasonContent == null) {
        break missingId;
      }

      id = R.id.reasonOtherBg;
      LinearLayout reasonOtherBg = ViewBindings.findChildViewById(rootView, id);
      if (reasonOtherBg == null) {
        break missingId;
      }

      id = R.id.timeBg;
      LinearLayout timeBg = ViewBindings.findChildViewById(rootView, id);
      if (timeBg == null) {
        break missingId;
      }

      // Casting to EditText at this assignment means a view with this id of another class throws
      // ClassCastException rather than reaching the missing-view message.
      id = R.id.timeContent;
      EditText timeContent = ViewBindings.findChildViewById(rootView, id);
      if (timeContent == null) {
        break missingId;
      }

      id = R.id.timeOtherBg;
      LinearLayout timeOtherBg = ViewBindings.findChildViewById(rootView, id);
      if (timeOtherBg == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root cast requires a ConstraintLayout at
      // the top of the layout; otherwise ClassCastException is thrown here instead.
      return new ActivityContractPauseBinding((ConstraintLayout) rootView, doneButton, navigationBar,
          pauseContent, reasonBg, reasonContent, reasonOtherBg, timeBg, timeContent, timeOtherBg);
    }
    // The message carries the full resource name, for example "com.callevan.magicstature:id/timeBg",
    // so a renamed or deleted id is identifiable from the crash alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
