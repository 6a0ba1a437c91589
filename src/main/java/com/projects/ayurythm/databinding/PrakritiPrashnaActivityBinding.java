/*
 * Binds the prakriti_prashna_activity layout, whose only bound view is its FrameLayout root,
 * exposed both through getRoot and as container. bind performs no child lookup, so it fails only
 * on a null view or a root of another type.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.projects.ayurythm.R;

import java.util.Objects;

public final class PrakritiPrashnaActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private PrakritiPrashnaActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrakritiPrashnaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrakritiPrashnaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attachment is done by addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.prakriti_prashna_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrakritiPrashnaActivityBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null rootView would yield a binding with null
    // fields; requireNonNull throws NullPointerException with the message rootView instead.
    Objects.requireNonNull(rootView, "rootView");

    FrameLayout container = (FrameLayout) rootView;

    return new PrakritiPrashnaActivityBinding((FrameLayout) rootView, container);
  }
}
