/*
 * Binds the views of the fragment_workplatform_child layout to typed final fields, so callers
 * reach each one without searching the view tree again. Both inflate overloads lead into bind,
 * which looks up every required child by id in a fixed order and calls the private constructor
 * only once all of them are found. The first id that is not found stops the lookups and becomes a
 * resource name in a NullPointerException, so an instance never holds a null field. The root must
 * be a ScrollView, and getRoot returns it typed as one.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;
import com.youth.banner.Banner;

/**
 * Holds direct references to the layout's views. Because the constructor is private, instances
 * come only from bind, either directly or through inflate.
 */
public final class FragmentWorkplatformChildBinding implements ViewBinding {
  /**
   * The top view of the layout. It is private and reached through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView activityImg;

  /**
   * article1 to article3, and the lkhArticle fields ending in 1 to 3, are separate fields. A
   * fourth entry would need its own field, constructor parameter, assignment and lookup in bind.
   */
  @NonNull
  public final LinearLayout article1;

  @NonNull
  public final LinearLayout article2;

  @NonNull
  public final LinearLayout article3;

  /**
   * Typed as the library's Banner, so its methods can be called without a cast. The view found
   * under this id must be a Banner or a subclass.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout container;

  /**
   * Typed as the app's CornerView, so the element under dataBriefing must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CornerView dataBriefing;

  @NonNull
  public final TextView isVipCustomerCount;

  /**
   * The three LabelsView fields are found by three separate ids. None of them is derived from
   * another.
   */
  @NonNull
  public final LabelsView labels;

  @NonNull
  public final LabelsView labels2;

  @NonNull
  public final LabelsView labels3;

  /**
   * The three lin_class fields are looked up in bind in the order one, three, two, because the ids
   * are checked alphabetically rather than numerically.
   */
  @NonNull
  public final LinearLayout linClassOne;

  @NonNull
  public final LinearLayout linClassThree;

  @NonNull
  public final LinearLayout linClassTwo;

  /**
   * Typed as a plain View, so any kind of view with the id line1 or line2 satisfies the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Only the RecyclerView itself is stored. This class sets no adapter or layout manager on
   * listView or listViewFunction.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView listViewFunction;

  @NonNull
  public final ImageView lkhArticleP1;

  @NonNull
  public final ImageView lkhArticleP2;

  @NonNull
  public final ImageView lkhArticleP3;

  @NonNull
  public final TextView lkhArticlePraiseNum1;

  @NonNull
  public final TextView lkhArticlePraiseNum2;

  @NonNull
  public final TextView lkhArticlePraiseNum3;

  @NonNull
  public final TextView lkhArticleReadNum1;

  @NonNull
  public final TextView lkhArticleReadNum2;

  @NonNull
  public final TextView lkhArticleReadNum3;

  @NonNull
  public final TextView lkhArticleT1;

  @NonNull
  public final TextView lkhArticleT2;

  @NonNull
  public final TextView lkhArticleT3;

  @NonNull
  public final TextView lkhArticleTransmitNum1;

  @NonNull
  public final TextView lkhArticleTransmitNum2;

  @NonNull
  public final TextView lkhArticleTransmitNum3;

  @NonNull
  public final LinearLayout moreArticle;

  @NonNull
  public final LinearLayout morePoster;

  /**
   * These count and money TextViews are bound as they are in the layout. This class sets no text
   * on them.
   */
  @NonNull
  public final TextView newCustomerCount;

  @NonNull
  public final TextView payCustomerCount;

  @NonNull
  public final TextView realReceiveMoney;

  @NonNull
  public final TextView refundMoney;

  @NonNull
  public final TextView saleMoney;

  /**
   * Called only from bind after all 40 child lookups have succeeded, so every argument is
   * non-null. Many parameters share the TextView type, so swapping two arguments in the call still
   * compiles but binds the wrong views.
   */
  private FragmentWorkplatformChildBinding(@NonNull ScrollView rootView,
      @NonNull ImageView activityImg, @NonNull LinearLayout article1, @NonNull LinearLayout article2,
      @NonNull LinearLayout article3, @NonNull Banner banner, @NonNull LinearLayout container,
      @NonNull CornerView dataBriefing, @NonNull TextView isVipCustomerCount,
      @NonNull LabelsView labels, @NonNull LabelsView labels2, @NonNull LabelsView labels3,
      @NonNull LinearLayout linClassOne, @NonNull LinearLayout linClassThree,
      @NonNull LinearLayout linClassTwo, @NonNull View line1, @NonNull View line2,
      @NonNull RecyclerView listView, @NonNull RecyclerView listViewFunction,
      @NonNull ImageView lkhArticleP1, @NonNull ImageView lkhArticleP2,
      @NonNull ImageView lkhArticleP3, @NonNull TextView lkhArticlePraiseNum1,
      @NonNull TextView lkhArticlePraiseNum2, @NonNull TextView lkhArticlePraiseNum3,
      @NonNull TextView lkhArticleReadNum1, @NonNull TextView lkhArticleReadNum2,
      @NonNull TextView lkhArticleReadNum3, @NonNull TextView lkhArticleT1,
      @NonNull TextView lkhArticleT2, @NonNull TextView lkhArticleT3,
      @NonNull TextView lkhArticleTransmitNum1, @NonNull TextView lkhArticleTransmitNum2,
      @NonNull TextView lkhArticleTransmitNum3, @NonNull LinearLayout moreArticle,
      @NonNull LinearLayout morePoster, @NonNull TextView newCustomerCount,
      @NonNull TextView payCustomerCount, @NonNull TextView realReceiveMoney,
      @NonNull TextView refundMoney, @NonNull TextView saleMoney) {
    this.rootView = rootView;
    this.activityImg = activityImg;
    this.article1 = article1;
    this.article2 = article2;
    this.article3 = article3;
    this.banner = banner;
    this.container = container;
    this.dataBriefing = dataBriefing;
    this.isVipCustomerCount = isVipCustomerCount;
    this.labels = labels;
    this.labels2 = labels2;
    this.labels3 = labels3;
    this.linClassOne = linClassOne;
    this.linClassThree = linClassThree;
    this.linClassTwo = linClassTwo;
    this.line1 = line1;
    this.line2 = line2;
    this.listView = listView;
    this.listViewFunction = listViewFunction;
    this.lkhArticleP1 = lkhArticleP1;
    this.lkhArticleP2 = lkhArticleP2;
    this.lkhArticleP3 = lkhArticleP3;
    this.lkhArticlePraiseNum1 = lkhArticlePraiseNum1;
    this.lkhArticlePraiseNum2 = lkhArticlePraiseNum2;
    this.lkhArticlePraiseNum3 = lkhArticlePraiseNum3;
    this.lkhArticleReadNum1 = lkhArticleReadNum1;
    this.lkhArticleReadNum2 = lkhArticleReadNum2;
    this.lkhArticleReadNum3 = lkhArticleReadNum3;
    this.lkhArticleT1 = lkhArticleT1;
    this.lkhArticleT2 = lkhArticleT2;
    this.lkhArticleT3 = lkhArticleT3;
    this.lkhArticleTransmitNum1 = lkhArticleTransmitNum1;
    this.lkhArticleTransmitNum2 = lkhArticleTransmitNum2;
    this.lkhArticleTransmitNum3 = lkhArticleTransmitNum3;
    this.moreArticle = moreArticle;
    this.morePoster = morePoster;
    this.newCustomerCount = newCustomerCount;
    this.payCustomerCount = payCustomerCount;
    this.realReceiveMoney = realReceiveMoney;
    this.refundMoney = refundMoney;
    this.saleMoney = saleMoney;
  }

  /**
   * The return type is narrowed from View to ScrollView, so callers can use ScrollView methods on
   * the result without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root gets no layout parameters from any
   * parent.
   */
  @NonNull
  public static FragmentWorkplatformChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and then binds it. The returned binding
   * always wraps the inflated root, never the parent.
   */
  @NonNull
  public static FragmentWorkplatformChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater use the parent to build the root's layout
    // parameters without attaching it. The call then returns the inflated root, whereas passing
    // true would return the parent, which bind would then search and cast instead.
    View root = inflater.inflate(R.layout.fragment_workplatform_child, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view that was inflated elsewhere. The view must be a ScrollView containing
   * every required id, or this method throws instead of returning a partial binding.
   */
  @NonNull
  public static FragmentWorkplatformChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the one that failed.
    // For example, if activity_img is found but article1 is not, id ends as R.id.article1.
    missingId: {
      // The ids are checked in alphabetical order. If both article2 and labels are missing, only
      // article2 is reported, because it is checked first.
      id = R.id.activity_img;
      // findChildViewById searches beneath rootView and returns null when nothing there has the
      // id. A view of another type under the id fails at this assignment with a ClassCastException
      // instead of producing a null.
      ImageView activityImg = ViewBindings.findChildViewById(rootView, id);
      if (activityImg == null) {
        break missingId;
      }

      id = R.id.article1;
      LinearLayout article1 = ViewBindings.findChildViewById(rootView, id);
      if (article1 == null) {
        break missingId;
      }

      id = R.id.article2;
      LinearLayout article2 = ViewBindings.findChildViewById(rootView, id);
      if (article2 == null) {
        break missingId;
      }

      id = R.id.article3;
      LinearLayout article3 = ViewBindings.findChildViewById(rootView, id);
      if (article3 == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dataBriefing;
      CornerView dataBriefing = ViewBindings.findChildViewById(rootView, id);
      if (dataBriefing == null) {
        break missingId;
      }

      id = R.id.isVipCustomerCount;
      TextView isVipCustomerCount = ViewBindings.findChildViewById(rootView, id);
      if (isVipCustomerCount == null) {
        break missingId;
      }

      id = R.id.labels;
      LabelsView labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.labels2;
      LabelsView labels2 = ViewBindings.findChildViewById(rootView, id);
      if (labels2 == null) {
        break missingId;
      }

      id = R.id.labels3;
      LabelsView labels3 = ViewBindings.findChildViewById(rootView, id);
      if (labels3 == null) {
        break missingId;
      }

      // lin_class_three is checked before lin_class_two, so when both are missing the error names
      // lin_class_three.
      id = R.id.lin_class_one;
      LinearLayout linClassOne = ViewBindings.findChildViewById(rootView, id);
      if (linClassOne == null) {
        break missingId;
      }

      id = R.id.lin_class_three;
      LinearLayout linClassThree = ViewBindings.findChildViewById(rootView, id);
      if (linClassThree == null) {
        break missingId;
      }

      id = R.id.lin_class_two;
      LinearLayout linClassTwo = ViewBindings.findChildViewById(rootView, id);
      if (linClassTwo == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.listViewFunction;
      RecyclerView listViewFunction = ViewBindings.findChildViewById(rootView, id);
      if (listViewFunction == null) {
        break missingId;
      }

      id = R.id.lkh_article_p1;
      ImageView lkhArticleP1 = ViewBindings.findChildViewById(rootView, id);
      if (lkhArticleP1 == null) {
        break missingId;
      }

      id = R.id.lkh_article_p2;
      ImageView lkhArticleP2 = ViewBindings.findChildViewById(rootView, id);
      if (lkhArticleP2 == null) {
        break missingId;
      }

      id = R.id.lkh_article_p3;
      ImageView lkhArticleP3 = ViewBindings.findChildViewById(rootView, id);
      if (lkhArticleP3 == null) {
        break missingId;
      }

      id = R.id.lkh_article_praise_num1;
      TextView lkhArticlePraiseNum1 = ViewBindings.findChildViewById(rootView, id);
      if (lkhArticlePraiseNum1 == null) {
        break missingId;
      }

      id = R.id.lkh_article_praise_num2;
      TextView lkhArticlePraiseNum2 = ViewBindings.findChildViewById(rootView, id);
      if (lkhArticlePraiseNum2 == null) {
        break missingId;
      }

      id = R.id.lkh_article_praise_num3;
      TextView lkhArticlePraiseNum3 = ViewBindings.findChildViewById(rootView, id);
      if (lkhArticlePraiseNum3 == null) {
        break missingId;
      }

      id = R.id.lkh_article_read_num1;
      TextView lkhArticleReadNum1 = ViewBindings.findChildViewById(rootView, id);
      if (lkhArticleReadNum1 == null) {
        break missingId;
      }

      id = R.id.lkh_article_read_num2;
      TextView lkhArticleReadNum2 = ViewBindings.findChildViewById(rootView, id);
      if (lkhArticleReadNum2 == null) {
        break missingId;
      }

      id = R.id.lkh_article_read_num3;
      TextView lkhArticleReadNum3 = ViewBindings.findChildViewById(rootView, id);
      if (lkhArticleReadNum3 == null) {
        break missingId;
      }

      id = R.id.lkh_article_t1;
      TextView lkhArticleT1 = ViewBindings.findChildViewById(rootView, id);
      if (lkhArticleT1 == null) {
        break missingId;
      }

      id = R.id.lkh_article_t2;
      TextView lkhArticleT2 = ViewBindings.findChildViewById(rootView, id);
      if (lkhArticleT2 == null) {
        break missingId;
      }

      id = R.id.lkh_article_t3;
      TextView lkhArticleT3 = ViewBindings.findChildViewById(rootView, id);
      if (lkhArticleT3 == null) {
        break missingId;
      }

      id = R.id.lkh_article_transmit_num1;
      TextView lkhArticleTransmitNum1 = ViewBindings.findChildViewById(rootView, id);
      if (lkhArticleTransmitNum1 == null) {
        break missingId;
      }

      id = R.id.lkh_article_transmit_num2;
      TextView lkhArticleTransmitNum2 = ViewBindings.findChildViewById(rootView, id);
      if (lkhArticleTransmitNum2 == null) {
        break missingId;
      }

      id = R.id.lkh_article_transmit_num3;
      TextView lkhArticleTransmitNum3 = ViewBindings.findChildViewById(rootView, id);
      if (lkhArticleTransmitNum3 == null) {
        break missingId;
      }

      id = R.id.moreArticle;
      LinearLayout moreArticle = ViewBindings.findChildViewById(rootView, id);
      if (moreArticle == null) {
        break missingId;
      }

      id = R.id.morePoster;
      LinearLayout morePoster = ViewBindings.findChildViewById(rootView, id);
      if (morePoster == null) {
        break missingId;
      }

      id = R.id.newCustomerCount;
      TextView newCustomerCount = ViewBindings.findChildViewById(rootView, id);
      if (newCustomerCount == null) {
        break missingId;
      }

      id = R.id.payCustomerCount;
      TextView payCustomerCount = ViewBindings.findChildViewById(rootView, id);
      if (payCustomerCount == null) {
        break missingId;
      }

      id = R.id.realReceiveMoney;
      TextView realReceiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (realReceiveMoney == null) {
        break missingId;
      }

      id = R.id.refundMoney;
      TextView refundMoney = ViewBindings.findChildViewById(rootView, id);
      if (refundMoney == null) {
        break missingId;
      }

      id = R.id.saleMoney;
      TextView saleMoney = ViewBindings.findChildViewById(rootView, id);
      if (saleMoney == null) {
        break missingId;
      }

      // This point is reached only when all 40 lookups succeeded. The cast runs after them, so a
      // missing child is reported before a root that is not a ScrollView fails with a
      // ClassCastException.
      return new FragmentWorkplatformChildBinding((ScrollView) rootView, activityImg, article1,
          article2, article3, banner, container, dataBriefing, isVipCustomerCount, labels, labels2,
          labels3, linClassOne, linClassThree, linClassTwo, line1, line2, listView,
          listViewFunction, lkhArticleP1, lkhArticleP2, lkhArticleP3, lkhArticlePraiseNum1,
          lkhArticlePraiseNum2, lkhArticlePraiseNum3, lkhArticleReadNum1, lkhArticleReadNum2,
          lkhArticleReadNum3, lkhArticleT1, lkhArticleT2, lkhArticleT3, lkhArticleTransmitNum1,
          lkhArticleTransmitNum2, lkhArticleTransmitNum3, moreArticle, morePoster, newCustomerCount,
          payCustomerCount, realReceiveMoney, refundMoney, saleMoney);
    }
    // getResourceName turns the numeric id into the package:type/entry form. A missing article1,
    // for example, gives a message ending in ":id/article1".
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, which keeps its @NonNull result. Callers get
    // the missing id's name instead of a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
