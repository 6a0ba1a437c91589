/*
 * Binds splash_screen_fragment, a RelativeLayout root holding one ImageView, to typed fields.
 * inflate builds the tree and passes the root to bind. bind finds the image by id and throws a
 * NullPointerException naming the id if it is absent; otherwise it wraps both views in an instance
 * whose fields never change.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class SplashScreenFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView splashScreenImage;

  private SplashScreenFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView splashScreenImage) {
    this.rootView = rootView;
    this.splashScreenImage = splashScreenImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the following check attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.splash_screen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenFragmentBinding bind(@NonNull View rootView) {
    // The lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The id is assigned inside the argument list, so it is already set if the lookup fails and
      // control breaks to the error path.
      ImageView splashScreenImage = ViewBindings.findChildViewById(rootView, id = R.id.splash_screen_image);
      if (splashScreenImage == null) {
        break missingId;
      }

      // The root cast runs only after the image lookup succeeds; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new SplashScreenFragmentBinding((RelativeLayout) rootView, splashScreenImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
