/*
 * Registers the nested subcomponent's builder under ContactUsFragment.class in the map of injector
 * factories, which dagger.android uses to inject that fragment.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.di.scope.FragmentScope;
import cpf.erakshaapp.ui.more.contactus.ContactUsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a child component that injects ContactUsFragment, with FragmentScope bindings tied to
 * its lifetime.
 */
@Module(subcomponents = BindingModule_ContactUsFragment.ContactUsFragmentSubcomponent.class)
public abstract class BindingModule_ContactUsFragment {
    private BindingModule_ContactUsFragment() {}

    @Binds @IntoMap
    @ClassKey(ContactUsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactUsFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface ContactUsFragmentSubcomponent extends AndroidInjector<ContactUsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ContactUsFragment> {}
    }
}
