/*
 * Shows an info image and three collapsible sections, each listing text lines from string
 * resources in its own RecyclerView. onCreateView applies the saved language and inflates the
 * layout. It then calls initView to bind views and hide all three content blocks, and
 * setEventClickListener to wire the toggles. Later, onActivityCreated configures the three lists
 * and gives each a StoryAdapter over a string array. No field stores whether a section is open;
 * the handlers read that state back from the arrow drawable shown in that section's header.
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

public class KnowMorePittaFragment extends Fragment {

    /**
     * Root of the inflated layout, set in onCreateView. Every findViewById here reads from it, so
     * initView and setEventClickListener only work after inflation.
     */
    private View view;
    private TextView textViewLabelKapha, textViewLabelGovern, textViewLabelImbalance;
    private LinearLayout linearLayoutBalanceKaphaContent, linearLayoutGovernKaphaContent, linearLayoutImbalanceKaphaContent;
    /**
     * The three arrow image views double as state holders: showing ios_arrow_up means the
     * section's content is visible.
     */
    private ImageView imgInfoImage, imageViewImbalanceKapha,imageViewGovernKapha, imageViewBalanceKapha, imageViewBalanceKaphaIcon, imageViewIconGovern, imageViewIconImbalance;
    private RecyclerView recycle_1,recycle_2,recycle_3;

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView() {

        recycle_1 = view.findViewById(R.id.recycle_1);
        recycle_2 = view.findViewById(R.id.recycle_2);
        recycle_3 = view.findViewById(R.id.recycle_3);
        imgInfoImage = view.findViewById(R.id.imgInfoImage);
        imageViewBalanceKapha = view.findViewById(R.id.imageViewBalanceKapha);
        linearLayoutBalanceKaphaContent = view.findViewById(R.id.linearLayoutBalanceKaphaContent);
        // All three content blocks start hidden. The toggles decide state from the arrow drawable,
        // so the arrow the layout supplies must differ from ios_arrow_up, or the first tap would
        // run the collapse branch on an already hidden block.
        linearLayoutBalanceKaphaContent.setVisibility(View.GONE);
        imageViewGovernKapha = view.findViewById(R.id.imageViewGovernKapha);
        linearLayoutGovernKaphaContent = view.findViewById(R.id.linearLayoutGovernKaphaContent);
        linearLayoutGovernKaphaContent.setVisibility(View.GONE);
        imageViewImbalanceKapha = view.findViewById(R.id.imageViewImbalanceKapha);
        linearLayoutImbalanceKaphaContent = view.findViewById(R.id.linearLayoutImbalanceKaphaContent);
        linearLayoutImbalanceKaphaContent.setVisibility(View.GONE);
        ImageView imageViewBack = view.findViewById(R.id.imageViewBack);
        imageViewBalanceKaphaIcon = view.findViewById(R.id.imageViewBalanceKaphaIcon);
        textViewLabelGovern = view.findViewById(R.id.textViewLabelGovern);
        imageViewIconGovern = view.findViewById(R.id.imageViewIconGovern);
        imageViewIconImbalance = view.findViewById(R.id.imageViewIconImbalance);
        textViewLabelImbalance = view.findViewById(R.id.textViewLabelImbalance);
        textViewLabelKapha = view.findViewById(R.id.textViewLabelKapha);

        // The language comes from the "LANGUAGE" preference with "en" as default. Only the exact
        // value "hi" selects the Hindi image; any other value, including the default, shows the
        // other drawable.
        String appLanguageStr = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");
        if (appLanguageStr.equals("hi")) {
            imgInfoImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_pitta_hi_more));
        } else {
            imgInfoImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_pitta_more));
        }

        // Back navigation is handed to the host activity, so this needs the fragment to be
        // attached when tapped.
        imageViewBack.setOnClickListener(v -> getActivity().onBackPressed());

    }

    /**
     * Takes no arguments and sets no Bundle, so it is equivalent to calling the constructor.
     */
    public static KnowMorePittaFragment newInstance() {
        return new KnowMorePittaFragment();
    }

    // Each section toggles: an up arrow means it is expanded, so a click collapses it, otherwise expands it.
    private void setEventClickListener() {

        // The header row and its arrow image (wired further down) get identical handlers, so a tap
        // on either flips the same section; a change to one handler must be repeated in its twin.
        LinearLayout linearLayoutBalanceKapha = view.findViewById(R.id.linearLayoutBalanceKapha);
        linearLayoutBalanceKapha.setOnClickListener(v -> {

            // Drawables loaded from the same resource share a constant state, so equals() detects
            // the up arrow. Example: collapsed with the dropdown arrow, a tap takes the else
            // branch: content shown, up arrow, green icon, selected label colour. The next tap
            // matches the up arrow and restores all four.
            if(imageViewBalanceKapha.getDrawable().getConstantState().equals(imageViewBalanceKapha.getContext()
                    .getDrawable(R.drawable.ios_arrow_up).getConstantState())){
                linearLayoutBalanceKaphaContent.setVisibility(View.GONE);
                imageViewBalanceKapha.setImageResource(R.drawable.ios_arrow_dropdown);
                imageViewBalanceKaphaIcon.setImageResource(R.drawable.ic_balance_icon);
                textViewLabelKapha.setTextColor(getResources().getColor(R.color.color_unselected_kapha));
            }else{
                linearLayoutBalanceKaphaContent.setVisibility(View.VISIBLE);
                imageViewBalanceKapha.setImageResource(R.drawable.ios_arrow_up);
                imageViewBalanceKaphaIcon.setImageResource(R.drawable.ic_balance_green);
                textViewLabelKapha.setTextColor(getResources().getColor(R.color.color_selected_kapha_details));
            }

        });

        // Same toggle for the governs section, using its own arrow, icon, label and content block.
        LinearLayout linearLayoutGovernKapha = view.findViewById(R.id.linearLayoutGovernKapha);
        linearLayoutGovernKapha.setOnClickListener(v -> {

            if(imageViewGovernKapha.getDrawable().getConstantState().equals(imageViewGovernKapha.getContext()
                    .getDrawable(R.drawable.ios_arrow_up).getConstantState())){
                linearLayoutGovernKaphaContent.setVisibility(View.GONE);
                imageViewGovernKapha.setImageResource(R.drawable.ios_arrow_dropdown);
                imageViewIconGovern.setImageResource(R.drawable.ic_governs_icon);
                textViewLabelGovern.setTextColor(getResources().getColor(R.color.color_unselected_kapha));
            }else{
                linearLayoutGovernKaphaContent.setVisibility(View.VISIBLE);
                imageViewGovernKapha.setImageResource(R.drawable.ios_arrow_up);
                imageViewIconGovern.setImageResource(R.drawable.ic_governs_green_label);
                textViewLabelGovern.setTextColor(getResources().getColor(R.color.color_selected_kapha_details));
            }

        });

        // Same toggle for the imbalance section; the icon pair is ic_imbalance_icon when collapsed
        // and ic_imbalance_green_icon when expanded.
        LinearLayout linearLayoutImbalanceKapha = view.findViewById(R.id.linearLayoutImbalanceKapha);
        linearLayoutImbalanceKapha.setOnClickListener(v -> {

            if(imageViewImbalanceKapha.getDrawable().getConstantState().equals(imageViewImbalanceKapha.getContext()
                    .getDrawable(R.drawable.ios_arrow_up).getConstantState())){
                linearLayoutImbalanceKaphaContent.setVisibility(View.GONE);
                imageViewImbalanceKapha.setImageResource(R.drawable.ios_arrow_dropdown);
                imageViewIconImbalance.setImageResource(R.drawable.ic_imbalance_icon);
                textViewLabelImbalance.setTextColor(getResources().getColor(R.color.color_unselected_kapha));
            }else{
                linearLayoutImbalanceKaphaContent.setVisibility(View.VISIBLE);
                imageViewImbalanceKapha.setImageResource(R.drawable.ios_arrow_up);
                imageViewIconImbalance.setImageResource(R.drawable.ic_imbalance_green_icon);
                textViewLabelImbalance.setTextColor(getResources().getColor(R.color.color_selected_kapha_details));
            }

        });
        
        // The arrow image itself is also clickable and runs the same logic as the header row
        // above, keeping both entry points in step through the shared drawable state.
        imageViewBalanceKapha.setOnClickListener(v -> {

            if(imageViewBalanceKapha.getDrawable().getConstantState().equals(imageViewBalanceKapha.getContext()
                    .getDrawable(R.drawable.ios_arrow_up).getConstantState())){
                linearLayoutBalanceKaphaContent.setVisibility(View.GONE);
                imageViewBalanceKapha.setImageResource(R.drawable.ios_arrow_dropdown);
                imageViewBalanceKaphaIcon.setImageResource(R.drawable.ic_balance_icon);
                textViewLabelKapha.setTextColor(getResources().getColor(R.color.color_unselected_kapha));
            }else{
                linearLayoutBalanceKaphaContent.setVisibility(View.VISIBLE);
                imageViewBalanceKapha.setImageResource(R.drawable.ios_arrow_up);
                imageViewBalanceKaphaIcon.setImageResource(R.drawable.ic_balance_green);
                textViewLabelKapha.setTextColor(getResources().getColor(R.color.color_selected_kapha_details));
            }

        });
        
        // Duplicate of the governs row handler, attached to its arrow image.
        imageViewGovernKapha.setOnClickListener(v -> {

            if(imageViewGovernKapha.getDrawable().getConstantState().equals(imageViewGovernKapha.getContext()
                    .getDrawable(R.drawable.ios_arrow_up).getConstantState())){
                linearLayoutGovernKaphaContent.setVisibility(View.GONE);
                imageViewGovernKapha.setImageResource(R.drawable.ios_arrow_dropdown);
                imageViewIconGovern.setImageResource(R.drawable.ic_governs_icon);
                textViewLabelGovern.setTextColor(getResources().getColor(R.color.color_unselected_kapha));
            }else{
                linearLayoutGovernKaphaContent.setVisibility(View.VISIBLE);
                imageViewGovernKapha.setImageResource(R.drawable.ios_arrow_up);
                imageViewIconGovern.setImageResource(R.drawable.ic_governs_green_label);
                textViewLabelGovern.setTextColor(getResources().getColor(R.color.color_selected_kapha_details));
            }

        });
        
        // Duplicate of the imbalance row handler, attached to its arrow image.
        imageViewImbalanceKapha.setOnClickListener(v -> {

            if(imageViewImbalanceKapha.getDrawable().getConstantState().equals(imageViewImbalanceKapha.getContext()
                    .getDrawable(R.drawable.ios_arrow_up).getConstantState())){
                linearLayoutImbalanceKaphaContent.setVisibility(View.GONE);
                imageViewImbalanceKapha.setImageResource(R.drawable.ios_arrow_dropdown);
                imageViewIconImbalance.setImageResource(R.drawable.ic_imbalance_icon);
                textViewLabelImbalance.setTextColor(getResources().getColor(R.color.color_unselected_kapha));
            }else{
                linearLayoutImbalanceKaphaContent.setVisibility(View.VISIBLE);
                imageViewImbalanceKapha.setImageResource(R.drawable.ios_arrow_up);
                imageViewIconImbalance.setImageResource(R.drawable.ic_imbalance_green_icon);
                textViewLabelImbalance.setTextColor(getResources().getColor(R.color.color_selected_kapha_details));
            }

        });

    }

    /**
     * Runs after onCreateView, so recycle_1 to recycle_3 are already bound by initView when this
     * configures them.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Each RecyclerView needs its own LinearLayoutManager; RecyclerView rejects a layout
        // manager that is already attached to another one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        // setHasFixedSize declares that adapter content changes do not alter the RecyclerView's
        // own size, letting it skip a relayout of itself.
        recycle_1.setHasFixedSize(true);
        recycle_1.setLayoutManager(layoutManager);
        recycle_1.setItemAnimator(new DefaultItemAnimator());
        recycle_1.setNestedScrollingEnabled(true);

        recycle_2.setHasFixedSize(true);
        recycle_2.setLayoutManager(layoutManager1);
        recycle_2.setItemAnimator(new DefaultItemAnimator());
        recycle_2.setNestedScrollingEnabled(true);

        recycle_3.setHasFixedSize(true);
        recycle_3.setLayoutManager(layoutManager2);
        recycle_3.setItemAnimator(new DefaultItemAnimator());
        recycle_3.setNestedScrollingEnabled(true);

        // The array lengths become the item counts: six balance lines, five governs lines and five
        // imbalance lines. Each string is resolved through getString in the current locale.
        String title_1[] = {getString(R.string.pitta_balance_1),getString(R.string.pitta_balance_2),
                getString(R.string.pitta_balance_3),getString(R.string.pitta_balance_4),
                getString(R.string.pitta_balance_5),getString(R.string.pitta_balance_6)};

        String title_2[] = {getString(R.string.pitta_governs_1),getString(R.string.pitta_governs_2),
                getString(R.string.pitta_governs_3),getString(R.string.pitta_governs_4), getString(R.string.pitta_governs_5)};

        String title_3[] = {getString(R.string.pitta_imbalance_1),getString(R.string.pitta_imbalance_2),
                getString(R.string.pitta_imbalance_3),getString(R.string.pitta_imbalance_4),getString(R.string.pitta_imbalance_5)};

        // One StoryAdapter per list; each holds only the array passed to it, so the three sections
        // never share rows.
        KnowMorePittaFragment.StoryAdapter storyAdapter = new KnowMorePittaFragment.StoryAdapter(getActivity(), title_1);
        recycle_1.setAdapter(storyAdapter);
        storyAdapter.notifyDataSetChanged();

        KnowMorePittaFragment.StoryAdapter storyAdapter_1 = new KnowMorePittaFragment.StoryAdapter(getActivity(), title_2);
        recycle_2.setAdapter(storyAdapter_1);
        storyAdapter_1.notifyDataSetChanged();

        KnowMorePittaFragment.StoryAdapter storyAdapter_2 = new KnowMorePittaFragment.StoryAdapter(getActivity(), title_3);
        recycle_3.setAdapter(storyAdapter_2);
        storyAdapter_2.notifyDataSetChanged();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The saved language is passed to AppConstants.setApplicationLanguage before inflation, so
        // whatever that call sets is in place when the layout and later getString calls load
        // resources.
        String appLanguageStr = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");
        AppConstants.setApplicationLanguage(getActivity(), appLanguageStr);
        view = inflater.inflate(R.layout.fragment_pitta_know_more,container,false);
        // Order matters: initView and setEventClickListener read from view, which is null until
        // the inflate call above assigns it.
        initView();
        setEventClickListener();
        return view;
    }

    /**
     * Inner, non-static adapter that renders each string of its array as one row with a single
     * text view.
     */
    private class StoryAdapter extends RecyclerView.Adapter<KnowMorePittaFragment.StoryAdapter.PhotosHolder> {

        /**
         * Kept by reference from the constructor; the row count and text always come straight from
         * this array.
         */
        String[] items;

        StoryAdapter(Context context, String[] items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.length;
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position as the view type gives every row its own type. RecyclerView
            // therefore never reuses a holder from one position for another; with five or six
            // rows, each row gets its own inflated view.
            return position;
        }

        @NonNull
        @Override
        public KnowMorePittaFragment.StoryAdapter.PhotosHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

            // attachToRoot is false because RecyclerView adds the row view itself; viewGroup is
            // still passed so the row's layout params resolve against the list.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raw_know_more, viewGroup, false);
            return new KnowMorePittaFragment.StoryAdapter.PhotosHolder(view);
        }


        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull final PhotosHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
            // The position is always below getItemCount, which is items.length, so this index
            // stays in range.
            final String model = items[position];
            viewHolder.title.setText(model);
        }

        class PhotosHolder extends RecyclerView.ViewHolder {

            TextView title;

            PhotosHolder(final View itemView) {
                super(itemView);
                // The text view is looked up once, when the holder is created, and
                // onBindViewHolder only sets its text.
                title = itemView.findViewById(R.id.txtTitle);
            }
        }
    }

}
