/*
 * Gives typed access to two TouchImageView children and the txtPrakriti text view of the
 * fragment_certificates_image layout, whose root is a ScrollView. inflate creates the tree and
 * forwards it to bind, which checks all three ids and either builds the instance or throws with
 * the missing id's resource name.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.utils.TouchImageView;

public final class FragmentCertificatesImageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as TouchImageView, so the element behind img1 must be that class or a subclass, or
   * assigning the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final TouchImageView img1;

  @NonNull
  public final TouchImageView img2;

  @NonNull
  public final TextView txtPrakriti;

  private FragmentCertificatesImageBinding(@NonNull ScrollView rootView,
      @NonNull TouchImageView img1, @NonNull TouchImageView img2, @NonNull TextView txtPrakriti) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.txtPrakriti = txtPrakriti;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificatesImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificatesImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only through the explicit addView below; a true attachToParent with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.fragment_certificates_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificatesImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first missing view among img1, img2 and txtPrakriti ends the block with id set to it,
    // leading to the throw below.
    missingId: {
      id = R.id.img1;
      TouchImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      TouchImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.txtPrakriti;
      TextView txtPrakriti = ViewBindings.findChildViewById(rootView, id);
      if (txtPrakriti == null) {
        break missingId;
      }

      // The root is cast to ScrollView; a different root type throws ClassCastException.
      return new FragmentCertificatesImageBinding((ScrollView) rootView, img1, img2, txtPrakriti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
