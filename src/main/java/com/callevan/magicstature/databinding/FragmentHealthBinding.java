/*
 * Gives typed access to the views of the fragment_health layout: four body text views, three
 * CornerView instances, three RecyclerView lists, three titles, a LinearLayout and a ScrollView.
 * Both inflate overloads turn the layout resource into a view tree and pass it to bind. bind looks
 * up each required child by id in a fixed order and stops at the first one that is absent. When
 * all fifteen are found, bind wraps them and the root, cast to LinearLayout, in one immutable
 * object; otherwise it throws a NullPointerException naming the missing id.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class FragmentHealthBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private so callers reach it only through getRoot; bind ensures
   * it is a LinearLayout by casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyBMI;

  @NonNull
  public final TextView bodyHeight;

  @NonNull
  public final TextView bodyShape;

  @NonNull
  public final TextView bodyWeight;

  @NonNull
  public final CornerView cornerViewEcg;

  @NonNull
  public final CornerView cornerViewEcg2;

  @NonNull
  public final CornerView cornerViewWeight;

  @NonNull
  public final RecyclerView ecgListView;

  @NonNull
  public final RecyclerView ecgListView2;

  @NonNull
  public final LinearLayout linHeight;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleEcg;

  @NonNull
  public final TextView titleEcg2;

  @NonNull
  public final TextView titleWeight;

  @NonNull
  public final RecyclerView weightListView;

  /**
   * Private, so instances come only from bind, which passes each view only after checking that it
   * is non-null.
   */
  private FragmentHealthBinding(@NonNull LinearLayout rootView, @NonNull TextView bodyBMI,
      @NonNull TextView bodyHeight, @NonNull TextView bodyShape, @NonNull TextView bodyWeight,
      @NonNull CornerView cornerViewEcg, @NonNull CornerView cornerViewEcg2,
      @NonNull CornerView cornerViewWeight, @NonNull RecyclerView ecgListView,
      @NonNull RecyclerView ecgListView2, @NonNull LinearLayout linHeight,
      @NonNull ScrollView scrollView, @NonNull TextView titleEcg, @NonNull TextView titleEcg2,
      @NonNull TextView titleWeight, @NonNull RecyclerView weightListView) {
    this.rootView = rootView;
    this.bodyBMI = bodyBMI;
    this.bodyHeight = bodyHeight;
    this.bodyShape = bodyShape;
    this.bodyWeight = bodyWeight;
    this.cornerViewEcg = cornerViewEcg;
    this.cornerViewEcg2 = cornerViewEcg2;
    this.cornerViewWeight = cornerViewWeight;
    this.ecgListView = ecgListView;
    this.ecgListView2 = ecgListView2;
    this.linHeight = linHeight;
    this.scrollView = scrollView;
    this.titleEcg = titleEcg;
    this.titleEcg2 = titleEcg2;
    this.titleWeight = titleWeight;
    this.weightListView = weightListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the inflater has no container to build the
   * root's layout parameters from; the caller that adds the view later supplies them.
   */
  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout parameters. Attaching happens on the next
    // lines, so the view is added once and bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_health, parent, false);
    // Passing true with a null parent fails here with a NullPointerException, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed. For example, if bodyBMI and bodyHeight are found but
    // bodyShape is not, the message names bodyShape's resource.
    missingId: {
      id = R.id.bodyBMI;
      // findChildViewById searches the views under rootView, so a matching id must belong to a
      // descendant and not to the root itself.
      TextView bodyBMI = ViewBindings.findChildViewById(rootView, id);
      if (bodyBMI == null) {
        break missingId;
      }

      id = R.id.bodyHeight;
      TextView bodyHeight = ViewBindings.findChildViewById(rootView, id);
      if (bodyHeight == null) {
        break missingId;
      }

      id = R.id.bodyShape;
      TextView bodyShape = ViewBindings.findChildViewById(rootView, id);
      if (bodyShape == null) {
        break missingId;
      }

      id = R.id.bodyWeight;
      TextView bodyWeight = ViewBindings.findChildViewById(rootView, id);
      if (bodyWeight == null) {
        break missingId;
      }

      id = R.id.cornerView_ecg;
      CornerView cornerViewEcg = ViewBindings.findChildViewById(rootView, id);
      if (cornerViewEcg == null) {
        break missingId;
      }

      id = R.id.cornerView_ecg2;
      CornerView cornerViewEcg2 = ViewBindings.findChildViewById(rootView, id);
      if (cornerViewEcg2 == null) {
        break missingId;
      }

      id = R.id.cornerView_weight;
      CornerView cornerViewWeight = ViewBindings.findChildViewById(rootView, id);
      if (cornerViewWeight == null) {
        break missingId;
      }

      id = R.id.ecgListView;
      RecyclerView ecgListView = ViewBindings.findChildViewById(rootView, id);
      if (ecgListView == null) {
        break missingId;
      }

      id = R.id.ecgListView2;
      RecyclerView ecgListView2 = ViewBindings.findChildViewById(rootView, id);
      if (ecgListView2 == null) {
        break missingId;
      }

      id = R.id.lin_height;
      LinearLayout linHeight = ViewBindings.findChildViewById(rootView, id);
      if (linHeight == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleEcg;
      TextView titleEcg = ViewBindings.findChildViewById(rootView, id);
      if (titleEcg == null) {
        break missingId;
      }

      id = R.id.titleEcg2;
      TextView titleEcg2 = ViewBindings.findChildViewById(rootView, id);
      if (titleEcg2 == null) {
        break missingId;
      }

      id = R.id.titleWeight;
      TextView titleWeight = ViewBindings.findChildViewById(rootView, id);
      if (titleWeight == null) {
        break missingId;
      }

      id = R.id.weightListView;
      RecyclerView weightListView = ViewBindings.findChildViewById(rootView, id);
      if (weightListView == null) {
        break missingId;
      }

      // The cast assumes fragment_health has a LinearLayout root; any other root type fails here
      // with a ClassCastException after every lookup has succeeded.
      return new FragmentHealthBinding((LinearLayout) rootView, bodyBMI, bodyHeight, bodyShape,
          bodyWeight, cornerViewEcg, cornerViewEcg2, cornerViewWeight, ecgListView, ecgListView2,
          linHeight, scrollView, titleEcg, titleEcg2, titleWeight, weightListView);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
