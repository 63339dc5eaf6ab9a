/*
 * Adds GenerateCertificateFragment.class to the map of injector factories, pointing at the nested
 * subcomponent's builder, which dagger.android builds to inject that fragment.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.di.scope.FragmentScope;
import cpf.erakshaapp.ui.certificate.GenerateCertificateFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a child component that injects GenerateCertificateFragment, with FragmentScope bindings
 * tied to its lifetime.
 */
@Module(subcomponents = BindingModule_GenerateCertificateFragment.GenerateCertificateFragmentSubcomponent.class)
public abstract class BindingModule_GenerateCertificateFragment {
    /**
     * The private constructor stops instances, since Dagger reads only the abstract declarations.
     */
    private BindingModule_GenerateCertificateFragment() {}

    /**
     * Another module binding the same class key into this map would fail the Dagger build.
     */
    @Binds @IntoMap
    @ClassKey(GenerateCertificateFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GenerateCertificateFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface GenerateCertificateFragmentSubcomponent extends AndroidInjector<GenerateCertificateFragment> {
        /**
         * The fragment is seeded into each new subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GenerateCertificateFragment> {}
    }
}
