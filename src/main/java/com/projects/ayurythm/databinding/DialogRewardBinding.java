/*
 * Wraps the reward dialog layout, exposing an edit text, a status image, two buttons and two text
 * views under its LinearLayout root. The inflate overloads both end in bind, which searches for
 * the six children in declaration order and either returns a fully populated binding or throws
 * naming the first absent id.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class DialogRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editListName;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final Button txtBtnLater;

  @NonNull
  public final Button txtBtnNow;

  @NonNull
  public final TextView txtPaymentMsg;

  @NonNull
  public final TextView txtPaymentStatus;

  private DialogRewardBinding(@NonNull LinearLayout rootView, @NonNull EditText editListName,
      @NonNull ImageView imgStatus, @NonNull Button txtBtnLater, @NonNull Button txtBtnNow,
      @NonNull TextView txtPaymentMsg, @NonNull TextView txtPaymentStatus) {
    this.rootView = rootView;
    this.editListName = editListName;
    this.imgStatus = imgStatus;
    this.txtBtnLater = txtBtnLater;
    this.txtBtnNow = txtBtnNow;
    this.txtPaymentMsg = txtPaymentMsg;
    this.txtPaymentStatus = txtPaymentStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets the parent supply layout parameters while inflate
    // still returns the layout root itself.
    View root = inflater.inflate(R.layout.dialog_reward, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.editListName;
      // findChildViewById is generic, so a view that has this id but is not an EditText fails with
      // ClassCastException at this assignment rather than taking the missing-id branch.
      EditText editListName = ViewBindings.findChildViewById(rootView, id);
      if (editListName == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.txt_btn_later;
      Button txtBtnLater = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnLater == null) {
        break missingId;
      }

      id = R.id.txt_btn_now;
      Button txtBtnNow = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnNow == null) {
        break missingId;
      }

      id = R.id.txt_payment_msg;
      TextView txtPaymentMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMsg == null) {
        break missingId;
      }

      id = R.id.txt_payment_status;
      TextView txtPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentStatus == null) {
        break missingId;
      }

      return new DialogRewardBinding((LinearLayout) rootView, editListName, imgStatus, txtBtnLater,
          txtBtnNow, txtPaymentMsg, txtPaymentStatus);
    }
    // Reached only through a break, when id holds the first required view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name is thrown instead of returning null, so
    // callers never receive a partly bound dialog.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
