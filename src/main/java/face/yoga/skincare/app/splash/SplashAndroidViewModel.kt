/*
 * Decides which first screen the app opens once the splash animation finishes. The init block
 * launches background work: it checks whether the app was updated, starts loading repositories,
 * logs app initialization and sends an install trigger on the first session. onAnimationEnded
 * waits for that work and for config, consent and analytics setup, then calls openNextScreen.
 * openNextScreen routes by unsubscribe state, login state, then deep-link login type. For the
 * default login type it also uses onboarding progress and the reopen flags set by
 * onReopenScreenStatus.
 */
package face.yoga.skincare.app.splash

import androidx.lifecycle.viewModelScope
import core.common.base.ext.enums.findById
import face.yoga.skincare.domain.base.getOrFalse
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.base.onSuccessSuspend
import face.yoga.skincare.domain.entity.ConfigInitializedEvent
import face.yoga.skincare.domain.entity.DeepLinkLoginType
import face.yoga.skincare.domain.entity.LocalNotification
import face.yoga.skincare.domain.entity.OnboardingPurchaseType
import face.yoga.skincare.domain.entity.PushType
import face.yoga.skincare.domain.entity.openapp.ReopenScreenStatus
import face.yoga.skincare.domain.localnotifications.LocalPushNotificationTrigger
import face.yoga.skincare.domain.logger.events.AppInitializedEvent
import face.yoga.skincare.domain.logger.events.onboarding.BoardingPassEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.OnboardingScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.screendata.DeepLinkLoginScreenData
import face.yoga.skincare.domain.navigation.screendata.DeepLinkLoginState
import face.yoga.skincare.domain.usecase.InitAllRepositoriesUseCase
import face.yoga.skincare.domain.usecase.InitAmplitudeUseCase
import face.yoga.skincare.domain.usecase.attribution.GetAttributionDetailsUseCase
import face.yoga.skincare.domain.usecase.auth.GetIsUserLoggedUseCase
import face.yoga.skincare.domain.usecase.consent.AwaitConsentFlowCompletedUseCase
import face.yoga.skincare.domain.usecase.localnotifications.SendPushTriggerActionUseCase
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.promo.SendReadyToPromoEventUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import navigation2.ReplaceScreenStackUseCase as PushScreenWithStackUseCase
import face.yoga.skincare.domain.usecase.onboarding.GetDeepLinkLoginTypeUseCase
import face.yoga.skincare.domain.usecase.onboarding.WasOnboardingPassedUseCase
import face.yoga.skincare.domain.usecase.purchase.HasPremiumUseCase
import face.yoga.skincare.domain.usecase.userdetails.CalcTrainingLogUseCase
import face.yoga.skincare.domain.usecase.userdetails.GetIsUserUnsubscribedUseCase
import face.yoga.skincare.domain.usecase.userdetails.UpdateIsWebUserUseCase
import face.yoga.skincare.domain.usecase.GetCounterSessionUseCase
import face.yoga.skincare.domain.usecase.appupdate.GetIsAppUpdatedUseCase
import face.yoga.skincare.domain.usecase.onboarding.GetIsObPurchaseShouldShowUseCase
import face.yoga.skincare.domain.usecase.userdetails.GenerateImageGirlTypeUseCase
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

/**
 * The first three constructor arguments go only to SplashViewModel; every other dependency is kept
 * as a private property for the startup and routing steps below.
 */
class SplashAndroidViewModel(
    popScreenUseCase: PopScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val initAllRepositoriesUseCase: InitAllRepositoriesUseCase,
    private val wasOnboardingPassedUseCase: WasOnboardingPassedUseCase,
    private val awaitConsentFlowCompletedUseCase: AwaitConsentFlowCompletedUseCase,
    private val configInitializedDeferred: Deferred<ConfigInitializedEvent>,
    private val pushScreenWithStackUseCase: PushScreenWithStackUseCase,
    private val getCounterSessionUseCase: GetCounterSessionUseCase,
    private val sendPushTriggerActionUseCase: SendPushTriggerActionUseCase,
    private val sendReadyToPromoEventUseCase: SendReadyToPromoEventUseCase,
    private val calcTrainingLogUseCase: CalcTrainingLogUseCase,
    private val getDeepLinkLoginTypeUseCase: GetDeepLinkLoginTypeUseCase,
    private val getIsUserLoggedUseCase: GetIsUserLoggedUseCase,
    private val updateIsWebUserUseCase: UpdateIsWebUserUseCase,
    private val getIsAppUpdatedUseCase: GetIsAppUpdatedUseCase,
    private val getIsUserPremiumUseCase: HasPremiumUseCase,
    private val getIsUserUnsubscribedUseCase: GetIsUserUnsubscribedUseCase,
    private val getAttributionDetailsUseCase: GetAttributionDetailsUseCase,
    private val getIsObPurchaseShouldShowUseCase: GetIsObPurchaseShouldShowUseCase,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val initAmplitudeUseCase: InitAmplitudeUseCase,
    private val generateImageGirlTypeUseCase: GenerateImageGirlTypeUseCase,
) : SplashViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase) {

    override val screenType: GeneralScreenType
        get() = GeneralScreenType.SPLASH

    // Assigned only inside initialize, and only when the app-update check succeeds, so it can stay
    // uninitialized; onAnimationEnded checks isInitialized before joining it.
    private lateinit var initAllRepositoriesJob: Job
    // Holds the coroutine launched by initialize, so onAnimationEnded can wait for the update
    // check and repository launch before routing.
    private var initializeJob: Job? = null
    // The reopen flags and the stored notification are written by onReopenScreenStatus and read
    // only in the DEFAULT login branch; a status that arrives after routing has run changes
    // nothing.
    private var isOnboardingReopened: Boolean = false
    private var isNotificationReopened: Boolean = false
    private var localNotification: LocalNotification? = null
    // Stays false when the update check fails; handleObIsShownCase reads it to choose between the
    // today tab and the purchase flow.
    private var isAppUpdated = false

    // Both calls only launch coroutines and return at once, so construction does not block; the
    // install trigger runs concurrently with initialization.
    init {
        initialize()
        sendInstallActionIfNeeded()
    }

    // Returns right after launching the load, which runs alongside the rest of initialize;
    // onAnimationEnded joins the stored job. wipeRepositories = false loads data without clearing
    // what is already stored.
    private suspend fun downloadAndSetDataIfNeeded() {
        initAllRepositoriesJob = viewModelScope.launch {
            initAllRepositoriesUseCase.initAllRepositories(wipeRepositories = false)
        }
    }

    // Nothing is pushed if either the premium check or the attribution lookup fails, since both
    // screens are pushed only inside the success callbacks.
    private suspend fun handleObIsShownCase(isShown: Boolean) {
        getIsUserPremiumUseCase.execute().onSuccessSuspend { isPremium ->
            getAttributionDetailsUseCase.execute()
                .onSuccessSuspend { attributionDetails ->
                    if (isPremium || (isAppUpdated.not() && isShown.not())) {
                        pushScreen(TabScreenType.TODAY)
                    } else {
                        // The boarding-pass event carries the attribution campaign, source, medium
                        // and onboarding type, and it is sent before the purchase screen is
                        // pushed.
                        sendCustomEventAnalyticsUseCase.run(
                            BoardingPassEvent(
                                campaign = attributionDetails.campaign,
                                source = attributionDetails.source,
                                medium = attributionDetails.medium,
                                purchaseType = attributionDetails.onboardingType.value
                            )
                        )
                        // Chooses the purchase screen from the attribution's onboarding type; any
                        // type not listed here falls back to the generic ONBOARDING_PURCHASE
                        // screen.
                        val screenType = when (attributionDetails.onboardingType) {
                            OnboardingPurchaseType.SELECTABLE -> OnboardingScreenType.ONBOARDING_SELECTABLE_PURCHASE
                            OnboardingPurchaseType.SCROLLABLE -> OnboardingScreenType.ONBOARDING_SCROLLABLE_PURCHASE
                            OnboardingPurchaseType.OB_PURCHASE_1_5 -> OnboardingScreenType.ONBOARDING_PURCHASE_1_5
                            OnboardingPurchaseType.OB_PURCHASE_1_7 -> OnboardingScreenType.ONBOARDING_PURCHASE_1_7
                            OnboardingPurchaseType.OB_PURCHASE_1_9 -> OnboardingScreenType.ONBOARDING_PURCHASE_1_9
                            OnboardingPurchaseType.OB_PURCHASE_1_10 -> OnboardingScreenType.ONBOARDING_PURCHASE_1_10
                            OnboardingPurchaseType.OB_PURCHASE_1_11 -> OnboardingScreenType.ONBOARDING_PURCHASE_1_11
                            OnboardingPurchaseType.OB_PURCHASE_1_12_DAILY_BOXES -> OnboardingScreenType.ONBOARDING_PURCHASE_DAILY_BOXES_1_12
                            else -> OnboardingScreenType.ONBOARDING_PURCHASE
                        }
                        pushScreen(screenType)
                    }
                }
        }
    }

    // The routing sequence runs in viewModelScope, so it is cancelled together with the view
    // model.
    override fun onAnimationEnded() {
        viewModelScope.launch {
            // Each step waits on the previous one, so routing happens only after repositories are
            // loaded, the training log is calculated, config has arrived, consent is complete and
            // analytics are initialized. initialize() is awaited first, so initAllRepositoriesJob
            // is joined only when it has been assigned.
            initializeJob?.join()
            if (::initAllRepositoriesJob.isInitialized) initAllRepositoriesJob.join()
            calcTrainingLogUseCase.execute()
            configInitializedDeferred.await()
            awaitConsentFlowCompletedUseCase.execute()
            initAmplitudeUseCase.execute()
            openNextScreen()
        }
    }

    // A null notification means no usable notification was stored, so the user lands on the today
    // tab.
    private fun handleLocalNotification(
        localNotification: LocalNotification?,
        wasOnboardingPassed: Boolean
    ) {
        if (localNotification == null) {
            pushScreen(TabScreenType.TODAY)
            return
        }
        // The notification id is mapped to a PushType. Any value not matched by a branch below
        // goes to the today tab.
        val pushType = findById(PushType.values(), localNotification.id)
        when (pushType) {
            // Time-based reminders open the today tab once onboarding is passed; otherwise they
            // resume onboarding at CREATING_PLAN.
            PushType.VALUE_24H_AFTER_APP_INSTALL,
            PushType.VALUE_72H_AFTER_APP_LAUNCH -> {

                pushScreen(
                    if (wasOnboardingPassed) TabScreenType.TODAY else OnboardingScreenType.CREATING_PLAN
                )
            }
            PushType.VALUE_CONTENT_ITEM_NOT_FINISHED_1,
            PushType.VALUE_CONTENT_ITEM_NOT_FINISHED_2 -> {
                // linkedMapOf keeps insertion order, so TODAY comes before WORKOUT_TRAINING in the
                // stack passed in, and neither screen gets screen data.
                pushScreenWithStackUseCase.execute(
                    screens = linkedMapOf(
                        TabScreenType.TODAY to null,
                        GeneralScreenType.WORKOUT_TRAINING to null
                    )
                )
            }
            PushType.VALUE_CONTENT_ITEM_FINISHED_1,
            PushType.VALUE_CONTENT_ITEM_FINISHED_2 -> {
                pushScreen(TabScreenType.FACE_CARE)
            }
            PushType.VALUE_168H_AFTER_APP_LAUNCH -> {
                if (wasOnboardingPassed) {
                    pushScreen(TabScreenType.TODAY)
                } else {
                    // The ready-to-promo event is sent only on this branch, before CREATING_PLAN
                    // is opened for users who have not finished onboarding.
                    sendReadyToPromoEventUseCase.executeSync()
                    pushScreen(OnboardingScreenType.CREATING_PLAN)
                }
            }
            PushType.UNSUBSCRIBE ->
                pushScreen(OnboardingScreenType.ONBOARDING_PURCHASE_TIMER_DIALOG)
            else -> pushScreen(TabScreenType.TODAY)
        }
    }

    // If the update check fails, the success callback is skipped: isAppUpdated stays false and the
    // repository job is never launched. AppInitializedEvent is still sent afterwards in both
    // cases.
    private fun initialize() {
        initializeJob = viewModelScope.launch {
            getIsAppUpdatedUseCase.execute().onSuccessSuspend {
                isAppUpdated = it
                if (it) {
                    // The image type is generated only after an app update, and before the
                    // repository load is launched.
                    generateImageGirlTypeUseCase.execute()
                }
                downloadAndSetDataIfNeeded()
            }
            sendCustomEventAnalyticsUseCase.run(AppInitializedEvent())
        }
    }

    // Failed lookups count as false through getOrFalse. Unsubscribe is checked before login, so a
    // logged-in user who has unsubscribed still gets the timer dialog.
    private suspend fun openNextScreen() {
        val isUserLogged = getIsUserLoggedUseCase.execute().getOrFalse()
        val isUserUnsubscribed = getIsUserUnsubscribedUseCase.execute().getOrFalse()
        if (isUserUnsubscribed) {
            pushScreen(OnboardingScreenType.ONBOARDING_PURCHASE_TIMER_DIALOG)
            return
        }
        if (isUserLogged) {
            pushScreen(TabScreenType.TODAY)
            return
        }

        // Only the first value emitted by the login-type flow is used, and the call suspends until
        // it arrives. If the use case fails, no screen is pushed.
        getDeepLinkLoginTypeUseCase.execute().onSuccessSuspend {
            val deepLinkLoginType = it.first()
            resolveScreenByLoginType(deepLinkLoginType)
        }
    }

    // The FACEBOOK, GOOGLE and PASSWORD types mark the user as a web user before opening the
    // deep-link login screen. The state name is passed as screen data, and PASSWORD maps to the
    // EMAIL state.
    private suspend fun resolveScreenByLoginType(deepLinkLoginType: DeepLinkLoginType) {
        when (deepLinkLoginType) {
            DeepLinkLoginType.FACEBOOK -> {
                updateIsWebUserUseCase.execute(isWebUser = true)
                pushScreen(
                    screenType = GeneralScreenType.LOGIN_DEEP_LINK,
                    screenData = DeepLinkLoginScreenData(
                        deepLinkLoginState = DeepLinkLoginState.FACEBOOK.name
                    ),
                )
            }
            DeepLinkLoginType.GOOGLE -> {
                updateIsWebUserUseCase.execute(isWebUser = true)
                pushScreen(
                    screenType = GeneralScreenType.LOGIN_DEEP_LINK,
                    screenData = DeepLinkLoginScreenData(
                        deepLinkLoginState = DeepLinkLoginState.GOOGLE.name
                    ),
                )
            }
            DeepLinkLoginType.PASSWORD -> {
                updateIsWebUserUseCase.execute(isWebUser = true)
                pushScreen(
                    screenType = GeneralScreenType.LOGIN_DEEP_LINK,
                    screenData = DeepLinkLoginScreenData(
                        deepLinkLoginState = DeepLinkLoginState.EMAIL.name
                    ),
                )
            }
            // Checks are made in priority order. A notification reopen wins first. Next, a passed
            // onboarding or a purchase screen that should show goes to handleObIsShownCase.
            // Otherwise onboarding starts or resumes. Nothing is pushed if either lookup fails.
            DeepLinkLoginType.DEFAULT -> {
                wasOnboardingPassedUseCase.executeSync()
                    .onSuccessSuspend { wasOnboardingPassed ->
                        getIsObPurchaseShouldShowUseCase.executeSync().onSuccessSuspend {
                            when {
                                isNotificationReopened -> handleLocalNotification(
                                    localNotification, wasOnboardingPassed
                                )
                                (wasOnboardingPassed || it) -> handleObIsShownCase(it)
                                else -> {
                                    // A reopened onboarding resumes at CREATING_PLAN instead of
                                    // restarting from the welcome screen.
                                    val screenType =
                                        if (isOnboardingReopened)
                                            OnboardingScreenType.CREATING_PLAN
                                        else
                                            OnboardingScreenType.WELCOME_ONBOARDING
                                    pushScreen(screenType)
                                }
                            }
                        }
                    }
            }
            // Unlike the other deep-link types, UNIDENTIFIED opens the login screen without
            // marking the user as a web user.
            DeepLinkLoginType.UNIDENTIFIED -> {
                pushScreen(
                    screenType = GeneralScreenType.LOGIN_DEEP_LINK,
                    screenData = DeepLinkLoginScreenData(
                        deepLinkLoginState = DeepLinkLoginState.UNIDENTIFIED.name
                    )
                )
            }
        }
    }

    // An open-app counter of exactly 1 marks the first session, and only then is the APP_INSTALL
    // trigger sent. A failed counter lookup sends nothing.
    private fun sendInstallActionIfNeeded() {
        viewModelScope.launch {
            getCounterSessionUseCase.executeSync().onSuccess { openAppCounter ->
                if (openAppCounter == 1L) {
                    sendPushTriggerActionUseCase.execute(LocalPushNotificationTrigger.Action.APP_INSTALL)
                }
            }
        }
    }

    override fun onStopHook() {
        // nothing to do
    }

    // Each call only records state for the next routing pass. A later notification reopen replaces
    // the stored notification, and the flags are never reset to false.
    override fun onReopenScreenStatus(reopenScreenStatus: ReopenScreenStatus) {
        when (reopenScreenStatus) {
            is ReopenScreenStatus.Onboarding -> {
                isOnboardingReopened = true
            }
            is ReopenScreenStatus.NotificationLocal -> {
                isNotificationReopened = true
                localNotification = reopenScreenStatus.localNotification
            }
        }
    }

    private companion object
}
