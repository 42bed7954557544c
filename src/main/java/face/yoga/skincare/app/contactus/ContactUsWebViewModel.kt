/*
 * A web-view screen whose page address comes from a constant held in a state flow. The view model
 * logs an open event as soon as it is created. Any back action logs a close event with the same
 * source before popping the screen, and the two language use cases are only handed on to the base
 * class.
 */
package face.yoga.skincare.app.contactus

import analytics.events2.ContactUsAnalyticsEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.base.BaseWebViewFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.ScreenType
import face.yoga.skincare.domain.navigation.screendata.ContactUsScreenData
import face.yoga.skincare.domain.usecase.language.GetUserLanguageUseCase
import face.yoga.skincare.domain.usecase.language.UpdateLanguageUseCase
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase

/**
 * CONTACT_US_WEB: shows the support contact form in a web view. Opening and leaving are logged with the
 * screen's source; the page's own back action (through the JS bridge) and the system back both leave.
 */
class ContactUsWebViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    getUserLanguageUseCase: GetUserLanguageUseCase,
    updateLanguageUseCase: UpdateLanguageUseCase,
    private val screenData: ContactUsScreenData,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
) : BaseWebViewFragmentViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
    getUserLanguageUseCase,
    updateLanguageUseCase,
) {

    /**
     * Starts at the constant address and is never changed in this class, so collectors get that
     * one value.
     */
    private val urlFlow = MutableStateFlow<String?>(CONTACT_US_URL)

    /**
     * Runs once per view model instance, so a screen that survives a configuration change logs its
     * opening only once.
     */
    init {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase(ContactUsAnalyticsEvent(isOpen = true, source = screenData.source))
        }
    }

    override fun getScreenType(): ScreenType = GeneralScreenType.CONTACT_US_WEB

    fun getUrlFlow(): StateFlow<String?> = urlFlow.asStateFlow()

    /** Called by the page's JS bridge on a WebView thread; the work moves to the main-bound scope. */
    override fun onBackPressed() {
        // Logging before popScreen keeps the close event ahead of the pop in the same coroutine.
        // Each call starts its own coroutine, so two calls log two close events and ask for two
        // pops.
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase(ContactUsAnalyticsEvent(isOpen = false, source = screenData.source))
            popScreen()
        }
    }

    /**
     * Delegating keeps one place where the close event and the pop happen.
     */
    override fun handleBackPress() {
        onBackPressed()
    }

    class ContactUsViewModelFactory @Inject constructor(
        provider: Provider<ContactUsWebViewModel>,
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)

    private companion object {
        const val CONTACT_US_URL = "https://support.skincareapp.example/hc/en-us/requests/new"
    }
}
