/*
 * Wraps the views of the dialog_comment_course layout so callers reach them through typed final
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up fifteen child ids in a fixed order, then passes the results and
 * the root to the private constructor. A binding therefore exists only once every required view
 * has been found; otherwise bind throws before any field is set.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class DialogCommentCourseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose RelativeLayout return type narrows the View
   * declared by ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CornerView cornerView;

  @NonNull
  public final EditText edText;

  @NonNull
  public final ImageView know;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linLevel;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final LinearLayout starBg;

  @NonNull
  public final TextView starMeanLabel;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field instead
   * of looking up a child.
   */
  @NonNull
  public final RelativeLayout view;

  private DialogCommentCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull CornerView cornerView, @NonNull EditText edText, @NonNull ImageView know,
      @NonNull LinearLayout linContent, @NonNull LinearLayout linLevel, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
      @NonNull ImageView star5, @NonNull LinearLayout starBg, @NonNull TextView starMeanLabel,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull RelativeLayout view) {
    this.rootView = rootView;
    this.cornerView = cornerView;
    this.edText = edText;
    this.know = know;
    this.linContent = linContent;
    this.linLevel = linLevel;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.starBg = starBg;
    this.starMeanLabel = starMeanLabel;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, while a non-null parent still supplies layout params. Attaching is done by hand
    // below, so bind always receives that root.
    View root = inflater.inflate(R.layout.dialog_comment_course, parent, false);
    // attachToParent true needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so a break out of this labeled block leaves id naming
    // the first view not found. For example, if star1 and star2 exist but star3 does not, id is
    // R.id.star3 and star4 onward are never looked up.
    missingId: {
      id = R.id.corner_view;
      CornerView cornerView = ViewBindings.findChildViewById(rootView, id);
      if (cornerView == null) {
        break missingId;
      }

      id = R.id.edText;
      EditText edText = ViewBindings.findChildViewById(rootView, id);
      if (edText == null) {
        break missingId;
      }

      id = R.id.know;
      ImageView know = ViewBindings.findChildViewById(rootView, id);
      if (know == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.lin_level;
      LinearLayout linLevel = ViewBindings.findChildViewById(rootView, id);
      if (linLevel == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.starBg;
      LinearLayout starBg = ViewBindings.findChildViewById(rootView, id);
      if (starBg == null) {
        break missingId;
      }

      id = R.id.starMeanLabel;
      TextView starMeanLabel = ViewBindings.findChildViewById(rootView, id);
      if (starMeanLabel == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here and again below, so a layout whose root is another
      // type fails with ClassCastException even after all children are found.
      RelativeLayout view = (RelativeLayout) rootView;

      return new DialogCommentCourseBinding((RelativeLayout) rootView, cornerView, edText, know,
          linContent, linLevel, star1, star2, star3, star4, star5, starBg, starMeanLabel, title1,
          title2, title3, view);
    }
    // getResourceName gives package, type and entry, e.g. "Missing required view with ID:
    // com.callevan.magicstature:id/edText".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull contract of every field: no binding is returned with a null
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
