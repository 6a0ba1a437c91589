/*
 * Gives typed references for the fragment_language layout: a LinearLayout root holding two image
 * views and two RelativeLayouts. An inflate overload builds the tree and passes its root to bind,
 * or bind is called directly on an existing tree. bind looks up the four children in order and
 * either returns a binding that holds all of them or throws, naming the first id it could not
 * find.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEnglish;

  @NonNull
  public final ImageView imgHindi;

  @NonNull
  public final RelativeLayout titleOxygen;

  @NonNull
  public final RelativeLayout titleVariation;

  private FragmentLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEnglish,
      @NonNull ImageView imgHindi, @NonNull RelativeLayout titleOxygen,
      @NonNull RelativeLayout titleVariation) {
    this.rootView = rootView;
    this.imgEnglish = imgEnglish;
    this.imgHindi = imgHindi;
    this.titleOxygen = titleOxygen;
    this.titleVariation = titleVariation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is the layout's LinearLayout root, which bind casts, rather
    // than parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the last id tried, so after a break it names the first missing view. For example, a
    // tree that lacks imgHindi fails there, and titleOxygen and titleVariation are never looked
    // up.
    missingId: {
      id = R.id.imgEnglish;
      ImageView imgEnglish = ViewBindings.findChildViewById(rootView, id);
      if (imgEnglish == null) {
        break missingId;
      }

      id = R.id.imgHindi;
      ImageView imgHindi = ViewBindings.findChildViewById(rootView, id);
      if (imgHindi == null) {
        break missingId;
      }

      id = R.id.titleOxygen;
      RelativeLayout titleOxygen = ViewBindings.findChildViewById(rootView, id);
      if (titleOxygen == null) {
        break missingId;
      }

      id = R.id.titleVariation;
      RelativeLayout titleVariation = ViewBindings.findChildViewById(rootView, id);
      if (titleVariation == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException, even when all four children were found.
      return new FragmentLanguageBinding((LinearLayout) rootView, imgEnglish, imgHindi, titleOxygen,
          titleVariation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
