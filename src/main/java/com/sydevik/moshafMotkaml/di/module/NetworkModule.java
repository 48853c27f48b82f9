/*
 * Builds the HTTP stack for the server download in layers: a disk cache, two interceptors that
 * decide how that cache is used, an OkHttpClient holding all of them, then Retrofit and the
 * MushafApi proxy on top. The offline interceptor rewrites outgoing requests when there is no
 * connection, and the cache interceptor rewrites incoming responses so they are stored. Both ask
 * the ConnectivityManager afresh on every request. Each provide method builds a new object per
 * call and the module keeps no state.
 */
package com.sydevik.moshafMotkaml.di.module;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.sydevik.moshafMotkaml.data.network.MushafApi;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Everything the download from the server needs: an HTTP cache that keeps answering while the
 * device is offline, the client over it and the Retrofit API.
 */
public final class NetworkModule {

    /**
     * System property naming the download server; the value must end with a slash.
     */
    private static final String SERVER_URL_PROPERTY = "mushaf.server.url";

    private static final String DEFAULT_SERVER_URL = "http://localhost:8000/";

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the most the cache may hold on disk before OkHttp
     * evicts older entries.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    /**
     * How long a cached response stays fresh while online: a minute on an unmetered network, a
     * day on a metered one, so mobile data is not spent downloading the ayas again.
     */
    private static final int MAX_AGE = 60;

    /**
     * 24 * 60 * 60 = 86,400 seconds.
     */
    private static final int METERED_MAX_AGE = 24 * 60 * 60;

    /**
     * How old a cached response may be and still be served while offline: four weeks.
     */
    private static final int MAX_STALE = 28 * 24 * 60 * 60;

    public Cache provideCache(Context context) {
        // Stored under the app's cache directory, which the system may clear when storage runs
        // low. After that, the offline interceptor finds nothing to serve.
        return new Cache(new File(context.getCacheDir(), "http-cache"), CACHE_SIZE);
    }

    public HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BASIC logs one line per request and one per response (method, URL, status and timing),
        // without headers or bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return interceptor;
    }

    /**
     * While the device is offline, asks for the cached response only, however stale, instead of
     * failing on the network.
     */
    public Interceptor provideOfflineInterceptor(final Context context) {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Offline case, for example airplane mode: the request becomes only-if-cached with
                // max-stale=2419200, so a response cached up to four weeks ago is served. With
                // nothing cached, OkHttp answers 504 without touching the network.
                if (!isOnline(context)) {
                    request = request.newBuilder()
                            .removeHeader("Pragma")
                            .header("Cache-Control",
                                    "public, only-if-cached, max-stale=" + MAX_STALE)
                            .build();
                }
                // Online requests pass unchanged, so the normal rules of the stored Cache-Control
                // apply.
                return chain.proceed(request);
            }
        };
    }

    /**
     * Network interceptor: marks every response from the server cacheable, so the offline
     * interceptor has something to serve later.
     */
    public Interceptor provideCacheInterceptor(final Context context) {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Checked per response. On a metered network max-age is 86400, otherwise 60; for
                // example, a page fetched over mobile data is answered from cache for a day.
                int maxAge = isMetered(context) ? METERED_MAX_AGE : MAX_AGE;
                // As a network interceptor, it sees only responses that came over the network. The
                // server's own Cache-Control is replaced before the Cache stores the response.
                return chain.proceed(chain.request()).newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, max-age=" + maxAge)
                        .build();
            }
        };
    }

    /**
     * The offline interceptor goes before the logging one, so the log shows the request that is
     * actually sent.
     */
    public OkHttpClient provideClient(Cache cache, HttpLoggingInterceptor loggingInterceptor,
            Interceptor offlineInterceptor, Interceptor cacheInterceptor) {
        // Interceptors added with addInterceptor run before the cache. The network interceptor
        // runs after it, and only when a request actually goes out.
        return new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(offlineInterceptor)
                .addInterceptor(loggingInterceptor)
                .addNetworkInterceptor(cacheInterceptor)
                .build();
    }

    /**
     * Callbacks run on the main thread, where the repositories set their LiveData values.
     */
    public Retrofit provideRetrofit(OkHttpClient client) {
        // Built once per provideRetrofit call and captured by the executor below, so every
        // callback of this Retrofit posts to the same main-thread Handler.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // The system property is read when this Retrofit is built. A later change affects only a
        // Retrofit built afterwards.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        // post queues the callback on the main looper and returns at once, so the
                        // thread that ran the call never waits for the UI.
                        mainHandler.post(command);
                    }
                })
                .build();
    }

    public MushafApi provideMushafApi(Retrofit retrofit) {
        // create returns a proxy that turns each MushafApi method into an HTTP call through this
        // Retrofit.
        return retrofit.create(MushafApi.class);
    }

    private static boolean isOnline(Context context) {
        NetworkInfo network = connectivity(context).getActiveNetworkInfo();
        // No active network gives null, which counts as offline. A network that exists but is
        // still connecting also counts as offline.
        return network != null && network.isConnected();
    }

    private static boolean isMetered(Context context) {
        return connectivity(context).isActiveNetworkMetered();
    }

    private static ConnectivityManager connectivity(Context context) {
        // Looked up on each call rather than stored, so the module holds no Context.
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
