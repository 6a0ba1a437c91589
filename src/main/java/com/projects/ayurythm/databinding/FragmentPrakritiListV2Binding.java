/*
 * Wraps the fragment_prakriti_list_v2 layout, whose root is a LinearLayout, exposing a button, an
 * ImageView, two TextViews and the root a second time as linearLayout2. The inflate overloads
 * build the tree and pass it to bind. bind checks the four child ids in order and throws, naming
 * the first one missing.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class FragmentPrakritiListV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Holds an ImageView; a view with this id but another type fails at its assignment in bind.
   */
  @NonNull
  public final ImageView textViewBack;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final TextView textViewSkip;

  private FragmentPrakritiListV2Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull LinearLayout linearLayout2,
      @NonNull ImageView textViewBack, @NonNull TextView textViewHeading,
      @NonNull TextView textViewSkip) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.linearLayout2 = linearLayout2;
    this.textViewBack = textViewBack;
    this.textViewHeading = textViewHeading;
    this.textViewSkip = textViewSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrakritiListV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrakritiListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added below by addView only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_prakriti_list_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrakritiListV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than looked up, so it is the same object as rootView
      // and getRoot(), and this step cannot take the missing-id path; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout linearLayout2 = (LinearLayout) rootView;

      id = R.id.textViewBack;
      ImageView textViewBack = ViewBindings.findChildViewById(rootView, id);
      if (textViewBack == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.textViewSkip;
      TextView textViewSkip = ViewBindings.findChildViewById(rootView, id);
      if (textViewSkip == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as linearLayout2.
      return new FragmentPrakritiListV2Binding((LinearLayout) rootView, btnSubmit, linearLayout2,
          textViewBack, textViewHeading, textViewSkip);
    }
    // For example, with btnSubmit present and textViewBack absent, id still holds the textViewBack
    // id and the message names it; the later two ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
