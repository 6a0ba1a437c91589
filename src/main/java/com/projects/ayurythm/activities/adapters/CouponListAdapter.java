/*
 * Renders the coupon categories of one company as cards. Each card shows the discount, message,
 * seed cost and the user's current seed balance, and the banner color is chosen from a code.
 * Depending on whether the balance read from AyuSeedsFragment covers the cost, the card shows
 * either a Redeem or a Buy Seeds button. Either button reports the category, company name and logo
 * to the listener. The company logo loads through Picasso from an absolute or server-relative URL.
 */
package com.projects.ayurythm.activities.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.fragments.AyuSeedsFragment;
import com.projects.ayurythm.activities.models.CouponModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CouponListAdapter extends RecyclerView.Adapter {


    private Context mContext;
    private List<CouponModel.Datum.Category> datumList;
    private OnCouponClickListener onCouponClickListener;
    /**
     * The same company name and logo URL apply to every card in this list, since one instance
     * serves a single company.
     */
    String companyName,logoUrl;

    public CouponListAdapter(Context context, List<CouponModel.Datum.Category> datumList, String companyName,String logoUrl, OnCouponClickListener onCouponClickListener) {
        this.mContext = context;
        this.datumList = datumList;
        this.companyName = companyName;
        this.logoUrl = logoUrl;
        this.onCouponClickListener = onCouponClickListener;
    }

    @Override
    public int getItemCount() {
        // Row count equals the number of categories passed in; a null category list fails here.
        return datumList.size();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Coupon coupon;
        coupon = (Coupon) holder;

        coupon.offText.setText(datumList.get(position).getCategoryName());
        coupon.companyNameText.setText(companyName);
        coupon.messageText.setText(datumList.get(position).getMessage());
        // The cost is set as the raw string from the model; the same string is parsed as a number
        // just below.
        coupon.requiredSeedText.setText(datumList.get(position).getAyuseeds());
        // The balance is a static field on AyuSeedsFragment, so every card shows the value it
        // holds at bind time; a later change only appears after the rows are rebound.
        coupon.availableSeedText.setText(AyuSeedsFragment.total_ayuseeds+"");

        // Redeem appears when the balance is at least the cost: with 100 seeds,
        // a 100-seed coupon shows Redeem. A non-numeric getAyuseeds throws
        // NumberFormatException.
        if(AyuSeedsFragment.total_ayuseeds>=Integer.parseInt(datumList.get(position).getAyuseeds())){
            coupon.redeemButton.setVisibility(View.VISIBLE);
            coupon.buySeedsButton.setVisibility(View.GONE);
        }else{
            coupon.redeemButton.setVisibility(View.GONE);
            coupon.buySeedsButton.setVisibility(View.VISIBLE);
        }

        // Codes 1, 2 and 3 select the yellow, green and blue banners. Any other code leaves the
        // background untouched, which may be the layout default or a color left from a recycled
        // card. A null code throws here.
        if(datumList.get(position).getColorCode().equalsIgnoreCase("1")){
            coupon.bannerLayout.setBackgroundDrawable(ContextCompat.getDrawable(mContext,R.drawable.img_coupon_yellow));
        }else if(datumList.get(position).getColorCode().equalsIgnoreCase("2")){
            coupon.bannerLayout.setBackgroundDrawable(ContextCompat.getDrawable(mContext,R.drawable.img_coupon_green));
        }else if(datumList.get(position).getColorCode().equalsIgnoreCase("3")){
            coupon.bannerLayout.setBackgroundDrawable(ContextCompat.getDrawable(mContext,R.drawable.img_coupon_blue));
        }

        coupon.redeemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both buttons deliver the same three values, so the listener receives no
                // indication of which button was tapped.
                onCouponClickListener.OnCouponClickListener(datumList.get(position),companyName,logoUrl);
            }
        });

        coupon.buySeedsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCouponClickListener.OnCouponClickListener(datumList.get(position),companyName,logoUrl);
            }
        });

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.fitCenter();
        requestOptions.override(0, 0);
        requestOptions.placeholder(R.drawable.img_logo_coupon);
        requestOptions.error(R.drawable.img_logo_coupon);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);

        // A URL starting with http, which includes https, loads as given. Anything else is treated
        // as a path on the API server and prefixed with ApiClient.URL, so "uploads/a.png" loads
        // from ApiClient.URL followed by "uploads/a.png". A null logoUrl throws here.
        if(logoUrl.startsWith("http")) {
            // The coupon logo placeholder shows while loading and stays in place if the request
            // fails.
            Picasso.get().load(logoUrl).placeholder(R.drawable.img_logo_coupon).error(R.drawable.img_logo_coupon).into(coupon.thumbImage);
        }else{
            Picasso.get().load(ApiClient.URL+logoUrl).placeholder(R.drawable.img_logo_coupon).error(R.drawable.img_logo_coupon).into(coupon.thumbImage);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        RecyclerView.ViewHolder holder = null;
        v = LayoutInflater.from(mContext).inflate(R.layout.raw_coupon, parent, false);
        holder = new Coupon(v);
        return holder;
    }

    /**
     * Holds the views of one coupon card. The redeem and buy-seeds controls are TextViews used as
     * buttons, and at most one of them is visible after binding.
     */
    public static class Coupon extends RecyclerView.ViewHolder {
        TextView offText, companyNameText, messageText, requiredSeedText,availableSeedText;
        LinearLayout bannerLayout;
        TextView redeemButton,buySeedsButton;
        ImageView thumbImage;

        public Coupon(View itemView) {
            super(itemView);
            bannerLayout = itemView.findViewById(R.id.ll_banner_image);
            offText = itemView.findViewById(R.id.txt_off);
            companyNameText = itemView.findViewById(R.id.txt_company_name);
            messageText = itemView.findViewById(R.id.txt_message);
            requiredSeedText = itemView.findViewById(R.id.txt_required_seed);
            availableSeedText = itemView.findViewById(R.id.txt_available_seed);
            redeemButton = itemView.findViewById(R.id.btn_redeem);
            buySeedsButton = itemView.findViewById(R.id.btn_buy_seeds);
            thumbImage = itemView.findViewById(R.id.img_thumb);
        }
    }

    public interface OnCouponClickListener {
        void OnCouponClickListener(CouponModel.Datum.Category category, String company, String logoUrl);
    }
}
