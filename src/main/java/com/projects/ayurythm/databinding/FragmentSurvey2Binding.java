/*
 * Binds the fragment_survey2 layout, whose LinearLayout root holds a LinearLayout, a RecyclerView
 * and a TextView, to typed fields. inflate creates the view tree and passes the root to bind. bind
 * looks up linearButton, recycle_notification and txt_username in order and wraps them in an
 * instance that does not change afterwards. A missing view ends bind with an exception rather than
 * a partial binding.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

/**
 * Each instance comes only from bind, so all three child fields are set and non-null.
 */
public final class FragmentSurvey2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found by id, separate from the LinearLayout root returned by getRoot.
   */
  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final RecyclerView recycleNotification;

  @NonNull
  public final TextView txtUsername;

  private FragmentSurvey2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearButton, @NonNull RecyclerView recycleNotification,
      @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.linearButton = linearButton;
    this.recycleNotification = recycleNotification;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurvey2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurvey2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the root itself; the parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.fragment_survey2, parent, false);
    // parent must not be null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurvey2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id tracks the lookup in progress, so a break reports the absent view. If
    // recycle_notification is missing, linearButton is found first, the second lookup breaks, and
    // the message names recycle_notification.
    missingId: {
      id = R.id.linearButton;
      LinearLayout linearButton = ViewBindings.findChildViewById(rootView, id);
      if (linearButton == null) {
        break missingId;
      }

      id = R.id.recycle_notification;
      RecyclerView recycleNotification = ViewBindings.findChildViewById(rootView, id);
      if (recycleNotification == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new FragmentSurvey2Binding((LinearLayout) rootView, linearButton, recycleNotification,
          txtUsername);
    }
    // getResourceName gives the id's package:type/entry name so the message points to the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
