/*
 * Registers FavouriteListFragment.class in the injector-factory map with the nested subcomponent's
 * builder as its value, which dagger.android uses to inject that fragment.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.di.scope.FragmentScope;
import cpf.erakshaapp.ui.fav_list.FavouriteListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a child component that injects FavouriteListFragment, with FragmentScope bindings tied
 * to its lifetime.
 */
@Module(subcomponents = BindingModule_FavListFragment.FavouriteListFragmentSubcomponent.class)
public abstract class BindingModule_FavListFragment {
    private BindingModule_FavListFragment() {}

    /**
     * Lookup goes by the instance's exact class, so this entry serves FavouriteListFragment itself
     * and not a subclass.
     */
    @Binds @IntoMap
    @ClassKey(FavouriteListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FavouriteListFragmentSubcomponent.Builder builder);

    /**
     * Scoped bindings live for one subcomponent, and one subcomponent is built per injection.
     */
    @FragmentScope
    @Subcomponent
    public interface FavouriteListFragmentSubcomponent extends AndroidInjector<FavouriteListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FavouriteListFragment> {}
    }
}
