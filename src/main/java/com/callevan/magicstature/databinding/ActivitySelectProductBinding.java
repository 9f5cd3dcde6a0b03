/*
 * Holds typed references to the views of the activity_select_product layout so callers can reach
 * them without repeated id lookups. Both inflate overloads inflate that layout and end in bind,
 * and bind can also be called directly on a root that is already inflated. bind looks up all 24
 * child views in a fixed order and stops at the first one that is absent, throwing with that
 * view's resource name. Only when every lookup succeeds does it build the object through the
 * private constructor. The references are final, so they describe the view tree as it was when
 * bind ran.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing which
 * layout this class covers.
 */
public final class ActivitySelectProductBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to RelativeLayout, so the root is
   * stored, and returned by getRoot, with that narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final LinearLayout operationButton2;

  @NonNull
  public final TextView operationText2;

  /**
   * Bound from R.id.part_recycleview. Underscores in layout ids become camel case in these field
   * names, as with selecttype_count and view_bottomline.
   */
  @NonNull
  public final RecyclerView partRecycleview;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView position2;

  @NonNull
  public final LinearLayout selectBuwei2;

  @NonNull
  public final RelativeLayout selectSkiller;

  @NonNull
  public final RelativeLayout selectTime;

  @NonNull
  public final LinearLayout selectpart;

  @NonNull
  public final TextView selecttypeCount;

  @NonNull
  public final LinearLayout selecttypeLayout;

  @NonNull
  public final ImageView selecttypePic;

  @NonNull
  public final TextView selecttypeTime;

  @NonNull
  public final TextView selecttypeTitle;

  @NonNull
  public final LinearLayout serverLayout;

  /**
   * Declared as plain View because bind asks for no narrower class, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View serverLine;

  @NonNull
  public final ImageView skillerArrow;

  @NonNull
  public final ImageView skillerHead;

  @NonNull
  public final TextView skillerText;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View viewBottomline;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before this runs.
   */
  private ActivitySelectProductBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listView, @NonNull NavigationBar navigationBar,
      @NonNull LinearLayout operationButton2, @NonNull TextView operationText2,
      @NonNull RecyclerView partRecycleview, @NonNull TextView position, @NonNull TextView position2,
      @NonNull LinearLayout selectBuwei2, @NonNull RelativeLayout selectSkiller,
      @NonNull RelativeLayout selectTime, @NonNull LinearLayout selectpart,
      @NonNull TextView selecttypeCount, @NonNull LinearLayout selecttypeLayout,
      @NonNull ImageView selecttypePic, @NonNull TextView selecttypeTime,
      @NonNull TextView selecttypeTitle, @NonNull LinearLayout serverLayout,
      @NonNull View serverLine, @NonNull ImageView skillerArrow, @NonNull ImageView skillerHead,
      @NonNull TextView skillerText, @NonNull TextView submit, @NonNull TextView timeText,
      @NonNull View viewBottomline) {
    this.rootView = rootView;
    this.listView = listView;
    this.navigationBar = navigationBar;
    this.operationButton2 = operationButton2;
    this.operationText2 = operationText2;
    this.partRecycleview = partRecycleview;
    this.position = position;
    this.position2 = position2;
    this.selectBuwei2 = selectBuwei2;
    this.selectSkiller = selectSkiller;
    this.selectTime = selectTime;
    this.selectpart = selectpart;
    this.selecttypeCount = selecttypeCount;
    this.selecttypeLayout = selecttypeLayout;
    this.selecttypePic = selecttypePic;
    this.selecttypeTime = selecttypeTime;
    this.selecttypeTitle = selecttypeTitle;
    this.serverLayout = serverLayout;
    this.serverLine = serverLine;
    this.skillerArrow = skillerArrow;
    this.skillerHead = skillerHead;
    this.skillerText = skillerText;
    this.submit = submit;
    this.timeText = timeText;
    this.viewBottomline = viewBottomline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because parent is still passed while attachToRoot is false, the inflater can build layout
    // params from parent, and the attach step stays explicit below. When attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_select_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the lookups search the same tree whether or not it was added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySelectProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the error path,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.listView;
      // Returns null when no view under rootView carries this id. The result is assigned to the
      // declared type, so a view of another class at this id throws ClassCastException instead.
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.operationButton2;
      LinearLayout operationButton2 = ViewBindings.findChildViewById(rootView, id);
      if (operationButton2 == null) {
        break missingId;
      }

      id = R.id.operationText2;
      TextView operationText2 = ViewBindings.findChildViewById(rootView, id);
      if (operationText2 == null) {
        break missingId;
      }

      id = R.id.part_recycleview;
      RecyclerView partRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (partRecycleview == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.position2;
      TextView position2 = ViewBindings.findChildViewById(rootView, id);
      if (position2 == null) {
        break missingId;
      }

      id = R.id.selectBuwei2;
      LinearLayout selectBuwei2 = ViewBindings.findChildViewById(rootView, id);
      if (selectBuwei2 == null) {
        break missingId;
      }

      id = R.id.selectSkiller;
      RelativeLayout selectSkiller = ViewBindings.findChildViewById(rootView, id);
      if (selectSkiller == null) {
        break missingId;
      }

      id = R.id.selectTime;
      RelativeLayout selectTime = ViewBindings.findChildViewById(rootView, id);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.selectpart;
      LinearLayout selectpart = ViewBindings.findChildViewById(rootView, id);
      if (selectpart == null) {
        break missingId;
      }

      id = R.id.selecttype_count;
      TextView selecttypeCount = ViewBindings.findChildViewById(rootView, id);
      if (selecttypeCount == null) {
        break missingId;
      }

      id = R.id.selecttype_layout;
      LinearLayout selecttypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (selecttypeLayout == null) {
        break missingId;
      }

      id = R.id.selecttype_pic;
      ImageView selecttypePic = ViewBindings.findChildViewById(rootView, id);
      if (selecttypePic == null) {
        break missingId;
      }

      id = R.id.selecttype_time;
      TextView selecttypeTime = ViewBindings.findChildViewById(rootView, id);
      if (selecttypeTime == null) {
        break missingId;
      }

      id = R.id.selecttype_title;
      TextView selecttypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (selecttypeTitle == null) {
        break missingId;
      }

      id = R.id.server_layout;
      LinearLayout serverLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverLayout == null) {
        break missingId;
      }

      id = R.id.server_line;
      View serverLine = ViewBindings.findChildViewById(rootView, id);
      if (serverLine == null) {
        break missingId;
      }

      id = R.id.skillerArrow;
      ImageView skillerArrow = ViewBindings.findChildViewById(rootView, id);
      if (skillerArrow == null) {
        break missingId;
      }

      id = R.id.skillerHead;
      ImageView skillerHead = ViewBindings.findChildViewById(rootView, id);
      if (skillerHead == null) {
        break missingId;
      }

      id = R.id.skillerText;
      TextView skillerText = ViewBindings.findChildViewById(rootView, id);
      if (skillerText == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 24 views were found.
      id = R.id.view_bottomline;
      View viewBottomline = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomline == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ActivitySelectProductBinding((RelativeLayout) rootView, listView, navigationBar,
          operationButton2, operationText2, partRecycleview, position, position2, selectBuwei2,
          selectSkiller, selectTime, selectpart, selecttypeCount, selecttypeLayout, selecttypePic,
          selecttypeTime, selecttypeTitle, serverLayout, serverLine, skillerArrow, skillerHead,
          skillerText, submit, timeText, viewBottomline);
    }
    // Example: if R.id.position is the first absent id, the five lookups before it succeed, id
    // holds R.id.position, and the message ends with its name in package:id/position form. Views
    // after it are never checked, so only the first gap is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
