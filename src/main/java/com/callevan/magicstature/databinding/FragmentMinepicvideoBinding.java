/*
 * Binds the inflated fragment_minepicvideo layout to five typed fields. The layout is a
 * LinearLayout root holding a refreshable RecyclerView and a no-data panel made of an image and a
 * text view. The inflate overloads build the tree and defer to bind, which resolves each id in
 * turn and either builds the binding or throws a NullPointerException naming the first id it could
 * not find.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMinepicvideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNodata;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relaNodata;

  @NonNull
  public final TextView textNodata;

  private FragmentMinepicvideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNodata, @NonNull RecyclerView listView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout relaNodata,
      @NonNull TextView textNodata) {
    this.rootView = rootView;
    this.imgNodata = imgNodata;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.relaNodata = relaNodata;
    this.textNodata = textNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinepicvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes stay unresolved until the caller adds
    // getRoot() with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinepicvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens through addView, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_minepicvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinepicvideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Ids such as listView and refreshLayout are generic, but the lookup searches only under this
    // rootView, so the same ids in other layouts are never picked up here.
    missingId: {
      id = R.id.img_nodata;
      ImageView imgNodata = ViewBindings.findChildViewById(rootView, id);
      if (imgNodata == null) {
        break missingId;
      }

      id = R.id.listView;
      // Stored in the field listView although it is a RecyclerView; the field takes its name from
      // the id.
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rela_nodata;
      RelativeLayout relaNodata = ViewBindings.findChildViewById(rootView, id);
      if (relaNodata == null) {
        break missingId;
      }

      id = R.id.text_nodata;
      TextView textNodata = ViewBindings.findChildViewById(rootView, id);
      if (textNodata == null) {
        break missingId;
      }

      // The cast assumes a plain LinearLayout root, so a layout root of another class fails here
      // with ClassCastException.
      return new FragmentMinepicvideoBinding((LinearLayout) rootView, imgNodata, listView,
          refreshLayout, relaNodata, textNodata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
