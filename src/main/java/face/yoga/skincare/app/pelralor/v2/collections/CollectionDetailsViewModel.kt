/*
 * Backs a collection details screen by exposing the collection, its video list, network state, a
 * saved motion layout bundle and end-of-scroll events as flows for the view to collect. The
 * collection and network flows start eagerly in viewModelScope with null and false as starting
 * values, while the video list is loaded once at construction. As a lifecycle observer it logs
 * open and close analytics on start and stop, and it logs scroll analytics when the list end is
 * reached. A video tap either pushes the workout player or passes the video to the promo purchase
 * manager, depending on whether setup is complete.
 */
package face.yoga.skincare.app.pelralor.v2.collections

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api.NetworkInfoResolver
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.PromoOpenContent
import face.yoga.skincare.domain.entity.course.CollectionEntity
import face.yoga.skincare.domain.entity.course.VideoTrainingEntity
import face.yoga.skincare.domain.logger.events.CollectionDetailsAnalyticsEvent
import face.yoga.skincare.domain.logger.events.VideoPlacement
import face.yoga.skincare.domain.logger.events.VideoSource
import face.yoga.skincare.domain.logger.events.trainingVideoParams
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.CollectionScreenData
import face.yoga.skincare.domain.navigation.screendata.IdWorkoutScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import promo.PromoPurchaseManager
import repository.AppPreferences
import repository.CourseRepository
import javax.inject.Inject
import javax.inject.Provider
import kotlin.collections.emptyList

class CollectionDetailsViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val screenData: CollectionScreenData,
    coursesRepository: CourseRepository,
    networkInfoResolver: NetworkInfoResolver,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val userPrefsRepository: AppPreferences,
    private val promoPurchaseManager: PromoPurchaseManager
) :
    BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase),
    DefaultLifecycleObserver {

    /**
     * Eager sharing keeps the repository observed from construction until the scope is cancelled,
     * even with no collectors; null means the collection has not arrived yet.
     */
    private val collectionFlow: StateFlow<CollectionEntity?> = coursesRepository.observeCollection(screenData.id).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        null
    )

    /**
     * Stays empty until the init coroutine returns, so the view first sees an empty list rather
     * than a separate loading state.
     */
    private val videosState = MutableStateFlow<List<VideoTrainingEntity>>(emptyList())
    private val videosFlow = videosState.asStateFlow()

    /**
     * Keeps the last bundle given to updateMotionState so the view can restore it after
     * recreation; null before the first update.
     */
    private val motionState = MutableStateFlow<Bundle?>(null)
    private val motionStateFlow = motionState.asStateFlow()

    /**
     * Starts as false, so the screen reads as offline until the first network state is delivered.
     */
    private val networkConnected = networkInfoResolver.observeNetworkState().stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        false
    )

    /**
     * With no replay or buffer, an emission while nothing collects is dropped, and with collectors
     * present emit suspends until each one takes it.
     */
    private val endReachedEvents = MutableSharedFlow<Unit>()

    init {
        viewModelScope.launch {
            // A one-shot load, so later repository changes to the videos are not reflected, unlike
            // the observed collection.
            videosState.value = coursesRepository.getVideosForCourse(screenData.id)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        logAnalyticsEvent(CollectionDetailsAnalyticsEvent.Action.OPEN)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        logAnalyticsEvent(CollectionDetailsAnalyticsEvent.Action.CLOSE)
    }

    override fun getScreenType(): GeneralScreenType {
        return GeneralScreenType.COLLECTION_DETAILS
    }

    fun getCollection(): StateFlow<CollectionEntity?> {
        return collectionFlow
    }

    fun getEndReachedEvents(): MutableSharedFlow<Unit> {
        return endReachedEvents
    }

    fun getMotionStateFlow(): StateFlow<Bundle?> {
        return motionStateFlow
    }

    fun getNetworkConnected(): StateFlow<Boolean> {
        return networkConnected
    }

    fun getVideos(): StateFlow<List<VideoTrainingEntity>> {
        return videosFlow
    }

    // Scroll events carry no collection flags
    private fun logAnalyticsEvent(action: CollectionDetailsAnalyticsEvent.Action) {
        viewModelScope.launch {
            // Suspends until a collection is present, so an event triggered before loading is sent
            // once data arrives; if it never arrives the event is never sent.
            val collection = collectionFlow.filterNotNull().first()
            // For SCROLLED the three flags are null; for OPEN on a popular collection reached from
            // all collections, isPopular and isFromAllCollections are both true.
            val event = CollectionDetailsAnalyticsEvent(
                action = action,
                id = screenData.id,
                isNew = if (action == CollectionDetailsAnalyticsEvent.Action.SCROLLED) null   else collection.isNew,
                isPopular = if (action == CollectionDetailsAnalyticsEvent.Action.SCROLLED) null else collection.isPopular,
                isFromAllCollections = if (action == CollectionDetailsAnalyticsEvent.Action.SCROLLED) null else screenData.isFromAllCollections,
            )
            sendCustomEventAnalyticsUseCase.run(event)
        }
    }

    /**
     * Each call emits one event and logs one SCROLLED event, so repeated end-reached callbacks
     * produce repeated analytics.
     */
    fun onEndReached() {
        viewModelScope.launch {
            endReachedEvents.emit(Unit)
        }

        logAnalyticsEvent(CollectionDetailsAnalyticsEvent.Action.SCROLLED)
    }

    fun updateMotionState(bundle: Bundle) {
        viewModelScope.launch {
            // A StateFlow skips values equal to the current one, so passing the same bundle
            // instance again does not notify collectors.
            motionState.emit(bundle)
        }
    }

    fun onVideoClicked(video: VideoTrainingEntity) {
        viewModelScope.launch {
            // Users who have completed setup go straight to the player. Others get the same
            // parameters wrapped as locked promo content instead of navigation.
            if (userPrefsRepository.hasCompletedSetup()) {
                val params = video.trainingVideoParams(
                    placement = VideoPlacement.COLLECTION,
                    source = VideoSource.Collection,
                )
                pushScreen(
                    screen = GeneralScreenType.WORKOUT_PLAYER,
                    screenData = IdWorkoutScreenData(isTraining = true, commonVideoParams = params),
                )
            } else {
                val params = video.trainingVideoParams(
                    placement = VideoPlacement.COLLECTION,
                    source = VideoSource.Collection,
                )
                val op = PromoOpenContent.Video(isTraining = true, commonVideoParams = params)
                promoPurchaseManager.clickLockedContent(op)
            }
        }
    }

    /**
     * Delegates creation to BaseViewModelFactory with the injected provider, so each ViewModel it
     * builds receives its dependencies through injection.
     */
    class CollectionDetailsViewModelFactory @Inject constructor(
        provider: Provider<CollectionDetailsViewModel>
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
