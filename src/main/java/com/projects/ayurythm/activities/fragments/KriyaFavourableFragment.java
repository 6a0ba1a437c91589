/*
 * Shows the recommended kriya list for the dosha given in the arguments, and handles unlocking it
 * with points, a promo code or a seed purchase. onCreateView builds the views, then fetches the
 * list from getKriyaiosV4. parseResponse turns the JSON array into YogaModel items, and setAdapter
 * sorts them and decides whether the list or the redeem panel is shown. Tapping a locked item or
 * the redeem panel first fetches the point history. That leads to a redeem call, a promo code
 * dialog, or the seed purchase chain getSeedsInfo, BuySeeds, getSeedsOrder, which opens
 * RazorPayActivity. The list, the KRIYA_LOCK preference, strCurrency and currentCounter are shared
 * state across these steps.
 */
package com.projects.ayurythm.activities.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.projects.ayurythm.activities.adapters.KriyaListAdapter;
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

// For You

public class KriyaFavourableFragment extends Fragment implements KriyaListAdapter.KriyaTapListener {
    /**
     * Inflated layout kept so that initView can look up child views after onCreateView has
     * inflated it.
     */
    View rootView;
    private RecyclerView mYogaRecyclerView;
    private ProgressDialog mProgressDialog;
    private KriyaListAdapter mYogaListAdapter;
    /**
     * Kriya items parsed from the server and kept sorted by name after setAdapter. Index 0 drives
     * the lock state, the redeem panel, promo code redemption and the redeemed flag set after
     * unlocking.
     */
    private ArrayList<YogaModel> mYogaModel;
    private String dosha, calledFlag;
    private SharedPreferences sharedPreferences;
    private String authToken;
    private String toolBarTitle;
    private DashboardActivityFragmentCallBack mFragmentCallBack;
    /**
     * Panel shown instead of the list while the first kriya is locked, and panel shown when the
     * server returns an empty array.
     */
    private LinearLayout ll_redeem, ll_no_record;
    /**
     * Point totals rebuilt from scratch on each transaction history response before the balance is
     * computed.
     */
    int earnedPoints, spentPoints;
    /**
     * Simple class name, passed to the adapter and to the dashboard callback as the caller's tag.
     */
    private String TAG = KriyaFavourableFragment.class.getSimpleName();


    /**
     * Factory that stores dosha and calledFlag in the argument bundle. The fragment reads them
     * back in onCreate, so they also come back after the system recreates the fragment.
     */
    public static KriyaFavourableFragment newInstance(String dosha, String calledFlag) {
        KriyaFavourableFragment fragment = new KriyaFavourableFragment();
        Bundle args = new Bundle();
        args.putString("dosha", dosha);
        args.putString("calledFlag", calledFlag);


        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent only when the fragment was built without newInstance. In that case
        // dosha stays null and the request sends null for type and typetwo.
        if (getArguments() != null) {
            dosha = getArguments().getString("dosha");
            calledFlag = getArguments().getString("calledFlag");

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The locale is applied before inflation so that string resources in the layout resolve in
        // the stored language, which defaults to English.
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        rootView = inflater.inflate(R.layout.fragment_all_favourable, container, false);
        // initView must run before getYogaList, because it creates the progress dialog, the list
        // and the auth token that the request and its loader use.
        initView();
        setEventClickListeners();
        getYogaList();
        return rootView;
    }

    /**
     * Adapter callback for a tapped kriya.
     */
    @Override
    public void onKriyaItemClick(YogaModel kriyaPojo) {
        // An access point of "0" or an already redeemed item opens straight away through the
        // dashboard callback. Any other item goes through the point balance check first. The
        // callback is set only in onAttach, and only when the host activity implements it.
        if (kriyaPojo.getAccess_point().equalsIgnoreCase("0") || kriyaPojo.isRedeemed()) {
            mFragmentCallBack.loadGenericKriyaFragment(kriyaPojo, TAG);
        } else
            GetHistory(kriyaPojo);
    }

    /**
     * Restores the lock view from the KRIYA_LOCK flag that setAdapter saved on an earlier load.
     * This covers the view until the new server response arrives and setAdapter sets the flag
     * again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (new SharedPrefUtil(getActivity()).getBoolean("KRIYA_LOCK", false)) {
            ll_redeem.setVisibility(View.VISIBLE);
            mYogaRecyclerView.setVisibility(View.GONE);
        } else {
            ll_redeem.setVisibility(View.GONE);
            mYogaRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        ll_redeem = rootView.findViewById(R.id.ll_redeem);
        ll_no_record = rootView.findViewById(R.id.ll_no_record);
        mYogaRecyclerView = rootView.findViewById(R.id.rv_pranayam_steps);
        // A single progress dialog is shared by the list request, the promo code check and the
        // redeem call. Each of them shows it and cancels it when the call ends.
        mProgressDialog = new ProgressDialog(getContext());
        mYogaRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mYogaModel = new ArrayList<>();

        // The auth token is read once here and reused as the client token for every request this
        // fragment makes. An empty string is used when none is stored.
        sharedPreferences = getContext().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        authToken = sharedPreferences.getString("auth_token", "");


        // The redeem panel always works on the first item of the sorted list, which is the item
        // whose redeemed flag decides the lock. The size check skips the tap before the list has
        // loaded.
        ll_redeem.setOnClickListener(v -> {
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
     * Fetches the user's point transactions and shows an unlock dialog for the given kriya. The
     * dialog's buttons lead to redeeming points, buying seeds when the balance is short, or
     * entering a promo code.
     */
    private void GetHistory(YogaModel pojo) {
        ApiClient.getClient("transactionhistoryV2/", authToken).create(ApiInterface.class).getTransactionHistory(prepareHashTypePromoCode()).enqueue(new Callback<TransactionHistoryModel>() {
            @Override
            public void onResponse(@NotNull Call<TransactionHistoryModel> call, @NotNull Response<TransactionHistoryModel> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {

                            // Totals are reset here because they are fields and would otherwise
                            // add to the sums from an earlier tap.
                            earnedPoints = 0;
                            spentPoints = 0;

                            // matches takes a regular expression that must match the whole string,
                            // so only a type equal to exactly "earn" counts as earned. Every other
                            // type is counted as spent. Example: earn 50, earn 30 and spend 20
                            // give a total of 60.
                            for (int i = 0; i < response.body().getResponse().size(); i++)
                                if (response.body().getResponse().get(i).getType().matches("earn"))
                                    earnedPoints = earnedPoints + Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                else spentPoints = spentPoints + Integer.parseInt(response.body().getResponse().get(i).getPoints());

                            // The balance can be negative when more was spent than earned. Any
                            // such value is simply below the access point cost.
                            int total = earnedPoints - spentPoints;

                            final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText("").hideConfirmButton();

                            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View layout = inflater.inflate(R.layout.sweet_redeem_custom, null, false);

                            TextView txtTitle = layout.findViewById(R.id.txtTitle);
                            TextView txtDiscription = layout.findViewById(R.id.txtDiscription);
                            TextView txtRedeem = layout.findViewById(R.id.txtRedeem);
                            TextView txtPromoCode = layout.findViewById(R.id.txtPromoCode);
                            TextView txtCancel = layout.findViewById(R.id.txtCancel);

                            txtTitle.setText(getActivity().getResources().getString(R.string.content_locked));

                            // The description reads: first text, current balance, second text,
                            // then the kriya's access point cost.
                            txtDiscription.setText(getActivity().getResources().getString(R.string.content_locked_desc_1) + " " + total + " " + getActivity().getResources().getString(R.string.content_locked_desc_2) + " " + pojo.getAccess_point());

                            // With a balance of 60 and a cost of 100, the button reads buy and
                            // unlock. With a balance of 120, it reads redeem and unlock. A
                            // non-numeric access point throws here and is caught below, so no
                            // dialog appears.
                            txtRedeem.setText(total < Integer.parseInt(pojo.getAccess_point()) ? getResources().getString(R.string.buy_and_unlock) : getResources().getString(R.string.redeem_and_unlock));

                            txtRedeem.setOnClickListener(v -> {
                                if (sweetAlertDialog.isShowing())
                                    sweetAlertDialog.dismiss();
                                // The same comparison as the label picks the action. A short
                                // balance starts the seed purchase flow. Otherwise points are
                                // redeemed, with favorite id "0" and an empty promo code.
                                if (total < Integer.parseInt(pojo.getAccess_point()))
                                    getSeedsInfo();
                                else
                                    RedeemandUnlock("kriya", "0", pojo.getAccess_point(), "");
                            });

                            txtPromoCode.setOnClickListener(v -> {
                                if (sweetAlertDialog.isShowing())
                                    sweetAlertDialog.dismiss();
                                PromocodeDialog();
                            });

                            txtCancel.setOnClickListener(v -> {
                                if (sweetAlertDialog.isShowing())
                                    sweetAlertDialog.dismiss();
                            });

                            sweetAlertDialog.setCustomView(layout);
                            sweetAlertDialog.setCancelable(true);
                            sweetAlertDialog.setCanceledOnTouchOutside(true);
                            sweetAlertDialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                } else {
                    // Any unsuccessful HTTP status is reported with the same no internet message
                    // that real connection problems use.
                    Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<TransactionHistoryModel> call, @NotNull Throwable t) {

            }
        });
    }

    /**
     * Non-cancelable dialog that asks for a promo code. Only a code that is not blank after
     * trimming is sent, and it is sent untrimmed.
     */
    private void PromocodeDialog() {

        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText("").hideConfirmButton();

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.raw_sweet_promo, null, false);

        TextView txtOkay = layout.findViewById(R.id.txtOkay);
        TextView txtCancel = layout.findViewById(R.id.txtCancel);
        EditText editListName = layout.findViewById(R.id.editListName);

        txtOkay.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(editListName.getText().toString().trim())) {
                if (sweetAlertDialog.isShowing()) {
                    sweetAlertDialog.dismiss();
                }
                // The dialog can outlive the fragment, so the request starts only while the
                // fragment is still added and not being removed.
                if (isFragmentUIActive()) {
                    Promocode(editListName.getText().toString());
                }

            } else {
                Toast.makeText(getActivity(), R.string.entet_promo_code, Toast.LENGTH_SHORT).show();
            }

        });

        txtCancel.setOnClickListener(v -> {
            // getActivity and isAdded are checked before touching the dialog, in case the fragment
            // was detached while the dialog was open.
            if (getActivity() != null && isAdded()) {
                if (sweetAlertDialog.isShowing())
                    sweetAlertDialog.dismiss();
            }
        });

        sweetAlertDialog.setCustomView(layout);
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setCanceledOnTouchOutside(false);

        sweetAlertDialog.show();
    }

    /**
     * True only while the fragment is added and neither detached nor being removed. Callbacks
     * check this before using the activity or starting an activity.
     */
    public boolean isFragmentUIActive() {
        return isAdded() && !isDetached() && !isRemoving();
    }

    /**
     * Validates a promo code with referralcodeValidationV2. On success it redeems the first listed
     * kriya with that code, using that kriya's access points. On failure it shows the server
     * message in a dialog.
     */
    private void Promocode(String promocode) {
        mProgressDialog.setMessage(getString(R.string.loading));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
        ApiClient.getClient("referralcodeValidationV2/", authToken).create(ApiInterface.class).getResponse(prepareHashTypePromoCode(promocode)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                mProgressDialog.cancel();
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            String responseData = response.body().string();
                            JSONObject jsonObject = new JSONObject(responseData);

                            // A status of exactly "success" counts as valid. Any other status, or
                            // a missing status that throws into the catch, counts as failure.
                            if (jsonObject.getString("status").matches("success"))
                                RedeemandUnlock("kriya", "0", mYogaModel.get(0).getAccess_point(), promocode);
                            else {
                                final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText("").setConfirmButton(getString(R.string.okay), sweetAlertDialog1 -> {
                                    if (sweetAlertDialog1.isShowing()) {
                                        sweetAlertDialog1.dismiss();
                                    }
                                }).setConfirmButtonBackgroundColor(Color.parseColor("#6CC068")).setConfirmButtonTextColor(Color.parseColor("#ffffff"));

                                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View layout = inflater.inflate(R.layout.raw_sweet_custom, null, false);

                                TextView txtDiscription = layout.findViewById(R.id.txtDiscription);
                                txtDiscription.setText(jsonObject.getString("message"));

                                sweetAlertDialog.setCustomView(layout);
                                sweetAlertDialog.setCancelable(true);
                                sweetAlertDialog.setCanceledOnTouchOutside(true);
                                sweetAlertDialog.show();
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // The dialog is cancelled a second time here, which is harmless because
                    // cancelling an already cancelled dialog does nothing.
                    mProgressDialog.cancel();
                    Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                mProgressDialog.cancel();
            }
        });
    }

    /**
     * Request parameters for the promo code check. The language id is "2" for Hindi and "1" for
     * every other stored language.
     */
    private HashMap<String, String> prepareHashTypePromoCode(String promocode) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("referral_code", promocode);
        paramsMap.put("language_id", new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        return paramsMap;
    }

    /**
     * Overload without a code, used for the transaction history request, which sends only the
     * language id.
     */
    private HashMap<String, String> prepareHashTypePromoCode() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("language_id", new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        return paramsMap;
    }

    /**
     * Calls IndividualDataUnlockV2 to unlock content with points or a promo code. On success it
     * marks the first list item as redeemed and rebuilds the adapter, which clears KRIYA_LOCK and
     * shows the list.
     */
    private void RedeemandUnlock(String favorite_type, String favorite_id, String access_points, String promocode) {
        mProgressDialog.setMessage(getString(R.string.loading));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
        ApiClient.getClient("IndividualDataUnlockV2/", authToken).create(ApiInterface.class).getResponse(prepareHashTypeRedeem(favorite_type, favorite_id, access_points, promocode)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                mProgressDialog.cancel();
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            String responseData = response.body().string();
                            JSONObject jsonObject = new JSONObject(responseData);
                            // The success toast shows the server's Message when isSubscribe is
                            // "1", and the local unlock text otherwise. The key "Message" is
                            // capitalised here, while the failure branch reads "message".
                            if (jsonObject.getString("status").matches("success")) {

                                Toast.makeText(getActivity(), jsonObject.getString("isSubscribe").equals("1") ? jsonObject.getString("Message") : getString(R.string.kriya_unlock_successfully), Toast.LENGTH_SHORT).show();
                                // Only the first item is flagged. setAdapter then sorts again by
                                // the same names, so it stays first and its flag unlocks the view.
                                mYogaModel.get(0).setRedeemed(true);
                                setAdapter();
                            } else {
                                final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText("").setConfirmButton(getString(R.string.okay), sweetAlertDialog1 -> {
                                    if (sweetAlertDialog1.isShowing()) {
                                        sweetAlertDialog1.dismiss();
                                    }
                                }).setConfirmButtonBackgroundColor(Color.parseColor("#6CC068")).setConfirmButtonTextColor(Color.parseColor("#ffffff"));

                                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View layout = inflater.inflate(R.layout.raw_sweet_custom, null, false);

                                TextView txtDiscription = layout.findViewById(R.id.txtDiscription);
                                txtDiscription.setText(jsonObject.getString("message"));

                                sweetAlertDialog.setCustomView(layout);
                                sweetAlertDialog.setCancelable(true);
                                sweetAlertDialog.setCanceledOnTouchOutside(true);
                                sweetAlertDialog.show();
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

    /**
     * Builds the unlock request body from the given type, id, cost and promo code, plus the same
     * language id rule used by the other requests.
     */
    private HashMap<String, String> prepareHashTypeRedeem(String favorite_type, String favorite_id, String access_points, String promocode) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("favorite_type", favorite_type);
        paramsMap.put("favorite_id", favorite_id);
        paramsMap.put("access_points", access_points);
        paramsMap.put("promocode", promocode);
        paramsMap.put("language_id", new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        return paramsMap;
    }

    private void setEventClickListeners() {
    }

    /**
     * Checks connectivity before calling the server. When offline it only shows a toast, so the
     * list stays empty and no loader appears.
     */
    private void getYogaList() {
        if (CheckInternetConnection.checkInternetConnection(getContext())) {
            setApiLoader();
            callServer();
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Shows the shared progress dialog, which is not cancelable, until callServer's response or
     * failure cancels it.
     */
    public void setApiLoader() {
        mProgressDialog.setMessage("Getting recommendations...");
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    /**
     * The dosha fills both type and typetwo. The from value marks the request as the for you list,
     * and today_keys is sent empty.
     */
    private HashMap<String, String> prepareRequestBody() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("type", dosha);
        paramsMap.put("typetwo", dosha);
        paramsMap.put("from", "foryou");
        paramsMap.put("today_keys", "");

        paramsMap.put("language_id", new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        return paramsMap;
    }

    /**
     * Parses a JSON array of kriyas and appends each one to mYogaModel. A null or empty string
     * leaves the screen unchanged. An array with no items shows the no record panel and hides both
     * the list and the redeem panel.
     */
    private void parseResponse(String response) throws IOException, JSONException {
        if (response != null && !response.equals("")) {
            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject listItemObject = jsonArray.getJSONObject(i);

                YogaModel pojoItem = new YogaModel();
                pojoItem.setId(listItemObject.getString("id"));
                pojoItem.setFavorite_id(listItemObject.getString("favorite_id"));
                pojoItem.setType(listItemObject.getString("type"));
                pojoItem.setName(listItemObject.getString("name"));
                pojoItem.setEnglishName(listItemObject.getString("english_name"));
                pojoItem.setImage(listItemObject.getString("image"));

                pojoItem.setVideoDuration(listItemObject.getString("video_duration"));
                pojoItem.setVideoUrl(listItemObject.getString("video_link"));
                pojoItem.setStar(listItemObject.getString("star"));
                // Steps is first set from the status value and then replaced by the steps value a
                // few lines below.
                pojoItem.setSteps(listItemObject.getString("status"));
                pojoItem.setShortDescription(listItemObject.getString("shortdescription"));
                pojoItem.setBenefit_description(listItemObject.getString("benefit_description"));
                pojoItem.setPrecautions(listItemObject.getString("precautions"));
                pojoItem.setSteps(listItemObject.getString("steps"));
                pojoItem.setListids(listItemObject.getString("listids"));
                // getBoolean throws when redeemed is missing or not boolean-like. The exception
                // aborts the whole parse, so items already added stay in the list but no adapter
                // is set.
                pojoItem.setRedeemed(listItemObject.getBoolean("redeemed"));
                pojoItem.setAccess_point(listItemObject.getString("access_point"));
                String access_point = listItemObject.getString("access_point");
                pojoItem.setExperiencelevel(listItemObject.getString("experiencelevel"));
                JSONArray benifitsObject = listItemObject.getJSONArray("benefits");
                List<BenefitsModel> mainModel = new ArrayList<>();
                // A missing benefits array throws before this point. An empty array gives the item
                // an empty benefits list.
                if (benifitsObject.length() != 0) {
                    for (int j = 0; j < benifitsObject.length(); j++) {
                        JSONObject listChildItemObject = benifitsObject.getJSONObject(j);
                        BenefitsModel childModel = new BenefitsModel();
                        childModel.setBenefitsName(listChildItemObject.getString("benefitsname"));
                        childModel.setBenefitsImage(listChildItemObject.getString("benefitsimage"));
                        mainModel.add(childModel);
                    }
                }
                pojoItem.setBenefits(mainModel);
                mYogaModel.add(pojoItem);
            }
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
     * Sorts by name, so item 0 is the alphabetically first kriya, then attaches a new adapter. The
     * first item's redeemed flag decides whether the redeem panel hides the list, and the decision
     * is stored in KRIYA_LOCK for onResume.
     */
    private void setAdapter() {
        // The comparison is case-sensitive, so for example "Zen" sorts before "apple". A null name
        // throws.
        Collections.sort(mYogaModel, (o1, o2) -> o1.getName().compareTo(o2.getName()));
        mYogaListAdapter = new KriyaListAdapter(getActivity(), mYogaModel, this, TAG);
        mYogaRecyclerView.setAdapter(mYogaListAdapter);

        if (mYogaModel.size() != 0) {
            if (!mYogaModel.get(0).isRedeemed()) {
                new SharedPrefUtil(getActivity()).saveBoolean("KRIYA_LOCK", true);
                ll_redeem.setVisibility(View.VISIBLE);
                mYogaRecyclerView.setVisibility(View.GONE);
            } else {
                new SharedPrefUtil(getActivity()).saveBoolean("KRIYA_LOCK", false);
                ll_redeem.setVisibility(View.GONE);
                mYogaRecyclerView.setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * Requests the kriya list. A successful response body goes to parseResponse, and any other
     * outcome ends with the loader cancelled.
     */
    private void callServer() {
        ApiClient.getClient("getKriyaiosV4/", authToken).create(ApiInterface.class).getResponse(prepareRequestBody()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                mProgressDialog.cancel();
                if (response.isSuccessful()) {
                    try {
                        // A successful response with an empty body would make body() return null
                        // and throw here. IOException and JSONException are caught and logged.
                        String responseData = response.body().string();
                        parseResponse(responseData);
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
                if (isFragmentUIActive())
                    Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });
    }

    /**
     * Takes the dashboard callback from the host activity. If the host does not implement it, the
     * field stays null.
     */
    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        if (context instanceof DashboardActivityFragmentCallBack) {
            mFragmentCallBack = (DashboardActivityFragmentCallBack) context;
        }
    }

    /**
     * Gets seed pack pricing, choosing INR when the device time zone is Asia/Kolkata and USD
     * otherwise. The choice is stored in strCurrency for BuySeeds and getSeedsOrder. On success it
     * opens the purchase dialog for the first pack returned.
     */
    @SuppressLint("CheckResult")
    private void getSeedsInfo() {
        String currency = TimeZone.getDefault().getID().equals("Asia/Kolkata") ? "INR" : "USD";
        strCurrency = currency;

        String curentLanguage = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1";
        final ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, getResources().getString(R.string.please_wait), false, false);

        // The network call runs on the io scheduler and the results are delivered on the main
        // thread, so the dialog work in onNext runs on the UI thread.
        ApiClient.getClient().create(ApiInterface.class).getSeedsInfo(currency, curentLanguage, authToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<SeedsInfoModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SeedsInfoModel response) {
                progressDialog.cancel();
                if (response.getStatus().equalsIgnoreCase("success")) {
                    // An empty data list leaves the user with no dialog and no message.
                    if (response.getData().size() != 0)
                        BuySeeds(response.getData().get(0));
                } else {
                    Toast.makeText(getActivity(), response.getStatus() + "", Toast.LENGTH_SHORT).show();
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
     * Creates a seed order with the chosen quantity, price, seed count and bonus. On success it
     * opens RazorPayActivity with the order id and the total seeds, which is seeds plus bonus. It
     * relies on strCurrency already being set by getSeedsInfo.
     */
    @SuppressLint("CheckResult")
    private void getSeedsOrder(final String multiples_value, String amount, int quantity, final int price, final int seeds, final String bonus_value, final int bonus) {
        String curentLanguage = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1";
        final ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, getResources().getString(R.string.please_wait), false, false);

        ApiClient.getClient().create(ApiInterface.class).getSeedsInfoOrderID(multiples_value, amount, String.valueOf(quantity), String.valueOf(price), strCurrency, String.valueOf(seeds), bonus_value, String.valueOf(bonus), curentLanguage, authToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<SeedsInfoModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SeedsInfoModel response) {
                progressDialog.cancel();
                // The loader is cancelled first, and the method returns early when the fragment is
                // gone, because startActivity needs an attached fragment.
                if (!isFragmentUIActive())
                    return;
                if (response.getStatus().equalsIgnoreCase("success")) {
                    startActivity(new Intent(getActivity(), RazorPayActivity.class)
                            .putExtra("orderId", response.getOrder_id())
                            .putExtra("TotalSeeds", String.valueOf(seeds + bonus))
                            .putExtra("fromSeeds", true));
                } else {
                    Toast.makeText(getActivity(), response.getMessage() + "", Toast.LENGTH_SHORT).show();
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
     * Currency code set by getSeedsInfo, either "INR" or "USD", and read when the total is
     * formatted and the order is created.
     */
    private String strCurrency;//INR
    /**
     * Number of seed packs chosen in the purchase dialog. It is reset to 1 each time the dialog
     * opens and never goes below 1.
     */
    private int currentCounter;

    /**
     * Purchase dialog in which plus and minus change the pack count. The seeds and total due shown
     * are the pack size and pack price multiplied by the count. Confirm works out the bonus and
     * places the order.
     */
    private void BuySeeds(final SeedsDataModel dataModel) {
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_buy_ayurseeds);
        dialog.setCancelable(false);

        Button btn_confirm = dialog.findViewById(R.id.btn_confirm);
        ImageView img_close = dialog.findViewById(R.id.img_close);
        TextView txtSeeds = dialog.findViewById(R.id.txtSeeds);
        final TextView txtTotal = dialog.findViewById(R.id.txtTotal);
        TextView txtBonus = dialog.findViewById(R.id.txtBonus);
        TextView txtPlus = dialog.findViewById(R.id.txtPlus);
        TextView txtMinus = dialog.findViewById(R.id.txtMinus);
        TextView txtMsg = dialog.findViewById(R.id.txtMsg);

        txtMsg.setText(dataModel.getMultiplesMessage());


        txtSeeds.setText(dataModel.getMultiplesAmount());
        // The total starts at one pack. parseInt drops nothing here, but it throws if the amount
        // is not an integer string.
        txtTotal.setText(getActivity().getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + Integer.parseInt(dataModel.getAmount()));
        txtBonus.setText(dataModel.getBonusTitle() + "\n" + dataModel.getBonusMessage());

        currentCounter = 1;

        txtPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: pack size 100, price 50 and a count going from 2 to 3 show 300 seeds
                // and a total due of ₹150 when the currency is INR. There is no upper bound on the
                // count.
                currentCounter = currentCounter + 1;
                txtSeeds.setText(Integer.parseInt(dataModel.getMultiplesAmount()) * currentCounter + "");
                txtTotal.setText(getActivity().getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + (currentCounter * Integer.parseInt(dataModel.getAmount())));


            }
        });
        txtMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At a count of 1 the tap is ignored, which keeps the count positive.
                if (currentCounter != 1) {
                    currentCounter = currentCounter - 1;
                    txtSeeds.setText(Integer.parseInt(dataModel.getMultiplesAmount()) * currentCounter + "");
                    txtTotal.setText(getActivity().getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + (currentCounter * Integer.parseInt(dataModel.getAmount())));

                }

            }
        });
        btn_confirm.setOnClickListener(v -> {
            dialog.dismiss();
            int bonus;

            // The bonus applies only when the total price reaches the minimum bonus amount. Seeds
            // times percentage is multiplied before the integer division by 100. Example: 250
            // seeds at 15 percent give 3750 / 100 = 37, with the fraction dropped.
            if (Integer.parseInt(dataModel.getMinimumBonusAmount()) <= currentCounter * Integer.parseInt(dataModel.getAmount())) {
                bonus = ((Integer.parseInt(dataModel.getMultiplesAmount()) * currentCounter) * (Integer.parseInt(dataModel.getBonusPercentage())) / 100);
                getSeedsOrder(dataModel.getMultiplesAmount(), dataModel.getAmount(), currentCounter, (currentCounter * Integer.parseInt(dataModel.getAmount())),
                        (Integer.parseInt(dataModel.getMultiplesAmount()) * currentCounter), dataModel.getBonusPercentage(), bonus);
            } else {
                bonus = 0;
                getSeedsOrder(dataModel.getMultiplesAmount(), dataModel.getAmount(), currentCounter, (currentCounter * Integer.parseInt(dataModel.getAmount())),
                        (Integer.parseInt(dataModel.getMultiplesAmount()) * currentCounter), dataModel.getBonusPercentage(), bonus);
            }
        });

        img_close.setOnClickListener(v -> dialog.dismiss());
        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * Maps "USD" to the dollar sign and every other code to the rupee sign.
     */
    private String getCurrency(String currencyString) {
        String currency = "";
        if (currencyString.equals("USD")) {//USD
            currency = "$";
        } else {
            currency = "₹";

        }
        return currency;
    }
}
