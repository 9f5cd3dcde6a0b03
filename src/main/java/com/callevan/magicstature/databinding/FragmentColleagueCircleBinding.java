/*
 * Gives typed access to four child views of the fragment_colleague_circle layout, whose root is a
 * LinearLayout. inflate builds the view tree and passes its root to bind, which finds each view by
 * id and either returns a fully populated binding or throws for the first id it cannot find.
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

public final class FragmentColleagueCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hotest;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView newest;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentColleagueCircleBinding(@NonNull LinearLayout rootView, @NonNull TextView hotest,
      @NonNull RecyclerView listView, @NonNull TextView newest,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.hotest = hotest;
    this.listView = listView;
    this.newest = newest;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColleagueCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColleagueCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attachment is done below so that bind receives the
    // inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_colleague_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColleagueCircleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup so that, after a break, it holds the id of the missing view for
    // the message below.
    missingId: {
      id = R.id.hotest;
      TextView hotest = ViewBindings.findChildViewById(rootView, id);
      if (hotest == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.newest;
      TextView newest = ViewBindings.findChildViewById(rootView, id);
      if (newest == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // SmartRefreshLayout comes from an external library, and the generic lookup is cast to it
      // here, so the view with this id must be that class or a subclass.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new FragmentColleagueCircleBinding((LinearLayout) rootView, hotest, listView, newest,
          refreshLayout);
    }
    // Turns the missing view's id into its resource name, such as one ending in id/refreshLayout,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
