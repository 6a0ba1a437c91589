/*
 * Wraps the raw_sweet_rename layout, rooted in a LinearLayout, exposing nine child views: one edit
 * field, two linear containers and six text views. inflate builds the view tree from the layout
 * and passes it to bind. bind finds each child by id in declaration order and constructs the
 * object only when every one is present. Otherwise it throws a NullPointerException carrying the
 * first absent view's resource name. Fields are final, so the references stay fixed to the tree
 * that was bound.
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

/**
 * Instances hold references into one view tree; binding the same layout again gives a separate
 * object with separate views.
 */
public final class RawSweetRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editListName;

  @NonNull
  public final LinearLayout linearBox;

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
   * Called only from bind once all nine lookups have returned non-null views.
   */
  private RawSweetRenameBinding(@NonNull LinearLayout rootView, @NonNull EditText editListName,
      @NonNull LinearLayout linearBox, @NonNull LinearLayout linearUpdate,
      @NonNull TextView txtCancel, @NonNull TextView txtDiscription, @NonNull TextView txtMinus,
      @NonNull TextView txtOkay, @NonNull TextView txtPlus, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.editListName = editListName;
    this.linearBox = linearBox;
    this.linearUpdate = linearUpdate;
    this.txtCancel = txtCancel;
    this.txtDiscription = txtDiscription;
    this.txtMinus = txtMinus;
    this.txtOkay = txtOkay;
    this.txtPlus = txtPlus;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawSweetRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent; the root must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawSweetRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated root itself, and passing parent
    // still lets it compute matching layout params.
    View root = inflater.inflate(R.layout.raw_sweet_rename, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent ends in a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawSweetRenameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block turns each failed lookup into a jump past the return, keeping the failing
    // id in id for the message below.
    missingId: {
      // Order matters only for reporting: with editListName and txtPlus both absent, the error
      // names editListName.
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

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new RawSweetRenameBinding((LinearLayout) rootView, editListName, linearBox,
          linearUpdate, txtCancel, txtDiscription, txtMinus, txtOkay, txtPlus, txtTitle);
    }
    // The numeric id becomes a readable name such as one ending in id/linearUpdate, which is
    // joined onto the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
