/*
 * Lets dagger.android inject TypeMCQFragment through a dedicated subcomponent. The @Binds @IntoMap
 * method files the subcomponent Builder as an AndroidInjector.Factory under TypeMCQFragment.class,
 * and the fragment is injected through that factory.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.di.scope.FragmentScope;
import cpf.erakshaapp.ui.assesment.questionType.TypeMCQFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BindingModule_TypeMCQFragment.TypeMCQFragmentSubcomponent.class)
public abstract class BindingModule_TypeMCQFragment {
    private BindingModule_TypeMCQFragment() {}

    /**
     * The Builder serves as the factory value, because AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    @Binds @IntoMap
    @ClassKey(TypeMCQFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TypeMCQFragmentSubcomponent.Builder builder);

    /**
     * FragmentScope here ties scoped bindings to one subcomponent instance.
     */
    @FragmentScope
    @Subcomponent
    public interface TypeMCQFragmentSubcomponent extends AndroidInjector<TypeMCQFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TypeMCQFragment> {}
    }
}
