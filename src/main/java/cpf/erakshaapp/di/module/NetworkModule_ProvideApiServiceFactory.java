/*
 * Produces the APIs service from an OkHttpClient. get() resolves the client provider and passes
 * the client to NetworkModule.provideApiService through the static proxy, which rejects null.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.data.network.APIs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideApiServiceFactory implements Factory<APIs> {
    private final NetworkModule module;
    private final Provider<OkHttpClient> clientProvider;

    public NetworkModule_ProvideApiServiceFactory(NetworkModule module, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public APIs get() {
        return proxyProvideApiService(module, clientProvider.get());
    }

    public static NetworkModule_ProvideApiServiceFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider) {
        return new NetworkModule_ProvideApiServiceFactory(module, clientProvider);
    }

    /**
     * This static entry point takes a ready client. Whatever the module returns comes back
     * unchanged once checkNotNull confirms it is not null; otherwise it throws with the quoted
     * message.
     */
    public static APIs proxyProvideApiService(NetworkModule module, OkHttpClient client) {
        return Preconditions.checkNotNull(module.provideApiService(client), "Cannot return null from a non-@Nullable @Provides method");
    }
}
