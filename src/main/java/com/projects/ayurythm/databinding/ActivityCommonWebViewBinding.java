/*
 * Binds the activity_common_web_view layout, whose root is a RelativeLayout rather than the
 * LinearLayout used by the other bindings here, so getRoot and the constructor use that type. bind
 * resolves imageViewClose, linearTop, progressBar, txtDone and webView in that order. It fails
 * with the resource name of the first ID not found under the root.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class ActivityCommonWebViewBinding implements ViewBinding {
  /**
   * RelativeLayout root. getRoot returns it with a covariant return type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final WebView webView;

  private ActivityCommonWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewClose, @NonNull LinearLayout linearTop,
      @NonNull ProgressBar progressBar, @NonNull TextView txtDone, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.linearTop = linearTop;
    this.progressBar = progressBar;
    this.txtDone = txtDone;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines so the binding always wraps the inflated root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_common_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.linearTop;
      LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtDone;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView is looked up like any other child; the binding stores it and does no setup.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All five views were found. The root is cast to RelativeLayout, which throws
      // ClassCastException for a root of any other type.
      return new ActivityCommonWebViewBinding((RelativeLayout) rootView, imageViewClose, linearTop,
          progressBar, txtDone, webView);
    }
    // Turns the numeric ID of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
