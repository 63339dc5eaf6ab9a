/*
 * Turns the graph's OkHttpClient into a Fetch OkHttpDownloader through
 * NetworkModule.getOkHttpDownloader, so the downloader is built on whatever client the provider
 * supplies. get() obtains the client and then calls the static proxy, which fails on a null
 * result.
 */
package cpf.erakshaapp.di.module;

import com.tonyodev.fetch2okhttp.OkHttpDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_GetOkHttpDownloaderFactory implements Factory<OkHttpDownloader> {
    private final NetworkModule module;
    private final Provider<OkHttpClient> clientProvider;

    public NetworkModule_GetOkHttpDownloaderFactory(NetworkModule module, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public OkHttpDownloader get() {
        return proxyGetOkHttpDownloader(module, clientProvider.get());
    }

    public static NetworkModule_GetOkHttpDownloaderFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider) {
        return new NetworkModule_GetOkHttpDownloaderFactory(module, clientProvider);
    }

    /**
     * The module and the client both arrive as arguments, so this runs without any providers. A
     * null from the module method makes checkNotNull throw with the quoted message.
     */
    public static OkHttpDownloader proxyGetOkHttpDownloader(NetworkModule module, OkHttpClient client) {
        return Preconditions.checkNotNull(module.getOkHttpDownloader(client), "Cannot return null from a non-@Nullable @Provides method");
    }
}
