/*
 * Binds the dialog_info_register layout, a LinearLayout root whose only required child is the
 * btnAgree button. inflate creates the tree and calls bind, which either returns a binding holding
 * both views or throws naming btnAgree.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class DialogInfoRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  private DialogInfoRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_info_register, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoRegisterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAgree;
      // Only the root's descendants are searched, so btnAgree cannot be the root view itself. If
      // it is absent, the call yields null and control goes to the error path.
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogInfoRegisterBinding((LinearLayout) rootView, btnAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
