/*
 * Binds the fragment_history_oxygen layout to a typed holder whose ScrollView root and eleven view
 * fields are fixed at construction. The layout is arranged like fragment_history, but with an
 * MPAndroidChart LineChart in place of the bar chart. The inflate overloads build the tree and
 * defer to bind, which looks the children up by id in declaration order. bind aborts with
 * NullPointerException naming the first missing view, so a holder is only returned complete.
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

public final class FragmentHistoryOxygenBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Code that configures this chart must use the LineChart API, even though the other fields
   * mirror FragmentHistoryBinding one for one.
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
   * Several TextView parameters sit side by side, so swapping two arguments in bind's return
   * statement would still compile and silently bind the wrong views.
   */
  private FragmentHistoryOxygenBinding(@NonNull ScrollView rootView, @NonNull LineChart chart1,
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
   * With no parent, the ScrollView root's layout_ attributes are not turned into layout params,
   * and the root is left detached.
   */
  @NonNull
  public static FragmentHistoryOxygenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is the layout's own ScrollView
    // root, which bind casts. Attaching is done separately so the binding never wraps the parent.
    View root = inflater.inflate(R.layout.fragment_history_oxygen, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent, because parent is dereferenced here.
      parent.addView(root);
    }
    // From here on the path is the same as calling bind directly on an existing view.
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryOxygenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The label turns each null check into a jump past the return while keeping id set to the id
    // just tried.
    missingId: {
      id = R.id.chart1;
      // Binding the bar-chart layout through this class would find a BarChart under chart1. That
      // fails with ClassCastException at this assignment, not with the missing-view error.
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

      return new FragmentHistoryOxygenBinding((ScrollView) rootView, chart1, imgNext, imgPrevious,
          linearNoData, progressBarYogas, txtDateInfo, txtDay, txtMonth, txtWeek, txtYear,
          txtYearInfo);
    }
    // getResourceName turns the int id back into its package:id/name form, so a missing
    // imgPrevious gives a message ending in :id/imgPrevious.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
