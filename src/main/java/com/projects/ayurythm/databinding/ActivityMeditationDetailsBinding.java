/*
 * Wraps the activity_meditation_details layout, whose LinearLayout root must contain a FrameLayout
 * with id fl_meditation_detail_fragment_container. inflate builds the tree and hands its root to
 * bind; bind finds that FrameLayout and returns the binding, or throws when it is absent.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class ActivityMeditationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMeditationDetailFragmentContainer;

  private ActivityMeditationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMeditationDetailFragmentContainer) {
    this.rootView = rootView;
    this.flMeditationDetailFragmentContainer = flMeditationDetailFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeditationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent afterwards only when attachToParent is
   * true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityMeditationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_meditation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeditationDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With one required view there is a single way out of the block, so when the throw runs, id is
    // always fl_meditation_detail_fragment_container.
    missingId: {
      id = R.id.fl_meditation_detail_fragment_container;
      FrameLayout flMeditationDetailFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMeditationDetailFragmentContainer == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs after the FrameLayout is found, so a different root
      // type throws ClassCastException here.
      return new ActivityMeditationDetailsBinding((LinearLayout) rootView,
          flMeditationDetailFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
