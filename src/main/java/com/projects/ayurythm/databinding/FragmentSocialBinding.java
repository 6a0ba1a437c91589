/*
 * Binds the fragment_social layout, a LinearLayout root with seven required children. The children
 * are a LoginButton, two ImageViews, two RelativeLayouts and two TextViews. inflate creates the
 * view tree and passes the root to bind, which resolves the seven ids in declaration order. bind
 * then builds an instance whose public fields and getRoot give callers typed access. bind throws
 * on the first absent id, so a returned binding always has all seven views. The instance keeps no
 * other state and does not change after construction.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.projects.ayurythm.R;

/**
 * All instances come from bind via the private constructor, so fields are set exactly once.
 */
public final class FragmentSocialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The LoginButton type comes from an external login library; the view with id
   * buttonFacebookLogin must be of that class for bind's generic lookup to succeed.
   */
  @NonNull
  public final LoginButton buttonFacebookLogin;

  @NonNull
  public final ImageView imgEnglish;

  @NonNull
  public final ImageView imgHindi;

  @NonNull
  public final RelativeLayout titleOxygen;

  @NonNull
  public final RelativeLayout titleVariation;

  @NonNull
  public final TextView txtFbLink;

  @NonNull
  public final TextView txtGmLink;

  /**
   * Two RelativeLayouts and two TextViews sit next to each other in this list. The call in bind
   * must keep this order, since swapping a same-typed pair would compile and bind the wrong views.
   */
  private FragmentSocialBinding(@NonNull LinearLayout rootView,
      @NonNull LoginButton buttonFacebookLogin, @NonNull ImageView imgEnglish,
      @NonNull ImageView imgHindi, @NonNull RelativeLayout titleOxygen,
      @NonNull RelativeLayout titleVariation, @NonNull TextView txtFbLink,
      @NonNull TextView txtGmLink) {
    this.rootView = rootView;
    this.buttonFacebookLogin = buttonFacebookLogin;
    this.imgEnglish = imgEnglish;
    this.imgHindi = imgHindi;
    this.titleOxygen = titleOxygen;
    this.titleVariation = titleVariation;
    this.txtFbLink = txtFbLink;
    this.txtGmLink = txtGmLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the inflated root; the parent only supplies layout
    // params, and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_social, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each of the seven lookups, so after a break it identifies the absent view.
    // If imgHindi is missing, two lookups succeed, the third breaks, and the message names
    // imgHindi; later views are never searched.
    missingId: {
      id = R.id.buttonFacebookLogin;
      LoginButton buttonFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonFacebookLogin == null) {
        break missingId;
      }

      id = R.id.imgEnglish;
      ImageView imgEnglish = ViewBindings.findChildViewById(rootView, id);
      if (imgEnglish == null) {
        break missingId;
      }

      id = R.id.imgHindi;
      ImageView imgHindi = ViewBindings.findChildViewById(rootView, id);
      if (imgHindi == null) {
        break missingId;
      }

      // Named child layouts are bound as RelativeLayout, so their ids must belong to
      // RelativeLayout views in the XML.
      id = R.id.titleOxygen;
      RelativeLayout titleOxygen = ViewBindings.findChildViewById(rootView, id);
      if (titleOxygen == null) {
        break missingId;
      }

      id = R.id.titleVariation;
      RelativeLayout titleVariation = ViewBindings.findChildViewById(rootView, id);
      if (titleVariation == null) {
        break missingId;
      }

      id = R.id.txtFbLink;
      TextView txtFbLink = ViewBindings.findChildViewById(rootView, id);
      if (txtFbLink == null) {
        break missingId;
      }

      id = R.id.txtGmLink;
      TextView txtGmLink = ViewBindings.findChildViewById(rootView, id);
      if (txtGmLink == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException here.
      return new FragmentSocialBinding((LinearLayout) rootView, buttonFacebookLogin, imgEnglish,
          imgHindi, titleOxygen, titleVariation, txtFbLink, txtGmLink);
    }
    // getResourceName turns the int id into package:type/entry text; it throws if the id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
