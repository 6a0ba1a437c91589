/*
 * Shows the details of one market product. onCreate reads productId from the launching intent,
 * sets up an auto-cycling image slider and five lists, then calls getProductDetails. That method
 * shows the shared loader and sends the request asynchronously. Its callback hides the loader,
 * fills in the title, rating and both prices, and passes the product's images to the slider. It
 * then binds the related products through the inner ProductAdapter. The binding and the slider
 * adapter are fields because the callback uses them after onCreate has returned. Tapping a related
 * product starts this same activity with that product's id, so detail screens stack.
 */
package com.projects.ayurythm.activities.market;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.market.adapters.DirectionsAdapter;
import com.projects.ayurythm.activities.market.adapters.ProductImageSliderAdapter;
import com.projects.ayurythm.activities.market.adapters.ProductReviewAdapter;
import com.projects.ayurythm.activities.market.adapters.QuantityAdapter;
import com.projects.ayurythm.activities.market.adapters.ReviewGalleryAdapter;
import com.projects.ayurythm.activities.market.connection.MarketApiClient;
import com.projects.ayurythm.activities.market.connection.MarketApiInterface;
import com.projects.ayurythm.activities.market.models.productdetails.ImagesItem;
import com.projects.ayurythm.activities.market.models.productdetails.ProdcutDetailsModel;
import com.projects.ayurythm.activities.market.models.productdetails.RelatedProductsItem;
import com.projects.ayurythm.activities.market.utils.CustomDialog;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;
import com.projects.ayurythm.databinding.ActivityMarketProductDetailsBinding;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.IndicatorView.draw.controller.DrawController;
import com.smarteist.autoimageslider.SliderAnimations;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MarketProductDetailsActivity extends AppCompatActivity implements QuantityAdapter.QuantityInterface {

    private ActivityMarketProductDetailsBinding binding;
    /**
     * Assigned in onCreate right after setContentView. The inner ProductAdapter declares its own
     * context field, which hides this one inside that class.
     */
    Context context;
    /**
     * Created empty in onCreate and filled later by renewItems in the response callback.
     */
    private ProductImageSliderAdapter adapter;
    /**
     * Holds the id sent to the API; it stays 0 when the intent carries no "productId" extra.
     */
    private int productId = 0;

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMarketProductDetailsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        context = this;

        ProgressDialog progressDialog = new ProgressDialog(context);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        AppConstants.setApplicationLanguage(this, new SharedPrefUtil(this).getString("LANGUAGE", "en"));

        SharedPreferences preferences = getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        String token = preferences.getString("auth_token", "");
        String dosha = preferences.getString("dosha", "kapha");

        // Related-product taps in ProductAdapter put the clicked item's id under this same key.
        productId = getIntent().getIntExtra("productId", 0);

        binding.imageViewClose.setOnClickListener(view1 -> {
            onBackPressed();
        });

        // The slider is wired and starts cycling before any images exist; its pages appear only
        // after the request succeeds.
        adapter = new ProductImageSliderAdapter(context);
        binding.imageSlider.setSliderAdapter(adapter);
        binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM);
        binding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        binding.imageSlider.setAutoCycleDirection(2);
        binding.imageSlider.setIndicatorUnselectedColor(Color.WHITE);
        // Alpha 100 out of 255 makes the selected dot a partly transparent blue, while unselected
        // dots are white.
        binding.imageSlider.setIndicatorSelectedColor(Color.argb(100, 0, 122, 255));
        // Pages advance every 3 seconds once auto-cycling starts.
        binding.imageSlider.setScrollTimeInSec(3);
        binding.imageSlider.setAutoCycle(true);
        binding.imageSlider.startAutoCycle();
        // A tap on an indicator dot is only logged with the current page position; this listener
        // does not change the page.
        binding.imageSlider.setOnIndicatorClickListener(new DrawController.ClickListener() {
            @Override
            public void onIndicatorClicked(int position) {
                Log.i("GGG", "onIndicatorClicked: " + binding.imageSlider.getCurrentPagePosition());
            }
        });

        // A horizontal list whose adapter reports clicks back through quantityClick, which is
        // empty in this class.
        LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.recycleCategory.setHasFixedSize(true);
        binding.recycleCategory.setLayoutManager(categoryLayoutManager);
        binding.recycleCategory.setItemAnimator(new DefaultItemAnimator());
        binding.recycleCategory.setNestedScrollingEnabled(false);
        QuantityAdapter quantityAdapter = new QuantityAdapter(context, this);
        binding.recycleCategory.setAdapter(quantityAdapter);

        LinearLayoutManager categoryLayoutDirectionsManager = new LinearLayoutManager(context);
        binding.recycleDirections.setHasFixedSize(true);
        binding.recycleDirections.setLayoutManager(categoryLayoutDirectionsManager);
        binding.recycleDirections.setItemAnimator(new DefaultItemAnimator());
        binding.recycleDirections.setNestedScrollingEnabled(false);
        // The directions, review and review-gallery adapters get only a context, so none of the
        // product response data is passed to them here.
        DirectionsAdapter directionsAdapter = new DirectionsAdapter(context);
        binding.recycleDirections.setAdapter(directionsAdapter);

        // No adapter is set here; the callback attaches one once related products arrive.
        LinearLayoutManager similarProductLayoutDirectionsManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.recycleSimilarProduct.setHasFixedSize(true);
        binding.recycleSimilarProduct.setLayoutManager(similarProductLayoutDirectionsManager);
        binding.recycleSimilarProduct.setItemAnimator(new DefaultItemAnimator());
        binding.recycleSimilarProduct.setNestedScrollingEnabled(false);


        LinearLayoutManager reviewManager = new LinearLayoutManager(context);
        binding.recycleReview.setHasFixedSize(true);
        binding.recycleReview.setLayoutManager(reviewManager);
        binding.recycleReview.setItemAnimator(new DefaultItemAnimator());
        binding.recycleReview.setNestedScrollingEnabled(false);
        ProductReviewAdapter reviewAdapter = new ProductReviewAdapter(context);
        binding.recycleReview.setAdapter(reviewAdapter);

        LinearLayoutManager reviewGalleryManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.recycleReviewGallery.setHasFixedSize(true);
        binding.recycleReviewGallery.setLayoutManager(reviewGalleryManager);
        binding.recycleReviewGallery.setItemAnimator(new DefaultItemAnimator());
        binding.recycleReviewGallery.setNestedScrollingEnabled(false);
        ReviewGalleryAdapter reviewGalleryAdapter = new ReviewGalleryAdapter(context);
        binding.recycleReviewGallery.setAdapter(reviewGalleryAdapter);


        // Called last, after every list has a layout manager.
        getProductDetails(productId);
    }


    /**
     * Required by QuantityAdapter.QuantityInterface, but it has an empty body.
     */
    @Override
    public void quantityClick() {

    }

    /**
     * The numeric id is sent as a string, so an id of 42 becomes "42" and a missing id becomes
     * "0".
     */
    private void getProductDetails(int id) {
        CustomDialog.showLoader(this);
        MarketApiInterface apiInterface = MarketApiClient.getClient().create(MarketApiInterface.class);
        Call<ProdcutDetailsModel> reviewResultCall = apiInterface.getProductDetails(String.valueOf(id));
        reviewResultCall.enqueue(new Callback<ProdcutDetailsModel>() {
            public void onResponse(@NonNull Call<ProdcutDetailsModel> call, @NonNull Response<ProdcutDetailsModel> response) {
                // The loader is hidden first, so it also closes on the early return below.
                if (CustomDialog.isShowing()) {
                    CustomDialog.hideLoader();
                }
                ProdcutDetailsModel result = response.body();
                // A non-2xx response or an empty body ends handling here with nothing shown.
                if (result == null) {
                    return;
                }
                // A false status skips the header and images, but the related-products block below
                // still runs whenever data is present.
                if (result.isStatus()) {
                    if (result.getData() != null) {
                        binding.txtTitle.setText(result.getData().getTitle());
                        binding.txtRating.setText(String.valueOf(result.getData().getRating()));
                        // String.valueOf accepts whatever type the getter returns, and trim
                        // removes surrounding spaces. For example, a value of " 499" shows as
                        // "₹499", and the same previous price shows as "MRP ₹499".
                        binding.txtCurrentPrice.setText("₹" + String.valueOf(result.getData().getCurrentPrice()).trim());
                        binding.txtPreviousPrice.setText("MRP ₹" + String.valueOf(result.getData().getPreviousPrice()).trim());
                        // OR-ing the strike-through flag keeps the view's existing paint flags.
                        binding.txtPreviousPrice.setPaintFlags(binding.txtPreviousPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                        List<ImagesItem> list = new ArrayList<>();
                        // Fall back to the first image when the product has no gallery images
                        if (result.getData().getImages().isEmpty()) {
                            // Builds a single placeholder entry with id 0 so the slider gets
                            // exactly one page.
                            ImagesItem items = new ImagesItem();
                            items.setId(0);
                            items.setImage(result.getData().getFirstImage());
                            list.add(items);
                        } else {
                            list.addAll(result.getData().getImages());
                        }

                        // Replaces the slider's contents with this list.
                        adapter.renewItems(list);

                    }
                }
                // Sits outside the status check, so related products are bound whenever data is
                // non-null.
                if (result.getData() != null) {
                    // A new adapter replaces any earlier one each time a response arrives.
                    ProductAdapter productAdapter = new ProductAdapter(context, result.getData().getRelatedProducts());
                    binding.recycleSimilarProduct.setAdapter(productAdapter);
                }
            }

            public void onFailure(@NonNull Call<ProdcutDetailsModel> call, @NonNull Throwable t) {
                t.printStackTrace();
                if (CustomDialog.isShowing()) {
                    CustomDialog.hideLoader();
                }
            }
        });
    }

    /**
     * Non-static inner class; it binds each related product to a raw_market_product row and opens
     * another details screen for that product when the row is tapped.
     */
    public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductHolder> {

        /**
         * Holds the context passed in, which the row click uses to start the next details
         * activity.
         */
        Context context;
        List<RelatedProductsItem> items;

        public ProductAdapter(Context context, List<RelatedProductsItem> items) {
            this.context = context;
            this.items = items;
        }

        @NonNull
        @Override
        public ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_market_product, parent, false);
            return new ProductHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ProductHolder holder, @SuppressLint("RecyclerView") int position) {
            RelatedProductsItem item = items.get(position);
            holder.title.setText(item.getTitle());
            holder.rating.setText(String.valueOf(item.getRating()));
            // Unlike the header prices, these are concatenated without trimming, so a current
            // price of 199 shows as "₹199".
            holder.price.setText("₹" + item.getCurrentPrice());
            holder.previousPrice.setText("₹" + item.getPreviousPrice());
            holder.previousPrice.setPaintFlags(holder.previousPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // Picasso loads the thumbnail asynchronously into the row's image view.
            Picasso.get()
                    .load(item.getThumbnail())
                    .into(holder.thumbnail);

            holder.container.setOnClickListener(v -> {
                // Passes the related item's id under "productId", which the new instance reads in
                // onCreate.
                context.startActivity(new Intent(context, MarketProductDetailsActivity.class).putExtra("productId", item.getId()));
            });
        }

        @Override
        public int getItemCount() {
            // The row count equals the size of the related-products list.
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Because every position has its own view type, RecyclerView never reuses a holder
            // from one position for another, and each position inflates its own row.
            return position;
        }

        /**
         * Looks up the row's views once per holder so binding does not repeat findViewById.
         */
        class ProductHolder extends RecyclerView.ViewHolder {

            TextView title, rating, price, previousPrice;
            ImageView thumbnail, imgDelete, imgMinus, imgPlus, imgFav;
            TextView txtItemQuantity, txtAddToCart, txtOutOfStock, txtNotifyMe;
            LinearLayout linearAddedToCart, linerOutOfStock, container;

            ProductHolder(View v) {
                super(v);
                title = v.findViewById(R.id.txtTitle);
                rating = v.findViewById(R.id.txtRating);
                price = v.findViewById(R.id.txtPrice);
                previousPrice = v.findViewById(R.id.txtMRP);
                thumbnail = v.findViewById(R.id.imgProductThumb);
                imgDelete = v.findViewById(R.id.imgDelete);
                imgMinus = v.findViewById(R.id.imgMinus);
                imgPlus = v.findViewById(R.id.imgPlus);
                imgFav = v.findViewById(R.id.imgFav);
                txtItemQuantity = v.findViewById(R.id.txtItemQuantity);
                txtAddToCart = v.findViewById(R.id.txtAddToCart);
                txtNotifyMe = v.findViewById(R.id.txtNotifyMe);
                txtOutOfStock = v.findViewById(R.id.txtOutOfStock);
                linearAddedToCart = v.findViewById(R.id.linearAddedToCart);
                linerOutOfStock = v.findViewById(R.id.linerOutOfStock);
                // The row's linerProduct layout serves as the tap target that opens the related
                // product.
                container = v.findViewById(R.id.linerProduct);
            }
        }
    }
}
