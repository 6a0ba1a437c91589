/*
 * Holds typed references to the views of the scrolling question screen, so callers do not have to
 * look up each view by id. Both inflate methods turn the layout resource into a view tree and pass
 * its root to bind. bind finds every required child by id and hands them all to the private
 * constructor; calling bind alone wraps a tree that already exists. Every field is final and set
 * once, so an instance refers to exactly one tree. If a child is missing, or the root is not a
 * ScrollView, bind throws, so it never returns a half-filled binding.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class PrashnaPrakritiOptionsQuestionsLayoutV2Binding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and reached only through getRoot, which also fixes the
   * ScrollView type that callers receive.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout activityQuiz;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnPrevious;

  @NonNull
  public final ImageView ivTipImage;

  /**
   * The four row containers pair by name with textViewAlways, textViewKapha, textViewPitta and
   * textViewVatta further down. bind requires each container and each text view.
   */
  @NonNull
  public final LinearLayout linearLayoutAlways;

  @NonNull
  public final LinearLayout linearLayoutKapha;

  @NonNull
  public final LinearLayout linearLayoutPitta;

  @NonNull
  public final LinearLayout linearLayoutVatta;

  @NonNull
  public final TextView textViewAlways;

  @NonNull
  public final TextView textViewKapha;

  @NonNull
  public final TextView textViewPitta;

  @NonNull
  public final TextView textViewSkip;

  @NonNull
  public final TextView textViewVatta;

  @NonNull
  public final TextView tvPrashnaQuestions;

  @NonNull
  public final TextView tvTipLabel;

  @NonNull
  public final TextView tvTipText;

  /**
   * Arguments are positional and many share the TextView type, so bind must pass them in exactly
   * this order. Swapping two of them would still compile but would silently point a field at the
   * wrong view.
   */
  private PrashnaPrakritiOptionsQuestionsLayoutV2Binding(@NonNull ScrollView rootView,
      @NonNull LinearLayout activityQuiz, @NonNull TextView btnNext, @NonNull TextView btnPrevious,
      @NonNull ImageView ivTipImage, @NonNull LinearLayout linearLayoutAlways,
      @NonNull LinearLayout linearLayoutKapha, @NonNull LinearLayout linearLayoutPitta,
      @NonNull LinearLayout linearLayoutVatta, @NonNull TextView textViewAlways,
      @NonNull TextView textViewKapha, @NonNull TextView textViewPitta,
      @NonNull TextView textViewSkip, @NonNull TextView textViewVatta,
      @NonNull TextView tvPrashnaQuestions, @NonNull TextView tvTipLabel,
      @NonNull TextView tvTipText) {
    this.rootView = rootView;
    this.activityQuiz = activityQuiz;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.ivTipImage = ivTipImage;
    this.linearLayoutAlways = linearLayoutAlways;
    this.linearLayoutKapha = linearLayoutKapha;
    this.linearLayoutPitta = linearLayoutPitta;
    this.linearLayoutVatta = linearLayoutVatta;
    this.textViewAlways = textViewAlways;
    this.textViewKapha = textViewKapha;
    this.textViewPitta = textViewPitta;
    this.textViewSkip = textViewSkip;
    this.textViewVatta = textViewVatta;
    this.tvPrashnaQuestions = tvPrashnaQuestions;
    this.tvTipLabel = tvTipLabel;
    this.tvTipText = tvTipText;
  }

  /**
   * Returns the same ScrollView on every call. This is the view to place in a window or add to a
   * parent.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters on the root element are not resolved against
   * any container.
   */
  @NonNull
  public static PrashnaPrakritiOptionsQuestionsLayoutV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then attaches the root itself. Passing parent
   * still lets the inflater build layout parameters that suit that parent's type. When
   * attachToParent is true, parent must be non-null, because addView is called on it directly and
   * a null parent throws NullPointerException.
   */
  @NonNull
  public static PrashnaPrakritiOptionsQuestionsLayoutV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prashna_prakriti_options_questions_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree built elsewhere. All sixteen child ids must be present under rootView.
   */
  @NonNull
  public static PrashnaPrakritiOptionsQuestionsLayoutV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search
    // and its id is reported.
    int id;
    // The labelled block exists only so that a failed lookup can jump past the return, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.activity_quiz;
      LinearLayout activityQuiz = ViewBindings.findChildViewById(rootView, id);
      if (activityQuiz == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      TextView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.iv_tip_image;
      ImageView ivTipImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTipImage == null) {
        break missingId;
      }

      id = R.id.linearLayoutAlways;
      LinearLayout linearLayoutAlways = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAlways == null) {
        break missingId;
      }

      id = R.id.linearLayoutKapha;
      LinearLayout linearLayoutKapha = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutKapha == null) {
        break missingId;
      }

      id = R.id.linearLayoutPitta;
      LinearLayout linearLayoutPitta = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPitta == null) {
        break missingId;
      }

      id = R.id.linearLayoutVatta;
      LinearLayout linearLayoutVatta = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVatta == null) {
        break missingId;
      }

      id = R.id.textViewAlways;
      TextView textViewAlways = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlways == null) {
        break missingId;
      }

      id = R.id.textViewKapha;
      TextView textViewKapha = ViewBindings.findChildViewById(rootView, id);
      if (textViewKapha == null) {
        break missingId;
      }

      id = R.id.textViewPitta;
      TextView textViewPitta = ViewBindings.findChildViewById(rootView, id);
      if (textViewPitta == null) {
        break missingId;
      }

      id = R.id.textViewSkip;
      TextView textViewSkip = ViewBindings.findChildViewById(rootView, id);
      if (textViewSkip == null) {
        break missingId;
      }

      id = R.id.textViewVatta;
      TextView textViewVatta = ViewBindings.findChildViewById(rootView, id);
      if (textViewVatta == null) {
        break missingId;
      }

      id = R.id.tv_prashna_questions;
      TextView tvPrashnaQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvPrashnaQuestions == null) {
        break missingId;
      }

      id = R.id.tv_tip_label;
      TextView tvTipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTipLabel == null) {
        break missingId;
      }

      id = R.id.tv_tip_text;
      TextView tvTipText = ViewBindings.findChildViewById(rootView, id);
      if (tvTipText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ScrollView.
      return new PrashnaPrakritiOptionsQuestionsLayoutV2Binding((ScrollView) rootView, activityQuiz,
          btnNext, btnPrevious, ivTipImage, linearLayoutAlways, linearLayoutKapha,
          linearLayoutPitta, linearLayoutVatta, textViewAlways, textViewKapha, textViewPitta,
          textViewSkip, textViewVatta, tvPrashnaQuestions, tvTipLabel, tvTipText);
    }
    // Reached only through a break. Example: if iv_tip_image is absent, the first three lookups
    // pass, id equals R.id.iv_tip_image at the break, and the message ends in id/iv_tip_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
