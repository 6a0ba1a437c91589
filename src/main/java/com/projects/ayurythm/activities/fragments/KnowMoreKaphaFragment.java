/*
 * Shows three collapsible sections about kapha (balance, what it governs, imbalance), each listing
 * string resources in its own RecyclerView. onCreateView applies the saved language, inflates the
 * layout into the shared view field, then calls initView to look up widgets, hide every content
 * panel and pick the language-specific info image, and setEventClickListener to wire the toggles.
 * onActivityCreated runs later, when the recycler fields are already set, and gives each list a
 * layout manager and a StoryAdapter. Each section's expanded or collapsed state lives only in its
 * arrow image, which the click handlers read and rewrite.
 */
package com.projects.ayurythm.activities.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

public class KnowMoreKaphaFragment extends Fragment {

    /**
     * Filled in onActivityCreated: recycle_1 lists the balance strings, recycle_2 the governs
     * strings and recycle_3 the imbalance strings.
     */
    private RecyclerView recycle_1;
    private RecyclerView recycle_2;
    private RecyclerView recycle_3;

    /**
     * Set in initView to a different drawable depending on the stored language.
     */
    private ImageView imgInfoImage;

    /**
     * Root of the inflated layout; initView and setEventClickListener look up children through it,
     * so it must be assigned in onCreateView before they run.
     */
    private View view;
    /**
     * Must run after view is inflated. All three content panels start GONE, so every section opens
     * collapsed whatever the layout declares.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView() {
        recycle_1 = view.findViewById(R.id.recycle_1);
        recycle_2 = view.findViewById(R.id.recycle_2);
        recycle_3 = view.findViewById(R.id.recycle_3);
        imgInfoImage = view.findViewById(R.id.imgInfoImage);
        imageViewBalanceKapha = view.findViewById(R.id.imageViewBalanceKapha);
        textViewLabelKapha = view.findViewById(R.id.textViewLabelKapha);
        imageViewBalanceKaphaIcon = view.findViewById(R.id.imageViewBalanceKaphaIcon);
        linearLayoutBalanceKaphaContent = view.findViewById(R.id.linearLayoutBalanceKaphaContent);
        linearLayoutBalanceKaphaContent.setVisibility(View.GONE);
        imageViewGovernKapha = view.findViewById(R.id.imageViewGovernKapha);
        linearLayoutGovernKaphaContent = view.findViewById(R.id.linearLayoutGovernKaphaContent);
        linearLayoutGovernKaphaContent.setVisibility(View.GONE);
        imageViewImbalanceKapha = view.findViewById(R.id.imageViewImbalanceKapha);
        linearLayoutImbalanceKaphaContent = view.findViewById(R.id.linearLayoutImbalanceKaphaContent);
        linearLayoutImbalanceKaphaContent.setVisibility(View.GONE);
        textViewLabelGovern = view.findViewById(R.id.textViewLabelGovern);
        imageViewIconGovern = view.findViewById(R.id.imageViewIconGovern);
        imageViewIconImbalance = view.findViewById(R.id.imageViewIconImbalance);
        textViewLabelImbalance = view.findViewById(R.id.textViewLabelImbalance);
        // A stored value of "hi" selects the ic_kapha_hi_more image; any other value, including
        // the "en" default used when nothing is stored, selects ic_kapha_more.
        SharedPrefUtil pref = new SharedPrefUtil(getActivity());
        if(pref.getString("LANGUAGE","en").equals("hi"))
            imgInfoImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_kapha_hi_more));
        else
            imgInfoImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_kapha_more));
        // The back icon hands off to the host activity's back handling instead of managing the
        // back stack here.
        view.findViewById(R.id.imageViewBack).setOnClickListener(v ->{
            getActivity().onBackPressed();
        });
    }


    /**
     * Takes no arguments and puts no Bundle on the fragment; all content comes from resources and
     * the stored language.
     */
    public static KnowMoreKaphaFragment newInstance() {
        return new KnowMoreKaphaFragment();
    }

    /**
     * Per-section widgets: the arrow images carry the toggle state, the Kapha/Govern/Imbalance
     * icons and labels are recoloured on each toggle, and the LinearLayouts are the panels being
     * shown or hidden.
     */
    private ImageView imageViewBalanceKapha,imageViewGovernKapha,imageViewImbalanceKapha,imageViewBalanceKaphaIcon;
    private LinearLayout linearLayoutBalanceKaphaContent,linearLayoutGovernKaphaContent,linearLayoutImbalanceKaphaContent;

    private TextView textViewLabelKapha,textViewLabelGovern,textViewLabelImbalance;
    private ImageView imageViewIconGovern,imageViewIconImbalance;

    // An "up" arrow marks an expanded section; each click toggles it.
    private void setEventClickListener() {
        // The current state is read by comparing the arrow's drawable ConstantState with that of a
        // freshly loaded ios_arrow_up, so no boolean field is kept. If the arrow is up, the panel
        // is hidden and the arrow, icon and label colour return to their unselected forms;
        // otherwise the panel is shown with the up arrow, green icon and selected colour.
        view.findViewById(R.id.linearLayoutBalanceKapha).setOnClickListener(v -> {
            if (imageViewBalanceKapha.getDrawable().getConstantState().equals(imageViewBalanceKapha.getContext().getDrawable(R.drawable.ios_arrow_up).getConstantState())) {
                linearLayoutBalanceKaphaContent.setVisibility(View.GONE);
                imageViewBalanceKapha.setImageResource(R.drawable.ios_arrow_dropdown);
                imageViewBalanceKaphaIcon.setImageResource(R.drawable.ic_balance_icon);
                textViewLabelKapha.setTextColor(getResources().getColor(R.color.color_unselected_kapha));
            } else {
                linearLayoutBalanceKaphaContent.setVisibility(View.VISIBLE);
                imageViewBalanceKapha.setImageResource(R.drawable.ios_arrow_up);
                imageViewBalanceKaphaIcon.setImageResource(R.drawable.ic_balance_green);
                textViewLabelKapha.setTextColor(getResources().getColor(R.color.color_selected_kapha_details));
            }
            });
        // Same toggle as the balance row, applied to the governs panel with its own icon pair.
        view.findViewById(R.id.linearLayoutGovernKapha).setOnClickListener(v -> {
            if (imageViewGovernKapha.getDrawable().getConstantState().equals(imageViewGovernKapha.getContext().getDrawable(R.drawable.ios_arrow_up).getConstantState())) {
                linearLayoutGovernKaphaContent.setVisibility(View.GONE);
                imageViewGovernKapha.setImageResource(R.drawable.ios_arrow_dropdown);
                imageViewIconGovern.setImageResource(R.drawable.ic_governs_icon);
                textViewLabelGovern.setTextColor(getResources().getColor(R.color.color_unselected_kapha));
            } else {
                linearLayoutGovernKaphaContent.setVisibility(View.VISIBLE);
                imageViewGovernKapha.setImageResource(R.drawable.ios_arrow_up);
                imageViewIconGovern.setImageResource(R.drawable.ic_governs_green_label);
                textViewLabelGovern.setTextColor(getResources().getColor(R.color.color_selected_kapha_details));
            }
        });
        // Same toggle again for the imbalance panel, using the imbalance icons.
        view.findViewById(R.id.linearLayoutImbalanceKapha).setOnClickListener(v -> {
            if (imageViewImbalanceKapha.getDrawable().getConstantState().equals(imageViewImbalanceKapha.getContext().getDrawable(R.drawable.ios_arrow_up).getConstantState())) {
                linearLayoutImbalanceKaphaContent.setVisibility(View.GONE);
                imageViewImbalanceKapha.setImageResource(R.drawable.ios_arrow_dropdown);
                imageViewIconImbalance.setImageResource(R.drawable.ic_imbalance_icon);
                textViewLabelImbalance.setTextColor(getResources().getColor(R.color.color_unselected_kapha));
            } else {
                linearLayoutImbalanceKaphaContent.setVisibility(View.VISIBLE);
                imageViewImbalanceKapha.setImageResource(R.drawable.ios_arrow_up);
                imageViewIconImbalance.setImageResource(R.drawable.ic_imbalance_green_icon);
                textViewLabelImbalance.setTextColor(getResources().getColor(R.color.color_selected_kapha_details));
            }
        });

        // The arrow images get the same toggles as their rows, so tapping the arrow itself also
        // opens or closes the section. Both listeners read and write the same arrow drawable, so
        // whichever one fires, the state stays consistent.
        imageViewBalanceKapha.setOnClickListener(v -> {
            if (imageViewBalanceKapha.getDrawable().getConstantState().equals(imageViewBalanceKapha.getContext().getDrawable(R.drawable.ios_arrow_up).getConstantState())) {
                linearLayoutBalanceKaphaContent.setVisibility(View.GONE);
                imageViewBalanceKapha.setImageResource(R.drawable.ios_arrow_dropdown);
                imageViewBalanceKaphaIcon.setImageResource(R.drawable.ic_balance_icon);
                textViewLabelKapha.setTextColor(getResources().getColor(R.color.color_unselected_kapha));
            } else {
                linearLayoutBalanceKaphaContent.setVisibility(View.VISIBLE);
                imageViewBalanceKapha.setImageResource(R.drawable.ios_arrow_up);
                imageViewBalanceKaphaIcon.setImageResource(R.drawable.ic_balance_green);
                textViewLabelKapha.setTextColor(getResources().getColor(R.color.color_selected_kapha_details));
            }
        });
        imageViewGovernKapha.setOnClickListener(v -> {
            if (imageViewGovernKapha.getDrawable().getConstantState().equals(imageViewGovernKapha.getContext().getDrawable(R.drawable.ios_arrow_up).getConstantState())) {
                linearLayoutGovernKaphaContent.setVisibility(View.GONE);
                imageViewGovernKapha.setImageResource(R.drawable.ios_arrow_dropdown);
                imageViewIconGovern.setImageResource(R.drawable.ic_governs_icon);
                textViewLabelGovern.setTextColor(getResources().getColor(R.color.color_unselected_kapha));
            } else {
                linearLayoutGovernKaphaContent.setVisibility(View.VISIBLE);
                imageViewGovernKapha.setImageResource(R.drawable.ios_arrow_up);
                imageViewIconGovern.setImageResource(R.drawable.ic_governs_green_label);
                textViewLabelGovern.setTextColor(getResources().getColor(R.color.color_selected_kapha_details));
            }
        });
        // Written as an anonymous class rather than a lambda, but it behaves the same as the
        // lambda toggles above.
        imageViewImbalanceKapha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageViewImbalanceKapha.getDrawable().getConstantState().equals(imageViewImbalanceKapha.getContext().getDrawable(R.drawable.ios_arrow_up).getConstantState())) {
                    linearLayoutImbalanceKaphaContent.setVisibility(View.GONE);
                    imageViewImbalanceKapha.setImageResource(R.drawable.ios_arrow_dropdown);
                    imageViewIconImbalance.setImageResource(R.drawable.ic_imbalance_icon);
                    textViewLabelImbalance.setTextColor(getResources().getColor(R.color.color_unselected_kapha));
                } else {
                    linearLayoutImbalanceKaphaContent.setVisibility(View.VISIBLE);
                    imageViewImbalanceKapha.setImageResource(R.drawable.ios_arrow_up);
                    imageViewIconImbalance.setImageResource(R.drawable.ic_imbalance_green_icon);
                    textViewLabelImbalance.setTextColor(getResources().getColor(R.color.color_selected_kapha_details));
                }
            }
        });

    }


    /**
     * Called after onCreateView, so recycle_1 to recycle_3 are already assigned here. Each list
     * gets its own LinearLayoutManager because one layout manager cannot be attached to two
     * RecyclerViews at once.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(getActivity());

        // setHasFixedSize tells the RecyclerView that adapter changes do not change its own size,
        // so it can skip a full relayout.
        recycle_1.setHasFixedSize(true);
        recycle_1.setLayoutManager(layoutManager1);
        recycle_1.setItemAnimator(new DefaultItemAnimator());
        recycle_1.setNestedScrollingEnabled(true);
        recycle_2.setHasFixedSize(true);
        recycle_2.setLayoutManager(layoutManager2);
        recycle_2.setItemAnimator(new DefaultItemAnimator());
        recycle_2.setNestedScrollingEnabled(true);
        recycle_3.setHasFixedSize(true);
        recycle_3.setLayoutManager(layoutManager3);
        recycle_3.setItemAnimator(new DefaultItemAnimator());
        recycle_3.setNestedScrollingEnabled(true);

        // getString resolves through the resources whose locale onCreateView set, so these lists
        // follow the stored language. The arrays sizes (8, 5 and 5) fix each adapter's item count.
        String[] balance_list = new String[]{
                getString(R.string.kapha_balance_1),
                getString(R.string.kapha_balance_2),
                getString(R.string.kapha_balance_3),
                getString(R.string.kapha_balance_4),
                getString(R.string.kapha_balance_5),
                getString(R.string.kapha_balance_6),
                getString(R.string.kapha_balance_7),
                getString(R.string.kapha_balance_8)
        };

        String[] governs_list = new String[]{
                getString(R.string.kapha_governs_1),
                getString(R.string.kapha_governs_2),
                getString(R.string.kapha_governs_3),
                getString(R.string.kapha_governs_4),
                getString(R.string.kapha_governs_5)
        };

        String[] imbalance_list = new String[]{
                getString(R.string.kapha_imbalance_1),
                getString(R.string.kapha_imbalance_2),
                getString(R.string.kapha_imbalance_3),
                getString(R.string.kapha_imbalance_4),
                getString(R.string.kapha_imbalance_5)
        };


        // Each section gets its own adapter instance over its own array; nothing is shared between
        // the three lists.
        StoryAdapter itemAdapter1 = new StoryAdapter(getActivity(), balance_list);
        recycle_1.setAdapter(itemAdapter1);
        itemAdapter1.notifyDataSetChanged();

        StoryAdapter itemAdapter2 = new StoryAdapter(getActivity(), governs_list);
        recycle_2.setAdapter(itemAdapter2);
        itemAdapter2.notifyDataSetChanged();

        StoryAdapter itemAdapter3 = new StoryAdapter(getActivity(), imbalance_list);
        recycle_3.setAdapter(itemAdapter3);
        itemAdapter3.notifyDataSetChanged();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The language must be applied before inflation so that strings in the inflated layout and
        // the later getString calls resolve in the stored language, defaulting to "en".
        AppConstants.setApplicationLanguage(getActivity(), new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en"));

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_kapha_know_more, container, false);
        initView();
        setEventClickListener();
        return view;
    }

    /**
     * Turns an array of strings into rows, one raw_know_more item per element, with the element as
     * the row's title.
     */
    private class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.PhotosHolder> {
        String[] items;

        StoryAdapter(Context context, String[] items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.length;
        }

        /**
         * Returning the position makes every row its own view type, so a holder is only reused for
         * the same position and onCreateViewHolder runs once for each new position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull PhotosHolder holder, @SuppressLint("RecyclerView") final int position) {
            // position ranges from 0 to items.length - 1, as bounded by getItemCount, so the index
            // stays inside the array.
            holder.titleView.setText(items[position]);
        }

        @NonNull
        @Override
        public PhotosHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The parent is passed so the row's layout params are resolved against the
            // RecyclerView, while attachToRoot stays false because the RecyclerView attaches rows
            // itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_know_more, parent, false);
            return new PhotosHolder(view);
        }

        /**
         * Keeps the txtTitle lookup from the constructor, so binding a row only sets its text and
         * does not search the row again.
         */
        class PhotosHolder extends RecyclerView.ViewHolder {
            TextView titleView;

            PhotosHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.txtTitle);
            }
        }
    }
}
