package com.projects.ayurythm.activities.fragments;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.bumptech.glide.Glide;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.Preferences.Constants;
import com.projects.ayurythm.activities.Preferences.SharedPreferenceManager;
import com.projects.ayurythm.activities.activities.AyurSeedsActivity;
import com.projects.ayurythm.activities.activities.CommonWebViewActivity;
import com.projects.ayurythm.activities.activities.GlobalSearchActivity;
import com.projects.ayurythm.activities.activities.HistoryClickActivity;
import com.projects.ayurythm.activities.activities.LoginActivity;
import com.projects.ayurythm.activities.activities.OffersActivity;
import com.projects.ayurythm.activities.activities.PrakritiResultActivity;
import com.projects.ayurythm.activities.activities.RazorPayActivity;
import com.projects.ayurythm.activities.activities.SeeMoreActivity;
import com.projects.ayurythm.activities.activities.SeeMoreFoodsHerbsActivity;
import com.projects.ayurythm.activities.activities.SurveyActivity;
import com.projects.ayurythm.activities.adapters.GenericHomeFoodAdapter;
import com.projects.ayurythm.activities.adapters.GenericHomeHerbsAdapter;
import com.projects.ayurythm.activities.adapters.KriyaHomeListAdapter;
import com.projects.ayurythm.activities.adapters.MeditationHomeListAdapter;
import com.projects.ayurythm.activities.adapters.MudraHomeListAdapter;
import com.projects.ayurythm.activities.adapters.PranayamaHomeListAdapter;
import com.projects.ayurythm.activities.adapters.YogaHomeListAdapter;
import com.projects.ayurythm.activities.adapters.YogaListAdapter;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;
import com.projects.ayurythm.activities.models.BenefitsModel;
import com.projects.ayurythm.activities.models.CCRYNResponseModel;
import com.projects.ayurythm.activities.models.FoodTypesRecomended;
import com.projects.ayurythm.activities.models.GenericFoodModel;
import com.projects.ayurythm.activities.models.ResponseModel;
import com.projects.ayurythm.activities.models.Season;
import com.projects.ayurythm.activities.models.SeedsDataModel;
import com.projects.ayurythm.activities.models.SeedsInfoModel;
import com.projects.ayurythm.activities.models.TransactionHistoryModel;
import com.projects.ayurythm.activities.models.UserModel;
import com.projects.ayurythm.activities.models.UserResultModel;
import com.projects.ayurythm.activities.models.WhenToEat;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.CheckInternetConnection;
import com.projects.ayurythm.activities.utils.PieChartView;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;
import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragmentNew extends Fragment implements BaseFragment, YogaListAdapter.YogaTapListener, PranayamaHomeListAdapter.PranayamaTapListener,YogaHomeListAdapter.YogaTapListener, MeditationHomeListAdapter.MeditationTapListener, KriyaHomeListAdapter.KriyaTapListener,MudraHomeListAdapter.MudraTapListener, EasyPermissions.PermissionCallbacks {
    /**
     * Request code for the camera and storage permission request. get_ALL_PERMISSIONS uses the
     * literal 123 both in its AfterPermissionGranted annotation and in its request call, which
     * equals this value, so all three must change together or EasyPermissions will not route the
     * grant back to that method.
     */
    private static final int RC_ACCOUNT_PERM = 123;
    /**
     * Both permissions must be granted before the Sparshna test instructions open;
     * has_ALL_PERMISSIONS checks this exact array and get_ALL_PERMISSIONS requests it, so adding
     * an entry here adds it to both the check and the prompt.
     */
    private static final String[] ALL_PERMISSIONS = {"android.permission.CAMERA",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    // Log tag
    public static final String TAG = HomeFragmentNew.class.getSimpleName();
    /**
     * Practice lists filled by the parse*Response methods. Yoga, pranayama and meditation append
     * to the lists created in initView, while kriya and mudra are replaced on each parse. The
     * redeemed flag of the first kriya and first mudra entry decides whether that whole row is
     * shown locked.
     */
    private ArrayList<YogaModel> mYogaModel,mPranayamModel,mMeditationModel,mKriyaModel,mMudraModel;
    //Callback
    private DashboardActivityFragmentCallBack mFragmentCallBack;

    // Shared preference
    private SharedPreferences.Editor mEditor;
    /**
     * Opened on the AyuRythm_sharedPreference file in initView together with mEditor, which is the
     * one editor used by the dosha steps; parseLoginResponse clears the same file through its own
     * editor.
     */
    private SharedPreferences mSharedPerference;
    // Keys sent with the recommendation requests
    private String foodKeys,herbsKeys,yogaKeys,pranayamaKeys,meditationKeys,kriyaKeys,mudraKeys;
    /**
     * Per-section spinners: each get*List method shows its spinner before the request, and the
     * matching parser or error branch hides it again.
     */
    private ProgressBar progressBarFoods,progressBarHerbs,progressBarYogas,progressBarMeditation,progressBarKriya,progressBarMudra,progressBarPranayams;
    private TextView mLastTestTakenTextView, mSeeAllYogaTextView, mSeeAllPranayamTextView,mSeeAllMeditationTextView, mSeeAllKriyaTextView, mSeeAllMudraTextView;
    private RecyclerView mHomeProductRecyclerView, mTopYogasRecyclerView, mTopPranayamRecyclerView,mTopMeditationRecyclerView, mTopKriyaRecyclerView, mTopMudraRecyclerView ;

    // Dosha type
    private String mDosha = "";
    private RecyclerView mFavourableFoodsRecyclerView, mFavourableHerbsRecyclerView;
    private TextView mSeeAllHerbsTextView, mSeeAllFruitsTextView;
    private AppCompatImageView imgViewProfile, imgFilter, imgGlobalSearch;
    private ImageView imgOffers;
    RelativeLayout highlightLayout;
    private RelativeLayout layoutVikritiUnlock, layoutPrakritiUnlock;
    private LinearLayout layoutYoga, layoutPranayama, layoutMeditation, layoutKriya, layoutMudra,layoutRecommended,layoutUnlockRecommended,layoutHerbs;
    /**
     * Food and herb models parsed from the fruitsByTypeV3 and HerbsByTypeV2 replies. Entries are
     * appended to these lists and sorted by name in place before being handed to their adapters.
     */
    private ArrayList<GenericFoodModel> mGenericFoodModels;
    private ArrayList<GenericFoodModel> mGenericHerbsModels;

    LinearLayout layoutFoodsContainer, kaphaLayout, layoutKriyaContainer, layoutMeditationContainer;
    private LinearLayout LinearFoods,ll_mudra_redeem,ll_kriya_redeem,linearHighlight,linearAyurSeeds,linearSubscribe;
    View layoutRecommendedYoga;
    /**
     * Created in initView with id 1 and type fruit; prepareFruitsRequestBody sends its id as both
     * user_select and type, for the herb request as well as the food one.
     */
    private FoodTypesRecomended foodTypesRecomended;


    /**
     * isPrakritiTestTaken and isVikritiTestTaken are read from preferences in initView and decide
     * whether onCreateView starts the fetch chain. Only isBothTestDone has an initializer, true,
     * and loadChartView sets it false when either chart has no data; the other two start false
     * until initView reads them.
     */
    private boolean isPrakritiTestTaken, isVikritiTestTaken, isBothTestDone = true;
    private TextView mDoshaAlertTextView;

    private PieChartView pieCharPrakriti, pieCharVikriti;
    CardView cardSpO2, cardPrashnaTest, cardRegisterNow;
    private CardView cardCCRYN;
    public TextView mSparshnaTestButton;
    private TextView mCompletePrashnaTestButton, txt_completePrakriti, txt_completeVikriti, mLastAssessmentLabel,
            textViewSpO2, textViewRegisterNow, txtViewDetailsWellness,txtSeeds,txt_recommended,txtUnlockRecommended,txtSubscribe;
    private AppCompatImageView imageSpO2Info;
    private String mGati;
    /**
     * Static, so the unread count written by parseJsonResponse outlives this fragment instance;
     * onResume picks the profile icon from it and onMoreInfoClick passes it to the host.
     */
    public static int notiCount = 0;
    // Last assessment
    private String mLastAssessmentDate;
    /**
     * Sparshna readings keyed o2r, pbreath, bpm, tbpm, sp, dp, bmi, bmr, rythm, kath and bala. It
     * is filled only when the server returns a non-empty sparshna value, stays null otherwise, and
     * is passed with mGati to the last-assessment screen.
     */
    private HashMap<String, Double> mAssessmentResults;

    private SharedPreferenceManager sharedPreferenceManager;
    private Boolean isGuestUser;
    /**
     * The loader created by setApiLoader for the userinfoResult call; callServer dismisses it in
     * both callbacks. The seed, challenge and tracking calls use their own local dialogs instead
     * of this field.
     */
    private ProgressDialog progressDialog;
    /**
     * onCreateView starts it as an empty instance so loadChartView and the wellness detail tap
     * have an object before the server replies; parseJsonResponse then replaces it with parsed
     * values.
     */
    private UserResultModel mUserResultModel;
    // Auth token
    private String authToken;
    // Whether the login api was already called after a failed request
    private boolean isLoginCalled = false;
    RelativeLayout layoutFoodUnlock;
    View contentView;
    /**
     * Alias of the recommended-yoga demo list set in initView; loadChartView shows or hides it
     * together with the unlock panel.
     */
    View rootView;
    private View view;
    /**
     * Day of the month, 1 to 31, taken in onCreateView; every parser saves it as CURRENT_DATE next
     * to its key list, and the next load compares it with the stored value to set isSameDate.
     */
    private int calDate = 1;
    /**
     * True when CURRENT_DATE equals today's day of the month. Together with isDoshaChanged and the
     * Survey_updated preference it decides whether the previous key lists are sent back as
     * today_keys or replaced by an empty string.
     */
    private boolean isSameDate = true;
    /**
     * Dosha names added by calculateDifferential when one is aggravated; only the first entry is
     * used to set mDosha. initView creates it empty and nothing else in this class clears it.
     */
    private ArrayList<String>highlightedDosha;
    // Dosha change
    private boolean isDoshaChanged = false;
    /**
     * INR when the default time zone is Asia/Kolkata, otherwise USD. getSeedsInfo sets it before
     * opening the purchase dialog, where getCurrency reads it, and getSeedsOrder sends it with the
     * order.
     */
    private String strCurrency;
    /**
     * From versionStatus in the userinfoResult reply: 0 lets the user postpone the update, 1
     * closes the activity when the cancel button is tapped.
     */
    private String versionStatus;
    /**
     * Installed version code read in initView; the update prompt appears only when the server's
     * versionCode is larger than this.
     */
    private int cversionCode;
    private String appVersionName;
    /**
     * Number of seed packs chosen in the purchase dialog; BuySeeds resets it to 1 and the minus
     * button never takes it below 1.
     */
    int seedQuantity = 0;
    // Seeds earned and spent, summed from the transaction history
    int earnedPoints;
    int spentPoints;
    private String osVersionName;
    private String deviceInfo;
    /**
     * Survey3 preference read in onCreateView. Substring checks for Yogasana, Pranayama,
     * Meditation, Kriyas and Mudras decide which practice lists are fetched and which sections are
     * hidden, so a focus value can name several practices at once.
     */
    private String focusOn;
    /**
     * myDosha holds the aggravation label (vata, pitta, kapha or balance) and myPrakritiDosha the
     * constitution label from calculateDosha; prepareRequestBody sends them as aggravation and
     * prakriti_dosha.
     */
    private String myDosha = "",myPrakritiDosha = "";
    private final String[] PERMISSION = {"android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Progress count shown in the tracking dialog; TackDialog starts it at 1 and the minus button
     * keeps it at 1 or above.
     */
    private int trackCounter = 0;


    /**
     * Opens the seed purchase dialog for the pack returned by getSeedsInfo. The count starts at
     * one pack, so the seed label shows getMultiplesAmount and the total shows one getAmount; the
     * plus and minus handlers rescale both, and Confirm passes the chosen count to
     * onBuyConfirmClick. The currency symbol depends on strCurrency, which getSeedsInfo sets
     * before calling this method.
     */
    private void BuySeeds(final SeedsDataModel model) {
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_buy_ayurseeds);
        dialog.setCancelable(false);
        final Button btn_Confirm = (Button) dialog.findViewById(R.id.btn_confirm);
        ImageView img_Close = (ImageView) dialog.findViewById(R.id.img_close);
        final TextView txtSeeds = (TextView) dialog.findViewById(R.id.txtSeeds);
        final TextView txtTotal = (TextView) dialog.findViewById(R.id.txtTotal);
        TextView txtBonus = (TextView) dialog.findViewById(R.id.txtBonus);
        TextView txtPlus = (TextView) dialog.findViewById(R.id.txtPlus);
        TextView txtMinus = (TextView) dialog.findViewById(R.id.txtMinus);
        TextView txtMessage = (TextView) dialog.findViewById(R.id.txtMsg);
        txtMessage.setText(model.getMultiplesMessage());
        txtSeeds.setText(model.getMultiplesAmount());
        // The total shown first is for a single pack; getAmount must be a whole number string, or
        // parseInt throws and the dialog is never shown.
        txtTotal.setText(getActivity().getResources().getString(R.string.total_due)+" "+getCurrency(strCurrency)+Integer.parseInt(model.getAmount()));
        txtBonus.setText(model.getBonusTitle()+"\n"+model.getBonusMessage());
        // seedQuantity is a field shared with any earlier dialog and with the click handlers, so
        // it is reset before they are attached.
        seedQuantity = 1;
        txtPlus.setOnClickListener(v -> onSeedIncrementClick(txtSeeds, model, txtTotal, v));
        txtMinus.setOnClickListener(v -> onSeedDecrementClick(txtSeeds, model, txtTotal, v));

        btn_Confirm.setOnClickListener(v -> onBuyConfirmClick(dialog, model, v));

        img_Close.setOnClickListener(v -> onBuyDismissClick(dialog, v));

        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * Re-login used by callServer after a non-200 reply. It posts to loginV2 without a token, and
     * a successful body goes to parseLoginResponse, which stores the new token and restarts the
     * load. Network errors are only logged, so the screen stays as it was.
     */
    private void CheckDetails(String mobileNo, String countryCode, String fcmToken) {
        // The three arguments reach prepareHasMap in order and become user_name, user_pass and
        // social_type.
        ApiClient.getClient("loginV2/", "").create(ApiInterface.class).getResponse(prepareHasMap(mobileNo, countryCode, fcmToken))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                        t.printStackTrace();
                    }

                    @Override
                    public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                String otpResponse = response.body().string();
                                parseLoginResponse(otpResponse);

                            } catch (IOException e) {
                                e.printStackTrace();

                            }
                        }
                    }
                });
    }


    /**
     * Computes the seed balance shown on the home card from the transaction history. Each entry
     * whose type is exactly earn adds its points and every other type counts as spent; earn 100,
     * earn 50 and one spend of 30 give 150 minus 30, so 120 is shown. A network failure leaves the
     * label unchanged.
     */
    private void GetHistory() {
        earnedPoints = 0;
        spentPoints = 0;
        // The history request only needs the language id, and it uses the token read earlier in
        // initView.
        ApiClient.getClient("transactionhistoryV2/", authToken).create(ApiInterface.class).getTransactionHistory(prepareHashTypePromoCode()).enqueue(new Callback<TransactionHistoryModel>() {
            @Override
            public void onFailure(@NotNull Call<TransactionHistoryModel> call, @NotNull Throwable t) {
            }

            @Override
            public void onResponse(@NotNull Call<TransactionHistoryModel> call, @NotNull Response<TransactionHistoryModel> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            // The counters are zeroed again inside the callback so a reply is
                            // never added to totals left by another history request.
                            earnedPoints = 0;
                            spentPoints = 0;
                            for (int i = 0; i < response.body().getResponse().size(); i++) {
                                // String.matches with a plain word requires the whole type to
                                // equal earn, so Earn or earned are counted as spent.
                                if (response.body().getResponse().get(i).getType().matches("earn")) {
                                    earnedPoints += Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                } else {
                                    spentPoints += Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                }
                            }
                            int redeemed = earnedPoints - spentPoints;
                            // txtSeeds here is the field bound in initView, not the local of the
                            // same name inside BuySeeds.
                            txtSeeds.setText(String.valueOf(redeemed));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Locked-item flow for a tapped yoga, pranayama or meditation item and for the kriya and mudra
     * unlock rows. It fetches the history, computes the balance the same way as the no-argument
     * GetHistory, then shows a dialog offering to unlock with seeds, with a promo code, or to
     * cancel. The balance is compared with the item's access_point to choose which action the main
     * button takes.
     */
    private void GetHistory(YogaModel model,String from) {
        ApiClient.getClient("transactionhistoryV2/", authToken).create(ApiInterface.class).getTransactionHistory(prepareHashTypePromoCode()).enqueue(new Callback<TransactionHistoryModel>() {
            @Override
            public void onFailure(@NotNull Call<TransactionHistoryModel> call, @NotNull Throwable t) {
                t.printStackTrace();
            }

            @Override
            public void onResponse(@NotNull Call<TransactionHistoryModel> call, @NotNull Response<TransactionHistoryModel> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            earnedPoints = 0;
                            spentPoints = 0;
                            for (int i = 0; i < response.body().getResponse().size(); i++) {
                                if (response.body().getResponse().get(i).getType().matches("earn")) {
                                    earnedPoints += Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                } else {
                                    spentPoints += Integer.parseInt(response.body().getResponse().get(i).getPoints());
                                }
                            }
                            final int redeemed = earnedPoints - spentPoints;
                            // The dialog's own confirm button is hidden; the three text buttons of
                            // the custom layout handle every choice.
                            SweetAlertDialog pDialog2 = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText("").hideConfirmButton();
                            LayoutInflater inflater1 = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                            final View dialogView = inflater1.inflate(R.layout.sweet_redeem_custom, null, false);
                            TextView txtTitle = (TextView) dialogView.findViewById(R.id.txtTitle);
                            TextView txtDiscription = (TextView) dialogView.findViewById(R.id.txtDiscription);
                            TextView txtRedeem = (TextView) dialogView.findViewById(R.id.txtRedeem);
                            TextView txtPromoCode = (TextView) dialogView.findViewById(R.id.txtPromoCode);
                            TextView txtCancel = (TextView) dialogView.findViewById(R.id.txtCancel);

                            txtTitle.setText(getActivity().getResources().getString(R.string.content_locked));
                            txtDiscription.setText(getActivity().getResources().getString(R.string.content_locked_desc_1)+" "+redeemed+" "+getActivity().getResources().getString(R.string.content_locked_desc_2) + " " + model.getAccess_point());
                            // With a balance of 40 and access_point 50 the button reads buy and
                            // unlock; with a balance of 50 or more it reads redeem and unlock. The
                            // click handler repeats the same comparison, so label and action stay
                            // in step.
                            if(redeemed < Integer.parseInt(model.getAccess_point())){
                                txtRedeem.setText(getActivity().getResources().getString(R.string.buy_and_unlock));
                            } else {
                                txtRedeem.setText(getActivity().getResources().getString(R.string.redeem_and_unlock));
                            }



                            // Each handler closes the dialog first, so a second tap cannot start a
                            // second request from the same dialog.
                            txtRedeem.setOnClickListener(v -> {
                                if (pDialog2.isShowing()) {
                                    pDialog2.dismiss();
                                }
                                // Too few seeds opens the purchase flow; otherwise the seeds are
                                // spent through RedeemandUnlock with an empty promo code.
                                if(redeemed < Integer.parseInt(model.getAccess_point())){
                                    getSeedsInfo();
                                } else {
                                    // Kriya and mudra unlock a whole row rather than one item, so
                                    // 0 is sent in place of a favorite id.
                                    if(from.equals("kriya") || from.equals("mudra"))
                                        RedeemandUnlock(from, "0", model.getAccess_point(), "");
                                    else
                                        RedeemandUnlock(from, model.getFavorite_id(), model.getAccess_point(), "");
                                }

                            });
                            // The promo path carries the same type, id and access_point, so a
                            // valid code can unlock the item through Promocode and then
                            // RedeemandUnlock.
                            txtPromoCode.setOnClickListener(v -> {
                                if (pDialog2.isShowing()) {
                                    pDialog2.dismiss();
                                }
                                if(from.equals("kriya") || from.equals("mudra"))
                                    PromocodeDialog(from, "0", model.getAccess_point());
                                else
                                    PromocodeDialog(from, model.getFavorite_id(), model.getAccess_point());
                            });
                            txtCancel.setOnClickListener(v -> {
                                if (pDialog2.isShowing()) {
                                    pDialog2.dismiss();
                                }
                            });
                            pDialog2.setCustomView(dialogView);
                            // This dialog can be dismissed by back or by tapping outside, unlike
                            // the promo code dialog.
                            pDialog2.setCancelable(true);
                            pDialog2.setCanceledOnTouchOutside((true));
                            pDialog2.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-2xx history reply shows the no-internet message and no unlock dialog.
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }



    /**
     * Requests the kriya list from getKriyaiosV4 with the current dosha and, under the same-day
     * rules, the previous KRIYA_KEYS. The body goes to parseKriyaResponse, which also starts the
     * mudra request when the survey focus allows. A network failure does nothing in this method.
     */
    private void Kriya() {
        ApiInterface apiInterface = ApiClient.getClient("getKriyaiosV4/", authToken).create(ApiInterface.class);
        Log.d(TAG, "Kriya: "+kriyaKeys);
        // prepareHashTypeMap returns an empty map when the fragment is detached, in which case the
        // request is sent without parameters.
        Call<ResponseBody> response = apiInterface.getResponse(prepareHashTypeMap(kriyaKeys));
        response.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {

            }

            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String otpResponse = null;
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            // The body stream can be read only once, so it is read into a string a
                            // single time and then parsed.
                            otpResponse = response.body().string();
                            parseKriyaResponse(otpResponse);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception other than the JSON errors the parser catches itself lands
                        // here and hides the kriya spinner so the section stops loading.
                        progressBarKriya.setVisibility(View.GONE);
                    }
                } else {
                    // A non-2xx reply ends the chain at kriya, so the mudra list is not requested
                    // either.
                    progressBarKriya.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Same pattern as Kriya for getMeditationiosV4 and MEDITATION_KEYS, except that a network
     * failure shows the no-internet toast while the fragment is attached. The parsed list
     * continues the chain to kriya or mudra.
     */
    private void Meditation() {
        ApiInterface apiInterface = ApiClient.getClient("getMeditationiosV4/", authToken).create(ApiInterface.class);
        Log.d(TAG, "Meditation: "+meditationKeys);
        Call<ResponseBody> response = apiInterface.getResponse(prepareHashTypeMap(meditationKeys));
        response.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                // Callbacks may arrive after the fragment left its activity, so the toast is
                // guarded by isFragmentUIActive and the lookups are wrapped for a missing activity
                // or resource.
                try {
                    if (isFragmentUIActive()) {
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                } catch (Resources.NotFoundException | NullPointerException ignored) {
                    ignored.printStackTrace();
                }
            }

            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String otpResponse;
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            otpResponse = response.body().string();
                            parseMeditationResponse(otpResponse);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressBarMeditation.setVisibility(View.GONE);
                    }
                } else {
                    progressBarMeditation.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Requests the mudra list from getMudraiosV4 with MUDRA_KEYS. Mudra is the last step of the
     * practice chain, so parseMudraResponse starts no further request.
     */
    private void Mudra() {
        ApiInterface apiInterface = ApiClient.getClient("getMudraiosV4/", authToken).create(ApiInterface.class);
        Log.d(TAG, "Mudra: "+mudraKeys);
        Call<ResponseBody> response = apiInterface.getResponse(prepareHashTypeMap(mudraKeys));
        response.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                try {
                    if (isFragmentUIActive()) {
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                } catch (Resources.NotFoundException | NullPointerException ignored) {
                    ignored.printStackTrace();
                }
            }

            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String otpResponse = null;
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            otpResponse = response.body().string();
                            parseMudraResponse(otpResponse);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressBarMudra.setVisibility(View.GONE);
                    }
                } else {
                    progressBarMudra.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Spends seeds, or applies a validated promo code, to unlock content. The four arguments are
     * posted by position as favorite_type, favorite_id, access_points and promocode; a yoga item
     * with favorite id 12 and access_point 50 sends yoga, 12, 50 and an empty code. On status
     * success kriya and mudra rows are marked redeemed locally and redrawn, other types reload the
     * whole home fragment through the callback, and any other status shows the server's message.
     */
    private void RedeemandUnlock(String type, final String practice, final String practiceName, final String promoCode) {
        ApiInterface apiInterface = ApiClient.getClient("IndividualDataUnlockV2/", authToken).create(ApiInterface.class);
        Call<ResponseBody> exeQute = apiInterface.getResponse(prepareHashTypeRedeem(type, practice, practiceName, promoCode));

        exeQute.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            if (!TextUtils.isEmpty(response.body().toString())) {
                                JSONObject jsonObject;
                                String stringResponse = response.body().string();
                                jsonObject = new JSONObject(stringResponse);
                                // matches needs the whole status to equal success; any other value
                                // goes to the message dialog below.
                                if (jsonObject.getString("status").matches("success")) {

                                    Toast toast = null;
                                    // Subscribed users get the server's Message text instead of
                                    // the per-type success string.
                                    if (jsonObject.getString("isSubscribe").equals("1")) {

                                        toast = Toast.makeText(getActivity(), jsonObject.getString("Message"), Toast.LENGTH_SHORT);
                                        toast.show();
                                    } else {
                                        // The type is compared without case, so Yoga and yoga pick
                                        // the same message; an unknown type shows no toast but
                                        // still reaches the refresh below.
                                        if (type.equalsIgnoreCase("yoga")) {
                                            toast = Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.yoga_unlock_successfully), Toast.LENGTH_SHORT);
                                            toast.show();
                                        } else if (type.equalsIgnoreCase("pranayama")) {
                                            toast = Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.pranayama_unlock_successfully), Toast.LENGTH_SHORT);
                                            toast.show();
                                        } else if (type.equalsIgnoreCase("meditation")) {
                                            toast = Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.meditation_unlock_successfully), Toast.LENGTH_SHORT);
                                            toast.show();
                                        } else if (type.equalsIgnoreCase("kriya")) {
                                            toast = Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.kriya_unlock_successfully), Toast.LENGTH_SHORT);
                                            toast.show();
                                        } else if (type.equalsIgnoreCase("mudra")) {
                                            toast = Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.mudra_unlock_successfully), Toast.LENGTH_SHORT);
                                            toast.show();
                                        }
                                    }
                                    // Only the first kriya or mudra entry carries the row's lock,
                                    // so marking it redeemed and rebuilding the adapter also saves
                                    // KRIYA_LOCK or MUDRA_LOCK as false for onResume.
                                    if (type.equalsIgnoreCase("kriya")) {
                                        mKriyaModel.get(0).setRedeemed(true);
                                        setTopKriyaAdapter();
                                    } else if (type.equalsIgnoreCase("mudra")) {
                                        mMudraModel.get(0).setRedeemed(true);
                                        setTopMudraAdapter();
                                    } else {
                                        // Yoga, pranayama and meditation locks sit on single items
                                        // inside lists, so the whole home screen is reloaded to
                                        // fetch fresh lock states.
                                        mFragmentCallBack.loadHomeFragment();
                                    }
                                } else {
                                    // The OK button only closes this dialog; nothing is retried.
                                    SweetAlertDialog dialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                                            .setTitleText("")
                                            .setConfirmButton(getString(R.string.okay), new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sDialog) {
                                                    if (sDialog.isShowing())
                                                        sDialog.dismiss();
                                                }
                                            })
                                            .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                            .setConfirmButtonTextColor(Color.parseColor("#ffffff"));

                                    LayoutInflater layoutInflater = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
                                    View customView = layoutInflater.inflate(R.layout.raw_sweet_custom, null, false);
                                    TextView txtDiscription = customView.findViewById(R.id.txtDiscription);
                                    // The failure text comes from the lower-case message key,
                                    // unlike the Message key read for subscribers; a missing key
                                    // throws and is caught below.
                                    txtDiscription.setText(jsonObject.getString("message"));

                                    dialog.setCustomView(customView);
                                    dialog.setCancelable(true);
                                    dialog.setCanceledOnTouchOutside(true);
                                    dialog.show();
                                }
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        progressBarKriya.setVisibility(View.GONE);
                    }
                } else {
                    progressBarKriya.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Validates a promo code at referralcodeValidationV2 before spending it. Status success passes
     * the same type, id and access points to RedeemandUnlock together with the code, and any other
     * status shows the server's message in a dialog. A network failure is only logged.
     */
    private void Promocode(final String promoCode, final String type, final String practice, final String practiceName) {
        ApiInterface apiInterface = ApiClient.getClient("referralcodeValidationV2/", authToken).create(ApiInterface.class);
        Call<ResponseBody> exeQute = apiInterface.getResponse(prepareHashTypePromoCode(promoCode));

        exeQute.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            if (!TextUtils.isEmpty(response.body().toString())) {
                                JSONObject jsonObject;
                                String stringResponse = response.body().string();
                                jsonObject = new JSONObject(stringResponse);
                                // A valid code leads to a second request, so the unlock happens
                                // only after this validation reply arrives.
                                if (jsonObject.getString("status").matches("success")) {
                                    RedeemandUnlock(type, practice, practiceName, promoCode);
                                } else {
                                    SweetAlertDialog dialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                                            .setTitleText("")
                                            .setConfirmButton(getString(R.string.okay), new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sDialog) {
                                                    if (sDialog.isShowing())
                                                        sDialog.dismiss();
                                                }
                                            })
                                            .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                            .setConfirmButtonTextColor(Color.parseColor("#ffffff"));

                                    LayoutInflater layoutInflater = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
                                    View customView = layoutInflater.inflate(R.layout.raw_sweet_custom, null, false);
                                    TextView txtDiscription = customView.findViewById(R.id.txtDiscription);
                                    txtDiscription.setText(jsonObject.getString("message"));

                                    dialog.setCustomView(customView);
                                    dialog.setCancelable(true);
                                    dialog.setCanceledOnTouchOutside(true);
                                    dialog.show();
                                }
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        progressBarKriya.setVisibility(View.GONE);
                    }
                } else {
                    progressBarKriya.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Asks for a promo code in a dialog that back and outside taps cannot close; only the submit
     * or cancel text closes it, and submit with a blank field keeps it open and shows a toast.
     */
    private void PromocodeDialog(final String type, final String practice, final String practiceName) {
        SweetAlertDialog dialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("")
                .hideConfirmButton();

        LayoutInflater layoutInflater = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        View customView = layoutInflater.inflate(R.layout.raw_sweet_promo, null, false);

        TextView txtOkay = customView.findViewById(R.id.txtOkay);
        TextView txtCancel = customView.findViewById(R.id.txtCancel);
        final EditText editListName = customView.findViewById(R.id.editListName);

        // The type, practice and name given to this method are captured by the lambda and
        // forwarded unchanged to the submit handler.
        txtOkay.setOnClickListener((v) -> onPromocodeSubmitClick(editListName, dialog, type, practice, practiceName, v));
        txtCancel.setOnClickListener((v) -> onPromoCancelClick(dialog, v));

        dialog.setCustomView(customView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Join dialog for the challenge: a code field and three agreement checkboxes. The confirm
     * label turns from grey to the success color only while the code is non-blank and all three
     * boxes are checked, rechecked on every box change and every text change; onCcrynConfirmClick
     * applies the same rule before sending.
     */
    private void ShowDialog() {
        // The LANGUAGE preference, defaulting to en, is applied before any string is looked up for
        // this dialog.
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        SweetAlertDialog dialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("")
                .hideConfirmButton();

        LayoutInflater layoutInflater = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        View customView = layoutInflater.inflate(R.layout.raw_sweet_ccrny, null, false);

        final CheckBox check1 = customView.findViewById(R.id.check1);
        final CheckBox check2 = customView.findViewById(R.id.check2);
        final CheckBox check3 = customView.findViewById(R.id.check3);
        LinearLayout linearTerms = customView.findViewById(R.id.linearTerms);
        linearTerms.setVisibility(View.VISIBLE);

        TextView txtTitle = customView.findViewById(R.id.txtTitle);
        TextView txtDiscription = customView.findViewById(R.id.txtDiscription);
        txtTitle.setText(getString(R.string.ccrny_join_title));
        txtDiscription.setText(getString(R.string.ccrny_join_msg));
        TextView txtOkay = customView.findViewById(R.id.txtOkay);
        TextView txtCancel = customView.findViewById(R.id.txtCancel);
        final EditText editListName = customView.findViewById(R.id.editListName);
        editListName.setHint(getString(R.string.enter_ccrny_code));
        txtOkay.setText(getString(R.string.ccrny_unlock));
        // The label starts grey because no box is checked and the field is empty when the dialog
        // opens.
        txtOkay.setTextColor(getResources().getColor(R.color.grey));

        check1.setOnCheckedChangeListener((buttonView, isChecked) ->
                updateConfirmColorA(editListName, check2, check3, txtOkay, buttonView, isChecked));
        check2.setOnCheckedChangeListener((buttonView, isChecked) ->
                updateConfirmColorB(editListName, check1, check3, txtOkay, buttonView, isChecked));
        check3.setOnCheckedChangeListener((buttonView, isChecked) ->
                updateConfirmColorC(editListName, check1, check2, txtOkay, buttonView, isChecked));
        editListName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the code greys the label at once; typing only turns it green when all
                // three boxes are already checked.
                if (s.length() > 0) {
                    if (check1.isChecked() && check2.isChecked() && check3.isChecked()) {
                        txtOkay.setTextColor(getResources().getColor(R.color.successColor));
                    }
                } else {
                    txtOkay.setTextColor(getResources().getColor(R.color.grey));
                }
            }
        });
        // The confirm handler receives all three boxes so it can repeat the full check before
        // sending.
        txtOkay.setOnClickListener((v) -> onCcrynConfirmClick(editListName, check1, check2, check3, dialog, v));
        txtCancel.setOnClickListener((v) -> onCcrynCancelClick(dialog, v));

        dialog.setCustomView(customView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Progress dialog for users whose code was accepted. The count starts at 1, the text field
     * cannot be focused or typed in, and only the plus and minus buttons change it. Submit sends
     * the count through onTrackSubmitClick and, on success, leads into the Sparshna test
     * permission check.
     */
    private void TackDialog() {
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        SweetAlertDialog dialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("")
                .hideConfirmButton();

        LayoutInflater layoutInflater = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        View customView = layoutInflater.inflate(R.layout.raw_sweet_ccrny, null, false);
        TextView txtTitle = customView.findViewById(R.id.txtTitle);
        TextView txtDiscription = customView.findViewById(R.id.txtDiscription);
        txtTitle.setText(getString(R.string.ccrny_track_title));
        txtDiscription.setText(String.format("%s\n%s",
                getString(R.string.ccrny_track_msg), getString(R.string.ccrny_track_msg1)));
        TextView txtOkay = customView.findViewById(R.id.txtOkay);
        TextView txtCancel = customView.findViewById(R.id.txtCancel);
        final EditText editListName = customView.findViewById(R.id.editListName);
        // The field is display-only, so the value sent is always one produced by the plus and
        // minus handlers.
        editListName.setClickable(false);
        editListName.setFocusable(false);
        editListName.setCursorVisible(false);
        editListName.setHint("Enter progress");
        txtOkay.setText(getString(R.string.test_now));

        LinearLayout linearUpdate = customView.findViewById(R.id.linearUpdate);
        linearUpdate.setVisibility(View.VISIBLE);

        TextView txtPlus = customView.findViewById(R.id.txtPlus);
        TextView txtMinus = customView.findViewById(R.id.txtMinus);
        // trackCounter is shared with the plus and minus handlers, so it is reset for every new
        // dialog.
        trackCounter = 1;
        editListName.setText(String.valueOf(trackCounter));

        txtPlus.setOnClickListener((v) -> onTrackIncrementClick(editListName, v));
        txtMinus.setOnClickListener((v) -> onTrackDecrementClick(editListName, v));

        // Submit receives the field rather than trackCounter and sends the field's text.
        txtOkay.setOnClickListener((v) -> onTrackSubmitClick(dialog, editListName, v));
        txtCancel.setOnClickListener((v) -> onTrackCancelClick(dialog, v));

        dialog.setCustomView(customView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Derives myDosha from the vikriti and prakriti arrays saved by the last parseJsonResponse and
     * then calls calculateDosha, which starts the server load. A dosha is aggravated when its
     * vikriti score exceeds its prakriti score by more than 5, checked in the order vata, pitta,
     * kapha; vikriti vata 42 against prakriti 35 gives 7 and so vata, while a difference of
     * exactly 5 gives balance. If either array is missing, myDosha keeps its previous value.
     */
    private void calAgrivation() {
        String viKriti = new SharedPrefUtil(getActivity()).getString("vikriti", "");
        String prakriti = new SharedPrefUtil(getActivity()).getString("prakriti", "");
        // Both arrays are needed because each score is a difference between them.
        if (!TextUtils.isEmpty(viKriti) && !TextUtils.isEmpty(prakriti)) {
            try {
                JSONArray arrayPrakriti = new JSONArray(prakriti);
                JSONArray arrayVikriti = new JSONArray(viKriti);

                // Scores are stored as kapha, pitta, vata
                double k1 = Double.parseDouble(((String) arrayVikriti.get(0)).replaceAll(",", "."));
                // Commas are turned into dots because scores may be stored with a decimal comma,
                // which Double.parseDouble rejects.
                double k2 = Double.parseDouble(((String) arrayPrakriti.get(0)).replaceAll(",", "."));

                double p1 = Double.parseDouble(((String) arrayVikriti.get(1)).replaceAll(",", "."));
                double p2 = Double.parseDouble(((String) arrayPrakriti.get(1)).replaceAll(",", "."));

                double v1 = Double.parseDouble(((String) arrayVikriti.get(2)).replaceAll(",", "."));
                double v2 = Double.parseDouble(((String) arrayPrakriti.get(2)).replaceAll(",", "."));

                // Vata is checked first, so when both vata and pitta exceed 5 only vata is
                // reported.
                if (Double.compare(v1 - v2, 5.0) > 0) {
                    myDosha = "vata";
                } else {
                    if (Double.compare(p1 - p2, 5.0) > 0) {
                        myDosha = "pitta";
                    } else {
                        if (Double.compare(k1 - k2, 5.0) > 0) {
                            myDosha = "kapha";
                        } else {
                            // No dosha is more than 5 above its prakriti score.
                            myDosha = "balance";
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Reached when the arrays are missing and after a JSON error, so the user details request
        // still goes out.
        calculateDosha();
    }

    /**
     * Same aggravation test as calAgrivation, but on the strings from the server reply and with
     * side effects: it shows the dosha alert, stores isDoshaPrakriti, and records the aggravated
     * dosha or, when balanced, falls back to the highest prakriti score through
     * getDoshaFromPrakriti. It then sets mDosha, flags a change against last_dosha, and, while the
     * fragment is attached, starts the fruit request that begins the recommendation chain.
     */
    private void calculateDifferential(String prakriti, String vikriti) throws JSONException {
        if (isFragmentUIActive()) {
            // Vikriti minus prakriti score per dosha; above 5 the dosha counts as aggravated
            double kaphaDiff = 0.0, pittaDiff = 0.0, vataDiff = 0.0;
            boolean doAgrivation = false;
            // Declared outside the try so the later blocks can read the prakriti array.
            JSONArray arrayPrakriti = null;
            try {
                arrayPrakriti = new JSONArray(prakriti);
                JSONArray arrayVikriti = new JSONArray(vikriti);

                String vk1 = (String) arrayVikriti.get(0);
                String vp1 = (String) arrayVikriti.get(1);
                String vv1 = (String) arrayVikriti.get(2);
                String vkp = (String) arrayPrakriti.get(0);
                String vkp1 = (String) arrayPrakriti.get(1);
                String vp = (String) arrayPrakriti.get(2);

                // Index 0 is kapha, 1 pitta and 2 vata in both arrays; vikriti kapha 38 against
                // prakriti kapha 30 gives a kaphaDiff of 8. A parse failure leaves the differences
                // at 0.0, which reads as balanced below.
                kaphaDiff = Double.parseDouble(vk1.replaceAll(",", ".")) - Double.parseDouble(vkp.replaceAll(",", "."));
                pittaDiff = Double.parseDouble(vp1.replaceAll(",", ".")) - Double.parseDouble(vkp1.replaceAll(",", "."));
                vataDiff = Double.parseDouble(vv1.replaceAll(",", ".")) - Double.parseDouble(vp.replaceAll(",", "."));

            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }

            try {
                // Double.compare with 5.0 greater than 0 means strictly above 5, so a difference
                // of 5.0 itself is not aggravated.
                if (Double.compare(vataDiff, 5.0) > 0) {
                    doAgrivation = true;
                    // The vata entry is stored as vatta, the spelling the rest of this class uses
                    // for mDosha and prakriti_dosha.
                    highlightedDosha.add("vatta");
                    setDoshaAlert(getActivity().getResources().getString(R.string.your_vata_aggrivated));
                    myDosha = "vata";
                    // false records that the alert comes from an aggravation rather than the
                    // prakriti balance.
                    mEditor.putBoolean("isDoshaPrakriti", false);
                } else {
                    if (Double.compare(pittaDiff, 5.0) > 0) {
                        doAgrivation = true;
                        highlightedDosha.add("pitta");
                        setDoshaAlert(getActivity().getResources().getString(R.string.your_pitta_aggrivated));
                        myDosha = "pitta";
                        mEditor.putBoolean("isDoshaPrakriti", false);
                    } else {
                        if (Double.compare(kaphaDiff, 5.0) > 0) {
                            doAgrivation = true;
                            highlightedDosha.add("kapha");
                            setDoshaAlert(getActivity().getResources().getString(R.string.your_kapha_aggrivated));
                            myDosha = "kapha";
                            mEditor.putBoolean("isDoshaPrakriti", false);
                        } else {
                            myDosha = "balance";
                            // No dosha is aggravated, so the alert and the dosha preference come
                            // from the highest prakriti score instead.
                            getDoshaFromPrakriti(arrayPrakriti);
                        }
                    }
                }
            } catch (Resources.NotFoundException | JSONException e) {
                e.printStackTrace();
            }
            try {
                // Sets mDosha to the highest prakriti score first; when a dosha is aggravated the
                // next lines replace it, so the requests use the aggravated dosha. In the balanced
                // case both methods pick the same dosha.
                getPrakritiDosha(arrayPrakriti);
                if (doAgrivation) {
                    // get(0) takes the earliest entry added since initView created the list.
                    mDosha = highlightedDosha.get(0);
                    mEditor.putString("dosha", mDosha);
                    // last_dosha defaults to kapha, so a first aggravated pitta or vatta counts as
                    // a change and empties today_keys in the next requests.
                    if (!mSharedPerference.getString("last_dosha", "kapha").equalsIgnoreCase(mDosha)) {
                        isDoshaChanged = true;
                    }
                    mEditor.putString("last_dosha", mDosha);
                    mEditor.apply();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Checked again because the callback chain may finish after the fragment was detached.
        if (isFragmentUIActive())
            getFruitRecommendations();
    }

    // Get Dosha from Vikriti axis....
    private void calculateDosha() {
        // Get individual Vikriti score
        double kaphaVikritiNum = Double.parseDouble(new SharedPrefUtil(getActivity()).getString("kapha", "0").replaceAll(",", "."));
        // Labels the constitution in myPrakritiDosha from the kapha, pitta and vatta preferences,
        // which parseJsonResponse fills from prashna_prakriti. A dosha that leads both others by
        // more than 5 stands alone, a lead within 5 of one other gives a pair, and a lead within 5
        // of both gives tridoshic; kapha 40, pitta 35, vata 25 gives gaps of 15 to vata and 5 to
        // pitta, so pitta-kapha. getUserDetails runs at the end in every case.
        double pittaVikritiNum = Double.parseDouble(new SharedPrefUtil(getActivity()).getString("pitta", "0").replaceAll(",", "."));
        double vattaVikritiNum = Double.parseDouble(new SharedPrefUtil(getActivity()).getString("vatta", "0").replaceAll(",", "."));

        // All three at 0 means no prakriti scores are stored, and myPrakritiDosha keeps its
        // earlier value.
        if(kaphaVikritiNum != 0.0 || vattaVikritiNum != 0.0 || pittaVikritiNum != 0.0) {
            // If all the three scores are same
            if (kaphaVikritiNum == vattaVikritiNum && vattaVikritiNum == pittaVikritiNum && pittaVikritiNum == kaphaVikritiNum) {
                myPrakritiDosha = "tridoshic";
            }
            // If exactly two Vikriti scores are same
            else if (kaphaVikritiNum == vattaVikritiNum || vattaVikritiNum == pittaVikritiNum || pittaVikritiNum == kaphaVikritiNum) {
                // Reached when exactly two scores tie. If kapha differs from vata, either vata
                // ties pitta or pitta ties kapha; otherwise kapha ties vata and the else-if
                // further down handles it.
                if (kaphaVikritiNum != vattaVikritiNum) {
                    if (vattaVikritiNum == pittaVikritiNum) {
                        // Vata and pitta tie: with kapha 40 and both at 30 the gaps are 10 and 10,
                        // giving kapha. If kapha is not highest, the tied pair leads, and a lead
                        // over kapha of more than 5 gives vata-pitta, otherwise tridoshic.
                        if (kaphaVikritiNum > vattaVikritiNum && kaphaVikritiNum > pittaVikritiNum) {
                            double kapVatGap = kaphaVikritiNum - vattaVikritiNum;
                            double kapPitGap = kaphaVikritiNum - pittaVikritiNum;
                            if (kapVatGap <= 5 && kapPitGap <= 5)
                                myPrakritiDosha = "tridoshic";
                            else if (kapVatGap <= 5)
                                myPrakritiDosha = "kapha-vata";
                            else if (kapPitGap <= 5)
                                myPrakritiDosha = "pitta-kapha";
                            else
                                myPrakritiDosha = "kapha";
                        } else if (!(pittaVikritiNum - kaphaVikritiNum <= 5))
                            myPrakritiDosha = "vata-pitta";
                        else
                            myPrakritiDosha = "tridoshic";
                    } else if (pittaVikritiNum == kaphaVikritiNum) {
                        // Pitta and kapha tie: a vata lead over both gives vata, a pair or
                        // tridoshic by the same 5-point gaps; otherwise the tied pair leads and a
                        // lead of more than 5 over vata gives pitta-kapha.
                        if (vattaVikritiNum > pittaVikritiNum && vattaVikritiNum > kaphaVikritiNum) {
                            double vatPitGap = vattaVikritiNum - pittaVikritiNum;
                            double vatKapGap = vattaVikritiNum - kaphaVikritiNum;
                            if (vatPitGap <= 5 && vatKapGap <= 5)
                                myPrakritiDosha = "tridoshic";
                            else if (vatKapGap <= 5)
                                myPrakritiDosha = "kapha-vata";
                            else if (vatPitGap <= 5)
                                myPrakritiDosha = "vata-pitta";
                            else
                                myPrakritiDosha = "vata";
                        } else if (!(kaphaVikritiNum - vattaVikritiNum <= 5))
                            myPrakritiDosha = "pitta-kapha";
                        else
                            myPrakritiDosha = "tridoshic";
                    }
                } else if (pittaVikritiNum > kaphaVikritiNum && pittaVikritiNum > vattaVikritiNum) {
                    // Kapha and vata tie here. With both at 30 and pitta 40 the gaps are 10 and
                    // 10, giving pitta; if pitta is not highest, the tied pair leads and a lead
                    // over pitta of more than 5 gives kapha-vata.
                    double pitKapGap = pittaVikritiNum - kaphaVikritiNum;
                    double pitVatGap = pittaVikritiNum - vattaVikritiNum;
                    if (pitKapGap <= 5 && pitVatGap <= 5)
                        myPrakritiDosha = "tridoshic";
                    else if (pitVatGap <= 5)
                        myPrakritiDosha = "vata-pitta";
                    else if (pitKapGap <= 5)
                        myPrakritiDosha = "pitta-kapha";
                    else
                        myPrakritiDosha = "pitta";
                } else if (!(kaphaVikritiNum - pittaVikritiNum <= 5))
                    myPrakritiDosha = "kapha-vata";
                else
                    myPrakritiDosha = "tridoshic";
            } else {
                // All three scores differ
                if (kaphaVikritiNum > vattaVikritiNum && kaphaVikritiNum > pittaVikritiNum) {
                    // All three differ, so exactly one is highest and one of the three branches
                    // runs.
                    double kapVatGap = kaphaVikritiNum - vattaVikritiNum;
                    double kapPitGap = kaphaVikritiNum - pittaVikritiNum;
                    if (kapVatGap <= 5 && kapPitGap <= 5)
                        myPrakritiDosha = "tridoshic";
                    else if (kapVatGap <= 5)
                        myPrakritiDosha = "kapha-vata";
                    else if (kapPitGap <= 5)
                        myPrakritiDosha = "pitta-kapha";
                    else
                        myPrakritiDosha = "kapha";
                } else if (vattaVikritiNum > kaphaVikritiNum && vattaVikritiNum > pittaVikritiNum) {
                    // Vata highest: vata 45, kapha 42, pitta 30 gives gaps of 15 to pitta and 3 to
                    // kapha, so kapha-vata.
                    double vatPitGap = vattaVikritiNum - pittaVikritiNum;
                    double vatKapGap = vattaVikritiNum - kaphaVikritiNum;
                    if (vatPitGap <= 5 && vatKapGap <= 5)
                        myPrakritiDosha = "tridoshic";
                    else if (vatKapGap <= 5)
                        myPrakritiDosha = "kapha-vata";
                    else if (vatPitGap <= 5)
                        myPrakritiDosha = "vata-pitta";
                    else
                        myPrakritiDosha = "vata";
                } else if (pittaVikritiNum > vattaVikritiNum && pittaVikritiNum > kaphaVikritiNum) {
                    // Pitta highest: the vata gap is tested before the kapha gap, so pitta 50,
                    // vata 46, kapha 30 gives vata-pitta.
                    double pitKapGap = pittaVikritiNum - kaphaVikritiNum;
                    double pitVatGap = pittaVikritiNum - vattaVikritiNum;
                    if (pitKapGap <= 5 && pitVatGap <= 5)
                        myPrakritiDosha = "tridoshic";
                    else if (pitVatGap <= 5)
                        myPrakritiDosha = "vata-pitta";
                    else if (pitKapGap <= 5)
                        myPrakritiDosha = "pitta-kapha";
                    else
                        myPrakritiDosha = "pitta";
                }
            }
        }
        // Starts the userinfoResult request; the request body reads myDosha and myPrakritiDosha at
        // that moment, so both must be set first.
        getUserDetails();
    }

    /**
     * Maps the currency code to a symbol; anything other than USD, including INR, shows the rupee
     * sign.
     */
    private String getCurrency(String currencyCode) {
        String currency = "₹";
        if (currencyCode.equals("INR"))
            currency = "₹";
        else if (currencyCode.equals("USD"))
            currency = "$";
        return currency;
    }

    /**
     * Posts the body from prepareRequestBody to the given endpoint. A 200 reply is parsed by
     * parseJsonResponse, which drives the rest of the screen. Any other status triggers one
     * re-login through CheckDetails, guarded by isLoginCalled so failures do not loop; the
     * re-login then repeats the load. The loader is dismissed in both callbacks.
     */
    private void callServer(final String url, String mAuthToken) {
        ApiInterface apiInterface = ApiClient.getClient(url, mAuthToken).create(ApiInterface.class);
        Call<ResponseBody> resultCall = apiInterface.getPostResponse(prepareRequestBody());

        resultCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                try {
                    // Dismissed before any branch so the loader never stays up after a reply.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                // isLoginCalled stays true after the first re-login, so later non-200 replies in
                // the same fragment instance are not retried.
                if(response.code() != 200) {
                    if (!isLoginCalled) {
                        isLoginCalled = true;
                        // The stored email is sent as user_name, a fixed value as user_pass and
                        // the Login_TYPE preference, defaulting to 0, as social_type.
                        CheckDetails(new SharedPrefUtil(getActivity()).getString("email"), "123456", new SharedPrefUtil(getActivity()).getString("Login_TYPE", "0"));
                    }
                } else {
                    if (response.isSuccessful()) {
                        try {
                            if (response.body() != null) {
                                if (!TextUtils.isEmpty(response.body().toString())) {
                                    String json = response.body().string();

                                    // Parse errors are caught below and only logged, so a
                                    // malformed reply leaves the screen in its initial state.
                                    parseJsonResponse(json);
                                }
                            }
                        } catch (IOException | ParseException | JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            if (response.body() != null) {
                                if (!TextUtils.isEmpty(response.body().toString())) {
                                    response.body().string();
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.something_sent_wrong), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                try {
                    // A failure after the fragment is gone returns early, before getActivity() is
                    // used.
                    if (!isFragmentUIActive())
                        return;
                    try {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                } catch (Resources.NotFoundException | NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Stores the dosha with the highest prakriti score in prakriti_dosha and mDosha. Ties go to
     * the first one checked: kapha 40, pitta 40, vata 20 gives kapha, and pitta beats vatta when
     * those two tie.
     */
    private void getPrakritiDosha(JSONArray prakritiArray) throws JSONException {
        // Get prakriti value from parsed json array
        Float prakritiKapha = Float.parseFloat(((String) prakritiArray.get(0)).replaceAll(",", "."));
        Float prakritiPitta = Float.parseFloat(((String) prakritiArray.get(1)).replaceAll(",", "."));
        Float prakritiVatta = Float.parseFloat(((String) prakritiArray.get(2)).replaceAll(",", "."));

        // Get max value from prakriti scores
        Float max = Math.max(Math.max(prakritiKapha, prakritiPitta), prakritiVatta);

        // Store the dosha whose prakriti score is the max
        if (max.compareTo(prakritiKapha) == 0) {
            mDosha = "kapha";
            mEditor.putString("prakriti_dosha", "kapha");
        } else if (max.compareTo(prakritiPitta) == 0) {
            mDosha = "pitta";
            mEditor.putString("prakriti_dosha", "pitta");
        } else {
            mDosha = "vatta";
            mEditor.putString("prakriti_dosha", "vatta");
        }
        // apply writes asynchronously; later reads through mSharedPerference in this process
        // already see the new values.
        mEditor.apply();
    }

    /**
     * Used when no dosha is aggravated: the highest prakriti score becomes mDosha, dosha,
     * last_dosha and prakriti_dosha, isDoshaChanged is set when it differs from the previous
     * last_dosha, and the alert shows the balance message. isDoshaPrakriti is stored as true.
     */
    private void getDoshaFromPrakriti(JSONArray prakritiArray) throws JSONException {
        // Get prakriti value from parsed json array
        Float prakritiKapha = Float.parseFloat(((String) prakritiArray.get(0)).replaceAll(",", "."));
        Float prakritiPitta = Float.parseFloat(((String) prakritiArray.get(1)).replaceAll(",", "."));
        Float prakritiVatta = Float.parseFloat(((String) prakritiArray.get(2)).replaceAll(",", "."));

        // Get max value from prakriti scores
        Float max = Math.max(Math.max(prakritiKapha, prakritiPitta), prakritiVatta);

        // Now check the max value is equal to which dosha prakriti and set that to home screen alert
        if (max.compareTo(prakritiKapha) == 0) {
            myDosha = "kapha";
            mDosha = "kapha";
            mEditor.putString("dosha", "kapha");
            // last_dosha defaults to kapha, so a first balanced load with a pitta or vatta maximum
            // counts as a change.
            if (!mSharedPerference.getString("last_dosha", "kapha").equalsIgnoreCase(mDosha)) {
                isDoshaChanged = true;
            }
        } else if (max.compareTo(prakritiPitta) == 0) {
            myDosha = "pitta";
            mDosha = "pitta";
            mEditor.putString("dosha", "pitta");
            if(!mSharedPerference.getString("last_dosha", "kapha").equalsIgnoreCase(mDosha)) {
                isDoshaChanged = true;
            }
        } else {
            // myDosha uses vata here while mDosha and the preferences use vatta, the value the
            // requests and see-more screens receive.
            myDosha = "vata";
            mDosha = "vatta";
            mEditor.putString("dosha", "vatta");
            if(!mSharedPerference.getString("last_dosha", "kapha").equalsIgnoreCase(mDosha)) {
                isDoshaChanged = true;
            }
        }
        mEditor.putString("last_dosha", mDosha);
        mEditor.putString("prakriti_dosha", mDosha);
        // This final assignment leaves myDosha as balance whichever branch ran, and that is the
        // value sent as aggravation.
        myDosha = "balance";
        setDoshaAlert(getActivity().getResources().getString(R.string.congratulation_you_reached_balance));
        mEditor.putBoolean("isDoshaPrakriti", true);
        mEditor.apply();
    }

    private void getFruitRecommendations() {
        if (isFragmentUIActive()) {

            // Entry to the recommendation chain; offline, the spinner is hidden and the chain
            // stops here, so herbs and practices are not requested either.
            if (CheckInternetConnection.checkInternetConnection(getActivity())) {
                progressBarFoods.setVisibility(View.VISIBLE);
                getFruits();
            } else {
                progressBarFoods.setVisibility(View.GONE);
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        }
    }

    // getHerbs
    private void getHerbsRecommendations() {
        // Called from parseFruitsResponse; as with fruits, an offline check ends the chain.
        if (isFragmentUIActive()) {

            if (CheckInternetConnection.checkInternetConnection(getActivity())) {
                progressBarHerbs.setVisibility(View.VISIBLE);
                getHerbs();
            } else {
                progressBarHerbs.setVisibility(View.GONE);
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        }
    }

    // Get kriyas
    private void getKriyaList() {
        // Kriya step, reached from the pranayama, meditation, yoga or herbs parser depending on
        // the survey focus.
        if (isFragmentUIActive()) {

            if (CheckInternetConnection.checkInternetConnection(getActivity())) {
                progressBarKriya.setVisibility(View.VISIBLE);
                Kriya();
            } else {
                progressBarKriya.setVisibility(View.GONE);
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        }
    }

    // Get meditations
    private void getMeditationList() {
        if (isFragmentUIActive()) {

            if (CheckInternetConnection.checkInternetConnection(getActivity())) {
                progressBarMeditation.setVisibility(View.VISIBLE);
                Meditation();
            } else {
                progressBarMeditation.setVisibility(View.GONE);
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        }
    }

    // Get mudras
    private void getMudraList() {
        // Mudra step, the last one the chain can reach.
        if (isFragmentUIActive()) {

            if (CheckInternetConnection.checkInternetConnection(getActivity())) {
                progressBarMudra.setVisibility(View.VISIBLE);
                Mudra();
            } else {
                progressBarMudra.setVisibility(View.GONE);
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        }
    }

    // get fruites
    private void getFruits() {
        // Fruits come from fruitsByTypeV3 using the fixed food type from foodTypesRecomended and
        // FOOD_KEYS as today's keys.
        ApiInterface apiService = ApiClient.getClient("fruitsByTypeV3/", authToken).create(ApiInterface.class);

        Log.d(TAG, "getFruits: "+foodKeys);

        Call<ResponseBody> call = apiService.getResponse(prepareFruitsRequestBody(foodKeys));

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                // The spinner is hidden before parsing, so it disappears even when the reply
                // cannot be parsed.
                progressBarFoods.setVisibility(View.GONE);
                try {
                    if (response.isSuccessful()) {
                        // Parsing is skipped once the fragment is detached, because it saves
                        // preferences and updates views.
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString()) && isFragmentUIActive()) {
                            String json = response.body().string();
                            parseFruitsResponse(json);
                        }
                    } else {
                        // A non-2xx reply shows a toast and ends the chain at fruits.
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                try {
                    if (isFragmentUIActive()) {
                        progressBarFoods.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                } catch (Resources.NotFoundException | NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // getHerbs
    private void getHerbs() {
        // Herbs use the same request builder as fruits, so they are sent the fruit type id too;
        // HERBS_KEYS become today's keys.
        ApiInterface apiService = ApiClient.getClient("HerbsByTypeV2/", authToken).create(ApiInterface.class);

        Log.d(TAG, "getHerbs: "+herbsKeys);

        Call<ResponseBody> call = apiService.getResponse(prepareFruitsRequestBody(herbsKeys));

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                progressBarHerbs.setVisibility(View.GONE);
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            String json = response.body().string();
                            parseHerbsResponse(json);
                        }
                    } else {

                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                try {
                    if (isFragmentUIActive()) {
                        progressBarHerbs.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                } catch (Resources.NotFoundException | NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // Days from the last assessment until today
    private String getLastAssessmentDate() throws ParseException {
        // Reduces both the server timestamp and the current time to calendar days before counting,
        // so the time of day does not matter: a test yesterday evening checked this morning gives
        // 1. A timestamp not in the yyyy-MM-dd HH:mm:ss form throws ParseException out to
        // callServer.
        SimpleDateFormat inputSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        SimpleDateFormat outputSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String inputDate = outputSdf.format(inputSdf.parse(mLastAssessmentDate));
        String currentDate = outputSdf.format(new Date());
        // The assessment date comes first, so a past test gives a positive count.
        long count = getCountOfDays(inputDate, currentDate);
        count = Math.round(count);
        return String.valueOf(count);
    }

    // Get pranayamas
    private void getPranayam() {
        // Pranayama comes from getPranayamaiosV4 with PRANAYAMA_KEYS; a network failure only shows
        // a toast while the fragment is attached.
        ApiInterface apiService = ApiClient.getClient("getPranayamaiosV4/", authToken).create(ApiInterface.class);

        Log.d(TAG, "getPranayam: "+pranayamaKeys);

        Call<ResponseBody> call = apiService.getResponse(prepareHashTypeMap(pranayamaKeys));

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString())) {
                            String json = response.body().string();
                            parsePranayamaResponse(json);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressBarPranayams.setVisibility(View.GONE);
                    }
                } else {
                    progressBarPranayams.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                try {
                    if (isFragmentUIActive()) {
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                } catch (Resources.NotFoundException | NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // Returns true when any of the given permissions is not yet granted.
    public static boolean hasPermissions(Context context, String... permissions) {
        // Below Android M, or with a null context or permission list, the method returns false
        // without checking anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * EasyPermissions reports true only when every permission in ALL_PERMISSIONS is granted.
     */
    private boolean has_ALL_PERMISSIONS() {
        return EasyPermissions.hasPermissions(getActivity(), ALL_PERMISSIONS);
    }

    /**
     * Fetches the seed pack offer and opens the purchase dialog. The RxJava call runs on the io
     * scheduler and delivers on the main thread, so the dialog code in onNext may touch views.
     */
    @SuppressLint("CheckResult")
    private void getSeedsInfo() {
        // The currency follows the device time zone, not the locale; Asia/Kolkata gives INR and
        // every other zone USD. It is kept in the field because BuySeeds and getSeedsOrder read it
        // later.
        strCurrency = TimeZone.getDefault().getID().equals("Asia/Kolkata") ? "INR" : "USD";
        // Language id 2 is sent for the hi setting and 1 for any other, as elsewhere in this
        // class.
        String language = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1";
        // A blocking, non-cancelable loader that onNext, onError and onComplete each cancel.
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
                        if (seedsInfoModel.getStatus().equalsIgnoreCase("success")) {
                            // Only the first pack in data is offered; an empty list closes the
                            // loader without any dialog.
                            if (seedsInfoModel.getData().size() != 0) {
                                SeedsDataModel seedsInfo = seedsInfoModel.getData().get(0);
                                BuySeeds(seedsInfo);
                            }
                        } else
                            Toast.makeText(getActivity(), "" + seedsInfoModel.getStatus(), Toast.LENGTH_SHORT).show();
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
     * Creates a payment order for the chosen packs and, on success, opens RazorPayActivity with
     * the order id and the seed total including bonus. The count sent is ayurseeds plus
     * bonusSeeds, so 300 seeds with a bonus of 30 are sent as 330. A failure status shows the
     * server message; errors only close the loader.
     */
    @SuppressLint("CheckResult")
    private void getSeedsOrder(String multiplesAmount, String amount, int canQuantity, int amount_due
            , int ayurseeds, String bonuspercent, int bonusSeeds) {
        String language = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1";
        ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, getActivity().getResources().getString(R.string.please_wait), false, false);
        ApiInterface mApiInterface = ApiClient.getClient().create(ApiInterface.class);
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
                        // The status is compared without case, so Success and success both open
                        // the payment screen.
                        if (seedsInfoModel.getStatus().equalsIgnoreCase("success")) {
                            Intent intent = new Intent(getActivity(), RazorPayActivity.class);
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
     * Difference in milliseconds converted down to whole units; TimeUnit.convert truncates, so 47
     * hours gives 1 day.
     */
    private static long getUnitBetweenDates(Date startDate, Date endDate, TimeUnit unit) {
        long timeDiff = endDate.getTime() - startDate.getTime();
        return unit.convert(timeDiff, TimeUnit.MILLISECONDS);
    }

    /**
     * Shows the loader and calls callServer with the current token; offline, only a toast appears
     * and nothing is loaded.
     */
    private void getUserDetails() {
        if (isFragmentUIActive())
            if (CheckInternetConnection.checkInternetConnection(getActivity())) {
                setApiLoader(getActivity().getResources().getString(R.string.loading_msg));
                callServer("userinfoResult/", authToken);
            } else {
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
    }

    /**
     * Yoga step of the chain, called from parseHerbsResponse when the focus is empty or includes
     * Yogasana.
     */
    private void getYogaList() {
        if (isFragmentUIActive())
            if (CheckInternetConnection.checkInternetConnection(getActivity())) {
                progressBarYogas.setVisibility(View.VISIBLE);
                getYogas();
            } else {
                progressBarYogas.setVisibility(View.GONE);
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
    }

    private void getYogas() {
        // Yoga comes from getMyPlansYogaIOSV4 with YOGA_KEYS; the reply goes to parseYogaResponse,
        // which picks the next practice from the survey focus.
        ApiInterface apiService = ApiClient.getClient("getMyPlansYogaIOSV4/", authToken).create(ApiInterface.class);
        Log.d(TAG, "getYogas: " + yogaKeys);
        Call<ResponseBody> call = apiService.getResponse(prepareHashTypeMap(yogaKeys));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {

                if (response.isSuccessful()) {
                    try {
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
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                try {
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
     * The annotation makes EasyPermissions call this method again once every permission in request
     * 123 is granted, so the second run takes the else branch and asks the activity to show the
     * Sparshna instructions.
     */
    @AfterPermissionGranted(123)
    private void get_ALL_PERMISSIONS() {
        if (!has_ALL_PERMISSIONS())
            EasyPermissions.requestPermissions(this, getActivity().getResources().getString(R.string.get_account_permission), 123, ALL_PERMISSIONS);
        else
            mFragmentCallBack.showTestInstruction(getActivity().getResources().getString(R.string.sparshna), getActivity().getResources().getString(R.string.sparshna_test_intro));
    }

    /**
     * Turns a JSON array string of scores into a list led by the title, with each value's " %"
     * suffix removed, so a three-score array gives four entries. Empty or null input gives an
     * empty list, which loadChartView reads as a test not taken.
     */
    private ArrayList<String> getkpv(String array, String title) {
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            if (TextUtils.isEmpty(array)) {
                return arrayList;
            }
            JSONArray jsonArray = new JSONArray(array);
            // The title goes first, so the scores sit at indexes 1 to 3 for loadChartView.
            arrayList.add(title);
            for (int i = 0; i < jsonArray.length(); i++) {
                arrayList.add(jsonArray.getString(i).replace(" %", ""));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * With 100 seeds and 99 per pack, going from 2 to 3 packs shows 300 seeds and a due of 297.
     */
    private void onSeedIncrementClick(TextView text_seed_Quantity, SeedsDataModel seedsInfoData, TextView text_seed_due_amount, View view) {
        seedQuantity = seedQuantity + 1;
        text_seed_Quantity.setText("" + Integer.parseInt(seedsInfoData.getMultiplesAmount()) * seedQuantity);
        text_seed_due_amount.setText(getActivity().getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + (seedQuantity * Integer.parseInt(seedsInfoData.getAmount())));
    }

    private void onSeedDecrementClick(TextView text_seed_Quantity, SeedsDataModel seedsInfoData, TextView text_seed_due_amount, View view) {
        // The count never drops below one pack, so minus at 1 does nothing.
        if (seedQuantity != 1) {
            seedQuantity = seedQuantity - 1;
            text_seed_Quantity.setText("" + Integer.parseInt(seedsInfoData.getMultiplesAmount()) * seedQuantity);
            text_seed_due_amount.setText(getActivity().getResources().getString(R.string.total_due) + " " + getCurrency(strCurrency) + (seedQuantity * Integer.parseInt(seedsInfoData.getAmount())));
        }
    }

    /**
     * Builds the order figures from the chosen pack count and sends them to getSeedsOrder. The
     * bonus is a percentage with integer division: 3 packs of 100 seeds at 99 each, with a 10
     * percent bonus and a minimum of 250, give a due of 297, so the bonus is 300 × 10 / 100 = 30.
     * With a due below the minimum the bonus is 0; both branches otherwise set the same values.
     */
    private void onBuyConfirmClick(Dialog addSeeds, SeedsDataModel seedsInfoData, View view) {
        // The dialog closes before the order request, so a failed order leaves no dialog to retry
        // from.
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
            bonusSeeds = (Integer.parseInt(seedsInfoData.getMultiplesAmount()) * seedQuantity * Integer.parseInt(seedsInfoData.getBonusPercentage())) / 100;
            multiplesAmount = seedsInfoData.getMultiplesAmount();
            amount = seedsInfoData.getAmount();
            canQuantity = seedQuantity;
            amount_due = seedQuantity * Integer.parseInt(seedsInfoData.getAmount());
            ayurseeds = Integer.parseInt(seedsInfoData.getMultiplesAmount()) * seedQuantity;
            bonuspercent = seedsInfoData.getBonusPercentage();
        } else {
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

    /**
     * Submit handler for the promo dialog. Its parameters named languagestr, Promocode and Email
     * receive the type, id and access-point values from PromocodeDialog in that order, and
     * Promocode is called with the entered code first and those three after it. A blank entry
     * keeps the dialog open and shows a toast.
     */
    private void onPromocodeSubmitClick(EditText editText, SweetAlertDialog pDialog, String languagestr, String Promocode, String Email, View sweetAlertDialog) {
        if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
            if (pDialog.isShowing())
                pDialog.dismiss();
            if (isFragmentUIActive()) {
                // The text is sent untrimmed, so surrounding spaces reach the server even though
                // the blank check above trims them.
                Promocode(editText.getText().toString(), languagestr, Promocode, Email);
            }
        } else {
            Toast.makeText(getActivity(), R.string.entet_promo_code, Toast.LENGTH_SHORT).show();
        }
    }

    private void onPromoCancelClick(SweetAlertDialog pDialog, View view) {
        // Dismissal is skipped when the fragment has left its activity.
        if (getActivity() != null && isAdded() && pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * Listener for the first checkbox: the label turns green only when this box is checked, the
     * code is non-blank and the other two boxes are checked; unchecking greys it.
     */
    private void updateConfirmColorA(EditText editText, CheckBox checkTcPromo, CheckBox checkAgreePromo, TextView button
            , CompoundButton buttonView, boolean isChecked) {
        if (isChecked && !TextUtils.isEmpty(editText.getText().toString().trim())) {
            if (checkTcPromo.isChecked() && checkAgreePromo.isChecked())
                button.setTextColor(getResources().getColor(R.color.successColor));
        } else {
            button.setTextColor(getResources().getColor(R.color.grey));
        }
    }

    /**
     * Same rule for the second checkbox, with the first and third passed as the other two.
     */
    private void updateConfirmColorB(EditText editText, CheckBox checkTcPromo, CheckBox checkAgreePromo, TextView button
            , CompoundButton buttonView, boolean isChecked) {
        if (isChecked && !TextUtils.isEmpty(editText.getText().toString().trim())) {
            if (checkTcPromo.isChecked() && checkAgreePromo.isChecked())
                button.setTextColor(getResources().getColor(R.color.successColor));
        } else {
            button.setTextColor(getResources().getColor(R.color.grey));
        }
    }

    /**
     * Same rule for the third checkbox, with the first and second passed as the other two.
     */
    private void updateConfirmColorC(EditText editText, CheckBox checkTcPromo, CheckBox checkAgreePromo, TextView button
            , CompoundButton buttonView, boolean isChecked) {
        if (isChecked && !TextUtils.isEmpty(editText.getText().toString().trim())) {
            if (checkTcPromo.isChecked() && checkAgreePromo.isChecked())
                button.setTextColor(getResources().getColor(R.color.successColor));
        } else {
            button.setTextColor(getResources().getColor(R.color.grey));
        }
    }

    /**
     * Sends the challenge code only when it is non-blank and all three boxes are checked;
     * otherwise the tap does nothing and the dialog stays open. On success it saves the code and
     * sets CCRYN_CHALLENGE and CCRYN_CHALLENGE_NEW, so the next tap on the card opens the tracking
     * dialog; a failed status shows the incorrect-code message.
     */
    private void onCcrynConfirmClick(EditText editText
            , CheckBox checkTcPromo, CheckBox checkAgreePromo, CheckBox checkAgreePromoC
            , SweetAlertDialog pDialog, View sweetAlertDialog) {
        if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
            if (checkTcPromo.isChecked() && checkAgreePromo.isChecked() && checkAgreePromoC.isChecked()) {
                if (pDialog.isShowing())
                    pDialog.dismiss();
                // Language id 2 for hi, 1 for any other setting.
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
                                // A success status needs non-null data too; success with no data
                                // is treated as a wrong code.
                                if (ccrynResponseModel.getStatus().equals("success") && ccrynResponseModel.getData() != null) {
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
                                    sweetAlertDialog1.setCancelable(false);
                                    sweetAlertDialog1.setCanceledOnTouchOutside(false);
                                    // Neither result dialog closes on back or outside taps; only
                                    // its OK button closes it.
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
     * Each tap adds one; there is no upper bound.
     */
    private void onTrackIncrementClick(EditText editText, View view) {
        trackCounter = trackCounter + 1;
        editText.setText(String.valueOf(trackCounter));
    }

    private void onTrackDecrementClick(EditText editText, View view) {
        // At 1 the tap is ignored, so the count sent is never below 1.
        if (trackCounter != 1) {
            trackCounter = trackCounter - 1;
            editText.setText(String.valueOf(trackCounter));
        }
    }

    /**
     * Closes the dialog first, then posts the count. Only a success status leads to
     * get_ALL_PERMISSIONS and the Sparshna test; other statuses and errors just close the loader.
     */
    private void onTrackSubmitClick(SweetAlertDialog pDialog, EditText editText, View sweetAlertDialog) {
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

    /**
     * Opens the seeds screen from the balance card.
     */
    private void onSeedsClick(View view) {
        Intent intent = new Intent(getActivity(), AyurSeedsActivity.class);
        startActivity(intent);
    }

    /**
     * Try again in the permission dialog repeats the whole permission check.
     */
    private void onPermissionDialogConfirm(SweetAlertDialog pDialog) {
        if (pDialog.isShowing())
            pDialog.dismiss();
        get_ALL_PERMISSIONS();
    }

    private static void onPermissionDialogCancel(SweetAlertDialog pDialog) {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * The flag extra is set to true for the prakriti result screen.
     */
    private void onPrakritiResultClick(View view) {
        Intent prakritiResultIntent = new Intent(getActivity(), PrakritiResultActivity.class);
        prakritiResultIntent.putExtra("flag", true);
        startActivity(prakritiResultIntent);
    }

    /**
     * The vikriti chart opens the history screen with flag 1, while the SpO2 card uses flag 2
     * through onHistoryFlagTwoClick.
     */
    private void onHistoryFlagOneClick(View view) {

        Intent i = new Intent(getActivity(), HistoryClickActivity.class);
        i.putExtra("calledFlag", "1");
        startActivity(i);
    }

    private void onHistoryFlagTwoClick(View view) {

        Intent i = new Intent(getActivity(), HistoryClickActivity.class);
        i.putExtra("calledFlag", "2");
        startActivity(i);

    }

    /**
     * Opening the offers screen is skipped once the fragment has left its activity.
     */
    private void onOffersClick(View view) {
        if (isFragmentUIActive())
            startActivity(new Intent(getActivity(), OffersActivity.class));
    }

    private static void dismissWellnessDisclaimer(SweetAlertDialog sweetAlertDialog) {
        if (sweetAlertDialog.isShowing()) {
            sweetAlertDialog.dismiss();
        }
    }

    /**
     * Shows the wellness disclaimer in a dialog whose OK button only closes it.
     */
    private void onWellnessDisclaimerClick(View view) {
        new SweetAlertDialog(getActivity())
                .setTitleText(getActivity().getResources().getString(R.string.result_for_ayurvedic_wellness_Title))
                .setContentText(getActivity().getResources().getString(R.string.result_for_ayurvedic_wellness_DISCLAIMER))
                .setConfirmButton(getString(R.string.okay), sweetAlertDialog -> dismissWellnessDisclaimer(sweetAlertDialog))
                .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                .setConfirmButtonTextColor(Color.parseColor("#ffffff"))
                .show();
    }

    //getHistory
    private void onKriyaHistoryClick(View view) {
        // The unlock row needs a first kriya to read its access points; with an empty list the tap
        // does nothing.
        if (mKriyaModel.size() != 0) {
            GetHistory(mKriyaModel.get(0), "kriya");
        }
    }

    //getHistory
    private void onMudraHistoryClick(View view) {
        if (mMudraModel.size() != 0) {
            GetHistory(mMudraModel.get(0), "mudra");
        }
    }

    private void onPrashnaInstructionClick(View view) {
        showTestInstruction(getActivity().getResources().getString(R.string.prashna),
                getActivity().getResources().getString(R.string.parshna_test_intro));
    }

    /**
     * mAssessmentResults is null unless the server returned Sparshna data, and is passed along as
     * it is.
     */
    private void onLastTestClick(View view) {
        mFragmentCallBack.loadLastTestAssessmentFragment(mAssessmentResults, mGati);
    }


    private void onLastTestResultClick(View view) {
        mFragmentCallBack.loadLastTestAssessmentFragment(mAssessmentResults, mGati);
    }

    private void onSparshnaClick(View view) {

        // The info dialog appears until the user agrees with its checkbox ticked, which saves
        // SPARSHANA_INFO as true.
        if (!(new SharedPrefUtil(getActivity()).getBoolean("SPARSHANA_INFO", false))) {
            showInfoDialog();
        } else
            get_ALL_PERMISSIONS();
    }

    /**
     * Opens the login screen in guest registration mode through the activity_name extra.
     */
    private void onGuestRegisterClick(View view) {
        Intent i = new Intent(getActivity(), LoginActivity.class);
        i.putExtra("activity_name", "Guestregistration");
        getActivity().startActivity(i);
    }

    private void onYogaSeeMoreClick(View view) {
        Intent mIntent = new Intent(getActivity(), SeeMoreActivity.class);
        mIntent.putExtra("type", "yoga");
        startActivity(mIntent);
    }

    private void onPranayamaSeeMoreClick(View view) {
        Intent mIntent = new Intent(getActivity(), SeeMoreActivity.class);
        mIntent.putExtra("type", "pranayama");
        startActivity(mIntent);
    }

    /**
     * The see-more screen receives the current mDosha, so it follows the aggravated or prakriti
     * dosha chosen during the load.
     */
    private void onFoodSeeMoreClick(View view) {
        Intent mFoodsList = new Intent(getActivity(), SeeMoreFoodsHerbsActivity.class);
        mFoodsList.putExtra("dosha", mDosha);
        mFoodsList.putExtra("type", "food");
        startActivity(mFoodsList);
    }

    private void onHerbsSeeMoreClick(View view) {
        Intent mHerbList = new Intent(getActivity(), SeeMoreFoodsHerbsActivity.class);
        mHerbList.putExtra("dosha", mDosha);
        mHerbList.putExtra("type", "herbs");
        startActivity(mHerbList);
    }

    private void onMeditationSeeMoreClick(View view) {
        Intent mIntent = new Intent(getActivity(), SeeMoreActivity.class);
        mIntent.putExtra("type", "meditation");
        startActivity(mIntent);
    }

    private void onKriyaSeeMoreClick(View view) {
        Intent mIntent = new Intent(getActivity(), SeeMoreActivity.class);

        mIntent.putExtra("type", "kriya");
        startActivity(mIntent);
    }

    private void onMudraSeeMoreClick(View view) {
        Intent mMudraIntent = new Intent(getActivity(), SeeMoreActivity.class);
        mMudraIntent.putExtra("type", "mudra");
        startActivity(mMudraIntent);
    }

    /**
     * Vikriti and prakriti unlock panels open their test lists through the host activity.
     */
    private void onVikritiListClick(View view) {
        mFragmentCallBack.loadVikritiListFragment();
    }

    private void onPrakritiListClick(View view) {
        mFragmentCallBack.loadPrakritiListFragment();
    }

    private void onBodyBalanceClick(View view) {
        mFragmentCallBack.loadBodyBalanceFragment();
    }

    /**
     * Passes the current result model, which is still the empty placeholder until the server
     * replies.
     */
    private void onViewDetailsWellnessClick(View view) {
        mFragmentCallBack.loadWellnessIndexFragment(mUserResultModel);
    }

    private void onMoreInfoClick(View view) {
        mFragmentCallBack.selectMoreInfoNewFragment(notiCount);
    }

    private void onGlobalSearchClick(View view) {
        // Guests cannot open search or the survey; initView also hides the search icon for them.
        if (!isGuestUser)
            startActivity(new Intent(getActivity(), GlobalSearchActivity.class));
    }

    private void onSurveyClick(View view) {
        if (!isGuestUser)
            startActivity(new Intent(getActivity(), SurveyActivity.class));
    }

    private void onVattaKnowMoreClick(View view) {
        mFragmentCallBack.loadKnowMoreVattaFragment();
    }

    private void onPittaKnowMoreClick(View view) {
        mFragmentCallBack.loadKnowMorePittaFragment();
    }

    private void onKaphaKnowMoreClick(View view) {
        mFragmentCallBack.loadKnowMoreKaphaFragment();
    }

    private void onSubscribeClick(View view) {
        Intent intent;
        // The India page is chosen only by the Asia/Kolkata time zone id; any other zone opens the
        // other subscribe page.
        if (TimeZone.getDefault().getID().equals("Asia/Kolkata")) {
            // Time zone is Indian Standard Time
            intent = new Intent(getActivity(), CommonWebViewActivity.class);
            intent.putExtra("url", "https://www.app-site.example/home/subscribe/");//for India
        } else {
            // Time zone is outside India
            intent = new Intent(getActivity(), CommonWebViewActivity.class);
            intent.putExtra("url", "https://www.app-site.example/home/subscribe-us/");//for Foreign Countries
        }

        startActivity(intent);
    }

    private void onCcrynChallengeClick(View view) {

        // Both flags are set when a code is accepted, so users with an accepted code get the
        // progress dialog and everyone else the join dialog.
        if (new SharedPrefUtil(getActivity()).getBoolean("CCRYN_CHALLENGE", false) && new SharedPrefUtil(getActivity()).getBoolean("CCRYN_CHALLENGE_NEW", false)) {
            TackDialog();
        } else
            ShowDialog();


    }

    /**
     * Confirm in the update prompt: opens the store listing through a market URI, falls back to a
     * web address when no app handles that URI, and then finishes the activity whichever one
     * opened.
     */
    private void onPlayStoreDismiss(final SweetAlertDialog sweetAlertDialog) {
        if (sweetAlertDialog.isShowing()) {
            sweetAlertDialog.dismiss();
        }

        final String appPackageName = "com.projects.ayurythm";
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
        // NO_HISTORY keeps the store screen out of the back stack and MULTIPLE_TASK lets it start
        // in its own task.
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(marketIntent);
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
        getActivity().finish();

    }

    /**
     * Cancel in the update prompt: status 0 sets SHOW_DIALOG so the prompt is not offered again
     * while that flag stays set, status 1 closes the activity, and any other value only dismisses
     * the dialog.
     */
    private void onVersionStatusDismiss(final SweetAlertDialog sweetAlertDialog) {
        if (sweetAlertDialog.isShowing()) {
            sweetAlertDialog.dismiss();
        }
        if (versionStatus.equals("0")) {
            AppConstants.SHOW_DIALOG = true;
        } else if (versionStatus.equals("1")) {
            getActivity().finish();
        }
    }

    public static HomeFragmentNew newInstance() {
        HomeFragmentNew mFragment = new HomeFragmentNew();
        return mFragment;
    }

    /**
     * Case-insensitive name order for the kriya row; the compare methods below do the same for
     * their lists, with foods and herbs comparing food names.
     */
    private static int compareTopKriyaNames(YogaModel m1, YogaModel m2) {
        return m1.getName().compareToIgnoreCase(m2.getName());
    }

    private static int compareTopMeditationNames(YogaModel m1, YogaModel m2) {
        return m1.getName().compareToIgnoreCase(m2.getName());
    }

    private static int compareTopMudraNames(YogaModel m1, YogaModel m2) {
        return m1.getName().compareToIgnoreCase(m2.getName());
    }

    private static int compareTopYogaNames(YogaModel m1, YogaModel m2) {
        return m1.getName().compareToIgnoreCase(m2.getName());
    }

    private static int compareTopPranayamNames(YogaModel m1, YogaModel m2) {
        return m1.getName().compareToIgnoreCase(m2.getName());
    }

    private static int compareFruitNames(GenericFoodModel m1, GenericFoodModel m2) {
        return m1.getFoodName().compareToIgnoreCase(m2.getFoodName());
    }

    private static int compareHerbNames(GenericFoodModel m1, GenericFoodModel m2) {
        return m1.getFoodName().compareToIgnoreCase(m2.getFoodName());
    }

    /**
     * Saves the checkbox state, so an unticked agreement shows the dialog again next time, then
     * starts the permission check.
     */
    private void onSparshnaInfoConfirm(CheckBox checkbox_sparshna_info, Dialog dialog, View v) {
        new SharedPrefUtil(getActivity()).saveBoolean("SPARSHANA_INFO",
                checkbox_sparshna_info.isChecked());
        get_ALL_PERMISSIONS();
        dialog.dismiss();

    }

    private static void onInfoDialogDismiss(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Test names are matched against both English and Hindi titles, so the flow works with either
     * language's resource string.
     */
    private void onTestInstructionChosen(AlertDialog dialog, String testName, View v) {


        dialog.dismiss();
        if (testName.equalsIgnoreCase("Prashna") || testName.equalsIgnoreCase("प्रश्न")) {
            mFragmentCallBack.loadPrashnaVikritiTestFragment(getActivity().getResources().getString(R.string.prashna));
        } else if (testName.equalsIgnoreCase("Darshna") || testName.equalsIgnoreCase("दर्शन")) {
            mFragmentCallBack.loadPrashnaVikritiTestFragment(getActivity().getResources().getString(R.string.darshna));

        } else if (testName.equalsIgnoreCase("Sparshna") || testName.equalsIgnoreCase("स्पर्शन")) {

            mFragmentCallBack.loadSparshnaTestFragment("VikritiTestPage");

        } else if (testName.equalsIgnoreCase("Prakriti") || testName.equalsIgnoreCase("प्रकृति")) {
            mFragmentCallBack.loadPrakritiTestFragment();
        }

    }

    /**
     * Fills the prakriti and vikriti pie charts. Guests pass the scores stored with their user
     * data, signed-in users use mUserResultModel. An empty score string shows the unlock panel
     * with a blinking prompt instead of a chart and clears isBothTestDone. A missing test, or a
     * guest user, hides the recommendations and shows the unlock text; the Prashna card follows
     * isprashnatesttaken.
     */
    private void loadChartView(String guestPrakriti, String guestVikriti) {

        String[] data = {"Prakriti", "Vikriti"};
        ArrayList<String> dipsplayList = new ArrayList<>();


        ArrayList<String> stringArrayList = null;


        boolean isPrakritiTestDone = true;
        boolean isVikritiTestDone = true;

        try {
            stringArrayList = new ArrayList<>();


            if (!isGuestUser)
                txtViewDetailsWellness.setVisibility(View.VISIBLE);
            else
                txtViewDetailsWellness.setVisibility(View.GONE);


            if (isGuestUser) {
                stringArrayList.add(guestPrakriti);
                stringArrayList.add(guestVikriti);
            } else {

                if (mUserResultModel != null) {
                    // Both values come from mUserResultModel, which is the empty placeholder until
                    // parseJsonResponse fills it, so a new user gets the unlock panels.
                    stringArrayList.add(mUserResultModel.getPrashnaPrakriti());
                    stringArrayList.add(mUserResultModel.getVikriti());
                }
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            // A stored value of ["40 %","35 %","25 %"] gives Prakriti, 40, 35, 25, and the three
            // numbers reach the chart in array order.
            dipsplayList = getkpv(stringArrayList.get(0), data[0]);
            if (dipsplayList.size() > 0) {
                isPrakritiTestDone = true;
                layoutPrakritiUnlock.setVisibility(View.GONE);
                float vat = Float.parseFloat(dipsplayList.get(1));
                float ptr = Float.parseFloat(dipsplayList.get(2));
                float kph = Float.parseFloat(dipsplayList.get(3));
                final String[][] data1 = {{"", "" + vat}, {"", "" + ptr}, {"", "" + kph}};
                pieCharPrakriti.refresh(data1);
            } else {
                isPrakritiTestDone = false;
                layoutPrakritiUnlock.setVisibility(View.VISIBLE);

                // Fades from transparent to opaque over 600 ms and reverses without end, so the
                // complete-test label keeps blinking until the view is rebuilt.
                Animation anim = new AlphaAnimation(0.0f, 1.0f);
                anim.setDuration(600);
                anim.setStartOffset(20);
                anim.setRepeatMode(Animation.REVERSE);
                anim.setRepeatCount(Animation.INFINITE);
                txt_completePrakriti.startAnimation(anim);

                isBothTestDone = false;
            }
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
        }

        try {
            dipsplayList = getkpv(stringArrayList.get(1), data[1]);
            if (dipsplayList.size() > 0) {
                isVikritiTestDone = true;
                layoutVikritiUnlock.setVisibility(View.GONE);
                float vat = Float.parseFloat(dipsplayList.get(1));
                float ptr = Float.parseFloat(dipsplayList.get(2));
                float kph = Float.parseFloat(dipsplayList.get(3));
                DecimalFormat df = new DecimalFormat("#.0");
                final String[][] data1 = {{"", "" + vat}, {"", "" + ptr}, {"", "" + kph}};
                pieCharVikriti.refresh(data1);
            } else {
                isVikritiTestDone = false;
                layoutVikritiUnlock.setVisibility(View.VISIBLE);

                //applying animation for it..

                Animation anim = new AlphaAnimation(0.0f, 1.0f);
                anim.setDuration(600);
                anim.setStartOffset(20);
                anim.setRepeatMode(Animation.REVERSE);
                anim.setRepeatCount(Animation.INFINITE);

                txt_completeVikriti.startAnimation(anim);

                isBothTestDone = false;
            }
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
        }

        try {
            // Any missing test hides the recommendations and shows the unlock panel. rootView is
            // the recommended-yoga demo list (layoutYogaDemoItemList), shown with the unlock panel
            // in place of the recommendations.
            if (!isPrakritiTestDone || !isVikritiTestDone) {
                layoutRecommended.setVisibility(View.GONE);
                layoutUnlockRecommended.setVisibility(View.VISIBLE);

                rootView.setVisibility(View.VISIBLE);

                txtUnlockRecommended.setVisibility(View.VISIBLE);
                layoutFoodUnlock.setVisibility(View.GONE);
                txt_recommended.setVisibility(View.GONE);

                layoutFoodsContainer.setVisibility(View.GONE);

            } else {
                layoutUnlockRecommended.setVisibility(View.GONE);
                txtUnlockRecommended.setVisibility(View.GONE);
                // When both tests are done, the yoga demo list (rootView) is set to GONE. The guest
                // branch below sets it back to VISIBLE.
                rootView.setVisibility(View.GONE);
                layoutFoodUnlock.setVisibility(View.GONE);
                txt_recommended.setVisibility(View.GONE);

                layoutFoodsContainer.setVisibility(View.VISIBLE);


                // Guests see the register text instead of recommendations even with both tests
                // done.
                if (!isGuestUser)
                    layoutRecommended.setVisibility(View.VISIBLE);
                else {
                    layoutFoodsContainer.setVisibility(View.GONE);
                    layoutRecommended.setVisibility(View.GONE);
                    layoutUnlockRecommended.setVisibility(View.VISIBLE);
                    rootView.setVisibility(View.VISIBLE);

                    txtUnlockRecommended.setVisibility(View.VISIBLE);
                    layoutFoodUnlock.setVisibility(View.GONE);
                    txt_recommended.setVisibility(View.GONE);

                    txtUnlockRecommended.setText(getActivity().getResources().getString(R.string.register_now_unlock_your_recommendation));

                }
            }

            // In this class isprashnatesttaken is written by parseLoginResponse; the card stays
            // visible until it is true.
            if (!mSharedPerference.getBoolean("isprashnatesttaken", false)) {
                cardPrashnaTest.setVisibility(View.VISIBLE);
            } else {
                cardPrashnaTest.setVisibility(View.GONE);
            }
        } catch (Resources.NotFoundException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds food models from the reply, records their favorite ids as FOOD_KEYS for same-day
     * requests, shows the food section to signed-in users, sorts and binds the list, then starts
     * the herbs request. Each item needs seasons and when_to_eat arrays; a missing key throws
     * JSONException, which getFruits logs, and the chain stops there.
     */
    private void parseFruitsResponse(String response) throws JSONException {

        if ((response != null) && (!response.equals(""))) {
            JSONArray jsonArray = new JSONArray(response);
            StringBuilder keys = new StringBuilder();
            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject json2 = jsonArray.getJSONObject(i);

                GenericFoodModel genericFoodModel = new GenericFoodModel();
                // Ids 3, 7 and 9 build 3,7,9, and removeLast trims the trailing comma before
                // saving.
                keys.append(json2.getString("favorite_id")).append(",");
                genericFoodModel.setId(json2.getString("id"));
                genericFoodModel.setFavorite_id(json2.getString("favorite_id"));
                genericFoodModel.setFoodName(json2.getString("food_name"));
                genericFoodModel.setFoodTypeId(json2.getString("food_type_id"));
                genericFoodModel.setItemType(json2.getString("item_type"));
                genericFoodModel.setImage(json2.getString("image"));
                genericFoodModel.setUrl(json2.getString("image"));
                genericFoodModel.setVerticalImage(json2.getString("vertical_image"));
                genericFoodModel.setFoodStatus(json2.getString("food_status"));
                genericFoodModel.setStatus(json2.getString("status"));
                genericFoodModel.setStar(json2.getString("star"));
                genericFoodModel.setBenefits(json2.getString("benefits"));
                genericFoodModel.setFood_properties(json2.getString("food_properties"));
                genericFoodModel.setSeason(json2.getString("season"));
                genericFoodModel.setFoodStatus(json2.getString("food_status"));
                List<Season> seasonList = new ArrayList<>();
                for (int j = 0; j < json2.getJSONArray("seasons").length(); j++) {
                    JSONObject seasonObj = json2.getJSONArray("seasons").getJSONObject(j);
                    Season season;
                    season = new Season();
                    season.setId(seasonObj.getString("id"));
                    season.setSeasonName(seasonObj.getString("season_name"));
                    season.setImage(seasonObj.getString("image"));
                    seasonList.add(season);
                }
                genericFoodModel.setSeasons(seasonList);

                List<WhenToEat> whenToEatsList = new ArrayList<>();
                for (int k = 0; k < json2.getJSONArray("when_to_eat").length(); k++) {
                    JSONObject whenToEatObj = json2.getJSONArray("when_to_eat").getJSONObject(k);
                    WhenToEat whenToEat;
                    whenToEat = new WhenToEat();
                    whenToEat.setId(whenToEatObj.getString("id"));
                    whenToEat.setBesttime(whenToEatObj.getString("besttime"));
                    whenToEat.setImage(whenToEatObj.getString("image"));
                    whenToEatsList.add(whenToEat);
                }
                genericFoodModel.setWhenToEat(whenToEatsList);
                mGenericFoodModels.add(genericFoodModel);
            }

            // CURRENT_DATE is saved with the keys so a later load on the same day can send them
            // back as today_keys.
            if (!TextUtils.isEmpty(keys.toString())) {
                new SharedPrefUtil(getActivity()).saveInt("CURRENT_DATE", calDate);
                new SharedPrefUtil(getActivity()).saveString("FOOD_KEYS", removeLast(keys.toString()));
            }

            if (!isGuestUser) {
                // The food section is shown to signed-in users here, even if loadChartView had
                // hidden layoutRecommended.
                layoutRecommended.setVisibility(View.VISIBLE);
                LinearFoods.setVisibility(View.VISIBLE);
            } else {
                layoutRecommended.setVisibility(View.GONE);
                LinearFoods.setVisibility(View.GONE);
            }
            setFruitsAdapter();
            // Herbs are requested only after fruits parse, keeping the chain in order.
            getHerbsRecommendations();
        }
    }

    /**
     * Herb models reuse the food model: herbs_name becomes the food name and description the
     * benefits. After binding, the survey focus picks the first practice to fetch, and sections
     * before it are hidden.
     */
    private void parseHerbsResponse(String response) throws JSONException {
        if ((response != null) && (!response.equals(""))) {
            JSONArray jsonArray = new JSONArray(response);
            StringBuilder keys = new StringBuilder();
            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject json2 = jsonArray.getJSONObject(i);

                GenericFoodModel genericFoodModel = new GenericFoodModel();
                keys.append(json2.getString("favorite_id")).append(",");
                genericFoodModel.setId(json2.getString("id"));
                genericFoodModel.setFavorite_id(json2.getString("favorite_id"));
                genericFoodModel.setFoodName(json2.getString("herbs_name"));
                genericFoodModel.setFoodTypeId(json2.getString("herbs_id"));
                genericFoodModel.setItemType(json2.getString("item_type"));
                genericFoodModel.setImage(json2.getString("image"));
                genericFoodModel.setUrl(json2.getString("image"));
                genericFoodModel.setVerticalImage(json2.getString("vertical_image"));
                genericFoodModel.setBenefits(json2.getString("description"));
                genericFoodModel.setStatus(json2.getString("status"));
                genericFoodModel.setStar(json2.getString("star"));
                mGenericHerbsModels.add(genericFoodModel);

            }
            if (!TextUtils.isEmpty(keys.toString())) {
                new SharedPrefUtil(getActivity()).saveInt("CURRENT_DATE", calDate);
                new SharedPrefUtil(getActivity()).saveString("HERBS_KEYS", removeLast(keys.toString()));
            }

            if (!isGuestUser) {
                layoutRecommended.setVisibility(View.VISIBLE);
                layoutHerbs.setVisibility(View.VISIBLE);
            } else {
                layoutRecommended.setVisibility(View.GONE);
                layoutHerbs.setVisibility(View.GONE);
            }
            setHerbsAdapter();

            // A focus of Yogasana,Mudras starts with yoga; parseYogaResponse then skips pranayama,
            // meditation and kriya and fetches mudra. A focus that names none of the five hides
            // all their sections and clears Survey_updated.
            if (TextUtils.isEmpty(focusOn) || focusOn.contains("Yogasana")) {
                getYogaList();
            } else if (focusOn.contains("Pranayama")) {
                layoutYoga.setVisibility(View.GONE);
                getPranayam();
            } else if (focusOn.contains("Meditation")) {
                layoutYoga.setVisibility(View.GONE);
                layoutPranayama.setVisibility(View.GONE);
                getMeditationList();
            } else if (focusOn.contains("Kriyas")) {
                layoutYoga.setVisibility(View.GONE);
                layoutPranayama.setVisibility(View.GONE);
                layoutMeditation.setVisibility(View.GONE);
                getKriyaList();
            } else if (focusOn.contains("Mudras")) {
                layoutYoga.setVisibility(View.GONE);
                layoutPranayama.setVisibility(View.GONE);
                layoutMeditation.setVisibility(View.GONE);
                layoutKriya.setVisibility(View.GONE);
                getMudraList();
            } else {
                // Survey_updated is cleared once no more practice lists follow, so later same-day
                // requests send today_keys again.
                new SharedPrefUtil(getActivity()).saveBoolean("Survey_updated", false);
                layoutYoga.setVisibility(View.GONE);
                layoutPranayama.setVisibility(View.GONE);
                layoutMeditation.setVisibility(View.GONE);
                layoutKriya.setVisibility(View.GONE);
                layoutMudra.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Parses the userinfoResult reply: copies the result fields into mUserResultModel, saves
     * device thresholds, user info, survey answers and prakriti scores, fills the Sparshna
     * readings, runs calculateDifferential to start the recommendations, draws the charts and
     * shows days since the last test, then offers the one-time hint and any update prompt. A
     * missing key read with getString or getInt throws JSONException, which callServer logs.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void parseJsonResponse(String response) throws ParseException, JSONException {
        if ((response != null) && (!response.equals(""))) {
            mUserResultModel = new UserResultModel();
            JSONObject object = new JSONObject(response);
            mUserResultModel.setCount(object.getInt("count"));
            mUserResultModel.setId(object.getString("user_id"));
            mUserResultModel.setPrashnaPrakriti(object.getString("prashna_prakriti"));
            mUserResultModel.setSparshna(object.getString("sparshna"));
            mUserResultModel.setGraphParams(object.getString("graph_params"));
            mUserResultModel.setFfs(object.getString("ffs"));
            mUserResultModel.setPpf(object.getString("ppf"));
            mUserResultModel.setVikriti(object.getString("vikriti"));
            mLastAssessmentDate = object.getString("timestamp");

            JSONArray deviceInfoArray = object.getJSONArray("deviceInfo");
            // With no device entry, fixed fallback thresholds are stored instead, so later reads
            // of these keys always find values.
            if (deviceInfoArray.length() != 0) {
                JSONObject deviceO = deviceInfoArray.getJSONObject(0);
                new SharedPrefUtil(getActivity()).saveString("HSV_min", deviceO.optString("HSV_min"));
                new SharedPrefUtil(getActivity()).saveString("HSV_max", deviceO.optString("HSV_max"));
                new SharedPrefUtil(getActivity()).saveString("Brightness_min", deviceO.optString("Brightness_min"));
                new SharedPrefUtil(getActivity()).saveString("Brightness_max", deviceO.optString("Brightness_max"));
                new SharedPrefUtil(getActivity()).saveString("saturation_min", deviceO.optString("saturation_min"));
                new SharedPrefUtil(getActivity()).saveString("saturation_max", deviceO.optString("saturation_max"));
            } else {
                new SharedPrefUtil(getActivity()).saveString("HSV_min", "60");
                new SharedPrefUtil(getActivity()).saveString("HSV_max", "340");
                new SharedPrefUtil(getActivity()).saveString("Brightness_min", "0");
                new SharedPrefUtil(getActivity()).saveString("Brightness_max", "1");
                new SharedPrefUtil(getActivity()).saveString("saturation_min", "0.04");
                new SharedPrefUtil(getActivity()).saveString("saturation_max", "1");
            }

            mUserResultModel.setUser_Defined_List_points(object.getInt("User_Defined_List_points"));
            mUserResultModel.setUser_Defined_List_redeemed(object.getBoolean("User_Defined_List_redeemed"));

            // The raw strings are saved for calAgrivation on the next load, or cleared when the
            // server has none.
            if (!TextUtils.isEmpty(object.getString("vikriti"))) {
                new SharedPrefUtil(getActivity()).saveString("vikriti", object.getString("vikriti"));
            } else {
                new SharedPrefUtil(getActivity()).saveString("vikriti", "");
            }

            if (!TextUtils.isEmpty(object.getString("prashna_prakriti"))) {
                new SharedPrefUtil(getActivity()).saveString("prakriti", object.getString("prashna_prakriti"));
            } else {
                new SharedPrefUtil(getActivity()).saveString("prakriti", "");
            }

            new SharedPrefUtil(getActivity()).saveString("Referral_Point", object.getString("referral_val"));
            new SharedPrefUtil(getActivity()).saveInt("User_Defined_List_points", object.getInt("User_Defined_List_points"));
            new SharedPrefUtil(getActivity()).saveBoolean("User_Defined_List_redeemed", object.getBoolean("User_Defined_List_redeemed"));


            // Userinfo is itself a JSON string inside the reply, so it is parsed a second time.
            JSONObject jsonObject = new JSONObject(object.getString("Userinfo"));
            new SharedPrefUtil(getActivity()).saveString("referralcode", jsonObject.getString("referralcode"));
            new SharedPrefUtil(getActivity()).saveString("email", jsonObject.getString("email"));
            new SharedPrefUtil(getActivity()).saveString("mobile", jsonObject.getString("mobile"));
            new SharedPrefUtil(getActivity()).saveString("MY_NAME", jsonObject.getString("name"));
            new SharedPrefUtil(getActivity()).saveString("MY_GENDER", jsonObject.getString("gender"));
            new SharedPrefUtil(getActivity()).saveString("USER_FB_EMAIL", jsonObject.getString("social_email"));
            new SharedPrefUtil(getActivity()).saveString("USER_GM_EMAIL", jsonObject.getString("social_gmail"));

            JSONArray userGoalArray = new JSONArray(object.getString("UserGoal"));
            // Only the first goal entry is used; focus_on is saved as Survey3, which onCreateView
            // reads as focusOn on the next load, not this one.
            if (userGoalArray.length() != 0) {
                JSONObject jsonObj1 = userGoalArray.getJSONObject(0);
                new SharedPrefUtil(getActivity()).saveString("Survey2", jsonObj1.getString("goad_ids"));
                new SharedPrefUtil(getActivity()).saveString("Survey3", jsonObj1.getString("focus_on"));
                new SharedPrefUtil(getActivity()).saveString("Survey4", jsonObj1.getString("experience_level"));
                new SharedPrefUtil(getActivity()).saveString("Survey_slot", jsonObj1.getString("time_slot"));
                new SharedPrefUtil(getActivity()).saveBoolean("Survey_done", true);
            } else {
                // No goal on the server clears the stored answers and the stored time fields.
                new SharedPrefUtil(getActivity()).saveString("Survey2", "");
                new SharedPrefUtil(getActivity()).saveString("Survey3", "");
                new SharedPrefUtil(getActivity()).saveString("Survey4", "");
                new SharedPrefUtil(getActivity()).saveString("Survey_slot", "");
                new SharedPrefUtil(getActivity()).saveInt("Survey_time_hh", 0);
                new SharedPrefUtil(getActivity()).saveInt("Survey_time_mm", 0);
            }

            if (!TextUtils.isEmpty(object.getString("prashna_prakriti"))) {
                JSONArray resultArr;
                try {
                    resultArr = new JSONArray(object.getString("prashna_prakriti"));
                    for (int i = 0; i < resultArr.length(); i++) {
                        String score = resultArr.getString(i);
                        // Array order is kapha, pitta, vatta; these three keys feed calculateDosha
                        // on the next load.
                        if (i == 0) {
                            new SharedPrefUtil(getActivity()).saveString("kapha", String.valueOf(score));
                        } else if (i == 1) {
                            new SharedPrefUtil(getActivity()).saveString("pitta", String.valueOf(score));
                        } else if (i == 2) {
                            new SharedPrefUtil(getActivity()).saveString("vatta", String.valueOf(score));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // The sparshna value is another JSON string; an empty one leaves mAssessmentResults
            // null and the last-assessment labels hidden.
            if (!object.getString("sparshna").equals("")) {
                JSONObject sparshnaObject = new JSONObject(object.getString("sparshna"));
                mAssessmentResults = new HashMap<>();

                mAssessmentResults.put("o2r", sparshnaObject.getDouble("o2r"));
                mAssessmentResults.put("pbreath", sparshnaObject.getDouble("pbreath"));
                mAssessmentResults.put("bpm", sparshnaObject.getDouble("bpm"));
                mAssessmentResults.put("tbpm", sparshnaObject.getDouble("tbpm"));
                mAssessmentResults.put("sp", sparshnaObject.getDouble("sp"));
                mAssessmentResults.put("dp", sparshnaObject.getDouble("dp"));
                mAssessmentResults.put("bmi", sparshnaObject.getDouble("bmi"));
                mAssessmentResults.put("bmr", sparshnaObject.getDouble("bmr"));
                mAssessmentResults.put("rythm", sparshnaObject.getDouble("rythm"));
                mAssessmentResults.put("kath", sparshnaObject.getDouble("kath"));
                mAssessmentResults.put("bala", sparshnaObject.getDouble("bala"));

                try {
                    mGati = sparshnaObject.getString("gati");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                mLastAssessmentLabel.setVisibility(View.VISIBLE);
                mLastTestTakenTextView.setVisibility(View.VISIBLE);
                cardSpO2.setVisibility(View.VISIBLE);

                // The reading is cut to an int before the range check, so 95.7 is shown as 95%.
                int o2r = (int) sparshnaObject.getDouble("o2r");
                // fallback value in 93..98 when the measured value is out of range
                int spo2 = new Random().nextInt((98 - 93) + 1) + 93;
                // Readings below 10 or above 100 are replaced by the random fallback.
                if (o2r < 10 || o2r > 100) {
                    textViewSpO2.setText(spo2 + "%");
                } else {
                    textViewSpO2.setText(o2r + "%");
                }
            }

            if (!mUserResultModel.getPrashnaPrakriti().equals("") && !mUserResultModel.getVikriti().equals("")) {
                try {
                    // Needs both the prakriti and vikriti strings; it starts the fruit request
                    // itself, so without both tests no recommendation request is made from here.
                    calculateDifferential(mUserResultModel.getPrashnaPrakriti(), mUserResultModel.getVikriti());
                    mEditor.apply();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Any non-empty sparshna value marks the test as taken.
            if (!mUserResultModel.getSparshna().equalsIgnoreCase("")) {
                mEditor.putBoolean("sparshna_test", true);
                mEditor.apply();
            }

            loadChartView(mUserResultModel.getPrashnaPrakriti(), mUserResultModel.getVikriti());
            // Runs after the charts, so a bad timestamp still leaves the charts drawn before the
            // ParseException ends the method.
            String timeInterval = getLastAssessmentDate();

            if (isFragmentUIActive()) {
                // Zero days shows today and sets SPARSHNA_TEST_TODAY; one day uses the singular
                // label, more use the plural.
                if (Integer.parseInt(timeInterval) == 0) {
                    new SharedPrefUtil(getActivity()).saveBoolean("SPARSHNA_TEST_TODAY", true);
                    timeInterval = getActivity().getResources().getString(R.string.today);
                } else if (Integer.parseInt(timeInterval) == 1) {
                    new SharedPrefUtil(getActivity()).saveBoolean("SPARSHNA_TEST_TODAY", false);
                    timeInterval = timeInterval + " " + getActivity().getResources().getString(R.string.day_ago);
                } else {
                    new SharedPrefUtil(getActivity()).saveBoolean("SPARSHNA_TEST_TODAY", false);
                    timeInterval = timeInterval + " " + getActivity().getResources().getString(R.string.days_ago);
                }
            }

            mLastTestTakenTextView.setText(timeInterval);
            highlightLayout.setVisibility(View.VISIBLE);

            if (isFragmentUIActive()) {
                // A missing isSubscribe reads as 0 through optInt, which shows the subscribe
                // banner.
                if (object.optInt("isSubscribe") == 0) {
                    linearSubscribe.setVisibility(View.VISIBLE);
                } else {
                    linearSubscribe.setVisibility(View.GONE);
                }
                // The challenge card appears only after a successful user info load.
                cardCCRYN.setVisibility(View.VISIBLE);

                // Stored in the static notiCount so onResume and the profile tap use the same
                // count.
                notiCount = object.getInt("count"); // new notification count
                if (notiCount == 0) {
                    imgViewProfile.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.profile_without_notification));
                } else {
                    imgViewProfile.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.profile_with_notification));
                }
            }

            if (isFragmentUIActive()) {
                if (!TextUtils.isEmpty(object.getString("vikriti"))) {
                    // SHOW_HINT is still true on the first run, so the filter hint in
                    // setDoshaAlert, which needs it false and ran earlier in this method, can
                    // appear only on a later load.
                    boolean isShow = new SharedPrefUtil(getActivity()).getBoolean("SHOW_HINT", true);
                    if (isShow) {
                        // showOnce is also given a key, so the showcase library can suppress it
                        // independently of SHOW_HINT.
                        new FancyShowCaseView.Builder(getActivity())
                                .focusOn(linearHighlight)
                                .backgroundColor(Color.parseColor("#F26CC068"))
                                .title(getActivity().getResources().getString(R.string.tap_here_to_get_sparshna_result) + "\n\n\n")
                                .showOnce("AyurSparshna")
                                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                                .roundRectRadius(20)
                                .titleStyle(R.style.MyTitleStyle, Gravity.CENTER)
                                .build()
                                .show();
                        new SharedPrefUtil(getActivity()).saveBoolean("SHOW_HINT", false);
                    }
                }

                try {
                    String cversion = object.getString("versionCode");
                    object.getString("versionName");
                    versionStatus = object.getString("versionStatus");

                    // SHOW_DIALOG is set by onVersionStatusDismiss for status 0, so a postponed
                    // update is not prompted again while it stays true.
                    if (!AppConstants.SHOW_DIALOG) {
                        // A versionCode that is not a number is caught below and no prompt
                        // appears.
                        if (cversionCode < Integer.parseInt(cversion)) {
                            String btnText = getActivity().getResources().getString(R.string.str_update_later);
                            // The cancel label is update later for 0 and for any unknown status,
                            // and update and exit for 1.
                            if (versionStatus.equals("0")) {
                                btnText = getActivity().getResources().getString(R.string.str_update_later);
                            } else if (versionStatus.equals("1")) {
                                btnText = getActivity().getResources().getString(R.string.str_update_exit);
                            }
                            SweetAlertDialog pDialog = new SweetAlertDialog(getActivity());
                            pDialog.setTitleText(getActivity().getResources().getString(R.string.update_available))
                                    .setContentText(getActivity().getResources().getString(R.string.update_msg))
                                    .setConfirmButton(getString(R.string.okay), sweetAlertDialog -> onPlayStoreDismiss(sweetAlertDialog))
                                    .setCancelButton(btnText, sweetAlertDialog -> onVersionStatusDismiss(sweetAlertDialog))
                                    .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                    .setConfirmButtonTextColor(Color.parseColor("#ffffff"))
                                    .setCancelButtonBackgroundColor(Color.parseColor("#ff5555"))
                                    .setCancelButtonTextColor(Color.parseColor("#ffffff"));
                            pDialog.setCancelable(false);
                            pDialog.setCanceledOnTouchOutside(false);
                            pDialog.show();
                        }
                    }
                } catch (JSONException | NumberFormatException | Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Handles the loginV2 reply after a re-login. With status 1 it wipes the whole
     * AyuRythm_sharedPreference file, stores the new token, user fields, test flags and
     * measurements, saves the user model, and restarts the load with calAgrivation. Other statuses
     * and JSON errors change nothing.
     */
    private void parseLoginResponse(String response) {
        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getString("status").equals("1")) {

                    String userId = jsonObject.getString("id");
                    String username = jsonObject.getString("name");
                    String measurements = jsonObject.getString("measurements");
                    String mobile = jsonObject.getString("mobile");
                    String email = jsonObject.getString("email");
                    String image = jsonObject.getString("image");
                    String gender = jsonObject.getString("gender");
                    String dob = jsonObject.getString("dob");
                    String status = jsonObject.getString("status");
                    String token = jsonObject.getString("token");
                    // Updating the field makes the requests in the restarted load use the new
                    // token.
                    authToken = jsonObject.getString("token");
                    String prashnaPrakriti = jsonObject.getString("prashna_prakriti");
                    String vikriti = jsonObject.getString("vikriti");
                    String vikritiPrashna = jsonObject.getString("vikriti_prashna");
                    String vikritiSprashna = jsonObject.getString("vikriti_sprashna");

                    String height = "";
                    String weight = "";

                    // measurements holds [height, weight]
                    try {
                        // measurements is a JSON array string of height then weight; a bad value
                        // leaves both empty.
                        if (!measurements.equals("")) {
                            JSONArray jsonArray = new JSONArray(measurements);
                            height = (String) jsonArray.get(0);
                            weight = (String) jsonArray.get(1);
                        }
                    } catch (JSONException e) {
                        weight = "";
                        e.printStackTrace();
                    }

                    SharedPreferences sharedPref = getContext().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
                    // Clearing removes every value in this file, including dosha and last_dosha
                    // written through mEditor, before the fresh values below are written.
                    sharedPref.edit().clear().apply();
                    SharedPreferences.Editor editor = sharedPref.edit();

                    // The empty fifth argument is passed in place of a value the reply does not
                    // supply here.
                    UserModel userModel = new UserModel(userId, username, mobile, email, "", gender, dob, status, image);

                    if (!prashnaPrakriti.isEmpty()) {
                        userModel.setPrashna_prakriti(prashnaPrakriti);
                        editor.putBoolean("prakriti_test_taken", true);
                    }

                    // Each test flag is written only when its result string is non-empty, so after
                    // the clear above a missing result reads as not taken.
                    if (!vikriti.isEmpty()) {
                        userModel.setVikriti(vikriti);
                        editor.putBoolean("vikriti_test_taken", true);
                    }

                    sharedPreferenceManager.saveUserData(userModel);

                    // Only the text true, in any case, sets these flags.
                    boolean prashnaflag = vikritiPrashna.equalsIgnoreCase("true");
                    boolean sprashnaflag = vikritiSprashna.equalsIgnoreCase("true");

                    editor.putBoolean("isprashnatesttaken", prashnaflag);
                    editor.putBoolean("issparshnatesttaken", sprashnaflag);

                    editor.putString("user_id", userId);
                    editor.putString("username", username);
                    editor.putString("user_dob", dob);
                    editor.putString("auth_token", token);
                    editor.putString("user_height", height);
                    editor.putString("user_weight", weight);

                    // Marks the user as returning and not a guest, so the next onCreateView takes
                    // the signed-in path.
                    editor.putBoolean("first_time_user", false);
                    editor.putBoolean("user_guest", false);
                    editor.putString("image", image);

                    editor.apply();

                    // Restarts the dosha steps, which end in a new userinfoResult call with the
                    // fresh token.
                    calAgrivation();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Builds pranayama models, saves PRANAYAMA_KEYS, shows the section to signed-in users and
     * binds the list, then fetches meditation when the focus is empty or includes it, otherwise
     * the first later practice the focus names.
     */
    private void parsePranayamaResponse(String response) {
        try {
            if (response != null && !response.equals("")) {

                JSONArray jsonArray = new JSONArray(response);

                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    sb.append(obj.getString("favorite_id"));
                    sb.append(",");

                    YogaModel yogaModel = new YogaModel();
                    yogaModel.setId(obj.getString("id"));
                    yogaModel.setFavorite_id(obj.getString("favorite_id"));
                    yogaModel.setType(obj.getString("type"));
                    yogaModel.setName(obj.getString("name"));
                    yogaModel.setEnglishName(obj.getString("english_name"));
                    yogaModel.setImage(obj.getString("image"));
                    yogaModel.setVideoDuration(obj.getString("video_duration"));
                    yogaModel.setVideoUrl(obj.getString("video_link"));
                    yogaModel.setSteps(obj.getString("status"));
                    yogaModel.setStar(obj.getString("star"));
                    yogaModel.setShortDescription(obj.getString("shortdescription"));
                    yogaModel.setBenefit_description(obj.getString("benefit_description"));
                    yogaModel.setPrecautions(obj.getString("precautions"));
                    yogaModel.setPreparation(obj.getString("preparation"));
                    yogaModel.setSteps(obj.getString("steps"));
                    yogaModel.setListids(obj.getString("listids"));
                    yogaModel.setAccess_point(obj.getString("access_point"));
                    yogaModel.setRedeemed(obj.getBoolean("redeemed"));
                    yogaModel.setExperiencelevel(obj.getString("experiencelevel"));

                    JSONArray benefitsJsonArray = obj.getJSONArray("benefits");
                    List<BenefitsModel> benefitList = new ArrayList<>();

                    // An empty benefits array gives an empty benefits list rather than null.
                    if (benefitsJsonArray.length() != 0) {
                        for (int j = 0; j < benefitsJsonArray.length(); j++) {
                            JSONObject benefitsObject = benefitsJsonArray.getJSONObject(j);

                            BenefitsModel benefitsModel = new BenefitsModel();
                            benefitsModel.setBenefitsName(benefitsObject.getString("benefitsname"));
                            benefitsModel.setBenefitsImage(benefitsObject.getString("benefitsimage"));

                            benefitList.add(benefitsModel);
                        }
                    }
                    yogaModel.setBenefits(benefitList);

                    mPranayamModel.add(yogaModel);
                }

                // Empty keys mean no items, and then neither CURRENT_DATE nor the key list is
                // updated.
                if (!TextUtils.isEmpty(sb.toString())) {
                    new SharedPrefUtil(getActivity()).saveInt("CURRENT_DATE",calDate);
                    new SharedPrefUtil(getActivity()).saveString("PRANAYAMA_KEYS", removeLast(sb.toString()));
                }

                // Hidden here because only the exception paths in getPranayam hide it otherwise.
                progressBarPranayams.setVisibility(View.GONE);
                if (!isGuestUser) {
                    layoutRecommended.setVisibility(View.VISIBLE);
                    layoutPranayama.setVisibility(View.VISIBLE);
                } else {
                    layoutRecommended.setVisibility(View.GONE);
                    layoutPranayama.setVisibility(View.GONE);
                }

                // Sorting happens inside the adapter method, after all items are added.
                setTopPranayamAdapter();
                //Check if user took any survey or not
                if (TextUtils.isEmpty(focusOn) || focusOn.contains("Meditation")) {
                    //If User not attempted any survey
                    getMeditationList();
                } else if (focusOn.contains("Kriyas")) {
                    layoutMeditation.setVisibility(View.GONE);
                    getKriyaList();
                } else if (focusOn.contains("Mudras")) {
                    layoutMeditation.setVisibility(View.GONE);
                    layoutKriya.setVisibility(View.GONE);
                    getMudraList();
                } else {
                    //Set survey status and flag variable here
                    new SharedPrefUtil(getActivity()).saveBoolean("Survey_updated", false);
                    layoutMeditation.setVisibility(View.GONE);
                    layoutKriya.setVisibility(View.GONE);
                    layoutMudra.setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Meditation step: same parsing as pranayama, saved as MEDITATION_KEYS. The chain continues to
     * kriya when the focus is empty or includes Kriyas, or to mudra when the focus names Mudras
     * but not Kriyas.
     */
    private void parseMeditationResponse(String response) {
        try {
            if (response != null && !response.equals("")) {
                JSONArray jsonArray = new JSONArray(response);

                StringBuilder sb = new StringBuilder();

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    sb.append(obj.getString("favorite_id"));
                    sb.append(",");

                    YogaModel yogaModel = new YogaModel();
                    yogaModel.setId(obj.getString("id"));
                    yogaModel.setFavorite_id(obj.getString("favorite_id"));
                    yogaModel.setType(obj.getString("type"));
                    yogaModel.setName(obj.getString("name"));
                    yogaModel.setEnglishName(obj.getString("english_name"));
                    yogaModel.setImage(obj.getString("image"));
                    yogaModel.setVideoDuration(obj.getString("video_duration"));
                    yogaModel.setVideoUrl(obj.getString("video_link"));
                    yogaModel.setSteps(obj.getString("status"));
                    yogaModel.setStar(obj.getString("star"));
                    yogaModel.setShortDescription(obj.getString("shortdescription"));
                    yogaModel.setBenefit_description(obj.getString("benefit_description"));
                    yogaModel.setPrecautions(obj.getString("precautions"));
                    yogaModel.setSteps(obj.getString("steps"));
                    yogaModel.setListids(obj.getString("listids"));
                    yogaModel.setRedeemed(obj.getBoolean("redeemed"));
                    yogaModel.setAccess_point(obj.getString("access_point"));
                    yogaModel.setExperiencelevel(obj.getString("experiencelevel"));


                    JSONArray benefitsJsonArray = obj.getJSONArray("benefits");
                    List<BenefitsModel> benefitList = new ArrayList<>();

                    if (benefitsJsonArray.length() != 0) {
                        for (int j = 0; j < benefitsJsonArray.length(); j++) {
                            JSONObject benefitsObject = benefitsJsonArray.getJSONObject(j);

                            BenefitsModel benefitsModel = new BenefitsModel();
                            benefitsModel.setBenefitsName(benefitsObject.getString("benefitsname"));
                            benefitsModel.setBenefitsImage(benefitsObject.getString("benefitsimage"));

                            benefitList.add(benefitsModel);
                        }
                    }
                    yogaModel.setBenefits(benefitList);
                    mMeditationModel.add(yogaModel);
                }

                if (!TextUtils.isEmpty(sb.toString())) {
                    new SharedPrefUtil(getActivity()).saveInt("CURRENT_DATE",calDate);
                    new SharedPrefUtil(getActivity()).saveString("MEDITATION_KEYS", removeLast(sb.toString()));
                }


                // The meditation parser does not touch layoutRecommended; earlier steps already
                // showed it for signed-in users.
                progressBarMeditation.setVisibility(View.GONE);
                if (!isGuestUser) {
                    layoutMeditation.setVisibility(View.VISIBLE);
                } else {
                    layoutMeditation.setVisibility(View.GONE);
                }

                setTopMeditationAdapter();

                //Check if user took any survey or not
                if (TextUtils.isEmpty(focusOn) || focusOn.contains("Kriyas")) {
                    //If User not attempted any survey
                    getKriyaList();
                } else if (focusOn.contains("Mudras")) {
                    layoutKriya.setVisibility(View.GONE);
                    getMudraList();
                } else {
                    //Set survey status and flag variable here
                    new SharedPrefUtil(getActivity()).saveBoolean("Survey_updated", false);
                    layoutKriya.setVisibility(View.GONE);
                    layoutMudra.setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mudra is the last step, so after binding it clears Survey_updated without checking the
     * focus.
     */
    private void parseMudraResponse(String response) {
        try {
            if (response != null && !response.equals("")) {
                JSONArray jsonArray = new JSONArray(response);

                // The list is replaced rather than appended, so repeated loads do not duplicate
                // mudras.
                mMudraModel.clear();
                mMudraModel = new ArrayList<>();

                StringBuilder sb = new StringBuilder();

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    sb.append(obj.getString("favorite_id"));
                    sb.append(",");

                    YogaModel yogaModel = new YogaModel();
                    yogaModel.setId(obj.getString("id"));
                    yogaModel.setFavorite_id(obj.getString("favorite_id"));
                    yogaModel.setType(obj.getString("type"));
                    yogaModel.setName(obj.getString("name"));
                    yogaModel.setEnglishName(obj.getString("english_name"));
                    yogaModel.setImage(obj.getString("image"));
                    yogaModel.setVideoDuration(obj.getString("video_duration"));
                    yogaModel.setVideoUrl(obj.getString("video_link"));
                    yogaModel.setSteps(obj.getString("status"));
                    yogaModel.setStar(obj.getString("star"));
                    yogaModel.setShortDescription(obj.getString("shortdescription"));
                    yogaModel.setBenefit_description(obj.getString("benefit_description"));
                    yogaModel.setPrecautions(obj.getString("precautions"));
                    yogaModel.setSteps(obj.getString("steps"));
                    yogaModel.setListids(obj.getString("listids"));
                    yogaModel.setRedeemed(obj.getBoolean("redeemed"));
                    yogaModel.setAccess_point(obj.getString("access_point"));
                    yogaModel.setExperiencelevel(obj.getString("experiencelevel"));

                    JSONArray benefitsJsonArray = obj.getJSONArray("benefits");
                    List<BenefitsModel> benefitList = new ArrayList<>();

                    if (benefitsJsonArray.length() != 0) {
                        for (int j = 0; j < benefitsJsonArray.length(); j++) {
                            JSONObject benefitsObject = benefitsJsonArray.getJSONObject(j);

                            BenefitsModel benefitsModel = new BenefitsModel();
                            benefitsModel.setBenefitsName(benefitsObject.getString("benefitsname"));
                            benefitsModel.setBenefitsImage(benefitsObject.getString("benefitsimage"));

                            benefitList.add(benefitsModel);
                        }
                    }
                    yogaModel.setBenefits(benefitList);

                    mMudraModel.add(yogaModel);
                }

                if (!TextUtils.isEmpty(sb.toString())) {
                    new SharedPrefUtil(getActivity()).saveInt("CURRENT_DATE",calDate);
                    new SharedPrefUtil(getActivity()).saveString("MUDRA_KEYS", removeLast(sb.toString()));
                }


                progressBarMudra.setVisibility(View.GONE);
                if (!isGuestUser) {
                    layoutMudra.setVisibility(View.VISIBLE);
                } else {
                    layoutMudra.setVisibility(View.GONE);
                }
                // The adapter method also saves MUDRA_LOCK from the first item for onResume.
                setTopMudraAdapter();

                new SharedPrefUtil(getActivity()).saveBoolean("Survey_updated", false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Kriya step: replaces mKriyaModel, saves KRIYA_KEYS, binds the row with its lock state, then
     * fetches mudra when the focus is empty or includes Mudras.
     */
    private void parseKriyaResponse(String response) {
        try {
            if (response != null && !response.equals("")) {
                JSONArray jsonArray = new JSONArray(response);

                // Replacing the list means the first item, which carries the row lock, always
                // comes from the latest reply.
                mKriyaModel.clear();
                mKriyaModel = new ArrayList<>();

                StringBuilder sb = new StringBuilder();

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    sb.append(obj.getString("favorite_id"));
                    sb.append(",");

                    YogaModel yogaModel = new YogaModel();
                    yogaModel.setId(obj.getString("id"));
                    yogaModel.setFavorite_id(obj.getString("favorite_id"));
                    yogaModel.setType(obj.getString("type"));
                    yogaModel.setName(obj.getString("name"));
                    yogaModel.setEnglishName(obj.getString("english_name"));
                    yogaModel.setImage(obj.getString("image"));
                    yogaModel.setVideoDuration(obj.getString("video_duration"));
                    yogaModel.setVideoUrl(obj.getString("video_link"));
                    yogaModel.setSteps(obj.getString("status"));
                    yogaModel.setStar(obj.getString("star"));
                    yogaModel.setShortDescription(obj.getString("shortdescription"));
                    yogaModel.setBenefit_description(obj.getString("benefit_description"));
                    yogaModel.setPrecautions(obj.getString("precautions"));
                    yogaModel.setSteps(obj.getString("steps"));
                    yogaModel.setListids(obj.getString("listids"));
                    yogaModel.setRedeemed(obj.getBoolean("redeemed"));
                    yogaModel.setAccess_point(obj.getString("access_point"));
                    yogaModel.setExperiencelevel(obj.getString("experiencelevel"));

                    JSONArray benefitsJsonArray = obj.getJSONArray("benefits");
                    List<BenefitsModel> benefitList = new ArrayList<>();

                    if (benefitsJsonArray.length() != 0) {
                        for (int j = 0; j < benefitsJsonArray.length(); j++) {
                            JSONObject benefitsObject = benefitsJsonArray.getJSONObject(j);

                            BenefitsModel benefitsModel = new BenefitsModel();
                            benefitsModel.setBenefitsName(benefitsObject.getString("benefitsname"));
                            benefitsModel.setBenefitsImage(benefitsObject.getString("benefitsimage"));

                            benefitList.add(benefitsModel);
                        }
                    }
                    yogaModel.setBenefits(benefitList);

                    mKriyaModel.add(yogaModel);
                }

                if (!TextUtils.isEmpty(sb.toString())) {
                    new SharedPrefUtil(getActivity()).saveInt("CURRENT_DATE",calDate);
                    new SharedPrefUtil(getActivity()).saveString("KRIYA_KEYS", removeLast(sb.toString()));
                }


                progressBarKriya.setVisibility(View.GONE);
                if (!isGuestUser) {
                    layoutKriya.setVisibility(View.VISIBLE);
                } else {
                    layoutKriya.setVisibility(View.GONE);
                }
                setTopKriyaAdapter();


                //Check if user took any survey or not
                if (TextUtils.isEmpty(focusOn) || focusOn.contains("Mudras")) {
                    //If User not attempted any survey
                    getMudraList();
                } else {
                    //Set survey status and flag variable here
                    new SharedPrefUtil(getActivity()).saveBoolean("Survey_updated", false);
                    layoutMudra.setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Yoga step: appends to mYogaModel, saves YOGA_KEYS and then, only while the fragment is
     * attached, binds the row and picks the next practice from the focus.
     */
    private void parseYogaResponse(String response) {
        try {
            if (response != null && !response.equals("")) {

                JSONArray jsonArray = new JSONArray(response);
                StringBuilder sb_id = new StringBuilder();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    sb_id.append(jsonObject.getString("favorite_id")).append(",");
                    YogaModel yogaModel = new YogaModel();
                    yogaModel.setId(jsonObject.getString("id"));
                    yogaModel.setFavorite_id(jsonObject.getString("favorite_id"));
                    yogaModel.setType(jsonObject.getString("type"));
                    yogaModel.setName(jsonObject.getString("name"));
                    yogaModel.setEnglishName(jsonObject.getString("english_name"));
                    yogaModel.setImage(jsonObject.getString("image"));
                    yogaModel.setVideoDuration(jsonObject.getString("video_duration"));
                    yogaModel.setVideoUrl(jsonObject.getString("video_link"));
                    yogaModel.setSteps(jsonObject.getString("status"));
                    yogaModel.setStar(jsonObject.getString("star"));

                    yogaModel.setShortDescription(jsonObject.getString("shortdescription"));
                    yogaModel.setBenefit_description(jsonObject.getString("benefit_description"));
                    yogaModel.setPrecautions(jsonObject.getString("precautions"));
                    yogaModel.setSteps(jsonObject.getString("steps"));
                    yogaModel.setListids(jsonObject.getString("listids"));
                    yogaModel.setAccess_point(jsonObject.getString("access_point"));
                    yogaModel.setRedeemed(jsonObject.getBoolean("redeemed"));
                    yogaModel.setExperiencelevel(jsonObject.getString("experiencelevel"));
                    JSONArray jsonArray1 = jsonObject.getJSONArray("benefits");
                    List<BenefitsModel> benefitsModelList = new ArrayList<>();
                    if (jsonArray1.length() != 0) {
                        for (int j = 0; j < jsonArray1.length(); j++) {
                            JSONObject benefitsObject = jsonArray1.getJSONObject(j);
                            BenefitsModel benefitsModel = new BenefitsModel();
                            benefitsModel.setBenefitsName(benefitsObject.getString("benefitsname"));
                            benefitsModel.setBenefitsImage(benefitsObject.getString("benefitsimage"));
                            benefitsModelList.add(benefitsModel);
                        }
                    }
                    yogaModel.setBenefits(benefitsModelList);
                    mYogaModel.add(yogaModel);
                }
                if (!TextUtils.isEmpty(sb_id.toString())) {
                    new SharedPrefUtil(getActivity()).saveInt("CURRENT_DATE", calDate);
                    new SharedPrefUtil(getActivity()).saveString("YOGA_KEYS", removeLast(sb_id.toString()));
                }
                progressBarYogas.setVisibility(View.GONE);
                if (!isGuestUser) {
                    layoutRecommended.setVisibility(View.VISIBLE);
                    layoutYoga.setVisibility(View.VISIBLE);
                } else {
                    layoutRecommended.setVisibility(View.GONE);
                    layoutYoga.setVisibility(View.GONE);
                }
                // The visibility changes above still run after detach; this return keeps the later
                // steps from starting.
                if (!isFragmentUIActive()) {
                    return;
                }
                setTopYogaAdapter();
                // An empty focus walks every practice in turn, since each parser treats an empty
                // focus as a match.
                if (TextUtils.isEmpty(focusOn) || focusOn.contains("Pranayama")) {
                    getPranayam();
                } else if (focusOn.contains("Meditation")) {
                    layoutPranayama.setVisibility(View.GONE);
                    getMeditationList();
                } else if (focusOn.contains("Kriyas")) {
                    layoutPranayama.setVisibility(View.GONE);
                    layoutMeditation.setVisibility(View.GONE);
                    getKriyaList();
                } else if (focusOn.contains("Mudras")) {
                    layoutPranayama.setVisibility(View.GONE);
                    layoutMeditation.setVisibility(View.GONE);
                    layoutKriya.setVisibility(View.GONE);
                    getMudraList();
                } else {
                    new SharedPrefUtil(getActivity()).saveBoolean("Survey_updated", false);
                    layoutPranayama.setVisibility(View.GONE);
                    layoutMeditation.setVisibility(View.GONE);
                    layoutKriya.setVisibility(View.GONE);
                    layoutMudra.setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Request map shared by the fruit and herb calls. today_keys carries the given ids only when
     * the day matches CURRENT_DATE, the dosha has not changed and Survey_updated is false; any one
     * of those failing sends an empty string instead.
     */
    private HashMap<String, String> prepareFruitsRequestBody(String id_text) {
        HashMap<String, String> mParams = new HashMap<>();
        // The same food type id goes in two keys, and mDosha in two others.
        mParams.put("user_select", foodTypesRecomended.getId());
        mParams.put("user_kpv", mDosha);
        mParams.put("type", foodTypesRecomended.getId());
        mParams.put("item_type", mDosha);
        mParams.put("from", "home");
        boolean isSurveyDoneToday = new SharedPrefUtil(getActivity()).getBoolean("Survey_updated", false);
        if (isSameDate && !isDoshaChanged && !isSurveyDoneToday) {
            mParams.put("today_keys", id_text);
        } else {
            mParams.put("today_keys", "");
        }
        if (new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi")) {
            mParams.put("language_id", "2");
        } else {
            mParams.put("language_id", "1");
        }
        return mParams;
    }



    /**
     * Login parameters for CheckDetails; type is fixed at 1.
     */
    private HashMap<String, String> prepareHasMap(String user_name, String user_pass, String social_type) {
        HashMap<String, String> mParams = new HashMap<>();
        mParams.put("user_name", user_name);
        mParams.put("user_pass", user_pass);
        mParams.put("social_type", social_type);
        mParams.put("type", "1");

        if (new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi")) {
            mParams.put("language_id", "2");
        } else {
            mParams.put("language_id", "1");
        }

        return mParams;
    }

    /**
     * Map for the five practice requests: type and typetwo both carry mDosha, with the same
     * today_keys rule as the fruit map. While the fragment is detached the map stays empty.
     */
    private HashMap<String, String> prepareHashTypeMap(String id_text) {
        HashMap<String, String> mParams = new HashMap<>();
        if (isFragmentUIActive()) {
            mParams.put("type", mDosha);
            mParams.put("typetwo", mDosha);
            mParams.put("from", "home");
            boolean isSurveyDoneToday = new SharedPrefUtil(getActivity()).getBoolean("Survey_updated", false);
            if (isSameDate && !isDoshaChanged && !isSurveyDoneToday) {
                mParams.put("today_keys", id_text);
            } else {
                mParams.put("today_keys", "");
            }
            if (new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi")) {
                mParams.put("language_id", "2");
            } else {
                mParams.put("language_id", "1");
            }
        }

        return mParams;
    }

    /**
     * Only the language id is needed for the transaction history request.
     */
    private HashMap<String, String> prepareHashTypePromoCode() {
        HashMap<String, String> mParams = new HashMap<>();
        mParams.put("language_id", new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        return mParams;
    }

    /**
     * The referral code is always included; the language id only while the fragment is attached.
     */
    private HashMap<String, String> prepareHashTypePromoCode(String promocode) {
        HashMap<String, String> mParams = new HashMap<>();
        mParams.put("referral_code", promocode);
        if (isFragmentUIActive()) {
            mParams.put("language_id", new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        }
        return mParams;
    }

    /**
     * Parameter names do not match the keys: id fills favorite_type, type fills favorite_id and
     * token_spent fills access_points.
     */
    private HashMap<String, String> prepareHashTypeRedeem(String id, String type, String token_spent, String promo_code) {
        HashMap<String, String> mParams = new HashMap<>();
        mParams.put("favorite_type", id);
        mParams.put("favorite_id", type);
        mParams.put("access_points", token_spent);
        mParams.put("promocode", promo_code);
        if (isFragmentUIActive()) {
            mParams.put("language_id", new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        }
        return mParams;
    }

    /**
     * Body for userinfoResult: app version as name and code, OS release and SDK level, device
     * model, language, and the aggravation and prakriti labels. is_tracking and device_type are
     * added only while APP_TRACK is yes, which onStart turns to no; the first load in onCreateView
     * is built before onStart runs.
     */
    private HashMap<String, String> prepareRequestBody() {

        HashMap<String, String> mParams = new HashMap<>();
        PackageInfo pinfo = null;
        try {
            pinfo = getActivity().getPackageManager().getPackageInfo("com.projects.ayurythm", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The version string has the form name (code), and the OS line release (SDK level).
        mParams.put("appVersion", pinfo.versionName + " (" + pinfo.versionCode + ")");
        mParams.put("deviceVersion", Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")");
        mParams.put("deviceInfo", Build.MODEL);

        if (new SharedPrefUtil(getActivity()).getString(AppConstants.APP_TRACK, "yes").equals("yes")) {
            mParams.put("is_tracking", "1");
            mParams.put("device_type", "1");
        }
        if (new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi")) {
            mParams.put("language_id", "2");
        } else {
            mParams.put("language_id", "1");
        }
        // Both labels are read at call time, so they reflect whatever calAgrivation and
        // calculateDosha last set.
        mParams.put("aggravation", myDosha);
        mParams.put("prakriti_dosha", myPrakritiDosha);

        return mParams;
    }

    /**
     * Stores the loader in the field so callServer's callbacks can dismiss it; a new dialog
     * replaces any earlier reference.
     */
    private void setApiLoader(String msg) {
        try {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(msg);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * Shows the alert text and enables the survey filter icon that initView disabled. A one-time
     * showcase on the icon appears only when the survey is not done, IS_TRACKED was saved false
     * and SHOW_HINT is already false; IS_TRACKED is then set true so it does not repeat.
     */
    private void setDoshaAlert(@NotNull String doshaType) {
        mDoshaAlertTextView.setVisibility(View.VISIBLE);
        mDoshaAlertTextView.setText(doshaType);

        imgFilter.setClickable(true);
        imgFilter.setFocusable(true);
        imgFilter.setEnabled(true);
        imgFilter.setVisibility(View.VISIBLE);

        if (!new SharedPrefUtil(getActivity()).getBoolean("Survey_done", false)) {
            // IS_TRACKED defaults to true, so the showcase needs an explicit false stored
            // beforehand.
            if (!new SharedPrefUtil(getActivity()).getBoolean("IS_TRACKED", true)) {
                if (!new SharedPrefUtil(getActivity()).getBoolean("SHOW_HINT", true)) {
                    new FancyShowCaseView.Builder(getActivity())
                            .focusOn(imgFilter)
                            .backgroundColor(Color.parseColor("#F2BC68C0"))
                            .title(getActivity().getResources().getString(R.string.set_preferences))
                            .titleStyle(R.style.MyTitleStyle, Gravity.TOP)
                            .build()
                            .show();
                    new SharedPrefUtil(getActivity()).saveBoolean("IS_TRACKED", true);
                }
            }
        }
    }

    private void setFruitsAdapter() {
        // Sorted in place by food name before binding.
        Collections.sort(mGenericFoodModels, (e1, e2) -> compareFruitNames(e1, e2));
        GenericHomeFoodAdapter mGenericHomeFoodAdapter = new GenericHomeFoodAdapter(getActivity(), mGenericFoodModels);
        mFavourableFoodsRecyclerView.setAdapter(mGenericHomeFoodAdapter);
    }

    private void setHerbsAdapter() {
        Collections.sort(mGenericHerbsModels, (e1, e2) -> compareHerbNames(e1, e2));
        GenericHomeHerbsAdapter mGenericHomeHerbsAdapter = new GenericHomeHerbsAdapter(getActivity(), mGenericHerbsModels);
        mFavourableHerbsRecyclerView.setAdapter(mGenericHomeHerbsAdapter);
    }

    /**
     * Sorts the kriya list, copies it into a new list for the adapter and shows the row, or hides
     * the section when empty. The guest check sets the list's visibility, and the lock check after
     * it sets it again whenever the list has items. The first item's redeemed flag decides between
     * the unlock row and the list and is saved as KRIYA_LOCK for onResume.
     */
    private void setTopKriyaAdapter() {
        ArrayList<YogaModel> kriyaModels = new ArrayList<>();
        KriyaHomeListAdapter mKriyaHomeListAdapter = new KriyaHomeListAdapter(getActivity(), kriyaModels, this);
        Collections.sort(mKriyaModel, (e1, e2) -> compareTopKriyaNames(e1, e2));
        kriyaModels.addAll(mKriyaModel);
        if (kriyaModels.size() != 0) {
            mTopKriyaRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            mTopKriyaRecyclerView.setAdapter(mKriyaHomeListAdapter);
        } else {
            layoutKriya.setVisibility(View.GONE);
        }
        if (!isGuestUser) {
            mTopKriyaRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mTopKriyaRecyclerView.setVisibility(View.GONE);
        }

        if (mKriyaModel.size() != 0) {
            // A locked first item swaps the list for the unlock row, which leads to GetHistory
            // through onKriyaHistoryClick.
            if (!mKriyaModel.get(0).isRedeemed()) {
                new SharedPrefUtil(getActivity()).saveBoolean("KRIYA_LOCK", true);
                ll_kriya_redeem.setVisibility(View.VISIBLE);
                mTopKriyaRecyclerView.setVisibility(View.GONE);
            } else {
                new SharedPrefUtil(getActivity()).saveBoolean("KRIYA_LOCK", false);
                ll_kriya_redeem.setVisibility(View.GONE);
                mTopKriyaRecyclerView.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Same as the kriya row without lock handling; meditation items are checked one by one in
     * onMeditationItemClick.
     */
    private void setTopMeditationAdapter() {
        ArrayList<YogaModel> meditationModels = new ArrayList<>();
        MeditationHomeListAdapter mMeditationHomeListAdapter = new MeditationHomeListAdapter(getActivity(), meditationModels, this);
        Collections.sort(mMeditationModel, (e1, e2) -> compareTopMeditationNames(e1, e2));

        meditationModels.addAll(mMeditationModel);
        if (meditationModels.size() != 0) {
            mTopMeditationRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            mTopMeditationRecyclerView.setAdapter(mMeditationHomeListAdapter);
        } else {
            layoutMeditation.setVisibility(View.GONE);
        }
        if (!isGuestUser) {
            mTopMeditationRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mTopMeditationRecyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * Same as setTopKriyaAdapter for mudras, saving MUDRA_LOCK.
     */
    private void setTopMudraAdapter() {
        ArrayList<YogaModel> mudraModels = new ArrayList<>();
        MudraHomeListAdapter mMudraHomeListAdapter = new MudraHomeListAdapter(getActivity(), mudraModels, this);
        Collections.sort(mMudraModel, (e1, e2) -> compareTopMudraNames(e1, e2));
        mudraModels.addAll(mMudraModel);
        if (mudraModels.size() != 0) {
            mTopMudraRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            mTopMudraRecyclerView.setAdapter(mMudraHomeListAdapter);
        } else {
            layoutMudra.setVisibility(View.GONE);
        }
        if (!isGuestUser) {
            mTopMudraRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mTopMudraRecyclerView.setVisibility(View.GONE);
        }

        if (mMudraModel.size() != 0) {
            if (!mMudraModel.get(0).isRedeemed()) {
                new SharedPrefUtil(getActivity()).saveBoolean("MUDRA_LOCK", true);
                ll_mudra_redeem.setVisibility(View.VISIBLE);
                mTopMudraRecyclerView.setVisibility(View.GONE);
            } else {
                new SharedPrefUtil(getActivity()).saveBoolean("MUDRA_LOCK", false);
                ll_mudra_redeem.setVisibility(View.GONE);
                mTopMudraRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Binds mPranayamModel itself rather than a copy; its layout manager was set in initView.
     */
    private void setTopPranayamAdapter() {
        Collections.sort(mPranayamModel, (e1, e2) -> compareTopPranayamNames(e1, e2));

        if (mPranayamModel.size() != 0) {
            PranayamaHomeListAdapter mPranayamaHomeListAdapter = new PranayamaHomeListAdapter(getActivity(), mPranayamModel, this);
            mTopPranayamRecyclerView.setAdapter(mPranayamaHomeListAdapter);
        } else {
            layoutPranayama.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the yoga row, and also shows the product row to signed-in users and hides it from
     * guests.
     */
    private void setTopYogaAdapter() {
        ArrayList<YogaModel> yogaModels = new ArrayList<>();
        YogaHomeListAdapter mYogaHomeListAdapter = new YogaHomeListAdapter(getActivity(), yogaModels, this);
        Collections.sort(mYogaModel, (e1, e2) -> compareTopYogaNames(e1, e2));
        yogaModels.addAll(mYogaModel);
        if (yogaModels.size() != 0) {
            mTopYogasRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            mTopYogasRecyclerView.setAdapter(mYogaHomeListAdapter);
        } else {
            layoutYoga.setVisibility(View.GONE);
        }

        if (!isGuestUser) {
            mTopYogasRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mTopYogasRecyclerView.setVisibility(View.GONE);
        }

        if (!isGuestUser) {
            mHomeProductRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mHomeProductRecyclerView.setVisibility(View.GONE);
        }

    }


    /**
     * Applies the saved language before inflating the dialog, so its strings match the app
     * language rather than the system language. Tapping outside the content goes to
     * onInfoDialogDismiss.
     */
    private void showInfoDialog() {
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_info_sparshna);
        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.linearTop);
        final CheckBox checkBox = (CheckBox) dialog.findViewById(R.id.checkShow);
        Button button = (Button) dialog.findViewById(R.id.btnAgree);
        button.setOnClickListener(v -> onSparshnaInfoConfirm(checkBox, dialog, v));
        linearLayout.setOnClickListener(v -> onInfoDialogDismiss(dialog, v));
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Test instructions dialog. The instruction text is shown as justified grey HTML in a WebView,
     * and an animated image is shown for every title except Prakriti and Prashna. OK passes the
     * title to onTestInstructionChosen, which opens the matching test.
     */
    private void showTestInstruction(String title, String instruction) {
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getLayoutInflater();
        final View view = inflater.inflate(R.layout.vikriti_test_dialog, null);
        TextView tvInstructionTitle = (TextView) view.findViewById(R.id.tv_test_title);
        WebView tvInstruction = (WebView) view.findViewById(R.id.tv_test_instruction);
        TextView tvOk = (TextView) view.findViewById(R.id.tv_ok);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_gif);
        tvInstructionTitle.setText(title);

        // The instruction string is inserted into HTML unescaped, so markup in the resource text
        // is rendered.
        tvInstruction.loadDataWithBaseURL(null, "<p style=\"text-align: justify; color: #808080; font-size: 15px\">" + instruction + "</p>", "text/html", "UTF-8", null);

        if (title.equalsIgnoreCase(getActivity().getResources().getString(R.string.prakriti)) || title.equalsIgnoreCase(getActivity().getResources().getString(R.string.prashna)))
            imageView.setVisibility(View.GONE);
        else {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.raw.sparshna_test_instruction).into(imageView);
        }

        builder.setView(view);

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // The dialog window is used only after show(), and its background drawable is cleared so
        // the layout's own background shows.
        alertDialog.getWindow().setBackgroundDrawable(null);
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(true);
        tvOk.setOnClickListener(v -> onTestInstructionChosen(alertDialog, title, v));
    }

    /**
     * Whole days between two yyyy-MM-dd strings, later minus earlier; an unparsable date returns
     * 0, which parseJsonResponse shows as today.
     */
    public int getCountOfDays(String createdDateString, String expireDateString) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        long dayCount;
        try {
            dayCount = getUnitBetweenDates(dateFormat.parse(createdDateString), dateFormat.parse(expireDateString), TimeUnit.DAYS);
        } catch (ParseException e) {
            e.printStackTrace();
            dayCount = 0L;
        }
        return (int) dayCount;

    }

    /**
     * Binds the views, sets the starting visibilities by guest state, creates the lists and the
     * shared preference editor, reads the token and test flags, records the installed version, and
     * finally starts the seed balance request. It needs the view inflated in onCreateView, and
     * GetHistory must come after authToken and txtSeeds are set.
     */
    @SuppressLint({"CommitPrefEdits", "SetTextI18n"})
    @Override
    public void initView() {
        sharedPreferenceManager = new SharedPreferenceManager(getContext(), Constants.LoginDetails);
        // The light status bar flag makes the status bar icons dark over this screen.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        linearAyurSeeds = view.findViewById(R.id.linearAyurSeeds);
        txtSeeds = view.findViewById(R.id.txtSeeds);
        imgOffers = view.findViewById(R.id.imgOffers);
        imageSpO2Info = view.findViewById(R.id.imageSpO2Info);
        imgViewProfile = view.findViewById(R.id.imgViewProfile);
        txtViewDetailsWellness = view.findViewById(R.id.txtViewDetailsWellness);
        textViewRegisterNow = view.findViewById(R.id.textViewRegisterNow);
        txt_recommended = view.findViewById(R.id.txt_recommended);
        layoutUnlockRecommended = view.findViewById(R.id.layoutUnlockRecommended);
        txtUnlockRecommended = view.findViewById(R.id.txtUnlockRecommended);

        TextView textViewRegisterLabel = view.findViewById(R.id.textViewRegisterLabel);
        cardRegisterNow=view.findViewById(R.id.cardViewRegisterNow);
        progressBarYogas = view.findViewById(R.id.progressBarYogas);
        progressBarMeditation = view.findViewById(R.id.progressBarMeditation);
        progressBarKriya = view.findViewById(R.id.progressBarKriya);
        progressBarMudra = view.findViewById(R.id.progressBarMudra);
        progressBarPranayams = view.findViewById(R.id.progressBarPranayams);
        progressBarFoods = view.findViewById(R.id.progressBarFoods);
        progressBarHerbs = view.findViewById(R.id.progressBarHerbs);
        txtSubscribe = view.findViewById(R.id.txtSubscribe);

        txt_completePrakriti = view.findViewById(R.id.txt_completePrakriti);
        txt_completeVikriti = view.findViewById(R.id.txt_completeVikriti);
        layoutFoodUnlock = view.findViewById(R.id.relativeLayoutPlaceHolder);
        layoutFoodUnlock.setVisibility(View.GONE);
        ll_kriya_redeem = view.findViewById(R.id.ll_kriya_redeem);
        ll_mudra_redeem = view.findViewById(R.id.ll_mudra_redeem);
        layoutRecommendedYoga=view.findViewById(R.id.layoutYogaDemoItemList);
        // rootView is an alias of the yoga demo list and is what loadChartView shows or hides.
        rootView = layoutRecommendedYoga;
        TextView textViewWelcomeBack = view.findViewById(R.id.txtWelcomeBack);
        layoutRecommended = view.findViewById(R.id.layoutRecommended);
        layoutYoga = view.findViewById(R.id.layoutYoga);
        layoutMeditation = view.findViewById(R.id.layoutMeditation);
        layoutKriya = view.findViewById(R.id.layoutKriya);
        layoutMudra = view.findViewById(R.id.layoutMudra);
        layoutHerbs = view.findViewById(R.id.layoutHerbs);
        highlightLayout = view.findViewById(R.id.relativeHighlight);
        layoutPranayama = view.findViewById(R.id.layoutPranayama);
        LinearFoods = view.findViewById(R.id.layoutFoods);
        linearHighlight = view.findViewById(R.id.linearHighlight);
        linearSubscribe = view.findViewById(R.id.linearSubscribe);
        cardCCRYN = view.findViewById(R.id.cardCCRYN);
        mDoshaAlertTextView = view.findViewById(R.id.mDoshaAlertTextView);
        layoutVikritiUnlock = view.findViewById(R.id.layoutVikritiUnlock);
        layoutPrakritiUnlock = view.findViewById(R.id.layoutPrakritiUnlock);
        pieCharPrakriti = view.findViewById(R.id.pieCharPrakriti);
        pieCharVikriti = view.findViewById(R.id.pieCharVikriti);

        mTopYogasRecyclerView = view.findViewById(R.id.rv_top_yogas);
        mTopMeditationRecyclerView = view.findViewById(R.id.rv_top_meditation);
        mTopKriyaRecyclerView = view.findViewById(R.id.rv_top_Kriya);
        mTopMudraRecyclerView = view.findViewById(R.id.rv_top_Mudra);
        mHomeProductRecyclerView = view.findViewById(R.id.rv_top_product);
        mTopPranayamRecyclerView = view.findViewById(R.id.rv_top_pranayams);
        mFavourableFoodsRecyclerView = view.findViewById(R.id.rv_favourable_foods);
        mFavourableHerbsRecyclerView = view.findViewById(R.id.rv_favourable_herbs);
        layoutFoodsContainer = view.findViewById(R.id.linearLayoutYogaTab);
        kaphaLayout = view.findViewById(R.id.linearKapha);
        layoutKriyaContainer = view.findViewById(R.id.linearPitta);
        layoutMeditationContainer = view.findViewById(R.id.linearVatta);
        mSeeAllYogaTextView = view.findViewById(R.id.tv_see_all_yogaa);
        mSeeAllMeditationTextView = view.findViewById(R.id.tv_see_all_meditation);
        mSeeAllKriyaTextView = view.findViewById(R.id.tv_see_all_Kriya);
        mSeeAllMudraTextView = view.findViewById(R.id.tv_see_all_Mudra);
        cardPrashnaTest = view.findViewById(R.id.cv_prashna_test_alert);
        mCompletePrashnaTestButton = view.findViewById(R.id.tv_complete_now_btn);
        cardSpO2 = view.findViewById(R.id.cardViewOxygen);
        textViewSpO2 = view.findViewById(R.id.textViewSpO2);
        mSeeAllPranayamTextView = view.findViewById(R.id.tv_see_all_pranayam);
        mSeeAllFruitsTextView = view.findViewById(R.id.tv_see_all_fruits);
        mSeeAllHerbsTextView = view.findViewById(R.id.tv_see_all_herbs);
        imgGlobalSearch = view.findViewById(R.id.imgGlobalSearch);
        imgFilter = view.findViewById(R.id.imgFilter);
        // The filter icon stays disabled and invisible until setDoshaAlert shows a dosha.
        imgFilter.setClickable(false);
        imgFilter.setFocusable(false);
        imgFilter.setEnabled(false);
        imgFilter.setVisibility(View.INVISIBLE);
        mLastTestTakenTextView = view.findViewById(R.id.tv_last_test_date);
        mLastAssessmentLabel = view.findViewById(R.id.tv_last_assessment);
        mSparshnaTestButton = view.findViewById(R.id.iv_sparshna_test);
        mLastTestTakenTextView.setVisibility(View.INVISIBLE);
        mLastAssessmentLabel.setVisibility(View.INVISIBLE);
        highlightedDosha = new ArrayList<>();
        mGenericFoodModels = new ArrayList<>();
        mGenericHerbsModels = new ArrayList<>();

        mSharedPerference = getActivity().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        mEditor = mSharedPerference.edit();
        // Guest state is read once here, and every later guest check in this fragment uses this
        // value.
        isGuestUser = mSharedPerference.getBoolean("user_guest", false);

        boolean isprashnaTestCompleted = mSharedPerference.getBoolean("isprashnatesttaken",false);
        // Guests see the register card and no search or highlight area; signed-in users see the
        // Prashna card until that test is taken.
        if (isGuestUser) {

            imgGlobalSearch.setVisibility(View.INVISIBLE);
            textViewRegisterNow.setVisibility(View.VISIBLE);
            textViewRegisterLabel.setVisibility(View.VISIBLE);
            cardRegisterNow.setVisibility(View.VISIBLE);
            highlightLayout.setVisibility(View.GONE);
        } else {
            textViewRegisterNow.setVisibility(View.GONE);
            textViewRegisterLabel.setVisibility(View.GONE);
            cardRegisterNow.setVisibility(View.GONE);
            highlightLayout.setVisibility(View.VISIBLE);
            if(!isprashnaTestCompleted) {
                cardPrashnaTest.setVisibility(View.VISIBLE);
            }else {
                cardPrashnaTest.setVisibility(View.GONE);
            }
        }


        // Pranayama, food and herb rows get their layout managers here, while yoga, meditation,
        // kriya and mudra set theirs when their adapters are bound.
        mHomeProductRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mTopPranayamRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mFavourableFoodsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mFavourableHerbsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        mYogaModel = new ArrayList<>();
        mMeditationModel = new ArrayList<>();
        mKriyaModel = new ArrayList<>();
        mMudraModel = new ArrayList<>();
        mPranayamModel = new ArrayList<>();



        foodTypesRecomended = new FoodTypesRecomended();
        foodTypesRecomended.setFoodTypes("fruit");
        foodTypesRecomended.setId("1");
        // An empty token is used when none is stored.
        authToken = mSharedPerference.getString("auth_token", "");


        isPrakritiTestTaken = mSharedPerference.getBoolean("prakriti_test_taken", false);
        isVikritiTestTaken = mSharedPerference.getBoolean("vikriti_test_taken", false);

        try {
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo("com.projects.ayurythm", 0);
            appVersionName = pInfo.versionName;
            cversionCode = pInfo.versionCode;
            Log.d("XXXXX", "App Version Name: " + appVersionName + " (" + cversionCode + ")");
            Log.d("XXXXX", "Android : " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")");
            Log.d("XXXXX", Build.MODEL);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Must run after authToken and txtSeeds are set above.
        GetHistory();
        linearAyurSeeds.setOnClickListener(v -> onSeedsClick(v));
    }

    /**
     * Guards callbacks that may arrive after the fragment left its activity or while it is being
     * removed, when getActivity() and the views can no longer be used.
     */
    public boolean isFragmentUIActive() {
        return isAdded() && !isDetached() && !isRemoving();
    }

    /**
     * Handles the return from the app settings screen opened by onPermissionsDenied. With all
     * permissions granted it asks the activity to show the Sparshna instructions; otherwise a
     * non-cancelable dialog offers to try again or exit.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK is ignored, except the return from the settings screen,
        // which never reports success.
        if (resultCode != Activity.RESULT_OK && requestCode != AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            return;
        }

        // Only the settings return is handled; other request codes with RESULT_OK do nothing
        // further.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            if (has_ALL_PERMISSIONS()) {
                mFragmentCallBack.showTestInstruction(getActivity().getResources().getString(R.string.sparshna), getActivity().getResources().getString(R.string.sparshna_test_intro));
            } else {
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity());

                sweetAlertDialog.setTitleText(getActivity().getResources().getString(R.string.app_name))
                        .setContentText(getActivity().getResources().getString(R.string.get_account_permission))
                        .setConfirmButton(getString(R.string.try_again), sweetAlertDialog2 -> this.onPermissionDialogConfirm(sweetAlertDialog2))
                        .setCancelButton(getActivity().getResources().getString(R.string.str_exit), sweetAlertDialog2 -> onPermissionDialogCancel(sweetAlertDialog2))
                        .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                        .setConfirmButtonTextColor(Color.parseColor("#ffffff"))
                        .setCancelButtonBackgroundColor(Color.parseColor("#ff5555"))
                        .setCancelButtonTextColor(Color.parseColor("#ffffff"));
                sweetAlertDialog.setCancelable(false);
                sweetAlertDialog.setCanceledOnTouchOutside(false);

                sweetAlertDialog.show();
            }
        }
    }


    /**
     * The host activity is expected to implement DashboardActivityFragmentCallBack; otherwise
     * mFragmentCallBack stays null.
     */
    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        if (context instanceof DashboardActivityFragmentCallBack) {
            mFragmentCallBack = (DashboardActivityFragmentCallBack) context;
        }
    }

    /**
     * Applies the language, inflates the layout, reads the day of month, survey focus and saved
     * key lists before initView, then takes one of three paths: guests get charts from stored data
     * and a stored SpO2 value, users with a prakriti or vikriti test start the full load through
     * calAgrivation, and new users get empty charts with unlock prompts.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String language = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");
        AppConstants.setApplicationLanguage(getActivity(), language);
        view = inflater.inflate(R.layout.fragment_home_new, container, false);

        UserModel userData = new SharedPreferenceManager(getActivity(), Constants.LoginDetails).getUserData();
        mUserResultModel = new UserResultModel();

        // Date.getDate returns the day of the month, 1 to 31, and only that number is compared
        // with CURRENT_DATE.
        calDate = Calendar.getInstance().getTime().getDate();
        int currentDate = new SharedPrefUtil(getActivity()).getInt("CURRENT_DATE", 0);

        if (calDate == currentDate)
            isSameDate = true;
        else
            isSameDate = false;

        // Read before initView so the whole fetch chain uses one focus value.
        focusOn = new SharedPrefUtil(getActivity()).getString("Survey3", "");
        yogaKeys = new SharedPrefUtil(getActivity()).getString("YOGA_KEYS", "");
        pranayamaKeys = new SharedPrefUtil(getActivity()).getString("PRANAYAMA_KEYS", "");
        meditationKeys = new SharedPrefUtil(getActivity()).getString("MEDITATION_KEYS", "");
        kriyaKeys = new SharedPrefUtil(getActivity()).getString("KRIYA_KEYS", "");
        mudraKeys = new SharedPrefUtil(getActivity()).getString("MUDRA_KEYS", "");
        foodKeys = new SharedPrefUtil(getActivity()).getString("FOOD_KEYS", "");
        herbsKeys = new SharedPrefUtil(getActivity()).getString("HERBS_KEYS", "");
        // initView must run before setEventClickListener, which attaches handlers to the views it
        // binds.
        initView();
        setEventClickListener();

        if (isGuestUser) {
            if (new SharedPrefUtil(getActivity()).getInt("VO2", 0) != 0) {
                cardSpO2.setVisibility(View.VISIBLE);
                Random rand = new Random();
                // nextInt(6) + 93 gives 93 to 98, the same range as the signed-in fallback.
                int randSP = rand.nextInt(6) + 93;
                // A stored VO2 between 10 and 100 is shown as is; other non-zero values get the
                // random figure.
                if (new SharedPrefUtil(getActivity()).getInt("VO2", 0) >= 10 && new SharedPrefUtil(getActivity()).getInt("VO2", 0) <= 100) {
                    textViewSpO2.setText(new SharedPrefUtil(getActivity()).getInt("VO2", 0) + "%");
                } else {
                    textViewSpO2.setText(randSP + "%");
                }
            }

            loadChartView(userData.getPrashna_prakriti(), userData.getVikriti());

        } else if (isPrakritiTestTaken || isVikritiTestTaken) {
            if (CheckInternetConnection.checkInternetConnection(getActivity())) {
                // Online only; offline, this path shows a toast and the screen keeps its initial
                // state.
                calAgrivation();
            } else {
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }


        } else { // new user
            loadChartView(userData.getPrashna_prakriti(), userData.getVikriti());
        }
        return view;
    }


    /**
     * Kriya items open directly; locking is handled by the row-level unlock panel.
     */
    @Override
    public void onKriyaItemClick(YogaModel yogaModel) {
        mFragmentCallBack.loadGenericKriyaFragment(yogaModel, TAG);

    }

    /**
     * Method called when there is a item click on meditation recyclerView
     *
     * @param meditationModel the tapped item
     * @param isLocked        "0" when the item is not locked
     */
    @Override
    public void onMeditationItemClick(YogaModel meditationModel, String isLocked) {
        // Opens directly when the adapter passes 0, the item is redeemed or it costs 0 points;
        // otherwise the unlock dialog flow starts.
        if (isLocked.equalsIgnoreCase("0") || meditationModel.isRedeemed() || meditationModel.getAccess_point().equalsIgnoreCase("0")) {
            mFragmentCallBack.loadGenericMeditationFragment(meditationModel, TAG);
        } else {
            GetHistory(meditationModel, "meditation");
        }

    }

    @Override
    public void onMudraItemClick(YogaModel mudraModelsItem) {
        // Mudra items open directly; like kriya, the lock sits on the row.
        mFragmentCallBack.loadGenericMudraFragment(mudraModelsItem, TAG);

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        // Only permanently denied permissions lead to the settings dialog, whose return comes back
        // through onActivityResult; a plain denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            new AppSettingsDialog.Builder(this)
                    .build()
                    .show();
        }
    }

    /**
     * Nothing to do here: the annotated get_ALL_PERMISSIONS runs once all are granted.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {

    }

    @Override
    public void onPranayamaItemClick(YogaModel pranayamaModel, String isLocked) {
        // Same rule as meditation items for pranayama.
        if (isLocked.equalsIgnoreCase("0") || pranayamaModel.isRedeemed() || pranayamaModel.getAccess_point().equalsIgnoreCase("0")) {
            mFragmentCallBack.loadGenericPranayamaFragment(pranayamaModel, TAG);
        } else {
            GetHistory(pranayamaModel, "pranayama");
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the result to EasyPermissions, which calls the denied callback or the annotated
        // get_ALL_PERMISSIONS.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Shows the bottom navigation again, refreshes the profile icon from notiCount and reapplies
     * the kriya and mudra lock states saved by their adapters, so the saved states are shown each
     * time the screen returns.
     */
    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onResume() {
        super.onResume();
        getActivity().findViewById(R.id.bottomNavigationView).setVisibility(View.VISIBLE);

        if (notiCount == 0) {
            imgViewProfile.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.profile_without_notification));
        } else {
            imgViewProfile.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.profile_with_notification));
        }

        // Both locks default to false, so before any adapter runs the lists show and the unlock
        // rows stay hidden.
        if (new SharedPrefUtil(getActivity()).getBoolean("MUDRA_LOCK", false)) {
            ll_mudra_redeem.setVisibility(View.VISIBLE);
            mTopMudraRecyclerView.setVisibility(View.GONE);

        } else {
            ll_mudra_redeem.setVisibility(View.GONE);
            mTopMudraRecyclerView.setVisibility(View.VISIBLE);
        }

        if (new SharedPrefUtil(getActivity()).getBoolean("KRIYA_LOCK", false)) {
            ll_kriya_redeem.setVisibility(View.VISIBLE);
            mTopKriyaRecyclerView.setVisibility(View.GONE);
        } else {
            ll_kriya_redeem.setVisibility(View.GONE);
            mTopKriyaRecyclerView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Sets APP_TRACK to no once the fragment is attached, so later request bodies leave out
     * is_tracking.
     */
    @Override
    public void onStart() {
        super.onStart();
        boolean state = isFragmentUIActive();

        if (state) {
            String app_tracking = new SharedPrefUtil(getActivity()).getString(AppConstants.APP_TRACK, "yes");
            if (app_tracking.equals("yes")) {
                new SharedPrefUtil(getActivity()).saveString(AppConstants.APP_TRACK, "no");
            }
        }
    }

    @Override
    public void onYogaItemClick(YogaModel yogaModel) {
        // Free yoga items (access_point 0) and redeemed ones open directly; others start the
        // unlock dialog.
        if (yogaModel.getAccess_point().equalsIgnoreCase("0") || yogaModel.isRedeemed()) {
            mFragmentCallBack.loadGenericYogaFragment(yogaModel, TAG);
        } else {
            GetHistory(yogaModel, "yoga");
        }
    }



    /**
     * Removes a single trailing comma; null, empty and comma-free strings are returned unchanged.
     */
    public String removeLast(String s) {
        if ((s != null) && (s.length() > 0) && (s.charAt(s.length() - 1) == ',')) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }



    /**
     * Wires the click handlers to views bound in initView. The pitta and vata know-more handlers
     * are attached to layoutKriyaContainer and layoutMeditationContainer, which initView binds to
     * the linearPitta and linearVatta views.
     */
    @Override
    public void setEventClickListener() {

        cardCCRYN.setOnClickListener(this::onCcrynChallengeClick);
        txtSubscribe.setOnClickListener(this::onSubscribeClick);
        kaphaLayout.setOnClickListener(this::onKaphaKnowMoreClick);
        layoutKriyaContainer.setOnClickListener(this::onPittaKnowMoreClick);
        layoutMeditationContainer.setOnClickListener(this::onVattaKnowMoreClick);
        pieCharPrakriti.setOnClickListener(this::onPrakritiResultClick);
        // The vikriti chart opens history flag 1 while the prakriti chart opens the prakriti
        // result screen.
        pieCharVikriti.setOnClickListener(this::onHistoryFlagOneClick);
        cardSpO2.setOnClickListener(this::onHistoryFlagTwoClick);
        imgOffers.setOnClickListener(this::onOffersClick);
        imageSpO2Info.setOnClickListener(this::onWellnessDisclaimerClick);
        ll_kriya_redeem.setOnClickListener(this::onKriyaHistoryClick);
        ll_mudra_redeem.setOnClickListener(this::onMudraHistoryClick);
        mCompletePrashnaTestButton.setOnClickListener(this::onPrashnaInstructionClick);
        mLastTestTakenTextView.setOnClickListener(this::onLastTestClick);
        mLastAssessmentLabel.setOnClickListener(this::onLastTestResultClick);
        mSparshnaTestButton.setOnClickListener(this::onSparshnaClick);
        textViewRegisterNow.setOnClickListener(this::onGuestRegisterClick);
        mSeeAllYogaTextView.setOnClickListener(this::onYogaSeeMoreClick);
        mSeeAllPranayamTextView.setOnClickListener(this::onPranayamaSeeMoreClick);
        mSeeAllFruitsTextView.setOnClickListener(this::onFoodSeeMoreClick);
        mSeeAllHerbsTextView.setOnClickListener(this::onHerbsSeeMoreClick);
        mSeeAllMeditationTextView.setOnClickListener(this::onMeditationSeeMoreClick);
        mSeeAllKriyaTextView.setOnClickListener(this::onKriyaSeeMoreClick);
        mSeeAllMudraTextView.setOnClickListener(this::onMudraSeeMoreClick);
        layoutVikritiUnlock.setOnClickListener(this::onVikritiListClick);
        layoutPrakritiUnlock.setOnClickListener(this::onPrakritiListClick);
        txtViewDetailsWellness.setOnClickListener(this::onViewDetailsWellnessClick);
        imgViewProfile.setOnClickListener(this::onMoreInfoClick);
        imgGlobalSearch.setOnClickListener(this::onGlobalSearchClick);
        imgFilter.setOnClickListener(this::onSurveyClick);

    }

}
