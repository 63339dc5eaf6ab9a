/*
 * Registers the nested subcomponent's builder under ProfileFragment.class in the map of injector
 * factories, which dagger.android uses to inject that fragment.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.di.scope.FragmentScope;
import cpf.erakshaapp.ui.profile.ProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a child component that injects ProfileFragment, with FragmentScope bindings tied to its
 * lifetime.
 */
@Module(subcomponents = BindingModule_ProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class BindingModule_ProfileFragment {
    private BindingModule_ProfileFragment() {}

    /**
     * Lookup is by exact class, and a second module with this key would fail the Dagger build.
     */
    @Binds @IntoMap
    @ClassKey(ProfileFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileFragmentSubcomponent.Builder builder);

    /**
     * Scoped bindings are made once per built subcomponent.
     */
    @FragmentScope
    @Subcomponent
    public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
        /**
         * Seeds the fragment before building.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ProfileFragment> {}
    }
}
