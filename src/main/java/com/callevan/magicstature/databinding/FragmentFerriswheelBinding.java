/*
 * Gives typed access to the eleven named child views of the fragment_ferriswheel layout, whose
 * root is a RelativeLayout. The inflate methods build the view tree from that layout, optionally
 * add it to a parent, and then pass it to bind. bind looks up each required child by id and
 * creates the binding only if all of them are found; otherwise it throws and names the first id
 * that is missing. Callers reach the whole tree through getRoot and reach individual children
 * through the public final fields.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class FragmentFerriswheelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout ferriswheelLayout;

  @NonNull
  public final LinearLayout goodsLayout;

  @NonNull
  public final TextView goodsText;

  @NonNull
  public final ImageView imageFull;

  @NonNull
  public final ImageView imageSign;

  @NonNull
  public final RelativeLayout layoutAllFull;

  @NonNull
  public final LinearLayout layoutSign;

  @NonNull
  public final LinearLayout playLayout;

  @NonNull
  public final TextView playText;

  @NonNull
  public final TextView textFerrisNum;

  @NonNull
  public final TextView textSign;

  /**
   * Private so that bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private FragmentFerriswheelBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout ferriswheelLayout, @NonNull LinearLayout goodsLayout,
      @NonNull TextView goodsText, @NonNull ImageView imageFull, @NonNull ImageView imageSign,
      @NonNull RelativeLayout layoutAllFull, @NonNull LinearLayout layoutSign,
      @NonNull LinearLayout playLayout, @NonNull TextView playText,
      @NonNull TextView textFerrisNum, @NonNull TextView textSign) {
    this.rootView = rootView;
    this.ferriswheelLayout = ferriswheelLayout;
    this.goodsLayout = goodsLayout;
    this.goodsText = goodsText;
    this.imageFull = imageFull;
    this.imageSign = imageSign;
    this.layoutAllFull = layoutAllFull;
    this.layoutSign = layoutSign;
    this.playLayout = playLayout;
    this.playText = playText;
    this.textFerrisNum = textFerrisNum;
    this.textSign = textSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFerriswheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root has no parent and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFerriswheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so inflate returns the layout root itself rather
    // than the parent, while the parent, if given, still supplies layout params; attaching is then
    // done explicitly below.
    View root = inflater.inflate(R.layout.fragment_ferriswheel, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFerriswheelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before it searches, so a failed check breaks out with id naming that
    // view; for example, if goods_layout is absent, id holds R.id.goods_layout and goods_text and
    // the later ids are never checked.
    missingId: {
      id = R.id.ferriswheel_layout;
      FrameLayout ferriswheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (ferriswheelLayout == null) {
        break missingId;
      }

      id = R.id.goods_layout;
      LinearLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsLayout == null) {
        break missingId;
      }

      id = R.id.goods_text;
      TextView goodsText = ViewBindings.findChildViewById(rootView, id);
      if (goodsText == null) {
        break missingId;
      }

      id = R.id.image_full;
      ImageView imageFull = ViewBindings.findChildViewById(rootView, id);
      if (imageFull == null) {
        break missingId;
      }

      id = R.id.image_sign;
      ImageView imageSign = ViewBindings.findChildViewById(rootView, id);
      if (imageSign == null) {
        break missingId;
      }

      id = R.id.layout_all_full;
      RelativeLayout layoutAllFull = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllFull == null) {
        break missingId;
      }

      id = R.id.layout_sign;
      LinearLayout layoutSign = ViewBindings.findChildViewById(rootView, id);
      if (layoutSign == null) {
        break missingId;
      }

      id = R.id.play_layout;
      LinearLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.play_text;
      TextView playText = ViewBindings.findChildViewById(rootView, id);
      if (playText == null) {
        break missingId;
      }

      id = R.id.text_ferris_num;
      TextView textFerrisNum = ViewBindings.findChildViewById(rootView, id);
      if (textFerrisNum == null) {
        break missingId;
      }

      id = R.id.text_sign;
      TextView textSign = ViewBindings.findChildViewById(rootView, id);
      if (textSign == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new FragmentFerriswheelBinding((RelativeLayout) rootView, ferriswheelLayout,
          goodsLayout, goodsText, imageFull, imageSign, layoutAllFull, layoutSign, playLayout,
          playText, textFerrisNum, textSign);
    }
    // Turns the numeric id into its full resource name so that the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
