/*
 * Binds the fragment_history layout to one object with a final field per view. The layout has a
 * ScrollView root holding an MPAndroidChart BarChart, previous and next image buttons, a no-data
 * panel, a progress bar and day, week, month and year text views. Both inflate overloads build the
 * tree and hand it to bind. bind resolves the eleven children by id in a fixed order and throws
 * NullPointerException naming the first one it cannot find, so an instance exists only when every
 * child was found.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.projects.ayurythm.R;

public final class FragmentHistoryBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot returns that type and bind casts the passed view to it; a
   * root of any other class throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed BarChart here, while FragmentHistoryOxygenBinding declares a LineChart under the same
   * R.id.chart1. The id constant is shared across layouts, so the view type is decided per layout
   * by this field's declaration.
   */
  @NonNull
  public final BarChart chart1;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final LinearLayout linearNoData;

  @NonNull
  public final ProgressBar progressBarYogas;

  @NonNull
  public final TextView txtDateInfo;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtWeek;

  @NonNull
  public final TextView txtYear;

  @NonNull
  public final TextView txtYearInfo;

  /**
   * Called only from bind after all eleven lookups succeeded; it stores the references and does no
   * inflation or lookup of its own.
   */
  private FragmentHistoryBinding(@NonNull ScrollView rootView, @NonNull BarChart chart1,
      @NonNull ImageView imgNext, @NonNull ImageView imgPrevious,
      @NonNull LinearLayout linearNoData, @NonNull ProgressBar progressBarYogas,
      @NonNull TextView txtDateInfo, @NonNull TextView txtDay, @NonNull TextView txtMonth,
      @NonNull TextView txtWeek, @NonNull TextView txtYear, @NonNull TextView txtYearInfo) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.imgNext = imgNext;
    this.imgPrevious = imgPrevious;
    this.linearNoData = linearNoData;
    this.progressBarYogas = progressBarYogas;
    this.txtDateInfo = txtDateInfo;
    this.txtDay = txtDay;
    this.txtMonth = txtMonth;
    this.txtWeek = txtWeek;
    this.txtYear = txtYear;
    this.txtYearInfo = txtYearInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the returned root is detached and the caller must
   * place getRoot() in a hierarchy.
   */
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Passing false keeps inflate returning the
    // ScrollView itself rather than the parent, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      // A true attachToParent combined with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A lookup that returns null leaves the block early. The code after the block runs only on
    // that path, since the block otherwise ends in return.
    missingId: {
      // If both chart1 and imgNext were missing, the error names only chart1, because the search
      // stops at the first failure.
      id = R.id.chart1;
      BarChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgPrevious;
      ImageView imgPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevious == null) {
        break missingId;
      }

      id = R.id.linearNoData;
      LinearLayout linearNoData = ViewBindings.findChildViewById(rootView, id);
      if (linearNoData == null) {
        break missingId;
      }

      id = R.id.progressBarYogas;
      ProgressBar progressBarYogas = ViewBindings.findChildViewById(rootView, id);
      if (progressBarYogas == null) {
        break missingId;
      }

      id = R.id.txtDateInfo;
      TextView txtDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDateInfo == null) {
        break missingId;
      }

      id = R.id.txtDay;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtWeek;
      TextView txtWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtWeek == null) {
        break missingId;
      }

      id = R.id.txtYear;
      TextView txtYear = ViewBindings.findChildViewById(rootView, id);
      if (txtYear == null) {
        break missingId;
      }

      id = R.id.txtYearInfo;
      TextView txtYearInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtYearInfo == null) {
        break missingId;
      }

      return new FragmentHistoryBinding((ScrollView) rootView, chart1, imgNext, imgPrevious,
          linearNoData, progressBarYogas, txtDateInfo, txtDay, txtMonth, txtWeek, txtYear,
          txtYearInfo);
    }
    // Example: for a tree without txtYearInfo, the first ten checks pass and id is left at
    // R.id.txtYearInfo, so the message ends in :id/txtYearInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
