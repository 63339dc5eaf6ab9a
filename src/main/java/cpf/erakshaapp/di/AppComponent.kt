/*
 * Builds the root Dagger graph for the application from the listed modules.
 * AndroidSupportInjectionModule adds the dagger.android support for injecting Android framework
 * types. A caller gets the builder, passes the application instance and optionally an AppModule,
 * calls build, and then calls inject on the application so its injected fields are filled. The
 * component's singleton scope makes each @Singleton-scoped class, such as UserRepository or
 * MyViewModelFactory, a single instance for the life of the component.
 */
package cpf.erakshaapp.di

import cpf.erakshaapp.application.CyberPeaceApp
import cpf.erakshaapp.di.module.AlbumDetailRepositoryModule
import cpf.erakshaapp.di.module.AppModule
import cpf.erakshaapp.di.module.ArticleRepositoryModule
import cpf.erakshaapp.di.module.AuthModule
import cpf.erakshaapp.di.module.BindingModule
import cpf.erakshaapp.di.module.ChapterRepositoryModule
import cpf.erakshaapp.di.module.CourseRepositoryModule
import cpf.erakshaapp.di.module.DashBoardRepositoryModule
import cpf.erakshaapp.di.module.DownloadedEpisodesRepositoryModule
import cpf.erakshaapp.di.module.FavouritePostRepositoryModule
import cpf.erakshaapp.di.module.GsonModule
import cpf.erakshaapp.di.module.HathUthaoRepositoryModule
import cpf.erakshaapp.di.module.LoginRepositoryModule
import cpf.erakshaapp.di.module.MoreModule
import cpf.erakshaapp.di.module.NetworkModule
import cpf.erakshaapp.di.module.PlayerServiceBuilderModule
import cpf.erakshaapp.di.module.QuestionsRaisedRepositoryModule
import cpf.erakshaapp.di.module.ReadBannerRepositoryModule
import cpf.erakshaapp.di.module.ReadCategoryRepositoryModule
import cpf.erakshaapp.di.module.ShowBannerRepositoryModule
import cpf.erakshaapp.di.module.ShowCategoryRepositoryModule
import cpf.erakshaapp.di.module.ShowDashboardRepositoryModule
import cpf.erakshaapp.di.module.TrackAudioTimeModule
import cpf.erakshaapp.di.module.UserSubscriptionsRepositoryModule
import cpf.erakshaapp.di.module.ViewModelModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        BindingModule::class,
        ViewModelModule::class,
        NetworkModule::class,
        ShowBannerRepositoryModule::class,
        ShowCategoryRepositoryModule::class,
        ShowDashboardRepositoryModule::class,
        AlbumDetailRepositoryModule::class,
        ReadBannerRepositoryModule::class,
        ReadCategoryRepositoryModule::class,
        ArticleRepositoryModule::class,
        GsonModule::class,
        AuthModule::class,
        UserSubscriptionsRepositoryModule::class,
        LoginRepositoryModule::class,
        DownloadedEpisodesRepositoryModule::class,
        PlayerServiceBuilderModule::class,
        TrackAudioTimeModule::class,
        ChapterRepositoryModule::class,
        CourseRepositoryModule::class,
        DashBoardRepositoryModule::class,
        HathUthaoRepositoryModule::class,
        FavouritePostRepositoryModule::class,
        QuestionsRaisedRepositoryModule::class,
        MoreModule::class

    ]
)
interface AppComponent {

// Builder used to create the component with the application instance and the app module.
    @Component.Builder
    interface Builder {

        fun build(): AppComponent

        /**
         * Puts the CyberPeaceApp object itself into the graph, so any binding can depend on it
         * directly.
         */
        @BindsInstance
        fun application(application: CyberPeaceApp): Builder
        /**
         * Supplies a ready-made module instance. If AppModule can be built without arguments,
         * Dagger creates one when this is not called; otherwise this call is required.
         */
        fun appModule(appModule: AppModule):Builder
    }
// Injects dependencies into the application.

    fun inject(app:CyberPeaceApp)
}
