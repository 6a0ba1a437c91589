/*
 * Application entry point that records itself as a static instance and configures the shared Vimeo
 * networking client at startup. onCreate first initializes the account preference manager, then
 * builds a client configuration from a string resource access token, a cache directory, a device
 * user agent and a logger. Debug settings are added only for debuggable builds.
 */
package com.projects.ayurythm.activities;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.adapters.AccountPreferenceManager;
import com.projects.ayurythm.activities.utils.NetworkingLogger;
import com.vimeo.networking.Configuration;
import com.vimeo.networking.Vimeo;
import com.vimeo.networking.VimeoClient;

public class MyApp extends Application {
    Boolean verboseLogging = true;
    private static Gson mGson;

    /**
     * Set when the system constructs the application, so getInstance works only after that.
     */
    public static MyApp APP;
    public MyApp(){
        super();
        APP = this;

    }

    public static void error(Exception e){
        // The log tag is fixed, whatever the caller was doing.
        Log.e("onConfigured: ",e.getMessage(),e);
    }

    public static MyApp getInstance(){
        if(APP == null){
            throw new IllegalStateException();
        }
        return APP;
    }

    /**
     * Builds text such as "pkg (maker, model, brand, Android 13/33 Version 1.8.1)".
     */
    public static String getUserAgentString(Context context){
        String packageName = context.getPackageName();

        String packageInfoAppVersion = "unknown";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            packageInfoAppVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the version part stays "unknown".
            System.out.println("Unable to get packageInfo: " + e.getMessage());
        }

        String androidVersionName = Build.VERSION.RELEASE;
        int androidVersionCode = Build.VERSION.SDK_INT;
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String brand = Build.BRAND;

        return packageName + " (" + manufacturer + ", " + model + ", " + brand + ", Android " + androidVersionName + "/" + androidVersionCode + " Version " + packageInfoAppVersion + ")";
    }

    /**
     * Returns a new builder on each call, seeded with the access token from resources.
     */
    public Configuration.Builder getAccessTokenBuilder(){
        return new Configuration.Builder(getString(R.string.vimeo_access_token));
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs before the networking client is set up.
        AccountPreferenceManager.initializeInstance(this);

        Configuration.Builder configBuilder = getAccessTokenBuilder();
        // Turns off certificate pinning and enables verbose logs only when verboseLogging is true
        // and the app is built debuggable.
        if (verboseLogging && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            configBuilder.enableCertPinning(false);
            configBuilder.setLogLevel(Vimeo.LogLevel.VERBOSE);
        }
        configBuilder.setCacheDirectory(getCacheDir())
                .setUserAgentString(MyApp.getUserAgentString(this))
                .setDebugLogger((new NetworkingLogger()));
        // The client is initialized once here from the finished configuration.
        VimeoClient.initialize(configBuilder.build());
        getAccessTokenBuilder();
    }
}
