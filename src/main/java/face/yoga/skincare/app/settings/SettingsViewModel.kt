/*
 * Backs the settings screen, where each click handler pushes a screen, opens a link through the
 * deep link handler or emits a one-shot event for the fragment to act on. Several handlers log an
 * analytics event in the same coroutine before they navigate. The premiumState and
 * notificationsEnabled flows are refreshed in onStart, which runs only when a lifecycle owner adds
 * this view model as an observer. Work inside viewModelScope is cancelled when the view model is
 * cleared. The nested factory passes creation to BaseViewModelFactory, which is built from an
 * injected provider.
 */
package face.yoga.skincare.app.settings

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.api.AccountService
import app.api.NetworkInfoResolver
import app.injection.factory.GetUserPrefFlagUseCase
import app.subscription.manage.ManageSubscriptionArguments
import app.support.Web2WebParams
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.app.utils.SingleLiveEvent
import face.yoga.skincare.domain.base.getBooleanOrFalse
import face.yoga.skincare.domain.base.getStringOrEmpty
import face.yoga.skincare.domain.logger.events.pp.PpRequestPlacement
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.ContactUsScreenData
import face.yoga.skincare.domain.navigation.screendata.EditProfileScreenData
import face.yoga.skincare.domain.navigation.screendata.EnterPromocodeScreenData
import face.yoga.skincare.domain.navigation.screendata.ReminderScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import analytics6.SettingsAmbassadorTapAnalyticsEvent
import analytics6.SettingsChangeLanguageOpenAnalyticsEvent
import analytics6.SettingsReminderAnalyticsEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation2.DeepLinkHandler
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.AppPreferences
import repository.ConfigRepository
import repository.FeatureFlagRepository
import repository.ProfileRepository
import repository.ProgramRepository
import repository.SuggestedTrainingRepository
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass

/**
 * The three navigation use cases go to BaseFragmentViewModel, and the remaining dependencies are
 * kept as fields for the click handlers and onStart.
 */
class SettingsViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,

    private val firebaseAuthResolver: AccountService,
    private val userPrefsRepository: AppPreferences,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val networkInfoResolver: NetworkInfoResolver,
    private val hasPremiumUseCase: GetUserPrefFlagUseCase,
    private val profileRepository: ProfileRepository,
    private val webUserRepository: FeatureFlagRepository,
    private val personalProgramStrapiRepository: ProgramRepository,
    private val suggestedTrainingsRepository: SuggestedTrainingRepository,
    private val openLinkUseCase: DeepLinkHandler,
    private val settingsRepository: ConfigRepository,
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase),
    DefaultLifecycleObserver {

    /**
     * Posted only from the non-web branch of onManageSubscriptionClicked, and observed by the
     * fragment through subscriptionDetailsEvent.
     */
    private val subscriptionDetailsEventMutable = SingleLiveEvent<ManageSubscriptionArguments>()
    /**
     * Holds false until the first onStart coroutine writes it.
     */
    private val _premiumState = MutableStateFlow(false)
    val premiumState = _premiumState.asStateFlow()
    /**
     * Holds false until onStart reads the per-account flag from the config repository.
     */
    private val _notificationsEnabled = MutableStateFlow(false)
    val notificationsEnabled = _notificationsEnabled.asStateFlow()
    private val readyLiveDataMutable = MutableLiveData(false)
    /**
     * Fired only when onContactUsClicked finds no network, so the fragment handles that case
     * instead of the web contact screen being pushed.
     */
    private val contactUsEventMutable = SingleLiveEvent<Unit>()

    /**
     * readyLiveData starts false and is switched to true from a coroutine, and nothing else in
     * this class ever writes it.
     */
    init {
        viewModelScope.launch {
            readyLiveDataMutable.value = true
        }
    }

    override fun getScreenType(): GeneralScreenType = GeneralScreenType.SETTINGS
    val readyLiveData: LiveData<Boolean> get() = readyLiveDataMutable
    val subscriptionDetailsEvent get() = subscriptionDetailsEventMutable
    val contactUsEvent: SingleLiveEvent<Unit> get() = contactUsEventMutable

    /**
     * Hands a fixed support page to the deep link handler directly, with no coroutine and no
     * analytics event.
     */
    fun openSupport() {
        openLinkUseCase.invoke("https://support.skincareapp.example/hc/en-us")
    }

    fun onAboutUsClicked() {
        viewModelScope.launch { pushScreen(GeneralScreenType.ABOUT_US) }
    }

    /**
     * The analytics event and the push run in order in one coroutine, so if sending the event
     * throws, the language screen is never pushed.
     */
    fun onChangeLanguageClicked() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(SettingsChangeLanguageOpenAnalyticsEvent())
            pushScreen(GeneralScreenType.CHANGE_LANGUAGE)
        }
    }

    fun onContactUsClicked() {
        viewModelScope.launch {
            // While isNetworkAvailable() is true, the web contact screen is pushed directly. Otherwise
            // the fragment reacts to contactUsEvent.
            if (networkInfoResolver.isNetworkAvailable())
                pushScreen(
                    GeneralScreenType.CONTACT_US_WEB, ContactUsScreenData(
                        ContactUsScreenData.Source.SETTINGS
                    )
                )
            else
                contactUsEventMutable.value = Unit
        }
    }

    /**
     * The setup flag is read before the branch, although only the in-app branch uses it. When the
     * feature flag repository reports enabled, the session id is appended as a query parameter to
     * the account page link, which is then opened. Otherwise ManageSubscriptionArguments are
     * posted for the fragment, with the auth token string and the public id packed into
     * Web2WebParams.
     */
    fun onManageSubscriptionClicked() {
        viewModelScope.launch {
            val hasCompleteSetup = userPrefsRepository.hasCompletedSetup()

            val web2WebEnabled = webUserRepository.isEnabled()
            if (web2WebEnabled) {
                // Web users manage their subscription on the account site
                val token = firebaseAuthResolver.getSessionId() ?: ""
                val link = "https://account.skincareapp.example/subscription-details?token=$token"
                openLinkUseCase.invoke(link)
            } else {
                subscriptionDetailsEventMutable.value = ManageSubscriptionArguments(
                    appName = "SkincareApp",
                    supportEmail = "support@skincareapp.example",
                    unsubscribeLink = null,
                    isPremium = hasCompleteSetup,
                    web2WebParams = Web2WebParams(
                        uid = firebaseAuthResolver.fetchAuthToken().getStringOrEmpty(),
                        publicId = firebaseAuthResolver.getPublicId() ?: "",
                    )
                )
            }
        }
    }

    /**
     * Navigates straight away with no coroutine and no analytics event.
     */
    fun onAccountDetailsClicked() {
        pushScreen(GeneralScreenType.ACCOUNT_DETAILS)
    }

    fun onReminderClicked() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(SettingsReminderAnalyticsEvent())
            pushScreen(GeneralScreenType.REMINDER, ReminderScreenData(ReminderScreenData.Source.SETTINGS))
        }
    }

    fun onEnterPromocodeClicked() {
        pushScreen(GeneralScreenType.ENTER_PROMOCODE, EnterPromocodeScreenData(isFromSettings = true))
    }

    /**
     * Runs on every start of the observed lifecycle, so both flows are re-read each time the
     * screen returns to the foreground.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        viewModelScope.launch {
            // A missing or non-boolean use case result counts as false.
            val hasPremium = hasPremiumUseCase.run(Unit).getBooleanOrFalse()
            _premiumState.value = !hasPremium
            // When the account has no email, the shared key "general" is used, so every account
            // without an email reads the same stored flag.
            val userEmail = firebaseAuthResolver.getAccountEmail() ?: "general"
            val notificationsEnabled = settingsRepository.isPelraLorShown(userEmail)
            _notificationsEnabled.value = notificationsEnabled
        }
    }

    /**
     * The tap is logged before the ambassador page is opened, and both happen in one coroutine.
     */
    fun onAmbassadorClicked() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(SettingsAmbassadorTapAnalyticsEvent())
            openLinkUseCase.invoke("https://skincareapp.example/ambassador-program?utm_source=app")
        }
    }

    /**
     * The three calls run one after another in a single coroutine, so if removing the profile
     * throws, the suggestions are not cleared and no placement event is sent.
     */
    fun onDeleteProfileClicked() {
        viewModelScope.launch {
            profileRepository.removeProfile()
            suggestedTrainingsRepository.clearSuggestions()
            personalProgramStrapiRepository.sendPlacementEvent(PpRequestPlacement.PROFILE_SCREEN)
        }
    }

    fun onEditProfileClicked() {
        pushScreen(GeneralScreenType.EDIT_PROFILE_DETAILS, EditProfileScreenData(isFromProfile = true))
    }

    private companion object

    /**
     * Gives the view model framework a factory that takes instances from the injected provider.
     */
    class SettingsViewModelFactory @Inject constructor(provider: Provider<SettingsViewModel>) :
        ViewModelProvider.Factory {
        private val factory = BaseViewModelFactory(provider)

        /**
         * Each of the three create overloads forwards unchanged to the same BaseViewModelFactory,
         * so all creation paths behave the same way.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return factory.create(modelClass)
        }

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            return factory.create(modelClass, extras)
        }

        /**
         * The KClass overload is the Kotlin-class entry point of ViewModelProvider.Factory, and it
         * is forwarded like the other two.
         */
        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
            return factory.create(modelClass, extras)
        }
    }
}
