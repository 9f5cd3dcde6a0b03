/*
 * Maps the activity_customer_service_details layout, whose root is a LinearLayout, onto 46 public
 * final view fields. The views fall into ten rows named lin1 to lin10, then a navigationBar and
 * two title groups. Each row has a container plus Key and Value text views, and rows 3 to 9 only
 * have an extra Line view; each title group has one container and three text views. Both inflate
 * overloads lead to bind, which looks up all 46 views in the order their IDs sort as text. It
 * either returns a complete binding or throws a NullPointerException naming the first ID it could
 * not find.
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
import com.callevan.magicstature.view.NavigationBar;

public final class ActivityCustomerServiceDetailsBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to LinearLayout; getRoot is its only accessor, so
   * code that needs the whole tree goes through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Row fields follow one pattern: linN is the row container, and linNKey and linNValue are its
   * two text views. Field order sorts IDs as strings, so lin10 sits between lin1 and lin1Key
   * rather than after lin9.
   */
  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin10;

  @NonNull
  public final TextView lin10Key;

  @NonNull
  public final TextView lin10Value;

  @NonNull
  public final TextView lin1Key;

  @NonNull
  public final TextView lin1Value;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final TextView lin2Key;

  @NonNull
  public final TextView lin2Value;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final TextView lin3Key;

  /**
   * lin3Line is the first of the Line views, typed as plain View; rows 1, 2 and 10 have no such
   * field, so code that loops over rows cannot assume one exists for every row.
   */
  @NonNull
  public final View lin3Line;

  @NonNull
  public final TextView lin3Value;

  @NonNull
  public final LinearLayout lin4;

  @NonNull
  public final TextView lin4Key;

  @NonNull
  public final View lin4Line;

  @NonNull
  public final TextView lin4Value;

  @NonNull
  public final LinearLayout lin5;

  @NonNull
  public final TextView lin5Key;

  @NonNull
  public final View lin5Line;

  @NonNull
  public final TextView lin5Value;

  @NonNull
  public final LinearLayout lin6;

  @NonNull
  public final TextView lin6Key;

  @NonNull
  public final View lin6Line;

  @NonNull
  public final TextView lin6Value;

  @NonNull
  public final LinearLayout lin7;

  @NonNull
  public final TextView lin7Key;

  @NonNull
  public final View lin7Line;

  @NonNull
  public final TextView lin7Value;

  @NonNull
  public final LinearLayout lin8;

  @NonNull
  public final TextView lin8Key;

  @NonNull
  public final View lin8Line;

  @NonNull
  public final TextView lin8Value;

  @NonNull
  public final LinearLayout lin9;

  @NonNull
  public final TextView lin9Key;

  @NonNull
  public final View lin9Line;

  @NonNull
  public final TextView lin9Value;

  @NonNull
  public final NavigationBar navigationBar;

  /**
   * title1 and title2 each head a group: the container titleN holds the three text views titleN1
   * to titleN3, giving eight title views in all.
   */
  @NonNull
  public final LinearLayout title1;

  @NonNull
  public final TextView title11;

  @NonNull
  public final TextView title12;

  @NonNull
  public final TextView title13;

  @NonNull
  public final LinearLayout title2;

  @NonNull
  public final TextView title21;

  @NonNull
  public final TextView title22;

  @NonNull
  public final TextView title23;

  /**
   * Takes the root plus 46 views in the same order as the fields; since only bind calls it, adding
   * a view means editing the field list, this parameter list, the assignments, a lookup in bind
   * and the call at its end together.
   */
  private ActivityCustomerServiceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lin1, @NonNull LinearLayout lin10, @NonNull TextView lin10Key,
      @NonNull TextView lin10Value, @NonNull TextView lin1Key, @NonNull TextView lin1Value,
      @NonNull LinearLayout lin2, @NonNull TextView lin2Key, @NonNull TextView lin2Value,
      @NonNull LinearLayout lin3, @NonNull TextView lin3Key, @NonNull View lin3Line,
      @NonNull TextView lin3Value, @NonNull LinearLayout lin4, @NonNull TextView lin4Key,
      @NonNull View lin4Line, @NonNull TextView lin4Value, @NonNull LinearLayout lin5,
      @NonNull TextView lin5Key, @NonNull View lin5Line, @NonNull TextView lin5Value,
      @NonNull LinearLayout lin6, @NonNull TextView lin6Key, @NonNull View lin6Line,
      @NonNull TextView lin6Value, @NonNull LinearLayout lin7, @NonNull TextView lin7Key,
      @NonNull View lin7Line, @NonNull TextView lin7Value, @NonNull LinearLayout lin8,
      @NonNull TextView lin8Key, @NonNull View lin8Line, @NonNull TextView lin8Value,
      @NonNull LinearLayout lin9, @NonNull TextView lin9Key, @NonNull View lin9Line,
      @NonNull TextView lin9Value, @NonNull NavigationBar navigationBar,
      @NonNull LinearLayout title1, @NonNull TextView title11, @NonNull TextView title12,
      @NonNull TextView title13, @NonNull LinearLayout title2, @NonNull TextView title21,
      @NonNull TextView title22, @NonNull TextView title23) {
    // The assignments only store references; no view is changed or measured, so building the
    // binding has no visible effect on the tree.
    this.rootView = rootView;
    this.lin1 = lin1;
    this.lin10 = lin10;
    this.lin10Key = lin10Key;
    this.lin10Value = lin10Value;
    this.lin1Key = lin1Key;
    this.lin1Value = lin1Value;
    this.lin2 = lin2;
    this.lin2Key = lin2Key;
    this.lin2Value = lin2Value;
    this.lin3 = lin3;
    this.lin3Key = lin3Key;
    this.lin3Line = lin3Line;
    this.lin3Value = lin3Value;
    this.lin4 = lin4;
    this.lin4Key = lin4Key;
    this.lin4Line = lin4Line;
    this.lin4Value = lin4Value;
    this.lin5 = lin5;
    this.lin5Key = lin5Key;
    this.lin5Line = lin5Line;
    this.lin5Value = lin5Value;
    this.lin6 = lin6;
    this.lin6Key = lin6Key;
    this.lin6Line = lin6Line;
    this.lin6Value = lin6Value;
    this.lin7 = lin7;
    this.lin7Key = lin7Key;
    this.lin7Line = lin7Line;
    this.lin7Value = lin7Value;
    this.lin8 = lin8;
    this.lin8Key = lin8Key;
    this.lin8Line = lin8Line;
    this.lin8Value = lin8Value;
    this.lin9 = lin9;
    this.lin9Key = lin9Key;
    this.lin9Line = lin9Line;
    this.lin9Value = lin9Value;
    this.navigationBar = navigationBar;
    this.title1 = title1;
    this.title11 = title11;
    this.title12 = title12;
    this.title13 = title13;
    this.title2 = title2;
    this.title21 = title21;
    this.title22 = title22;
    this.title23 = title23;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root narrowed to LinearLayout, so callers can use its layout methods without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false; with a null parent, the three-argument overload must
    // not be asked to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is inflated detached so that bind always receives the layout root itself;
    // attachToParent then decides separately whether parent adopts it.
    View root = inflater.inflate(R.layout.activity_customer_service_details, parent, false);
    // attachToParent set to true needs a non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceDetailsBinding bind(@NonNull View rootView) {
    int id;
    // All 46 lookups share this labeled block; each null result breaks straight to the throw after
    // it, with id still holding the ID just searched.
    missingId: {
      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      // lin10 is checked second, right after lin1, so if both lin10 and lin2 are absent the error
      // names lin10.
      id = R.id.lin10;
      LinearLayout lin10 = ViewBindings.findChildViewById(rootView, id);
      if (lin10 == null) {
        break missingId;
      }

      // A row's own lookups follow right after its container, in the order container, Key, then
      // Line where present, then Value.
      id = R.id.lin10Key;
      TextView lin10Key = ViewBindings.findChildViewById(rootView, id);
      if (lin10Key == null) {
        break missingId;
      }

      id = R.id.lin10Value;
      TextView lin10Value = ViewBindings.findChildViewById(rootView, id);
      if (lin10Value == null) {
        break missingId;
      }

      id = R.id.lin1Key;
      TextView lin1Key = ViewBindings.findChildViewById(rootView, id);
      if (lin1Key == null) {
        break missingId;
      }

      id = R.id.lin1Value;
      TextView lin1Value = ViewBindings.findChildViewById(rootView, id);
      if (lin1Value == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin2Key;
      TextView lin2Key = ViewBindings.findChildViewById(rootView, id);
      if (lin2Key == null) {
        break missingId;
      }

      id = R.id.lin2Value;
      TextView lin2Value = ViewBindings.findChildViewById(rootView, id);
      if (lin2Value == null) {
        break missingId;
      }

      id = R.id.lin3;
      LinearLayout lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.lin3Key;
      TextView lin3Key = ViewBindings.findChildViewById(rootView, id);
      if (lin3Key == null) {
        break missingId;
      }

      // First of the seven Line lookups, which exist only for rows 3 to 9; a Line view is required
      // like any other, so a layout whose row 3 lacks lin3Line fails the whole bind.
      id = R.id.lin3Line;
      View lin3Line = ViewBindings.findChildViewById(rootView, id);
      if (lin3Line == null) {
        break missingId;
      }

      id = R.id.lin3Value;
      TextView lin3Value = ViewBindings.findChildViewById(rootView, id);
      if (lin3Value == null) {
        break missingId;
      }

      id = R.id.lin4;
      LinearLayout lin4 = ViewBindings.findChildViewById(rootView, id);
      if (lin4 == null) {
        break missingId;
      }

      id = R.id.lin4Key;
      TextView lin4Key = ViewBindings.findChildViewById(rootView, id);
      if (lin4Key == null) {
        break missingId;
      }

      id = R.id.lin4Line;
      View lin4Line = ViewBindings.findChildViewById(rootView, id);
      if (lin4Line == null) {
        break missingId;
      }

      id = R.id.lin4Value;
      TextView lin4Value = ViewBindings.findChildViewById(rootView, id);
      if (lin4Value == null) {
        break missingId;
      }

      id = R.id.lin5;
      LinearLayout lin5 = ViewBindings.findChildViewById(rootView, id);
      if (lin5 == null) {
        break missingId;
      }

      id = R.id.lin5Key;
      TextView lin5Key = ViewBindings.findChildViewById(rootView, id);
      if (lin5Key == null) {
        break missingId;
      }

      id = R.id.lin5Line;
      View lin5Line = ViewBindings.findChildViewById(rootView, id);
      if (lin5Line == null) {
        break missingId;
      }

      id = R.id.lin5Value;
      TextView lin5Value = ViewBindings.findChildViewById(rootView, id);
      if (lin5Value == null) {
        break missingId;
      }

      id = R.id.lin6;
      LinearLayout lin6 = ViewBindings.findChildViewById(rootView, id);
      if (lin6 == null) {
        break missingId;
      }

      id = R.id.lin6Key;
      TextView lin6Key = ViewBindings.findChildViewById(rootView, id);
      if (lin6Key == null) {
        break missingId;
      }

      id = R.id.lin6Line;
      View lin6Line = ViewBindings.findChildViewById(rootView, id);
      if (lin6Line == null) {
        break missingId;
      }

      id = R.id.lin6Value;
      TextView lin6Value = ViewBindings.findChildViewById(rootView, id);
      if (lin6Value == null) {
        break missingId;
      }

      id = R.id.lin7;
      LinearLayout lin7 = ViewBindings.findChildViewById(rootView, id);
      if (lin7 == null) {
        break missingId;
      }

      id = R.id.lin7Key;
      TextView lin7Key = ViewBindings.findChildViewById(rootView, id);
      if (lin7Key == null) {
        break missingId;
      }

      id = R.id.lin7Line;
      View lin7Line = ViewBindings.findChildViewById(rootView, id);
      if (lin7Line == null) {
        break missingId;
      }

      id = R.id.lin7Value;
      TextView lin7Value = ViewBindings.findChildViewById(rootView, id);
      if (lin7Value == null) {
        break missingId;
      }

      id = R.id.lin8;
      LinearLayout lin8 = ViewBindings.findChildViewById(rootView, id);
      if (lin8 == null) {
        break missingId;
      }

      id = R.id.lin8Key;
      TextView lin8Key = ViewBindings.findChildViewById(rootView, id);
      if (lin8Key == null) {
        break missingId;
      }

      id = R.id.lin8Line;
      View lin8Line = ViewBindings.findChildViewById(rootView, id);
      if (lin8Line == null) {
        break missingId;
      }

      id = R.id.lin8Value;
      TextView lin8Value = ViewBindings.findChildViewById(rootView, id);
      if (lin8Value == null) {
        break missingId;
      }

      // lin9 is the last row looked up, since lin10 was resolved near the start; reaching this
      // point means rows 1 through 8 and row 10 were all found.
      id = R.id.lin9;
      LinearLayout lin9 = ViewBindings.findChildViewById(rootView, id);
      if (lin9 == null) {
        break missingId;
      }

      id = R.id.lin9Key;
      TextView lin9Key = ViewBindings.findChildViewById(rootView, id);
      if (lin9Key == null) {
        break missingId;
      }

      id = R.id.lin9Line;
      View lin9Line = ViewBindings.findChildViewById(rootView, id);
      if (lin9Line == null) {
        break missingId;
      }

      id = R.id.lin9Value;
      TextView lin9Value = ViewBindings.findChildViewById(rootView, id);
      if (lin9Value == null) {
        break missingId;
      }

      // After the ten rows comes navigationBar; it is looked up as NavigationBar, so the view
      // carrying this ID must be of that type for the assignment to succeed.
      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // The two title groups are checked container first, then its three text views, so a missing
      // group container is reported before any of its children.
      id = R.id.title1;
      LinearLayout title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title11;
      TextView title11 = ViewBindings.findChildViewById(rootView, id);
      if (title11 == null) {
        break missingId;
      }

      id = R.id.title12;
      TextView title12 = ViewBindings.findChildViewById(rootView, id);
      if (title12 == null) {
        break missingId;
      }

      id = R.id.title13;
      TextView title13 = ViewBindings.findChildViewById(rootView, id);
      if (title13 == null) {
        break missingId;
      }

      id = R.id.title2;
      LinearLayout title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title21;
      TextView title21 = ViewBindings.findChildViewById(rootView, id);
      if (title21 == null) {
        break missingId;
      }

      id = R.id.title22;
      TextView title22 = ViewBindings.findChildViewById(rootView, id);
      if (title22 == null) {
        break missingId;
      }

      // title23 is the final lookup; once it passes, no local view variable is null.
      id = R.id.title23;
      TextView title23 = ViewBindings.findChildViewById(rootView, id);
      if (title23 == null) {
        break missingId;
      }

      // Reached only when all 46 lookups succeeded; the root is cast to LinearLayout, so binding a
      // tree whose root is another type fails here with ClassCastException.
      return new ActivityCustomerServiceDetailsBinding((LinearLayout) rootView, lin1, lin10,
          lin10Key, lin10Value, lin1Key, lin1Value, lin2, lin2Key, lin2Value, lin3, lin3Key,
          lin3Line, lin3Value, lin4, lin4Key, lin4Line, lin4Value, lin5, lin5Key, lin5Line,
          lin5Value, lin6, lin6Key, lin6Line, lin6Value, lin7, lin7Key, lin7Line, lin7Value, lin8,
          lin8Key, lin8Line, lin8Value, lin9, lin9Key, lin9Line, lin9Value, navigationBar, title1,
          title11, title12, title13, title2, title21, title22, title23);
    }
    // Worked case: if only lin4Line is absent, the lookups from lin1 through lin4Key succeed, the
    // lin4Line lookup breaks out with id set to R.id.lin4Line, and getResourceName turns that into
    // a package:id/lin4Line style name that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
