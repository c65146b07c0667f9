/*
 * Builds Retrofit instances that share one OkHttpClient with 15-second connect and read timeouts.
 * getOkHttpClient creates the client on first use under the class lock, so concurrent first calls
 * still get a single client. getRetrofitInstance builds a new Retrofit on every call.
 */
package com.ralnoren.library.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * description: Retrofit与OkHttpClient的创建
 */
public class HYRetrofit {
    /**
     * 系统属性，设置后替换传入的baseUrl，例如指向本机的测试服务
     */
    public static final String BASE_URL_PROPERTY = "hy.base.url";
    private static OkHttpClient sOkHttpClient;

    public static synchronized OkHttpClient getOkHttpClient() {
        if (sOkHttpClient == null) {
            sOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
        return sOkHttpClient;
    }

    /**
     * JsonConverterFactory处理对象类型，它不处理的类型(如List)交给Gson
     */
    public static Retrofit getRetrofitInstance(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, baseUrl))
                .client(getOkHttpClient())
                .addConverterFactory(JsonConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
