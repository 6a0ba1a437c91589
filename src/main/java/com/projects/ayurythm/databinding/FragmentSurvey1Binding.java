/*
 * Binds the fragment_survey1 layout, a LinearLayout root with three TextViews, to typed fields.
 * inflate builds the layout and calls bind, which resolves txtClear, txtStart and txt_username in
 * that order. bind returns a binding that does not change afterwards, or throws naming the first
 * id it could not find.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

/**
 * Only bind constructs this class, so each of the three TextView fields is non-null.
 */
public final class FragmentSurvey1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtClear;

  @NonNull
  public final TextView txtStart;

  @NonNull
  public final TextView txtUsername;

  private FragmentSurvey1Binding(@NonNull LinearLayout rootView, @NonNull TextView txtClear,
      @NonNull TextView txtStart, @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.txtClear = txtClear;
    this.txtStart = txtStart;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurvey1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurvey1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the result is the inflated root; the parent is used only to build layout
    // params.
    View root = inflater.inflate(R.layout.fragment_survey1, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurvey1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before each lookup, so a break leaves it at the absent view. If only
    // txt_username is missing, two lookups pass and the message names txt_username.
    missingId: {
      id = R.id.txtClear;
      TextView txtClear = ViewBindings.findChildViewById(rootView, id);
      if (txtClear == null) {
        break missingId;
      }

      id = R.id.txtStart;
      TextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      // The id is underscored while the field is camel-case txtUsername. The same id also appears
      // in the survey2 binding, but each lookup stays inside its own root.
      id = R.id.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new FragmentSurvey1Binding((LinearLayout) rootView, txtClear, txtStart, txtUsername);
    }
    // Converts the id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
