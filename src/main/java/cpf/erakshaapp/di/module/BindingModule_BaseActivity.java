/*
 * Maps BaseActivity.class to the nested subcomponent's builder in the injector-factory map that
 * dagger.android reads when injecting an activity.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.di.scope.ActivityScope;
import cpf.erakshaapp.ui.base.BaseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares a child component that injects BaseActivity, with ActivityScope bindings tied to its
 * lifetime.
 */
@Module(subcomponents = BindingModule_BaseActivity.BaseActivitySubcomponent.class)
public abstract class BindingModule_BaseActivity {
    private BindingModule_BaseActivity() {}

    /**
     * Lookup is by the instance's exact class, so this key does not match an activity that
     * subclasses BaseActivity.
     */
    @Binds @IntoMap
    @ClassKey(BaseActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BaseActivitySubcomponent.Builder builder);

    /**
     * ActivityScope bindings last as long as one built subcomponent.
     */
    @ActivityScope
    @Subcomponent
    public interface BaseActivitySubcomponent extends AndroidInjector<BaseActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BaseActivity> {}
    }
}
