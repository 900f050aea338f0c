/*
 * Lazily builds one Retrofit client for the video status API, with 15-second read and connect
 * timeouts, a Gson converter and an interceptor, and hands that same instance to every later
 * caller.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private static Retrofit instance = null;

    public static Retrofit getInstance() {
        // The client is built only on the first call, so the base URL, timeouts and interceptor
        // are fixed from then on.
        if (instance == null) {
            instance = new Retrofit.Builder().baseUrl("http://videos.example/video_status_api/").client(new OkHttpClient.Builder().readTimeout(15L, TimeUnit.SECONDS).connectTimeout(15L, TimeUnit.SECONDS).addInterceptor(new NoCacheInterceptor()).build()).addConverterFactory(GsonConverterFactory.create()).build();
        }
        return instance;
    }

    static class NoCacheInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            request.newBuilder().header("Cache-Control", "no-cache");
            return chain.proceed(request);
        }
    }
}
