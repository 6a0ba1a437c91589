/*
 * Wraps an inflated dialog_dosha_info layout in typed references to its images, option rows and
 * text labels, so callers need no lookups of their own. Callers use one of the two inflate methods
 * or bind. inflate builds the view tree and hands it to bind, which finds each required child by
 * id and then calls the private constructor. Either all 33 child references are filled and
 * non-null, or bind throws before any object exists, so a held instance never lacks a view. The
 * object keeps only final references and has no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class DialogDoshaInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout. bind casts
   * the passed view to this type, so a layout whose root is another view class fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five image references are found by id among the root's descendants. bind checks only that
   * each is present, not its contents or visibility.
   */
  @NonNull
  public final ImageView imgExtra;

  @NonNull
  public final ImageView imgPitta;

  @NonNull
  public final ImageView imgPitta1;

  @NonNull
  public final ImageView imgVatta;

  @NonNull
  public final ImageView imgkapha;

  /**
   * linearMain, linearSub and the six linearOpt rows are looked up like every other child, and
   * binding fails if any one of them is absent from the layout.
   */
  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final LinearLayout linearOpt1;

  @NonNull
  public final LinearLayout linearOpt2;

  @NonNull
  public final LinearLayout linearOpt3;

  @NonNull
  public final LinearLayout linearOpt4;

  @NonNull
  public final LinearLayout linearOpt5;

  @NonNull
  public final LinearLayout linearOpt6;

  @NonNull
  public final LinearLayout linearSub;

  /**
   * Each tvOptionN field is bound from the id tv_optionN and each tvOptionNN from tv_optionNN. The
   * ids keep the underscore, so searching the layout for the field name alone will not find them.
   */
  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvOption11;

  @NonNull
  public final TextView tvOption2;

  @NonNull
  public final TextView tvOption22;

  @NonNull
  public final TextView tvOption3;

  @NonNull
  public final TextView tvOption33;

  @NonNull
  public final TextView tvOption4;

  @NonNull
  public final TextView tvOption44;

  @NonNull
  public final TextView tvOption5;

  @NonNull
  public final TextView tvOption55;

  @NonNull
  public final TextView tvOption6;

  @NonNull
  public final TextView tvOption66;

  /**
   * txtDone through txtValue1 are the last eight lookups in bind, so one of them is reported
   * missing only after every earlier id has been found.
   */
  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtDoshaInfo;

  @NonNull
  public final TextView txtLong;

  @NonNull
  public final TextView txtMeanLable;

  @NonNull
  public final TextView txtRangeOfDosha;

  @NonNull
  public final TextView txtShort;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtValue1;

  /**
   * Private, so instances come only from bind, which has already found every argument. The
   * constructor just stores the references and does no checking of its own.
   */
  private DialogDoshaInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgExtra,
      @NonNull ImageView imgPitta, @NonNull ImageView imgPitta1, @NonNull ImageView imgVatta,
      @NonNull ImageView imgkapha, @NonNull LinearLayout linearMain,
      @NonNull LinearLayout linearOpt1, @NonNull LinearLayout linearOpt2,
      @NonNull LinearLayout linearOpt3, @NonNull LinearLayout linearOpt4,
      @NonNull LinearLayout linearOpt5, @NonNull LinearLayout linearOpt6,
      @NonNull LinearLayout linearSub, @NonNull TextView tvOption1, @NonNull TextView tvOption11,
      @NonNull TextView tvOption2, @NonNull TextView tvOption22, @NonNull TextView tvOption3,
      @NonNull TextView tvOption33, @NonNull TextView tvOption4, @NonNull TextView tvOption44,
      @NonNull TextView tvOption5, @NonNull TextView tvOption55, @NonNull TextView tvOption6,
      @NonNull TextView tvOption66, @NonNull TextView txtDone, @NonNull TextView txtDoshaInfo,
      @NonNull TextView txtLong, @NonNull TextView txtMeanLable,
      @NonNull TextView txtRangeOfDosha, @NonNull TextView txtShort, @NonNull TextView txtTitle,
      @NonNull TextView txtValue1) {
    this.rootView = rootView;
    this.imgExtra = imgExtra;
    this.imgPitta = imgPitta;
    this.imgPitta1 = imgPitta1;
    this.imgVatta = imgVatta;
    this.imgkapha = imgkapha;
    this.linearMain = linearMain;
    this.linearOpt1 = linearOpt1;
    this.linearOpt2 = linearOpt2;
    this.linearOpt3 = linearOpt3;
    this.linearOpt4 = linearOpt4;
    this.linearOpt5 = linearOpt5;
    this.linearOpt6 = linearOpt6;
    this.linearSub = linearSub;
    this.tvOption1 = tvOption1;
    this.tvOption11 = tvOption11;
    this.tvOption2 = tvOption2;
    this.tvOption22 = tvOption22;
    this.tvOption3 = tvOption3;
    this.tvOption33 = tvOption33;
    this.tvOption4 = tvOption4;
    this.tvOption44 = tvOption44;
    this.tvOption5 = tvOption5;
    this.tvOption55 = tvOption55;
    this.tvOption6 = tvOption6;
    this.tvOption66 = tvOption66;
    this.txtDone = txtDone;
    this.txtDoshaInfo = txtDoshaInfo;
    this.txtLong = txtLong;
    this.txtMeanLable = txtMeanLable;
    this.txtRangeOfDosha = txtRangeOfDosha;
    this.txtShort = txtShort;
    this.txtTitle = txtTitle;
    this.txtValue1 = txtValue1;
  }

  /**
   * Returns the same root view that was passed to bind, on every call. This is the view a caller
   * attaches or shows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes are not applied. The root is not attached anywhere, and the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static DialogDoshaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoshaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching is requested. The inflater still uses parent
    // to build the root's layout params but returns the root instead of the parent, and the root
    // is the view bind needs.
    View root = inflater.inflate(R.layout.dialog_dosha_info, parent, false);
    // Attaching is done here by hand after inflation. parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws only after root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts an already inflated tree as well as the result of inflate. Every required id must
   * exist somewhere below rootView.
   */
  @NonNull
  public static DialogDoshaInfoBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it still holds the id that failed.
    int id;
    // Labeled block: any failed lookup breaks out past the return to the error path, so the checks
    // need no nesting or flags.
    missingId: {
      id = R.id.imgExtra;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // instead of throwing when the id is absent. A view with this id but a different class
      // throws ClassCastException at this assignment and never reaches the null check.
      ImageView imgExtra = ViewBindings.findChildViewById(rootView, id);
      if (imgExtra == null) {
        break missingId;
      }

      id = R.id.imgPitta;
      ImageView imgPitta = ViewBindings.findChildViewById(rootView, id);
      if (imgPitta == null) {
        break missingId;
      }

      id = R.id.imgPitta1;
      ImageView imgPitta1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPitta1 == null) {
        break missingId;
      }

      id = R.id.imgVatta;
      ImageView imgVatta = ViewBindings.findChildViewById(rootView, id);
      if (imgVatta == null) {
        break missingId;
      }

      id = R.id.imgkapha;
      ImageView imgkapha = ViewBindings.findChildViewById(rootView, id);
      if (imgkapha == null) {
        break missingId;
      }

      id = R.id.linearMain;
      LinearLayout linearMain = ViewBindings.findChildViewById(rootView, id);
      if (linearMain == null) {
        break missingId;
      }

      id = R.id.linearOpt1;
      LinearLayout linearOpt1 = ViewBindings.findChildViewById(rootView, id);
      if (linearOpt1 == null) {
        break missingId;
      }

      id = R.id.linearOpt2;
      LinearLayout linearOpt2 = ViewBindings.findChildViewById(rootView, id);
      if (linearOpt2 == null) {
        break missingId;
      }

      id = R.id.linearOpt3;
      LinearLayout linearOpt3 = ViewBindings.findChildViewById(rootView, id);
      if (linearOpt3 == null) {
        break missingId;
      }

      id = R.id.linearOpt4;
      LinearLayout linearOpt4 = ViewBindings.findChildViewById(rootView, id);
      if (linearOpt4 == null) {
        break missingId;
      }

      id = R.id.linearOpt5;
      LinearLayout linearOpt5 = ViewBindings.findChildViewById(rootView, id);
      if (linearOpt5 == null) {
        break missingId;
      }

      id = R.id.linearOpt6;
      LinearLayout linearOpt6 = ViewBindings.findChildViewById(rootView, id);
      if (linearOpt6 == null) {
        break missingId;
      }

      id = R.id.linearSub;
      LinearLayout linearSub = ViewBindings.findChildViewById(rootView, id);
      if (linearSub == null) {
        break missingId;
      }

      // Lookups run in field order and the first absent id stops the search. A layout missing both
      // tv_option1 and txtDone therefore reports only tv_option1.
      id = R.id.tv_option1;
      TextView tvOption1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption1 == null) {
        break missingId;
      }

      id = R.id.tv_option11;
      TextView tvOption11 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption11 == null) {
        break missingId;
      }

      id = R.id.tv_option2;
      TextView tvOption2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption2 == null) {
        break missingId;
      }

      id = R.id.tv_option22;
      TextView tvOption22 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption22 == null) {
        break missingId;
      }

      id = R.id.tv_option3;
      TextView tvOption3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption3 == null) {
        break missingId;
      }

      id = R.id.tv_option33;
      TextView tvOption33 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption33 == null) {
        break missingId;
      }

      id = R.id.tv_option4;
      TextView tvOption4 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption4 == null) {
        break missingId;
      }

      id = R.id.tv_option44;
      TextView tvOption44 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption44 == null) {
        break missingId;
      }

      id = R.id.tv_option5;
      TextView tvOption5 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption5 == null) {
        break missingId;
      }

      id = R.id.tv_option55;
      TextView tvOption55 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption55 == null) {
        break missingId;
      }

      id = R.id.tv_option6;
      TextView tvOption6 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption6 == null) {
        break missingId;
      }

      id = R.id.tv_option66;
      TextView tvOption66 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption66 == null) {
        break missingId;
      }

      id = R.id.txtDone;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.txtDoshaInfo;
      TextView txtDoshaInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDoshaInfo == null) {
        break missingId;
      }

      id = R.id.txtLong;
      TextView txtLong = ViewBindings.findChildViewById(rootView, id);
      if (txtLong == null) {
        break missingId;
      }

      id = R.id.txtMeanLable;
      TextView txtMeanLable = ViewBindings.findChildViewById(rootView, id);
      if (txtMeanLable == null) {
        break missingId;
      }

      id = R.id.txtRangeOfDosha;
      TextView txtRangeOfDosha = ViewBindings.findChildViewById(rootView, id);
      if (txtRangeOfDosha == null) {
        break missingId;
      }

      id = R.id.txtShort;
      TextView txtShort = ViewBindings.findChildViewById(rootView, id);
      if (txtShort == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtValue1;
      TextView txtValue1 = ViewBindings.findChildViewById(rootView, id);
      if (txtValue1 == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new DialogDoshaInfoBinding((LinearLayout) rootView, imgExtra, imgPitta, imgPitta1,
          imgVatta, imgkapha, linearMain, linearOpt1, linearOpt2, linearOpt3, linearOpt4,
          linearOpt5, linearOpt6, linearSub, tvOption1, tvOption11, tvOption2, tvOption22, tvOption3,
          tvOption33, tvOption4, tvOption44, tvOption5, tvOption55, tvOption6, tvOption66, txtDone,
          txtDoshaInfo, txtLong, txtMeanLable, txtRangeOfDosha, txtShort, txtTitle, txtValue1);
    }
    // getResourceName turns the failing id into a full name of the form package:id/tv_option1. If
    // rootView's resources do not know the id, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as NullPointerException, and no partly built binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
