/*
 * Renders category rows from a list of DataItem, showing each name beside an image loaded by
 * Picasso, and hands the tapped item back through CategoryInterface.categoryClick. The displayed
 * count is the separately passed itemCount rather than categories.size(). Because of this, the two
 * values must agree, or binding fails at the first index the list lacks.
 */
package com.projects.ayurythm.activities.market.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.activities.market.models.categories.DataItem;
import com.projects.ayurythm.databinding.RawMarketCategoryBinding;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {
    CategoryInterface listener;
    int itemCount;
    List<DataItem> categories;

    public CategoryAdapter(Context context, CategoryInterface listener, int itemCount, List<DataItem> categories) {
        this.listener = listener;
        // itemCount is trusted as given and is not checked against the list length.
        this.itemCount = itemCount;
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // A view type per position keeps each holder tied to one category row.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, @SuppressLint("RecyclerView") int position) {
        // Position maps directly to the list index; for example, itemCount 4 with a three-item
        // list throws when position 3 is bound.
        DataItem data = categories.get(position);
        holder.binding.txtCategory.setText(data.getName());
        // Picasso fetches the image asynchronously and fills the view when the image arrives.
        Picasso.get().load(data.getImage()).into(holder.binding.imgCategory);
        // The lambda captures this row's DataItem, so the listener receives the exact category
        // bound here.
        holder.binding.linearSelected.setOnClickListener(v -> listener.categoryClick(data));
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryHolder(RawMarketCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public interface CategoryInterface {
        void categoryClick(DataItem data);
    }

    static class CategoryHolder extends RecyclerView.ViewHolder {
        /**
         * The binding is held so that the text, image and click area can be set on each bind.
         */
        RawMarketCategoryBinding binding;

        CategoryHolder(RawMarketCategoryBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
