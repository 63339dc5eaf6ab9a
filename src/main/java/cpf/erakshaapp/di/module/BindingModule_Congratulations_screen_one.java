/*
 * Adds congratulations_screen_one.class to the map of injector factories, with the nested
 * subcomponent's builder as its value, for dagger.android to inject that fragment.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.di.scope.FragmentScope;
import cpf.erakshaapp.ui.more.congratulations.congratulations_screen_one;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a child component that injects congratulations_screen_one, with FragmentScope bindings
 * tied to its lifetime.
 */
@Module(subcomponents = BindingModule_Congratulations_screen_one.congratulations_screen_oneSubcomponent.class)
public abstract class BindingModule_Congratulations_screen_one {
    /**
     * This class holds only abstract bindings, and the private constructor keeps any instance from
     * being made.
     */
    private BindingModule_Congratulations_screen_one() {}

    @Binds @IntoMap
    @ClassKey(congratulations_screen_one.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(congratulations_screen_oneSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface congratulations_screen_oneSubcomponent extends AndroidInjector<congratulations_screen_one> {
        /**
         * AndroidInjector.Builder seeds the fragment itself into the subcomponent, so scoped
         * bindings may depend on it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<congratulations_screen_one> {}
    }
}
