/*
 * Binds the fragment_skiller_comments layout: five text buttons, a list, a refresh container and
 * two background layouts, each looked up once under the root. The static inflate overloads produce
 * a root view and hand it to bind. bind resolves nine ids in order and builds the instance only
 * when every one is found. A single missing id stops the whole binding with a NullPointerException
 * naming it, so no partly filled object exists.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSkillerCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * button1 through button5 are separate fields matching ids button1 to button5. Adding a sixth
   * needs a field, a constructor parameter and a lookup step in bind.
   */
  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final TextView button3;

  @NonNull
  public final TextView button4;

  @NonNull
  public final TextView button5;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout shortcutBg;

  @NonNull
  public final LinearLayout shortcutBg1;

  /**
   * Only bind calls this constructor, after checking that every argument is non-null, so the
   * public fields can be used without null checks.
   */
  private FragmentSkillerCommentsBinding(@NonNull LinearLayout rootView, @NonNull TextView button1,
      @NonNull TextView button2, @NonNull TextView button3, @NonNull TextView button4,
      @NonNull TextView button5, @NonNull RecyclerView listView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout shortcutBg,
      @NonNull LinearLayout shortcutBg1) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.shortcutBg = shortcutBg;
    this.shortcutBg1 = shortcutBg1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkillerCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form uses no parent, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkillerCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. Attaching is done separately so that bind receives
    // the inflated root and not parent.
    View root = inflater.inflate(R.layout.fragment_skiller_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkillerCommentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if button1 to button4 exist and button5 is absent, the message names button5.
    missingId: {
      id = R.id.button1;
      TextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      TextView button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      TextView button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      TextView button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shortcutBg;
      LinearLayout shortcutBg = ViewBindings.findChildViewById(rootView, id);
      if (shortcutBg == null) {
        break missingId;
      }

      id = R.id.shortcutBg1;
      LinearLayout shortcutBg1 = ViewBindings.findChildViewById(rootView, id);
      if (shortcutBg1 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two TextViews here would
      // still compile but bind each field to the wrong view.
      return new FragmentSkillerCommentsBinding((LinearLayout) rootView, button1, button2, button3,
          button4, button5, listView, refreshLayout, shortcutBg, shortcutBg1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
