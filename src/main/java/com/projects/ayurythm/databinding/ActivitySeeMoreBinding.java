/*
 * Builds a typed holder for the 30 child views of the activity_see_more layout, whose root must be
 * a LinearLayout. Both inflate overloads funnel into bind, which resolves every child by id in a
 * fixed sequence and constructs the holder only when none is missing. On the first absent id, bind
 * converts that id to its resource name and throws a NullPointerException. The holder only finds
 * views; it sets no text, listeners, adapters or visibility. Wiring each search field, filter
 * icon, section container, RecyclerView and see-all label is left to the code that uses the
 * returned object.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class ActivitySeeMoreBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor, so it points to the same
   * view for the holder's lifetime. Re-inflating the layout requires a new holder, because old
   * fields keep referring to the previous views.
   */
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final ImageView imageViewClose;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the imgFilter view in the layout must be
   * that class or a subclass. Otherwise the assignment from findChildViewById fails with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgFilter;

  @NonNull
  public final LinearLayout layoutFoods;

  @NonNull
  public final LinearLayout layoutKriya;

  @NonNull
  public final LinearLayout layoutMeditation;

  @NonNull
  public final LinearLayout layoutMudra;

  @NonNull
  public final LinearLayout layoutPranayama;

  @NonNull
  public final LinearLayout layoutRemedies;

  @NonNull
  public final LinearLayout layoutYoga;

  @NonNull
  public final LinearLayout llKriyaRedeem;

  @NonNull
  public final LinearLayout llMudraRedeem;

  /**
   * The scroll container is bound like any other child. bind does not check whether the other
   * views sit inside it.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * The seven RecyclerView fields are only located here. No adapter is attached by this class, so
   * the caller must supply one before any items can show.
   */
  @NonNull
  public final RecyclerView rvTopFoods;

  @NonNull
  public final RecyclerView rvTopKriya;

  @NonNull
  public final RecyclerView rvTopMeditation;

  @NonNull
  public final RecyclerView rvTopMudra;

  @NonNull
  public final RecyclerView rvTopPranayams;

  @NonNull
  public final RecyclerView rvTopRemedies;

  @NonNull
  public final RecyclerView rvTopYogas;

  @NonNull
  public final TextView tvSeeAllFoods;

  @NonNull
  public final TextView tvSeeAllKriya;

  @NonNull
  public final TextView tvSeeAllMeditation;

  @NonNull
  public final TextView tvSeeAllMudra;

  @NonNull
  public final TextView tvSeeAllPranayam;

  @NonNull
  public final TextView tvSeeAllRemedies;

  @NonNull
  public final TextView tvSeeAllYoga;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtName;

  /**
   * Private, so the only instances are those bind returns after all 30 lookups succeed. The
   * argument order must match the call at the end of bind, because many neighbouring parameters
   * share a type and a swap would still compile.
   */
  private ActivitySeeMoreBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull ImageView imageSearch, @NonNull ImageView imageViewClose,
      @NonNull AppCompatImageView imgFilter, @NonNull LinearLayout layoutFoods,
      @NonNull LinearLayout layoutKriya, @NonNull LinearLayout layoutMeditation,
      @NonNull LinearLayout layoutMudra, @NonNull LinearLayout layoutPranayama,
      @NonNull LinearLayout layoutRemedies, @NonNull LinearLayout layoutYoga,
      @NonNull LinearLayout llKriyaRedeem, @NonNull LinearLayout llMudraRedeem,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView rvTopFoods,
      @NonNull RecyclerView rvTopKriya, @NonNull RecyclerView rvTopMeditation,
      @NonNull RecyclerView rvTopMudra, @NonNull RecyclerView rvTopPranayams,
      @NonNull RecyclerView rvTopRemedies, @NonNull RecyclerView rvTopYogas,
      @NonNull TextView tvSeeAllFoods, @NonNull TextView tvSeeAllKriya,
      @NonNull TextView tvSeeAllMeditation, @NonNull TextView tvSeeAllMudra,
      @NonNull TextView tvSeeAllPranayam, @NonNull TextView tvSeeAllRemedies,
      @NonNull TextView tvSeeAllYoga, @NonNull TextView txtDone, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imageSearch = imageSearch;
    this.imageViewClose = imageViewClose;
    this.imgFilter = imgFilter;
    this.layoutFoods = layoutFoods;
    this.layoutKriya = layoutKriya;
    this.layoutMeditation = layoutMeditation;
    this.layoutMudra = layoutMudra;
    this.layoutPranayama = layoutPranayama;
    this.layoutRemedies = layoutRemedies;
    this.layoutYoga = layoutYoga;
    this.llKriyaRedeem = llKriyaRedeem;
    this.llMudraRedeem = llMudraRedeem;
    this.nestedScroll = nestedScroll;
    this.rvTopFoods = rvTopFoods;
    this.rvTopKriya = rvTopKriya;
    this.rvTopMeditation = rvTopMeditation;
    this.rvTopMudra = rvTopMudra;
    this.rvTopPranayams = rvTopPranayams;
    this.rvTopRemedies = rvTopRemedies;
    this.rvTopYogas = rvTopYogas;
    this.tvSeeAllFoods = tvSeeAllFoods;
    this.tvSeeAllKriya = tvSeeAllKriya;
    this.tvSeeAllMeditation = tvSeeAllMeditation;
    this.tvSeeAllMudra = tvSeeAllMudra;
    this.tvSeeAllPranayam = tvSeeAllPranayam;
    this.tvSeeAllRemedies = tvSeeAllRemedies;
    this.tvSeeAllYoga = tvSeeAllYoga;
    this.txtDone = txtDone;
    this.txtName = txtName;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so the root is neither attached nor given
   * parent-based layout params.
   */
  @NonNull
  public static ActivitySeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so that the returned View is always the layout root.
    // Passing the parent still lets LayoutInflater generate matching layout params, and attachment
    // is handled below.
    View root = inflater.inflate(R.layout.activity_see_more, parent, false);
    // A true attachToParent with a null parent fails in addView, so callers that attach must pass
    // a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view, for example the root from setContentView. Each required id
   * must be found through findChildViewById starting at rootView.
   */
  @NonNull
  public static ActivitySeeMoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Control leaves this labelled block either by returning a finished holder or by a break,
    // which goes straight to the error code below.
    missingId: {
      // Each step first records the id it is about to look up. After a break, id therefore
      // identifies exactly the view that was missing.
      id = R.id.editSearch;
      // A null result means no matching child was found under rootView. That is the only reason
      // the sequence stops early.
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.imageSearch;
      ImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imgFilter;
      AppCompatImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.layoutFoods;
      LinearLayout layoutFoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoods == null) {
        break missingId;
      }

      id = R.id.layoutKriya;
      LinearLayout layoutKriya = ViewBindings.findChildViewById(rootView, id);
      if (layoutKriya == null) {
        break missingId;
      }

      id = R.id.layoutMeditation;
      LinearLayout layoutMeditation = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeditation == null) {
        break missingId;
      }

      id = R.id.layoutMudra;
      LinearLayout layoutMudra = ViewBindings.findChildViewById(rootView, id);
      if (layoutMudra == null) {
        break missingId;
      }

      id = R.id.layoutPranayama;
      LinearLayout layoutPranayama = ViewBindings.findChildViewById(rootView, id);
      if (layoutPranayama == null) {
        break missingId;
      }

      id = R.id.layoutRemedies;
      LinearLayout layoutRemedies = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemedies == null) {
        break missingId;
      }

      id = R.id.layoutYoga;
      LinearLayout layoutYoga = ViewBindings.findChildViewById(rootView, id);
      if (layoutYoga == null) {
        break missingId;
      }

      id = R.id.ll_kriya_redeem;
      LinearLayout llKriyaRedeem = ViewBindings.findChildViewById(rootView, id);
      if (llKriyaRedeem == null) {
        break missingId;
      }

      id = R.id.ll_mudra_redeem;
      LinearLayout llMudraRedeem = ViewBindings.findChildViewById(rootView, id);
      if (llMudraRedeem == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rv_top_foods;
      RecyclerView rvTopFoods = ViewBindings.findChildViewById(rootView, id);
      if (rvTopFoods == null) {
        break missingId;
      }

      // Resource names such as rv_top_Kriya keep their mixed case. The R.id constant must be
      // spelled exactly as the layout declares it.
      id = R.id.rv_top_Kriya;
      RecyclerView rvTopKriya = ViewBindings.findChildViewById(rootView, id);
      if (rvTopKriya == null) {
        break missingId;
      }

      id = R.id.rv_top_meditation;
      RecyclerView rvTopMeditation = ViewBindings.findChildViewById(rootView, id);
      if (rvTopMeditation == null) {
        break missingId;
      }

      id = R.id.rv_top_Mudra;
      RecyclerView rvTopMudra = ViewBindings.findChildViewById(rootView, id);
      if (rvTopMudra == null) {
        break missingId;
      }

      id = R.id.rv_top_pranayams;
      RecyclerView rvTopPranayams = ViewBindings.findChildViewById(rootView, id);
      if (rvTopPranayams == null) {
        break missingId;
      }

      id = R.id.rv_top_remedies;
      RecyclerView rvTopRemedies = ViewBindings.findChildViewById(rootView, id);
      if (rvTopRemedies == null) {
        break missingId;
      }

      id = R.id.rv_top_yogas;
      RecyclerView rvTopYogas = ViewBindings.findChildViewById(rootView, id);
      if (rvTopYogas == null) {
        break missingId;
      }

      id = R.id.tv_see_all_foods;
      TextView tvSeeAllFoods = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllFoods == null) {
        break missingId;
      }

      id = R.id.tv_see_all_Kriya;
      TextView tvSeeAllKriya = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllKriya == null) {
        break missingId;
      }

      id = R.id.tv_see_all_meditation;
      TextView tvSeeAllMeditation = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllMeditation == null) {
        break missingId;
      }

      id = R.id.tv_see_all_Mudra;
      TextView tvSeeAllMudra = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllMudra == null) {
        break missingId;
      }

      id = R.id.tv_see_all_pranayam;
      TextView tvSeeAllPranayam = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllPranayam == null) {
        break missingId;
      }

      id = R.id.tv_see_all_remedies;
      TextView tvSeeAllRemedies = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllRemedies == null) {
        break missingId;
      }

      id = R.id.tv_see_all_yoga;
      TextView tvSeeAllYoga = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllYoga == null) {
        break missingId;
      }

      id = R.id.txtDone;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      // txtName is checked last, so it is reported only when all 29 earlier lookups succeeded and
      // this one alone failed.
      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. A root of another type passes every lookup above and
      // then fails here with ClassCastException, not the missing-view error.
      return new ActivitySeeMoreBinding((LinearLayout) rootView, editSearch, imageSearch,
          imageViewClose, imgFilter, layoutFoods, layoutKriya, layoutMeditation, layoutMudra,
          layoutPranayama, layoutRemedies, layoutYoga, llKriyaRedeem, llMudraRedeem, nestedScroll,
          rvTopFoods, rvTopKriya, rvTopMeditation, rvTopMudra, rvTopPranayams, rvTopRemedies,
          rvTopYogas, tvSeeAllFoods, tvSeeAllKriya, tvSeeAllMeditation, tvSeeAllMudra,
          tvSeeAllPranayam, tvSeeAllRemedies, tvSeeAllYoga, txtDone, txtName);
    }
    // Runs only after a failed lookup. getResourceName gives the package:type/name string for the
    // recorded id, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // If several views are absent, only the first in lookup order appears. Fixing it and rerunning
    // can reveal the next one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
