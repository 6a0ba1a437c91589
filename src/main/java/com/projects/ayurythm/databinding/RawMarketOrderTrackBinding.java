/*
 * Wraps the raw_market_order_track layout. inflate builds the view tree and bind finds the
 * TimelineView from the timelineview library plus the txtShort and txtTitle text views, storing
 * all three with the LinearLayout root in final fields. The first missing child stops binding with
 * a NullPointerException that names its ID.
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

import com.github.vipulasri.timelineview.TimelineView;
import com.projects.ayurythm.R;

public final class RawMarketOrderTrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The TimelineView widget found under the root by R.id.timeline.
   */
  @NonNull
  public final TimelineView timeline;

  @NonNull
  public final TextView txtShort;

  @NonNull
  public final TextView txtTitle;

  private RawMarketOrderTrackBinding(@NonNull LinearLayout rootView, @NonNull TimelineView timeline,
      @NonNull TextView txtShort, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.timeline = timeline;
    this.txtShort = txtShort;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawMarketOrderTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawMarketOrderTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only for layout parameters; attaching happens by
    // addView, so it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.raw_market_order_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawMarketOrderTrackBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups is timeline, txtShort, txtTitle; because id is set before each one, a
    // missing txtShort leaves id at R.id.txtShort and txtTitle is never searched.
    missingId: {
      id = R.id.timeline;
      TimelineView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.txtShort;
      TextView txtShort = ViewBindings.findChildViewById(rootView, id);
      if (txtShort == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All three children were found; the root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new RawMarketOrderTrackBinding((LinearLayout) rootView, timeline, txtShort, txtTitle);
    }
    // getResourceName gives the package:type/entry form of the last ID tried, which is the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
