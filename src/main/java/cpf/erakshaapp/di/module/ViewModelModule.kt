/*
 * Registers the app's ViewModels with Dagger. One binding makes MyViewModelFactory the
 * ViewModelProvider.Factory. Each of the 15 other bindings adds one ViewModel to a multibound map
 * keyed by the class named in @ViewModelKey. Dagger builds that map from the @IntoMap entries, so
 * a ViewModel is in the map only once it has an entry here. Each bound ViewModel class must itself
 * be constructible by Dagger, or the graph fails to compile.
 */
package cpf.erakshaapp.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import cpf.erakshaapp.di.MyViewModelFactory
import cpf.erakshaapp.di.ViewModelKey
import cpf.erakshaapp.ui.assesment.AssessmentViewModel
import cpf.erakshaapp.ui.certificate.GenerateCertificateViewModel
import cpf.erakshaapp.ui.chapter.ChapterViewModel
import cpf.erakshaapp.ui.course.CourseViewModel
import cpf.erakshaapp.ui.dashboard.DashBoardViewModel
import cpf.erakshaapp.ui.fav_list.FavListViewModel
import cpf.erakshaapp.ui.hathUthao.PerformPostActionsViewModel
import cpf.erakshaapp.ui.lightHouse.LightHouseViewModel
import cpf.erakshaapp.ui.login.LoginViewModel
import cpf.erakshaapp.ui.main.MainViewModel
import cpf.erakshaapp.ui.more.contactus.ContactUsViewModel
import cpf.erakshaapp.ui.more.nodalofficer.NodalOfficerViewModel
import cpf.erakshaapp.ui.onBoarding.OnBoardViewModel
import cpf.erakshaapp.ui.profile.UserViewModel
import cpf.erakshaapp.ui.questions_asked.QuestionsAskedViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {
    /**
     * Any request for ViewModelProvider.Factory, such as the injected field in BaseDialogFragment,
     * receives MyViewModelFactory.
     */
    @Binds
    abstract fun provideViewModelFactory(factory: MyViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(AssessmentViewModel::class)
    abstract fun bindAssessmentViewModel(viewModel: AssessmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChapterViewModel::class)
    abstract fun bindChapterViewModel(viewModel: ChapterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContactUsViewModel::class)
    abstract fun bindContactUsViewModel(viewModel: ContactUsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CourseViewModel::class)
    abstract fun bindCourseViewModel(viewModel: CourseViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DashBoardViewModel::class)
    abstract fun bindDashBoardViewModel(viewModel: DashBoardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FavListViewModel::class)
    abstract fun bindFavListViewModel(viewModel: FavListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GenerateCertificateViewModel::class)
    abstract fun bindGenerateCertificateViewModel(viewModel: GenerateCertificateViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PerformPostActionsViewModel::class)
    abstract fun bindPerformPostActionsViewModel(viewModel: PerformPostActionsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LightHouseViewModel::class)
    abstract fun bindLightHouseViewModel(viewModel: LightHouseViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindMainViewModel(viewModel: MainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NodalOfficerViewModel::class)
    abstract fun bindNodalOfficerViewModel(viewModel: NodalOfficerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OnBoardViewModel::class)
    abstract fun bindOnBoardViewModel(viewModel: OnBoardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(QuestionsAskedViewModel::class)
    abstract fun bindQuestionsAskedViewModel(viewModel: QuestionsAskedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserViewModel::class)
    abstract fun bindUserViewModel(viewModel: UserViewModel): ViewModel
}
