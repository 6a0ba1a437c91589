/*
 * Wraps the fragment_privacy_policy_v2 layout so callers get its root LinearLayout and its WebView
 * as typed fields. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * the WebView by id and throws a NullPointerException naming that id if it is absent. The fields
 * are final and set once.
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

public final class FragmentPrivacyPolicyV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webViewMain;

  private FragmentPrivacyPolicyV2Binding(@NonNull LinearLayout rootView,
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
  public static FragmentPrivacyPolicyV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyPolicyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout params and the call
    // returns the layout's own root. Attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_privacy_policy_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyPolicyV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.webViewMain;
      WebView webViewMain = ViewBindings.findChildViewById(rootView, id);
      if (webViewMain == null) {
        break missingId;
      }

      return new FragmentPrivacyPolicyV2Binding((LinearLayout) rootView, webViewMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
