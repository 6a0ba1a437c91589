/*
 * Gives typed, non-null references to the views of the splash welcome screen layout: a ScrollView
 * root, a continue button, an image and two text views. Both inflate methods end in bind, which
 * looks up each child by id in a fixed order and builds the instance only when all four are
 * present. If one is absent, bind throws with that id's resource name instead.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class SplashWelcomeScreenFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView splashScreenImage;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewSubTitle;

  private SplashWelcomeScreenFragmentBinding(@NonNull ScrollView rootView,
      @NonNull Button btnContinue, @NonNull ImageView splashScreenImage,
      @NonNull TextView textViewDescription, @NonNull TextView textViewSubTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.splashScreenImage = splashScreenImage;
    this.textViewDescription = textViewDescription;
    this.textViewSubTitle = textViewSubTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashWelcomeScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashWelcomeScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root; the parent, if any,
    // only supplies layout params, and attaching is done by hand below. If attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.splash_welcome_screen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashWelcomeScreenFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.splash_screen_image;
      ImageView splashScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (splashScreenImage == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewSubTitle;
      TextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after all lookups succeed, so a layout whose root is
      // another type fails here with a ClassCastException.
      return new SplashWelcomeScreenFragmentBinding((ScrollView) rootView, btnContinue,
          splashScreenImage, textViewDescription, textViewSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
