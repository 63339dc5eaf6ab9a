/*
 * Declares an injector subcomponent for StartingActivity and adds its Builder to the
 * dagger.android factory map under the key StartingActivity.class. Injection of that activity
 * resolves the factory through this key, and the subcomponent then supplies the activity's
 * dependencies.
 */
package cpf.erakshaapp.di.module;

import cpf.erakshaapp.di.scope.ActivityScope;
import cpf.erakshaapp.ui.start.StartingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BindingModule_StartingActivity.StartingActivitySubcomponent.class)
public abstract class BindingModule_StartingActivity {
    /**
     * The private constructor stops instantiation, because every binding here is abstract.
     */
    private BindingModule_StartingActivity() {}

    @Binds @IntoMap
    @ClassKey(StartingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StartingActivitySubcomponent.Builder builder);

    /**
     * Scoped with ActivityScope, so its scoped objects live as long as this subcomponent instance.
     */
    @ActivityScope
    @Subcomponent
    public interface StartingActivitySubcomponent extends AndroidInjector<StartingActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StartingActivity> {}
    }
}
