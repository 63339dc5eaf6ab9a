/*
 * Creates MyViewModelFactory objects for Dagger from a provider of a map keyed by ViewModel class.
 * get() resolves that provider to obtain the map and hands it to a new factory. The map's values
 * are themselves providers, so no ViewModel is built here.
 */
package cpf.erakshaapp.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class MyViewModelFactory_Factory implements Factory<MyViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  public MyViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider) {
    this.viewModelMapProvider = viewModelMapProvider;
  }

  @Override
  public MyViewModelFactory get() {
    return new MyViewModelFactory(viewModelMapProvider.get());
  }

  public static MyViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider) {
    return new MyViewModelFactory_Factory(viewModelMapProvider);
  }

  /**
   * Takes the map directly, skipping the outer provider.
   */
  public static MyViewModelFactory newMyViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap) {
    return new MyViewModelFactory(viewModelMap);
  }
}
