/*
 * Declares the contract for the beauty insight screen's view model: subclasses supply the article
 * as LiveData. The nested Factory delegates every creation to BaseViewModelFactory, built from the
 * injected provider.
 */
package face.yoga.skincare.app.today.beautyInsights

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase

/** The beauty insight of the day. */
abstract class BeautyInsightsViewModel(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase) {

    abstract val article: LiveData<BeautyInsightArticle>

    /**
     * The provider is typed to the abstract class, so whatever binding backs it decides which
     * subclass is made.
     */
    class Factory @Inject constructor(
        provider: Provider<BeautyInsightsViewModel>
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
