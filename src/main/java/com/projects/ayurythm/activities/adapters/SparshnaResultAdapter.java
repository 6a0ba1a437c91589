/*
 * Displays test results as expandable rows in a RecyclerView, one row per inner list of strings.
 * onCreateViewHolder inflates a row layout and the SparshnaResult holder looks up its views once.
 * onBindViewHolder then fills the row. It picks the label, number format, dosha colour and icon by
 * matching the row's strings against string resources without regard to case. Whether each row's
 * description is open is kept in a map keyed by position, which both click handlers read and flip.
 */
package com.projects.ayurythm.activities.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;

import java.util.ArrayList;

public class SparshnaResultAdapter extends RecyclerView.Adapter {

    /**
     * Each inner list is read by index and must hold at least four entries: 0 is the test name, 1
     * the dosha, 2 the value or range text, 3 the HTML description.
     */
    private ArrayList<ArrayList<String>> mResults;
    private Context mContext;
    /**
     * Expanded state per adapter position; an absent key reads as false, so every row starts
     * collapsed.
     */
    private SparseBooleanArray mSelectedItem;

    public SparshnaResultAdapter(ArrayList<ArrayList<String>> results, Context context) {
        mResults = results;
        mContext = context;
        mSelectedItem = new SparseBooleanArray();
    }

    @Override
    public int getItemCount() {
        return mResults.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means a holder is only reused for the same
        // position. The INVISIBLE and GONE settings below are never reset, so with this they do
        // not carry over into a different row.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false gives the row its layout params while leaving
        // attachment to the RecyclerView.
        View rowView = LayoutInflater.from(mContext).inflate(R.layout.sparshna_result_item, parent, false);

        return new SparshnaResult(rowView);
    }

    @SuppressLint({"DefaultLocale", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates SparshnaResult holders.
        final SparshnaResult resultHolder = (SparshnaResult) holder;

        // A tala row hides its dosha text and icon, and a gati row hides the range label and
        // value. The names are matched against localized string resources, ignoring case.
        if(mResults.get(position).get(0).equalsIgnoreCase(mContext.getResources().getString(R.string.tala))){
            resultHolder.dosha.setVisibility(View.INVISIBLE);
            resultHolder.testTypeImage.setVisibility(View.INVISIBLE);

        }else if(mResults.get(position).get(0).equalsIgnoreCase(mContext.getResources().getString(R.string.gati))){
            resultHolder.rangeValue.setVisibility(View.GONE);
            resultHolder.rangeLabel.setVisibility(View.GONE);
        }
        // Reading the data and setting it to corresponding views
        resultHolder.testName.setText(mResults.get(position).get(0));
        // The raw value text is set first and is replaced just below for BMI, BMR and SpO2 rows.
        resultHolder.rangeValue.setText(mResults.get(position).get(2));
        resultHolder.dosha.setText(mResults.get(position).get(1));
            // The value is reformatted to one decimal, so "22.46" shows as "22.5". The format uses
            // the default locale, hence the suppressed lint. A value that is not numeric throws
            // NumberFormatException from parseDouble.
            if (mResults.get(position).get(0).equalsIgnoreCase(mContext.getResources().getString(R.string.bmi))) {
                resultHolder.rangeLabel.setText(mContext.getString(R.string.value) + ": ");
                resultHolder.rangeValue.setText(String.format("%.1f", Double.parseDouble(mResults.get(position).get(2))));
            } else if (mResults.get(position).get(0).equalsIgnoreCase(mContext.getResources().getString(R.string.bmr))) {
                // The cast to int truncates, so "1450.9" shows as "1450". A BMR row also hides its
                // icon.
                resultHolder.testTypeImage.setVisibility(View.INVISIBLE);
                resultHolder.rangeLabel.setText(mContext.getString(R.string.value) + ": ");
                resultHolder.rangeValue.setText(String.valueOf((int) Double.parseDouble(mResults.get(position).get(2))));
            } else if (mResults.get(position).get(0).equalsIgnoreCase(mContext.getResources().getString(R.string.spo2))) {
                resultHolder.rangeLabel.setText(mContext.getString(R.string.value) + ": ");
                resultHolder.rangeValue.setText(String.valueOf((int) Double.parseDouble(mResults.get(position).get(2))));
            } else {
                // Any other test shows its value as a range.
                resultHolder.rangeLabel.setText(mContext.getString(R.string.range) + ": ");
            }

            // The dosha text picks the colour and icon; "Vata(hard brittle" is also accepted for
            // vata. With no match, the layout's own colour and image stay.
            if (mResults.get(position).get(1).equalsIgnoreCase(mContext.getResources().getString(R.string.pitta))) {
                resultHolder.dosha.setTextColor(mContext.getResources().getColor(R.color.pitta_orange_color));
                resultHolder.testTypeImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_pitta_small_icon));
            } else if (mResults.get(position).get(1).equalsIgnoreCase(mContext.getResources().getString(R.string.vata)) ||
                    mResults.get(position).get(1).equalsIgnoreCase("Vata(hard brittle")) {
                resultHolder.dosha.setTextColor(mContext.getResources().getColor(R.color.vata_purple_color));
                resultHolder.testTypeImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_vatta_small_icon));
            } else if (mResults.get(position).get(1).equalsIgnoreCase(mContext.getResources().getString(R.string.kapha))) {
                resultHolder.dosha.setTextColor(mContext.getResources().getColor(R.color.kapha_green_color));
                resultHolder.testTypeImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_kapha_small_icon));
            }

            // Tapping the arrow toggles the description and flips the arrow between down and up.
            // The new state is stored under the position captured at bind time.
            resultHolder.expandArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSelectedItem.get(position, false)) {
                        resultHolder.expandArrow.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_down_expand_arrow));
                        resultHolder.description.setVisibility(View.GONE);
                        mSelectedItem.put(position, false);
                    } else {
                        resultHolder.expandArrow.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_up_expand_arrow));
                        resultHolder.description.setVisibility(View.VISIBLE);
                        mSelectedItem.put(position, true);
                    }
                }
            });

            // The whole row toggles the same way as the arrow and shares the same state, so either
            // control can open or close the description.
            resultHolder.resultLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSelectedItem.get(position, false)) {
                        resultHolder.expandArrow.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_down_expand_arrow));
                        resultHolder.description.setVisibility(View.GONE);
                        mSelectedItem.put(position, false);
                    } else {
                        resultHolder.expandArrow.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_up_expand_arrow));
                        resultHolder.description.setVisibility(View.VISIBLE);
                        mSelectedItem.put(position, true);
                    }
                }
            });

            // Entry 3 is rendered as HTML, so its tags become styled text rather than showing
            // literally.
            resultHolder.description.setText(Html.fromHtml(mResults.get(position).get(3)));


    }

    /**
     * Holds the row's views, found once per inflated row so binding needs no further lookups.
     */
    public static class SparshnaResult extends RecyclerView.ViewHolder {

        TextView rangeLabel, testName, dosha, rangeValue, description;
        ConstraintLayout resultLayout;
        ImageView testTypeImage, expandArrow;

        public SparshnaResult(@NonNull View itemView) {
            super(itemView);
            rangeLabel = itemView.findViewById(R.id.tv_range);
            testName = itemView.findViewById(R.id.tv_result_field);
            dosha = itemView.findViewById(R.id.tv_dosha);
            rangeValue = itemView.findViewById(R.id.tv_range_value);
            resultLayout = itemView.findViewById(R.id.cl_result_layout);
            description = itemView.findViewById(R.id.textViewDescription);
            testTypeImage = itemView.findViewById(R.id.imageViewTestType);
            expandArrow = itemView.findViewById(R.id.imageViewExpandArrow);

        }
    }
}
