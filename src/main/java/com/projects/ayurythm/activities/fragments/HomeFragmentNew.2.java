package com.projects.ayurythm.activities.fragments;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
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
import com.projects.ayurythm.activities.interfaces.fragmentCallbacks.DashboardActivityFragmentCallBack;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen fragment that lists practices, handles promo-code unlocks and the code-entry and
 * progress dialogs, and works out which dosha to show from the stored prakriti and vikriti scores.
 */
public class HomeFragmentNew extends Fragment implements BaseFragment,
        YogaListAdapter.YogaTapListener,
        PranayamaHomeListAdapter.PranayamaTapListener,
        YogaHomeListAdapter.YogaTapListener,
        MeditationHomeListAdapter.MeditationTapListener,
        KriyaHomeListAdapter.KriyaTapListener,
        MudraHomeListAdapter.MudraTapListener,
        EasyPermissions.PermissionCallbacks {

    private View view;
    private String mDosha = "";
    private boolean isDoshaChanged = false;
    private String myDosha = "";

    private SharedPreferences mSharedPerference;
    private SharedPreferences.Editor mEditor;

    //Callback
    private DashboardActivityFragmentCallBack mFragmentCallBack;

    private ProgressBar progressBarKriya;
    private ArrayList<YogaModel> mKriyaModel;
    private ArrayList<YogaModel> mMudraModel;
    private int trackCounter = 0;
    private ArrayList<String> highlightedDosha;

    private String authToken;

    private void RedeemandUnlock(String type, final String practice, final String practiceName, final String promoCode) {
        // Each request builds its own client for the endpoint path and sends the current
        // authToken.
        ApiInterface apiInterface = ApiClient.getClient("IndividualDataUnlockV2/", authToken).create(ApiInterface.class);
        Call<ResponseBody> exeQute = apiInterface.getResponse(prepareHashTypeRedeem(type, practice, practiceName, promoCode));

        exeQute.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            // This tests the ResponseBody object's toString, not its content. An
                            // empty body still passes and fails later in the JSON parse.
                            if (!TextUtils.isEmpty(response.body().toString())) {
                                JSONObject jsonObject;
                                // string() reads and closes the body, so it can be called only
                                // once per response.
                                String stringResponse = response.body().string();
                                jsonObject = new JSONObject(stringResponse);
                                // matches treats its argument as a regex over the whole string, so
                                // only a status of exactly "success" passes.
                                if (jsonObject.getString("status").matches("success")) {

                                    Toast toast = null;
                                    // For a subscribed user the server's own "Message" is shown
                                    // instead of the per-type unlock text. An unknown type in the
                                    // other branch shows no toast.
                                    if (jsonObject.getString("isSubscribe").equals("1")) {

                                        toast = Toast.makeText(getActivity(), jsonObject.getString("Message"), Toast.LENGTH_SHORT);
                                        toast.show();
                                    } else {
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
                                    // Kriya and mudra are updated in place by marking the first
                                    // list item redeemed. This requires the list to be non-empty.
                                    // Every other type reloads the whole home fragment through the
                                    // callback.
                                    if (type.equalsIgnoreCase("kriya")) {
                                        mKriyaModel.get(0).setRedeemed(true);
                                        setTopKriyaAdapter();
                                    } else if (type.equalsIgnoreCase("mudra")) {
                                        mMudraModel.get(0).setRedeemed(true);
                                        setTopMudraAdapter();
                                    } else {
                                        mFragmentCallBack.loadHomeFragment();
                                    }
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
                                    // The failure text is read from the lowercase "message" key.
                                    // JSON keys are case-sensitive, so this differs from the
                                    // "Message" key used on success.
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
                    // Every non-2xx status is reported as no internet, whatever the actual code.
                    progressBarKriya.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                // A transport failure is only logged. The progress bar is left as it was and the
                // user gets no feedback.
                t.printStackTrace();
            }
        });
    }

    private void Promocode(final String promoCode, final String type, final String practice, final String practiceName) {
        // The code is validated against a separate endpoint before any unlock request is sent.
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
                                // The same whole-string match on "success" applies here as in the
                                // redeem response.
                                if (jsonObject.getString("status").matches("success")) {
                                    // Redeeming starts only after the code validates, and the same
                                    // promoCode is passed on to the unlock request.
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

    private void PromocodeDialog(final String type, final String practice, final String practiceName) {
        SweetAlertDialog dialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("")
                .hideConfirmButton();

        LayoutInflater layoutInflater = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        View customView = layoutInflater.inflate(R.layout.raw_sweet_promo, null, false);

        TextView txtOkay = customView.findViewById(R.id.txtOkay);
        TextView txtCancel = customView.findViewById(R.id.txtCancel);
        final EditText editListName = customView.findViewById(R.id.editListName);

        txtOkay.setOnClickListener((v) -> onPromocodeOkayClick(editListName, dialog, type, practice, practiceName, v));
        txtCancel.setOnClickListener((v) -> onPromocodeCancelClick(dialog, v));

        dialog.setCustomView(customView);
        // The dialog cannot be dismissed by back or an outside touch, so only its own cancel and
        // okay handlers close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void ShowDialog() {
        // The saved language, defaulting to "en", is applied before any string or layout is
        // loaded, so the dialog text follows the user's chosen language.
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
        // Grey marks the unlock action as not yet ready. It turns green only when text is present
        // and all three terms are checked.
        txtOkay.setTextColor(getResources().getColor(R.color.grey));

        check1.setOnCheckedChangeListener((buttonView, isChecked) ->
                onFirstTermChecked(editListName, check2, check3, txtOkay, buttonView, isChecked));
        check2.setOnCheckedChangeListener((buttonView, isChecked) ->
                onSecondTermChecked(editListName, check1, check3, txtOkay, buttonView, isChecked));
        check3.setOnCheckedChangeListener((buttonView, isChecked) ->
                onThirdTermChecked(editListName, check1, check2, txtOkay, buttonView, isChecked));
        editListName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing turns the button green only if every box is already checked. Clearing the
                // text always turns it grey again, and checkbox changes are handled by the term
                // handlers.
                if (s.length() > 0) {
                    if (check1.isChecked() && check2.isChecked() && check3.isChecked()) {
                        txtOkay.setTextColor(getResources().getColor(R.color.successColor));
                    }
                } else {
                    txtOkay.setTextColor(getResources().getColor(R.color.grey));
                }
            }
        });
        // The click handler receives all three boxes and the field, so the ready check can be
        // repeated at click time rather than relying on the colour.
        txtOkay.setOnClickListener((v) -> onCcrnyUnlockClick(editListName, check1, check2, check3, dialog, v));
        txtCancel.setOnClickListener((v) -> onCcrnyCancelClick(dialog, v));

        dialog.setCustomView(customView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    private void TackDialog() {
        // The language is applied before inflating for the same reason as in ShowDialog.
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
        // The field is not editable by the user, so its value changes only through the plus and
        // minus buttons.
        editListName.setClickable(false);
        editListName.setFocusable(false);
        editListName.setCursorVisible(false);
        editListName.setHint("Enter progress");
        txtOkay.setText(getString(R.string.test_now));

        LinearLayout linearUpdate = customView.findViewById(R.id.linearUpdate);
        linearUpdate.setVisibility(View.VISIBLE);

        TextView txtPlus = customView.findViewById(R.id.txtPlus);
        TextView txtMinus = customView.findViewById(R.id.txtMinus);
        // The counter restarts at 1 each time the dialog opens, so a previous session's value is
        // never carried over.
        trackCounter = 1;
        editListName.setText(String.valueOf(trackCounter));

        txtPlus.setOnClickListener((v) -> onTrackPlusClick(editListName, v));
        txtMinus.setOnClickListener((v) -> onTrackMinusClick(editListName, v));

        txtOkay.setOnClickListener((v) -> onTrackOkayClick(dialog, editListName, v));
        txtCancel.setOnClickListener((v) -> onTrackCancelClick(dialog, v));

        dialog.setCustomView(customView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    private void calAgrivation() {
        String viKriti = new SharedPrefUtil(getActivity()).getString("vikriti", "");
        String prakriti = new SharedPrefUtil(getActivity()).getString("prakriti", "");
        if (!TextUtils.isEmpty(viKriti) && !TextUtils.isEmpty(prakriti)) {
            try {
                JSONArray arrayPrakriti = new JSONArray(prakriti);
                JSONArray arrayVikriti = new JSONArray(viKriti);

                // Scores are stored as kapha, pitta, vata
                double k1 = Double.parseDouble(((String) arrayVikriti.get(0)).replaceAll(",", "."));
                // Commas become dots so a score saved with a decimal comma, such as "12,5", parses
                // as 12.5 rather than throwing NumberFormatException.
                double k2 = Double.parseDouble(((String) arrayPrakriti.get(0)).replaceAll(",", "."));

                double p1 = Double.parseDouble(((String) arrayVikriti.get(1)).replaceAll(",", "."));
                double p2 = Double.parseDouble(((String) arrayPrakriti.get(1)).replaceAll(",", "."));

                double v1 = Double.parseDouble(((String) arrayVikriti.get(2)).replaceAll(",", "."));
                double v2 = Double.parseDouble(((String) arrayPrakriti.get(2)).replaceAll(",", "."));

                // The doshas are checked in the order vata, pitta, kapha, and the first one whose
                // vikriti exceeds its prakriti by strictly more than 5 wins. For example, vata 32
                // against 26 gives 6 and picks vata even if pitta is off by 9. A gap of exactly 5
                // does not count, and if no dosha passes, the result is "balance".
                if (Double.compare(v1 - v2, 5.0) > 0) {
                    myDosha = "vata";
                } else {
                    if (Double.compare(p1 - p2, 5.0) > 0) {
                        myDosha = "pitta";
                    } else {
                        if (Double.compare(k1 - k2, 5.0) > 0) {
                            myDosha = "kapha";
                        } else {
                            myDosha = "balance";
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // This runs even when either stored score is empty or the JSON fails to parse. In that
        // case myDosha keeps whatever value it held before.
        calculateDosha();
    }

    private void calculateDifferential(String prakriti, String vikriti) {
        // All score parsing, alerts and preference writes are skipped while the fragment UI is
        // inactive.
        if (isFragmentUIActive()) {
            // Vikriti minus prakriti score per dosha; above 5 the dosha counts as aggravated
            double kaphaDiff = 0.0, pittaDiff = 0.0, vataDiff = 0.0;
            boolean doAgrivation = false;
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

                kaphaDiff = Double.parseDouble(vk1.replaceAll(",", ".")) - Double.parseDouble(vkp.replaceAll(",", "."));
                pittaDiff = Double.parseDouble(vp1.replaceAll(",", ".")) - Double.parseDouble(vkp1.replaceAll(",", "."));
                vataDiff = Double.parseDouble(vv1.replaceAll(",", ".")) - Double.parseDouble(vp.replaceAll(",", "."));

            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }

            try {
                // This uses the same vata, then pitta, then kapha precedence and the same strict
                // "> 5" threshold as calAgrivation, so both methods name the same dosha for the
                // same scores.
                if (Double.compare(vataDiff, 5.0) > 0) {
                    doAgrivation = true;
                    highlightedDosha.add("vatta");
                    setDoshaAlert(getActivity().getResources().getString(R.string.your_vata_aggrivated));
                    myDosha = "vata";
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
                            getDoshaFromPrakriti(arrayPrakriti);
                        }
                    }
                }
            } catch (Resources.NotFoundException | JSONException e) {
                e.printStackTrace();
            }
            try {
                // This runs on every path, aggravated or not, so it must cope with the array left
                // null when parsing failed.
                getPrakritiDosha(arrayPrakriti);
                if (doAgrivation) {
                    // The dosha is read from index 0, not from the entry just added. If the list
                    // already held an entry, that earlier entry becomes mDosha.
                    mDosha = highlightedDosha.get(0);
                    mEditor.putString("dosha", mDosha);
                    // When no last_dosha is stored, the default is "kapha". A first aggravated
                    // kapha is therefore not flagged as a change, while vata or pitta is.
                    if (!mSharedPerference.getString("last_dosha", "kapha").equalsIgnoreCase(mDosha)) {
                        isDoshaChanged = true;
                    }
                    mEditor.putString("last_dosha", mDosha);
                    // This apply also commits the isDoshaPrakriti flag set in the aggravated
                    // branch. In the balance path nothing is applied here.
                    mEditor.apply();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The UI state is checked again because the work above may outlast the fragment's
        // attachment.
        if (isFragmentUIActive())
            getFruitRecommendations();
    }
}
