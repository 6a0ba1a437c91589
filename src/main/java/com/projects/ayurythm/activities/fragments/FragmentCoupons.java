/*
 * Shows the user's redeemed-coupon history from the "getCouponsRedeemHistory/" endpoint and offers
 * a button for getting more coupons. onCreateView inflates the layout and only looks up the list,
 * the empty-state layout and the button. onActivityCreated runs after it: it reads the auth token,
 * configures the list, wires the button, and only then fetches the history, so the views are ready
 * when the reply arrives. The reply either reveals the empty-state layout or fills the list with
 * an adapter. Tapping an item opens its URL in CommonWebViewActivity.
 */
package com.projects.ayurythm.activities.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.BuyCoinActivity;
import com.projects.ayurythm.activities.activities.CommonWebViewActivity;
import com.projects.ayurythm.activities.adapters.CouponHistoryAdapter;
import com.projects.ayurythm.activities.models.CouponHistoryModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentCoupons extends Fragment {

    private RecyclerView rv_coupon;
    private LinearLayout linearEmpty;
    private String authToken;
    private LinearLayout txtGetCoupons;

    /**
     * Runs asynchronously. An empty data list shows the empty state and hides the list; a
     * non-empty one does the reverse and attaches a new adapter.
     */
    private void GetCouponHistory() {
        ApiInterface mInterface = ApiClient.getClient("getCouponsRedeemHistory/", authToken).create(ApiInterface.class);
        Call<CouponHistoryModel> call = mInterface.getCouponHistoryList();
        call.enqueue(new Callback<CouponHistoryModel>() {
            @Override
            public void onResponse(@NotNull Call<CouponHistoryModel> call, @NotNull Response<CouponHistoryModel> response) {
                if (response.isSuccessful()) {
                    try {
                        // With a null body neither view changes visibility.
                        if (response.body()!=null) {
                            if (response.body().getData().isEmpty()){
                                linearEmpty.setVisibility(View.VISIBLE);
                                rv_coupon.setVisibility(View.GONE);
                            }else {
                                linearEmpty.setVisibility(View.GONE);
                                rv_coupon.setVisibility(View.VISIBLE);
                                // Each item click opens that item's URL in the web view screen.
                                CouponHistoryAdapter adapter = new CouponHistoryAdapter(getActivity(), response.body().getData(), operators -> {
                                    startActivity(new Intent(getActivity(), CommonWebViewActivity.class)
                                            .putExtra("url", operators.getUrl())
                                    );
                                });
                                rv_coupon.setAdapter(adapter);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (getActivity() != null && isAdded()) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(@NotNull Call<CouponHistoryModel> call, @NotNull Throwable t) {

            }
        });
    }

    /**
     * Takes no arguments; everything it needs comes from preferences and the server.
     */
    public static FragmentCoupons newInstance() {
        FragmentCoupons fragment = new FragmentCoupons();
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // An empty token is used when no login value is stored.
        SharedPreferences pref = getContext().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        authToken = pref.getString("auth_token", "");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        rv_coupon.setLayoutManager(linearLayoutManager);
        rv_coupon.setHasFixedSize(true);

        // Read once during setup, so the click handler uses this captured value and not the zone
        // in effect at click time.
        String timeZoneId = TimeZone.getDefault().getID();

        txtGetCoupons.setOnClickListener(v->{

            // Only a default time zone ID of exactly "Asia/Kolkata" opens BuyCoinActivity. Every
            // other zone gets a dialog saying the feature is unavailable.
            if (timeZoneId.equals("Asia/Kolkata")) {

                startActivity(new Intent(getActivity(), BuyCoinActivity.class));

            } else {

                new SweetAlertDialog(getActivity())
                        .setTitleText(getActivity().getResources().getString(R.string.Feature_Unavailable))
                        .setContentText(getActivity().getResources().getString(R.string.Sorry_this_feature))
                        .setConfirmButton(getString(R.string.okay), sweetAlertDialog -> {
                            // Dismisses the dialog only if it is still showing.
                            if (sweetAlertDialog.isShowing()) {
                                sweetAlertDialog.dismiss();
                            }
                        })
                        .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                        .setConfirmButtonTextColor(Color.parseColor("#ffffff"))
                        .show();
            }
        });
        // Fetched last, after the list has its layout manager.
        GetCouponHistory();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        AppConstants.setApplicationLanguage(getActivity(),
                new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        View view = inflater.inflate(R.layout.fragment_ayuseeds_coupons, container, false);
        rv_coupon = view.findViewById(R.id.rv_coupon);
        linearEmpty = view.findViewById(R.id.linearEmpty);
        txtGetCoupons = view.findViewById(R.id.txtGetCoupons);
        return view;
    }
}
