/*
 * Gives typed access to the views of the scrolling question screen. The inflate methods build the
 * tree from the layout resource and delegate to bind, which collects fifteen required children by
 * id and passes them to the private constructor. Fields are final, so one instance stays tied to
 * one tree for its lifetime. Unlike the other rows, the always row binds only its container, with
 * no paired text view field.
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

public final class PrashnaVikritiQuestionsLayoutV2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ScrollView.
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
   * The always container is required by bind even though this class holds no text view for that
   * row.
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
   * The parameter order must match the call in bind. Several neighbouring parameters are
   * TextViews, so a misordered call still compiles but binds the wrong views.
   */
  private PrashnaVikritiQuestionsLayoutV2Binding(@NonNull ScrollView rootView,
      @NonNull LinearLayout activityQuiz, @NonNull TextView btnNext, @NonNull TextView btnPrevious,
      @NonNull ImageView ivTipImage, @NonNull LinearLayout linearLayoutAlways,
      @NonNull LinearLayout linearLayoutKapha, @NonNull LinearLayout linearLayoutPitta,
      @NonNull LinearLayout linearLayoutVatta, @NonNull TextView textViewKapha,
      @NonNull TextView textViewPitta, @NonNull TextView textViewSkip,
      @NonNull TextView textViewVatta, @NonNull TextView tvPrashnaQuestions,
      @NonNull TextView tvTipLabel, @NonNull TextView tvTipText) {
    this.rootView = rootView;
    this.activityQuiz = activityQuiz;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.ivTipImage = ivTipImage;
    this.linearLayoutAlways = linearLayoutAlways;
    this.linearLayoutKapha = linearLayoutKapha;
    this.linearLayoutPitta = linearLayoutPitta;
    this.linearLayoutVatta = linearLayoutVatta;
    this.textViewKapha = textViewKapha;
    this.textViewPitta = textViewPitta;
    this.textViewSkip = textViewSkip;
    this.textViewVatta = textViewVatta;
    this.tvPrashnaQuestions = tvPrashnaQuestions;
    this.tvTipLabel = tvTipLabel;
    this.tvTipText = tvTipText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root's XML layout parameters stay unresolved
   * until the caller adds the root somewhere.
   */
  @NonNull
  public static PrashnaVikritiQuestionsLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; attachment happens through addView only when
   * attachToParent is true. A null parent with attachToParent true throws NullPointerException at
   * addView.
   */
  @NonNull
  public static PrashnaVikritiQuestionsLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prashna_vikriti_questions_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from activity_quiz down to tv_tip_text. Only the first missing id is ever
   * reported, even if several are absent.
   */
  @NonNull
  public static PrashnaVikritiQuestionsLayoutV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search
    // and its id is reported.
    int id;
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

      // Runs only after all fifteen lookups return non-null. The cast fails with
      // ClassCastException when the root of the given tree is not a ScrollView.
      return new PrashnaVikritiQuestionsLayoutV2Binding((ScrollView) rootView, activityQuiz,
          btnNext, btnPrevious, ivTipImage, linearLayoutAlways, linearLayoutKapha,
          linearLayoutPitta, linearLayoutVatta, textViewKapha, textViewPitta, textViewSkip,
          textViewVatta, tvPrashnaQuestions, tvTipLabel, tvTipText);
    }
    // id was set just before the lookup that returned null. For example, a tree lacking
    // textViewSkip passes twelve lookups and then breaks here with id naming textViewSkip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
