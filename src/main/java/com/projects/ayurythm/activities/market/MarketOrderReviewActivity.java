/*
 * Shows the order-review screen. onCreate binds the layout, applies the saved language and stores
 * the auth token and dosha in fields. It also makes the close icon act like back and wires the
 * photos row. Tapping the photos row calls galleryDialog, which opens a full-screen translucent
 * dialog built from market_gallery_dialog. The adapter callback orderReviewClick has an empty
 * body.
 */
package com.projects.ayurythm.activities.market;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.market.adapters.OrderReviewAdapter;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.databinding.ActivityMarketOrderReviewBinding;

public class MarketOrderReviewActivity extends AppCompatActivity implements OrderReviewAdapter.OrderReviewInterface {

    private ActivityMarketOrderReviewBinding binding;
    private Context context = this;
    private ProgressDialog mProgressDialog;
    /**
     * Read once in onCreate, defaulting to "" and "kapha" when the preference keys are absent.
     */
    private String authToken, mDosha;

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMarketOrderReviewBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        mProgressDialog = new ProgressDialog(context);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        AppConstants.setApplicationLanguage(this, new SharedPrefUtil(this).getString("LANGUAGE", "en"));

        SharedPreferences preferences = getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        authToken = preferences.getString("auth_token", "");
        mDosha = preferences.getString("dosha", "kapha");

        binding.imageViewClose.setOnClickListener(view1 -> {
            onBackPressed();
        });

        // Every tap builds and shows a new dialog instead of reusing one.
        binding.linearPhotos.setOnClickListener(v -> galleryDialog());
    }


    public void galleryDialog() {
        // Re-applies the saved language before the dialog inflates its layout, so the dialog's
        // strings follow the chosen language.
        AppConstants.setApplicationLanguage(context, new SharedPrefUtil(context).getString("LANGUAGE", "en"));
        // The translucent, title-less platform theme lets the dialog cover the screen while the
        // activity stays visible behind it.
        Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.market_gallery_dialog);
        ImageView imgClose = dialog.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(v -> dialog.dismiss());
        // Besides the close icon, back or an outside touch can also dismiss it.
        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    public void orderReviewClick() {
    }
}
