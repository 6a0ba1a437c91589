/*
 * Binds the raw_exp_trainer_list layout. Its LinearLayout root doubles as linearList and contains
 * an image and a trainer-name text view. Both inflate methods end in bind. bind finds img_thumb
 * and txt_trainer_name below the root and takes linearList from the root by a cast. A missing
 * descendant aborts with a NullPointerException carrying its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class RawExpTrainerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final LinearLayout linearList;

  @NonNull
  public final TextView txtTrainerName;

  /**
   * bind passes the same view as rootView and linearList.
   */
  private RawExpTrainerListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgThumb,
      @NonNull LinearLayout linearList, @NonNull TextView txtTrainerName) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.linearList = linearList;
    this.txtTrainerName = txtTrainerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawExpTrainerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawExpTrainerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than parent depends on attach being false here.
    // Attachment is done afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.raw_exp_trainer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawExpTrainerListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.img_thumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById only inspects descendants. This step
      // cannot take the break, so only the two looked-up ids can appear in the error.
      LinearLayout linearList = (LinearLayout) rootView;

      id = R.id.txt_trainer_name;
      TextView txtTrainerName = ViewBindings.findChildViewById(rootView, id);
      if (txtTrainerName == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, as the earlier cast already did.
      return new RawExpTrainerListBinding((LinearLayout) rootView, imgThumb, linearList,
          txtTrainerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
