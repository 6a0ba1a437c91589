/*
 * Turns the fragment_survey3 layout into a typed holder for its views. Either inflate method
 * builds the view tree and passes it to bind, which looks up the button row, the list and the
 * username text by id and throws if any one is absent. A built instance keeps those three views
 * and the root in final fields, so the set never changes afterwards.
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

public final class FragmentSurvey3Binding implements ViewBinding {
  /**
   * Top of the view tree, returned by getRoot; bind casts to LinearLayout, so the layout's
   * outermost element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final RecyclerView recycleNotification;

  @NonNull
  public final TextView txtUsername;

  private FragmentSurvey3Binding(@NonNull LinearLayout rootView,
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
  public static FragmentSurvey3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-based layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurvey3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes layout params, and the addView below
    // does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_survey3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurvey3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view; if recycle_notification is absent, the message ends with a resource name such as
    // com.projects.ayurythm:id/recycle_notification.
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

      return new FragmentSurvey3Binding((LinearLayout) rootView, linearButton, recycleNotification,
          txtUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
