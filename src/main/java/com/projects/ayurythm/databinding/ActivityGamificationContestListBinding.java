/*
 * Gives typed access to the views of the activity_gamification_contest_list layout, including the
 * RecyclerView that holds the contest entries. Both inflate overloads build the tree from that
 * layout and pass its root to bind. bind resolves four children by id and returns a holder whose
 * fields never change. If a child is absent, bind stops at the first one and throws with that id's
 * resource name.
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

public final class ActivityGamificationContestListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  /**
   * Bound only as a view. No adapter or layout manager is set here, so the caller must attach them
   * before the list shows anything.
   */
  @NonNull
  public final RecyclerView recycleContest;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final TextView txtSeeds;

  private ActivityGamificationContestListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewClose, @NonNull RecyclerView recycleContest,
      @NonNull TextView textViewHeading, @NonNull TextView txtSeeds) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.recycleContest = recycleContest;
    this.textViewHeading = textViewHeading;
    this.txtSeeds = txtSeeds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGamificationContestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamificationContestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so it always returns the layout's root. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_gamification_contest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. For example, if recycleContest is absent, id is
   * R.id.recycleContest at the break, textViewHeading and txtSeeds are skipped, and the message
   * ends with id/recycleContest.
   */
  @NonNull
  public static ActivityGamificationContestListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.recycleContest;
      RecyclerView recycleContest = ViewBindings.findChildViewById(rootView, id);
      if (recycleContest == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.txtSeeds;
      TextView txtSeeds = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeds == null) {
        break missingId;
      }

      // The root must be a LinearLayout, since the cast here runs only once every child was found.
      return new ActivityGamificationContestListBinding((LinearLayout) rootView, imageViewClose,
          recycleContest, textViewHeading, txtSeeds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
