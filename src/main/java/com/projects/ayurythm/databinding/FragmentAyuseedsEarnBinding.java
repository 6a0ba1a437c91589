/*
 * Binds the fragment_ayuseeds_earn layout, rooted at a ScrollView, to a Facebook SDK LoginButton
 * and five RelativeLayout rows. Each inflate overload builds the view tree and defers to bind.
 * bind requires all six children and fails fast with the resource name of the first missing one.
 * The fields are final and set once by the private constructor.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.projects.ayurythm.R;

public final class FragmentAyuseedsEarnBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * LoginButton comes from the Facebook Android SDK, so this class cannot be loaded without that
   * library on the classpath.
   */
  @NonNull
  public final LoginButton buttonFacebookLogin;

  @NonNull
  public final RelativeLayout rlCreateList;

  @NonNull
  public final RelativeLayout rlPrakritiPrashna;

  @NonNull
  public final RelativeLayout rlReferFriend;

  @NonNull
  public final RelativeLayout rlSociakLink;

  @NonNull
  public final RelativeLayout rlSparshnaCompleted;

  /**
   * Private; bind is the only path that creates instances, and it does so only after every lookup
   * has returned non-null.
   */
  private FragmentAyuseedsEarnBinding(@NonNull ScrollView rootView,
      @NonNull LoginButton buttonFacebookLogin, @NonNull RelativeLayout rlCreateList,
      @NonNull RelativeLayout rlPrakritiPrashna, @NonNull RelativeLayout rlReferFriend,
      @NonNull RelativeLayout rlSociakLink, @NonNull RelativeLayout rlSparshnaCompleted) {
    this.rootView = rootView;
    this.buttonFacebookLogin = buttonFacebookLogin;
    this.rlCreateList = rlCreateList;
    this.rlPrakritiPrashna = rlPrakritiPrashna;
    this.rlReferFriend = rlReferFriend;
    this.rlSociakLink = rlSociakLink;
    this.rlSparshnaCompleted = rlSparshnaCompleted;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAyuseedsEarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the root gets no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAyuseedsEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root; addView below does
    // any attaching.
    View root = inflater.inflate(R.layout.fragment_ayuseeds_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAyuseedsEarnBinding bind(@NonNull View rootView) {
    // Each lookup records its ID; a missing required view breaks out to the error below.
    int id;
    // Order matters only for reporting. If both rl_prakriti_prashna and rl_sparshna_completed are
    // absent, the exception names rl_prakriti_prashna, because the break happens at the first
    // failure and id is not reassigned afterwards.
    missingId: {
      id = R.id.buttonFacebookLogin;
      LoginButton buttonFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonFacebookLogin == null) {
        break missingId;
      }

      id = R.id.rl_create_list;
      RelativeLayout rlCreateList = ViewBindings.findChildViewById(rootView, id);
      if (rlCreateList == null) {
        break missingId;
      }

      id = R.id.rl_prakriti_prashna;
      RelativeLayout rlPrakritiPrashna = ViewBindings.findChildViewById(rootView, id);
      if (rlPrakritiPrashna == null) {
        break missingId;
      }

      id = R.id.rl_refer_friend;
      RelativeLayout rlReferFriend = ViewBindings.findChildViewById(rootView, id);
      if (rlReferFriend == null) {
        break missingId;
      }

      id = R.id.rl_sociak_link;
      RelativeLayout rlSociakLink = ViewBindings.findChildViewById(rootView, id);
      if (rlSociakLink == null) {
        break missingId;
      }

      id = R.id.rl_sparshna_completed;
      RelativeLayout rlSparshnaCompleted = ViewBindings.findChildViewById(rootView, id);
      if (rlSparshnaCompleted == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView and throws ClassCastException otherwise.
      return new FragmentAyuseedsEarnBinding((ScrollView) rootView, buttonFacebookLogin,
          rlCreateList, rlPrakritiPrashna, rlReferFriend, rlSociakLink, rlSparshnaCompleted);
    }
    // If the ID were not a valid resource, getResourceName would throw Resources.NotFoundException
    // instead of reaching the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
