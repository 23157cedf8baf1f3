package com.ym.yimin.net;

import android.text.TextUtils;

import com.ym.yimin.R;
import com.ym.yimin.app.MyApplication;
import com.ym.yimin.utils.SharedPreferencesUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit客户端；地址取自字符串资源api_base_url，每个请求带上登录得到的sessionId（业务员另有sessionId2）
 */
public class RetrofitClientManager {

    private static RetrofitClientManager instance;
    private final ApiService apiService;

    private RetrofitClientManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder builder = chain.request().newBuilder();
                        addHeader(builder, "sessionId");
                        addHeader(builder, "sessionId2");
                        return chain.proceed(builder.build());
                    }
                })
                .build();
        apiService = new Retrofit.Builder()
                .baseUrl(MyApplication.getContext().getString(R.string.api_base_url))
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    private static void addHeader(Request.Builder builder, String key) {
        String value = (String) SharedPreferencesUtils.getParam(key, "");
        if (!TextUtils.isEmpty(value)) {
            builder.header(key, value);
        }
    }

    public static synchronized RetrofitClientManager getInstance() {
        if (instance == null) {
            instance = new RetrofitClientManager();
        }
        return instance;
    }

    public ApiService getApiService() {
        return apiService;
    }
}
