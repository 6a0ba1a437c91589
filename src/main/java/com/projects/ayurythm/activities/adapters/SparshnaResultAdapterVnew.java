/*
 * Shows a list of SparshnaResultModel readings as RecyclerView rows and opens a detail dialog for
 * one reading when its info icon is tapped. onCreateViewHolder inflates one row layout into a
 * SparshnaResult holder, and onBindViewHolder fills it: the parameter code picks the type icon,
 * and getOptSelected is compared case-insensitively with the options to choose the text and result
 * image. It also wires the info icon to ShowInfo, which builds a non-cancelable dialog for the
 * same model and places the options in different slots per parameter, highlighting the one
 * selected. Both paths read the list and context given to the constructor.
 */
package com.projects.ayurythm.activities.adapters;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

import java.util.ArrayList;

/**
 * Raw adapter, so onBindViewHolder receives the base ViewHolder type and casts it to
 * SparshnaResult; the cast holds because onCreateViewHolder returns nothing else.
 */
public class SparshnaResultAdapterVnew extends RecyclerView.Adapter {

    /**
     * Held by reference as passed in; getItemCount, onBindViewHolder and the info click all index
     * into it by position, so its size must stay in step with what the adapter has been told.
     */
    private ArrayList<SparshnaResultModel> mResults;

    private SparseBooleanArray mSelectedItem;

    /**
     * Used to inflate rows, load drawables and strings, and as the owner of the ShowInfo dialog.
     */
    private Context mContext;


    public SparshnaResultAdapterVnew(ArrayList<SparshnaResultModel> mResults, Context mContext) {
        this.mResults = mResults;

        this.mContext = mContext;

        mSelectedItem = new SparseBooleanArray();

    }

    /**
     * Builds and shows a new translucent, no-title dialog for one reading on each call. Title,
     * short and long descriptions and the meaning text are filled first for every model, then the
     * parameter decides which option slots are shown, what labels they carry and which slot gets
     * the highlight background. Because the dialog is not cancelable, back press and outside
     * touches do nothing and only txtDone closes it. SetTextI18n is suppressed for the literal
     * "Value: " prefix in the bmr branch.
     */
    @SuppressLint("SetTextI18n")
    private void ShowInfo(SparshnaResultModel sparshnaResultModel){

        // Runs before setContentView so that whatever locale the call applies, read from the
        // "LANGUAGE" preference with "en" as fallback, is in place when the dialog layout and its
        // strings load.
        AppConstants.setApplicationLanguage(mContext,new SharedPrefUtil(mContext).getString("LANGUAGE","en"));
        
        Dialog dialog=new Dialog(mContext, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_dosha_info);

        dialog.setCancelable(false);

        // Slot N is linearOptN with option text tv_optionN and label tv_optionNN; the branches
        // below fill and highlight slots by these matching numbers.
        ImageView imgkapha =(ImageView)dialog.findViewById(R.id.imgkapha);
        ImageView imgPitta =(ImageView)dialog.findViewById(R.id.imgPitta);
        ImageView imgPitta1 =(ImageView)dialog.findViewById(R.id.imgPitta1);
        ImageView imgVatta =(ImageView)dialog.findViewById(R.id.imgVatta);
        ImageView imgExtra =(ImageView)dialog.findViewById(R.id.imgExtra);

        LinearLayout linearMain =(LinearLayout)dialog.findViewById(R.id.linearMain);
        LinearLayout linearSub =(LinearLayout)dialog.findViewById(R.id.linearSub);

        LinearLayout linearOpt1 =(LinearLayout)dialog.findViewById(R.id.linearOpt1);
        LinearLayout linearOpt2 =(LinearLayout)dialog.findViewById(R.id.linearOpt2);
        LinearLayout linearOpt3 =(LinearLayout)dialog.findViewById(R.id.linearOpt3);
        LinearLayout linearOpt4 =(LinearLayout)dialog.findViewById(R.id.linearOpt4);
        LinearLayout linearOpt5 =(LinearLayout)dialog.findViewById(R.id.linearOpt5);
        LinearLayout linearOpt6 =(LinearLayout)dialog.findViewById(R.id.linearOpt6);


        TextView tv_option1 =(TextView)dialog.findViewById(R.id.tv_option1);
        TextView tv_option2 =(TextView)dialog.findViewById(R.id.tv_option2);
        TextView tv_option3 =(TextView)dialog.findViewById(R.id.tv_option3);
        TextView tv_option4 =(TextView)dialog.findViewById(R.id.tv_option4);
        TextView tv_option5 =(TextView)dialog.findViewById(R.id.tv_option5);
        TextView tv_option6 =(TextView)dialog.findViewById(R.id.tv_option6);

        TextView tv_option11 =(TextView)dialog.findViewById(R.id.tv_option11);
        TextView tv_option22 =(TextView)dialog.findViewById(R.id.tv_option22);
        TextView tv_option33 =(TextView)dialog.findViewById(R.id.tv_option33);
        TextView tv_option44 =(TextView)dialog.findViewById(R.id.tv_option44);
        TextView tv_option55 =(TextView)dialog.findViewById(R.id.tv_option55);
        TextView tv_option66 =(TextView)dialog.findViewById(R.id.tv_option66);

        TextView txtDone =(TextView)dialog.findViewById(R.id.txtDone);
        TextView txtValue =(TextView)dialog.findViewById(R.id.txtValue1);
        TextView txtMeanLable =(TextView)dialog.findViewById(R.id.txtMeanLable);
        TextView txtTitle =(TextView)dialog.findViewById(R.id.txtTitle);
        TextView txtShort =(TextView)dialog.findViewById(R.id.txtShort);
        TextView txtLong =(TextView)dialog.findViewById(R.id.txtLong);
        TextView txtDoshaInfo =(TextView)dialog.findViewById(R.id.txtDoshaInfo);
        TextView txtRangeOfDosha =(TextView)dialog.findViewById(R.id.txtRangeOfDosha);



        // Set before the parameter branch, so a model that matches no branch still shows its
        // title, descriptions and meaning text.
        txtTitle.setText(sparshnaResultModel.getTitle());
        txtShort.setText(sparshnaResultModel.getSortDisc());
        txtLong.setText(sparshnaResultModel.getLongDisc());

        txtDoshaInfo.setText(sparshnaResultModel.getItMeans());

        // Shared by several branches to hold the highlight drawable; each branch assigns it just
        // before use.
        Drawable drawable;


        // The parameter name is matched without regard to case. A null parameter matches no named
        // branch, as onBindViewHolder also tolerates it. Any parameter not listed falls to
        // the generic three-option branch, and only if opt1 to opt3 are all non-empty.
        if("rhythm".equalsIgnoreCase(sparshnaResultModel.getParameter())) {

            // Rhythm has two options: slot 2 is removed with GONE, so opt1 goes to slot 1 and opt2
            // to slot 3. The highlight follows the same mapping, so a selection equal to opt2
            // highlights linearOpt3. imgPitta1 is made visible only in this branch.
            linearOpt2.setVisibility(View.GONE);
            imgPitta1.setVisibility(View.VISIBLE);

            tv_option1.setText(sparshnaResultModel.getOpt1());
            tv_option3.setText(sparshnaResultModel.getOpt2());

            // First match wins: if opt1 and opt2 differ only in case, slot 1 is highlighted.
            // getOptSelected must be non-null because equalsIgnoreCase is called on it, while a
            // null option only fails to match. When nothing matches, no slot is highlighted.
            if (sparshnaResultModel.getOptSelected().equalsIgnoreCase(sparshnaResultModel.getOpt1()))
            {
                 drawable  = mContext.getResources().getDrawable(R.drawable.back_like_card_result);
                linearOpt1.setBackground(drawable);

            }else if(sparshnaResultModel.getOptSelected().equalsIgnoreCase(sparshnaResultModel.getOpt2()))
            {
                 drawable  = mContext.getResources().getDrawable(R.drawable.back_like_card_result);
                linearOpt3.setBackground(drawable);
            }
        }
        else if("o2r".equalsIgnoreCase(sparshnaResultModel.getParameter())) {

            // O2R fills slots 1 to 3 with its three options and puts the fixed labels low, normal
            // and good under them.
            tv_option1.setText(sparshnaResultModel.getOpt1());
            tv_option2.setText(sparshnaResultModel.getOpt2());
            tv_option3.setText(sparshnaResultModel.getOpt3());

            if (sparshnaResultModel.getOptSelected().equalsIgnoreCase(sparshnaResultModel.getOpt1()))
            {
                linearOpt1.setBackground(mContext.getResources().getDrawable(R.drawable.back_like_card_result));

            }else if(sparshnaResultModel.getOptSelected().equalsIgnoreCase(sparshnaResultModel.getOpt2()))
            {
                linearOpt2.setBackground(mContext.getResources().getDrawable(R.drawable.back_like_card_result));

            }  else if(sparshnaResultModel.getOptSelected().equalsIgnoreCase(sparshnaResultModel.getOpt3()))
            {
                linearOpt3.setBackground(mContext.getResources().getDrawable(R.drawable.back_like_card_result));

            }
            // The three dosha images give way to the text labels; imgPitta1 and imgExtra are left
            // as the layout sets them.
            imgkapha.setVisibility(View.GONE);
            imgPitta.setVisibility(View.GONE);
            imgVatta.setVisibility(View.GONE);
            tv_option11.setText(mContext.getResources().getString(R.string.low));
            tv_option11.setVisibility(View.VISIBLE);

            tv_option22.setText(mContext.getResources().getString(R.string.normal));
            tv_option22.setVisibility(View.VISIBLE);

            tv_option33.setText(mContext.getResources().getString(R.string.good));
            tv_option33.setVisibility(View.VISIBLE);

            // The meaning text set above stays filled but is hidden for this parameter.
            txtMeanLable.setVisibility(View.GONE);
            txtDoshaInfo.setVisibility(View.GONE);


        }else  if("bmi".equalsIgnoreCase(sparshnaResultModel.getParameter())) {

            // BMI uses four slots over two rows. Slot 3 is hidden and linearSub shown, so opt1 to
            // opt4 land in slots 1, 2, 5 and 6, labelled underweight, normal, overweight and
            // obese. For example, a selection equal to opt3 highlights linearOpt5.
            linearOpt3.setVisibility(View.GONE);
            linearSub.setVisibility(View.VISIBLE);
            tv_option1.setText(sparshnaResultModel.getOpt1());
            tv_option2.setText(sparshnaResultModel.getOpt2());
            tv_option5.setText(sparshnaResultModel.getOpt3());
            tv_option6.setText(sparshnaResultModel.getOpt4());
            if (sparshnaResultModel.getOptSelected().equalsIgnoreCase(sparshnaResultModel.getOpt1()))
            {
                linearOpt1.setBackground(mContext.getResources().getDrawable(R.drawable.back_like_card_result));

            }else if(sparshnaResultModel.getOptSelected().equalsIgnoreCase(sparshnaResultModel.getOpt2()))
            {
                linearOpt2.setBackground(mContext.getResources().getDrawable(R.drawable.back_like_card_result));

            }else if(sparshnaResultModel.getOptSelected().equalsIgnoreCase(sparshnaResultModel.getOpt3()))
            {
                drawable  = mContext.getResources().getDrawable(R.drawable.back_like_card_result);
                linearOpt5.setBackground(drawable);

            }else if(sparshnaResultModel.getOptSelected().equalsIgnoreCase(sparshnaResultModel.getOpt4()))
            {
                drawable  = mContext.getResources().getDrawable(R.drawable.back_like_card_result);
                linearOpt6.setBackground(drawable);

            }
            // All five images are hidden here, whereas the o2r branch leaves imgPitta1 and
            // imgExtra untouched.
            imgkapha.setVisibility(View.GONE);
            imgPitta.setVisibility(View.GONE);
            imgPitta1.setVisibility(View.GONE);
            imgVatta.setVisibility(View.GONE);
            imgExtra.setVisibility(View.GONE);
            tv_option11.setText(mContext.getResources().getString(R.string.underweight));
            tv_option11.setVisibility(View.VISIBLE);
            tv_option22.setText(mContext.getResources().getString(R.string.normal));
            tv_option22.setVisibility(View.VISIBLE);

            tv_option55.setText(mContext.getResources().getString(R.string.overweight));
            tv_option55.setVisibility(View.VISIBLE);
            tv_option66.setText(mContext.getResources().getString(R.string.obese));
            tv_option66.setVisibility(View.VISIBLE);

            txtMeanLable.setVisibility(View.GONE);
            txtDoshaInfo.setVisibility(View.GONE);

        }
        else if("bmr".equalsIgnoreCase(sparshnaResultModel.getParameter()))
        {

            // BMR shows no option slots at all: linearMain is hidden and only the numeric value
            // appears in txtRangeOfDosha.
            linearMain.setVisibility(View.GONE);
            txtMeanLable.setVisibility(View.GONE);
            txtDoshaInfo.setVisibility(View.GONE);

            // Parsed as a double and truncated toward zero, so "1523.9" shows "Value: 1523". A
            // non-numeric value throws NumberFormatException and a null one NullPointerException,
            // and either way the dialog is not shown.
            double value = Double.parseDouble(sparshnaResultModel.getValue());
            int value1 =(int)value;
            txtRangeOfDosha.setText("Value: "+value1);



        }
        else if(!TextUtils.isEmpty(sparshnaResultModel.getOpt1()) && !TextUtils.isEmpty(sparshnaResultModel.getOpt2())
                && !TextUtils.isEmpty(sparshnaResultModel.getOpt3())) {

            // Generic case for any other parameter whose three options are all non-empty: the
            // options go into slots 1 to 3, with images and labels as the layout sets them. If any
            // option is empty, only the shared texts filled above are shown.
            tv_option1.setText(sparshnaResultModel.getOpt1());
            tv_option2.setText(sparshnaResultModel.getOpt2());
            tv_option3.setText(sparshnaResultModel.getOpt3());

            if (sparshnaResultModel.getOptSelected().equalsIgnoreCase(sparshnaResultModel.getOpt1()))
            {
                 drawable  = mContext.getResources().getDrawable(R.drawable.back_like_card_result);
                linearOpt1.setBackground(drawable);

            }else if(sparshnaResultModel.getOptSelected().equalsIgnoreCase(sparshnaResultModel.getOpt2()))
            {
                linearOpt2.setBackground(mContext.getResources().getDrawable(R.drawable.back_like_card_result));

            }  else if(sparshnaResultModel.getOptSelected().equalsIgnoreCase(sparshnaResultModel.getOpt3()))
            {
                drawable  = mContext.getResources().getDrawable(R.drawable.back_like_card_result);
                linearOpt3.setBackground(drawable);

            }
        }


        // The only way to close the dialog; the lambda captures this call's dialog instance.
        txtDone.setOnClickListener(view -> dialog.dismiss());

        dialog.setCancelable(false);
        dialog.show();


    }



    @Override
    public int getItemCount() {
        return mResults.size();
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position. Visibility changes made while binding (GONE, INVISIBLE) therefore never carry over
     * to a row for a different reading.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Title and short description are set for every row. A null or empty parameter skips all
     * per-parameter work, and so does an unknown code, leaving the row with the layout's default
     * icon, value text and images. Each known code sets the type icon, then compares
     * getOptSelected case-insensitively with opt1, opt2 and opt3 in that order; getOptSelected
     * must be non-null.
     */
    @SuppressLint({"DefaultLocale", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        SparshnaResult sparshnaResult = (SparshnaResult) holder;

        sparshnaResult.titleText.setText(mResults.get(position).getTitle());
        sparshnaResult.shortText.setText(mResults.get(position).getSortDisc());
        if (!TextUtils.isEmpty(mResults.get(position).getParameter())) {
           if (mResults.get(position).getParameter().equalsIgnoreCase("bpm")) {

                // bpm, sp, dp, bala, kath and gati share one mapping: opt1 shows result_kapha,
                // opt2 shows result_pitta and opt3 shows result_vata, each with the matched
                // option's own text. Only the icon differs: sp and dp both use akriti_new, and bpm
                // and bala both use bala_vega_new. If nothing matches, the text and image keep the
                // layout defaults.
                sparshnaResult.typeImage.setImageResource(R.drawable.bala_vega_new);

                if (mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt1())) {
                    sparshnaResult.doshaValueText.setText(mResults.get(position).getOpt1());
                    sparshnaResult.doshaImage.setImageResource(R.drawable.result_kapha);
                }  else if(mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt2()))
               {
                   sparshnaResult.doshaValueText.setText(mResults.get(position).getOpt2());
                   sparshnaResult.doshaImage.setImageResource(R.drawable.result_pitta);

               }
                else if(mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt3()))
               {
                   sparshnaResult.doshaValueText.setText(mResults.get(position).getOpt3());
                   sparshnaResult.doshaImage.setImageResource(R.drawable.result_vata);

               }
            }
           else if (mResults.get(position).getParameter().equalsIgnoreCase("sp")) {

                sparshnaResult.typeImage.setImageResource(R.drawable.akriti_new);

                if (mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt1())) {
                    sparshnaResult.doshaValueText.setText(mResults.get(position).getOpt1());
                    sparshnaResult.doshaImage.setImageResource(R.drawable.result_kapha);
                }  else if(mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt2()))
                {
                    sparshnaResult.doshaValueText.setText(mResults.get(position).getOpt2());
                    sparshnaResult.doshaImage.setImageResource(R.drawable.result_pitta);

                }
                else if(mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt3()))
                {
                    sparshnaResult.doshaValueText.setText(mResults.get(position).getOpt3());
                    sparshnaResult.doshaImage.setImageResource(R.drawable.result_vata);

                }
            }

            else if (mResults.get(position).getParameter().equalsIgnoreCase("dp")) {

                sparshnaResult.typeImage.setImageResource(R.drawable.akriti_new);

                if (mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt1())) {
                    sparshnaResult.doshaValueText.setText(mResults.get(position).getOpt1());
                    sparshnaResult.doshaImage.setImageResource(R.drawable.result_kapha);
                }  else if(mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt2()))
                {
                    sparshnaResult.doshaValueText.setText(mResults.get(position).getOpt2());
                    sparshnaResult.doshaImage.setImageResource(R.drawable.result_pitta);

                }
                else if(mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt3()))
                {
                    sparshnaResult.doshaValueText.setText(mResults.get(position).getOpt3());
                    sparshnaResult.doshaImage.setImageResource(R.drawable.result_vata);

                }
            }
            else if (mResults.get(position).getParameter().equalsIgnoreCase("bala")) {

                sparshnaResult.typeImage.setImageResource(R.drawable.bala_vega_new);

                if (mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt1())) {
                    sparshnaResult.doshaValueText.setText(mResults.get(position).getOpt1());
                    sparshnaResult.doshaImage.setImageResource(R.drawable.result_kapha);
                }  else if(mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt2()))
                {
                    sparshnaResult.doshaValueText.setText(mResults.get(position).getOpt2());
                    sparshnaResult.doshaImage.setImageResource(R.drawable.result_pitta);

                }
                else if(mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt3()))
                {
                    sparshnaResult.doshaValueText.setText(mResults.get(position).getOpt3());
                    sparshnaResult.doshaImage.setImageResource(R.drawable.result_vata);

                }
            }

            else if (mResults.get(position).getParameter().equalsIgnoreCase("kath")) {

                sparshnaResult.typeImage.setImageResource(R.drawable.kathinya_new);

                if (mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt1())) {
                    sparshnaResult.doshaValueText.setText(mResults.get(position).getOpt1());
                    sparshnaResult.doshaImage.setImageResource(R.drawable.result_kapha);
                }  else if(mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt2()))
                {
                    sparshnaResult.doshaValueText.setText(mResults.get(position).getOpt2());
                    sparshnaResult.doshaImage.setImageResource(R.drawable.result_pitta);

                }
                else if(mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt3()))
                {
                    sparshnaResult.doshaValueText.setText(mResults.get(position).getOpt3());
                    sparshnaResult.doshaImage.setImageResource(R.drawable.result_vata);

                }
            }
            else if (mResults.get(position).getParameter().equalsIgnoreCase("rhythm"))//tala
            {
                // Rhythm has two outcomes. opt1 shows its text and hides the result image
                // entirely, while opt2 shows its text with result_pitta. The GONE is not reverted
                // here; the per-position view type keeps this holder bound only at this position.
                sparshnaResult.typeImage.setImageResource(R.drawable.tala_new);

                if (mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt1())) {
                    sparshnaResult.doshaValueText.setText(mResults.get(position).getOpt1());

                    sparshnaResult.doshaImage.setVisibility(View.GONE);
                }  else if(mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt2()))
                {
                    sparshnaResult.doshaValueText.setText(mResults.get(position).getOpt2());
                    sparshnaResult.doshaImage.setImageResource(R.drawable.result_pitta);
                }

            }else if (mResults.get(position).getParameter().equalsIgnoreCase("gati"))
           {

                sparshnaResult.typeImage.setImageResource(R.drawable.gati_new);

                if (mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt1())) {
                    sparshnaResult.doshaValueText.setText(mResults.get(position).getOpt1());
                    sparshnaResult.doshaImage.setImageResource(R.drawable.result_kapha);

                } else if (mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt2())) {
                    sparshnaResult.doshaValueText.setText(mResults.get(position).getOpt2());
                    sparshnaResult.doshaImage.setImageResource(R.drawable.result_pitta);

                }  else if(mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt3()))
                {
                    sparshnaResult.doshaValueText.setText(mResults.get(position).getOpt3());
                    sparshnaResult.doshaImage.setImageResource(R.drawable.result_vata);

                }
            }else if (mResults.get(position).getParameter().equalsIgnoreCase("o2r")) {


                // The row shows getDosha() rather than the option text, and only when the
                // selection matches one of opt1 to opt3; otherwise the text keeps its default. In
                // every case the result image is replaced by the numeric value.
                sparshnaResult.typeImage.setImageResource(R.drawable.spo2_new);

                if (mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt1())) {

                    sparshnaResult.doshaValueText.setText(mResults.get(position).getDosha());

                } else if (mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt2())) {

                    sparshnaResult.doshaValueText.setText(mResults.get(position).getDosha());

                }
                else if (mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt3())) {

                    sparshnaResult.doshaValueText.setText(mResults.get(position).getDosha());

                }

                sparshnaResult.doshaImage.setVisibility(View.GONE);
                sparshnaResult.valueText.setVisibility(View.VISIBLE);

                // Truncated toward zero for display, so "97.8" shows "97". A non-numeric value
                // throws NumberFormatException during binding, and a null one throws
                // NullPointerException.
                double value = Double.parseDouble(mResults.get(position).getValue());
                int value1 =(int)value;

                sparshnaResult.valueText.setText(String.valueOf(value1));

            }

            else if (mResults.get(position).getParameter().equalsIgnoreCase("bmi")) {

                // BMI, like o2r, shows the dosha text and the truncated value in place of the
                // result image.
                sparshnaResult.typeImage.setImageResource(R.drawable.bmi_new);

                if (!mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt1())
                        && !mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt2())) {
                    mResults.get(position).getOptSelected().equalsIgnoreCase(mResults.get(position).getOpt3());
                }

                // The dosha text is shown whichever option is selected
                sparshnaResult.doshaValueText.setText(mResults.get(position).getDosha());


                sparshnaResult.doshaImage.setVisibility(View.GONE);
                sparshnaResult.valueText.setVisibility(View.VISIBLE);

                // Same truncation as o2r, so "24.9" shows "24".
                double value = Double.parseDouble(mResults.get(position).getValue());
                int value1 =(int)value;

                sparshnaResult.valueText.setText(String.valueOf(value1));
            }
            else if (mResults.get(position).getParameter().equalsIgnoreCase("bmr"))
            {


                // BMR shows only the value. The dosha text is INVISIBLE and keeps its space in the
                // row, while the result image is GONE and gives up its space.
                sparshnaResult.typeImage.setImageResource(R.drawable.bmr_new);


                sparshnaResult.doshaValueText.setVisibility(View.INVISIBLE);
                sparshnaResult.doshaImage.setVisibility(View.GONE);

                sparshnaResult.valueText.setVisibility(View.VISIBLE);

                double value = Double.parseDouble(mResults.get(position).getValue());
                int value1 =(int)value;

                sparshnaResult.valueText.setText(String.valueOf(value1));
            }
        }

        // Set on every bind, including rows whose parameter is empty. The position is captured at
        // bind time and mResults is read again at click time, so the click opens whatever model
        // sits at that index when tapped.
        sparshnaResult.doshaInfoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ShowInfo(mResults.get(position));

            }
        });

        }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType is ignored, so every position inflates the same row layout. Passing false for
        // attachToRoot leaves attaching the view to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.sparshna_result_item_v2_new,parent,false);

        return new SparshnaResult(view);


    }

    /**
     * Looks up the row's views once when the holder is created, so each later bind sets them
     * without searching the layout again.
     */
    public static class SparshnaResult extends RecyclerView.ViewHolder {

        ImageView doshaInfoImage,typeImage,doshaImage;
        TextView titleText,shortText, valueText,doshaValueText;


        public SparshnaResult(@NonNull View itemView) {
            super(itemView);

            doshaInfoImage = itemView.findViewById(R.id.imageDoshaInfo);
            typeImage = itemView.findViewById(R.id.imgType);
            doshaImage = itemView.findViewById(R.id.imageDoshaImage);

            titleText = itemView.findViewById(R.id.txtTitle);
            shortText = itemView.findViewById(R.id.txtShort);
            valueText = itemView.findViewById(R.id.txtValue);
            doshaValueText = itemView.findViewById(R.id.txtDoshaValue);

        }
    }

}
