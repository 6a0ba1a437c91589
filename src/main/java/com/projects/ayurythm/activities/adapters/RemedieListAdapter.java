/*
 * Lists the subcategories of one home-remedy category as text rows, and reports the tapped
 * subcategory and its item text to a RemedieListItemClickListener. The adapter holds the caller's
 * list reference. filteredList replaces that reference and redraws every row, so a search filter
 * can narrow the list in place. Binding sets only the row text and the click handler.
 */
package com.projects.ayurythm.activities.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.models.HomeRemedySubCategory;

import java.util.ArrayList;

public class RemedieListAdapter extends RecyclerView.Adapter<RemedieListAdapter.RemedieList> {
    private Context mContext;
    private ArrayList<HomeRemedySubCategory> mRemedieSubListModels;
    private RemedieListItemClickListener mRemedieListItemClickListener;

    public RemedieListAdapter(Context context, ArrayList<HomeRemedySubCategory> mListModels, RemedieListItemClickListener listener) {
        this.mContext = context;
        this.mRemedieSubListModels = mListModels;
        this.mRemedieListItemClickListener = listener;
    }

    /**
     * notifyDataSetChanged rebinds all visible rows, so the positions their click handlers
     * captured refer to the new list.
     */
    public void filteredList(ArrayList<HomeRemedySubCategory> filteredList) {
        mRemedieSubListModels = filteredList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mRemedieSubListModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RemedieList holder, int position) {
        holder.name.setText(mRemedieSubListModels.get(position).getItem());

        // The position comes from bind time and the model is read at tap time; the second argument
        // is the same getItem text as the row label.
        holder.itemLayout.setOnClickListener(view -> mRemedieListItemClickListener.onRemedieListItemClick(mRemedieSubListModels.get(position), mRemedieSubListModels.get(position).getItem()));
    }

    @NonNull
    @Override
    public RemedieList onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RemedieList(LayoutInflater.from(mContext).inflate(R.layout.remedy_category, parent, false));
    }

    /**
     * category is the subcategory's own item text, the same string the row displays.
     */
    public interface RemedieListItemClickListener {
        void onRemedieListItemClick(HomeRemedySubCategory mRemedieSubListModel, String category);
    }

    /**
     * Holds the row's label and its clickable layout, found once when the remedy_category layout
     * is inflated.
     */
    public static class RemedieList extends RecyclerView.ViewHolder {
        TextView name;
        RelativeLayout itemLayout;

        public RemedieList(View view) {
            super(view);
            name = view.findViewById(R.id.rv_category_item);
            itemLayout = view.findViewById(R.id.rl_remedy_category_item);
        }
    }
}
