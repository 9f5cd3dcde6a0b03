/*
 * Gives typed access to the views of the dialog_modou_trans_num layout, so callers need no lookups
 * of their own. The inflate overloads build the view tree from that layout and pass its root to
 * bind. bind finds seven required child views by id and stops at the first one that is absent. It
 * then hands them with the root to the private constructor, so an instance exists only when all
 * seven were found.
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

public final class DialogModouTransNumBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to LinearLayout, so a layout whose root is another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCopy;

  /**
   * Typed as the app's CornerView rather than a platform widget, so the view with this id must be
   * of that class.
   */
  @NonNull
  public final CornerView layoutClose;

  @NonNull
  public final LinearLayout layoutCompanynum;

  @NonNull
  public final LinearLayout layoutCopy;

  @NonNull
  public final TextView textClose;

  @NonNull
  public final TextView transCompanyname;

  @NonNull
  public final TextView transCompanynum;

  private DialogModouTransNumBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCopy,
      @NonNull CornerView layoutClose, @NonNull LinearLayout layoutCompanynum,
      @NonNull LinearLayout layoutCopy, @NonNull TextView textClose,
      @NonNull TextView transCompanyname, @NonNull TextView transCompanynum) {
    this.rootView = rootView;
    this.imageCopy = imageCopy;
    this.layoutClose = layoutClose;
    this.layoutCompanynum = layoutCompanynum;
    this.layoutCopy = layoutCopy;
    this.textClose = textClose;
    this.transCompanyname = transCompanyname;
    this.transCompanynum = transCompanynum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModouTransNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModouTransNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false. Inflating with attach true would return the parent
    // instead of the layout root that bind needs, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_modou_trans_num, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModouTransNumBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Lookups run in field order. The first null breaks out of the labeled block with id still set
    // to that view's id, so when several views are missing only the earliest is named: image_copy
    // before text_close, for example.
    missingId: {
      id = R.id.image_copy;
      ImageView imageCopy = ViewBindings.findChildViewById(rootView, id);
      if (imageCopy == null) {
        break missingId;
      }

      id = R.id.layout_close;
      CornerView layoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R.id.layout_companynum;
      LinearLayout layoutCompanynum = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompanynum == null) {
        break missingId;
      }

      id = R.id.layout_copy;
      LinearLayout layoutCopy = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopy == null) {
        break missingId;
      }

      id = R.id.text_close;
      TextView textClose = ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
        break missingId;
      }

      id = R.id.trans_companyname;
      TextView transCompanyname = ViewBindings.findChildViewById(rootView, id);
      if (transCompanyname == null) {
        break missingId;
      }

      id = R.id.trans_companynum;
      TextView transCompanynum = ViewBindings.findChildViewById(rootView, id);
      if (transCompanynum == null) {
        break missingId;
      }

      return new DialogModouTransNumBinding((LinearLayout) rootView, imageCopy, layoutClose,
          layoutCompanynum, layoutCopy, textClose, transCompanyname, transCompanynum);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
