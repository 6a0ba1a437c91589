/*
 * Lists FAQ entries from a list of faqs DataModel objects. Each row shows the title and details,
 * and its expand icon shows or hides the answer section. Expansion state is read from the long
 * section's visibility. The count follows faqs.size(), so the list has to be non-null by the time
 * the RecyclerView first asks for it.
 */
package com.projects.ayurythm.activities.market.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.market.models.faqs.DataModel;
import com.projects.ayurythm.databinding.RawMarketFaqsBinding;

import java.util.List;

public class FaqsAdapter extends RecyclerView.Adapter<FaqsAdapter.FAQsHolder> {
    List<DataModel> faqs;

    public FaqsAdapter(Context context, List<DataModel> faqs) {
        this.faqs = faqs;
    }

    @Override
    public int getItemCount() {
        // The count tracks the list, but items added later appear only after the adapter is
        // notified.
        return faqs.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A unique view type per position keeps each FAQ's expanded or collapsed state on its own
        // holder.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull FAQsHolder holder, @SuppressLint("RecyclerView") int position) {
        DataModel model = faqs.get(position);

        holder.binding.txtTitle.setText(model.getTitle());
        // The details are set even while the section is hidden, so expanding needs no further
        // binding.
        holder.binding.txtLong.setText(model.getDetails());

        holder.binding.imgExpand.setOnClickListener(v -> {
            // Visibility is the only state kept; INVISIBLE counts as collapsed just like GONE, so
            // a tap on an INVISIBLE section makes it VISIBLE.
            if (holder.binding.linearLong.getVisibility() == View.VISIBLE) {
                holder.binding.linearLong.setVisibility(View.GONE);
                // A down arrow marks a collapsed answer; the other branch sets it back to up.
                holder.binding.imgExpand.setImageResource(R.drawable.market_down_black);
            } else {
                holder.binding.linearLong.setVisibility(View.VISIBLE);
                holder.binding.imgExpand.setImageResource(R.drawable.market_up_black);
            }
        });
    }

    @NonNull
    @Override
    public FAQsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FAQsHolder(RawMarketFaqsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    static class FAQsHolder extends RecyclerView.ViewHolder {
        /**
         * The binding is held so the click handler can reach the title, the answer section and the
         * icon.
         */
        RawMarketFaqsBinding binding;

        FAQsHolder(@NonNull RawMarketFaqsBinding faqs) {
            super(faqs.getRoot());
            binding = faqs;
        }
    }
}
