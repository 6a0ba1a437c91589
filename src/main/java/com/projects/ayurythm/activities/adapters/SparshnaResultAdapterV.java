/*
 * Binds a list of SparshnaResultModel entries to expandable result cards in a RecyclerView, one
 * inflated sparshna_result_item_v2 row per entry. onCreateViewHolder inflates the row and
 * SparshnaResult caches its child views. onBindViewHolder then fills the row and picks a layout by
 * comparing the entry's title with the bmr, bmi, spo2 and tala string resources; any other title
 * gets the default three-option card. Each bind also attaches a click listener to the arrow that
 * switches the row between collapsed and expanded, using the long description's visibility as the
 * only record of the row's current state.
 */
package com.projects.ayurythm.activities.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.models.SparshnaResultModel;

import java.util.ArrayList;

/**
 * RecyclerView.Adapter is used raw, so onBindViewHolder receives a plain ViewHolder and casts it
 * to SparshnaResult; the cast holds because this adapter's onCreateViewHolder only ever returns
 * SparshnaResult instances.
 */
public class SparshnaResultAdapterV extends RecyclerView.Adapter {

    /**
     * The caller's list object itself, not a copy: getItemCount and every bind read it live, so a
     * caller that changes the list must still notify the adapter before the rows reflect it.
     */
    private ArrayList<SparshnaResultModel> mResults;
    /**
     * Used to inflate rows and to look up strings and drawables; the special layouts below only
     * apply when a model title equals the localized bmr, bmi, spo2 or tala string, ignoring case.
     */
    private Context mContext;
    private SparseBooleanArray mSelectedItem;

    /**
     * This RecyclerView adapter contains a list of data.
     * @param results SparshnaResultModel array list with all information related to sparsha result.
     * @param context context used for inflating views and loading resources
     */
    public SparshnaResultAdapterV(ArrayList<SparshnaResultModel> results, Context context) {
        this.mResults = results;
        this.mContext = context;
        mSelectedItem = new SparseBooleanArray();
    }

    @Override
    public int getItemCount() {
        // Size of the backing list at the moment of the call; an empty list gives zero rows, and
        // onBindViewHolder is then never called.
        return mResults.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so row 3 gets type 3; RecyclerView pools holders by
        // type, so a holder made for one position is only bound again at that same position, and
        // onCreateViewHolder does not read viewType.
        return position;
    }

    @SuppressLint({"DefaultLocale", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every model value is read at bind time; getTitle() must be non-null, since each branch
        // below calls equalsIgnoreCase on it.
        SparshnaResult result = (SparshnaResult) holder;
        result.title.setText(mResults.get(position).getTitle());
        result.shortDesc.setText(mResults.get(position).getSortDisc());
        // The same short description goes into both the normal and the expanded short views; which
        // of them shows is settled by the title branches below and by the arrow listener.
        result.shortExpandDesc.setText(mResults.get(position).getSortDisc());
        result.longDesc.setText(mResults.get(position).getLongDisc());
        // The dosha text is set for every row but only made visible by the BMI and SpO2 branches;
        // the default branch hides it.
        result.dosha.setText(mResults.get(position).getDosha());
        // The listener captures this bind's position and holder, and it replaces any listener set
        // on an earlier bind of the same holder.
        result.expandArrow.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View view) {
                // A visible long description means the row is expanded, so this branch collapses
                // it; otherwise the else branch expands it.
                if (result.longDesc.getVisibility() == View.VISIBLE) {
                    result.longDesc.setVisibility(View.GONE);
                    result.shortExpandDesc.setVisibility(View.GONE);
                    result.shortDesc.setVisibility(View.VISIBLE);
                    result.expandArrow.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ios_arrow_dropdown));
                    // After collapsing, the three measurement rows re-apply the same values and
                    // visibilities as the initial bind, which puts shortExpandDesc back on screen
                    // next to shortDesc and keeps mainLayout hidden.
                    if (mResults.get(position).getTitle().equalsIgnoreCase(mContext.getResources().getString(R.string.bmr))) {
                        result.mainLayout.setVisibility(View.GONE);
                        // Truncates rather than rounds: a value of "1523.78" parses to 1523.78 and
                        // the int cast shows "1523"; a null or non-numeric value makes parseDouble
                        // throw.
                        result.shortDesc.setText(String.valueOf((int) Double.parseDouble(mResults.get(position).getValue())));
                        result.shortExpandDesc.setText(mResults.get(position).getSortDisc());
                        result.shortDesc.setVisibility(View.VISIBLE);
                        result.shortExpandDesc.setVisibility(View.VISIBLE);
                    } else if (mResults.get(position).getTitle().equalsIgnoreCase(mContext.getResources().getString(R.string.bmi))) {
                        result.mainLayout.setVisibility(View.GONE);
                        // One decimal place using the default locale, so "22.46" shows as "22.5",
                        // and some locales write a comma as the decimal separator.
                        result.shortDesc.setText(String.format("%.1f", Double.parseDouble(mResults.get(position).getValue())));
                        result.shortExpandDesc.setText(mResults.get(position).getSortDisc());
                        result.dosha.setText(mResults.get(position).getDosha());
                        result.shortDesc.setVisibility(View.VISIBLE);
                        result.shortExpandDesc.setVisibility(View.VISIBLE);
                        result.dosha.setVisibility(View.VISIBLE);
                    } else if (mResults.get(position).getTitle().equalsIgnoreCase(mContext.getResources().getString(R.string.spo2))) {
                        result.mainLayout.setVisibility(View.GONE);
                        result.shortDesc.setText(String.format("%.1f", Double.parseDouble(mResults.get(position).getValue())));
                        result.shortExpandDesc.setText(mResults.get(position).getSortDisc());
                        result.dosha.setText(mResults.get(position).getDosha());
                        result.shortDesc.setVisibility(View.VISIBLE);
                        result.shortExpandDesc.setVisibility(View.VISIBLE);
                        result.dosha.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Expanding shows the long text and the expanded short text and turns the
                    // arrow icon upward; the measurement branches below then make shortDesc
                    // visible again.
                    result.longDesc.setVisibility(View.VISIBLE);
                    result.shortExpandDesc.setVisibility(View.VISIBLE);
                    result.shortDesc.setVisibility(View.GONE);
                    result.expandArrow.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ios_arrow_up));

                    if (mResults.get(position).getTitle().equalsIgnoreCase(mContext.getResources().getString(R.string.bmr))) {
                        result.mainLayout.setVisibility(View.GONE);
                        // Expanded BMR gets no options or labels; only the whole-number value and
                        // both short texts are shown next to the long text.
                        result.shortDesc.setText(String.valueOf((int) Double.parseDouble(mResults.get(position).getValue())));
                        result.shortExpandDesc.setText(mResults.get(position).getSortDisc());
                        result.shortDesc.setVisibility(View.VISIBLE);
                        result.shortExpandDesc.setVisibility(View.VISIBLE);
                    } else if (mResults.get(position).getTitle().equalsIgnoreCase(mContext.getResources().getString(R.string.bmi))) {
                        result.mainLayout.setVisibility(View.GONE);
                        result.shortDesc.setText(String.format("%.1f", Double.parseDouble(mResults.get(position).getValue())));
                        result.shortExpandDesc.setText(mResults.get(position).getSortDisc());
                        result.dosha.setText(mResults.get(position).getDosha());
                        result.shortDesc.setVisibility(View.VISIBLE);
                        result.shortExpandDesc.setVisibility(View.VISIBLE);
                        result.dosha.setVisibility(View.VISIBLE);

                        // Only the BMI row uses the fourth option slot, filled with getOpt4().
                        result.optLayout4.setVisibility(View.VISIBLE);
                        result.option1Text.setText(mResults.get(position).getOpt1());
                        result.option2Text.setText(mResults.get(position).getOpt2());
                        result.option3Text.setText(mResults.get(position).getOpt3());
                        result.option4Text.setText(mResults.get(position).getOpt4());

                        // Highlights the first option, in slot order, whose text matches the
                        // stored selection ignoring case; with no match no background is set, and
                        // getOptSelected() must be non-null.
                        if (mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt1())) {
                            result.optLayout1.setBackground(mContext.getResources().getDrawable(R.drawable.back_like_card_result));
                        } else if (mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt2())) {
                            result.optLayout2.setBackground(mContext.getResources().getDrawable(R.drawable.back_like_card_result));
                        } else if (mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt3())) {
                            result.optLayout3.setBackground(mContext.getResources().getDrawable(R.drawable.back_like_card_result));
                        } else if (mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt4())) {
                            result.optLayout4.setBackground(mContext.getResources().getDrawable(R.drawable.back_like_card_result));
                        }

                        // The option images are hidden and text labels take their place beneath
                        // the four options.
                        result.kaphaImage.setVisibility(View.GONE);
                        result.pittaImage.setVisibility(View.GONE);
                        result.pittaImageSecond.setVisibility(View.GONE);
                        result.vattaImage.setVisibility(View.GONE);
                        result.extraImage.setVisibility(View.GONE);

                        // The labels come from string resources rather than the model, so every
                        // BMI row shows the same four category names.
                        result.label1.setText(mContext.getResources().getString(R.string.underweight));
                        result.label1.setVisibility(View.VISIBLE);
                        result.label2.setText(mContext.getResources().getString(R.string.normal));
                        result.label2.setVisibility(View.VISIBLE);
                        result.label3.setText(mContext.getResources().getString(R.string.overweight));
                        result.label3.setVisibility(View.VISIBLE);
                        result.label4.setText(mContext.getResources().getString(R.string.obese));
                        result.label4.setVisibility(View.VISIBLE);

                    } else if (mResults.get(position).getTitle().equalsIgnoreCase(mContext.getResources().getString(R.string.spo2))) {
                        // SpO2 expands like BMI but fills only three option slots and leaves
                        // optLayout4's visibility unchanged.
                        result.mainLayout.setVisibility(View.GONE);
                        result.shortDesc.setText(String.format("%.1f", Double.parseDouble(mResults.get(position).getValue())));
                        result.shortExpandDesc.setText(mResults.get(position).getSortDisc());
                        result.dosha.setText(mResults.get(position).getDosha());
                        result.shortDesc.setVisibility(View.VISIBLE);
                        result.shortExpandDesc.setVisibility(View.VISIBLE);
                        result.dosha.setVisibility(View.VISIBLE);

                        result.option1Text.setText(mResults.get(position).getOpt1());
                        result.option2Text.setText(mResults.get(position).getOpt2());
                        result.option3Text.setText(mResults.get(position).getOpt3());

                        if (mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt1())) {
                            result.optLayout1.setBackground(mContext.getResources().getDrawable(R.drawable.back_like_card_result));
                        } else if (mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt2())) {
                            result.optLayout2.setBackground(mContext.getResources().getDrawable(R.drawable.back_like_card_result));
                        } else if (mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt3())) {
                            result.optLayout3.setBackground(mContext.getResources().getDrawable(R.drawable.back_like_card_result));
                        }
                        result.kaphaImage.setVisibility(View.GONE);
                        result.pittaImage.setVisibility(View.GONE);
                        result.vattaImage.setVisibility(View.GONE);

                        // Three fixed labels for the SpO2 scale, taken from resources like the BMI
                        // labels.
                        result.label1.setText(mContext.getResources().getString(R.string.low));
                        result.label1.setVisibility(View.VISIBLE);
                        result.label2.setText(mContext.getResources().getString(R.string.normal));
                        result.label2.setVisibility(View.VISIBLE);
                        result.label3.setText(mContext.getResources().getString(R.string.good));
                        result.label3.setVisibility(View.VISIBLE);
                    }

                }

            }
        });
        // Initial state for each row, chosen by title in this order: BMR, BMI, SpO2, tala, then
        // the default; the first match wins.
        if (mResults.get(position).getTitle().equalsIgnoreCase(mContext.getResources().getString(R.string.bmr))) {
            result.mainLayout.setVisibility(View.GONE);
            result.shortDesc.setText(String.valueOf((int) Double.parseDouble(mResults.get(position).getValue())));
            result.shortExpandDesc.setText(mResults.get(position).getSortDisc());
            result.shortDesc.setVisibility(View.VISIBLE);
            result.shortExpandDesc.setVisibility(View.VISIBLE);
        } else if (mResults.get(position).getTitle().equalsIgnoreCase(mContext.getResources().getString(R.string.bmi))) {
            result.mainLayout.setVisibility(View.GONE);
            result.shortDesc.setText(String.format("%.1f", Double.parseDouble(mResults.get(position).getValue())));
            result.shortExpandDesc.setText(mResults.get(position).getSortDisc());
            result.dosha.setText(mResults.get(position).getDosha());
            result.shortDesc.setVisibility(View.VISIBLE);
            result.shortExpandDesc.setVisibility(View.VISIBLE);
            result.dosha.setVisibility(View.VISIBLE);
        } else if (mResults.get(position).getTitle().equalsIgnoreCase(mContext.getResources().getString(R.string.spo2))) {
            result.mainLayout.setVisibility(View.GONE);
            result.shortDesc.setText(String.format("%.1f", Double.parseDouble(mResults.get(position).getValue())));
            result.shortExpandDesc.setText(mResults.get(position).getSortDisc());
            result.dosha.setText(mResults.get(position).getDosha());
            result.shortDesc.setVisibility(View.VISIBLE);
            result.shortExpandDesc.setVisibility(View.VISIBLE);
            result.dosha.setVisibility(View.VISIBLE);
        } else if (mResults.get(position).getTitle().equalsIgnoreCase(mContext.getResources().getString(R.string.tala))) {
            // Tala does not change mainLayout's visibility and shows only the short description,
            // with the expanded copy hidden until the arrow is tapped.
            result.shortDesc.setText(mResults.get(position).getSortDisc());
            result.shortExpandDesc.setText(mResults.get(position).getSortDisc());
            result.shortDesc.setVisibility(View.VISIBLE);
            result.shortExpandDesc.setVisibility(View.GONE);

            // Tala has only two options, shown in the first and third slots
            result.optLayout2.setVisibility(View.GONE);
            result.pittaImageSecond.setVisibility(View.VISIBLE);
            result.option1Text.setText(mResults.get(position).getOpt1());
            result.option3Text.setText(mResults.get(position).getOpt2());

            // The second model option is checked against slot three, where getOpt2() was written
            // above; a selection equal to neither option leaves both backgrounds unchanged.
            if (mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt1())) {
                result.optLayout1.setBackground(mContext.getResources().getDrawable(R.drawable.back_like_card_result));
            } else if (mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt2())) {
                result.optLayout3.setBackground(mContext.getResources().getDrawable(R.drawable.back_like_card_result));
            }

        } else {
            // Default card: the option block is shown, the dosha range is hidden, and the three
            // option slots carry the model's texts.
            result.mainLayout.setVisibility(View.VISIBLE);
            result.shortDesc.setText(mResults.get(position).getSortDisc());
            result.shortExpandDesc.setText(mResults.get(position).getSortDisc());
            result.dosha.setText(mResults.get(position).getDosha());
            result.shortDesc.setVisibility(View.VISIBLE);
            result.shortExpandDesc.setVisibility(View.GONE);
            result.dosha.setVisibility(View.GONE);
            result.option1Text.setText(mResults.get(position).getOpt1());
            result.option2Text.setText(mResults.get(position).getOpt2());
            result.option3Text.setText(mResults.get(position).getOpt3());

            // Same first-match highlight rule as the other rows; if two options share the same
            // text ignoring case, only the earlier slot is highlighted.
            if (mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt1())) {
                result.optLayout1.setBackground(mContext.getResources().getDrawable(R.drawable.back_like_card_result));
            } else if (mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt2())) {
                result.optLayout2.setBackground(mContext.getResources().getDrawable(R.drawable.back_like_card_result));
            } else if (mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt3())) {
                result.optLayout3.setBackground(mContext.getResources().getDrawable(R.drawable.back_like_card_result));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout; attachToRoot is false because
        // RecyclerView adds the row view to the parent itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.sparshna_result_item_v2, parent, false);
        return new SparshnaResult(v);
    }

    /**
     * Caches every child view of one row, so binds and arrow clicks do not repeat findViewById;
     * the adapter reads the fields directly.
     */
    public static class SparshnaResult extends RecyclerView.ViewHolder {
        LinearLayout mainLayout;
        TextView title, shortDesc, longDesc, dosha, label1, label2, label3, label4, shortExpandDesc;
        TextView option1Text, option2Text, option3Text, option4Text;
        ImageView expandArrow, kaphaImage, vattaImage, pittaImage, pittaImageSecond, extraImage;
        LinearLayout optLayout1, optLayout2, optLayout3, optLayout4;

        public SparshnaResult(@NonNull View itemView) {
            super(itemView);
            // findViewById returns null for an id the inflated layout lacks, and the adapter would
            // then fail the first time it touches that field.
            title = itemView.findViewById(R.id.txtTitle);
            shortDesc = itemView.findViewById(R.id.txtShort);
            shortExpandDesc = itemView.findViewById(R.id.txtShortExpand);
            longDesc = itemView.findViewById(R.id.txtLong);
            dosha = itemView.findViewById(R.id.txtRange);
            expandArrow = itemView.findViewById(R.id.imageViewExpandArrow);
            kaphaImage = itemView.findViewById(R.id.imgkapha);
            pittaImage = itemView.findViewById(R.id.imgPitta);
            pittaImageSecond = itemView.findViewById(R.id.imgPitta1);
            vattaImage = itemView.findViewById(R.id.imgVatta);
            extraImage = itemView.findViewById(R.id.imgExtra);
            optLayout1 = itemView.findViewById(R.id.linearOpt1);
            optLayout2 = itemView.findViewById(R.id.linearOpt2);
            optLayout3 = itemView.findViewById(R.id.linearOpt3);
            optLayout4 = itemView.findViewById(R.id.linearOpt4);
            option1Text = itemView.findViewById(R.id.tv_option1);
            option2Text = itemView.findViewById(R.id.tv_option2);
            option3Text = itemView.findViewById(R.id.tv_option3);
            option4Text = itemView.findViewById(R.id.tv_option4);
            label1 = itemView.findViewById(R.id.tv_option11);
            label2 = itemView.findViewById(R.id.tv_option22);
            label3 = itemView.findViewById(R.id.tv_option33);
            label4 = itemView.findViewById(R.id.tv_option44);
            mainLayout = itemView.findViewById(R.id.linearMain);
        }
    }

}
