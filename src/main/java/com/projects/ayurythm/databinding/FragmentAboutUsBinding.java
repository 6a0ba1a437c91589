/*
 * Binds the fragment_about_us layout, whose ScrollView root holds a LinearLayout and a TextView.
 * The inflate overloads inflate the layout and hand it to bind, which requires both children and
 * throws a NullPointerException naming the first one absent.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as LinearLayout, not TextView, so it has no setText of its own.
   */
  @NonNull
  public final LinearLayout txtCopyright;

  @NonNull
  public final TextView txtVersion;

  private FragmentAboutUsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout txtCopyright, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.txtCopyright = txtCopyright;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below only when asked; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // txtCopyright is checked before txtVersion, so if both are missing the message names
      // txtCopyright.
      id = R.id.txtCopyright;
      LinearLayout txtCopyright = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyright == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView, or it throws ClassCastException.
      return new FragmentAboutUsBinding((ScrollView) rootView, txtCopyright, txtVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
