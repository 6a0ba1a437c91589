/*
 * Binds the sweet streak info layout, a LinearLayout holding three text views, to final typed
 * fields. Inflating goes through bind, which resolves the three ids in order. It either builds the
 * instance or throws a NullPointerException naming the first id that is missing.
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

import com.projects.ayurythm.R;

public final class SweetStreakInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDiscription;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtTitle;

  private SweetStreakInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDiscription,
      @NonNull TextView txtDone, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtDiscription = txtDiscription;
    this.txtDone = txtDone;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SweetStreakInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root stands alone
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SweetStreakInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sweet_streak_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SweetStreakInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one is missing:
      // with txtDiscription and txtTitle both absent, txtDiscription is reported.
      id = R.id.txtDiscription;
      TextView txtDiscription = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscription == null) {
        break missingId;
      }

      id = R.id.txtDone;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast only here; a root that is not a LinearLayout throws ClassCastException
      // even though all three children were found.
      return new SweetStreakInfoBinding((LinearLayout) rootView, txtDiscription, txtDone, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
