/*
 * Holds typed references to the views of the activity_gamification_contest_score layout: a
 * LinearLayout root plus a CardView, an ImageView, two LinearLayouts and six TextViews found by
 * fixed IDs. The inflate overloads build the tree from the layout resource, optionally add it to a
 * parent, and pass the root to bind, the only caller of the private constructor. bind looks the
 * views up in a fixed order and throws at the first absent one, so an instance exists only when
 * all ten are found.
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

public final class ActivityGamificationContestScoreBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardTime;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final LinearLayout linearLeaderBoard;

  @NonNull
  public final LinearLayout linearPlayAgain;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final TextView txtCompletition;

  @NonNull
  public final TextView txtCorrectAnswer;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtTotalQuestions;

  @NonNull
  public final TextView txtWrongAnswer;

  private ActivityGamificationContestScoreBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardTime, @NonNull ImageView imageViewClose,
      @NonNull LinearLayout linearLeaderBoard, @NonNull LinearLayout linearPlayAgain,
      @NonNull TextView textViewHeading, @NonNull TextView txtCompletition,
      @NonNull TextView txtCorrectAnswer, @NonNull TextView txtScore,
      @NonNull TextView txtTotalQuestions, @NonNull TextView txtWrongAnswer) {
    this.rootView = rootView;
    this.cardTime = cardTime;
    this.imageViewClose = imageViewClose;
    this.linearLeaderBoard = linearLeaderBoard;
    this.linearPlayAgain = linearPlayAgain;
    this.textViewHeading = textViewHeading;
    this.txtCompletition = txtCompletition;
    this.txtCorrectAnswer = txtCorrectAnswer;
    this.txtScore = txtScore;
    this.txtTotalQuestions = txtTotalQuestions;
    this.txtWrongAnswer = txtWrongAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root are not turned into layout params
   * and the view stays detached until the caller places it.
   */
  @NonNull
  public static ActivityGamificationContestScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamificationContestScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching: with true, LayoutInflater.inflate returns the parent,
    // not the new view, and bind would then search the wrong tree; a non-null parent here still
    // supplies layout params for root.
    View root = inflater.inflate(R.layout.activity_gamification_contest_score, parent, false);
    // parent must be non-null whenever attachToParent is true, as it is dereferenced without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGamificationContestScoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.cardTime;
      // The generic lookup result is cast to the assigned type, so a view with this ID but another
      // class throws ClassCastException instead of leaving the block.
      CardView cardTime = ViewBindings.findChildViewById(rootView, id);
      if (cardTime == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.linearLeaderBoard;
      LinearLayout linearLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (linearLeaderBoard == null) {
        break missingId;
      }

      id = R.id.linearPlayAgain;
      LinearLayout linearPlayAgain = ViewBindings.findChildViewById(rootView, id);
      if (linearPlayAgain == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.txtCompletition;
      TextView txtCompletition = ViewBindings.findChildViewById(rootView, id);
      if (txtCompletition == null) {
        break missingId;
      }

      id = R.id.txtCorrectAnswer;
      TextView txtCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.txtScore;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txtTotalQuestions;
      TextView txtTotalQuestions = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalQuestions == null) {
        break missingId;
      }

      id = R.id.txtWrongAnswer;
      TextView txtWrongAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtWrongAnswer == null) {
        break missingId;
      }

      return new ActivityGamificationContestScoreBinding((LinearLayout) rootView, cardTime,
          imageViewClose, linearLeaderBoard, linearPlayAgain, textViewHeading, txtCompletition,
          txtCorrectAnswer, txtScore, txtTotalQuestions, txtWrongAnswer);
    }
    // Reached only through a break, with id naming the first absent view: if cardTime and
    // imageViewClose are found but linearLeaderBoard is not, the message ends with a name of the
    // form package:id/linearLeaderBoard and the seven later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
