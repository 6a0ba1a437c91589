/*
 * Shows product cards from a list of DataModel objects. onBindViewHolder copies the title, the
 * rating, the current price and a struck-through previous price into each row, loads the thumbnail
 * with Picasso and sends taps to ProductInterface.productClick. The row count comes from the
 * itemCount passed in, not from the list, so the caller has to keep itemCount no larger than
 * products.size(). The two-argument constructor leaves itemCount at 0 and products null, which
 * gives an empty list that never binds.
 */
package com.projects.ayurythm.activities.market.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.activities.market.models.products.DataModel;
import com.projects.ayurythm.databinding.RawMarketProductBinding;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Locale;

public class AllProductAdapter extends RecyclerView.Adapter<AllProductAdapter.ProductHolder> {
    ProductInterface listener;
    /**
     * This stays 0 under the short constructor, so no row is bound and the null products list is
     * never read.
     */
    int itemCount = 0;
    List<DataModel> products;

    public AllProductAdapter(Context context, ProductInterface listener) {
        this.listener = listener;
    }

    public AllProductAdapter(Context context, ProductInterface listener, int itemCount, List<DataModel> products) {
        this.listener = listener;
        this.itemCount = itemCount;
        this.products = products;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductHolder holder, @SuppressLint("RecyclerView") int position) {
        // The adapter position is used directly as the list index; a position at or past
        // products.size() throws IndexOutOfBoundsException.
        DataModel model = products.get(position);
        holder.binding.txtTitle.setText(model.getTitle());
        holder.binding.txtRating.setText(String.valueOf(model.getRating()));
        // This prints a whole number after a rupee sign, with English digits; for example, a
        // current price of 499 shows as ₹499. %d accepts only integral values.
        holder.binding.txtPrice.setText(String.format(Locale.ENGLISH, "₹%d", model.getCurrentPrice()));
        holder.binding.txtMRP.setText(String.format(Locale.ENGLISH, "₹%d", model.getPreviousPrice()));
        // The strike-through flag is ORed into the existing paint flags, so the text view's other
        // paint flags are kept.
        holder.binding.txtMRP.setPaintFlags(holder.binding.txtMRP.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Picasso loads the image asynchronously and sets it on the view once it is ready.
        Picasso.get().load(model.getThumbnail()).into(holder.binding.imgProductThumb);
        // The listener is set on every bind and the callback takes no arguments, so the host
        // learns only that some product was tapped.
        holder.binding.linerProduct.setOnClickListener(view -> listener.productClick());
    }

    @NonNull
    @Override
    public ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductHolder(RawMarketProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    static class ProductHolder extends RecyclerView.ViewHolder {
        /**
         * The binding is kept so that onBindViewHolder can reach the row's child views without
         * looking them up.
         */
        RawMarketProductBinding binding;

        ProductHolder(@NonNull RawMarketProductBinding productBinding) {
            super(productBinding.getRoot());
            binding = productBinding;
        }
    }

    public interface ProductInterface {
        void productClick();
    }
}
