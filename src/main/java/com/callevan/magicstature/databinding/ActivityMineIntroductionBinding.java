package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;

/**
 * Inflating the layout and binding the views.
 */
public final class ActivityMineIntroductionBinding implements ViewBinding {
  /**
   * Root of activity_mine_introduction. bind casts it to RelativeLayout, so only that root type is
   * accepted.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CornerView commit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final NavigationBar navigationBar;

  private ActivityMineIntroductionBinding(@NonNull RelativeLayout rootView,
      @NonNull CornerView commit, @NonNull EditText etContent,
      @NonNull NavigationBar navigationBar) {
    this.rootView = rootView;
    this.commit = commit;
    this.etContent = etContent;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * It inflates the layout, and then binds the views in the layout to the fields in the binding
   * class
   * 
   * @param inflater The LayoutInflater object that can be used to inflate any views defined in
   * the layout.
   * @param parent The parent view that the binding root may be added to.
   * @param attachToParent Whether the bindings' root view should be attached to the parent view.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static ActivityMineIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's root and not the parent's. The
    // parent only resolves the root's layout params.
    View root = inflater.inflate(R.layout.activity_mine_introduction, parent, false);
    // Passing true with a null parent fails here, so a true flag needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * It looks up the views under the given root view and returns a new binding holding them
   * 
   * @param rootView The root view of the layout file that this class is bound to.
   * @return A ActivityMineIntroductionBinding object.
   */
  @NonNull
  public static ActivityMineIntroductionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The lookup order is commit, then etContent, then navigationBar. This order decides which id
    // the error reports when several views are missing.
    missingId: {
      id = R.id.commit;
      CornerView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // All three views are known to be non-null here, so the binding never holds a null field.
      return new ActivityMineIntroductionBinding((RelativeLayout) rootView, commit, etContent,
          navigationBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
