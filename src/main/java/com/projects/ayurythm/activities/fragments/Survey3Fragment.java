/*
 * Shows five practice types as a two-column grid of toggle tiles, lets the user pick any number of
 * them, and hands the picks on to Survey4Fragment. onCreate keeps the host activity as context.
 * onCreateView applies the saved language, reads the earlier "Survey2" answer from the arguments
 * and finds the views. onActivityCreated then rebuilds listItems from the saved "Survey3"
 * preference and wires up the grid and the continue button. The adapter and the button listener
 * share selectedItems, which holds the untranslated titles of the picked tiles. On continue those
 * titles are joined with commas and passed on together with Survey2.
 */
package com.projects.ayurythm.activities.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Survey3Fragment extends Fragment {

    private Context context;
    /**
     * Holds the untranslated keys from arrayTitle, in the order they were restored or tapped.
     * Tiles add and remove keys here, and the continue button reads them.
     */
    private List<String> selectedItems = new ArrayList<>();
    private LinearLayout linearButton;
    private RecyclerView recycle_notification;
    private StoryAdapter adapter;

    /**
     * The five arrays, and arrayTitleShow in onActivityCreated, are read by the same index i to
     * build one tile, so they must keep the same length and order.
     */
    private String[] arrayTitle = {"Yogasana", "Pranayama", "Meditation", "Mudras", "Kriyas"};
    private int[] arrayImage = {R.drawable.yoga_fav, R.drawable.pranayama, R.drawable.meditation_fav, R.drawable.mudras, R.drawable.kriyas_fav};
    private int[] arrayDefault = {R.drawable.survey_1_default, R.drawable.survey_2_default, R.drawable.survey_4_default, R.drawable.survey_3_default, R.drawable.survey_6_default};
    private int[] arraySelected = {R.drawable.survey_1_selected, R.drawable.survey_2_selected, R.drawable.survey_4_selected, R.drawable.survey_3_selected, R.drawable.survey_6_selected};
    private int[] arrayDefaultColor = {R.color.black, R.color.black, R.color.black, R.color.black, R.color.black};
    /**
     * Text colour used when a tile is selected: black on the first two tiles and white on the
     * other three.
     */
    private int[] arrayTextColor = {R.color.black, R.color.black, R.color.white, R.color.white, R.color.white};

    private List<ItemModel> listItems = new ArrayList<>();

    /**
     * Answer from the previous step, read from the arguments and only forwarded, never changed
     * here.
     */
    private String Survey2;

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String[] arrayTitleShow = {getString(R.string.yoga), getString(R.string.pranayama), getString(R.string.meditation), getString(R.string.mudras), getString(R.string.kriyas)};

        // Comma-separated list of keys saved earlier; the empty default leaves every tile
        // unselected.
        String savedSurvey3 = new SharedPrefUtil(context).getString("Survey3", "");

        if (!TextUtils.isEmpty(savedSurvey3)) {
            // The regex also trims spaces around commas, so "Yogasana , Mudras" gives ["Yogasana",
            // "Mudras"]. addAll copies them into the mutable selectedItems, because the list from
            // Arrays.asList has a fixed size.
            List<String> elephantList = Arrays.asList(savedSurvey3.split("\\s*,\\s*"));
            selectedItems.addAll(elephantList);
        }

        // A tile starts selected only when its key matches a saved value exactly, case included.
        // Saved values that match no tile still stay in selectedItems and are forwarded.
        for (int i = 0; i < arrayTitle.length; i++) {
            if (selectedItems.contains(arrayTitle[i])) {
                listItems.add(new ItemModel(arrayTitle[i], arrayTitleShow[i],
                        true, arrayImage[i], arrayDefault[i], arraySelected[i], arrayDefaultColor[i], arrayTextColor[i]));
            } else {
                listItems.add(new ItemModel(arrayTitle[i], arrayTitleShow[i],
                        false, arrayImage[i], arrayDefault[i], arraySelected[i], arrayDefaultColor[i], arrayTextColor[i]));
            }
        }

        // Two columns, so the five tiles fill three rows and the last row has one tile.
        GridLayoutManager mLayoutManager = new GridLayoutManager(context, 2); // setup grid layout & main recycler
        recycle_notification.setHasFixedSize(true);
        recycle_notification.setLayoutManager(mLayoutManager);
        recycle_notification.setItemAnimator(new DefaultItemAnimator());
        recycle_notification.setNestedScrollingEnabled(false);
        adapter = new StoryAdapter(context);
        recycle_notification.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        linearButton.setOnClickListener(v -> {
            // At least one pick is required; otherwise only a toast is shown and the screen stays.
            if (selectedItems.size() != 0) {

                // Builds "Yogasana,Mudras," and removeLast then drops the trailing comma, giving
                // "Yogasana,Mudras".
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < selectedItems.size(); i++) {
                    sb.append(selectedItems.get(i));
                    sb.append(",");
                }

                FragmentTransaction ft;
                Fragment mFragment;

                mFragment = new Survey4Fragment();
                // Replaces whatever is in survey_container. commitAllowingStateLoss still commits
                // after the activity has saved its state, but the change can then be lost on
                // restore.
                ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.survey_container, mFragment);
                Bundle bundle = new Bundle();
                // Both values are Strings stored through putSerializable; Survey4Fragment reads
                // them back with getString.
                bundle.putSerializable("Survey2", Survey2);
                bundle.putSerializable("Survey3", removeLast(sb.toString()));
                mFragment.setArguments(bundle);
                ft.commitAllowingStateLoss();
            } else {
                Toast.makeText(context, getActivity().getResources().getString(R.string.select_atleast_one), Toast.LENGTH_SHORT).show();
            }

        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Later lifecycle calls and the adapter all use this activity as their Context.
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Apply the saved app language
        AppConstants.setApplicationLanguage(context, new SharedPrefUtil(context).getString("LANGUAGE", "en"));

        // Inflated with a null parent, so the root's layout params from the XML are not applied.
        View mView = inflater.inflate(R.layout.fragment_survey3, null);

        // for receiving data
        Bundle extras = getArguments();
        // With no arguments, Survey2 stays null and is forwarded as null.
        if (extras != null) {
            Survey2 = extras.getString("Survey2");
        }

        linearButton = mView.findViewById(R.id.linearButton);
        recycle_notification = mView.findViewById(R.id.recycle_notification);

        return mView;
    }

    /**
     * Removes a single trailing comma: "a,b," gives "a,b" and "a,," gives "a,". Null, empty or
     * comma-free input is returned unchanged.
     */
    public String removeLast(String s) {
        if (s != null && s.length() > 0 && s.charAt(s.length() - 1) == ',') {
            return s.substring(0, s.length() - 1);
        }
        return s;
    }

    /**
     * One tile: title is the key stored in selectedItems and titleShow is the localized label.
     * selected chooses between the back/colour pairs when the tile is bound.
     */
    public static class ItemModel {
        String title, titleShow;
        int defaultBack, selectedBack;
        int defaultColor, selectedColor;
        boolean selected;
        int image;


        public ItemModel(String title, String titleShow, boolean selected, int image, int defaultBack, int selectedBack, int defaultColor, int selectedColor) {
            this.title = title;
            this.titleShow = titleShow;
            this.selected = selected;
            this.image = image;
            this.defaultBack = defaultBack;
            this.selectedBack = selectedBack;
            this.defaultColor = defaultColor;
            this.selectedColor = selectedColor;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleShow() {
            return titleShow;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleShow(String titleShow) {
            this.titleShow = titleShow;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getImage() {
            return image;
        }

        public void setImage(int image) {
            this.image = image;
        }

        public int getDefaultBack() {
            return defaultBack;
        }

        public int getSelectedBack() {
            return selectedBack;
        }

        public void setDefaultBack(int defaultBack) {
            this.defaultBack = defaultBack;
        }

        public void setSelectedBack(int selectedBack) {
            this.selectedBack = selectedBack;
        }

        public int getDefaultColor() {
            return defaultColor;
        }

        public int getSelectedColor() {
            return selectedColor;
        }

        public void setDefaultColor(int defaultColor) {
            this.defaultColor = defaultColor;
        }

        public void setSelectedColor(int selectedColor) {
            this.selectedColor = selectedColor;
        }
    }

    /**
     * Reads and changes the outer listItems and selectedItems directly, so both the tiles and the
     * continue button see the same state.
     */
    private class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.PhotosHolder> {
        Context context;

        StoryAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return listItems.size(); // return item size
        }

        @Override
        public int getItemViewType(int position) {
            // Every position gets its own view type, so a holder is never reused for a different
            // tile; onCreateViewHolder ignores the type.
            return position;
        }

        @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
        @Override
        public void onBindViewHolder(@NonNull PhotosHolder holder, @SuppressLint("RecyclerView") final int position) {

            holder.titleText.setText(listItems.get(position).getTitleShow());
            holder.imageView.setImageDrawable(context.getResources().getDrawable(listItems.get(position).getImage()));

            if (listItems.get(position).isSelected()) {
                holder.backLayout.setBackground(context.getResources().getDrawable(listItems.get(position).getSelectedBack()));
                holder.titleText.setTextColor(context.getResources().getColor(listItems.get(position).getSelectedColor()));
            } else {
                holder.backLayout.setBackground(context.getResources().getDrawable(listItems.get(position).getDefaultBack()));
                holder.titleText.setTextColor(context.getResources().getColor(listItems.get(position).getDefaultColor()));
            }

            // position is captured at bind time. It stays valid because the list never changes
            // size and every tap rebinds all tiles. Deselecting removes the first equal key;
            // selecting appends it.
            holder.backLayout.setOnClickListener(view -> {

                if (listItems.get(position).isSelected()) {
                    listItems.get(position).setSelected(false);
                    selectedItems.remove(listItems.get(position).getTitle());
                } else {
                    listItems.get(position).setSelected(true);
                    selectedItems.add(listItems.get(position).getTitle());
                }

                // Rebinds every tile so the tapped one redraws with its new background and text
                // colour.
                adapter.notifyDataSetChanged();
            });

        }

        @NonNull
        @Override
        public PhotosHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_survey3, parent, false);
            return new PhotosHolder(view);
        }

        class PhotosHolder extends RecyclerView.ViewHolder {

            TextView titleText;
            ImageView imageView;
            LinearLayout backLayout;

            PhotosHolder(View itemView) {
                super(itemView);
                titleText = itemView.findViewById(R.id.txtTitle);
                imageView = itemView.findViewById(R.id.imgImage);
                backLayout = itemView.findViewById(R.id.linerBack);

            }
        }
    }

}
