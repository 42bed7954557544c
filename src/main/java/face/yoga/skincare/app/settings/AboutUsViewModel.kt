/*
 * Backs the About Us screen. At construction it reads the consent flag from PrivacyManager and the
 * oldValue of ChangeTracker into two LiveData holders, which the view observes through read-only
 * getters. A privacy click logs an analytics event and then pushes the privacy settings screen. A
 * terms click hands a fixed link to DeepLinkHandler. Screen navigation comes from
 * BaseFragmentViewModel.
 */
package face.yoga.skincare.app.settings

import analytics6.SettingsPrivacyAnalyticsEvent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import navigation2.DeepLinkHandler
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import privacy.PrivacyManager
import app.api.ChangeTracker

class AboutUsViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val consentManager: PrivacyManager,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val systemResolver: ChangeTracker,
    private val openLinkUseCase: DeepLinkHandler
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase),
    DefaultLifecycleObserver {
    private val consentStatus = MutableLiveData<Boolean>()
    private val systemInfo = MutableLiveData<String>()

    /**
     * Both loads assign LiveData.value directly, which LiveData allows only on the main thread, so
     * this view model must be created there.
     */
    init {
        loadConsentStatus()
        loadSystemInfo()
    }

    private fun loadSystemInfo() {
        systemInfo.value = systemResolver.oldValue
    }

    private fun loadConsentStatus() {
        consentStatus.value = consentManager.isEnabled()
    }

    /**
     * Exposed as LiveData so observers cannot write to it; it holds whatever oldValue returned
     * when the view model was built.
     */
    fun getSystemInfo(): LiveData<String> = systemInfo

    override fun getScreenType(): GeneralScreenType {
        return GeneralScreenType.ABOUT_US
    }

    fun getConsentStatus(): LiveData<Boolean> = consentStatus

    /**
     * The event is sent before pushScreen inside the same coroutine, so if run throws, the
     * navigation to privacy settings is skipped.
     */
    fun onPrivacyClicked() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(SettingsPrivacyAnalyticsEvent())
            pushScreen(GeneralScreenType.PRIVACY_SETTINGS)
        }
    }

    fun onTermsClicked() {
        openLinkUseCase.invoke("https://wellness.example/terms-of-use")
    }
    /**
     * Delegates creation to BaseViewModelFactory with a Provider, so the injector builds each
     * AboutUsViewModel with all its constructor dependencies.
     */
    class AboutUsViewModelFactory @Inject constructor(
        provider: Provider<AboutUsViewModel>
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
