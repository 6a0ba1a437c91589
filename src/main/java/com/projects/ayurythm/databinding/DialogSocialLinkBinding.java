/*
 * Wraps the social link dialog layout, exposing a linear container and two refer buttons under a
 * ConstraintLayout root. Instances come only from bind, reached directly or through either inflate
 * overload; bind looks up the container first, then each button, and throws on the first that is
 * absent.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class DialogSocialLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by a child lookup, not by casting the root, so it must be a descendant of the
   * ConstraintLayout root.
   */
  @NonNull
  public final LinearLayout bottomsheet;

  @NonNull
  public final Button btnReferNowFacebook;

  @NonNull
  public final Button btnReferNowGoogle;

  private DialogSocialLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomsheet, @NonNull Button btnReferNowFacebook,
      @NonNull Button btnReferNowGoogle) {
    this.rootView = rootView;
    this.bottomsheet = bottomsheet;
    this.btnReferNowFacebook = btnReferNowFacebook;
    this.btnReferNowGoogle = btnReferNowGoogle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSocialLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSocialLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate hands back this layout's root; attaching, when
    // asked, is done separately on the next lines.
    View root = inflater.inflate(R.layout.dialog_social_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSocialLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottomsheet;
      LinearLayout bottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheet == null) {
        break missingId;
      }

      id = R.id.btn_refer_now_facebook;
      Button btnReferNowFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnReferNowFacebook == null) {
        break missingId;
      }

      id = R.id.btn_refer_now_google;
      Button btnReferNowGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnReferNowGoogle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; a view of any other class passed to bind
      // throws ClassCastException at this cast.
      return new DialogSocialLinkBinding((ConstraintLayout) rootView, bottomsheet,
          btnReferNowFacebook, btnReferNowGoogle);
    }
    // Only reached after a break, with id holding whichever of the three ids was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
