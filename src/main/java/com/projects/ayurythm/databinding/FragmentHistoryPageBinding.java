/*
 * Holds typed references to the views of the fragment_history_page layout so callers need no id
 * lookups of their own. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up five RelativeLayout children by id in a fixed order and stops at the first one
 * that is absent, throwing with that id's resource name. Only when all five are found does it call
 * the private constructor.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class FragmentHistoryPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout titleOxygen;

  @NonNull
  public final RelativeLayout titlePrakriti;

  @NonNull
  public final RelativeLayout titleReport;

  @NonNull
  public final RelativeLayout titleSuryathon;

  @NonNull
  public final RelativeLayout titleVariation;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private FragmentHistoryPageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout titleOxygen, @NonNull RelativeLayout titlePrakriti,
      @NonNull RelativeLayout titleReport, @NonNull RelativeLayout titleSuryathon,
      @NonNull RelativeLayout titleVariation) {
    this.rootView = rootView;
    this.titleOxygen = titleOxygen;
    this.titlePrakriti = titlePrakriti;
    this.titleReport = titleReport;
    this.titleSuryathon = titleSuryathon;
    this.titleVariation = titleVariation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is left detached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that bind works on the layout's own root. When attachToParent is
    // true the root is added to parent afterwards, and until then parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_history_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryPageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path; id always holds the
    // last id tried, so the message names exactly the view that was missing.
    missingId: {
      id = R.id.titleOxygen;
      RelativeLayout titleOxygen = ViewBindings.findChildViewById(rootView, id);
      if (titleOxygen == null) {
        break missingId;
      }

      id = R.id.titlePrakriti;
      RelativeLayout titlePrakriti = ViewBindings.findChildViewById(rootView, id);
      if (titlePrakriti == null) {
        break missingId;
      }

      id = R.id.titleReport;
      RelativeLayout titleReport = ViewBindings.findChildViewById(rootView, id);
      if (titleReport == null) {
        break missingId;
      }

      id = R.id.titleSuryathon;
      RelativeLayout titleSuryathon = ViewBindings.findChildViewById(rootView, id);
      if (titleSuryathon == null) {
        break missingId;
      }

      id = R.id.titleVariation;
      RelativeLayout titleVariation = ViewBindings.findChildViewById(rootView, id);
      if (titleVariation == null) {
        break missingId;
      }

      return new FragmentHistoryPageBinding((LinearLayout) rootView, titleOxygen, titlePrakriti,
          titleReport, titleSuryathon, titleVariation);
    }
    // For example, if titleReport is absent, the block exits after the third lookup with id equal
    // to R.id.titleReport, and the message ends with its full resource name, such as
    // package:id/titleReport.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
