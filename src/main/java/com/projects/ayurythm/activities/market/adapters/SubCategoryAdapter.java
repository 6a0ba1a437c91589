/*
 * Lists subcategory names from a list of subcategory DataModel entries, reusing the category row
 * layout. The row count is supplied separately from the list. Each row gets a click listener on
 * its selectable area. The stored SubCategoryInterface takes a category DataItem, not the
 * subcategory model shown in the row.
 */
package com.projects.ayurythm.activities.market.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.activities.market.models.categories.DataItem;
import com.projects.ayurythm.activities.market.models.subcategories.DataModel;
import com.projects.ayurythm.databinding.RawMarketCategoryBinding;

import java.util.List;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.SubCategoryHolder> {

    SubCategoryInterface listener;
    int count;
    List<DataModel> models;

    public interface SubCategoryInterface{
        void subCategoryClick(DataItem dataItem);
    }
    /**
     * count must not exceed models.size(), or models.get throws IndexOutOfBoundsException when
     * that row binds.
     */
    public SubCategoryAdapter(Context context, SubCategoryInterface listener,int count,List<DataModel> models) {
        this.listener = listener;
        this.count = count;
        this.models = models;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are reused only at their own position.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SubCategoryHolder holder, @SuppressLint("RecyclerView") int position) {

        DataModel dataModel = models.get(position);
        // Only the name is bound; the other views in the shared category layout keep their
        // defaults.
        holder.binding.txtCategory.setText(dataModel.getName());
        // Registering any listener makes linearSelected clickable, so taps on it are consumed
        // there instead of passing to the row.
        holder.binding.linearSelected.setOnClickListener(view->{

        });

    }

    @NonNull
    @Override
    public SubCategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubCategoryHolder(RawMarketCategoryBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    static class SubCategoryHolder extends RecyclerView.ViewHolder{

        RawMarketCategoryBinding binding;

        SubCategoryHolder(RawMarketCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
