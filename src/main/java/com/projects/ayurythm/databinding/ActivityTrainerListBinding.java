/*
 * Connects the trainer list layout to typed references: a close image, a heading text and a
 * RecyclerView under a LinearLayout root. inflate produces the root and hands it to bind, which
 * checks the three ids in order. It either returns a complete holder or throws an exception naming
 * the first id it could not find.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

/**
 * A view binding class for the layout file {@code activity_trainer_list.xml}.
 */
@SuppressWarnings("unused")
public final class ActivityTrainerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  /**
   * This field holds a reference only. The caller still has to set an adapter and a layout manager
   * before any rows appear.
   */
  @NonNull
  public final RecyclerView recycleCuratedLists;

  @NonNull
  public final TextView textViewHeading;

  private ActivityTrainerListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewClose, @NonNull RecyclerView recycleCuratedLists,
      @NonNull TextView textViewHeading) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.recycleCuratedLists = recycleCuratedLists;
    this.textViewHeading = textViewHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root rather than the parent, which is what bind
    // needs. The parent contributes only layout params.
    View root = inflater.inflate(R.layout.activity_trainer_list, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainerListBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      // Checks run in the order close, list, heading, and the first failure skips the rest.
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.recycle_Curated_lists;
      // The generic lookup is type-checked at this assignment, so a non-RecyclerView with this id
      // throws ClassCastException.
      RecyclerView recycleCuratedLists = ViewBindings.findChildViewById(rootView, id);
      if (recycleCuratedLists == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      return new ActivityTrainerListBinding((LinearLayout) rootView, imageViewClose,
          recycleCuratedLists, textViewHeading);
    }
    // Example: if the heading is absent, id holds R.id.textViewHeading and the message ends with
    // id/textViewHeading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
