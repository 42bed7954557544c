/*
 * Declares the article screen's view model contract on top of the shared web view base, passing
 * its navigation, screen result and language use cases straight through. Subclasses supply the
 * page URL. The nested factory hands creation to a ProviderFactory built from the injected
 * provider, so the fragment's viewModels delegate receives whatever concrete subclass the provider
 * is bound to.
 */
package face.yoga.skincare.app.pelralor.courses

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
import javax.inject.Provider
import javax.inject.Inject

abstract class SkinCareLessonArticleViewModel(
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

    /**
     * Subclasses publish the address to show here, and the fragment loads every emitted value into
     * its web view.
     */
    abstract val pageUrl: LiveData<String>

    /**
     * The back button reuses the base class's onBackPressed handling.
     */
    fun onActionClick() = onBackPressed()

    // Creates the view model from its injected provider.
    class Factory @Inject constructor(provider: Provider<SkinCareLessonArticleViewModel>) : ViewModelProvider.Factory {
        private val factory = ProviderFactory(provider)

        // Any requested class is passed on to ProviderFactory, which builds the view model from
        // the provider.
        override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(modelClass)
    }
}
