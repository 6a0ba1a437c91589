/*
 * Lets the user pick one or more health goals from a list of seven, as the second survey step.
 * Parallel arrays hold each goal's id, icon, backgrounds and text colours by position, and
 * onActivityCreated joins them with localized titles into ItemModel rows. Any ids saved under
 * "Survey2" are marked as selected. The inner adapter draws each row and toggles both the row's
 * flag and the shared selectedItems list. The next button joins the selected ids with commas and
 * hands them to Survey3Fragment.
 */
package com.projects.ayurythm.activities.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Survey2Fragment extends Fragment {
    private Context context;
    private StoryAdapter adapter;
    private List<String> selectedItems = new ArrayList<>();
    /**
     * Index i in arrayIds and in each drawable and colour array below describes the same option.
     * Ids are not in position order: position 0 is id "7" and position 1 is id "2".
     */
    private String[] arrayIds ={"7","2","6","1","5","3","4"};
    private int[] arrayImage ={R.drawable.ic_survey_immunity, R.drawable.ic_survey_digestion,
                        R.drawable.ic_survey_women_health,R.drawable.ic_survey_stress_relief,
                        R.drawable.ic_survey_mindfulness,R.drawable.ic_survey_weight_loss,
                        R.drawable.ic_survey_strength_flexibility};

    /**
     * Backgrounds for unselected rows go here, and arraySelected holds the ones for selected rows.
     */
    private int[] arrayDefault ={R.drawable.survey_1_default, R.drawable.survey_2_default,
            R.drawable.survey_3_default,R.drawable.survey_4_default,
            R.drawable.survey_5_default,R.drawable.survey_6_default,
            R.drawable.survey_7_default};

    private int[] arraySelected ={R.drawable.survey_1_selected, R.drawable.survey_2_selected,
            R.drawable.survey_3_selected,R.drawable.survey_4_selected,
            R.drawable.survey_5_selected,R.drawable.survey_6_selected,
            R.drawable.survey_7_selected};

    /**
     * These become ItemModel.defaultColor, the text colour for unselected rows, which is black for
     * every option.
     */
    private int[] arrayDefaultColor ={R.color.black, R.color.black,
            R.color.black,R.color.black,
            R.color.black,R.color.black,
            R.color.black};

    /**
     * These become ItemModel.selectedColor: black text on the first two selected rows and white on
     * the rest.
     */
    private int[] arrayTextColor ={R.color.black, R.color.black,
            R.color.white,R.color.white,
            R.color.white,R.color.white,
            R.color.white};



    private RecyclerView recycle_notification;
    private LinearLayout linearButton;
    /**
     * These are the rows the adapter shows. After the gender check it may hold six items instead
     * of seven, so list positions can differ from array indexes.
     */
    private List<ItemModel> listItems = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppConstants.setApplicationLanguage(context,new SharedPrefUtil(context).getString("LANGUAGE", "en"));
        View view = inflater.inflate(R.layout.fragment_survey2, null);

        linearButton = view.findViewById(R.id.linearButton);
        recycle_notification = view.findViewById(R.id.recycle_notification);

        return view;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        String[] array = new String[]{getString(R.string.str_immunity), getString(R.string.str_digestion),
                getString(R.string.str_women_health),  getString(R.string.str_stress_relief),
                getString(R.string.str_mindfulness),getString(R.string.str_weight_loss)
                ,getString(R.string.str_strength_flexibility)
        };

        // The saved ids are read as a comma-separated string, and an empty value means nothing is
        // preselected.
        String health = new SharedPrefUtil(context).getString("Survey2", "");

        if(!TextUtils.isEmpty(health)){
            // The regex also drops spaces around commas, so "2 , 5" becomes ["2","5"], which marks
            // digestion (position 1) and mindfulness (position 4) as selected.
            List<String> myList = new ArrayList<String>(Arrays.asList(health.split("\\s*,\\s*")));

            selectedItems.addAll(myList);
        }

        // Builds one row per option. A row is marked selected when its id appears in
        // selectedItems.
        for(int i=0;i<7;i++){
            if(selectedItems.contains(arrayIds[i])){
                listItems.add(new ItemModel(arrayIds[i],array[i],true, arrayImage[i],arrayDefault[i],arraySelected[i],arrayDefaultColor[i],arrayTextColor[i]));
            }else{
                listItems.add(new ItemModel(arrayIds[i],array[i],false, arrayImage[i],arrayDefault[i],arraySelected[i],arrayDefaultColor[i],arrayTextColor[i]));
            }
        }

        // If no gender is stored, "Male" is assumed, which removes the option at index 2.
        String gender = new SharedPrefUtil(context).getString("MY_GENDER", "Male");

        // the women's health option is hidden for male users
        if(gender.equalsIgnoreCase("Male"))
        listItems.remove(2);


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recycle_notification.setHasFixedSize(true);
        recycle_notification.setLayoutManager(mLayoutManager);
        recycle_notification.setItemAnimator(new DefaultItemAnimator());
        recycle_notification.setNestedScrollingEnabled(false);
        adapter = new StoryAdapter(context);
        recycle_notification.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // This button moves on only when at least one id is selected; otherwise it shows a toast
        // and stays on this screen.
        linearButton.setOnClickListener(v -> {
            if(selectedItems.size()!=0) {
                StringBuilder builder = new StringBuilder();
                // The ids are joined in selectedItems order: saved ids first, then taps in the
                // order they happened. For example, ["2","5"] gives "2,5,".
                for (int i = 0; i < selectedItems.size(); i++) {
                    builder.append(selectedItems.get(i));
                    builder.append(",");
                }

                Fragment fragment = new Survey3Fragment();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager()
                        .beginTransaction();
                transaction.replace(R.id.survey_container, fragment);
                Bundle args = new Bundle();
                // removeLast trims the trailing comma, so the next fragment gets "2,5" under the
                // "Survey2" key.
                args.putSerializable("Survey2", removeLast(builder.toString()));
                fragment.setArguments(args);
                transaction.commitAllowingStateLoss();
            }else{
                Toast.makeText(context,getActivity().getResources().getString(R.string.select_atleast_one),Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Removes a single trailing comma and returns the rest. A null or empty string, or one with no
     * trailing comma, is returned unchanged.
     */
    public String removeLast(String s) {

        if (s != null && s.length() > 0
                && s.charAt(s.length() - 1) == ',') {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    private class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.PhotosHolder> {

        Context context;

        StoryAdapter(Context context) {
            this.context = context;

        }

        /**
         * Each position gets its own view type, so a holder is only reused for the same position.
         * onCreateViewHolder ignores the type and inflates the same layout for all of them.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return  listItems.size();
        }

        @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
        @Override
        public void onBindViewHolder(@NonNull PhotosHolder holder, @SuppressLint("RecyclerView") final int i) {


            // The row's selected flag picks the background drawable and text colour for the row,
            // and the icon stays the same either way.
            holder.titleView.setText(listItems.get(i).getTitle());
            holder.imageView.setImageDrawable(context.getResources().getDrawable(listItems.get(i).getImage()));
            TextView titleView;
            Resources resources;
            int color;
            if (listItems.get(i).isSelected()) {
                holder.backLayout.setBackground(context.getResources().getDrawable(listItems.get(i).getSelectedBack()));
                titleView = holder.titleView;
                resources = context.getResources();
                color = listItems.get(i).getSelectedColor();
            }else{
                holder.backLayout.setBackground(context.getResources().getDrawable(listItems.get(i).getDefaultBack()));
                titleView = holder.titleView;
                resources = context.getResources();
                color = listItems.get(i).getDefaultColor();
            }
            titleView.setTextColor(resources.getColor(color));

            // Tapping a row flips its flag and adds or removes its id in selectedItems, keeping
            // the two in step.
            holder.backLayout.setOnClickListener(v -> {
                if (listItems.get(i).isSelected()) {
                    listItems.get(i).setSelected(false);
                    // The id is a String, so this calls remove(Object), which takes out the first
                    // equal entry rather than treating the id as an index.
                    selectedItems.remove(listItems.get(i).get_id());
                }else{
                    listItems.get(i).setSelected(true);
                    selectedItems.add(listItems.get(i).get_id());
                }

                // Every row is rebound, which redraws the tapped row and attaches its click
                // listener again.
                adapter.notifyDataSetChanged();
            });



        }

        @Override
        @NonNull
        public StoryAdapter.PhotosHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raw_survey2, viewGroup, false);
            return new PhotosHolder(view);
        }


        class PhotosHolder extends RecyclerView.ViewHolder {
            TextView titleView;
            ImageView imageView;
            LinearLayout backLayout;

            PhotosHolder(View view) {
                super(view);
                this.titleView =  view.findViewById(R.id.txtTitle);
                this.imageView =  view.findViewById(R.id.imgImage);
                this.backLayout = view.findViewById(R.id.linerBack);

            }

        }
    }


    /**
     * Holds one option: its id, its title, a changeable selected flag, and the icon, background
     * and colour resources used to draw it in both states.
     */
    public static class ItemModel {
        String id,title;
        boolean selected;
        int image,defaultBack,selectedBack,defaultColor,selectedColor;

        public ItemModel(String id, String title, boolean selected, int image,
                         int defaultBack, int selectedBack, int defaultColor,int selectedColor) {
            this.id = id;
            this.title = title;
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

        public String get_id() {
            return id;
        }

        public int getDefaultBack() {
            return defaultBack;
        }

        public int getDefaultColor() {
            return defaultColor;
        }

        public int getImage() {
            return image;
        }

        public int getSelectedBack() {
            return selectedBack;
        }

        public int getSelectedColor() {
            return selectedColor;
        }

        public boolean isSelected() {
            return selected;
        }


        public void setDefaultBack(int defaultBack) {
            this.defaultBack = defaultBack;
        }

        public void setDefaultColor(int defaultColor) {
            this.defaultColor = defaultColor;
        }

        public void setImage(int image) {
            this.image = image;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setSelectedBack(int selectedBack) {
            this.selectedBack = selectedBack;
        }

        public void setSelectedColor(int selectedColor) {
            this.selectedColor = selectedColor;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void set_id(String id) {
            this.id = id;
        }
    }


}
