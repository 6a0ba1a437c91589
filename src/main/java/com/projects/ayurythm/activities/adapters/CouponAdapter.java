/*
 * Lists coupon companies. Each row holds a nested vertical list of that company's coupon
 * categories, which a CouponListAdapter renders. An arrow image toggles whether the nested list or
 * a tap hint is shown. When only one company is present, its row starts expanded. Clicks inside a
 * nested list are forwarded to this adapter's listener with the company name and logo attached.
 */
package com.projects.ayurythm.activities.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.models.CouponModel;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter {


    private Context mContext;
    private List<CouponModel.Datum> datumList;
    private OnCouponClickListener onCouponClickListener;
    CouponListAdapter listAdapter;

    public CouponAdapter(Context context, List<CouponModel.Datum> datumList, OnCouponClickListener onCouponClickListener) {
        this.mContext = context;
        this.datumList = datumList;
        this.onCouponClickListener = onCouponClickListener;
    }

    @Override
    public int getItemCount() {
        // The row count is the number of companies in the list given to the constructor; that list
        // must be non-null.
        return datumList.size();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Coupon coupon;
        // The cast holds because onCreateViewHolder only creates Coupon holders.
        coupon = (Coupon) holder;

        coupon.companyText.setText(datumList.get(position).getCompanyName());

        // Each bind creates a new layout manager and sets it on the nested list. A RecyclerView
        // takes one manager at a time, and a new one replaces any manager left from an earlier
        // bind of a recycled view.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        coupon.couponRecyclerView.setLayoutManager(mLayoutManager);

        coupon.couponRecyclerView.setItemAnimator(new DefaultItemAnimator());
        coupon.couponRecyclerView.setHasFixedSize(true);

        // With exactly one company, its coupons are shown at once with the up arrow. With two or
        // more companies, each row starts collapsed with the tap hint visible.
        if (datumList.size() == 1) {
            coupon.downArrowImage.setImageResource(R.drawable.img_coupun_up_arrow);
            coupon.couponRecyclerView.setVisibility(View.VISIBLE);
            coupon.tapText.setVisibility(View.GONE);
        } else {
            coupon.couponRecyclerView.setVisibility(View.GONE);
            coupon.tapText.setVisibility(View.VISIBLE);
        }

        coupon.downArrowImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drawables loaded from the same resource share a ConstantState, so this equality
                // shows whether the arrow currently displays the down image. A down arrow means
                // the row is collapsed and gets expanded. Any other image is treated as expanded
                // and collapses. For example, the single-company row starts with the up arrow, so
                // its first tap collapses it.
                if (coupon.downArrowImage.getDrawable().getConstantState() == mContext.getResources().getDrawable(R.drawable.img_down_arrow).getConstantState()) {
                    coupon.downArrowImage.setImageResource(R.drawable.img_coupun_up_arrow);
                    coupon.couponRecyclerView.setVisibility(View.VISIBLE);
                    coupon.tapText.setVisibility(View.GONE);
                } else {
                    coupon.downArrowImage.setImageResource(R.drawable.img_down_arrow);
                    coupon.couponRecyclerView.setVisibility(View.GONE);
                    coupon.tapText.setVisibility(View.VISIBLE);
                }
            }
        });

        // The nested adapter receives this company's categories together with its name and logo,
        // which it shows on every coupon card.
        listAdapter = new CouponListAdapter(mContext, datumList.get(position).getCategories(), datumList.get(position).getCompanyName(), datumList.get(position).getLogo(), new CouponListAdapter.OnCouponClickListener() {
            @Override
            public void OnCouponClickListener(CouponModel.Datum.Category category, String companyName, String logo) {
                // The forwarded name and logo are read again from the outer list at the captured
                // position; they are the same values handed to the nested adapter's constructor.
                onCouponClickListener.OnCouponClickListener(category, datumList.get(position).getCompanyName(), datumList.get(position).getLogo());
            }
        });
        coupon.couponRecyclerView.setAdapter(listAdapter);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        RecyclerView.ViewHolder holder = null;
        v = LayoutInflater.from(mContext).inflate(R.layout.raw_coupon_company, parent, false);
        holder = new Coupon(v);
        return holder;
    }

    public static class Coupon extends RecyclerView.ViewHolder {
        TextView companyText, tapText;
        ImageView downArrowImage;
        RecyclerView couponRecyclerView;

        public Coupon(View itemView) {
            super(itemView);
            companyText = itemView.findViewById(R.id.txt_company);
            tapText = itemView.findViewById(R.id.txt_tap);
            downArrowImage = itemView.findViewById(R.id.img_coupon_down);
            couponRecyclerView = itemView.findViewById(R.id.rv_coupon);
        }
    }

    public interface OnCouponClickListener {
        void OnCouponClickListener(CouponModel.Datum.Category category, String company, String logo);
    }
}
