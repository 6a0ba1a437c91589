/*
 * Gives typed access to the root and six child views of the activity_market_order_review layout,
 * so callers use fields instead of searching by id. Both inflate overloads end in bind: the
 * one-argument form passes no parent, and the three-argument form inflates, optionally attaches,
 * then binds the root. bind resolves every child and either builds an instance through the private
 * constructor or throws, so every instance has all seven references set, and none change
 * afterwards.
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

public final class ActivityMarketOrderReviewBinding implements ViewBinding {
    /**
     * Returned by getRoot; typed LinearLayout because bind casts the given view to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final ImageView imgFav;

    @NonNull
    public final LinearLayout linearPhotos;

    @NonNull
    public final TextView textViewHeading;

    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final TextView txtProceed;

    /**
     * Stores the views without checking them; its only caller is bind, which has already rejected
     * any null lookup.
     */
    private ActivityMarketOrderReviewBinding(@NonNull LinearLayout rootView,
                                             @NonNull ImageView imageViewClose, @NonNull ImageView imgFav,
                                             @NonNull LinearLayout linearPhotos, @NonNull TextView textViewHeading,
                                             @NonNull LinearLayout toolbar, @NonNull TextView txtProceed) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
        this.imgFav = imgFav;
        this.linearPhotos = linearPhotos;
        this.textViewHeading = textViewHeading;
        this.toolbar = toolbar;
        this.txtProceed = txtProceed;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMarketOrderReviewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMarketOrderReviewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the parent only supplies layout
        // params and inflate returns the layout's own root; attaching happens in the step below.
        View root = inflater.inflate(R.layout.activity_market_order_review, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMarketOrderReviewBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this labelled block and skips the return, with id still
        // set to the view being sought; the later local also named missingId does not clash, as
        // Java keeps labels and variables apart.
        missingId: {
            id = R.id.imageViewClose;
            ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClose == null) {
                break missingId;
            }

            id = R.id.imgFav;
            ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
            if (imgFav == null) {
                break missingId;
            }

            id = R.id.linearPhotos;
            LinearLayout linearPhotos = ViewBindings.findChildViewById(rootView, id);
            if (linearPhotos == null) {
                break missingId;
            }

            id = R.id.textViewHeading;
            TextView textViewHeading = ViewBindings.findChildViewById(rootView, id);
            if (textViewHeading == null) {
                break missingId;
            }

            id = R.id.toolbar;
            LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txtProceed;
            TextView txtProceed = ViewBindings.findChildViewById(rootView, id);
            if (txtProceed == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new ActivityMarketOrderReviewBinding((LinearLayout) rootView, imageViewClose,
                    imgFav, linearPhotos, textViewHeading, toolbar, txtProceed);
        }
        // Example: if imgFav is absent, id equals R.id.imgFav and getResourceName gives a name
        // such as com.projects.ayurythm:id/imgFav for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
