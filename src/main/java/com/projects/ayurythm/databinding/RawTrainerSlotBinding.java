/*
 * Inflates or wraps the R.layout.raw_trainer_slot view tree and exposes the LinearLayout root plus
 * the TextView found under txt_time_slot. Both inflate overloads pass the new root to bind, which
 * fails with a NullPointerException naming the id if that TextView is absent.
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

public final class RawTrainerSlotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtTimeSlot;

  private RawTrainerSlotBinding(@NonNull LinearLayout rootView, @NonNull TextView txtTimeSlot) {
    this.rootView = rootView;
    this.txtTimeSlot = txtTimeSlot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawTrainerSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawTrainerSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching is done by addView below. So
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.raw_trainer_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawTrainerSlotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txt_time_slot;
      TextView txtTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeSlot == null) {
        break missingId;
      }

      return new RawTrainerSlotBinding((LinearLayout) rootView, txtTimeSlot);
    }
    // Only reached when txt_time_slot was not found; the id is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
