/*
 * Binds the fragment_ayuseeds_history layout, a ScrollView root holding one RecyclerView, so that
 * callers can reach the list as rvTopYogas. inflate creates the tree, and bind verifies the single
 * child, throwing if it is absent.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class FragmentAyuseedsHistoryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The only bound child; bind will not construct the binding without it.
   */
  @NonNull
  public final RecyclerView rvTopYogas;

  private FragmentAyuseedsHistoryBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView rvTopYogas) {
    this.rootView = rootView;
    this.rvTopYogas = rvTopYogas;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAyuseedsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAyuseedsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root; addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.fragment_ayuseeds_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAyuseedsHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID; a missing required view breaks out to the error below.
    int id;
    // With a single lookup, id can only be R.id.rv_top_yogas when the block is left by break.
    missingId: {
      id = R.id.rv_top_yogas;
      RecyclerView rvTopYogas = ViewBindings.findChildViewById(rootView, id);
      if (rvTopYogas == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView.
      return new FragmentAyuseedsHistoryBinding((ScrollView) rootView, rvTopYogas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
