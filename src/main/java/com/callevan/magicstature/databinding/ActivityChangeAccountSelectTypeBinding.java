/*
 * Binds the activity_change_account_select_type layout to final fields: two ImageViews, two
 * LinearLayouts, a NavigationBar and two CornerViews under a LinearLayout root. Both inflate
 * overloads end in bind. bind finds the seven children in a fixed order and builds the binding
 * only if none is missing. On the first absent view it throws a NullPointerException carrying that
 * view's resource name, so a partially bound instance cannot exist.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityChangeAccountSelectTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed LinearLayout because bind casts the root, which fails with a
   * ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * Bound from lin_current_account, and distinct from linCurrentAccountFamily, which has its own
   * id.
   */
  @NonNull
  public final LinearLayout linCurrentAccount;

  @NonNull
  public final LinearLayout linCurrentAccountFamily;

  @NonNull
  public final NavigationBar navigationBar;

  /**
   * typeFamily and typeMagic are both CornerView instances found under separate ids, and bind
   * requires each.
   */
  @NonNull
  public final CornerView typeFamily;

  @NonNull
  public final CornerView typeMagic;

  private ActivityChangeAccountSelectTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull LinearLayout linCurrentAccount,
      @NonNull LinearLayout linCurrentAccountFamily, @NonNull NavigationBar navigationBar,
      @NonNull CornerView typeFamily, @NonNull CornerView typeMagic) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.linCurrentAccount = linCurrentAccount;
    this.linCurrentAccountFamily = linCurrentAccountFamily;
    this.navigationBar = navigationBar;
    this.typeFamily = typeFamily;
    this.typeMagic = typeMagic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeAccountSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's XML layout attributes do not become layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeAccountSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root is returned. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_change_account_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeAccountSelectTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Lookups follow the order img1, img2, lin_current_account, lin_current_account_family,
    // navigationBar, type_family, type_magic, and id is set before each one. For example, if
    // type_family is missing, five lookups succeed, the sixth breaks with id holding type_family,
    // and type_magic is never searched.
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.lin_current_account;
      LinearLayout linCurrentAccount = ViewBindings.findChildViewById(rootView, id);
      if (linCurrentAccount == null) {
        break missingId;
      }

      id = R.id.lin_current_account_family;
      LinearLayout linCurrentAccountFamily = ViewBindings.findChildViewById(rootView, id);
      if (linCurrentAccountFamily == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.type_family;
      CornerView typeFamily = ViewBindings.findChildViewById(rootView, id);
      if (typeFamily == null) {
        break missingId;
      }

      id = R.id.type_magic;
      CornerView typeMagic = ViewBindings.findChildViewById(rootView, id);
      if (typeMagic == null) {
        break missingId;
      }

      // Reached only when all seven views were found.
      return new ActivityChangeAccountSelectTypeBinding((LinearLayout) rootView, img1, img2,
          linCurrentAccount, linCurrentAccountFamily, navigationBar, typeFamily, typeMagic);
    }
    // Only a break reaches this point. It turns the int id into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
