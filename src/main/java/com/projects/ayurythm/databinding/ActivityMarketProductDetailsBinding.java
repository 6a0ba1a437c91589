/*
 * Binds the activity_market_product_details layout, a RelativeLayout root, to seventeen child
 * views: a SliderView from the autoimageslider library, an ImageView, two LinearLayouts, a
 * NestedScrollView, a RatingBar, five RecyclerViews and six TextViews. Callers either use an
 * inflate overload or call bind on an existing root, and both inflate forms end in bind. bind
 * looks up the children one by one. Only when every lookup succeeds does it pass them to the
 * private constructor in one fixed argument order; the first failure aborts with an exception
 * naming that id. Instances never change after construction.
 */
package com.projects.ayurythm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.projects.ayurythm.R;
import com.smarteist.autoimageslider.SliderView;

public final class ActivityMarketProductDetailsBinding implements ViewBinding {
    /**
     * Kept private; getRoot returns it as RelativeLayout, the class bind casts the given view to.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * bind only finds this slider view, and nothing here sets its adapter.
     */
    @NonNull
    public final SliderView imageSlider;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final LinearLayout linearRecentView;

    @NonNull
    public final NestedScrollView nestedScroll;

    /**
     * Stored as a RatingBar; txtRating is a separate TextView, and nothing here keeps the two in
     * step.
     */
    @NonNull
    public final RatingBar rating;

    /**
     * The five RecyclerView fields share one type, so only the id each is bound from tells them
     * apart; none is given an adapter or layout manager in this class.
     */
    @NonNull
    public final RecyclerView recycleCategory;

    @NonNull
    public final RecyclerView recycleDirections;

    @NonNull
    public final RecyclerView recycleReview;

    @NonNull
    public final RecyclerView recycleReviewGallery;

    @NonNull
    public final RecyclerView recycleSimilarProduct;

    @NonNull
    public final TextView textViewHeading;

    @NonNull
    public final LinearLayout toolbar;

    /**
     * Six TextView fields follow, and as with the lists, a mix-up among them would still compile.
     */
    @NonNull
    public final TextView txtContinue;

    @NonNull
    public final TextView txtCurrentPrice;

    @NonNull
    public final TextView txtPreviousPrice;

    @NonNull
    public final TextView txtRating;

    @NonNull
    public final TextView txtTitle;

    /**
     * Eleven of the seventeen view parameters are RecyclerViews or TextViews; the call in bind
     * must pass arguments in exactly this order, because a swap between same-typed arguments
     * compiles and silently stores the wrong view.
     */
    private ActivityMarketProductDetailsBinding(@NonNull RelativeLayout rootView,
                                                @NonNull SliderView imageSlider, @NonNull ImageView imageViewClose,
                                                @NonNull LinearLayout linearRecentView, @NonNull NestedScrollView nestedScroll,
                                                @NonNull RatingBar rating, @NonNull RecyclerView recycleCategory,
                                                @NonNull RecyclerView recycleDirections, @NonNull RecyclerView recycleReview,
                                                @NonNull RecyclerView recycleReviewGallery,
                                                @NonNull RecyclerView recycleSimilarProduct, @NonNull TextView textViewHeading,
                                                @NonNull LinearLayout toolbar, @NonNull TextView txtContinue,
                                                @NonNull TextView txtCurrentPrice, @NonNull TextView txtPreviousPrice,
                                                @NonNull TextView txtRating, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.imageSlider = imageSlider;
        this.imageViewClose = imageViewClose;
        this.linearRecentView = linearRecentView;
        this.nestedScroll = nestedScroll;
        this.rating = rating;
        this.recycleCategory = recycleCategory;
        this.recycleDirections = recycleDirections;
        this.recycleReview = recycleReview;
        this.recycleReviewGallery = recycleReviewGallery;
        this.recycleSimilarProduct = recycleSimilarProduct;
        this.textViewHeading = textViewHeading;
        this.toolbar = toolbar;
        this.txtContinue = txtContinue;
        this.txtCurrentPrice = txtCurrentPrice;
        this.txtPreviousPrice = txtPreviousPrice;
        this.txtRating = txtRating;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMarketProductDetailsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent means no parent layout params and a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMarketProductDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false in every case, so the call returns the layout's own root, which
        // bind needs; the parent, when present, only supplies layout params.
        View root = inflater.inflate(R.layout.activity_market_product_details, parent, false);
        if (attachToParent) {
            // Attaching is done by hand, which needs a non-null parent when attachToParent is
            // true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMarketProductDetailsBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // The labelled block has one exit per lookup; a null result breaks out past the return,
        // leaving id on the child that failed.
        missingId: {
            id = R.id.imageSlider;
            // The generic findChildViewById takes its result type from this variable, so a view
            // with the imageSlider id that is not a SliderView raises ClassCastException here
            // instead of being reported as missing.
            SliderView imageSlider = ViewBindings.findChildViewById(rootView, id);
            if (imageSlider == null) {
                break missingId;
            }

            id = R.id.imageViewClose;
            ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClose == null) {
                break missingId;
            }

            id = R.id.linearRecentView;
            LinearLayout linearRecentView = ViewBindings.findChildViewById(rootView, id);
            if (linearRecentView == null) {
                break missingId;
            }

            id = R.id.nestedScroll;
            NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
                break missingId;
            }

            id = R.id.rating;
            // The same type rule holds: a view with this id but of another class throws here
            // rather than reaching the missing-id message.
            RatingBar rating = ViewBindings.findChildViewById(rootView, id);
            if (rating == null) {
                break missingId;
            }

            id = R.id.recycleCategory;
            RecyclerView recycleCategory = ViewBindings.findChildViewById(rootView, id);
            if (recycleCategory == null) {
                break missingId;
            }

            id = R.id.recycleDirections;
            RecyclerView recycleDirections = ViewBindings.findChildViewById(rootView, id);
            if (recycleDirections == null) {
                break missingId;
            }

            id = R.id.recycleReview;
            RecyclerView recycleReview = ViewBindings.findChildViewById(rootView, id);
            if (recycleReview == null) {
                break missingId;
            }

            id = R.id.recycleReviewGallery;
            RecyclerView recycleReviewGallery = ViewBindings.findChildViewById(rootView, id);
            if (recycleReviewGallery == null) {
                break missingId;
            }

            id = R.id.recycleSimilarProduct;
            RecyclerView recycleSimilarProduct = ViewBindings.findChildViewById(rootView, id);
            if (recycleSimilarProduct == null) {
                break missingId;
            }

            id = R.id.textViewHeading;
            TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
            if (textViewHeading == null) {
                break missingId;
            }

            // R.id.toolbar is also looked up by the other bindings in this package; each search
            // runs only below this rootView, so the shared id does not collide.
            id = R.id.toolbar;
            LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txtContinue;
            TextView txtContinue = ViewBindings.findChildViewById(rootView, id);
            if (txtContinue == null) {
                break missingId;
            }

            id = R.id.txtCurrentPrice;
            TextView txtCurrentPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtCurrentPrice == null) {
                break missingId;
            }

            id = R.id.txtPreviousPrice;
            TextView txtPreviousPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPreviousPrice == null) {
                break missingId;
            }

            id = R.id.txtRating;
            TextView txtRating = ViewBindings.findChildViewById(rootView, id);
            if (txtRating == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Arguments run in the constructor's order, which here matches the lookup order; the
            // RelativeLayout cast fails with ClassCastException if the root is another view class.
            return new ActivityMarketProductDetailsBinding((RelativeLayout) rootView, imageSlider,
                    imageViewClose, linearRecentView, nestedScroll, rating, recycleCategory,
                    recycleDirections, recycleReview, recycleReviewGallery, recycleSimilarProduct,
                    textViewHeading, toolbar, txtContinue, txtCurrentPrice, txtPreviousPrice,
                    txtRating, txtTitle);
        }
        // Example: a layout with every view but txtTitle passes sixteen checks, then leaves id as
        // R.id.txtTitle, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
