/*
 * Displays one herb's details from a serialized model passed as the "data" extra. The user can
 * toggle the herb as a favourite through a network call or share a screenshot of the page with
 * referral text. onCreate inflates the layout in the stored language, renders the benefits HTML in
 * a WebView, sets the star from the model, and wires the star, share and back buttons. A star tap
 * picks saveFav or removeFromFavourites from isAddedToFavourites; both show the shared progress
 * dialog, and their callbacks cancel it and let the parse methods flip that flag and the icon on
 * success.
 */
package com.projects.ayurythm.activities.activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.models.GenericFoodModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HerbsDetailsActivity extends AppCompatActivity {
    WebView webView;
    Context context = this;
    /**
     * Recreated on each star tap. setApiLoader and the network callbacks all use the current
     * instance, so it must be assigned before setApiLoader runs.
     */
    private ProgressDialog mProgressDialog;
    private ImageView imgFav, iv_share;
    private GenericFoodModel model;
    /**
     * Mirrors the star icon. It starts false, is set from the model's star value in onCreate, and
     * changes after a successful save or remove response.
     */
    private boolean isAddedToFavourites = false;
    /**
     * Read in onCreate from private preferences and sent with each favourites request; it is empty
     * when no token is stored.
     */
    private String authToken;

    /**
     * Writes the bitmap at full quality to the given path, replacing any existing file. Failures
     * are only printed, so the caller checks the file itself before sharing.
     */
    private void SaveBitmap(Bitmap bitmap, String strFileName) {
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(new File(strFileName));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the scroll view's first child rather than the visible window, so the whole scrollable
     * content is captured. At four bytes per pixel, a 1080 by 4000 child needs 17,280,000 bytes.
     */
    private Bitmap TakeScreenshot() {
        NestedScrollView nestedScrollView = findViewById(R.id.nestedScroll);
        Bitmap bitmap = Bitmap.createBitmap(nestedScrollView.getChildAt(0).getWidth(), nestedScrollView.getChildAt(0).getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        nestedScrollView.getChildAt(0).draw(canvas);
        return bitmap;
    }

    /**
     * Evaluated when the activity object is constructed. Each share writes to and reads from this
     * same fixed file in the public downloads directory.
     */
    private String screenshotpath1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/herb_share.png";

    /**
     * Reached from the share button once checkPermission succeeds. The message combines the herb
     * name with the referral code and point values from preferences, in Hindi when the stored
     * language is "hi" and in English otherwise.
     */
    private void onEmailButtonClicked() {
        Bitmap ss = TakeScreenshot();
        SaveBitmap(ss, screenshotpath1);
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        String text;
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(context);
        String AppLanguage = sharedPrefUtil.getString("LANGUAGE", "en");
        if (AppLanguage.equals("hi"))
            text = "AyuRythm ऍप पर व्यक्तिगत समग्र स्वस्थता कल्याण आंकलन, सुझाव और घरेलू उपचार उपलब्ध हैं।\n" +
                    "ऍप पर " + model.getFoodName() + " और कई अन्य इसी तरह के उपाय देखें। " +
                    new SharedPrefUtil(this).getString("Referral_Point") +
                    " AyuSeeds प्राप्त करने और अनन्य कन्टेंट को अनलॉक करने के लिए मेरे कोड *" +
                    new SharedPrefUtil(this).getString("referralcode") +
                    "* का उपयोग करें।" + "\n" + "AppStore से डाउनलोड करें : https://download.example/ios" + "\n" +
                    "PlayStore से डाउनलोड करें: https://download.example/android";
        else
            text = "Personalized holistic wellness assessment, recommendations and home remedies on AyuRythm App. Check out " + model.getFoodName() + " and many more on the app.\n" +
                    "Use my code *" + new SharedPrefUtil(this).getString("referralcode") +
                    "* to get " + new SharedPrefUtil(this).getString("Referral_Point") +
                    " AyuSeeds and unlock exclusive content.\nDownload on the App Store: https://download.example/ios\nDownload on the Play Store: https://download.example/android";
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        emailIntent.putExtra(Intent.EXTRA_TEXT, text);

        // The chooser opens only if a file exists and is readable at that path; otherwise the tap
        // ends with nothing shown.
        File photoFile1 = new File(screenshotpath1);

        if (photoFile1.exists() && photoFile1.canRead()) {
            // The authority string must match a FileProvider declared by the app, or getUriForFile
            // throws.
            Uri photoURI = FileProvider.getUriForFile(HerbsDetailsActivity.this, "com.projects.ayurythm.provider", photoFile1);
            emailIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
            startActivity(Intent.createChooser(emailIntent, "Share via"));
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        //get Language Set Preference from shared preferences and initialize with that language
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(context);
        String AppLanguage = sharedPrefUtil.getString("LANGUAGE", "en");

        // The language is applied before setContentView so the layout inflates after the change.
        AppConstants.setApplicationLanguage(context, AppLanguage);
        setContentView(R.layout.activity_herb_details);

        // The model must be present, since every later step reads it without a null check.
        model = (GenericFoodModel) getIntent().getSerializableExtra("data");

        TextView tv_generic_wellness = findViewById(R.id.tv_generic_wellness);
        final TextView txtTitle = findViewById(R.id.txtTitle);
        final ImageView fruitImage = findViewById(R.id.imgFruitImage);
        imgFav = findViewById(R.id.imgFav);
        iv_share = findViewById(R.id.iv_share);
        webView = findViewById(R.id.webView_generic_remedy);

        try {
            // Only Resources.NotFoundException, which getColor can throw, is caught here; other
            // failures in the WebView setup propagate.
            webView.setBackgroundColor(getResources().getColor(R.color.transparent));

            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowContentAccess(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setLoadsImagesAutomatically(true);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            webView.setWebViewClient(new WebViewClient());
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            webView.setWebChromeClient(new WebChromeClient());
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
            // Wraps the benefits HTML in a style block that loads a font from the app assets and
            // justifies the text. Non-breaking space entities are first replaced with plain
            // spaces, which lets lines break at them.
            String myData = "<style type=\"text/css\">\n" +
                    "@font-face {\n" +
                    "    font-family: MyFont;\n" +
                    "    src: url(\"file:///android_asset/fonts/sf_medium.ttf\")\n" +
                    "}\n" +
                    "body {\n" +
                    "    font-family: MyFont;\n" +
                    "    font-size: medium;\n" +
                    "    text-align: justify;\n" +
                    "}\n" +
                    "</style>" +
                    "<div style=\"text-align: justify; color: #000000; font-size: 16px\">" + model.getBenefits().replaceAll("&nbsp;", " ") + "</div>";

            // Loaded as UTF-8 so non-Latin characters in the benefits text decode correctly.
            webView.loadDataWithBaseURL(null, myData, "text/html", "UTF-8", null);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        // An empty value or "no" shows the outline star, and "yes" shows the filled one. Any other
        // value leaves the layout's icon and the flag false.
        if (TextUtils.isEmpty(model.getStar()) || model.getStar().equals("no")) {
            imgFav.setImageResource(R.drawable.ionic_ios_star);
            isAddedToFavourites = false;
        } else if (model.getStar().equals("yes")) {
            imgFav.setImageResource(R.drawable.ionic_ios_star_filled);
            isAddedToFavourites = true;
        }

        // Prefixing an empty string turns a null name into the text "null" instead of throwing.
        txtTitle.setText("" + model.getFoodName());
        tv_generic_wellness.setText("" + model.getFoodName());

        // Read directly from the named preferences file rather than through SharedPrefUtil.
        authToken = getSharedPreferences("AyuRythm_sharedPreference", MODE_PRIVATE).getString("auth_token", "");

        Glide.with(this)
                .load(model.getVerticalImage())
                .into(fruitImage);

        imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh dialog is made on each tap. The branch follows the current flag, so the
                // same button both adds and removes.
                mProgressDialog = new ProgressDialog(HerbsDetailsActivity.this);
                if (!isAddedToFavourites) {
                    setApiLoader(getString(R.string.adding_food_to_favourites));
                    saveFav(model.getFavorite_id());
                } else {
                    setApiLoader(getString(R.string.removing_food_to_favourites));
                    removeFromFavourites(model.getFavorite_id());
                }
            }
        });

        iv_share.setOnClickListener(v -> {
            if (checkPermission()) {
                onEmailButtonClicked();
            } else {
                requestPermission();
            }
        });

        findViewById(R.id.imageViewBack).setOnClickListener(v -> finish());
    }

    /**
     * Only reports whether write-external-storage is already granted; it does not request it.
     */
    private boolean checkPermission() {
        if (ContextCompat.checkSelfPermission(HerbsDetailsActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Asks for the permission with request code 159.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(HerbsDetailsActivity.this,
                new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                159);
    }

    /**
     * Example: a stored language of "hi" gives language_id "2", and any other value, including the
     * default "en", gives "1". Both favourite calls send this same map.
     */
    private Map<String, String> prepareFavRequestMap(String favId) {
        Map<String, String> map = new HashMap<>();
        map.put("language_id", new SharedPrefUtil(this).getString("LANGUAGE", "en").equals("hi") ? "2" : "1");
        map.put("favourite_type", "herbs");
        map.put("favourite_type_id", favId);
        return map;
    }

    /**
     * Posts to the delete endpoint with the auth token. A successful HTTP reply goes to
     * parseRemoveFavouritesResponse, while an error status or network failure shows the
     * no-internet toast; the dialog is cancelled in every outcome.
     */
    private void removeFromFavourites(String favId) {
        ApiInterface apiInterface = ApiClient.getClient("deletefavourite/", authToken).create(ApiInterface.class);
        apiInterface.getResponse(prepareFavRequestMap(favId)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                mProgressDialog.cancel();
                if (response.isSuccessful()) {
                    try {
                        // Reading the body can throw IOException. That and JSON errors are only
                        // printed, which leaves the star unchanged.
                        String body = response.body().string();
                        parseRemoveFavouritesResponse(body);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mProgressDialog.cancel();
                    Toast.makeText(HerbsDetailsActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                mProgressDialog.cancel();
                Toast.makeText(HerbsDetailsActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same flow as removeFromFavourites, but against the save endpoint and ending in
     * parseSaveFavouritesResponse.
     */
    private void saveFav(String favId) {
        ApiInterface apiInterface = ApiClient.getClient("getsavefourite/", authToken).create(ApiInterface.class);
        apiInterface.getResponse(prepareFavRequestMap(favId)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                mProgressDialog.cancel();
                if (response.isSuccessful()) {
                    try {
                        String body = response.body().string();
                        parseSaveFavouritesResponse(body);
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mProgressDialog.cancel();
                    Toast.makeText(HerbsDetailsActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                mProgressDialog.cancel();
                Toast.makeText(HerbsDetailsActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns early on a null or empty body. Otherwise a missing "status" key throws JSONException
     * to the caller, which prints it.
     */
    private void parseRemoveFavouritesResponse(String body) throws JSONException {
        if (body == null || body.equals("")) {
            return;
        }
        JSONObject jsonObject = new JSONObject(body);
        // The flag and icon change only when the status equals the checked literal, ignoring case;
        // any other status leaves them as they were and shows no toast.
        if (jsonObject.getString("status").equalsIgnoreCase("sucess")) {
            isAddedToFavourites = false;
            imgFav.setImageResource(R.drawable.ionic_ios_star);
            Toast.makeText(HerbsDetailsActivity.this, jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * There is no empty-body check here, so an empty body throws JSONException, which the caller
     * catches.
     */
    private void parseSaveFavouritesResponse(String body) throws JSONException {
        JSONObject jsonObject = new JSONObject(body);
        if (jsonObject.getString("status").equalsIgnoreCase("sucess")) {
            isAddedToFavourites = true;
            imgFav.setImageResource(R.drawable.ionic_ios_star_filled);
            Toast.makeText(HerbsDetailsActivity.this, jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Strips one trailing hyphen only: "abc-" gives "abc" and "a--" gives "a-". Null, empty
     * strings and strings not ending in '-' come back unchanged.
     */
    public String removeLastChar(String s) {
        if (s == null || s.length() <= 0 || s.charAt(s.length() - 1) != '-') {
            return s;
        }
        return s.substring(0, s.length() - 1);
    }

    /**
     * Uppercases the first non-whitespace character of the text and the first one after each
     * period, lowercases every other character, and leaves whitespace as is; null gives an empty
     * string.
     */
    public static String sentenceCaseForText(String myString) {
        if (myString == null) {
            return "";
        }
        StringBuilder s = new StringBuilder(myString);
        boolean nextTitleCase = true;

        for (int i = 0; i < s.length(); i++) {
            if (nextTitleCase && !Character.isWhitespace(s.charAt(i))) {
                s.setCharAt(i, Character.toUpperCase(s.charAt(i)));
            } else if (!nextTitleCase && !Character.isWhitespace(s.charAt(i))) {
                s.setCharAt(i, Character.toLowerCase(s.charAt(i)));
            }

            // A period sets the flag for the next character, and whitespace keeps a flag that is
            // already set, so "hello world. BYE" becomes "Hello world. Bye".
            if (s.charAt(i) == '.' || nextTitleCase && Character.isWhitespace(s.charAt(i))) {
                nextTitleCase = true;
            } else {
                nextTitleCase = false;
            }
        }
        return s.toString();
    }

    /**
     * Requires mProgressDialog to be created first. The dialog cannot be dismissed by back or an
     * outside touch, so it stays until a network callback cancels it.
     */
    public void setApiLoader(String message) {
        mProgressDialog.setMessage(message);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }
}
