/*
 * Stores and restores a user's profile and Sparshna results as string entries in one private
 * SharedPreferences file chosen by the caller, along with boolean flags such as the splash-done
 * marker. Each save method writes every field through one shared editor and then commits. Each
 * getter reads the keys back with "" or false as defaults. Reading before any save therefore
 * yields models filled with empty strings, not nulls.
 */
package com.projects.ayurythm.activities.Preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.projects.ayurythm.activities.models.SparshnaDataModel;
import com.projects.ayurythm.activities.models.UserModel;

public class SharedPreferenceManager {

    private SharedPreferences sharedPreferences;
    /**
     * Created once in the constructor and reused by every write method. Each write method ends
     * with commit, so no puts stay pending between calls.
     */
    private SharedPreferences.Editor editor;
    private Context context;

    /**
     * fileName selects the preferences file; instances built with different names see none of each
     * other's data.
     */
    public SharedPreferenceManager(Context context, String fileName) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

    }

    /**
     * clear all the saved/stored data in shared preferences
     */
    public void clearData() {
        // Removes every key in this file, including the profile, the Sparshna results and all
        // flags. commit writes synchronously on the caller's thread.
        editor.clear().commit();

    }

    public boolean getBoolean(String key) {
        // A key that was never saved reads as false.
        return sharedPreferences.getBoolean(key, false);
    }

    /**
     * Rebuilds a UserModel from the same keys saveUserData writes. Any key never saved comes back
     * as "", so callers should test for empty, not null.
     */
    public UserModel getUserData() {

        String id = sharedPreferences.getString("id", "");
        String name = sharedPreferences.getString("name", "");
        String measurements = sharedPreferences.getString("measurements", "");
        String mobile = sharedPreferences.getString("mobile", "");
        String email = sharedPreferences.getString("email", "");

        String password = sharedPreferences.getString("password", "");
        String gender = sharedPreferences.getString("gender", "");
        String dob = sharedPreferences.getString("dob", "");
        String status = sharedPreferences.getString("status", "");
        String prashna_prakriti = sharedPreferences.getString("prashna_prakriti", "");
        String vikriti = sharedPreferences.getString("vikriti", "");
        String sparshna = sharedPreferences.getString("sparshna", "");

        // saveSparshnaData also writes "graph_params", so this value is whichever of the two saves
        // ran last.
        String graphParams = sharedPreferences.getString("graph_params", "");
        String ppf = sharedPreferences.getString("ppf", "");
        String darshna = sharedPreferences.getString("darshna", "");
        String prashnaVikriti = sharedPreferences.getString("prashnaVikriti", "");
        String image = sharedPreferences.getString("image", "");


        return new UserModel(id, name, measurements, mobile, email, password, gender, dob, status,
                prashna_prakriti, vikriti, sparshna, graphParams, ppf, darshna, prashnaVikriti, image);

    }

    /**
     * Reads the seven keys saveSparshnaData writes. Names such as "user_duiu" and "user_ffs" must
     * stay identical in both methods, or the values read back empty.
     */
    public SparshnaDataModel getSparshnaResults() {
        SparshnaDataModel sparshnaDataModel = new SparshnaDataModel();

        sparshnaDataModel.setUserDuid(sharedPreferences.getString("user_duiu", ""));
        sparshnaDataModel.setUserDate(sharedPreferences.getString("user_date", ""));
        sparshnaDataModel.setUserPercentage(sharedPreferences.getString("user_percentage", ""));
        sparshnaDataModel.setGraphParams(sharedPreferences.getString("graph_params", ""));
        sparshnaDataModel.setFftResults(sharedPreferences.getString("user_ffs", ""));
        sparshnaDataModel.setSparshnaResults(sharedPreferences.getString("user_result", ""));
        sparshnaDataModel.setPpfResults(sharedPreferences.getString("user_ppf", ""));

        return sparshnaDataModel;
    }


    public boolean getSplashDone() {

        // Uses the "isStarted" key that saveSplashDone writes; it stays false until that method
        // has run with true.
        return sharedPreferences.getBoolean("isStarted", false);
    }


    public String getUserName() {
        // Reads only the "name" key, the same one saveUserData fills.
        return sharedPreferences.getString("name", "");
    }


    /**
     * save boolean to shared preferences
     */
    public void saveBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        // commit blocks until the value is written, so a read straight afterwards sees it.
        editor.commit();
    }

    public void saveSparshnaData(SparshnaDataModel sparshnaDataModel) {

        editor.putString("user_duiu", sparshnaDataModel.getUserDuid());
        editor.putString("user_date", sparshnaDataModel.getUserDate());
        editor.putString("user_percentage", sparshnaDataModel.getUserPercentage());
        // Shares the "graph_params" key with the user profile and overwrites whatever saveUserData
        // stored there.
        editor.putString("graph_params", sparshnaDataModel.getGraphParams());
        editor.putString("user_ffs", sparshnaDataModel.getFftResults());
        editor.putString("user_ppf", sparshnaDataModel.getPpfResults());
        editor.putString("user_result", sparshnaDataModel.getSparshnaResults());


        editor.commit();
    }

    public void saveSplashDone(boolean done) {

        editor.putBoolean("isStarted", done);
        editor.commit();
    }

    /**
     * Writes every UserModel field under the key getUserData reads. The "darshna" key holds
     * getDharshna and "prashnaVikriti" holds getPrashnaVirkti, so renaming any key means changing
     * both methods.
     */
    public void saveUserData(UserModel model) {

        editor.putString("id", model.getId());
        editor.putString("name", model.getName());

        editor.putString("measurements", model.getMeasurements());
        editor.putString("mobile", model.getMobile());
        editor.putString("email", model.getEmail());

        editor.putString("password", model.getPassword());
        editor.putString("gender", model.getGender());
        editor.putString("dob", model.getDob());

        editor.putString("status", model.getStatus());
        editor.putString("prashna_prakriti", model.getPrashna_prakriti());
        editor.putString("vikriti", model.getVikriti());

        editor.putString("sparshna", model.getSparshna());
        editor.putString("graph_params", model.getGraph_params());
        editor.putString("ppf", model.getPpf());

        editor.putString("darshna", model.getDharshna());
        editor.putString("prashnaVikriti", model.getPrashnaVirkti());
        editor.putString("image", model.getImage());
        // A single commit after all puts stores the whole profile in one write.
        editor.commit();
    }


}
