/*
 * Creates ChapterViewModel instances. get() takes a ChapterRepository from the stored provider and
 * hands it to newChapterViewModel, the static helper that calls the constructor.
 */
package cpf.erakshaapp.ui.chapter;

import cpf.erakshaapp.data.repositories.chapter.ChapterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChapterViewModel_Factory implements Factory<ChapterViewModel> {
  private final Provider<ChapterRepository> repositoryProvider;

  public ChapterViewModel_Factory(Provider<ChapterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChapterViewModel get() {
    // Each call returns a separate view model, built around whatever repository the provider
    // returns at that moment.
    return newChapterViewModel(repositoryProvider.get());
  }

  public static ChapterViewModel_Factory create(Provider<ChapterRepository> repositoryProvider) {
    return new ChapterViewModel_Factory(repositoryProvider);
  }

  public static ChapterViewModel newChapterViewModel(ChapterRepository repository) {
    return new ChapterViewModel(repository);
  }
}
