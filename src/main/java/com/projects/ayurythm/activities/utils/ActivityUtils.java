/*
 * Provides fragment navigation helpers and Bitmap/Base64 conversion. The three navigation methods
 * share one pattern: the fragment's class name becomes its tag, the back stack is first popped
 * back to an entry with that name, and only when nothing was popped is a new transaction built,
 * committed and returned. The methods differ in whether the fragment is added over the container's
 * current content or replaces it, and whether the transaction joins the back stack. The two image
 * methods are inverses: a Bitmap becomes a Base64 string of JPEG bytes and back.
 */
package com.projects.ayurythm.activities.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.io.ByteArrayOutputStream;

public class ActivityUtils {
    public static FragmentTransaction FragmentToFragment(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int container) {
        boolean fragmentPopped = false;
        // The fully qualified class name is the tag, so every instance of the same fragment class
        // shares it and a later call finds entries left by an earlier one.
        String tag = fragment.getClass().getName();
        Log.i("Fragment Name", tag);
        try {
            // With flags 0, entries above the latest one named tag are popped and that entry
            // stays. The result is true only when something was popped. An exception leaves
            // fragmentPopped false, so a new transaction is committed instead.
            fragmentPopped = fragmentManager.popBackStackImmediate(tag, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!fragmentPopped) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // add() stacks the fragment on top of whatever already sits in the container instead
            // of removing it.
            transaction.add(container, fragment, tag);
            // The back stack entry gets the same name as the tag, which is what lets a later
            // popBackStackImmediate(tag, 0) for this class return to it.
            transaction.addToBackStack(tag);
            // Commits even after the host has saved its state, accepting that this change can be
            // lost if that state is restored.
            transaction.commitAllowingStateLoss();
            return transaction;
        }
        // A null result means the existing back stack entry was reused; a non-null result is
        // already committed and must not be committed again.
        return null;
    }

    public static FragmentTransaction addFragmentToActivity(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int container) {
        boolean fragmentPopped = false;
        String tag = fragment.getClass().getName();
        Log.i("Fragment Name", tag);
        try {
            fragmentPopped = fragmentManager.popBackStackImmediate(tag, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!fragmentPopped) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(container, fragment, tag);
            transaction.addToBackStack(tag);
            transaction.commitAllowingStateLoss();
            return transaction;
        }
        return null;
    }

    public static FragmentTransaction addFragmentToActivityWithoutBackstack(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int container) {
        boolean fragmentPopped = false;
        String tag = fragment.getClass().getName();
        Log.i("Fragment Name", tag);
        try {
            fragmentPopped = fragmentManager.popBackStackImmediate(tag, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!fragmentPopped) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // No back stack entry is recorded here, so Back cannot undo this replace; the pop
            // attempt above can still match entries added by the other two methods.
            transaction.replace(container, fragment, tag);
            transaction.commitAllowingStateLoss();
            return transaction;
        }
        return null;
    }

    public static String convertImageToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Quality 100 is still JPEG, so the output is lossy and any alpha channel is dropped.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // Base64.DEFAULT inserts line breaks into long output; convertToImage decodes with the
        // same flag.
        String encodedImage = Base64.encodeToString(byteArray, Base64.DEFAULT);
        return encodedImage;
    }

    public static Bitmap convertToImage(String base64Image) {
        byte[] decodedString = Base64.decode(base64Image, Base64.DEFAULT);
        // Returns null when the decoded bytes are not an image BitmapFactory can read.
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        return decodedByte;

    }
}
