/*
 * Wraps the article_cell layout, a LinearLayout root with one ImageView and four TextViews named
 * for a title and praise, read and transmit counts. Callers inflate or bind a view, and bind
 * resolves the five children in order before the private constructor stores them for direct field
 * access.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

/**
 * Implements ViewBinding so getRoot works wherever only the interface is known; instances come
 * from bind alone.
 */
public final class ArticleCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lkhArticleImg;

  @NonNull
  public final TextView lkhArticlePraiseNum;

  @NonNull
  public final TextView lkhArticleReadNum;

  @NonNull
  public final TextView lkhArticleTitle;

  @NonNull
  public final TextView lkhArticleTransmitNum;

  /**
   * Parameter order matches the call at the end of bind; swapping two TextView arguments there
   * would still compile and silently exchange fields.
   */
  private ArticleCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView lkhArticleImg,
      @NonNull TextView lkhArticlePraiseNum, @NonNull TextView lkhArticleReadNum,
      @NonNull TextView lkhArticleTitle, @NonNull TextView lkhArticleTransmitNum) {
    this.rootView = rootView;
    this.lkhArticleImg = lkhArticleImg;
    this.lkhArticlePraiseNum = lkhArticlePraiseNum;
    this.lkhArticleReadNum = lkhArticleReadNum;
    this.lkhArticleTitle = lkhArticleTitle;
    this.lkhArticleTransmitNum = lkhArticleTransmitNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent for layout params but never lets the inflater attach; attachToParent
   * true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ArticleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.article_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleCellBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it still holds the ID of the child that was
    // not found.
    int id;
    missingId: {
      id = R.id.lkh_article_img;
      ImageView lkhArticleImg = ViewBindings.findChildViewById(rootView, id);
      if (lkhArticleImg == null) {
        break missingId;
      }

      id = R.id.lkh_article_praise_num;
      TextView lkhArticlePraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (lkhArticlePraiseNum == null) {
        break missingId;
      }

      id = R.id.lkh_article_read_num;
      TextView lkhArticleReadNum = ViewBindings.findChildViewById(rootView, id);
      if (lkhArticleReadNum == null) {
        break missingId;
      }

      id = R.id.lkh_article_title;
      TextView lkhArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (lkhArticleTitle == null) {
        break missingId;
      }

      id = R.id.lkh_article_transmit_num;
      TextView lkhArticleTransmitNum = ViewBindings.findChildViewById(rootView, id);
      if (lkhArticleTransmitNum == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ArticleCellBinding((LinearLayout) rootView, lkhArticleImg, lkhArticlePraiseNum,
          lkhArticleReadNum, lkhArticleTitle, lkhArticleTransmitNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
