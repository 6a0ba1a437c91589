/*
 * Binds the fragment_generic_remedies layout to a back ImageView, a RecyclerView and a TextView
 * under a LinearLayout root. inflate creates the view tree and passes its root to bind, which
 * looks the children up by id in that order. The binding is constructed only when all three are
 * present. Otherwise a NullPointerException names the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class FragmentGenericRemediesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final RecyclerView rvGenericRemedy;

  @NonNull
  public final TextView tvGenericRemedy;

  private FragmentGenericRemediesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull RecyclerView rvGenericRemedy,
      @NonNull TextView tvGenericRemedy) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.rvGenericRemedy = rvGenericRemedy;
    this.tvGenericRemedy = tvGenericRemedy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericRemediesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericRemediesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned by the inflater is the layout root. addView on parent follows only when
    // attachToParent is true, and that case requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_generic_remedies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericRemediesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block ends at the first null lookup. For example, if rv_generic_remedy is
    // missing, imageViewBack is found, the block breaks, and the exception reports the resource
    // name of rv_generic_remedy.
    missingId: {
      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.rv_generic_remedy;
      RecyclerView rvGenericRemedy = ViewBindings.findChildViewById(rootView, id);
      if (rvGenericRemedy == null) {
        break missingId;
      }

      id = R.id.tv_generic_remedy;
      TextView tvGenericRemedy = ViewBindings.findChildViewById(rootView, id);
      if (tvGenericRemedy == null) {
        break missingId;
      }

      return new FragmentGenericRemediesBinding((LinearLayout) rootView, imageViewBack,
          rvGenericRemedy, tvGenericRemedy);
    }
    // Reached only via break, so id always holds one of the looked-up resource ids, which
    // getResourceName resolves to its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
