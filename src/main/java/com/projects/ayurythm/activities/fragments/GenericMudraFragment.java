/*
 * Shows one mudra's detail screen from a YogaModel and a caller flag passed in the arguments, and
 * lets the user favourite it, add it to playlists, watch its video and share a screenshot of it.
 * onCreateView applies the saved language, inflates the layout, then runs initView,
 * setEventClickListener, setUI and getVideoUrls in that order, because setUI reads views, dosha
 * values and the token that initView fills in. Favourite state lives in isAddedToFavourites and
 * the star icon, and changes only after a successful server reply. Playlist membership lives in
 * mYogaModel's comma-separated list ids, which the bottom-sheet adapter reads and addtolist
 * extends. The video listener drives the skip control from a one-second timer and reports
 * completion as a daily task.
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

/**
 * Fragment for one mudra; onCreateView calls the BaseFragment methods initView and
 * setEventClickListener before setUI so that every view field is bound before it is used.
 */
@SuppressWarnings("WeakerAccess")
public class GenericMudraFragment extends Fragment implements BaseFragment {

    private TextView mAsanaTextView, mAsanaEnglishNameTextView;
    private RecyclerView recycle_details, recycle_tags;
    private AppCompatImageView mFavImageView;
    /**
     * Set only in onCreate from the arguments. Nearly every UI method dereferences it, so the
     * fragment depends on being built through newInstance with a non-null model.
     */
    private YogaModel mYogaModel;
    private View view;
    /**
     * Shared Vimeo client singleton; onCreate inspects its account token to decide whether to
     * request client-credentials authorization.
     */
    private final VimeoClient mApiClient = VimeoClient.getInstance();
    private TextView tv_disc_short, tv_disc_full, tv_see_more;
    private ProgressDialog mProgressDialog;
    /**
     * authToken is read from preferences in initView and sent with every server call. calledFlag
     * is compared with MudraFavouritesFragment's simple name in setUI.
     */
    private String authToken, TAG = GenericMudraFragment.class.getSimpleName(), calledFlag;
    private VideoView videoView;
    /**
     * Holds the last extracted 720p stream URL; it stays empty until a Vimeo extraction succeeds.
     */
    private String strVideoMp4Url = "";
    /**
     * Decides whether a star tap adds or removes the favourite. It is set in setUI and flipped
     * only by the two parse methods after the server reports success.
     */
    private boolean isAddedToFavourites;
    private String dosha;
    private AppCompatImageView iv_share;
    private AppCompatImageView iv_add_to_playlist;
    /**
     * Filled by getMyLists on each fetch. StoryAdapter and the sheet's done handler both read it,
     * so selection flags set on its items carry over from the taps to the submit.
     */
    private UserListModel userListModel;
    private StoryAdapter adapter;
    private String mPrakritiDosha;
    private TextView tv_skip;
    private AppCompatImageView imgSkip;
    /**
     * Playback position, in milliseconds, after which onVideoProgress hides the skip control; the
     * skip button seeks a further 3000 ms past it.
     */
    private int skipMillis = 20000;
    /**
     * Fixed file in the public downloads folder. Each share overwrites it with a new screenshot
     * before attaching it.
     */
    private String screenshotpath1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/yoga_share.png";

    public GenericMudraFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the model as a Serializable under "yogaModel" and the flag under "calledFlag", the
     * same keys onCreate reads back.
     */
    public static GenericMudraFragment newInstance(YogaModel yogaModel, String calledFlag) {
        GenericMudraFragment fragment = new GenericMudraFragment();
        Bundle args = new Bundle();
        args.putSerializable("yogaModel", yogaModel);
        args.putString("calledFlag", calledFlag);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both favourite calls send this body: the fixed type "mudra" and the id, which callers take
     * from getFavorite_id().
     */
    private Map<String, String> prepareFavRequestMap(String favouriteId) {
        Map<String, String> map = new HashMap<>();
        map.put("favourite_type", "mudra");
        map.put("favourite_type_id", favouriteId);
        return map;
    }

    /**
     * Posts to the "deletefavourite/" endpoint with the auth token. The caller shows
     * mProgressDialog first through setApiLoader, so every callback path cancels it before doing
     * anything else.
     */
    private void removeFromFavourites(String favouriteId) {
        ApiClient.getClient("deletefavourite/", authToken).create(ApiInterface.class)
                .getResponse(prepareFavRequestMap(favouriteId)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                mProgressDialog.cancel();
                // The dialog is cancelled before this check so it never stays on screen after the
                // fragment leaves. The check keeps a detached fragment from calling getResources
                // or showing toasts.
                if (getActivity() == null || !isAdded()) return;
                if (response.isSuccessful()) {
                    try {
                        // If the body cannot be read or is not valid JSON, the exception is only
                        // printed, and the flag and icon keep their old state.
                        String result = response.body().string();
                        parseRemoveFavouritesResponse(result);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-2xx HTTP status shows the same no-internet toast as a network failure.
                    mProgressDialog.cancel();
                    Toast.makeText(getContext(), getResources().getString(R.string.no_internet),
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                // Cancelled before the attachment check, for the same reason as in onResponse.
                mProgressDialog.cancel();
                if (getActivity() == null || !isAdded()) return;
                Toast.makeText(getContext(), getResources().getString(R.string.no_internet),
                        Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });
    }

    /**
     * Success means the "status" field equals the literal "sucess", ignoring case. Any other
     * status leaves the fragment still marked as a favourite.
     */
    private void parseRemoveFavouritesResponse(String bodyString) throws JSONException {
        // A null or empty body is ignored.
        if (bodyString != null && !bodyString.equals("")) {
            JSONObject object = new JSONObject(bodyString);
            if (object.getString("status").equalsIgnoreCase("sucess")) {
                isAddedToFavourites = false;
                // The outline star marks the not-favourite state. setUI only switches to the
                // filled star, so the layout's default icon is the outline one.
                mFavImageView.setImageResource(R.drawable.ionic_ios_star);
                // The key is "Message" with a capital M. If it is missing, getString throws a
                // JSONException after the flag and icon have already changed, and the caller only
                // prints it.
                String message = object.getString("Message");
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Mirrors removeFromFavourites but posts to the "getsavefourite/" endpoint. It uses the same
     * request body, the same dialog handling and the same error toasts.
     */
    private void saveFav(String favouriteId) {
        ApiClient.getClient("getsavefourite/", authToken).create(ApiInterface.class)
                .getResponse(prepareFavRequestMap(favouriteId)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                mProgressDialog.cancel();
                // Same ordering as the remove path: the dialog is cancelled first, then a detached
                // fragment stops here.
                if (getActivity() == null || !isAdded()) return;
                if (response.isSuccessful()) {
                    try {
                        String result = response.body().string();
                        parseSaveFavouritesResponse(result);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mProgressDialog.cancel();
                    Toast.makeText(getContext(), getResources().getString(R.string.no_internet),
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                mProgressDialog.cancel();
                if (getActivity() == null || !isAdded()) return;
                Toast.makeText(getContext(), getResources().getString(R.string.no_internet),
                        Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });
    }

    /**
     * Same status test as the remove parser. On success it sets the favourite flag and the filled
     * star, then toasts the server's "Message" text.
     */
    private void parseSaveFavouritesResponse(String bodyString) throws JSONException {
        if (bodyString != null && !bodyString.equals("")) {
            JSONObject object = new JSONObject(bodyString);
            if (object.getString("status").equalsIgnoreCase("sucess")) {
                isAddedToFavourites = true;
                mFavImageView.setImageResource(R.drawable.ionic_ios_star_filled);
                String message = object.getString("Message");
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mYogaModel = (YogaModel) getArguments().getSerializable("yogaModel");
            calledFlag = getArguments().getString("calledFlag");
        }

        // Authorization is requested only when the shared Vimeo account has no access token, and
        // its outcome is ignored. getVideoUrls goes through VimeoExtractor rather than this
        // client.
        if (mApiClient.getVimeoAccount().getAccessToken() == null) {
            authenticateWithClientCredentials();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The saved language, defaulting to "en", is applied before inflating so that the layout
        // and every later getString resolve in that locale.
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString
                ("LANGUAGE", "en"));
        view = inflater.inflate(R.layout.fragment_generic_yoga_v2, container, false);
        // Must run first: setUI reads the views it binds, and the dosha values and auth token it
        // loads from preferences.
        initView();
        setEventClickListener();
        setUI();
        // Starts the asynchronous video lookup last. The video view is set up only when extraction
        // calls back with a usable URL.
        getVideoUrls();
        return view;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void setUI() {
        // The playlist button is visible only after the "User_Defined_List_redeemed" preference
        // has been set true.
        if(new SharedPrefUtil(getActivity()).getBoolean("User_Defined_List_redeemed", false)){
            iv_add_to_playlist.setVisibility(View.VISIBLE);
        }
        else iv_add_to_playlist.setVisibility(View.GONE);
        mAsanaTextView.setText(mYogaModel.getName());
        if (!TextUtils.isEmpty(mYogaModel.getEnglishName())) {
            mAsanaEnglishNameTextView.setText(mYogaModel.getEnglishName());
        } else mAsanaEnglishNameTextView.setVisibility(View.GONE);
        // The short view shows the description with every hyphen removed, and the full view keeps
        // it unchanged; the see-more label swaps between the two.
        if (mYogaModel.getShortDescription() != null && !TextUtils.isEmpty(mYogaModel.getShortDescription())) {
            tv_disc_short.setVisibility(View.VISIBLE);
            tv_see_more.setVisibility(View.VISIBLE);
            String disc_short = mYogaModel.getShortDescription().replace("-", "");
            tv_disc_short.setText(disc_short);
            tv_disc_full.setText(mYogaModel.getShortDescription());
        } else {
            tv_disc_short.setVisibility(View.GONE);
            tv_disc_full.setVisibility(View.GONE);
            tv_see_more.setVisibility(View.GONE);
        }

        // Opening from MudraFavouritesFragment always counts as a favourite. Otherwise any getStar
        // value other than "no", in any case, counts as one.
        if (calledFlag.equalsIgnoreCase(MudraFavouritesFragment.class.getSimpleName()))
            isAddedToFavourites = true;
        else isAddedToFavourites = !mYogaModel.getStar().equalsIgnoreCase("no");

        if (isAddedToFavourites)
            mFavImageView.setImageResource(R.drawable.ionic_ios_star_filled);

        // An empty list-id string means the mudra is in none of the user's lists, so the plain
        // playlist icon is shown.
        if(TextUtils.isEmpty(mYogaModel.getListids())) {
            iv_add_to_playlist.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.playlist));
        }else {
            iv_add_to_playlist.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_green_playlist_added));
        }
        String temp;
        List<DetailsModelModel> list_detailsModel = new ArrayList<>();
        // In Hindi, precautions and benefits are skipped when shorter than 3 characters. If the
        // text contains newlines, each line gets a "- " prefix; otherwise a break and "-" follow
        // every "।". For example, "A।B" becomes "- A।\n-B".
        if (new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi")) {
            for (int i = 0; i < 3; i++) {
                DetailsModelModel detailsModel = new DetailsModelModel();
                if (i == 0) {
                    if (mYogaModel.getPrecautions().length() < 3) {
                        // The continue skips adding this section, so the list can hold fewer than
                        // three entries.
                        continue;
                    }
                    detailsModel.setTitle(getString(R.string.precautions));
                    if (mYogaModel.getPrecautions().contains("\n"))
                        temp = "- " + mYogaModel.getPrecautions().replaceAll("\n", "\n- ");
                    else {
                        temp = "- " + mYogaModel.getPrecautions().replaceAll("।", "।\n-");
                    }
                    detailsModel.setDescription(temp);
                } else if (i == 1) {
                    if (mYogaModel.getBenefit_description().length() < 3) {
                        continue;
                    }
                    detailsModel.setTitle(getString(R.string.benefits));
                    if (mYogaModel.getBenefit_description().contains("\n"))
                        temp = "- " + mYogaModel.getBenefit_description().replaceAll("\n", "\n- ");
                    else {
                        temp = "- " + mYogaModel.getBenefit_description().replaceAll("।", "।\n-");
                    }
                    detailsModel.setDescription(temp);
                } else {
                    // In the Hindi branch, steps are added with no length check and no bullet
                    // prefix.
                    detailsModel.setTitle(getString(R.string.steps));
                    detailsModel.setDescription(mYogaModel.getSteps());
                }
                list_detailsModel.add(detailsModel);
            }
        } else {
            // Other languages bullet only on newlines, and steps are also skipped under 3
            // characters. For example, precautions "a\nb" becomes "- a\n- b".
            for (int i = 0; i < 3; i++) {
                DetailsModelModel detailsModel = new DetailsModelModel();
                if (i == 0) {
                    if (mYogaModel.getPrecautions().length() < 3) {
                        continue;
                    }
                    detailsModel.setTitle(getString(R.string.precautions));
                    temp = "- " + mYogaModel.getPrecautions().replaceAll("\n", "\n- ");

                } else if (i == 1) {
                    if (mYogaModel.getBenefit_description().length() < 3) {
                        continue;
                    }
                    detailsModel.setTitle(getString(R.string.benefits));
                    temp = "- " + mYogaModel.getBenefit_description().replaceAll("\n", "\n- ");
                } else {
                    if (mYogaModel.getSteps().length() < 3) {
                        continue;
                    }
                    detailsModel.setTitle(getString(R.string.steps));
                    temp = mYogaModel.getSteps();
                }
                detailsModel.setDescription(temp);
                list_detailsModel.add(detailsModel);
            }
        }

        // The sections appear in a fixed order, precautions then benefits then steps, with any
        // skipped ones simply absent.
        DetailsAdapter adapter = new DetailsAdapter(getActivity(), list_detailsModel);
        recycle_details.setAdapter(adapter);

        // Copied into a new list so that the tags inserted below never change the model's own
        // benefits list.
        ArrayList<BenefitsModel> tagList = new ArrayList<>(mYogaModel.getBenefits());
        if(!TextUtils.isEmpty(mYogaModel.getExperiencelevel())){
            BenefitsModel benefitsModel = new BenefitsModel();
            benefitsModel.setBenefitsName(mYogaModel.getExperiencelevel());
            benefitsModel.setBenefitsImage("");
            // This goes into a copy of mYogaModel's list, so a repeated onCreateView on the same
            // arguments adds no duplicate experience-level tag.
            tagList.add(0,benefitsModel);
        }

        // The type is split on commas, trimming surrounding whitespace, so "A , B" gives ["A",
        // "B"]. The user's current and prakriti doshas are then looked up in that list.
        List<String> items = Arrays.asList(mYogaModel.getType().split("\\s*,\\s*"));
        String doshatype="";
        // A match on both gives the combined label, a match on one gives that one's label, and no
        // match leaves doshatype empty so no dosha tag is added.
        if (items.contains(dosha) && items.contains(mPrakritiDosha)) {
            doshatype= getString(R.string.prakriti_vikriti);
        } else if (items.contains(dosha)) {
            doshatype= getString(R.string.vikriti);
        } else if (items.contains(mPrakritiDosha)) {
            doshatype= getString(R.string.prakriti);
        }

        if(!TextUtils.isEmpty(doshatype)){
            BenefitsModel benefitsModel = new BenefitsModel();
            benefitsModel.setBenefitsName(doshatype);
            benefitsModel.setBenefitsImage("");
            // Inserting at index 0 after the experience-level tag puts the dosha tag first and
            // experience level second.
            tagList.add(0,benefitsModel);
        }


        // The adapter is attached only when at least one tag exists; otherwise the grid keeps no
        // adapter and shows nothing.
        if (tagList.size() != 0) {
            TagsAdapter tagsAdapter = new TagsAdapter(getActivity(), tagList);
            recycle_tags.setAdapter(tagsAdapter);
        }

    }


    @Override
    public void initView() {
        // setSystemUiVisibility replaces the whole flag set, so this leaves only the
        // light-status-bar flag on the window.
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
        // The details sections stack vertically.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recycle_details.setLayoutManager(mLayoutManager);
        recycle_details.setItemAnimator(new DefaultItemAnimator());

        recycle_tags = view.findViewById(R.id.recycle_tags);
        // Tags are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),3);
        recycle_tags.setLayoutManager(gridLayoutManager);
        recycle_tags.setItemAnimator(new DefaultItemAnimator());

        iv_add_to_playlist = view.findViewById(R.id.iv_add_to_playlist);
        iv_share = view.findViewById(R.id.iv_share);
        mFavImageView = view.findViewById(R.id.iv_favourite);
        // A single dialog is shared by both favourite calls; setApiLoader only changes its message
        // before showing it.
        mProgressDialog = new ProgressDialog(getContext());

        // Missing keys become empty strings, so an empty dosha
        // never matches a type item unless the type itself contains an empty entry.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        authToken = sharedPreferences.getString("auth_token", "");
        dosha = sharedPreferences.getString("dosha", "");
        mPrakritiDosha = sharedPreferences.getString("prakriti_dosha", "");

        View backImg = view.findViewById(R.id.imageViewBack);
        // The back arrow hands off to the host activity's back handling.
        backImg.setOnClickListener(view -> getActivity().onBackPressed());

        TextView tvTitle = view.findViewById(R.id.txtTitle);
        // The toolbar title repeats the mudra name that setUI also puts in the header.
        tvTitle.setText(mYogaModel.getName());
    }

    @Override
    public void setEventClickListener() {
        tv_see_more.setOnClickListener(view -> {
            // The expand state is read from the label text itself. A label equal to read_more
            // expands, and any other text collapses, so the layout's starting label decides what
            // the first tap does.
            String s = tv_see_more.getText().toString().trim();
            if (s.equals(getString(R.string.read_more))) {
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
            // Connectivity is checked before any dialog appears, so going offline costs only a
            // toast.
            boolean isNetworkAvailable = CheckInternetConnection.checkInternetConnection(getContext());
            if (isNetworkAvailable) {
                // The flag chooses the call. The loader is not cancelable, which blocks a second
                // tap until the reply cancels it.
                if (!isAddedToFavourites) {
                    setApiLoader(getString(R.string.add_mudra_favourites));
                    saveFav(mYogaModel.getFavorite_id());
                }else {
                    setApiLoader(getString(R.string.remove_mudra_favourites));
                    removeFromFavourites(mYogaModel.getFavorite_id());
                }
            } else {
                Toast.makeText(getContext(), getResources().getString(R.string.no_internet),
                        Toast.LENGTH_SHORT).show();
            }
        });

        iv_share.setOnClickListener(v -> {
            // Sharing writes a file, so it needs WRITE_EXTERNAL_STORAGE. Without it, only the
            // request is made, and nothing in this class resumes the share after the user grants
            // it.
            if(checkPermission()){
                onEmailButtonClicked();
            }else requestPermission();
        });
        iv_add_to_playlist.setOnClickListener(v->{
            // Each tap fetches the lists again, so the sheet reflects the server's current lists.
            getMyLists();
        });
    }

    /**
     * Shows a blocking loader that the user cannot dismiss by back press or outside touch; only
     * the request callbacks cancel it.
     */
    public void setApiLoader(String text) {
        mProgressDialog.setMessage(text);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    /**
     * Both callbacks are empty, so success and failure of authorization leave the fragment
     * unchanged.
     */
    private void authenticateWithClientCredentials() {
        mApiClient.authorizeWithClientCredentialsGrant(new AuthCallback() {
            @Override
            public void success() {
                // Authorization was successful
            }

            @Override
            public void failure(VimeoError error) {
                // Authorization failed
            }
        });
    }

    /**
     * Posts all setup to the UI thread so it works whichever thread delivers the extraction
     * result. Exceptions both inside and around the post are only printed.
     */
    private void setupVideoView(final String str_videoMp4Url) {
        try {
            getActivity().runOnUiThread(() -> {
                try {
                    videoView.setVisibility(View.VISIBLE);
                    videoView.setVideoPath(str_videoMp4Url);
                    videoView.getPlayer().aspectRatio(3);
                    // Glide loads the model's image into the player's cover view, shown before
                    // playback starts.
                    Glide.with(videoView.getContext()).load(mYogaModel.getImage()).into(videoView.getCoverView());
                    // Rebinding on each setup replaces any earlier skip listener rather than
                    // adding a second one.
                    tv_skip.setOnClickListener(v -> {
                        // Seeks to skipMillis plus 3000 ms, so with the default of 20000 the skip
                        // lands at 23000 ms, 3 seconds past the point where onVideoProgress hides
                        // the button.
                        videoView.getPlayer().seekTo(skipMillis + 3000);
                    });
                    // The listener owns the progress timer, so start, completion and release all
                    // reach the same Timer instance.
                    videoView.setPlayerListener(new MediaController() {
                        private Timer videoTimer;

                        @Override
                        public void bind(VideoView view) {

                        }

                        @Override
                        public void onPrepared(GiraffePlayer player) {

                        }

                        @Override
                        public void onBufferingUpdate(GiraffePlayer player, int position) {

                        }

                        @Override
                        public boolean onInfo(GiraffePlayer player, int what, int extra) {
                            return false;
                        }

                        @Override
                        public void onCompletion(GiraffePlayer player) {
                            // A finished video is reported as a completed daily task, then the
                            // progress timer stops.
                            UpdateDailyTask();
                            if (videoTimer != null) {
                                videoTimer.cancel();
                            }
                        }

                        @Override
                        public void onSeekComplete(GiraffePlayer player) {

                        }

                        @Override
                        public boolean onError(GiraffePlayer player, int what, int extra) {
                            return false;
                        }

                        @Override
                        public void onPause(GiraffePlayer player) {
                        }

                        @Override
                        public void onStart(GiraffePlayer player) {
                            // Playing, the skip label follows the position once a second.
                            if (videoTimer != null) {
                                videoTimer.cancel();
                            }
                            // Any earlier timer is cancelled first, since a cancelled Timer cannot
                            // be rescheduled and each restart would otherwise add another ticking
                            // timer. The period is 1000 ms with no initial delay.
                            videoTimer = new Timer();
                            videoTimer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    // This runs on the Timer's own thread, which is why
                                    // onVideoProgress posts its UI work back to the main thread.
                                    onVideoProgress(player.getCurrentPosition(), player.getDuration());
                                }
                            }, 0, 1000);
                        }

                        @Override
                        public void onRelease(GiraffePlayer player) {
                            // Release stops the timer. onPause does not, so ticks continue while
                            // the player is paused.
                            if (videoTimer != null) {
                                videoTimer.cancel();
                            }
                        }

                        @Override
                        public void onTimedText(GiraffePlayer player, IjkTimedText text) {

                        }

                        @Override
                        public void onCurrentStateChange(int oldState, int newState) {

                        }

                        @Override
                        public void onTargetStateChange(int oldState, int newState) {

                        }

                        @Override
                        public void onLazyLoadProgress(GiraffePlayer player, int progress) {

                        }

                        @Override
                        public void onLazyLoadError(GiraffePlayer player, String message) {

                        }

                        @Override
                        public void onPreparing(GiraffePlayer player) {

                        }

                        @Override
                        public void onDisplayModelChange(int oldModel, int newModel) {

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
     * Passes the model's video URL to VimeoExtractor and keeps only the "720p" stream. If that key
     * is absent, the lookup yields null and no video is set up.
     */
    private void getVideoUrls() {
        String vimeovideoId = mYogaModel.getVideoUrl();
        // fetch urls
        final OnVimeoExtractionListener listener = new OnVimeoExtractionListener() {

            @Override
            public void onSuccess(VimeoVideo video) {
                // get returns null when the extraction has no 720p stream, and the check below
                // then skips setup.
                String str_sdUrl = video.getStreams().get("720p");
                strVideoMp4Url = str_sdUrl;
                if (!TextUtils.isEmpty(strVideoMp4Url) && strVideoMp4Url != null) {
                    setupVideoView(strVideoMp4Url);
                }
            }

            @Override
            public void onFailure(Throwable error) {

            }

        };
        VimeoExtractor.getInstance().fetchVideoWithURL(vimeovideoId, null, listener);
    }

    /**
     * Rows for the bottom sheet's playlists, backed by userListModel. It is created only after
     * getMyLists has stored a fetched model.
     */
    private class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.PhotosHolder> {

        StoryAdapter(Context context) {
        }

        class PhotosHolder extends RecyclerView.ViewHolder {

            private TextView titleText;
            private ImageView addIcon;

            PhotosHolder(View view) {
                super(view);
                addIcon = view.findViewById(R.id.imgAdd);
                titleText = view.findViewById(R.id.txtTitle);

            }
        }

        @Override
        public int getItemCount() {
            // Reads the field each time, so the count always matches the model the sheet was built
            // from.
            return userListModel.getData().size();
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position makes every row its own view type. RecyclerView pools holders
            // by type, so a holder is never reused for a different row.
            return position;
        }

        @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
        @Override
        public void onBindViewHolder(@NonNull final PhotosHolder holder, @SuppressLint("RecyclerView") final int position) {
            final UserListDataModel listDataModel = userListModel.getData().get(position);
            holder.titleText.setText(listDataModel.getListName());
            // Lists in getListids() are marked selected on every bind; others keep the user's tick.
            listDataModel.setSelected(listDataModel.isSelected() || Arrays.asList(mYogaModel.getListids().split(",")).contains(listDataModel.getId()));
            if(listDataModel.isSelected()) {
                holder.addIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_dialog_added_playlist));
            }else {
                holder.addIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_dialog_add_playlist));
            }
            holder.addIcon.setOnClickListener(v -> {
                // Lists already holding the mudra cannot be toggled; any other row flips its
                // selected flag and icon. For example, with list ids "3,7", a tap on row "7" does
                // nothing while a tap on row "5" toggles it.
                if(!Arrays.asList(mYogaModel.getListids().split(",")).contains(listDataModel.getId())) {
                    if (listDataModel.isSelected()) {
                        listDataModel.setSelected(false);
                        holder.addIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_dialog_add_playlist));
                    } else {
                        listDataModel.setSelected(true);
                        holder.addIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_dialog_added_playlist));
                    }
                }
            });
        }

        @NonNull
        @Override
        public PhotosHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row inflates the same playlist row layout.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_bottom_sheet_playlist, parent, false);
            return new PhotosHolder(view);
        }

    }

    /**
     * Progress and duration come from the player in milliseconds. The timer calls this every
     * second while the video plays.
     */
    private void onVideoProgress(int progress,int duration){
        if (duration == 0) return;
        getActivity().runOnUiThread(() -> {
            // The skip control stays usable up to skipMillis (20000 ms) of playback and is hidden
            // and disabled after it. A zero duration returns early, before anything touches the
            // UI.
            if(progress > skipMillis){
                tv_skip.setVisibility(View.INVISIBLE);
                tv_skip.setClickable(false);
                tv_skip.setFocusable(false);
                tv_skip.setEnabled(false);
            }else {
                tv_skip.setVisibility(View.VISIBLE);
                tv_skip.setClickable(true);
                tv_skip.setFocusable(true);
                tv_skip.setEnabled(true);
            }
        });
    }

    /**
     * Drops the last character. The only caller passes a non-empty string ending in ",", since an
     * empty string would throw here.
     */
    private static String removeLastChar(String str) {
        return str.substring(0, str.length() - 1);
    }

    @SuppressLint("CheckResult")
    private void getMyLists(){
        ProgressDialog progressDialog = ProgressDialog.show(getActivity(),null,getString(R.string.please_wait),false,false);
        ApiClient.getClient().create(ApiInterface.class).getUserList(prepareLanguageRequestBody(),authToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<UserListModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserListModel model) {
                progressDialog.cancel();
                // The dialog is cancelled first, then a detached fragment stops before building
                // any UI.
                if (getActivity() == null || !isAdded()) return;
                // Kept in the field so the adapter and the done handler read the same item
                // objects, and selection flags set by taps are still there at submit.
                userListModel = model;
                final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
                dialog.setContentView(R.layout.fragment_bottomsheet);
                // Outside taps do not close the sheet; only close, add-new or done do.
                dialog.setCanceledOnTouchOutside(false);
                RecyclerView recycle_lists =  dialog.findViewById(R.id.recycle_lists);
                LinearLayout linearAddNew = dialog.findViewById(R.id.linearAddNew);
                TextView tv_done = dialog.findViewById(R.id.tv_done);
                ImageView imageViewClose = dialog.findViewById(R.id.imageViewClose);
                LinearLayoutManager llm = new LinearLayoutManager(getActivity());
                recycle_lists.setHasFixedSize(true);
                recycle_lists.setLayoutManager(llm);
                recycle_lists.setItemAnimator(new DefaultItemAnimator());
                recycle_lists.setNestedScrollingEnabled(false);
                // Stops the parent from intercepting touches and passes each event to the list
                // directly, so the list scrolls inside the sheet. Returning true consumes the
                // event.
                recycle_lists.setOnTouchListener((view, motionEvent) -> {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    view.onTouchEvent(motionEvent);
                    return true;
                });
                adapter = new StoryAdapter(getActivity());
                recycle_lists.setAdapter(adapter);
                adapter.notifyDataSetChanged();

                imageViewClose.setOnClickListener(v -> {
                    dialog.dismiss();
                });

                // Opens the naming dialog and closes the sheet. A newly created list is not added
                // to this mudra automatically.
                linearAddNew.setOnClickListener(v -> {
                    ShowDialog();
                    dialog.dismiss();
                });

                tv_done.setOnClickListener(v -> {
                    // Collects the ids of selected lists not already in getListids, comma-joined
                    // and then bracketed. For example, selections 5 and 9 with existing "3" give
                    // "[5,9]". With none selected, no request is sent, and the sheet closes either
                    // way.
                    StringBuilder stringBuilder = new StringBuilder();
                    for(int i=0;i<userListModel.getData().size();i++){
                        if(!Arrays.asList(mYogaModel.getListids().split(",")).contains(userListModel.getData().get(i).getId())){
                            if(userListModel.getData().get(i).isSelected()){
                                stringBuilder.append(userListModel.getData().get(i).getId());
                                stringBuilder.append(",");
                            }
                        }
                    }
                    if(!TextUtils.isEmpty(stringBuilder.toString()))
                    addtolist("["+removeLastChar(stringBuilder.toString())+"]",mYogaModel.getFavorite_id());
                    dialog.dismiss();
                });
                dialog.show();
            }

            @Override
            public void onError(Throwable e) {
                // Errors only close the loader, and no sheet is shown.
                progressDialog.cancel();
            }

            @Override
            public void onComplete() {
                progressDialog.cancel();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void earnPoint(String points) {
        String langue = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");
        String languagetype;
        if (langue.equals("hi")) {
            languagetype = "2";
        } else languagetype = "1";
        ApiClient.getClient().create(ApiInterface.class).earnHistory(points, languagetype, authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<ResponseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseModel model) {
                        if (getActivity() == null || !isAdded()) return;
                        // The status compared here is "success", unlike the "sucess" literal the
                        // favourite parsers test.
                        if (model.getStatus().equals("success")) {
                            Toast.makeText(getActivity(), model.getMessage(), Toast.LENGTH_LONG).show();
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
     * Reports this mudra's id with type "mudra" as a finished daily task. The shared CustomDialog
     * loader is shown only if not already up and is hidden on either outcome, and the response
     * body is not read.
     */
    private void UpdateDailyTask(){
        String mudraid = mYogaModel.getFavorite_id();
        if(!CustomDialog.isShowing()){
            CustomDialog.showLoader(getActivity());
        }
        ApiClient.getClient().create(ApiInterface.class).UpdateDailyTask(mudraid,"mudra",authToken).enqueue(new Callback<DailyTaskModel>() {
            @Override
            public void onResponse(@NonNull Call<DailyTaskModel> call, @NonNull Response<DailyTaskModel> response) {
                if(CustomDialog.isShowing()){
                     CustomDialog.hideLoader();
                }
            }

            @Override
            public void onFailure(@NonNull Call<DailyTaskModel> call, @NonNull Throwable t) {
                t.printStackTrace();
                if(CustomDialog.isShowing()){
                    CustomDialog.hideLoader();
                }
            }
        });
    }

    private boolean checkPermission() {
        // Only checks the permission; it does not request it.
        int result = ContextCompat.checkSelfPermission(getActivity(), WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        // Because the request goes through the activity, the result and request code 159 are
        // delivered to the activity's callback rather than this fragment's.
        ActivityCompat.requestPermissions(getActivity(), new String[]{WRITE_EXTERNAL_STORAGE}, 159);
    }

    /**
     * Screenshots the scrolling content, saves it, and builds a Hindi or English message with the
     * user's referral code and referral points (default "100"). It then shares both through a
     * chooser.
     */
    private void onEmailButtonClicked() {
        String disText = "";
        Bitmap bitmap = TakeScreenshot();
        SaveBitmap(bitmap, screenshotpath1);

        Intent intent = new Intent(Intent.ACTION_SEND);
        String langue = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");
        if (langue.equals("hi")) {
            disText = "Vitalia ऍप पर व्यक्तिगत समग्र स्वस्थता कल्याण आंकलन, सुझाव और घरेलू उपचार उपलब्ध हैं।\nऍप पर " + mYogaModel.getName() + " और कई अन्य इसी तरह के उपाय देखें। " + new SharedPrefUtil(getActivity()).getString("Referral_Point", "100")
                    + " AyuSeeds प्राप्त करने और अनन्य कन्टेंट को अनलॉक करने के लिए मेरे कोड *" + new SharedPrefUtil(getActivity()).getString("referralcode") + "* का उपयोग करें।\nAppStore से डाउनलोड करें : https://app-links.example/ios\n" +
                    "PlayStore से डाउनलोड करें: https://app-links.example/android";
        } else {
            disText = "Personalized holistic wellness assessment, recommendations and home remedies on Vitalia App." +
                    " Check out " + mYogaModel.getName() + " and many more on the app.\nUse my code *" + new SharedPrefUtil(getActivity()).getString("referralcode") +
                    "* to get " + new SharedPrefUtil(getActivity()).getString("Referral_Point", "100") + " AyuSeeds and unlock exclusive content.\n" +
                    "Download on the App Store: https://app-links.example/ios\nDownload on the Play Store: https://app-links.example/android";
        }

        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, disText);

        // The file is re-opened from the fixed path. The chooser starts only if a readable file
        // exists there; otherwise the tap does nothing visible.
        File file = new File(screenshotpath1);

        if (file.exists() && file.canRead()) {
            // FileProvider turns the file into a content URI under the provider authority, so the
            // receiving app can read it without direct file access.
            Uri uri = FileProvider.getUriForFile(getActivity(),
                    "com.projects.ayurythm.provider", file);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(intent, "Share via"));
        }
    }


    /**
     * Compresses the bitmap as JPEG at quality 100 into the given path. Any failure is only
     * printed.
     */
    private void SaveBitmap(Bitmap bitmap, String location) {
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(new File(location));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("CheckResult")
    private void addtolist(String listids,String favouriteId){
        String langue = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");
        String languagetype;
        if (langue.equals("hi")) {
            languagetype = "2";
        } else languagetype = "1";
        ProgressDialog progressDialog = ProgressDialog.show(getActivity(),null,getString(R.string.please_wait),false,false);
        ApiClient.getClient().create(ApiInterface.class).adddatatoList(listids,favouriteId,"mudra",languagetype,authToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<ResponseModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseModel model) {
                progressDialog.cancel();
                if (getActivity() == null || !isAdded()) return;
                // On success the playlist icon switches to its added state and the added ids
                // (listids without its brackets) join getListids(), so reopening the sheet shows
                // those lists as added and does not send them again.
                if (model.getStatus().equals("success")) {
                    // For example, existing "3" plus listids "[5,9]" gives "3,5,9"; an empty
                    // existing value gives just "5,9".
                    mYogaModel.setListids((TextUtils.isEmpty(mYogaModel.getListids()) ? "" : mYogaModel.getListids() + ",") + listids.substring(1, listids.length() - 1));
                    Toast.makeText(getActivity(), model.getMessage(), Toast.LENGTH_SHORT).show();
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
     * Draws the scroll view's first child at its full measured size, so content scrolled off
     * screen is captured too. Bitmap.createBitmap throws if that child has zero width or height.
     */
    private Bitmap TakeScreenshot() {
        NestedScrollView view = (NestedScrollView) this.view.findViewById(R.id.nestedScroll);
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getChildAt(0).getWidth(), view.getChildAt(0).getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        view.getChildAt(0).draw(canvas);
        return returnedBitmap;
    }

    /**
     * Dialog for naming a new list. Okay dismisses it first and then checks the trimmed name. An
     * empty name only toasts, with the dialog already closed.
     */
    private void ShowDialog() {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText("").hideConfirmButton();
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.raw_sweet_rename, null, false);
        TextView txtOkay = customView.findViewById(R.id.txtOkay);
        TextView txtCancel = customView.findViewById(R.id.txtCancel);
        EditText listName = customView.findViewById(R.id.editListName);
        txtOkay.setOnClickListener(v -> {
            if (sweetAlertDialog.isShowing()) {
                sweetAlertDialog.dismiss();
            }
            if (!TextUtils.isEmpty(listName.getText().toString().trim())) {
                String langue = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");
                String languagetype;
                if (langue.equals("hi")) {
                    languagetype = "2";
                } else languagetype = "1";
                ProgressDialog progressDialog = ProgressDialog.show(getActivity(),null,getString(R.string.please_wait),false,false);
                // The untrimmed text is sent; trimming is used only for the emptiness check.
                ApiClient.getClient().create(ApiInterface.class).getAddtoList(listName.getText().toString(), languagetype, authToken).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<ResponseModel>() {
                    @Override
                    public void onComplete() {
                        progressDialog.cancel();
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialog.cancel();
                    }

                    @Override
                    public void onNext(ResponseModel model) {
                        progressDialog.cancel();
                        if (getActivity() == null || !isAdded()) return;
                        if (model.getStatus().equals("success")) {
                            Toast.makeText(getActivity(), model.getMessage(), Toast.LENGTH_SHORT).show();
                            // A new list earns 5 points through earnPoint, which toasts its own
                            // message on success.
                            earnPoint("5");
                        } else {
                            // Any non-success status is treated as a duplicate name and shows the
                            // list_exist message in an alert that can be dismissed.
                            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText("").setConfirmButton(getString(R.string.okay), sweetAlertDialog1 -> {
                                if (sweetAlertDialog1.isShowing()) {
                                    sweetAlertDialog1.dismiss();
                                }
                            }).setConfirmButtonBackgroundColor(Color.parseColor("#6CC068")).setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View customView = inflater.inflate(R.layout.raw_sweet_custom, null, false);
                            TextView txtDiscription = customView.findViewById(R.id.txtDiscription);
                            txtDiscription.setText(getString(R.string.list_exist));
                            sweetAlertDialog.setCustomView(customView);
                            sweetAlertDialog.setCancelable(true);
                            sweetAlertDialog.setCanceledOnTouchOutside(true);
                            sweetAlertDialog.show();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
            } else {
                Toast.makeText(getActivity(), R.string.enter_list_name, Toast.LENGTH_SHORT).show();
            }

        });
        txtCancel.setOnClickListener(view -> {
            // Cancel dismisses only while the fragment is attached.
            if (getActivity() != null && isAdded()) {
                if (sweetAlertDialog.isShowing()) {
                    sweetAlertDialog.dismiss();
                }
            }
        });
        sweetAlertDialog.setCustomView(customView);
        sweetAlertDialog.setCancelable(true);
        sweetAlertDialog.setCanceledOnTouchOutside(true);
        sweetAlertDialog.show();
    }

    /**
     * Creates a list through the same call as the naming dialog's okay path, but awards no points
     * on success.
     */
    @SuppressLint("CheckResult")
    private void createAlist(String listName){
        String langue = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");
        String languagetype;
        if (langue.equals("hi")) {
            languagetype = "2";
        } else languagetype = "1";
        ProgressDialog progressDialog = ProgressDialog.show(getActivity(),null,getString(R.string.please_wait),false,false);
        ApiClient.getClient().create(ApiInterface.class).getAddtoList(listName, languagetype, authToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new Observer<ResponseModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseModel model) {
                progressDialog.cancel();
                if (getActivity() == null || !isAdded()) return;
                if (model.getStatus().equals("success")) {
                    Toast.makeText(getActivity(), model.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.NORMAL_TYPE).setTitleText("").setConfirmButton(getString(R.string.okay), sweetAlertDialog1 -> {
                        if (sweetAlertDialog1.isShowing()) {
                            sweetAlertDialog1.dismiss();
                        }
                    }).setConfirmButtonBackgroundColor(Color.parseColor("#6CC068")).setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View customView = inflater.inflate(R.layout.raw_sweet_custom, null, false);
                    TextView txtDiscription = customView.findViewById(R.id.txtDiscription);
                    txtDiscription.setText(getString(R.string.list_exist));
                    sweetAlertDialog.setCustomView(customView);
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

    /**
     * Builds the single-entry body {"language_id": "2"} for Hindi and "1" for any other saved
     * language.
     */
    private HashMap<String, String> prepareLanguageRequestBody() {
        HashMap<String, String> languageMap = new HashMap<>();
        String langue = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");
        String languagetype;
        if (langue.equals("hi")) {
            languagetype = "2";
        } else languagetype = "1";
        languageMap.put("language_id", languagetype);
        return languageMap;
    }

}
