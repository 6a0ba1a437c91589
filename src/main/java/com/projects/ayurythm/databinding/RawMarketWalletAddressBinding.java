/*
 * Wraps the inflated raw_market_wallet_address layout so callers reach its root LinearLayout and
 * its name TextView through typed fields instead of repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind, which checks the one required child and constructs
 * the instance. Callers that already hold the view can call bind directly; the fields are final,
 * so a binding keeps pointing at the same views.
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

public final class RawMarketWalletAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because the layout's root LinearLayout is also exposed under this
   * name.
   */
  @NonNull
  public final LinearLayout llGenericRemedyContainer;

  @NonNull
  public final TextView txtName;

  private RawMarketWalletAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGenericRemedyContainer, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.llGenericRemedyContainer = llGenericRemedyContainer;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawMarketWalletAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawMarketWalletAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs for its cast. Attaching is done by hand below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.raw_market_wallet_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawMarketWalletAddressBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      LinearLayout llGenericRemedyContainer_ = (LinearLayout) rootView;

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new RawMarketWalletAddressBinding((LinearLayout) rootView,
          llGenericRemedyContainer_, txtName);
    }
    // Reached only through the break, so id still holds R.id.txtName, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
