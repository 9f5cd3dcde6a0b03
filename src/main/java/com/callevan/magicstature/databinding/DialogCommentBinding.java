/*
 * Binds the dialog_comment layout: an EditText, a TextView and a nested LinearLayout under a
 * LinearLayout root. Both inflate overloads end in bind. bind finds actionsend, commentContent and
 * layout_send in that order, then either wraps them in a binding or throws for the first one
 * missing.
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

public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionsend;

  @NonNull
  public final EditText commentContent;

  @NonNull
  public final LinearLayout layoutSend;

  private DialogCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView actionsend,
      @NonNull EditText commentContent, @NonNull LinearLayout layoutSend) {
    this.rootView = rootView;
    this.actionsend = actionsend;
    this.commentContent = commentContent;
    this.layoutSend = layoutSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets LayoutInflater derive layout params. attachToRoot stays false so the
    // returned view is the layout root, and attaching is left to addView.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // id always names the lookup in progress. If actionsend and commentContent exist but
      // layout_send does not, the exception names layout_send.
      id = R.id.actionsend;
      TextView actionsend = ViewBindings.findChildViewById(rootView, id);
      if (actionsend == null) {
        break missingId;
      }

      id = R.id.commentContent;
      EditText commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.layout_send;
      LinearLayout layoutSend = ViewBindings.findChildViewById(rootView, id);
      if (layoutSend == null) {
        break missingId;
      }

      // Built only after all three children are found; the root must be a LinearLayout or the cast
      // throws.
      return new DialogCommentBinding((LinearLayout) rootView, actionsend, commentContent, layoutSend);
    }
    // Maps the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
