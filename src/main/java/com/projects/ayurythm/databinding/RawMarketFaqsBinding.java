/*
 * Binds the raw_market_faqs layout under a ConstraintLayout root. It exposes four children: an
 * expand image, a linearLong layout and two text views. Both inflate overloads end in bind. bind
 * checks the four ids in turn and either returns an instance with all of them non-null or throws
 * naming the first missing one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class RawMarketFaqsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final LinearLayout linearLong;

  @NonNull
  public final TextView txtLong;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that instances arise only from bind with all four children checked.
   */
  private RawMarketFaqsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgExpand,
      @NonNull LinearLayout linearLong, @NonNull TextView txtLong, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgExpand = imgExpand;
    this.linearLong = linearLong;
    this.txtLong = txtLong;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawMarketFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawMarketFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView below; attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.raw_market_faqs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawMarketFaqsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The order is imgExpand, linearLong, txtLong, txtTitle; a layout lacking linearLong and
    // txtTitle reports linearLong, and the later ids are never searched.
    missingId: {
      id = R.id.imgExpand;
      ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.linearLong;
      LinearLayout linearLong = ViewBindings.findChildViewById(rootView, id);
      if (linearLong == null) {
        break missingId;
      }

      id = R.id.txtLong;
      TextView txtLong = ViewBindings.findChildViewById(rootView, id);
      if (txtLong == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // class.
      return new RawMarketFaqsBinding((ConstraintLayout) rootView, imgExpand, linearLong, txtLong,
          txtTitle);
    }
    // id still holds the value set just before the failed lookup, which is why each lookup assigns
    // it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
