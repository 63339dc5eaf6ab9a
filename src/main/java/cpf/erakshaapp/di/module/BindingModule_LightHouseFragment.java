/*
 * Puts the nested subcomponent's builder into the injector-factory map under
 * LightHouseFragment.class, where dagger.android finds it to inject that fragment.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.di.scope.FragmentScope;
import cpf.erakshaapp.ui.lightHouse.LightHouseFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a child component that injects LightHouseFragment, with FragmentScope bindings tied to
 * its lifetime.
 */
@Module(subcomponents = BindingModule_LightHouseFragment.LightHouseFragmentSubcomponent.class)
public abstract class BindingModule_LightHouseFragment {
    private BindingModule_LightHouseFragment() {}

    /**
     * Reusing this class key in any other module bound into the map fails the Dagger build.
     */
    @Binds @IntoMap
    @ClassKey(LightHouseFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LightHouseFragmentSubcomponent.Builder builder);

    /**
     * Scoped bindings here are made once per subcomponent, and one subcomponent is built per
     * injection.
     */
    @FragmentScope
    @Subcomponent
    public interface LightHouseFragmentSubcomponent extends AndroidInjector<LightHouseFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LightHouseFragment> {}
    }
}
