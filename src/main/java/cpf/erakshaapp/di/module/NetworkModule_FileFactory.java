/*
 * Dagger factory for NetworkModule's File binding: get() takes a Context from contextProvider and
 * passes it through proxyFile to module.file. This factory keeps no instance, so each get() builds
 * a new File object for the okhttp_cache path.
 */
package cpf.erakshaapp.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

/**
 * Each get() asks the module for the cache directory of the context the provider supplies.
 */
public final class NetworkModule_FileFactory implements Factory<File> {
    private final NetworkModule module;
    private final Provider<Context> contextProvider;

    public NetworkModule_FileFactory(NetworkModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public File get() {
        return proxyFile(module, contextProvider.get());
    }

    public static NetworkModule_FileFactory create(NetworkModule module, Provider<Context> contextProvider) {
        return new NetworkModule_FileFactory(module, contextProvider);
    }

    public static File proxyFile(NetworkModule module, Context context) {
        // A null from module.file ends in NullPointerException with this message.
        return Preconditions.checkNotNull(module.file(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
