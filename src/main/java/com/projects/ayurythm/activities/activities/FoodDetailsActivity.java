/*
 * Shows one food item passed in the launching intent: its name and picture, bullet lists of
 * benefits and properties, and two image grids for seasons and eating times. Tapping the star adds
 * or removes the item as a favourite through one of two server calls. The isAddedToFavourites flag
 * and the star icon change only when the server's JSON status matches. Each tap creates a progress
 * dialog, and every callback path cancels it. The share button needs storage write permission;
 * with it, the scrolled content is drawn into a bitmap, saved to Downloads and shared with a
 * localized referral text. The saved language chooses both the screen locale and the language_id
 * sent with favourite requests.
 */
package com.projects.ayurythm.activities.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.models.GenericFoodModel;
import com.projects.ayurythm.activities.models.Season;
import com.projects.ayurythm.activities.models.WhenToEat;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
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

public class FoodDetailsActivity extends AppCompatActivity {

    /**
     * The activity itself, used as the context for applying the language and for reading
     * SharedPrefUtil values.
     */
    Context activityContext=this;
    /**
     * Created anew in the star click handler just before setApiLoader, and cancelled in the
     * Retrofit callbacks; both of those dereference it, so that order must be kept.
     */
    private ProgressDialog mProgressDialog;
    private String authToken;
    /**
     * Mirrors the star icon and decides whether a tap adds or removes. It is set from the model's
     * star value in onCreate and afterwards only by a successful server response.
     */
    private boolean isAddedToFavourites = false;
    private ImageView iv_share;
    private ImageView imgFav;
    private String screenshotpath1;
    {
        // Fixed path in the public Downloads folder; every share overwrites the same file, and
        // onEmailButtonClicked reads it back by this path to attach it.
        screenshotpath1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + "food_share.png";
    }

    private GenericFoodModel model;

    /**
     * Writes the bitmap at quality 100 to the given path. Any exception is printed and swallowed,
     * so the caller can only detect failure by checking the file afterwards, as
     * onEmailButtonClicked does.
     */
    private void SaveBitmap(Bitmap bitmap, String path) {
        try {
            FileOutputStream stream = new FileOutputStream(new File(path));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders the scroll view's first child at its full laid-out size, not just the visible part,
     * so content scrolled off screen is included. A 1080 by 3000 child gives an ARGB_8888 bitmap
     * of 1080 * 3000 * 4 = 12,960,000 bytes.
     */
    private Bitmap TakeScreenshot() {
        FrameLayout view = (NestedScrollView) findViewById(R.id.nestedScroll);
        final Bitmap bitmap = Bitmap.createBitmap(view.getChildAt(0).getWidth(), view.getChildAt(0).getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.getChildAt(0).draw(canvas);
        return bitmap;
    }

    /**
     * True only when WRITE_EXTERNAL_STORAGE is already granted; the share handler uses this to
     * choose between sharing and asking for the permission.
     */
    private boolean checkPermission() {
        return ContextCompat.checkSelfPermission(FoodDetailsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Grid adapter for the model's seasons; each cell shows only the season image, loaded by Glide
     * into the raw_food_detailss row layout.
     */
    private class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.PhotosHolder> {

        List<Season> seassonslist;

        StoryAdapter(Context context, List<Season> images) {
            seassonslist = images;
        }

        @Override
        public int getItemCount() {
            return seassonslist.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position makes every row its own view type, so RecyclerView never
            // reuses a holder from one position for another.
            return position;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull PhotosHolder holder, @SuppressLint("RecyclerView") int position) {
            Season stories = seassonslist.get(position);
            Glide.with(FoodDetailsActivity.this).load(stories.getImage()).into(holder.imageView);

        }

        @NonNull
        @Override
        public PhotosHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.raw_food_detailss, parent, false);
            return new PhotosHolder(view);
        }

        class PhotosHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            PhotosHolder(View itemView) {
                super(itemView);
                TextView textView = itemView.findViewById(R.id.txtName);
                imageView = itemView.findViewById(R.id.imgImage);
            }

        }
    }

    /**
     * Same pattern as StoryAdapter, but for WhenToEat entries, using the raw_food_details row
     * layout.
     */
    private class StoryAdapter1 extends RecyclerView.Adapter<StoryAdapter1.PhotosHolder> {

        List<WhenToEat> seassonslist;

        StoryAdapter1(Context context, List<WhenToEat> images) {
            seassonslist = images;
        }

        @Override
        public int getItemCount() {
            return seassonslist.size();
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull PhotosHolder holder, @SuppressLint("RecyclerView") int position) {
            WhenToEat stories = seassonslist.get(position);
            Glide.with(FoodDetailsActivity.this).load(stories.getImage()).into(holder.imageView);

        }

        @NonNull
        @Override
        public PhotosHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.raw_food_details, parent, false);
            return new PhotosHolder(view);
        }

        class PhotosHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            PhotosHolder(View itemView) {
                super(itemView);
                TextView textView = itemView.findViewById(R.id.txtName);
                imageView = itemView.findViewById(R.id.imgImage);
            }

        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The locale is applied before setContentView so that the inflated layout picks up strings
        // in the saved language; the default is "en".
        AppConstants.setApplicationLanguage(activityContext, new SharedPrefUtil(FoodDetailsActivity.this).getString(
                "LANGUAGE", "en"));
        setContentView(R.layout.activity_food_details);
        // The rest of onCreate dereferences the model without a null check, so the launching
        // intent must carry a GenericFoodModel under "data".
        model = (GenericFoodModel) getIntent().getSerializableExtra("data");
        boolean avoid = getIntent().getBooleanExtra("avoid", false);
        TextView exercise = findViewById(R.id.tv_generic_wellness);
        TextView txtBenefits = findViewById(R.id.txtBenefits);
        TextView txtBenefitsLable = findViewById(R.id.txtBenefitsLable);
        TextView txtProperties = findViewById(R.id.txtProperties);
        TextView txtPropertiesLable = findViewById(R.id.txtPropertiesLable);
        RecyclerView recycleSession = findViewById(R.id.recycleSession);
        RecyclerView recycleEat = findViewById(R.id.recycleEat);
        ImageView fruitImage = findViewById(R.id.imgFruitImage);
        imgFav = findViewById(R.id.imgFav);
        iv_share = findViewById(R.id.iv_share);
        // When "avoid" is true the star is hidden, so no favourite call can start from this
        // screen.
        if (avoid) {
            imgFav.setVisibility(View.GONE);
        } else {
            try {
                // "no" and an empty value both give the outline star, and "yes" gives the filled
                // star. Any other non-empty value leaves the layout's icon as it is, with the flag
                // still false.
                if (!TextUtils.isEmpty(model.getStar())) {
                    if (model.getStar().equals("no")) {
                        imgFav.setImageResource(R.drawable.ionic_ios_star);
                        isAddedToFavourites = false;
                    } else if (model.getStar().equals("yes")) {
                        imgFav.setImageResource(R.drawable.ionic_ios_star_filled);
                        isAddedToFavourites = true;
                    }
                }else{
                    imgFav.setImageResource(R.drawable.ionic_ios_star);
                    isAddedToFavourites = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        exercise.setText(model.getFoodName());
        // Read with an empty default and passed to ApiClient for both favourite endpoints.
        authToken = getSharedPreferences("AyuRythm_sharedPreference", MODE_PRIVATE).getString("auth_token", "");
        Glide.with(FoodDetailsActivity.this).load(model.getVerticalImage()).into(fruitImage);
        if (TextUtils.isEmpty(model.getBenefits())) {
            txtBenefits.setVisibility(View.GONE);
            txtBenefitsLable.setVisibility(View.GONE);
        } else {
            // Splits on commas and trims the spaces around them. Each part is sentence-cased and
            // prefixed with a dash. For example, "good for skin ,  AIDS digestion" builds "- Good
            // for skin\n- Aids digestion\n- ". Trimming and then removeLastChar leave "- Good for
            // skin\n- Aids digestion\n".
            List<String> myList = Arrays.asList(model.getBenefits().split("\\s*,\\s*"));

            StringBuilder output = new StringBuilder();
            output.append("- ");
            for (int i = 0; i < myList.size(); i++) {
                output.append(sentenceCaseForText(myList.get(i)));
                output.append("\n").append("- ");
            }

            txtBenefits.setText(removeLastChar(output.toString().trim()));
        }
        if (TextUtils.isEmpty(model.getFood_properties())) {
            txtPropertiesLable.setVisibility(View.GONE);
            txtProperties.setVisibility(View.GONE);
        } else {
            // Commas are replaced as they are, without trimming, so "Cooling, Light" shows as "-
            // Cooling\n-  Light", keeping the space after the comma.
            txtProperties.setText("- " + model.getFood_properties().replaceAll(",", "\n- "));
        }
        // Seasons are laid out five per row. Nested scrolling is turned off so that the grid moves
        // with the outer NestedScrollView instead of scrolling on its own.
        GridLayoutManager layoutManager = new GridLayoutManager(FoodDetailsActivity.this, 5);
        recycleSession.setHasFixedSize(true);
        recycleSession.setLayoutManager(layoutManager);
        recycleSession.setItemAnimator(new DefaultItemAnimator());
        recycleSession.setNestedScrollingEnabled(false);
        StoryAdapter storyAdapter = new StoryAdapter(FoodDetailsActivity.this, model.getSeasons());
        recycleSession.setAdapter(storyAdapter);
        storyAdapter.notifyDataSetChanged();


        // Eating times are laid out four per row, with the same scrolling setup as the seasons
        // grid.
        GridLayoutManager layoutManager1 = new GridLayoutManager(FoodDetailsActivity.this, 4);
        recycleEat.setHasFixedSize(true);
        recycleEat.setLayoutManager(layoutManager1);
        recycleEat.setItemAnimator(new DefaultItemAnimator());
        recycleEat.setNestedScrollingEnabled(false);
        StoryAdapter1 storyAdapter1 = new StoryAdapter1(FoodDetailsActivity.this, model.getWhenToEat());
        recycleEat.setAdapter(storyAdapter1);
        storyAdapter1.notifyDataSetChanged();

        imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog is needed here because setApiLoader and the callbacks use
                // mProgressDialog without creating it.
                mProgressDialog = new ProgressDialog(FoodDetailsActivity.this);
                // Both branches send the same favourite_id; only the endpoint and the loader text
                // differ.
                if (!isAddedToFavourites) {
                    setApiLoader(getString(R.string.adding_food_to_favourites));
                    saveFav(model.getFavorite_id());
                } else {
                    setApiLoader(getString(R.string.removing_food_to_favourites));
                    removeFromFavourites(model.getFavorite_id());
                }
            }
        });
        iv_share.setOnClickListener(view -> {
            // Without the permission, this tap only requests it; the share itself does not start
            // from this tap.
            if (checkPermission()) {
                onEmailButtonClicked();
            } else {
                requestPermission();
            }
        });
        findViewById(R.id.imageViewBack).setOnClickListener(view -> finish());
    }

    /**
     * Takes the screenshot and saves it, builds a text/plain send intent with the app name as
     * subject and the referral text as body, and attaches the saved image.
     */
    private void onEmailButtonClicked() {
        // Save bitmap
        SaveBitmap(TakeScreenshot(), screenshotpath1);
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        String appName = getString(R.string.app_name);
        String referralMessage="";
        // "hi" selects the Hindi text and anything else the English one. Both insert the food name
        // plus the "Referral_Point" and "referralcode" values from SharedPrefUtil.
        if (new SharedPrefUtil(activityContext).getString("LANGUAGE", "en").equals("hi")) {
            referralMessage = "AyuRythm ऍप पर व्यक्तिगत समग्र स्वस्थता कल्याण आंकलन, सुझाव और घरेलू उपचार उपलब्ध हैं।\n" +
                    "ऍप पर "+model.getFoodName()+" और कई अन्य इसी तरह के उपाय देखें। "+new SharedPrefUtil(FoodDetailsActivity.this).getString(
                    "Referral_Point")+" AyuSeeds प्राप्त करने और अनन्य कन्टेंट को अनलॉक करने के लिए मेरे कोड *"+new SharedPrefUtil(FoodDetailsActivity.this).getString(
                    "referralcode")+"* का उपयोग करें।\n" +
                    "AppStore से डाउनलोड करें : https://short.example/app-ios\n" +
                    "PlayStore से डाउनलोड करें: https://short.example/app-android";
        } else {
                    referralMessage="Personalized holistic wellness assessment, recommendations and home remedies on AyuRythm App. Check out "+model.getFoodName()+" and many more on the app.\n" +
                   "Use my code *"+new SharedPrefUtil(FoodDetailsActivity.this).getString(
                    "referralcode")+"* to get "+new SharedPrefUtil(FoodDetailsActivity.this).getString(
                    "Referral_Point")+" AyuSeeds and unlock exclusive content.\n" +
                   "Download on the App Store: https://short.example/app-ios\n" +
                   "Download on the Play Store: https://short.example/app-android";
        }
        String text = "";
        text = referralMessage;
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, appName);
        emailIntent.putExtra(Intent.EXTRA_TEXT, text);
        // Attach the screenshot
        File file = new File(screenshotpath1);
        // If the saved file is absent or unreadable, no chooser is shown and the tap has no
        // visible effect.
        if (file.exists() && file.canRead()) {
            // FileProvider turns the file into a content URI under this authority, which must
            // match a provider declared for the app.
            emailIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(FoodDetailsActivity.this, "com.projects.ayurythm.provider", file));
            startActivity(Intent.createChooser(emailIntent, "Share via"));
        }
    }

    /**
     * A null or empty body is ignored. The status is compared case-insensitively with "sucess";
     * any other status leaves the flag and icon unchanged and shows no toast. A missing "status"
     * or "Message" key throws JSONException, which the caller catches.
     */
    private void parseRemoveFavouritesResponse(String remove_favouritesResponse) throws JSONException {
        if (remove_favouritesResponse != null && !remove_favouritesResponse.equals("")) {
            JSONObject jsonObject = new JSONObject(remove_favouritesResponse);
            if (jsonObject.getString("status").equalsIgnoreCase("sucess")) {
                isAddedToFavourites = false;
                imgFav.setImageResource(R.drawable.ionic_ios_star);

                Toast.makeText(FoodDetailsActivity.this, jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Drops a single trailing '-' only. For example, "a\n-" becomes "a\n". Null or empty input is
     * returned unchanged.
     */
    public String removeLastChar(String s) {
        if (s == null || s.length() == 0) {
            return s;
        }
        if (s.charAt(s.length() - 1) == '-') {
            return s.substring(0, s.length() - 1);
        } else {
            return s;
        }
    }

    /**
     * Posts the favourite map to the deletefavourite/ endpoint. Each callback cancels the dialog
     * first; a non-2xx reply or a network failure shows the no_internet toast.
     */
    private void removeFromFavourites(String favorite_id) {
        Map<String, String> params = prepareFavRequestMap(favorite_id);
        Call<ResponseBody> call = ApiClient.getClient("deletefavourite/", authToken).create(ApiInterface.class).getResponse(params);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                mProgressDialog.cancel();
                if (response.isSuccessful()) {
                    try {
                        // IOException from reading the body and JSONException from parsing are
                        // both printed and swallowed, leaving the star state unchanged.
                        String remove_favouritesResponse = response.body().string();
                        parseRemoveFavouritesResponse(remove_favouritesResponse);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mProgressDialog.cancel();
                    Toast.makeText(FoodDetailsActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                mProgressDialog.cancel();
                Toast.makeText(FoodDetailsActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Precondition: mProgressDialog is already created. The dialog cannot be dismissed by the
     * user, so only the callbacks close it.
     */
    public void setApiLoader(String message) {
        mProgressDialog.setMessage(message);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    /**
     * Builds the body shared by the add and remove calls. language_id is "2" for Hindi and "1"
     * otherwise, and favourite_type is always "food".
     */
    private Map<String, String> prepareFavRequestMap(String favorite_id) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("language_id", new SharedPrefUtil(FoodDetailsActivity.this).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        params.put("favourite_type", "food");
        params.put("favourite_type_id", favorite_id);
        return params;
    }

    private void requestPermission() {
        // Uses request code 159.
        ActivityCompat.requestPermissions(FoodDetailsActivity.this, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 159);
    }

    /**
     * Same flow as removeFromFavourites, but it posts to the getsavefourite/ endpoint and parses
     * the reply with parseSaveFavouritesResponse.
     */
    private void saveFav(String favorite_id) {
        Map<String, String> params = prepareFavRequestMap(favorite_id);
        Call<ResponseBody> call = ApiClient.getClient("getsavefourite/", authToken).create(ApiInterface.class).getResponse(params);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                mProgressDialog.cancel();
                if (response.isSuccessful()) {
                    try {
                        String saveFavoritesResponse = response.body().string();
                        parseSaveFavouritesResponse(saveFavoritesResponse);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mProgressDialog.cancel();
                    Toast.makeText(FoodDetailsActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }


            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                mProgressDialog.cancel();
                Toast.makeText(FoodDetailsActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Unlike the remove parser, this has no empty-body guard. An empty string makes JSONObject
     * throw JSONException, which saveFav's callback catches.
     */
    private void parseSaveFavouritesResponse(String saveFavoritesResponse) throws JSONException {
        JSONObject jsonObject = new JSONObject(saveFavoritesResponse);
        if (jsonObject.getString("status").equalsIgnoreCase("sucess")) {
            isAddedToFavourites = true;
            imgFav.setImageResource(R.drawable.ionic_ios_star_filled);

            Toast.makeText(FoodDetailsActivity.this, jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uppercases the first non-whitespace character of the text and of each part after a period,
     * and lowercases every other letter. For example, "hello WORLD. foo" becomes "Hello world.
     * Foo". Null gives "".
     */
    public static String sentenceCaseForText(String phrase) {
        if (phrase == null) return "";

        StringBuilder sb = new StringBuilder(phrase);
        boolean capitalizeNextChar = true; // Whether the next non-whitespace character starts a sentence

        for (int i = 0; i < sb.length(); i++) { // Iterate through the string
            // Uppercase the first non-whitespace character of a sentence
            if ( capitalizeNextChar && !Character.isWhitespace(sb.charAt(i)) ) {
                char currentChar = sb.charAt(i);
                currentChar = Character.toUpperCase(currentChar);
                sb.setCharAt(i, currentChar);

            } else if ( !capitalizeNextChar && !Character.isWhitespace(sb.charAt(i)) ) { // Lowercase every other non-whitespace character
                char currentChar = sb.charAt(i); // Get the current char from the buffer
                currentChar = Character.toLowerCase(currentChar); // Lowercase it
                sb.setCharAt(i, currentChar); // Place the modified car back into the buffer

            }
            // A period sets the flag, and whitespace keeps it set while it is already on. Any
            // other character clears it, so after "x. " the next letter is uppercased.
            if(sb.charAt(i)=='.' || (capitalizeNextChar && Character.isWhitespace(sb.charAt(i)))){
                capitalizeNextChar=true;
            }else{
                capitalizeNextChar=false;
            }
        }
        return sb.toString(); // Reconvert to string
    }

}
