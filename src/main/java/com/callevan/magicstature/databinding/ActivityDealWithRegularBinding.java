/*
 * Wraps the activity_deal_with_regular layout in an object that holds a typed reference to each of
 * its views. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * every required child by id and calls the private constructor only after all lookups succeed. A
 * missing child stops binding with a NullPointerException that names its id, so no instance is
 * ever created with a field left unset.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityDealWithRegularBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; its type comes from the cast in bind, which
   * requires the layout's top view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * CornerView and NavigationBar are this app's own view classes; the generic lookup result is
   * cast on assignment in bind, so a view with the right id but another class fails there with a
   * ClassCastException.
   */
  @NonNull
  public final CornerView agreeButton;

  @NonNull
  public final TextView customerNum;

  @NonNull
  public final TextView employeeScore;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final CornerView goBtn;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView jobLabel;

  @NonNull
  public final LinearLayout linBtn;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final CornerView nextButton;

  @NonNull
  public final TextView performanceIncome;

  @NonNull
  public final TextView regularLasttime;

  @NonNull
  public final TextView serviceNum;

  @NonNull
  public final TextView storeName;

  /**
   * Private, so bind is the only way to build an instance. Arguments are matched by position, and
   * many share the TextView type, so swapping two would still compile but bind the wrong views.
   */
  private ActivityDealWithRegularBinding(@NonNull LinearLayout rootView,
      @NonNull CornerView agreeButton, @NonNull TextView customerNum,
      @NonNull TextView employeeScore, @NonNull EditText etContent, @NonNull CornerView goBtn,
      @NonNull ImageView headImage, @NonNull TextView jobLabel, @NonNull LinearLayout linBtn,
      @NonNull TextView nameLabel, @NonNull NavigationBar navigationBar,
      @NonNull CornerView nextButton, @NonNull TextView performanceIncome,
      @NonNull TextView regularLasttime, @NonNull TextView serviceNum, @NonNull TextView storeName) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.customerNum = customerNum;
    this.employeeScore = employeeScore;
    this.etContent = etContent;
    this.goBtn = goBtn;
    this.headImage = headImage;
    this.jobLabel = jobLabel;
    this.linBtn = linBtn;
    this.nameLabel = nameLabel;
    this.navigationBar = navigationBar;
    this.nextButton = nextButton;
    this.performanceIncome = performanceIncome;
    this.regularLasttime = regularLasttime;
    this.serviceNum = serviceNum;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealWithRegularBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealWithRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are made for it. Attaching is left
    // to the explicit addView, so the inflater returns the layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_deal_with_regular, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealWithRegularBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Reaching the end of this block means every view was found; a break leaves it with id still
    // set to the failing lookup.
    missingId: {
      // The first missing view wins: if agreeButton is found but customerNum is not, id is
      // R.id.customerNum when the throw runs, and later ids are never checked.
      id = R.id.agreeButton;
      CornerView agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.customerNum;
      TextView customerNum = ViewBindings.findChildViewById(rootView, id);
      if (customerNum == null) {
        break missingId;
      }

      id = R.id.employeeScore;
      TextView employeeScore = ViewBindings.findChildViewById(rootView, id);
      if (employeeScore == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.goBtn;
      CornerView goBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBtn == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.jobLabel;
      TextView jobLabel = ViewBindings.findChildViewById(rootView, id);
      if (jobLabel == null) {
        break missingId;
      }

      // snake_case ids such as lin_btn become camelCase fields such as linBtn.
      id = R.id.lin_btn;
      LinearLayout linBtn = ViewBindings.findChildViewById(rootView, id);
      if (linBtn == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.nextButton;
      CornerView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.performanceIncome;
      TextView performanceIncome = ViewBindings.findChildViewById(rootView, id);
      if (performanceIncome == null) {
        break missingId;
      }

      id = R.id.regular_lasttime;
      TextView regularLasttime = ViewBindings.findChildViewById(rootView, id);
      if (regularLasttime == null) {
        break missingId;
      }

      id = R.id.serviceNum;
      TextView serviceNum = ViewBindings.findChildViewById(rootView, id);
      if (serviceNum == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      return new ActivityDealWithRegularBinding((LinearLayout) rootView, agreeButton, customerNum,
          employeeScore, etContent, goBtn, headImage, jobLabel, linBtn, nameLabel, navigationBar,
          nextButton, performanceIncome, regularLasttime, serviceNum, storeName);
    }
    // Turns the numeric id into its package:type/entry name, for example
    // com.callevan.magicstature:id/customerNum, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
