/*
 * Binds the nav_header_main layout: a RelativeLayout root with a CircleImageView profile picture
 * plus email and name text views. Construction always passes through bind, which resolves the
 * three children in sequence and throws before the private constructor if any is absent, so every
 * public field holds a view once a binding exists.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgUserProfile;

  @NonNull
  public final TextView txtUserEmail;

  @NonNull
  public final TextView txtUserName;

  private NavHeaderMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgUserProfile, @NonNull TextView txtUserEmail,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.imgUserProfile = imgUserProfile;
    this.txtUserEmail = txtUserEmail;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; only the attachToParent branch adds the root to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in place for the error message.
    int id;
    // Lookups go imgUserProfile, txtUserEmail, txtUserName; for example, with only txtUserName
    // absent, id ends as R.id.txtUserName and getResourceName yields a package:id/txtUserName
    // string for the message.
    missingId: {
      id = R.id.imgUserProfile;
      CircleImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.txtUserEmail;
      TextView txtUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtUserEmail == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new NavHeaderMainBinding((RelativeLayout) rootView, imgUserProfile, txtUserEmail,
          txtUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
