/*
 * Shows one yoga pose passed in as a serialized model: its names, description, precautions,
 * benefits and steps, a row of tags, and a streamed video. The video URL goes through
 * VimeoExtractor, and the 720p stream plays in a GiraffePlayer view. A once-a-second timer shows a
 * skip control during the first 20 seconds, and finishing the video reports a daily task. The star
 * toggles the pose as a favourite through save and delete endpoints that share one progress
 * dialog. The playlist icon loads the user's lists into a bottom sheet whose picks are sent as a
 * bracketed id string and then merged into the model's list ids, and the share icon sends a
 * screenshot through a chooser. onCreate must restore the model before onCreateView runs initView,
 * setEventClickListener, setUI and getVideoUrls in that order, because each step uses views or
 * state set by the one before.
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

import io.reactivex.Observable;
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

/**
 * Fragment for one pose; onCreateView calls the BaseFragment hooks initView and
 * setEventClickListener itself, so no outside caller has to run them.
 */
public class GenericYogaFragment extends Fragment implements BaseFragment {

    /**
     * Root view inflated in onCreateView; initView and TakeScreenshot look up their children from
     * it, so it must be set before either of them runs.
     */
    private View view;

    /**
     * The short and full descriptions take turns on screen, tv_see_more toggles between them, and
     * tv_skip is the skip control near the start of the video.
     */
    private TextView tv_disc_short, tv_disc_full, tv_see_more, tv_skip;
    private AppCompatImageView imgSkip;
    private TextView mAsanaTextView;

    private TextView mAsanaEnglishNameTextView;


    private RecyclerView recycle_details, recycle_tags;
    /**
     * Pose being shown, restored from the arguments in onCreate. Its list ids string grows after a
     * successful addtolist and is read by the bottom sheet and by StoryAdapter to mark lists as
     * already added.
     */
    private YogaModel mYogaModel;

    // Favourites
    private AppCompatImageView mFavImageView, iv_add_to_playlist, iv_share;
    /**
     * Whether the star is filled. setUI sets it first, and only a successful save or remove parse
     * flips it; the star's click handler reads it to choose between saveFav and
     * removeFromFavourites.
     */
    private boolean isAddedToFavourites;
    /**
     * One dialog shared by both favourite requests: setApiLoader shows it before the call and
     * every callback path cancels it.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Token read from shared preferences in initView and passed to every server call here; empty
     * string when none is stored.
     */
    private String authToken;
    /**
     * Simple class name of the screen that opened this one; setUI treats the pose as a favourite
     * whenever it equals YogaFavouritesFragment's simple name.
     */
    private String calledFlag;
    private String TAG = GenericYogaFragment.class.getSimpleName();
    /**
     * Set to the 720p stream URL when extraction succeeds; if there is no such stream nothing is
     * handed to the player.
     */
    private String strVideoMp4Url = "";
    /**
     * Shared VimeoClient; onCreate asks it for a client-credentials token when its account has
     * none.
     */
    private final VimeoClient mApiClient = VimeoClient.getInstance();
    private VideoView videoView;
    /**
     * Boundary for the skip control in milliseconds: 20 * 1000 = 20000.
     */
    private int skipMillis = 20 * 1000;
    /**
     * Both come from shared preferences with empty defaults, and setUI matches them against the
     * pose's types to pick a tag.
     */
    private String dosha, mPrakritiDosha;
    /**
     * Lists from the most recent getMyLists reply. StoryAdapter reads this field for its count and
     * rows, so the adapter is created only after it is set.
     */
    private UserListModel userListModel;
    /**
     * Replaced with a new adapter each time the bottom sheet opens.
     */
    private StoryAdapter adapter;

    /**
     * Writes the bitmap to path s at JPEG quality 100, replacing any file already there. Every
     * exception is printed and swallowed, so a caller learns of failure only by checking the file,
     * as onEmailButtonClicked does.
     */
    private void SaveBitmap(Bitmap bitmap, String s) {
        try {
            FileOutputStream out = new FileOutputStream(new File(s));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            // The stream is not closed when compress or flush throws; the exception ends up here.
            e.printStackTrace();
        }
    }

    /**
     * Fixed file in the public Downloads folder, worked out when the fragment object is built;
     * each share writes over it.
     */
    private String screenshotpath1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            + "/yoga_share.png";

    /**
     * Name prompt for a new list. OK closes the prompt, and with a non-blank name creates the
     * list; a success shows the server message and calls earnPoint with "5", any other status
     * shows the list-exists message. A blank name closes the prompt and only shows a toast.
     */
    private void ShowDialog() {
        // The built-in confirm button is hidden because the custom view supplies its own OK and
        // Cancel controls.
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("")
                .hideConfirmButton();
        LayoutInflater li1 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint({"InflateParams", "LocalSuppress"}) View customView = li1.inflate(R.layout.raw_sweet_rename, null, false);
        TextView txtOkay = customView.findViewById(R.id.txtOkay);
        TextView txtCancel = customView.findViewById(R.id.txtCancel);
        EditText txtListName = customView.findViewById(R.id.editListName);
        txtOkay.setOnClickListener(v -> {
            // Dismissed before the name is checked, so even a blank name closes the prompt.
            if (sweetAlertDialog.isShowing()) {
                sweetAlertDialog.dismiss();
            }

            if (!TextUtils.isEmpty(txtListName.getText().toString().trim())) {
                // Language code sent to the server: "2" when the stored language is "hi",
                // otherwise "1", which includes the default "en".
                String langCode = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1";

                // Non-cancelable wait dialog, cancelled in onNext, onError and onComplete so it
                // closes whether the call succeeds or fails.
                ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.please_wait), false, false);
                // Sends the name as typed; trim is used only for the blank check above, so
                // surrounding spaces reach the server.
                Observable<ResponseModel> call1 = ApiClient.getClient().create(ApiInterface.class).getAddtoList(txtListName.getText().toString(),langCode, authToken);
                call1.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new io.reactivex.Observer<ResponseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        progressDialog.cancel();
                        // The reply can arrive after the fragment is detached; returning here
                        // keeps the code below from using a null activity or a missing resource
                        // context.
                        if (getActivity() == null || !isAdded()) return;
                        // Exact, case-sensitive match; any other status, such as "Success", takes
                        // the list-exists branch.
                        if (responseModel.getStatus().equals("success")) {
                            Toast.makeText(getActivity(), responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                            // Points are earned only from this prompt's create path; createAlist
                            // makes the same request without them.
                            earnPoint("5");
                        } else {
                            // Every non-success status is reported to the user as an existing list
                            // name.
                            SweetAlertDialog pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                                    .setTitleText("")
                                    .setConfirmButton(getString(R.string.okay), sweetAlertDialog -> {
                                        if (sweetAlertDialog.isShowing()) {
                                            sweetAlertDialog.dismiss();
                                        }
                                    })
                                    .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                    .setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                            LayoutInflater li = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            @SuppressLint({"InflateParams", "LocalSuppress"}) View customView1 = li.inflate(R.layout.raw_sweet_custom, null, false);
                            TextView txtDescription = customView1.findViewById(R.id.txtDiscription);

                            txtDescription.setText(getString(R.string.list_exist));
                            pDialog.setCustomView(customView1);
                            pDialog.setCancelable(true);
                            pDialog.setCanceledOnTouchOutside(true);
                            pDialog.show();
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
        });

        // Dismisses only while the fragment is still attached and the prompt is still showing.
        txtCancel.setOnClickListener(v -> {

            if (getActivity() != null && isAdded() && sweetAlertDialog.isShowing()) {
                sweetAlertDialog.dismiss();
            }
        });
        sweetAlertDialog.setCustomView(customView);
        sweetAlertDialog.setCancelable(true);
        sweetAlertDialog.setCanceledOnTouchOutside(true);
        sweetAlertDialog.show();

    }

    /**
     * Draws the whole content of the nested scroll view, including the part scrolled off screen,
     * by drawing its first child onto an ARGB_8888 bitmap of that child's size. The child must
     * already be laid out: Bitmap.createBitmap throws when the width or height is zero.
     */
    private Bitmap TakeScreenshot() {


        NestedScrollView scrollView = view.findViewById(R.id.nestedScroll);
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getChildAt(0).getWidth(), scrollView.getChildAt(0).getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        scrollView.getChildAt(0).draw(canvas);
        return bitmap;

    }

    /**
     * Marks this pose, by its favourite id with type "yoga", as a finished daily task; the
     * listener calls it when the video completes. The reply body is ignored and the loader is
     * hidden on success and on failure alike.
     */
    private void UpdateDailyTask() {
        // Shows the shared loader only when it is not already up, so two overlapping calls do not
        // stack dialogs.
        if (!CustomDialog.isShowing()) {
            CustomDialog.showLoader(getActivity());
        }
        ApiClient.getClient().create(ApiInterface.class).UpdateDailyTask(mYogaModel.getFavorite_id(), "yoga", authToken).enqueue(new Callback<DailyTaskModel>() {
            @Override
            public void onResponse(@NonNull Call<DailyTaskModel> call, @NonNull Response<DailyTaskModel> response) {
                if (CustomDialog.isShowing()) {
                    CustomDialog.hideLoader();
                }
            }

            @Override
            public void onFailure(@NonNull Call<DailyTaskModel> call, @NonNull Throwable t) {
                t.printStackTrace();
                if (CustomDialog.isShowing()) {
                    CustomDialog.hideLoader();
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    private void addtolist(String listIds, String favouriteTypeId) {
        String langCode = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1";
        ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.please_wait), false, false);
        Observable<ResponseModel> call1 = ApiClient.getClient().create(ApiInterface.class).adddatatoList(listIds, favouriteTypeId, "yoga", langCode,authToken);
        call1.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new io.reactivex.Observer<ResponseModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onNext(ResponseModel responseModel) {
                progressDialog.cancel();
                if (getActivity() == null || !isAdded()) return;
                if (responseModel.getStatus().equals("success")) {
                    // Worked example: stored ids "2" and listIds "[4,7]" give "2,4,7"; with no
                    // stored ids the result is just "4,7".
                    mYogaModel.setListids((TextUtils.isEmpty(mYogaModel.getListids()) ? "" : mYogaModel.getListids() + ",") + listIds.substring(1, listIds.length() - 1));
                    Toast.makeText(getActivity(), responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    // On success the added ids (listIds without its brackets) join the stored
                    // list ids, so a reopened sheet shows those lists as added and does not send
                    // them again, and the icon switches to added.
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
     * Both callbacks are empty, so the token ends up only in VimeoClient's account and nothing in
     * this class waits for the grant to finish.
     */
    private void authenticateWithClientCredentials() {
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
     * Whether write access to external storage is granted; the share tap saves a file only when
     * this is true.
     */
    private boolean checkPermission() {
        return ContextCompat.checkSelfPermission(getActivity(), WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Creates a list named listName with the language code. A success shows the server message and
     * any other status shows the list-exists dialog, as in ShowDialog but without earning points.
     */
    @SuppressLint("CheckResult")
    private void createAlist(String listName) {
        String langCode = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1";
        ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.please_wait), false, false);
        Observable<ResponseModel> call1 = ApiClient.getClient().create(ApiInterface.class).getAddtoList(listName,langCode, authToken);
        call1.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new io.reactivex.Observer<ResponseModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseModel responseModel) {
                progressDialog.cancel();
                if (getActivity() == null || !isAdded()) return;
                if (responseModel.getStatus().equals("success")) {
                    Toast.makeText(getActivity(), responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    SweetAlertDialog pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                            .setTitleText("")
                            .setConfirmButton(getString(R.string.okay), sweetAlertDialog -> {
                                if (sweetAlertDialog.isShowing()) {
                                    sweetAlertDialog.dismiss();
                                }
                            })
                            .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                            .setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                    LayoutInflater li = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    @SuppressLint({"InflateParams", "LocalSuppress"}) View customView = li.inflate(R.layout.raw_sweet_custom, null, false);
                    TextView txtDescription = customView.findViewById(R.id.txtDiscription);
                    txtDescription.setText(getString(R.string.list_exist));
                    pDialog.setCustomView(customView);
                    pDialog.setCancelable(true);
                    pDialog.setCanceledOnTouchOutside(true);
                    pDialog.show();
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
    private void earnPoint(String earningValue) {
        String langCode = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1";
        Observable<ResponseModel> call1 = ApiClient.getClient().create(ApiInterface.class).earnHistory(earningValue, langCode, authToken);
        call1.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new io.reactivex.Observer<ResponseModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseModel responseModel) {
                if (getActivity() == null || !isAdded()) return;
                if (responseModel.getStatus().equals("success")) {
                    Toast.makeText(getActivity(), responseModel.getMessage(), Toast.LENGTH_LONG).show();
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
        ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.please_wait), false, false);
        Observable<UserListModel> call = ApiClient.getClient().create(ApiInterface.class).getUserList(prepareRequestBody(), authToken);
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new io.reactivex.Observer<UserListModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserListModel userListModel) {
                progressDialog.cancel();
                if (getActivity() == null || !isAdded()) return;
                // Stored on the fragment's field because StoryAdapter and the done handler read
                // the field, not this parameter.
                GenericYogaFragment.this.userListModel = userListModel;
                BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
                dialog.setContentView(R.layout.fragment_bottomsheet);
                // Outside taps do not close the sheet; it closes through the close icon, Done, or
                // Add new.
                dialog.setCanceledOnTouchOutside(false);
                RecyclerView recyclerViewLists = dialog.findViewById(R.id.recycle_lists);
                LinearLayout linearAddNew = dialog.findViewById(R.id.linearAddNew);
                TextView tv_done = dialog.findViewById(R.id.tv_done);
                ImageView imageViewClose = dialog.findViewById(R.id.imageViewClose);

                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                recyclerViewLists.setHasFixedSize(true);
                recyclerViewLists.setLayoutManager(layoutManager);
                recyclerViewLists.setItemAnimator(new DefaultItemAnimator());
                recyclerViewLists.setNestedScrollingEnabled(false);
                // Each touch goes straight to the list, which consumes it, so the sheet does not
                // take the gesture while the list scrolls.
                recyclerViewLists.setOnTouchListener((v, ev) -> {
                    // Request focus from ancestors so they will not intercept touch events
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    v.onTouchEvent(ev);
                    return true;
                });
                adapter = new StoryAdapter(getActivity());
                recyclerViewLists.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                imageViewClose.setOnClickListener(v -> {
                    dialog.dismiss();
                });
                // Opens the name prompt and closes the sheet; the new list shows up only when the
                // sheet is opened again, because the lists are fetched afresh each time.
                linearAddNew.setOnClickListener(v -> {
                    ShowDialog();
                    dialog.dismiss();
                });

                // Gathers the ids of lists that are ticked and not already stored on the model,
                // each followed by a comma.
                tv_done.setOnClickListener(v -> {
                    StringBuilder listIds = new StringBuilder();
                    for (int i = 0; i < userListModel.getData().size(); i++) {
                        // Lists already holding this pose are skipped even if selected, so only
                        // new selections are sent.
                        if (!Arrays.asList(mYogaModel.getListids().split(",")).contains(userListModel.getData().get(i).getId()))
                            if (userListModel.getData().get(i).isSelected()) {
                                listIds.append(userListModel.getData().get(i).getId());
                                listIds.append(",");

                            }
                    }

                    // Sends nothing when no new list was ticked. Example: ids 3 and 5 ticked give
                    // "3,5,", trimmed to "3,5" and wrapped as "[3,5]".
                    if (!TextUtils.isEmpty(listIds.toString()))
                        addtolist("[" + removeLastChar(listIds.toString()) + "]", mYogaModel.getFavorite_id());
                    // The sheet closes on Done whether or not anything was sent.
                    dialog.dismiss();

                });
                dialog.show();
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
     * Asks VimeoExtractor for the streams of the pose's video URL and plays only the "720p" entry.
     * When that entry is missing, or extraction fails, the player gets no path and the video view
     * is never made visible here.
     */
    private void getVideoUrls() {
        final String videoUrl = mYogaModel.getVideoUrl();
        // String concatenation turns a null name into the text "null" instead of passing null on.
        final String title = "" + mYogaModel.getName();
        VimeoExtractor.getInstance().fetchVideoWithURL(videoUrl, null, new OnVimeoExtractionListener() {
            @Override
            public void onSuccess(VimeoVideo video) {


                String streamUrl720p = video.getStreams().get("720p");
                strVideoMp4Url = streamUrl720p;
                if (!TextUtils.isEmpty(strVideoMp4Url) && strVideoMp4Url != null) {
                    setupVideoView(strVideoMp4Url, title);
                }


            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Packs the pose and the caller's flag into the arguments, which onCreate reads back; the
     * model is stored with putSerializable, so it has to be Serializable.
     */
    public static GenericYogaFragment newInstance(YogaModel yogaModel, String calledFlag) {
        GenericYogaFragment fragment = new GenericYogaFragment();
        Bundle args = new Bundle();
        args.putSerializable("yogaModel", yogaModel);
        args.putString("calledFlag", calledFlag);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Share flow: screenshot, save to screenshotpath1, build the message text, attach the file
     * through FileProvider and open a chooser. If the file cannot be written or read, nothing is
     * shared and no message is shown.
     */
    private void onEmailButtonClicked() {
        Bitmap bitmap = TakeScreenshot();
        SaveBitmap(bitmap, screenshotpath1);

        Intent share = new Intent(Intent.ACTION_SEND);
        String share_content;
        // A stored language of "hi" picks the Hindi message and anything else the English one;
        // both insert the pose name, the stored referral code and the referral point count, which
        // defaults to "100".
        if (new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi")) {
            share_content = "AyuRythm \u090d\u092a \u092a\u0930 \u0935\u094d\u092f\u0915\u094d\u0924\u093f\u0917\u0924 \u0938\u092e\u0917\u094d\u0930 \u0938\u094d\u0935\u0938\u094d\u0925\u0924\u093e \u0915\u0932\u094d\u092f\u093e\u0923 \u0906\u0902\u0915\u0932\u0928, \u0938\u0941\u091d\u093e\u0935 \u0914\u0930 \u0918\u0930\u0947\u0932\u0942 \u0909\u092a\u091a\u093e\u0930 \u0909\u092a\u0932\u092c\u094d\u0927 \u0939\u0948\u0902\u0964\n" +
                    "\u090d\u092a \u092a\u0930 " + mYogaModel.getName() + " \u0914\u0930 \u0915\u0908 \u0905\u0928\u094d\u092f \u0907\u0938\u0940 \u0924\u0930\u0939 \u0915\u0947 \u0909\u092a\u093e\u092f \u0926\u0947\u0916\u0947\u0902\u0964 " + new SharedPrefUtil(getActivity()).getString("Referral_Point", "100") + " AyuSeeds \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0915\u0930\u0928\u0947 \u0914\u0930 \u0905\u0928\u0928\u094d\u092f \u0915\u0928\u094d\u091f\u0947\u0902\u091f \u0915\u094b \u0905\u0928\u0932\u0949\u0915 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u092e\u0947\u0930\u0947 \u0915\u094b\u0921 *" + new SharedPrefUtil(getActivity()).getString("referralcode") + "* \u0915\u093e \u0909\u092a\u092f\u094b\u0917 \u0915\u0930\u0947\u0902\u0964\n" +
                    "AppStore \u0938\u0947 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0947\u0902 : https://get.app.example/ios\n" +
                    "PlayStore \u0938\u0947 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0947\u0902: https://get.app.example/android";
        } else {
            share_content = "Personalized holistic wellness assessment, recommendations and home remedies on AyuRythm App. Check out " + mYogaModel.getName() + " and many more on the app.\n" +
                    "Use my code *" + new SharedPrefUtil(getActivity()).getString("referralcode") + "* to get " + new SharedPrefUtil(getActivity()).getString("Referral_Point", "100") + " AyuSeeds and unlock exclusive content.\n" +
                    "Download on the App Store: https://get.app.example/ios\n" +
                    "Download on the Play Store: https://get.app.example/android";
        }
        // The type stays text/plain even though an image stream is attached below.
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT, share_content);
        File f = new File(screenshotpath1);
        if (f.exists() && f.canRead()) {
            // The authority string must match a FileProvider declared with that authority, or
            // getUriForFile throws.
            Uri attachment = FileProvider.getUriForFile(
                    getActivity(), "com.projects.ayurythm.provider", f);
            share.putExtra(
                    Intent.EXTRA_STREAM,
                    attachment);
            startActivity(Intent.createChooser(share, "Share via"));
        }
    }

    /**
     * Shows the skip control only while playback is at or before skipMillis (20000 ms). Past that
     * point it is hidden and disabled. A zero duration means the length is not known yet, so
     * nothing changes.
     */
    private void onVideoProgress(int previousDurationPosition, int duration) {
        if (duration == 0) {
            return;
        }
        // The timer calls this from a background thread, so the view changes are posted to the UI
        // thread.
        getActivity().runOnUiThread(() -> {
            // Example: a position of exactly 20000 ms keeps the control shown, and 20001 ms hides
            // it.
            if (previousDurationPosition > skipMillis) {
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
        });
    }

    /**
     * Parse the remove-favourite response and update the star
     */
    private void parseRemoveFavouritesResponse(String makeRequestResponse) throws JSONException {

        // A null or empty body is ignored, so the star and isAddedToFavourites stay as they were.
        if (makeRequestResponse != null && !makeRequestResponse.equals("")) {

            JSONObject jsonObject = new JSONObject(makeRequestResponse);
            // A missing "status" key throws JSONException, which removeFromFavourites catches and
            // prints.
            String statusStr = jsonObject.getString("status");

            // Compared with the literal without regard to case; any other status leaves the star
            // unchanged and shows no toast.
            if (statusStr.equalsIgnoreCase("sucess")) {

                isAddedToFavourites = false;
                mFavImageView.setImageResource(R.drawable.ionic_ios_star);
                // The message key is "Message" with a capital M, unlike the lowercase "status".
                String message = jsonObject.getString("Message");
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();

            }


        }

    }

    /**
     * Parse the save-favourite response and update the star
     */
    private void parseSaveFavouritesResponse(String makeRequestResponse) throws JSONException {

        // Same handling as the remove parser, except that a match fills the star and sets
        // isAddedToFavourites to true.
        if (makeRequestResponse != null && !makeRequestResponse.equals("")) {

            JSONObject jsonObject = new JSONObject(makeRequestResponse);
            String statusStr = jsonObject.getString("status");

            // Only a status equal to this literal, ignoring case, marks the pose as a favourite.
            if (statusStr.equalsIgnoreCase("sucess")) {
                isAddedToFavourites = true;
                mFavImageView.setImageResource(R.drawable.ionic_ios_star_filled);
                String message = jsonObject.getString("Message");
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();

            }


        }

    }

    /**
     * Request body for adding or removing a favourite
     */

    private Map<String, String> prepareFavRequestMap(String favouriteTypeId) {
        // Same map for saving and removing: the type is always "yoga" and the id is the pose's
        // favourite id.
        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("favourite_type", "yoga");
        requestBody.put("favourite_type_id", favouriteTypeId);
        return requestBody;
    }

    /**
     * Body for the lists request, holding only language_id, "2" for Hindi and "1" otherwise.
     */
    private HashMap<String, String> prepareRequestBody() {
        HashMap<String, String> body = new HashMap<>();
        String langCode = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi") ? "2" : "1";
        body.put("language_id", langCode);
        return body;
    }

    /**
     * Request for Changing Favourites
     */
    private void removeFromFavourites(String favouriteTypeId) {

        // The endpoint path and token are given to ApiClient.getClient, and the generic
        // getResponse call posts the map there.
        final ApiInterface client = ApiClient.getClient("deletefavourite/", authToken).create(ApiInterface.class);
        Call<ResponseBody> call = client.getResponse(prepareFavRequestMap(favouriteTypeId));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                // Cancelled before the attached check, so the shared dialog closes even when the
                // fragment has gone away.
                mProgressDialog.cancel();
                if (getActivity() == null || !isAdded()) return;
                if (response.isSuccessful()) {
                    try {
                        // Reads the whole body as a string; the body can be read only once.
                        String json = response.body().string();
                        parseRemoveFavouritesResponse(json);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mProgressDialog.cancel();
                    // Any non-2xx HTTP status is shown with the no-internet text.
                    Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable e) {
                mProgressDialog.cancel();
                if (getActivity() == null || !isAdded()) return;
                // Network failures show the same no-internet text as HTTP errors.
                Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();

                e.printStackTrace();
            }
        });

    }

    /**
     * Drops the last character. Callers must pass a non-empty string, since an empty one makes
     * substring throw; the done handler always passes ids ending in a comma.
     */
    private static String removeLastChar(String s) {
        return s.substring(0, s.length() - 1);
    }

    private void requestPermission() {
        // Asks for the permission with request code 159; the share tap goes to requestPermission
        // instead of sharing when access is missing.
        ActivityCompat.requestPermissions(getActivity(), new String[]{WRITE_EXTERNAL_STORAGE}, 159);
    }

    /**
     * Request for Changing Favourites
     */
    private void saveFav(String favouriteTypeId) {

        // Mirrors removeFromFavourites with the save endpoint path, and the reply goes to
        // parseSaveFavouritesResponse.
        final ApiInterface client = ApiClient.getClient("getsavefourite/", authToken).create(ApiInterface.class);
        Call<ResponseBody> call = client.getResponse(prepareFavRequestMap(favouriteTypeId));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                mProgressDialog.cancel();
                if (getActivity() == null || !isAdded()) return;
                if (response.isSuccessful()) {
                    try {
                        String json = response.body().string();
                        parseSaveFavouritesResponse(json);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any non-2xx HTTP status is shown with the no-internet text.
                    mProgressDialog.cancel();
                    Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable e) {
                mProgressDialog.cancel();
                if (getActivity() == null || !isAdded()) return;
                Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();

                e.printStackTrace();
            }
        });
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void setUI() {
        // The playlist icon appears only when the stored "User_Defined_List_redeemed" flag is
        // true.
        if (new SharedPrefUtil(getActivity()).getBoolean("User_Defined_List_redeemed", false)) {
            iv_add_to_playlist.setVisibility(View.VISIBLE);
        } else {
            iv_add_to_playlist.setVisibility(View.GONE);
        }

        mAsanaTextView.setText(mYogaModel.getName() + "");
        if (!TextUtils.isEmpty(mYogaModel.getEnglishName()))
            mAsanaEnglishNameTextView.setText(mYogaModel.getEnglishName());
        else mAsanaEnglishNameTextView.setVisibility(View.GONE);


        if (mYogaModel.getShortDescription() != null && !TextUtils.isEmpty(mYogaModel.getShortDescription())) {
            tv_disc_short.setVisibility(View.VISIBLE);
            tv_see_more.setVisibility(View.VISIBLE);
            // The short text has every "-" removed; the full text keeps them.
            tv_disc_short.setText(mYogaModel.getShortDescription().replace("-", ""));
            tv_disc_full.setText(mYogaModel.getShortDescription());

        } else {
            tv_disc_short.setVisibility(View.GONE);
            tv_disc_full.setVisibility(View.GONE);
            tv_see_more.setVisibility(View.GONE);
        }
        // Opened from YogaFavouritesFragment, the pose counts as a favourite; otherwise it does
        // unless its star field is "no", ignoring case, so any other value, even an empty one,
        // counts.
        if (calledFlag.equalsIgnoreCase(YogaFavouritesFragment.class.getSimpleName()))
            isAddedToFavourites = true;
        else isAddedToFavourites = !mYogaModel.getStar().equalsIgnoreCase("no");
        // Only the filled star is set here; otherwise the icon keeps whatever the layout gives it.
        if (isAddedToFavourites) {
            mFavImageView.setImageResource(R.drawable.ionic_ios_star_filled);
        }
        // An empty list-ids string shows the plain playlist icon, and any stored ids show the
        // added icon.
        if (TextUtils.isEmpty(mYogaModel.getListids())) {
            iv_add_to_playlist.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.playlist));
        } else
            iv_add_to_playlist.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_green_playlist_added));

        // Builds up to three detail entries in the order precautions, benefits, steps. Precautions
        // or benefits shorter than 3 characters are skipped; in the Hindi branch steps are always
        // added, in the English branch they are skipped under 3 characters as well.
        List<DetailsModelModel> detailsModelModelList = new ArrayList<>();
        if (new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi")) {
            for (int i = 0; i < 3; i++) {
                DetailsModelModel detailsModelModel = new DetailsModelModel();
                String description = "";
                if (i == 0) {
                    if (mYogaModel.getPrecautions().length() < 3)
                        continue;
                    detailsModelModel.setTitle(getString(R.string.precautions));
                    if (mYogaModel.getPrecautions().contains("\n"))
                        description = "- " + mYogaModel.getPrecautions().replaceAll("\\n", "\n- ");
                    else
                        description = "- " + mYogaModel.getPrecautions().replaceAll("\u0964", "\u0964\n-");

                } else if (i == 1) {
                    if (mYogaModel.getBenefit_description().length() < 3)
                        continue;
                    detailsModelModel.setTitle(getString(R.string.benefits));
                    if (mYogaModel.getBenefit_description().contains("\n"))
                        description = "- " + mYogaModel.getBenefit_description().replaceAll("\\n", "\n- ");
                    else
                        description = "- " + mYogaModel.getBenefit_description().replaceAll("\u0964", "\u0964\n-");

                } else {
                    detailsModelModel.setTitle(getString(R.string.steps));
                    description = mYogaModel.getSteps();
                }
                detailsModelModel.setDescription(description);
                detailsModelModelList.add(detailsModelModel);
            }
        } else {
            for (int i = 0; i < 3; i++) {
                DetailsModelModel detailsModelModel = new DetailsModelModel();
                String description = "";
                if (i == 0) {
                    if (mYogaModel.getPrecautions().length() < 3)
                        continue;
                    detailsModelModel.setTitle(getString(R.string.precautions));
                    // English text always splits on newlines only: "A\nB" becomes "- A\n- B", and
                    // a single line just gets a leading "- ".
                    description = "- " + mYogaModel.getPrecautions().replaceAll("\\n", "\n- ");

                } else if (i == 1) {
                    if (mYogaModel.getBenefit_description().length() < 3)
                        continue;
                    detailsModelModel.setTitle(getString(R.string.benefits));
                    description = "- " + mYogaModel.getBenefit_description().replaceAll("\\n", "\n- ");

                } else {
                    if (mYogaModel.getSteps().length() < 3)
                        continue;
                    detailsModelModel.setTitle(getString(R.string.steps));
                    // Steps are shown as given, with no bullets added.
                    description = mYogaModel.getSteps();
                }
                detailsModelModel.setDescription(description);
                detailsModelModelList.add(detailsModelModel);
            }

        }


        // This local adapter is not the StoryAdapter field; it feeds the details list.
        DetailsAdapter adapter = new DetailsAdapter(getActivity(), detailsModelModelList);
        recycle_details.setAdapter(adapter);

        // Copies the model's benefits, so the tags inserted below never change the model's own
        // list.
        ArrayList<BenefitsModel> tagList = new ArrayList<>(mYogaModel.getBenefits());
        if (!TextUtils.isEmpty(mYogaModel.getExperiencelevel())) {
            BenefitsModel benefitsModel = new BenefitsModel();
            benefitsModel.setBenefitsName(mYogaModel.getExperiencelevel());//expirence level
            benefitsModel.setBenefitsImage("");

            // The experience level is inserted at the front of the benefits list as an image-less
            // tag. It goes into a copy of the model's list, so another call to setUI adds no copy.
            tagList.add(0, benefitsModel);
        }

        String vikritiPrakriti;
        // Splits the pose's types on commas with any surrounding whitespace, so "a , b" gives
        // ["a", "b"].
        List<String> yogtypelist = Arrays.asList(mYogaModel.getType().split("\\s*,\\s*"));
        // Matching both doshas gives the combined tag; otherwise the current dosha is checked
        // before the prakriti dosha, and no match adds no tag.
        if (yogtypelist.contains(dosha) && yogtypelist.contains(mPrakritiDosha)) {
            vikritiPrakriti = getString(R.string.prakriti_vikriti);
        } else if (yogtypelist.contains(dosha)) {
            vikritiPrakriti = getString(R.string.vikriti);

        } else if (yogtypelist.contains(mPrakritiDosha)) {
            vikritiPrakriti = getString(R.string.prakriti);

        } else vikritiPrakriti = "";

        if (!TextUtils.isEmpty(vikritiPrakriti)) {
            BenefitsModel benefitsModel = new BenefitsModel();
            benefitsModel.setBenefitsName(vikritiPrakriti);// prakriti type
            benefitsModel.setBenefitsImage("");

            // Also inserted at index 0, so the order becomes prakriti/vikriti tag, experience
            // level, then benefits.
            tagList.add(0, benefitsModel);
        }
        // With no tags the list gets no adapter at all.
        if (tagList.size() != 0) {
            TagsAdapter tagsAdapter = new TagsAdapter(getActivity(), tagList);
            recycle_tags.setAdapter(tagsAdapter);
        }


    }

    /**
     * Configures the player and its listener on the UI thread, so the extraction callback can call
     * it directly. Exceptions raised inside the posted block are printed there and not passed back
     * to the caller.
     */
    private void setupVideoView(String videoUrl, String title) {
        try {

            getActivity().runOnUiThread(() -> {
                try {

                    videoView.setVisibility(View.VISIBLE);
                    videoView.setVideoPath(videoUrl);//set video path
                    videoView.getPlayer().aspectRatio(3);//set aspect ratio
                    // Loads the pose image into the player's cover view until playback shows
                    // frames.
                    Glide.with(videoView.getContext()).load(mYogaModel.getImage()).into(videoView.getCoverView());

                    tv_skip.setOnClickListener(view1 -> {
                        // Jumps 3000 ms past the skip mark (to 23000 ms). The playback position
                        // then clearly passes skipMillis, and the skip control hides on the next
                        // progress update.
                        videoView.getPlayer().seekTo(skipMillis + 3000);
                    });

                    // The listener owns one Timer: onStart replaces it, and onCompletion and
                    // onRelease cancel it.
                    videoView.setPlayerListener(new MediaController() {
                        private Timer videoTimer;

                        @Override
                        public void bind(VideoView videoView) {

                        }

                        @Override
                        public void onCompletion(GiraffePlayer player) {
                            // Reports the daily task each time playback completes, and then stops
                            // the progress timer.
                            UpdateDailyTask();
                            if (videoTimer != null) {
                                videoTimer.cancel();
                            }

                        }

                        @Override
                        public void onBufferingUpdate(GiraffePlayer player, int percent) {
                        }

                        @Override
                        public void onStart(GiraffePlayer player) {
                            // Playing, the skip label follows the position once a second.
                            if (videoTimer != null) {
                                videoTimer.cancel();
                            }
                            // A fresh Timer for each start, because a cancelled Timer cannot be
                            // scheduled again; the cancel above keeps only one of them ticking.
                            videoTimer = new Timer();
                            videoTimer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    // Runs immediately and then every 1000 ms on the timer's own
                                    // thread.
                                    onVideoProgress(player.getCurrentPosition(), player.getDuration());
                                }
                            }, 0, 1000);
                        }

                        @Override
                        public void onPause(GiraffePlayer player) {

                        }

                        @Override
                        public void onLazyLoadProgress(GiraffePlayer player, int progress) {

                        }

                        @Override
                        public void onLazyLoadError(GiraffePlayer player, String message) {

                        }

                        @Override
                        public boolean onError(GiraffePlayer player, int what, int extra) {
                            return false;
                        }

                        @Override
                        public boolean onInfo(GiraffePlayer player, int what, int extra) {
                            return false;
                        }

                        @Override
                        public void onRelease(GiraffePlayer player) {

                            // Stops the progress updates once the player is released.
                            if (videoTimer != null) {
                                videoTimer.cancel();
                            }
                        }

                        @Override
                        public void onPrepared(GiraffePlayer player) {

                        }

                        @Override
                        public void onSeekComplete(GiraffePlayer player) {

                        }

                        @Override
                        public void onTimedText(GiraffePlayer player, IjkTimedText text) {

                        }

                        @Override
                        public void onPreparing(GiraffePlayer player) {

                        }

                        @Override
                        public void onDisplayModelChange(int oldModel, int newModel) {

                        }

                        @Override
                        public void onCurrentStateChange(int oldState, int newState) {

                        }

                        @Override
                        public void onTargetStateChange(int oldState, int newState) {

                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {

        // Asks for dark status-bar icons on a light status bar for this screen.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // TextView
        tv_disc_short = view.findViewById(R.id.tv_disc_short);
        tv_disc_full = view.findViewById(R.id.tv_disc_full);
        tv_see_more = view.findViewById(R.id.tv_see_more);
        tv_skip = view.findViewById(R.id.tv_skip);
        imgSkip = view.findViewById(R.id.imgSkip);
        mAsanaTextView = view.findViewById(R.id.tv_generic_wellness);
        videoView = view.findViewById(R.id.video_view);
        mAsanaEnglishNameTextView = view.findViewById(R.id.tv_generic_english_name);


        //recyclerview
        recycle_details = view.findViewById(R.id.recycle_details);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycle_details.setLayoutManager(layoutManager);
        recycle_details.setItemAnimator(new DefaultItemAnimator());

        recycle_tags = view.findViewById(R.id.recycle_tags);
        // Tags are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recycle_tags.setLayoutManager(gridLayoutManager);
        recycle_tags.setItemAnimator(new DefaultItemAnimator());

        iv_add_to_playlist = view.findViewById(R.id.iv_add_to_playlist);
        iv_share = view.findViewById(R.id.iv_share);

        // Favourites
        mFavImageView = view.findViewById(R.id.iv_favourite);
        // Created once with the fragment's context and reused by setApiLoader for each favourite
        // request.
        mProgressDialog = new ProgressDialog(getContext());
        //sharedpref
        SharedPreferences pref = getContext().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        // Token and both doshas come from the app's named preferences file, each with an empty
        // default.
        authToken = pref.getString("auth_token", "");
        dosha = pref.getString("dosha", "");
        mPrakritiDosha = pref.getString("prakriti_dosha", "");

        // Back icon defers to the activity's back handling.
        view.findViewById(R.id.imageViewBack).setOnClickListener(v -> {
            getActivity().onBackPressed();

        });
        ((TextView) view.findViewById(R.id.txtTitle)).setText(mYogaModel.getName() + "");


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments mYogaModel and calledFlag stay null and the view setup that follows
        // fails, so the fragment should be created through newInstance.
        if (getArguments() != null) {
            mYogaModel = (YogaModel) getArguments().getSerializable("yogaModel");
            calledFlag = getArguments().getString("calledFlag");
        }

        // Requests a client-credentials token only when the Vimeo account has none yet.
        if (mApiClient.getVimeoAccount().getAccessToken() == null) {
            // Get access token if needed
            authenticateWithClientCredentials();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Sets the app language from the stored preference before inflating, so the layout's
        // strings resolve in that language.
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        view = inflater.inflate(R.layout.fragment_generic_yoga_v2, container, false);
        // initView has to run first: the listeners and setUI use the views it finds and the token
        // and doshas it reads.
        initView();
        setEventClickListener();
        setUI();
        getVideoUrls();

        return view;
    }

    /**
     * Shows the shared favourite dialog with a message; it cannot be dismissed by the user and
     * stays up until a callback cancels it.
     */
    public void setApiLoader(String message) {
        mProgressDialog.setMessage(message);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    @Override
    public void setEventClickListener() {
        // Compares the label with the read_more string: equal means expand to the full text,
        // anything else collapses back to the short text.
        tv_see_more.setOnClickListener(view1 -> {
            String see_more_text = tv_see_more.getText().toString().trim();
            if (see_more_text.equals(getString(R.string.read_more))) {
                tv_disc_full.setVisibility(View.VISIBLE);
                tv_disc_short.setVisibility(View.GONE);

                tv_see_more.setText(getString(R.string.read_less));
            } else {
                tv_disc_full.setVisibility(View.GONE);
                tv_disc_short.setVisibility(View.VISIBLE);

                tv_see_more.setText(getString(R.string.read_more));
            }
        });

        mFavImageView.setOnClickListener(view1 -> {

            // Checks connectivity first; offline taps only show the no-internet toast and send
            // nothing.
            if (CheckInternetConnection.checkInternetConnection(getContext())) {

                // The current star state decides the request: not a favourite saves it, a
                // favourite removes it.
                if (!isAddedToFavourites) {
                    setApiLoader(getString(R.string.add_yoga_favourites));
                    saveFav(mYogaModel.getFavorite_id());


                } else {

                    setApiLoader(getString(R.string.remove_yoga_favourites));
                    removeFromFavourites(mYogaModel.getFavorite_id());
                }

            } else {
                Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }

        });
        iv_share.setOnClickListener(view1 -> {

            // With write permission the screenshot is shared; without it the permission is
            // requested and nothing is shared on this tap.
            if (checkPermission()) {
                onEmailButtonClicked();
            } else {
                requestPermission();
            }
        });
        iv_add_to_playlist.setOnClickListener(view2 -> {
            getMyLists();
        });
    }

    /**
     * Adapter for the bottom sheet's lists. Selection is stored on each UserListDataModel, so it
     * survives scrolling and is what the done handler reads.
     */
    private class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.PhotosHolder> {


        StoryAdapter(Context context) {

        }

        @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
        @Override
        public void onBindViewHolder(@NonNull PhotosHolder holder, @SuppressLint("RecyclerView") int position) {
            UserListDataModel dataModel = userListModel.getData().get(position);
            holder.textTitle.setText(dataModel.getListName());
            // Lists in the playlist ids are marked selected on every bind and always show as added.
            // A tap only toggles lists that are not in those ids; other ticks survive a rebind.
            dataModel.setSelected(dataModel.isSelected() || Arrays.asList(mYogaModel.getListids().split(",")).contains(dataModel.getId()));
            if (dataModel.isSelected()) {
                holder.imageAdd.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_dialog_added_playlist));
            } else
                holder.imageAdd.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_dialog_add_playlist));
            // Taps toggle only lists not already in the stored ids; a stored list stays ticked and
            // its icon does not change.
            holder.imageAdd.setOnClickListener(view -> {
                if (!Arrays.asList(mYogaModel.getListids().split(",")).contains(dataModel.getId()))
                    if (dataModel.isSelected()) {
                        dataModel.setSelected(false);
                        holder.imageAdd.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_dialog_add_playlist));

                    } else {
                        dataModel.setSelected(true);
                        holder.imageAdd.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_dialog_added_playlist));


                    }
            });
        }

        /**
         * Returning the position gives each row its own view type, so a row's holder is never
         * reused for a different position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }


        @NonNull
        @Override
        public PhotosHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_bottom_sheet_playlist, parent, false);
            return new PhotosHolder(itemview);
        }

        @Override
        public int getItemCount() {
            // Reads the fragment's userListModel field, which getMyLists sets before creating the
            // adapter.
            return userListModel.getData().size();


        }

        /**
         * Holds the list name and the add or added icon of one row.
         */
        class PhotosHolder extends RecyclerView.ViewHolder {
            TextView textTitle;
            ImageView imageAdd;

            PhotosHolder(View itemView) {
                super(itemView);
                imageAdd = itemView.findViewById(R.id.imgAdd);
                textTitle = itemView.findViewById(R.id.txtTitle);
            }
        }
    }

}
