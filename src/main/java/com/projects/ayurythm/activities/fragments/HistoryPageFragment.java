/*
 * Shows a history menu: three rows hand navigation to the host activity through its callback, one
 * opens the Prakriti result screen, and the report row fetches a report PDF URL from the server
 * and passes it to the system DownloadManager. The id that enqueue returns is kept in a field, and
 * a completion receiver registered in onResume and unregistered in onPause matches finished
 * downloads against it before offering to share or view the file. The file name, derived from the
 * URL in getReport, is shared state that the download step and both dialog buttons use to rebuild
 * the file's path under the public Downloads folder.
 */
package com.projects.ayurythm.activities.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.activities.PrakritiResultActivity;
import com.projects.ayurythm.activities.interfaces.ProfileActivityFragmentCallback;
import com.projects.ayurythm.activities.models.ResponseModel;
import com.projects.ayurythm.activities.server.ApiClient;
import com.projects.ayurythm.activities.server.ApiInterface;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class HistoryPageFragment extends Fragment {
    /**
     * Set only when the host activity implements the callback; the variation, oxygen and Suryathon
     * rows call it without a null check, so the host must implement it.
     */
    private ProfileActivityFragmentCallback mFragmentCallBack;
    /**
     * Assigned in onActivityCreated, which runs before onResume, so the receiver registration and
     * the download code can use it.
     */
    private Activity context;
    private RelativeLayout titleSuryathon, titleOxygen, titleVariation, titlePrakriti, titleReport;
    private String authToken;
    private String dosha;
    private DownloadManager downloadManager;
    /**
     * Holds the id from the latest enqueue (0 if enqueue failed or never ran); the receiver
     * ignores completion broadcasts for any other id.
     */
    private long Video_DownloadId;
    /**
     * Request code passed to requestPermissions along with PERMISSIONS.
     */
    private int PERMISSION_ALL = 1213;
    private String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Name part of the PDF URL, written in getReport and read later by the share and view buttons
     * to locate the downloaded file.
     */
    private String filename;
    private AlertDialog adialog;
    /**
     * Kept so onDestroyView can dispose a report request that is still pending.
     */
    private Disposable reportDisposable;

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        if (context instanceof ProfileActivityFragmentCallback) {
            mFragmentCallBack = (ProfileActivityFragmentCallback) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Applies the saved language (default "en") before inflating, so strings in the inflated
        // layout resolve in that language.
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));
        View view = inflater.inflate(R.layout.fragment_history_page, container, false);
        titleVariation = (RelativeLayout) view.findViewById(R.id.titleVariation);
        titleOxygen = (RelativeLayout) view.findViewById(R.id.titleOxygen);
        titlePrakriti = (RelativeLayout) view.findViewById(R.id.titlePrakriti);
        titleReport = (RelativeLayout) view.findViewById(R.id.titleReport);
        titleSuryathon = (RelativeLayout) view.findViewById(R.id.titleSuryathon);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity();
        // Both values come from the app's private preferences; an empty token is sent as is, and
        // dosha falls back to "kapha" when none was saved.
        SharedPreferences prefs = getActivity().getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        authToken = prefs.getString("auth_token", "");
        dosha = prefs.getString("dosha", "kapha");
        titleVariation.setOnClickListener(view -> {
            mFragmentCallBack.loadHistoryFragment();
        });
        titleOxygen.setOnClickListener(view -> {
            mFragmentCallBack.loadOxygenHistoryFragment();
        });
        titleSuryathon.setOnClickListener(view -> {
            mFragmentCallBack.loadSuryathonHistoryFragment();
        });
        titlePrakriti.setOnClickListener(view -> {
            // The boolean "flag" extra is read by PrakritiResultActivity.
            startActivity(new Intent(getActivity(), PrakritiResultActivity.class).putExtra("flag", true));
        });
        titleReport.setOnClickListener(view -> {
            getReport();
        });
    }

    /**
     * Enqueues a public-Downloads download of uri under filename and returns the DownloadManager
     * id, or 0 when the request could not be built or enqueued.
     */
    private long DownloadData(Uri uri, String filename) {
        long downloadReference = 0;
        try {
            // Creates the Downloads folder if absent so the destination directory exists before
            // the request is enqueued.
            File folder = new File(Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            File path_file = Environment.getExternalStorageDirectory();
            File file_Old = new File(path_file.getAbsolutePath() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + filename);
            // Removes an earlier copy with the same name, so the file later rebuilt from filename
            // by the share and view buttons is the freshly downloaded one.
            if (file_Old.exists()) {
                file_Old.delete();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        try {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(uri);

            // Limits the download to Wi-Fi or mobile data without roaming; the title is the app
            // name, and the description and destination file name are both filename.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                    .setAllowedOverRoaming(false).setTitle(getResources().getString(R.string.app_name))
                    .setDescription(filename)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);

            downloadReference = downloadManager.enqueue(request);
            Toast.makeText(context, getString(R.string.download_progress), Toast.LENGTH_LONG).show();
        } catch (Resources.NotFoundException | IllegalArgumentException e) {
            e.printStackTrace();

        }
        return downloadReference;
    }

    /**
     * Runs for every DownloadManager completion broadcast while the fragment is resumed; a
     * download that finishes while it is paused gets no dialog.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Defaults to -1 when the extra is missing, which never equals a stored id from a
            // successful enqueue.
            long reference = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            try {
                if (reference == Video_DownloadId) {
                    Bundle extras = intent.getExtras();
                    DownloadManager.Query q = new DownloadManager.Query();
                    q.setFilterById(extras.getLong(DownloadManager.EXTRA_DOWNLOAD_ID));
                    Cursor c = downloadManager.query(q);
                    // Only a successful download shows the dialog; failed or unknown ids and an
                    // empty cursor end silently, and any exception is caught below.
                    if (c.moveToFirst()) {
                        int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            String uri = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                            new AlertDialog.Builder(context).setTitle(R.string.download_complate)
                                    .setMessage("File Path : " + uri + "\n" + "\n" + "Just Tap on VIEW button to view.")
                                    .setNegativeButton("SHARE", (dialog, which) -> {
                                        // The path is rebuilt from the filename field, not from
                                        // the cursor's local URI, so it assumes filename still
                                        // names this download.
                                        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + filename);
                                        if (file.exists()) {
                                            Uri uris = FileProvider.getUriForFile(context, "com.projects.ayurythm.provider", file);
                                            Intent intentShareFile = new Intent(Intent.ACTION_SEND);
                                            String people = "";
                                            // The share text is Hindi when the saved language is
                                            // "hi" and English otherwise, filling in the stored
                                            // referral code and referral points (default "100").
                                            if(new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en").equals("hi")) {
                                                people = "आइये समग्र स्वस्थता फैलाएँ। AyuRythm ऍप पर मेरे कोड *" + new SharedPrefUtil(getActivity()).getString("referralcode") + "* का उपयोग करके रजिस्टर करें, और अनन्य एवम संगृहीत कंटेंट को अनलॉक करने के लिए " + new SharedPrefUtil(getActivity()).getString("Referral_Point", "100") + " AyuSeeds प्राप्त करें।\n" +
                                                    "AppStore से डाउनलोड करें : https://download.example/ios\n" +
                                                    "PlayStore से डाउनलोड करें: https://download.example/android\n" +
                                                    "व्यैक्तिक समग्र स्वस्थता अब आपकी उँगलियों पर! अभी AyuRythm ऍप डाउनलोड करें!";
                                            }
                                            else
                                            {
                                                people = "Spread the wellness. Register using my code *" + new SharedPrefUtil(getActivity()).getString("referralcode") + "* on the AyuRythm App & get " + new SharedPrefUtil(getActivity()).getString("Referral_Point", "100") + " AyuSeeds to unlock exclusive and curated content.\n" +
                                                    "Download on the App Store: https://download.example/ios\n" +
                                                    "Download on the Play Store: https://download.example/android\n" +
                                                    "Personalized holistic wellness at fingertips! Download the AyuRythm App NOW!";
                                            }
                                            // The type stays text/plain; the PDF is attached as a
                                            // stream only when it can be read, and the read-URI
                                            // flag lets the receiving app open the FileProvider
                                            // URI.
                                            intentShareFile.setType("text/plain");
                                            intentShareFile.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                                            intentShareFile.putExtra(Intent.EXTRA_TEXT, people);
                                            if (file.exists() && file.canRead()) {
                                                intentShareFile.putExtra(Intent.EXTRA_STREAM, uris);
                                                intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                            }
                                            try {
                                                startActivity(Intent.createChooser(intentShareFile, "Share via"));
                                            } catch (ActivityNotFoundException ex) {
                                                Toast.makeText(context, "No handler for this type of file.", Toast.LENGTH_LONG).show();
                                            }
                                        } else {
                                            Toast.makeText(context, R.string.something_sent_wrong, Toast.LENGTH_LONG).show();
                                        }
                                        dialog.dismiss();
                                    })
                                    .setPositiveButton("VIEW", (dialog, which) -> {
                                        // VIEW opens the same rebuilt path as a PDF through
                                        // FileProvider and a chooser; a missing file gives an
                                        // error toast instead.
                                        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + filename);
                                        if (file.exists()) {
                                            Uri uris = FileProvider.getUriForFile(context, "com.projects.ayurythm.provider", file);
                                            Intent myIntent = new Intent(Intent.ACTION_VIEW);
                                            myIntent.setDataAndType(uris, "application/pdf");
                                            myIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                            Intent chooserIntent = Intent.createChooser(myIntent, "Open File");
                                            try {
                                                context.startActivity(chooserIntent);
                                            } catch (ActivityNotFoundException ex) {
                                                Toast.makeText(context, "No handler for this type of file.", Toast.LENGTH_LONG).show();
                                            }
                                        } else {
                                            Toast.makeText(context, R.string.something_sent_wrong, Toast.LENGTH_LONG).show();
                                        }
                                        dialog.dismiss();
                                    }).setIcon(R.mipmap.ic_launcher)
                                    .setCancelable(true).show();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    };

    public String getMimeType(Context context, Uri uri) {
        String mimeType;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver cr = context.getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }
        return mimeType;
    }

    /**
     * Requests the report for the stored dosha and token on the IO scheduler, handles the reply on
     * the main thread, and either starts the download or asks for storage permission.
     */
    @SuppressLint("CheckResult")
    private void getReport() {
        // Shows a non-cancelable, non-indeterminate wait dialog; each of onNext, onError and
        // onComplete cancels it so it cannot stay up.
        final ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.please_wait), false, false);
        final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        apiService.getReport(dosha, authToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Observer<ResponseModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Saved so onDestroyView can dispose the subscription if the view goes
                        // away before the reply arrives.
                        reportDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull ResponseModel responseModel) {
                        progressDialog.cancel();
                        // Accepts either status spelling, "success" or "Sucess", ignoring case;
                        // anything else shows the server message in a toast.
                        if (responseModel.getStatus().equalsIgnoreCase("success") || responseModel.getStatus().equalsIgnoreCase("Sucess")) {
                            // Takes the text after the last slash, e.g. a URL ending in
                            // "/reports/r1.pdf" gives "r1.pdf"; with no slash, lastIndexOf gives
                            // -1 and the whole URL is used.
                            filename = responseModel.getPdf_url().substring(responseModel.getPdf_url().lastIndexOf('/') + 1);
                            // hasPermissions returns true when a permission is missing, so this
                            // branch explains the need and requests storage permission rather than
                            // downloading; the user must tap the report row again after granting.
                            if (hasPermissions(context, PERMISSIONS)) {
                                SweetAlertDialog alertDialog = new SweetAlertDialog(context);
                                alertDialog.setTitleText(getResources().getString(R.string.please_wait))
                                        .setContentText(getString(R.string.request_for_sorage))
                                        .setConfirmButton(getString(R.string.okay), sweetAlertDialog -> {
                                            if (sweetAlertDialog.isShowing()) {
                                                sweetAlertDialog.dismiss();
                                            }
                                            ActivityCompat.requestPermissions(context, PERMISSIONS, PERMISSION_ALL);
                                        })
                                        .setConfirmButtonBackgroundColor(Color.parseColor("#6CC068"))
                                        .setConfirmButtonTextColor(Color.parseColor("#ffffff"));
                                alertDialog.setCancelable(false);
                                alertDialog.show();
                            } else {
                                // With permission already held, the download starts and its id is
                                // stored for the completion receiver.
                                Uri uri = Uri.parse(responseModel.getPdf_url());
                                Video_DownloadId = DownloadData(uri, filename);
                            }
                        } else {
                            Toast.makeText(getActivity(), " " + responseModel.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors only close the wait dialog; no message is shown to the user.
                        progressDialog.cancel();
                    }

                    @Override
                    public void onComplete() {
                        progressDialog.cancel();
                    }
                });
    }

    // Returns true when any of the given permissions is still missing.
    public static boolean hasPermissions(Context context, String... permissions) {
        // Below Android M, or with a null context or array, the loop is skipped and false is
        // returned, since runtime permission checks apply only from M on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The catch covers the case where the receiver is not currently registered, which makes
        // unregisterReceiver throw IllegalArgumentException.
        try {
            if (downloadReceiver != null) {
                context.unregisterReceiver(downloadReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onDestroyView() {
        if (reportDisposable != null) {
            // Disposing stops a late reply from touching dialogs or views after the view is gone.
            reportDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Registered in every onResume and paired with the unregister in onPause, so the receiver
        // is active only while the fragment is in the foreground.
        context.registerReceiver(downloadReceiver, filter);
    }

    /**
     * Creates the fragment with no arguments; all its state is loaded later from preferences in
     * onActivityCreated.
     */
    public static HistoryPageFragment newInstance() {
        HistoryPageFragment historyPageFragment = new HistoryPageFragment();
        return historyPageFragment;
    }
}
