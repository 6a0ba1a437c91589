/*
 * Binds the activity_market_order_suceess layout, a LinearLayout root, to four children: one
 * ImageView, two TextViews and one LinearLayout. Inflation runs through the three-argument
 * inflate, which always calls bind last. bind either finds every child and calls the private
 * constructor or throws, so no instance exists without all four views.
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

public final class ActivityMarketOrderSuceessBinding implements ViewBinding {
    /**
     * Kept private and exposed by getRoot; it is the view bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final TextView textViewHeading;

    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final TextView txtProceed;

    private ActivityMarketOrderSuceessBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageViewClose, @NonNull TextView textViewHeading,
            @NonNull LinearLayout toolbar, @NonNull TextView txtProceed) {
        this.rootView = rootView;
        this.imageViewClose = imageViewClose;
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
    public static ActivityMarketOrderSuceessBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to give layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMarketOrderSuceessBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the layout's root take the parent's layout
        // params, while inflate still returns that root and not the parent.
        View root = inflater.inflate(R.layout.activity_market_order_suceess, parent, false);
        if (attachToParent) {
            // Only called when attachToParent is true, which then needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMarketOrderSuceessBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // Each null lookup breaks out to the code after this block, leaving id at the view that
        // was not found.
        missingId: {
            id = R.id.imageViewClose;
            ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClose == null) {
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

            // All four lookups succeeded here; a root that is not a LinearLayout fails this cast
            // with ClassCastException.
            return new ActivityMarketOrderSuceessBinding((LinearLayout) rootView, imageViewClose,
                    textViewHeading, toolbar, txtProceed);
        }
        // Example: a layout without txtProceed leaves id equal to R.id.txtProceed, and its full
        // resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
