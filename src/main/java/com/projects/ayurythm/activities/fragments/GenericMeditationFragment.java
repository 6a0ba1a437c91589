/*
 * Shows one meditation item, passed in as a serialized YogaModel. It displays the item's names,
 * descriptions, detail sections and tags and a streamed video, with buttons for favourites,
 * sharing and adding the item to the user's own lists. onCreate reads the arguments and starts
 * Vimeo client-credential auth when the shared client has no access token. onCreateView then runs
 * initView, setEventClickListener, setUI and getVideoUrls in that order, because the later steps
 * read the views, token and doshas that initView stores. Favourite, list and points actions go
 * through Retrofit, either as enqueued callbacks or as RxJava observers delivered on the main
 * thread, and most re-check that the fragment is still attached before touching the UI. A
 * once-a-second timer bound to the player drives the skip label and reports the daily task when
 * playback completes.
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

public class GenericMeditationFragment extends Fragment implements BaseFragment {
    private View view;
    private TextView tv_disc_short;
    private TextView tv_disc_full, tv_see_more;
    private TextView  tv_skip;
    private ProgressDialog mProgressDialog;
    private AppCompatImageView mFavImageView;
    private AppCompatImageView iv_share;
    /**
     * Set only from the arguments in onCreate, and read by nearly every UI step and request, so
     * the fragment has to be created with those arguments, as newInstance does.
     */
    private YogaModel mYogaModel;
    private AppCompatImageView iv_add_to_playlist;
    /**
     * Decides what a star click does: false sends a save request, true a delete request. setUI
     * sets it from the model, and afterwards it flips only when the server reply carries the
     * expected status.
     */
    private boolean isAddedToFavourites;

    /**
     * Read from shared preferences in initView (empty string when none is stored) and passed with
     * every API request made here.
     */
    private String authToken;
    /**
     * The user's dosha from preferences; setUI checks it and mPrakritiDosha against the item's
     * comma-separated type to choose the highlight tag.
     */
    private String dosha;
    private String mPrakritiDosha;
    private TextView mAsanaTextView;
    private TextView mAsanaEnglishNameTextView;
    private AppCompatImageView imgSkip;
    private RecyclerView recycle_details;
    private RecyclerView recycle_tags;
    /**
     * Simple class name of the screen that opened this one; when it equals
     * MeditationFavouritesFragment, setUI shows the star as added without looking at the model.
     */
    private String calledFlag;
    private VideoView videoView;
    private String TAG = GenericMeditationFragment.class.getSimpleName();
    /**
     * Receives the 720p stream URL when extraction succeeds; it stays empty if extraction fails or
     * that stream is absent.
     */
    private String strVideoMp4Url = "";

    /**
     * Shared Vimeo client; onCreate checks its account's access token to decide whether to
     * authenticate.
     */
    private final VimeoClient mApiClient = VimeoClient.getInstance();
    /**
     * This value is in milliseconds: 20000 is 20 seconds. onVideoProgress
     * compares it with the player position, and the skip click seeks relative to it.
     */
    private int skipMillis = 20000;
    /**
     * One fixed file in the public Downloads folder, so every share overwrites the previous
     * screenshot before handing it out through the FileProvider.
     */
    private String screenshotpath1 = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS) + "/yoga_share.png";

    public GenericMeditationFragment() {
    }

    /**
     * Packs the item and the caller's name into the argument bundle under the keys that onCreate
     * reads back.
     */
    public static GenericMeditationFragment newInstance(YogaModel yogaModel, String from) {
        GenericMeditationFragment fragmentFirst = new GenericMeditationFragment();
        Bundle args = new Bundle();
        args.putSerializable("yogaModel", yogaModel);
        args.putString("calledFlag", from);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    /**
     * Encodes the bitmap as JPEG at quality 100 into the given path, replacing any existing file;
     * any I/O error is printed and swallowed, so callers learn of failure only by checking the
     * file.
     */
    private void SaveBitmap(Bitmap bitmap, String location) {
        File out = new File(location);
        try {
            FileOutputStream fos = new FileOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the "new list" dialog with a custom layout holding a name field and its own Okay and
     * Cancel texts, which is why the library's confirm button is hidden.
     */
    private void ShowDialog() {
        SweetAlertDialog dialog;
        dialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText("").hideConfirmButton();
        View view = ((LayoutInflater) getActivity().getSystemService("layout_inflater")).inflate(R.layout.raw_sweet_rename, null, false);
        TextView txtOkay = (TextView) view.findViewById(R.id.txtOkay);
        TextView txtCancel = (TextView) view.findViewById(R.id.txtCancel);
        EditText editListName = (EditText) view.findViewById(R.id.editListName);

        txtOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before validation, so an empty name shows the toast but the
                // user has to reopen the dialog to try again.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Only the emptiness check trims the name; the request below sends the text as
                // typed, surrounding spaces included.
                if (!TextUtils.isEmpty(editListName.getText().toString().trim())) {

                    // Server language id: "hi" maps to "2", and any other stored value, including
                    // the default "en", maps to "1". Every request builder below repeats this
                    // mapping.
                    String language= new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");


                    if (language.equals("hi")){
                        language= "2";

                    }else {
                        language="1";
                    }



                    // A blocking, non-cancelable progress dialog; onNext, onError and onComplete
                    // each cancel it, so any outcome of the request closes it.
                    ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.please_wait), false, false);
                    ApiClient.getClient().create(ApiInterface.class).getAddtoList(editListName.getText().toString(),language,authToken).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<ResponseModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseModel responseModel) {
                            progressDialog.cancel();
                            // The spinner is cancelled before this check so it closes even if the
                            // fragment has been detached by the time the reply arrives.
                            if (getActivity() == null || !isAdded()) return;
                            if (responseModel.getStatus().equals("success")) {
                                Toast.makeText(getActivity(), responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                                // Creating a list successfully awards 5 points through earnPoint;
                                // a failure status instead shows the list_exist message below.
                                earnPoint("5");
                            } else {
                                SweetAlertDialog dialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                                        .setTitleText("").setConfirmButton(getString(R.string.okay), sweetAlertDialog -> {
                                            if (sweetAlertDialog.isShowing()) {
                                                sweetAlertDialog.dismiss();
                                            }
                                        }).setConfirmButtonBackgroundColor(Color.parseColor("#6CC068")).
                                                setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                                View view = ((LayoutInflater) getActivity().getSystemService("layout_inflater")).inflate(R.layout.raw_sweet_custom, null, false);
                                ((TextView) view.findViewById(R.id.txtDiscription)).setText(getString(R.string.list_exist));
                                dialog.setCustomView(view);
                                dialog.setCancelable(true);
                                dialog.setCanceledOnTouchOutside(true);
                                dialog.show();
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
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog, and only while the fragment is still attached.
                if (getActivity() != null && isAdded()) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        });
        dialog.setCustomView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * A NestedScrollView hosts a single child, which holds the whole page, so drawing that child
     * captures the full content, including the parts scrolled off screen. A long page therefore
     * yields a tall ARGB_8888 bitmap (4 bytes per pixel).
     */
    private Bitmap TakeScreenshot() {

        NestedScrollView nestedScrollView = (NestedScrollView) view.findViewById(R.id.nestedScroll);

        Bitmap bitmap = Bitmap.createBitmap(
                nestedScrollView.getChildAt(0).getWidth(),
                nestedScrollView.getChildAt(0).getHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        nestedScrollView.getChildAt(0).draw(canvas);
        return bitmap;
    }

    /**
     * Reports the item as done for the daily task. It shows the shared CustomDialog loader unless
     * one is already up, and hides it on either a reply or a failure. The reply body is not read.
     */
    private void UpdateDailyTask() {
        if (!CustomDialog.isShowing()) {
            CustomDialog.showLoader(getActivity());

        }
        // The item's favourite id serves as its id here, with the fixed type "meditation".
        ApiClient.getClient().create(ApiInterface.class).UpdateDailyTask(mYogaModel.getFavorite_id(), "meditation", authToken).enqueue(new Callback<DailyTaskModel>() {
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

    /**
     * Sends the bracketed id string built in getMyLists, for example "[4,7]", with the item's id
     * and type "meditation". On success it mirrors the change locally so the bottom sheet and the
     * icon agree with the server without a reload.
     */
    @SuppressLint("CheckResult")
    private void addtolist(String listids, String yoga_id) {

        String language= new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");


        if (language.equals("hi")){
            language= "2";

        }else {
            language="1";
        }



        ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.please_wait), false, false);
        ApiClient.getClient().create(ApiInterface.class).adddatatoList(listids, yoga_id, "meditation",language, authToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<ResponseModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseModel responseModel) {
                progressDialog.cancel();
                if (getActivity() == null || !isAdded()) return;
                if (responseModel.getStatus().equals("success")) {
                    // Worked example: listids "[4,7]" has its first and last characters removed,
                    // giving "4,7". With existing list ids "2" the result is "2,4,7"; with empty
                    // list ids it is just "4,7".
                    mYogaModel.setListids((TextUtils.isEmpty(mYogaModel.getListids()) ? "" : mYogaModel.getListids() + ",") + listids.substring(1, listids.length() - 1));
                    Toast.makeText(getActivity(), responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    // On success the added ids (listids without its brackets) join getListids(),
                    // so a reopened sheet shows those lists as added, and the playlist icon
                    // switches to the added state. A failure status is ignored silently.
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
     * Requests a client-credentials token for the shared Vimeo client. Both callbacks are empty
     * and nothing waits on the result, so the video extraction started in onCreateView runs
     * independently of it.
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
     * True only when write access to external storage is granted; the share button needs it to
     * save the screenshot before sharing.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getActivity(), WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED ? true : false;
    }

    /**
     * Creates a user list with the given name and language id; a non-success status shows the same
     * list_exist dialog as ShowDialog, but no points are awarded here.
     */
    @SuppressLint("CheckResult")
    private void createAlist(String listname) {

        String language= new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");


        if (language.equals("hi")){
            language= "2";

        }else {
            language="1";
        }



        ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.please_wait), false, false);
        ApiClient.getClient().create(ApiInterface.class).getAddtoList(listname,language, authToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<ResponseModel>() {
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
                    SweetAlertDialog dialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE)
                            .setTitleText("").setConfirmButton(getString(R.string.okay), sweetAlertDialog -> {
                                if (sweetAlertDialog.isShowing()) {
                                    sweetAlertDialog.dismiss();
                                }
                            }).setConfirmButtonBackgroundColor(Color.parseColor("#6CC068")).
                                    setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                    View view = ((LayoutInflater) getActivity().getSystemService("layout_inflater")).inflate(R.layout.raw_sweet_custom, null, false);
                    ((TextView) view.findViewById(R.id.txtDiscription)).setText(getString(R.string.list_exist));
                    dialog.setCustomView(view);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();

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
     * Records earned points with the server. A long toast shows the server message only on
     * "success"; errors and other statuses pass silently.
     */
    @SuppressLint("CheckResult")
    private void earnPoint(String points) {

        String language= new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");


        if (language.equals("hi")){
            language= "2";

        }else {
            language="1";
        }



        ApiClient.getClient().create(ApiInterface.class).earnHistory(points, language, authToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<ResponseModel>() {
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

    /**
     * Shared between getMyLists, which sets userListModel when the lists arrive, and StoryAdapter,
     * which reads it for its item count and rows, so the adapter must only be built after the
     * assignment.
     */
    private StoryAdapter adapter;
    private UserListModel userListModel;

    /**
     * Fetches the user's lists and opens a bottom sheet to pick lists for this item. The sheet
     * offers three exits: Close does nothing, Add new opens ShowDialog, and Done sends only newly
     * chosen lists to addtolist.
     */
    @SuppressLint("CheckResult")
    private void getMyLists() {


        ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.please_wait), false, false);
        ApiClient.getClient().create(ApiInterface.class).getUserList(prepareLanguageRequestBody(),authToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<UserListModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserListModel responseModel) {
                progressDialog.cancel();
                if (getActivity() == null || !isAdded()) return;
                // Stored before the sheet is built because StoryAdapter and the Done handler both
                // read the lists and their selection flags from this field.
                userListModel = responseModel;
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
                bottomSheetDialog.setContentView(R.layout.fragment_bottomsheet);
                // Touching outside does not close the sheet, so the user leaves through Close, Add
                // new or Done.
                bottomSheetDialog.setCanceledOnTouchOutside(false);
                RecyclerView recyclerView = bottomSheetDialog.findViewById(R.id.recycle_lists);
                LinearLayout linearAddNew = bottomSheetDialog.findViewById(R.id.linearAddNew);
                TextView tv_done = bottomSheetDialog.findViewById(R.id.tv_done);
                ImageView imageViewClose = bottomSheetDialog.findViewById(R.id.imageViewClose);

                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setNestedScrollingEnabled(false);
                // Asks the parent not to intercept touches and feeds the event straight to the
                // list, so the list scrolls inside the sheet instead of dragging the sheet.
                // Returning true marks the event as consumed.
                recyclerView.setOnTouchListener((v, event) -> {
                    v.getParent().requestDisallowInterceptTouchEvent(true);

                    v.onTouchEvent(event);
                    return true;
                });

                adapter = new StoryAdapter(getActivity());
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();

                imageViewClose.setOnClickListener(v -> bottomSheetDialog.dismiss());
                linearAddNew.setOnClickListener(v -> {
                    ShowDialog();
                    bottomSheetDialog.dismiss();
                });
                // Builds a comma list of ids that are selected and not already in the item's list
                // ids. For example, lists 2, 4 and 7 selected with list ids "2" gives "4,7,".
                tv_done.setOnClickListener(v -> {
                    StringBuilder idsstring = new StringBuilder();

                    for (int i = 0; i < userListModel.getData().size(); i++) {
                        if (!Arrays.asList(mYogaModel.getListids().split(",")).contains(userListModel.getData().get(i).getId())) {
                            if (userListModel.getData().get(i).isSelected()) {
                                idsstring.append(userListModel.getData().get(i).getId()).append(",");
                            }
                        }
                    }
                    // Skipping the call when nothing new was chosen also keeps removeLastChar from
                    // getting an empty string; "4,7," becomes "4,7" and is sent as "[4,7]".
                    if (!TextUtils.isEmpty(idsstring.toString())) {
                        addtolist("[" + removeLastChar(idsstring.toString()) + "]", mYogaModel.getFavorite_id());
                    }
                    bottomSheetDialog.dismiss();
                });
                bottomSheetDialog.show();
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
     * Resolves the item's Vimeo page URL into direct stream URLs and plays the 720p one. On
     * failure nothing happens, and the video view keeps its layout state.
     */
    private void getVideoUrls() {
        String url = mYogaModel.getVideoUrl();

        VimeoExtractor.getInstance().fetchVideoWithURL(url, null,
                new OnVimeoExtractionListener() {
                    @Override
                    public void onSuccess(final VimeoVideo video) {
                        // Only the "720p" key of the streams map is used; if the video has no
                        // stream under that key the result is null and no player is set up.
                        final String hdStream = (String) video.getStreams().get("720p");
                        strVideoMp4Url = hdStream;

                        if (!TextUtils.isEmpty(strVideoMp4Url) && strVideoMp4Url != null) {
                            // setupVideoView posts its work to the UI thread itself, so it can be
                            // called from this extraction callback.
                            setupVideoView(strVideoMp4Url);
                        }
                    }

                    @Override
                    public void onFailure(final Throwable error) {

                    }
                });
    }

    /**
     * Shares the current page: it saves a screenshot, builds a text message in the user's language
     * with their referral code, and starts a chooser with both attached.
     */
    private void onEmailButtonClicked() {
        Bitmap bitmap = TakeScreenshot();
        SaveBitmap(bitmap, screenshotpath1);

        String shareMessage;
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        String language= new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");

        // The Hindi text and the English text carry the same parts: the item name, the
        // Referral_Point preference (default "100") and the referralcode preference.
        if (language.equals("hi")){
            shareMessage ="Vedara \u090d\u092a \u092a\u0930 \u0935\u094d\u092f\u0915\u094d\u0924\u093f\u0917\u0924 \u0938\u092e\u0917\u094d\u0930 \u0938\u094d\u0935\u0938\u094d\u0925\u0924\u093e \u0915\u0932\u094d\u092f\u093e\u0923 \u0906\u0902\u0915\u0932\u0928, \u0938\u0941\u091d\u093e\u0935 \u0914\u0930 \u0918\u0930\u0947\u0932\u0942 \u0909\u092a\u091a\u093e\u0930 \u0909\u092a\u0932\u092c\u094d\u0927 \u0939\u0948\u0902\u0964\n"+"\u090d\u092a \u092a\u0930 " + mYogaModel.getName() + " \u0914\u0930 \u0915\u0908 \u0905\u0928\u094d\u092f \u0907\u0938\u0940 \u0924\u0930\u0939 \u0915\u0947 \u0909\u092a\u093e\u092f \u0926\u0947\u0916\u0947\u0902\u0964 "
                    + new SharedPrefUtil(getActivity()).getString("Referral_Point", "100")+ " AyuSeeds \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0915\u0930\u0928\u0947 \u0914\u0930 \u0905\u0928\u0928\u094d\u092f \u0915\u0928\u094d\u091f\u0947\u0902\u091f \u0915\u094b \u0905\u0928\u0932\u0949\u0915 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u092e\u0947\u0930\u0947 \u0915\u094b\u0921 *" + new SharedPrefUtil(getActivity()).getString("referralcode") + "* \u0915\u093e \u0909\u092a\u092f\u094b\u0917 \u0915\u0930\u0947\u0902\u0964" +
                    "\nAppStore \u0938\u0947 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0947\u0902 : https://app.example/ios" + "\nPlayStore \u0938\u0947 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0947\u0902: https://app.example/android";
        }else {
            shareMessage ="Personalized holistic wellness assessment, recommendations and home remedies on Vedara App. Check out "+ mYogaModel.getName() + " and many more on the app."
                    + "\nUse my code *" + new SharedPrefUtil(getActivity()).getString("referralcode") + "* to get "
                    + new SharedPrefUtil(getActivity()).getString("Referral_Point", "100") + " AyuSeeds and unlock exclusive content." +
                    "\nDownload on the App Store: https://app.example/ios" + "\nDownload on the Play Store: https://app.example/android";

        }


        // The type stays text/plain even though an image stream is attached below.
        emailIntent.setType("text/plain");
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage);
        File shareFile = new File(screenshotpath1);
        // The chooser opens only when the screenshot file exists and is readable, so a failed save
        // leaves the share click without any visible effect unless an older file is present.
        if (shareFile.exists() && shareFile.canRead()) {
            Uri uri = FileProvider.getUriForFile(getActivity(), "com.projects.ayurythm.provider", shareFile);
            emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(emailIntent, "Share via"));
        }
    }

    /**
     * Called from the player's timer thread once a second. It shows the skip label during the
     * first skipMillis of playback and hides it afterwards.
     */
    private void onVideoProgress(int currentPosition, int totalDuration) {
        // A duration of 0 means the player does not know the length yet, so the label is left as
        // it is.
        if (totalDuration == 0) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // For example, position 15000 keeps the label visible and clickable, while 21000
                // hides and disables it. Changing both visibility and enabled state keeps an
                // invisible label from taking clicks.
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
     * Parses the delete-favourite reply. Only a status matching the fixed literal, ignoring case,
     * clears the flag, resets the star to empty and toasts the server's "Message". Other statuses
     * change nothing, and a missing key throws JSONException to the caller.
     */
    private void parseRemoveFavouritesResponse(String response) throws JSONException {
        if (response != null && !response.equals("")) {
            JSONObject jObject = new JSONObject(response);
            String status = jObject.getString("status");
            if (status.equalsIgnoreCase("sucess")) {
                isAddedToFavourites = false;
                mFavImageView.setImageResource(R.drawable.ionic_ios_star);
                String message = jObject.getString("Message");
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Mirror of the remove parser: a matching status sets the flag, fills the star and toasts the
     * server's "Message".
     */
    private void parseSaveFavouritesResponse(String response) throws JSONException {
        if (response != null && !response.equals("")) {
            JSONObject jObject = new JSONObject(response);
            String status = jObject.getString("status");
            if (status.equalsIgnoreCase("sucess")) {
                isAddedToFavourites = true;
                mFavImageView.setImageResource(R.drawable.ionic_ios_star_filled);
                String message = jObject.getString("Message");
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Request map shared by save and delete: the type is fixed to "meditation" and the id is the
     * item's favourite id.
     */
    private Map<String, String> prepareFavRequestMap(String asanId) {
        Map<String, String> params = new HashMap<>();
        params.put("favourite_type", "meditation");
        params.put("favourite_type_id", asanId);
        return params;
    }

    /**
     * Single-entry body for the list request, using the same "hi" to "2", otherwise "1" language
     * mapping as the other requests.
     */
    private HashMap<String, String> prepareLanguageRequestBody() {
        HashMap<String, String> params = new HashMap<>();
        String language= new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");
        if (language.equals("hi")){
            params.put("language_id", "2");
        }else {
            params.put("language_id", "1");
        }
        return params;
    }

    /**
     * Sends the delete request to the "deletefavourite/" path with the auth token. The progress
     * dialog opened by setApiLoader is cancelled in every callback, before the attachment check.
     */
    private void removeFromFavourites(String asanId) {
        ApiInterface apiInterface
                = ApiClient.getClient("deletefavourite/", authToken).create(ApiInterface.class);
        Call<ResponseBody> call = apiInterface.getResponse(prepareFavRequestMap(asanId));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                mProgressDialog.cancel();
                if (getActivity() == null || !isAdded()) return;
                // A non-2xx reply shows the no_internet message, the same one used for a network
                // failure, so the user cannot tell the two apart.
                if (response.isSuccessful()) {
                    String responsestring = null;
                    try {
                        responsestring = response.body().string();
                        parseRemoveFavouritesResponse(responsestring);
                    } catch (IOException | JSONException e) {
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
     * Drops the final character, for example "4,7," becomes "4,7". An empty string would throw,
     * and the only caller guards against that.
     */
    private static String removeLastChar(String s) {
        return s.substring(0, s.length() - 1);
    }

    /**
     * Asks for write access with request code 159. This method does not retry the share
     * afterwards, so the user taps share again once access is granted.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(getActivity(), new String[]{WRITE_EXTERNAL_STORAGE}, 159);
    }

    /**
     * Save counterpart of removeFromFavourites, posting to "getsavefourite/"; reply handling and
     * dialog cancelling follow the same pattern.
     */
    private void saveFav(String asanId) {
        ApiInterface apiInterface
                = ApiClient.getClient("getsavefourite/", authToken).create(ApiInterface.class);
        Call<ResponseBody> call = apiInterface.getResponse(prepareFavRequestMap(asanId));

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                mProgressDialog.cancel();
                if (getActivity() == null || !isAdded()) return;
                if (response.isSuccessful()) {
                    String responsestring = null;
                    try {
                        responsestring = response.body().string();
                        parseSaveFavouritesResponse(responsestring);
                    } catch (IOException | JSONException e) {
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
     * Fills the static content from mYogaModel: titles, descriptions, star and playlist icons,
     * detail sections and tags. It relies on initView having already found the views and read the
     * doshas.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void setUI() {
        // The add-to-playlist button shows only after the user-defined-list feature is marked
        // redeemed in preferences.
        if (new
                SharedPrefUtil(getActivity()).
                getBoolean("User_Defined_List_redeemed", false)) {
            iv_add_to_playlist.setVisibility(View.VISIBLE);
        } else {
            iv_add_to_playlist.setVisibility(View.GONE);
        }

        mAsanaTextView.setText("" + mYogaModel.getName());
        if (!TextUtils.isEmpty(mYogaModel.getEnglishName())) {
            mAsanaEnglishNameTextView.setText(mYogaModel.getEnglishName());
        } else {
            mAsanaEnglishNameTextView.setVisibility(View.GONE);
        }

        if (mYogaModel.getShortDescription() != null && !TextUtils.isEmpty(mYogaModel.getShortDescription())) {
            tv_disc_short.setVisibility(View.VISIBLE);
            tv_see_more.setVisibility(View.VISIBLE);
            // The short text drops every "-", while the full text keeps them. For example "- Calm
            // mind" shows as " Calm mind" until Read more is tapped.
            String text = mYogaModel.getShortDescription().replace("-", "");
            tv_disc_short.setText(text);
            tv_disc_full.setText(mYogaModel.getShortDescription());
        } else {
            tv_disc_short.setVisibility(View.GONE);
            tv_disc_full.setVisibility(View.GONE);
            tv_see_more.setVisibility(View.GONE);
        }

        // Items opened from the favourites screen are favourites by definition. Otherwise any star
        // value other than "no", ignoring case, counts as added.
        if (calledFlag.equalsIgnoreCase(MeditationFavouritesFragment.class.getSimpleName())) {
            isAddedToFavourites = true;
        } else {
            isAddedToFavourites = !mYogaModel.getStar().equalsIgnoreCase("no");
        }
        // Only the filled state is set here, so the empty star comes from the layout.
        if (isAddedToFavourites) {
            mFavImageView.setImageResource(R.drawable.ionic_ios_star_filled);
        }

        // Non-empty list ids mean the item already sits in at least one user list, so the icon
        // starts in the added state.
        if (TextUtils.isEmpty(mYogaModel.getListids())) {
            iv_add_to_playlist.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.playlist));
        } else {
            iv_add_to_playlist.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_green_playlist_added));
        }


        // Builds up to three sections in a fixed order: precautions, benefits, steps. Text shorter
        // than 3 characters is treated as absent, so a value like "NA" hides its section.
        List<DetailsModelModel> detailslist = new ArrayList<>();
        String language= new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");
        if (language.equals("hi")){
            for (int i = 0; i < 3; i++) {
                DetailsModelModel detailsModelModel = new DetailsModelModel();

                if (i == 0) {
                    if (mYogaModel.getPrecautions().length() >= 3) {
                        detailsModelModel.setTitle(getString(R.string.precautions));
                        if (mYogaModel.getPrecautions().contains("\n")) {
                            detailsModelModel.setDescription("- " + mYogaModel.getPrecautions().replaceAll("\n", "\n-" + " "));
                        } else {
                            detailsModelModel.setDescription("- " + mYogaModel.getPrecautions().replaceAll("\u0964", "\u0964\n" + "-"));
                        }
                        detailslist.add(detailsModelModel);
                    }
                } else if (i == 1) {
                    if (mYogaModel.getBenefit_description().length() >= 3) {
                        detailsModelModel.setTitle(getString(R.string.benefits));
                        if (mYogaModel.getBenefit_description().contains("\n")) {
                            detailsModelModel.setDescription("- " + mYogaModel.getBenefit_description().replaceAll("\n", "\n-" + " "));
                        } else {
                            detailsModelModel.setDescription("- " + mYogaModel.getBenefit_description().replaceAll("\u0964", "\u0964\n" + "-"));
                        }
                        detailslist.add(detailsModelModel);
                    }
                } else {
                    // In this branch steps are added unconditionally, even when the text is short
                    // or empty, unlike the other branch below.
                    detailsModelModel.setTitle(getString(R.string.steps));
                    detailsModelModel.setDescription(mYogaModel.getSteps());
                    detailslist.add(detailsModelModel);
                }
            }
        }else {
            for (int i = 0; i < 3; i++) {
                DetailsModelModel detailsModelModel = new DetailsModelModel();
                if (i == 0) {
                    if (mYogaModel.getPrecautions().length() >= 3) {
                        detailsModelModel.setTitle(getString(R.string.precautions));
                        detailsModelModel.setDescription("- " + mYogaModel.getPrecautions().replaceAll("\n", "\n-" + " "));
                        detailslist.add(detailsModelModel);
                    }
                } else if (i == 1) {
                    if (mYogaModel.getBenefit_description().length() >= 3) {
                        detailsModelModel.setTitle(getString(R.string.benefits));
                        detailsModelModel.setDescription("- " + mYogaModel.getBenefit_description().replaceAll("\n", "\n-" + " "));
                        detailslist.add(detailsModelModel);
                    }
                } else {
                    // Steps are shown as given, without bullet rewriting, and only when at least 3
                    // characters long.
                    if (mYogaModel.getSteps().length() >= 3) {
                        detailsModelModel.setTitle(getString(R.string.steps));
                        detailsModelModel.setDescription(mYogaModel.getSteps());
                        detailslist.add(detailsModelModel);
                    }
                }
            }

        }




        DetailsAdapter detailsAdapter = new DetailsAdapter(getActivity(), detailslist);
        recycle_details.setAdapter(detailsAdapter);
        String highlight = "";

        // The experience level is inserted at index 0 of a copy of the model's benefits list. The
        // dosha highlight below is also inserted at 0, so it ends up first and the experience
        // level second. The model's own list is left as it is, so a second run adds no duplicates.
        ArrayList<BenefitsModel> tagList = new ArrayList<>(mYogaModel.getBenefits());
        if (!TextUtils.isEmpty(mYogaModel.getExperiencelevel())) {
            BenefitsModel benefitsModel = new BenefitsModel();
            benefitsModel.setBenefitsName(mYogaModel.getExperiencelevel());
            benefitsModel.setBenefitsImage("");
            tagList.add(0, benefitsModel);
        }


        // The type is split on commas with any spaces around them, so "Vata , Pitta" gives "Vata"
        // and "Pitta".
        List<String> listValues = Arrays.asList(mYogaModel.getType().split("\\s*,\\s*"));
        if (listValues != null) {
            // Both doshas present gives the combined highlight; otherwise the user's current dosha
            // wins over the prakriti dosha.
            if (listValues.contains(dosha) && listValues.contains(mPrakritiDosha)) {
                highlight = getString(R.string.prakriti_vikriti);
            } else if (listValues.contains(dosha)) {
                highlight = getString(R.string.vikriti);
            } else if (listValues.contains(mPrakritiDosha)) {
                highlight = getString(R.string.prakriti);

            }
        }



        if (!TextUtils.isEmpty(highlight)) {
            BenefitsModel benefitsModel1 = new BenefitsModel();
            benefitsModel1.setBenefitsName(highlight);
            benefitsModel1.setBenefitsImage("");
            tagList.add(0, benefitsModel1);
        }

        // With no tags at all, the tag list gets no adapter and stays empty.
        if (tagList.size() != 0) {
            TagsAdapter tagsAdapter = new TagsAdapter(getActivity(), tagList);
            recycle_tags.setAdapter(tagsAdapter);
        }

    }

    /**
     * Runs on the UI thread. It sets the stream path and cover image, wires the skip label, and
     * installs a player listener whose timer drives onVideoProgress. Errors at either level are
     * printed and dropped.
     */
    private void setupVideoView(final String videoPath) {
        try {
            getActivity().runOnUiThread(() -> {
                try {
                    videoView.setVisibility(View.VISIBLE);
                    videoView.setVideoPath(videoPath);
                    videoView.getPlayer().aspectRatio(3);
                    Glide.with(videoView.getContext()).load(mYogaModel.getImage()).into(videoView.getCoverView());
                    tv_skip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Seeks 3 seconds past the skip threshold, to 23000 ms, so the next
                            // timer tick finds the position above skipMillis and hides the label.
                            videoView.getPlayer().seekTo(skipMillis + 3_000);
                        }
                    });

                    // Only onStart, onCompletion and onRelease act. The rest are no-ops, and the
                    // two boolean callbacks return false.
                    videoView.setPlayerListener(new MediaController() {
                        private java.util.Timer mTimer;

                        @Override
                        public void bind(VideoView videoView) {
                        }

                        @Override
                        public void onStart(GiraffePlayer giraffePlayer) {
                            // Playing, the skip label follows the position once a second.
                            if (mTimer != null) {
                                mTimer.cancel();
                            }
                            mTimer = new java.util.Timer();
                            mTimer.schedule(new java.util.TimerTask() {
                                @Override
                                public void run() {
                                    // Runs on the timer's background thread, which is why
                                    // onVideoProgress switches to the UI thread before touching
                                    // the label.
                                    onVideoProgress(giraffePlayer.getCurrentPosition(), giraffePlayer.getDuration());
                                }
                            }, 0, 1000);
                        }

                        @Override
                        public void onPrepared(GiraffePlayer giraffePlayer) {
                        }

                        @Override
                        public void onTargetStateChange(int oldState, int newState) {
                        }

                        @Override
                        public void onCurrentStateChange(int oldState, int newState) {
                        }

                        @Override
                        public void onBufferingUpdate(GiraffePlayer giraffePlayer, int percent) {
                        }

                        @Override
                        public void onDisplayModelChange(int oldModel, int newModel) {
                        }

                        @Override
                        public void onSeekComplete(GiraffePlayer giraffePlayer) {
                        }

                        @Override
                        public void onPause(GiraffePlayer giraffePlayer) {
                        }

                        @Override
                        public boolean onError(GiraffePlayer giraffePlayer, int what, int extra) {
                            return false;
                        }

                        @Override
                        public void onCompletion(GiraffePlayer giraffePlayer) {
                            // Finishing the video reports the daily task and stops the ticks;
                            // onRelease below also stops them when the player is released early.
                            UpdateDailyTask();
                            if (mTimer != null) mTimer.cancel();

                        }

                        @Override
                        public void onPreparing(GiraffePlayer giraffePlayer) {
                        }

                        @Override
                        public void onTimedText(GiraffePlayer giraffePlayer, IjkTimedText text) {
                        }

                        @Override
                        public boolean onInfo(GiraffePlayer giraffePlayer, int what, int extra) {
                            return false;
                        }

                        @Override
                        public void onLazyLoadProgress(GiraffePlayer giraffePlayer, int progress) {
                        }

                        @Override
                        public void onLazyLoadError(GiraffePlayer giraffePlayer, String message) {
                        }

                        @Override
                        public void onRelease(GiraffePlayer giraffePlayer) {

                            if (mTimer != null) mTimer.cancel();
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

    /**
     * Finds every view, sets up the two recycler layouts (one column for details, a three-column
     * grid for tags) and loads the token and doshas. The other setup methods depend on the fields
     * it assigns.
     */
    @Override
    public void initView() {
        // Requests dark status-bar icons on the activity window. This replaces the window's other
        // system UI flags instead of adding to them.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        tv_disc_short = view.findViewById(R.id.tv_disc_short);
        tv_disc_full = view.findViewById(R.id.tv_disc_full);
        tv_see_more = view.findViewById(R.id.tv_see_more);
        tv_skip = view.findViewById(R.id.tv_skip);
        imgSkip = view.findViewById(R.id.imgSkip);
        mAsanaTextView = view.findViewById(R.id.tv_generic_wellness);
        videoView = view.findViewById(R.id.video_view);
        mAsanaEnglishNameTextView = view.findViewById(R.id.tv_generic_english_name);
        recycle_details = view.findViewById(R.id.recycle_details);
        RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(getActivity());
        recycle_details.setLayoutManager(mLayoutManager1);
        recycle_details.setItemAnimator(new DefaultItemAnimator());
        recycle_tags = view.findViewById(R.id.recycle_tags);
        RecyclerView.LayoutManager mLayoutManager2 = new GridLayoutManager(getActivity(), 3);
        recycle_tags.setLayoutManager(mLayoutManager2);
        recycle_tags.setItemAnimator(new DefaultItemAnimator());

        iv_add_to_playlist = view.findViewById(R.id.iv_add_to_playlist);
        iv_share = view.findViewById(R.id.iv_share);
        mFavImageView = view.findViewById(R.id.iv_favourite);
        // One reusable dialog for the favourite requests; setApiLoader shows it with a message and
        // the request callbacks cancel it.
        mProgressDialog = new ProgressDialog(getContext());
        // The token and doshas default to empty strings when missing, so no null reaches the
        // requests or the dosha matching in setUI.
        SharedPreferences sharedPref = getContext().getSharedPreferences("AyuRythm_sharedPreference",
                Context.MODE_PRIVATE);
        authToken = sharedPref.getString("auth_token", "");
        dosha = sharedPref.getString("dosha", "");
        mPrakritiDosha = sharedPref.getString("prakriti_dosha", "");
        view.findViewById(R.id.imageViewBack).setOnClickListener(v -> getActivity().onBackPressed());
        TextView title = view.findViewById(R.id.txtTitle);
        title.setText("" + mYogaModel.getName());
    }

    /**
     * Restores the item and caller from the arguments and starts Vimeo authentication when the
     * shared client's account has no access token.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mYogaModel = (YogaModel) getArguments().getSerializable("yogaModel");
            calledFlag = getArguments().getString("calledFlag");
        }
        if (mApiClient.getVimeoAccount().getAccessToken() == null) {
            authenticateWithClientCredentials();
        }
    }

    /**
     * The app language is applied before inflating so that the layout and every getString call
     * afterwards resolve in the chosen language.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String lang= new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");
        AppConstants.setApplicationLanguage(getActivity(),lang);
        view = inflater.inflate(R.layout.fragment_generic_yoga_v2, container, false);
        initView();
        setEventClickListener();
        setUI();
        getVideoUrls();
        return view;
    }

    /**
     * Shows the shared progress dialog as non-cancelable with the given message; the favourite
     * callbacks are responsible for closing it.
     */
    public void setApiLoader(String message) {
        mProgressDialog.setMessage(message);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    @Override
    public void setEventClickListener() {
        // The label's own text serves as the toggle state. Matching read_more expands to the full
        // text and switches to read_less; any other text collapses back.
        tv_see_more.setOnClickListener(view -> {

            String str = tv_see_more.getText().toString().trim();
            if (str.equals(getString(R.string.read_more))) {

                tv_disc_full.setVisibility(View.VISIBLE);
                tv_disc_short.setVisibility(View.GONE);
                tv_see_more.setText(getString(R.string.read_less));
            } else {
                tv_disc_full.setVisibility(View.GONE);
                tv_disc_short.setVisibility(View.VISIBLE);
                tv_see_more.setText(getString(R.string.read_more));

            }

        });
        // Favourite changes need a connection; offline taps only show a toast, and the flag
        // decides between save and remove.
        mFavImageView.setOnClickListener(v -> {
            if (CheckInternetConnection.checkInternetConnection(getContext())) {
                if (!isAddedToFavourites) {
                    setApiLoader(getString(R.string.add_mediation_favourites));
                    saveFav(mYogaModel.getFavorite_id());
                } else {
                    setApiLoader(getString(R.string.remove_mediation_favourites));
                    removeFromFavourites(mYogaModel.getFavorite_id());
                }
            } else {
                Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        });

        // Shares only with storage permission; otherwise it requests the permission and does
        // nothing else on this tap.
        iv_share.setOnClickListener(v -> {
            if (checkPermission()) {
                onEmailButtonClicked();
            } else {
                requestPermission();
            }
        });
        iv_add_to_playlist.setOnClickListener(v -> getMyLists());

    }

    /**
     * Rows of the bottom sheet, one per user list in userListModel. Each row toggles a list's
     * selected flag, which the Done handler in getMyLists reads back.
     */
    private class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.PhotosHolder> {

        /**
         * The context argument is not kept; rows take their context from the parent and resources
         * from getActivity.
         */
        StoryAdapter(Context context) {
        }

        @Override
        public int getItemViewType(int position) {
            // Giving each position its own view type means a holder is never reused for a
            // different row, which keeps each row's click listener tied to its own list.
            return position;
        }

        @Override
        public int getItemCount() {
            // Reads the shared field directly, so it reflects the lists from the most recent
            // fetch.
            return userListModel.getData().size();
        }

        @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
        @Override
        public void onBindViewHolder(@NonNull PhotosHolder holder, @SuppressLint("RecyclerView") int position) {
            UserListDataModel userListDataModel = userListModel.getData().get(position);
            holder.txtTitle.setText(userListDataModel.getListName());
            // Lists that already hold this item are marked selected on every bind and cannot be
            // toggled off below; other lists keep the selection the user made.
            userListDataModel.setSelected(userListDataModel.isSelected() || Arrays.asList(mYogaModel.getListids().split(",")).contains(userListDataModel.getId()));
            if (userListDataModel.isSelected()) {
                holder.imgAdd.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_dialog_added_playlist));
            } else {
                holder.imgAdd.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_dialog_add_playlist));
            }
            holder.imgAdd.setOnClickListener(view -> {
                // Lists that already contain the item ignore taps, so they stay marked; any other
                // list flips between selected and unselected along with its icon.
                if (!Arrays.asList(mYogaModel.getListids().split(",")).contains(userListDataModel.getId())) {
                    if (userListDataModel.isSelected()) {
                        userListDataModel.setSelected(false);
                        holder.imgAdd.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_dialog_add_playlist));
                    } else {
                        userListDataModel.setSelected(true);
                        holder.imgAdd.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_dialog_added_playlist));
                    }
                }
            });
        }

        @Override
        @NonNull
        public PhotosHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Inflated into the parent without attaching, as RecyclerView requires of its item
            // views.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_bottom_sheet_playlist, parent, false);

            return new PhotosHolder(view);
        }

        class PhotosHolder extends RecyclerView.ViewHolder {

            ImageView imgAdd;
            TextView txtTitle;

            PhotosHolder(View itemView) {
                super(itemView);
                imgAdd = itemView.findViewById(R.id.imgAdd);
                txtTitle = itemView.findViewById(R.id.txtTitle);

            }
        }

    }

}
