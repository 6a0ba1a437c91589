/*
 * Binds the fragment_survey5 layout, which adds a time-picker text, a spinner of times and a
 * clear-reminder text to the button row, list and username text of the other surveys. inflate
 * produces the tree and bind collects all six child views by id, throwing on the first absent one.
 * The root, a LinearLayout, and the six views live in final fields once construction succeeds.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class FragmentSurvey5Binding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to LinearLayout, so any other root type fails
   * with a cast error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TxtTimePicker;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final RecyclerView recycleNotification;

  @NonNull
  public final Spinner spTimes;

  @NonNull
  public final TextView txtClearReminder;

  @NonNull
  public final TextView txtUsername;

  private FragmentSurvey5Binding(@NonNull LinearLayout rootView, @NonNull TextView TxtTimePicker,
      @NonNull LinearLayout linearButton, @NonNull RecyclerView recycleNotification,
      @NonNull Spinner spTimes, @NonNull TextView txtClearReminder, @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.TxtTimePicker = TxtTimePicker;
    this.linearButton = linearButton;
    this.recycleNotification = recycleNotification;
    this.spTimes = spTimes;
    this.txtClearReminder = txtClearReminder;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurvey5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurvey5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be built; when attachToParent is true the view is
    // added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_survey5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurvey5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order starting with TxtTimePicker, and id is updated before each one,
    // so the error names the earliest missing view; if spTimes and txt_clear_reminder are both
    // absent, only spTimes is reported.
    missingId: {
      id = R.id.TxtTimePicker;
      TextView TxtTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (TxtTimePicker == null) {
        break missingId;
      }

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

      id = R.id.spTimes;
      Spinner spTimes = ViewBindings.findChildViewById(rootView, id);
      if (spTimes == null) {
        break missingId;
      }

      id = R.id.txt_clear_reminder;
      TextView txtClearReminder = ViewBindings.findChildViewById(rootView, id);
      if (txtClearReminder == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views, which is what lets every field be
      // non-null.
      return new FragmentSurvey5Binding((LinearLayout) rootView, TxtTimePicker, linearButton,
          recycleNotification, spTimes, txtClearReminder, txtUsername);
    }
    // Converts the stored id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
