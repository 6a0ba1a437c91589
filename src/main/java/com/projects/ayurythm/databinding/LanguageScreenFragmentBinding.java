/*
 * Binds the views of the language_screen_fragment layout to typed fields: a continue button, two
 * LinearLayout blocks found by the linearEnglish and linearHindi IDs, an image and a subtitle
 * label. inflate creates the layout and passes its root to bind, and bind can also wrap a root
 * built elsewhere. bind looks the views up in a fixed order and throws at the first missing one,
 * so callers never receive a binding with a null field.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class LanguageScreenFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout linearEnglish;

  @NonNull
  public final LinearLayout linearHindi;

  @NonNull
  public final ImageView splashScreenImage;

  @NonNull
  public final TextView textViewSubTitle;

  private LanguageScreenFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnContinue, @NonNull LinearLayout linearEnglish,
      @NonNull LinearLayout linearHindi, @NonNull ImageView splashScreenImage,
      @NonNull TextView textViewSubTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.linearEnglish = linearEnglish;
    this.linearHindi = linearHindi;
    this.splashScreenImage = splashScreenImage;
    this.textViewSubTitle = textViewSubTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to compute layout parameters; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.language_screen_fragment, parent, false);
    if (attachToParent) {
      // Calls addView on the parent directly, so attachToParent true with a null parent throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageScreenFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If btnContinue is found but linearHindi is not, the break
    // leaves id equal to R.id.linearHindi.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.linearEnglish;
      LinearLayout linearEnglish = ViewBindings.findChildViewById(rootView, id);
      if (linearEnglish == null) {
        break missingId;
      }

      id = R.id.linearHindi;
      LinearLayout linearHindi = ViewBindings.findChildViewById(rootView, id);
      if (linearHindi == null) {
        break missingId;
      }

      id = R.id.splash_screen_image;
      ImageView splashScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (splashScreenImage == null) {
        break missingId;
      }

      id = R.id.textViewSubTitle;
      TextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new LanguageScreenFragmentBinding((RelativeLayout) rootView, btnContinue,
          linearEnglish, linearHindi, splashScreenImage, textViewSubTitle);
    }
    // Turns the numeric ID into a name such as com.projects.ayurythm:id/btnContinue, so the error
    // message states which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
