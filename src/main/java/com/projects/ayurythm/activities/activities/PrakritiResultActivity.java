/*
 * Shows the user's prakriti result. It reads the three stored dosha percentages, shows each one
 * rounded, and classifies them as a single dosha, a pair or tridoshic; the classification sets the
 * heading, background, badge images and description. The decision tree first checks whether all
 * three values are equal, then whether exactly two are equal, then handles three distinct values.
 * In every case it compares the leading value's margins over the others against 5 points. The
 * share button renders the scroll content to a bitmap, writes it to a fixed file in Downloads, and
 * offers it with referral-aware text through the system chooser, but only once write-storage
 * permission is granted. The done button and the back key either open the dashboard or just
 * finish, depending on the "flag" extra.
 */
package com.projects.ayurythm.activities.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import java.io.File;
import java.io.FileOutputStream;

public class PrakritiResultActivity extends AppCompatActivity {
    /**
     * Set to this activity in onCreate. Click handlers, back handling and resource lookups use it,
     * so it is null until onCreate has run.
     */
    private Context context;
    /**
     * Copied from the "flag" intent extra in onCreate, defaulting to false. When false, leaving
     * this screen starts DashBoardActivity first; when true, the activity only finishes and the
     * user returns to whatever lies beneath it.
     */
    private boolean exitFlag = false;
    /**
     * Fixed file name in the public Downloads directory, resolved when the activity object is
     * constructed. Every share writes to this same file, replacing the screenshot from any earlier
     * share.
     */
    private String screenshotPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/prakriti_share.png";

    /**
     * Writes the bitmap to filePath as JPEG at quality 100, whatever extension the path has. A
     * failure such as a missing permission or an unwritable directory is printed and swallowed, so
     * the caller is not told. onEmailButtonClicked relies on its own exists and canRead check
     * instead.
     */
    private void SaveBitmap(Bitmap bitmap, String filePath) {

        try {
            FileOutputStream mFileOutStream = new FileOutputStream(new File(filePath));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, mFileOutStream);
            // Flushing before close ensures all compressed bytes reach the file before the share
            // intent points other apps at it.
            mFileOutStream.flush();
            mFileOutStream.close();
        } catch (Exception e) {

            // The exception ends here, and the method returns normally to the share flow.
            e.printStackTrace();
        }

    }

    /**
     * Renders the whole scrollable content, not just the visible part. The scroll view's first
     * child is drawn at its full laid-out width and height into a new ARGB_8888 bitmap. This must
     * run after layout, because Bitmap.createBitmap throws IllegalArgumentException for a zero
     * width or height; being called from a click handler meets that. Memory grows with content
     * height: a 1080 by 4000 pixel child needs 1080 × 4000 × 4 = 17,280,000 bytes.
     */
    private Bitmap TakeScreenshot() {
        NestedScrollView luLayout = findViewById(R.id.nestedScroll);
        Bitmap bitmap = Bitmap.createBitmap(luLayout.getChildAt(0).getWidth(), luLayout.getChildAt(0).getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Drawing the child rather than the NestedScrollView itself avoids clipping to the
        // viewport and the current scroll offset.
        luLayout.getChildAt(0).draw(canvas);
        return bitmap;
    }

    /**
     * Reports only whether WRITE_EXTERNAL_STORAGE is granted at this moment. The share button uses
     * the answer to choose between sharing now and asking for the permission.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The share flow runs in this order: capture the screen, save it to screenshotPath, build text
     * chosen by referral code and language, then attach the file and open the chooser. The save
     * must come before the exists and canRead check below, because that check decides whether the
     * chooser appears at all. If the file cannot be read, the method ends without any visible
     * result.
     */
    private void onEmailButtonClicked() {
        Bitmap bitmap = TakeScreenshot();
        SaveBitmap(bitmap, screenshotPath);

        // ACTION_SEND carries a single payload, here the text extras plus one image stream.
        Intent sendIntent = new Intent(Intent.ACTION_SEND);

        String shareMessage = "";
        // TextUtils.isEmpty treats both null and "" as empty. A missing referral code therefore
        // selects the plain message, which has no code and no points.
        if (TextUtils.isEmpty(new SharedPrefUtil(PrakritiResultActivity.this).getString("referralcode"))) {

            // The language is read from preferences with "en" as the default. Any value other than
            // "hi" gets the English text.
            if (new SharedPrefUtil(PrakritiResultActivity.this).getString("LANGUAGE", "en").equals("hi"))
                shareMessage = "AyuRythm ऍप पर मैंने अपनी प्रकृति (आदर्श स्वस्थता स्थिति) का आंकलन किया।\nAppStore से डाउनलोड करें : https://download.example/ios\nPlayStore से डाउनलोड करें: https://download.example/android";
            else
                shareMessage = "I just did assessment to find my Prakriti (Ideal wellness state) on AyuRythm app. Personalized holistic wellness assessment, recommendations and home remedies at your fingertips! Download AyuRythm now!\nDownload on the App Store: https://download.example/ios\nDownload on the Play Store: https://download.example/android";
        } else {
            // With a referral code, the message embeds the code between asterisks together with
            // the Referral_Point preference. That preference falls back to "100" when unset, so a
            // user with a code but no stored points is offered 100 AyuSeeds.
            if (new SharedPrefUtil(PrakritiResultActivity.this).getString("LANGUAGE", "en").equals("hi"))
                shareMessage = "AyuRythm ऍप पर मैंने अपनी प्रकृति (आदर्श स्वस्थता स्थिति) का आंकलन किया। "+new SharedPrefUtil(PrakritiResultActivity.this).getString("Referral_Point", "100")+" AyuSeeds प्राप्त करने और अनन्य कन्टेंट को अनलॉक करने के लिए मेरे कोड *" + new SharedPrefUtil(PrakritiResultActivity.this).getString("referralcode") + "* का उपयोग करें।\nAppStore से डाउनलोड करें : https://download.example/ios\nPlayStore से डाउनलोड करें: https://download.example/android";
            else
                shareMessage = "I just did assessment to find my Prakriti (Ideal wellness state) on AyuRythm app. Personalized holistic wellness assessment, recommendations and home remedies at your fingertips! Download AyuRythm now!\nUse my code *" + new SharedPrefUtil(PrakritiResultActivity.this).getString("referralcode") + "* to get "+ new SharedPrefUtil(PrakritiResultActivity.this).getString("Referral_Point", "100")+" AyuSeeds and unlock exclusive content.\nDownload on the App Store: https://download.example/ios\nDownload on the Play Store: https://download.example/android";
        }
        // The type is text/plain even though an image stream is attached below; receiving apps
        // decide from this type and the extras which parts they use.
        sendIntent.setType("text/plain");
        // The subject is the localized app name, which email clients show as the subject line.
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        // A new File object is used to check the path that SaveBitmap just wrote.
        File imageFile = new File(screenshotPath);
        if (imageFile.exists() && imageFile.canRead()) {

            // The authority must match a FileProvider declared in the manifest whose path
            // configuration covers this Downloads file; otherwise getUriForFile throws
            // IllegalArgumentException. The resulting content URI lets the receiving app read the
            // image without a raw file path.
            Uri toShare = FileProvider.getUriForFile(PrakritiResultActivity.this, "com.projects.ayurythm.provider", imageFile);
            sendIntent.putExtra(Intent.EXTRA_STREAM, toShare);
            // The chooser is started only inside this branch, so with no readable file the user
            // sees no share sheet.
            startActivity(Intent.createChooser(sendIntent, "Share via"));
        }
    }

    private void requestPermission() {
        // Asks for WRITE_EXTERNAL_STORAGE with request code 159. The request is asynchronous, so
        // this method returns without sharing anything.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 159);
    }

    /**
     * The back key mirrors the done button: unless exitFlag is set, the dashboard is started
     * before this activity finishes.
     */
    @Override
    public void onBackPressed() {
        if (!exitFlag) {
            // Built from the stored context, so it relies on onCreate having run first.
            Intent intent = new Intent(context, DashBoardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        // finish runs on both paths, so this result screen always leaves the back stack when the
        // user exits.
        finish();
    }

    /**
     * Inflates the layout and reads the extra and the three percentages. It then wires the two
     * buttons and walks a decision tree that sets the result views once. The SuppressLint entries
     * cover the "%" string concatenation passed to setText and the direct Resources.getDrawable
     * calls.
     */
    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_prakriti_result);
        context = this;
        // LIGHT_STATUS_BAR asks for dark status bar icons, suited to a light background behind the
        // bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Passes the stored language code, defaulting to "en", to AppConstants. The same LANGUAGE
        // key later picks the Hindi or English badge drawables.
        AppConstants.setApplicationLanguage(PrakritiResultActivity.this, new SharedPrefUtil(PrakritiResultActivity.this).getString("LANGUAGE", "en"));
        // Read once here; both exit paths consult it.
        exitFlag = getIntent().getBooleanExtra("flag", false);
        ImageView done = findViewById(R.id.txtDone);
        ImageView shareImage = findViewById(R.id.imgShare);
        // The three percentage labels, the result headline, the single-dosha caption and the long
        // description. Each result branch sets doshaInfo and description.
        TextView kapha = findViewById(R.id.txtKaphaPer),
                pitta = findViewById(R.id.txtPittaPer),
                vata = findViewById(R.id.txtVataPer),
                doshaInfo = findViewById(R.id.txtDoshaInfo),
                zeroInfo = findViewById(R.id.txtZeroInfo),
                description = findViewById(R.id.txtDiscription);
        // The container whose background drawable is swapped for each result.
        RelativeLayout layout = findViewById(R.id.linearDoshaBg);


        // Badge slots. zero, together with zeroInfo, is used for a single dominant dosha; first
        // and second for a pair; first through third for tridoshic. Branches only make visible the
        // slots they use and never hide the others.
        ImageView zero = findViewById(R.id.imgZero), first = findViewById(R.id.imgFirst), second = findViewById(R.id.imgSecond), third = findViewById(R.id.imgThird);
        // The done button's handler uses the same exit logic as onBackPressed.
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!exitFlag) {
                    Intent intent = new Intent(context, DashBoardActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                finish();
            }
        });
        // Shares at once if permission is already granted; otherwise it only requests the
        // permission.
        shareImage.setOnClickListener(view -> {
            if (checkPermission()) {
                onEmailButtonClicked();
            } else {
                requestPermission();
            }
        });
        // Percentages are stored as strings. Commas become dots so that values saved with a comma
        // decimal separator still parse, for example "33,33" becomes 33.33. A missing key yields
        // "0". Text that is still not a number makes Double.parseDouble throw
        // NumberFormatException, which is not caught in onCreate.
        double kaphaPer = Double.parseDouble(new SharedPrefUtil(context).getString("kapha", "0").replaceAll(",", "."));
        // Math.round rounds half up to a long, so 33.33 shows "33%" and 33.5 shows "34%". The
        // comparisons below use the unrounded doubles.
        kapha.setText(Math.round(kaphaPer) + "%");
        double pittaPer = Double.parseDouble(new SharedPrefUtil(context).getString("pitta", "0").replaceAll(",", "."));
        pitta.setText(Math.round(pittaPer) + "%");
        // The vata value is read from the preference key spelled "vatta".
        double vataPer = Double.parseDouble(new SharedPrefUtil(context).getString("vatta", "0").replaceAll(",", "."));
        vata.setText(Math.round(vataPer) + "%");
        // Requires exact equality of the doubles, for example all three at the default 0 or all at
        // 33.33. That gives tridoshic, with all three badges shown.
        if (kaphaPer == vataPer && vataPer == pittaPer && pittaPer == kaphaPer) {
            // Tridoshic layout: the headline, the tridoshic background and three badges, always in
            // kapha, pitta, vata order.
            doshaInfo.setText(getString(R.string.you_are_tridoshic));
            layout.setBackground(getResources().getDrawable(R.drawable.tridoshic));
            first.setVisibility(View.VISIBLE);
            second.setVisibility(View.VISIBLE);
            third.setVisibility(View.VISIBLE);
            // Hindi selects the *_hi_more drawables. Every other language gets the English set,
            // whose vata drawable is named ic_vatta_more.
            if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi")) {
                first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_hi_more));
                second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_hi_more));
                third.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vata_hi_more));
            } else {
                first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_more));
                second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_more));
                third.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vatta_more));
            }
            // The description string matches the chosen headline; each branch sets the two as a
            // pair.
            description.setText(getString(R.string.tridoshic_disc));
        } else {
            // A dosha within 5 points of the dominant one is shown together with it
            if (kaphaPer == vataPer || vataPer == pittaPer || pittaPer == kaphaPer) {

                // Exactly two values are equal here, because the all-equal case was handled above.
                // This branch takes kapha equal to vata, with pitta either above or below both.
                if (kaphaPer == vataPer) {

                    // Pitta leads the tied pair. Because kapha equals vata, pk and pv are the same
                    // margin.
                    if (pittaPer > kaphaPer && pittaPer > vataPer) {

                        double pk = pittaPer - kaphaPer;
                        double pv = pittaPer - vataPer;

                        // Worked example: pitta 36, kapha 32, vata 32 gives pk = pv = 4, so
                        // tridoshic. Pitta 40, kapha 30, vata 30 gives 10 for both; that fails
                        // this test and the next one and selects pitta alone.
                        if (pv <= 5 && pk <= 5) {
                            doshaInfo.setText(getString(R.string.you_are_tridoshic));
                            layout.setBackground(getResources().getDrawable(R.drawable.tridoshic));
                            first.setVisibility(View.VISIBLE);
                            second.setVisibility(View.VISIBLE);
                            third.setVisibility(View.VISIBLE);
                            if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi")) {
                                first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_hi_more));
                                second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_hi_more));
                                third.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vata_hi_more));
                            } else {
                                first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_more));
                                second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_more));
                                third.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vatta_more));
                            }
                            description.setText(getString(R.string.tridoshic_disc));
                        } else if (pv <= 5) {
                            doshaInfo.setText(getString(R.string.dosha_is_vata_pitta));
                            layout.setBackground(getResources().getDrawable(R.drawable.vata_pitta));
                            first.setVisibility(View.VISIBLE);
                            second.setVisibility(View.VISIBLE);
                            if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi")) {
                                first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vata_hi_more));
                                second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_hi_more));
                            } else {
                                first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vatta_more));
                                second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_more));
                            }
                            description.setText(getString(R.string.vata_pitta_disc));
                        } else if (!(pk <= 5)) {
                            doshaInfo.setText(getString(R.string.dosha_is_pitta));
                            layout.setBackground(getResources().getDrawable(R.drawable.back_like_card_pitta));
                            if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi"))
                                zero.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_hi_more));
                            else
                                zero.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_more));
                            // The zero badge and its caption are made visible only in single-dosha
                            // results.
                            zero.setVisibility(View.VISIBLE);
                            zeroInfo.setVisibility(View.VISIBLE);
                            zeroInfo.setText(getResources().getString(R.string.pitta_intellectul_focused));
                            description.setText(getString(R.string.pitta_disc));
                        } else {
                            doshaInfo.setText(getString(R.string.dosha_is_pitta_kapha));
                            layout.setBackground(getResources().getDrawable(R.drawable.pitta_kapha));
                            first.setVisibility(View.VISIBLE);
                            second.setVisibility(View.VISIBLE);
                            if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi")) {
                                first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_hi_more));
                                second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_hi_more));
                            } else {
                                first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_more));
                                second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_more));
                            }
                            description.setText(getString(R.string.pitta_kapha_disc));
                        }
                    } else if (kaphaPer - pittaPer <= 5) {
                        doshaInfo.setText(getString(R.string.you_are_tridoshic));
                        layout.setBackground(getResources().getDrawable(R.drawable.tridoshic));
                        first.setVisibility(View.VISIBLE);
                        second.setVisibility(View.VISIBLE);
                        third.setVisibility(View.VISIBLE);
                        if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi")) {
                            first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_hi_more));
                            second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_hi_more));
                            third.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vata_hi_more));
                        } else {
                            first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_more));
                            second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_more));
                            third.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vatta_more));
                        }
                        description.setText(getString(R.string.tridoshic_disc));
                    } else {
                        // Kapha-vata pair, with kapha in the first slot and vata in the second.
                        doshaInfo.setText(getString(R.string.dosha_is_kapha_vata));
                        layout.setBackground(getResources().getDrawable(R.drawable.kapha_vata));
                        first.setVisibility(View.VISIBLE);
                        second.setVisibility(View.VISIBLE);
                        if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi")) {
                            first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_hi_more));
                            second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vata_hi_more));
                        } else {
                            first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_more));
                            second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vatta_more));
                        }
                        description.setText(getString(R.string.kapha_vata_disc));
                    }
                } else if (vataPer == pittaPer) {

                    // Kapha leads the tied pair, so kp and kv are the same margin. Kapha 42, vata
                    // 30, pitta 30 gives 12 for both and ends at kapha alone. Kapha 34 with the
                    // same pair gives 4 and tridoshic.
                    if (kaphaPer > vataPer && kaphaPer > pittaPer) {

                        double kp = kaphaPer - pittaPer;
                        double kv = kaphaPer - vataPer;

                        if (kv <= 5 && kp <= 5) {
                            doshaInfo.setText(getString(R.string.you_are_tridoshic));
                            layout.setBackground(getResources().getDrawable(R.drawable.tridoshic));
                            first.setVisibility(View.VISIBLE);
                            second.setVisibility(View.VISIBLE);
                            third.setVisibility(View.VISIBLE);
                            if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi")) {
                                first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_hi_more));
                                second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_hi_more));
                                third.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vata_hi_more));
                            } else {
                                first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_more));
                                second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_more));
                                third.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vatta_more));
                            }
                            description.setText(getString(R.string.tridoshic_disc));
                        } else if (kv <= 5) {
                            doshaInfo.setText(getString(R.string.dosha_is_kapha_vata));
                            layout.setBackground(getResources().getDrawable(R.drawable.kapha_vata));
                            first.setVisibility(View.VISIBLE);
                            second.setVisibility(View.VISIBLE);
                            if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi")) {
                                first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_hi_more));
                                second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vata_hi_more));
                            } else {
                                first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_more));
                                second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vatta_more));
                            }
                            description.setText(getString(R.string.kapha_vata_disc));
                        } else if (!(kp <= 5)) {
                            // Single-dosha layout for kapha: the kapha card background, the zero
                            // badge and the calm-trait caption.
                            doshaInfo.setText(getString(R.string.dosha_is_kapha));
                            layout.setBackground(getResources().getDrawable(R.drawable.back_like_card_kapha));
                            if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi"))
                                zero.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_hi_more));
                            else
                                zero.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_more));
                            zero.setVisibility(View.VISIBLE);
                            zeroInfo.setVisibility(View.VISIBLE);
                            zeroInfo.setText(getResources().getString(R.string.kapha_calm_thought_loving));
                            description.setText(getString(R.string.kapha_disc));
                        } else {
                            doshaInfo.setText(getString(R.string.dosha_is_pitta_kapha));
                            layout.setBackground(getResources().getDrawable(R.drawable.pitta_kapha));
                            first.setVisibility(View.VISIBLE);
                            second.setVisibility(View.VISIBLE);
                            if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi")) {
                                first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_hi_more));
                                second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_hi_more));
                            } else {
                                first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_more));
                                second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_more));
                            }
                            description.setText(getString(R.string.pitta_kapha_disc));
                        }
                    } else if (pittaPer - kaphaPer <= 5) {
                        doshaInfo.setText(getString(R.string.you_are_tridoshic));
                        layout.setBackground(getResources().getDrawable(R.drawable.tridoshic));
                        first.setVisibility(View.VISIBLE);
                        second.setVisibility(View.VISIBLE);
                        third.setVisibility(View.VISIBLE);
                        if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi")) {
                            first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_hi_more));
                            second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_hi_more));
                            third.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vata_hi_more));
                        } else {
                            first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_more));
                            second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_more));
                            third.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vatta_more));
                        }
                        description.setText(getString(R.string.tridoshic_disc));
                    } else {
                        // Vata-pitta pair, with vata in the first slot.
                        doshaInfo.setText(getString(R.string.dosha_is_vata_pitta));
                        layout.setBackground(getResources().getDrawable(R.drawable.vata_pitta));
                        first.setVisibility(View.VISIBLE);
                        second.setVisibility(View.VISIBLE);
                        if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi")) {
                            first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vata_hi_more));
                            second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_hi_more));
                        } else {
                            first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vatta_more));
                            second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_more));
                        }
                        description.setText(getString(R.string.vata_pitta_disc));
                    }
                } else if (pittaPer == kaphaPer) {

                    // Vata leads the tied pair, so vp equals vk. Vata 45, pitta 27.5, kapha 27.5
                    // gives 17.5 for both and ends at vata alone.
                    if (vataPer > pittaPer && vataPer > kaphaPer) {

                        double vp = vataPer - pittaPer;
                        double vk = vataPer - kaphaPer;

                        if (vk <= 5 && vp <= 5) {
                            doshaInfo.setText(getString(R.string.you_are_tridoshic));
                            layout.setBackground(getResources().getDrawable(R.drawable.tridoshic));
                            first.setVisibility(View.VISIBLE);
                            second.setVisibility(View.VISIBLE);
                            third.setVisibility(View.VISIBLE);
                            if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi")) {
                                first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_hi_more));
                                second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_hi_more));
                                third.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vata_hi_more));
                            } else {
                                first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_more));
                                second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_more));
                                third.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vatta_more));
                            }
                            description.setText(getString(R.string.tridoshic_disc));
                        } else if (vk <= 5) {

                            doshaInfo.setText(getString(R.string.dosha_is_kapha_vata));
                            layout.setBackground(getResources().getDrawable(R.drawable.kapha_vata));
                            first.setVisibility(View.VISIBLE);
                            second.setVisibility(View.VISIBLE);
                            if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi")) {
                                first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_hi_more));
                                second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vata_hi_more));
                            } else {
                                first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_more));
                                second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vatta_more));
                            }
                            description.setText(getString(R.string.kapha_vata_disc));
                        } else if (!(vp <= 5)) {
                            // Single-dosha layout for vata: the vata card background, the zero
                            // badge and the enthusiasm caption.
                            doshaInfo.setText(getString(R.string.dosha_is_vata));
                            layout.setBackground(getResources().getDrawable(R.drawable.back_like_card_vata));
                            if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi"))
                                zero.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vata_hi_more));
                            else
                                zero.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vatta_more));
                            zero.setVisibility(View.VISIBLE);
                            zeroInfo.setVisibility(View.VISIBLE);
                            zeroInfo.setText(getResources().getString(R.string.vatta_spontaneous_enthusiastic));
                            description.setText(getString(R.string.vata_disc));
                        } else {
                            doshaInfo.setText(getString(R.string.dosha_is_vata_pitta));
                            layout.setBackground(getResources().getDrawable(R.drawable.vata_pitta));
                            first.setVisibility(View.VISIBLE);
                            second.setVisibility(View.VISIBLE);
                            if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi")) {
                                first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vata_hi_more));
                                second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_hi_more));
                            } else {
                                first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vatta_more));
                                second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_more));
                            }
                            description.setText(getString(R.string.vata_pitta_disc));
                        }
                    } else if (kaphaPer - vataPer <= 5) {
                        doshaInfo.setText(getString(R.string.you_are_tridoshic));
                        layout.setBackground(getResources().getDrawable(R.drawable.tridoshic));
                        first.setVisibility(View.VISIBLE);
                        second.setVisibility(View.VISIBLE);
                        third.setVisibility(View.VISIBLE);
                        if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi")) {
                            first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_hi_more));
                            second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_hi_more));
                            third.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vata_hi_more));
                        } else {
                            first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_more));
                            second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_more));
                            third.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vatta_more));
                        }
                        description.setText(getString(R.string.tridoshic_disc));
                    } else {
                        doshaInfo.setText(getString(R.string.dosha_is_pitta_kapha));
                        layout.setBackground(getResources().getDrawable(R.drawable.pitta_kapha));
                        first.setVisibility(View.VISIBLE);
                        second.setVisibility(View.VISIBLE);
                        if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi")) {
                            first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_hi_more));
                            second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_hi_more));
                        } else {
                            first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_more));
                            second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_more));
                        }
                        description.setText(getString(R.string.pitta_kapha_disc));
                    }
                }
            } else {
                // All three values differ, so one of them is strictly largest, and exactly one of
                // the three branches below runs for ordinary numbers. Each branch tests the
                // leader's margins in a fixed order: both margins within 5 gives tridoshic, then
                // one named pair, then the other pair, then the leader alone.
                if (kaphaPer > vataPer && kaphaPer > pittaPer) {

                    // Both margins are positive here, because kapha is the strict maximum.
                    double kv = kaphaPer - vataPer;
                    double kp = kaphaPer - pittaPer;

                    // The test is inclusive: kapha 36, vata 33, pitta 31 gives kv 3 and kp 5, so
                    // the result is tridoshic.
                    if (kv <= 5 && kp <= 5) {
                        doshaInfo.setText(getString(R.string.you_are_tridoshic));
                        layout.setBackground(getResources().getDrawable(R.drawable.tridoshic));
                        first.setVisibility(View.VISIBLE);
                        second.setVisibility(View.VISIBLE);
                        third.setVisibility(View.VISIBLE);
                        if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi")) {
                            first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_hi_more));
                            second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_hi_more));
                            third.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vata_hi_more));
                        } else {
                            first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_more));
                            second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_more));
                            third.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vatta_more));
                        }
                        description.setText(getString(R.string.tridoshic_disc));
                    } else if (kv <= 5) {
                        doshaInfo.setText(getString(R.string.dosha_is_kapha_vata));
                        layout.setBackground(getResources().getDrawable(R.drawable.kapha_vata));
                        first.setVisibility(View.VISIBLE);
                        second.setVisibility(View.VISIBLE);
                        if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi")) {
                            first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_hi_more));
                            second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vata_hi_more));
                        } else {
                            first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_more));
                            second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vatta_more));
                        }
                        description.setText(getString(R.string.kapha_vata_disc));
                    } else if (kp <= 5) {
                        doshaInfo.setText(getString(R.string.dosha_is_pitta_kapha));
                        layout.setBackground(getResources().getDrawable(R.drawable.pitta_kapha));
                        first.setVisibility(View.VISIBLE);
                        second.setVisibility(View.VISIBLE);
                        if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi")) {
                            first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_hi_more));
                            second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_hi_more));
                        } else {
                            first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_more));
                            second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_more));
                        }
                        description.setText(getString(R.string.pitta_kapha_disc));
                    } else {
                        // Both margins exceed 5, for example kapha 60, vata 25, pitta 15, so kapha
                        // is shown alone.
                        doshaInfo.setText(getString(R.string.dosha_is_kapha));
                        layout.setBackground(getResources().getDrawable(R.drawable.back_like_card_kapha));
                        if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi"))
                            zero.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_hi_more));
                        else
                            zero.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_more));
                        zero.setVisibility(View.VISIBLE);
                        zeroInfo.setVisibility(View.VISIBLE);
                        zeroInfo.setText(getResources().getString(R.string.kapha_calm_thought_loving));
                        description.setText(getString(R.string.kapha_disc));
                    }
                } else if (vataPer > kaphaPer && vataPer > pittaPer) {
                    double vk = vataPer - kaphaPer;
                    double vp = vataPer - pittaPer;

                    // Vata 35, kapha 33, pitta 32 gives vk 2 and vp 3, so tridoshic.
                    if (vk <= 5 && vp <= 5) {
                        doshaInfo.setText(getString(R.string.you_are_tridoshic));
                        layout.setBackground(getResources().getDrawable(R.drawable.tridoshic));
                        first.setVisibility(View.VISIBLE);
                        second.setVisibility(View.VISIBLE);
                        third.setVisibility(View.VISIBLE);
                        if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi")) {
                            first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_hi_more));
                            second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_hi_more));
                            third.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vata_hi_more));
                        } else {
                            first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_more));
                            second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_more));
                            third.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vatta_more));
                        }
                        description.setText(getString(R.string.tridoshic_disc));
                    } else if (vk <= 5) {
                        // Vata 44, kapha 40, pitta 16 gives vk 4 and vp 28, so kapha-vata, with
                        // kapha in the first slot.
                        doshaInfo.setText(getString(R.string.dosha_is_kapha_vata));
                        layout.setBackground(getResources().getDrawable(R.drawable.kapha_vata));
                        first.setVisibility(View.VISIBLE);
                        second.setVisibility(View.VISIBLE);
                        if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi")) {
                            first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_hi_more));
                            second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vata_hi_more));
                        } else {
                            first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_more));
                            second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vatta_more));
                        }
                        description.setText(getString(R.string.kapha_vata_disc));
                    } else if (vp <= 5) {
                        // Vata 44, pitta 41, kapha 15 gives vk 29 and vp 3, so vata-pitta.
                        doshaInfo.setText(getString(R.string.dosha_is_vata_pitta));
                        layout.setBackground(getResources().getDrawable(R.drawable.vata_pitta));
                        first.setVisibility(View.VISIBLE);
                        second.setVisibility(View.VISIBLE);
                        if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi")) {
                            first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vata_hi_more));
                            second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_hi_more));
                        } else {
                            first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vatta_more));
                            second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_more));
                        }
                        description.setText(getString(R.string.vata_pitta_disc));
                    } else {
                        // Both margins exceed 5, for example vata 50, kapha 30, pitta 20, so vata
                        // is shown alone.
                        doshaInfo.setText(getString(R.string.dosha_is_vata));
                        layout.setBackground(getResources().getDrawable(R.drawable.back_like_card_vata));
                        if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi"))
                            zero.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vata_hi_more));
                        else
                            zero.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vatta_more));
                        zero.setVisibility(View.VISIBLE);
                        zeroInfo.setVisibility(View.VISIBLE);
                        zeroInfo.setText(getResources().getString(R.string.vatta_spontaneous_enthusiastic));
                        description.setText(getString(R.string.vata_disc));
                    }
                } else if (pittaPer > vataPer && pittaPer > kaphaPer) {

                    // Pitta is strictly largest. The pitta-kapha margin is tested before
                    // pitta-vata, mirroring the order used for the other leaders.
                    double pk = pittaPer - kaphaPer;
                    double pv = pittaPer - vataPer;

                    // Pitta 35, kapha 34, vata 31 gives pk 1 and pv 4, so tridoshic.
                    if (pk <= 5 && pv <= 5) {
                        doshaInfo.setText(getString(R.string.you_are_tridoshic));
                        layout.setBackground(getResources().getDrawable(R.drawable.tridoshic));
                        first.setVisibility(View.VISIBLE);
                        second.setVisibility(View.VISIBLE);
                        third.setVisibility(View.VISIBLE);
                        if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi")) {
                            first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_hi_more));
                            second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_hi_more));
                            third.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vata_hi_more));
                        } else {
                            first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_more));
                            second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_more));
                            third.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vatta_more));
                        }
                        description.setText(getString(R.string.tridoshic_disc));
                    } else if (pk <= 5) {
                        // Pitta 42, kapha 38, vata 20 gives pk 4 and pv 22, so pitta-kapha.
                        doshaInfo.setText(getString(R.string.dosha_is_pitta_kapha));
                        layout.setBackground(getResources().getDrawable(R.drawable.pitta_kapha));
                        first.setVisibility(View.VISIBLE);
                        second.setVisibility(View.VISIBLE);
                        if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi")) {
                            first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_hi_more));
                            second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_hi_more));
                        } else {
                            first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_more));
                            second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_kapha_more));
                        }
                        description.setText(getString(R.string.pitta_kapha_disc));
                    } else if (pv <= 5) {
                        // Pitta 42, vata 39, kapha 19 gives pk 23 and pv 3, so vata-pitta, with
                        // vata drawn first.
                        doshaInfo.setText(getString(R.string.dosha_is_vata_pitta));
                        layout.setBackground(getResources().getDrawable(R.drawable.vata_pitta));
                        first.setVisibility(View.VISIBLE);
                        second.setVisibility(View.VISIBLE);
                        if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi")) {
                            first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vata_hi_more));
                            second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_hi_more));
                        } else {
                            first.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_vatta_more));
                            second.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_more));
                        }
                        description.setText(getString(R.string.vata_pitta_disc));
                    } else {
                        // Both margins exceed 5, for example pitta 55, vata 25, kapha 20, so pitta
                        // is shown alone with its trait caption.
                        doshaInfo.setText(getString(R.string.dosha_is_pitta));
                        layout.setBackground(getResources().getDrawable(R.drawable.back_like_card_pitta));
                        if (new SharedPrefUtil(context).getString("LANGUAGE", "en").equals("hi"))
                            zero.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_hi_more));
                        else
                            zero.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pitta_more));
                        zero.setVisibility(View.VISIBLE);
                        zeroInfo.setVisibility(View.VISIBLE);
                        zeroInfo.setText(getResources().getString(R.string.pitta_intellectul_focused));
                        description.setText(getString(R.string.pitta_disc));
                    }
                }
            }
        }
    }
}
