/*
 * Binds the raw_tags layout, a LinearLayout root with one text view, so callers get the tag text
 * view without a lookup. inflate builds the tree and passes it to bind. With only one child, bind
 * checks it directly instead of using a labeled block, and either returns a complete instance or
 * throws.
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

public final class RawTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtTag;

  private RawTagsBinding(@NonNull LinearLayout rootView, @NonNull TextView txtTag) {
    this.rootView = rootView;
    this.txtTag = txtTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind needs.
    View root = inflater.inflate(R.layout.raw_tags, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawTagsBinding bind(@NonNull View rootView) {
    TextView txtTag = ViewBindings.findChildViewById(rootView, R.id.txt_tag);
    // The single lookup has no id variable, so the same constant is passed to getResourceName; the
    // message names a resource ending in id/txt_tag.
    if (txtTag == null) {
      String missingId = rootView.getResources().getResourceName(R.id.txt_tag);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new RawTagsBinding((LinearLayout) rootView, txtTag);
  }
}
