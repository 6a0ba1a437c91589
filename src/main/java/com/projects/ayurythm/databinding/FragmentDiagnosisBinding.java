/*
 * Binds the views of the fragment_diagnosis layout to typed final fields. inflate loads the layout
 * without attaching it, optionally adds it to a parent, then hands the root to bind. bind looks up
 * each required child by id and either builds the binding or throws, naming the first id it could
 * not find. The root LinearLayout is held privately and returned by getRoot, and the same root
 * object is also exposed as linearLayout2. The constructor is private, so instances come only from
 * inflate or bind and never change afterwards.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class FragmentDiagnosisBinding implements ViewBinding {
  /**
   * Holds the root of the inflated layout. bind casts the passed view to LinearLayout, so a layout
   * whose top element is another type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewPrakritiIdealYou;

  @NonNull
  public final CardView cardViewPrashnaIdealYou;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayoutPrakriti;

  @NonNull
  public final LinearLayout linearLayoutPrakritiIdeaYou;

  @NonNull
  public final LinearLayout linearLayoutPrakritiIdealYou;

  @NonNull
  public final LinearLayout linearLayoutVikriti;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final TextView textViewPrakritiIdealYou;

  @NonNull
  public final TextView textViewVikritiCurrentYou;

  private FragmentDiagnosisBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewPrakritiIdealYou, @NonNull CardView cardViewPrashnaIdealYou,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayoutPrakriti,
      @NonNull LinearLayout linearLayoutPrakritiIdeaYou,
      @NonNull LinearLayout linearLayoutPrakritiIdealYou,
      @NonNull LinearLayout linearLayoutVikriti, @NonNull TextView textViewHeading,
      @NonNull TextView textViewPrakritiIdealYou, @NonNull TextView textViewVikritiCurrentYou) {
    this.rootView = rootView;
    this.cardViewPrakritiIdealYou = cardViewPrakritiIdealYou;
    this.cardViewPrashnaIdealYou = cardViewPrashnaIdealYou;
    this.linearLayout2 = linearLayout2;
    this.linearLayoutPrakriti = linearLayoutPrakriti;
    this.linearLayoutPrakritiIdeaYou = linearLayoutPrakritiIdeaYou;
    this.linearLayoutPrakritiIdealYou = linearLayoutPrakritiIdealYou;
    this.linearLayoutVikriti = linearLayoutVikriti;
    this.textViewHeading = textViewHeading;
    this.textViewPrakritiIdealYou = textViewPrakritiIdealYou;
    this.textViewVikritiCurrentYou = textViewVikritiCurrentYou;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root gets no layout params
   * derived from a container and is not attached anywhere.
   */
  @NonNull
  public static FragmentDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false. Passing parent still lets the
    // inflater build layout params that match the parent's type. Attaching is done separately
    // below, so the returned view is the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_diagnosis, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiagnosisBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below, with id still
    // holding the id that failed; only a full set of non-null views reaches the return. If several
    // views are absent, the first one in this order is reported. For example, with both card views
    // missing, only cardViewPrakritiIdealYou is named.
    missingId: {
      id = R.id.cardViewPrakritiIdealYou;
      CardView cardViewPrakritiIdealYou = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPrakritiIdealYou == null) {
        break missingId;
      }

      id = R.id.cardViewPrashnaIdealYou;
      CardView cardViewPrashnaIdealYou = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPrashnaIdealYou == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a LinearLayout therefore
      // raises ClassCastException here rather than a missing-view error for the later ids.
      LinearLayout linearLayout2 = (LinearLayout) rootView;

      id = R.id.linearLayoutPrakriti;
      LinearLayout linearLayoutPrakriti = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPrakriti == null) {
        break missingId;
      }

      id = R.id.linearLayoutPrakritiIdeaYou;
      LinearLayout linearLayoutPrakritiIdeaYou = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPrakritiIdeaYou == null) {
        break missingId;
      }

      id = R.id.linearLayoutPrakritiIdealYou;
      LinearLayout linearLayoutPrakritiIdealYou = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPrakritiIdealYou == null) {
        break missingId;
      }

      id = R.id.linearLayoutVikriti;
      LinearLayout linearLayoutVikriti = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVikriti == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.textViewPrakritiIdealYou;
      TextView textViewPrakritiIdealYou = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrakritiIdealYou == null) {
        break missingId;
      }

      id = R.id.textViewVikritiCurrentYou;
      TextView textViewVikritiCurrentYou = ViewBindings.findChildViewById(rootView, id);
      if (textViewVikritiCurrentYou == null) {
        break missingId;
      }

      return new FragmentDiagnosisBinding((LinearLayout) rootView, cardViewPrakritiIdealYou,
          cardViewPrashnaIdealYou, linearLayout2, linearLayoutPrakriti, linearLayoutPrakritiIdeaYou,
          linearLayoutPrakritiIdealYou, linearLayoutVikriti, textViewHeading,
          textViewPrakritiIdealYou, textViewVikritiCurrentYou);
    }
    // getResourceName turns the integer id into its full resource name (package, type and entry)
    // for the message. This line is reached only after a break, so id is always assigned by then.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
