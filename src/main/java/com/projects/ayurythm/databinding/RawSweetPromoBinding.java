/*
 * Connects the raw_sweet_promo layout, rooted in a LinearLayout, to typed references for an edit
 * field and four text views. Both inflate overloads end in bind, and bind can also wrap a view
 * tree inflated elsewhere. bind checks the children one by one, stops at the first that cannot be
 * found and reports it by resource name. Only a complete set of non-null views reaches the private
 * constructor.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class RawSweetPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editListName;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDiscription;

  @NonNull
  public final TextView txtOkay;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only path to an instance and the non-null checks cannot be skipped.
   */
  private RawSweetPromoBinding(@NonNull LinearLayout rootView, @NonNull EditText editListName,
      @NonNull TextView txtCancel, @NonNull TextView txtDiscription, @NonNull TextView txtOkay,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.editListName = editListName;
    this.txtCancel = txtCancel;
    this.txtDiscription = txtDiscription;
    this.txtOkay = txtOkay;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawSweetPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attachment, no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawSweetPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root; the optional addView
    // below handles attachment.
    View root = inflater.inflate(R.layout.raw_sweet_promo, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if asked to attach to a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawSweetPromoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // break leaves this block at the first absent view, with id still naming it. Success returns
    // from inside the block, so the code after it runs only on failure.
    missingId: {
      // Checked first, so if several views are absent, the edit field is reported before any text
      // view.
      id = R.id.editListName;
      EditText editListName = ViewBindings.findChildViewById(rootView, id);
      if (editListName == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtDiscription;
      TextView txtDiscription = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscription == null) {
        break missingId;
      }

      id = R.id.txtOkay;
      TextView txtOkay = ViewBindings.findChildViewById(rootView, id);
      if (txtOkay == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a LinearLayout.
      return new RawSweetPromoBinding((LinearLayout) rootView, editListName, txtCancel,
          txtDiscription, txtOkay, txtTitle);
    }
    // Resolves the id recorded at the failed step to its resource name, such as one ending in
    // id/txtTitle, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
