/*
 * Shows a screen of three collapsible sections, each holding a list of localized text rows, plus a
 * language-dependent info image and a back arrow. onCreateView inflates the layout, then initView
 * looks up the views and setEventClickListener attaches the expand/collapse toggles.
 * onActivityCreated runs later and fills three RecyclerViews with string-resource arrays through
 * the inner StoryAdapter. Whether a section is open is not stored in a field; it is read back each
 * time from which arrow image its header currently shows.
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

public class KnowMoreVattaFragment extends Fragment {
    /**
     * Root view inflated in onCreateView; initView and setEventClickListener both look views up in
     * it, so they work only after inflation.
     */
    private View view;
    private RecyclerView recycle_1;
    private RecyclerView recycle_2;
    private RecyclerView recycle_3;
    private LinearLayout linearLayoutBalanceKaphaContent;
    private LinearLayout linearLayoutGovernKaphaContent;
    private LinearLayout linearLayoutImbalanceKaphaContent;
    private ImageView imageViewBalanceKapha;
    private ImageView imageViewGovernKapha;
    private ImageView imageViewImbalanceKapha;
    private TextView textViewLabelKapha;
    private TextView textViewLabelGovern;
    private TextView textViewLabelImbalance;
    private ImageView imageViewBalanceKaphaIcon;
    private ImageView imageViewIconGovern;
    private ImageView imageViewIconImbalance;
    private ImageView imgInfoImage;

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView() {
        // These three lists get their layout managers and adapters later, in onActivityCreated.
        recycle_1 = view.findViewById(R.id.recycle_1);
        recycle_2 = view.findViewById(R.id.recycle_2);
        recycle_3 = view.findViewById(R.id.recycle_3);

        imgInfoImage = view.findViewById(R.id.imgInfoImage);

        imageViewBalanceKapha = view.findViewById(R.id.imageViewBalanceKapha);
        linearLayoutBalanceKaphaContent = view.findViewById(R.id.linearLayoutBalanceKaphaContent);
        // Each content section starts hidden. A first tap opens it as long as the layout's arrow
        // image is not ios_arrow_up, because the toggle treats that arrow as meaning "open".
        linearLayoutBalanceKaphaContent.setVisibility(View.GONE);

        imageViewGovernKapha = view.findViewById(R.id.imageViewGovernKapha);
        linearLayoutGovernKaphaContent = view.findViewById(R.id.linearLayoutGovernKaphaContent);
        linearLayoutGovernKaphaContent.setVisibility(View.GONE);

        imageViewImbalanceKapha = view.findViewById(R.id.imageViewImbalanceKapha);
        linearLayoutImbalanceKaphaContent = view.findViewById(R.id.linearLayoutImbalanceKaphaContent);
        linearLayoutImbalanceKaphaContent.setVisibility(View.GONE);

        ImageView imageViewBack = view.findViewById(R.id.imageViewBack);
        textViewLabelGovern = view.findViewById(R.id.textViewLabelGovern);
        imageViewIconGovern = view.findViewById(R.id.imageViewIconGovern);

        imageViewBalanceKaphaIcon = view.findViewById(R.id.imageViewBalanceKaphaIcon);

        imageViewIconImbalance = view.findViewById(R.id.imageViewIconImbalance);
        textViewLabelImbalance = view.findViewById(R.id.textViewLabelImbalance);
        textViewLabelKapha = view.findViewById(R.id.textViewLabelKapha);


        // Reads the saved language, falling back to "en" when none is stored.
        String strLocale = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");
        // Only the exact value "hi" picks ic_vata_hi_more; "en" and any other value fall through
        // to ic_vatta_more.
        if (strLocale.equals("hi")) {
            imgInfoImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_vata_hi_more));
        } else {
            imgInfoImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_vatta_more));
        }
        // The back arrow hands off to the host activity's back handling instead of popping the
        // fragment itself.
        imageViewBack.setOnClickListener(v -> getActivity().onBackPressed());
    }

    public KnowMoreVattaFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments and sets no Bundle, so the fragment needs nothing from its creator.
     */
    public static KnowMoreVattaFragment newInstance() {
        KnowMoreVattaFragment fragment = new KnowMoreVattaFragment();
        return fragment;
    }

    /**
     * Attaches six click listeners: a header row and its arrow for each of the three sections.
     * Both listeners of a pair run the same toggle on the same views.
     */
    private void setEventClickListener() {
        LinearLayout linearLayoutBalanceKapha = view.findViewById(R.id.linearLayoutBalanceKapha);
        linearLayoutBalanceKapha.setOnClickListener(v -> {
            // The open/closed state is the arrow's drawable. Its ConstantState is compared with
            // that of a freshly loaded ios_arrow_up, and a match means the section is open. The
            // setImageResource calls in each branch keep this state current, so the next tap goes
            // the other way.
            if (imageViewBalanceKapha.getDrawable().getConstantState().equals
                    (imageViewBalanceKapha.getContext().getDrawable(R.drawable.ios_arrow_up).getConstantState())) {
                // Collapse: hide the content, show the dropdown arrow, and put the plain icon and
                // the unselected label colour back.
                linearLayoutBalanceKaphaContent.setVisibility(View.GONE);
                imageViewBalanceKapha.setImageResource(R.drawable.ios_arrow_dropdown);
                imageViewBalanceKaphaIcon.setImageResource(R.drawable.ic_balance_icon);
                textViewLabelKapha.setTextColor(getResources().getColor(R.color.color_unselected_kapha));
            } else {
                // Expand: show the content, switch to the up arrow, and mark the header with the
                // green icon and the selected label colour.
                linearLayoutBalanceKaphaContent.setVisibility(View.VISIBLE);
                imageViewBalanceKapha.setImageResource(R.drawable.ios_arrow_up);
                imageViewBalanceKaphaIcon.setImageResource(R.drawable.ic_balance_green);

                textViewLabelKapha.setTextColor(getResources().getColor(R.color.color_selected_kapha_details));
            }
        });

        // Same toggle for the governs section, using its own arrow, icon and label.
        LinearLayout linearLayoutGovernKapha = view.findViewById(R.id.linearLayoutGovernKapha);
        linearLayoutGovernKapha.setOnClickListener(v -> {
            if (imageViewGovernKapha.getDrawable().getConstantState().equals
                    (imageViewGovernKapha.getContext().getDrawable(R.drawable.ios_arrow_up).getConstantState())) {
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
        // Same toggle for the imbalance section.
        LinearLayout linearLayoutImbalanceKapha = view.findViewById(R.id.linearLayoutImbalanceKapha);
        linearLayoutImbalanceKapha.setOnClickListener(v -> {
            if (imageViewImbalanceKapha.getDrawable().getConstantState().equals
                    (imageViewImbalanceKapha.getContext().getDrawable(R.drawable.ios_arrow_up).getConstantState())) {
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


        // The arrow views also get listeners, so tapping the arrow itself toggles its section.
        // Because every listener reads the state from the same arrow image, a tap on the row or on
        // the arrow leaves both in step.
        imageViewBalanceKapha.setOnClickListener(v -> {
            if (imageViewBalanceKapha.getDrawable().getConstantState().equals
                    (imageViewBalanceKapha.getContext().getDrawable(R.drawable.ios_arrow_up).getConstantState())) {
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
            if (imageViewGovernKapha.getDrawable().getConstantState().equals
                    (imageViewGovernKapha.getContext().getDrawable(R.drawable.ios_arrow_up).getConstantState())) {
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

        imageViewImbalanceKapha.setOnClickListener(v -> {
            if (imageViewImbalanceKapha.getDrawable().getConstantState().equals
                    (imageViewImbalanceKapha.getContext().getDrawable(R.drawable.ios_arrow_up).getConstantState())) {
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
    }

    /**
     * Runs after onCreateView, so initView has already assigned recycle_1 to recycle_3 here. Each
     * list gets its own LinearLayoutManager because one manager cannot serve two RecyclerViews.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(getActivity());
        RecyclerView.LayoutManager mLayoutManager2 = new LinearLayoutManager(getActivity());

        // Fixed size tells the RecyclerView that adapter changes will not resize it, so it can
        // skip a full relayout.
        recycle_1.setHasFixedSize(true);
        recycle_1.setLayoutManager(mLayoutManager);
        recycle_1.setItemAnimator(new DefaultItemAnimator());
        recycle_1.setNestedScrollingEnabled(true);

        recycle_2.setHasFixedSize(true);
        recycle_2.setLayoutManager(mLayoutManager1);
        recycle_2.setItemAnimator(new DefaultItemAnimator());
        recycle_2.setNestedScrollingEnabled(true);

        recycle_3.setHasFixedSize(true);
        recycle_3.setLayoutManager(mLayoutManager2);
        recycle_3.setItemAnimator(new DefaultItemAnimator());
        recycle_3.setNestedScrollingEnabled(true);


        // The array lengths set the row counts. For example, balanceArray has 9 entries, so
        // recycle_1 shows 9 rows, while recycle_2 and recycle_3 show 5 each. The text comes from
        // resources, so it follows the language applied in onCreateView.
        String[] balanceArray = {getString(R.string.vatta_balance_1), getString(R.string.vatta_balance_2), getString(R.string.vatta_balance_3),
                getString(R.string.vatta_balance_4), getString(R.string.vatta_balance_5),
                getString(R.string.vatta_balance_6), getString(R.string.vatta_balance_7),
                getString(R.string.vatta_balance_8), getString(R.string.vatta_balance_9)};
        String[] governsArray = {getString(R.string.vatta_governs_1), getString(R.string.vatta_governs_2), getString(R.string.vatta_governs_3),
                getString(R.string.vatta_governs_4), getString(R.string.vatta_governs_5)};
        String[] imbalanceArray = {getString(R.string.vatta_imbalance_1), getString(R.string.vatta_imbalance_2), getString(R.string.vatta_imbalance_3),
                getString(R.string.vatta_imbalance_4), getString(R.string.vatta_imbalance_5)};

        // The adapter receives its full data at construction, so the notifyDataSetChanged call
        // that follows just requests a rebind of what is already there.
        RecyclerView.Adapter adapter = new StoryAdapter(getActivity(), balanceArray);
        recycle_1.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        RecyclerView.Adapter adapter1 = new StoryAdapter(getActivity(), governsArray);
        recycle_2.setAdapter(adapter1);
        adapter1.notifyDataSetChanged();

        RecyclerView.Adapter adapter2 = new StoryAdapter(getActivity(), imbalanceArray);
        recycle_3.setAdapter(adapter2);
        adapter2.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Applies the stored language, defaulting to "en", before the layout is inflated and
        // before initView reads the same preference again.
        String language = new SharedPrefUtil(getActivity()).getString("LANGUAGE", "en");
        AppConstants.setApplicationLanguage(getActivity(), language);
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_vatta_know_more, container, false);
        // initView must come first, because setEventClickListener calls setOnClickListener on
        // image fields that initView assigns.
        initView();
        setEventClickListener();
        return view;
    }

    /**
     * Binds a plain String array to rows of R.layout.raw_know_more, one string per row, shown in
     * txtTitle.
     */
    private class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.PhotosHolder> {

        String[] texts;

        StoryAdapter(Context context, String[] texts) {
            this.texts = texts;
        }

        @Override
        public int getItemCount() {
            return texts.length;
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position gives every row its own view type, so a holder is never
            // reused at another position. With 9 rows that means 9 separate view types and 9
            // inflations.
            return position;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull PhotosHolder holder, @SuppressLint("RecyclerView") int position) {
            // position is always below texts.length, because getItemCount reports exactly that
            // length.
            holder.titleView.setText(texts[position]);
        }

        @NonNull
        @Override
        public PhotosHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raw_know_more, viewGroup, false);
            return new PhotosHolder(view);
        }

        class PhotosHolder extends RecyclerView.ViewHolder {
            TextView titleView;

            PhotosHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.txtTitle);
            }
        }
    }
}
