/*
 * Binds the dialog_save_stock layout, a LinearLayout root with a nested LinearLayout and three
 * TextViews, to public final fields. inflate creates the tree detached and passes it to bind. bind
 * resolves layout_content, save_stock_cancel, save_stock_ok and save_text in that order. It stops
 * at the first one it cannot find and throws a NullPointerException naming it, so a returned
 * binding always has all four views.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class DialogSaveStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child container found by id layout_content, separate from the root LinearLayout returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView saveStockCancel;

  @NonNull
  public final TextView saveStockOk;

  @NonNull
  public final TextView saveText;

  private DialogSaveStockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull TextView saveStockCancel,
      @NonNull TextView saveStockOk, @NonNull TextView saveText) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.saveStockCancel = saveStockCancel;
    this.saveStockOk = saveStockOk;
    this.saveText = saveText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own root, which bind expects. A true
    // attachToParent is then honored by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_save_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveStockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id tracks the current lookup so the break leaves the missing one behind, for example
      // save_stock_ok when only that view is absent.
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.save_stock_cancel;
      TextView saveStockCancel = ViewBindings.findChildViewById(rootView, id);
      if (saveStockCancel == null) {
        break missingId;
      }

      id = R.id.save_stock_ok;
      TextView saveStockOk = ViewBindings.findChildViewById(rootView, id);
      if (saveStockOk == null) {
        break missingId;
      }

      id = R.id.save_text;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      return new DialogSaveStockBinding((LinearLayout) rootView, layoutContent, saveStockCancel,
          saveStockOk, saveText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
