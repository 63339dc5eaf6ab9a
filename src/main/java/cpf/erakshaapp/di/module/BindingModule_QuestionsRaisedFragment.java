/*
 * Adds QuestionsAskedFragment.class to the injector-factory map, with the nested subcomponent's
 * builder as its value, so dagger.android can inject that fragment.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.di.scope.FragmentScope;
import cpf.erakshaapp.ui.questions_asked.QuestionsAskedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a child component that injects QuestionsAskedFragment, with FragmentScope bindings tied
 * to its lifetime.
 */
@Module(subcomponents = BindingModule_QuestionsRaisedFragment.QuestionsAskedFragmentSubcomponent.class)
public abstract class BindingModule_QuestionsRaisedFragment {
    /**
     * This is a declaration-only class, and the private constructor stops any instance.
     */
    private BindingModule_QuestionsRaisedFragment() {}

    /**
     * The key is QuestionsAskedFragment.class, and only that exact runtime class matches it.
     */
    @Binds @IntoMap
    @ClassKey(QuestionsAskedFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QuestionsAskedFragmentSubcomponent.Builder builder);

    /**
     * FragmentScope bindings live for one subcomponent, and each injection builds a new one.
     */
    @FragmentScope
    @Subcomponent
    public interface QuestionsAskedFragmentSubcomponent extends AndroidInjector<QuestionsAskedFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<QuestionsAskedFragment> {}
    }
}
