/*
 * Binds the food_herbs_activity layout: a LinearLayout root holding a FrameLayout named container,
 * a close image and two TextViews. Both inflate overloads inflate the layout and pass it to bind,
 * which checks the four ids in order and builds the object only when all are present. A missing
 * view ends in a NullPointerException naming the first id that was not found.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class FoodHerbsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the FrameLayout itself is bound; views added into it later are not reachable through this
   * object.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtName;

  private FoodHerbsActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView imageViewClose, @NonNull TextView txtDone, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.container = container;
    this.imageViewClose = imageViewClose;
    this.txtDone = txtDone;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodHerbsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodHerbsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent is passed only so layout params can be
    // built for the root.
    View root = inflater.inflate(R.layout.food_herbs_activity, parent, false);
    // A null parent with attachToParent true fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodHerbsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order is container, imageViewClose, txtDone, txtName; with both txtDone and txtName
      // missing, only txtDone is reported.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.txtDone;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws ClassCastException once all
      // four children were found.
      return new FoodHerbsActivityBinding((LinearLayout) rootView, container, imageViewClose,
          txtDone, txtName);
    }
    // Converts the failing int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
