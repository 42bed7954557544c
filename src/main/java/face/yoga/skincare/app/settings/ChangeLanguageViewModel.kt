/*
 * Backs the change-language screen. It reports the CHANGE_LANGUAGE screen type to
 * BaseFragmentViewModel and adds an analytics event when the user leaves through back navigation,
 * while its factory lets the injector supply instances.
 */
package face.yoga.skincare.app.settings

import analytics6.ChangeLanguageClosedAnalyticsEvent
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
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase

class ChangeLanguageViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
) : BaseFragmentViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase
) {
    /**
     * The base back handling runs first, and the closed event is sent after it in the same
     * viewModelScope coroutine. Both therefore happen asynchronously after this call returns, and
     * an exception in the base call skips the event.
     */
    override fun handleBackPress() {
        viewModelScope.launch {
            super.handleBackPress()
            sendCustomEventAnalyticsUseCase.run(ChangeLanguageClosedAnalyticsEvent())
        }
    }

    override fun getScreenType(): GeneralScreenType {
        return GeneralScreenType.CHANGE_LANGUAGE
    }

    class ChangeLanguageViewModelFactory @Inject constructor(
        provider: Provider<ChangeLanguageViewModel>
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
