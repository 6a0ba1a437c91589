/*
 * Gives typed access to the tracker layout, whose root is a ScrollView holding a line chart from
 * the charting library, previous and next arrows, a no-data panel, a progress bar and seven text
 * views. inflate creates the tree and passes its root to bind, which finds all eleven views by id
 * in a fixed order. If any one is absent, bind stops at that view and throws with its resource
 * name; otherwise the constructor stores every view in a final field. Callers then reach the chart
 * and texts through these fields and use getRoot as the fragment's content.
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

import com.github.mikephil.charting.charts.LineChart;
import com.projects.ayurythm.R;

public final class FragmentSuryathonTrackerBinding implements ViewBinding {
  /**
   * Outermost view of the layout, exposed through getRoot as a ScrollView; bind depends on the
   * layout's root being that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Line chart view from the charting library imported above; bind finds it by the chart1 id like
   * any other view.
   */
  @NonNull
  public final LineChart chart1;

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
   * Private so instances come only from bind, after every view has been found.
   */
  private FragmentSuryathonTrackerBinding(@NonNull ScrollView rootView, @NonNull LineChart chart1,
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

  @NonNull
  public static FragmentSuryathonTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuryathonTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; attaching happens by the explicit addView, and parent
    // is passed only so layout params can be created, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_suryathon_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuryathonTrackerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its id, so leaving the block early hands the failed id to the
    // error path. For example, if chart1 and imgNext exist but imgPrevious does not, id is
    // R.id.imgPrevious when the break runs, and later views such as txtDay are never searched.
    missingId: {
      id = R.id.chart1;
      LineChart chart1 = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all eleven lookups succeed; the cast fails if the root passed in is not
      // a ScrollView.
      return new FragmentSuryathonTrackerBinding((ScrollView) rootView, chart1, imgNext, imgPrevious,
          linearNoData, progressBarYogas, txtDateInfo, txtDay, txtMonth, txtWeek, txtYear,
          txtYearInfo);
    }
    // getResourceName gives the package:type/entry form of the id, which makes the exception say
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
