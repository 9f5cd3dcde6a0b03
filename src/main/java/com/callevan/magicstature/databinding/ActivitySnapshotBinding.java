/*
 * Wraps the views of the activity_snapshot layout so callers reach them through typed fields
 * instead of repeated lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind finds ten required children by ID and throws on the first one that is absent. Only
 * then does the constructor store the root and those children. All fields are final and set once,
 * so one instance stays tied to one inflated view tree.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;

public final class ActivitySnapshotBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is typed as FrameLayout because bind
   * casts the given root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btn01;

  @NonNull
  public final Button btn02;

  @NonNull
  public final Button btn03;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linCircle;

  @NonNull
  public final LinearLayout linDownload;

  @NonNull
  public final LinearLayout linWeixin;

  @NonNull
  public final LinearLayout popWindow;

  @NonNull
  public final WebView webView;

  private ActivitySnapshotBinding(@NonNull FrameLayout rootView, @NonNull Button btn01,
      @NonNull Button btn02, @NonNull Button btn03, @NonNull TextView cancelButton,
      @NonNull ImageView imageView, @NonNull LinearLayout linCircle,
      @NonNull LinearLayout linDownload, @NonNull LinearLayout linWeixin,
      @NonNull LinearLayout popWindow, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btn01 = btn01;
    this.btn02 = btn02;
    this.btn03 = btn03;
    this.cancelButton = cancelButton;
    this.imageView = imageView;
    this.linCircle = linCircle;
    this.linDownload = linDownload;
    this.linWeixin = linWeixin;
    this.popWindow = popWindow;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which is what bind must receive; passing parent still lets that root take layout
    // params from it.
    View root = inflater.inflate(R.layout.activity_snapshot, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySnapshotBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a child is missing and the block is left
    // early, id still holds that child's ID for the error message.
    missingId: {
      id = R.id.btn01;
      Button btn01 = ViewBindings.findChildViewById(rootView, id);
      if (btn01 == null) {
        break missingId;
      }

      id = R.id.btn02;
      Button btn02 = ViewBindings.findChildViewById(rootView, id);
      if (btn02 == null) {
        break missingId;
      }

      id = R.id.btn03;
      Button btn03 = ViewBindings.findChildViewById(rootView, id);
      if (btn03 == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lin_circle;
      LinearLayout linCircle = ViewBindings.findChildViewById(rootView, id);
      if (linCircle == null) {
        break missingId;
      }

      id = R.id.lin_download;
      LinearLayout linDownload = ViewBindings.findChildViewById(rootView, id);
      if (linDownload == null) {
        break missingId;
      }

      id = R.id.lin_weixin;
      LinearLayout linWeixin = ViewBindings.findChildViewById(rootView, id);
      if (linWeixin == null) {
        break missingId;
      }

      id = R.id.popWindow;
      LinearLayout popWindow = ViewBindings.findChildViewById(rootView, id);
      if (popWindow == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast throws ClassCastException if the
      // given root is not a FrameLayout.
      return new ActivitySnapshotBinding((FrameLayout) rootView, btn01, btn02, btn03, cancelButton,
          imageView, linCircle, linDownload, linWeixin, popWindow, webView);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, if btn01 is
    // found but btn02 is not, id still holds R.id.btn02 and the message ends with id/btn02.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
