/*
 * Supplies a ChapterRepository to Dagger on request. Each get() draws an APIs and an
 * AppPreferenceHelper from the two stored providers and passes them to
 * ChapterRepositoryModule.provideChapterSource by way of the static proxy. The static create
 * method wraps the three inputs in a new factory, and the proxy can be called directly with ready
 * objects, bypassing the providers.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.data.network.APIs;
import cpf.erakshaapp.data.preferences.AppPreferenceHelper;
import cpf.erakshaapp.data.repositories.chapter.ChapterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChapterRepositoryModule_ProvideChapterSourceFactory implements Factory<ChapterRepository> {
  private final ChapterRepositoryModule module;

  private final Provider<APIs> apiProvider;

  private final Provider<AppPreferenceHelper> prefsProvider;

  public ChapterRepositoryModule_ProvideChapterSourceFactory(
      ChapterRepositoryModule module,
      Provider<APIs> apiProvider,
      Provider<AppPreferenceHelper> prefsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ChapterRepository get() {
    // This factory caches nothing, so every get() asks both providers again and runs the module
    // method again.
    return proxyProvideChapterSource(module, apiProvider.get(), prefsProvider.get());
  }

  public static ChapterRepositoryModule_ProvideChapterSourceFactory create(
      ChapterRepositoryModule module,
      Provider<APIs> apiProvider,
      Provider<AppPreferenceHelper> prefsProvider) {
    return new ChapterRepositoryModule_ProvideChapterSourceFactory(module, apiProvider, prefsProvider);
  }

  public static ChapterRepository proxyProvideChapterSource(
      ChapterRepositoryModule module,
      APIs api,
      AppPreferenceHelper prefs) {
    // A null from provideChapterSource throws a NullPointerException with this message instead of
    // passing on a null repository.
    return Preconditions.checkNotNull(
        module.provideChapterSource(api, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
