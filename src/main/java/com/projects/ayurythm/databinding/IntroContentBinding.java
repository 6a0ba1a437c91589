/*
 * Gives typed access to the intro_content layout: an image, a web view, a header label and a
 * content label, all under a ConstraintLayout root. inflate creates the layout and hands its root
 * to bind. bind resolves all four views or throws, naming the first one it could not find.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class IntroContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIntroImage;

  /**
   * Holds a WebView even though bind reads it from tv_content, so callers must use WebView methods
   * on it, not TextView ones.
   */
  @NonNull
  public final WebView tvContent;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView txtContent;

  private IntroContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIntroImage,
      @NonNull WebView tvContent, @NonNull TextView tvHeader, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.ivIntroImage = ivIntroImage;
    this.tvContent = tvContent;
    this.tvHeader = tvHeader;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attachment, if asked for, is a separate
    // addView so bind always sees the bare root.
    View root = inflater.inflate(R.layout.intro_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroContentBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it identifies exactly the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.iv_intro_image;
      ImageView ivIntroImage = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      WebView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new IntroContentBinding((ConstraintLayout) rootView, ivIntroImage, tvContent,
          tvHeader, txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
