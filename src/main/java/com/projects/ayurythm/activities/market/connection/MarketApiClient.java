package com.projects.ayurythm.activities.market.connection;

import com.projects.ayurythm.activities.server.ApiClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for MarketApiInterface: the app's backend address with the market's own path, and
 * Gson for the bodies.
 */
public class MarketApiClient {

    public static Retrofit getClient() {
        // A new Retrofit on each call. BASE_URL must end in "/" for "market/" to join as a path
        // segment.
        return new Retrofit.Builder()
                .baseUrl(ApiClient.BASE_URL + "market/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
