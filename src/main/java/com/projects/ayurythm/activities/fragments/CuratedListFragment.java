/*
 * Shows a screen of curated lists plus a "My Lists" row for the user's own lists, where any entry
 * may be locked behind a seed cost. onCreateView binds the views, onActivityCreated reads the lock
 * flag from preferences and wires the row clicks, and onResume reloads the user's lists before
 * installing the adapter over the list passed in through newInstance. A tap on a locked entry
 * fetches the transaction history to compute a seed balance. A dialog then offers to redeem seeds,
 * enter a promo code, or buy seeds, where buying ends in a payment screen. The methods share
 * authToken, isListLocked, strCurrency, currentCounter and the adapter, and they expect
 * onCreateView to run before onActivityCreated and getSeedsInfo to run before BuySeeds and
 * getSeedsOrder.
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
import com.projects.ayurythm.activities.activities.CuratedLevelListActivity;
import com.projects.ayurythm.activities.activities.RazorPayActivity;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;
import com.projects.ayurythm.activities.models.ExpBenefitsModel;
import com.projects.ayurythm.activities.models.ResponseModel;
import com.projects.ayurythm.activities.models.SeedsDataModel;
import com.projects.ayurythm.activities.models.SeedsInfoModel;
import com.projects.ayurythm.activities.models.TransactionHistoryModel;
import com.projects.ayurythm.activities.models.UserListModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import io.reactivex.Observable;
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

public class CuratedListFragment extends Fragment implements BaseFragment {
    /**
     * Last response from getMyLists; onResume clears it so each return to the screen starts from a
     * fresh load.
     */
    private UserListModel userListModel;
    /**
     * Curated entries taken from the arguments in onCreate; the adapter reads this list directly,
     * and RedeemandUnlock edits its entries in place so a rebind shows them unlocked.
     */
    private List<ExpBenefitsModel> mExpBenefitsModel;
    /**
     * Null until getMyLists gets a response and the curated list is non-empty; RedeemandUnlock
     * calls notifyDataSetChanged on it after a curated item is unlocked.
     */
    private StoryAdapter adapter;
    private ProgressDialog mProgressDialog;
    private RecyclerView recycle_Curated_lists;
    private View view;
    /**
     * Number of user-defined lists, taken from the getMyLists response and raised by one after
     * ShowDialog creates a list; it drives the "N items" text.
     */
    private int userList = 0;
    /**
     * authToken is read in onActivityCreated and sent with every request here; strCurrency is set
     * only in getSeedsInfo and is then read by BuySeeds, getCurrency and getSeedsOrder.
     */
    private String authToken, strCurrency;
    /**
     * Number of seed packages picked in the BuySeeds dialog; it is reset to 1 each time the dialog
     * opens and cannot go below 1.
     */
    private int currentCounter = 0;
    /**
     * Starts out true and is replaced in onActivityCreated by the inverse of the stored redeemed
     * flag; it becomes false after the user-defined list is unlocked.
     */
    private boolean isListLocked = true;
    /**
     * Running sums of earned and spent points, zeroed before each history response is summed,
     * because every history callback reuses these fields.
     */
    private int count_earn, count_spent;
    /**
     * Views of the single "My Lists" row and its locked and add-new variants; they are bound in
     * onCreateView and restyled when the lock state changes.
     */
    private LinearLayout linearAddNew, linearLocked, linearList;
    private TextView txtInfo, txtTitle;
    private ImageView img_user_online;
    /**
     * Set only when the host context implements the callback interface; switching to the My Lists
     * tab and opening a new list both go through it.
     */
    private DashboardActivityFragmentCallBack mFragmentCallBack;

    @Override
    public void initView() {
    }

    @Override
    public void setEventClickListener() {

    }

    /**
     * Async callbacks check this before they touch views or dialogs, so results that arrive after
     * the fragment is detached or removed are dropped.
     */
    public boolean isFragmentUIActive() {
        return this.isAdded() && !this.isDetached() && !this.isRemoving();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves mFragmentCallBack null.
        if (context instanceof DashboardActivityFragmentCallBack) {
            mFragmentCallBack = (DashboardActivityFragmentCallBack) context;
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(getActivity());
        // A missing "User_Defined_List_redeemed" key reads as false, so the user-defined list
        // starts locked until a redeem stores true.
        isListLocked = !sharedPrefUtil.getBoolean("User_Defined_List_redeemed", false);

        // Views bound in onCreateView are used below, so this method depends on onCreateView
        // having already run.
        mProgressDialog = new ProgressDialog(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycle_Curated_lists.setHasFixedSize(true);
        recycle_Curated_lists.setLayoutManager(linearLayoutManager);
        recycle_Curated_lists.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is turned off so the list scrolls with its parent container instead of
        // on its own.
        recycle_Curated_lists.setNestedScrollingEnabled(false);
        // Falls back to an empty token when no "auth_token" is stored.
        authToken = getActivity().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE).getString("auth_token", "");


        // Locked: the lock panel is shown, the add-new control is hidden, and the row gets a grey
        // title, a lock background and a lock icon. Unlocked: the add-new control is shown and the
        // row gets normal colours and the My Lists icon.
        if (isListLocked) {
            linearLocked.setVisibility(View.VISIBLE);
            linearAddNew.setVisibility(View.GONE);

            txtTitle.setTextColor(getActivity().getResources().getColor(R.color.font_dark_grey));
            linearList.setBackgroundColor(getActivity().getResources().getColor(R.color.color_lock_bg));
            img_user_online.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_lock_list));
        } else {
            linearLocked.setVisibility(View.GONE);
            linearAddNew.setVisibility(View.VISIBLE);

            txtTitle.setTextColor(getActivity().getResources().getColor(R.color.black));
            linearList.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
            Glide.with(getActivity())
                    .load(R.drawable.ic_my_lists)
                    .into(img_user_online);
        }

        // When unlocked, the row hands off to the host to switch to the My Lists tab. When locked,
        // the transaction history is fetched and used to offer redeem, promo code or purchase.
        linearList.setOnClickListener(v -> {
            if (!isListLocked) {
                mFragmentCallBack.selectMyListTab();
            } else {
                // The history request body carries only the language id from
                // prepareHashTypePromoCode().
                ApiClient.getClient("transactionhistoryV2/", authToken).create(ApiInterface.class).getTransactionHistory(prepareHashTypePromoCode()).enqueue(new Callback<TransactionHistoryModel>() {
                    @Override
                    public void onResponse(@NotNull Call<TransactionHistoryModel> call, @NotNull Response<TransactionHistoryModel> response) {
                        if (response.isSuccessful()) {
                            try {
                                if (response.body() != null) {

                                    // The fields are zeroed first, because a second tap would
                                    // otherwise add the new history on top of the old totals.
                                    count_earn = 0;
                                    count_spent = 0;
                                    // Entries whose type is exactly "earn" (matches needs a full
                                    // match) add their points, and every other type subtracts.
                                    // Example: earn 50, earn 20 and spend 30 give a balance of 40.
                                    // A non-numeric points value makes parseInt throw, and the
                                    // catch below then drops the dialog.
                                    for (int i = 0; i < response.body().getResponse().size(); i++) {
                                        if (response.body().getResponse().get(i).getType().matches("earn")) {
                                            count_earn += Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                        } else {
                                            count_spent += Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                        }
                                    }
                                    int balance = count_earn - count_spent;

                                    // The built-in confirm button is hidden, so the redeem, promo
                                    // code and cancel views in the custom layout are the only
                                    // actions.
                                    SweetAlertDialog pDialog = new SweetAlertDialog(getActivity())
                                            .setTitleText("")
                                            .hideConfirmButton();
                                    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.sweet_redeem_custom, null, false);

                                    TextView txtTitle = view.findViewById(R.id.txtTitle);
                                    TextView txtDiscription = view.findViewById(R.id.txtDiscription);
                                    TextView txtRedeem = view.findViewById(R.id.txtRedeem);
                                    TextView txtPromoCode = view.findViewById(R.id.txtPromoCode);
                                    TextView txtCancel = view.findViewById(R.id.txtCancel);

                                    // The description joins the current balance with the stored
                                    // cost under "User_Defined_List_points", which reads as 0 if
                                    // it was never saved.
                                    txtTitle.setText(getActivity().getResources().getString(R.string.content_locked));
                                    txtDiscription.setText(getActivity().getString(R.string.content_locked_desc_1) + " " +
                                            balance + " " + getActivity().getString(R.string.content_locked_desc_2) + " " +
                                            new SharedPrefUtil(getActivity()).getInt("User_Defined_List_points", 0));
                                    // The label depends on whether the balance covers the stored
                                    // cost. Example: a balance of 40 against a cost of 100 shows
                                    // "buy and unlock", and a balance of 120 shows "redeem and
                                    // unlock".
                                    txtRedeem.setText(balance < new SharedPrefUtil(getActivity()).getInt("User_Defined_List_points", 0) ? getResources().getString(R.string.buy_and_unlock) : getResources().getString(R.string.redeem_and_unlock));

                                    // The click repeats the same comparison. A short balance
                                    // starts the seed purchase flow through getSeedsInfo;
                                    // otherwise the user-defined list is redeemed with id "0", no
                                    // promo code and position 0, which RedeemandUnlock does not
                                    // read for this type.
                                    txtRedeem.setOnClickListener(v -> {
                                        if (pDialog.isShowing()) pDialog.dismiss();
                                        if (balance < new SharedPrefUtil(getActivity()).getInt("User_Defined_List_points", 0)) {
                                            getSeedsInfo();
                                        } else {
                                            RedeemandUnlock("User Defined List", "0",
                                                    String.valueOf(new SharedPrefUtil(getActivity()).getInt("User_Defined_List_points", 0)), "", 0);
                                        }
                                    });

                                    // Opens the promo code dialog with the same type, id and
                                    // stored cost, so a valid code leads to the same unlock call.
                                    txtPromoCode.setOnClickListener(v -> {
                                        if (pDialog.isShowing()) pDialog.dismiss();
                                        PromocodeDialog("User Defined List", "0", String.valueOf(new SharedPrefUtil(getActivity()).getInt("User_Defined_List_points", 0)), 0);

                                    });

                                    txtCancel.setOnClickListener(v -> {
                                        if (pDialog.isShowing()) pDialog.dismiss();
                                    });
                                    pDialog.setCustomView(view);
                                    pDialog.setCancelable(true);
                                    pDialog.setCanceledOnTouchOutside(true);
                                    pDialog.show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // An unsuccessful HTTP status is reported as a connectivity problem.
                            Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Transport failures end here without any message to the user.
                    @Override
                    public void onFailure(@NotNull Call<TransactionHistoryModel> call, @NotNull Throwable t) {
                    }
                });
            }
        });

        // Works the same as the row click above, except that when unlocked this panel opens the
        // create-list dialog instead of switching tabs.
        linearLocked.setOnClickListener(v -> {
            if (!isListLocked) {
                ShowDialog();
            } else {
                // Same history request and balance computation as the row click; see the comments
                // there.
                ApiClient.getClient("transactionhistoryV2/", authToken).create(ApiInterface.class).getTransactionHistory(prepareHashTypePromoCode()).enqueue(new Callback<TransactionHistoryModel>() {
                    @Override
                    public void onResponse(@NotNull Call<TransactionHistoryModel> call, @NotNull Response<TransactionHistoryModel> response) {
                        if (response.isSuccessful()) {
                            try {
                                if (response.body() != null) {

                                    // Zeroed for the same reason as in the row click handler.
                                    count_earn = 0;
                                    count_spent = 0;
                                    for (int i = 0; i < response.body().getResponse().size(); i++) {
                                        if (response.body().getResponse().get(i).getType().matches("earn")) {
                                            count_earn += Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                        } else {
                                            count_spent += Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                        }
                                    }
                                    int balance = count_earn - count_spent;

                                    SweetAlertDialog pDialog = new SweetAlertDialog(getActivity())
                                            .setTitleText("")
                                            .hideConfirmButton();
                                    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.sweet_redeem_custom, null, false);

                                    TextView txtTitle = view.findViewById(R.id.txtTitle);
                                    TextView txtDiscription = view.findViewById(R.id.txtDiscription);
                                    TextView txtRedeem = view.findViewById(R.id.txtRedeem);
                                    TextView txtPromoCode = view.findViewById(R.id.txtPromoCode);
                                    TextView txtCancel = view.findViewById(R.id.txtCancel);

                                    txtTitle.setText(getActivity().getResources().getString(R.string.content_locked));
                                    txtDiscription.setText(getActivity().getString(R.string.content_locked_desc_1) + " " +
                                            balance + " " + getActivity().getString(R.string.content_locked_desc_2) + " " +
                                            new SharedPrefUtil(getActivity()).getInt("User_Defined_List_points", 0));

                                    // Chooses the buy or redeem label against the stored
                                    // user-defined list cost.
                                    txtRedeem.setText(balance < new SharedPrefUtil(getActivity()).getInt("User_Defined_List_points", 0) ? getResources().getString(R.string.buy_and_unlock) : getResources().getString(R.string.redeem_and_unlock));

                                    // Same branching as the row handler: buy seeds when the
                                    // balance is short, otherwise redeem the user-defined list.
                                    txtRedeem.setOnClickListener(v -> {
                                        if (pDialog.isShowing()) pDialog.dismiss();
                                        if (balance < new SharedPrefUtil(getActivity()).getInt("User_Defined_List_points", 0)) {
                                            getSeedsInfo();
                                        } else {
                                            RedeemandUnlock("User Defined List", "0",
                                                    String.valueOf(new SharedPrefUtil(getActivity()).getInt("User_Defined_List_points", 0)), "", 0);
                                        }
                                    });

                                    txtPromoCode.setOnClickListener(v -> {
                                        if (pDialog.isShowing()) pDialog.dismiss();
                                        PromocodeDialog("User Defined List", "0", String.valueOf(new SharedPrefUtil(getActivity()).getInt("User_Defined_List_points", 0)), 0);

                                    });

                                    txtCancel.setOnClickListener(v -> {
                                        if (pDialog.isShowing()) pDialog.dismiss();
                                    });
                                    pDialog.setCustomView(view);
                                    pDialog.setCancelable(true);
                                    pDialog.setCanceledOnTouchOutside(true);
                                    pDialog.show();
                                }
                            } catch (Exception e) {
                                // Errors while parsing the body are logged and no dialog is shown.
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<TransactionHistoryModel> call, @NotNull Throwable t) {
                    }
                });
            }
        });

        // Opens the create-list dialog without checking the lock, because this control is visible
        // only while the list is unlocked.
        linearAddNew.setOnClickListener(v -> {
            ShowDialog();
        });

    }

    /**
     * Factory that passes the curated entries through the arguments bundle, so they come back
     * after the fragment is recreated.
     */
    public static CuratedListFragment newInstance(List<ExpBenefitsModel> expBenefits) {
        CuratedListFragment pageFragment = new CuratedListFragment();
        Bundle arguments = new Bundle();
        // The list is copied into an ArrayList so it can be stored as a Serializable under
        // "remedy_category".
        arguments.putSerializable("remedy_category", new ArrayList<>(expBenefits));
        pageFragment.setArguments(arguments);
        return pageFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the list stays null, and later code reads it without a check, so
        // instances are expected to come from newInstance.
        if (getArguments() != null) {
            mExpBenefitsModel = (List<ExpBenefitsModel>) getArguments().getSerializable("remedy_category");
        }
    }

    @SuppressLint({"InflateParams", "CheckResult"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setSystemUiVisibility replaces the whole flag set, so this leaves the light status bar
        // flag as the only one set.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // The saved language, "en" by default, is applied before inflation so the strings below
        // resolve in that language.
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        view = inflater.inflate(R.layout.activity_curated_list, container, false);

        // The close icon behaves like the back button of the host activity.
        view.findViewById(R.id.imageViewClose).setOnClickListener(view -> {
            getActivity().onBackPressed();
        });

        TextView titleView = view.findViewById(R.id.textViewHeading);
        titleView.setText(getString(R.string.curated_lists));

        // These fields are bound here and used in onActivityCreated and in later callbacks, so
        // this order of lifecycle calls must hold.
        linearAddNew = view.findViewById(R.id.linearAddNew);
        linearLocked = view.findViewById(R.id.linearLocked);
        img_user_online = view.findViewById(R.id.imgExpBenefits);
        txtInfo = view.findViewById(R.id.txtInfo);
        txtTitle = view.findViewById(R.id.txtTitle);
        linearList = view.findViewById(R.id.linearList);
        recycle_Curated_lists = view.findViewById(R.id.recycle_Curated_lists);

        return view;
    }

    /**
     * Drops the old model, count and adapter so that getMyLists rebuilds the list from fresh
     * server data each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        userListModel = null;
        userList = 0;
        adapter = null;
        recycle_Curated_lists.setAdapter(null);
        getMyLists();
    }

    /**
     * Binds rows straight from the outer mExpBenefitsModel, so in-place edits followed by
     * notifyDataSetChanged show up without building a new adapter.
     */
    private class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.PhotosHolder> {
        Context context;

        StoryAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public PhotosHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_exp_benefits_list, parent, false);
            return new PhotosHolder(itemView);
        }

        @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
        @Override
        public void onBindViewHolder(@NonNull final PhotosHolder holder, @SuppressLint("RecyclerView") final int position) {
            // The position indexes the shared list, and the click lambda below keeps that position
            // for the launch extras and for GetHistory.
            final ExpBenefitsModel model = mExpBenefitsModel.get(position);
            holder.titleText.setText(model.getName());
            holder.infoText.setText(model.getCount() + " " + getString(R.string.items));

            RequestOptions requestOptions = new RequestOptions();
            requestOptions.fitCenter();
            requestOptions.override(0, 0);
            requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
            // An entry counts as open when its access point is exactly "0" or it has been
            // redeemed. Example: access point "50" and not redeemed gives the grey lock styling
            // and the lock icon in place of the remote image.
            if (model.getAccess_point().matches("0") || model.isRedeemed()) {
                Glide.with(context)
                        .load(model.getImage())
                        .apply(requestOptions)
                        .into(holder.imageView);

                holder.titleText.setTextColor(context.getResources().getColor(R.color.black));
                holder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else {
                holder.titleText.setTextColor(context.getResources().getColor(R.color.font_dark_grey));
                holder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.color_lock_bg));
                holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_lock_list));
            }

            // The click uses the same open test as the styling: open entries launch
            // CuratedLevelListActivity with id, type, favourite type and title, and locked ones
            // start the balance check in GetHistory.
            holder.rootLayout.setOnClickListener(v -> {
                if (model.getAccess_point().matches("0") || model.isRedeemed()) {
                    startActivity(new Intent(context, CuratedLevelListActivity.class)
                            .putExtra("id", mExpBenefitsModel.get(position).getFavorite_id())
                            .putExtra("type", mExpBenefitsModel.get(position).getType())
                            .putExtra("fav_type", mExpBenefitsModel.get(position).getFavourite_type())
                            .putExtra("title", mExpBenefitsModel.get(position).getName()));
                } else {
                    GetHistory(model.getFavourite_type(), model.getFavorite_id(), model.getAccess_point(), position);
                }
            });

        }

        @Override
        public int getItemCount() {
            return mExpBenefitsModel.size();
        }

        /**
         * Returning the position gives every row its own view type, so a holder is reused only for
         * the same position and never carries styling from another row.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        class PhotosHolder extends RecyclerView.ViewHolder {

            TextView titleText, infoText;
            ImageView imageView;
            LinearLayout rootLayout;

            /**
             * Looks up the row views by the same ids the My Lists row uses in the fragment layout.
             */
            PhotosHolder(View view) {
                super(view);
                imageView = view.findViewById(R.id.imgExpBenefits);
                infoText = view.findViewById(R.id.txtInfo);
                titleText = view.findViewById(R.id.txtTitle);
                rootLayout = view.findViewById(R.id.linearList);
            }
        }
    }

    /**
     * Unlock flow for a locked curated entry: fetches the transaction history, computes earned
     * minus spent, and offers redeem, promo code or purchase against the entry's AccessPoint cost.
     */
    @SuppressLint("InflateParams")
    private void GetHistory(String type, String fav_id, String AccessPoint, int position) {
        ApiClient.getClient("transactionhistoryV2/", authToken).create(ApiInterface.class).getTransactionHistory(prepareHashTypePromoCode()).enqueue(new Callback<TransactionHistoryModel>() {
            @Override
            public void onResponse(@NotNull Call<TransactionHistoryModel> call, @NotNull Response<TransactionHistoryModel> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {

                            // The shared counters are reset before summing, as in the row
                            // handlers.
                            count_earn = 0;
                            count_spent = 0;
                            // Entries whose type is exactly "earn" add their points and all other
                            // types subtract.
                            for (int i = 0; i < response.body().getResponse().size(); i++) {
                                if (response.body().getResponse().get(i).getType().matches("earn")) {
                                    count_earn += Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                } else {
                                    count_spent += Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                }
                            }
                            int balance = count_earn - count_spent;

                            SweetAlertDialog pDialog = new SweetAlertDialog(getActivity())
                                    .setTitleText("")
                                    .hideConfirmButton();
                            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.sweet_redeem_custom, null, false);

                            TextView txtTitle = view.findViewById(R.id.txtTitle);
                            TextView txtDiscription = view.findViewById(R.id.txtDiscription);
                            TextView txtRedeem = view.findViewById(R.id.txtRedeem);
                            TextView txtPromoCode = view.findViewById(R.id.txtPromoCode);
                            TextView txtCancel = view.findViewById(R.id.txtCancel);

                            txtTitle.setText(getActivity().getResources().getString(R.string.content_locked));
                            // The item's own AccessPoint string is shown as the cost in place of
                            // the stored user-defined list cost.
                            txtDiscription.setText(getActivity().getString(R.string.content_locked_desc_1) + " " +
                                    balance + " " + getActivity().getString(R.string.content_locked_desc_2) + " " +
                                    AccessPoint);

                            // AccessPoint must parse as an integer; otherwise the exception goes
                            // to the catch below and no dialog is shown. Example: a balance of 40
                            // against "30" shows "redeem and unlock".
                            txtRedeem.setText(balance < Integer.parseInt(AccessPoint) ? getResources().getString(R.string.buy_and_unlock) : getResources().getString(R.string.redeem_and_unlock));

                            txtRedeem.setOnClickListener(v -> {
                                if (pDialog.isShowing()) pDialog.dismiss();

                                // The click re-checks the balance and either starts the purchase
                                // flow or redeems this entry, passing its position so
                                // RedeemandUnlock can mark the right row.
                                if (balance < Integer.parseInt(AccessPoint)) {
                                    getSeedsInfo();
                                } else {
                                    RedeemandUnlock(type, fav_id, AccessPoint, "", position);
                                }
                            });

                            txtPromoCode.setOnClickListener(v -> {
                                if (pDialog.isShowing()) pDialog.dismiss();
                                // Carries the entry's type, id, cost and position into the promo
                                // code dialog, so a validated code unlocks the same entry.
                                PromocodeDialog(type, fav_id, AccessPoint, position);

                            });

                            txtCancel.setOnClickListener(v -> {
                                if (pDialog.isShowing()) pDialog.dismiss();
                            });
                            pDialog.setCustomView(view);
                            pDialog.setCancelable(true);
                            pDialog.setCanceledOnTouchOutside(true);
                            pDialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<TransactionHistoryModel> call, @NotNull Throwable t) {
                // Transport failures are only logged.
                t.printStackTrace();
            }
        });
    }

    /**
     * Asks for a promo code in a dialog that the back key and outside taps cannot close; only the
     * okay and cancel views dismiss it.
     */
    @SuppressLint({"CheckResult", "InflateParams"})
    private void PromocodeDialog(String type, String fav_id, String AccessPoint, int position) {
        SweetAlertDialog pDialog = new SweetAlertDialog(getActivity())
                .setTitleText("")
                .hideConfirmButton();
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.raw_sweet_promo, null, false);

        TextView txtOkay = view.findViewById(R.id.txtOkay);
        TextView txtCancel = view.findViewById(R.id.txtCancel);
        EditText editListName = view.findViewById(R.id.editListName);

        txtOkay.setOnClickListener(v -> {
            // A blank or whitespace-only entry leaves the dialog open and shows a prompt toast.
            if (!TextUtils.isEmpty(editListName.getText().toString().trim())) {
                if (pDialog.isShowing()) pDialog.dismiss();

                // The code is sent only while the fragment is still attached, because the
                // validation callback uses the fragment's context and resources.
                if (isFragmentUIActive()) {
                    // The untrimmed text is sent, so leading or trailing spaces reach the server
                    // as typed.
                    Promocode(editListName.getText().toString(), type, fav_id, AccessPoint, position);
                }
            } else {
                Toast.makeText(getActivity(), R.string.entet_promo_code, Toast.LENGTH_SHORT).show();
            }
        });
        txtCancel.setOnClickListener(v -> {
            if (getActivity() != null && isAdded()) {
                if (pDialog.isShowing()) pDialog.dismiss();
            }
        });
        pDialog.setCustomView(view);
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();
    }

    /**
     * Validates the promo code with the server and, on a "success" status, unlocks the entry
     * through RedeemandUnlock with that code attached.
     */
    @SuppressLint("InflateParams")
    private void Promocode(String promocode, String type, String fav_id, String AccessPoint, int position) {
        ApiClient.getClient("referralcodeValidationV2/", authToken).create(ApiInterface.class).getResponse(prepareHashTypePromoCode(promocode)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            // string() reads the response body, which can be consumed only once.
                            final String resp = response.body().string();
                            JSONObject jsonObject = new JSONObject(resp);
                            // A missing "status" or "message" key throws a JSONException, which
                            // the catch below logs.
                            if (jsonObject.getString("status").matches("success")) {
                                RedeemandUnlock(type, fav_id, AccessPoint, promocode, position);
                            } else {

                                // A rejected code shows the server's "message" text in a
                                // dismissible dialog with a single okay button.
                                SweetAlertDialog pDialog = new SweetAlertDialog(getActivity())
                                        .setTitleText("")
                                        .setConfirmButton(getString(R.string.okay), sweetAlertDialog -> {
                                            if (sweetAlertDialog.isShowing()) {
                                                sweetAlertDialog.dismiss();
                                            }
                                        })
                                        .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                        .setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.raw_sweet_custom, null, false);
                                TextView txtDiscription = view.findViewById(R.id.txtDiscription);

                                txtDiscription.setText(jsonObject.getString("message"));
                                pDialog.setCustomView(view);
                                pDialog.setCancelable(true);
                                pDialog.setCanceledOnTouchOutside(true);
                                pDialog.show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // An unsuccessful HTTP status is reported as a connectivity problem.
                    Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {

            }
        });
    }

    /**
     * Posts the type, id, points cost and optional promo code to the unlock endpoint; on success
     * it updates local state so the UI shows the entry unlocked without a reload.
     */
    @SuppressLint("InflateParams")
    private void RedeemandUnlock(String type, String fav_id, String AccessPoint, String promocode, int position) {
        ApiClient.getClient("IndividualDataUnlockV2/", authToken).create(ApiInterface.class).getResponse(prepareHashTypeRedeem(type, fav_id, AccessPoint, promocode)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            final String resp = response.body().string();
                            JSONObject jsonObject = new JSONObject(resp);
                            // On success the toast text comes from the server's "Message" key when
                            // "isSubscribe" is "1"; otherwise it is chosen by type, ignoring case,
                            // with a generic string as the fallback.
                            if (jsonObject.getString("status").matches("success")) {
                                (jsonObject.getString("isSubscribe").equals("1") ? Toast.makeText(getActivity(), jsonObject.getString("Message"), Toast.LENGTH_SHORT) :
                                        type.equalsIgnoreCase("yoga") ? Toast.makeText(getActivity(), getString(R.string.yoga_unlock_successfully), Toast.LENGTH_SHORT) : (type.equalsIgnoreCase("pranayama") ? Toast.makeText(getActivity(), getString(R.string.pranayama_unlock_successfully), Toast.LENGTH_SHORT) :
                                        (type.equalsIgnoreCase("meditation") ? Toast.makeText(getActivity(), getString(R.string.meditation_unlock_successfully), Toast.LENGTH_SHORT) :
                                                (type.equalsIgnoreCase("kriya") ? Toast.makeText(getActivity(), getString(R.string.kriya_unlock_successfully), Toast.LENGTH_SHORT) :
                                                        (type.equalsIgnoreCase("mudra") ? Toast.makeText(getActivity(), getString(R.string.mudra_unlock_successfully), Toast.LENGTH_SHORT) :
                                                                (type.equalsIgnoreCase("User Defined List") ? Toast.makeText(getActivity(), getString(R.string.userdefine_unlock_successfully), Toast.LENGTH_SHORT) :
                                                                        Toast.makeText(getActivity(), getString(R.string.unlock_successfully), Toast.LENGTH_SHORT))))))).show();

                                // The user-defined list keeps its unlock in preferences: the
                                // stored cost is set to 0, the redeemed flag is set to true, and
                                // the row is restyled as unlocked. onActivityCreated reads the
                                // same flag and shows the list unlocked later.
                                if (type.equalsIgnoreCase("User Defined List")) {
                                    new SharedPrefUtil(getActivity()).saveInt("User_Defined_List_points", 0);
                                    new SharedPrefUtil(getActivity()).saveBoolean("User_Defined_List_redeemed", true);
                                    isListLocked = false;

                                    linearLocked.setVisibility(View.GONE);
                                    linearAddNew.setVisibility(View.VISIBLE);

                                    txtTitle.setTextColor(getActivity().getResources().getColor(R.color.black));
                                    // The count text is reset to "0 items" here, not to the value
                                    // of userList.
                                    txtInfo.setText("0 " + getString(R.string.items));
                                    linearList.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                                    Glide.with(getActivity())
                                            .load(R.drawable.ic_my_lists)
                                            .into(img_user_online);
                                } else {
                                    // A curated entry is marked redeemed with access point "0",
                                    // which makes the open test in onBindViewHolder pass. This
                                    // relies on the adapter that getMyLists installed.
                                    mExpBenefitsModel.get(position).setRedeemed(true);
                                    mExpBenefitsModel.get(position).setAccess_point("0");
                                    adapter.notifyDataSetChanged();
                                }
                            } else {

                                // The failure path reads the lowercase "message" key, while the
                                // success toast above reads "Message".
                                SweetAlertDialog pDialog = new SweetAlertDialog(getActivity())
                                        .setTitleText("")
                                        .setConfirmButton(getString(R.string.okay), sweetAlertDialog -> {
                                            if (sweetAlertDialog.isShowing()) {
                                                sweetAlertDialog.dismiss();
                                            }
                                        })
                                        .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                        .setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.raw_sweet_custom, null, false);
                                TextView txtDiscription = view.findViewById(R.id.txtDiscription);

                                txtDiscription.setText(jsonObject.getString("message"));
                                pDialog.setCustomView(view);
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
                t.printStackTrace();
            }
        });
    }

    /**
     * Shows a dialog that takes a name and creates a new user-defined list, then awards points and
     * offers to open the new list.
     */
    @SuppressLint("InflateParams")
    private void ShowDialog() {
        SweetAlertDialog pDialog = new SweetAlertDialog(getActivity())
                .setTitleText("")
                .hideConfirmButton();
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.raw_sweet_rename, null, false);

        TextView txtOkay = view.findViewById(R.id.txtOkay);
        TextView txtCancel = view.findViewById(R.id.txtCancel);
        EditText editListName = view.findViewById(R.id.editListName);

        txtOkay.setOnClickListener(v -> {
            // The dialog is dismissed before the name is checked, so an empty name closes it and
            // only a toast follows.
            if (pDialog.isShowing()) pDialog.dismiss();
            if (!TextUtils.isEmpty(editListName.getText().toString().trim())) {
                // "hi" maps to language id "2" and every other saved language maps to "1"; each
                // request builder in this class uses the same mapping.
                String langId = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1";
                // A blocking progress dialog that cannot be cancelled stays up until onNext,
                // onError or onComplete closes it.
                ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.please_wait), false, false);
                final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                final Observable<ResponseModel> responseObservable = apiService.getAddtoList(editListName.getText().toString(), langId, authToken);
                responseObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<ResponseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        // The progress dialog is closed before the lifecycle check so it does not
                        // stay on screen after the fragment has gone.
                        progressDialog.cancel();
                        if (!isFragmentUIActive()) return;
                        SweetAlertDialog resultDialog;
                        // On "success" the local count goes up by one, the row text is updated,
                        // and 5 points are awarded through earnPoint before the confirmation is
                        // shown.
                        if (response.getStatus().equals("success")) {
                            Toast.makeText(getActivity(), response.getMessage(), Toast.LENGTH_SHORT).show();
                            userList++;
                            txtInfo.setText(userList + " " + getString(R.string.items));
                            earnPoint("5");

                            resultDialog = new SweetAlertDialog(getActivity())
                                    .setTitleText("")
                                    .setConfirmButton(getString(R.string.okay), sweetAlertDialog -> {
                                        if (sweetAlertDialog.isShowing()) {
                                            sweetAlertDialog.dismiss();
                                        }
                                        // Opens the new list using the id and name of the first
                                        // entry in the response, so a success reply must carry at
                                        // least one entry.
                                        mFragmentCallBack.loadListInfoFragment(response.getResponse().get(0).getId(), response.getResponse().get(0).getListName());
                                    })
                                    .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                    .setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.raw_sweet_custom, null, false);
                            TextView txtDiscription = view.findViewById(R.id.txtDiscription);

                            txtDiscription.setText(getString(R.string.list_created_successfully));
                            resultDialog.setCustomView(view);
                            // The confirmation cannot be cancelled, so its okay button, which also
                            // navigates, is the only way out.
                            resultDialog.setCancelable(false);
                            resultDialog.setCanceledOnTouchOutside(false);

                        } else {
                            // Any status other than "success" is shown with the "list already
                            // exists" message.
                            resultDialog = new SweetAlertDialog(getActivity())
                                    .setTitleText("")
                                    .setConfirmButton(getString(R.string.okay), sweetAlertDialog -> {
                                        if (sweetAlertDialog.isShowing()) {
                                            sweetAlertDialog.dismiss();
                                        }
                                    })
                                    .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                    .setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.raw_sweet_custom, null, false);
                            TextView txtDiscription = view.findViewById(R.id.txtDiscription);

                            txtDiscription.setText(getString(R.string.list_exist));
                            resultDialog.setCustomView(view);
                            resultDialog.setCancelable(true);
                            resultDialog.setCanceledOnTouchOutside(true);
                        }
                        resultDialog.show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only close the progress dialog, and the user gets no message.
                        progressDialog.cancel();
                    }

                    @Override
                    public void onComplete() {
                        progressDialog.cancel();
                    }
                });
            } else {
                Toast.makeText(getActivity(), R.string.enter_list_name, Toast.LENGTH_SHORT).show();
            }
        });
        txtCancel.setOnClickListener(v -> {
            if (getActivity() != null && isAdded()) {
                if (pDialog.isShowing()) pDialog.dismiss();
            }
        });
        pDialog.setCustomView(view);
        pDialog.setCancelable(true);
        pDialog.setCanceledOnTouchOutside(true);
        pDialog.show();
    }

    /**
     * Awards the given points through the earn endpoint and toasts the server message on
     * "success"; errors and other statuses are ignored.
     */
    @SuppressLint("CheckResult")
    private void earnPoint(String points) {
        String langId = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1";
        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        final Observable<ResponseModel> responseObservable = apiService.earnHistory(points, langId, authToken);
        responseObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<ResponseModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseModel response) {
                if (response.getStatus().equals("success")) {
                    Toast.makeText(getActivity(), response.getMessage(), Toast.LENGTH_LONG).show();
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
     * Loads the user's own lists to refresh the My Lists count, then installs the curated adapter,
     * so curated rows appear only after this request answers.
     */
    @SuppressLint("CheckResult")
    private void getMyLists() {
        ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.please_wait), false, false);
        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        final Observable<UserListModel> responseObservable = apiService.getUserList(prepareRequestBody(), authToken);
        responseObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<UserListModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(UserListModel response) {
                progressDialog.cancel();
                // Results that arrive after the fragment has left the screen are dropped, so no
                // views are touched.
                if (!isFragmentUIActive()) return;
                userListModel = response;
                userList = userListModel.getData().size();
                // While locked, the row shows the redeem prompt in place of the item count.
                txtInfo.setText(isListLocked ? getString(R.string.redeedm_seeds_to_unlock) : userList + " " + getString(R.string.items));

                // With no curated entries no adapter is set, so the recycler stays empty after
                // onResume cleared it.
                if (mExpBenefitsModel.size() != 0) {
                    adapter = new StoryAdapter(getActivity());
                    recycle_Curated_lists.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed load leaves the recycler without an adapter until the next resume.
                progressDialog.cancel();
            }

            @Override
            public void onComplete() {
                progressDialog.cancel();
            }
        });
    }

    /**
     * Starts a seed purchase by fetching the seed package for the device's currency and opening
     * the BuySeeds dialog with its first package.
     */
    @SuppressLint("CheckResult")
    private void getSeedsInfo() {
        // The "Asia/Kolkata" time zone selects INR and every other zone selects USD; the field
        // keeps this choice for BuySeeds and getSeedsOrder.
        strCurrency = TimeZone.getDefault().getID().equals("Asia/Kolkata") ? "INR" : "USD";
        String langId = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1";

        ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, getResources().getString(R.string.please_wait), false, false);
        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        final Observable<SeedsInfoModel> responseObservable = apiService.getSeedsInfo(strCurrency, langId, authToken);

        responseObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<SeedsInfoModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(SeedsInfoModel response) {
                progressDialog.cancel();
                if (!isFragmentUIActive()) return;
                // Only a "success" status, compared ignoring case, with at least one package opens
                // the purchase dialog; an empty package list does nothing.
                if (response.getStatus().equalsIgnoreCase("success")) {
                    if (response.getData().size() != 0) {
                        BuySeeds(response.getData().get(0));
                    }
                } else {
                    // Any other status is shown as raw text.
                    Toast.makeText(getActivity(), "" + response.getStatus(), Toast.LENGTH_SHORT).show();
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
     * Full-screen purchase dialog in which the user steps a package multiple up or down and
     * confirms to create a payment order.
     */
    @SuppressLint({"InflateParams", "CheckResult"})
    private void BuySeeds(SeedsDataModel seedsDataModel) {
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_buy_ayurseeds);
        dialog.setCancelable(false);
        Button btn_confirm = dialog.findViewById(R.id.btn_confirm);
        ImageView img_close = dialog.findViewById(R.id.img_close);
        final TextView txtSeeds = (TextView) dialog.findViewById(R.id.txtSeeds);
        final TextView txtTotal = (TextView) dialog.findViewById(R.id.txtTotal);
        final TextView txtBonus = (TextView) dialog.findViewById(R.id.txtBonus);
        final TextView txtPlus = (TextView) dialog.findViewById(R.id.txtPlus);
        final TextView txtMinus = (TextView) dialog.findViewById(R.id.txtMinus);
        TextView txtMsg = (TextView) dialog.findViewById(R.id.txtMsg);

        txtMsg.setText(seedsDataModel.getMultiplesMessage());
        txtSeeds.setText(seedsDataModel.getMultiplesAmount());
        // The starting total is one package price with the currency symbol; getAmount must parse
        // as an integer.
        txtTotal.setText(getActivity().getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + Integer.parseInt(seedsDataModel.getAmount()));
        txtBonus.setText(seedsDataModel.getBonusTitle() + "\n" + seedsDataModel.getBonusMessage());
        // The counter is reset because it is a field that a previous dialog may have left raised.
        currentCounter = 1;

        // The plus step has no upper bound. Example: a package of 100 seeds at a price of 50 with
        // the counter at 3 shows 300 seeds and a total of 150.
        txtPlus.setOnClickListener(v -> {
            currentCounter++;
            txtSeeds.setText("" + (Integer.parseInt(seedsDataModel.getMultiplesAmount()) * currentCounter));
            txtTotal.setText(getActivity().getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + (currentCounter * Integer.parseInt(seedsDataModel.getAmount())));
        });

        txtMinus.setOnClickListener(v -> {
            // The minus step stops at 1, so at least one package is always selected.
            if (currentCounter != 1) {
                currentCounter--;
                txtSeeds.setText("" + (Integer.parseInt(seedsDataModel.getMultiplesAmount()) * currentCounter));
                txtTotal.setText(getActivity().getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + (currentCounter * Integer.parseInt(seedsDataModel.getAmount())));
            }
        });

        btn_confirm.setOnClickListener(v -> {
            dialog.dismiss();
            int bonus_seeds;
            String total_seeds;
            String totalDueAmount;
            String achievedBonusPercentage;
            // Bonus seeds are granted only once the total due reaches the minimum bonus amount
            if (Integer.parseInt(seedsDataModel.getMinimumBonusAmount()) <= (currentCounter * Integer.parseInt(seedsDataModel.getAmount()))) {
                // Integer division truncates the bonus. Example: 100 seeds × 3 at 10 percent gives
                // 300 × 10 / 100 = 30; with a minimum of 100 and a price of 50, counter 3 (total
                // 150) gets 30 and counter 1 (total 50) gets 0.
                bonus_seeds = (Integer.parseInt(seedsDataModel.getMultiplesAmount()) * currentCounter) * Integer.parseInt(seedsDataModel.getBonusPercentage()) / 100;
                total_seeds = seedsDataModel.getMultiplesAmount();
                totalDueAmount = seedsDataModel.getAmount();
                achievedBonusPercentage = seedsDataModel.getBonusPercentage();
            } else {
                // Both branches send the same package size, price and percentage; only the bonus
                // seeds differ.
                bonus_seeds = 0;
                total_seeds = seedsDataModel.getMultiplesAmount();
                totalDueAmount = seedsDataModel.getAmount();
                achievedBonusPercentage = seedsDataModel.getBonusPercentage();
            }
            // The arguments are the package size, package price, package count, total due, seeds
            // before the bonus, bonus percentage and bonus seeds, in the order getSeedsOrder
            // expects.
            getSeedsOrder(total_seeds, totalDueAmount, currentCounter, currentCounter * Integer.parseInt(seedsDataModel.getAmount()), (Integer.parseInt(seedsDataModel.getMultiplesAmount()) * currentCounter),
                    achievedBonusPercentage, bonus_seeds);
        });

        img_close.setOnClickListener(v -> dialog.dismiss());
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Creates a payment order from the chosen package and, when the server accepts it, opens
     * RazorPayActivity with the order id.
     */
    @SuppressLint("CheckResult")
    private void getSeedsOrder(String totalseedPackage, String totalPackageAmount, int totalseedPackageCount, int totalDueAmount, int seedswithBonus, String achievedBonusPercentage, int bonus_seeds) {
        String langId = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1";

        ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, getResources().getString(R.string.please_wait), false, false);
        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // The numeric values are sent as strings, together with the currency that getSeedsInfo
        // stored.
        final Observable<SeedsInfoModel> responseObservable = apiService.getSeedsInfoOrderID(totalseedPackage, totalPackageAmount, String.valueOf(totalseedPackageCount),
                String.valueOf(totalDueAmount), strCurrency,
                String.valueOf(seedswithBonus), achievedBonusPercentage, String.valueOf(bonus_seeds), langId, authToken);

        responseObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<SeedsInfoModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(SeedsInfoModel response) {
                progressDialog.cancel();
                if (!isFragmentUIActive()) return;
                if (response.getStatus().equalsIgnoreCase("success")) {
                    // TotalSeeds is the sum of the base seeds and the bonus. Example: 300 + 30
                    // sends "330", and fromSeeds marks the payment as a seed purchase.
                    startActivity(new Intent(getActivity(), RazorPayActivity.class).putExtra("orderId", response.getOrder_id())
                            .putExtra("TotalSeeds", String.valueOf(seedswithBonus + bonus_seeds)).putExtra("fromSeeds", true));
                } else {
                    // A rejected order shows the server message and opens no payment screen.
                    Toast.makeText(getActivity(), "" + response.getMessage(), Toast.LENGTH_SHORT).show();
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
     * Maps "INR" to the rupee sign and "USD" to "$"; any other value keeps the rupee sign as the
     * default.
     */
    private String getCurrency(String currency) {
        String symbol = "\u20B9";
        if (currency.equals("INR")) {
            symbol = "\u20B9";
        } else if (currency.equals("USD")) {
            symbol = "$";
        }
        return symbol;
    }

    /**
     * Body for the transaction history requests, holding only the language id.
     */
    private HashMap<String, String> prepareHashTypePromoCode() {
        HashMap<String, String> object = new HashMap<>();
        object.put("language_id", new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        return object;
    }

    /**
     * Body for promo code validation: the entered code under "referral_code" plus the language id.
     */
    private HashMap<String, String> prepareHashTypePromoCode(String promocode) {
        HashMap<String, String> object = new HashMap<>();
        object.put("referral_code", promocode);
        object.put("language_id", new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        return object;
    }

    /**
     * Body for the unlock request; promocode is empty when unlocking with seeds and holds the
     * validated code when it comes from Promocode.
     */
    private HashMap<String, String> prepareHashTypeRedeem(String type, String fav_id, String AccessPoint, String promocode) {
        HashMap<String, String> object = new HashMap<>();
        object.put("favorite_type", type);
        object.put("favorite_id", fav_id);
        object.put("access_points", AccessPoint);
        object.put("promocode", promocode);
        object.put("language_id", new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        return object;
    }

    /**
     * Body for the user list request, holding only the language id.
     */
    private HashMap<String, String> prepareRequestBody() {
        HashMap<String, String> object = new HashMap<>();
        object.put("language_id", new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        return object;
    }
}
