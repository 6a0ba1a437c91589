/*
 * Binds a single row made of an add icon and a title under a LinearLayout root. inflate builds the
 * row from the layout resource and passes it to bind, which requires both children before it
 * returns an instance.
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

/**
 * Both children are final and are fixed at construction by bind, the only caller of the private
 * constructor.
 */
public final class RawBottomSheetPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final TextView txtTitle;

  private RawBottomSheetPlaylistBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAdd,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawBottomSheetPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches the row to parent only when asked. A null parent with attachToParent true throws
   * NullPointerException at addView.
   */
  @NonNull
  public static RawBottomSheetPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_bottom_sheet_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawBottomSheetPlaylistBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search
    // and its id is reported.
    int id;
    // imgAdd is checked first, so when both children are missing the error names imgAdd.
    missingId: {
      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the supplied tree is not a LinearLayout.
      return new RawBottomSheetPlaylistBinding((LinearLayout) rootView, imgAdd, txtTitle);
    }
    // id still holds whichever of the two ids was being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
