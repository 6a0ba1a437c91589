/*
 * Maps the fragment_survey4 layout to typed fields for its button row, list and username text.
 * inflate creates the tree and delegates to bind, which resolves each view by id, in a fixed
 * order, and fails on the first one it cannot find. Callers read the public fields directly and
 * use getRoot as the fragment's content view.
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

public final class FragmentSurvey4Binding implements ViewBinding {
  /**
   * Held only to be handed back by getRoot; bind requires it to be a LinearLayout through its
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final RecyclerView recycleNotification;

  @NonNull
  public final TextView txtUsername;

  private FragmentSurvey4Binding(@NonNull LinearLayout rootView,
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
  public static FragmentSurvey4Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurvey4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by hand below; a null parent with
    // attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.fragment_survey4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurvey4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor and reaches the error path with id still
    // set to the failed lookup; if linearButton is missing, that id is the one reported, even when
    // later views are missing too.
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

      return new FragmentSurvey4Binding((LinearLayout) rootView, linearButton, recycleNotification,
          txtUsername);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
