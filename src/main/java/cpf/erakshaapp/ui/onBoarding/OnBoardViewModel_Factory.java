/*
 * Supplies OnBoardViewModel objects to Dagger. The view model has no dependencies, so one shared
 * stateless instance serves every caller, and get and newOnBoardViewModel both call the
 * no-argument constructor.
 */
package cpf.erakshaapp.ui.onBoarding;

import dagger.internal.Factory;

public final class OnBoardViewModel_Factory implements Factory<OnBoardViewModel> {
  private static final OnBoardViewModel_Factory INSTANCE = new OnBoardViewModel_Factory();

  @Override
  public OnBoardViewModel get() {
    return new OnBoardViewModel();
  }

  public static OnBoardViewModel_Factory create() {
    return INSTANCE;
  }

  public static OnBoardViewModel newOnBoardViewModel() {
    return new OnBoardViewModel();
  }
}
