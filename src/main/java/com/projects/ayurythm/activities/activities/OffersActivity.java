/*
 * Lists promotional banners fetched from the offers endpoint and opens a banner's link in a web
 * view when tapped. onCreate reads the auth token and the fromNoti flag, sets up the list and
 * calls getYogas. getYogas passes the raw JSON to parseYogaResponse, which fills historyModel and
 * creates the adapter. A banner tap goes through earnPoint, which reports the banner's id to the
 * server and opens CommonWebViewActivity whether that call succeeds or fails.
 */
package com.projects.ayurythm.activities.activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.models.OfferModel;
import com.projects.ayurythm.activities.models.ResponseModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.squareup.picasso.Picasso;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OffersActivity extends AppCompatActivity {
    private RecyclerView recycle_notification;
    Context context = OffersActivity.this;
    /**
     * Banner data shared with the adapter: parseYogaResponse appends to it and onBindViewHolder
     * reads it by position.
     */
    private List<OfferModel> historyModel = new ArrayList<>();
    private StoryAdapter adapter;
    private String authToken;
    /**
     * True when the fromNoti extra was passed; back then goes to the dashboard instead of the
     * previous screen.
     */
    private boolean fromNoti = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConstants.setApplicationLanguage(OffersActivity.this, new SharedPrefUtil(context).getString("LANGUAGE", "en"));
        setContentView(R.layout.offers_activity);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        SharedPreferences preferences = getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        authToken = preferences.getString("auth_token", "");
        fromNoti = getIntent().getBooleanExtra("fromNoti", false);
        // Close always finishes this screen; with fromNoti it first starts DashBoardActivity.
        findViewById(R.id.img_close).setOnClickListener(v -> {
            if (fromNoti) {
                Intent intent = new Intent(OffersActivity.this, DashBoardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                OffersActivity.this.startActivity(intent);
            }
            OffersActivity.this.finish();
        });
        recycle_notification = (RecyclerView) findViewById(R.id.recycle_notification);
        LinearLayoutManager recylerViewLayoutManager = new LinearLayoutManager(this);
        recycle_notification.setHasFixedSize(true);
        recycle_notification.setLayoutManager(recylerViewLayoutManager);
        recycle_notification.setItemAnimator(new DefaultItemAnimator());
        recycle_notification.setNestedScrollingEnabled(false);
        getYogas();

    }

    /**
     * Reports a banner tap to getdrvaidyabanner with the banner id, language code, the fixed value
     * "1" and the token, then opens url in CommonWebViewActivity. The web view is started from
     * both onNext and onError, so a failed report still opens the link; the response content is
     * ignored.
     */
    @SuppressLint("CheckResult")
    private void earnPoint(String url,String id) {
        // "2" for Hindi, "1" for any other saved language.
        String STR_LANGUAGE;
        String str_language = new SharedPrefUtil(this).getString("LANGUAGE", "en");
        if (str_language.equals("hi")) {
            STR_LANGUAGE = "2";
        } else {
            STR_LANGUAGE = "1";
        }
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.getdrvaidyabanner(id,STR_LANGUAGE,"1",authToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<ResponseModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseModel response) {
                startActivity(new Intent(OffersActivity.this, CommonWebViewActivity.class).putExtra("url",url));
            }

            @Override
            public void onError(Throwable e) {
                startActivity(new Intent(OffersActivity.this, CommonWebViewActivity.class).putExtra("url",url));
            }

            @Override
            public void onComplete() {

            }
        });
    }
    private void getYogas() {
        // The user cannot cancel the dialog; both Retrofit callbacks dismiss it.
        ProgressDialog progressDialog = ProgressDialog.show(this, null,
                getString(R.string.please_wait), false, false);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // enqueue runs the call in the background, and Retrofit on Android delivers these
        // callbacks on the main thread, so they can update views.
        apiInterface.getOffers(authToken).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {

                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                // A non-success HTTP status shows the same no-internet message as a network
                // failure.
                if (response.isSuccessful()) {
                    try {
                        // Reading the body can throw, and any such error or parse error is only
                        // logged, leaving the list empty.
                        String responseString = response.body().string();
                        parseYogaResponse(responseString);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(OffersActivity.this, OffersActivity.this.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(OffersActivity.this, OffersActivity.this.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void parseYogaResponse(String responseString) {
        try {
            if (responseString != null || !responseString.equals("")) {

                // Expects an object with a "data" array whose items each have "image", "click_url"
                // and an integer "activity_favorite_id". A missing key throws JSONException, which
                // stops the loop. Items already added stay in historyModel, but no adapter is set.
                JSONObject response = new JSONObject(responseString);
                JSONArray arySeat = response.getJSONArray("data");
                // An empty array sets no adapter, so the list stays blank.
                if (arySeat.length() != 0) {
                    for (int i = 0; i < arySeat.length(); i++) {
                        JSONObject jsonObject = arySeat.getJSONObject(i);
                        OfferModel hModel = new OfferModel();
                        hModel.setImage(jsonObject.getString("image"));
                        hModel.setClickUrl(jsonObject.getString("click_url"));
                        hModel.setActivityFavoriteId(jsonObject.getInt("activity_favorite_id"));
                        historyModel.add(hModel);
                    }
                    // The adapter reads historyModel from the activity, so the data is all in
                    // place before it is attached.
                    adapter = new StoryAdapter(this);
                    recycle_notification.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.PhotosHolder> {

        StoryAdapter(Context context) {
        }

        @Override
        public int getItemViewType(int position) {
            // Each position gets its own view type, so holders are not reused between rows.
            return position;
        }

        @Override
        public int getItemCount() {
            return historyModel.size();
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull PhotosHolder holder, @SuppressLint("RecyclerView") final int position) {
            // This local name shadows the activity's list and holds only this row's offer.
            OfferModel historyModel = OffersActivity.this.historyModel.get(position);
            Picasso.get().load(historyModel.getImage()).into(holder.banner);
            holder.banner.setOnClickListener(view->{
                // Banners without a click URL ignore taps; the others pass their id to earnPoint
                // as text.
                if (!TextUtils.isEmpty(historyModel.getClickUrl())){
                    earnPoint(historyModel.getClickUrl(),String.valueOf(historyModel.getActivityFavoriteId()));
                }
            });
        }

        @NonNull
        @Override
        public PhotosHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // infalte the item Layout
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_offeres, parent, false);
            PhotosHolder dirTypeImg = new PhotosHolder(v);
            return dirTypeImg;
        }

        class PhotosHolder extends RecyclerView.ViewHolder {
            ImageView banner;

            PhotosHolder(@NonNull View itemView) {
                super(itemView);
                banner = itemView.findViewById(R.id.imgBanner);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // From a notification, back starts the dashboard and finishes; otherwise the default back
        // behaviour applies.
        if (fromNoti) {
            Intent intent = new Intent(OffersActivity.this, DashBoardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            OffersActivity.this.startActivity(intent);
            OffersActivity.this.finish();
        } else {
            super.onBackPressed();
        }
    }


}
