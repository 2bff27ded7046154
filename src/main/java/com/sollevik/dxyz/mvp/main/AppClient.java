/*
 * Lazily builds one shared Retrofit instance and ApiStores implementation from HttpConstants.API,
 * rechecking the URL on every call and rebuilding when it changes. Both accessors are synchronized
 * on the class, and apiStores() always calls retrofit() first, which is what discards a stale
 * ApiStores.
 */
package com.sollevik.dxyz.mvp.main;

import com.google.gson.GsonBuilder;
import com.sollevik.dxyz.app.constans.HttpConstants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 客户端：接口地址取 HttpConstants.API（第一次使用时读取；改了 API 后下次请求重新创建）
 */
public class AppClient {
    private static Retrofit mRetrofit;
    private static ApiStores mApiStores;
    /**
     * The normalized URL the current mRetrofit was built with.
     */
    private static String mBaseUrl;

    public static synchronized Retrofit retrofit() {
        String baseUrl = HttpConstants.API;
        // Retrofit.Builder.baseUrl throws unless the path ends in "/", so a value ending in "api"
        // becomes "api/".
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        if (mRetrofit == null || !baseUrl.equals(mBaseUrl)) {
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            // Clearing mApiStores ties it to the new instance; otherwise apiStores() would keep
            // returning a proxy bound to the old URL.
            mApiStores = null;
            mBaseUrl = baseUrl;
        }
        return mRetrofit;
    }

    public static synchronized ApiStores apiStores() {
        Retrofit retrofit = retrofit();
        if (mApiStores == null) {
            mApiStores = retrofit.create(ApiStores.class);
        }
        return mApiStores;
    }
}
