/*
 * Lists coupons the user already holds, showing category, company, code and message for each.
 * Tapping the shop-now text hands the whole record to the caller's listener. Tapping the coupon
 * body copies its code to the system clipboard.
 */
package com.projects.ayurythm.activities.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.models.CouponHistoryModel;

import java.util.List;

public class CouponHistoryAdapter extends RecyclerView.Adapter {


    private Context mContext;
    private List<CouponHistoryModel.Datum> datumList;
    private OnCouponClickListener onCouponClickListener;

    public CouponHistoryAdapter(Context context, List<CouponHistoryModel.Datum> datumList, OnCouponClickListener onCouponClickListener) {
        this.mContext = context;
        this.datumList = datumList;
        this.onCouponClickListener = onCouponClickListener;
    }

    @Override
    public int getItemCount() {
        // The count mirrors the list given to the constructor; a null list fails here.
        return datumList.size();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Coupon coupon;
        // Safe to cast since onCreateViewHolder always builds Coupon holders.
        coupon = (Coupon) holder;

        coupon.offText.setText(datumList.get(position).getCategoryName());
        coupon.companyText.setText(datumList.get(position).getCompanyName());
        coupon.couponCodeText.setText(datumList.get(position).getCouponcode());
        coupon.messageText.setText(datumList.get(position).getMessage());

        coupon.shopNowText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener receives the full record for this row, so the caller can read any
                // of its fields without another lookup.
                onCouponClickListener.OnCouponClickListener(datumList.get(position));
            }
        });
        coupon.couponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Before API 11 only the older text-only clipboard class exists. On those versions
                // the code is copied without a toast, so no confirmation appears.
                if(Build.VERSION.SDK_INT<Build.VERSION_CODES.HONEYCOMB){

                    android.text.ClipboardManager clipboard = (android.text.ClipboardManager)
                            mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The text copied is whatever the code view currently shows, which is the
                    // coupon code set during this bind.
                    clipboard.setText(coupon.couponCodeText.getText());
                }else{

                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                            mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // ClipData wraps the code as plain text. The label string only describes the
                    // clip, and a paste receives the code alone.
                    android.content.ClipData clip = android.content.ClipData.newPlainText("text label",coupon.couponCodeText.getText());
                    clipboard.setPrimaryClip(clip);

                    // The confirmation toast appears only on the newer clipboard branch.
                    Toast.makeText(mContext,mContext.getString(R.string.copied),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        RecyclerView.ViewHolder holder = null;
        v = LayoutInflater.from(mContext).inflate(R.layout.raw_coupon_history, parent, false);
        holder = new Coupon(v);
        return holder;
    }

    public static class Coupon extends RecyclerView.ViewHolder {
        TextView offText, companyText, couponCodeText, messageText, shopNowText;
        LinearLayout couponLayout;

        public Coupon(View itemView) {
            super(itemView);
            offText = itemView.findViewById(R.id.txt_off);
            companyText = itemView.findViewById(R.id.txt_company);
            couponCodeText = itemView.findViewById(R.id.txt_coupon);
            messageText = itemView.findViewById(R.id.txt_message);
            shopNowText = itemView.findViewById(R.id.txt_shop_now);
            couponLayout = itemView.findViewById(R.id.ll_coupon);
        }
    }

    public interface OnCouponClickListener {
        void OnCouponClickListener(CouponHistoryModel.Datum datum);
    }
}
