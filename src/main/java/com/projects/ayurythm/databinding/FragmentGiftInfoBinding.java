/*
 * Binds the fragment_gift_info layout, a LinearLayout root holding a close ImageView and a message
 * TextView, to typed fields, with both inflate overloads ending in bind.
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

public final class FragmentGiftInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final TextView txtMsg;

  private FragmentGiftInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout linearTop, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.linearTop = linearTop;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the inflated root, which must be a
    // LinearLayout for the casts in bind. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gift_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // linearTop is not looked up but taken as the root itself, so linearTop, rootView and
      // getRoot() are the same LinearLayout object. If the root has another class, the
      // ClassCastException is raised here, before txtMsg is searched.
      LinearLayout linearTop = (LinearLayout) rootView;

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      return new FragmentGiftInfoBinding((LinearLayout) rootView, imgClose, linearTop, txtMsg);
    }
    // Only imgClose and txtMsg can reach this point. A missing txtMsg yields a message ending in
    // :id/txtMsg, because taking linearTop left id unchanged and the txtMsg lookup then set it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
