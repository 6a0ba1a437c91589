/*
 * Binds the fragment_ayuseeds_intro layout, rooted at a LinearLayout, to a checkbox, a profile
 * image, three RelativeLayouts and six TextViews. inflate builds the tree and passes its root to
 * bind. bind checks ten of these children in order and throws with the name of the first one
 * missing. txtAyuseedsTitle is looked up without a check, so it is the only field that may be
 * null. Every other field is non-null once construction succeeds.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class FragmentAyuseedsIntroBinding implements ViewBinding {
  /**
   * Root LinearLayout handed back by getRoot; its type is fixed by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox chkDoNotShow;

  @NonNull
  public final AppCompatImageView imgViewProfile;

  @NonNull
  public final RelativeLayout rlCheckbox;

  @NonNull
  public final RelativeLayout rlLetsGo;

  @NonNull
  public final RelativeLayout rlTop;

  @Nullable
  public final TextView txtAyuseedsTitle;

  @NonNull
  public final TextView txtDiscoverCollect;

  @NonNull
  public final TextView txtEarnSeeds;

  @NonNull
  public final TextView txtUnlockContent;

  @NonNull
  public final TextView txtWelcomeBack;

  @NonNull
  public final TextView txtWelcomeTo;

  /**
   * Private; accepts null only for txtAyuseedsTitle, since bind has checked every other argument.
   */
  private FragmentAyuseedsIntroBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox chkDoNotShow, @NonNull AppCompatImageView imgViewProfile,
      @NonNull RelativeLayout rlCheckbox, @NonNull RelativeLayout rlLetsGo,
      @NonNull RelativeLayout rlTop, @Nullable TextView txtAyuseedsTitle,
      @NonNull TextView txtDiscoverCollect, @NonNull TextView txtEarnSeeds,
      @NonNull TextView txtUnlockContent, @NonNull TextView txtWelcomeBack,
      @NonNull TextView txtWelcomeTo) {
    this.rootView = rootView;
    this.chkDoNotShow = chkDoNotShow;
    this.imgViewProfile = imgViewProfile;
    this.rlCheckbox = rlCheckbox;
    this.rlLetsGo = rlLetsGo;
    this.rlTop = rlTop;
    this.txtAyuseedsTitle = txtAyuseedsTitle;
    this.txtDiscoverCollect = txtDiscoverCollect;
    this.txtEarnSeeds = txtEarnSeeds;
    this.txtUnlockContent = txtUnlockContent;
    this.txtWelcomeBack = txtWelcomeBack;
    this.txtWelcomeTo = txtWelcomeTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAyuseedsIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so no parent-derived LayoutParams are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAyuseedsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind gets this layout's root; any attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.fragment_ayuseeds_intro, parent, false);
    // attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAyuseedsIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its ID; a missing required view breaks out to the error below.
    int id;
    // Required lookups break to the error on null; the optional one does not, so a tree lacking
    // txt_ayuseeds_title still binds. Example: if txt_ayuseeds_title and txt_earn_seeds are both
    // absent, id is set to R.id.txt_ayuseeds_title, then overwritten by R.id.txt_discover_collect
    // and R.id.txt_earn_seeds. The exception therefore names txt_earn_seeds.
    missingId: {
      id = R.id.chk_do_not_show;
      AppCompatCheckBox chkDoNotShow = ViewBindings.findChildViewById(rootView, id);
      if (chkDoNotShow == null) {
        break missingId;
      }

      id = R.id.imgViewProfile;
      AppCompatImageView imgViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgViewProfile == null) {
        break missingId;
      }

      id = R.id.rl_checkbox;
      RelativeLayout rlCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckbox == null) {
        break missingId;
      }

      id = R.id.rl_lets_go;
      RelativeLayout rlLetsGo = ViewBindings.findChildViewById(rootView, id);
      if (rlLetsGo == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // Optional view: no null check.
      id = R.id.txt_ayuseeds_title;
      // id is overwritten by the next lookup before any break can happen, so this ID is never the
      // one reported.
      TextView txtAyuseedsTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.txt_discover_collect;
      TextView txtDiscoverCollect = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscoverCollect == null) {
        break missingId;
      }

      id = R.id.txt_earn_seeds;
      TextView txtEarnSeeds = ViewBindings.findChildViewById(rootView, id);
      if (txtEarnSeeds == null) {
        break missingId;
      }

      id = R.id.txt_unlock_content;
      TextView txtUnlockContent = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlockContent == null) {
        break missingId;
      }

      id = R.id.txtWelcomeBack;
      TextView txtWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomeBack == null) {
        break missingId;
      }

      id = R.id.txt_welcome_to;
      TextView txtWelcomeTo = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcomeTo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentAyuseedsIntroBinding((LinearLayout) rootView, chkDoNotShow, imgViewProfile,
          rlCheckbox, rlLetsGo, rlTop, txtAyuseedsTitle, txtDiscoverCollect, txtEarnSeeds,
          txtUnlockContent, txtWelcomeBack, txtWelcomeTo);
    }
    // Converts the int ID left by the break into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
