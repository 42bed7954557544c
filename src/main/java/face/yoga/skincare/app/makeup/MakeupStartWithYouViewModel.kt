/*
 * Backs the intro screen of the makeup report flow when it is reached from onboarding. Navigation
 * comes from BaseFragmentViewModel, which receives the pop, push and screen-result use cases. Two
 * user actions are offered: opening the privacy policy link through the deep-link handler, and
 * pushing the face scanning screen tagged with the onboarding source. As a
 * DefaultLifecycleObserver it sends an analytics event on onStart, but only while it is registered
 * as an observer of a lifecycle. The nested factory hands all creation to BaseViewModelFactory.
 */
package face.yoga.skincare.app.makeup

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.analytics.events.MakeupReportScreenOpenEvent
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.makeupreport.MakeupReportSource
import face.yoga.skincare.domain.logger.events.makeupreport.MakeupReportScreen
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.MakeupReportScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import navigation2.DeepLinkHandler
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase

class MakeupStartWithYouViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val openLinkUseCase: DeepLinkHandler,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase),
    DefaultLifecycleObserver {

    /**
     * Empty override, so a back press on this screen starts no navigation from this ViewModel.
     */
    override fun handleBackPress() {}

    override fun getScreenType() = GeneralScreenType.MAKEUP_START_WITH_YOU

    fun openPrivacyPolicy() {
        openLinkUseCase.invoke(PRIVACY_POLICY_URL)
    }

    fun openFaceScanning() {
        // The ONBOARDING source in the screen data matches the source logged in onStart, so the
        // face scanning screen receives the same flow origin.
        pushScreen(GeneralScreenType.FACE_SCANNING, MakeupReportScreenData(MakeupReportSource.ONBOARDING))
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Runs on every onStart, so returning to the screen logs the open event again. The send
        // runs in viewModelScope and is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(
                MakeupReportScreenOpenEvent(
                    MakeupReportScreen.INTRO_SCREEN,
                    MakeupReportSource.ONBOARDING
                )
            )
        }
    }

    class ViewModelFactory @Inject constructor(
        provider: Provider<MakeupStartWithYouViewModel>
    ) : ViewModelProvider.Factory {
        /**
         * All three create overloads forward here, so the instance always comes from the injected
         * Provider.
         */
        private val delegateProvider = BaseViewModelFactory(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            delegateProvider.create(modelClass)

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            delegateProvider.create(modelClass, extras)

        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
            delegateProvider.create(modelClass, extras)
    }

    companion object {

        private const val PRIVACY_POLICY_URL = "https://skincare-app.example/privacy-policy"
    }
}
