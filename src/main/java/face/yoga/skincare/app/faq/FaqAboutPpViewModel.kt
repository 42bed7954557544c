/*
 * Abstract view model type the About PP fragment asks for; it adds nothing to FaqBaseViewModel
 * except a Factory that creates instances from a javax.inject Provider, so the fragment depends on
 * this type while injection supplies the concrete subclass.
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

abstract class FaqAboutPpViewModel constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase
) : FaqBaseViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase, sendCustomEventAnalyticsUseCase) {
    class Factory(provider: Provider<FaqAboutPpViewModel>) : ViewModelProvider.Factory {
        private val delegateProvider = ProviderFactory(provider)
        override fun <T : ViewModel> create(
            modelClass: Class<T>
        ): T = delegateProvider.create(modelClass)
    }
}
