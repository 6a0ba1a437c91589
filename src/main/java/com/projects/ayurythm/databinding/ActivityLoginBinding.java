/*
 * Wraps the login layout so callers reach its fragment container through a typed field. Either
 * inflate overload inflates the layout and passes the root to bind. bind checks the one required
 * child and builds the instance, and it can also be called directly on a root that was inflated
 * elsewhere.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is never null on a returned instance, because bind throws before construction if
   * the view is absent.
   */
  @NonNull
  public final RelativeLayout rlLoginActivityFragmentContainer;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLoginActivityFragmentContainer) {
    this.rootView = rootView;
    this.rlLoginActivityFragmentContainer = rlLoginActivityFragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can size the root with the parent's layout params.
    // Attaching happens separately below, so calling with attachToParent true and a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it searched for, so
    // the code after the block can name the missing view.
    missingId: {
      id = R.id.rl_login_activity_fragment_container;
      RelativeLayout rlLoginActivityFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginActivityFragmentContainer == null) {
        break missingId;
      }

      // If the layout's top view is not a RelativeLayout, this cast throws ClassCastException
      // instead of producing the missing-view message.
      return new ActivityLoginBinding((RelativeLayout) rootView, rlLoginActivityFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
