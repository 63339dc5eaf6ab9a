/*
 * Builds the network stack as singletons in a chain. A folder under the app cache dir backs the
 * disk Cache, the Cache backs one OkHttpClient, and that client serves both the Retrofit APIs
 * service and the OkHttpDownloader behind Fetch. So API calls and file downloads share one cache
 * and connection pool.
 */
package cpf.erakshaapp.di.module

import android.content.Context
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2okhttp.OkHttpDownloader
import cpf.erakshaapp.data.network.APIs
import cpf.erakshaapp.util.Constants
import dagger.Module
import dagger.Provides
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import javax.inject.Singleton

/**
 * One OkHttp client with a disk cache, and the Retrofit API on the base URL from Constants.
 */
@Module
class NetworkModule {

    @Provides
    @Singleton
    fun file(context: Context): File {
        return File(context.cacheDir, "okhttp_cache")
    }

    @Provides
    @Singleton
    fun cache(cacheFile: File): Cache {
        // 10L * 1024 * 1024 = 10,485,760 bytes, a 10 MiB cap; the Long literal keeps the product a
        // Long.
        return Cache(cacheFile, 10L * 1024 * 1024)
    }

    /**
     * Lets cacheable (GET) replies be served from the cache for one minute.
     */
    @Provides
    @Singleton
    fun networkCacheInterceptor(): Interceptor {
        // As a network interceptor it runs only on replies from the server, before OkHttp's cache
        // decides whether to store them; cache hits skip it.
        return Interceptor { chain ->
            chain.proceed(chain.request()).newBuilder()
                .header("Cache-Control", "public, max-age=60")
                .build()
        }
    }

    @Provides
    @Singleton
    fun provideClient(cache: Cache): OkHttpClient {
        // networkCacheInterceptor() is called directly here rather than injected, so the client
        // gets its own interceptor object, not the @Singleton one in the graph.
        return OkHttpClient.Builder()
            .cache(cache)
            .addNetworkInterceptor(networkCacheInterceptor())
            .build()
    }

    @Provides
    @Singleton
    fun provideApiService(client: OkHttpClient): APIs {
        return Retrofit.Builder()
            .baseUrl(Constants.baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(APIs::class.java)
    }

    @Provides
    @Singleton
    fun getOkHttpDownloader(client: OkHttpClient): OkHttpDownloader {
        return OkHttpDownloader(client)
    }

    @Provides
    @Singleton
    fun provideFetchDownloader(context: Context, okHttpDownloader: OkHttpDownloader): Fetch {
        // At most 3 downloads run at once; further ones wait in Fetch's queue.
        return Fetch.getInstance(
            FetchConfiguration.Builder(context)
                .setDownloadConcurrentLimit(3)
                .setHttpDownloader(okHttpDownloader)
                .build()
        )
    }
}
