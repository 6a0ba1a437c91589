/*
 * Binds the raw_sweet_ccrny layout, whose root is a ScrollView, to thirteen typed fields: three
 * check boxes, one edit field, three linear containers and six text views. inflate creates the
 * tree and always finishes by calling bind. bind looks up each child in declaration order and
 * either returns a fully populated instance or throws. Because every field is final and checked
 * for null before the private constructor runs, code holding an instance can use any field without
 * a null check.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class RawSweetCcrnyBinding implements ViewBinding {
  /**
   * The top-level ScrollView, reachable from outside only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox check1;

  @NonNull
  public final CheckBox check2;

  @NonNull
  public final CheckBox check3;

  @NonNull
  public final EditText editListName;

  @NonNull
  public final LinearLayout linearBox;

  @NonNull
  public final LinearLayout linearTerms;

  @NonNull
  public final LinearLayout linearUpdate;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDiscription;

  @NonNull
  public final TextView txtMinus;

  @NonNull
  public final TextView txtOkay;

  @NonNull
  public final TextView txtPlus;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, after confirming that all thirteen children exist under rootView.
   */
  private RawSweetCcrnyBinding(@NonNull ScrollView rootView, @NonNull CheckBox check1,
      @NonNull CheckBox check2, @NonNull CheckBox check3, @NonNull EditText editListName,
      @NonNull LinearLayout linearBox, @NonNull LinearLayout linearTerms,
      @NonNull LinearLayout linearUpdate, @NonNull TextView txtCancel,
      @NonNull TextView txtDiscription, @NonNull TextView txtMinus, @NonNull TextView txtOkay,
      @NonNull TextView txtPlus, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.editListName = editListName;
    this.linearBox = linearBox;
    this.linearTerms = linearTerms;
    this.linearUpdate = linearUpdate;
    this.txtCancel = txtCancel;
    this.txtDiscription = txtDiscription;
    this.txtMinus = txtMinus;
    this.txtOkay = txtOkay;
    this.txtPlus = txtPlus;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the narrower ScrollView type, so callers get scroll-specific methods without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RawSweetCcrnyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawSweetCcrnyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, which makes inflate return the layout's root; with true
    // it would return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.raw_sweet_ccrny, parent, false);
    if (attachToParent) {
      // Attachment happens only after a successful inflate; if parent is null while attachToParent
      // is true, this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawSweetCcrnyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On the first null lookup, break exits this block with id still set to the failing id; the
    // return inside the block is the only success path.
    missingId: {
      // Lookups run in this order, so if several views are absent, only the first one checked is
      // named; for example, with check2 and txtTitle both absent, the error names check2.
      id = R.id.check1;
      CheckBox check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check2;
      CheckBox check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check3;
      CheckBox check3 = ViewBindings.findChildViewById(rootView, id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.editListName;
      EditText editListName = ViewBindings.findChildViewById(rootView, id);
      if (editListName == null) {
        break missingId;
      }

      id = R.id.linearBox;
      LinearLayout linearBox = ViewBindings.findChildViewById(rootView, id);
      if (linearBox == null) {
        break missingId;
      }

      id = R.id.linearTerms;
      LinearLayout linearTerms = ViewBindings.findChildViewById(rootView, id);
      if (linearTerms == null) {
        break missingId;
      }

      id = R.id.linearUpdate;
      LinearLayout linearUpdate = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdate == null) {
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

      id = R.id.txtMinus;
      TextView txtMinus = ViewBindings.findChildViewById(rootView, id);
      if (txtMinus == null) {
        break missingId;
      }

      id = R.id.txtOkay;
      TextView txtOkay = ViewBindings.findChildViewById(rootView, id);
      if (txtOkay == null) {
        break missingId;
      }

      id = R.id.txtPlus;
      TextView txtPlus = ViewBindings.findChildViewById(rootView, id);
      if (txtPlus == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ScrollView; any other root type throws a ClassCastException
      // here.
      return new RawSweetCcrnyBinding((ScrollView) rootView, check1, check2, check3, editListName,
          linearBox, linearTerms, linearUpdate, txtCancel, txtDiscription, txtMinus, txtOkay,
          txtPlus, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and the full resource name from the previous line, for
    // example ending in id/linearTerms when that container is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
