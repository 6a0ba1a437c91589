package com.projects.ayurythm.activities.fragments;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.adapters.GenericHomeFoodAdapter;
import com.projects.ayurythm.activities.adapters.GenericHomeHerbsAdapter;
import com.projects.ayurythm.activities.adapters.KriyaHomeListAdapter;
import com.projects.ayurythm.activities.adapters.MeditationHomeListAdapter;
import com.projects.ayurythm.activities.adapters.MudraHomeListAdapter;
import com.projects.ayurythm.activities.adapters.PranayamaHomeListAdapter;
import com.projects.ayurythm.activities.adapters.YogaHomeListAdapter;
import com.projects.ayurythm.activities.adapters.YogaListAdapter;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.models.BenefitsModel;
import com.projects.ayurythm.activities.models.FoodTypesRecomended;
import com.projects.ayurythm.activities.models.GenericFoodModel;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import me.toptas.fancyshowcase.FancyShowCaseView;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import pub.devrel.easypermissions.EasyPermissions;

public class HomeFragmentNew extends Fragment implements BaseFragment, YogaListAdapter.YogaTapListener,
        PranayamaHomeListAdapter.PranayamaTapListener, YogaHomeListAdapter.YogaTapListener,
        MeditationHomeListAdapter.MeditationTapListener, KriyaHomeListAdapter.KriyaTapListener,
        MudraHomeListAdapter.MudraTapListener, EasyPermissions.PermissionCallbacks {

    private ProgressDialog progressDialog;

    private ArrayList<YogaModel> mYogaModel;
    private ArrayList<YogaModel> mPranayamModel;
    private ArrayList<YogaModel> mMeditationModel;
    private ArrayList<YogaModel> mKriyaModel;
    private ArrayList<YogaModel> mMudraModel;

    private ArrayList<GenericFoodModel> mGenericFoodModels;
    private ArrayList<GenericFoodModel> mGenericHerbsModels;

    private RecyclerView mFavourableFoodsRecyclerView;
    private RecyclerView mFavourableHerbsRecyclerView;

    private RecyclerView mTopYogasRecyclerView;
    private RecyclerView mTopPranayamRecyclerView;
    private RecyclerView mTopMeditationRecyclerView;
    private RecyclerView mTopKriyaRecyclerView;
    private RecyclerView mTopMudraRecyclerView;

    private String mDosha = "";
    private ProgressBar progressBarYogas;

    private FoodTypesRecomended foodTypesRecomended;
    private AppCompatImageView imgFilter;
    private TextView mDoshaAlertTextView;
    private View view;
    private LinearLayout layoutRecommended;
    private LinearLayout layoutYoga;
    private LinearLayout layoutPranayama;
    private LinearLayout layoutMeditation;
    private LinearLayout layoutKriya;
    private LinearLayout layoutMudra;

    private int calDate = 1;
    private boolean isSameDate = true;
    private RecyclerView mHomeProductRecyclerView;
    private Boolean isGuestUser;


    private boolean isDoshaChanged = false;
    private String myDosha = "";
    private String myPrakritiDosha = "";

    /**
     * Parses the yoga list response, appends each item to mYogaModel, stores the day's favorite
     * ids, then starts loading the next section chosen by focusOn. A null or empty response leaves
     * every list and view untouched, and a JSONException stops parsing at the failing item,
     * keeping the items added before it.
     */
    private void parseYogaResponse(String response) {
        try {
            if (response != null && !response.equals("")) {

                JSONArray jsonArray = new JSONArray(response);
                StringBuilder sb_id = new StringBuilder();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // Each favorite_id is followed by a comma, so three items give "12,7,30,".
                    // removeLast is then applied before saving, and the result is sent later as
                    // today_keys.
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
                    // "benefits" must be present as an array, or getJSONArray throws and parsing
                    // ends for this and every later item.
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
                // The ids and CURRENT_DATE are saved only when at least one item was parsed, so an
                // empty array keeps the previous day's keys.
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
                // Stops before any adapter work when the fragment UI is no longer active, so a
                // late response does not touch detached views. The visibility changes above this
                // check still run.
                if (!isFragmentUIActive()) {
                    return;
                }
                setTopYogaAdapter();
                // focusOn picks the first section to load. Sections named before the match are
                // hidden, so "Kriyas" hides pranayama and meditation and loads only kriyas. An
                // empty focusOn is treated like "Pranayama". The checks use contains, so the first
                // matching branch wins when several names are present.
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
                    // When focusOn names no known section, every section after yoga is hidden and
                    // the Survey_updated flag is cleared.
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

    private LinearLayout ll_kriya_redeem, ll_mudra_redeem;
    /**
     * Builds the request for recommended foods. id_text is sent as today_keys only when the date
     * is unchanged, the dosha was not changed and no survey was taken today. Otherwise an empty
     * value is sent.
     */
    private HashMap<String, String> prepareFruitsRequestBody(String id_text) {
        HashMap<String, String> mParams = new HashMap<>();
        mParams.put("user_select", foodTypesRecomended.getId());
        mParams.put("user_kpv", mDosha);
        mParams.put("type", foodTypesRecomended.getId());
        mParams.put("item_type", mDosha);
        mParams.put("from", "home");
        // Survey_updated defaults to false, so a missing preference still lets the saved keys be
        // sent.
        boolean isSurveyDoneToday = new SharedPrefUtil(getActivity()).getBoolean("Survey_updated", false);
        if (isSameDate && !isDoshaChanged && !isSurveyDoneToday) {
            mParams.put("today_keys", id_text);
        } else {
            mParams.put("today_keys", "");
        }
        // Only the stored language "hi" maps to language_id 2. Every other value, and a missing
        // one (default "en"), maps to 1.
        if (new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi")) {
            mParams.put("language_id", "2");
        } else {
            mParams.put("language_id", "1");
        }
        return mParams;
    }



    /**
     * Builds the login request parameters with type fixed at "1" and the same language rule as the
     * other builders.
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
     * Builds the dosha-filtered list request. When the fragment UI is inactive it returns an empty
     * map, because every lookup here needs the activity.
     */
    private HashMap<String, String> prepareHashTypeMap(String id_text) {
        HashMap<String, String> mParams = new HashMap<>();
        if (isFragmentUIActive()) {
            mParams.put("type", mDosha);
            mParams.put("typetwo", mDosha);
            mParams.put("from", "home");
            boolean isSurveyDoneToday = new SharedPrefUtil(getActivity()).getBoolean("Survey_updated", false);
            // Uses the same today_keys rule as prepareFruitsRequestBody. Both must change
            // together, or the sections will disagree about reusing the day's ids.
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
     * Sends only the language id.
     */
    private HashMap<String, String> prepareHashTypePromoCode() {
        HashMap<String, String> mParams = new HashMap<>();
        mParams.put("language_id", new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        return mParams;
    }

    /**
     * referral_code is always sent. language_id is added only while the fragment UI is active,
     * since reading it needs the activity.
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
     * Builds the redeem request. language_id is added only while the fragment UI is active.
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
     * Builds the device and app details request, including tracking flags and the user's dosha
     * values.
     */
    private HashMap<String, String> prepareRequestBody() {

        HashMap<String, String> mParams = new HashMap<>();
        PackageInfo pinfo = null;
        try {
            pinfo = getActivity().getPackageManager().getPackageInfo("com.projects.ayurythm", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // A version name "2.1" with code 15 is sent as "2.1 (15)". The device entry uses the same
        // layout, e.g. "13 (33)".
        mParams.put("appVersion", pinfo.versionName + " (" + pinfo.versionCode + ")");
        mParams.put("deviceVersion", Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")");
        mParams.put("deviceInfo", Build.MODEL);

        // is_tracking and device_type are sent only when APP_TRACK is "yes", which is also the
        // value used when it was never saved.
        if (new SharedPrefUtil(getActivity()).getString(AppConstants.APP_TRACK, "yes").equals("yes")) {
            mParams.put("is_tracking", "1");
            mParams.put("device_type", "1");
        }
        if (new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi")) {
            mParams.put("language_id", "2");
        } else {
            mParams.put("language_id", "1");
        }
        // myDosha and myPrakritiDosha start as empty strings, so both keys are always present,
        // even before a value is set.
        mParams.put("aggravation", myDosha);
        mParams.put("prakriti_dosha", myPrakritiDosha);

        return mParams;
    }

    /**
     * Shows a blocking loader that cannot be dismissed by back or an outside touch. Any exception,
     * for example one caused by a missing activity, is printed and no loader is shown.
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



    private String focusOn;

    /**
     * Shows the dosha label and enables the filter icon. The one-time showcase hint runs only when
     * Survey_done is false, IS_TRACKED is false and SHOW_HINT is false.
     */
    private void setDoshaAlert(@NotNull String doshaType) {
        mDoshaAlertTextView.setVisibility(View.VISIBLE);
        mDoshaAlertTextView.setText(doshaType);

        imgFilter.setClickable(true);
        imgFilter.setFocusable(true);
        imgFilter.setEnabled(true);
        imgFilter.setVisibility(View.VISIBLE);

        if (!new SharedPrefUtil(getActivity()).getBoolean("Survey_done", false)) {
            if (!new SharedPrefUtil(getActivity()).getBoolean("IS_TRACKED", true)) {
                if (!new SharedPrefUtil(getActivity()).getBoolean("SHOW_HINT", true)) {
                    new FancyShowCaseView.Builder(getActivity())
                            .focusOn(imgFilter)
                            .backgroundColor(Color.parseColor("#F2BC68C0"))
                            .title(getActivity().getResources().getString(R.string.set_preferences))
                            .titleStyle(R.style.MyTitleStyle, Gravity.TOP)
                            .build()
                            .show();
                    // Setting IS_TRACKED to true makes the showcase hint appear only once.
                    new SharedPrefUtil(getActivity()).saveBoolean("IS_TRACKED", true);
                }
            }
        }
    }

    /**
     * Sorts the food list in place before handing it to the adapter, so the adapter and
     * mGenericFoodModels share one ordered list.
     */
    private void setFruitsAdapter() {
        Collections.sort(mGenericFoodModels, (e1, e2) -> compareFruitsModels(e1, e2));
        GenericHomeFoodAdapter mGenericHomeFoodAdapter = new GenericHomeFoodAdapter(getActivity(), mGenericFoodModels);
        mFavourableFoodsRecyclerView.setAdapter(mGenericHomeFoodAdapter);
    }

    private void setHerbsAdapter() {
        Collections.sort(mGenericHerbsModels, (e1, e2) -> compareHerbsModels(e1, e2));
        GenericHomeHerbsAdapter mGenericHomeHerbsAdapter = new GenericHomeHerbsAdapter(getActivity(), mGenericHerbsModels);
        mFavourableHerbsRecyclerView.setAdapter(mGenericHomeHerbsAdapter);
    }

    /**
     * The adapter is given an empty list that is filled after sorting. It shows the sorted copy,
     * and later changes to mKriyaModel do not reach it.
     */
    private void setTopKriyaAdapter() {
        ArrayList<YogaModel> kriyaModels = new ArrayList<>();
        KriyaHomeListAdapter mKriyaHomeListAdapter = new KriyaHomeListAdapter(getActivity(), kriyaModels, this);
        Collections.sort(mKriyaModel, (e1, e2) -> compareKriyaModels(e1, e2));
        kriyaModels.addAll(mKriyaModel);
        // An empty result hides the whole kriya section rather than showing an empty row.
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

        // The first item's redeemed flag decides the lock for the whole section. A locked section
        // shows the redeem layout in place of the list and saves KRIYA_LOCK for use elsewhere.
        // This runs after the guest check, so it can override that visibility.
        if (mKriyaModel.size() != 0) {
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
     * Same pattern as the kriya section, without any redeem lock.
     */
    private void setTopMeditationAdapter() {
        ArrayList<YogaModel> meditationModels = new ArrayList<>();
        MeditationHomeListAdapter mMeditationHomeListAdapter = new MeditationHomeListAdapter(getActivity(), meditationModels, this);
        Collections.sort(mMeditationModel, (e1, e2) -> compareMeditationModels(e1, e2));

        meditationModels.addAll(mMeditationModel);
        if (meditationModels.size() != 0) {
            mTopMeditationRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            mTopMeditationRecyclerView.setAdapter(mMeditationHomeListAdapter);
        } else {
            layoutMeditation.setVisibility(View.GONE);
        }
        // Guest users never see the meditation list, even when it has items.
        if (!isGuestUser) {
            mTopMeditationRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mTopMeditationRecyclerView.setVisibility(View.GONE);
        }

    }

    private void setTopMudraAdapter() {
        ArrayList<YogaModel> mudraModels = new ArrayList<>();
        MudraHomeListAdapter mMudraHomeListAdapter = new MudraHomeListAdapter(getActivity(), mudraModels, this);
        Collections.sort(mMudraModel, (e1, e2) -> compareMudraModels(e1, e2));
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

        // The first mudra decides MUDRA_LOCK and whether the redeem layout replaces the list, in
        // the same way as the kriya section.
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
     * The adapter here gets mPranayamModel itself, not a copy. No layout manager is set here,
     * unlike the other sections.
     */
    private void setTopPranayamAdapter() {
        Collections.sort(mPranayamModel, (e1, e2) -> comparePranayamModels(e1, e2));

        if (mPranayamModel.size() != 0) {
            PranayamaHomeListAdapter mPranayamaHomeListAdapter = new PranayamaHomeListAdapter(getActivity(), mPranayamModel, this);
            mTopPranayamRecyclerView.setAdapter(mPranayamaHomeListAdapter);
        } else {
            layoutPranayama.setVisibility(View.GONE);
        }
    }

    /**
     * Sorts and shows the top yogas. It also controls the home product list's visibility for guest
     * users.
     */
    private void setTopYogaAdapter() {
        ArrayList<YogaModel> yogaModels = new ArrayList<>();
        YogaHomeListAdapter mYogaHomeListAdapter = new YogaHomeListAdapter(getActivity(), yogaModels, this);
        Collections.sort(mYogaModel, (e1, e2) -> compareYogaModels(e1, e2));
        yogaModels.addAll(mYogaModel);
        // An empty yoga result hides the yoga section, even though parseYogaResponse made it
        // visible just before.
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
     * onLayoutClicked.
     */
    private void showInfoDialog() {
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_info_sparshna);
        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.linearTop);
        final CheckBox checkBox = (CheckBox) dialog.findViewById(R.id.checkShow);
        Button button = (Button) dialog.findViewById(R.id.btnAgree);
        button.setOnClickListener(v -> onAgreeClicked(checkBox, dialog, v));
        linearLayout.setOnClickListener(v -> onLayoutClicked(dialog, v));
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Shows a test instruction dialog. The instruction is inserted into the HTML without escaping,
     * so any markup it contains is rendered.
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

        tvInstruction.loadDataWithBaseURL(null, "<p style=\"text-align: justify; color: #808080; font-size: 15px\">" + instruction + "</p>", "text/html", "UTF-8", null);

        // The Prakriti and Prashna tests have no animation. Every other title shows the bundled
        // GIF through Glide.
        if (title.equalsIgnoreCase(getActivity().getResources().getString(R.string.prakriti)) || title.equalsIgnoreCase(getActivity().getResources().getString(R.string.prashna)))
            imageView.setVisibility(View.GONE);
        else {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.raw.sparshna_test_instruction).into(imageView);
        }

        builder.setView(view);

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // The window exists only after show(), so the background must be cleared here and not
        // before. Back presses do not close the dialog, but an outside touch does.
        alertDialog.getWindow().setBackgroundDrawable(null);
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(true);
        tvOk.setOnClickListener(v -> onTestOkClicked(alertDialog, title, v));
    }

}
