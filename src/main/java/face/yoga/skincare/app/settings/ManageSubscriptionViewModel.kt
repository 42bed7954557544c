/*
 * Defines the manage-subscription view model contract, an abstract web-view view model that must
 * expose the page URL as LiveData. It also provides a factory that lets the fragment get a
 * concrete instance through injection.
 */
package face.yoga.skincare.app.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import face.yoga.skincare.app.base.BaseWebViewFragmentViewModel
import face.yoga.skincare.app.utils.ProviderFactory
import face.yoga.skincare.domain.usecase.language.GetUserLanguageUseCase
import face.yoga.skincare.domain.usecase.language.UpdateLanguageUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import javax.inject.Inject
import javax.inject.Provider

abstract class ManageSubscriptionViewModel(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    getUserLanguageUseCase: GetUserLanguageUseCase,
    updateLanguageUseCase: UpdateLanguageUseCase,
) : BaseWebViewFragmentViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
    getUserLanguageUseCase,
    updateLanguageUseCase
) {

    abstract val url: LiveData<String>

    class ViewModelFactory
    /**
     * The injected Provider decides which concrete subclass gets built, so the fragment depends
     * only on this abstract type.
     */
    @Inject constructor(provider: Provider<ManageSubscriptionViewModel>) : ViewModelProvider.Factory {

        private val viewModelProvider = ProviderFactory(provider)

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked and assumes that the requested modelClass matches the instance
            // the provider returns.
            return viewModelProvider.create(modelClass) as T
        }
    }
}
