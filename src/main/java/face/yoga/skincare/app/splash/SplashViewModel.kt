/*
 * Drives app startup behind the splash screen and picks the first screen to show. On creation it
 * prepares preferences in the background, signals readiness through initializedFlow and loads a
 * time period for the greeting. Once the UI calls showGdpr, it waits for consent and starts
 * analytics. Then, for each signal from animationEnded, it logs an optional push-open event and
 * shows either the update dialog or the routed screen. Routing tries a stored Pelveno deeplink,
 * then an AppsFlyer deeplink, which is either stored or the first one from the observer, or a
 * login token. Otherwise it uses a default flow built from onboarding, trial, premium and
 * feature-flag state. Update-dialog results come back through onScreenResult and re-enter the same
 * routing.
 */
package face.yoga.skincare.app.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import analytics3.AppLaunchedEvent
import analytics3.PelvenoOpenEvent
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.base.getBooleanOrFalse
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.base.onFailureSuspend
import face.yoga.skincare.domain.base.onSuccessSuspend
import face.yoga.skincare.domain.entity.AppsFlyerDeeplinkInfo
import face.yoga.skincare.domain.entity.ConfigInitializedEvent
import face.yoga.skincare.domain.entity.purchase.PurchaseSourceType
import face.yoga.skincare.domain.entity.push.LocalNotification
import face.yoga.skincare.domain.entity.push.PushType
import face.yoga.skincare.domain.logger.events.profile.AccountScreenSource
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import face.yoga.skincare.domain.navigation.OnboardingScreenType
import face.yoga.skincare.domain.navigation.ScreenNavigator
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.result.UnsubscribeResult
import face.yoga.skincare.domain.navigation.result.UpdateDialogResult
import face.yoga.skincare.domain.navigation.screendata.DeepLinkLoginScreenData
import face.yoga.skincare.domain.navigation.screendata.PaywallSourceScreenData
import face.yoga.skincare.domain.resolver.LocalNotificationResolver
import face.yoga.skincare.domain.usecase.InitAnalyticsUseCase
import face.yoga.skincare.domain.usecase.ProcessDeeplinkUseCase
import face.yoga.skincare.domain.usecase.auth.LoginViaTokenUseCase
import face.yoga.skincare.domain.usecase.consent.ShowGdprUseCaseAwait
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import face.yoga.skincare.domain.usecase.onboarding.PushFirstFlowOrMakeupReportIfNeededUseCase
import face.yoga.skincare.domain.usecase.onboarding.PushOnboardingPurchaseUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase
import face.yoga.skincare.domain.usecase.today.GetTimePeriodUseCase
import app.injection.factory.GetUserPrefFlagUseCase
import app.promo.usecase.SendPromoEventHandler
import appversion.UpdateAppVersionIfNeededUseCase
import repository.AppPreferences
import repository.AppUpdateRepository
import repository.ConfigRepository
import repository.DeeplinkRepository
import repository.FeatureFlagRepository
import repository.MassageRepository
import app.api.AccountService
import app.api.ChangeTracker
import app.api.DeeplinkObserver
import util2.EnumLookup
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * The three navigation use cases go only to the base class; the rest are kept as fields for the
 * startup and routing steps below.
 */
class SplashViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val massagesRepository: MassageRepository,
    private val updateAppVersionIfNeededUseCase: UpdateAppVersionIfNeededUseCase,
    private val userPrefsRepository: AppPreferences,
    private val showGdprUseCaseAwait: ShowGdprUseCaseAwait,
    private val configInitializedDeferred: Deferred<ConfigInitializedEvent>,
    private val sendReadyToPromoEventUseCase: SendPromoEventHandler,
    private val appsFlyerResolver: DeeplinkObserver,
    private val systemResolver: ChangeTracker,
    private val getIsUserPremiumUseCase: GetUserPrefFlagUseCase,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val initAnalyticsUseCase: InitAnalyticsUseCase,
    private val timePeriodUseCase: GetTimePeriodUseCase,
    private val settingsRepository: ConfigRepository,
    private val loginViaTokenUseCase: LoginViaTokenUseCase,
    private val pushOnboardingPurchaseUseCase: PushOnboardingPurchaseUseCase,
    private val webUserRepository: FeatureFlagRepository,
    private val pushFirstFlowOrMakeupReportIfNeededUseCase: PushFirstFlowOrMakeupReportIfNeededUseCase,
    private val deeplinkRepository: DeeplinkRepository,
    private val processDeeplinkUseCase: ProcessDeeplinkUseCase,
    private val setOnboardingWasPassedUseCase: SetOnboardingWasPassedUseCase,
    private val localNotificationResolver: LocalNotificationResolver,
    private val updateRepository: AppUpdateRepository,
    private val authResolver: AccountService,
) : BaseFragmentViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase
) {
    // With a replay of one, a signal from animationEnded that arrives before showGdpr starts
    // collecting is kept and delivered once collection begins, so the animation may finish before
    // consent is given.
    private val animationEndedFlow = MutableSharedFlow<Unit>(1)
    // Written by setMessage and read only when the Pelveno open event is logged; messageText may
    // stay null while messageId is set.
    private var messageId: String? = null
    private var messageText: String? = null
    private var systemChanged = false
    private var localNotification: LocalNotification? = null
    private var localNotificationPending = false

    // Stays null until the greeting coroutine stores a period; the UI reads it through the
    // read-only timePeriod.
    private val timePeriodMutableState = MutableStateFlow<GetTimePeriodUseCase.TimePeriod?>(null)
    val timePeriod = timePeriodMutableState.asStateFlow()

    private fun configGreeting() {
        viewModelScope.launch {
            // The block passed to map is used for its side effect of storing the period in the
            // state, not for its returned value.
            timePeriodUseCase()
                .map {
                    timePeriodMutableState.value = it
                }
        }
    }

    // There is no replay here, so initialize waits for the splash to collect before it emits.
    val initializedFlow = MutableSharedFlow<Unit>()

    // Both calls only launch coroutines, so construction never blocks; initialize is launched
    // first.
    init {
        initialize()
        configGreeting()
    }

    override fun getScreenType(): GeneralScreenType = GeneralScreenType.SPLASH

    // Each call adds one signal, and the collector in showGdpr runs the whole routing step once
    // per signal.
    fun animationEnded() {
        viewModelScope.launch {
            animationEndedFlow.emit(Unit)
        }
    }

    // These must be set before the animation ends; otherwise no Pelveno open event is logged.
    fun setMessage(messageId: String, messageText: String) {
        this.messageId = messageId
        this.messageText = messageText
    }

    // The collect below never completes, so this coroutine runs until viewModelScope is cancelled.
    // Consent, analytics setup and the launch event all finish before any animation signal is
    // handled.
    fun showGdpr() {
        viewModelScope.launch {
            showGdprUseCaseAwait()
            initAnalyticsUseCase()
            sendCustomEventAnalyticsUseCase.run(AppLaunchedEvent())
            animationEndedFlow.collect {
                // logPelvenoPushOpenIfNeeded only launches its own coroutine, so this await returns
                // once the log is launched, not once it is sent.
                val pelvenoDeferred = async {
                    logPelvenoPushOpenIfNeeded()
                }
                pelvenoDeferred.await()

                // The update dialog appears only when update info is enabled and an update is
                // available. Its result returns through onScreenResult, which then calls
                // openNextScreen.
                val updateInfo = updateRepository.getAppUpdateInfo()
                if (updateInfo.isEnabled && updateRepository.isUpdateAvailable()) {
                    pushScreen(GeneralScreenType.UPDATE_DIALOG)
                } else {
                    openNextScreen()
                }
            }
        }
    }

    private fun initialize() {
        // Runs on the IO dispatcher. isDirty is read before waiting, and every later step waits
        // for the config-initialized event.
        viewModelScope.launch(Dispatchers.IO) {
            systemChanged = systemResolver.isDirty
            configInitializedDeferred.await()
            massagesRepository.markMassageDone()
            updateAppVersionIfNeededUseCase.invoke()

            // The flag is cleared before permission is requested, so the request happens on one
            // launch only, even if the request fails.
            if (userPrefsRepository.shouldShowNotificationPermission()) {
                userPrefsRepository.saveShowNotificationPermission(false)
                localNotificationResolver.requestPermission()
            }

            // Suspends until at least one collector is subscribed, so the emit that follows
            // reaches it instead of being dropped.
            initializedFlow.subscriptionCount.first { it > 0 }
            initializedFlow.emit(Unit)
        }
    }

    // Does nothing when setMessage was never called, because messageId is still null.
    private fun logPelvenoPushOpenIfNeeded() {
        viewModelScope.launch {
            messageId?.let { messageId ->
                sendCustomEventAnalyticsUseCase.run(
                    PelvenoOpenEvent(
                        messageId = messageId,
                        messageText = messageText,
                    )
                )
            }
        }
    }

    // Checks run in a fixed order, and the first one that opens a screen ends routing: unsubscribe
    // timer, Pelveno deeplink, AppsFlyer token login, then deeplink type or the default flow.
    private suspend fun openNextScreen() {
        // A pending unsubscribe timer wins over every deeplink and opens the timer dialog with the
        // unsubscribe paywall source; getBooleanOrFalse turns the result into a plain flag.
        if (userPrefsRepository.isUnsubscribeTimerPending().getBooleanOrFalse()) {
            pushScreen(
                screen = OnboardingScreenType.ONBOARDING_PURCHASE_TIMER_DIALOG,
                screenData = PaywallSourceScreenData(
                    PurchaseSourceType.SUBSCRIPTION_ONBOARDING_TIMER_DIALOG_UNSUBSCRIBE_SOURCE.value
                )
            )
            return
        }

        // Сначала пробуем обработать диплинк из пуша Pelveno
        val pelvenoDeeplink = deeplinkRepository.getPelvenoDeeplink()
        val isProcessed = if (pelvenoDeeplink != null) {
            // Waits for the link's handling to end; a link it did not handle counts as not processed.
            processDeeplinkUseCase.process(pelvenoDeeplink).join()
            processDeeplinkUseCase.getResultFlow().value
        } else {
            false
        }
        // An unprocessed Pelveno deeplink is left stored, and routing falls through to the
        // AppsFlyer deeplink.
        if (isProcessed) {
            // The Pelveno link is removed only after it was handled, so it is not processed again
            // on a later routing pass.
            deeplinkRepository.clearPelvenoDeeplink()
            return
        }

        // Если сохраненного диплинка AppsFlyer нет, ждем первое значение от резолвера
        var deeplinkInfo = deeplinkRepository.getAppsFlyerDeeplink()
        // A missing or Undefined stored link makes routing wait for the observer's first value.
        // firstOrNull suspends until a value arrives and gives null if the flow ends empty. A
        // received link is saved so later passes can read it.
        if (deeplinkInfo == null || deeplinkInfo.type == AppsFlyerDeeplinkInfo.Undefined.type) {
            deeplinkInfo = appsFlyerResolver.deeplinkInfo.firstOrNull()
            if (deeplinkInfo != null) {
                deeplinkRepository.saveAppsFlyerDeeplink(deeplinkInfo)
            }
        }

        // An Authorization link with an empty token skips login and is routed by its type in the
        // when below.
        if (deeplinkInfo is AppsFlyerDeeplinkInfo.Authorization && deeplinkInfo.token.isNotEmpty()) {
            handleAuthorizationToken(deeplinkInfo)
            return
        }

        // A null type, meaning no deeplink at all, falls to else and opens the default flow. Only
        // the two login types go to resolveScreenByLoginType; for example, "password" clears the
        // saved link and opens the login screen with "EMAIL".
        when (val type = deeplinkInfo?.type) {
            AppsFlyerDeeplinkInfo.Undefined.type,
            "default",
            "target_areas",
            "lose_face_fat",
            "guide_for_skin_type",
            -> handleDefaultScreen()
            "google.com",
            "password",
            -> resolveScreenByLoginType(type)
            else -> handleDefaultScreen()
        }
    }

    // The login runs in its own coroutine, so openNextScreen returns before it finishes. On
    // success the saved link is cleared and routing depends on the flag and on web onboarding
    // data. On failure the screen comes from the link's type, so "google.com" opens the login
    // screen with "GOOGLE".
    private fun handleAuthorizationToken(authorization: AppsFlyerDeeplinkInfo.Authorization) {
        viewModelScope.launch {
            loginViaTokenUseCase(
                LoginViaTokenUseCase.Input(authorization.token, AccountScreenSource.AUTOLOGIN)
            ).onSuccessSuspend {
                deeplinkRepository.clearAppsFlyerDeeplink()
                val isScrollEnabled = webUserRepository.isEnabled()
                // Counts as web onboarding only when the customer data exists and its onboarding
                // is non-null.
                val hasWebOnboarding = authResolver.getWebCustomerData()?.onboarding != null
                if (isScrollEnabled && hasWebOnboarding) {
                    setOnboardingWasPassedUseCase()
                    pushFirstFlowOrMakeupReportIfNeededUseCase()
                } else {
                    openOnboardingWelcome()
                }
            }.onFailureSuspend {
                resolveScreenByLoginType(authorization.type)
            }
        }
    }

    // The saved deeplink is cleared first so it is consumed once. Types not listed open the default flow.
    private suspend fun resolveScreenByLoginType(loginType: String?) {
        deeplinkRepository.clearAppsFlyerDeeplink()
        when (loginType) {
            "google.com" -> pushScreen(GeneralScreenType.LOGIN_DEEP_LINK, DeepLinkLoginScreenData("GOOGLE"))
            "password" -> pushScreen(GeneralScreenType.LOGIN_DEEP_LINK, DeepLinkLoginScreenData("EMAIL"))
            "default" -> handleDefaultScreen()
            // Reached only from a failed token login, because openNextScreen sends Undefined links
            // to the default flow; here Undefined opens the login screen with "UNIDENTIFIED".
            AppsFlyerDeeplinkInfo.Undefined.type ->
                pushScreen(GeneralScreenType.LOGIN_DEEP_LINK, DeepLinkLoginScreenData("UNIDENTIFIED"))
            else -> handleDefaultScreen()
        }
    }

    // All flags are read up front, before any branch.
    private suspend fun handleDefaultScreen() {
        val isOnboardingDone = userPrefsRepository.isOnboardingDone()
        val isTrialActive = userPrefsRepository.observeTrialActive().getBooleanOrFalse()

        val isPremiumUser =
            getIsUserPremiumUseCase.invoke().getBooleanOrFalse()

        val isScrollEnabled = webUserRepository.isEnabled()

        // A pending local notification decides the screen on its own and skips the trial and
        // premium checks.
        if (localNotificationPending) {
            handleLocalNotification(localNotification, isOnboardingDone)
            return
        }

        // With the flag off, a non-premium user with an active trial gets the onboarding purchase
        // flow. Otherwise a user who finished onboarding gets TODAY, and anyone else gets the
        // welcome screen. For example, premium with onboarding done opens TODAY.
        if (!isScrollEnabled) {
            if (!isPremiumUser && isTrialActive) {
                pushOnboardingPurchaseUseCase.invoke()
                return
            }

            if (isOnboardingDone) {
                pushScreen(TabScreenType.TODAY)
                return
            }

            // Иначе открываем приветствие онбординга
            openOnboardingWelcome() // NEW_OB_WELCOME,CUSTOM_OB_WELCOME
        } else {
            // With the flag on, onboarding is marked passed before the trial check, so even a user
            // who is then sent to the purchase flow has it recorded as passed.
            setOnboardingWasPassedUseCase()
            if (!isPremiumUser && isTrialActive) {
                pushOnboardingPurchaseUseCase.invoke()
                return
            }

            pushFirstFlowOrMakeupReportIfNeededUseCase()
        }
    }

    private fun handleLocalNotification(
        extras: LocalNotification?,
        isOnboardingDone: Boolean
    ) {
        // A pending state without notification data opens TODAY.
        if (extras == null) {
            pushScreen(TabScreenType.TODAY)
            return
        }

        // PushType values not listed in the when below, including any the lookup does not match,
        // open TODAY.
        val pushType = EnumLookup[PushType.values(), extras.id]
        when (pushType) {
            PushType.VALUE_72H_AFTER_APP_LAUNCH,
            PushType.VALUE_24H_AFTER_APP_INSTALL,
            -> if (isOnboardingDone) {
                pushScreen(TabScreenType.TODAY)
            } else {
                pushScreen(NewOnboardingScreenType.NEW_OB_PROGRAM_GENERATION)
            }
            // The promo event is sent only when onboarding is unfinished, just before program
            // generation opens.
            PushType.VALUE_168H_AFTER_APP_LAUNCH -> if (isOnboardingDone) {
                pushScreen(TabScreenType.TODAY)
            } else {
                sendReadyToPromoEventUseCase.execute()
                pushScreen(NewOnboardingScreenType.NEW_OB_PROGRAM_GENERATION)
            }
            PushType.UNSUBSCRIBE -> {
                pushScreen(
                    screen = OnboardingScreenType.ONBOARDING_PURCHASE_TIMER_DIALOG,
                    screenData = PaywallSourceScreenData(
                        PurchaseSourceType.SUBSCRIPTION_ONBOARDING_TIMER_DIALOG_UNSUBSCRIBE_SOURCE.value
                    )
                )
            }
            else -> {
                pushScreen(TabScreenType.TODAY)
            }
        }
    }

    private fun openOnboardingWelcome() {
        // This flag comes from the config repository, not from the feature-flag repository used in
        // handleDefaultScreen, so the two checks can disagree.
        if (settingsRepository.isScrollEnabled()) {
            pushScreen(NewOnboardingScreenType.CUSTOM_OB_WELCOME)
        } else {
            pushScreen(NewOnboardingScreenType.NEW_OB_WELCOME)
        }
    }

    // Back presses are ignored while the splash is shown.
    override fun handleBackPress() {}

    // The two checks are independent: an update-dialog result re-runs routing from the start, and
    // an unsubscribe result opens TODAY.
    override fun onScreenResult(result: ScreenNavigator.Result) {
        viewModelScope.launch {
            if (result is UpdateDialogResult) {
                openNextScreen()
            }

            if (result is UnsubscribeResult) {
                pushScreen(TabScreenType.TODAY)
            }
        }
    }

    // Each of the three create overloads hands off to one BaseViewModelFactory built from the
    // injected Provider.
    class Factory2 @Inject constructor(provider: Provider<SplashViewModel>) : ViewModelProvider.Factory {
        private val factory = BaseViewModelFactory<SplashViewModel>(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            factory.create(modelClass)

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            factory.create(modelClass, extras)

        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
            factory.create(modelClass, extras)
    }
}
