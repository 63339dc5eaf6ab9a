/*
 * Registers MainActivity.class in the injector-factory map, with the nested subcomponent's builder
 * as its value, for dagger.android to inject MainActivity.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.di.scope.ActivityScope;
import cpf.erakshaapp.ui.main.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a child component that injects MainActivity, with ActivityScope bindings tied to its
 * lifetime.
 */
@Module(subcomponents = BindingModule_MainActivity.MainActivitySubcomponent.class)
public abstract class BindingModule_MainActivity {
    private BindingModule_MainActivity() {}

    /**
     * A duplicate class key in another module bound into this map fails the Dagger build.
     */
    @Binds @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

    /**
     * ActivityScope bindings live for one built subcomponent, and one is built per injected
     * activity.
     */
    @ActivityScope
    @Subcomponent
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        /**
         * Seeds the activity into the new subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
    }
}
