/*
 * Turns JSON array text into a string list led by a second value, and formats a ratio as a
 * one-decimal percentage.
 */
package com.projects.ayurythm.activities.utils;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class KpvCalculation {

    /**
     * Null or empty sara returns an empty list. salagna is added only after sara parses, so
     * malformed JSON also yields an empty list.
     */
    public static ArrayList<String> getkpv(String sara,String salagna){
        ArrayList<String> kapha_array = new ArrayList<>();

        try {

            if(!TextUtils.isEmpty(sara)){
                JSONArray arr = new JSONArray(sara);
                kapha_array.add(salagna);
                for(int i=0;i<arr.length();i++){
                    kapha_array.add(arr.getString(i));
                }


            }

        }catch (JSONException e){
            e.printStackTrace();
        }

        return kapha_array;

    }

    public static String calculatePercentage(int obtained, int total) {
        // For example, 3 of 8 gives "37.5", written with the default locale's decimal separator.
        return String.format("%.1f", (float) (obtained * 100) / total);
    }


}
