/*
 * Gives typed access to the three RelativeLayout children of the fragment_certificates layout,
 * found by the titleNiramaya, titledrVaidya and titlesvyasa ids, under a LinearLayout root.
 * inflate builds the tree and passes it to bind, and bind either returns an instance with all
 * three fields set or throws naming the first id it could not find.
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

public final class FragmentCertificatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout titleNiramaya;

  @NonNull
  public final RelativeLayout titledrVaidya;

  @NonNull
  public final RelativeLayout titlesvyasa;

  /**
   * Private; only bind calls it, once all three views are found.
   */
  private FragmentCertificatesBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout titleNiramaya, @NonNull RelativeLayout titledrVaidya,
      @NonNull RelativeLayout titlesvyasa) {
    this.rootView = rootView;
    this.titleNiramaya = titleNiramaya;
    this.titledrVaidya = titledrVaidya;
    this.titlesvyasa = titlesvyasa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when attachToParent is true, which therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_certificates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificatesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run titleNiramaya, titledrVaidya, titlesvyasa; the first null breaks here with id
    // left at that view, so a layout lacking the last two reports only titledrVaidya.
    missingId: {
      id = R.id.titleNiramaya;
      RelativeLayout titleNiramaya = ViewBindings.findChildViewById(rootView, id);
      if (titleNiramaya == null) {
        break missingId;
      }

      id = R.id.titledrVaidya;
      RelativeLayout titledrVaidya = ViewBindings.findChildViewById(rootView, id);
      if (titledrVaidya == null) {
        break missingId;
      }

      id = R.id.titlesvyasa;
      RelativeLayout titlesvyasa = ViewBindings.findChildViewById(rootView, id);
      if (titlesvyasa == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentCertificatesBinding((LinearLayout) rootView, titleNiramaya, titledrVaidya,
          titlesvyasa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
