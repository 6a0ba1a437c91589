/*
 * Shows remedies as coloured cards, each with an option name, an HTML description in a WebView, a
 * favourite star and a share button. Rows whose model viewType is 1 are blank spacer rows. Star
 * taps are passed to an OnSaveFavouriteListener. The star's local state changes only through
 * toggleSelection, which flips an entry in mSelectedItems and rebinds that row. The share button
 * draws the card's first child into a bitmap, writes it to one fixed file in the public Downloads
 * folder, and sends it with text chosen by the stored language through a chooser. Sharing first
 * checks the write-storage permission.
 */
package com.projects.ayurythm.activities.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.models.GenericRemedyModel;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class GenericRemedyAdapter extends RecyclerView.Adapter {

    /**
     * Holds the position last passed to toggleSelection, or -1. toggleSelectionView puts it back
     * to -1 when that row is redrawn.
     */
    private int current_selection = -1;
    private ArrayList<GenericRemedyModel> mGenericRemedyModels;
    /**
     * Maps an adapter position to true when the row is starred; no entry means not starred. Keys
     * are positions, so they no longer match rows once rows move, unless filteredList clears them.
     */
    private SparseBooleanArray mSelectedItems;
    private Context mContext;
    private OnSaveFavouriteListener mOnSaveFavouriteListener;
    private String mCalledFrom;
    private boolean isGuestUser;
    /**
     * Static, so every GenericRemedy constructor overwrites it. It holds the item view of the most
     * recently created holder across all instances of this adapter, and TakeScreenshot reads it.
     */
    public static View view;
    private String subCategory;
    /**
     * Every share writes to this one path, so each new share overwrites the image from the
     * previous one.
     */
    private String screenshotpath1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/remedies_share.png";

    public GenericRemedyAdapter(Context context,
                                ArrayList<GenericRemedyModel> menuModels, OnSaveFavouriteListener mOnSaveFavouriteListener, String calledFrom, boolean isGuestUser, String subCategory) {
        mContext = context;
        mGenericRemedyModels = menuModels;
        this.mOnSaveFavouriteListener = mOnSaveFavouriteListener;
        mCalledFrom = calledFrom;
        this.isGuestUser = isGuestUser;
        mSelectedItems = new SparseBooleanArray();
        this.subCategory = subCategory;
    }

    /**
     * Replaces the list by reference and redraws every row; mSelectedItems is cleared and rebuilt
     * from the new rows as they are bound.
     */
    public void filteredList(ArrayList<GenericRemedyModel> filterlist){
        mGenericRemedyModels = filterlist;
        mSelectedItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mGenericRemedyModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only viewType 1 maps to a spacer. Any other value falls back to the default type 0,
        // which onCreateViewHolder turns into a GenericRemedy holder.
        if (mGenericRemedyModels.get(position).getViewType() == 1)
            return 1;
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This repeats the getItemViewType test so that each cast matches the holder
        // onCreateViewHolder built for this position.
        if (mGenericRemedyModels.get(position).getViewType() == 1) {
            ((BlankView) holder).blankView.setBackgroundColor(mContext.getResources().getColor(R.color.background));
        } else {
            GenericRemedy genericRemedy = (GenericRemedy) holder;
            try {
                genericRemedy.descriptionWebView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                genericRemedy.descriptionWebView.setLayerType(View.LAYER_TYPE_SOFTWARE,null);

                // The description is put into the HTML unescaped, so any markup it holds is
                // rendered rather than shown as text.
                genericRemedy.descriptionWebView.loadDataWithBaseURL(null,"<p style=\"text-align: justify; color: #000000; font-size: 15px\">"+mGenericRemedyModels.get(position).getDescription()+"</p>","text/html","UTF-8",null);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
            genericRemedy.optionNameText.setText(mGenericRemedyModels.get(position).getOptionName());

            if (isGuestUser)
                genericRemedy.starImage.setVisibility(View.INVISIBLE);
            else
                genericRemedy.starImage.setVisibility(View.VISIBLE);

            // Only "fhr" fills the sub-category text. This matches the holder constructor, which
            // hides that view in every other case.
            if (mCalledFrom.equalsIgnoreCase("fhr"))
                genericRemedy.subCategoryText.setText(mGenericRemedyModels.get(position).getSubCategory());

            genericRemedy.subCategoryText.setTextColor(mContext.getResources().getColor(R.color.black));

            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse, and nothing here catches it.
            genericRemedy.remedyCardView.setCardBackgroundColor(Color.parseColor(mGenericRemedyModels.get(position).getColour()));
            genericRemedy.optionNameText.setTextColor(mContext.getResources().getColor(R.color.black));

            // Any star value other than "no" (case-insensitive) adds the position to
            // mSelectedItems. Binding only ever adds entries, so an earlier true entry at this
            // position stays until toggleSelection or filteredList removes it.
            if (!mGenericRemedyModels.get(position).getStar().equalsIgnoreCase("no")) {
                genericRemedy.starImage.setImageResource(R.drawable.ionic_ios_star_filled);
                mSelectedItems.put(position, true);
            }

            // The tap reads mSelectedItems to choose between remove and save. Neither branch
            // changes the set or the icon itself; both change only when toggleSelection is called.
            genericRemedy.starImage.setOnClickListener(v -> {
                if (mSelectedItems.get(position, false))
                    mOnSaveFavouriteListener.onRemoveFavourites(mGenericRemedyModels.get(position).getFavorite_id(),position);
                else
                    mOnSaveFavouriteListener.onSaveFavourite(mGenericRemedyModels.get(position).getFavorite_id(),position);
            });

            genericRemedy.shareButton.setOnClickListener(v -> {
                // Without the permission the tap only requests it, so the user has to tap share
                // again after granting.
                if(checkPermission())
                {
                    String subcategory_Title = mGenericRemedyModels.get(position).getSubCategory();

                    // Draws the card's first child at its current laid-out size. A width or height
                    // of 0 makes createBitmap throw IllegalArgumentException.
                    Bitmap b = Bitmap.createBitmap(genericRemedy.remedyContainer.getChildAt(0).getWidth(),  genericRemedy.remedyContainer.getChildAt(0).getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas=new Canvas(b);
                    genericRemedy.remedyContainer.getChildAt(0).draw(canvas);

                    try {
                        FileOutputStream outputStream = new FileOutputStream(new File(screenshotpath1));
                        b.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.flush();
                        outputStream.close();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    String shareText;
                    // Reads the "LANGUAGE" preference with "en" as the default, and only "hi"
                    // selects the first text. The referral code and point count are read from
                    // preferences on every tap.
                    if(new SharedPrefUtil(mContext).getString("LANGUAGE","en").equals("hi"))
                        shareText = "AyuRythm ऍप पर मुझे आसानी से "+ subCategory+" का घरेलू उपचार मिल गया। व्यक्तिगत समग्र स्वस्थता कल्याण आंकलन, सुझाव और घरेलू उपचार अब आपकी उंगलियों पर!\n" +
                                "अभी AyuRythm ऍप डाउनलोड करें! "+new SharedPrefUtil(mContext).getString("Referral_Point")+" AyuSeeds प्राप्त करने और अनन्य कन्टेंट को अनलॉक करने के लिए मेरे कोड *"+new SharedPrefUtil(mContext).getString("referralcode")+"* का उपयोग करें।\n" +
                                "AppStore से डाउनलोड करें : https://download.example/ios\n" +
                                "PlayStore से डाउनलोड करें: https://download.example/android";
                    else
                        shareText = "I just found a home remedy for "+ subCategory+" on AyuRythm app. Personalized holistic wellness assessment, recommendations and home remedies " +
                                "at your fingertips! Download AyuRythm now!\n" +
                                "Use my code *"+new SharedPrefUtil(mContext).getString("referralcode")+"* to get "+new SharedPrefUtil(mContext).getString("Referral_Point")+" AyuSeeds and unlock exclusive content.\n" +
                                "Download on the App Store: https://download.example/ios\n" +
                                "Download on the Play Store: https://download.example/android";

                    intent.setType("text/plain");
                    intent.putExtra(android.content.Intent.EXTRA_SUBJECT, mContext.getResources().getString(R.string.app_name));
                    intent.putExtra(android.content.Intent.EXTRA_TEXT,shareText);

                    File imageFileToShare = new File(screenshotpath1);

                    // If the file is missing or unreadable, the tap ends with no chooser shown.
                    if (imageFileToShare.exists() && imageFileToShare.canRead()) {
                        // The authority must match a FileProvider declared for the app.
                        // getUriForFile throws IllegalArgumentException if the file lies outside
                        // that provider's configured paths.
                        Uri screenshotUri = FileProvider.getUriForFile(
                                mContext,
                                "com.projects.ayurythm.provider",
                                imageFileToShare);
                        intent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                        mContext.startActivity(Intent.createChooser(intent, "Share via"));
                    }
                }
                else {
                    requestPermission();
                }
            });

            toggleSelectionView(genericRemedy, position);
        }
    }


    /**
     * Uses the same drawing steps as the share handler, but on linearLayoutRemedies inside the
     * static view, which is the most recently created holder rather than a tapped row.
     */
    private Bitmap TakeScreenshot()
    {
        LinearLayout linearLayout = view.findViewById(R.id.linearLayoutRemedies);
        Bitmap b = Bitmap.createBitmap(linearLayout.getChildAt(0).getWidth(),  linearLayout.getChildAt(0).getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas=new Canvas(b);
        linearLayout.getChildAt(0).draw(canvas);
        return b;
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to the given path; any exception is only logged.
     */
    private void SaveBitmap(Bitmap bitmap, String _path) {
        FileOutputStream fileOutputStream=null;
        try {
            fileOutputStream=new FileOutputStream(new File(_path));
            bitmap.compress(Bitmap.CompressFormat.JPEG,100,fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(mContext, WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {

        // Casts mContext to Activity, so this path needs the adapter to be built with an Activity
        // context. The number is the request code that the activity's onRequestPermissionsResult
        // receives.
        ActivityCompat.requestPermissions((Activity) mContext, new String[]{WRITE_EXTERNAL_STORAGE},159);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType 1 comes from getItemViewType and gets the blank spacer layout; every other type
        // gets a remedy card.
        if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.list_bottom_space, parent, false);
            return new BlankView(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.generic_remedy_item, parent, false);

        return new GenericRemedy(view,mCalledFrom);

    }

    /**
     * Only swaps the list reference. It neither clears mSelectedItems nor notifies, so the change
     * shows only once the caller notifies.
     */
    public void setRemedyList(ArrayList<GenericRemedyModel> mGenericRemedyModels, int pos) {
        this.mGenericRemedyModels = mGenericRemedyModels;
    }

    /**
     * Flips the star state at pos and rebinds that row. Example: position 2 is starred, so key 2
     * is deleted and notifyItemChanged(2) rebinds the row. If that row's model star is still not
     * "no", binding puts key 2 back.
     */
    public void toggleSelection(int pos) {
        current_selection = pos;
        if (mSelectedItems.get(pos, false)) {
            mSelectedItems.delete(pos);
        } else {
            mSelectedItems.put(pos, true);
        }
        notifyItemChanged(pos);
    }

    // method to reset the current index
    private void resetCurrentIndex() {
        current_selection = -1;
    }

    /**
     * Runs last in onBindViewHolder, so this icon choice replaces the filled star set earlier in
     * the bind.
     */
    public void toggleSelectionView(GenericRemedy genericRemedy, int pos)
    {
        if (mSelectedItems.get(pos, false))
            genericRemedy.starImage.setImageResource(R.drawable.ionic_ios_star_filled);

        else
            genericRemedy.starImage.setImageResource(R.drawable.ionic_ios_star);
        // Once the row that toggleSelection targeted is redrawn, the marker goes back to -1.
        if(current_selection==pos){
            // reset current index
            resetCurrentIndex();
        }
    }

    /**
     * Holds one remedy card's views. calledFrom sets the visibility of subCategoryText once, when
     * the holder is created.
     */
    public static class GenericRemedy extends RecyclerView.ViewHolder {

        TextView subCategoryText, optionNameText;
        WebView descriptionWebView;

        CardView remedyCardView;
        LinearLayout remedyContainer;
        AppCompatImageView starImage,shareButton;

        public GenericRemedy(View itemView,String calledFrom) {
            super(itemView);
            // Overwrites the adapter's static view with this holder's item view.
            view = itemView;
            subCategoryText = itemView.findViewById(R.id.tv_subCategory);
            descriptionWebView = itemView.findViewById(R.id.webView_generic_remedy);
            optionNameText = itemView.findViewById(R.id.tv_options);
            remedyContainer = itemView.findViewById(R.id.linearLayoutRemedies);
            remedyCardView = itemView.findViewById(R.id.cardView_generic_remedy);
            starImage = itemView.findViewById(R.id.imageViewStar);
            shareButton = itemView.findViewById(R.id.imgShare);

            if (calledFrom.equalsIgnoreCase("fhr"))
                subCategoryText.setVisibility(View.VISIBLE);
            else
                subCategoryText.setVisibility(View.GONE);
        }
    }

    /**
     * Holder for the spacer row; onBindViewHolder only paints its background.
     */
    public static class BlankView extends RecyclerView.ViewHolder {

        View blankView;

        public BlankView(@NonNull View itemView) {
            super(itemView);
            blankView = itemView.findViewById(R.id.view_blank);
        }
    }

    /**
     * This adapter calls onSaveFavourite and onRemoveFavourites, passing the row's favourite id
     * and position. It never calls onFavouriteAction.
     */
    public interface OnSaveFavouriteListener
    {
        void onSaveFavourite(String fav_id, int index);
        void onFavouriteAction(int index);
        void onRemoveFavourites(String favId,int index);
    }
}
