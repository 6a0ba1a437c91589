/*
 * Declares the market's Retrofit endpoints, each returning an unexecuted Call whose body is parsed
 * into the matching model. Relative paths resolve against the base URL of the Retrofit instance
 * that implements this interface, and nothing is sent until the caller executes or enqueues the
 * Call.
 */
package com.projects.ayurythm.activities.market.connection;

import com.projects.ayurythm.activities.market.models.categories.CategoriesModel;
import com.projects.ayurythm.activities.market.models.faqs.FAQsModel;
import com.projects.ayurythm.activities.market.models.productdetails.ProdcutDetailsModel;
import com.projects.ayurythm.activities.market.models.products.ProductModel;
import com.projects.ayurythm.activities.market.models.search.SearchModel;
import com.projects.ayurythm.activities.market.models.sliders.SliderModel;
import com.projects.ayurythm.activities.market.models.subcategories.SubCategoriesModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface MarketApiInterface {

    @GET("categories")
    Call<CategoriesModel> getCategories();

    /**
     * The id string replaces {id} in the path, URL-encoded, so an id of 12 requests
     * 12/subcategories.
     */
    @GET("{id}/subcategories")
    Call<SubCategoriesModel> getSubCategories(@Path("id") String id);

    @GET("product/{id}/details")
    Call<ProdcutDetailsModel> getProductDetails(@Path("id") String id);

    @GET("faqs")
    Call<FAQsModel> getFAQs();

    @GET("search")
    Call<SearchModel> getSearch();

    @GET("products")
    Call<ProductModel> getProducts();

    @GET("sliders")
    Call<SliderModel> getSliders();
}
