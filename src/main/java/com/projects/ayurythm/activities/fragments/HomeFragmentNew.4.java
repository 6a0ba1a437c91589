package com.projects.ayurythm.activities.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.AyurSeedsActivity;
import com.projects.ayurythm.activities.activities.RazorPayActivity;
import com.projects.ayurythm.activities.adapters.KriyaHomeListAdapter;
import com.projects.ayurythm.activities.adapters.MeditationHomeListAdapter;
import com.projects.ayurythm.activities.adapters.MudraHomeListAdapter;
import com.projects.ayurythm.activities.adapters.PranayamaHomeListAdapter;
import com.projects.ayurythm.activities.adapters.YogaHomeListAdapter;
import com.projects.ayurythm.activities.adapters.YogaListAdapter;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;
import com.projects.ayurythm.activities.models.CCRYNResponseModel;
import com.projects.ayurythm.activities.models.ResponseModel;
import com.projects.ayurythm.activities.models.SeedsDataModel;
import com.projects.ayurythm.activities.models.SeedsInfoModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.CheckInternetConnection;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragmentNew extends Fragment implements BaseFragment, YogaListAdapter.YogaTapListener,
        PranayamaHomeListAdapter.PranayamaTapListener, YogaHomeListAdapter.YogaTapListener,
        MeditationHomeListAdapter.MeditationTapListener, KriyaHomeListAdapter.KriyaTapListener,
        MudraHomeListAdapter.MudraTapListener, EasyPermissions.PermissionCallbacks {

    public static final String TAG = HomeFragmentNew.class.getSimpleName();
    private ProgressBar progressBarYogas;

    private String authToken;
    private String yogaKeys;
    private String strCurrency;

    private DashboardActivityFragmentCallBack mFragmentCallBack;

    private static final String[] ALL_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private int trackCounter = 0;

    // Returns true when any of the given permissions is not yet granted.
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean has_ALL_PERMISSIONS() {
        return EasyPermissions.hasPermissions(getActivity(), ALL_PERMISSIONS);
    }

    int seedQuantity = 0;

    @SuppressLint("CheckResult")
    private void getSeedsInfo() {
        // The currency is chosen from the device time zone, not from locale or account: only the
        // "Asia/Kolkata" zone gets INR, and every other zone gets USD. The same value is reused
        // later when the order is created, so getSeedsInfo must run before getSeedsOrder.
        strCurrency = TimeZone.getDefault().getID().equals("Asia/Kolkata") ? "INR" : "USD";
        // The server expects a numeric language code: "2" when the saved language is "hi",
        // otherwise "1". If nothing is saved, the default "en" gives "1".
        String language = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1";
        // The dialog is neither indeterminate-cancelable nor cancelable, so the user cannot
        // dismiss it. Every Observer path below must cancel it.
        ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, getActivity().getResources().getString(R.string.please_wait), false, false);
        ApiInterface mApiInterface = ApiClient.getClient().create(ApiInterface.class);
        mApiInterface.getSeedsInfo(strCurrency, language, authToken)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<SeedsInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SeedsInfoModel seedsInfoModel) {
                        progressDialog.cancel();
                        // The status match here ignores case, while the CCRYN and track handlers
                        // compare with equals and are case-sensitive.
                        if (seedsInfoModel.getStatus().equalsIgnoreCase("success")) {
                            // Only the first seeds package is used. An empty list leaves the user
                            // with no dialog and no message.
                            if (seedsInfoModel.getData().size() != 0) {
                                SeedsDataModel seedsInfo = seedsInfoModel.getData().get(0);
                                BuySeeds(seedsInfo);
                            }
                        } else
                            Toast.makeText(getActivity(), "" + seedsInfoModel.getStatus(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only close the loader, and the user is not told anything.
                        progressDialog.cancel();
                    }

                    @Override
                    public void onComplete() {
                        progressDialog.cancel();
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void getSeedsOrder(String multiplesAmount, String amount, int canQuantity, int amount_due
            , int ayurseeds, String bonuspercent, int bonusSeeds) {
        String language = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1";
        ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, getActivity().getResources().getString(R.string.please_wait), false, false);
        ApiInterface mApiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The seeds count sent to the server and passed on to payment is the purchased seeds plus
        // the bonus seeds. Bonus seeds are also sent on their own. For example, 500 seeds plus 50
        // bonus sends "550" and "50".
        mApiInterface.getSeedsInfoOrderID(multiplesAmount, amount, String.valueOf(canQuantity), String.valueOf(amount_due), strCurrency, String.valueOf(ayurseeds + bonusSeeds)
                , bonuspercent, String.valueOf(bonusSeeds), language, authToken)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<SeedsInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SeedsInfoModel seedsInfoModel) {
                        progressDialog.cancel();
                        if (seedsInfoModel.getStatus().equalsIgnoreCase("success")) {
                            Intent intent = new Intent(getActivity(), RazorPayActivity.class);
                            // RazorPayActivity receives the server order id and the total seed
                            // count as a String. The "fromSeeds" flag marks this payment as a
                            // seeds purchase.
                            intent.putExtra("orderId", seedsInfoModel.getOrder_id());
                            intent.putExtra("TotalSeeds", String.valueOf(ayurseeds + bonusSeeds));
                            intent.putExtra("fromSeeds", true);
                            startActivity(intent);
                        } else
                            Toast.makeText(getActivity(), "" + seedsInfoModel.getMessage(), Toast.LENGTH_SHORT).show();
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
     * The result is negative when endDate is before startDate. TimeUnit.convert truncates toward
     * zero, so 1.9 days in milliseconds converts to 1 day.
     */
    private static long getUnitBetweenDates(Date startDate, Date endDate, TimeUnit unit) {
        long timeDiff = endDate.getTime() - startDate.getTime();
        return unit.convert(timeDiff, TimeUnit.MILLISECONDS);
    }

    private void getUserDetails() {
        // This guard has no braces, so the whole connectivity check is skipped when the fragment
        // UI is not active.
        if (isFragmentUIActive())
            if (CheckInternetConnection.checkInternetConnection(getActivity())) {
                setApiLoader(getActivity().getResources().getString(R.string.loading_msg));
                callServer("userinfoResult/", authToken);
            } else {
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
    }

    private void getYogaList() {
        if (isFragmentUIActive())
            if (CheckInternetConnection.checkInternetConnection(getActivity())) {
                // The spinner is hidden only on the failure paths. On success, hiding it is left
                // to whatever handles the response after parsing.
                progressBarYogas.setVisibility(View.VISIBLE);
                getYogas();
            } else {
                progressBarYogas.setVisibility(View.GONE);
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
    }

    private void getYogas() {
        // This client is built with the endpoint path and token, unlike the RxJava calls, which
        // pass the token as a parameter.
        ApiInterface apiService = ApiClient.getClient("getMyPlansYogaIOSV4/", authToken).create(ApiInterface.class);
        Log.d(TAG, "getYogas: " + yogaKeys);
        Call<ResponseBody> call = apiService.getResponse(prepareHashTypeMap(yogaKeys));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {

                if (response.isSuccessful()) {
                    try {
                        // The emptiness test uses toString() of the body object rather than its
                        // content, so it only filters a null body. body().string() consumes the
                        // stream, so it may be read once only.
                        if(response.body() != null && !TextUtils.isEmpty(response.body().toString())){
                            String data = response.body().string();
                            parseYogaResponse(data);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressBarYogas.setVisibility(View.GONE);
                    }
                } else {
                    progressBarYogas.setVisibility(View.GONE);
                    // Any non-2xx response is reported with the no-internet message.
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                try {
                    // Callbacks can arrive after the fragment is detached, and getActivity() would
                    // then be null. This check, plus the NullPointerException catch, keeps a late
                    // failure from crashing.
                    if (isFragmentUIActive()) {
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * EasyPermissions calls this method again after request code 123 is fully granted, so the
     * granted branch runs after the user accepts. The code must match the one used in
     * requestPermissions below.
     */
    @AfterPermissionGranted(123)
    private void get_ALL_PERMISSIONS() {
        // With both camera and storage granted, the test instructions are shown right away.
        // Otherwise the system prompt is shown first.
        if (!has_ALL_PERMISSIONS())
            EasyPermissions.requestPermissions(this, getActivity().getResources().getString(R.string.get_account_permission), 123, ALL_PERMISSIONS);
        else
            mFragmentCallBack.showTestInstruction(getActivity().getResources().getString(R.string.sparshna), getActivity().getResources().getString(R.string.sparshna_test_intro));
    }

    /**
     * Returns an empty list for null or empty input. Otherwise the title comes first, followed by
     * each array entry with " %" removed. For example, ["40 %","35 %"] with title "Vata" gives
     * [Vata, 40, 35]. On malformed JSON, the list keeps whatever was added before the error, which
     * may be just the title.
     */
    private ArrayList<String> getkpv(String array, String title) {
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            if (TextUtils.isEmpty(array)) {
                return arrayList;
            }
            JSONArray jsonArray = new JSONArray(array);
            arrayList.add(title);
            for (int i = 0; i < jsonArray.length(); i++) {
                arrayList.add(jsonArray.getString(i).replace(" %", ""));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    private void onSeedIncrementClick(TextView text_seed_Quantity, SeedsDataModel seedsInfoData, TextView text_seed_due_amount, View view) {
        seedQuantity = seedQuantity + 1;
        // The displayed seed count is the package multiple times the quantity. For example, a
        // multiple of 100 at quantity 3 shows 300. The due amount is the unit amount times the
        // quantity, so 3 × 99 shows 297.
        text_seed_Quantity.setText("" + Integer.parseInt(seedsInfoData.getMultiplesAmount()) * seedQuantity);
        text_seed_due_amount.setText(getActivity().getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + (seedQuantity * Integer.parseInt(seedsInfoData.getAmount())));
    }

    private void onSeedDecrementClick(TextView text_seed_Quantity, SeedsDataModel seedsInfoData, TextView text_seed_due_amount, View view) {
        // The quantity never goes below 1 from here, because the decrement is skipped at 1.
        if (seedQuantity != 1) {
            seedQuantity = seedQuantity - 1;
            text_seed_Quantity.setText("" + Integer.parseInt(seedsInfoData.getMultiplesAmount()) * seedQuantity);
            text_seed_due_amount.setText(getActivity().getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + (seedQuantity * Integer.parseInt(seedsInfoData.getAmount())));
        }
    }

    private void onBuyConfirmClick(Dialog addSeeds, SeedsDataModel seedsInfoData, View view) {
        addSeeds.dismiss();
        String multiplesAmount;
        String amount;
        int canQuantity;
        int amount_due;
        int ayurseeds;
        String bonuspercent;
        int bonusSeeds;
        // Bonus seeds are granted only once the due amount reaches the minimum bonus amount
        if (Integer.parseInt(seedsInfoData.getMinimumBonusAmount()) <= seedQuantity * Integer.parseInt(seedsInfoData.getAmount())) {
            // Integer division truncates the bonus. For example, a multiple of 100, quantity 3 and
            // 15 percent gives 300 × 15 / 100 = 45 bonus seeds. At 7 percent, 21 × 100 × … → 300 ×
            // 7 / 100 = 21, and any fraction is dropped.
            bonusSeeds = (Integer.parseInt(seedsInfoData.getMultiplesAmount()) * seedQuantity * Integer.parseInt(seedsInfoData.getBonusPercentage())) / 100;
            multiplesAmount = seedsInfoData.getMultiplesAmount();
            amount = seedsInfoData.getAmount();
            canQuantity = seedQuantity;
            // The due amount is computed on the client and sent to the server as an int.
            amount_due = seedQuantity * Integer.parseInt(seedsInfoData.getAmount());
            ayurseeds = Integer.parseInt(seedsInfoData.getMultiplesAmount()) * seedQuantity;
            bonuspercent = seedsInfoData.getBonusPercentage();
        } else {
            // Below the minimum bonus amount, no bonus seeds are added. The bonus percentage is
            // still sent unchanged.
            bonusSeeds = 0;
            multiplesAmount = seedsInfoData.getMultiplesAmount();
            amount = seedsInfoData.getAmount();
            canQuantity = seedQuantity;
            amount_due = seedQuantity * Integer.parseInt(seedsInfoData.getAmount());
            ayurseeds = Integer.parseInt(seedsInfoData.getMultiplesAmount()) * seedQuantity;
            bonuspercent = seedsInfoData.getBonusPercentage();
        }
        getSeedsOrder(multiplesAmount, amount, canQuantity, amount_due, ayurseeds, bonuspercent, bonusSeeds);
    }

    private static void onBuyDismissClick(Dialog addSeeds, View view) {
        addSeeds.dismiss();
    }

    private void onPromocodeSubmitClick(EditText editText, SweetAlertDialog pDialog, String languagestr, String Promocode, String Email, View sweetAlertDialog) {
        // A blank or whitespace-only code keeps the dialog open and shows a prompt. The untrimmed
        // text is what gets submitted.
        if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
            if (pDialog.isShowing())
                pDialog.dismiss();
            if (isFragmentUIActive()) {
                Promocode(editText.getText().toString(), languagestr, Promocode, Email);
            }
        } else {
            Toast.makeText(getActivity(), R.string.entet_promo_code, Toast.LENGTH_SHORT).show();
        }
    }

    private void onPromoCancelClick(SweetAlertDialog pDialog, View view) {
        // The dialog is dismissed only while the fragment is still attached, because dismissing
        // after detach could touch a dead window.
        if (getActivity() != null && isAdded() && pDialog.isShowing())
            pDialog.dismiss();
    }

    private void updateConfirmColorA(EditText editText, CheckBox checkTcPromo, CheckBox checkAgreePromo, TextView button
            , CompoundButton buttonView, boolean isChecked) {
        // The confirm label turns green only when this box is checked, the code field is
        // non-blank, and both other boxes are checked. Unchecking any box turns it grey. If the
        // box is checked but the other boxes are not, the color is left unchanged.
        if (isChecked && !TextUtils.isEmpty(editText.getText().toString().trim())) {
            if (checkTcPromo.isChecked() && checkAgreePromo.isChecked())
                button.setTextColor(getResources().getColor(R.color.successColor));
        } else {
            button.setTextColor(getResources().getColor(R.color.grey));
        }
    }

    private void updateConfirmColorB(EditText editText, CheckBox checkTcPromo, CheckBox checkAgreePromo, TextView button
            , CompoundButton buttonView, boolean isChecked) {
        if (isChecked && !TextUtils.isEmpty(editText.getText().toString().trim())) {
            if (checkTcPromo.isChecked() && checkAgreePromo.isChecked())
                button.setTextColor(getResources().getColor(R.color.successColor));
        } else {
            button.setTextColor(getResources().getColor(R.color.grey));
        }
    }

    private void updateConfirmColorC(EditText editText, CheckBox checkTcPromo, CheckBox checkAgreePromo, TextView button
            , CompoundButton buttonView, boolean isChecked) {
        if (isChecked && !TextUtils.isEmpty(editText.getText().toString().trim())) {
            if (checkTcPromo.isChecked() && checkAgreePromo.isChecked())
                button.setTextColor(getResources().getColor(R.color.successColor));
        } else {
            button.setTextColor(getResources().getColor(R.color.grey));
        }
    }

    private void onCcrynConfirmClick(EditText editText
            , CheckBox checkTcPromo, CheckBox checkAgreePromo, CheckBox checkAgreePromoC
            , SweetAlertDialog pDialog, View sweetAlertDialog) {
        // The challenge code is submitted only with a non-blank code and all three agreement boxes
        // checked. Otherwise nothing happens and no message is shown.
        if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
            if (checkTcPromo.isChecked() && checkAgreePromo.isChecked() && checkAgreePromoC.isChecked()) {
                if (pDialog.isShowing())
                    pDialog.dismiss();
                String language = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1";
                ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.please_wait), false, false);
                ApiInterface mApiInterface = ApiClient.getClient().create(ApiInterface.class);
                mApiInterface.getCCRYN(editText.getText().toString(), language, authToken)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new Observer<CCRYNResponseModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(CCRYNResponseModel ccrynResponseModel) {
                                progressDialog.cancel();
                                // A success status alone is not enough: a null data payload is
                                // treated as an incorrect code.
                                if (ccrynResponseModel.getStatus().equals("success") && ccrynResponseModel.getData() != null) {
                                    // The code and both challenge flags are stored only after the
                                    // server accepts the code. Other screens read these keys, so
                                    // the key names must stay as they are.
                                    new SharedPrefUtil(getActivity()).saveString("CCRYN_CHALLENGE_CODE", editText.getText().toString());
                                    new SharedPrefUtil(getActivity()).saveBoolean("CCRYN_CHALLENGE", true);
                                    new SharedPrefUtil(getActivity()).saveBoolean("CCRYN_CHALLENGE_NEW", true);
                                    SweetAlertDialog sweetAlertDialog1 = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                                            .setTitleText("")
                                            .setConfirmButton(getString(R.string.okay), new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                    if (sweetAlertDialog.isShowing())
                                                        sweetAlertDialog.dismiss();
                                                }
                                            })
                                            .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                            .setConfirmButtonTextColor(Color.parseColor("#ffffff"));

                                    @SuppressLint("InflateParams")
                                    View s = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                                            .inflate(R.layout.raw_sweet_custom, null, false);
                                    TextView textView = s.findViewById(R.id.txtDiscription);
                                    textView.setText(getString(R.string.ccrny_unlocked));
                                    sweetAlertDialog1.setCustomView(s);
                                    // The result dialog can only be closed with its OK button.
                                    sweetAlertDialog1.setCancelable(false);
                                    sweetAlertDialog1.setCanceledOnTouchOutside(false);
                                    sweetAlertDialog1.show();
                                } else {
                                    SweetAlertDialog sweetAlertDialog1 = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                                            .setTitleText("")
                                            .setConfirmButton(getString(R.string.okay), new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                    if (sweetAlertDialog.isShowing())
                                                        sweetAlertDialog.dismiss();
                                                }
                                            })
                                            .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                            .setConfirmButtonTextColor(Color.parseColor("#ffffff"));

                                    @SuppressLint("InflateParams")
                                    View s = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                                            .inflate(R.layout.raw_sweet_custom, null, false);
                                    TextView textView = s.findViewById(R.id.txtDiscription);
                                    textView.setText(getString(R.string.incorrect_ccrny_code));
                                    sweetAlertDialog1.setCustomView(s);
                                    sweetAlertDialog1.setCancelable(false);
                                    sweetAlertDialog1.setCanceledOnTouchOutside(false);
                                    sweetAlertDialog1.show();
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
        }
    }

    private void onCcrynCancelClick(SweetAlertDialog pDialog, View view) {
        if (getActivity() != null && isAdded() && pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * The counter starts at 0, so the first increment shows 1.
     */
    private void onTrackIncrementClick(EditText editText, View view) {
        trackCounter = trackCounter + 1;
        editText.setText(String.valueOf(trackCounter));
    }

    private void onTrackDecrementClick(EditText editText, View view) {
        // Decrementing stops at 1 when counting down from a higher value.
        if (trackCounter != 1) {
            trackCounter = trackCounter - 1;
            editText.setText(String.valueOf(trackCounter));
        }
    }

    private void onTrackSubmitClick(SweetAlertDialog pDialog, EditText editText, View sweetAlertDialog) {
        // The dialog is closed before validation, so a blank value closes it without sending
        // anything.
        if (pDialog.isShowing())
            pDialog.dismiss();
        if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
            String language = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1";
            ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.please_wait), false, false);
            ApiInterface mApiInterface = ApiClient.getClient().create(ApiInterface.class);
            mApiInterface.getCCRYNTrack(editText.getText().toString(), language, authToken)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new Observer<ResponseModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseModel ccrynResponseModel) {
                            progressDialog.cancel();
                            // Only a successful track submission leads to the permission request
                            // and then the test instructions. Failures only close the loader.
                            if (ccrynResponseModel.getStatus().equals("success")) {
                                get_ALL_PERMISSIONS();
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
    }

    private void onTrackCancelClick(SweetAlertDialog pDialog, View view) {
        if (getActivity() != null && isAdded() && pDialog.isShowing())
            pDialog.dismiss();
    }

    private void onSeedsClick(View view) {
        Intent intent = new Intent(getActivity(), AyurSeedsActivity.class);
        startActivity(intent);
    }

    private void onPermissionDialogConfirm(SweetAlertDialog pDialog) {
        if (pDialog.isShowing())
            pDialog.dismiss();
        // The permission flow continues through get_ALL_PERMISSIONS, which either asks for
        // permissions or shows the instructions directly.
        get_ALL_PERMISSIONS();
    }

    private static void onPermissionDialogCancel(SweetAlertDialog pDialog) {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }


}
