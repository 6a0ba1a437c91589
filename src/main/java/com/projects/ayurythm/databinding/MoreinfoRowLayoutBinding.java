/*
 * Binds one row of the moreinfo_row_layout layout: a RelativeLayout root that doubles as the item
 * container, an image and a title. Both inflate overloads finish in bind, which finds the two
 * children by id and reuses the root for the container before calling the private constructor.
 * Because the container and the root are the same object, getRoot and rlMoreItemContainer return
 * one view.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class MoreinfoRowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView moreInfoImage;

  @NonNull
  public final RelativeLayout rlMoreItemContainer;

  @NonNull
  public final TextView title;

  private MoreinfoRowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView moreInfoImage, @NonNull RelativeLayout rlMoreItemContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.moreInfoImage = moreInfoImage;
    this.rlMoreItemContainer = rlMoreItemContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreinfoRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreinfoRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater size the row for that parent
    // without adding it; addView below does the attaching, and a null parent with attachToParent
    // true throws there.
    View root = inflater.inflate(R.layout.moreinfo_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreinfoRowLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in place for the error message.
    int id;
    // Order affects only the message: if both moreInfoImage and title are missing, the exception
    // reports moreInfoImage.
    missingId: {
      id = R.id.moreInfoImage;
      ImageView moreInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoImage == null) {
        break missingId;
      }

      // The container is the root view itself.
      RelativeLayout rlMoreItemContainer = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both the root and the container argument come from the same cast, which throws
      // ClassCastException if the top view is not a RelativeLayout.
      return new MoreinfoRowLayoutBinding((RelativeLayout) rootView, moreInfoImage,
          rlMoreItemContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
