/*
 * Gives typed access to the views of the activity_gamification_contest_questions layout, the
 * largest of these holders. Both inflate overloads build the tree from that layout and pass its
 * root to bind. bind looks up every required child by id in a fixed order and returns a holder
 * whose fields never change. It throws at the first id that is absent, so a partial holder never
 * exists. Fields, constructor parameters, assignments and lookups follow one shared order, so
 * adding or removing a view means changing all four places together.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

/**
 * Every public field is final and non-null once construction finishes. Code using this holder can
 * read any of them without a null check, as long as the instance came from bind or inflate.
 */
public final class ActivityGamificationContestQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a TextView, so any view with this id that is a TextView or a subclass satisfies the
   * lookup. Any other type fails the cast in bind.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final CardView cardTime;

  @NonNull
  public final ImageView imageViewClose;

  /**
   * linearInfo1 to linearInfo4, linearLineA to linearLineD and otp1 to otp4 are all bound as
   * LinearLayout, so their children are reached through these containers rather than through
   * fields of their own.
   */
  @NonNull
  public final LinearLayout linearInfo1;

  @NonNull
  public final LinearLayout linearInfo2;

  @NonNull
  public final LinearLayout linearInfo3;

  @NonNull
  public final LinearLayout linearInfo4;

  @NonNull
  public final LinearLayout linearLineA;

  @NonNull
  public final LinearLayout linearLineB;

  @NonNull
  public final LinearLayout linearLineC;

  @NonNull
  public final LinearLayout linearLineD;

  @NonNull
  public final LinearLayout otp1;

  @NonNull
  public final LinearLayout otp2;

  @NonNull
  public final LinearLayout otp3;

  @NonNull
  public final LinearLayout otp4;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final TextView txtCorrectQuestions;

  /**
   * Each option has two separate TextViews, the plain one and its Details one. Both must be
   * present in the layout for bind to succeed.
   */
  @NonNull
  public final TextView txtOptionA;

  @NonNull
  public final TextView txtOptionADetails;

  @NonNull
  public final TextView txtOptionB;

  @NonNull
  public final TextView txtOptionBDetails;

  @NonNull
  public final TextView txtOptionC;

  @NonNull
  public final TextView txtOptionCDetails;

  @NonNull
  public final TextView txtOptionD;

  @NonNull
  public final TextView txtOptionDDetails;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtTotalQuestions;

  @NonNull
  public final TextView txtWrongQuestions;

  /**
   * Takes the views in the exact order bind passes them. Since many parameters share a type,
   * swapping two in either place compiles but binds the wrong view to a field.
   */
  private ActivityGamificationContestQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNext, @NonNull CardView cardTime, @NonNull ImageView imageViewClose,
      @NonNull LinearLayout linearInfo1, @NonNull LinearLayout linearInfo2,
      @NonNull LinearLayout linearInfo3, @NonNull LinearLayout linearInfo4,
      @NonNull LinearLayout linearLineA, @NonNull LinearLayout linearLineB,
      @NonNull LinearLayout linearLineC, @NonNull LinearLayout linearLineD,
      @NonNull LinearLayout otp1, @NonNull LinearLayout otp2, @NonNull LinearLayout otp3,
      @NonNull LinearLayout otp4, @NonNull TextView textViewHeading,
      @NonNull TextView txtCorrectQuestions, @NonNull TextView txtOptionA,
      @NonNull TextView txtOptionADetails, @NonNull TextView txtOptionB,
      @NonNull TextView txtOptionBDetails, @NonNull TextView txtOptionC,
      @NonNull TextView txtOptionCDetails, @NonNull TextView txtOptionD,
      @NonNull TextView txtOptionDDetails, @NonNull TextView txtQuestion,
      @NonNull TextView txtTotalQuestions, @NonNull TextView txtWrongQuestions) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cardTime = cardTime;
    this.imageViewClose = imageViewClose;
    this.linearInfo1 = linearInfo1;
    this.linearInfo2 = linearInfo2;
    this.linearInfo3 = linearInfo3;
    this.linearInfo4 = linearInfo4;
    this.linearLineA = linearLineA;
    this.linearLineB = linearLineB;
    this.linearLineC = linearLineC;
    this.linearLineD = linearLineD;
    this.otp1 = otp1;
    this.otp2 = otp2;
    this.otp3 = otp3;
    this.otp4 = otp4;
    this.textViewHeading = textViewHeading;
    this.txtCorrectQuestions = txtCorrectQuestions;
    this.txtOptionA = txtOptionA;
    this.txtOptionADetails = txtOptionADetails;
    this.txtOptionB = txtOptionB;
    this.txtOptionBDetails = txtOptionBDetails;
    this.txtOptionC = txtOptionC;
    this.txtOptionCDetails = txtOptionCDetails;
    this.txtOptionD = txtOptionD;
    this.txtOptionDDetails = txtOptionDDetails;
    this.txtQuestion = txtQuestion;
    this.txtTotalQuestions = txtTotalQuestions;
    this.txtWrongQuestions = txtWrongQuestions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind cast and stored, the same object on every call.
    return rootView;
  }

  @NonNull
  public static ActivityGamificationContestQuestionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout attributes are not applied
    // to any container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamificationContestQuestionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root rather than parent, which is what
    // bind expects. parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_gamification_contest_questions, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it. The tree
    // is attached before bind runs, so a missing view throws after the tree is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if every view up to otp2 is found but otp3 is absent, id is R.id.otp3 at the break.
   * otp4, textViewHeading and every later view are never looked up, and the exception message ends
   * with id/otp3.
   */
  @NonNull
  public static ActivityGamificationContestQuestionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnNext;
      // findChildViewById searches beneath rootView and returns null when nothing matches. The
      // generic result is cast to TextView here, so a wrong view type throws ClassCastException
      // instead of breaking out.
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cardTime;
      CardView cardTime = ViewBindings.findChildViewById(rootView, id);
      if (cardTime == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      // The four linearInfo containers are checked consecutively, so the first absent one among
      // them is the one reported.
      id = R.id.linearInfo1;
      LinearLayout linearInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (linearInfo1 == null) {
        break missingId;
      }

      id = R.id.linearInfo2;
      LinearLayout linearInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (linearInfo2 == null) {
        break missingId;
      }

      id = R.id.linearInfo3;
      LinearLayout linearInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (linearInfo3 == null) {
        break missingId;
      }

      id = R.id.linearInfo4;
      LinearLayout linearInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (linearInfo4 == null) {
        break missingId;
      }

      id = R.id.linearLineA;
      LinearLayout linearLineA = ViewBindings.findChildViewById(rootView, id);
      if (linearLineA == null) {
        break missingId;
      }

      id = R.id.linearLineB;
      LinearLayout linearLineB = ViewBindings.findChildViewById(rootView, id);
      if (linearLineB == null) {
        break missingId;
      }

      id = R.id.linearLineC;
      LinearLayout linearLineC = ViewBindings.findChildViewById(rootView, id);
      if (linearLineC == null) {
        break missingId;
      }

      id = R.id.linearLineD;
      LinearLayout linearLineD = ViewBindings.findChildViewById(rootView, id);
      if (linearLineD == null) {
        break missingId;
      }

      // otp1 to otp4 are checked in numeric order after linearLineD, so an absent otp view is
      // reported only when every earlier view was found.
      id = R.id.otp1;
      LinearLayout otp1 = ViewBindings.findChildViewById(rootView, id);
      if (otp1 == null) {
        break missingId;
      }

      id = R.id.otp2;
      LinearLayout otp2 = ViewBindings.findChildViewById(rootView, id);
      if (otp2 == null) {
        break missingId;
      }

      id = R.id.otp3;
      LinearLayout otp3 = ViewBindings.findChildViewById(rootView, id);
      if (otp3 == null) {
        break missingId;
      }

      id = R.id.otp4;
      LinearLayout otp4 = ViewBindings.findChildViewById(rootView, id);
      if (otp4 == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.txtCorrectQuestions;
      TextView txtCorrectQuestions = ViewBindings.findChildViewById(rootView, id);
      if (txtCorrectQuestions == null) {
        break missingId;
      }

      // Each option's plain view is checked before its Details view, for A through D in turn. That
      // order decides which id is named when several are absent.
      id = R.id.txtOptionA;
      TextView txtOptionA = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionA == null) {
        break missingId;
      }

      id = R.id.txtOptionADetails;
      TextView txtOptionADetails = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionADetails == null) {
        break missingId;
      }

      id = R.id.txtOptionB;
      TextView txtOptionB = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionB == null) {
        break missingId;
      }

      id = R.id.txtOptionBDetails;
      TextView txtOptionBDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionBDetails == null) {
        break missingId;
      }

      id = R.id.txtOptionC;
      TextView txtOptionC = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionC == null) {
        break missingId;
      }

      id = R.id.txtOptionCDetails;
      TextView txtOptionCDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionCDetails == null) {
        break missingId;
      }

      id = R.id.txtOptionD;
      TextView txtOptionD = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionD == null) {
        break missingId;
      }

      id = R.id.txtOptionDDetails;
      TextView txtOptionDDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionDDetails == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txtTotalQuestions;
      TextView txtTotalQuestions = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalQuestions == null) {
        break missingId;
      }

      id = R.id.txtWrongQuestions;
      TextView txtWrongQuestions = ViewBindings.findChildViewById(rootView, id);
      if (txtWrongQuestions == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The LinearLayout cast is the last requirement,
      // and a root of another type throws ClassCastException here.
      return new ActivityGamificationContestQuestionsBinding((LinearLayout) rootView, btnNext,
          cardTime, imageViewClose, linearInfo1, linearInfo2, linearInfo3, linearInfo4,
          linearLineA, linearLineB, linearLineC, linearLineD, otp1, otp2, otp3, otp4, textViewHeading,
          txtCorrectQuestions, txtOptionA, txtOptionADetails, txtOptionB, txtOptionBDetails,
          txtOptionC, txtOptionCDetails, txtOptionD, txtOptionDDetails, txtQuestion,
          txtTotalQuestions, txtWrongQuestions);
    }
    // Reached only by a break. getResourceName maps the stored numeric id to its
    // package:type/entry name, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
