/*
 * Binds the activity_food_details layout to typed fields. inflate creates the view tree, and bind
 * resolves twelve child views by id: four images, a NestedScrollView, two RecyclerViews and five
 * texts. bind passes them with the root LinearLayout to the private constructor. An instance
 * exists only when all twelve are found; otherwise bind throws, naming the first absent id in
 * lookup order.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;

public final class ActivityFoodDetailsBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot, taken from bind's argument by a cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgFruitImage;

  /**
   * The field name is the camel-case form of the snake-case id iv_share that bind looks up. The
   * field name and the id do not match character for character.
   */
  @NonNull
  public final ImageView ivShare;

  /**
   * Typed as NestedScrollView, so bind's assignment fails with ClassCastException if the view with
   * this id is another class.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * The binding only holds both RecyclerViews. It sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView recycleEat;

  @NonNull
  public final RecyclerView recycleSession;

  /**
   * Looked up under the id tv_generic_wellness, the same snake-to-camel mapping as ivShare.
   */
  @NonNull
  public final TextView tvGenericWellness;

  @NonNull
  public final TextView txtBenefits;

  @NonNull
  public final TextView txtBenefitsLable;

  @NonNull
  public final TextView txtProperties;

  @NonNull
  public final TextView txtPropertiesLable;

  /**
   * Private, so bind is the only caller. It passes views in the same order as its lookups.
   */
  private ActivityFoodDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgFav, @NonNull ImageView imgFruitImage,
      @NonNull ImageView ivShare, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView recycleEat, @NonNull RecyclerView recycleSession,
      @NonNull TextView tvGenericWellness, @NonNull TextView txtBenefits,
      @NonNull TextView txtBenefitsLable, @NonNull TextView txtProperties,
      @NonNull TextView txtPropertiesLable) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.imgFav = imgFav;
    this.imgFruitImage = imgFruitImage;
    this.ivShare = ivShare;
    this.nestedScroll = nestedScroll;
    this.recycleEat = recycleEat;
    this.recycleSession = recycleSession;
    this.tvGenericWellness = tvGenericWellness;
    this.txtBenefits = txtBenefits;
    this.txtBenefitsLable = txtBenefitsLable;
    this.txtProperties = txtProperties;
    this.txtPropertiesLable = txtPropertiesLable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. Adding the view is done by the next
    // step, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_food_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The four ImageView lookups come first, so a missing image is reported before any scroll,
      // list or text view is checked.
      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imgFav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.imgFruitImage;
      ImageView imgFruitImage = ViewBindings.findChildViewById(rootView, id);
      if (imgFruitImage == null) {
        break missingId;
      }

      // The lookup uses the snake-case id while the local takes the camel-case name.
      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // Both RecyclerView lookups sit between the scroll view and the texts. If recycleEat is
      // missing, recycleSession is never looked up.
      id = R.id.recycleEat;
      RecyclerView recycleEat = ViewBindings.findChildViewById(rootView, id);
      if (recycleEat == null) {
        break missingId;
      }

      id = R.id.recycleSession;
      RecyclerView recycleSession = ViewBindings.findChildViewById(rootView, id);
      if (recycleSession == null) {
        break missingId;
      }

      id = R.id.tv_generic_wellness;
      TextView tvGenericWellness = ViewBindings.findChildViewById(rootView, id);
      if (tvGenericWellness == null) {
        break missingId;
      }

      id = R.id.txtBenefits;
      TextView txtBenefits = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefits == null) {
        break missingId;
      }

      id = R.id.txtBenefitsLable;
      TextView txtBenefitsLable = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitsLable == null) {
        break missingId;
      }

      id = R.id.txtProperties;
      TextView txtProperties = ViewBindings.findChildViewById(rootView, id);
      if (txtProperties == null) {
        break missingId;
      }

      id = R.id.txtPropertiesLable;
      TextView txtPropertiesLable = ViewBindings.findChildViewById(rootView, id);
      if (txtPropertiesLable == null) {
        break missingId;
      }

      // Reached only once all twelve lookups return non-null views, in the constructor's parameter
      // order.
      return new ActivityFoodDetailsBinding((LinearLayout) rootView, imageViewBack, imgFav,
          imgFruitImage, ivShare, nestedScroll, recycleEat, recycleSession, tvGenericWellness,
          txtBenefits, txtBenefitsLable, txtProperties, txtPropertiesLable);
    }
    // For example, if only txtBenefitsLable is absent, the first nine lookups pass and id holds
    // R.id.txtBenefitsLable. The exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
