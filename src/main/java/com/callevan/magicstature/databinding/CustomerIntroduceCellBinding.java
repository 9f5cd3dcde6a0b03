/*
 * Binds the customer_introduce_cell layout, whose root is a CornerView, to typed fields for six
 * TextViews and one ImageView. inflate creates the tree and passes its root to bind. bind finds
 * the seven views by id, then casts the root and calls the private constructor, or throws naming
 * the first id missing. The binding keeps references only and sets no text or images.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class CustomerIntroduceCellBinding implements ViewBinding {
  /**
   * Typed as CornerView, so getRoot returns that type and the cast in bind requires the inflated
   * root to be one.
   */
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final TextView ageLabel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView jobType;

  @NonNull
  public final TextView joinTime;

  /**
   * Named after the id R.id.name. Inside this class "name" means this TextView.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final TextView shopName;

  /**
   * Arguments are positional and every child view parameter but sexImage is a TextView, so a
   * swapped order in bind would compile yet wire the wrong views.
   */
  private CustomerIntroduceCellBinding(@NonNull CornerView rootView, @NonNull TextView ageLabel,
      @NonNull TextView content, @NonNull TextView jobType, @NonNull TextView joinTime,
      @NonNull TextView name, @NonNull ImageView sexImage, @NonNull TextView shopName) {
    this.rootView = rootView;
    this.ageLabel = ageLabel;
    this.content = content;
    this.jobType = jobType;
    this.joinTime = joinTime;
    this.name = name;
    this.sexImage = sexImage;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerIntroduceCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerIntroduceCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind casts to CornerView.
    View root = inflater.inflate(R.layout.customer_introduce_cell, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerIntroduceCellBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one not found breaks out with its id.
    int id;
    // Since id is updated before each lookup, a break reports the view that failed; if content is
    // missing, say, id holds R.id.content.
    missingId: {
      id = R.id.ageLabel;
      TextView ageLabel = ViewBindings.findChildViewById(rootView, id);
      if (ageLabel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      // The root cast runs only after all seven children are found; a root of another type throws
      // ClassCastException here.
      return new CustomerIntroduceCellBinding((CornerView) rootView, ageLabel, content, jobType,
          joinTime, name, sexImage, shopName);
    }
    // Missing-view path: resolves the id to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
