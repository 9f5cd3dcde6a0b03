/*
 * Gives typed access to the fourteen views of the dialog_month_income_tips layout, whose root is a
 * RelativeLayout. The inflate overloads create that layout and pass its root to bind. bind looks
 * up each required child by id and throws on the first one it cannot find. Only when all fourteen
 * are present does it build an instance through the private constructor, whose fields are each
 * assigned once and never change.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class DialogMonthIncomeTipsBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a layout with a different root type fails there with
   * a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firstLine1;

  @NonNull
  public final TextView firstLine2;

  @NonNull
  public final TextView fourthLine1;

  @NonNull
  public final TextView fourthLine2;

  /**
   * The only ImageView here; eleven of the other fields are TextView and two are LinearLayout.
   */
  @NonNull
  public final ImageView know;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final TextView secondLine1;

  @NonNull
  public final TextView secondLine2;

  @NonNull
  public final TextView thirdLine1;

  @NonNull
  public final TextView thirdLine2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  /**
   * Parameters follow alphabetical field order, the same order bind uses to look the views up.
   * Eleven share the TextView type, so a swapped pair of arguments would still compile but would
   * wire the wrong views to the fields.
   */
  private DialogMonthIncomeTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView firstLine1, @NonNull TextView firstLine2, @NonNull TextView fourthLine1,
      @NonNull TextView fourthLine2, @NonNull ImageView know, @NonNull LinearLayout lin1,
      @NonNull LinearLayout lin2, @NonNull TextView secondLine1, @NonNull TextView secondLine2,
      @NonNull TextView thirdLine1, @NonNull TextView thirdLine2, @NonNull TextView title,
      @NonNull TextView title1, @NonNull TextView title2) {
    this.rootView = rootView;
    this.firstLine1 = firstLine1;
    this.firstLine2 = firstLine2;
    this.fourthLine1 = fourthLine1;
    this.fourthLine2 = fourthLine2;
    this.know = know;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.secondLine1 = secondLine1;
    this.secondLine2 = secondLine2;
    this.thirdLine1 = thirdLine1;
    this.thirdLine2 = thirdLine2;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonthIncomeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonthIncomeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false in every case. Attach true would make inflate return the parent
    // rather than the layout root that bind has to receive.
    View root = inflater.inflate(R.layout.dialog_month_income_tips, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonthIncomeTipsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching. A null result leaves the labeled block at once
    // with that id kept. With both know and title missing, for example, know is reported, since it
    // is the fifth of fourteen lookups and title the twelfth.
    missingId: {
      id = R.id.firstLine1;
      TextView firstLine1 = ViewBindings.findChildViewById(rootView, id);
      if (firstLine1 == null) {
        break missingId;
      }

      id = R.id.firstLine2;
      TextView firstLine2 = ViewBindings.findChildViewById(rootView, id);
      if (firstLine2 == null) {
        break missingId;
      }

      id = R.id.fourthLine1;
      TextView fourthLine1 = ViewBindings.findChildViewById(rootView, id);
      if (fourthLine1 == null) {
        break missingId;
      }

      id = R.id.fourthLine2;
      TextView fourthLine2 = ViewBindings.findChildViewById(rootView, id);
      if (fourthLine2 == null) {
        break missingId;
      }

      id = R.id.know;
      ImageView know = ViewBindings.findChildViewById(rootView, id);
      if (know == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.secondLine1;
      TextView secondLine1 = ViewBindings.findChildViewById(rootView, id);
      if (secondLine1 == null) {
        break missingId;
      }

      id = R.id.secondLine2;
      TextView secondLine2 = ViewBindings.findChildViewById(rootView, id);
      if (secondLine2 == null) {
        break missingId;
      }

      id = R.id.thirdLine1;
      TextView thirdLine1 = ViewBindings.findChildViewById(rootView, id);
      if (thirdLine1 == null) {
        break missingId;
      }

      id = R.id.thirdLine2;
      TextView thirdLine2 = ViewBindings.findChildViewById(rootView, id);
      if (thirdLine2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned a view; the cast to RelativeLayout
      // assumes the layout's root type.
      return new DialogMonthIncomeTipsBinding((RelativeLayout) rootView, firstLine1, firstLine2,
          fourthLine1, fourthLine2, know, lin1, lin2, secondLine1, secondLine2, thirdLine1,
          thirdLine2, title, title1, title2);
    }
    // Maps the kept id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
