/*
 * Binds the terms-and-conditions layout, a LinearLayout whose only required child is a WebView.
 * inflate builds the tree and passes it to bind, which checks that single view and throws if it is
 * absent.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class FragmentTermsConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webViewMain;

  private FragmentTermsConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webViewMain) {
    this.rootView = rootView;
    this.webViewMain = webViewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_terms_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsConditionsBinding bind(@NonNull View rootView) {
    // With only one view, the id is used directly and no block with breaks is needed; the error
    // path names webViewMain itself.
    WebView webViewMain = ViewBindings.findChildViewById(rootView, R.id.webViewMain);
    if (webViewMain == null) {
      String missingId = rootView.getResources().getResourceName(R.id.webViewMain);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout's root is a LinearLayout; any other root type fails here.
    return new FragmentTermsConditionsBinding((LinearLayout) rootView, webViewMain);
  }
}
