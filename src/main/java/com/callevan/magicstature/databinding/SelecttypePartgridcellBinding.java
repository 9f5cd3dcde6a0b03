/*
 * Binds the selecttype_partgridcell layout, a LinearLayout root with one TextView child, and
 * throws from bind if that child's id is not found.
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

public final class SelecttypePartgridcellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selecttypeGrid;

  private SelecttypePartgridcellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selecttypeGrid) {
    this.rootView = rootView;
    this.selecttypeGrid = selecttypeGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelecttypePartgridcellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelecttypePartgridcellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, not by the inflater, so bind receives the layout root. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.selecttype_partgridcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelecttypePartgridcellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.selecttype_grid;
      TextView selecttypeGrid = ViewBindings.findChildViewById(rootView, id);
      if (selecttypeGrid == null) {
        break missingId;
      }

      // Reached only when the single lookup succeeded; a root that is not a LinearLayout throws
      // ClassCastException.
      return new SelecttypePartgridcellBinding((LinearLayout) rootView, selecttypeGrid);
    }
    // With one lookup, id can only be selecttype_grid here, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
