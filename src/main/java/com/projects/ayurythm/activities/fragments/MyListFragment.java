/*
 * Shows the user's own lists in a RecyclerView, headed by a fixed Favourites row, and keeps
 * creating new lists behind a one-time unlock stored in SharedPrefUtil. onCreateView binds the
 * views; onActivityCreated then reads the lock flag and auth token, wires the click handlers and
 * calls getMyLists, whose result replaces userList and feeds StoryAdapter. While locked, tapping
 * the lock panel loads the transaction history to work out the points balance. It then offers
 * three ways to unlock: redeem points through RedeemandUnlock, enter a promo code through
 * PromocodeDialog and Promocode, or buy seeds through getSeedsInfo, BuySeeds and getSeedsOrder,
 * which hands off to RazorPayActivity. Once unlocked, the add panel opens ShowDialog, which
 * creates a list and awards points through earnPoint. Server calls use either Retrofit callbacks
 * or RxJava observers delivered on the main thread, and most handlers check isFragmentUIActive
 * before touching the UI.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.activities.GlobalSearchActivity;
import com.projects.ayurythm.activities.activities.RazorPayActivity;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;
import com.projects.ayurythm.activities.models.ResponseModel;
import com.projects.ayurythm.activities.models.SeedsDataModel;
import com.projects.ayurythm.activities.models.SeedsInfoModel;
import com.projects.ayurythm.activities.models.TransactionHistoryModel;
import com.projects.ayurythm.activities.models.UserListDataModel;
import com.projects.ayurythm.activities.models.UserListModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The hosting activity must implement DashboardActivityFragmentCallBack, because list taps,
 * profile taps and the post-creation dialog all call mFragmentCallBack without a null check.
 */
public class MyListFragment extends Fragment {

    private Context context;
    private ImageView imgListSearch, imgViewProfile;
    private LinearLayout linearAddNew, linearLocked;
    private RecyclerView recycle_Curated_lists;
    /**
     * Rows for StoryAdapter. getMyLists replaces this list wholesale, and after each load index 0
     * is the synthetic Favourites entry whose id is "0".
     */
    private List<UserListDataModel> userList = new ArrayList<>();
    private String authToken;
    /**
     * Drives which of linearLocked and linearAddNew is visible; RedeemandUnlock sets it to false
     * on a successful unlock.
     */
    private boolean isListLocked = false;
    /**
     * Holds the last user-list response; its data list becomes userList.
     */
    private UserListModel userListModel;
    private StoryAdapter adapter;
    private DashboardActivityFragmentCallBack mFragmentCallBack;
    /**
     * Set only by getSeedsInfo, from the device time zone. BuySeeds and getSeedsOrder read it, so
     * they must run after getSeedsInfo, because getCurrency throws on null.
     */
    private String strCurrency;
    /**
     * Running totals of earned and spent points from the last transaction-history response; both
     * are reset before each tally so repeated taps do not add up.
     */
    private int count_earn = 0, count_spent = 0;

    /**
     * Purchase multiplier for the open BuySeeds dialog, shared by its plus, minus and confirm
     * handlers; it is set to 1 whenever the dialog opens and never goes below 1.
     */
    private int currentCounter = 0;

    /**
     * Takes no arguments; all state comes from preferences and server calls after the fragment is
     * attached.
     */
    public static MyListFragment newInstance() {
        return new MyListFragment();
    }

    /**
     * Runs after onCreateView, so the view fields used here are already bound. It sets the lock
     * state, configures the list and wires the handlers before starting the first load.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The lock flag is the inverse of the stored redeemed flag, which defaults to false, so a
        // user who has never redeemed starts locked.
        if (new SharedPrefUtil(getActivity()).getBoolean("User_Defined_List_redeemed", false)) {
            isListLocked = false;
        } else {
            isListLocked = true;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // With a fixed size, the RecyclerView skips re-measuring itself when the adapter contents
        // change; nested scrolling is turned off so the list does not take part in nested
        // scrolling with a parent.
        recycle_Curated_lists.setHasFixedSize(true);
        recycle_Curated_lists.setLayoutManager(layoutManager);
        recycle_Curated_lists.setItemAnimator(new DefaultItemAnimator());
        recycle_Curated_lists.setNestedScrollingEnabled(false);

        // The auth token comes from a separately named private preferences file rather than from
        // SharedPrefUtil, and is an empty string when absent; every server call below passes it.
        SharedPreferences sh = getActivity().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        authToken = sh.getString("auth_token", "");

        // Exactly one of the two panels is shown: the locked panel leads into unlocking, and the
        // add panel opens the list-name dialog.
        if (isListLocked) {
            linearLocked.setVisibility(View.VISIBLE);
            linearAddNew.setVisibility(View.GONE);
        } else {
            linearLocked.setVisibility(View.GONE);
            linearAddNew.setVisibility(View.VISIBLE);

        }

        // Opens global search with the isListSearch extra set to true, so that activity can tell
        // the search started here.
        imgListSearch.setOnClickListener(v -> startActivity(new Intent(getActivity(), GlobalSearchActivity.class)
                .putExtra("isListSearch", true)));
        // While still locked, the panel first loads the full transaction history so the dialog can
        // compare the current points balance with the unlock price.
        linearLocked.setOnClickListener(v -> {
            if (!isListLocked) {
                ShowDialog();
            } else {
                // Uses the no-argument prepareHashTypePromoCode, which carries only the language
                // id.
                ApiClient.getClient("transactionhistoryV2/",authToken).create(ApiInterface.class).getTransactionHistory(prepareHashTypePromoCode()).enqueue(new Callback<TransactionHistoryModel>() {
                    @Override
                    public void onResponse(@NotNull Call<TransactionHistoryModel> call, @NotNull Response<TransactionHistoryModel> response) {

                        if (response.isSuccessful()) {
                            try {
                                if (response.body() != null) {

                                    count_earn = 0;
                                    count_spent = 0;
                                    // An entry counts as earned when its type matches the regex
                                    // "earn" as a whole string; anything else counts as spent. A
                                    // non-numeric points value throws NumberFormatException, and
                                    // the catch below then drops the whole dialog.
                                    for (int i = 0; i < response.body().getResponse().size(); i++) {
                                        if (response.body().getResponse().get(i).getType().matches("earn")) {
                                            count_earn = count_earn + Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                        } else {
                                            count_spent = count_spent + Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                        }
                                    }
                                    // Net balance; for example, entries earn 50, earn 20 and spent
                                    // 30 give 40.
                                    int mCountEarn = count_earn - count_spent;
                                    // Built inside the callback so the dialog exists only once the
                                    // balance is known; the confirm button is hidden, so the
                                    // custom text views are the only actions.
                                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText("").hideConfirmButton();
                                    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    @SuppressLint("InflateParams") View customView = inflater.inflate(R.layout.sweet_redeem_custom, null, false);
                                    @SuppressLint({"MissingInflatedId", "LocalSuppress"}) TextView txtTitle = customView.findViewById(R.id.txtTitle);
                                    @SuppressLint({"MissingInflatedId", "LocalSuppress"}) final TextView txtDiscription = customView.findViewById(R.id.txtDiscription);
                                    @SuppressLint({"MissingInflatedId", "LocalSuppress"}) final TextView txtRedeem = customView.findViewById(R.id.txtRedeem);
                                    @SuppressLint({"MissingInflatedId", "LocalSuppress"}) final TextView txtPromoCode = customView.findViewById(R.id.txtPromoCode);
                                    @SuppressLint({"MissingInflatedId", "LocalSuppress"}) TextView txtCancel = customView.findViewById(R.id.txtCancel);

                                    txtTitle.setText(getActivity().getResources().getString(R.string.content_locked));
                                    // The message joins the balance with the unlock price stored
                                    // under User_Defined_List_points, which reads as 0 when it was
                                    // never stored.
                                    txtDiscription.setText(getActivity().getResources().getString(R.string.content_locked_desc_1) + " "
                                            + mCountEarn + " " +
                                            getActivity().getResources().getString(R.string.content_locked_desc_2) + " "
                                            + new SharedPrefUtil(getActivity()).getInt("User_Defined_List_points", 0));

                                    // With balance 40 and price 100 the button reads
                                    // buy-and-unlock; with a balance of 100 or more it reads
                                    // redeem-and-unlock, because the test is strictly less than.
                                    txtRedeem.setText((mCountEarn < new SharedPrefUtil(getActivity()).getInt("User_Defined_List_points", 0))
                                            ? getResources().getString(R.string.buy_and_unlock) : getResources().getString(R.string.redeem_and_unlock));

                                    // Re-reads the price at tap time and repeats the same
                                    // comparison, so the action matches the label. A short balance
                                    // starts the seed purchase; otherwise points are redeemed for
                                    // the list with favorite id "0" and an empty promo code.
                                    txtRedeem.setOnClickListener(view -> {
                                        if (sweetAlertDialog.isShowing())
                                            sweetAlertDialog.dismiss();
                                        if (mCountEarn < new SharedPrefUtil(getActivity()).getInt("User_Defined_List_points", 0)) {
                                            getSeedsInfo();
                                        } else {
                                            if (isFragmentUIActive())
                                                RedeemandUnlock("User Defined List", "0",
                                                        String.valueOf(new SharedPrefUtil(getActivity())
                                                                .getInt("User_Defined_List_points", 0)),"");
                                        }
                                    });

                                    // The promo path passes the same type, id and price; the code
                                    // itself is collected in PromocodeDialog and checked in
                                    // Promocode before any unlock.
                                    txtPromoCode.setOnClickListener(view ->{
                                        if (sweetAlertDialog.isShowing())
                                            sweetAlertDialog.dismiss();
                                        PromocodeDialog("User Defined List", "0",
                                                String.valueOf(new SharedPrefUtil(getActivity())
                                                        .getInt("User_Defined_List_points", 0)));

                                    });

                                    txtCancel.setOnClickListener(view -> {
                                        if (sweetAlertDialog.isShowing())
                                            sweetAlertDialog.dismiss();
                                    });

                                    // Dismissible by the back key or an outside tap, as well as by
                                    // its cancel text.
                                    sweetAlertDialog.setCustomView(customView);
                                    sweetAlertDialog.setCancelable(true);
                                    sweetAlertDialog.setCanceledOnTouchOutside(true);
                                    sweetAlertDialog.show();

                                }

                            } catch (Exception e) {

                                e.printStackTrace();
                            }
                        } else {
                            // Any unsuccessful HTTP reply is shown as the no-internet message, not
                            // as the server's error text.
                            Toast.makeText(getContext(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<TransactionHistoryModel> call, @NotNull Throwable t) {
                    }
                });
            }
        });
        // Opens the name dialog directly, with no lock check; this panel is made visible only when
        // isListLocked is false.
        linearAddNew.setOnClickListener(v -> ShowDialog());
        // Shows the dashboard's bottom navigation again, reached through a static field on
        // DashBoardActivity, each time this method runs.
        DashBoardActivity.bottomNavigationView.setVisibility(View.VISIBLE);
        // The only place the lists are loaded; a reload happens only when onActivityCreated runs
        // again.
        if (isFragmentUIActive()) getMyLists();
        imgViewProfile.setOnClickListener(v -> {
            // The profile icon hands off to the host with argument 0; what that value selects is
            // decided by the callback.
            mFragmentCallBack.selectMoreInfoNewFragment(0);
        });
    }

    /**
     * If the host does not implement the callback interface, mFragmentCallBack stays null and
     * every later call through it throws NullPointerException.
     */
    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        if (context instanceof DashboardActivityFragmentCallBack) {
            mFragmentCallBack = (DashboardActivityFragmentCallBack) context;
        }
    }

    /**
     * Keeps the host activity in context once the fragment is created.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Applies the saved language, defaulting to "en", before inflating, so the layout is built
        // after the language setting is made.
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity())
                .getString("LANGUAGE", "en"));

        View rootView = inflater.inflate(R.layout.fragment_my_list, container, false);
        // setSystemUiVisibility replaces the whole flag set with just the light-status-bar flag,
        // which asks for dark status-bar icons.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        linearAddNew = rootView.findViewById(R.id.linearAddNew);
        imgListSearch = rootView.findViewById(R.id.imgListSearch);
        imgViewProfile = rootView.findViewById(R.id.imgViewProfile);
        linearLocked = rootView.findViewById(R.id.linearLocked);
        recycle_Curated_lists = rootView.findViewById(R.id.recycle_Curated_lists);
        return rootView;
    }

    /**
     * Collects a list name and creates the list on the server. On success it also awards 5 points
     * and offers to open the new list; a non-success status shows the list_exist message.
     */
    private void ShowDialog() {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText("").hideConfirmButton();
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View customView = inflater.inflate(R.layout.raw_sweet_rename, null, false);

        @SuppressLint({"MissingInflatedId", "LocalSuppress"})
        TextView txtOkay = customView.findViewById(R.id.txtOkay);
        @SuppressLint({"MissingInflatedId", "LocalSuppress"})
        final TextView txtCancel = customView.findViewById(R.id.txtCancel);
        @SuppressLint({"MissingInflatedId", "LocalSuppress"})
        final EditText editListName = customView.findViewById(R.id.editListName);

        // The name dialog closes before the name is checked, so an empty or whitespace-only name
        // only shows a toast and the user must reopen the dialog.
        txtOkay.setOnClickListener(view -> {

            if (sweetAlertDialog.isShowing())
                sweetAlertDialog.dismiss();
            if (!TextUtils.isEmpty(editListName.getText().toString().trim())) {
                // Language id rule used throughout: a stored language of "hi" maps to "2", and
                // anything else, including the default "en", maps to "1".
                String languageId = new SharedPrefUtil(getActivity())
                        .getString("LANGUAGE", "en").equals("hi") ? "2" : "1";
                // Indeterminate false and cancelable false: the user cannot dismiss it, so onNext,
                // onError and onComplete each close it.
                ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, getActivity().getResources().getString(R.string.please_wait), false, false);
                // The untrimmed text is sent, so leading or trailing spaces reach the server even
                // though only the trimmed text was checked for emptiness.
                ApiClient.getClient().create(ApiInterface.class)
                        .getAddtoList(editListName.getText().toString(),languageId,authToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new Observer<ResponseModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(ResponseModel data) {
                                // The progress dialog is closed before the lifecycle check, so it
                                // is closed even when the fragment has since left the screen.
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.cancel();
                                }
                                if (!isFragmentUIActive()) return;
                                // Any status other than exactly "success" falls to the else
                                // branch, which shows the list_exist message.
                                if (data.getStatus().equals("success")) {
                                    if (isFragmentUIActive())
                                        earnPoint("5");
                                    // The success dialog cannot be cancelled by the back key or an
                                    // outside tap, so the confirm button is the only way out.
                                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText("")
                                            .setConfirmButton(getString(R.string.okay), SweetAlertDialog::dismissWithAnimation)
                                            .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                            .setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                                    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    @SuppressLint("InflateParams")
                                    View customView = inflater.inflate(R.layout.raw_sweet_custom, null, false);
                                    @SuppressLint({"MissingInflatedId", "LocalSuppress"})
                                    TextView txtDiscription = customView.findViewById(R.id.txtDiscription);
                                    txtDiscription.setText(getString(R.string.list_created_successfully));


                                    sweetAlertDialog.setCustomView(customView);
                                    sweetAlertDialog.setCancelable(false);
                                    sweetAlertDialog.setCanceledOnTouchOutside(false);
                                    sweetAlertDialog.setConfirmClickListener(sDialog -> {
                                        if (sDialog.isShowing()) {
                                            sDialog.dismiss();
                                        }
                                        // Opens the new list using the id and name of the first
                                        // item in the response; an empty response list would throw
                                        // IndexOutOfBoundsException here.
                                        mFragmentCallBack.loadListInfoFragment(data.getResponse().get(0).getId(), data.getResponse().get(0).getListName());

                                    });
                                    sweetAlertDialog.show();

                                } else {
                                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText("")
                                            .setConfirmButton(getString(R.string.okay), sDialog -> {
                                                if (sDialog.isShowing())
                                                    sDialog.dismiss();
                                            })
                                            .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                            .setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                                    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    @SuppressLint("InflateParams")
                                    View customView = inflater.inflate(R.layout.raw_sweet_custom, null, false);
                                    @SuppressLint({"MissingInflatedId", "LocalSuppress"})
                                    TextView txtDiscription = customView.findViewById(R.id.txtDiscription);
                                    txtDiscription.setText(getString(R.string.list_exist));


                                    sweetAlertDialog.setCustomView(customView);
                                    // The failure dialog, unlike the success one, can be dismissed
                                    // by the back key or an outside tap.
                                    sweetAlertDialog.setCancelable(true);
                                    sweetAlertDialog.setCanceledOnTouchOutside(true);


                                    sweetAlertDialog.show();

                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Errors only close the progress dialog; no message reaches the
                                // user.
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.cancel();
                                }
                            }

                            @Override
                            public void onComplete() {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.cancel();
                                }
                            }
                        });
            } else {
                Toast.makeText(getActivity(), R.string.enter_list_name, Toast.LENGTH_SHORT).show();

            }

        });
        txtCancel.setOnClickListener(view -> {
            if (getActivity() != null && isAdded())
                if (sweetAlertDialog.isShowing())
                    sweetAlertDialog.dismiss();
        });

        sweetAlertDialog.setCustomView(customView);
        sweetAlertDialog.setCancelable(true);
        sweetAlertDialog.setCanceledOnTouchOutside(true);
        sweetAlertDialog.show();
    }

    /**
     * Posts an earn-history entry for the given points in the current language and toasts the
     * server's message when the status is "success"; errors and other statuses show nothing.
     */
    @SuppressLint("CheckResult")
    private void earnPoint(String mPoint) {
        String languageId = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1";

        ApiClient.getClient().create(ApiInterface.class).earnHistory(mPoint,languageId,authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<ResponseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseModel data) {
                        // Checked first because this response can arrive after the user has left
                        // the screen.
                        if (isFragmentUIActive()) {
                            if (data.getStatus().equals("success")) {
                                Toast.makeText(getActivity(), data.getMessage(), Toast.LENGTH_LONG).show();
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }


                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Checks the entered code with referralcodeValidationV2. Only when the server reports success
     * does it run the unlock with that code attached; otherwise it shows the server's message in a
     * dismissible dialog.
     */
    private void Promocode(String promocode, String favorite_type, String favorite_id, String access_point) {
        ApiClient.getClient("referralcodeValidationV2/",authToken).create(ApiInterface.class).getResponse(prepareHashTypePromoCode(promocode)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {

                            if (response != null && !TextUtils.isEmpty(response.body().toString())) {
                                // ResponseBody.string() consumes the stream, so the body can be
                                // read only once; the JSON is parsed from this single string.
                                String strResponse = response.body().string();
                                JSONObject jsonObject = new JSONObject(strResponse);
                                // matches treats "success" as a regex over the whole string, so
                                // only that exact status passes.
                                if (jsonObject.getString("status").matches("success")) {
                                    if (isFragmentUIActive())
                                        RedeemandUnlock(favorite_type, favorite_id, (access_point), promocode);
                                } else {

                                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText("")
                                            .setConfirmButton(getString(R.string.okay), sDialog -> {
                                                if (sDialog.isShowing())
                                                    sDialog.dismiss();

                                            })
                                            .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                            .setConfirmButtonTextColor(Color.parseColor("#ffffff"));

                                    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    @SuppressLint("InflateParams") View customView = inflater.inflate(R.layout.raw_sweet_custom, null, false);
                                    @SuppressLint({"MissingInflatedId", "LocalSuppress"}) TextView txtDiscription = customView.findViewById(R.id.txtDiscription);
                                    txtDiscription.setText(jsonObject.getString("message"));
                                    sweetAlertDialog.setCustomView(customView);
                                    sweetAlertDialog.setCancelable(true);
                                    sweetAlertDialog.setCanceledOnTouchOutside(true);
                                    sweetAlertDialog.show();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Unsuccessful HTTP replies get the no-internet toast rather than the server's
                    // message.
                    Toast.makeText(getContext(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
            }
        });
    }

    /**
     * Shows a purchase dialog for one seed package. The user scales a multiplier with plus and
     * minus, and confirm sends an order, with totals and any bonus, through getSeedsOrder.
     */
    private void BuySeeds(SeedsDataModel mSeedsModel) {
        // The translucent no-title theme draws the buy dialog layout over the current screen.
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_buy_ayurseeds);
        dialog.setCancelable(false);

        Button btnConfirm = dialog.findViewById(R.id.btn_confirm);
        ImageView imgClose = dialog.findViewById(R.id.img_close);
        TextView txtSeeds = dialog.findViewById(R.id.txtSeeds);
        TextView txtTotal = dialog.findViewById(R.id.txtTotal);
        TextView txtBonus = dialog.findViewById(R.id.txtBonus);
        TextView txtPlus = dialog.findViewById(R.id.txtPlus);
        TextView txtMinus = dialog.findViewById(R.id.txtMinus);
        TextView txtMsg = dialog.findViewById(R.id.txtMsg);


        txtMsg.setText(mSeedsModel.getMultiplesMessage());
        txtSeeds.setText(mSeedsModel.getMultiplesAmount());
        // The first total is one unit of the package price; the currency sign comes from
        // getCurrency, so strCurrency must already have been set by getSeedsInfo.
        txtTotal.setText(getActivity().getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + Integer.parseInt(mSeedsModel.getAmount()));
        txtBonus.setText(mSeedsModel.getBonusTitle() + "\n" + mSeedsModel.getBonusMessage());

        // Every opening of the dialog starts at one unit, whatever the previous dialog left
        // behind.
        currentCounter = 1;

        txtPlus.setOnClickListener(view -> {
            currentCounter += 1;
            // Both labels scale linearly; for example, a multiples amount of 100 and an amount of
            // 50 with a counter of 3 show 300 seeds and a total of 150.
            txtSeeds.setText("" + (Integer.parseInt(mSeedsModel.getMultiplesAmount()) * currentCounter));
            txtTotal.setText(getActivity().getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + (currentCounter * Integer.parseInt(mSeedsModel.getAmount())));
        });

        txtMinus.setOnClickListener(view -> {
            // The counter stops at 1, so an order is always for at least one unit.
            if (currentCounter != 1) {
                currentCounter -= 1;
                txtSeeds.setText("" + (Integer.parseInt(mSeedsModel.getMultiplesAmount()) * currentCounter));
                txtTotal.setText(getActivity().getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + (currentCounter * Integer.parseInt(mSeedsModel.getAmount())));
            }
        });

        btnConfirm.setOnClickListener(view -> {
            dialog.dismiss();
            // The bonus applies only when the total due reaches the minimum bonus amount; for
            // example, counter 3, amount 50 and minimum 100 give 150, which passes.
            if (Integer.parseInt(mSeedsModel.getMinimumBonusAmount()) <= (currentCounter * Integer.parseInt(mSeedsModel.getAmount()))) {

                // Integer arithmetic truncates: counter 3, multiples 100 and a bonus of 10 percent
                // give 3*100*10/100 = 30 bonus seeds, while 1*15*10/100 gives 1.
                int bonusSeeds = ((currentCounter * (Integer.parseInt(mSeedsModel.getMultiplesAmount())) * (Integer.parseInt(mSeedsModel.getBonusPercentage()))) / 100);
                getSeedsOrder(mSeedsModel.getMultiplesAmount(), mSeedsModel.getAmount(), currentCounter, (currentCounter * Integer.parseInt(mSeedsModel.getAmount())), (Integer.parseInt(mSeedsModel.getMultiplesAmount()) * currentCounter), mSeedsModel.getBonusPercentage(), bonusSeeds);
            } else {
                // Below the threshold the order goes out with zero bonus seeds, but the bonus
                // percentage is still sent.
                getSeedsOrder(mSeedsModel.getMultiplesAmount(), mSeedsModel.getAmount(), currentCounter, (currentCounter * Integer.parseInt(mSeedsModel.getAmount())), (Integer.parseInt(mSeedsModel.getMultiplesAmount()) * currentCounter), mSeedsModel.getBonusPercentage(), 0);
            }
        });
        imgClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
        // Set again just before showing, so the back key cannot close the dialog; only the close
        // icon or confirm dismisses it.
        dialog.setCancelable(false);
        dialog.show();
    }

    /* Open Dialog Redeem and unlock*/
    private void PromocodeDialog(String mFavotriteType, String mFavoriteId, String mAccessPoint) {
        // The promo dialog cannot be cancelled by the back key or an outside tap; only its okay
        // and cancel texts close it.
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText("").hideConfirmButton();
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View customView = inflater.inflate(R.layout.raw_sweet_promo, null, false);

        @SuppressLint({"MissingInflatedId", "LocalSuppress"})
        TextView txtOkay = customView.findViewById(R.id.txtOkay);
        @SuppressLint({"MissingInflatedId", "LocalSuppress"})
        final TextView txtCancel = customView.findViewById(R.id.txtCancel);
        @SuppressLint({"MissingInflatedId", "LocalSuppress"})
        final EditText editListName = customView.findViewById(R.id.editListName);

        txtOkay.setOnClickListener(view -> {
            // Unlike ShowDialog, the check happens before dismissal, so an empty code keeps the
            // dialog open and shows a toast.
            if (TextUtils.isEmpty(editListName.getText().toString().trim())) {
                Toast.makeText(getActivity(), R.string.entet_promo_code, Toast.LENGTH_SHORT).show();
            } else {
                if (sweetAlertDialog.isShowing())
                    sweetAlertDialog.dismiss();
                // Sends the untrimmed code text, along with the type, id and price this dialog was
                // opened with.
                if (isFragmentUIActive())
                    Promocode(editListName.getText().toString(), mFavotriteType, mFavoriteId, mAccessPoint);
            }

        });
        txtCancel.setOnClickListener(view -> {
            if (getActivity() != null && isAdded())
                if (sweetAlertDialog.isShowing())
                    sweetAlertDialog.dismiss();
        });

        sweetAlertDialog.setCustomView(customView);
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.show();
    }

    /* RedeemandUnlock in my list*/
    private void RedeemandUnlock(String mFavotriteType, String mFavoriteId, String mAccessPoint, String promoCode) {
        // Posts the unlock request built by prepareHashTypeRedeem. From this fragment the type is
        // always "User Defined List" and the id "0", with the price as access points and either an
        // empty or a server-accepted promo code.
        ApiClient.getClient("IndividualDataUnlockV2/",authToken).create(ApiInterface.class).getResponse(prepareHashTypeRedeem(mFavotriteType, mFavoriteId, mAccessPoint, promoCode)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {

                            if (response != null && !TextUtils.isEmpty(response.body().toString())) {
                                String strResponse = response.body().string();
                                JSONObject jsonObject = new JSONObject(strResponse);
                                // getString throws JSONException when a key is absent; that
                                // exception lands in the catch below and skips the preference
                                // updates.
                                if (jsonObject.getString("status").matches("success")) {
                                    // When isSubscribe is "1" the server's Message, with a capital
                                    // M, is shown; otherwise the toast text is picked by a
                                    // case-insensitive match on the type, and "User Defined List"
                                    // maps to the user-defined unlock string.
                                    Toast.makeText(getActivity(), (jsonObject.getString("isSubscribe").equals("1"))
                                            ? jsonObject.getString("Message") :
                                            mFavotriteType.equalsIgnoreCase("yoga") ? getActivity().getResources().getString(R.string.yoga_unlock_successfully)
                                                    : mFavotriteType.equalsIgnoreCase("pranayama") ? getActivity().getResources().getString(R.string.pranayama_unlock_successfully)
                                                    : mFavotriteType.equalsIgnoreCase("meditation") ? getActivity().getResources().getString(R.string.meditation_unlock_successfully)
                                                    : mFavotriteType.equalsIgnoreCase("kriya") ? getActivity().getResources().getString(R.string.kriya_unlock_successfully)
                                                    : mFavotriteType.equalsIgnoreCase("mudra") ? getActivity().getResources().getString(R.string.mudra_unlock_successfully)
                                                    : mFavotriteType.equalsIgnoreCase("User Defined List") ? getActivity().getResources().getString(R.string.userdefine_unlock_successfully)
                                                    : getActivity().getResources().getString(R.string.unlock_successfully), Toast.LENGTH_SHORT).show();

                                    // Records the unlock on the device: the price is reset to 0
                                    // and redeemed is set to true, so the next onActivityCreated
                                    // starts unlocked.
                                    new SharedPrefUtil(getActivity()).saveInt("User_Defined_List_points", 0);
                                    new SharedPrefUtil(getActivity()).saveBoolean("User_Defined_List_redeemed", true);
                                    // The panels switch at once, so the add panel appears without
                                    // reloading the fragment.
                                    isListLocked = false;
                                    if (isListLocked) {
                                        linearLocked.setVisibility(View.VISIBLE);
                                        linearAddNew.setVisibility(View.GONE);
                                    } else {
                                        linearLocked.setVisibility(View.GONE);
                                        linearAddNew.setVisibility(View.VISIBLE);
                                    }

                                } else {

                                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText("")
                                            .setConfirmButton(getString(R.string.okay), sDialog -> {
                                                if (sDialog.isShowing())
                                                    sDialog.dismiss();

                                            })
                                            .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                            .setConfirmButtonTextColor(Color.parseColor("#ffffff"));

                                    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    @SuppressLint("InflateParams") View customView = inflater.inflate(R.layout.raw_sweet_custom, null, false);
                                    @SuppressLint({"MissingInflatedId", "LocalSuppress"}) TextView txtDiscription = customView.findViewById(R.id.txtDiscription);
                                    // Failure replies are read from the lowercase message key,
                                    // unlike the success branch.
                                    txtDiscription.setText(jsonObject.getString("message"));
                                    sweetAlertDialog.setCustomView(customView);
                                    sweetAlertDialog.setCancelable(true);
                                    sweetAlertDialog.setCanceledOnTouchOutside(true);
                                    sweetAlertDialog.show();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // As in the other Retrofit handlers, any unsuccessful HTTP status shows the
                    // no-internet toast.
                    Toast.makeText(getContext(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Lifecycle guard used before UI work in async callbacks: the fragment is added to an
     * activity, not detached and not being removed.
     */
    public boolean isFragmentUIActive() {
        return isAdded() && !isDetached() && !isRemoving();
    }

    /**
     * Loads the user's lists behind a progress dialog the user cannot cancel, then rebuilds the
     * adapter with Favourites placed first.
     */
    @SuppressLint("CheckResult")
    private void getMyLists() {
        ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, getActivity().getResources().getString(R.string.please_wait), false, false);

        ApiClient.getClient().create(ApiInterface.class)
                .getUserList(prepareRequestBody(),authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<UserListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UserListModel data) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.cancel();
                        }
                        // Responses that arrive after the fragment has left are dropped without
                        // touching userList.
                        if (isFragmentUIActive()) {
                            userListModel = data;
                            userList = userListModel.getData();
                            // Synthetic first row with id "0": StoryAdapter uses that id to show
                            // the favourites icon and to send taps to loadFavouritesFragment
                            // instead of a list screen.
                            UserListDataModel mFavoriteModel = new UserListDataModel();
                            mFavoriteModel.setId("0");
                            mFavoriteModel.setListName(getActivity().getResources().getString(R.string.favourites));
                            userList.add(0, mFavoriteModel);
                            // A new adapter is created and attached on each load; it reads the
                            // outer userList directly, so the list assigned above is what it
                            // shows.
                            adapter = new StoryAdapter(getActivity());
                            recycle_Curated_lists.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.cancel();
                        }
                    }


                    @Override
                    public void onComplete() {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.cancel();
                        }
                    }
                });
    }

    /**
     * Body for getUserList, which carries only language_id.
     */
    private HashMap<String, String> prepareRequestBody() {
        HashMap<String, String> dataManager = new HashMap<>();
        String languageId = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1";
        dataManager.put("language_id", languageId);
        return dataManager;
    }

    /**
     * Body for referral validation: the code exactly as entered, plus language_id.
     */
    private HashMap<String, String> prepareHashTypePromoCode(String promoCode) {
        HashMap<String, String> dataManager = new HashMap<>();
        dataManager.put("referral_code", promoCode);
        String languageId = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1";
        dataManager.put("language_id", languageId);

        return dataManager;
    }

    /**
     * Overload with no code, used for the transaction-history request.
     */
    private HashMap<String, String> prepareHashTypePromoCode() {
        HashMap<String, String> dataManager = new HashMap<>();
        String languageId = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1";
        dataManager.put("language_id", languageId);

        return dataManager;
    }

    /**
     * Body for the unlock request; promocode is an empty string when the unlock is paid for with
     * points.
     */
    private HashMap<String, String> prepareHashTypeRedeem(String mFavotriteType, String mFavoriteId, String mAccessPoint, String promocode) {
        HashMap<String, String> dataManager = new HashMap<>();
        dataManager.put("favorite_type", mFavotriteType);
        dataManager.put("favorite_id", mFavoriteId);
        dataManager.put("access_points", mAccessPoint);
        dataManager.put("promocode", promocode);
        String languageId = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1";
        dataManager.put("language_id", languageId);

        return dataManager;
    }

    @SuppressLint("CheckResult")
    private void getSeedsInfo() {
        // The currency follows the device's default time zone id: the zone named here gives INR
        // and every other zone gives USD. The choice is stored for BuySeeds and getSeedsOrder.
        if (TimeZone.getDefault().getID().equals("Asia/Kolkata")) strCurrency = "INR";
        else strCurrency = "USD";
        String languageId = new SharedPrefUtil(getActivity())
                .getString("LANGUAGE", "en").equals("hi") ? "2" : "1";
        ProgressDialog progressDialog =
                ProgressDialog.show(getActivity(), null, getResources().getString(R.string.please_wait), false, false);
        ApiClient.getClient().create(ApiInterface.class)
                .getSeedsInfo(strCurrency,languageId,authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<SeedsInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SeedsInfoModel data) {

                        progressDialog.cancel();

                        if (!isFragmentUIActive()) return;
                        if (data.getStatus().equalsIgnoreCase("success")) {
                            // Only the first package is offered; an empty data list leaves the
                            // user with no dialog.
                            if (data.getData().size() != 0) {
                                BuySeeds(data.getData().get(0));
                            }
                        } else {
                            // A non-success reply shows the raw status text.
                            Toast.makeText(getActivity(), "" + data.getStatus(), Toast.LENGTH_SHORT).show();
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
     * Requests an order id for the chosen purchase and, on success, opens RazorPayActivity with
     * that id and the total seed count including bonus. Every number is sent as a string, together
     * with strCurrency, the language id and the auth token.
     */
    @SuppressLint("CheckResult")
    private void getSeedsOrder(String serverPrice, String regularPrice, int currentCount,
                               int totalDue, int totalSeeds, String bonusPercentage, int getBonusSeeds) {
        String languageId = new SharedPrefUtil(getActivity())
                .getString("LANGUAGE", "en").equals("hi") ? "2" : "1";
        ProgressDialog progressDialog =
                ProgressDialog.show(getActivity(), null, getResources().getString(R.string.please_wait), false, false);
        ApiClient.getClient().create(ApiInterface.class)
                .getSeedsInfoOrderID(serverPrice, regularPrice, String.valueOf(currentCount),
                        String.valueOf(totalDue), strCurrency, String.valueOf(totalSeeds),
                        bonusPercentage, String.valueOf(getBonusSeeds),languageId,authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<SeedsInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SeedsInfoModel data) {

                        progressDialog.cancel();

                        if (!isFragmentUIActive()) return;
                        if (data.getStatus().equalsIgnoreCase("success")) {
                            // TotalSeeds is the base plus the bonus; for example, 300 + 30 sends
                            // "330". The fromSeeds flag tells RazorPayActivity the purchase came
                            // from the seeds flow.
                            startActivity(new Intent(getActivity(), RazorPayActivity.class)
                                    .putExtra("orderId", data.getOrder_id())
                                    .putExtra("TotalSeeds", String.valueOf(totalSeeds + getBonusSeeds)).putExtra("fromSeeds", true)
                            );
                        } else {
                            // A non-success reply shows the server's message rather than the
                            // status.
                            Toast.makeText(getActivity(), "" + data.getMessage(), Toast.LENGTH_SHORT).show();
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
     * Returns "$" only when strCurrency is "USD"; "INR" and any other value give the rupee sign,
     * and null throws NullPointerException.
     */
    private String getCurrency(String strCurrency) {
        return !strCurrency.equals("INR") && strCurrency.equals("USD") ? "$" : "\u20b9";
    }

    /**
     * Binds rows of the outer userList to item views and routes taps through mFragmentCallBack.
     */
    private class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.PhotosHolder> {
        Context context;

        StoryAdapter(Context context) {
            this.context = context;
        }


        /**
         * Returning the position gives every row its own view type, so RecyclerView does not reuse
         * a holder across positions and inflates one per row.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @NonNull
        @Override
        public StoryAdapter.PhotosHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_exp_benefits_list, parent, false);
            return new PhotosHolder(v);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull StoryAdapter.PhotosHolder holder, @SuppressLint("RecyclerView") int position) {
            // Reads the outer fragment's list at bind time.
            UserListDataModel mPlayListModel = userList.get(position);

            holder.txtNameTitle.setText(mPlayListModel.getListName());
            holder.txtNameInfo.setVisibility(View.GONE);

            // Images are fitted to the view and cached on disk in all forms; id "0" loads the
            // bundled favourites drawable, and other rows load the model's image.
            RequestOptions requestOptions = new RequestOptions()
                    .fitCenter()
                    .override(0, 0)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            if (!mPlayListModel.getId().equals("0"))
                Glide.with(context).load(mPlayListModel.getImage()).apply(requestOptions).into(holder.imgExpBenefits);
            else if (mPlayListModel.getId().equals("0")) {
                Glide.with(context).load(R.drawable.ic_favourites).apply(requestOptions).into(holder.imgExpBenefits);
            }

            // Each bind sets a new listener that captures this row's model: id "0" goes to
            // favourites, and other ids open the list info screen with that id and name.
            holder.linearList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPlayListModel.getId().equals("0")) {
                        mFragmentCallBack.loadFavouritesFragment();
                    } else {
                        mFragmentCallBack.loadListInfoFragment(mPlayListModel.getId(), mPlayListModel.getListName());

                    }
                }
            });

        }

        /**
         * Counts the outer list directly; getMyLists attaches a new adapter after replacing that
         * list.
         */
        @Override
        public int getItemCount() {
            return userList.size();
        }

        /**
         * Holds one row's views; txtInfo is looked up here but hidden in onBindViewHolder.
         */
        class PhotosHolder extends RecyclerView.ViewHolder {
            ImageView imgExpBenefits;
            TextView txtNameTitle, txtNameInfo;
            LinearLayout linearList;

            PhotosHolder(View itemView) {
                super(itemView);
                imgExpBenefits = itemView.findViewById(R.id.imgExpBenefits);
                txtNameInfo = itemView.findViewById(R.id.txtInfo);
                txtNameTitle = itemView.findViewById(R.id.txtTitle);
                linearList = itemView.findViewById(R.id.linearList);
            }
        }
    }
}
