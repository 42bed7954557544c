package face.yoga.skincare.app.main

import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import analytics3.PelvenoOpenEvent
import app.api.AccountService
import app.api.AppSession
import app.api.AttributionSource
import app.api.BillingManager
import app.api.ProfileTracker
import app.api.NetworkInfoResolver
import app.camera.permission.CameraPermissionUseCase
import app.di.logger.Lifecycle2
import app.injection.factory.GetUserPrefFlagUseCase
import app.loading.ObservableLoadingState
import app.push.PushOpenListener
import face.yoga.skincare.app.push.RescheduleWorkoutPushesUseCase
import face.yoga.skincare.app.utils.DeeplinkParser
import face.yoga.skincare.domain.base.getBooleanOrFalse
import face.yoga.skincare.domain.logger.events.VideoPlacement
import face.yoga.skincare.domain.logger.events.VideoSource
import face.yoga.skincare.domain.logger.events.trainingVideoParams
import face.yoga.skincare.domain.manager.StrapiContentManager
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.ScreenData
import face.yoga.skincare.domain.navigation.ScreenNavigator
import face.yoga.skincare.domain.navigation.ScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.screendata.DayWorkoutScreenData
import face.yoga.skincare.domain.resolver.LocalNotificationResolver
import face.yoga.skincare.domain.usecase.ProcessDeeplinkUseCase
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.userdetails.SyncProfileUseCase
import face.yoga.skincare.domain.usecase.userdetails.UpdatePointsUseCase
import face.yoga.skincare.util.wellhub.WellhubAnalyst
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import navigation2.ReplaceScreenStackUseCase
import privacy.PrivacyManager
import repository.AppPreferences
import repository.CourseProgressRepository
import repository.DeeplinkRepository
import repository.ProgramRepository
import repository.TrainingHistoryRepository
import javax.inject.Inject
import javax.inject.Provider

/**
 * MainActivity's view model: the current screen and loading state for the shell, deep links and push
 * taps, tab selection, and the syncs that run while the activity is in the foreground.
 */
class IxvaLorViewModel @Inject constructor(
    private val lifecycle: Lifecycle2,
    private val cameraPermissionUseCase: CameraPermissionUseCase,
    private val billingManager: BillingManager,
    private val privacyManager: PrivacyManager,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val deeplinkParser: DeeplinkParser,
    private val processDeeplinkUseCase: ProcessDeeplinkUseCase,
    private val deeplinkRepository: DeeplinkRepository,
    private val getIsUserPremiumUseCase: GetUserPrefFlagUseCase,
    private val programRepository: ProgramRepository,
    private val pushOpenListener: PushOpenListener,
    private val replaceScreenStackUseCase: ReplaceScreenStackUseCase,
    private val attributionSource: AttributionSource,
    private val localNotificationResolver: LocalNotificationResolver,
    private val loadingState: ObservableLoadingState,
    private val screenNavigator: ScreenNavigator,
    private val networkInfoResolver: NetworkInfoResolver,
    private val syncProfileUseCase: SyncProfileUseCase,
    private val accountService: AccountService,
    private val rescheduleWorkoutPushesUseCase: RescheduleWorkoutPushesUseCase,
    private val appPreferences: AppPreferences,
    private val trainingHistoryRepository: TrainingHistoryRepository,
    private val wellhubAnalyst: WellhubAnalyst,
    private val updatePointsUseCase: UpdatePointsUseCase,
    private val contentManager: StrapiContentManager,
    private val appSession: AppSession,
    private val profileTracker: ProfileTracker,
    private val courseProgressRepository: CourseProgressRepository,
) : ViewModel(), DefaultLifecycleObserver {

    /** The screen on top of the navigation stack; the shell shows the bottom bar for tabs only. */
    val screen: Flow<ScreenType> = flow { emitAll(screenNavigator.observeCurrentScreen()) }

    val isLoading: Flow<Boolean> = loadingState.observeLoading()

    private val refreshEventsFlow = MutableSharedFlow<Unit>()

    /**
     * Emits when the signed-in account signs out or another account takes its place: the activity then restarts
     * with a fresh graph. A first sign-in (or sign-up) from no account syncs that account's profile instead: the
     * sign-in waits for that sync (ProfileRepository.updateUid), then its screen routes on.
     */
    val refreshEvents: Flow<Unit> = refreshEventsFlow.asSharedFlow()

    /** Each return of the app to the foreground refreshes content and the profile. */
    private val foregroundObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) = syncOnForeground()
    }

    init {
        lifecycle.addObserver(foregroundObserver)
        viewModelScope.launch {
            var previous: String? = null
            accountService.observeUserId().distinctUntilChanged().collectIndexed { index, uid ->
                when {
                    index == 0 -> Unit
                    previous != null -> refreshEventsFlow.emit(Unit)
                    else -> syncOnForeground()
                }
                previous = uid
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        billingManager.init()
        localNotificationResolver.initialize()
        cameraPermissionUseCase.execute(Unit)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        billingManager.disconnect()
    }

    override fun onCleared() {
        lifecycle.removeObserver(foregroundObserver)
    }

    /**
     * A changed app language (the session's stored language differs from the locale) forces a
     * content reload in the new language; otherwise only stale content loads.
     */
    private fun syncOnForeground() {
        viewModelScope.launch {
            val languageChanged = appSession.isStarted()
            appSession.reset()
            contentManager.loadContent(languageChanged)
            syncProfileUseCase(
                publicId = accountService.getPublicId(),
                firebaseId = accountService.observeUserId().first(),
                networkAvailable = networkInfoResolver.isNetworkAvailable(),
                isContentSynced = contentManager.getSyncState().value == StrapiContentManager.ContentSyncState.LOADED,
            )
            (accountService.getPublicId() ?: "LOCAL_USER").let { trainingHistoryRepository.syncHistory(it); courseProgressRepository.sync(it) }
            updatePointsUseCase()
            rescheduleWorkoutPushesUseCase()
            wellhubAnalyst.setUserIds(accountService.getPublicId(), accountService.getSessionId())
        }
    }

    fun openTab(tab: TabScreenType) {
        screenNavigator.pushScreen(tab)
    }

    fun logPelvenoOpen(title: String?, content: String?) {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(PelvenoOpenEvent(messageId = title, messageText = content))
        }
    }

    /** A first launch keeps the link for the splash, which processes it once routing is ready. */
    fun saveDeeplink(uri: Uri?) {
        val deeplink = uri?.let { deeplinkParser.parse(it.toString()) } ?: return
        viewModelScope.launch { deeplinkRepository.savePelvenoDeeplink(deeplink) }
    }

    /** A link that arrives while the app runs is followed at once. */
    fun followDeeplink(uri: Uri?) {
        val deeplink = uri?.let { deeplinkParser.parse(it.toString()) } ?: return
        processDeeplinkUseCase(deeplink)
    }

    /**
     * A journey push opens today's program workout over the Today tab. Without premium the push
     * opens Today only, as the workout is locked.
     */
    fun openWorkoutFromPush(id: String, caption: String) {
        viewModelScope.launch {
            // A tap that starts the app comes before the navigator runs: the stack is replaced once the splash has routed.
            screenNavigator.observeCurrentScreen().first { it != GeneralScreenType.SPLASH }
            val day = programRepository.getCurrentDay()
            val video = programRepository.getProgramWeekVideo(day)?.video
            val hasPremium = getIsUserPremiumUseCase.executeSuspend(Unit).getBooleanOrFalse()
            val stack = linkedMapOf<ScreenType, ScreenData?>(TabScreenType.TODAY to null)
            if (video != null && hasPremium) {
                stack[GeneralScreenType.WORKOUT_PLAYER] = DayWorkoutScreenData(
                    day,
                    video.trainingVideoParams(VideoPlacement.PUSH, VideoSource.PersonalProgram)
                )
            }
            replaceScreenStackUseCase.execute(stack)
        }
    }

    class Factory @Inject constructor(private val provider: Provider<IxvaLorViewModel>) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = provider.get() as T
    }
}
