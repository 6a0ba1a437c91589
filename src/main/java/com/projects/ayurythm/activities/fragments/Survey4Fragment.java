/*
 * Shows three experience levels as a three-column grid of tiles where at most one can be chosen,
 * then hands the choice on to Survey5Fragment. As in the earlier survey step, onCreate keeps the
 * host activity as context and onCreateView reads "Survey2" and "Survey3" from the arguments and
 * finds the views. onActivityCreated then builds listItems from the saved "Survey4" preference and
 * wires up the grid and the button. The adapter and the button listener share selectedItem, the id
 * of the chosen tile. On continue the two earlier answers and that id are put in the next
 * fragment's arguments.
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
import java.util.List;

public class Survey4Fragment extends Fragment {

    private Context context;
    /**
     * Id of the chosen tile, or empty when nothing is chosen; the continue button checks this, not
     * the tiles.
     */
    private String selectedItem = "";
    private LinearLayout linearButton;
    private RecyclerView recycle_notification;
    private StoryAdapter adapter;

    /**
     * Ids such as "101" are what is stored and forwarded, while the localized labels are only
     * shown. The arrays are read by the same index and must keep the same order.
     */
    private String[] arrayIds = {"101", "102", "103"};
    private int[] arrayImage = {R.drawable.ic_survey_beginner, R.drawable.ic_survey_intermediate, R.drawable.ic_survey_advanced};
    private int[] arrayDefault = {R.drawable.survey_exp_default, R.drawable.survey_exp_default, R.drawable.survey_exp_default};
    private int[] arraySelected = {R.drawable.survey_beginner, R.drawable.survey_intermediate, R.drawable.survey_advanced};
    private int[] arrayDefaultColor = {R.color.black, R.color.black, R.color.black};
    private int[] arrayTextColor = {R.color.black, R.color.black, R.color.black};

    private List<ItemModel> listItems = new ArrayList<>();

    private String Survey2, Survey3;

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A saved value that matches no id leaves every tile unselected but keeps selectedItem
        // non-empty, so continue would still forward that value.
        selectedItem = new SharedPrefUtil(context).getString("Survey4", "");
        String[] arrayTitleShow = {getString(R.string.str_beginner), getString(R.string.str_intermediate), getString(R.string.str_advanced)};

        // The fixed bound of 3 must match the length of every array. The id match ignores case, so
        // "101" in any case selects the first tile.
        for (int i = 0; i < 3; i++) {
            if (!TextUtils.isEmpty(selectedItem)) {
                if (arrayIds[i].equalsIgnoreCase(selectedItem)) {
                    listItems.add(new ItemModel(arrayIds[i], arrayTitleShow[i],
                            true, arrayImage[i], arrayDefault[i], arraySelected[i], arrayDefaultColor[i], arrayTextColor[i]));
                } else {
                    listItems.add(new ItemModel(arrayIds[i], arrayTitleShow[i],
                            false, arrayImage[i], arrayDefault[i], arraySelected[i], arrayDefaultColor[i], arrayTextColor[i]));
                }
            } else {
                listItems.add(new ItemModel(arrayIds[i], arrayTitleShow[i],
                        false, arrayImage[i], arrayDefault[i], arraySelected[i], arrayDefaultColor[i], arrayTextColor[i]));
            }
        }

        // Three columns, so all three tiles sit in one row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(context, 3); // setup grid layout & main recycler
        recycle_notification.setHasFixedSize(true);
        recycle_notification.setLayoutManager(mLayoutManager);
        recycle_notification.setItemAnimator(new DefaultItemAnimator());
        recycle_notification.setNestedScrollingEnabled(false);
        adapter = new StoryAdapter(context);
        recycle_notification.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        linearButton.setOnClickListener(v -> {
            // An id must be chosen, either restored or tapped, before moving on; otherwise only a
            // toast is shown.
            if (!TextUtils.isEmpty(selectedItem)) {
                FragmentTransaction ft;
                Fragment mFragment;

                mFragment = new Survey5Fragment();
                ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.survey_container, mFragment);
                Bundle bundle = new Bundle();
                // Survey2 and Survey3 are passed on exactly as received and may be null if no
                // arguments came in.
                bundle.putSerializable("Survey2", Survey2);
                bundle.putSerializable("Survey3", Survey3);
                bundle.putSerializable("Survey4", selectedItem);
                mFragment.setArguments(bundle);
                ft.commitAllowingStateLoss();
            } else {
                Toast.makeText(context, getActivity().getResources().getString(R.string.select_any_one), Toast.LENGTH_SHORT).show();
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
        View mView = inflater.inflate(R.layout.fragment_survey4, null);

        // for receiving data
        Bundle extras = getArguments();
        // With no arguments, both earlier answers stay null.
        if (extras != null) {
            Survey2 = extras.getString("Survey2");
            Survey3 = extras.getString("Survey3");
        }

        linearButton = mView.findViewById(R.id.linearButton);
        recycle_notification = mView.findViewById(R.id.recycle_notification);

        return mView;
    }

    /**
     * One tile: id is the value stored in selectedItem and title is the localized label. selected
     * chooses which back and colour pair is drawn.
     */
    public static class ItemModel {
        String id, title;
        int defaultBack, selectedBack;
        int defaultColor, selectedColor;
        boolean selected;
        int image;


        public ItemModel(String id, String title, boolean selected, int image, int defaultBack, int selectedBack, int defaultColor, int selectedColor) {
            this.id = id;
            this.title = title;
            this.selected = selected;
            this.image = image;
            this.defaultBack = defaultBack;
            this.selectedBack = selectedBack;
            this.defaultColor = defaultColor;
            this.selectedColor = selectedColor;
        }

        public String get_id() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void set_id(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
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
     * Reads and changes the outer listItems and selectedItem directly, so the continue button sees
     * each tap.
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

            holder.titleText.setText(listItems.get(position).getTitle());
            holder.imageView.setImageDrawable(context.getResources().getDrawable(listItems.get(position).getImage()));

            if (listItems.get(position).isSelected()) {
                holder.backLayout.setBackground(context.getResources().getDrawable(listItems.get(position).getSelectedBack()));
                holder.titleText.setTextColor(context.getResources().getColor(listItems.get(position).getSelectedColor()));
            } else {
                holder.backLayout.setBackground(context.getResources().getDrawable(listItems.get(position).getDefaultBack()));
                holder.titleText.setTextColor(context.getResources().getColor(listItems.get(position).getDefaultColor()));
            }

            // position is captured at bind time and stays valid because the list is fixed at three
            // tiles and every tap rebinds them all.
            holder.backLayout.setOnClickListener(view -> {

                // Tapping the tile that is already chosen changes nothing, so a choice can be
                // moved but not cleared. For example, with tile 0 chosen, tapping tile 2 sets
                // selectedItem to "103", marks tile 2 and clears tiles 0 and 1.
                if (!listItems.get(position).isSelected()) {
                    selectedItem = listItems.get(position).get_id();
                    listItems.get(position).setSelected(true);

                    for (int i = 0; i < listItems.size(); i++) {
                        if (i != position) {
                            listItems.get(i).setSelected(false);
                        }
                    }
                }

                // Rebinds every tile so the old choice loses its highlight and the new one gains
                // it.
                adapter.notifyDataSetChanged();
            });

        }

        @NonNull
        @Override
        public PhotosHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_survey4, parent, false);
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
