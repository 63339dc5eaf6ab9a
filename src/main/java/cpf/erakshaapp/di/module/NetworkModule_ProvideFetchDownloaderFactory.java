/*
 * Creates the Fetch download manager by combining an Android Context and an OkHttpDownloader, each
 * from its own provider, in NetworkModule.provideFetchDownloader. get() resolves the Context
 * before the downloader and then calls the static proxy, which fails on a null result.
 */
package cpf.erakshaapp.di.module;

import android.content.Context;

import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2okhttp.OkHttpDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideFetchDownloaderFactory implements Factory<Fetch> {
    private final NetworkModule module;
    private final Provider<Context> contextProvider;
    /**
     * Requests the same OkHttpDownloader type that the getOkHttpDownloader factory in this package
     * produces from an OkHttpClient.
     */
    private final Provider<OkHttpDownloader> okHttpDownloaderProvider;

    public NetworkModule_ProvideFetchDownloaderFactory(NetworkModule module, Provider<Context> contextProvider, Provider<OkHttpDownloader> okHttpDownloaderProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.okHttpDownloaderProvider = okHttpDownloaderProvider;
    }

    @Override
    public Fetch get() {
        return proxyProvideFetchDownloader(module, contextProvider.get(), okHttpDownloaderProvider.get());
    }

    public static NetworkModule_ProvideFetchDownloaderFactory create(NetworkModule module, Provider<Context> contextProvider, Provider<OkHttpDownloader> okHttpDownloaderProvider) {
        return new NetworkModule_ProvideFetchDownloaderFactory(module, contextProvider, okHttpDownloaderProvider);
    }

    /**
     * Nothing is cached here, so whether each call yields a fresh Fetch depends only on what the
     * module method returns. A null return makes checkNotNull throw with the quoted message.
     */
    public static Fetch proxyProvideFetchDownloader(NetworkModule module, Context context, OkHttpDownloader okHttpDownloader) {
        return Preconditions.checkNotNull(module.provideFetchDownloader(context, okHttpDownloader), "Cannot return null from a non-@Nullable @Provides method");
    }
}
