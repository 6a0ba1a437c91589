/*
 * Binds the prakriti_prashna_fragment layout: a LinearLayout root holding close and pause text
 * views, a TabLayout of dots, a ViewPager of questions, and text views for the question counter
 * and section. Both inflate overloads end in bind, which resolves nine children in a fixed order
 * and throws at the first one missing. Only after all nine are found does bind call the private
 * constructor, so every field of a returned binding refers to a view in the tree under getRoot.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.projects.ayurythm.R;

public final class PrakritiPrashnaFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnPause;

  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final TextView tvQuestionCounter;

  @NonNull
  public final TextView tvQuestionCounterHide;

  @NonNull
  public final TextView tvQuestionCounterTitle;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvSectionTitle;

  @NonNull
  public final ViewPager vpPrashnaQuestions;

  private PrakritiPrashnaFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnClose, @NonNull TextView btnPause, @NonNull TabLayout tabDots,
      @NonNull TextView tvQuestionCounter, @NonNull TextView tvQuestionCounterHide,
      @NonNull TextView tvQuestionCounterTitle, @NonNull TextView tvSection,
      @NonNull TextView tvSectionTitle, @NonNull ViewPager vpPrashnaQuestions) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPause = btnPause;
    this.tabDots = tabDots;
    this.tvQuestionCounter = tvQuestionCounter;
    this.tvQuestionCounterHide = tvQuestionCounterHide;
    this.tvQuestionCounterTitle = tvQuestionCounterTitle;
    this.tvSection = tvSection;
    this.tvSectionTitle = tvSectionTitle;
    this.vpPrashnaQuestions = vpPrashnaQuestions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrakritiPrashnaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrakritiPrashnaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only, and attachToParent true requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.prakriti_prashna_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrakritiPrashnaFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in place for the error message.
    int id;
    // Lookup order is btn_close, btn_pause, tabDots, tv_question_counter,
    // tv_question_counter_hide, tv_question_counter_title, tv_section, tv_section_title,
    // vp_prashna_questions. For example, if tv_section and vp_prashna_questions are both missing,
    // the chain passes the first six, sets id to R.id.tv_section and breaks, so the message names
    // only tv_section and the ViewPager's absence shows up only after that is fixed.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_pause;
      TextView btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      // tabDots is written in camelCase while the other ids here use underscores; each R.id field
      // must keep the exact spelling of its id in the layout.
      id = R.id.tabDots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      id = R.id.tv_question_counter;
      TextView tvQuestionCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCounter == null) {
        break missingId;
      }

      id = R.id.tv_question_counter_hide;
      TextView tvQuestionCounterHide = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCounterHide == null) {
        break missingId;
      }

      id = R.id.tv_question_counter_title;
      TextView tvQuestionCounterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCounterTitle == null) {
        break missingId;
      }

      id = R.id.tv_section;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.vp_prashna_questions;
      // The ViewPager is looked up last, so a layout missing only it still runs all eight earlier
      // lookups before failing.
      ViewPager vpPrashnaQuestions = ViewBindings.findChildViewById(rootView, id);
      if (vpPrashnaQuestions == null) {
        break missingId;
      }

      // The argument order must follow the constructor's, because seven arguments share the
      // TextView type and a swap would compile but bind the wrong views.
      return new PrakritiPrashnaFragmentBinding((LinearLayout) rootView, btnClose, btnPause, tabDots,
          tvQuestionCounter, tvQuestionCounterHide, tvQuestionCounterTitle, tvSection,
          tvSectionTitle, vpPrashnaQuestions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
