/*
 * Holds final references to the views of the activity_contest_questions layout so callers reach
 * each TextView, LinearLayout, the CardView and the ImageView through a field instead of repeated
 * id lookups. Both inflate methods create the view tree and hand its root to bind, and bind can
 * also be called directly on a root inflated elsewhere. bind looks up every required id under that
 * root in field order and passes the results to the private constructor. If any id is absent it
 * throws instead of returning a partly filled object, so every field of a returned instance is
 * non-null.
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

public final class ActivityContestQuestionsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed LinearLayout because bind casts the passed
   * root to that class before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final CardView cardTime;

  @NonNull
  public final ImageView imageViewClose;

  /**
   * The linearInfo, linearLine and otp fields are plain LinearLayout handles; this class only
   * stores them and never changes their state.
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
   * Private so that only bind builds instances, after it has checked every view. Arguments are
   * matched by position, so adding or reordering a view means changing this parameter list, the
   * assignments and the call in bind together; two swapped TextView arguments would still compile
   * and bind the wrong views.
   */
  private ActivityContestQuestionsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull CardView cardTime, @NonNull ImageView imageViewClose,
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

  /**
   * Returns the same stored root on every call; after inflate with a parent this is the inflated
   * layout, not the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to turn the root's layout_ attributes from the
   * XML into LayoutParams.
   */
  @NonNull
  public static ActivityContestQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it; passing a
   * parent with false still lets the inflater build matching LayoutParams without adding the view.
   */
  @NonNull
  public static ActivityContestQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: with true the inflater would return the parent
    // rather than the layout root, and bind would be handed the wrong view.
    View root = inflater.inflate(R.layout.activity_contest_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already in the parent, if asked, before bind runs, so a failing lookup leaves it
    // attached while no binding is returned.
    return bind(root);
  }

  /**
   * Lookups run in the order the fields are declared; if, for example, both txtOptionA and
   * txtQuestion are absent, the exception names txtOptionA because it is checked first.
   */
  @NonNull
  public static ActivityContestQuestionsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed check jump straight to the error code after it without
    // nested ifs; only the return at its end skips that code.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed.
      id = R.id.btnNext;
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

      // Reached only after all 28 lookups succeed; the cast comes last, so a root of another type
      // fails here with ClassCastException rather than the missing-view message.
      return new ActivityContestQuestionsBinding((LinearLayout) rootView, btnNext, cardTime,
          imageViewClose, linearInfo1, linearInfo2, linearInfo3, linearInfo4, linearLineA,
          linearLineB, linearLineC, linearLineD, otp1, otp2, otp3, otp4, textViewHeading,
          txtCorrectQuestions, txtOptionA, txtOptionADetails, txtOptionB, txtOptionBDetails,
          txtOptionC, txtOptionCDetails, txtOptionD, txtOptionDDetails, txtQuestion,
          txtTotalQuestions, txtWrongQuestions);
    }
    // getResourceName turns the numeric id into its package:id/entry name, for example
    // com.projects.ayurythm:id/btnNext when btnNext is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries that name, so the failure points at the view the layout lacks rather
    // than at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
