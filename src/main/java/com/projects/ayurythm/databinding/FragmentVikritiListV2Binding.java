/*
 * Binds the view tree of R.layout.fragment_vikriti_list_v2, whose root is a ScrollView, to one
 * Button, seven LinearLayouts and ten TextViews held in final public fields. The inflate overloads
 * inflate that layout and pass its root to bind; bind finds each child by id in a fixed order and
 * either builds the object or throws with the name of the first id it could not find. The object
 * only stores references and adds no behaviour to the views.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class FragmentVikritiListV2Binding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to ScrollView, so any other root type
   * fails at that cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Only a reference is kept; no click listener is set in this class, so pressing the button does
   * nothing until a caller attaches one.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayoutPittaMain;

  @NonNull
  public final LinearLayout linearLayoutPittaSubMain;

  @NonNull
  public final LinearLayout linearLayoutPrakritiIdeaYou;

  @NonNull
  public final LinearLayout linearLayoutPrashnaIdealYou;

  @NonNull
  public final LinearLayout linearLayoutVataMain;

  @NonNull
  public final LinearLayout linearLayoutVataSubMain;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final TextView textViewKaphaKnowMore;

  @NonNull
  public final TextView textViewPitta;

  @NonNull
  public final TextView textViewPittaIndex;

  @NonNull
  public final TextView textViewPittaKnowMore;

  @NonNull
  public final TextView textViewVata;

  @NonNull
  public final TextView textViewVataIndex;

  @NonNull
  public final TextView textViewVattaKnowMore;

  @NonNull
  public final TextView textViewVikritiContent;

  @NonNull
  public final TextView textViewVikritiCurrentYou;

  private FragmentVikritiListV2Binding(@NonNull ScrollView rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayoutPittaMain,
      @NonNull LinearLayout linearLayoutPittaSubMain,
      @NonNull LinearLayout linearLayoutPrakritiIdeaYou,
      @NonNull LinearLayout linearLayoutPrashnaIdealYou, @NonNull LinearLayout linearLayoutVataMain,
      @NonNull LinearLayout linearLayoutVataSubMain, @NonNull TextView textViewHeading,
      @NonNull TextView textViewKaphaKnowMore, @NonNull TextView textViewPitta,
      @NonNull TextView textViewPittaIndex, @NonNull TextView textViewPittaKnowMore,
      @NonNull TextView textViewVata, @NonNull TextView textViewVataIndex,
      @NonNull TextView textViewVattaKnowMore, @NonNull TextView textViewVikritiContent,
      @NonNull TextView textViewVikritiCurrentYou) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.linearLayout2 = linearLayout2;
    this.linearLayoutPittaMain = linearLayoutPittaMain;
    this.linearLayoutPittaSubMain = linearLayoutPittaSubMain;
    this.linearLayoutPrakritiIdeaYou = linearLayoutPrakritiIdeaYou;
    this.linearLayoutPrashnaIdealYou = linearLayoutPrashnaIdealYou;
    this.linearLayoutVataMain = linearLayoutVataMain;
    this.linearLayoutVataSubMain = linearLayoutVataSubMain;
    this.textViewHeading = textViewHeading;
    this.textViewKaphaKnowMore = textViewKaphaKnowMore;
    this.textViewPitta = textViewPitta;
    this.textViewPittaIndex = textViewPittaIndex;
    this.textViewPittaKnowMore = textViewPittaKnowMore;
    this.textViewVata = textViewVata;
    this.textViewVataIndex = textViewVataIndex;
    this.textViewVattaKnowMore = textViewVattaKnowMore;
    this.textViewVikritiContent = textViewVikritiContent;
    this.textViewVikritiCurrentYou = textViewVikritiCurrentYou;
  }

  /**
   * Returns the ScrollView stored at construction, the same object that bind received.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the layout's root are not resolved against any
   * container, and the result is left unattached.
   */
  @NonNull
  public static FragmentVikritiListV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVikritiListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater hands back the inflated root instead of parent; parent
    // is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_vikriti_list_v2, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all 18 ids, including one inflated outside this class.
   */
  @NonNull
  public static FragmentVikritiListV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break anywhere inside this block skips the constructor call and jumps to the error path
    // below, with id left on the lookup that failed.
    missingId: {
      // Lookups follow field order, so if btnSubmit is absent, id stays R.id.btnSubmit and none of
      // the other 17 views are looked up.
      id = R.id.btnSubmit;
      // Returns null when no view under rootView carries this id; a view with the id but of
      // another class causes a ClassCastException at this assignment instead of the null check.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutPittaMain;
      LinearLayout linearLayoutPittaMain = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPittaMain == null) {
        break missingId;
      }

      id = R.id.linearLayoutPittaSubMain;
      LinearLayout linearLayoutPittaSubMain = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPittaSubMain == null) {
        break missingId;
      }

      id = R.id.linearLayoutPrakritiIdeaYou;
      LinearLayout linearLayoutPrakritiIdeaYou = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPrakritiIdeaYou == null) {
        break missingId;
      }

      id = R.id.linearLayoutPrashnaIdealYou;
      LinearLayout linearLayoutPrashnaIdealYou = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPrashnaIdealYou == null) {
        break missingId;
      }

      id = R.id.linearLayoutVataMain;
      LinearLayout linearLayoutVataMain = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVataMain == null) {
        break missingId;
      }

      id = R.id.linearLayoutVataSubMain;
      LinearLayout linearLayoutVataSubMain = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVataSubMain == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.textViewKaphaKnowMore;
      TextView textViewKaphaKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewKaphaKnowMore == null) {
        break missingId;
      }

      id = R.id.textViewPitta;
      TextView textViewPitta = ViewBindings.findChildViewById(rootView, id);
      if (textViewPitta == null) {
        break missingId;
      }

      id = R.id.textViewPittaIndex;
      TextView textViewPittaIndex = ViewBindings.findChildViewById(rootView, id);
      if (textViewPittaIndex == null) {
        break missingId;
      }

      id = R.id.textViewPittaKnowMore;
      TextView textViewPittaKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewPittaKnowMore == null) {
        break missingId;
      }

      id = R.id.textViewVata;
      TextView textViewVata = ViewBindings.findChildViewById(rootView, id);
      if (textViewVata == null) {
        break missingId;
      }

      id = R.id.textViewVataIndex;
      TextView textViewVataIndex = ViewBindings.findChildViewById(rootView, id);
      if (textViewVataIndex == null) {
        break missingId;
      }

      id = R.id.textViewVattaKnowMore;
      TextView textViewVattaKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewVattaKnowMore == null) {
        break missingId;
      }

      id = R.id.textViewVikritiContent;
      TextView textViewVikritiContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewVikritiContent == null) {
        break missingId;
      }

      id = R.id.textViewVikritiCurrentYou;
      TextView textViewVikritiCurrentYou = ViewBindings.findChildViewById(rootView, id);
      if (textViewVikritiCurrentYou == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the ScrollView cast is the last check, so a
      // wrong root type shows up only once all children have been found.
      return new FragmentVikritiListV2Binding((ScrollView) rootView, btnSubmit, linearLayout2,
          linearLayoutPittaMain, linearLayoutPittaSubMain, linearLayoutPrakritiIdeaYou,
          linearLayoutPrashnaIdealYou, linearLayoutVataMain, linearLayoutVataSubMain,
          textViewHeading, textViewKaphaKnowMore, textViewPitta, textViewPittaIndex,
          textViewPittaKnowMore, textViewVata, textViewVataIndex, textViewVattaKnowMore,
          textViewVikritiContent, textViewVikritiCurrentYou);
    }
    // getResourceName gives the id's full package:type/name form, so the thrown
    // NullPointerException names the missing view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
