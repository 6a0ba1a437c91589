package com.projects.ayurythm.activities.fragments;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.adapters.KriyaHomeListAdapter;
import com.projects.ayurythm.activities.adapters.MeditationHomeListAdapter;
import com.projects.ayurythm.activities.adapters.MudraHomeListAdapter;
import com.projects.ayurythm.activities.adapters.PranayamaHomeListAdapter;
import com.projects.ayurythm.activities.adapters.YogaHomeListAdapter;
import com.projects.ayurythm.activities.adapters.YogaListAdapter;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.CheckInternetConnection;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragmentNew extends Fragment implements BaseFragment, YogaListAdapter.YogaTapListener, PranayamaHomeListAdapter.PranayamaTapListener, YogaHomeListAdapter.YogaTapListener, MeditationHomeListAdapter.MeditationTapListener, KriyaHomeListAdapter.KriyaTapListener, MudraHomeListAdapter.MudraTapListener, EasyPermissions.PermissionCallbacks {

    // Log tag
    public static final String TAG = HomeFragmentNew.class.getSimpleName();

    // Dosha type
    private String mDosha = "";

    // Shared preference
    private SharedPreferences mSharedPerference;
    private SharedPreferences.Editor mEditor;

    // Whether the login api was already called after a failed request
    private boolean isLoginCalled = false;

    // Keys sent with the recommendation requests
    private String pranayamaKeys;
    private String foodKeys;
    private String herbsKeys;

    // Dosha change
    private boolean isDoshaChanged = false;
    private String myDosha = "";
    private String myPrakritiDosha = "";

    private ProgressDialog progressDialog;
    // Auth token
    private String authToken;

    // Last assessment
    private String mLastAssessmentDate;

    private ProgressBar progressBarFoods, progressBarHerbs, progressBarPranayams, progressBarKriya, progressBarMeditation, progressBarMudra;

    // Get Dosha from Vikriti axis....
    private void calculateDosha() {
        // Get individual Vikriti score
        double kaphaVikritiNum = Double.parseDouble(new SharedPrefUtil(getActivity()).getString("kapha", "0").replaceAll(",", "."));
        double pittaVikritiNum = Double.parseDouble(new SharedPrefUtil(getActivity()).getString("pitta", "0").replaceAll(",", "."));
        double vattaVikritiNum = Double.parseDouble(new SharedPrefUtil(getActivity()).getString("vatta", "0").replaceAll(",", "."));

        if(kaphaVikritiNum != 0.0 || vattaVikritiNum != 0.0 || pittaVikritiNum != 0.0) {
            // If all the three scores are same
            if (kaphaVikritiNum == vattaVikritiNum && vattaVikritiNum == pittaVikritiNum && pittaVikritiNum == kaphaVikritiNum) {
                myPrakritiDosha = "tridoshic";
            }
            // If exactly two Vikriti scores are same
            else if (kaphaVikritiNum == vattaVikritiNum || vattaVikritiNum == pittaVikritiNum || pittaVikritiNum == kaphaVikritiNum) {
                if (kaphaVikritiNum != vattaVikritiNum) {
                    if (vattaVikritiNum == pittaVikritiNum) {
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
        getUserDetails();
    }

    private String getCurrency(String currencyCode) {
        String currency = "₹";
        if (currencyCode.equals("INR"))
            currency = "₹";
        else if (currencyCode.equals("USD"))
            currency = "$";
        return currency;
    }

    private void callServer(final String url, String mAuthToken) {
        ApiInterface apiInterface = ApiClient.getClient(url, mAuthToken).create(ApiInterface.class);
        Call<ResponseBody> resultCall = apiInterface.getPostResponse(prepareRequestBody());

        resultCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                if(response.code() != 200) {
                    if (!isLoginCalled) {
                        isLoginCalled = true;
                        CheckDetails(new SharedPrefUtil(getActivity()).getString("email"), "123456", new SharedPrefUtil(getActivity()).getString("Login_TYPE", "0"));
                    }
                } else {
                    if (response.isSuccessful()) {
                        try {
                            if (response.body() != null) {
                                if (!TextUtils.isEmpty(response.body().toString())) {
                                    String json = response.body().string();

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

    private void getPrakritiDosha(JSONArray prakritiArray) {
        // Get prakriti value from parsed json array
        Float prakritiKapha = Float.parseFloat((String) prakritiArray.get(0));
        Float prakritiPitta = Float.parseFloat((String) prakritiArray.get(1));
        Float prakritiVatta = Float.parseFloat((String) prakritiArray.get(2));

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
        mEditor.apply();
    }

    private void getDoshaFromPrakriti(JSONArray prakritiArray) {
        // Get prakriti value from parsed json array
        Float prakritiKapha = Float.parseFloat((String) prakritiArray.get(0));
        Float prakritiPitta = Float.parseFloat((String) prakritiArray.get(1));
        Float prakritiVatta = Float.parseFloat((String) prakritiArray.get(2));

        // Get max value from prakriti scores
        Float max = Math.max(Math.max(prakritiKapha, prakritiPitta), prakritiVatta);

        // Now check the max value is equal to which dosha prakriti and set that to home screen alert
        if (max.compareTo(prakritiKapha) == 0) {
            myDosha = "kapha";
            mDosha = "kapha";
            mEditor.putString("dosha", "kapha");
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
            myDosha = "vata";
            mDosha = "vatta";
            mEditor.putString("dosha", "vatta");
            if(!mSharedPerference.getString("last_dosha", "kapha").equalsIgnoreCase(mDosha)) {
                isDoshaChanged = true;
            }
        }
        mEditor.putString("last_dosha", mDosha);
        mEditor.putString("prakriti_dosha", mDosha);
        myDosha = "balance";
        setDoshaAlert(getActivity().getResources().getString(R.string.congratulation_you_reached_balance));
        mEditor.putBoolean("isDoshaPrakriti", true);
        mEditor.apply();
    }

    private void getFruitRecommendations() {
        if (isFragmentUIActive()) {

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
        ApiInterface apiService = ApiClient.getClient("fruitsByTypeV3/", authToken).create(ApiInterface.class);

        Log.d(TAG, "getFruits: "+foodKeys);

        Call<ResponseBody> call = apiService.getResponse(prepareFruitsRequestBody(foodKeys));

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                progressBarFoods.setVisibility(View.GONE);
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null && !TextUtils.isEmpty(response.body().toString()) && isFragmentUIActive()) {
                            String json = response.body().string();
                            parseFruitsResponse(json);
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
        SimpleDateFormat inputSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        SimpleDateFormat outputSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String inputDate = outputSdf.format(inputSdf.parse(mLastAssessmentDate));
        String currentDate = outputSdf.format(new Date());
        long count = getCountOfDays(inputDate, currentDate);
        count = Math.round(count);
        return String.valueOf(count);
    }

    // Get pranayamas
    private void getPranayam() {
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

}
