/*
 * Supplies the training-complete screen. The screen data is read from the injected Fragment's
 * arguments, the view-model factory builds its view model through a Provider, and two use cases
 * are constructed by hand from injected dependencies. None of these bindings is scoped, so each
 * request builds a new value.
 */
package app.di

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import face.yoga.skincare.app.complete.BaseScreenViewModel
import face.yoga.skincare.app.complete.CompleteAndroidViewModel
import face.yoga.skincare.domain.navigation.screendata.CompleteScreenData
import face.yoga.skincare.domain.repository.TargetCourseRepository
import face.yoga.skincare.domain.resolver.StringResLocalizationResolver
import face.yoga.skincare.domain.usecase.auth.GetIsUserLoggedUseCase
import face.yoga.skincare.domain.usecase.logger.LogCompleteScreenUseCase
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.PushLoginScreenUseCase
import face.yoga.skincare.domain.usecase.today.GetTrainingDayNumberUseCase
import javax.inject.Provider
import navigation2.PushScreenUseCase

/** The training-complete screen's view model and the use cases it takes that have no injectable constructor. */
@Module
object CompleteModule {
    /**
     * requireArguments() throws IllegalStateException when the fragment has no arguments. A
     * missing key yields null, which the cast to the non-null type rejects with a
     * NullPointerException, and a value of another type throws ClassCastException.
     */
    @Provides
    fun screenData(fragment: Fragment): CompleteScreenData =
        fragment.requireArguments().getSerializable("ARG_PARAM_SCREEN_DATA") as CompleteScreenData

    /**
     * The Provider defers creation until the factory asks; each get() yields a new
     * CompleteAndroidViewModel unless that class is scoped.
     */
    @Provides
    fun viewModelFactory(viewModel: Provider<CompleteAndroidViewModel>) =
        BaseScreenViewModel.Factory { viewModel.get() }

    @Provides
    fun logCompleteScreen(
        sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
        targetCourseRepository: TargetCourseRepository,
        stringResLocalizationResolver: StringResLocalizationResolver,
        getTrainingDayNumberUseCase: GetTrainingDayNumberUseCase,
    ) = LogCompleteScreenUseCase(
        sendCustomEventAnalyticsUseCase,
        targetCourseRepository,
        stringResLocalizationResolver,
        getTrainingDayNumberUseCase,
    )

    /**
     * Built anew on every request from the two injected use cases.
     */
    @Provides
    fun pushLoginScreen(pushScreenUseCase: PushScreenUseCase, getIsUserLoggedUseCase: GetIsUserLoggedUseCase) =
        PushLoginScreenUseCase(pushScreenUseCase, getIsUserLoggedUseCase)
}
