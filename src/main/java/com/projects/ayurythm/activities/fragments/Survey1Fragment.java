/*
 * Shows the first survey screen: a greeting built from the stored name, a start button and a clear
 * button. Start swaps the shared survey container over to Survey2Fragment. Clear sends the saved
 * auth token to the reset-goal API on an IO thread and handles the reply on the main thread. On a
 * "success" status it blanks the stored survey answers and restarts DashBoardActivity. A blocking
 * progress dialog stays up until the call ends.
 */
package com.projects.ayurythm.activities.fragments;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.DashBoardActivity;
import com.projects.ayurythm.activities.models.ResponseModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class Survey1Fragment extends Fragment {
    private Context context;
    private TextView txt_username,txtStart,txtClear;
    private String authToken;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity is kept as the Context for preference reads, the language call and
        // toasts, so those calls expect onCreate to have run first.
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The stored language, or "en" if none is saved, is applied before the layout is inflated.
        AppConstants.setApplicationLanguage(context,new SharedPrefUtil(context).getString("LANGUAGE", "en"));
        View view = inflater.inflate(R.layout.fragment_survey1, null);

        txt_username = view.findViewById(R.id.txt_username);
        txtStart = view.findViewById(R.id.txtStart);
        txtClear = view.findViewById(R.id.txtClear);

        return view;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        // An empty string is the fallback, so a missing token is still sent to the server
        // unchanged. It is read once here, and clearSurvey uses this cached value.
        authToken = sharedPreferences.getString("auth_token", "");

        // The greeting is the localized "hi" string, a space, then the saved "MY_NAME" value.
        txt_username.setText(getActivity().getResources().getString(R.string._hi)+" "+new SharedPrefUtil(context).getString("MY_NAME"));

        // Start puts Survey2Fragment in place of this fragment inside survey_container and gives
        // it an empty "text" argument.
        txtStart.setOnClickListener(v -> {
            Fragment fragment = new Survey2Fragment();
            FragmentTransaction transaction = getActivity().getSupportFragmentManager()
                    .beginTransaction();
            transaction.replace(R.id.survey_container,fragment);
            Bundle args = new Bundle();
            args.putSerializable("text","");
            fragment.setArguments(args);
            // This commit still runs after the activity state has been saved, but the change can
            // then be lost if the activity is recreated.
            transaction.commitAllowingStateLoss();

        });

        txtClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSurvey();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void clearSurvey() {
        // Both flags are false, so the dialog is not indeterminate-cancellable and cannot be
        // dismissed by the user; only the callbacks below close it.
        final ProgressDialog progressDialog = ProgressDialog.show(getActivity(),null,getActivity().getResources().getString(R.string.please_wait), false, false);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.resetGoal(authToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<ResponseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseModel response) {

                        // The dismiss is repeated in onNext, onError and onComplete, so the dialog
                        // closes whether the call returns a value, fails or completes.
                        if(progressDialog!=null&&progressDialog.isShowing())
                            progressDialog.dismiss();

                        // Any other status leaves the dialog closed, keeps the stored answers and
                        // shows nothing.
                        if(response.getStatus().equalsIgnoreCase("success")){

                            // Blanking "Survey2" means Survey2Fragment next builds its list with
                            // no option preselected. The hour and minute go back to 0, and
                            // "Survey_updated" is set to true.
                            new SharedPrefUtil(context).saveString("Survey2","");
                            new SharedPrefUtil(context).saveString("Survey3","");
                            new SharedPrefUtil(context).saveString("Survey4","");
                            new SharedPrefUtil(context).saveString("Survey_slot","");
                            new SharedPrefUtil(context).saveInt("Survey_time_hh",0);
                            new SharedPrefUtil(context).saveInt("Survey_time_mm",0);
                            new SharedPrefUtil(context).saveBoolean("Survey_updated",true);

                            Toast.makeText(context,getResources().getString(R.string.pref_reset_success), Toast.LENGTH_SHORT).show();

                            // A fresh DashBoardActivity is opened and this activity is finished,
                            // so the user leaves the survey flow.
                            Intent mainIntent = new Intent(getActivity(), DashBoardActivity.class);
                            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(mainIntent);
                            getActivity().finish();

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if(progressDialog!=null&&progressDialog.isShowing())
                            progressDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        if(progressDialog!=null&&progressDialog.isShowing())
                            progressDialog.dismiss();
                    }
                });

    }


}
