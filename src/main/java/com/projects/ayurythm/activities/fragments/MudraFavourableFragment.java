/*
 * Shows the mudras recommended for one dosha and handles unlocking them with points, a promo code
 * or a seed purchase. onCreateView fetches the list from getMudraiosV4 and parses the JSON array
 * into YogaModel items. setAdapter sorts them by name and uses the first item's redeemed flag to
 * show either the list or the redeem panel, saving that choice as MUDRA_LOCK for onResume. Tapping
 * a locked item or the panel totals the transaction history into a balance and offers redeem, buy
 * or promo code. Redeem and a validated promo code both post to IndividualDataUnlockV2, while buy
 * loads a seed offer, lets the user pick a quantity and creates an order that opens
 * RazorPayActivity. The list, auth token, progress dialog and currency are fields shared by these
 * asynchronous callbacks.
 */
package com.projects.ayurythm.activities.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.RazorPayActivity;
import com.projects.ayurythm.activities.adapters.MudraListAdapter;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;
import com.projects.ayurythm.activities.models.BenefitsModel;
import com.projects.ayurythm.activities.models.SeedsDataModel;
import com.projects.ayurythm.activities.models.SeedsInfoModel;
import com.projects.ayurythm.activities.models.TransactionHistoryModel;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.CheckInternetConnection;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements MudraTapListener so MudraListAdapter can report taps back to onMudraItemClick;
 * setAdapter hands the adapter this fragment and TAG.
 */
public class MudraFavourableFragment extends Fragment implements MudraListAdapter.MudraTapListener {
    /**
     * Running totals rebuilt by each transaction-history response in GetHistory; both are reset to
     * zero before summing, so a repeated lookup does not add to an earlier result.
     */
    int earnedPoints, spentPoints;
    private View view;
    /**
     * Set only in onAttach, and only when the host context implements the callback interface;
     * onMudraItemClick uses it to open a mudra.
     */
    private DashboardActivityFragmentCallBack mFragmentCallBack;
    private RecyclerView mYogaRecyclerView;
    /**
     * One dialog shared by the list load, RedeemandUnlock and Promocode; each sets its own message
     * before showing it, and the matching network callback cancels it.
     */
    private ProgressDialog mProgressDialog;
    private String TAG = MudraFavourableFragment.class.getSimpleName();
    private LinearLayout ll_redeem, ll_no_record;
    /**
     * Read in initView from the app's shared preferences, empty when absent, and passed to every
     * ApiClient call.
     */
    private String authToken;
    /**
     * Recreated empty in initView and filled by parseResponse. After setAdapter sorts it by name,
     * index 0 is the item whose redeemed flag and access points stand for the whole list.
     */
    private ArrayList<YogaModel> mYogaModel;

    private String dosha;

    /**
     * Pack multiplier for the buy dialog, reset to 1 each time BuySeeds opens and never taken
     * below 1.
     */
    private int currentCounter = 0;
    /**
     * INR or USD, set by getSeedsInfo before BuySeeds opens and read again by getSeedsOrder, so
     * getSeedsOrder depends on getSeedsInfo having run first.
     */
    private String strCurrency;

    /**
     * Stores both values in the arguments bundle so they survive fragment recreation; onCreate
     * reads back only dosha, which prepareRequestBody sends as both type and typetwo.
     */
    public static MudraFavourableFragment newInstance(String doshaType, String calledFlag) {
        MudraFavourableFragment mFragment = new MudraFavourableFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dosha", doshaType);
        bundle.putString("calledFlag", calledFlag);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    /**
     * Posts the prepareRequestBody fields to getMudraiosV4 asynchronously; getYogaList shows
     * mProgressDialog before calling this, and both callbacks cancel it.
     */
    private void callServer() {
        Call<ResponseBody> callApiForYoga = ApiClient.getClient("getMudraiosV4/", authToken).create(ApiInterface.class).getResponse(prepareRequestBody());
        callApiForYoga.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                mProgressDialog.cancel();
                if (response.isSuccessful()) {
                    try {
                        // IO and JSON errors, including a missing key in any item, are only
                        // printed; in that case setAdapter is not reached and neither panel
                        // changes.
                        parseResponse(response.body().string());
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                } else if (isFragmentUIActive()) {
                    Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                mProgressDialog.cancel();
                if (isFragmentUIActive()) {
                    Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
                t.printStackTrace();
            }
        });
    }

    /**
     * Each array element must carry every key read below plus a benefits array, because getString,
     * getBoolean and getJSONArray throw JSONException on a missing key. Items parsed before a
     * failing one stay in mYogaModel. A null or empty body is ignored.
     */
    private void parseResponse(String response) throws JSONException {
        if (response != null && !response.equals("")) {

            JSONArray mJSONArray = new JSONArray(response);
            for (int i = 0; i < mJSONArray.length(); i++) {
                JSONObject mJsonObject = mJSONArray.getJSONObject(i);

                YogaModel mModel = new YogaModel();
                mModel.setId(mJsonObject.getString("id"));
                mModel.setFavorite_id(mJsonObject.getString("favorite_id"));
                mModel.setType(mJsonObject.getString("type"));
                mModel.setName(mJsonObject.getString("name"));
                mModel.setEnglishName(mJsonObject.getString("english_name"));
                mModel.setImage(mJsonObject.getString("image"));
                mModel.setVideoDuration(mJsonObject.getString("video_duration"));
                mModel.setVideoUrl(mJsonObject.getString("video_link"));
                mModel.setStar(mJsonObject.getString("star"));
                mModel.setSteps(mJsonObject.getString("status"));
                mModel.setShortDescription(mJsonObject.getString("shortdescription"));
                mModel.setBenefit_description(mJsonObject.getString("benefit_description"));
                mModel.setPrecautions(mJsonObject.getString("precautions"));
                mModel.setSteps(mJsonObject.getString("steps"));
                mModel.setListids(mJsonObject.getString("listids"));
                // redeemed is read as a JSON boolean; setAdapter and onMudraItemClick rely on it
                // to decide locking.
                mModel.setRedeemed(mJsonObject.getBoolean("redeemed"));
                mModel.setAccess_point(mJsonObject.getString("access_point"));
                mModel.setExperiencelevel(mJsonObject.getString("experiencelevel"));
                //==Benefits==//
                JSONArray mBenefitsJSONArray = mJsonObject.getJSONArray("benefits");
                List<BenefitsModel> mBenefitsModel = new ArrayList<>();
                // An empty benefits array still gives the model an empty list rather than null.
                if (mBenefitsJSONArray.length() != 0) {
                    for (int bens = 0; bens < mBenefitsJSONArray.length(); bens++) {
                        JSONObject mBenefitsObject = mBenefitsJSONArray.getJSONObject(bens);
                        BenefitsModel benefitsModel = new BenefitsModel();
                        benefitsModel.setBenefitsName(mBenefitsObject.getString("benefitsname"));
                        benefitsModel.setBenefitsImage(mBenefitsObject.getString("benefitsimage"));
                        mBenefitsModel.add(benefitsModel);
                    }
                }
                mModel.setBenefits(mBenefitsModel);
                mYogaModel.add(mModel);
            }

            // An empty array shows only the no-record panel; otherwise setAdapter chooses between
            // the list and the redeem panel.
            if (mYogaModel.size() != 0) {
                setAdapter();
            } else {
                mYogaRecyclerView.setVisibility(View.GONE);
                ll_no_record.setVisibility(View.VISIBLE);
                ll_redeem.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Fetches the full transaction history, sums it into a point balance and opens a cancelable
     * dialog offering redeem, buy or promo code for the given item.
     */
    private void GetHistory(final YogaModel model) {
        Call<TransactionHistoryModel> callTransaction = ApiClient.getClient("transactionhistoryV2/", authToken).create(ApiInterface.class).getTransactionHistory(prepareHashTypePromoCode());
        callTransaction.enqueue(new Callback<TransactionHistoryModel>() {

            @Override
            public void onResponse(@NotNull Call<TransactionHistoryModel> call, @NotNull Response<TransactionHistoryModel> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            earnedPoints = 0;
                            spentPoints = 0;
                            for (int i = 0; i < response.body().getResponse().size(); i++) {
                                // matches takes a regular expression, but "earn" has no special
                                // characters, so it acts as an exact comparison; every other type
                                // counts as spent, whatever its name.
                                if (response.body().getResponse().get(i).getType().matches("earn")) {
                                    earnedPoints = earnedPoints + Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                } else {
                                    spentPoints = spentPoints + Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                }
                            }

                            // For example, earn entries of 100 and 50 and one spend of 30 give
                            // 120; the balance can go negative. A non-numeric points value throws
                            // NumberFormatException, which the catch below absorbs, so no dialog
                            // appears.
                            int balance = earnedPoints - spentPoints;

                            SweetAlertDialog pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText("").hideConfirmButton();
                            LayoutInflater inflater1 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            @SuppressLint("InflateParams") View convertView1 = inflater1.inflate(R.layout.sweet_redeem_custom, null, false);

                            TextView txtTitle = (TextView) convertView1.findViewById(R.id.txtTitle);
                            TextView txtDiscription = (TextView) convertView1.findViewById(R.id.txtDiscription);
                            TextView txtRedeem = (TextView) convertView1.findViewById(R.id.txtRedeem);
                            TextView txtPromoCode = (TextView) convertView1.findViewById(R.id.txtPromoCode);
                            TextView txtCancel = (TextView) convertView1.findViewById(R.id.txtCancel);

                            txtTitle.setText(getActivity().getResources().getString(R.string.content_locked));
                            txtDiscription.setText(getActivity().getString(R.string.content_locked_desc_1) + " " + balance + " " + getActivity().getString(R.string.content_locked_desc_2) + " " + model.getAccess_point());
                            // With a balance of 120 and an access point of 150 the button reads
                            // buy and unlock; with an access point of 100 it reads redeem and
                            // unlock. The click handler repeats the same comparison.
                            if (balance < Integer.parseInt(model.getAccess_point())) {
                                txtRedeem.setText(getResources().getString(R.string.buy_and_unlock));
                            } else {
                                txtRedeem.setText(getResources().getString(R.string.redeem_and_unlock));
                            }

                            txtRedeem.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (pDialog.isShowing()) {
                                        pDialog.dismiss();
                                    }

                                    // Too few points loads the seed offer; enough points redeems
                                    // at once with favorite_id "0" and an empty promo code.
                                    if (balance < Integer.parseInt(model.getAccess_point())) {
                                        getSeedsInfo();
                                    } else {
                                        RedeemandUnlock("mudra", "0", model.getAccess_point(), "");
                                    }
                                }
                            });

                            txtPromoCode.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (pDialog.isShowing()) {
                                        pDialog.dismiss();
                                    }

                                    // A valid code later redeems against the first list item's
                                    // access points, which need not be the item passed to
                                    // GetHistory.
                                    PromocodeDialog();
                                }
                            });

                            txtCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (pDialog.isShowing()) {
                                        pDialog.dismiss();
                                    }
                                }
                            });

                            pDialog.setCustomView(convertView1);
                            pDialog.setCancelable(true);
                            pDialog.setCanceledOnTouchOutside(true);
                            pDialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // An unsuccessful HTTP response shows the no-internet toast, while onFailure
                    // below does nothing.
                    Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<TransactionHistoryModel> call, @NotNull Throwable t) {
            }

        });

    }

    /**
     * Asks for a promo code in a dialog that closes only through its buttons; OK with non-blank
     * text dismisses it and hands the text to Promocode.
     */
    final void PromocodeDialog() {

        SweetAlertDialog pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText("")
                .hideConfirmButton();
        LayoutInflater inflater1 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View convertView1 = inflater1.inflate(R.layout.raw_sweet_promo, null, false);

        TextView Okay = convertView1.findViewById(R.id.txtOkay);
        TextView cancel = convertView1.findViewById(R.id.txtCancel);

        EditText edtList = convertView1.findViewById(R.id.editListName);

        Okay.setOnClickListener(v -> {
            // Blankness is checked on the trimmed text, but Promocode receives the text as typed,
            // including any surrounding spaces.
            if (!TextUtils.isEmpty(edtList.getText().toString().trim())) {
                if (pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                if (isFragmentUIActive()) {
                    Promocode(edtList.getText().toString());
                }
            } else {
                Toast.makeText(getActivity(), R.string.entet_promo_code, Toast.LENGTH_SHORT).show();
            }
        });

        cancel.setOnClickListener(v -> {
            // Ignores the tap once the fragment has left its activity.
            if (getActivity() == null || !isAdded()) {
                return;
            }
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
        });

        pDialog.setCustomView(convertView1);
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();
    }

    /**
     * Asks IndividualDataUnlockV2 to unlock with the given type, id, access points and promo code.
     * The code is empty for a points redeem and holds the validated code when called from
     * Promocode.
     */
    final void RedeemandUnlock(String favorite_type, String favorite_id, final String access_points, String refrralCode) {
        mProgressDialog.setMessage(getString(R.string.loading));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
        Call<ResponseBody> callvalidate = ApiClient.getClient("IndividualDataUnlockV2/", authToken).create(ApiInterface.class).getResponse(prepareHashTypeRedeem(favorite_type, favorite_id, access_points, refrralCode));
        callvalidate.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                mProgressDialog.cancel();
                if (response.isSuccessful()) {
                    try {
                        // Only a non-null body is parsed; an unparsable body or a missing status,
                        // isSubscribe or message key is caught and printed.
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            String mResponse = response.body().string();
                            JSONObject jsonObject = new JSONObject(mResponse);
                            if (jsonObject.getString("status").matches("success")) {

                                // On success the toast shows the server's Message key when
                                // isSubscribe is "1", and a local string otherwise; the failure
                                // branch reads the lowercase message key instead.
                                if (jsonObject.getString("isSubscribe").equals("1")) {
                                    Toast.makeText(getActivity(), jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(getActivity(), getString(R.string.mudra_unlock_successfully), Toast.LENGTH_SHORT).show();
                                }

                                // Marks the first item redeemed locally and rebuilds the adapter,
                                // without reloading from the server. setAdapter then hides the
                                // redeem panel and stores MUDRA_LOCK as false.
                                mYogaModel.get(0).setRedeemed(true);
                                setAdapter();

                            } else {
                                SweetAlertDialog pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText("")

                                        .setConfirmButton(getString(R.string.okay), sweetAlertDialog -> {
                                            if (sweetAlertDialog.isShowing()) {
                                                sweetAlertDialog.dismiss();
                                            }
                                        })
                                        .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                        .setConfirmButtonTextColor(Color.parseColor("#ffffff"));


                                LayoutInflater inflater1 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                @SuppressLint("InflateParams") View convertView1 = inflater1.inflate(R.layout.raw_sweet_custom, null, false);

                                TextView msg = convertView1.findViewById(R.id.txtDiscription);
                                msg.setText(jsonObject.getString("message"));

                                pDialog.setCustomView(convertView1);
                                pDialog.setCancelable(true);
                                pDialog.setCanceledOnTouchOutside(true);
                                pDialog.show();

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                // A network failure only closes the progress dialog; nothing else is shown.
                mProgressDialog.cancel();
            }

        });

    }

    /**
     * Request body for referralcodeValidationV2. language_id is "2" when the stored LANGUAGE is
     * "hi" and "1" for anything else, including the default "en"; every request builder here uses
     * the same mapping.
     */
    private HashMap<String, String> prepareHashTypePromoCode(String refrralCode) {
        SharedPrefUtil prefs = new SharedPrefUtil(getActivity());
        HashMap<String, String> objectHashMap1 = new HashMap<>();
        objectHashMap1.put("referral_code", refrralCode);
        objectHashMap1.put("language_id", prefs.getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        return objectHashMap1;
    }

    /**
     * Body for transactionhistoryV2, carrying only the language id.
     */
    private HashMap<String, String> prepareHashTypePromoCode() {
        SharedPrefUtil prefs = new SharedPrefUtil(getActivity());
        HashMap<String, String> objectHashMap1 = new HashMap<>();
        objectHashMap1.put("language_id", prefs.getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        return objectHashMap1;
    }

    /**
     * Each parameter goes under its own key, except that the last parameter is sent as promocode.
     */
    private HashMap<String, String> prepareHashTypeRedeem(String favorite_type, String favorite_id, String access_points, String promocode) {
        SharedPrefUtil prefs = new SharedPrefUtil(getActivity());
        HashMap<String, String> objectHashMap1 = new HashMap<>();
        objectHashMap1.put("favorite_type", favorite_type);
        objectHashMap1.put("favorite_id", favorite_id);
        objectHashMap1.put("access_points", access_points);
        objectHashMap1.put("promocode", promocode);
        objectHashMap1.put("language_id", prefs.getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        return objectHashMap1;
    }

    /**
     * Validates the code first. Only a success status goes on to RedeemandUnlock with that code
     * and the first list item's access points; any other status shows the server's message in a
     * dialog.
     */
    private void Promocode(final String code) {
        mProgressDialog.setMessage(getString(R.string.loading));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
        Call<ResponseBody> callvalidate = ApiClient.getClient("referralcodeValidationV2/", authToken).create(ApiInterface.class).getResponse(prepareHashTypePromoCode(code));
        callvalidate.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                mProgressDialog.cancel();
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            String mResponse = response.body().string();
                            JSONObject jsonObject = new JSONObject(mResponse);
                            if (jsonObject.getString("status").matches("success")) {
                                RedeemandUnlock("mudra", "0", mYogaModel.get(0).getAccess_point(), code);
                            } else {
                                SweetAlertDialog pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText("")

                                        .setConfirmButton(getString(R.string.okay), sweetAlertDialog -> {
                                            if (sweetAlertDialog.isShowing()) {
                                                sweetAlertDialog.dismiss();
                                            }
                                        })
                                        .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                        .setConfirmButtonTextColor(Color.parseColor("#ffffff"));


                                LayoutInflater inflater1 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                @SuppressLint("InflateParams") View convertView1 = inflater1.inflate(R.layout.raw_sweet_custom, null, false);

                                TextView msg = convertView1.findViewById(R.id.txtDiscription);
                                msg.setText(jsonObject.getString("message"));

                                pDialog.setCustomView(convertView1);
                                pDialog.setCancelable(true);
                                pDialog.setCanceledOnTouchOutside(true);
                                pDialog.show();

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                mProgressDialog.cancel();
            }

        });
    }

    private void setEventClickListeners() {


    }

    /**
     * True while the fragment is attached to an activity and is neither detached nor being
     * removed, so calls such as getResources and startActivity can be made; several callbacks
     * check it before touching the UI.
     */
    public boolean isFragmentUIActive() {
        return isAdded() && !isDetached() && !isRemoving();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        if (context instanceof DashboardActivityFragmentCallBack) {
            mFragmentCallBack = (DashboardActivityFragmentCallBack) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, dosha stays null.
        if (getArguments() != null) {
            dosha = getArguments().getString("dosha");
            String calledFrom = getArguments().getString("calledFlag");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Applies the stored language before inflating, so the layout and later getString calls
        // use it.
        AppConstants.setApplicationLanguage(getActivity(),
                new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        view = inflater.inflate(R.layout.fragment_all_favourable, container, false);
        // initView must run before getYogaList, because setApiLoader needs mProgressDialog and
        // callServer needs authToken and the list that initView creates.
        initView();
        setEventClickListeners();
        getYogaList();
        return view;
    }

    private void getYogaList() {
        // Without a connection the request is skipped and the view keeps its initial visibility.
        if (CheckInternetConnection.checkInternetConnection(getContext())) {
            setApiLoader();
            callServer();
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Body for getMudraiosV4: dosha is sent as both type and typetwo, from is fixed to foryou and
     * today_keys is empty.
     */
    private HashMap<String, String> prepareRequestBody() {
        SharedPrefUtil prefs = new SharedPrefUtil(getActivity());
        HashMap<String, String> objectHashMap = new HashMap<>();
        objectHashMap.put("type", dosha);
        objectHashMap.put("typetwo", dosha);
        objectHashMap.put("from", "foryou");
        objectHashMap.put("today_keys", "");
        objectHashMap.put("language_id", prefs.getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        return objectHashMap;
    }

    private void initView() {
        ll_redeem = view.findViewById(R.id.ll_redeem);
        ll_no_record = view.findViewById(R.id.ll_no_record);
        mYogaRecyclerView = view.findViewById(R.id.rv_pranayam_steps);
        mProgressDialog = new ProgressDialog(getContext());
        mYogaRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mYogaModel = new ArrayList<>();
        authToken = getContext().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE).getString("auth_token", "");

        // The redeem panel unlocks through the first list item, the same item setAdapter uses to
        // decide the lock; the size check makes a tap before the list loads do nothing.
        ll_redeem.setOnClickListener(view -> {
            try {
                if (mYogaModel.size() != 0) {
                    GetHistory(mYogaModel.get(0));
                }
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Non-cancelable, so it blocks the screen until a callback in callServer cancels it.
     */
    public void setApiLoader() {
        mProgressDialog.setMessage(getString(R.string.getting_recommendations));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }


    private void setAdapter() {
        // String.compareTo orders by UTF-16 values, so uppercase names sort before lowercase ones;
        // a name of Zen comes before apple.
        Collections.sort(mYogaModel, (model, model2) -> model.getName().compareTo(model2.getName()));
        MudraListAdapter mAdapter = new MudraListAdapter(getActivity(), mYogaModel, MudraFavourableFragment.this, TAG);
        mYogaRecyclerView.setAdapter(mAdapter);

        // The size check guards index 0. A locked first item hides the whole list behind the
        // redeem panel, and the result is saved as MUDRA_LOCK so onResume can restore the same
        // state.
        if (mYogaModel.size() != 0) {
            if (!mYogaModel.get(0).isRedeemed()) {
                new SharedPrefUtil(getActivity()).saveBoolean("MUDRA_LOCK", true);
                ll_redeem.setVisibility(View.VISIBLE);
                mYogaRecyclerView.setVisibility(View.GONE);
            } else {
                new SharedPrefUtil(getActivity()).saveBoolean("MUDRA_LOCK", false);
                ll_redeem.setVisibility(View.GONE);
                mYogaRecyclerView.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onMudraItemClick(YogaModel yogaModel) {
        if (yogaModel.getAccess_point().equalsIgnoreCase("0")
                || yogaModel.isRedeemed()) {
            mFragmentCallBack.loadGenericMudraFragment(yogaModel, TAG);
        } else {
            GetHistory(yogaModel);
        }
    }

    /**
     * Shows the pack purchase dialog for one seed offer. For example, an offer of 100 seeds per
     * pack at an amount of 50 starts at 100 and 50; two taps on plus give 300 seeds and a total of
     * 150. Minus stops at one pack.
     */
    private void BuySeeds(SeedsDataModel seedsData) {
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_buy_ayurseeds);
        dialog.setCancelable(false);

        Button btn_confirm = dialog.findViewById(R.id.btn_confirm);
        ImageView img_close = dialog.findViewById(R.id.img_close);
        TextView txtSeeds = dialog.findViewById(R.id.txtSeeds);
        TextView txtTotal = dialog.findViewById(R.id.txtTotal);
        TextView txtBonus = dialog.findViewById(R.id.txtBonus);
        TextView txtPlus = dialog.findViewById(R.id.txtPlus);
        TextView txtMinus = dialog.findViewById(R.id.txtMinus);

        TextView txtMsg = dialog.findViewById(R.id.txtMsg);

        txtMsg.setText(seedsData.getMultiplesMessage());
        // The initial text is the raw multiples string, which matches the counter value of 1 set
        // below.
        txtSeeds.setText(seedsData.getMultiplesAmount());
        txtTotal.setText(getActivity().getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + Integer.parseInt(seedsData.getAmount()));
        txtBonus.setText(seedsData.getBonusTitle() + "\n" + seedsData.getBonusMessage());

        currentCounter = 1;

        txtPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentCounter += 1;
                txtSeeds.setText("" + Integer.parseInt(seedsData.getMultiplesAmount()) * currentCounter);
                txtTotal.setText(getActivity().getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + currentCounter * Integer.parseInt(seedsData.getAmount()));
            }
        });

        txtMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentCounter != 1) {
                    currentCounter -= 1;
                    txtSeeds.setText("" + Integer.parseInt(seedsData.getMultiplesAmount()) * currentCounter);
                    txtTotal.setText(getActivity().getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + currentCounter * Integer.parseInt(seedsData.getAmount()));
                }

            }
        });

        // The dialog closes before the order request, so the counter value read below is the one
        // shown when confirm was tapped.
        btn_confirm.setOnClickListener(view -> {
            dialog.dismiss();

            // a bonus is only granted once the order reaches the minimum bonus amount
            if (Integer.parseInt(seedsData.getMinimumBonusAmount()) <= currentCounter * Integer.parseInt(seedsData.getAmount())) {
                // Integer arithmetic truncates: 300 seeds with a 15 percent bonus gives 300*15/100
                // = 45, and 50 seeds gives 750/100 = 7. With a minimum bonus amount of 200 and a
                // total of 150, the else branch sends a bonus of 0.
                int bonus = Integer.parseInt(seedsData.getMultiplesAmount()) * currentCounter * Integer.parseInt(seedsData.getBonusPercentage()) / 100;

                // Arguments in order are seeds per pack, price per pack, pack count, total price,
                // total seeds, bonus percentage and computed bonus seeds.
                getSeedsOrder(seedsData.getMultiplesAmount(), seedsData.getAmount(), currentCounter, (currentCounter * Integer.parseInt(seedsData.getAmount())),
                        (Integer.parseInt(seedsData.getMultiplesAmount()) * currentCounter), seedsData.getBonusPercentage(), bonus);
            } else {
                getSeedsOrder(seedsData.getMultiplesAmount(), seedsData.getAmount(), currentCounter, (currentCounter * Integer.parseInt(seedsData.getAmount())),
                        (Integer.parseInt(seedsData.getMultiplesAmount()) * currentCounter), seedsData.getBonusPercentage(), 0);
            }

        });

        img_close.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Picks the currency from the device time zone, INR for Asia/Kolkata and USD for any other
     * zone, then loads the seed offers and opens BuySeeds with only the first one. An empty data
     * list shows nothing; a non-success status is shown as a toast.
     */
    @SuppressLint("CheckResult")
    final void getSeedsInfo() {

        strCurrency = TimeZone.getDefault().getID().equals("Asia/Kolkata") ? "INR" : "USD";

        SharedPrefUtil prefs = new SharedPrefUtil(getActivity());
        String lan = prefs.getString("LANGUAGE", "en").equals("hi") ? "2" : "1";

        // Blocks input until onNext, onError or onComplete cancels it; errors are otherwise
        // silent.
        ProgressDialog progressDialog = ProgressDialog.show(getActivity(),
                null, getResources().getString(R.string.please_wait), false, false);

        ApiClient.getClient().create(ApiInterface.class)
                .getSeedsInfo(strCurrency, lan, authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<SeedsInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SeedsInfoModel model) {
                        progressDialog.cancel();
                        if (model.getStatus().equalsIgnoreCase("success")) {

                            if (model.getData().size() != 0) {
                                BuySeeds(model.getData().get(0));
                            }
                        } else {
                            Toast.makeText(getActivity(), "" + model.getStatus(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialog.cancel();
                    }

                    @Override
                    public void onComplete() {
                        progressDialog.cancel();
                    }
                });
    }

    /**
     * Maps the stored currency code to a symbol; any code other than USD, including INR, gives the
     * rupee sign. strCurrency is set by getSeedsInfo, the only path that opens BuySeeds.
     */
    private String getCurrency(String strCurrency) {
        String strCurr = "";
        if (strCurrency.equals("INR")) {
            strCurr = "₹";
        } else if (strCurrency.equals("USD")) {
            strCurr = "$";
        } else {
            strCurr = "₹";
        }
        return strCurr;
    }

    /**
     * Creates a payment order for the chosen quantity. On success it opens RazorPayActivity with
     * the order id, fromSeeds set and TotalSeeds as purchased plus bonus seeds, for example 300
     * plus 45 sent as 345.
     */
    @SuppressLint("CheckResult")
    private void getSeedsOrder(String multiplesAmount, String seedsPerAmount, int quantity, int quantityAmount, int seeds_amount, String bonus_multiplies, int bonus_amount) {
        SharedPrefUtil prefs = new SharedPrefUtil(getActivity());
        String lan = prefs.getString("LANGUAGE", "en").equals("hi") ? "2" : "1";

        ProgressDialog progressDialog = ProgressDialog.show(getActivity(),
                null, getResources().getString(R.string.please_wait), false, false);

        ApiClient.getClient().create(ApiInterface.class)
                .getSeedsInfoOrderID(multiplesAmount, seedsPerAmount, String.valueOf(quantity), String.valueOf(quantityAmount), strCurrency, String.valueOf(seeds_amount), bonus_multiplies, String.valueOf(bonus_amount), lan, authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<SeedsInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SeedsInfoModel model) {
                        progressDialog.cancel();
                        // The fragment may have left its activity while the request ran, and
                        // startActivity needs it attached.
                        if (!isFragmentUIActive()) return;
                        if (model.getStatus().equalsIgnoreCase("success")) {
                            startActivity(new Intent(getActivity(), RazorPayActivity.class).putExtra("orderId", model.getOrder_id()).putExtra("TotalSeeds", String.valueOf(seeds_amount + bonus_amount)).putExtra("fromSeeds", true));
                        } else {
                            Toast.makeText(getActivity(), "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialog.cancel();
                    }

                    @Override
                    public void onComplete() {
                        progressDialog.cancel();
                    }
                });
    }

    /**
     * Restores visibility from the stored MUDRA_LOCK flag. On the first visit this runs before the
     * list arrives, so it reflects the last saved value, false by default, until setAdapter
     * updates it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (new SharedPrefUtil(getActivity()).getBoolean("MUDRA_LOCK", false)) {
            ll_redeem.setVisibility(View.VISIBLE);
            mYogaRecyclerView.setVisibility(View.GONE);
        } else {
            ll_redeem.setVisibility(View.GONE);
            mYogaRecyclerView.setVisibility(View.VISIBLE);
        }
    }
}
