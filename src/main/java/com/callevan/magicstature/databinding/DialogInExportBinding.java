/*
 * Wraps the dialog_in_export layout, a LinearLayoutCompat root with one required
 * AppCompatTextView. Each inflate overload hands the inflated root to bind, which either returns
 * the binding or throws if the text view is absent.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class DialogInExportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found under the id dialog_exportPunchRecord_ok; the field name follows that id rather than the
   * layout name.
   */
  @NonNull
  public final AppCompatTextView dialogExportPunchRecordOk;

  private DialogInExportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView dialogExportPunchRecordOk) {
    this.rootView = rootView;
    this.dialogExportPunchRecordOk = dialogExportPunchRecordOk;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and returning the parent; attachment then
    // happens below only when asked.
    View root = inflater.inflate(R.layout.dialog_in_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInExportBinding bind(@NonNull View rootView) {
    // With one child, a single null check takes the place of the labeled block the other bindings
    // use; the failure message is built the same way from the resource name.
    int id = R.id.dialog_exportPunchRecord_ok;
    AppCompatTextView dialogExportPunchRecordOk = ViewBindings.findChildViewById(rootView, id);
    if (dialogExportPunchRecordOk == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogInExportBinding((LinearLayoutCompat) rootView, dialogExportPunchRecordOk);
  }
}
