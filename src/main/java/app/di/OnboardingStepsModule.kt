/*
 * Supplies the onboarding steps' view models in two ways. Seven steps get a factory whose lambda
 * calls Provider.get(), so the concrete view model is built only when the factory runs.
 * Look-more-lifted, sleep time, age input and creating program instead bind the interface straight
 * to the injected Android instance. The module also constructs the answer-saving use cases over
 * UserInfoRepository, with name saving also taking AccountService, and a KeyboardResolver over the
 * FragmentActivity. Being an object, the module's functions are called by Dagger with no module
 * instance to create.
 */
package app.di

import androidx.fragment.app.FragmentActivity
import app.api.AccountService
import dagger.Module
import dagger.Provides
import face.yoga.skincare.app.onboarding.choose.focus.FocusChooseOnboardingAndroidViewModel
import face.yoga.skincare.app.onboarding.choose.focus.FocusChooseOnboardingViewModel
import face.yoga.skincare.app.onboarding.choose.skin.SkinTypeOnboardingAndroidViewModel
import face.yoga.skincare.app.onboarding.choose.skin.SkinTypeOnboardingViewModel
import face.yoga.skincare.app.onboarding.choose.sleeptime.SleepTimeOnboardingAndroidViewModel
import face.yoga.skincare.app.onboarding.choose.sleeptime.SleepTimeOnboardingViewModel
import face.yoga.skincare.app.onboarding.choose.wrinklesrelaxed.WrinklesRelaxedOnboardingAndroidViewModel
import face.yoga.skincare.app.onboarding.choose.wrinklesrelaxed.WrinklesRelaxedOnboardingViewModel
import face.yoga.skincare.app.onboarding.choose.wrinklessmile.WrinklesSmileOnboardingAndroidViewModel
import face.yoga.skincare.app.onboarding.choose.wrinklessmile.WrinklesSmileOnboardingViewModel
import face.yoga.skincare.app.onboarding.input.age.AgeInputOnboardingAndroidViewModel
import face.yoga.skincare.app.onboarding.input.age.AgeInputOnboardingViewModel
import face.yoga.skincare.app.onboarding.input.name.NameInputOnboardingAndroidViewModel
import face.yoga.skincare.app.onboarding.input.name.NameInputOnboardingViewModel
import face.yoga.skincare.app.onboarding.look.LookMoreLiftedOnboardingAndroidViewModel
import face.yoga.skincare.app.onboarding.look.LookMoreLiftedOnboardingViewModel
import face.yoga.skincare.app.onboarding.look.LookYoungerOnboardingAndroidViewModel
import face.yoga.skincare.app.onboarding.look.LookYoungerOnboardingViewModel
import face.yoga.skincare.app.onboarding.program.CreatingProgramOnboardingAndroidViewModel
import face.yoga.skincare.app.onboarding.program.CreatingProgramOnboardingViewModel
import face.yoga.skincare.app.onboarding.welcome.WelcomeOnboardingAndroidViewModel
import face.yoga.skincare.app.onboarding.welcome.WelcomeOnboardingViewModel
import face.yoga.skincare.app.utils.KeyboardResolver
import face.yoga.skincare.domain.repository.UserInfoRepository
import face.yoga.skincare.domain.usecase.onboarding.SetUserAgeUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetUserFacePartsAreaUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetUserNameUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetUserSkinTypeUseCase
import javax.inject.Provider

/**
 * The steps of another version's onboarding: each step's view-model factory builds its concrete
 * view model; the answer-saving use cases and the keyboard tracker have no injectable constructor.
 */
@Module
object OnboardingStepsModule {
    /**
     * Passing the Provider means injecting the factory builds no view model. Each get() follows
     * the concrete class's own scope.
     */
    @Provides
    fun welcomeFactory(viewModel: Provider<WelcomeOnboardingAndroidViewModel>) =
        WelcomeOnboardingViewModel.WelcomeViewModelFactory { viewModel.get() }

    @Provides
    fun lookYoungerFactory(viewModel: Provider<LookYoungerOnboardingAndroidViewModel>) =
        LookYoungerOnboardingViewModel.Factory { viewModel.get() }

    /**
     * With no factory, a screen injecting this interface receives an instance built at injection
     * time; the concrete class must itself be injectable.
     */
    @Provides
    fun lookMoreLifted(viewModel: LookMoreLiftedOnboardingAndroidViewModel): LookMoreLiftedOnboardingViewModel = viewModel

    @Provides
    fun skinTypeFactory(viewModel: Provider<SkinTypeOnboardingAndroidViewModel>) =
        SkinTypeOnboardingViewModel.ViewModelFactory { viewModel.get() }

    @Provides
    fun focusChooseFactory(viewModel: Provider<FocusChooseOnboardingAndroidViewModel>) =
        FocusChooseOnboardingViewModel.Factory { viewModel.get() }

    @Provides
    fun wrinklesSmileFactory(viewModel: Provider<WrinklesSmileOnboardingAndroidViewModel>) =
        WrinklesSmileOnboardingViewModel.ViewModelFactory { viewModel.get() }

    @Provides
    fun wrinklesRelaxedFactory(viewModel: Provider<WrinklesRelaxedOnboardingAndroidViewModel>) =
        WrinklesRelaxedOnboardingViewModel.Factory { viewModel.get() }

    /**
     * Direct binding like lookMoreLifted, so the instance arrives at injection time, not through a
     * factory.
     */
    @Provides
    fun sleepTime(viewModel: SleepTimeOnboardingAndroidViewModel): SleepTimeOnboardingViewModel = viewModel

    @Provides
    fun nameInputFactory(viewModel: Provider<NameInputOnboardingAndroidViewModel>) =
        NameInputOnboardingViewModel.ViewModelFactory { viewModel.get() }

    @Provides
    fun ageInput(viewModel: AgeInputOnboardingAndroidViewModel): AgeInputOnboardingViewModel = viewModel

    @Provides
    fun creatingProgram(viewModel: CreatingProgramOnboardingAndroidViewModel): CreatingProgramOnboardingViewModel = viewModel

    /**
     * These use cases are created anew for each request and wrap whatever UserInfoRepository the
     * parent graph binds.
     */
    @Provides
    fun setUserSkinType(userInfoRepository: UserInfoRepository) = SetUserSkinTypeUseCase(userInfoRepository)

    @Provides
    fun setUserFaceParts(userInfoRepository: UserInfoRepository) = SetUserFacePartsAreaUseCase(userInfoRepository)

    /**
     * Name saving also needs an AccountService, which the parent graph must bind next to
     * UserInfoRepository.
     */
    @Provides
    fun setUserName(userInfoRepository: UserInfoRepository, accountService: AccountService) =
        SetUserNameUseCase(userInfoRepository, accountService)

    @Provides
    fun setUserAge(userInfoRepository: UserInfoRepository) = SetUserAgeUseCase(userInfoRepository)

    /**
     * Needs a FragmentActivity binding from the parent graph, and creates a new KeyboardResolver
     * for each request.
     */
    @Provides
    fun keyboardResolver(activity: FragmentActivity) = KeyboardResolver(activity)
}
