package com.projects.ayurythm.activities.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.fragment.app.Fragment;
import com.projects.ayurythm.activities.Preferences.SharedPreferenceManager;
import com.projects.ayurythm.activities.adapters.KriyaHomeListAdapter;
import com.projects.ayurythm.activities.adapters.MeditationHomeListAdapter;
import com.projects.ayurythm.activities.adapters.MudraHomeListAdapter;
import com.projects.ayurythm.activities.adapters.PranayamaHomeListAdapter;
import com.projects.ayurythm.activities.adapters.YogaHomeListAdapter;
import com.projects.ayurythm.activities.adapters.YogaListAdapter;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.models.BenefitsModel;
import com.projects.ayurythm.activities.models.UserModel;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import pub.devrel.easypermissions.EasyPermissions;

public class HomeFragmentNew extends Fragment implements BaseFragment, YogaListAdapter.YogaTapListener, PranayamaHomeListAdapter.PranayamaTapListener, YogaHomeListAdapter.YogaTapListener, MeditationHomeListAdapter.MeditationTapListener, KriyaHomeListAdapter.KriyaTapListener, MudraHomeListAdapter.MudraTapListener, EasyPermissions.PermissionCallbacks {

    private int calDate = 1;

    private String authToken;

    private SharedPreferenceManager sharedPreferenceManager;

    private String focusOn;
    private ArrayList<YogaModel> mPranayamModel;
    private ArrayList<YogaModel> mMeditationModel;
    private ArrayList<YogaModel> mKriyaModel;
    private ArrayList<YogaModel> mMudraModel;

    private LinearLayout layoutPranayama, layoutMeditation, layoutKriya, layoutMudra, layoutRecommended;
    private Boolean isGuestUser;
    private ProgressBar progressBarPranayams, progressBarMeditation, progressBarKriya, progressBarMudra;

    private void parseLoginResponse(String response) {
        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // Only a status of "1" stores anything. Any other status leaves the preferences
                // and authToken exactly as they were.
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
                    // The token is kept in this field for later calls and is also written to
                    // "auth_token" below, so both hold the same value after a successful login.
                    authToken = jsonObject.getString("token");
                    String prashnaPrakriti = jsonObject.getString("prashna_prakriti");
                    String vikriti = jsonObject.getString("vikriti");
                    String vikritiPrashna = jsonObject.getString("vikriti_prashna");
                    String vikritiSprashna = jsonObject.getString("vikriti_sprashna");

                    String height = "";
                    String weight = "";

                    // measurements holds [height, weight]
                    try {
                        // An empty measurements string skips parsing, so both height and weight
                        // are stored as empty strings.
                        if (!measurements.equals("")) {
                            JSONArray jsonArray = new JSONArray(measurements);
                            height = (String) jsonArray.get(0);
                            weight = (String) jsonArray.get(1);
                        }
                    } catch (JSONException e) {
                        // If the array cannot be read, weight is reset. Height may already hold
                        // the first element, so a failure on the second read stores a height with
                        // an empty weight.
                        weight = "";
                        e.printStackTrace();
                    }

                    // Everything below reads the stored preferences file, so this step only runs
                    // once every getString above has succeeded. A JSONException from any missing
                    // key jumps to the outer catch before the file is touched.
                    SharedPreferences sharedPref = getContext().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
                    // This wipes the whole preferences file, not just the keys written below. The
                    // prakriti and vikriti test flags come back only when their response fields
                    // are non-empty, so an empty field leaves that flag absent after this point.
                    sharedPref.edit().clear().apply();
                    SharedPreferences.Editor editor = sharedPref.edit();

                    UserModel userModel = new UserModel(userId, username, mobile, email, "", gender, dob, status, image);

                    if (!prashnaPrakriti.isEmpty()) {
                        userModel.setPrashna_prakriti(prashnaPrakriti);
                        editor.putBoolean("prakriti_test_taken", true);
                    }

                    if (!vikriti.isEmpty()) {
                        userModel.setVikriti(vikriti);
                        editor.putBoolean("vikriti_test_taken", true);
                    }

                    sharedPreferenceManager.saveUserData(userModel);

                    // Only a case-insensitive "true" sets these flags. Any other text, including
                    // an empty string, stores false.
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

                    editor.putBoolean("first_time_user", false);
                    editor.putBoolean("user_guest", false);
                    editor.putString("image", image);

                    editor.apply();

                    // This runs only after editor.apply(), so the recalculation happens after the
                    // new user data has been queued for writing.
                    calAgrivation();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    private void parsePranayamaResponse(String response) {
        try {
            if (response != null && !response.equals("")) {

                JSONArray jsonArray = new JSONArray(response);

                // This collects each favorite_id followed by a comma. For ids 4 and 9 it builds
                // "4,9," and removeLast receives that string.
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
                    // getBoolean throws if "redeemed" is missing or is not a boolean-like value.
                    // That failure abandons the whole response, including items already parsed,
                    // and stops the loading chain.
                    yogaModel.setRedeemed(obj.getBoolean("redeemed"));
                    yogaModel.setExperiencelevel(obj.getString("experiencelevel"));

                    // An item without a "benefits" array aborts parsing of the whole response. An
                    // empty array simply gives an empty benefit list.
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

                    // This list is appended to and never cleared here, so items from an earlier
                    // response stay ahead of the new ones.
                    mPranayamModel.add(yogaModel);
                }

                // An empty array leaves the builder empty, so the stored keys and date are left
                // unchanged. The layout update and the next list request still run.
                if (!TextUtils.isEmpty(sb.toString())) {
                    new SharedPrefUtil(getActivity()).saveInt("CURRENT_DATE",calDate);
                    new SharedPrefUtil(getActivity()).saveString("PRANAYAMA_KEYS", removeLast(sb.toString()));
                }

                progressBarPranayams.setVisibility(View.GONE);
                // Guests see both the recommended section and the pranayama section hidden, even
                // though the list was parsed and the adapter is still set.
                if (!isGuestUser) {
                    layoutRecommended.setVisibility(View.VISIBLE);
                    layoutPranayama.setVisibility(View.VISIBLE);
                } else {
                    layoutRecommended.setVisibility(View.GONE);
                    layoutPranayama.setVisibility(View.GONE);
                }

                // Pranayama is the first link in the loading chain; each parser decides which list
                // to request next. An empty focusOn means no survey was taken, and then every
                // section loads in turn: meditation, kriya, then mudra.
                setTopPranayamAdapter();
                //Check if user took any survey or not
                if (TextUtils.isEmpty(focusOn) || focusOn.contains("Meditation")) {
                    //If User not attempted any survey
                    getMeditationList();
                } else if (focusOn.contains("Kriyas")) {
                    // When the focus skips meditation, its section is hidden here because
                    // parseMeditationResponse never runs to set it.
                    layoutMeditation.setVisibility(View.GONE);
                    getKriyaList();
                } else if (focusOn.contains("Mudras")) {
                    layoutMeditation.setVisibility(View.GONE);
                    layoutKriya.setVisibility(View.GONE);
                    getMudraList();
                } else {
                    //Set survey status and flag variable here
                    new SharedPrefUtil(getActivity()).saveBoolean("Survey_updated", false);
                    // None of the later lists is requested in this branch, so the survey flag is
                    // reset here instead of at the end of parseMudraResponse.
                    layoutMeditation.setVisibility(View.GONE);
                    layoutKriya.setVisibility(View.GONE);
                    layoutMudra.setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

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
                    // Like the pranayama list, this one keeps earlier entries because it is not
                    // cleared before adding.
                    mMeditationModel.add(yogaModel);
                }

                if (!TextUtils.isEmpty(sb.toString())) {
                    // Each parser that finds items stores calDate again under the same key. The
                    // last list to load with items therefore decides the saved value, which is the
                    // same calDate in all of them.
                    new SharedPrefUtil(getActivity()).saveInt("CURRENT_DATE",calDate);
                    new SharedPrefUtil(getActivity()).saveString("MEDITATION_KEYS", removeLast(sb.toString()));
                }


                progressBarMeditation.setVisibility(View.GONE);
                if (!isGuestUser) {
                    layoutMeditation.setVisibility(View.VISIBLE);
                } else {
                    layoutMeditation.setVisibility(View.GONE);
                }

                // The meditation parser continues the chain only toward kriya or mudra. Because of
                // that, a focus containing "Meditation" but neither of those ends the chain here
                // and hides both later sections.
                setTopMeditationAdapter();

                //Check if user took any survey or not
                if (TextUtils.isEmpty(focusOn) || focusOn.contains("Kriyas")) {
                    //If User not attempted any survey
                    getKriyaList();
                } else if (focusOn.contains("Mudras")) {
                    // Skipping kriya means its section must be hidden here, since
                    // parseKriyaResponse will not run.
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

    private void parseMudraResponse(String response) {
        try {
            if (response != null && !response.equals("")) {
                JSONArray jsonArray = new JSONArray(response);

                // The old list object is emptied and then replaced by a new one. Anything still
                // holding the previous reference now sees an empty list, while this field holds
                // the new entries.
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
                setTopMudraAdapter();

                // Mudra is always the last link in the chain, so the survey flag is reset here
                // once the final list has been shown.
                new SharedPrefUtil(getActivity()).saveBoolean("Survey_updated", false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void parseKriyaResponse(String response) {
        try {
            if (response != null && !response.equals("")) {
                JSONArray jsonArray = new JSONArray(response);

                // The same empty-then-replace pattern as the mudra list applies here.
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

}
