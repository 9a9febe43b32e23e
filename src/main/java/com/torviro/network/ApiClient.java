package com.torviro.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import p.c0;
import p.n0.a;

import retrofit2.Retrofit;

public class ApiClient {
    private static Retrofit retrofit;

    public static Retrofit getClient() {
        try {
            if (retrofit == null) {
                GsonBuilder builder = new GsonBuilder();
                builder.e();
                Gson gson = builder.create();
                a logging = new a();
                logging.b(a.a_2.BODY);
                c0.a httpClient = new c0.a();
                httpClient.a(logging);
                httpClient.f(100, TimeUnit.SECONDS);
                httpClient.M(100, TimeUnit.SECONDS);
                httpClient.O(100, TimeUnit.SECONDS);
                c0 client = httpClient.c();
                Retrofit.Builder r = new Retrofit.Builder();
                r.baseUrl("https://client.app.example/");
                r.a(retrofit2.y.a.a.f(gson));
                r.f(client);
                retrofit = r.build();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retrofit;
    }
}
