/*
 * Shows a list of remedies handed over in the launching intent, converting each search result into
 * a display model and binding the models through the inner adapter. Each row shows the remedy's
 * HTML description in a WebView on a card tinted with the remedy's colour. The row has a star that
 * adds or removes a favourite over the network, and a share button that sends a snapshot of the
 * row together with referral text. The activity and the adapter share one list of models.
 * Favourite responses update a model, the adapter's set of starred positions and the row icon, in
 * that order.
 */
package com.projects.ayurythm.activities.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.fragments.GenericRemediesFragment;
import com.projects.ayurythm.activities.interfaces.BaseFragment;
import com.projects.ayurythm.activities.models.GenericRemedyModel;
import com.projects.ayurythm.activities.models.SearchRemedyModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.CheckInternetConnection;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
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

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * All setup happens in onCreate; the two BaseFragment callbacks below are left empty.
 */
public class RemedyDetailsActivity extends AppCompatActivity implements BaseFragment {
    private Context context;
    private ArrayList<GenericRemedyModel> mGenericRemedyModels;
    private String TAG = GenericRemediesFragment.class.getSimpleName();
    private TextView mGenericRemedyTextView;
    private RecyclerView mGenericRemedyRecyclerView;
    private GenericRemedyAdapter mGenericRemedyAdapter;
    private ProgressDialog mProgressDialog;
    private String authToken;
    private boolean isGuestUser;
    /**
     * One fixed file in the public Downloads directory, overwritten by every share, whichever row
     * it comes from.
     */
    private String screenshotpath1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/remedies_share.png";
    private NestedScrollView nestedScroll;
    private String mCategoryName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        setContentView(R.layout.activity_remedy_details);
        // The stored language code defaults to "en". The share handler reads the same preference
        // key to choose its text.
        AppConstants.setApplicationLanguage(context, new SharedPrefUtil(context).getString("LANGUAGE", "en"));
        // Unchecked cast: the "data" extra must be a serializable List of SearchRemedyModel,
        // because the loop below calls size() on it without a null check.
        List<SearchRemedyModel> remedyModels = (List<SearchRemedyModel>) getIntent().getSerializableExtra("data");

        mCategoryName = getIntent().getStringExtra("category_name");

        nestedScroll = findViewById(R.id.nestedScroll);
        mGenericRemedyTextView = findViewById(R.id.tv_generic_remedy);
        mGenericRemedyRecyclerView = findViewById(R.id.rv_generic_remedy);
        mGenericRemedyRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        mProgressDialog = new ProgressDialog(context);

        mGenericRemedyModels = new ArrayList<>();

        // The token authorises both favourite requests. The guest flag hides the star on every
        // row.
        SharedPreferences sharedPreferences = context.getSharedPreferences("AyuRythm_sharedPreference", MODE_PRIVATE);
        authToken = sharedPreferences.getString("auth_token", "");
        isGuestUser = sharedPreferences.getBoolean("user_guest", false);

        findViewById(R.id.imageViewBack).setOnClickListener(view -> finish());
        mGenericRemedyTextView.setText(mCategoryName);

        // Copies the fields one to one in the same order, so adapter position i is entry i of the
        // intent list. The description id becomes the model id, and the favourite id is the value
        // later sent in favourite requests.
        for (int i = 0; i < remedyModels.size(); i++) {
            SearchRemedyModel model = remedyModels.get(i);
            GenericRemedyModel genericModel = new GenericRemedyModel();
            genericModel.setId(model.getDescId());
            genericModel.setRemediesId(model.getRemediesId());
            genericModel.setOptionName(model.getOptionName());
            genericModel.setDescription(model.getDescription());
            genericModel.setFavorite_id(model.getFavoriteId());
            genericModel.setStar(model.getStar());
            genericModel.setSubCategory(model.getSubcategoryname());
            genericModel.setColour(model.getColour());

            mGenericRemedyModels.add(genericModel);
        }

        // With an empty list no adapter is attached, and the RecyclerView stays blank.
        if (mGenericRemedyModels.size() != 0) {
            // The same list instance goes to the adapter, so the star changes made by the parse
            // methods are the data the adapter binds.
            mGenericRemedyAdapter = new GenericRemedyAdapter(context, mGenericRemedyModels, "hr", isGuestUser);
            mGenericRemedyRecyclerView.setAdapter(mGenericRemedyAdapter);
        }


    }

    @Override
    public void initView() {

    }

    @Override
    public void setEventClickListener() {

    }

    /**
     * Handles the delete reply. Only a status equal, ignoring case, to the literal checked here
     * changes anything; any other status does nothing and shows no toast. A missing "status" or
     * "Message" key throws JSONException, which the caller catches and prints. Example: with the
     * star filled and mSelectedItems[pos] true, the model becomes "no", toggleSelection deletes
     * the entry and requests a rebind, and the icon turns to the outline.
     */
    private void parseRemoveFavouritesResponse(String response, int pos) throws JSONException {
        if (response != null && !response.equals("")) {
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.getString("status");
            if (status.equalsIgnoreCase("sucess")) {
                // The model is set to "no" before the rebind, because onBindViewHolder marks every
                // position whose star is not "no" as selected again.
                mGenericRemedyModels.get(pos).setStar("no");
                mGenericRemedyAdapter.setRemedyList(mGenericRemedyModels, pos);
                mGenericRemedyAdapter.toggleSelection(pos);
                // This is null when the row is scrolled off screen. The row is then drawn when it
                // is bound again.
                GenericRemedyAdapter.GenericRemedy holder = (GenericRemedyAdapter.GenericRemedy) mGenericRemedyRecyclerView.findViewHolderForAdapterPosition(pos);
                if (holder != null) mGenericRemedyAdapter.toggleSelectionView(holder, pos);

                String message = jsonObject.getString("Message");
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Mirror of the remove parser for the save reply: the model becomes "yes" and the position is
     * added to the selection set.
     */
    private void parseSaveFavouritesResponse(String response, int pos) throws JSONException {
        if (response != null && !response.equals("")) {
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.getString("status");
            if (status.equalsIgnoreCase("sucess")) {
                // Setting "yes" first keeps the position selected on later rebinds, since binding
                // re-adds any position whose star is not "no".
                mGenericRemedyModels.get(pos).setStar("yes");
                mGenericRemedyAdapter.setRemedyList(mGenericRemedyModels, pos);
                mGenericRemedyAdapter.toggleSelection(pos);
                GenericRemedyAdapter.GenericRemedy holder = (GenericRemedyAdapter.GenericRemedy) mGenericRemedyRecyclerView.findViewHolderForAdapterPosition(pos);
                if (holder != null) mGenericRemedyAdapter.toggleSelectionView(holder, pos);

                String message = jsonObject.getString("Message");
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Builds the same form body for saving and deleting. The type is fixed and the id is the
     * model's favourite id.
     */
    private Map<String, String> prepareFavRequestMap(String id) {
        Map<String, String> requestMap = new HashMap<>();

        requestMap.put("favourite_type", "homeremedies");
        requestMap.put("favourite_type_id", id);

        return requestMap;
    }

    /**
     * The endpoint path and the auth token go to ApiClient. The call runs asynchronously, and
     * Retrofit on Android delivers the callbacks on the main thread, where they touch views.
     */
    private void removeFromFavourites(final String favouriteId, final int position) {
        ApiInterface apiService = ApiClient.getClient("deletefavourite/", authToken).create(ApiInterface.class);

        Call<ResponseBody> call = apiService.getResponse(prepareFavRequestMap(favouriteId));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                mProgressDialog.cancel();
                if (response.isSuccessful()) {
                    try {
                        // The body is read once as a string. A non-2xx response goes to the else
                        // branch instead, so this branch only runs on success.
                        String responseString = response.body().string();
                        parseRemoveFavouritesResponse(responseString, position);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mProgressDialog.cancel();
                    // Any non-2xx reply shows the same no-internet message as a transport failure.
                    Toast.makeText(context, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                mProgressDialog.cancel();
                Toast.makeText(context, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });
    }

    /**
     * Same flow as removeFromFavourites but against the save endpoint; the reply goes to
     * parseSaveFavouritesResponse.
     */
    private void saveFav(final String favouriteId, final int position) {
        ApiInterface apiService = ApiClient.getClient("getsavefourite/", authToken).create(ApiInterface.class);

        Call<ResponseBody> call = apiService.getResponse(prepareFavRequestMap(favouriteId));

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                mProgressDialog.cancel();
                if (response.isSuccessful()) {
                    try {
                        String responseString = response.body().string();
                        parseSaveFavouritesResponse(responseString, position);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(context, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                mProgressDialog.cancel();
                Toast.makeText(context, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });
    }

    /**
     * Checks connectivity before sending the save request. When offline, only a toast is shown and
     * no request is made.
     */
    private void saveFavourites(final String favourite_id, final int position) {
        if (CheckInternetConnection.checkInternetConnection(context)) {
            saveFav(favourite_id, position);
        } else {
            Toast.makeText(context, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Binds remedy rows and spacer rows. Star state is tracked per adapter position in
     * mSelectedItems, not per remedy id.
     */
    public class GenericRemedyAdapter extends RecyclerView.Adapter {

        /**
         * Models whose view type is 1 get the spacer layout. All other rows use the default type
         * 0.
         */
        private final static int BLANK_VIEW = 1;

        private Context mContext;
        private ArrayList<GenericRemedyModel> mGenericRemedyModels;
        private String mCalledFrom;
        private boolean isGuestUser;
        /**
         * Holds the position last toggled, or -1 when none is pending. toggleSelectionView resets
         * it once that position's icon has been drawn.
         */
        private int current_selection = -1;
        /**
         * A position is present only while it is starred. Binding only adds entries, and
         * toggleSelection is the one place that removes them.
         */
        private SparseBooleanArray mSelectedItems;

        public GenericRemedyAdapter(Context context, ArrayList<GenericRemedyModel> genericRemedyModels, String calledFrom, boolean isGuestUser) {
            this.mContext = context;
            this.mGenericRemedyModels = genericRemedyModels;
            this.mCalledFrom = calledFrom;
            this.isGuestUser = isGuestUser;
            mSelectedItems = new SparseBooleanArray();
        }

        /**
         * Sharing writes the snapshot to shared storage, so it runs only when
         * WRITE_EXTERNAL_STORAGE is granted.
         */
        private boolean checkPermission() {
            int result = ContextCompat.checkSelfPermission(RemedyDetailsActivity.this, WRITE_EXTERNAL_STORAGE);

            return result == PackageManager.PERMISSION_GRANTED;
        }

        /**
         * The tap that triggered this request ends without sharing; after the permission is
         * granted the user must tap share again.
         */
        private void requestPermission() {
            ActivityCompat.requestPermissions(RemedyDetailsActivity.this, new String[]{WRITE_EXTERNAL_STORAGE}, 159);
        }

        @Override
        public int getItemViewType(int position) {
            // Example: a model with view type 1 returns 1 and is inflated as a spacer. A model
            // with any other value falls through to super, which returns 0.
            if (mGenericRemedyModels.get(position).getViewType() == BLANK_VIEW) {
                return BLANK_VIEW;
            }
            return super.getItemViewType(position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view;
            // The view type chosen in getItemViewType picks the layout here, and onBindViewHolder
            // casts back to the matching holder.
            if (viewType == BLANK_VIEW) {
                view = LayoutInflater.from(mContext).inflate(R.layout.list_bottom_space, parent, false);
                return new BlankView(view);
            } else {
                view = LayoutInflater.from(mContext).inflate(R.layout.generic_remedy_item, parent, false);
                return new GenericRemedy(view, mCalledFrom);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Spacer rows only get the background colour. Nothing else is bound for them.
            if (mGenericRemedyModels.get(position).getViewType() == BLANK_VIEW) {
                BlankView blankView = (BlankView) holder;
                blankView.blankView.setBackgroundColor(mContext.getResources().getColor(R.color.background));
            } else {
                GenericRemedy remedy = (GenericRemedy) holder;
                try {
                    remedy.webView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                    // The WebView is switched to software rendering on every bind, right after its
                    // background is set to transparent.
                    remedy.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    // The description is inserted as raw HTML inside one styled paragraph and
                    // loaded with a null base URL.
                    String data = "<p style=\"text-align: justify; color: #000000; font-size: 15px\">" + mGenericRemedyModels.get(position)
                            .getDescription() + "</p>";
                    remedy.webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }

                remedy.optionNameText.setText(mGenericRemedyModels.get(position).getOptionName());
                // If user is guest then hide star image
                if (isGuestUser) {
                    remedy.starImage.setVisibility(View.INVISIBLE);
                } else {
                    remedy.starImage.setVisibility(View.VISIBLE);
                }
                remedy.subCategoryText.setText(mGenericRemedyModels.get(position).getSubCategory());
                remedy.subCategoryText.setTextColor(mContext.getResources().getColor(R.color.black));

                // The colour string must be a form that Color.parseColor accepts, such as
                // "#RRGGBB"; otherwise it throws IllegalArgumentException and the bind fails.
                remedy.cardView.setCardBackgroundColor(Color.parseColor(mGenericRemedyModels.get(position).getColour()));
                remedy.optionNameText.setTextColor(mContext.getResources().getColor(R.color.black));

                // Any star value other than "no", ignoring case, counts as starred. A null star
                // would throw here.
                if (!mGenericRemedyModels.get(position).getStar().equalsIgnoreCase("no")) {
                    remedy.starImage.setImageResource(R.drawable.ionic_ios_star_filled);
                    mSelectedItems.put(position, true);
                }
                // The listener captures the position from this bind. It removes the favourite if
                // the position is in the selection set and saves it otherwise.
                remedy.starImage.setOnClickListener(view -> {
                    final boolean isSelected = mSelectedItems.get(position, false);
                    if (isSelected) {
                        removeFromFavourites(mGenericRemedyModels.get(position).getFavorite_id(), position);
                    } else {
                        saveFavourites(mGenericRemedyModels.get(position).getFavorite_id(), position);
                    }
                });
                remedy.shareImage.setOnClickListener(view -> {
                    if (checkPermission()) {

                        CharSequence best_answer = null;
                        best_answer = mGenericRemedyModels.get(position).getOptionName();

                        // Snapshots only the first child of remediesLayout at its current size.
                        // That child must already be laid out, because createBitmap rejects a zero
                        // width or height.
                        Bitmap b = Bitmap.createBitmap(remedy.remediesLayout.getChildAt(0).getWidth(), remedy
                                .remediesLayout.getChildAt(0).getHeight(), Bitmap.Config.ARGB_8888);

                        Canvas c = new Canvas(b);
                        remedy.remediesLayout.getChildAt(0).draw(c);

                        try {
                            // Writes the snapshot as JPEG at quality 100. A failed write is only
                            // printed, and the existence check below then decides whether any
                            // image is attached.
                            java.io.FileOutputStream out = new java.io.FileOutputStream(new java.io.File(screenshotpath1));
                            b.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            out.flush();
                            out.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Intent intent = new Intent(Intent.ACTION_SEND);


                        String language = new SharedPrefUtil(mContext).getString("LANGUAGE", "en");
                        String shareBody;
                        // "hi" selects the Hindi text and any other code selects English. Both
                        // texts insert the row's sub-category, the stored referral code and the
                        // referral points, which default to "100".
                        if (language.equals("hi")) {
                            shareBody = "AyuRythm ऍप पर मुझे आसानी से " + mGenericRemedyModels.get(position).getSubCategory() + " का घरेलू उपचार मिल गया। व्यक्तिगत समग्र स्वस्थता कल्याण आंकलन, सुझाव और घरेलू उपचार अब आपकी उंगलियों पर!\n" +
                                    "अभी AyuRythm ऍप डाउनलोड करें! " + new SharedPrefUtil(mContext).getString("Referral_Point", "100") +
                                    " AyuSeeds प्राप्त करने और अनन्य कन्टेंट को अनलॉक करने के लिए मेरे कोड *" +
                                    new SharedPrefUtil(mContext).getString("referralcode") + "* का उपयोग करें।" +
                                    "\nAppStore से डाउनलोड करें : https://share.example/app-ios\nPlayStore से डाउनलोड करें: https://share.example/app-android";
                        } else {
                            shareBody = "I just found a home remedy for " + mGenericRemedyModels.get(position).getSubCategory() + " on AyuRythm app. " +
                                    "Personalized holistic wellness assessment, recommendations and home remedies at your fingertips! Download AyuRythm now!" + "\nUse my code *" +
                                    new SharedPrefUtil(mContext).getString("referralcode") + "* to get " + new SharedPrefUtil(mContext).getString("Referral_Point",
                                    "100") + " AyuSeeds and unlock exclusive content." + "\nDownload on the App Store: " +
                                    "https://share.example/app-ios\nDownload on the Play Store: https://share.example/app-android";
                        }

                        intent.setType("text/plain");
                        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, mContext.getResources().getString(R.string.app_name));
                        intent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                        File file = new File(screenshotpath1);
                        // The chooser opens only when the file exists and is readable. Otherwise
                        // the tap does nothing visible.
                        if (file.exists()) {
                            if (file.canRead()) {
                                // The authority string must match a FileProvider declared in the
                                // manifest, or getUriForFile throws.
                                Uri uri = FileProvider.getUriForFile(mContext, "com.projects.ayurythm.provider", file);

                                intent.putExtra(Intent.EXTRA_STREAM, uri);
                                mContext.startActivity(Intent.createChooser(intent, "Share via"));

                            }
                        }
                    } else {
                        requestPermission();
                    }
                });
                // Runs last, so the icon comes from mSelectedItems and overrides the filled icon
                // set above. This also resets a recycled view whose previous row was starred.
                toggleSelectionView(remedy, position);
            }
        }

        @Override
        public int getItemCount() {
            return mGenericRemedyModels.size();
        }

        /**
         * Only replaces the list reference and does not notify. The callers rely on
         * toggleSelection's notifyItemChanged to redraw the row.
         */
        public void setRemedyList(final ArrayList<GenericRemedyModel> remediesInactiveModelsList, int position) {
            this.mGenericRemedyModels = remediesInactiveModelsList;
        }

        /**
         * Flips the position in or out of mSelectedItems, records it as current_selection, and
         * schedules a rebind of that row.
         */
        public void toggleSelection(int position) {
            current_selection = position;
            if (mSelectedItems.get(position, false)) {
                mSelectedItems.delete(position);
            } else {
                mSelectedItems.put(position, true);
            }
            notifyItemChanged(position);
        }

        /**
         * Draws the filled or outline star from mSelectedItems. Both branches clear
         * current_selection when it matches the drawn position.
         */
        public void toggleSelectionView(GenericRemedy holder, int position) {
            if (!mSelectedItems.get(position, false)) {
                holder.starImage.setImageResource(R.drawable.ionic_ios_star);
                if (current_selection == position) resetCurrentIndex();
            } else {
                holder.starImage.setImageResource(R.drawable.ionic_ios_star_filled);
                if (current_selection == position) resetCurrentIndex();
            }
        }

        private void resetCurrentIndex() {
            current_selection = -1;
        }

        /**
         * Swaps in a new list and redraws every row. mSelectedItems is left as it is, so its
         * entries apply to positions in the new list.
         */
        public void filteredList(ArrayList<GenericRemedyModel> filteredList) {
            mGenericRemedyModels = filteredList;
            notifyDataSetChanged();
        }

        /**
         * Caches the row's views once per holder so that binding does no view lookups.
         */
        public class GenericRemedy extends RecyclerView.ViewHolder {
            TextView subCategoryText;
            WebView webView;
            TextView optionNameText;
            LinearLayout remediesLayout;
            CardView cardView;
            AppCompatImageView starImage;
            AppCompatImageView shareImage;

            public GenericRemedy(View itemView, String calledFrom) {
                super(itemView);
                subCategoryText = itemView.findViewById(R.id.tv_subCategory);
                webView = itemView.findViewById(R.id.webView_generic_remedy);
                optionNameText = itemView.findViewById(R.id.tv_options);
                remediesLayout = itemView.findViewById(R.id.linearLayoutRemedies);
                cardView = itemView.findViewById(R.id.cardView_generic_remedy);
                starImage = itemView.findViewById(R.id.imageViewStar);
                shareImage = itemView.findViewById(R.id.imgShare);


            }
        }
        /**
         * Holder for the spacer layout; it only keeps the view whose background is set during
         * binding.
         */
        public class BlankView extends RecyclerView.ViewHolder {

            View blankView;

        public BlankView(View itemView) {
            super(itemView);

            blankView = itemView.findViewById(R.id.view_blank);
        }
    }
    }
    /**
     * Writes a bitmap to the given path as a JPEG at quality 100. Any exception is printed and not
     * rethrown.
     */
    private void SaveBitmap(Bitmap b, String strFileName) {
        java.io.FileOutputStream out = null;
        try {
            out = new java.io.FileOutputStream(new java.io.File(strFileName));
            b.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
