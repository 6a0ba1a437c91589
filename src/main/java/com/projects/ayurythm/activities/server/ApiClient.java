/*
 * Builds Retrofit instances for the backend through three getClient overloads. Each overload
 * reconfigures one shared static Retrofit.Builder, stores the built instance in a static field and
 * returns it. Each call overwrites the builder's base URL and client, but settings an overload
 * does not reset carry over to later calls. One example is the call adapter added by the
 * no-argument overload.
 */
package com.projects.ayurythm.activities.server;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Strips the api/v3/apiv2/ suffix from the configured value, so URL is the server root whether
     * or not the property includes it; BASE_URL then adds the suffix back once. For a value
     * root/api/v3/apiv2/, URL becomes root/ and BASE_URL becomes root/api/v3/apiv2/.
     */
    public static final String URL = System.getProperty("api.url", "https://www.app-backend.example/api/v3/apiv2/").replace("api/v3/apiv2/", "");
    public static final String BASE_URL = URL + "api/v3/apiv2/";
    private static Retrofit retrofit = null;
    private static Retrofit.Builder builder;
    private static OkHttpClient.Builder httpClient;

    static {
        // Shared builder with two-minute timeouts, used only by the token overload; the other
        // overloads build their own clients with five-minute timeouts.
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES);
        builder = new Retrofit.Builder();
    }

    /**
     * Default client
     *
     * @return Retrofit client
     */
    public static Retrofit getClient() {


        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.level(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .connectTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .build();

        builder.baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        retrofit = builder.build();

        return retrofit;
    }

    /**
     * Client with token
     *
     * @param apiName -> name of the api.
     * @param string  -> token.
     * @return Retrofit
     */
    public static Retrofit getClient(String apiName, String string) {

        // Retrofit requires the base URL to end in a slash, which the Api constants meet. For
        // apiName loginV2/, the base becomes BASE_URL followed by loginV2/.
        builder.baseUrl(BASE_URL + apiName)
                .addConverterFactory(GsonConverterFactory.create());

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.level(HttpLoggingInterceptor.Level.BODY);
        // Redacted so that the token passed in does not appear in the logged request headers.
        logging.redactHeader("Authorization");

        Interceptor interceptor = chain -> {
            Request newRequest = chain.request().newBuilder()
                    .header("Authorization", string)
                    .build();
            return chain.proceed(newRequest);
        };

        // Clearing first is needed because httpClient is shared across calls. Without it, every
        // call would add another logging and header interceptor to the clients built later.
        httpClient.interceptors().clear();
        httpClient.addInterceptor(logging);
        httpClient.addInterceptor(interceptor);

        builder.client(httpClient.build());

        retrofit = builder.build();
        return retrofit;
    }

    /**
     * Client for a given base url
     *
     * @param baseurl -> Base url
     * @param string  -> unused
     * @param apiName -> unused
     * @return Retrofit client
     */
    public static Retrofit getClient(String baseurl, String string, String apiName) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.level(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .connectTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .build();

        builder.baseUrl(baseurl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient);

        retrofit = builder.build();

        return retrofit;
    }

}
