/*
 * Holds typed references to every view of the health_record_item_cell layout, so callers can reach
 * each child without doing their own id lookups. Control enters through either inflate overload,
 * which builds the view tree and hands its root to bind, or through bind directly for a tree
 * inflated elsewhere. bind looks up each required child by id in a fixed order and calls the
 * private constructor only when all of them are found. Otherwise it throws, naming the first
 * missing id. The result is immutable: every field is final and set once, and the root
 * LinearLayout is exposed both through getRoot and as linTop.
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
import com.zhouyou.view.segmentedbar.SegmentedBarView;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot. Instances come only
 * from bind, because the constructor is private, and that is what backs the non-null promise on
 * every field.
 */
public final class HealthRecordItemCellBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot. bind casts the root to LinearLayout, so a
   * layout whose root is another class cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  /**
   * Declared as the library's SegmentedBarView. findChildViewById's generic result is cast to this
   * type when bind assigns it, so a view under this id with any other class throws
   * ClassCastException rather than producing the missing-id message.
   */
  @NonNull
  public final SegmentedBarView barView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout downLin;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView level;

  /**
   * Not a looked-up child: bind passes the root view itself here, so linTop and getRoot always
   * refer to the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout linTop;

  /**
   * linType1 to linType5 are five separately required children with no indexed access. Code that
   * picks one of them by number has to map the number to a field itself.
   */
  @NonNull
  public final LinearLayout linType1;

  @NonNull
  public final LinearLayout linType2;

  @NonNull
  public final LinearLayout linType3;

  @NonNull
  public final LinearLayout linType4;

  @NonNull
  public final LinearLayout linType5;

  /**
   * The mood, tip and view groups each hold fifteen fields whose suffixes run 10; 20 and 21; 30 to
   * 32; 40 to 43; 50 to 54. For first digit n there are n entries, with second digits 0 to n minus
   * 1.
   */
  @NonNull
  public final ImageView mood10;

  @NonNull
  public final ImageView mood20;

  @NonNull
  public final ImageView mood21;

  @NonNull
  public final ImageView mood30;

  @NonNull
  public final ImageView mood31;

  @NonNull
  public final ImageView mood32;

  @NonNull
  public final ImageView mood40;

  @NonNull
  public final ImageView mood41;

  @NonNull
  public final ImageView mood42;

  @NonNull
  public final ImageView mood43;

  @NonNull
  public final ImageView mood50;

  @NonNull
  public final ImageView mood51;

  @NonNull
  public final ImageView mood52;

  @NonNull
  public final ImageView mood53;

  @NonNull
  public final ImageView mood54;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tip10;

  @NonNull
  public final TextView tip20;

  @NonNull
  public final TextView tip21;

  @NonNull
  public final TextView tip30;

  @NonNull
  public final TextView tip31;

  @NonNull
  public final TextView tip32;

  @NonNull
  public final TextView tip40;

  @NonNull
  public final TextView tip41;

  @NonNull
  public final TextView tip42;

  @NonNull
  public final TextView tip43;

  @NonNull
  public final TextView tip50;

  @NonNull
  public final TextView tip51;

  @NonNull
  public final TextView tip52;

  @NonNull
  public final TextView tip53;

  @NonNull
  public final TextView tip54;

  /**
   * tips is a single TextView with its own id, separate from the numbered tip fields.
   */
  @NonNull
  public final TextView tips;

  /**
   * The title group follows another pattern, with eleven fields: 10, 20, then 30 to 31, 40 to 42
   * and 50 to 53. Suffixes such as 21, 32, 43 and 54 have a tip, mood and view field but no title
   * field.
   */
  @NonNull
  public final TextView title10;

  @NonNull
  public final TextView title20;

  @NonNull
  public final TextView title30;

  @NonNull
  public final TextView title31;

  @NonNull
  public final TextView title40;

  @NonNull
  public final TextView title41;

  @NonNull
  public final TextView title42;

  @NonNull
  public final TextView title50;

  @NonNull
  public final TextView title51;

  @NonNull
  public final TextView title52;

  @NonNull
  public final TextView title53;

  @NonNull
  public final TextView value;

  /**
   * Typed as plain View, so bind checks only that a view with this id exists and accepts any
   * class. It is still required: removing one from the layout makes bind throw even if no caller
   * uses the field.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view20;

  @NonNull
  public final View view21;

  @NonNull
  public final View view30;

  @NonNull
  public final View view31;

  @NonNull
  public final View view32;

  @NonNull
  public final View view40;

  @NonNull
  public final View view41;

  @NonNull
  public final View view42;

  @NonNull
  public final View view43;

  @NonNull
  public final View view50;

  @NonNull
  public final View view51;

  @NonNull
  public final View view52;

  @NonNull
  public final View view53;

  @NonNull
  public final View view54;

  /**
   * Parameters follow the field order, which is also the argument order bind passes. Many
   * neighbours share a type, for example the run of fifteen ImageView moods, so swapping two
   * same-typed arguments still compiles and silently misassigns views. Any reordering must change
   * both places together.
   */
  private HealthRecordItemCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImage,
      @NonNull SegmentedBarView barView, @NonNull TextView desc, @NonNull LinearLayout downLin,
      @NonNull ImageView img, @NonNull TextView level, @NonNull LinearLayout linTop,
      @NonNull LinearLayout linType1, @NonNull LinearLayout linType2,
      @NonNull LinearLayout linType3, @NonNull LinearLayout linType4,
      @NonNull LinearLayout linType5, @NonNull ImageView mood10, @NonNull ImageView mood20,
      @NonNull ImageView mood21, @NonNull ImageView mood30, @NonNull ImageView mood31,
      @NonNull ImageView mood32, @NonNull ImageView mood40, @NonNull ImageView mood41,
      @NonNull ImageView mood42, @NonNull ImageView mood43, @NonNull ImageView mood50,
      @NonNull ImageView mood51, @NonNull ImageView mood52, @NonNull ImageView mood53,
      @NonNull ImageView mood54, @NonNull TextView name, @NonNull TextView tip10,
      @NonNull TextView tip20, @NonNull TextView tip21, @NonNull TextView tip30,
      @NonNull TextView tip31, @NonNull TextView tip32, @NonNull TextView tip40,
      @NonNull TextView tip41, @NonNull TextView tip42, @NonNull TextView tip43,
      @NonNull TextView tip50, @NonNull TextView tip51, @NonNull TextView tip52,
      @NonNull TextView tip53, @NonNull TextView tip54, @NonNull TextView tips,
      @NonNull TextView title10, @NonNull TextView title20, @NonNull TextView title30,
      @NonNull TextView title31, @NonNull TextView title40, @NonNull TextView title41,
      @NonNull TextView title42, @NonNull TextView title50, @NonNull TextView title51,
      @NonNull TextView title52, @NonNull TextView title53, @NonNull TextView value,
      @NonNull View view10, @NonNull View view20, @NonNull View view21, @NonNull View view30,
      @NonNull View view31, @NonNull View view32, @NonNull View view40, @NonNull View view41,
      @NonNull View view42, @NonNull View view43, @NonNull View view50, @NonNull View view51,
      @NonNull View view52, @NonNull View view53, @NonNull View view54) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.barView = barView;
    this.desc = desc;
    this.downLin = downLin;
    this.img = img;
    this.level = level;
    // Receives the same object as rootView, because bind passes the cast root for both arguments.
    this.linTop = linTop;
    this.linType1 = linType1;
    this.linType2 = linType2;
    this.linType3 = linType3;
    this.linType4 = linType4;
    this.linType5 = linType5;
    this.mood10 = mood10;
    this.mood20 = mood20;
    this.mood21 = mood21;
    this.mood30 = mood30;
    this.mood31 = mood31;
    this.mood32 = mood32;
    this.mood40 = mood40;
    this.mood41 = mood41;
    this.mood42 = mood42;
    this.mood43 = mood43;
    this.mood50 = mood50;
    this.mood51 = mood51;
    this.mood52 = mood52;
    this.mood53 = mood53;
    this.mood54 = mood54;
    this.name = name;
    this.tip10 = tip10;
    this.tip20 = tip20;
    this.tip21 = tip21;
    this.tip30 = tip30;
    this.tip31 = tip31;
    this.tip32 = tip32;
    this.tip40 = tip40;
    this.tip41 = tip41;
    this.tip42 = tip42;
    this.tip43 = tip43;
    this.tip50 = tip50;
    this.tip51 = tip51;
    this.tip52 = tip52;
    this.tip53 = tip53;
    this.tip54 = tip54;
    this.tips = tips;
    this.title10 = title10;
    this.title20 = title20;
    this.title30 = title30;
    this.title31 = title31;
    this.title40 = title40;
    this.title41 = title41;
    this.title42 = title42;
    this.title50 = title50;
    this.title51 = title51;
    this.title52 = title52;
    this.title53 = title53;
    this.value = value;
    this.view10 = view10;
    this.view20 = view20;
    this.view21 = view21;
    this.view30 = view30;
    this.view31 = view31;
    this.view32 = view32;
    this.view40 = view40;
    this.view41 = view41;
    this.view42 = view42;
    this.view43 = view43;
    this.view50 = view50;
    this.view51 = view51;
    this.view52 = view52;
    this.view53 = view53;
    this.view54 = view54;
  }

  /**
   * The covariant LinearLayout return narrows the View that ViewBinding declares, so callers get
   * the concrete layout type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from XML have no container to build
   * layout parameters for. Use the three-argument form when the eventual container is known.
   */
  @NonNull
  public static HealthRecordItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static HealthRecordItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned View is the layout root and not
    // the parent, which is what bind needs. Attaching then happens by hand below. Passing parent
    // still lets the inflater generate layout parameters suited to that container.
    View root = inflater.inflate(R.layout.health_record_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a lookup fails, the exception propagates while the inflated
    // tree stays added to parent.
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere. Its root must be a LinearLayout that contains every
   * required id; otherwise an exception is thrown and no binding is returned.
   */
  @NonNull
  public static HealthRecordItemCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path. The block ends in a return, so reaching the code after it always means some
    // lookup returned null.
    missingId: {
      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      // Checking immediately after each lookup stops the scan at the first gap. id still holds the
      // failing id, and none of the later lookups are attempted.
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.barView;
      SegmentedBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.down_lin;
      LinearLayout downLin = ViewBindings.findChildViewById(rootView, id);
      if (downLin == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      // Here the root itself is cast and id is not updated, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-id message. The cast comes after six
      // lookups: a tree that lacks desc breaks out at desc first and never reaches it.
      LinearLayout linTop = (LinearLayout) rootView;

      id = R.id.lin_type1;
      LinearLayout linType1 = ViewBindings.findChildViewById(rootView, id);
      if (linType1 == null) {
        break missingId;
      }

      id = R.id.lin_type2;
      LinearLayout linType2 = ViewBindings.findChildViewById(rootView, id);
      if (linType2 == null) {
        break missingId;
      }

      id = R.id.lin_type3;
      LinearLayout linType3 = ViewBindings.findChildViewById(rootView, id);
      if (linType3 == null) {
        break missingId;
      }

      id = R.id.lin_type4;
      LinearLayout linType4 = ViewBindings.findChildViewById(rootView, id);
      if (linType4 == null) {
        break missingId;
      }

      id = R.id.lin_type5;
      LinearLayout linType5 = ViewBindings.findChildViewById(rootView, id);
      if (linType5 == null) {
        break missingId;
      }

      // Lookups proceed strictly in source order and stop at the first null, so only that id is
      // reported. With both mood21 and tip30 absent, the message names mood21 and tip30 is never
      // checked. After restoring mood21, the next run reports tip30.
      id = R.id.mood10;
      ImageView mood10 = ViewBindings.findChildViewById(rootView, id);
      if (mood10 == null) {
        break missingId;
      }

      id = R.id.mood20;
      ImageView mood20 = ViewBindings.findChildViewById(rootView, id);
      if (mood20 == null) {
        break missingId;
      }

      id = R.id.mood21;
      ImageView mood21 = ViewBindings.findChildViewById(rootView, id);
      if (mood21 == null) {
        break missingId;
      }

      id = R.id.mood30;
      ImageView mood30 = ViewBindings.findChildViewById(rootView, id);
      if (mood30 == null) {
        break missingId;
      }

      id = R.id.mood31;
      ImageView mood31 = ViewBindings.findChildViewById(rootView, id);
      if (mood31 == null) {
        break missingId;
      }

      id = R.id.mood32;
      ImageView mood32 = ViewBindings.findChildViewById(rootView, id);
      if (mood32 == null) {
        break missingId;
      }

      id = R.id.mood40;
      ImageView mood40 = ViewBindings.findChildViewById(rootView, id);
      if (mood40 == null) {
        break missingId;
      }

      id = R.id.mood41;
      ImageView mood41 = ViewBindings.findChildViewById(rootView, id);
      if (mood41 == null) {
        break missingId;
      }

      id = R.id.mood42;
      ImageView mood42 = ViewBindings.findChildViewById(rootView, id);
      if (mood42 == null) {
        break missingId;
      }

      id = R.id.mood43;
      ImageView mood43 = ViewBindings.findChildViewById(rootView, id);
      if (mood43 == null) {
        break missingId;
      }

      id = R.id.mood50;
      ImageView mood50 = ViewBindings.findChildViewById(rootView, id);
      if (mood50 == null) {
        break missingId;
      }

      id = R.id.mood51;
      ImageView mood51 = ViewBindings.findChildViewById(rootView, id);
      if (mood51 == null) {
        break missingId;
      }

      id = R.id.mood52;
      ImageView mood52 = ViewBindings.findChildViewById(rootView, id);
      if (mood52 == null) {
        break missingId;
      }

      id = R.id.mood53;
      ImageView mood53 = ViewBindings.findChildViewById(rootView, id);
      if (mood53 == null) {
        break missingId;
      }

      id = R.id.mood54;
      ImageView mood54 = ViewBindings.findChildViewById(rootView, id);
      if (mood54 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tip10;
      TextView tip10 = ViewBindings.findChildViewById(rootView, id);
      if (tip10 == null) {
        break missingId;
      }

      id = R.id.tip20;
      TextView tip20 = ViewBindings.findChildViewById(rootView, id);
      if (tip20 == null) {
        break missingId;
      }

      id = R.id.tip21;
      TextView tip21 = ViewBindings.findChildViewById(rootView, id);
      if (tip21 == null) {
        break missingId;
      }

      id = R.id.tip30;
      TextView tip30 = ViewBindings.findChildViewById(rootView, id);
      if (tip30 == null) {
        break missingId;
      }

      id = R.id.tip31;
      TextView tip31 = ViewBindings.findChildViewById(rootView, id);
      if (tip31 == null) {
        break missingId;
      }

      id = R.id.tip32;
      TextView tip32 = ViewBindings.findChildViewById(rootView, id);
      if (tip32 == null) {
        break missingId;
      }

      id = R.id.tip40;
      TextView tip40 = ViewBindings.findChildViewById(rootView, id);
      if (tip40 == null) {
        break missingId;
      }

      id = R.id.tip41;
      TextView tip41 = ViewBindings.findChildViewById(rootView, id);
      if (tip41 == null) {
        break missingId;
      }

      id = R.id.tip42;
      TextView tip42 = ViewBindings.findChildViewById(rootView, id);
      if (tip42 == null) {
        break missingId;
      }

      id = R.id.tip43;
      TextView tip43 = ViewBindings.findChildViewById(rootView, id);
      if (tip43 == null) {
        break missingId;
      }

      id = R.id.tip50;
      TextView tip50 = ViewBindings.findChildViewById(rootView, id);
      if (tip50 == null) {
        break missingId;
      }

      id = R.id.tip51;
      TextView tip51 = ViewBindings.findChildViewById(rootView, id);
      if (tip51 == null) {
        break missingId;
      }

      id = R.id.tip52;
      TextView tip52 = ViewBindings.findChildViewById(rootView, id);
      if (tip52 == null) {
        break missingId;
      }

      id = R.id.tip53;
      TextView tip53 = ViewBindings.findChildViewById(rootView, id);
      if (tip53 == null) {
        break missingId;
      }

      id = R.id.tip54;
      TextView tip54 = ViewBindings.findChildViewById(rootView, id);
      if (tip54 == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title10;
      TextView title10 = ViewBindings.findChildViewById(rootView, id);
      if (title10 == null) {
        break missingId;
      }

      id = R.id.title20;
      TextView title20 = ViewBindings.findChildViewById(rootView, id);
      if (title20 == null) {
        break missingId;
      }

      id = R.id.title30;
      TextView title30 = ViewBindings.findChildViewById(rootView, id);
      if (title30 == null) {
        break missingId;
      }

      id = R.id.title31;
      TextView title31 = ViewBindings.findChildViewById(rootView, id);
      if (title31 == null) {
        break missingId;
      }

      id = R.id.title40;
      TextView title40 = ViewBindings.findChildViewById(rootView, id);
      if (title40 == null) {
        break missingId;
      }

      id = R.id.title41;
      TextView title41 = ViewBindings.findChildViewById(rootView, id);
      if (title41 == null) {
        break missingId;
      }

      id = R.id.title42;
      TextView title42 = ViewBindings.findChildViewById(rootView, id);
      if (title42 == null) {
        break missingId;
      }

      id = R.id.title50;
      TextView title50 = ViewBindings.findChildViewById(rootView, id);
      if (title50 == null) {
        break missingId;
      }

      id = R.id.title51;
      TextView title51 = ViewBindings.findChildViewById(rootView, id);
      if (title51 == null) {
        break missingId;
      }

      id = R.id.title52;
      TextView title52 = ViewBindings.findChildViewById(rootView, id);
      if (title52 == null) {
        break missingId;
      }

      id = R.id.title53;
      TextView title53 = ViewBindings.findChildViewById(rootView, id);
      if (title53 == null) {
        break missingId;
      }

      // value is looked up from rootView like every other child. Nesting depth in the layout does
      // not matter as long as the id is present somewhere below the root.
      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      id = R.id.view30;
      View view30 = ViewBindings.findChildViewById(rootView, id);
      if (view30 == null) {
        break missingId;
      }

      id = R.id.view31;
      View view31 = ViewBindings.findChildViewById(rootView, id);
      if (view31 == null) {
        break missingId;
      }

      id = R.id.view32;
      View view32 = ViewBindings.findChildViewById(rootView, id);
      if (view32 == null) {
        break missingId;
      }

      id = R.id.view40;
      View view40 = ViewBindings.findChildViewById(rootView, id);
      if (view40 == null) {
        break missingId;
      }

      id = R.id.view41;
      View view41 = ViewBindings.findChildViewById(rootView, id);
      if (view41 == null) {
        break missingId;
      }

      id = R.id.view42;
      View view42 = ViewBindings.findChildViewById(rootView, id);
      if (view42 == null) {
        break missingId;
      }

      id = R.id.view43;
      View view43 = ViewBindings.findChildViewById(rootView, id);
      if (view43 == null) {
        break missingId;
      }

      id = R.id.view50;
      View view50 = ViewBindings.findChildViewById(rootView, id);
      if (view50 == null) {
        break missingId;
      }

      id = R.id.view51;
      View view51 = ViewBindings.findChildViewById(rootView, id);
      if (view51 == null) {
        break missingId;
      }

      id = R.id.view52;
      View view52 = ViewBindings.findChildViewById(rootView, id);
      if (view52 == null) {
        break missingId;
      }

      id = R.id.view53;
      View view53 = ViewBindings.findChildViewById(rootView, id);
      if (view53 == null) {
        break missingId;
      }

      // view54 is the last check. Once it passes, every local holds a non-null view, which is what
      // lets the constructor's @NonNull parameters hold.
      id = R.id.view54;
      View view54 = ViewBindings.findChildViewById(rootView, id);
      if (view54 == null) {
        break missingId;
      }

      // The root goes in twice: freshly cast as rootView and as linTop, which was cast earlier.
      // Both fields end up holding the same object.
      return new HealthRecordItemCellBinding((LinearLayout) rootView, arrowImage, barView, desc,
          downLin, img, level, linTop, linType1, linType2, linType3, linType4, linType5, mood10,
          mood20, mood21, mood30, mood31, mood32, mood40, mood41, mood42, mood43, mood50, mood51,
          mood52, mood53, mood54, name, tip10, tip20, tip21, tip30, tip31, tip32, tip40, tip41,
          tip42, tip43, tip50, tip51, tip52, tip53, tip54, tips, title10, title20, title30, title31,
          title40, title41, title42, title50, title51, title52, title53, value, view10, view20,
          view21, view30, view31, view32, view40, view41, view42, view43, view50, view51, view52,
          view53, view54);
    }
    // Reached only through a break, with id holding the id of the lookup that returned null.
    // getResourceName gives the full package:type/entry form, so a missing tip21 yields a message
    // ending in :id/tip21.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers need no throws clause. The
    // label above and this local share the name missingId without conflict, because Java keeps
    // labels in a separate namespace from variables.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
