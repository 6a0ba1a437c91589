/*
 * Runs the app's main dashboard: a bottom navigation bar whose tabs swap fragments in one shared
 * container, plus the callbacks that hosted fragments use to open screens, start assessment
 * activities and unlock paid content. On creation it reads the user, guest flag and auth token
 * from preferences. initView then picks a diagnosis, home or notification-chosen screen,
 * setEventListeners wires the tabs, and the push token is re-registered when needed. Locked
 * yoga-type items go through GetHistory, which totals the user's points and offers to redeem them,
 * enter a promo code or buy seeds; buying runs getSeedsInfo, then BuySeeds, then getSeedsOrder and
 * a payment activity. Permission and sub-activity results come back through EasyPermissions and
 * onActivityResult, which lead into the Sparshna test flow and its failure dialogs.
 */
package com.projects.ayurythm.activities.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.Preferences.Constants;
import com.projects.ayurythm.activities.Preferences.SharedPreferenceManager;
import com.projects.ayurythm.activities.fragments.AyuSeedsFragment;
import com.projects.ayurythm.activities.fragments.AyuSeedsIntroFragment;
import com.projects.ayurythm.activities.fragments.Body_BalanceFragment;
import com.projects.ayurythm.activities.fragments.CuratedListFragment;
import com.projects.ayurythm.activities.fragments.DiagnosisFragment;
import com.projects.ayurythm.activities.fragments.FavouriteFoodCategoryFragment;
import com.projects.ayurythm.activities.fragments.FavouriteHerbsCategoryFragment;
import com.projects.ayurythm.activities.fragments.FavouriteRemedyCategoryFragment;
import com.projects.ayurythm.activities.fragments.FavouritesFragment;
import com.projects.ayurythm.activities.fragments.FoodFavouriteFragment;
import com.projects.ayurythm.activities.fragments.GenericRemediesFragment;
import com.projects.ayurythm.activities.fragments.GenericYogaFragment;
import com.projects.ayurythm.activities.fragments.HerbsFavouriteFragment;
import com.projects.ayurythm.activities.fragments.HomeFragmentNew;
import com.projects.ayurythm.activities.fragments.HomeRemediesFragment;
import com.projects.ayurythm.activities.fragments.KnowMoreKaphaFragment;
import com.projects.ayurythm.activities.fragments.KnowMorePittaFragment;
import com.projects.ayurythm.activities.fragments.KnowMoreVattaFragment;
import com.projects.ayurythm.activities.fragments.KriyaFavouritesFragment;
import com.projects.ayurythm.activities.fragments.LastTestAssessmentFragment;
import com.projects.ayurythm.activities.fragments.ListInfoFragment;
import com.projects.ayurythm.activities.fragments.MeditationFavouritesFragment;
import com.projects.ayurythm.activities.fragments.MoreFragment;
import com.projects.ayurythm.activities.fragments.MudraFavouritesFragment;
import com.projects.ayurythm.activities.fragments.MyListFragment;
import com.projects.ayurythm.activities.fragments.MyPlanV3Fragment;
import com.projects.ayurythm.activities.fragments.OrderListFragment;
import com.projects.ayurythm.activities.fragments.PrakritiListFragment;
import com.projects.ayurythm.activities.fragments.PranayamaFavouritesFragment;
import com.projects.ayurythm.activities.fragments.RemedyCategoryFragment;
import com.projects.ayurythm.activities.fragments.RemedyFavouriteFragment;
import com.projects.ayurythm.activities.fragments.SparshnaTestResultFragment;
import com.projects.ayurythm.activities.fragments.TrainerListFragment;
import com.projects.ayurythm.activities.fragments.VikritiListFragment;
import com.projects.ayurythm.activities.fragments.WellnessIndexFragment;
import com.projects.ayurythm.activities.fragments.YogaFavouritesFragment;
import com.projects.ayurythm.activities.helpers.BottomNavigationViewHelper;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;
import com.projects.ayurythm.activities.models.ExpBenefitsModel;
import com.projects.ayurythm.activities.models.FoodTypesRecomended;
import com.projects.ayurythm.activities.models.GenericFoodModel;
import com.projects.ayurythm.activities.models.GenericRemedyModel;
import com.projects.ayurythm.activities.models.HomeRemedySubCategory;
import com.projects.ayurythm.activities.models.SeedsDataModel;
import com.projects.ayurythm.activities.models.SeedsInfoModel;
import com.projects.ayurythm.activities.models.TrainerListModel;
import com.projects.ayurythm.activities.models.TransactionHistoryModel;
import com.projects.ayurythm.activities.models.UserModel;
import com.projects.ayurythm.activities.models.UserResultModel;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.ActivityUtils;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.CheckInternetConnection;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the fragment callback interface, so hosted fragments navigate only by calling back
 * into this activity. It also receives the EasyPermissions grant and deny callbacks for the camera
 * and storage request that gates the Sparshna test.
 */
public class DashBoardActivity extends AppCompatActivity implements
        DashboardActivityFragmentCallBack,
        EasyPermissions.PermissionCallbacks {

    private static final String TAG = "DashBoardActivity";

    /**
     * hasPermissions checks these together, so the Sparshna test starts only when both are
     * granted; adding an entry here makes it required too.
     */
    private static final String[] ALL_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private static final int RC_ACCOUNT_PERM = 123;
    /**
     * Request code the bypass-variant calibration dialog passes to the calibration activity;
     * onActivityResult treats it exactly like code 157, the code of the normal-variant dialog.
     */
    private static final int REQUEST_GET_IS_CALIBRATED = 31;
    /**
     * Static and reassigned on every initView, so it refers to the navigation bar of the most
     * recently created dashboard; other classes can reach it without holding this activity.
     */
    public static BottomNavigationView bottomNavigationView;
    /**
     * Notification routing inputs read from the launching intent in onCreate and consumed only by
     * initView.
     */
    private String event;
    private boolean fromNotification;
    private SharedPreferences sharedPreferences;
    /**
     * Filled by parseJsonResponse from the last stored Sparshna result and handed to
     * LastTestAssessmentFragment.
     */
    private String mGati;
    private HashMap<String, Double> mAssessmentResults;
    private UserModel userModel;
    /**
     * Refreshed from the shared preference file each time the wellness tab or a notification route
     * checks access; they are not kept in sync otherwise.
     */
    private Boolean isPrakritiTestTaken = false;
    private Boolean isVikritiTestTaken = false;
    /**
     * Set in onCreate and overwritten by the wellness checks; the AyuSeeds tab reads whatever
     * value is current at that moment.
     */
    private Boolean isGuestUser = false;
    /**
     * Bearer value for every API call made here; an empty string when nothing is stored under
     * auth_token.
     */
    private String authToken;
    Context context = this;
    /**
     * True for two seconds after the first back press on the last back-stack entry; a second press
     * inside that window finishes the activity.
     */
    boolean exitPressPending = false;
    /**
     * Assigned only in getSeedsInfo, which must run before BuySeeds and getSeedsOrder because both
     * read it for the symbol and the order request.
     */
    private String strCurrency;
    /**
     * Quantity multiplier for the seeds pack shown in BuySeeds; reset to 1 each time the dialog
     * opens and never allowed below 1.
     */
    private int currentCounter = 0;
    /**
     * Point totals rebuilt from the transaction history on every GetHistory response.
     */
    int spentPoints;
    int earnedPoints;

    /**
     * Shows the purchase dialog for one seeds pack and lets the user pick how many packs to buy.
     * Seeds shown equal the pack's multiples amount times currentCounter, and the total due equals
     * the pack amount times currentCounter. On confirm the final figures, including any bonus, go
     * to getSeedsOrder. It depends on strCurrency having been set by getSeedsInfo.
     */
    private void BuySeeds(SeedsDataModel seedsInfo) {
        final Dialog dialog = new Dialog(DashBoardActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_buy_ayurseeds);

        dialog.setCancelable(false);
        Button btn_confirm = dialog.findViewById(R.id.btn_confirm);
        ImageView img_close = dialog.findViewById(R.id.img_close);
        TextView tvSeeds = dialog.findViewById(R.id.txtSeeds);
        TextView tvTotal = dialog.findViewById(R.id.txtTotal);
        TextView tvBonus = dialog.findViewById(R.id.txtBonus);
        TextView plusText = dialog.findViewById(R.id.txtPlus);
        TextView minusText = dialog.findViewById(R.id.txtMinus);
        TextView txtMsg = dialog.findViewById(R.id.txtMsg);
        // Initial display is for one pack: the raw multiples amount string and one pack's price.
        txtMsg.setText(seedsInfo.getMultiplesMessage());
        tvSeeds.setText(seedsInfo.getMultiplesAmount());
        // The amount goes through Integer.parseInt, so a value like "050" displays as 50, and a
        // non-numeric amount throws before the dialog is shown.
        tvTotal.setText(getResources().getString(R.string.total_due)+" "+getCurrency(strCurrency)+Integer.parseInt(seedsInfo.getAmount()));
        tvBonus.setText(seedsInfo.getBonusTitle()+"\n"+seedsInfo.getBonusMessage());
        // The counter is shared with the click handlers below and with the confirm step, so it
        // must start at 1 before any of them run.
        currentCounter = 1;
        plusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No upper bound: each tap adds one pack, and the seeds and total are recomputed
                // from the pack values, e.g. 100 seeds at 50 per pack with counter 3 shows 300
                // seeds and 150 due.
                currentCounter++;
                tvSeeds.setText(""+(Integer.parseInt(seedsInfo.getMultiplesAmount())*currentCounter));
                tvTotal.setText(getResources().getString(R.string.total_due)+" "+getCurrency(strCurrency)+Integer.parseInt(seedsInfo.getAmount())*currentCounter);
            }
        });

        minusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrements only while above 1, so the quantity never reaches zero and the totals
                // stay at least one pack.
                if(currentCounter!=1){
                    currentCounter--;
                    tvSeeds.setText(""+(Integer.parseInt(seedsInfo.getMultiplesAmount())*currentCounter));
                    tvTotal.setText(getResources().getString(R.string.total_due)+" "+getCurrency(strCurrency)+Integer.parseInt(seedsInfo.getAmount())*currentCounter);
                }
            }
        });

        btn_confirm.setOnClickListener(view -> {
            // The dialog closes before the order request starts, so the progress dialog from
            // getSeedsOrder is the only thing on screen.
            dialog.dismiss();

            String multiplesAmount = "";
            String amount = "";
            int multiplesAmounting = 0;
            int amounting = 0;
            int bonusAmounting = 0;
            String bonusPercentage = "";
            // The bonus threshold is compared with the total price (amount times counter), but the
            // bonus itself is a percentage of the seed count. Example: amount 50, counter 3,
            // minimum 100, so 150 >= 100 qualifies; with 100 seeds per pack and 10 percent, the
            // bonus is 300 * 10 / 100 = 30.
            if (Integer.parseInt(seedsInfo.getMinimumBonusAmount()) <= (Integer.parseInt(seedsInfo.getAmount())*currentCounter)){
                // Integer division truncates, so 250 seeds at 15 percent gives 37, not 37.5.
                bonusAmounting = ((Integer.parseInt(seedsInfo.getMultiplesAmount()) * currentCounter) * Integer.parseInt(seedsInfo.getBonusPercentage())) / 100;
                multiplesAmount = seedsInfo.getMultiplesAmount();
                amount = seedsInfo.getAmount();
                multiplesAmounting = currentCounter * Integer.parseInt(seedsInfo.getAmount());
                amounting = (Integer.parseInt(seedsInfo.getMultiplesAmount()) * currentCounter);
                bonusPercentage = seedsInfo.getBonusPercentage();
            } else {
                multiplesAmount = seedsInfo.getMultiplesAmount();
                amount = seedsInfo.getAmount();
                multiplesAmounting = currentCounter * Integer.parseInt(seedsInfo.getAmount());
                amounting = (Integer.parseInt(seedsInfo.getMultiplesAmount()) * currentCounter);
                bonusPercentage = seedsInfo.getBonusPercentage();
            }

            // Hands over the per-pack values, the counter, the total price (multiplesAmounting)
            // and the total seeds (amounting) so the server and the payment screen see the same
            // numbers the dialog showed.
            getSeedsOrder(multiplesAmount,amount,currentCounter,multiplesAmounting,amounting,bonusPercentage,bonusAmounting);
        });

        img_close.setOnClickListener(view -> dialog.dismiss());

        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Handles a locked item. It fetches the user's transaction history, totals earned and spent
     * points, and shows a dialog offering to unlock with points, buy seeds, or enter a promo code.
     * favoritetype tells RedeemandUnlock or PromocodeDialog which kind of content to unlock.
     */
    private void GetHistory(YogaModel model, String favoritetype) {
        ApiInterface apiService =
                ApiClient.getClient("transactionhistoryV2/", authToken).create(ApiInterface.class);
        // The history request body carries only the language id; the user is identified through
        // authToken.
        Call<TransactionHistoryModel> call = apiService.getTransactionHistory(prepareHashTypePromoCode());
        call.enqueue(new Callback<TransactionHistoryModel>() {
            @Override
            public void onResponse(@NotNull Call<TransactionHistoryModel> call, @NotNull Response<TransactionHistoryModel> response) {

                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {

                            TransactionHistoryModel historyModel = response.body();

                            // Reset before summing because these are fields; without the reset a
                            // second locked item would add onto the first call's totals.
                            earnedPoints = 0;
                            spentPoints = 0;
                            for (int i = 0; i < historyModel.getResponse().size(); i++) {
                                // matches needs the whole type to equal earn; every other type,
                                // whatever its text, is counted as spent.
                                if (historyModel.getResponse().get(i).getType().matches("earn")) {
                                    earnedPoints = earnedPoints + Integer.parseInt(historyModel.getResponse().get(i).getPoints());
                                } else {
                                    spentPoints = spentPoints + Integer.parseInt(historyModel.getResponse().get(i).getPoints());
                                }
                            }

                            // Example: earn 50, earn 30, spend 20 gives 80 - 20 = 60 points
                            // available.
                            int balancePoints = earnedPoints - spentPoints;

                            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(DashBoardActivity.this, SweetAlertDialog.NORMAL_TYPE);
                            sweetAlertDialog.setTitleText("").hideConfirmButton();
                            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                            View dialogView = inflater.inflate(R.layout.sweet_redeem_custom, null, false);
                            TextView txtTitle = dialogView.findViewById(R.id.txtTitle);
                            TextView txtDiscription = dialogView.findViewById(R.id.txtDiscription);
                            TextView txtRedeem = dialogView.findViewById(R.id.txtRedeem);
                            TextView txtPromoCode = dialogView.findViewById(R.id.txtPromoCode);
                            TextView txtCancel = dialogView.findViewById(R.id.txtCancel);

                            txtTitle.setText(getResources().getString(R.string.content_locked));
                            txtDiscription.setText(getResources().getString(R.string.content_locked_desc_1) + " " + balancePoints + " " + getResources().getString(R.string.content_locked_desc_2) + " " + model.getAccess_point());
                            // With 60 points and an access point of 80, 60 < 80 selects the buy
                            // label; at 80 or more the redeem label is shown.
                            if (balancePoints < Integer.parseInt(model.getAccess_point())) {
                                txtRedeem.setText(getResources().getString(R.string.buy_and_unlock));
                            } else {
                                txtRedeem.setText(getResources().getString(R.string.redeem_and_unlock));
                            }

                            txtRedeem.setOnClickListener(view -> {

                                if (sweetAlertDialog.isShowing()) {
                                    sweetAlertDialog.dismiss();
                                }

                                // The same comparison is repeated on click because the label alone
                                // does not record which path was chosen.
                                if (balancePoints < Integer.parseInt(model.getAccess_point())) {
                                    getSeedsInfo();
                                } else {
                                    // Kriya and mudra unlocks send favorite id "0" instead of the
                                    // model's own id; every other type sends getFavorite_id.
                                    if (favoritetype.equals("kriya") || favoritetype.equals("mudra")) {
                                        RedeemandUnlock(favoritetype, "0", model.getAccess_point(), "");
                                    } else {
                                        RedeemandUnlock(favoritetype, model.getFavorite_id(), model.getAccess_point(), "");
                                    }
                                }
                            });

                            // The promo path closes this dialog first and passes the same type, id
                            // and access point to the code entry dialog.
                            txtPromoCode.setOnClickListener(view -> {
                                if (sweetAlertDialog.isShowing()) {
                                    sweetAlertDialog.dismiss();
                                }

                                if (favoritetype.equals("kriya") || favoritetype.equals("mudra")) {
                                    PromocodeDialog(favoritetype, "0", model.getAccess_point());
                                } else {
                                    PromocodeDialog(favoritetype, model.getFavorite_id(), model.getAccess_point());
                                }
                            });

                            txtCancel.setOnClickListener(view -> {
                                if (sweetAlertDialog.isShowing()) {
                                    sweetAlertDialog.dismiss();
                                }
                            });

                            sweetAlertDialog.setCustomView(dialogView);
                            // This dialog can be dismissed by back or an outside tap, unlike
                            // PromocodeDialog.
                            sweetAlertDialog.setCancelable(true);
                            sweetAlertDialog.setCanceledOnTouchOutside(true);
                            sweetAlertDialog.show();

                        }
                    } catch (Exception e) {
                        // Any failure while building the dialog, such as a non-numeric points or
                        // access point value, is only printed, and no dialog appears.
                        e.printStackTrace();
                    }
                } else {
                    // A non-2xx response is reported with the no-internet message even though the
                    // server was reached.
                    Toast.makeText(DashBoardActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            // Network failures are ignored, so the user sees no dialog and no message.
            @Override
            public void onFailure(@NotNull Call<TransactionHistoryModel> call, @NotNull Throwable t) {

            }
        });
    }

    /**
     * Validates an entered promo code with the server. On a success status it goes straight to
     * RedeemandUnlock, carrying the code as the promocode field; otherwise it shows the server's
     * message in a dialog.
     */
    private void Promocode(String code, String favorite_type, String favorite_id, String access_points) {
        ApiInterface apiService =
                ApiClient.getClient("referralcodeValidationV2/", authToken).create(ApiInterface.class);
        Call<ResponseBody> call = apiService.getResponse(prepareHashTypePromoCode(code));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {

                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            // string() consumes the body stream, so it is read once into a local
                            // string before parsing.
                            String plannerData = response.body().string();
                            JSONObject reader = new JSONObject(plannerData);

                            String status = reader.getString("status");
                            // matches requires the status to be exactly success; any other value,
                            // including a different case, takes the error dialog path.
                            if (status.matches("success")) {
                                RedeemandUnlock(favorite_type, favorite_id, access_points, code);
                            } else {
                                // Failure dialog built from a custom layout; its text is the
                                // server's message field, and a missing field throws into the
                                // catch below.
                                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE);
                                sweetAlertDialog
                                        .setTitleText("")
                                        .setConfirmButton(getString(R.string.okay), sweetAlertDialog1 -> {
                                            if (sweetAlertDialog.isShowing()) {
                                                sweetAlertDialog.dismiss();
                                            }
                                        })
                                        .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                        .setConfirmButtonTextColor(Color.parseColor("#ffffff"));

                                LayoutInflater inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);

                                View dialogView = inflater.inflate(R.layout.raw_sweet_custom, null, false);

                                TextView txtDiscription = dialogView.findViewById(R.id.txtDiscription);
                                txtDiscription.setText(reader.getString("message"));
                                sweetAlertDialog.setCustomView(dialogView);
                                sweetAlertDialog.setCancelable(true);
                                sweetAlertDialog.setCanceledOnTouchOutside(true);
                                sweetAlertDialog.show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(DashBoardActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                // Transport failures are only printed; the promo dialog has already closed, so the
                // user gets no feedback.
                t.printStackTrace();
            }
        });

    }

    /**
     * Collects a promo code in a non-cancelable dialog; only the Okay and Cancel buttons close it.
     * On Okay with non-blank text it closes and calls Promocode with the content's type, id and
     * access points.
     */
    private void PromocodeDialog(String favorite_type, String favorite_id, String access_points) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(DashBoardActivity.this, SweetAlertDialog.NORMAL_TYPE);
        sweetAlertDialog.setTitleText("").hideConfirmButton();
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.raw_sweet_promo, null, false);
        TextView txtOkay = dialogView.findViewById(R.id.txtOkay);
        TextView txtCancel = dialogView.findViewById(R.id.txtCancel);
        EditText editList = dialogView.findViewById(R.id.editListName);

        txtOkay.setOnClickListener(v -> {
            // Emptiness is tested on the trimmed text, but the untrimmed text is sent, so
            // surrounding spaces reach the server unchanged.
            if (!TextUtils.isEmpty(editList.getText().toString().trim())) {
                if (sweetAlertDialog.isShowing()) {
                    sweetAlertDialog.dismiss();
                }

                Promocode(editList.getText().toString(), favorite_type, favorite_id, access_points);
            } else {
                Toast.makeText(DashBoardActivity.this, R.string.entet_promo_code, Toast.LENGTH_SHORT).show();
            }
        });

        txtCancel.setOnClickListener(v -> {
            if (sweetAlertDialog.isShowing()) {
                sweetAlertDialog.dismiss();
            }
        });

        sweetAlertDialog.setCustomView(dialogView);
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.show();
    }

    /**
     * Asks the server to unlock one content item using points or a validated promo code; code is
     * empty on the points path. On success it shows a confirmation and goes back one step; on
     * failure it shows the server's message.
     */
    private void RedeemandUnlock(String favorite_type, String favorite_id, String access_points, String code) {
        ApiInterface apiService =
                ApiClient.getClient("IndividualDataUnlockV2/", authToken).create(ApiInterface.class);
        // The request map carries favorite_type, favorite_id, access_points, promocode and
        // language_id.
        Call<ResponseBody> call = apiService.getResponse(prepareHashTypeRedeem(favorite_type, favorite_id, access_points, code));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {

                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            String plannerData = response.body().string();
                            JSONObject reader = new JSONObject(plannerData);
                            String status = reader.getString("status");
                            if (status.matches("success")) {
                                // When isSubscribe is 1 the toast uses the server's Message field
                                // (capital M), which is a different key from the lowercase message
                                // read on failure.
                                if (reader.getString("isSubscribe").equals("1")) {
                                    Toast.makeText(DashBoardActivity.this, reader.getString("Message"), Toast.LENGTH_SHORT).show();
                                } else {
                                    // Chooses a localized confirmation by type; a type outside
                                    // these five still unlocks and navigates back but shows no
                                    // toast.
                                    if (favorite_type.equalsIgnoreCase("yoga")) {
                                        Toast.makeText(DashBoardActivity.this, getString(R.string.yoga_unlock_successfully), Toast.LENGTH_SHORT).show();
                                    } else if (favorite_type.equalsIgnoreCase("pranayama")) {
                                        Toast.makeText(DashBoardActivity.this, getString(R.string.pranayama_unlock_successfully), Toast.LENGTH_SHORT).show();
                                    } else if (favorite_type.equalsIgnoreCase("meditation")) {
                                        Toast.makeText(DashBoardActivity.this, getString(R.string.meditation_unlock_successfully), Toast.LENGTH_SHORT).show();
                                    }else if (favorite_type.equalsIgnoreCase("kriya")) {
                                        Toast.makeText(DashBoardActivity.this, getString(R.string.kriya_unlock_successfully), Toast.LENGTH_SHORT).show();
                                    }else if (favorite_type.equalsIgnoreCase("mudra")) {
                                        Toast.makeText(DashBoardActivity.this, getString(R.string.mudra_unlock_successfully), Toast.LENGTH_SHORT).show();
                                    }
                                }
                                // After a successful unlock the activity runs its own back
                                // handling, which applies the back-stack rules in onBackPressed.
                                onBackPressed();
                            } else {
                                // Same error dialog shape as in Promocode, filled from the
                                // lowercase message field.
                                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE);
                                sweetAlertDialog
                                        .setTitleText("")
                                        .setConfirmButton(getString(R.string.okay), sweetAlertDialog1 -> {
                                            if (sweetAlertDialog.isShowing()) {
                                                sweetAlertDialog.dismiss();
                                            }
                                        })
                                        .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                        .setConfirmButtonTextColor(Color.parseColor("#ffffff"));

                                LayoutInflater inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);

                                View dialogView = inflater.inflate(R.layout.raw_sweet_custom, null, false);

                                TextView txtDiscription = dialogView.findViewById(R.id.txtDiscription);
                                txtDiscription.setText(reader.getString("message"));
                                sweetAlertDialog.setCustomView(dialogView);
                                sweetAlertDialog.setCancelable(true);
                                sweetAlertDialog.setCanceledOnTouchOutside(true);
                                sweetAlertDialog.show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(DashBoardActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            // Network failures are ignored here as well.
            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {

            }
        });


    }

    /**
     * Maps INR to the rupee sign and USD to the dollar sign; any other code also falls back to the
     * rupee sign.
     */
    private String getCurrency(String strCurrency) {
        if (strCurrency.equals("INR")) {
            return "\u20B9";
        } else if (strCurrency.equals("USD")) {
            return "$";
        }

        return "\u20B9";
    }

    /**
     * Posts the given params to the FCM update endpoint; only params is used to build the request.
     * On a matching status it stores IS_NEW_TOKEN_SAVE as true, which makes onCreate skip
     * re-registration on later launches.
     */
    private void callServer(String methodName, String screenName, String url, HashMap<String, String> params) {
        ApiInterface apiService =
                ApiClient.getClient("updatefcm/", authToken).create(ApiInterface.class);
        Call<ResponseBody> call = apiService.getResponse(params);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String plannerData = response.body().string();
                        JSONObject reader = new JSONObject(plannerData);

                        String status = reader.getString("status");

                        // The flag is saved only when the status equals, ignoring case, the
                        // literal compared here; any other status leaves the flag false, so the
                        // next onCreate tries again.
                        if (status.equalsIgnoreCase("sucess")) {
                            SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(DashBoardActivity.this);

                            sharedPrefUtil.saveBoolean("IS_NEW_TOKEN_SAVE", true);
                        }
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }


                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Loads the seeds pack offer for the user's region and language, then opens BuySeeds with the
     * first pack. It also fixes strCurrency, which BuySeeds and getSeedsOrder rely on.
     */
    @SuppressLint("CheckResult")
    private void getSeedsInfo() {
        String timeZone = TimeZone.getDefault().getID();

        // Currency follows the device time zone only: Asia/Kolkata gives INR, and every other
        // zone, even one in the same country, gives USD.
        strCurrency = timeZone.equals("Asia/Kolkata")?"INR":"USD";

        // Language id 2 for a stored language of hi, 1 for anything else, including the en
        // default.
        String selectedLangId = new SharedPrefUtil(this).getString("LANGUAGE", "en").equals("hi") ? "2" : "1";

        // The progress dialog cannot be cancelled by the user; it closes only in onNext, onError
        // or onComplete.
        ProgressDialog progressDialog = ProgressDialog.show(DashBoardActivity.this, null, getResources().getString(R.string.please_wait), false, false);
        // The request runs on the IO scheduler and its callbacks on the main thread, which the
        // dialog and Toast calls below need.
        ApiClient.getClient().create(ApiInterface.class).getSeedsInfo(strCurrency, selectedLangId,authToken).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(new io.reactivex.Observer<SeedsInfoModel>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onNext(SeedsInfoModel seedsInfoModel) {
                progressDialog.cancel();
                // Only the first pack in the data list is offered; an empty list closes the
                // progress dialog and shows nothing.
                if (seedsInfoModel.getStatus().equalsIgnoreCase("success")) {
                    if (seedsInfoModel.getData().size() != 0)
                        BuySeeds(seedsInfoModel.getData().get(0));
                } else {
                    // On a non-success status the toast shows the status text itself.
                    Toast.makeText(DashBoardActivity.this, "" + seedsInfoModel.getStatus(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors only close the progress dialog, so a failed request ends silently.
                progressDialog.cancel();
            }

            @Override
            public void onComplete() {
                progressDialog.cancel();
            }
        });


    }

    /**
     * Creates a seeds order on the server from the quantities chosen in BuySeeds, then opens the
     * payment activity with the returned order id and the total seeds to credit.
     */
    @SuppressLint("CheckResult")
    private void getSeedsOrder(String multiplesAmount,String amount, int counter, int multiplesAmounting,int amounting,String bonusPercentage,int bonusAmounting) {
        String selectedLangId = new SharedPrefUtil(this).getString("LANGUAGE", "en").equals("hi") ? "2" : "1";

        ProgressDialog progressDialog = ProgressDialog.show(DashBoardActivity.this, null, getResources().getString(R.string.please_wait), false, false);
        // Numbers are sent as strings, and strCurrency comes from the earlier getSeedsInfo call.
        ApiClient.getClient().create(ApiInterface.class).getSeedsInfoOrderID(multiplesAmount,amount,String.valueOf(counter),String.valueOf(multiplesAmounting),strCurrency,
                String.valueOf(amounting),bonusPercentage,String.valueOf(bonusAmounting),selectedLangId,authToken).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(new io.reactivex.Observer<SeedsInfoModel>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onNext(SeedsInfoModel seedsInfoModel) {
                progressDialog.cancel();
                if (seedsInfoModel.getStatus().equalsIgnoreCase("success")) {
                    // TotalSeeds is the purchased seeds plus the bonus, e.g. 300 + 30 gives "330";
                    // fromSeeds marks the payment as a seeds purchase.
                    startActivity(new Intent(DashBoardActivity.this, RazorPayActivity.class).putExtra("orderId", seedsInfoModel.getOrder_id()).putExtra("TotalSeeds", String.valueOf(amounting+bonusAmounting)).putExtra("fromSeeds", true));
                } else {
                    // On a non-success status the toast shows the server message.
                    Toast.makeText(DashBoardActivity.this, "" + seedsInfoModel.getMessage(), Toast.LENGTH_SHORT).show();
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

    // ------------request permission-----------------
    @AfterPermissionGranted(RC_ACCOUNT_PERM)
    private void get_ALL_PERMISSIONS() {
        // When a permission is still missing, EasyPermissions asks for it; because of the
        // annotation, granting everything re-runs this method, which then takes the else branch
        // and starts the test.
        if (!has_ALL_PERMISSIONS()) {
            EasyPermissions.requestPermissions(this, getString(R.string.get_account_permission),
                    RC_ACCOUNT_PERM, ALL_PERMISSIONS);
        } else {
            SparshnaFrontFace.start(this);
        }
    }

    /**
     * True only when every entry in ALL_PERMISSIONS is granted.
     */
    private boolean has_ALL_PERMISSIONS() {
        return EasyPermissions.hasPermissions(this, ALL_PERMISSIONS);
    }

    /**
     * Chooses the first screen. Users with neither a Vikriti result nor a question-based Prakriti
     * result go to the diagnosis screen with the tabs hidden. Everyone else gets home, or, when
     * launched from a notification, the screen its event names. Wellness-type events pass the same
     * guest and test checks as the wellness tab.
     */
    @SuppressLint("RestrictedApi")
    private void initView() {
        // Clears the Sparshna failure count on each creation, so the bypass variant of
        // showExitAlert needs two fresh failures after a relaunch.
        new SharedPrefUtil(this).saveInt("SPARSHNA_FAILED", 0);

        bottomNavigationView = findViewById(R.id.bottomNavigationView);
        bottomNavigationView.setVisibility(View.VISIBLE);
        BottomNavigationViewHelper.removeShiftMode(bottomNavigationView);

        // Both values must be empty strings for the diagnosis route; a single non-empty result is
        // enough to reach home.
        if (userModel.getVikriti().equals("") && userModel.getPrashna_prakriti().equals("")) {
            bottomNavigationView.setVisibility(View.GONE);
            loadDiagnosisFragment();
        } else {
            if (!fromNotification) {
                loadHomeFragment();
            } else {
                // An empty event from a notification loads no fragment, so the container stays
                // blank with the tabs visible.
                if (TextUtils.isEmpty(event)) {
                    return;
                }

                if (event.equalsIgnoreCase("Home")) {
                    loadHomeFragment();
                } else if (event.equalsIgnoreCase("Myplan") || event.equalsIgnoreCase("Yoga") || event.equalsIgnoreCase("Food")
                        || event.equalsIgnoreCase("For You") || event.equalsIgnoreCase("Curated Lists") ||
                        event.equalsIgnoreCase("Yogasana") || event.equalsIgnoreCase("Pranayama") ||
                        event.equalsIgnoreCase("Meditation") || event.equalsIgnoreCase("Mudras") || event.equalsIgnoreCase("Kriyas") ||
                        event.equalsIgnoreCase("Herbs") || event.equalsIgnoreCase("Trainers") || event.equalsIgnoreCase("Trainer")) {

                    // These events open wellness content, so they repeat the wellness tab's
                    // checks: guests first, then the two test flags.
                    sharedPreferences = getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);

                    isPrakritiTestTaken = sharedPreferences.getBoolean("prakriti_test_taken", false);
                    isVikritiTestTaken = sharedPreferences.getBoolean("vikriti_test_taken", false);

                    String msg;
                    int titleID;

                    sharedPreferences = getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);

                    isGuestUser = sharedPreferences.getBoolean("user_guest", false);

                    // Guests are stopped before the test flags are considered; the dialog's OK
                    // button switches to the home tab.
                    if (isGuestUser) {

                        msg = getString(R.string.registration_required);
                        titleID = R.string.register_now_show_plan;

                        showTestNotTakenAlertDialog(msg, getString(titleID), getString(R.string.wellness));
                        return;
                    }

                    // Each combination of missing tests names what is missing: neither, only
                    // Vikriti, or only Prakriti. Only both taken reaches the content loaders.
                    if (!isPrakritiTestTaken && !isVikritiTestTaken) {
                        msg = getString(R.string.no_assessment_taken);
                        titleID = R.string.prikriti_vikriti_assessment;
                        showTestNotTakenAlertDialog(msg, getString(titleID), getString(R.string.wellness));
                    } else if (isPrakritiTestTaken && !isVikritiTestTaken) {
                        msg = getString(R.string.no_assessment_taken);
                        titleID = R.string.vikriti_assessment;
                        showTestNotTakenAlertDialog(msg, getString(titleID), getString(R.string.wellness));
                    } else if (!isPrakritiTestTaken && isVikritiTestTaken) {
                        msg = getString(R.string.no_assessment_taken);
                        titleID = R.string.prakriti_assessment;
                        showTestNotTakenAlertDialog(msg, getString(titleID), getString(R.string.wellness));
                    } else {

                        // Food passes its event text through with the original case; the other
                        // known events are mapped to the keys below.
                        if (event.equalsIgnoreCase("Food")) {
                            loadWellnessFragment("Food", true);
                            return;
                        }

                        // Maps notification names to the content keys MyPlanV3Fragment receives,
                        // e.g. Mudras becomes mudras and Curated Lists becomes Curated; Trainers
                        // and Trainer keep their case.
                        String detailsEvent = "";
                        if (event.equalsIgnoreCase("Yogasana")) {
                            detailsEvent = "yogasana";
                            loadWellnessFragment(detailsEvent, true);
                            return;

                        } else if (event.equalsIgnoreCase("Pranayama")) {
                            detailsEvent = "pranayama";
                            loadWellnessFragment(detailsEvent, true);
                            return;

                        } else if (event.equalsIgnoreCase("Meditation")) {
                            detailsEvent = "meditation";
                            loadWellnessFragment(detailsEvent, true);
                            return;

                        } else if (event.equalsIgnoreCase("Mudras")) {
                            detailsEvent = "mudras";
                            loadWellnessFragment(detailsEvent, true);
                            return;

                        } else if (event.equalsIgnoreCase("Kriyas")) {
                            detailsEvent = "kriyas";
                            loadWellnessFragment(detailsEvent, true);
                            return;

                        } else if (event.equalsIgnoreCase("Herbs")) {
                            detailsEvent = "herbs";
                            loadWellnessFragment(detailsEvent, true);
                            return;

                        } else if (event.equalsIgnoreCase("Trainers")) {
                            detailsEvent = "Trainers";
                            loadWellnessFragment(detailsEvent, true);
                            return;
                        } else if (event.equalsIgnoreCase("Trainer")) {
                            detailsEvent = "Trainer";
                            loadWellnessFragment(detailsEvent, true);
                            return;
                        } else if (event.equalsIgnoreCase("Curated Lists")) {
                            detailsEvent = "Curated";
                            loadWellnessFragment(detailsEvent, true);
                            return;
                        } else {
                            // Myplan, Yoga and For You match none of the keys and open the plan
                            // screen with no event.
                            loadWellnessFragment(true);
                            return;
                        }
                    }


                } else if (event.equalsIgnoreCase("Home Remedies")) {
                    // Home Remedies opens the remedies tab through the same path a tab tap takes,
                    // with the tab click included.
                    loadRemediesFragment(true);
                } else if (event.equalsIgnoreCase("Retest")) {
                    // Retest adds the body balance screen without clearing the back stack or
                    // showing a tab.
                    loadBodyBalanceFragment();
                } else if (event.equalsIgnoreCase("Personalisation")) {
                    // The survey opens flagged as coming from a notification, and the dashboard
                    // finishes so back does not return to it.
                    startActivity(new Intent(context, SurveyActivity.class).putExtra("fromNoti", true).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    finish();
                } else if (event.equalsIgnoreCase("Offers")) {
                    startActivity(new Intent(context, OffersActivity.class).putExtra("fromNoti", true).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    finish();
                } else if (event.equalsIgnoreCase("Sparshna")) {
                    // Loads home first so the instruction dialog has the home screen behind it.
                    loadHomeFragment();
                    showTestInstruction(getResources().getString(R.string.sparshna), getResources().getString(R.string.sparshna_test_intro));
                } else if (event.equalsIgnoreCase("Result History")) {
                    // Result History opens the profile screen at position 0 and finishes the
                    // dashboard.
                    startActivity(new Intent(this, ProfileActivity.class).putExtra("fromNoti", true).putExtra("count", 0).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    finish();
                } else if (event.equalsIgnoreCase("My Lists")) {
                    // My Lists and the referral event reuse the tab loaders with their true flag,
                    // which also clicks the matching tab item.
                    loadMyListFragment(true);
                } else if (event.equalsIgnoreCase("Refer a friend (through AyuSeeds)")) {
                    loadAyuSeeds(true);
                } else if (event.equalsIgnoreCase("local")) {
                    // Local events show home plus a notification dialog built from string
                    // resources.
                    loadHomeFragment();
                    new SweetAlertDialog(DashBoardActivity.this)
                            .setTitleText(getResources().getString(R.string.notification_title))
                            .setContentText(getResources().getString(R.string.notification_msg_dialog)).show();
                } else {
                    // Any unrecognised event falls back to home.
                    loadHomeFragment();
                }

            }


        }

    }

    /**
     * Reads the stored user result JSON and, when it has a Sparshna section, builds the metric map
     * and opens the last-assessment screen. A null or empty response does nothing. A missing
     * numeric key throws JSONException to the caller, which only prints it.
     */
    private void parseJsonResponse(String response) throws JSONException {
        if (response == null || response.equals("")) {
            return;
        }

        JSONObject reader = new JSONObject(response);
        // The sparshna value is itself a JSON string, so it is parsed a second time; an empty
        // value means no Sparshna result exists and nothing is shown.
        if (!reader.getString("sparshna").equals("")) {
            JSONObject sparshnaJson = new JSONObject(reader.getString("sparshna"));

            // A fresh map per call, so values from an earlier result never mix with the new ones.
            mAssessmentResults = new HashMap<>();
            mAssessmentResults.put("o2r", sparshnaJson.getDouble("o2r"));
            mAssessmentResults.put("pbreath", sparshnaJson.getDouble("pbreath"));
            mAssessmentResults.put("bpm", sparshnaJson.getDouble("bpm"));
            mAssessmentResults.put("tbpm", sparshnaJson.getDouble("tbpm"));
            mAssessmentResults.put("sp", sparshnaJson.getDouble("sp"));
            mAssessmentResults.put("dp", sparshnaJson.getDouble("dp"));
            mAssessmentResults.put("bmi", sparshnaJson.getDouble("bmi"));
            mAssessmentResults.put("bmr", sparshnaJson.getDouble("bmr"));
            mAssessmentResults.put("rythm", sparshnaJson.getDouble("rythm"));
            mAssessmentResults.put("kath", sparshnaJson.getDouble("kath"));
            mAssessmentResults.put("bala", sparshnaJson.getDouble("bala"));

            // gati is optional: if absent the exception is printed and mGati keeps its previous
            // value, null on first use.
            try {
                mGati = sparshnaJson.getString("gati");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            loadLastTestAssessmentFragment(mAssessmentResults, mGati);
        }
    }

    /**
     * Body for the transaction history request: only the language id.
     */
    private HashMap<String, String> prepareHashTypePromoCode() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Same rule as elsewhere here: stored language hi gives 2, anything else gives 1.
        hashMap.put("language_id", new SharedPrefUtil(this).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");

        return hashMap;
    }

    /**
     * Body for promo code validation: the code as entered plus the language id.
     */
    private HashMap<String, String> prepareHashTypePromoCode(String code) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("referral_code", code);
        hashMap.put("language_id", new SharedPrefUtil(this).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");

        return hashMap;
    }

    /**
     * Body for an unlock request; code is empty on the points path and holds the validated code on
     * the promo path.
     */
    private HashMap<String, String> prepareHashTypeRedeem(String favorite_type, String favorite_id, String access_point,String code) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("favorite_type", favorite_type);
        hashMap.put("favorite_id", favorite_id);
        hashMap.put("access_points", access_point);
        hashMap.put("promocode", code);
        hashMap.put("language_id", new SharedPrefUtil(this).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");

        return hashMap;
    }

    /**
     * Body for the user result request in onActivityResult: only the language id.
     */
    private HashMap<String, String> prepareRequestBody() {
        HashMap<String, String> hashMap = new HashMap<>();

        hashMap.put("language_id", new SharedPrefUtil(this).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");

        return hashMap;
    }

    /**
     * Installs the tab handler. Returning true lets the tapped tab become selected; returning
     * false leaves the selection unchanged. The wellness and AyuSeeds tabs return true even when
     * they only show a blocking dialog, so the tab looks selected until that dialog's OK switches
     * back to home.
     */
    private void setEventListeners() {
        bottomNavigationView.
                setOnNavigationItemSelectedListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.navigation_home:
                            loadHomeFragment();
                            return true;
                        case R.id.navigation_remedies:
                            loadRemediesFragment(false);
                            return true;
                        case R.id.navigation_wellness:
                            // Wellness access is re-checked from preferences on every tap, so a
                            // test finished in another screen is picked up without recreating this
                            // activity.
                            sharedPreferences = getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);

                            isPrakritiTestTaken = sharedPreferences.getBoolean("prakriti_test_taken", false);
                            isVikritiTestTaken = sharedPreferences.getBoolean("vikriti_test_taken", false);

                            String msg;
                            int titleID;

                            sharedPreferences = getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);

                            isGuestUser = sharedPreferences.getBoolean("user_guest", false);

                            // Guests see the registration dialog instead of the plan; the test
                            // flags are not consulted for them.
                            if (isGuestUser) {

                                msg = getString(R.string.registration_required);
                                titleID = R.string.register_now_show_plan;

                                showTestNotTakenAlertDialog(msg, getString(titleID), getString(R.string.wellness));
                                return true;
                            }

                            // Missing tests produce a dialog naming the missing assessment instead
                            // of loading the plan.
                            if (!isPrakritiTestTaken && !isVikritiTestTaken) {
                                msg = getString(R.string.no_assessment_taken);
                                titleID = R.string.prikriti_vikriti_assessment;
                                showTestNotTakenAlertDialog(msg, getString(titleID), getString(R.string.wellness));
                            } else if (isPrakritiTestTaken && !isVikritiTestTaken) {
                                msg = getString(R.string.no_assessment_taken);
                                titleID = R.string.vikriti_assessment;
                                showTestNotTakenAlertDialog(msg, getString(titleID), getString(R.string.wellness));
                            } else if (!isPrakritiTestTaken && isVikritiTestTaken) {
                                msg = getString(R.string.no_assessment_taken);
                                titleID = R.string.prakriti_assessment;
                                showTestNotTakenAlertDialog(msg, getString(titleID), getString(R.string.wellness));
                            } else {
                                // Both tests taken: clears the back stack and opens the plan
                                // screen without a tab click.
                                loadWellnessFragment(false);
                            }
                            return true;

                        case R.id.navigation_more:
                            // The More tab loads the list screen after clearing the back stack.
                            loadMyListFragment();
                            return true;
                        case R.id.navigation_ayuseeds:
                            // Uses the current field value, set in onCreate or by the most recent
                            // wellness check.
                            if (isGuestUser) {
                                showTestNotTakenAlertDialog(getString(R.string.registration_required), getString(R.string.register_now_show_ayuseed), getString(R.string.wellness));
                                return true;
                            }

                            // Reads the stored string under the key false; null, empty or the text
                            // false shows the intro fragment, anything else opens the AyuSeeds
                            // screen.
                            String fromWebview = new SharedPrefUtil(this).getString("false");
                            if (fromWebview == null || TextUtils.isEmpty(fromWebview) || fromWebview.matches("false")) {
                                AyuseedsInroFragment();
                            } else {
                                loadAyuSeeds(false);
                            }

                            return true;
                    }
                    // Items not handled above are not selected.
                    return false;
                });


    }

    /**
     * Shows the AyuSeeds intro with the tabs hidden, added on top without clearing the back stack.
     */
    public void AyuseedsInroFragment() {
        bottomNavigationView.setVisibility(View.GONE);
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                AyuSeedsIntroFragment.newInstance(), R.id.fl_dashboard_fragment_container);

    }

    /**
     * Opens the AyuSeeds screen after clearing the back stack. With true it also sets the
     * refer-a-friend flag and clicks the AyuSeeds tab item first, which also runs the tab listener
     * once setEventListeners has installed it.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void loadAyuSeeds(boolean isAyuseed) {
        try {

            if(!isAyuseed){
                FragmentManager fm = getSupportFragmentManager();
                // popBackStack is asynchronous and the count does not change while the loop runs,
                // so this queues one pop per entry, which empties the stack once they execute.
                for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                    fm.popBackStack();
                }
            }else{
                AppConstants.REFER_FRIEND=true;
                bottomNavigationView.findViewById(R.id.navigation_ayuseeds).performClick();
                FragmentManager fm = getSupportFragmentManager();
                for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                    fm.popBackStack();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The tabs are shown again here because the intro path hides them.
        bottomNavigationView.setVisibility(View.VISIBLE);
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                AyuSeedsFragment.newInstance(), R.id.fl_dashboard_fragment_container);
    }

    @Override
    public void loadBodyBalanceFragment() {
        // Leaf loaders such as this one add their fragment to the shared container without
        // clearing the back stack or changing tab visibility.
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                Body_BalanceFragment.newInstance(), R.id.fl_dashboard_fragment_container);
    }

    @Override
    public void loadCuratedList(List<ExpBenefitsModel> model) {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                CuratedListFragment.newInstance(model), R.id.fl_dashboard_fragment_container);
    }

    @Override
    public void loadDiagnosisFragment() {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                DiagnosisFragment.newInstance(), R.id.fl_dashboard_fragment_container);
    }

    @Override
    public void loadFavouriteFoodCategoryFragment(ArrayList<GenericFoodModel> favFoodModel) {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                FavouriteFoodCategoryFragment.newInstance(favFoodModel), R.id.fl_dashboard_fragment_container);
    }

    @Override
    public void loadFavouriteHerbsCategoryFragment(ArrayList<GenericFoodModel> favFoodModel) {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                FavouriteHerbsCategoryFragment.newInstance(favFoodModel), R.id.fl_dashboard_fragment_container);
    }

    @Override
    public void loadFavouriteKriyaFragment(ArrayList<YogaModel> kriyaList) {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                KriyaFavouritesFragment.newInstance(kriyaList), R.id.fl_dashboard_fragment_container);
    }

    @Override
    public void loadFavouriteMeditationFragment(ArrayList<YogaModel> meditationList) {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                MeditationFavouritesFragment.newInstance(meditationList), R.id.fl_dashboard_fragment_container);
    }

    @Override
    public void loadFavouriteMudraFragment(ArrayList<YogaModel> mudraList) {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                MudraFavouritesFragment.newInstance(mudraList), R.id.fl_dashboard_fragment_container);
    }

    @Override
    public void loadFavouritePranayamaFragment(ArrayList<YogaModel> pranayamaList) {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                PranayamaFavouritesFragment.newInstance(pranayamaList), R.id.fl_dashboard_fragment_container);
    }

    @Override
    public void loadFavouriteRemedyCategoryFragment(ArrayList<GenericRemedyModel> favFoodModel) {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                FavouriteRemedyCategoryFragment.newInstance(favFoodModel), R.id.fl_dashboard_fragment_container);
    }

    @Override
    public void loadFavouriteYogaFragment(ArrayList<YogaModel> yogaList) {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                YogaFavouritesFragment.newInstance(yogaList), R.id.fl_dashboard_fragment_container);
    }

    @Override
    public void loadFavouritesFragment() {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                FavouritesFragment.newInstance(), R.id.fl_dashboard_fragment_container);
    }

    @Override
    public void loadFoodFavouriteFragment(ArrayList<GenericFoodModel> favFoodModel) {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                FoodFavouriteFragment.newInstance(favFoodModel), R.id.fl_dashboard_fragment_container);
    }

    /**
     * Despite the name this starts an activity, passing the dosha and the recommended food types;
     * the new-task flag puts it in a new task where the system allows.
     */
    @Override
    public void loadGenericFoodTypeFragment(String dosha, FoodTypesRecomended foodTypeRecommended) {
        startActivity(new Intent(this, GenericFoodActivity.class).
                putExtra("dosha", dosha).putExtra("foodTypeRecommended", foodTypeRecommended).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Same pattern as the food version, opening the herb activity with the same extras.
     */
    @Override
    public void loadGenericHerbTypeFragment(String dosha, FoodTypesRecomended foodTypeRecommended) {
        startActivity(new Intent(this, GenericHerbActivity.class).
                putExtra("dosha", dosha).putExtra("foodTypeRecommended", foodTypeRecommended).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Free items (access point "0", any case) and already redeemed items open directly; anything
     * else goes through GetHistory to be unlocked, with type kriya.
     */
    @Override
    public void loadGenericKriyaFragment(YogaModel yogaModel, String calledFlag) {
        if(yogaModel.getAccess_point().equalsIgnoreCase("0")||yogaModel.isRedeemed()){
            startActivity(new Intent(this, KriyaDetailActivity.class).
                    putExtra("yogaModel", yogaModel).
                    putExtra("calledFlag", calledFlag).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }else{
            GetHistory(yogaModel,"kriya");
        }
    }

    /**
     * Same free-or-redeemed gate, opening meditation details or unlocking with type meditation.
     */
    @Override
    public void loadGenericMeditationFragment(YogaModel yogaModel, String calledFlag) {
        if(yogaModel.getAccess_point().equalsIgnoreCase("0")||yogaModel.isRedeemed()){
            startActivity(new Intent(this, MeditationDetailsActivity.class).
                    putExtra("yogaModel", yogaModel).
                    putExtra("calledFlag", calledFlag).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }else{
            GetHistory(yogaModel,"meditation");
        }
    }

    /**
     * Same gate for mudras; in GetHistory this type sends favorite id "0".
     */
    @Override
    public void loadGenericMudraFragment(YogaModel yogaModel, String calledFlag) {
        if(yogaModel.getAccess_point().equalsIgnoreCase("0")||yogaModel.isRedeemed()){
            startActivity(new Intent(this, MudraDetailsActivity.class).
                putExtra("yogaModel", yogaModel).
                putExtra("calledFlag", calledFlag).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }else{
            GetHistory(yogaModel,"mudra");
        }
    }

    /**
     * Same gate for pranayama, unlocking with type pranayama.
     */
    @Override
    public void loadGenericPranayamaFragment(YogaModel yogaModel, String calledFlag) {
        if(yogaModel.getAccess_point().equalsIgnoreCase("0")||yogaModel.isRedeemed()){
            startActivity(new Intent(this, PranayamDetailsActivity.class).
                    putExtra("yogaModel", yogaModel).
                    putExtra("calledFlag", calledFlag).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }else{
            GetHistory(yogaModel,"pranayama");
        }
    }

    /**
     * Adds the remedies list for one subcategory, passing the category name through for display.
     */
    @Override
    public void loadGenericRemediesFragment(HomeRemedySubCategory homeRemedySubCategoryCategory, String homeRemedyCategoryName) {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                GenericRemediesFragment.newInstance(homeRemedySubCategoryCategory, homeRemedyCategoryName), R.id.fl_dashboard_fragment_container);
    }

    /**
     * Same gate for yoga, unlocking with type yoga.
     */
    @Override
    public void loadGenericYogaFragment(YogaModel yogaModel, String calledFlag) {

        if(yogaModel.getAccess_point().equalsIgnoreCase("0")||yogaModel.isRedeemed()){
            startActivity(new Intent(this, YogaDetailsActivity.class).
                    putExtra("yogaModel", yogaModel).
                    putExtra("calledFlag", calledFlag).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }else{
            GetHistory(yogaModel,"yoga");
        }
    }

    @Override
    public void loadHerbFavouriteFragment(ArrayList<GenericFoodModel> favFoodModel) {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                HerbsFavouriteFragment.newInstance(favFoodModel), R.id.fl_dashboard_fragment_container);
    }

    /**
     * Clears the back stack, shows the tabs and adds the home screen; any exception is only
     * printed, which can leave the container unchanged.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void loadHomeFragment() {
        try {
            FragmentManager fm = getSupportFragmentManager();
            for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                fm.popBackStack();
            }
            bottomNavigationView.setVisibility(View.VISIBLE);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    HomeFragmentNew.newInstance(), R.id.fl_dashboard_fragment_container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clicking the home item sends the tap through the tab listener, so the highlight and the
     * loaded screen change together.
     */
    @Override
    public void loadHomeFragmentFromOtherPlace() {
        bottomNavigationView.setVisibility(View.VISIBLE);
        bottomNavigationView.findViewById(R.id.navigation_home).performClick();
    }

    @Override
    public void loadKnowMoreKaphaFragment() {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                KnowMoreKaphaFragment.newInstance(), R.id.fl_dashboard_fragment_container);
    }

    @Override
    public void loadKnowMorePittaFragment() {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                KnowMorePittaFragment.newInstance(), R.id.fl_dashboard_fragment_container);
    }

    @Override
    public void loadKnowMoreVattaFragment() {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                KnowMoreVattaFragment.newInstance(), R.id.fl_dashboard_fragment_container);
    }

    /**
     * Adds the last-assessment screen with the metric map and gati built by parseJsonResponse.
     */
    @Override
    public void loadLastTestAssessmentFragment(HashMap<String, Double> assessmentResultValuesMap, String gati) {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                LastTestAssessmentFragment.newInstance(assessmentResultValuesMap, gati), R.id.fl_dashboard_fragment_container);
    }

    @Override
    public void loadListInfoFragment(String listName, String listId) {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                ListInfoFragment.newInstance(listName, listId), R.id.fl_dashboard_fragment_container);
    }

    @Override
    public void loadListOrderFragment(String item_type, String orderId) {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                OrderListFragment.newInstance(item_type, orderId), R.id.fl_dashboard_fragment_container);
    }

    /**
     * Starts the splash screen but does not finish this activity; the profile result path calls
     * finish itself.
     */
    @Override
    public void loadLoginActivity() {
        startActivity(new Intent(this, SplashScreenActivity.class));
    }

    /**
     * Variant used by the More tab: always clears the stack before adding the list screen.
     */
    @Override
    public void loadMyListFragment() {
        try {

            FragmentManager fm = getSupportFragmentManager();
            for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                fm.popBackStack();
            }
            bottomNavigationView.setVisibility(View.VISIBLE);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    MyListFragment.newInstance(), R.id.fl_dashboard_fragment_container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With false it only clears the stack. With true it first clicks the More tab item, which also
     * invokes that item's listener once setEventListeners has run, and then clears the stack. Both
     * paths end by adding the list screen.
     */
    @Override
    public void loadMyListFragment(boolean isMyList) {
        try {

            if(!isMyList){
                FragmentManager fm = getSupportFragmentManager();
                for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                    fm.popBackStack();
                }
            }else{
                bottomNavigationView.findViewById(R.id.navigation_more).performClick();
                FragmentManager fm = getSupportFragmentManager();
                for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                    fm.popBackStack();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        bottomNavigationView.setVisibility(View.VISIBLE);

        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                MyListFragment.newInstance(), R.id.fl_dashboard_fragment_container);

    }

    /**
     * Adds the Prakriti list on top of the current back stack.
     */
    @Override
    public void loadPrakritiListFragment() {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                PrakritiListFragment.newInstance(), R.id.fl_dashboard_fragment_container);
    }

    /**
     * The Prakriti test is a separate activity, so back from it returns to whatever dashboard
     * screen is showing.
     */
    @Override
    public void loadPrakritiTestFragment() {
        startActivity(new Intent(this, PrakritiPrashnaActivity.class));
    }

    /**
     * Both the Prashna and Darshna titles open the same Vikriti activity; the name is not passed
     * on.
     */
    @Override
    public void loadPrashnaVikritiTestFragment(String testName) {
        startActivity(new Intent(this, VikritiPrashnaActivity.class));
    }

    /**
     * Same clear-then-add pattern as loadMyListFragment(boolean), here for the remedies tab and
     * its item.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void loadRemediesFragment(boolean isRemedies) {
        try {

            if(!isRemedies){
                FragmentManager fm = getSupportFragmentManager();
                for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                    fm.popBackStack();
                }
            }else{
                bottomNavigationView.findViewById(R.id.navigation_remedies).performClick();
                FragmentManager fm = getSupportFragmentManager();
                for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                    fm.popBackStack();
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        bottomNavigationView.setVisibility(View.VISIBLE);

        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                HomeRemediesFragment.newInstance(), R.id.fl_dashboard_fragment_container);
    }

    /**
     * Adds a remedy category screen with its subcategory list and name.
     */
    @Override
    public void loadRemedyCategoryFragment(ArrayList<HomeRemedySubCategory> remedyList, String categoryName) {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                RemedyCategoryFragment.newInstance(remedyList, categoryName), R.id.fl_dashboard_fragment_container);
    }

    @Override
    public void loadRemedyFavouriteFragment(ArrayList<GenericRemedyModel> favFoodModel) {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                RemedyFavouriteFragment.newInstance(favFoodModel), R.id.fl_dashboard_fragment_container);
    }

    /**
     * Goes through the permission check, which starts the Sparshna activity only once both
     * permissions are granted.
     */
    @Override
    public void loadSparshnaTestFragment(String event) {
        get_ALL_PERMISSIONS();
    }

    /**
     * Opens the result screen for a fresh test; the final false is a fixed argument this path
     * always passes.
     */
    @Override
    public void loadSparshnaTestResultFragment(HashMap<String, Double> assessmentResultValuesMap, String gati, String filedata, String fftResult, String ppfResult, String graphRecordParam) {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                SparshnaTestResultFragment.newInstance(assessmentResultValuesMap, gati, filedata, fftResult, ppfResult,
                        graphRecordParam, false), R.id.fl_dashboard_fragment_container);
    }

    /**
     * Adds the trainer list screen built from the response items.
     */
    @Override
    public void loadTrainerList(List<TrainerListModel.Response> response) {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                TrainerListFragment.newInstance(response), R.id.fl_dashboard_fragment_container);

    }

    @Override
    public void loadVikritiListFragment() {

        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                VikritiListFragment.newInstance(), R.id.fl_dashboard_fragment_container);
    }

    /**
     * Opens the plan screen with a content key. With true, the wellness tab item is clicked first,
     * which runs the tab listener's checks once it is installed; in both cases the stack is
     * cleared before the plan is added.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void loadWellnessFragment(String event, boolean isContent) {

        try {
            if(!isContent){
                FragmentManager fm = getSupportFragmentManager();
                for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                    fm.popBackStack();
                }
            }else{
                bottomNavigationView.findViewById(R.id.navigation_wellness).performClick();
                FragmentManager fm = getSupportFragmentManager();
                for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                    fm.popBackStack();
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        // The tabs may be hidden by the diagnosis route, so they are shown before the plan is
        // added.
        bottomNavigationView.setVisibility(View.VISIBLE);

        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                MyPlanV3Fragment.newInstance(event), R.id.fl_dashboard_fragment_container);
    }

    /**
     * Same as the keyed version but opens the plan screen with no content key.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void loadWellnessFragment(boolean isWellness) {
        try {
            if(!isWellness){
                FragmentManager fm = getSupportFragmentManager();
                for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                    fm.popBackStack();
                }
            }else{
                bottomNavigationView.findViewById(R.id.navigation_wellness).performClick();
                FragmentManager fm = getSupportFragmentManager();
                for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                    fm.popBackStack();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        bottomNavigationView.setVisibility(View.VISIBLE);

        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                MyPlanV3Fragment.newInstance(), R.id.fl_dashboard_fragment_container);
    }

    /**
     * Pops all but the bottom entry, e.g. 3 entries queue 2 pops, then places the plan screen with
     * the keyed event through the without-back-stack helper.
     */
    @Override
    public void loadWellnessFragmentNew(String event) {
        try {
            FragmentManager fm = getSupportFragmentManager();
            for (int i = 0; i < (fm.getBackStackEntryCount() - 1); ++i) {
                fm.popBackStack();
            }
            bottomNavigationView.setVisibility(View.VISIBLE);

            ActivityUtils.addFragmentToActivityWithoutBackstack(getSupportFragmentManager(),
                    MyPlanV3Fragment.newInstance(event), R.id.fl_dashboard_fragment_container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the tabs and adds the wellness index screen for the given result.
     */
    @Override
    public void loadWellnessIndexFragment(UserResultModel userResultModel) {
        bottomNavigationView.setVisibility(View.VISIBLE);

        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                WellnessIndexFragment.newInstance(userResultModel), R.id.fl_dashboard_fragment_container);
    }

    /**
     * Request code 100 routes the profile screen's OK result to the login path in
     * onActivityResult.
     */
    @Override
    public void navigateToProfileActivity() {
        startActivityForResult(new Intent(this, ProfileActivity.class), 100);
    }

    /**
     * Same request code, with count telling the profile screen which position to open.
     */
    @Override
    public void navigateToProfileNewActivity(int position) {
        Intent intent = new Intent(this, ProfileActivity.class);
        intent.putExtra("count", position);
        startActivityForResult(intent, 100);
    }

    /**
     * Handles results from the calibration activity, the profile screen, the Sparshna test and the
     * app settings screen. A non-OK result returns early, except for the settings screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "alex i am shown from requestCode : " + requestCode);
        Log.d(TAG, "alex i am shown from resultCode : " + resultCode);
        // Only RESULT_OK results are acted on, and cancelled results are ignored for every request
        // code except the return from the app settings screen, which never reports RESULT_OK.
        if (resultCode != RESULT_OK && requestCode != AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            return;
        }
        switch (requestCode) {
            // Both calibration request codes resume with the Sparshna instruction dialog, which
            // leads back into the permission check and the test.
            case REQUEST_GET_IS_CALIBRATED:
            case 157: {
                showTestInstruction(getResources().getString(R.string.sparshna), getResources().getString(R.string.sparshna_test_intro));
                break;
            }
            // An OK result from the profile screen restarts through the splash screen and closes
            // the dashboard.
            case 100: {
                loadLoginActivity();
                finish();
                break;
            }
            // The Sparshna test result: has_result true opens the result screen; a false
            // LAST_SPARSHNA_TIME fetches and shows the last stored result; anything else,
            // including no data or no has_result key, shows the failure alert.
            case 1380: {
                if (data != null && data.hasExtra("has_result")) {
                    Bundle extras = data.getExtras();
                    if (extras.getBoolean("has_result")) {
                        // The metric map comes from the serialized extra, and the file data
                        // argument is passed as an empty string.
                        loadSparshnaTestResultFragment((HashMap<String, Double>)
                                        extras.getSerializable("result_values"), extras.getString("gati"),
                                "",
                                extras.getString("fft_result"), extras.getString("ppf_result"),
                                extras.getString("graph_param"));
                    } else if (!extras.getBoolean("LAST_SPARSHNA_TIME")) {
                        // Fetches the stored user result and hands it to parseJsonResponse, which
                        // shows the last assessment if one exists; failures are only printed.
                        ApiInterface apiService =
                                ApiClient.getClient("userinfoResult/", authToken).create(ApiInterface.class);
                        Call<ResponseBody> call = apiService.getPostResponse(prepareRequestBody());
                        call.enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                                if (response.isSuccessful()) {
                                    try {
                                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                                            String plannerData = response.body().string();
                                            parseJsonResponse(plannerData);
                                        }
                                    } catch (IOException | JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                                t.printStackTrace();
                            }
                        });
                    } else {
                        // Reaching this branch means the test ran without a result, so the failure
                        // dialog offers retry or calibration.
                        Log.d(TAG, "alex i am shown from 589");
                        showExitAlert();
                    }
                } else {
                    Log.d(TAG, "alex i am shown from 595");
                    showExitAlert();
                }
                break;
            }
            // After the settings screen the permissions are checked again, since the user may have
            // granted them there.
            case AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE: {
                if (has_ALL_PERMISSIONS()) {
                    SparshnaFrontFace.start(this);
                } else {
                    // Still missing: a non-cancelable dialog offers another request or an exit
                    // that only closes the dialog.
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);
                    sweetAlertDialog
                            .setTitleText(getResources().getString(R.string.app_name))
                            .setContentText(getResources().getString(R.string.get_account_permission))
                            .setConfirmButton(getString(R.string.try_again), sweetAlertDialog1 -> {
                                if (sweetAlertDialog.isShowing()) {
                                    sweetAlertDialog.dismiss();
                                }

                                // Going back through get_ALL_PERMISSIONS lets EasyPermissions
                                // choose between asking again and the denied handling.
                                get_ALL_PERMISSIONS();

                            })
                            .setCancelButton(getResources().getString(R.string.str_exit), sweetAlertDialog12 -> {
                                if (sweetAlertDialog.isShowing()) {
                                    sweetAlertDialog.dismiss();
                                }


                            })
                            .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                            .setConfirmButtonTextColor(Color.parseColor("#ffffff"))
                            .setCancelButtonBackgroundColor(Color.parseColor("#ff5555"))
                            .setCancelButtonTextColor(Color.parseColor("#ffffff"));
                    // The dialog can only be closed with its buttons.
                    sweetAlertDialog.setCancelable(false);
                    sweetAlertDialog.show();
                }

                break;
            }
        }
    }

    /**
     * Applies screen-specific rules based on the name of the top back-stack entry, compared with
     * fragment class names. Otherwise it either pops normally or, with one entry left, requires a
     * second press within two seconds to exit. With an empty stack the lookup index is -1, the
     * call throws and the outer catch ignores the press.
     */
    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onBackPressed() {
        try {

            if (getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName().equalsIgnoreCase(SparshnaTestResultFragment.class.getName())) {

                loadHomeFragment();
            } else if (getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName().equalsIgnoreCase(MoreFragment.class.getName())) {

                // From More, the home tab is selected through the listener and home is loaded.
                bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                loadHomeFragment();
            } else if (getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName().equalsIgnoreCase(SparshnaTestResultFragment.class.getName())) {

                loadHomeFragment();
            } else if (getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName().equalsIgnoreCase(ListInfoFragment.class.getName())) {

                // setSelectedItemId runs the item-selected listener, so the More tab's handler
                // reloads the list screen.
                bottomNavigationView.setSelectedItemId(R.id.navigation_more);
            } else if (getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName().equalsIgnoreCase(WellnessIndexFragment.class.getName())) {

                loadHomeFragment();
            } else if (getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName().equalsIgnoreCase(GenericYogaFragment.class.getName())) {
                // For this screen only one entry is popped, skipping the exit check.
                getSupportFragmentManager().popBackStack();
            } else {
                try {
                    // With one entry left, the first press arms exitPressPending and shows a hint;
                    // a second press within the window finishes.
                    if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                        if (exitPressPending) {
                            finish();
                        } else {
                            exitPressPending = true;
                            Toast.makeText(this, getString(R.string.press_agin_to_exit), Toast.LENGTH_SHORT).show();

                            // Disarms the exit after 2000 ms, so a later press starts the two-step
                            // exit over.
                            new Handler().postDelayed(() -> {
                                exitPressPending = false;
                            }, 2000);
                        }
                    } else {
                        // With more than one entry the default back handling pops the top entry.
                        super.onBackPressed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Startup order: apply the stored language, inflate the layout, read the intent and stored
     * user data, route with initView, then install the tab listener and, when needed, register the
     * push token.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(context);

        // The stored language is applied before setContentView, so the layout is inflated after
        // the language change.
        AppConstants.setApplicationLanguage(context, sharedPrefUtil.getString("LANGUAGE", "en"));
        setContentView(R.layout.activity_dash_board);

        // Lets content draw behind the system bars while keeping a stable layout when their
        // visibility changes.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        Intent intent = getIntent();

        event = intent.getStringExtra("event");
        fromNotification = intent.getBooleanExtra("fromNotification", false);
        // initView reads this model's Vikriti and Prakriti values to choose the diagnosis route.
        userModel = new SharedPreferenceManager(this, Constants.LoginDetails).getUserData();
        sharedPreferences = getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        isGuestUser = sharedPreferences.getBoolean("user_guest", false);

        // sharedPreferences is switched to a file named after the stored user id; later reads of
        // the test and guest flags reopen the shared file by name.
        sharedPreferences = getSharedPreferences(sharedPreferences.getString("user_id", ""),
                Context.MODE_PRIVATE);
        // The token comes from the shared file, not the per-user file just selected.
        authToken = getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE).getString("auth_token", "");

        // initView runs before setEventListeners, so tab clicks made during initView happen before
        // the item-selected listener below is installed.
        initView();

        setEventListeners();
        String new_user_token = new SharedPrefUtil(this).getString("NEW_USER_TOKEN");
        // The token is sent only when it has not been saved yet and a new token exists; a
        // successful callServer sets the flag so later launches skip this.
        if (new SharedPrefUtil(this).getBoolean("IS_NEW_TOKEN_SAVE") == false && !TextUtils.isEmpty(new_user_token)) {

            boolean isNetworkAvailable = CheckInternetConnection.checkInternetConnection(this);
            if (isNetworkAvailable) {
                // The device id is sent with the token and type 1 as the registration body.
                @SuppressLint("HardwareIds") String androidId = Settings.Secure.getString(getContentResolver(),
                        Settings.Secure.ANDROID_ID);

                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("fcm", new_user_token);
                hashMap.put("deviceid", androidId);
                hashMap.put("type", "1");
                callServer("updatefcm/", this.getClass().getSimpleName(), "Update FCM Token", hashMap);
            } else {
                // Offline launches only show a toast; the flag stays false, so the next launch
                // tries again.
                Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }

        }

    }

    /**
     * The settings dialog appears only when a permission is permanently denied; its result returns
     * under the settings request code handled in onActivityResult.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Nothing to do here: the annotated get_ALL_PERMISSIONS is re-run by EasyPermissions once all
     * are granted.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * Forwarding the raw result to EasyPermissions is what drives both the annotation and the
     * grant and deny callbacks.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Opens the profile screen at the given position through the same request code 100 path.
     */
    @Override
    public void selectMoreInfoNewFragment(int position) {
        navigateToProfileNewActivity(position);
    }

    /**
     * Selecting the item runs the tab listener, so the list screen loads as if tapped.
     */
    @Override
    public void selectMyListTab() {
        bottomNavigationView.setSelectedItemId(R.id.navigation_more);
    }

    /**
     * Selecting the wellness item runs the same guest and test checks as a tap.
     */
    @Override
    public void selectMyPlanTab() {
        bottomNavigationView.setSelectedItemId(R.id.navigation_wellness);
    }

    /**
     * Shows the test instruction dialog with an animation and HTML text, non-cancelable, and on
     * Okay starts the test that matches the title. The title is matched in English or in its
     * localized form.
     */
    public void showCalibratedTestInstruction(final String title, String testInstruction) {

        // Reapplies the stored language before inflating, so the dialog's resources follow it.
        AppConstants.setApplicationLanguage(this, new SharedPrefUtil(this).getString("LANGUAGE", "en"));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.vikriti_test_dialog, null);

        TextView tvTestTitle = dialogView.findViewById(R.id.tv_test_title);
        WebView tvTestInstruction = dialogView.findViewById(R.id.tv_test_instruction);

        TextView okayTextView = dialogView.findViewById(R.id.tv_ok);

        tvTestTitle.setText(title);
        // A transparent WebView background lets the dialog layout show through the text.
        tvTestInstruction.setBackgroundColor(0);
        // The instruction is wrapped in a styled paragraph and loaded with no base URL as HTML in
        // UTF-8.
        tvTestInstruction.loadDataWithBaseURL(null, "<p style=\"text-align: justify; color: #808080; font-size: 14px\">" + testInstruction + "</p>", "text/html", "UTF-8", null);
        ImageView imageView = dialogView.findViewById(R.id.iv_gif);

        RequestOptions requestOptions = new RequestOptions().fitCenter()
                .override(imageView.getWidth(), imageView.getHeight());

        Glide.with(this).load(R.raw.sparshna_test_instruction).apply(requestOptions).into(imageView);
        Glide.with(this).load(R.raw.sparshna_test_instruction).apply(requestOptions).into(imageView);

        builder.setView(dialogView);
        // Cancel settings are applied after show, so only the Okay button closes this variant.
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawable(null);
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);

        okayTextView.setOnClickListener(v -> {
            alertDialog.dismiss();
            // Prashna and Darshna both open the Vikriti activity; Sparshna goes through the
            // permission check; any other title only closes the dialog.
            if (title.equalsIgnoreCase("Prashna") || title.equalsIgnoreCase("प्रश्न")) {
                loadPrashnaVikritiTestFragment(getString(R.string.prashna));
            } else if (title.equalsIgnoreCase("Darshna") || title.equalsIgnoreCase("दर्शन")) {
                loadPrashnaVikritiTestFragment(getString(R.string.darshna));
            } else if (title.equalsIgnoreCase("Sparshna") || title.equalsIgnoreCase("स्पर्शन")) {
                loadSparshnaTestFragment("Dashboard");
            }
        });

    }

    /**
     * Shows the Sparshna failure dialog with three actions: retry through the instructions,
     * calibrate the camera, or cancel. A stored failure count of exactly 2 selects the bypass
     * texts and the calibration request code 31; any other count selects the normal texts and code
     * 157.
     */
    public void showExitAlert() {
        SweetAlertDialog sweetAlertDialog;
        View dialogView;
        TextView txtCancel;

        // Only a count of exactly 2 picks this branch; initView resets it to 0, and the other
        // branch does not change it.
        if (new SharedPrefUtil(this).getInt("SPARSHNA_FAILED", 0) == 2) {
            sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE);
            sweetAlertDialog.setTitleText("").hideConfirmButton();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
            dialogView = inflater.inflate(R.layout.raw_sweet_calibration, null, false);
            TextView txtTitle = dialogView.findViewById(R.id.txtTitle);
            TextView txtDiscription = dialogView.findViewById(R.id.txtDiscription);
            LinearLayout linearBox = dialogView.findViewById(R.id.linearBox);
            EditText editList = dialogView.findViewById(R.id.editListName);
            // The list name input and its box belong to the shared layout and are hidden, since
            // only the message and the buttons are used.
            editList.setVisibility(View.GONE);
            linearBox.setVisibility(View.GONE);
            txtTitle.setText(getResources().getString(R.string.msgErrorColorNotCorrectTitle_Bypass));
            txtDiscription.setText(getResources().getString(R.string.msgErrorColorNotCorrect_Bypass));

            TextView txtOkay = dialogView.findViewById(R.id.txtOkay);
            txtCancel = dialogView.findViewById(R.id.txtCancel);
            TextView txtCalibrate = dialogView.findViewById(R.id.txtCalibrate);
            txtCalibrate.setOnClickListener(view -> {
                if (sweetAlertDialog.isShowing()) {
                    sweetAlertDialog.dismiss();
                }

                // Returns under REQUEST_GET_IS_CALIBRATED, which onActivityResult turns into the
                // instruction dialog.
                startActivityForResult(new Intent(this, MainCalibrationCameraActivity.class), REQUEST_GET_IS_CALIBRATED);
            });

            txtOkay.setText(getResources().getString(R.string.okay));
            txtOkay.setOnClickListener(v -> {
                if (sweetAlertDialog.isShowing()) {
                    sweetAlertDialog.dismiss();
                }

                showTestInstruction(getString(R.string.sparshna), getResources().getString(R.string.sparshna_test_intro));

            });
            txtCancel.setOnClickListener(v -> {
                if (sweetAlertDialog.isShowing()) {
                    sweetAlertDialog.dismiss();
                }
                // Cancelling the bypass dialog clears the failure count, so the normal dialog is
                // used next time.
                new SharedPrefUtil(this).saveInt("SPARSHNA_FAILED", 0);
            });
        } else {
            sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE);
            sweetAlertDialog.setTitleText("").hideConfirmButton();

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
            dialogView = inflater.inflate(R.layout.raw_sweet_calibration, null, false);
            TextView txtTitle = dialogView.findViewById(R.id.txtTitle);
            TextView txtDiscription = dialogView.findViewById(R.id.txtDiscription);
            LinearLayout linearBox = dialogView.findViewById(R.id.linearBox);
            EditText editList = dialogView.findViewById(R.id.editListName);
            editList.setVisibility(View.GONE);
            linearBox.setVisibility(View.GONE);
            txtTitle.setText(getString(R.string.msgErrorColorNotCorrectTitle));
            txtDiscription.setText(getResources().getString(R.string.msgErrorColorNotCorrect));

            TextView txtOkay = dialogView.findViewById(R.id.txtOkay);
            txtCancel = dialogView.findViewById(R.id.txtCancel);
            TextView txtCalibrate = dialogView.findViewById(R.id.txtCalibrate);
            txtCalibrate.setOnClickListener(view -> {
                if (sweetAlertDialog.isShowing()) {
                    sweetAlertDialog.dismiss();
                }

                // Returns under 157, which onActivityResult treats like the other calibration
                // code.
                startActivityForResult(new Intent(this, MainCalibrationCameraActivity.class), 157);
            });

            txtOkay.setText(getResources().getString(R.string.try_again));
            txtOkay.setOnClickListener(v -> {
                if (sweetAlertDialog.isShowing()) {
                    sweetAlertDialog.dismiss();
                }

                showTestInstruction(getString(R.string.sparshna), getResources().getString(R.string.sparshna_test_intro));

            });
            txtCancel.setOnClickListener(v -> {
                if (sweetAlertDialog.isShowing()) {
                    sweetAlertDialog.dismiss();
                }


            });
        }

        // Both branches share these settings: not cancelable by back or outside touch, only by the
        // buttons.
        sweetAlertDialog.setCustomView(dialogView);
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.show();


    }

    /**
     * Same dialog as showCalibratedTestInstruction, except this one can be dismissed by back or an
     * outside tap and the animation is loaded once. The title picks the test to start on Okay.
     */
    @Override
    public void showTestInstruction(String title, String testInstruction) {
        Log.d(TAG, "alex the aleart dialog title we have is " + title);
        AppConstants.setApplicationLanguage(this, new SharedPrefUtil(this).getString("LANGUAGE", "en"));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.vikriti_test_dialog, null);

        TextView tvTestTitle = dialogView.findViewById(R.id.tv_test_title);
        WebView tvTestInstruction = dialogView.findViewById(R.id.tv_test_instruction);

        TextView okayTextView = dialogView.findViewById(R.id.tv_ok);

        tvTestTitle.setText(title);
        tvTestInstruction.setBackgroundColor(0);
        tvTestInstruction.loadDataWithBaseURL(null, "<p style=\"text-align: justify; color: #808080; font-size: 14px\">" + testInstruction + "</p>", "text/html", "UTF-8", null);
        ImageView imageView = dialogView.findViewById(R.id.iv_gif);

        RequestOptions requestOptions = new RequestOptions().fitCenter()
                .override(imageView.getWidth(), imageView.getHeight());

        Glide.with(this).load(R.raw.sparshna_test_instruction).apply(requestOptions).into(imageView);

        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();

        // A freshly created dialog is not yet showing, so this always shows it.
        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
        } else {
            alertDialog.show();
        }

        alertDialog.getWindow().setBackgroundDrawable(null);
        // Unlike the calibrated variant, the user can close this dialog without starting a test.
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);

        okayTextView.setOnClickListener(v -> {
            alertDialog.dismiss();
            // The same title matching as the calibrated variant, so both dialogs start the same
            // tests.
            if (title.equalsIgnoreCase("Prashna") || title.equalsIgnoreCase("प्रश्न")) {
                loadPrashnaVikritiTestFragment(getString(R.string.prashna));
            } else if (title.equalsIgnoreCase("Darshna") || title.equalsIgnoreCase("दर्शन")) {
                loadPrashnaVikritiTestFragment(getString(R.string.darshna));
            } else if (title.equalsIgnoreCase("Sparshna") || title.equalsIgnoreCase("स्पर्शन")) {
                loadSparshnaTestFragment("Dashboard");
            }
        });

    }

    /**
     * Shows a blocking message whose OK button selects the home tab; selecting it runs the tab
     * listener, which loads home and moves the selection away from the tab that was refused.
     */
    public void showTestNotTakenAlertDialog(String title, String description, String type) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);

        sweetAlertDialog
                .setTitleText(title)
                .setContentText(description)
                .setConfirmButton(getString(R.string.okay), sweetAlertDialog1 -> {
                    if (sweetAlertDialog1.isShowing()) {
                        sweetAlertDialog1.dismiss();
                    }
                    bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                })
                .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                .setConfirmButtonTextColor(Color.parseColor("#ffffff"));
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
    }
}
