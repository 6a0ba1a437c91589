/*
 * Shows the user's seed wallet, made up of balance counters worked out from the transaction
 * history, a tabbed pager and a flow for buying seeds. Each time the fragment resumes, GetHistory
 * sums the history entries into the three counters and the static balance. The buy button starts a
 * chain: getSeedsInfo fetches an offer, BuySeeds shows a quantity dialog, and getSeedsOrder
 * requests an order and opens the payment screen. strCurrency and currentCounter are fields shared
 * along that chain, so the dialog and the order depend on getSeedsInfo having set the currency
 * first.
 */
package com.projects.ayurythm.activities.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.GlobalSearchActivity;
import com.projects.ayurythm.activities.activities.RazorPayActivity;
import com.projects.ayurythm.activities.adapters.PagerAdapterNew;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;
import com.projects.ayurythm.activities.models.SeedsDataModel;
import com.projects.ayurythm.activities.models.SeedsInfoModel;
import com.projects.ayurythm.activities.models.TransactionHistoryModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AyuSeedsFragment extends Fragment implements BaseFragment {
    private ImageView imgViewProfile;
    private ImageView imgGlobalSearch;
    private View view;
    private TabLayout mTabLayout;
    /**
     * Static, so this pager reference is shared by every instance and can be reached from outside
     * the fragment; it holds the pager from the most recently created view.
     */
    public static ViewPager viewPager;
    /**
     * Static and set only in onAttach when the host implements the callback, so it keeps the last
     * such host even after a later attach to a host that does not.
     */
    public static DashboardActivityFragmentCallBack mFragmentCallBack;
    TextView totalSeeds, lifetimeSeeds, seedsSpent;
    /**
     * Static balance (earned minus spent) written by GetHistory after each successful history
     * response; it stays 0 until the first one arrives.
     */
    public static int total_ayuseeds = 0;
    int earnedPoints;
    int spentPoints;
    TextView buySeedsButton;
    /**
     * Number of purchase multiples chosen in the buy dialog; BuySeeds resets it to 1 and it never
     * drops below 1.
     */
    private int currentCounter = 0;
    private String strCurrency, authToken;
    private String TAG = AyuSeedsFragment.class.getSimpleName();

    public AyuSeedsFragment() {
        // Required empty public constructor
    }

    public static AyuSeedsFragment newInstance() {
        return new AyuSeedsFragment();
    }

    /**
     * Builds the language parameter: a stored language of "hi" maps to "2", and anything else,
     * including the default "en", maps to "1".
     */
    private HashMap<String, String> prepareExpRequestBody() {
        HashMap<String, String> params = new HashMap<>();
        String languageId = (new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi")) ? "2" : "1";
        params.put("language_id", languageId);
        return params;
    }

    /**
     * Same language mapping as prepareExpRequestBody; GetHistory sends this map with the history
     * request.
     */
    private HashMap<String, String> prepareHashTypePromoCode() {
        HashMap<String, String> params = new HashMap<>();
        String languageId = (new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi")) ? "2" : "1";
        params.put("language_id", languageId);
        return params;
    }

    @Override
    public void initView() {

        // setSystemUiVisibility replaces the whole flag set, so this turns on dark status-bar
        // icons and clears any other system UI flags set before.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        SharedPreferences sharedPreferences = getContext().getSharedPreferences(
                "AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        // An empty token is sent when none has been stored.
        authToken = sharedPreferences.getString("auth_token", "");
        // The device's default zone ID decides whether the coupons tab exists; getSeedsInfo checks
        // the same zone again to pick the currency.
        String timezone = TimeZone.getDefault().getID();


        imgGlobalSearch = view.findViewById(R.id.imgGlobalSearch);
        imgViewProfile = view.findViewById(R.id.imgViewProfile);
        totalSeeds = view.findViewById(R.id.txt_total_seeds);
        lifetimeSeeds = view.findViewById(R.id.txt_lifetime_seeds);
        seedsSpent = view.findViewById(R.id.txt_seeds_spent);
        buySeedsButton = view.findViewById(R.id.txtBuySeeds);

        mTabLayout = view.findViewById(R.id.tabLayout_wellness);
        mTabLayout.addTab(mTabLayout.newTab().setText(getString(R.string.earn)));
        mTabLayout.addTab(mTabLayout.newTab().setText(getString(R.string.redeem)));
        // Tabs are earn, redeem, [coupons], history, so the count is 4 in that zone and 3
        // elsewhere, and the history tab's position shifts with it.
        if (timezone.equals("Asia/Kolkata"))
            mTabLayout.addTab(mTabLayout.newTab().setText(getString(R.string.coupons)));
        mTabLayout.addTab(mTabLayout.newTab().setText(getString(R.string.history)));


        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);

        viewPager = view.findViewById(R.id.pager);
        // Uses the child fragment manager, so the page fragments belong to this fragment.
        final PagerAdapterNew adapter = new PagerAdapterNew(getChildFragmentManager(), mTabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // Together with the tab listener below this keeps both sides in step: swiping moves the
        // selected tab, and tapping a tab moves the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Fetches the transaction history and derives the counters. An entry whose type is exactly
     * "earn" adds to earned and any other type adds to spent; for example earn 50, earn 20 and
     * redeem 30 show lifetime 70, spent 30 and total 40.
     */
    private void GetHistory() {
        ApiInterface authService = ApiClient.getClient("transactionhistoryV2/", authToken).create(ApiInterface.class);
        Call<TransactionHistoryModel> call = authService.getTransactionHistory(prepareHashTypePromoCode());
        call.enqueue(new Callback<TransactionHistoryModel>() {
            @Override
            public void onResponse(@NotNull Call<TransactionHistoryModel> call, @NotNull Response<TransactionHistoryModel> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            // Reset before summing, because the method runs on every resume and
                            // the fields would otherwise keep the totals from the previous call.
                            earnedPoints = 0;
                            spentPoints = 0;
                            for (int i = 0; i < response.body().getResponse().size(); i++) {
                                if (response.body().getResponse().get(i).getType().matches("earn")) {
                                    // A points value that is not an integer throws here; the catch
                                    // below prints it and the counter texts are not updated.
                                    earnedPoints = earnedPoints + Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                } else {
                                    spentPoints = spentPoints + Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                }
                            }
                            seedsSpent.setText(String.valueOf(spentPoints));
                            lifetimeSeeds.setText(String.valueOf(earnedPoints));
                            totalSeeds.setText(String.valueOf(earnedPoints - spentPoints));
                            total_ayuseeds = earnedPoints - spentPoints;

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Shown for any non-2xx status, not only for a lost connection.
                    Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<TransactionHistoryModel> call, @NotNull Throwable t) {
            }
        });
    }

    @SuppressLint("CheckResult")
    private void getSeedsInfo() {
        // Stored in a field because BuySeeds (for the symbol) and getSeedsOrder (as a request
        // value) both read it later.
        strCurrency = TimeZone.getDefault().getID().equals("Asia/Kolkata") ? "INR" : "USD";
        String languageId;
        languageId = (new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi")) ? "2" : "1";
        final ProgressDialog progressDialog;
        // Non-cancelable, so the user waits until onNext, onError or onComplete dismisses it.
        progressDialog = ProgressDialog.show(getActivity(), null,
                getResources().getString(R.string.please_wait), false, false);

        io.reactivex.Observable<SeedsInfoModel> observable = ApiClient.getClient().create(ApiInterface.class).getSeedsInfo(strCurrency, languageId, authToken);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<SeedsInfoModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull SeedsInfoModel seedsInfoModel) {
                        progressDialog.cancel();
                        // On success only the first offer in the data list is used, and an empty
                        // list does nothing after closing the dialog.
                        if (seedsInfoModel.getStatus().equalsIgnoreCase("success")) {
                            if (seedsInfoModel.getData().size() != 0) {
                                BuySeeds(seedsInfoModel.getData().get(0));
                            }
                        } else {
                            // On a non-success status the status text itself is shown to the user.
                            Toast.makeText(getActivity(), "" + seedsInfoModel.getStatus(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        progressDialog.cancel();
                    }

                    @Override
                    public void onComplete() {
                        progressDialog.cancel();
                    }

                });

    }

    @SuppressLint("CheckResult")
    private void getSeedsOrder(String MultipleAmount, String Amount, final int currentCounter, int totalDue, final int TotalSeeds, String BonusPercentage, int bonusDue) {

        String languageId;
        languageId = (new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi")) ? "2" : "1";
        final ProgressDialog progressDialog;
        progressDialog = ProgressDialog.show(getActivity(), null,
                getResources().getString(R.string.please_wait), false, false);

        io.reactivex.Observable<SeedsInfoModel> observable = ApiClient.getClient().create(ApiInterface.class).getSeedsInfoOrderID(
                MultipleAmount, Amount, String.valueOf(currentCounter), String.valueOf(totalDue), strCurrency, String.valueOf(TotalSeeds), BonusPercentage, String.valueOf(bonusDue), languageId, authToken);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<SeedsInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SeedsInfoModel seedsInfoModel) {
                        progressDialog.cancel();

                        if (seedsInfoModel.getStatus().equalsIgnoreCase("success")) {
                            // The payment screen receives the order ID and the seeds including the
                            // bonus, for example 300 bought plus a 30 bonus gives "330".
                            startActivity(new Intent(getActivity(), RazorPayActivity.class)
                                    .putExtra("orderId", seedsInfoModel.getOrder_id())
                                    .putExtra("TotalSeeds", String.valueOf(TotalSeeds + bonusDue))
                                    .putExtra("fromSeeds", true));
                        } else {
                            // On failure the server's message is shown instead of the status.
                            Toast.makeText(getActivity(), "" + seedsInfoModel.getMessage(), Toast.LENGTH_SHORT).show();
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
     * Returns "$" only for "USD"; "INR" and any other value give "₹".
     */
    private String getCurrency(String currency) {
        return (!currency.equals("INR")) ? ((currency.equals("USD")) ? "$" : "₹") : "₹";
    }

    /**
     * Shows a non-cancelable quantity dialog for one offer. The seed count and total due are the
     * offer's multiple and amount times currentCounter; for example a multiple of 100 and an
     * amount of 50 at counter 3 show 300 seeds and 150 due.
     */
    private void BuySeeds(SeedsDataModel Info) {
        Dialog buyOrderIdDialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        buyOrderIdDialog.setContentView(R.layout.dialog_buy_ayurseeds);
        buyOrderIdDialog.setCancelable(false);
        Button confirmButton = buyOrderIdDialog.findViewById(R.id.btn_confirm);

        ImageView closeImage = buyOrderIdDialog.findViewById(R.id.img_close);
        TextView txtSeeds = buyOrderIdDialog.findViewById(R.id.txtSeeds);
        TextView txtTotal = buyOrderIdDialog.findViewById(R.id.txtTotal);
        TextView txtBonus = buyOrderIdDialog.findViewById(R.id.txtBonus);

        TextView txtPlus, txtMinus;
        txtPlus = buyOrderIdDialog.findViewById(R.id.txtPlus);
        txtMinus = buyOrderIdDialog.findViewById(R.id.txtMinus);
        TextView txtMessage = buyOrderIdDialog.findViewById(R.id.txtMsg);
        txtMessage.setText(Info.getMultiplesMessage());
        txtSeeds.setText(Info.getMultiplesAmount());
        txtTotal.setText(getActivity().getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + Integer.parseInt(Info.getAmount()));
        txtBonus.setText(Info.getBonusTitle() + "\n" + Info.getBonusMessage());
        // Reset on every opening so that a new dialog starts at one multiple whatever was chosen
        // last time.
        currentCounter = 1;

        txtPlus.setOnClickListener(view -> {

            currentCounter = currentCounter + 1;
            txtSeeds.setText(Integer.parseInt(Info.getMultiplesAmount()) * currentCounter + "");
            // The plus button has no upper bound; the total is recomputed from the base amount
            // rather than added to.
            txtTotal.setText(getActivity().getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + Integer.parseInt(Info.getAmount()) * currentCounter);
        });

        txtMinus.setOnClickListener(view -> {

            // Keeps the quantity at one multiple or more.
            if (currentCounter != 1) {
                currentCounter = currentCounter - 1;
                txtSeeds.setText(Integer.parseInt(Info.getMultiplesAmount()) * currentCounter + "");
                txtTotal.setText(getActivity().getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + Integer.parseInt(Info.getAmount()) * currentCounter);
            }
        });

        confirmButton.setOnClickListener(view -> {
            // The dialog is dismissed before the order request, so a failed order needs the whole
            // flow restarted from the buy button.
            buyOrderIdDialog.dismiss();
            // The bonus applies only when the total due reaches the offer's minimum. The bonus is
            // seeds times the percentage divided by 100 with integer truncation, for example 300
            // seeds at 10 gives 30, and 250 seeds at 3 gives 7.
            if ((Integer.parseInt(Info.getMinimumBonusAmount()) <= (Integer.parseInt(Info.getAmount()) * currentCounter))) {
                getSeedsOrder(Info.getMultiplesAmount(), Info.getAmount(),
                        currentCounter, Integer.parseInt(Info.getAmount()) * currentCounter, Integer.parseInt(Info.getMultiplesAmount()) * currentCounter, Info.getBonusPercentage(),
                        (Integer.parseInt(Info.getMultiplesAmount()) * currentCounter) * Integer.parseInt(Info.getBonusPercentage()) / 100);
            } else {
                getSeedsOrder(Info.getMultiplesAmount(), Info.getAmount(),
                        currentCounter, Integer.parseInt(Info.getAmount()) * currentCounter, Integer.parseInt(Info.getMultiplesAmount()) * currentCounter, Info.getBonusPercentage(),
                        0);
            }
        });


        // Closing sends no request and leaves currentCounter as it was until the next BuySeeds
        // call resets it.
        closeImage.setOnClickListener(v -> buyOrderIdDialog.dismiss());
        buyOrderIdDialog.setCancelable(false);
        buyOrderIdDialog.show();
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
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The language is applied before inflating so that the layout and the getString calls in
        // initView resolve in the stored language.
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        view = inflater.inflate(R.layout.fragment_ayuseeds, container, false);


        // initView must run first because setEventClickListener attaches to the views it looks up.
        initView();
        setEventClickListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The counters are filled in asynchronously once the response arrives, and again each
        // time the wallet shows, so a purchase or a spending made elsewhere is counted.
        GetHistory();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setEventClickListener() {

        buySeedsButton.setOnClickListener(v -> {
            getSeedsInfo();
        });

        imgViewProfile.setOnClickListener(view -> {
            // The profile icon closes the whole host activity rather than opening a profile.
            getActivity().finish();
        });
        imgGlobalSearch.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), GlobalSearchActivity.class));
        });

    }
}
