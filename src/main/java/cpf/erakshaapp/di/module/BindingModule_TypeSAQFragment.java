/*
 * Adds TypeSubjectiveAnswerQuestionFragment to the dagger.android injector map. Its subcomponent
 * Builder is bound as the AndroidInjector.Factory under that fragment's class key, so injecting
 * the fragment goes through this subcomponent.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.di.scope.FragmentScope;
import cpf.erakshaapp.ui.assesment.questionType.TypeSubjectiveAnswerQuestionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BindingModule_TypeSAQFragment.TypeSubjectiveAnswerQuestionFragmentSubcomponent.class)
public abstract class BindingModule_TypeSAQFragment {
    /**
     * The private constructor prevents instances; Dagger uses only the abstract declarations.
     */
    private BindingModule_TypeSAQFragment() {}

    /**
     * The map key must be the exact class being injected, or the lookup for this fragment finds no
     * factory.
     */
    @Binds @IntoMap
    @ClassKey(TypeSubjectiveAnswerQuestionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TypeSubjectiveAnswerQuestionFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface TypeSubjectiveAnswerQuestionFragmentSubcomponent extends AndroidInjector<TypeSubjectiveAnswerQuestionFragment> {
        /**
         * AndroidInjector.Builder already supplies the seed and build steps, so the nested Builder
         * needs no members.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TypeSubjectiveAnswerQuestionFragment> {}
    }
}
