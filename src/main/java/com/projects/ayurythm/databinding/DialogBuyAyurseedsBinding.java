/*
 * Binds the buy-seeds dialog layout, a LinearLayout root with a confirm Button, a close ImageView,
 * a RelativeLayout and six TextViews. Either inflate overload builds dialog_buy_ayurseeds and
 * passes the root to bind. bind resolves all nine children in a fixed order and only then calls
 * the private constructor. Because no other path creates an instance, each public field of a
 * returned binding holds a view found under that root.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class DialogBuyAyurseedsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView txtBonus;

  @NonNull
  public final TextView txtMinus;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtPlus;

  @NonNull
  public final TextView txtSeeds;

  @NonNull
  public final TextView txtTotal;

  /**
   * Stores the root and the nine children exactly as bind found them. It runs no checks of its
   * own, so it stays private and is reachable only after bind's null checks.
   */
  private DialogBuyAyurseedsBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView imgClose, @NonNull RelativeLayout rlBottom, @NonNull TextView txtBonus,
      @NonNull TextView txtMinus, @NonNull TextView txtMsg, @NonNull TextView txtPlus,
      @NonNull TextView txtSeeds, @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgClose = imgClose;
    this.rlBottom = rlBottom;
    this.txtBonus = txtBonus;
    this.txtMinus = txtMinus;
    this.txtMsg = txtMsg;
    this.txtPlus = txtPlus;
    this.txtSeeds = txtSeeds;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyAyurseedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyAyurseedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the root take layout params from parent while
    // attachToParent decides whether it is added. If that flag is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_buy_ayurseeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyAyurseedsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // The nine lookups go btn_confirm, img_close, rl_bottom, then the six TextViews, and the first
    // null ends the block. If img_close and txtTotal are both missing, img_close is the first
    // miss, so the exception names it and txtTotal is never looked up.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.txtBonus;
      TextView txtBonus = ViewBindings.findChildViewById(rootView, id);
      if (txtBonus == null) {
        break missingId;
      }

      id = R.id.txtMinus;
      TextView txtMinus = ViewBindings.findChildViewById(rootView, id);
      if (txtMinus == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtPlus;
      TextView txtPlus = ViewBindings.findChildViewById(rootView, id);
      if (txtPlus == null) {
        break missingId;
      }

      id = R.id.txtSeeds;
      TextView txtSeeds = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeds == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException
      // even though every child was found.
      return new DialogBuyAyurseedsBinding((LinearLayout) rootView, btnConfirm, imgClose, rlBottom,
          txtBonus, txtMinus, txtMsg, txtPlus, txtSeeds, txtTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
