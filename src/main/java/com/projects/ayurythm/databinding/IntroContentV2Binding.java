/*
 * Gives typed access to the intro_content_v2 layout: an image, a header label, a content label and
 * a video view under a LinearLayout root. inflate builds the layout and then runs bind on its
 * root. bind checks for each view in turn and throws at the first one absent, so every field of a
 * returned binding is set.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class IntroContentV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIntroImage;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView txtContent;

  /**
   * Found by the video_view ID. It is the only view in this binding that is a VideoView.
   */
  @NonNull
  public final VideoView videoView;

  private IntroContentV2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivIntroImage,
      @NonNull TextView tvHeader, @NonNull TextView txtContent, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.ivIntroImage = ivIntroImage;
    this.tvHeader = tvHeader;
    this.txtContent = txtContent;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroContentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroContentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent still supplies layout parameters for the
    // new root.
    View root = inflater.inflate(R.layout.intro_content_v2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroContentV2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first, so a break leaves the missing view's ID there for
    // the message below.
    missingId: {
      id = R.id.iv_intro_image;
      ImageView ivIntroImage = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroImage == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast.
      return new IntroContentV2Binding((LinearLayout) rootView, ivIntroImage, tvHeader, txtContent,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
