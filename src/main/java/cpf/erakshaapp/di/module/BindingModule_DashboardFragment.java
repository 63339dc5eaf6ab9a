/*
 * Enters the nested subcomponent's builder under DashboardFragment.class in the injector-factory
 * map, which dagger.android reads when a DashboardFragment is injected.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.di.scope.FragmentScope;
import cpf.erakshaapp.ui.dashboard.DashboardFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a child component that injects DashboardFragment, with FragmentScope bindings tied to
 * its lifetime.
 */
@Module(subcomponents = BindingModule_DashboardFragment.DashboardFragmentSubcomponent.class)
public abstract class BindingModule_DashboardFragment {
    private BindingModule_DashboardFragment() {}

    /**
     * The builder is bound as the factory itself, so no hand-written AndroidInjector.Factory is
     * needed.
     */
    @Binds @IntoMap
    @ClassKey(DashboardFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DashboardFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface DashboardFragmentSubcomponent extends AndroidInjector<DashboardFragment> {
        /**
         * Building seeds the fragment instance into the new subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DashboardFragment> {}
    }
}
