/*
 * Declares the abstract view model for the FAQ screen. It passes its four use cases unchanged to
 * FaqBaseViewModel, with PopAllScreensUseCase under the PopScreenUseCase alias.
 */
package face.yoga.skincare.app.faq

import androidx.lifecycle.ViewModelProvider
import face.yoga.skincare.app.utils.ProviderFactory
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import javax.inject.Provider

abstract class FaqWhatIsFaceYogaViewModel(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
) : FaqBaseViewModel(
    popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase, sendCustomEventAnalyticsUseCase
) {

    /**
     * Turns an injected Provider into the ViewModelProvider.Factory used by the fragment's
     * viewModels delegate, handing every Factory member to ProviderFactory.
     */
    class ViewModelFactory(provider: Provider<FaqWhatIsFaceYogaViewModel>) :
        ViewModelProvider.Factory by ProviderFactory<FaqWhatIsFaceYogaViewModel>(provider)
}
