/*
 * Wraps the inflated raw_subscribe_point layout, whose root is a ConstraintLayout rather than a
 * LinearLayout, and exposes that root along with one TextView. getRoot returns the narrower
 * ConstraintLayout type. The inflate overloads build the tree and pass it to bind, which checks
 * for the txt_subscribe_point child and throws with its name if it is absent.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class RawSubscribePointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because the root is exposed under this name as well.
   */
  @NonNull
  public final ConstraintLayout constraintViewLayoutMain;

  @NonNull
  public final TextView txtSubscribePoint;

  private RawSubscribePointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintViewLayoutMain, @NonNull TextView txtSubscribePoint) {
    this.rootView = rootView;
    this.constraintViewLayoutMain = constraintViewLayoutMain;
    this.txtSubscribePoint = txtSubscribePoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawSubscribePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawSubscribePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is the layout root that bind casts; attaching by hand
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.raw_subscribe_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawSubscribePointBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // A root of any other type fails this cast with ClassCastException before any child lookup.
      ConstraintLayout constraintViewLayoutMain = (ConstraintLayout) rootView;

      id = R.id.txt_subscribe_point;
      TextView txtSubscribePoint = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscribePoint == null) {
        break missingId;
      }

      return new RawSubscribePointBinding((ConstraintLayout) rootView, constraintViewLayoutMain,
          txtSubscribePoint);
    }
    // Only reached through the break, so id is R.id.txt_subscribe_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
