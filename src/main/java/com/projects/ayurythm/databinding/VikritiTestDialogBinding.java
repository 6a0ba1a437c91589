/*
 * Provides typed access to the vikriti test dialog layout: a ScrollView root holding an image
 * view, four text views and a WebView. inflate builds the tree and forwards it to bind. bind finds
 * the six children by id, mixing view types, and constructs the binding only when every lookup
 * succeeds; otherwise it throws with the resource name of the first id that was missing.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class VikritiTestDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView tvOk;

  /**
   * This field is a WebView, not a TextView, so the view with id tv_test_instruction must be a
   * WebView or a subclass for the assignment in bind to hold.
   */
  @NonNull
  public final WebView tvTestInstruction;

  @NonNull
  public final TextView tvTestTitle;

  private VikritiTestDialogBinding(@NonNull ScrollView rootView, @NonNull ImageView ivGif,
      @NonNull TextView textView11, @NonNull TextView textViewSubTitle, @NonNull TextView tvOk,
      @NonNull WebView tvTestInstruction, @NonNull TextView tvTestTitle) {
    this.rootView = rootView;
    this.ivGif = ivGif;
    this.textView11 = textView11;
    this.textViewSubTitle = textViewSubTitle;
    this.tvOk = tvOk;
    this.tvTestInstruction = tvTestInstruction;
    this.tvTestTitle = tvTestTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VikritiTestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VikritiTestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true the root is added
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.vikriti_test_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VikritiTestDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textViewSubTitle;
      TextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_test_instruction;
      // findChildViewById returns the view under a generic type, so a view of another class under
      // this id throws ClassCastException at this assignment rather than returning null.
      WebView tvTestInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvTestInstruction == null) {
        break missingId;
      }

      id = R.id.tv_test_title;
      TextView tvTestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTestTitle == null) {
        break missingId;
      }

      return new VikritiTestDialogBinding((ScrollView) rootView, ivGif, textView11, textViewSubTitle,
          tvOk, tvTestInstruction, tvTestTitle);
    }
    // Reached only through a break, with id holding the last id tried, which is the one that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
