package com.torviro.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiClient {
    private static Retrofit retrofit;

    /**
     * The backend's address, the one setting that every request and the socket follow: the
     * system property torviro.backend.url, else this machine.
     */
    public static String backendUrl() {
        return System.getProperty("torviro.backend.url", "http://127.0.0.1:5000/");
    }

    public static Retrofit getClient() {
        try {
            if (retrofit == null) {
                GsonBuilder builder = new GsonBuilder();
                builder.setLenient();
                Gson gson = builder.create();
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
                httpClient.addInterceptor(chain -> {
                    // Absolute URLs of the gig service go to the backend too, on the same path.
                    HttpUrl backend = HttpUrl.get(backendUrl());
                    HttpUrl url = chain.request().url().newBuilder()
                            .scheme(backend.scheme()).host(backend.host()).port(backend.port()).build();
                    return chain.proceed(chain.request().newBuilder().url(url).build());
                });
                httpClient.addInterceptor(logging);
                httpClient.connectTimeout(100, TimeUnit.SECONDS);
                httpClient.readTimeout(100, TimeUnit.SECONDS);
                httpClient.writeTimeout(100, TimeUnit.SECONDS);
                OkHttpClient client = httpClient.build();
                Retrofit.Builder r = new Retrofit.Builder();
                r.baseUrl(backendUrl());
                // Text parts go as plain text; Gson would send them as JSON strings, in quotes.
                r.addConverterFactory(ScalarsConverterFactory.create());
                r.addConverterFactory(GsonConverterFactory.create(gson));
                r.client(client);
                retrofit = r.build();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retrofit;
    }
}
