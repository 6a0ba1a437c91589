/*
 * Shows one kriya passed in as a YogaModel. It fills in the names, descriptions, detail sections
 * and tag chips, streams the kriya's video in a player with a skip label, and offers favourite,
 * share and add-to-list actions. onCreate reads the model and the caller flag from the arguments.
 * onCreateView then sets the app language, inflates the layout and runs initView,
 * setEventClickListener, setUI and getVideoUrls in that order, because the later steps read the
 * views and the auth token that initView sets. Network work goes through Retrofit calls or RxJava
 * observables that deliver on the main thread, and most of their callbacks return early once the
 * fragment is detached. The favourite flag, the user's lists and the kriya's list ids are fields
 * shared by the click handlers, the callbacks and the inner list adapter.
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

/**
 * Implements BaseFragment, whose initView and setEventClickListener are overridden below and
 * called from onCreateView before setUI.
 */
public class GenericKriyaFragment extends Fragment implements BaseFragment {

    private TextView mAsanaTextView;
    private TextView mAsanaEnglishNameTextView;
    private AppCompatImageView iv_share;
    private AppCompatImageView iv_add_to_playlist;
    private RecyclerView recycle_details;
    private RecyclerView recycle_tags;
    private TextView tv_disc_short;
    private TextView tv_disc_full;
    private TextView tv_see_more;
    private TextView tv_skip;
    private AppCompatImageView imgSkip;
    private VideoView videoView;
    /**
     * Holds the 720p stream URL chosen in getVideoUrls. It stays empty until extraction succeeds,
     * and the player is set up only when a non-empty value arrives.
     */
    private String strVideoMp4Url = "";
    /**
     * Prakriti dosha read from preferences in initView, defaulting to an empty string. setUI
     * checks it against the kriya's comma-separated type list to choose the dosha tag.
     */
    private String mPrakritiDosha;
    /**
     * Root view inflated in onCreateView. initView and TakeScreenshot look up children through it,
     * so it must be assigned before either runs.
     */
    private View view;
    /**
     * Latest lists returned by getMyLists. StoryAdapter reads its data for the item count and
     * every row, and the sheet's done button reads the selection flags from the same objects. It
     * must therefore be assigned before the adapter is created.
     */
    private UserListModel userListModel;
    /**
     * Adapter for the add-to-list bottom sheet. A new one is built each time the sheet opens.
     */
    private StoryAdapter adapter;
    private AppCompatImageView mFavImageView;
    //local data
    private YogaModel mYogaModel;
    /**
     * One progress dialog shared by setApiLoader and the favourite callbacks. It is created in
     * initView, shown by setApiLoader before saveFav or removeFromFavourites runs, and cancelled
     * in their callbacks.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Decides whether a star tap adds or removes the favourite. setUI sets it from the caller flag
     * or the model's star value, and only a successful save or remove parse flips it afterwards.
     */
    private boolean isAddedToFavourites;
    private String TAG = GenericKriyaFragment.class.getSimpleName();
    /**
     * Shared Vimeo client instance. onCreate checks its account's access token before asking for a
     * grant.
     */
    private final VimeoClient mApiClient = VimeoClient.getInstance();
    /**
     * Auth token read from preferences in initView. It is an empty string when nothing is stored,
     * and every request in this fragment sends it.
     */
    private String authToken;
    /**
     * Dosha read from preferences in initView. In setUI a match against the kriya's type list
     * yields the vikriti tag, or the combined tag if the prakriti dosha also matches.
     */
    private String dosha;
    /**
     * Skip window in milliseconds, 20 000. The skip label stays visible while the playback
     * position is at or below this value, and tapping it seeks to 23 000.
     */
    private int skipMillis = 20 * 1000;
    /**
     * Flag identifying the calling fragment
     */
    private String calledFlag;
    /**
     * Fixed file in the public Downloads folder, built once when the fragment object is created.
     * Every share writes the screenshot here, replacing the previous one.
     */
    private String screenshotpath1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/yoga_share" + ".png";

    /**
     * The framework recreates fragments through this no-argument constructor and restores their
     * arguments, so the data travels through newInstance rather than constructor parameters.
     */
    public GenericKriyaFragment()
    {
        // Required empty public constructor
    }

    /**
     * Writes the bitmap to the given path at quality 100, replacing any existing file. Any
     * exception, such as an unwritable folder, is printed and swallowed, so the caller learns
     * nothing and must check the file itself, as onEmailButtonClicked does.
     */
    private void SaveBitmap(Bitmap bitmap, String strFileName) {

        try {
            FileOutputStream out = new FileOutputStream(new File(strFileName));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for a new list name in a custom SweetAlert view and creates the list on OK. The prompt
     * is dismissed before the name is checked, so a blank name gets a toast while the prompt is
     * already gone.
     */
    private void ShowDialog() {
        final SweetAlertDialog alertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText("");
        alertDialog.hideConfirmButton();
        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.raw_sweet_rename, null, false);
        TextView txtOkay = contentView.findViewById(R.id.txtOkay);
        TextView txtCancel = contentView.findViewById(R.id.txtCancel);
        EditText editListName = contentView.findViewById(R.id.editListName);
        txtOkay.setOnClickListener(v -> {

            if (alertDialog.isShowing())
                alertDialog.dismiss();

            // The blank check uses the trimmed text, but the request below sends the text as
            // typed, so surrounding spaces reach the server.
            if (!TextUtils.isEmpty(editListName.getText().toString().trim())) {

                // The language id is "2" when the saved language is "hi" and "1" otherwise,
                // including the default "en".
                String lang = "1";
                SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(getActivity());
                String languageSelected = sharedPrefUtil.getString("LANGUAGE", "en");
                if (languageSelected.equals("hi"))
                    lang = "2";
                else
                    lang = "1";

                ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.please_wait), false, false);

                ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                Observable<ResponseModel> observable = apiService.getAddtoList(editListName.getText().toString(), lang, authToken);
                observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<ResponseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // The progress dialog is cancelled before the attachment check, so it
                        // closes even when the reply arrives after the fragment has left.
                        progressDialog.cancel();
                        if (getActivity() == null || !isAdded()) return;
                        // A success status shows the server message and asks earnPoint for the "5"
                        // reward. Any other status shows the list_exist dialog, whatever the
                        // server's actual reason was.
                        if (responseModel.getStatus().equals("success")) {
                            Toast.makeText(getActivity(), responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                            earnPoint("5");
                        } else {
                            final SweetAlertDialog alertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText("").setConfirmButton(getString(R.string.okay), new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    if (sweetAlertDialog.isShowing())
                                        sweetAlertDialog.dismiss();
                                }
                            }).setConfirmButtonBackgroundColor(Color.parseColor("#6CC068")).setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                            LayoutInflater inflater = (LayoutInflater) getActivity()
                                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View contentView = inflater.inflate(R.layout.raw_sweet_custom, null, false);
                            TextView txtDiscription = contentView.findViewById(R.id.txtDiscription);

                            txtDiscription.setText(getString(R.string.list_exist));

                            alertDialog.setCustomView(contentView);
                            alertDialog.setCancelable(true);
                            alertDialog.setCanceledOnTouchOutside(true);
                            alertDialog.show();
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
        // Cancel only dismisses the prompt while the fragment is still attached to its activity.
        txtCancel.setOnClickListener(v -> {
            if (getActivity() != null && isAdded()) {
                if (alertDialog.isShowing())
                    alertDialog.dismiss();
            }
        });
        alertDialog.setCustomView(contentView);
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
    }

    /**
     * Draws the scroll view's first child into an ARGB_8888 bitmap at the child's full size, so
     * content scrolled out of sight is included. The child must already be laid out, because
     * Bitmap.createBitmap throws IllegalArgumentException when the width or height is 0.
     */
    private Bitmap TakeScreenshot() {
        NestedScrollView z = view.findViewById(R.id.nestedScroll);
        Bitmap b = Bitmap.createBitmap(z.getChildAt(0).getWidth(), z.getChildAt(0).getHeight(), Bitmap.Config.ARGB_8888);
        //Bind a canvas to it
        Canvas c = new Canvas(b);
        //Draw the view within the Canvas
        z.getChildAt(0).draw(c);

        return b;
    }

    /**
     * Reports this kriya as done for the daily task, keyed by its favourite id with type "kriya".
     * onCompletion calls it, so each playback that finishes reports again. The loader is shown
     * only if it is not already up, and the reply is used only to hide it; the DailyTaskModel body
     * is never read.
     */
    private void UpdateDailyTask() {
        if (!CustomDialog.isShowing())
            CustomDialog.showLoader(getActivity());

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<DailyTaskModel> call = apiService.UpdateDailyTask(mYogaModel.getFavorite_id(), "kriya", authToken);
        call.enqueue(new Callback<DailyTaskModel>() {
            @Override
            public void onResponse(@NonNull Call<DailyTaskModel> call, @NonNull Response<DailyTaskModel> response) {
                if (CustomDialog.isShowing())
                    CustomDialog.hideLoader();
            }

            @Override
            public void onFailure(@NonNull Call<DailyTaskModel> call, @NonNull Throwable t) {
                t.printStackTrace();
                if (CustomDialog.isShowing())
                    CustomDialog.hideLoader();
            }
        });
    }

    /**
     * Adds the kriya f_id to every list in lid. lid is a bracketed comma list such as "[5,7]"
     * built by the sheet's done button. The request uses the same "hi"-to-"2", else "1", language
     * id as the other calls.
     */
    @SuppressLint("CheckResult")
    private void addtolist(String lid, String f_id) {

        String lang = "1";
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(getActivity());
        String languageSelected = sharedPrefUtil.getString("LANGUAGE", "en");
        if (languageSelected.equals("hi"))
            lang = "2";
        else
            lang = "1";

        ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.please_wait), false, false);

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Observable<ResponseModel> observable = apiService.adddatatoList(lid, f_id, "kriya", lang, authToken);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<ResponseModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            @SuppressLint("UseCompatLoadingForDrawables")
            public void onNext(ResponseModel responseModel) {
                progressDialog.cancel();
                if (getActivity() == null || !isAdded()) return;
                if (responseModel.getStatus().equals("success")) {
                    // Example: with list ids "3" and lid "[5,7]", the substring drops the first
                    // and last characters to give "5,7", and "3,5,7" is stored. With empty list
                    // ids, just "5,7" is stored.
                    mYogaModel.setListids((TextUtils.isEmpty(mYogaModel.getListids()) ? "" : mYogaModel.getListids() + ",") + lid.substring(1, lid.length() - 1));
                    Toast.makeText(getActivity(), responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    // The added ids (lid without its brackets) join getListids() and the icon
                    // switches to the added state only on a success status, so a reopened sheet
                    // shows those lists as added. Other replies just close the progress dialog.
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
     * Requests a client-credentials grant from the Vimeo client. Both callbacks are empty, so
     * neither outcome changes any state here.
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
     * True only when write-storage permission is granted. The share button checks this before the
     * screenshot is saved to the public Downloads folder.
     */
    private boolean checkPermission() {
        boolean result = ContextCompat.checkSelfPermission(getActivity(), WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        return result;
    }

    /**
     * Creates a list named str, with the same request and reply handling as the OK button in
     * ShowDialog, but without the reward call on success.
     */
    @SuppressLint("CheckResult")
    private void createAlist(String str) {

        String lang = "";
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(getActivity());
        String languageSelected = sharedPrefUtil.getString("LANGUAGE", "en");
        if (languageSelected.equals("hi"))
            lang = "2";
        else
            lang = "1";

        ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.please_wait), false, false);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Observable<ResponseModel> observable = apiService.getAddtoList(str, lang, authToken);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<ResponseModel>() {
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
                    final SweetAlertDialog alertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText("").setConfirmButton(getString(R.string.okay), new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            if (sweetAlertDialog.isShowing())
                                sweetAlertDialog.dismiss();
                        }
                    }).setConfirmButtonBackgroundColor(Color.parseColor("#6CC068")).setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                    LayoutInflater inflater = (LayoutInflater) getActivity()
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View contentView = inflater.inflate(R.layout.raw_sweet_custom, null, false);
                    TextView txtDiscription = contentView.findViewById(R.id.txtDiscription);

                    txtDiscription.setText(getString(R.string.list_exist));

                    alertDialog.setCustomView(contentView);
                    alertDialog.setCancelable(true);
                    alertDialog.setCanceledOnTouchOutside(true);
                    alertDialog.show();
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
     * Reports a point reference to the server; ShowDialog passes "5" after a list is created. It
     * shows no progress dialog, shows a long toast only on a success status, and ignores errors
     * and every other status.
     */
    @SuppressLint("CheckResult")
    private void earnPoint(String ref_point) {

        String lang = "1";
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(getActivity());
        String languageSelected = sharedPrefUtil.getString("LANGUAGE", "en");
        if (languageSelected.equals("hi"))
            lang = "2";
        else
            lang = "1";

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Observable<ResponseModel> observable = apiService.earnHistory(ref_point, lang, authToken);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<ResponseModel>() {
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
     * Loads the user's lists, then shows them in a bottom sheet. There the user ticks lists, and
     * the done button sends only the newly ticked ones to addtolist.
     */
    @SuppressLint("CheckResult")
    private void getMyLists() {
        ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.please_wait), false, false);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // The language travels as a "language_id" map built by prepareLanguageRequestBody,
        // together with the auth token.
        Observable<UserListModel> observable = apiService.getUserList(prepareLanguageRequestBody(), authToken);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<UserListModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserListModel listModel) {
                progressDialog.cancel();
                if (getActivity() == null || !isAdded()) return;
                // Stored in the field before the adapter is built, because StoryAdapter reads it
                // for every count and bind.
                userListModel = listModel;
                BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
                dialog.setContentView(R.layout.fragment_bottomsheet);
                // Touches outside the sheet do not close it, so ticks are kept until the close
                // icon, done or add-new is used.
                dialog.setCanceledOnTouchOutside(false);
                RecyclerView recycle_lists = dialog.findViewById(R.id.recycle_lists);
                LinearLayout linearAddNew = dialog.findViewById(R.id.linearAddNew);
                TextView tv_done = dialog.findViewById(R.id.tv_done);
                ImageView imageViewClose = dialog.findViewById(R.id.imageViewClose);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                recycle_lists.setHasFixedSize(true);
                recycle_lists.setLayoutManager(mLayoutManager);
                recycle_lists.setItemAnimator(new DefaultItemAnimator());
                recycle_lists.setNestedScrollingEnabled(false);
                // Stops parents from intercepting touches so that drags scroll the list instead of
                // moving the sheet. The event is passed to the list and true is returned, which
                // consumes it.
                recycle_lists.setOnTouchListener((v, event) -> {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    v.onTouchEvent(event);
                    return true;
                });
                adapter = new StoryAdapter(getActivity());
                recycle_lists.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                imageViewClose.setOnClickListener(view -> dialog.dismiss());
                // Add-new opens the name prompt and closes the sheet. A list created there appears
                // only when the sheet is loaded again.
                linearAddNew.setOnClickListener(view -> {
                    ShowDialog();
                    dialog.dismiss();
                });
                tv_done.setOnClickListener(view -> {
                    StringBuilder builder = new StringBuilder();
                    // Example: with list ids "3" and lists 3, 5 and 7 where 3 and 5 are selected,
                    // list 3 is skipped as already holding the kriya and 5 is appended. The
                    // builder becomes "5,", which is sent as "[5]". Deselecting a list never
                    // removes the kriya from it.
                    for (int i = 0; i < userListModel.getData().size(); i++) {
                        if (!Arrays.asList(mYogaModel.getListids().split(",")).contains(userListModel.getData().get(i).getId())) {
                            if (userListModel.getData().get(i).isSelected()) {
                                builder.append(userListModel.getData().get(i).getId());
                                builder.append(",");
                            }
                        }
                    }

                    // When nothing new was ticked, no request is made and the sheet just closes.
                    if (!TextUtils.isEmpty(builder.toString())) {
                        String newlistid = "[" + removeLastChar(builder.toString()) + "]";
                        addtolist(newlistid, mYogaModel.getFavorite_id());
                    }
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
     * Resolves the kriya's Vimeo URL through VimeoExtractor and plays its "720p" stream. If that
     * quality is missing, the map returns null, TextUtils.isEmpty is true for null, and the player
     * is never set up. On failure nothing happens either.
     */
    private void getVideoUrls() {
        String videoUrl = mYogaModel.getVideoUrl();
        VimeoExtractor.getInstance().fetchVideoWithURL(videoUrl, null, new OnVimeoExtractionListener() {
            @Override
            public void onSuccess(VimeoVideo video) {

                String url = video.getStreams().get("720p");
                strVideoMp4Url = url;

                if (!TextUtils.isEmpty(strVideoMp4Url) && (strVideoMp4Url != null)) {
                    setupVideoView(strVideoMp4Url);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    /**
     * Method to use factory style instantiation of the this fragment
     *
     * @param param1 the kriya to show
     * @param param2 flag identifying the calling fragment
     * @return a new instance of this fragment
     */
    public static GenericKriyaFragment newInstance(YogaModel param1, String param2) {
        // The arguments survive fragment recreation and are read back in onCreate under these same
        // keys. The model has to be Serializable to be stored this way.
        GenericKriyaFragment fragment = new GenericKriyaFragment();
        Bundle args = new Bundle();
        args.putSerializable("yogaModel", param1);
        args.putString("calledFlag", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shares a screenshot together with a text message. It captures and saves the screen, then
     * builds the message in Hindi or English depending on the saved language. The message names
     * the kriya and includes the referral code and the referral points from preferences, with
     * points defaulting to "100".
     */
    private void onEmailButtonClicked() {
        Bitmap bitmap = TakeScreenshot();
        SaveBitmap(bitmap, screenshotpath1);
        Intent intent = new Intent(Intent.ACTION_SEND);
        String shareMessage = "";
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(getActivity());
        String languageSelected = sharedPrefUtil.getString("LANGUAGE", "en");
        if (languageSelected.equals("hi"))
            shareMessage = "WellnessApp \u090d\u092a \u092a\u0930 \u0935\u094d\u092f\u0915\u094d\u0924\u093f\u0917\u0924 \u0938\u092e\u0917\u094d\u0930 \u0938\u094d\u0935\u0938\u094d\u0925\u0924\u093e \u0915\u0932\u094d\u092f\u093e\u0923 \u0906\u0902\u0915\u0932\u0928, \u0938\u0941\u091d\u093e\u0935 \u0914\u0930 \u0918\u0930\u0947\u0932\u0942 \u0909\u092a\u091a\u093e\u0930 \u0909\u092a\u0932\u092c\u094d\u0927 \u0939\u0948\u0902\u0964\n" + "\u090d\u092a \u092a\u0930 " + mYogaModel.getName() + " \u0914\u0930 \u0915\u0908 \u0905\u0928\u094d\u092f \u0907\u0938\u0940 \u0924\u0930\u0939 \u0915\u0947 \u0909\u092a\u093e\u092f \u0926\u0947\u0916\u0947\u0902\u0964 " + new SharedPrefUtil(getActivity()).getString("Referral_Point", "100") + " AyuSeeds \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0915\u0930\u0928\u0947 \u0914\u0930 \u0905\u0928\u0928\u094d\u092f \u0915\u0928\u094d\u091f\u0947\u0902\u091f \u0915\u094b \u0905\u0928\u0932\u0949\u0915 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u092e\u0947\u0930\u0947 \u0915\u094b\u0921 *" + new SharedPrefUtil(getActivity()).getString("referralcode") + "* \u0915\u093e \u0909\u092a\u092f\u094b\u0917 \u0915\u0930\u0947\u0902\u0964" + "\nAppStore \u0938\u0947 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0947\u0902 : https://apple-download.example\n" + "PlayStore \u0938\u0947 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0947\u0902: https://android-download.example";
        else
            shareMessage = "Personalized holistic wellness assessment, recommendations and home remedies on WellnessApp App. Check out " + mYogaModel.getName() + " and many more on the app.\nUse my code *" + new SharedPrefUtil(getActivity()).getString("referralcode") + "* to get " + new SharedPrefUtil(getActivity()).getString("Referral_Point", "100") + " AyuSeeds and unlock exclusive content.\nDownload on the App Store: https://apple-download.example\nDownload on the Play Store: https://android-download.example";
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        // The chooser opens only if the saved file exists and is readable. If SaveBitmap failed
        // silently, tapping share does nothing visible.
        File file = new File(screenshotpath1);
        if (file.exists() && file.canRead()) {
            // FileProvider.getUriForFile throws IllegalArgumentException unless a provider with
            // this authority is configured to cover the file's folder.
            Uri filePath = FileProvider.getUriForFile(getActivity(), "com.projects.ayurythm.provider", file);
            intent.putExtra(Intent.EXTRA_STREAM, filePath);
            startActivity(Intent.createChooser(intent, "Share via"));
        }
    }

    /**
     * Called about once a second from the player's Timer thread with positions in milliseconds. A
     * duration of 0 means the media is not ready yet, so nothing changes. The view updates are
     * posted to the UI thread because Timer runs its tasks on its own thread.
     */
    private void onVideoProgress(int currentPosition, int totalDuration) {
        if (totalDuration == 0) {
            return;
        }
        getActivity().runOnUiThread(() -> {

            // Example: at 15 000 ms the label is visible and clickable. At 21 000 ms, past the 20
            // 000 ms window, it is hidden and disabled so it can no longer be tapped.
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
        });
    }

    /**
     * A null or empty body returns without any change. Otherwise the body is parsed, and if
     * "status" matches the literal ignoring case, the kriya is marked as not a favourite, the
     * outline star is shown and the "Message" field is toasted. Any other status changes nothing.
     * A missing key throws JSONException, which the calling callback catches.
     */
    private void parseRemoveFavouritesResponse(final String response) throws JSONException {
        if (response == null || response.equals("")) {
            return;
        }

        JSONObject jsonObject = new JSONObject(response);
        if (jsonObject.getString("status").equalsIgnoreCase("sucess")) {

            isAddedToFavourites = false;
            mFavImageView.setImageResource(R.drawable.ionic_ios_star);

            String message = jsonObject.getString("Message");
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Mirror of the remove parser. The same checks apply, but a matching status marks the kriya as
     * a favourite and shows the filled star.
     */
    private void parseSaveFavouritesResponse(final String response) throws JSONException {
        if (response == null || response.equals("")) {
            return;
        }

        JSONObject jsonObject = new JSONObject(response);
        if (jsonObject.getString("status").equalsIgnoreCase("sucess")) {

            isAddedToFavourites = true;
            mFavImageView.setImageResource(R.drawable.ionic_ios_star_filled);
            String message = jsonObject.getString("Message");
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Both favourite endpoints take this same body: the fixed type "kriya" and the model's
     * favourite id.
     */
    private Map<String, String> prepareFavRequestMap(final String favId) {
        HashMap<String, String> reqMap = new HashMap<>();
        reqMap.put("favourite_type", "kriya");
        reqMap.put("favourite_type_id", favId);

        return reqMap;
    }

    /**
     * Maps the saved language to "language_id": "2" for "hi" and "1" for anything else, including
     * the default "en".
     */
    private HashMap<String, String> prepareLanguageRequestBody() {
        HashMap<String, String> req = new HashMap<>();
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(getActivity());
        String languageSelected = sharedPrefUtil.getString("LANGUAGE", "en");
        if (languageSelected.equals("hi"))
            req.put("language_id", "2");
        else
            req.put("language_id", "1");
        return req;
    }

    /**
     * The endpoint path and token are handed to ApiClient.getClient, and the body comes from
     * prepareFavRequestMap. Every branch cancels the progress dialog before the attachment check,
     * so it never outlives the request. A non-2xx reply or a network failure shows the no_internet
     * toast.
     */
    private void removeFromFavourites(final String mFavouriteId) {
        ApiInterface mApiInterface = ApiClient.getClient("deletefavourite/", authToken).create(ApiInterface.class);
        Call<ResponseBody> call = mApiInterface.getResponse(prepareFavRequestMap(mFavouriteId));

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                mProgressDialog.cancel();
                if (getActivity() == null || !isAdded()) return;
                if (response.isSuccessful()) {
                    try {
                        String responseBody = response.body().string();
                        parseRemoveFavouritesResponse(responseBody);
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
     * Drops the final character, for example "5,7," becomes "5,7". An empty string would throw
     * StringIndexOutOfBoundsException, so the only caller passes it only after checking that the
     * builder is not empty.
     */
    private static String removeLastChar(String str) {
        return str.substring(0, str.length() - 1);
    }

    /**
     * Requests write-storage permission through the host activity. The share itself runs only on a
     * later tap, once checkPermission passes.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(getActivity(), new String[]{WRITE_EXTERNAL_STORAGE}, 159);
    }

    /**
     * Same flow as removeFromFavourites but against the save endpoint, with the reply passed to
     * parseSaveFavouritesResponse.
     */
    private void saveFav(final String mFavouriteId) {
        ApiInterface mApiInterface = ApiClient.getClient("getsavefourite/", authToken).create(ApiInterface.class);
        Call<ResponseBody> call = mApiInterface.getResponse(prepareFavRequestMap(mFavouriteId));

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                mProgressDialog.cancel();
                if (getActivity() == null || !isAdded()) return;
                if (response.isSuccessful()) {
                    try {
                        String responseBody = response.body().string();
                        parseSaveFavouritesResponse(responseBody);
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
     * Fills the views from mYogaModel: names, descriptions, favourite and list icons, detail
     * sections and tags. It needs initView to have run, because it uses the views and the dosha
     * values that initView reads.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void setUI() {
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(getActivity());
        // The add-to-list button appears only when this preference flag is true. It defaults to
        // false, which keeps the button gone.
        boolean redeemed_ = sharedPrefUtil.getBoolean("User_Defined_List_redeemed", false);
        if (redeemed_)
            iv_add_to_playlist.setVisibility(View.VISIBLE);
        else
            iv_add_to_playlist.setVisibility(View.GONE);

        mAsanaTextView.setText(mYogaModel.getName());
        if (!TextUtils.isEmpty(mYogaModel.getEnglishName()))
            mAsanaEnglishNameTextView.setText(mYogaModel.getEnglishName());
        else
            mAsanaEnglishNameTextView.setVisibility(View.GONE);

        if (mYogaModel.getShortDescription() != null && !TextUtils.isEmpty(mYogaModel.getShortDescription())) {
            tv_disc_short.setVisibility(View.VISIBLE);
            tv_see_more.setVisibility(View.VISIBLE);
            // The short text has every hyphen removed, while the full text keeps them. The
            // see-more label switches between the two.
            tv_disc_short.setText(mYogaModel.getShortDescription().replace("-", ""));
            tv_disc_full.setText(mYogaModel.getShortDescription());
        } else {
            tv_disc_short.setVisibility(View.GONE);
            tv_disc_full.setVisibility(View.GONE);
            tv_see_more.setVisibility(View.GONE);
        }

        // When opened from the favourites list, the kriya is treated as a favourite regardless of
        // its star field. Otherwise any star value other than "no", in any letter case, counts as
        // favourite.
        if (calledFlag.equalsIgnoreCase(KriyaFavouritesFragment.class.getSimpleName())) {
            isAddedToFavourites = true;
        } else {
            isAddedToFavourites = !mYogaModel.getStar().equalsIgnoreCase("no");
        }

        if (isAddedToFavourites) {
            mFavImageView.setImageResource(R.drawable.ionic_ios_star_filled);
        }

        // The list icon shows the added state whenever the kriya already belongs to at least one
        // list.
        if (TextUtils.isEmpty(mYogaModel.getListids())) {
            iv_add_to_playlist.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.playlist));
        } else {
            iv_add_to_playlist.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_green_playlist_added));
        }
        List<DetailsModelModel> detailsModelList = new ArrayList<>();

        SharedPrefUtil sharedPrefUtil_ = new SharedPrefUtil(getActivity());
        String languageSelected = sharedPrefUtil_.getString("LANGUAGE", "en");
        // Hindi sections appear in the order precautions, benefits, steps, and precautions or
        // benefits shorter than 3 characters are skipped. Text with newlines gets "- " before each
        // line. Otherwise a break and dash follow each danda, so "A। B।" becomes "- A।\n- B।\n-".
        // Steps are added here without a length check.
        if (languageSelected.equals("hi")) {

            for (int i = 0; i < 3; i++) {
                DetailsModelModel model = new DetailsModelModel();
                if (i == 0) {
                    if (mYogaModel.getPrecautions().length() < 3) {
                        continue;
                    }
                    model.setTitle(getString(R.string.precautions));
                    String precautions = "";
                    if (mYogaModel.getPrecautions().contains("\n")) {
                        precautions = "- " + mYogaModel.getPrecautions().replaceAll("\n", "\n- ");
                    } else {
                        precautions = "- " + mYogaModel.getPrecautions().replaceAll("।", "।\n-");
                    }
                    model.setDescription(precautions);
                } else if (i == 1) {
                    if (mYogaModel.getBenefit_description().length() < 3) {
                        continue;
                    }
                    model.setTitle(getString(R.string.benefits));
                    String benifits = "";
                    if (mYogaModel.getBenefit_description().contains("\n")) {
                        benifits = "- " + mYogaModel.getBenefit_description().replaceAll("\n", "\n- ");
                    } else {
                        benifits = "- " + mYogaModel.getBenefit_description().replaceAll("।", "।\n-");
                    }
                    model.setDescription(benifits);
                } else {
                    model.setTitle(getString(R.string.steps));

                    model.setDescription(mYogaModel.getSteps());
                }

                detailsModelList.add(model);
            }
        } else {
            // English sections bullet only on newlines, so "Rest\nDrink water" becomes "- Rest\n-
            // Drink water". Here steps shorter than 3 characters are skipped too, and the order
            // stays precautions, benefits, steps.
            for (int i = 0; i < 3; i++) {
                DetailsModelModel model = new DetailsModelModel();
                if (i == 0) {
                    if (mYogaModel.getPrecautions().length() < 3) {
                        continue;
                    }
                    model.setTitle(getString(R.string.precautions));
                    String precautions = "- " + mYogaModel.getPrecautions().replaceAll("\n", "\n- ");
                    model.setDescription(precautions);
                } else if (i == 1) {
                    if (mYogaModel.getBenefit_description().length() < 3) {
                        continue;
                    }
                    model.setTitle(getString(R.string.benefits));
                    String benifits = "- " + mYogaModel.getBenefit_description().replaceAll("\n", "\n- ");
                    model.setDescription(benifits);
                } else {
                    if (mYogaModel.getSteps().length() < 3) {
                        continue;
                    }
                    model.setTitle(getString(R.string.steps));

                    model.setDescription(mYogaModel.getSteps());
                }

                detailsModelList.add(model);
            }
        }

        DetailsAdapter adapter = new DetailsAdapter(getActivity(), detailsModelList);
        recycle_details.setAdapter(adapter);

        // Copies the benefits into a new list, so inserting tags at the front does not change the
        // model's own list.
        ArrayList<BenefitsModel> tagList = new ArrayList<>(mYogaModel.getBenefits());
        if (!TextUtils.isEmpty(mYogaModel.getExperiencelevel())) {
            BenefitsModel model_ = new BenefitsModel();
            model_.setBenefitsName(mYogaModel.getExperiencelevel());
            model_.setBenefitsImage("");
            // Inserts the experience level at the front of a copy of the kriya's benefits list. The
            // dosha tag below is also inserted at index 0, so the final order is: dosha tag,
            // experience level, then the original benefits.
            tagList.add(0, model_);
        }

        // Splits the type on commas with any surrounding spaces, so "Vata , Kapha" gives ["Vata",
        // "Kapha"]. Matching both dosha values gives the combined tag, only dosha gives vikriti,
        // only the prakriti dosha gives prakriti, and neither gives no tag.
        List<String> doshaList = Arrays.asList(mYogaModel.getType().split("\\s*,\\s*"));
        String typeVal = "";
        if (doshaList.contains(dosha) && doshaList.contains(mPrakritiDosha))
            typeVal = getString(R.string.prakriti_vikriti);
        else if (doshaList.contains(dosha))
            typeVal = getString(R.string.vikriti);
        else if (doshaList.contains(mPrakritiDosha))
            typeVal = getString(R.string.prakriti);

        if (!TextUtils.isEmpty(typeVal)) {
            BenefitsModel model_Dosha = new BenefitsModel();
            model_Dosha.setBenefitsName(typeVal);
            model_Dosha.setBenefitsImage("");
            tagList.add(0, model_Dosha);
        }

        // An adapter is attached only when at least one tag exists; otherwise the tag list keeps
        // no adapter.
        if (tagList.size() != 0) {
            TagsAdapter tagsAdapter = new TagsAdapter(getActivity(), tagList);
            recycle_tags.setAdapter(tagsAdapter);
        }
    }

    /**
     * Posts all player setup to the UI thread, whatever thread the extractor callback arrives on.
     * It shows the player, sets the stream, loads the model image into the cover view with Glide
     * and wires the skip label. Any exception is printed and the video is left unset.
     */
    private void setupVideoView(String videoUrl) {
        try {
            getActivity().runOnUiThread(() -> {
                try {
                    videoView.setVisibility(View.VISIBLE);
                    videoView.setVideoPath(videoUrl);
                    videoView.getPlayer().aspectRatio(3);
                    Glide.with(videoView.getContext()).load(mYogaModel.getImage()).into(videoView.getCoverView());
                    // Skip seeks to skipMillis + 3000, that is 23 000 ms, which is past the 20 000
                    // ms window, so the next progress tick hides the label.
                    tv_skip.setOnClickListener(v -> videoView.getPlayer().seekTo(skipMillis + 3000));
                    videoView.setPlayerListener(new MediaController() {

                        // One timer per player listener. onStart replaces it, and completion or
                        // release cancels it.
                        private Timer videoTimer;

                        @Override
                        public void bind(VideoView videoView) {

                        }

                        @Override
                        public void onDisplayModelChange(int oldModel, int newModel) {

                        }

                        @Override
                        public void onBufferingUpdate(GiraffePlayer player, int percent) {
                        }

                        @Override
                        public void onPrepared(GiraffePlayer giraffePlayer) {
                        }

                        @Override
                        public void onCompletion(GiraffePlayer giraffePlayer) {
                            // Each finished playback reports the daily task, then stops the
                            // progress timer so no further ticks run.
                            UpdateDailyTask();
                            if (videoTimer != null) {
                                videoTimer.cancel();
                            }
                        }

                        @Override
                        public void onPreparing(GiraffePlayer giraffePlayer) {
                        }

                        @Override
                        public void onTimedText(GiraffePlayer giraffePlayer, IjkTimedText text) {
                        }

                        @Override
                        public void onLazyLoadProgress(GiraffePlayer player, int progress) {
                        }

                        @Override
                        public void onLazyLoadError(GiraffePlayer player, String message) {

                        }

                        @Override
                        public boolean onInfo(GiraffePlayer giraffePlayer, int what, int extra) {
                            return false;
                        }

                        @Override
                        public boolean onError(final GiraffePlayer giraffePlayer, int what, int extra) {
                            return false;
                        }

                        @Override
                        public void onCurrentStateChange(int oldStage, int newStage) {
                        }

                        @Override
                        public void onTargetStateChange(int oldStage, int newStage) {
                        }

                        @Override
                        public void onRelease(GiraffePlayer player) {
                            // Stops the progress ticks when the player is released, so the timer
                            // does not keep posting to the views.
                            if (videoTimer != null) {
                                videoTimer.cancel();
                            }
                        }

                        @Override
                        public void onStart(GiraffePlayer player) {
                            // Playing, the skip label follows the position once a second.
                            if (videoTimer != null) {
                                // Cancelling the previous timer first ensures that a restart after
                                // a pause never leaves two timers ticking.
                                videoTimer.cancel();
                            }
                            videoTimer = new Timer();
                            // Runs the first tick at once, then every 1000 ms, passing the
                            // position and duration to onVideoProgress.
                            videoTimer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    onVideoProgress(player.getCurrentPosition(), player.getDuration());
                                }
                            }, 0, 1000);
                        }

                        @Override
                        public void onPause(GiraffePlayer player) {
                        }

                        @Override
                        public void onSeekComplete(GiraffePlayer player) {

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
     * Method to initialise views of the layout.
     */
    @Override
    public void initView() {
        // Requests dark status-bar icons. setSystemUiVisibility replaces the whole flag set, so
        // other system UI flags are cleared.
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
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recycle_details.setLayoutManager(mLayoutManager);
        recycle_details.setItemAnimator(new DefaultItemAnimator());
        recycle_tags = view.findViewById(R.id.recycle_tags);
        // Tags are laid out in a grid three columns wide.
        GridLayoutManager mLayoutManager_ = new GridLayoutManager(getActivity(), 3);
        recycle_tags.setLayoutManager(mLayoutManager_);
        recycle_tags.setItemAnimator(new DefaultItemAnimator());
        // get reference to all views
        iv_add_to_playlist = view.findViewById(R.id.iv_add_to_playlist);
        iv_share = view.findViewById(R.id.iv_share);
        mFavImageView = view.findViewById(R.id.iv_favourite);


        // Created here, once per view, so that setApiLoader can reuse the same dialog for each
        // favourite request.
        mProgressDialog = new ProgressDialog(getContext());
        SharedPreferences mSharedPreferences = getContext().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        // The token, dosha and prakriti dosha default to empty strings when absent. Requests then
        // go out with an empty token, and no dosha tag can match.
        authToken = mSharedPreferences.getString("auth_token", "");
        dosha = mSharedPreferences.getString("dosha", "");
        mPrakritiDosha = mSharedPreferences.getString("prakriti_dosha", "");
        // Back is delegated to the host activity's back handling.
        view.findViewById(R.id.imageViewBack).setOnClickListener(v -> getActivity().onBackPressed());
        ((TextView) view.findViewById(R.id.txtTitle)).setText(mYogaModel.getName());
    }

    /**
     * The fragment must be created through newInstance, because initView and setUI read mYogaModel
     * and calledFlag without null checks.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mYogaModel = (YogaModel) getArguments().getSerializable("yogaModel");
            calledFlag = getArguments().getString("calledFlag");
        }

        // A client-credentials grant is requested only when the shared Vimeo account has no access
        // token yet.
        if(mApiClient.getVimeoAccount().getAccessToken()==null) {
            authenticateWithClientCredentials();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SharedPrefUtil sharedPrefUtil_ = new SharedPrefUtil(getActivity());
        String languageSelected = sharedPrefUtil_.getString("LANGUAGE", "en");
        // The language is applied before inflating, so the inflated layout and the getString calls
        // in setUI use the saved language.
        AppConstants.setApplicationLanguage(getActivity(), languageSelected);

        view = inflater.inflate(R.layout.fragment_generic_yoga_v2, container, false);

        initView();
        setEventClickListener();
        setUI();
        getVideoUrls();

        return view;
    }


    /**
     * Shows the shared progress dialog with the given message. It cannot be dismissed by the user,
     * so it stays up until a favourite callback cancels it.
     */
    public void setApiLoader(final String message) {
        mProgressDialog.setMessage(message);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setEventClickListener() {
        // Toggles by comparing the label's current text with the read_more string. Any other label
        // text is treated as the expanded state, so the next tap collapses.
        tv_see_more.setOnClickListener(view -> {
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



        // When offline, only a toast appears. When online, the star adds or removes the favourite
        // depending on isAddedToFavourites, which changes only after a successful reply is parsed.
        mFavImageView.setOnClickListener(view -> {
            if (CheckInternetConnection.checkInternetConnection(getContext())) {
                if (!isAddedToFavourites) {
                    setApiLoader(getString(R.string.add_kriya_favourite));
                    saveFav(mYogaModel.getFavorite_id());
                } else {
                    setApiLoader(getString(R.string.remove_kriya_favourite));
                    removeFromFavourites(mYogaModel.getFavorite_id());
                }
            } else
                Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        });

        // Sharing needs write-storage permission first, because the screenshot is saved to the
        // public Downloads folder before it is attached.
        iv_share.setOnClickListener(v -> {
            if (checkPermission()) {
                onEmailButtonClicked();
            } else {
                requestPermission();
            }
        });

        iv_add_to_playlist.setOnClickListener(v -> {
            getMyLists();
        });
    }

    /**
     * Rows for the lists in userListModel. Each row's selection lives on its UserListDataModel, so
     * the done button in getMyLists reads the same flags the rows change. The constructor ignores
     * its argument.
     */
    private class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.PhotosHolder> {

        StoryAdapter(Context activity) {

        }

        @Override
        public int getItemCount() {
            // The row count comes straight from the shared field, so getMyLists must assign it
            // before this adapter is attached.
            return userListModel.getData().size();
        }

        @Override
        public int getItemViewType(int position) {
            // Gives each position its own view type, so RecyclerView reuses a holder only for the
            // same position and creates a fresh holder for every other row.
            return position;
        }

        @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
        @Override
        public void onBindViewHolder(@NonNull PhotosHolder holder, @SuppressLint("RecyclerView") final int position) {

            UserListDataModel userListDataModel = userListModel.getData().get(position);
            holder.titleTextView.setText(userListDataModel.getListName());
            // Lists in the kriya's list ids are marked selected on every bind. Lists that
            // already hold this kriya therefore always show as added.
            userListDataModel.setSelected(userListDataModel.isSelected() || Arrays.asList(mYogaModel.getListids().split(",")).contains(userListDataModel.getId()));

            if (userListDataModel.isSelected()) {
                holder.addImageView.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_dialog_added_playlist));
            } else {
                holder.addImageView.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_dialog_add_playlist));
            }

            // Lists that already hold the kriya ignore taps and stay marked as added. Every other
            // list toggles its selection flag and icon on each tap.
            holder.addImageView.setOnClickListener(view -> {
                if (!Arrays.asList(mYogaModel.getListids().split(",")).contains(userListDataModel.getId())) {
                    if (userListDataModel.isSelected()) {
                        userListDataModel.setSelected(false);
                        holder.addImageView.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_dialog_add_playlist));
                    } else {
                        userListDataModel.setSelected(true);
                        holder.addImageView.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_dialog_added_playlist));
                    }
                }
            });
        }

        @NonNull
        @Override
        public PhotosHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates one playlist row, attaching it to the parent only through layout
            // parameters.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_bottom_sheet_playlist, parent, false);
            return new PhotosHolder(view);
        }


        /**
         * Holds a row's add icon and list title, looked up once when the row is created.
         */
        class PhotosHolder extends RecyclerView.ViewHolder {
            ImageView addImageView;
            TextView titleTextView;


            PhotosHolder(View itemView) {
                super(itemView);
                addImageView = itemView.findViewById(R.id.imgAdd);
                titleTextView = itemView.findViewById(R.id.txtTitle);
            }
        }
    }
}
