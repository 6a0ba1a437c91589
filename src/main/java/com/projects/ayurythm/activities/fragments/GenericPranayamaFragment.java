/*
 * Shows one pranayama exercise from a serialized model passed in the fragment arguments: its
 * names, descriptions, detail sections, tags and a video, with favourite, share and add-to-list
 * actions. onCreate reads the arguments and starts Vimeo client authentication when the shared
 * client has no token. onCreateView then applies the saved language, inflates the layout and runs
 * initView, setEventClickListener, setUI and getVideoUrls in that order. The resolved stream goes
 * to a GiraffePlayer view whose listener runs a once-a-second timer for the skip label and reports
 * the daily task when playback completes. Server calls go through ApiClient and ApiInterface as
 * RxJava observers or Retrofit callbacks, and the handlers that show results first return early
 * once the fragment is detached.
 */
package com.projects.ayurythm.activities.fragments;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.adapters.DetailsAdapter;
import com.projects.ayurythm.activities.adapters.TagsAdapter;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.market.utils.CustomDialog;
import com.projects.ayurythm.activities.models.BenefitsModel;
import com.projects.ayurythm.activities.models.DetailsModelModel;
import com.projects.ayurythm.activities.models.ResponseModel;
import com.projects.ayurythm.activities.models.UserListDataModel;
import com.projects.ayurythm.activities.models.UserListModel;
import com.projects.ayurythm.activities.models.YogaModel;
import com.projects.ayurythm.activities.models.dailytask.DailyTaskModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.CheckInternetConnection;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.vimeo.networking.VimeoClient;
import com.vimeo.networking.callbacks.AuthCallback;
import com.vimeo.networking.model.error.VimeoError;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tcking.github.com.giraffeplayer2.GiraffePlayer;
import tcking.github.com.giraffeplayer2.MediaController;
import tcking.github.com.giraffeplayer2.VideoView;

import tv.danmaku.ijk.media.player.IjkTimedText;

import vimeoextractor.OnVimeoExtractionListener;
import vimeoextractor.VimeoExtractor;
import vimeoextractor.VimeoVideo;

public class GenericPranayamaFragment extends Fragment implements BaseFragment {

    private TextView mAsanaTextView, mAsanaEnglishNameTextView;
    private VideoView videoView;
    /**
     * Stream URL chosen in getVideoUrls; it stays empty until Vimeo extraction succeeds and the
     * result has a "720p" entry.
     */
    private String strVideoMp4Url = "";
    private String TAG = GenericPranayamaFragment.class.getSimpleName();
    private AppCompatImageView iv_add_to_playlist, iv_share, imgSkip, mFavImageView;
    private RecyclerView recycle_details, recycle_tags;
    private View view;
    /**
     * Simple class name of the screen that opened this one, taken from the arguments; when it
     * equals PranayamaFavouritesFragment, setUI treats the item as already a favourite without
     * reading its star field.
     */
    private String calledFlag;
    /**
     * Lists fetched by getMyLists. The bottom-sheet adapter and the Done handler both read its
     * data, so it has to be assigned before the adapter is created.
     */
    private UserListModel userListModel;
    private StoryAdapter adapter;
    private TextView tv_see_more, tv_disc_short, tv_disc_full, tv_skip;
    /**
     * Exercise shown on this screen, deserialized in onCreate; setUI, sharing, list handling,
     * favourites and the video all read it, so the fragment needs the arguments written by
     * newInstance.
     */
    private YogaModel mYogaModel;
    /**
     * Loader used only by the favourite calls: setApiLoader shows it, and every callback path in
     * saveFav and removeFromFavourites cancels it.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Token read from preferences in initView and sent with each call to the app's own server made
     * here.
     */
    private String authToken;
    private final VimeoClient mApiClient = VimeoClient.getInstance();
    /**
     * Playback position in milliseconds up to which the skip label stays visible; the skip seek
     * target is derived from it as well.
     */
    private int skipMillis = 20000;
    /**
     * Current favourite state; the star tap reads it to choose between save and remove, and only a
     * matching server status flips it.
     */
    private boolean isAddedToFavourites;
    /**
     * Fixed file in the public Downloads folder; each share overwrites it and the same path is
     * then offered to other apps through the FileProvider.
     */
    private String screenshotpath1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/yoga_share.png";
    /**
     * dosha drives the vikriti tag and mPrakritiDosha the prakriti tag in setUI; both are read
     * from preferences in initView.
     */
    private String dosha, mPrakritiDosha;


    /**
     * Writes the bitmap as a JPEG at quality 100 to PATH, truncating any existing file. Any
     * failure is printed and swallowed, so a caller can only notice it by checking the file
     * afterwards, as onEmailButtonClicked does.
     */
    private void SaveBitmap(Bitmap bitmap, String PATH) {
        try {
            FileOutputStream out = new FileOutputStream(new File(PATH));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Asks for a new list name in a dialog and creates that list on the server. Unlike
     * createAlist, a successful create here also awards 5 points through earnPoint.
     */
    private void ShowDialog() {
        SweetAlertDialog dialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE);
        dialog.setTitleText("");
        dialog.hideConfirmButton();
        final LayoutInflater inflatedalert = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflatedalert.inflate(R.layout.raw_sweet_rename, null, false);
        TextView textView_ok = (TextView) dialogView.findViewById(R.id.txtOkay);
        TextView textView_cancel = (TextView) dialogView.findViewById(R.id.txtCancel);
        EditText edittext_value = (EditText) dialogView.findViewById(R.id.editListName);
        textView_ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The name dialog is dismissed before the name is checked, so an empty name closes
                // it and leaves only the enter-a-name toast.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (!TextUtils.isEmpty(edittext_value.getText().toString().trim())) {
                    String language;
                    // Language id sent to the server: the saved code "hi" maps to "2", and
                    // anything else, including the default "en", maps to "1".
                    if (new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi")) {
                        language = "2";
                    } else {
                        language = "1";
                    }
                    // Blocking, non-cancelable loader; onNext, onError and onComplete each cancel
                    // it, so it closes however the request ends.
                    ProgressDialog progressDialog =
                            ProgressDialog.show(getActivity(), null,
                                    getString(R.string.please_wait), false, false);
                    ApiInterface retrofitInterfacetr = ApiClient.getClient()
                            .create(ApiInterface.class);
                    retrofitInterfacetr
                            .getAddtoList(edittext_value.getText().toString(), language, authToken)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new Observer<ResponseModel>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(ResponseModel response) {
                                    progressDialog.cancel();
                                    // The loader is cancelled before this check, so it still
                                    // closes when the response arrives after the fragment was
                                    // detached.
                                    if (getActivity() == null || !isAdded()) return;
                                    // Any status other than "success" is shown as the
                                    // list-already-exists message, whatever the server actually
                                    // returned.
                                    if (response.getStatus().equals("success")) {
                                        Toast.makeText(getActivity(), response.getMessage(), Toast.LENGTH_SHORT).show();
                                        earnPoint("5");
                                    } else {
                                        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE);
                                        sweetAlertDialog.setTitleText("");
                                        sweetAlertDialog.setConfirmButton(getString(R.string.okay), sweetAlertDialog1 -> {
                                                    if (sweetAlertDialog1.isShowing()) {
                                                        sweetAlertDialog1.dismiss();
                                                    }
                                                }
                                        );
                                        sweetAlertDialog.setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"));
                                        sweetAlertDialog.setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                                        final LayoutInflater inflatedalert = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                        final View dialogView = inflatedalert.inflate(R.layout.raw_sweet_custom, null, false);
                                        TextView discription = (TextView) dialogView.findViewById(R.id.txtDiscription);
                                        discription.setText(getString(R.string.list_exist));
                                        sweetAlertDialog.setCustomView(dialogView);
                                        sweetAlertDialog.setCancelable(true);
                                        sweetAlertDialog.setCanceledOnTouchOutside(true);
                                        sweetAlertDialog.show();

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


                } else {
                    Toast.makeText(getActivity(), R.string.enter_list_name, Toast.LENGTH_SHORT).show();
                }
            }
        });
        textView_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (getActivity() != null && isAdded()) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        });
        // The inflated view replaces the dialog's body; with the confirm button hidden, only the
        // custom Okay and Cancel labels or a touch outside close it.
        dialog.setCustomView(dialogView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Draws the scroll view's single content child at its full laid-out size, not only the visible
     * part, into a new ARGB bitmap. It needs a measured layout, because a zero width or height
     * makes createBitmap throw.
     */
    private Bitmap TakeScreenshot() {

        NestedScrollView scroll_view = view.findViewById(R.id.nestedScroll);
        Bitmap bitmap = Bitmap.createBitmap(scroll_view.getChildAt(0).getWidth(), scroll_view.getChildAt(0).getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        scroll_view.getChildAt(0).draw(canvas);
        return bitmap;
    }

    /**
     * Reports the finished video as a daily "pranayam" task keyed by the item's favourite id. The
     * shared CustomDialog loader is shown only if not already up and is hidden on both outcomes;
     * the response body is not read.
     */
    private void UpdateDailyTask() {
        if (!CustomDialog.isShowing()) {
            CustomDialog.showLoader(getActivity());
        }
        ApiInterface retrofitInterfacetr = ApiClient.getClient().create(ApiInterface.class);
        retrofitInterfacetr.UpdateDailyTask(mYogaModel.getFavorite_id(), "pranayam", authToken).enqueue(new Callback<DailyTaskModel>() {
            @Override
            public void onFailure(@NonNull Call<DailyTaskModel> call, @NonNull Throwable t) {
                t.printStackTrace();
                if (CustomDialog.isShowing()) {
                    CustomDialog.hideLoader();
                }
            }

            @Override
            public void onResponse(@NonNull Call<DailyTaskModel> call, @NonNull Response<DailyTaskModel> response) {
                if (CustomDialog.isShowing()) {
                    CustomDialog.hideLoader();
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    private void addtolist(String listids, String favouritesId) {
        String language;
        if (new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi")) {
            language = "2";
        } else {
            language = "1";
        }
        ProgressDialog progressDialog =
                ProgressDialog.show(getActivity(), null,
                        getString(R.string.please_wait), false, false);
        ApiInterface retrofitInterfacetr = ApiClient.getClient()
                .create(ApiInterface.class);
        retrofitInterfacetr
                .adddatatoList(listids, favouritesId, "pranayama", language, authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<ResponseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @SuppressLint("UseCompatLoadingForDrawables")
                    @Override
                    public void onNext(ResponseModel response) {
                        progressDialog.cancel();
                        if (getActivity() == null || !isAdded()) return;
                        if (response.getStatus().equals("success")) {
                            // Example: getListids() "3" and listids "[12,15]" give "3,12,15"; with
                            // an empty getListids() the result is just "12,15".
                            mYogaModel.setListids((TextUtils.isEmpty(mYogaModel.getListids()) ? "" : mYogaModel.getListids() + ",") + listids.substring(1, listids.length() - 1));
                            Toast.makeText(getActivity(), response.getMessage(), Toast.LENGTH_SHORT).show();
                            // Only on a "success" status do the added ids (listids without its
                            // brackets) join getListids(), so a reopened sheet shows those lists
                            // as added, and the playlist icon turns green. Other statuses leave
                            // both unchanged.
                            iv_add_to_playlist.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_green_playlist_added));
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

    /**
     * Exchange the developer credentials for a "Client Credentials Grant" access token. This access token
     * authenticates the Vimeo API requests.
     */
    private void authenticateWithClientCredentials() {
        // Both callbacks are empty, so neither outcome changes anything on this screen, and
        // getVideoUrls does not wait for this call.
        mApiClient.authorizeWithClientCredentialsGrant(new AuthCallback() {
            @Override
            public void success() {
            }

            @Override
            public void failure(VimeoError error) {
            }
        });
    }


    /**
     * True only when external-storage write permission is already granted; the share tap uses it
     * to choose between sharing and asking for the permission.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getActivity(), WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressLint("CheckResult")
    private void createAlist(String listName) {
        String language;
        if (new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi")) {
            language = "2";
        } else {
            language = "1";
        }
        ProgressDialog progressDialog =
                ProgressDialog.show(getActivity(), null,
                        getString(R.string.please_wait), false, false);
        ApiInterface retrofitInterfacetr = ApiClient.getClient()
                .create(ApiInterface.class);
        retrofitInterfacetr
                .getAddtoList(listName, language, authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<ResponseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        progressDialog.cancel();
                        if (getActivity() == null || !isAdded()) return;
                        if (response.getStatus().equals("success")) {
                            Toast.makeText(getActivity(), response.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE);
                            sweetAlertDialog.setTitleText("");
                            sweetAlertDialog.setConfirmButton(getString(R.string.okay), sweetAlertDialog1 -> {
                                        if (sweetAlertDialog1.isShowing()) {
                                            sweetAlertDialog1.dismiss();
                                        }
                                    }
                            );
                            sweetAlertDialog.setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"));
                            sweetAlertDialog.setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                            final LayoutInflater inflatedalert = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            final View dialogView = inflatedalert.inflate(R.layout.raw_sweet_custom, null, false);
                            TextView discription = (TextView) dialogView.findViewById(R.id.txtDiscription);
                            discription.setText(getString(R.string.list_exist));
                            sweetAlertDialog.setCustomView(dialogView);
                            sweetAlertDialog.setCancelable(true);
                            sweetAlertDialog.setCanceledOnTouchOutside(true);
                            sweetAlertDialog.show();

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

    @SuppressLint("CheckResult")
    private void earnPoint(String point) {
        String language;
        if (new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi")) {
            language = "2";
        } else {
            language = "1";
        }
        ApiInterface retrofitInterfacetr = ApiClient.getClient()
                .create(ApiInterface.class);
        retrofitInterfacetr
                .earnHistory(point, language, authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<ResponseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        if (getActivity() == null || !isAdded()) return;
                        if (response.getStatus().equals("success")) {
                            Toast.makeText(getActivity(), response.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @SuppressLint("CheckResult")
    private void getMyLists() {
        ProgressDialog progressDialog =
                ProgressDialog.show(getActivity(), null,
                        getString(R.string.please_wait), false, false);
        ApiInterface retrofitInterfacetr = ApiClient.getClient()
                .create(ApiInterface.class);
        retrofitInterfacetr
                .getUserList(prepareRequestBody(), authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<UserListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserListModel response) {
                        progressDialog.cancel();
                        if (getActivity() == null || !isAdded()) return;
                        userListModel = response;
                        BottomSheetDialog alertDialog = new BottomSheetDialog(getActivity());
                        alertDialog.setContentView(R.layout.fragment_bottomsheet);
                        // Touching outside does not close the sheet; only the close icon, Add new
                        // or Done dismiss it.
                        alertDialog.setCanceledOnTouchOutside(false);
                        RecyclerView recycle_lists = (RecyclerView) alertDialog.findViewById(R.id.recycle_lists);
                        LinearLayout linearAddNew = (LinearLayout) alertDialog.findViewById(R.id.linearAddNew);
                        TextView tv_done = (TextView) alertDialog.findViewById(R.id.tv_done);
                        ImageView imageViewClose = (ImageView) alertDialog.findViewById(R.id.imageViewClose);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                        recycle_lists.setHasFixedSize(true);
                        recycle_lists.setLayoutManager(linearLayoutManager);
                        recycle_lists.setItemAnimator(new DefaultItemAnimator());
                        recycle_lists.setNestedScrollingEnabled(false);
                        recycle_lists.setOnTouchListener(
                                (v, event) -> {
                                    // Disallow ScrollView to intercept touch events.
                                    v.getParent().requestDisallowInterceptTouchEvent(true);
                                    // The list handles the event itself and returning true stops
                                    // it from reaching any other handler, so the list still
                                    // scrolls while its parents stay still.
                                    v.onTouchEvent(event);
                                    return true;
                                }
                        );

                        // Created after userListModel is assigned, since getItemCount reads that
                        // field as soon as the adapter is attached.
                        adapter = new StoryAdapter(getActivity());
                        recycle_lists.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        imageViewClose.setOnClickListener(v -> alertDialog.dismiss());
                        // Add new closes the sheet and opens the name dialog; a list created there
                        // shows up only the next time the sheet is fetched.
                        linearAddNew.setOnClickListener(v -> {
                            ShowDialog();
                            alertDialog.dismiss();

                        });
                        tv_done.setOnClickListener(v -> {
                            StringBuilder selected_list = new StringBuilder();
                            //have to pass selected ids , call an api
                            for (int i = 0; i < userListModel.getData().size(); i++) {
                                // Lists the item already belongs to are skipped even though
                                // binding marked them selected, so only new memberships are sent.
                                // Example: getListids() "3" and lists 3, 12 and 15 all selected
                                // give "12,15,", sent as "[12,15]".
                                if (!Arrays.asList(mYogaModel.getListids().split(",")).contains(userListModel.getData().get(i).getId())) {
                                    if (userListModel.getData().get(i).isSelected()) {
                                        selected_list.append(userListModel.getData().get(i).getId()).append(",");
                                    }
                                }
                            }
                            // With nothing new selected no request is made, and the sheet still
                            // closes.
                            if (!TextUtils.isEmpty(selected_list.toString())) {
                                addtolist("[" + removeLastChar(selected_list.toString()) + "]", mYogaModel.getFavorite_id());
                            }
                            alertDialog.dismiss();
                        });
                        alertDialog.show();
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
     * Resolves the model's Vimeo page URL into direct streams and keeps only the "720p" one. If
     * that entry is missing or extraction fails, the player is never configured and tv_skip gets
     * no click handler.
     */
    private void getVideoUrls() {
        String videourl = mYogaModel.getVideoUrl();
        VimeoExtractor.getInstance().fetchVideoWithURL(videourl, null, new OnVimeoExtractionListener() {
            @Override
            public void onSuccess(VimeoVideo video) {
                Map<String, String> videoFileUrls = video.getStreams();
                String url = videoFileUrls.get("720p");
                strVideoMp4Url = url;

                // Only a non-empty URL reaches setupVideoView; otherwise the video view keeps its
                // layout state.
                if (!TextUtils.isEmpty(strVideoMp4Url) && strVideoMp4Url != null) {
                    setupVideoView(strVideoMp4Url);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    /**
     * Builds the fragment with its arguments: onCreate reads the "yogaModel" and "calledFlag" keys
     * written here, and setUI needs both values.
     */
    public static GenericPranayamaFragment newInstance(YogaModel yogaModel, String calledFrom) {
        GenericPranayamaFragment fragment = new GenericPranayamaFragment();
        Bundle args = new Bundle();
        args.putSerializable("yogaModel", yogaModel);
        args.putString("calledFlag", calledFrom);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shares the current screen: it takes a screenshot, saves it to screenshotpath1, then sends a
     * text/plain intent whose localized message carries the item name, the saved referral code and
     * the referral points (default "100"), with the image attached as a content URI.
     */
    private void onEmailButtonClicked() {
        Bitmap bitmap = TakeScreenshot();
        SaveBitmap(bitmap, screenshotpath1);

        //define intent, set action, add data
        Intent intent = new Intent(Intent.ACTION_SEND);
        String text;
        if (new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi")) {
            text = "AyuRythm \u090d\u092a \u092a\u0930 \u0935\u094d\u092f\u0915\u094d\u0924\u093f\u0917\u0924 \u0938\u092e\u0917\u094d\u0930 \u0938\u094d\u0935\u0938\u094d\u0925\u0924\u093e \u0915\u0932\u094d\u092f\u093e\u0923 \u0906\u0902\u0915\u0932\u0928, \u0938\u0941\u091d\u093e\u0935 \u0914\u0930 \u0918\u0930\u0947\u0932\u0942 \u0909\u092a\u091a\u093e\u0930 \u0909\u092a\u0932\u092c\u094d\u0927 \u0939\u0948\u0902\u0964\n" +
                    "\u090d\u092a \u092a\u0930 " + mYogaModel.getName() + " \u0914\u0930 \u0915\u0908 \u0905\u0928\u094d\u092f \u0907\u0938\u0940 \u0924\u0930\u0939 \u0915\u0947 \u0909\u092a\u093e\u092f \u0926\u0947\u0916\u0947\u0902\u0964 " +
                    new SharedPrefUtil(getActivity()).getString("Referral_Point", "100") + " AyuSeeds \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0915\u0930\u0928\u0947 \u0914\u0930 \u0905\u0928\u0928\u094d\u092f \u0915\u0928\u094d\u091f\u0947\u0902\u091f \u0915\u094b \u0905\u0928\u0932\u0949\u0915 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u092e\u0947\u0930\u0947 \u0915\u094b\u0921 *" + new SharedPrefUtil(getActivity()).getString("referralcode") + "* \u0915\u093e \u0909\u092a\u092f\u094b\u0917 \u0915\u0930\u0947\u0902\u0964\n" +
                    "AppStore \u0938\u0947 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0947\u0902 : https://links.example/app-ios\n" +
                    "PlayStore \u0938\u0947 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0947\u0902: https://links.example/app-android";
        } else {
            text = "Personalized holistic wellness assessment, recommendations and home remedies on AyuRythm App. " +
                    "Check out " + mYogaModel.getName() + " and many more on the app.\n" +
                    "Use my code *" + new SharedPrefUtil(getActivity()).getString("referralcode") + "* to get " +
                    new SharedPrefUtil(getActivity()).getString("Referral_Point", "100") + " AyuSeeds and unlock exclusive content.\n" +
                    "Download on the App Store: https://links.example/app-ios\n" +
                    "Download on the Play Store: https://links.example/app-android";
        }

        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, text);
        File imagePath = new File(screenshotpath1);
//create Uri object
        if (imagePath.exists() && imagePath.canRead()) {
            // The authority string has to match a FileProvider declared for the app, otherwise
            // getUriForFile throws.
            Uri bmpUri = FileProvider
                    .getUriForFile(getActivity(), "com.projects.ayurythm.provider", imagePath);

            intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            startActivity(Intent.createChooser(intent, "Share via"));
        }

    }

    /**
     * Called from the playback timer's thread, so the label change is posted to the UI thread; a
     * total duration of 0 skips the update entirely. Example: at 15000 ms the label shows and is
     * enabled, at 21000 ms it is hidden and disabled.
     */
    private void onVideoProgress(final int currentPosition, int totalDuration) {
        if (totalDuration == 0) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The skip label stays usable only while playback is at or before skipMillis
                // (20000). Past that point it is hidden and disabled.
                if (currentPosition > skipMillis) {
                    tv_skip.setVisibility(View.INVISIBLE);
                    tv_skip.setClickable(false);
                    tv_skip.setFocusable(false);
                    tv_skip.setEnabled(false);
                } else {
                    tv_skip.setVisibility(View.VISIBLE);
                    tv_skip.setClickable(true);
                    tv_skip.setFocusable(true);
                    tv_skip.setEnabled(true);
                }
            }
        });
    }

    /**
     * Parse Remove Favourites Response
     *
     * @param response
     * @throws JSONException
     */
    private void parseRemoveFavouritesResponse(String response) throws JSONException {

        // A null or empty body is ignored. Otherwise the status has to equal the literal compared
        // here, ignoring case, before the flag is cleared and the empty star shown; a non-JSON
        // body or a missing key throws JSONException, which the caller prints.
        if (response != null && !(response.equals(""))) {
            JSONObject responseObj = null;
            responseObj = new JSONObject(response);
            String status = responseObj.getString("status");
            if (status.equalsIgnoreCase("sucess")) {
                isAddedToFavourites = false;
                mFavImageView.setImageResource(R.drawable.ionic_ios_star);
                String successMsg = responseObj.getString("Message");
                Toast.makeText(getContext(), successMsg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Parse Save Favourites Response
     *
     * @param response
     * @throws JSONException
     */
    private void parseSaveFavouritesResponse(String response) throws JSONException {
        // Mirrors parseRemoveFavouritesResponse: only the same status literal sets the flag, fills
        // the star and shows the server's "Message" text.
        if (response != null && !(response.equals(""))) {
            JSONObject responseObj = null;
            responseObj = new JSONObject(response);
            String status = responseObj.getString("status");
            if (status.equalsIgnoreCase("sucess")) {
                isAddedToFavourites = true;
                mFavImageView.setImageResource(R.drawable.ionic_ios_star_filled);
                String successMsg = responseObj.getString("Message");
                Toast.makeText(getContext(), successMsg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Body shared by both favourite endpoints; the item type is fixed to "pranayama" and the id is
     * the model's favourite id.
     */
    private Map<String, String> prepareFavRequestMap(String favouritesId) {
        // requestMap :: key-value for passing params to server eg:  "password" : "123456"
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("favourite_type", "pranayama");
        requestMap.put("favourite_type_id", favouritesId);
        return requestMap;
    }

    /**
     * Body for the user-list request; it carries only the language id, "2" for Hindi and "1"
     * otherwise.
     */
    private HashMap<String, String> prepareRequestBody() {
        String language;
        if (new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi")) {
            language = "2";
        } else {
            language = "1";
        }
        HashMap<String, String> requestBody = new HashMap<>();
        requestBody.put("language_id", language);
        return requestBody;
    }

    /**
     * Deletes the favourite through a client built for the "deletefavourite/" path and the token.
     * The caller must already have shown mProgressDialog with setApiLoader, since every callback
     * path cancels it.
     */
    private void removeFromFavourites(String id) {
        ApiInterface request;
        Call<ResponseBody> call;

        request = ApiClient.getClient("deletefavourite/", authToken).create(ApiInterface.class);
        call = request.getResponse(prepareFavRequestMap(id));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                // Cancelled before the attachment check, so the non-cancelable loader does not
                // stay up after the fragment is detached.
                mProgressDialog.cancel();
                if (getActivity() == null || !isAdded()) return;
                // An unsuccessful HTTP status gets the same no-internet message as a transport
                // failure.
                if (response.isSuccessful()) {
                    String resp = null;
                    try {
                        resp = response.body().string();
                        parseRemoveFavouritesResponse(resp);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mProgressDialog.cancel();
                    Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                mProgressDialog.cancel();
                if (getActivity() == null || !isAdded()) return;
                Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });
    }

    /**
     * Drops the trailing comma the Done loop leaves, e.g. "12,15," becomes "12,15". It is only
     * called on a non-empty string, since an empty one would make substring throw.
     */
    private static String removeLastChar(String s) {
        return s.substring(0, s.length() - 1);
    }

    private void requestPermission() {
        // Asks the activity for storage write permission; this method does not start the share
        // itself.
        ActivityCompat.requestPermissions(getActivity(), new String[]{WRITE_EXTERNAL_STORAGE}, 159);

    }

    /**
     * Saves the favourite through the "getsavefourite/" path; the loader handling and error
     * messages match removeFromFavourites, and parseSaveFavouritesResponse fills the star on
     * success.
     */
    private void saveFav(String id) {
        ApiInterface request;
        Call<ResponseBody> call;
        request = ApiClient.getClient("getsavefourite/", authToken).create(ApiInterface.class);
        call = request.getResponse(prepareFavRequestMap(id));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                mProgressDialog.cancel();
                if (getActivity() == null || !isAdded()) return;
                if (response.isSuccessful()) {
                    String resp = null;
                    try {
                        resp = response.body().string();
                        parseSaveFavouritesResponse(resp);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mProgressDialog.cancel();
                    Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                mProgressDialog.cancel();
                if (getActivity() == null || !isAdded()) return;
                Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void setUI() {
        // The add-to-list icon appears only once the user-defined-list feature is marked redeemed
        // in preferences.
        if (new SharedPrefUtil(getActivity()).getBoolean("User_Defined_List_redeemed", false)) {
            iv_add_to_playlist.setVisibility(View.VISIBLE);
        } else {
            iv_add_to_playlist.setVisibility(View.GONE);
        }
        mAsanaTextView.setText("" + mYogaModel.getName()); // Preparing Asana Text
        if (!TextUtils.isEmpty(mYogaModel.getEnglishName())) {
            mAsanaEnglishNameTextView.setText(mYogaModel.getEnglishName()); // Preparing Asana English Name Text
        } else {
            mAsanaEnglishNameTextView.setVisibility(View.GONE);
        }

        // If Short Description is null from API,
        // Hide the short description TextView
        if (mYogaModel.getShortDescription() == null || TextUtils.isEmpty(mYogaModel.getShortDescription())) {
            tv_disc_short.setVisibility(View.GONE);
            tv_disc_full.setVisibility(View.GONE);
            tv_see_more.setVisibility(View.GONE);
        } else {
            tv_disc_short.setVisibility(View.VISIBLE);
            tv_see_more.setVisibility(View.VISIBLE);
            // The short text drops every hyphen while the full text keeps them; see-more switches
            // between the two.
            tv_disc_short.setText(mYogaModel.getShortDescription().replace("-", ""));
            tv_disc_full.setText(mYogaModel.getShortDescription());
        }

        // Opening from the favourites list marks the item as a favourite without reading its star
        // field; otherwise any star value other than "no", ignoring case, counts as a favourite.
        if (calledFlag.equalsIgnoreCase(PranayamaFavouritesFragment.class.getSimpleName())) {
            isAddedToFavourites = true;
        } else {
            isAddedToFavourites = !mYogaModel.getStar().equalsIgnoreCase("no");
        }
        if (isAddedToFavourites) {
            mFavImageView.setImageResource(R.drawable.ionic_ios_star_filled);
        }

        // An empty list-id string means the item is in no user list and gets the plain playlist
        // icon; any ids turn it green.
        if (TextUtils.isEmpty(mYogaModel.getListids())) {
            iv_add_to_playlist.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.playlist));
        } else {
            iv_add_to_playlist.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_green_playlist_added));
        }


        // Builds up to four detail sections in a fixed order: precautions, benefits, preparation,
        // steps. Any whose text is shorter than 3 characters is skipped, so the list holds zero to
        // four entries.
        List<DetailsModelModel> myList = new ArrayList<>();
        if (new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi")) {
            //Adding precautions, benefits, preparation and steps data
            for (int i = 0; i < 4; i++) {
                DetailsModelModel detailsModelModel = new DetailsModelModel();
                if (i == 0) {
                    if (mYogaModel.getPrecautions().length() < 3) {
                        continue;
                    }
                    detailsModelModel.setTitle(getString(R.string.precautions));
                    // Hindi text with line breaks gets "- " at the start of each line, e.g. "A\nB"
                    // becomes "- A\n- B". Text without breaks instead gets a line break and "-"
                    // after every sentence mark, including the last one.
                    if (mYogaModel.getPrecautions().contains("\n")) {
                        detailsModelModel.setDescription("- " + mYogaModel.getPrecautions().replaceAll("\n", "\n- "));

                    } else {
                        detailsModelModel.setDescription("- " + mYogaModel.getPrecautions().replaceAll("\u0964", "\u0964\n-"));

                    }

                } else if (i == 1) {
                    if (mYogaModel.getBenefit_description().length() < 3) {
                        continue;
                    }
                    detailsModelModel.setTitle(getString(R.string.benefits));
                    if (mYogaModel.getBenefit_description().contains("\n")) {
                        detailsModelModel.setDescription("- " + mYogaModel.getBenefit_description().replaceAll("\n", "\n- "));
                    } else {
                        detailsModelModel.setDescription("- " + mYogaModel.getBenefit_description().replaceAll("\u0964", "\u0964\n-"));
                    }

                } else if (i == 2) {
                    if (mYogaModel.getPreparation().length() < 3) {
                        continue;
                    }

                    detailsModelModel.setTitle(getString(R.string.preparation));
                    if (mYogaModel.getPreparation().contains("\n")) {
                        detailsModelModel.setDescription("- " + mYogaModel.getPreparation().replaceAll("\n", "\n- "));
                    } else {
                        detailsModelModel.setDescription("- " + mYogaModel.getPreparation().replaceAll("\u0964", "\u0964\n-"));
                    }

                } else {
                    if (mYogaModel.getSteps().length() < 3) {
                        continue;
                    }
                    detailsModelModel.setTitle(getString(R.string.steps));
                    // Steps are shown with their own formatting; no dashes are added.
                    detailsModelModel.setDescription(mYogaModel.getSteps());
                }
                myList.add(detailsModelModel);
            }
        } else {

            //Adding precautions, benefits, preparation and steps data
            for (int i = 0; i < 4; i++) {
                DetailsModelModel detailsModelModel = new DetailsModelModel();
                if (i == 0) {
                    if (mYogaModel.getPrecautions().length() < 3) {
                        continue;
                    }
                    detailsModelModel.setTitle(getString(R.string.precautions));
                    // English text is only split on line breaks: "A\nB" becomes "- A\n- B", and
                    // text without breaks stays one dashed item.
                    detailsModelModel.setDescription("- " + mYogaModel.getPrecautions().replaceAll("\n", "\n- "));
                } else if (i == 1) {
                    if (mYogaModel.getBenefit_description().length() < 3) {
                        continue;
                    }
                    detailsModelModel.setTitle(getString(R.string.benefits));
                    detailsModelModel.setDescription("- " + mYogaModel.getBenefit_description().replaceAll("\n", "\n- "));
                } else if (i == 2) {
                    if (mYogaModel.getPreparation().length() < 3) {
                        continue;
                    }

                    detailsModelModel.setTitle(getString(R.string.preparation));
                    detailsModelModel.setDescription("- " + mYogaModel.getPreparation().replaceAll("\n", "\n- "));
                } else {
                    if (mYogaModel.getSteps().length() < 3) {
                        continue;
                    }
                    detailsModelModel.setTitle(getString(R.string.steps));
                    detailsModelModel.setDescription(mYogaModel.getSteps());
                }
                myList.add(detailsModelModel);
            }
        }
        DetailsAdapter detailsAdapter = new DetailsAdapter(getActivity(), myList);
        recycle_details.setAdapter(detailsAdapter);

        // setting experience level if not null
        ArrayList<BenefitsModel> tagList = new ArrayList<>(mYogaModel.getBenefits());
        // A non-empty experience level becomes an image-less tag at the front of the list.
        if (!TextUtils.isEmpty(mYogaModel.getExperiencelevel())) {
            BenefitsModel benefitsModel = new BenefitsModel();
            benefitsModel.setBenefitsName(mYogaModel.getExperiencelevel());
            benefitsModel.setBenefitsImage("");
            tagList.add(0, benefitsModel);
        }

        String prakritiTag = "";
        // The type field is a comma list that tolerates spaces, e.g. "A , B" gives [A, B]; the
        // user's two stored doshas are then looked up in it.
        List<String> typeList = Arrays.asList(mYogaModel.getType().split("\\s*,\\s*"));
        // Both doshas matching yields the combined tag; otherwise a dosha match alone gives
        // vikriti and a prakriti dosha match alone gives prakriti, and no match adds no tag.
        if (typeList.contains(dosha) && typeList.contains(mPrakritiDosha)) {
            prakritiTag = getString(R.string.prakriti_vikriti);
        } else if (typeList.contains(dosha)) {
            prakritiTag = getString(R.string.vikriti);
        } else if (typeList.contains(mPrakritiDosha)) {
            prakritiTag = getString(R.string.prakriti);
        }

        if (!TextUtils.isEmpty(prakritiTag)) {
            BenefitsModel benefitsModel = new BenefitsModel();
            benefitsModel.setBenefitsName(prakritiTag);
            benefitsModel.setBenefitsImage("");
            // This is inserted at index 0 after the experience level, so the prakriti tag comes
            // first and the level second. Both inserts go into a copy of the model's benefits
            // list, so another run of setUI adds no duplicates.
            tagList.add(0, benefitsModel);
        }
        // With no tags at all, the tag list gets no adapter.
        if (tagList.size() != 0) {
            TagsAdapter tagsAdapter = new TagsAdapter(getActivity(), tagList);
            recycle_tags.setAdapter(tagsAdapter);
        }
    }

    /**
     * Posts the work to the UI thread so the views are touched there whatever thread the
     * extraction callback used; exceptions inside and outside the posted block are printed and
     * swallowed.
     */
    private void setupVideoView(final String url) {
        try {
            getActivity().runOnUiThread(() -> {
                try {
                    videoView.setVisibility(View.VISIBLE);
                    videoView.setVideoPath(url);

                    videoView.getPlayer().aspectRatio(3);

                    // The cover view shows the model's image, loaded with Glide.
                    Glide.with(videoView.getContext()).load(mYogaModel.getImage()).into(videoView.getCoverView());

                    // tv_skip gets its click handler only here, once a stream has been found.
                    tv_skip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Skipping jumps to skipMillis + 3000 = 23000, which is just past the
                            // point where the skip label hides.
                            videoView.getPlayer().seekTo(skipMillis + 3000);
                        }
                    });

                    videoView.setPlayerListener(new MediaController() {
                        // One timer per listener: created in onStart and cancelled on completion,
                        // on release or before the next start.
                        Timer videoTimer;

                        @Override
                        public void onLazyLoadProgress(GiraffePlayer player, int progress) {

                        }

                        @Override
                        public void onLazyLoadError(GiraffePlayer player, String message) {

                        }

                        @Override
                        public void onPrepared(GiraffePlayer player) {
                        }

                        @Override
                        public void onBufferingUpdate(GiraffePlayer player, int percent) {
                        }

                        @Override
                        public boolean onInfo(final GiraffePlayer player, int what, int extra) {
                            return false;
                        }


                        @Override
                        public boolean onError(final GiraffePlayer player, int what, int extra) {
                            return false;
                        }

                        @Override
                        public void onCompletion(GiraffePlayer player) {
                            // Only playing to the end reports the daily task; stopping early
                            // reports nothing.
                            UpdateDailyTask();
                            if (videoTimer != null)
                                videoTimer.cancel();
                        }

                        @Override
                        public void onPause(GiraffePlayer player) {
                        }

                        @Override
                        public void onRelease(GiraffePlayer player) {
                            if (videoTimer != null)
                                videoTimer.cancel();
                        }

                        @Override
                        public void onStart(GiraffePlayer player) {
                            // Playing, the skip label follows the position once a second.
                            if (videoTimer != null) {
                                videoTimer.cancel();
                            }
                            videoTimer = new Timer();
                            // Runs at once and then every 1000 ms on the timer's own thread;
                            // cancelling the previous timer above keeps a restart from running two
                            // at the same time.
                            videoTimer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    onVideoProgress(player.getCurrentPosition(), player.getDuration());
                                }
                            }, 0, 1000);
                        }

                        @Override
                        public void onTargetStateChange(int oldState, int newState) {
                        }

                        @Override
                        public void onCurrentStateChange(int oldState, int newState) {
                        }

                        @Override
                        public void onDisplayModelChange(int oldModel, int newModel) {
                        }

                        @Override
                        public void bind(VideoView videoView) {
                        }

                        @Override
                        public void onSeekComplete(GiraffePlayer player) {
                        }

                        @Override
                        public void onTimedText(GiraffePlayer player, IjkTimedText text) {
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Rows for the user's lists in the bottom sheet. It reads the fragment's userListModel and
     * mYogaModel directly and stores each selection on the list item itself, which the Done
     * handler then reads.
     */
    private class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.PhotosHolder> {

        /**
         * The context argument is not kept; the rows get drawables through getActivity().
         */
        StoryAdapter(Context context) {

        }

        @Override
        public int getItemCount() {
            // Row count comes straight from userListModel, so the adapter must not be attached
            // before that field is set.
            return userListModel.getData().size();
        }

        @Override
        public int getItemViewType(int position) {
            // Each position gets its own view type, so a holder is only ever reused for the same
            // row and its click handler stays with that row's item.
            return position;
        }

        @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
        @Override
        public void onBindViewHolder(@NonNull StoryAdapter.PhotosHolder holder, @SuppressLint("RecyclerView") int position) {
            // The same UserListDataModel objects that the Done handler iterates, so a selection
            // set here is what gets sent.
            UserListDataModel field = userListModel.getData().get(position);
            holder.titleText.setText(field.getListName());
            // Lists in getListids() are marked selected every time the row is bound; other lists
            // keep the selection a tap gave them.
            field.setSelected(field.isSelected() || Arrays.asList(mYogaModel.getListids().split(",")).contains(field.getId()));
            if (field.isSelected()) {
                holder.addImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_dialog_added_playlist));
            } else {
                holder.addImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_dialog_add_playlist));
            }
            holder.addImage.setOnClickListener(view -> {
                // Lists that already contain the item cannot be toggled off; only the others flip
                // between the add and added icons.
                if (!Arrays.asList(mYogaModel.getListids().split(",")).contains(field.getId())) {
                    if (field.isSelected()) {
                        field.setSelected(false);
                        holder.addImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_dialog_add_playlist));
                    } else {
                        field.setSelected(true);
                        holder.addImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_dialog_added_playlist));
                    }
                }
            });

        }

        @NonNull
        @Override
        public StoryAdapter.PhotosHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.raw_bottom_sheet_playlist, parent, false);
            return new StoryAdapter.PhotosHolder(itemView);
        }

        /**
         * Holds the add icon and list title of one row, looked up once when the row view is
         * inflated.
         */
        class PhotosHolder extends RecyclerView.ViewHolder {
            ImageView addImage;
            TextView titleText;

            PhotosHolder(View view) {
                super(view);
                addImage = (ImageView) view.findViewById(R.id.imgAdd);
                titleText = (TextView) view.findViewById(R.id.txtTitle);
            }
        }
    }

    /**
     * Finds the views and reads preferences; it uses view and mYogaModel, so it runs from
     * onCreateView after inflation and after onCreate has read the arguments.
     */
    @Override
    public void initView() {

        // Requests dark status-bar icons for this screen.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        tv_disc_short = view.findViewById(R.id.tv_disc_short);
        tv_disc_full = view.findViewById(R.id.tv_disc_full);
        tv_see_more = view.findViewById(R.id.tv_see_more);
        tv_skip = view.findViewById(R.id.tv_skip);
        imgSkip = view.findViewById(R.id.imgSkip);
        mAsanaTextView = (TextView) view.findViewById(R.id.tv_generic_wellness);
        videoView = (VideoView) view.findViewById(R.id.video_view);
        mAsanaEnglishNameTextView = (TextView) view.findViewById(R.id.tv_generic_english_name);
        recycle_details = (RecyclerView) view.findViewById(R.id.recycle_details);
        recycle_details.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycle_details.setItemAnimator(new DefaultItemAnimator());
        recycle_tags = (RecyclerView) view.findViewById(R.id.recycle_tags);
        // Tags are laid out three per row.
        recycle_tags.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recycle_tags.setItemAnimator(new DefaultItemAnimator());
        iv_add_to_playlist = (AppCompatImageView) view.findViewById(R.id.iv_add_to_playlist);
        iv_share = (AppCompatImageView) view.findViewById(R.id.iv_share);
        mFavImageView = (AppCompatImageView) view.findViewById(R.id.iv_favourite);
        // Created here and shown later by setApiLoader; the favourite callbacks cancel it.
        mProgressDialog = new ProgressDialog(getContext());
        // The token and doshas are read here, and an empty string means a
        // value was never saved.
        SharedPreferences pref = getContext().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        authToken = pref.getString("auth_token", "");
        dosha = pref.getString("dosha", "");
        mPrakritiDosha = pref.getString("prakriti_dosha", "");

        // The back icon hands off to the activity's back handling.
        view.findViewById(R.id.imageViewBack).setOnClickListener(view -> getActivity().onBackPressed());
        ((TextView) view.findViewById(R.id.txtTitle)).setText("" + mYogaModel.getName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the arguments before any view work; a fragment created without them keeps
        // mYogaModel and calledFlag null.
        if (getArguments() != null) {
            mYogaModel = (YogaModel) (getArguments().getSerializable("yogaModel"));
            calledFlag = getArguments().getString("calledFlag");
        }
        // A client-credentials token is requested only when the shared Vimeo client has none yet.
        if (mApiClient.getVimeoAccount().getAccessToken() == null) {
            authenticateWithClientCredentials();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The saved language is applied before inflation so the layout's strings come out in it;
        // the steps after that run in dependency order: views, listeners, content, then the
        // asynchronous video lookup.
        AppConstants.setApplicationLanguage(getActivity(),
                new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        view = inflater.inflate(R.layout.fragment_generic_yoga_v2, container, false);
        initView();
        setEventClickListener();
        setUI();

        getVideoUrls();
        return view;

    }

    /**
     * Shows the shared non-cancelable loader with msg. Only the favourite callbacks close it, so
     * call it right before saveFav or removeFromFavourites.
     */
    public void setApiLoader(String msg) {
        mProgressDialog.setMessage(msg);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    @Override
    public void setEventClickListener() {

        tv_see_more.setOnClickListener(v -> {
            // The label text itself holds the expanded state: while it reads read_more a tap
            // expands the full text, otherwise it collapses back to the short one.
            if (tv_see_more.getText().toString().trim().equals(getString(R.string.read_more))) {
                tv_disc_full.setVisibility(View.VISIBLE);
                tv_disc_short.setVisibility(View.GONE);
                tv_see_more.setText(getString(R.string.read_less));
            } else {
                tv_disc_full.setVisibility(View.GONE);
                tv_disc_short.setVisibility(View.VISIBLE);
                tv_see_more.setText(getString(R.string.read_more));
            }

        });

        mFavImageView.setOnClickListener(v -> {
            // Connectivity is checked before the loader is shown, so an offline tap shows only a
            // toast and sends nothing.
            if (CheckInternetConnection.checkInternetConnection(getContext())) {
                if (!isAddedToFavourites) {
                    setApiLoader(getString(R.string.add_pranayam_favourites));
                    saveFav(mYogaModel.getFavorite_id());
                } else {
                    setApiLoader(getString(R.string.remove_pranayam_favourites));
                    removeFromFavourites(mYogaModel.getFavorite_id());
                }
            } else {
                Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }

        });


        iv_share.setOnClickListener(v -> {
            // Sharing goes ahead only with write permission already granted; otherwise this tap
            // just asks for it.
            if (checkPermission()) {
                onEmailButtonClicked();
            } else {
                requestPermission();
            }
        });

        // Each tap fetches the lists from the server again before showing the sheet.
        iv_add_to_playlist.setOnClickListener(v -> getMyLists());
    }
}
