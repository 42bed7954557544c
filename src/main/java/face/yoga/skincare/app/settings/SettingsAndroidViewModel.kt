/*
 * Backs the settings screen on Android. At construction it launches three coroutines that ask use
 * cases whether the privacy, manage-subscription and change-language entries should show, and it
 * publishes each answer through a LiveData the view observes. Most click handlers log an analytics
 * event and then call navigateTo, while contact-us runs the support-email use case instead of
 * navigating. Screen results go to the base class first, and a reminder result is also logged. All
 * coroutines run in viewModelScope, so pending work stops when the view model is cleared.
 */
package face.yoga.skincare.app.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.domain.base.handleResult
import face.yoga.skincare.domain.base.handleResultSuspend
import face.yoga.skincare.domain.logger.events.settings.ChangeLanguageClickedEvent
import face.yoga.skincare.domain.logger.events.settings.ContactUsClickedEvent
import face.yoga.skincare.domain.logger.events.settings.PrivacyClickedEvent
import face.yoga.skincare.domain.logger.events.settings.RateUsClickedEvent
import face.yoga.skincare.domain.logger.events.settings.ReminderClickedEvent
import face.yoga.skincare.domain.logger.events.settings.ReminderOpenedEvent
import face.yoga.skincare.domain.logger.events.settings.ReminderResultEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.ScreenNavigator
import face.yoga.skincare.domain.navigation.result.ReminderResult
import face.yoga.skincare.domain.navigation.screendata.LanguageScreenData
import face.yoga.skincare.domain.navigation.screendata.ReminderScreenData
import face.yoga.skincare.domain.usecase.auth.SendSupportEmailUseCase
import face.yoga.skincare.domain.usecase.consent.PrivacySettingsVisibilityUseCase
import face.yoga.skincare.domain.usecase.language.GetChangeLanguageVisibleUseCase
import face.yoga.skincare.domain.usecase.language.GetLocaleLangCodeUseCase
import face.yoga.skincare.domain.usecase.language.GetUserLanguageUseCase
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.userdetails.IsWebUserUseCase
import kotlinx.coroutines.launch

/**
 * The three navigation use cases are only forwarded to the base constructor; the rest are kept for
 * the visibility checks and click handlers below.
 */
class SettingsAndroidViewModel(
    popScreenUseCase: PopScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val isNeedToShowPrivacySettingsButton: PrivacySettingsVisibilityUseCase,
    private val sendSupportEmailUseCase: SendSupportEmailUseCase,
    private val isWebUserUseCase: IsWebUserUseCase,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val getIsChangeLanguageVisible: GetChangeLanguageVisibleUseCase,
    private val getUserLanguageUseCase: GetUserLanguageUseCase,
    private val getLocaleLangCodeUseCase: GetLocaleLangCodeUseCase
) : SettingsViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase
) {

    /**
     * Unlike the other two flags, this one has no initial value, so observers get nothing for
     * privacy until the use case answers, while the others first emit false.
     */
    private val privacyVisible = MutableLiveData<Boolean>()
    private val manageSubscriptionVisible = MutableLiveData(false)
    private val languageVisible = MutableLiveData(false)

    /**
     * The three checks are independent coroutines, so their results may arrive and update the
     * LiveData in any order.
     */
    init {
        handleVisiblePrivacy()
        handleManageSubscriptionVisibility()
        handleChangeLanguageVisibility()
    }

    private fun handleChangeLanguageVisibility() {
        viewModelScope.launch {
            val result = getIsChangeLanguageVisible.run()
            // The flag is only written inside handleResult's callback, so if that callback is not
            // invoked the entry keeps its initial false.
            handleResult(result) { languageVisible.value = it }
        }
    }

    private fun handleManageSubscriptionVisibility() {
        viewModelScope.launch {
            val result = isWebUserUseCase.run()
            // Whether the user is a web user decides if the manage-subscription entry is shown.
            handleResult(result) { manageSubscriptionVisible.value = it }
        }
    }

    private fun handleVisiblePrivacy() {
        viewModelScope.launch {
            val result = isNeedToShowPrivacySettingsButton.run()
            handleResult(result) { privacyVisible.value = it }
        }
    }

    override fun getScreenType(): GeneralScreenType =
        GeneralScreenType.SETTINGS

    override val languageVisibleEvent: LiveData<Boolean>
        get() = languageVisible

    override val manageSubscriptionVisibleEvent: LiveData<Boolean>
        get() = manageSubscriptionVisible

    override val privacyVisibleEvent: LiveData<Boolean>
        get() = privacyVisible

    override fun onScreenResult(result : ScreenNavigator.Result) {
        // The base class handles the result before the reminder analytics event is sent.
        super.onScreenResult(result)
        viewModelScope.launch {
            if (result is ReminderResult) {
                sendCustomEventAnalyticsUseCase(ReminderResultEvent(result.isReminderSet))
            }
        }
    }

    override fun onChangeLanguageClicked() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase(ChangeLanguageClickedEvent())
            val result = getUserLanguageUseCase.run()
            // The block itself calls another use case's run, so the suspending variant of
            // handleResult is used here.
            handleResultSuspend(result) {
                // For example, a stored language of "" takes the locale path, while a stored "de"
                // is passed straight to LanguageScreenData.
                if (it.isEmpty()) {
                    // No language chosen yet: fall back to the locale's language code
                    val codeLangResult = getLocaleLangCodeUseCase.run()
                    handleResultSuspend(codeLangResult) { lang ->
                        navigateTo(GeneralScreenType.CHANGE_LANGUAGE, LanguageScreenData(lang))
                    }
                } else {
                    navigateTo(GeneralScreenType.CHANGE_LANGUAGE, LanguageScreenData(it))
                }
            }
        }
    }

    override fun onContactUsClicked() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase(ContactUsClickedEvent())
            // The click event is logged before the email use case runs, so it is recorded even if
            // sending the email does not complete.
            sendSupportEmailUseCase.run()
        }
    }

    override fun onManageSubscriptionClicked() {
        // Unlike the other handlers, this one logs no event and navigates directly, without
        // launching a coroutine.
        navigateTo(GeneralScreenType.MANAGE_SUBSCRIPTION)
    }

    override fun onPrivacyClicked() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase(PrivacyClickedEvent())
            navigateTo(GeneralScreenType.PRIVACY_SETTINGS)
        }
    }

    override fun onRateUsClicked() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase(RateUsClickedEvent())
            navigateTo(GeneralScreenType.RATE_US)
        }
    }

    override fun onReminderClicked() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase(ReminderClickedEvent())
            // The source SETTINGS tells the reminder screen where it was opened from.
            navigateTo(
                GeneralScreenType.REMINDER,
                ReminderScreenData(ReminderScreenData.Source.SETTINGS)
            )
            // This event follows the navigateTo call, so analytics records clicked, then opened,
            // for each tap.
            sendCustomEventAnalyticsUseCase(ReminderOpenedEvent())
        }
    }
}
