/*
 * Abstract view model type the how-often-practice fragment depends on; it only adds a Factory over
 * FaqBaseViewModel, letting the fragment's viewModels delegate create instances from an injected
 * javax.inject Provider of this type, whose concrete class comes from the injection setup.
 */
package face.yoga.skincare.app.faq

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import face.yoga.skincare.app.utils.ProviderFactory
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import javax.inject.Provider

abstract class FaqHowOftenPracticeViewModel constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase
) : FaqBaseViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase, sendCustomEventAnalyticsUseCase) {
    class Factory(provider: Provider<FaqHowOftenPracticeViewModel>) : ViewModelProvider.Factory {
        private val delegateProvider = ProviderFactory(provider)
        override fun <T : ViewModel> create(
            modelClass: Class<T>
        ): T = delegateProvider.create(modelClass)
    }
}
