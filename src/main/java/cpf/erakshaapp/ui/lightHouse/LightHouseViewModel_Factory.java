/*
 * Creates LightHouseViewModel instances, which need no dependencies.
 */
package cpf.erakshaapp.ui.lightHouse;

import dagger.internal.Factory;

public final class LightHouseViewModel_Factory implements Factory<LightHouseViewModel> {
  /**
   * The factory holds no state, so create() returns this one shared object while get() still
   * builds a new view model each time.
   */
  private static final LightHouseViewModel_Factory INSTANCE = new LightHouseViewModel_Factory();

  @Override
  public LightHouseViewModel get() {
    return new LightHouseViewModel();
  }

  public static LightHouseViewModel_Factory create() {
    return INSTANCE;
  }

  public static LightHouseViewModel newLightHouseViewModel() {
    return new LightHouseViewModel();
  }
}
