/*
 * Holds typed references to the views of the activity_customer_write_problem layout, so callers
 * reach them as fields instead of searching by id. Both inflate methods build the view tree from
 * that layout and pass its root to bind. bind can also be called on a tree inflated elsewhere. It
 * looks up ten child views in a fixed order, stops at the first one it cannot find, and reports
 * that one by resource name in a NullPointerException. The constructor is private and is reached
 * only after every lookup succeeds, so each instance has every field set to a view inside the same
 * tree.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityCustomerWriteProblemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerLength;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etContentAnswer;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView questionLength;

  @NonNull
  public final RelativeLayout relAnswer;

  @NonNull
  public final RelativeLayout relQuestion;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  /**
   * Keeps references to the views found under rootView rather than copies, so text or state
   * changed through a field shows up in the displayed tree.
   */
  private ActivityCustomerWriteProblemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerLength, @NonNull TextView commit, @NonNull EditText etContent,
      @NonNull EditText etContentAnswer, @NonNull NavigationBar navigationBar,
      @NonNull TextView questionLength, @NonNull RelativeLayout relAnswer,
      @NonNull RelativeLayout relQuestion, @NonNull TextView title, @NonNull TextView title2) {
    this.rootView = rootView;
    this.answerLength = answerLength;
    this.commit = commit;
    this.etContent = etContent;
    this.etContentAnswer = etContentAnswer;
    this.navigationBar = navigationBar;
    this.questionLength = questionLength;
    this.relAnswer = relAnswer;
    this.relQuestion = relQuestion;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerWriteProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given LayoutParams by a container, so the
    // caller must place getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerWriteProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent only supplies LayoutParams for the root's
    // layout_ attributes, and attaching is done by hand below. Passing attachToParent as true with
    // a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_customer_write_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerWriteProblemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if the layout lacks etContent, answerLength and commit are found first, id is left
    // as R.id.etContent, and the message ends with that id's name. Views later in the order are
    // never searched.
    missingId: {
      id = R.id.answer_length;
      TextView answerLength = ViewBindings.findChildViewById(rootView, id);
      if (answerLength == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etContentAnswer;
      EditText etContentAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etContentAnswer == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.question_length;
      TextView questionLength = ViewBindings.findChildViewById(rootView, id);
      if (questionLength == null) {
        break missingId;
      }

      id = R.id.rel_answer;
      RelativeLayout relAnswer = ViewBindings.findChildViewById(rootView, id);
      if (relAnswer == null) {
        break missingId;
      }

      id = R.id.rel_question;
      RelativeLayout relQuestion = ViewBindings.findChildViewById(rootView, id);
      if (relQuestion == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout. A root of another type throws
      // ClassCastException here, after all ten lookups have passed.
      return new ActivityCustomerWriteProblemBinding((ConstraintLayout) rootView, answerLength,
          commit, etContent, etContentAnswer, navigationBar, questionLength, relAnswer, relQuestion,
          title, title2);
    }
    // getResourceName returns the full package:type/entry name, so the message names the exact id,
    // such as one ending in id/etContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
