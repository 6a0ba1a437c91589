/*
 * Shows the redeem screen, where four tiles hand navigation back to the host activity and a
 * buy-coin tile behaves differently depending on the device time zone. Views are looked up in
 * onCreateView and wired in onActivityCreated, which runs after it, so the fields are set before
 * any listener is attached. The host is reached through the DashboardActivityFragmentCallBack
 * captured in onAttach: the user-list tile asks it to select the My List tab, and the meditation,
 * kriya and mudra tiles ask it to load the wellness screen with that key.
 */
package com.projects.ayurythm.activities.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.BuyCoinActivity;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;

public class FragmentRedeem extends Fragment {

    /**
     * Tile views found in onCreateView; they stay null until that method has run.
     */
    private RelativeLayout rl_user_list, rl_meditation, rl_mudras, rl_kriyas, rl_buy_coin;
    private DashboardActivityFragmentCallBack mFragmentCallBack;
    private ImageView imgCoupon;

    public static FragmentRedeem newInstance() {
        return new FragmentRedeem();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        rl_user_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragmentCallBack.selectMyListTab();
            }
        });

        // The string tells the host which wellness section to open; the three tiles differ only in
        // this key.
        rl_meditation.setOnClickListener(view -> {

            mFragmentCallBack.loadWellnessFragmentNew("meditation");

        });

        rl_kriyas.setOnClickListener(view -> {


            mFragmentCallBack.loadWellnessFragmentNew("kriya");

        });

        rl_mudras.setOnClickListener(view -> {

            mFragmentCallBack.loadWellnessFragmentNew("mudra");

        });

        // Read once here and captured by the buy-coin listener below, so a time zone change takes
        // effect only when the view is created again. Any zone ID other than Asia/Kolkata, such as
        // Europe/London, takes the international path.
        String currentTimezone = TimeZone.getDefault().getID();

        //International country timezone
        if (!currentTimezone.equals("Asia/Kolkata")) {

            //Set a new image for coupon
            imgCoupon.setImageResource(R.drawable.img_redeem_img5);
        }

        // In the Asia/Kolkata zone the tile opens BuyCoinActivity; elsewhere it shows a
        // feature-unavailable dialog whose OK button dismisses it if it is still showing.
        rl_buy_coin.setOnClickListener(view -> {

            //Indian Timezone
            if (currentTimezone.equals("Asia/Kolkata")) {

                startActivity(new Intent(getActivity(), BuyCoinActivity.class));

            } else {

                //International
                new SweetAlertDialog(getActivity())
                        .setTitleText(getActivity().getResources().getString(R.string.Feature_Unavailable))
                        .setContentText(getActivity().getResources().getString(R.string.Sorry_this_feature))
                        .setConfirmButton(getString(R.string.okay), sweetAlertDialog -> {
                            if (sweetAlertDialog.isShowing()) {
                                sweetAlertDialog.dismiss();
                            }
                        })
                        .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                        .setConfirmButtonTextColor(Color.parseColor("#ffffff"))
                        .show();
            }


        });

    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Only a host that implements the callback interface is stored.
        if (context instanceof DashboardActivityFragmentCallBack) {
            mFragmentCallBack = (DashboardActivityFragmentCallBack) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Applied before inflating so the layout's strings follow the saved LANGUAGE preference,
        // falling back to en.
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ayuseeds_redeem, container, false);
        rl_user_list = (RelativeLayout) view.findViewById(R.id.rl_user_list);
        rl_meditation = (RelativeLayout) view.findViewById(R.id.rl_meditation);
        rl_mudras = (RelativeLayout) view.findViewById(R.id.rl_mudras);
        rl_kriyas = (RelativeLayout) view.findViewById(R.id.rl_kriyas);
        rl_buy_coin = (RelativeLayout) view.findViewById(R.id.rl_buy_coin);
        imgCoupon = view.findViewById(R.id.imgCoupon);


        return view;
    }


}
