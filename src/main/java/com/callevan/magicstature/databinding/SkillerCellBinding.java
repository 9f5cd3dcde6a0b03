/*
 * Binds the skiller_cell layout, whose root is a CornerView, and exposes its twenty children as
 * typed fields: fifteen TextViews, four ImageViews and the LinearLayout linBtn. inflate builds the
 * view tree from R.layout.skiller_cell and passes the root to bind. bind looks up every child in
 * alphabetical order of field name and stops at the first one missing. Only when all twenty are
 * found does the private constructor store them, so a finished binding never carries a null view
 * and callers can set text, images and listeners directly.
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
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class SkillerCellBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind requires it to be a CornerView, and getRoot hands it back with
   * that type so callers need no cast.
   */
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final TextView ageLabel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView diaodongButton;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView employeeCustomer;

  @NonNull
  public final TextView employeeTarget;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView jobState;

  @NonNull
  public final TextView jobType;

  @NonNull
  public final TextView joinTime;

  @NonNull
  public final TextView leaveButton;

  /**
   * The only container among the fields. Its ID is lin_btn, so that is the entry an error message
   * would name, not linBtn.
   */
  @NonNull
  public final LinearLayout linBtn;

  @NonNull
  public final TextView managerFlag;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final TextView regularButton;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final ImageView stateImg;

  @NonNull
  public final TextView transCustomButton;

  /**
   * Private, so the checks in bind are the only way to build an instance. Arguments arrive in the
   * same alphabetical order in which bind finds them.
   */
  private SkillerCellBinding(@NonNull CornerView rootView, @NonNull TextView ageLabel,
      @NonNull TextView content, @NonNull TextView diaodongButton, @NonNull TextView editButton,
      @NonNull TextView employeeCustomer, @NonNull TextView employeeTarget, @NonNull ImageView head,
      @NonNull TextView jobState, @NonNull TextView jobType, @NonNull TextView joinTime,
      @NonNull TextView leaveButton, @NonNull LinearLayout linBtn, @NonNull TextView managerFlag,
      @NonNull TextView name, @NonNull ImageView phone, @NonNull TextView regularButton,
      @NonNull ImageView sexImage, @NonNull TextView shopName, @NonNull ImageView stateImg,
      @NonNull TextView transCustomButton) {
    this.rootView = rootView;
    this.ageLabel = ageLabel;
    this.content = content;
    this.diaodongButton = diaodongButton;
    this.editButton = editButton;
    this.employeeCustomer = employeeCustomer;
    this.employeeTarget = employeeTarget;
    this.head = head;
    this.jobState = jobState;
    this.jobType = jobType;
    this.joinTime = joinTime;
    this.leaveButton = leaveButton;
    this.linBtn = linBtn;
    this.managerFlag = managerFlag;
    this.name = name;
    this.phone = phone;
    this.regularButton = regularButton;
    this.sexImage = sexImage;
    this.shopName = shopName;
    this.stateImg = stateImg;
    this.transCustomButton = transCustomButton;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillerCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to add getRoot() to a
    // container. The root's layout_ attributes are not applied in this case.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the CornerView root itself; passing true would make
    // inflate return parent, which bind would then search and cast. A non-null parent still shapes
    // the layout parameters.
    View root = inflater.inflate(R.layout.skiller_cell, parent, false);
    // Requires a non-null parent; with null here addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillerCellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ageLabel;
      // findChildViewById is generic, so the declared type acts as a cast. If the view under
      // ageLabel's ID is not a TextView, this line throws ClassCastException rather than reaching
      // the missing-ID report.
      TextView ageLabel = ViewBindings.findChildViewById(rootView, id);
      if (ageLabel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.diaodongButton;
      TextView diaodongButton = ViewBindings.findChildViewById(rootView, id);
      if (diaodongButton == null) {
        break missingId;
      }

      id = R.id.editButton;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.employeeCustomer;
      TextView employeeCustomer = ViewBindings.findChildViewById(rootView, id);
      if (employeeCustomer == null) {
        break missingId;
      }

      id = R.id.employeeTarget;
      TextView employeeTarget = ViewBindings.findChildViewById(rootView, id);
      if (employeeTarget == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.jobState;
      TextView jobState = ViewBindings.findChildViewById(rootView, id);
      if (jobState == null) {
        break missingId;
      }

      id = R.id.jobType;
      TextView jobType = ViewBindings.findChildViewById(rootView, id);
      if (jobType == null) {
        break missingId;
      }

      id = R.id.joinTime;
      TextView joinTime = ViewBindings.findChildViewById(rootView, id);
      if (joinTime == null) {
        break missingId;
      }

      id = R.id.leaveButton;
      TextView leaveButton = ViewBindings.findChildViewById(rootView, id);
      if (leaveButton == null) {
        break missingId;
      }

      // The resource name lin_btn differs from the field name; if this child is absent the
      // exception message ends in id/lin_btn.
      id = R.id.lin_btn;
      LinearLayout linBtn = ViewBindings.findChildViewById(rootView, id);
      if (linBtn == null) {
        break missingId;
      }

      id = R.id.managerFlag;
      TextView managerFlag = ViewBindings.findChildViewById(rootView, id);
      if (managerFlag == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      ImageView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.regularButton;
      TextView regularButton = ViewBindings.findChildViewById(rootView, id);
      if (regularButton == null) {
        break missingId;
      }

      id = R.id.sexImage;
      ImageView sexImage = ViewBindings.findChildViewById(rootView, id);
      if (sexImage == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.stateImg;
      ImageView stateImg = ViewBindings.findChildViewById(rootView, id);
      if (stateImg == null) {
        break missingId;
      }

      id = R.id.transCustomButton;
      TextView transCustomButton = ViewBindings.findChildViewById(rootView, id);
      if (transCustomButton == null) {
        break missingId;
      }

      // The CornerView cast comes only after all twenty lookups pass, so a wrong root class
      // surfaces as ClassCastException here, not as a missing-view error.
      return new SkillerCellBinding((CornerView) rootView, ageLabel, content, diaodongButton,
          editButton, employeeCustomer, employeeTarget, head, jobState, jobType, joinTime,
          leaveButton, linBtn, managerFlag, name, phone, regularButton, sexImage, shopName, stateImg,
          transCustomButton);
    }
    // id still holds the first failing lookup. If both jobState and phone are missing, only
    // jobState is named, and phone is reported only once jobState is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
