/*
 * Shows one trainer's profile and a list of that trainer's packages, each with a price, a session
 * count, a session length and an optional discount. The activity reads a serialized trainer from
 * the launching intent and picks INR or USD from the device time zone. It fills the header and
 * description, and hands the trainer's package list to an inner adapter. That adapter reads the
 * same currency and trainer fields to format each row and to start booking. Booking goes straight
 * to BookNowActivity once the TRAINER_INFO preference is true; otherwise an info dialog is shown
 * first.
 */
package com.projects.ayurythm.activities.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.models.TrainerListModel;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.TimeZone;

public class TrainerDetailActivity extends AppCompatActivity {

    /**
     * Read from the "Trainer" intent extra in onCreate; the adapter also reads it when it builds
     * booking intents, so it must be set before the list is bound.
     */
    private TrainerListModel.Response trainerModel;
    /**
     * The short and full description views both hold the same text; only their visibility is
     * swapped by the read-more toggle.
     */
    private TextView txt_trainer_desc, txt_trainer_desc_full, tv_see_more;
    /**
     * Either "INR" or "USD"; set once in onCreate and read by the adapter on every bind to choose
     * which price fields to show.
     */
    private String strCurrency;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(this);
        String strLanguage = sharedPrefUtil.getString("LANGUAGE", "en");
        AppConstants.setApplicationLanguage(this, strLanguage);


        setContentView(R.layout.activity_trainer_detail);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        AppConstants.setApplicationLanguage(this, strLanguage);

        // No null check follows, so the activity needs a TrainerListModel.Response under the
        // "Trainer" extra; the header and list setup below dereference it at once.
        trainerModel = (TrainerListModel.Response) getIntent().getSerializableExtra("Trainer");

        // Only the exact zone ID "Asia/Kolkata" selects INR; every other zone, including other
        // zones on the same offset, selects USD.
        if (TimeZone.getDefault().getID().equals("Asia/Kolkata")) {
            strCurrency = "INR";
        } else {
            strCurrency = "USD";
        }

        findViewById(R.id.imageViewClose).setOnClickListener(v -> onBackPressed());

        findViewById(R.id.txt_request_package).setOnClickListener(v -> {
            startActivity(new Intent(TrainerDetailActivity.this, CustomPackageActivity.class));
        });

        tv_see_more = findViewById(R.id.tv_see_more);
        TextView textViewHeading = findViewById(R.id.textViewHeading);
        txt_trainer_desc = findViewById(R.id.txt_trainer_desc);
        txt_trainer_desc_full = findViewById(R.id.txt_trainer_desc_full);
        ImageView img_thumb = findViewById(R.id.img_thumb);
        textViewHeading.setText("" + trainerModel.getName());

        txt_trainer_desc.setText(trainerModel.getAbout());
        txt_trainer_desc_full.setText(trainerModel.getAbout());

        RecyclerView recyclerView = findViewById(R.id.recycle_trainer_lists);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager1);
        List<TrainerListModel.Response.Package> list = trainerModel.getPackages();

        StoryAdapter adapterPhotos = new StoryAdapter(this, list);
        recyclerView.setAdapter(adapterPhotos);

        Picasso.get().load(trainerModel.getImage()).into(img_thumb);

        // The toggle decides its state from the link's current text: if it reads the read_more
        // string, the full text is shown and the link switches to read_less, and any other text
        // collapses back.
        tv_see_more.setOnClickListener(view -> {
            if (tv_see_more.getText().toString().equals(getString(R.string.read_more))) {
                txt_trainer_desc_full.setVisibility(View.VISIBLE);
                txt_trainer_desc.setVisibility(View.GONE);
                tv_see_more.setText(getString(R.string.read_less));
            } else {
                txt_trainer_desc_full.setVisibility(View.GONE);
                txt_trainer_desc.setVisibility(View.VISIBLE);
                tv_see_more.setText(getString(R.string.read_more));
            }
        });
    }

    /**
     * Binds each package to a row and wires the expand toggle and the confirm button; it also
     * reads strCurrency and trainerModel from the enclosing activity.
     */
    private class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.PhotosHolder> {

        Context context;
        List<TrainerListModel.Response.Package> packages;

        StoryAdapter(Context context, List<TrainerListModel.Response.Package> packages) {
            this.context = context;
            this.packages = packages;
        }

        @Override
        public int getItemCount() {
            return packages.size();
        }

        /**
         * Maps a currency code to a symbol: "USD" gives "$", and "INR" or any other code gives
         * "₹".
         */
        private String getCurrency(String aCurrency) {
            String currency;
            if (aCurrency.equals("INR"))
                currency = "₹";
            else if (aCurrency.equals("USD")) {
                currency = "$";
            } else {
                currency = "₹";
            }
            return currency;
        }


        @NonNull
        @Override
        public PhotosHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_trainer_packages, parent, false);
            return new PhotosHolder(view);
        }

        @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
        @Override
        public void onBindViewHolder(@NonNull PhotosHolder holder, @SuppressLint("RecyclerView") int position) {
            TrainerListModel.Response.Package packageDTO = packages.get(position);
            holder.packageName.setText("" + packageDTO.getName());

            // For INR the price is cast to int, so "499.75" shows as "₹499/…". For USD the double
            // is concatenated as is, so "19" parses to 19.0 and shows as "$19.0/…".
            if (strCurrency.equalsIgnoreCase("INR")) {
                // The discounted per-session price is used unless the discount field is null,
                // empty, "null" or "0".
                double discount_per_session_price = Double.parseDouble(!TextUtils.isEmpty(packageDTO.getDiscount_per()) && !packageDTO.getDiscount_per().equalsIgnoreCase("null") && !packageDTO.getDiscount_per().equalsIgnoreCase("0") ?
                        packageDTO.getDis_per_session_price() :
                        packageDTO.getPricePerSession());
                int intVal = (int) discount_per_session_price;
                holder.priceSession.setText(getCurrency(strCurrency) + intVal + "/" + context.getString(R.string.session));
            } else {
                double discount_per_session_price = Double.parseDouble(!TextUtils.isEmpty(packageDTO.getDiscount_per_usd()) && !packageDTO.getDiscount_per_usd().equalsIgnoreCase("null") && !packageDTO.getDiscount_per_usd().equalsIgnoreCase("0") ?
                        packageDTO.getDis_per_session_price_usd() :
                        packageDTO.getPricePerSessionUsd());
                holder.priceSession.setText(getCurrency(strCurrency) + discount_per_session_price + "/" + context.getString(R.string.session));
            }

            // The session count is parsed as an int to pick the plural string; "1" or "0" use the
            // singular one, and a non-numeric value throws NumberFormatException.
            if (Integer.parseInt(packageDTO.getTotalSession()) > 1) {
                holder.totalSession.setText(packageDTO.getTotalSession() + " " + context.getString(R.string.sesses));
            } else {
                holder.totalSession.setText(packageDTO.getTotalSession() + " " + context.getString(R.string.sess));
            }

            holder.sessionTime.setText(packageDTO.getTimePerSession() + " " + context.getString(R.string.min_each));

            holder.expandDesc.setText(packageDTO.getDescription());


            // The INR discount is checked first whatever the selected currency; the USD discount
            // is used for the label only when the INR one is null, empty, "null" or "0".
            if (!TextUtils.isEmpty(packageDTO.getDiscount_per()) && !packageDTO.getDiscount_per().equalsIgnoreCase("null") && !packageDTO.getDiscount_per().equalsIgnoreCase("0")) {
                holder.discountLabel.setText((packageDTO.getDiscount_per()) + "% off");
                holder.discountLabel.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(packageDTO.getDiscount_per_usd()) && !packageDTO.getDiscount_per_usd().equalsIgnoreCase("null") && !packageDTO.getDiscount_per_usd().equalsIgnoreCase("0")) {
                holder.discountLabel.setText((packageDTO.getDiscount_per_usd()) + "% off");
                holder.discountLabel.setVisibility(View.VISIBLE);
            } else {
                holder.discountLabel.setVisibility(View.GONE);
            }

            holder.expandImage.setOnClickListener(v -> {

                // The expanded state is inferred by comparing the current image's constant state
                // with the img_expand_down drawable; a match expands the row and swaps in the up
                // arrow, and anything else collapses it.
                if ((holder.expandImage.getDrawable().getConstantState()).equals((getResources().getDrawable(R.drawable.img_expand_down).getConstantState()))) {
                    holder.expandImage.setImageResource(R.drawable.img_expand_up);
                    holder.expandLayout.setVisibility(View.VISIBLE);
                } else {

                    holder.expandImage.setImageResource(R.drawable.img_expand_down);
                    holder.expandLayout.setVisibility(View.GONE);
                }
            });

            // The TRAINER_INFO preference is read on each click, so agreeing in the dialog with
            // the box ticked skips the dialog on all later clicks.
            holder.confirmButton.setOnClickListener(v -> {

                SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(context);
                boolean shown = sharedPrefUtil.getBoolean("TRAINER_INFO", false);

                if (!shown) {
                    showInfoDialog(packageDTO);
                } else {
                    // The same three extras are built in showInfoDialog, so BookNowActivity gets
                    // the same data on either path.
                    Intent intent = new Intent(context, BookNowActivity.class);
                    intent.putExtra("Package", packageDTO);
                    intent.putExtra("trainerId", trainerModel.getId());
                    intent.putExtra("trainerName", trainerModel.getName());
                    startActivity(intent);
                }
            });
        }

        /**
         * Shows a full-screen translucent dialog before booking; only the agree button continues
         * to BookNowActivity, while tapping linearTop or cancelling just closes it.
         */
        private void showInfoDialog(TrainerListModel.Response.Package aPackage) {

            SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(context);
            String strLanguage = sharedPrefUtil.getString("LANGUAGE", "en");
            AppConstants.setApplicationLanguage(context, strLanguage);

            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(R.layout.dialog_info_trainer);
            LinearLayout linearTop = dialog.findViewById(R.id.linearTop);

            CheckBox checkShow = dialog.findViewById(R.id.checkShow);
            Button btnAgree = dialog.findViewById(R.id.btnAgree);
            btnAgree.setOnClickListener(v -> {

                // The checkbox value is written on every agree, so an unticked box stores false
                // and the dialog appears again next time.
                sharedPrefUtil.saveBoolean("TRAINER_INFO", checkShow.isChecked());
                Intent intent = new Intent(context, BookNowActivity.class);
                intent.putExtra("Package", aPackage);
                intent.putExtra("trainerId", trainerModel.getId());
                intent.putExtra("trainerName", trainerModel.getName());
                startActivity(intent);

                dialog.dismiss();
            });

            linearTop.setOnClickListener(v -> dialog.dismiss());
            dialog.setCancelable(true);
            dialog.show();
        }

        /**
         * Returning the position makes every row its own view type, so a holder is only ever
         * recycled for the same position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }


        class PhotosHolder extends RecyclerView.ViewHolder {
            TextView packageName, priceSession, totalSession, sessionTime, expandDesc, discountLabel;
            ImageView expandImage;
            Button confirmButton;
            LinearLayout expandLayout;

            PhotosHolder(View view) {
                super(view);

                expandImage = view.findViewById(R.id.img_expand);
                packageName = view.findViewById(R.id.txt_package_name);
                priceSession = view.findViewById(R.id.txt_price_session);
                totalSession = view.findViewById(R.id.txt_total_session);
                sessionTime = view.findViewById(R.id.txt_session_time);
                expandDesc = view.findViewById(R.id.txt_expand_desc);
                discountLabel = view.findViewById(R.id.txt_discount);
                confirmButton = view.findViewById(R.id.btn_confirm);
                LinearLayout linearList = view.findViewById(R.id.linearList);
                expandLayout = view.findViewById(R.id.ll_expand);
            }
        }
    }
}
