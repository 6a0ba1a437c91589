package com.projects.ayurythm.activities.fragments;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.adapters.KriyaHomeListAdapter;
import com.projects.ayurythm.activities.adapters.MeditationHomeListAdapter;
import com.projects.ayurythm.activities.adapters.MudraHomeListAdapter;
import com.projects.ayurythm.activities.adapters.PranayamaHomeListAdapter;
import com.projects.ayurythm.activities.adapters.YogaHomeListAdapter;
import com.projects.ayurythm.activities.adapters.YogaListAdapter;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.models.GenericFoodModel;
import com.projects.ayurythm.activities.models.Season;
import com.projects.ayurythm.activities.models.UserResultModel;
import com.projects.ayurythm.activities.models.WhenToEat;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import pub.devrel.easypermissions.EasyPermissions;

public class HomeFragmentNew extends Fragment implements BaseFragment, YogaListAdapter.YogaTapListener, PranayamaHomeListAdapter.PranayamaTapListener, YogaHomeListAdapter.YogaTapListener, MeditationHomeListAdapter.MeditationTapListener, KriyaHomeListAdapter.KriyaTapListener, MudraHomeListAdapter.MudraTapListener, EasyPermissions.PermissionCallbacks {
    public static int notiCount;
    CardView cardSpO2;
    RelativeLayout highlightLayout;
    private Boolean isGuestUser;
    private LinearLayout layoutRecommended, layoutHerbs, LinearFoods,
            layoutYoga, layoutPranayama, layoutMeditation, layoutKriya, layoutMudra, linearHighlight, linearSubscribe;
    private int cversionCode, calDate = 1;
    private ArrayList<GenericFoodModel> mGenericFoodModels, mGenericHerbsModels;
    private String versionStatus, focusOn, mGati;
    private SharedPreferences.Editor mEditor;
    private TextView mLastAssessmentLabel, mLastTestTakenTextView, textViewSpO2;
    private UserResultModel mUserResultModel;
    private AppCompatImageView imgViewProfile;
    private String mLastAssessmentDate;
    private HashMap<String, Double> mAssessmentResults;
    private CardView cardCCRYN;

    /**
     * Parses the fruit recommendations, appends them to mGenericFoodModels and then starts the
     * herbs request; any missing key throws JSONException part-way, leaving the items parsed so
     * far in the list.
     */
    private void parseFruitsResponse(String response) throws JSONException {

        if ((response != null) && (!response.equals(""))) {
            JSONArray jsonArray = new JSONArray(response);
            StringBuilder keys = new StringBuilder();
            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject json2 = jsonArray.getJSONObject(i);

                GenericFoodModel genericFoodModel = new GenericFoodModel();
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

            // With an empty array no keys are written, so CURRENT_DATE and FOOD_KEYS keep whatever
            // they held before.
            if (!TextUtils.isEmpty(keys.toString())) {
                new SharedPrefUtil(getActivity()).saveInt("CURRENT_DATE", calDate);
                // The stored keys are the favorite_id values joined with commas; removeLast is
                // expected to drop the trailing comma, so ids 4 and 9 are saved as "4,9".
                new SharedPrefUtil(getActivity()).saveString("FOOD_KEYS", removeLast(keys.toString()));
            }

            if (!isGuestUser) {
                layoutRecommended.setVisibility(View.VISIBLE);
                LinearFoods.setVisibility(View.VISIBLE);
            } else {
                layoutRecommended.setVisibility(View.GONE);
                LinearFoods.setVisibility(View.GONE);
            }
            // The calls are chained: herbs are fetched only after fruits have parsed, and a null
            // or empty fruits response stops the herbs, yoga and the rest from loading at all.
            setFruitsAdapter();
            getHerbsRecommendations();
        }
    }

    /**
     * Parses the herb recommendations into mGenericHerbsModels and then loads the practice list
     * chosen by focusOn; herbs reuse the food model, with herbs_name as the food name and
     * description as the benefits.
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

            // Sections are tried in a fixed order and the first match wins; every section ahead of
            // the chosen one is hidden, so a focus of "Meditation" hides yoga and pranayama but
            // leaves kriya and mudra as they were.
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
                new SharedPrefUtil(getActivity()).saveBoolean("Survey_updated", false);
                layoutYoga.setVisibility(View.GONE);
                layoutPranayama.setVisibility(View.GONE);
                layoutMeditation.setVisibility(View.GONE);
                layoutKriya.setVisibility(View.GONE);
                layoutMudra.setVisibility(View.GONE);
            }
        }
    }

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
            // When the server sends no device calibration, fixed defaults are stored so later
            // reads always find these six keys.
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


            // Userinfo and UserGoal arrive as JSON text inside string fields, so they are parsed a
            // second time.
            JSONObject jsonObject = new JSONObject(object.getString("Userinfo"));
            new SharedPrefUtil(getActivity()).saveString("referralcode", jsonObject.getString("referralcode"));
            new SharedPrefUtil(getActivity()).saveString("email", jsonObject.getString("email"));
            new SharedPrefUtil(getActivity()).saveString("mobile", jsonObject.getString("mobile"));
            new SharedPrefUtil(getActivity()).saveString("MY_NAME", jsonObject.getString("name"));
            new SharedPrefUtil(getActivity()).saveString("MY_GENDER", jsonObject.getString("gender"));
            new SharedPrefUtil(getActivity()).saveString("USER_FB_EMAIL", jsonObject.getString("social_email"));
            new SharedPrefUtil(getActivity()).saveString("USER_GM_EMAIL", jsonObject.getString("social_gmail"));

            JSONArray userGoalArray = new JSONArray(object.getString("UserGoal"));
            if (userGoalArray.length() != 0) {
                JSONObject jsonObj1 = userGoalArray.getJSONObject(0);
                new SharedPrefUtil(getActivity()).saveString("Survey2", jsonObj1.getString("goad_ids"));
                new SharedPrefUtil(getActivity()).saveString("Survey3", jsonObj1.getString("focus_on"));
                new SharedPrefUtil(getActivity()).saveString("Survey4", jsonObj1.getString("experience_level"));
                new SharedPrefUtil(getActivity()).saveString("Survey_slot", jsonObj1.getString("time_slot"));
                new SharedPrefUtil(getActivity()).saveBoolean("Survey_done", true);
            } else {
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
                    // The prakriti string is read as an array whose first three entries are stored
                    // as kapha, pitta and vatta in that order; extra entries are ignored and a
                    // non-array value is only logged.
                    resultArr = new JSONArray(object.getString("prashna_prakriti"));
                    for (int i = 0; i < resultArr.length(); i++) {
                        String score = resultArr.getString(i);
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
                    // A missing gati is only logged, leaving mGati at its previous value.
                    mGati = sparshnaObject.getString("gati");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                mLastAssessmentLabel.setVisibility(View.VISIBLE);
                mLastTestTakenTextView.setVisibility(View.VISIBLE);
                cardSpO2.setVisibility(View.VISIBLE);

                // The cast truncates toward zero, so an o2r of 99.9 shows as 99 and 100.4 shows as
                // 100, which still passes the range check below.
                int o2r = (int) sparshnaObject.getDouble("o2r");
                // fallback value in 93..98 when the measured value is out of range
                int spo2 = new Random().nextInt((98 - 93) + 1) + 93;
                if (o2r < 10 || o2r > 100) {
                    textViewSpO2.setText(spo2 + "%");
                } else {
                    textViewSpO2.setText(o2r + "%");
                }
            }

            if (!mUserResultModel.getPrashnaPrakriti().equals("") && !mUserResultModel.getVikriti().equals("")) {
                try {
                    calculateDifferential(mUserResultModel.getPrashnaPrakriti(), mUserResultModel.getVikriti());
                    // The editor is applied only when both prakriti and vikriti are present and
                    // calculateDifferential completes without a JSON error.
                    mEditor.apply();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (!mUserResultModel.getSparshna().equalsIgnoreCase("")) {
                mEditor.putBoolean("sparshna_test", true);
                mEditor.apply();
            }

            loadChartView(mUserResultModel.getPrashnaPrakriti(), mUserResultModel.getVikriti());
            String timeInterval = getLastAssessmentDate();

            // Each UI step that needs getActivity() is guarded separately, since the activity may
            // be gone after the response arrives.
            if (isFragmentUIActive()) {
                // getLastAssessmentDate must return a whole number of days; any other string makes
                // parseInt throw NumberFormatException, which this method does not catch and which
                // escapes to its caller after the preferences above are already written.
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

            // This line runs whether or not the fragment is active, so an inactive fragment shows
            // the raw day count such as "3" with no "days ago" suffix.
            mLastTestTakenTextView.setText(timeInterval);
            highlightLayout.setVisibility(View.VISIBLE);

            if (isFragmentUIActive()) {
                if (object.optInt("isSubscribe") == 0) {
                    linearSubscribe.setVisibility(View.VISIBLE);
                } else {
                    linearSubscribe.setVisibility(View.GONE);
                }
                cardCCRYN.setVisibility(View.VISIBLE);

                // The count field is read again here and saved to the static notiCount, so it
                // stays available across fragment instances.
                notiCount = object.getInt("count"); // new notification count
                if (notiCount == 0) {
                    imgViewProfile.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.profile_without_notification));
                } else {
                    imgViewProfile.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.profile_with_notification));
                }
            }

            if (isFragmentUIActive()) {
                if (!TextUtils.isEmpty(object.getString("vikriti"))) {
                    boolean isShow = new SharedPrefUtil(getActivity()).getBoolean("SHOW_HINT", true);
                    if (isShow) {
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
                        // The hint flag is cleared even though showOnce already limits the
                        // showcase by its own key, so both must be reset to show it again.
                        new SharedPrefUtil(getActivity()).saveBoolean("SHOW_HINT", false);
                    }
                }

                try {
                    String cversion = object.getString("versionCode");
                    object.getString("versionName");
                    versionStatus = object.getString("versionStatus");

                    // The update dialog is skipped while AppConstants.SHOW_DIALOG is true.
                    if (!AppConstants.SHOW_DIALOG) {
                        // A non-numeric versionCode throws NumberFormatException, which the catch
                        // below handles, so no dialog appears.
                        if (cversionCode < Integer.parseInt(cversion)) {
                            String btnText = getActivity().getResources().getString(R.string.str_update_later);
                            // versionStatus "1" labels the cancel button as update-and-exit; "0"
                            // and any other value keep update-later.
                            if (versionStatus.equals("0")) {
                                btnText = getActivity().getResources().getString(R.string.str_update_later);
                            } else if (versionStatus.equals("1")) {
                                btnText = getActivity().getResources().getString(R.string.str_update_exit);
                            }
                            SweetAlertDialog pDialog = new SweetAlertDialog(getActivity());
                            pDialog.setTitleText(getActivity().getResources().getString(R.string.update_available))
                                    .setContentText(getActivity().getResources().getString(R.string.update_msg))
                                    .setConfirmButton(getString(R.string.okay), sweetAlertDialog -> onUpdateDialogConfirm(sweetAlertDialog))
                                    .setCancelButton(btnText, sweetAlertDialog -> onUpdateDialogCancel(sweetAlertDialog))
                                    .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                    .setConfirmButtonTextColor(Color.parseColor("#ffffff"))
                                    .setCancelButtonBackgroundColor(Color.parseColor("#ff5555"))
                                    .setCancelButtonTextColor(Color.parseColor("#ffffff"));
                            // The dialog cannot be dismissed by back or an outside tap, so one of
                            // its two buttons must be chosen.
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

}
