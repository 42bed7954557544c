/*
 * Serves a face-care tab: it builds StateFlows of UI items for popular config items, new courses,
 * extra courses, books, collections and popular videos, and turns clicks into screen pushes. Much
 * of it hangs on contentSyncState, one eagerly shared StateFlow of the content manager's sync
 * state. Until that state is LOADED, lists show shimmer, placeholder or null values, and
 * handleContentClick holds navigation back while emitting loading events. The init block starts
 * five independent coroutines in viewModelScope. As a DefaultLifecycleObserver, it sends a
 * tab-open analytics event on every onStart it receives.
 */
package face.yoga.skincare.app.pelralor.v2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api.HapticPlayer
import app.api.NetworkInfoResolver
import app.course.ui.BookUi
import app.loading.LoadingState
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.pelralor.v2.collections.CollectionUiMore
import face.yoga.skincare.app.pelralor.v2.collections.CollectionUiItem
import face.yoga.skincare.app.pelralor.v2.collections.CollectionItem
import face.yoga.skincare.app.pelralor.v2.collections.CollectionUiPlaceholder
import face.yoga.skincare.app.pelralor.v2.courses.CourseItem
import face.yoga.skincare.app.pelralor.v2.courses.ShimmerCourseItem
import face.yoga.skincare.app.pelralor.v2.courses.MoreSkinCareCourseItem
import face.yoga.skincare.app.pelralor.v2.courses.toUiModel
import face.yoga.skincare.app.pelralor.v2.courses.toUiModels
import face.yoga.skincare.domain.entity.PelraLorConfigSkinCareItemType
import face.yoga.skincare.domain.logger.events.CommonContentParams
import face.yoga.skincare.domain.entity.PelraLorConfigSkinCareItem
import face.yoga.skincare.domain.entity.PelraLorScrollToSection
import face.yoga.skincare.domain.entity.PromoOpenContent
import face.yoga.skincare.domain.entity.course.CollectionEntity
import face.yoga.skincare.domain.entity.course.ProblemType
import face.yoga.skincare.domain.entity.course.VideoTrainingEntity
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.logger.events.VideoPlacement
import face.yoga.skincare.domain.logger.events.VideoSource
import face.yoga.skincare.domain.logger.events.today.OpenTabAnalyticsEvent
import face.yoga.skincare.domain.logger.events.trainingVideoParams
import face.yoga.skincare.domain.manager.StrapiContentManager
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.screendata.CollectionScreenData
import face.yoga.skincare.domain.navigation.screendata.CourseDetailsScreenData
import face.yoga.skincare.domain.navigation.screendata.ExtraBookScreenData
import face.yoga.skincare.domain.navigation.screendata.FocusAreaScreenData
import face.yoga.skincare.domain.navigation.screendata.IdWorkoutScreenData
import face.yoga.skincare.domain.navigation.screendata.ProblemScreenData
import face.yoga.skincare.domain.navigation.screendata.SkinCareScreenData
import face.yoga.skincare.domain.usecase.pelralor.GetPopularThisWeekFlowUseCase
import face.yoga.skincare.domain.usecase.pelralor.OpenArticleUseCase
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import promo.PromoPurchaseManager
import repository.AppPreferences
import repository.BookRepository
import repository.ConfigRepository
import repository.CourseRepository
import repository.ExtraPlanRepository
import util2.ContentReadinessSource

class PelraLorViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    networkInfoResolver: NetworkInfoResolver,
    contentManager: StrapiContentManager,
    getPopularThisWeekFlowUseCase: GetPopularThisWeekFlowUseCase,

    internal val coursesRepository: CourseRepository,
    private val hapticResolver: HapticPlayer,
    private val settingsRepository: ConfigRepository,
    private val loadingConsumer: LoadingState,
    private val promoPurchaseManager: PromoPurchaseManager,
    private val userPrefsRepository: AppPreferences,
    private val extraPlansRepository: ExtraPlanRepository,
    private val booksRepository: BookRepository,

    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val openArticle: OpenArticleUseCase,
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase),
    DefaultLifecycleObserver {

    /**
     * Starts as two shimmer cards. observeCourses replaces them each time sync reaches LOADED.
     */
    private val mutablePopularItems = MutableStateFlow<List<CourseItem>>(List(2) { ShimmerCourseItem() })
    val popularItems: StateFlow<List<CourseItem>> = mutablePopularItems.asStateFlow()

    /**
     * Starts as two shimmer cards and is set once by observeNewCourses. If no new courses remain,
     * the shimmer cards stay.
     */
    private val mutableNewCourseItems = MutableStateFlow<List<CourseItem>>(List(2) { ShimmerCourseItem() })
    val newCourseItems: StateFlow<List<CourseItem>> = mutableNewCourseItems.asStateFlow()

    /**
     * Null means the extra section has nothing to show: content is not LOADED or no extra course
     * maps to an item.
     */
    private val mutableExtraItems = MutableStateFlow<List<CourseItem>?>(null)
    val extraItems: StateFlow<List<CourseItem>?> = mutableExtraItems.asStateFlow()

    /**
     * Emits true when a gated click has to wait for sync, and false once sync is LOADED. With no
     * replay, values emitted while nothing collects are lost.
     */
    private val mutableLoadingEvents = MutableSharedFlow<Boolean>()
    val loadingEvents: SharedFlow<Boolean> = mutableLoadingEvents.asSharedFlow()

    /**
     * Shared eagerly and reads false until the resolver reports a network state.
     */
    val isOnline = networkInfoResolver.observeNetworkState()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Public and without replay, so a collector must already be subscribed when
     * scrollToConfigSection emits, or it misses the scroll.
     */
    val scrollToSectionEvents = MutableSharedFlow<PelraLorScrollToSection>()

    /**
     * Null until the first combined emission of plans and books in initBooks.
     */
    internal val mutableBooks = MutableStateFlow<List<BookUi>?>(null)
    val books = mutableBooks.asStateFlow()

    /**
     * Eager sharing keeps value readable at once from handleContentClick; it starts at LOADING
     * before the manager reports anything.
     */
    private val contentSyncState = contentManager.getSyncState()
        .stateIn(viewModelScope, SharingStarted.Eagerly, StrapiContentManager.ContentSyncState.LOADING)

    /**
     * Recomputed whenever the date flow or the sync state emits. For example, two stored
     * collections give [item, item, More], while zero collections or any non-LOADED state give
     * three placeholders.
     */
    val collections: StateFlow<List<CollectionItem>> = combine(
        ContentReadinessSource.CurrentDateFlow.dateFlow(),
        contentSyncState
    ) { _, syncState ->
        if (syncState != StrapiContentManager.ContentSyncState.LOADED) {
            List(3) { CollectionUiPlaceholder }
        } else {
            val collections = coursesRepository.getCollections()
            if (collections.isEmpty()) List(3) { CollectionUiPlaceholder }
            else collections.map { CollectionUiItem(it) } + CollectionUiMore
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, List(3) { CollectionUiPlaceholder })

    /**
     * The use case gets its own mapped getSyncState flow rather than contentSyncState, reduced to
     * a Boolean for LOADED. The list starts empty.
     */
    val popularVideos = getPopularThisWeekFlowUseCase
        .invoke(contentManager.getSyncState().map { it == StrapiContentManager.ContentSyncState.LOADED })
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this block must stay
     * below the flows it starts coroutines on, such as contentSyncState and popularVideos.
     */
    init {
        observeCourses()
        observeNewCourses()
        observeExtraCourses()
        initBooks()
        scrollToConfigSection()
    }

    /**
     * Performs a one-time scroll to the section stored in settings, if one is stored.
     */
    private fun scrollToConfigSection() {
        viewModelScope.launch {
            val config = settingsRepository.getPelraLorScrollSection() ?: return@launch
            if (config == PelraLorScrollToSection.POPULAR) {
                // For POPULAR, suspends until popular videos first become non-empty. If they never
                // do, no scroll is emitted.
                popularVideos.first { it.isNotEmpty() }
            }
            // The stored section is cleared before the delay, so it is consumed even if the scope
            // is cancelled while waiting.
            settingsRepository.setPelraLorScrollSection(section = null)
            // The event goes out one second after clearing. A collector that subscribes later than
            // that misses it.
            delay(1000)
            scrollToSectionEvents.emit(config)
        }
    }

    private fun initBooks() {
        viewModelScope.launch {
            // The output order follows the plans. A null book list counts as empty, so every plan
            // then maps to null.
            combine(
                extraPlansRepository.observePlans(),
                booksRepository.observeBooks(),
            ) { bookPlans, books ->
                bookPlans.map { plan ->
                    val book = books.orEmpty().firstOrNull { it.productKey == plan.planKey } ?: return@map null
                    // Plans whose key matches no book map to null and are dropped by
                    // filterNotNull below.
                    BookUi(
                        book = book,
                        isBought = plan.isBought,
                    )
                }
            }.collectLatest {
                // After filtering, the list can be empty but is never null again.
                mutableBooks.value = it.filterNotNull()
            }
        }
    }

    private fun observeCourses() {
        viewModelScope.launch {
            // The config is read once. Later config changes are not seen, but each LOADED emission
            // rebuilds the list from this same config.
            val config = settingsRepository.getPelraLorConfig()
            contentSyncState.collectLatest { syncState ->
                if (syncState == StrapiContentManager.ContentSyncState.LOADED) {
                    // A null config or null item list still yields a list holding only the More
                    // card.
                    mutablePopularItems.value = config?.skinCareItems.orEmpty().toUiModels()
                }
            }
        }
    }

    private fun observeExtraCourses() {
        viewModelScope.launch {
            // collectLatest cancels an unfinished rebuild when new plans or a new sync state
            // arrive, so only the latest pair is written.
            combine(
                extraPlansRepository.observeActivePlans(),
                contentSyncState,
            ) { plans, sync -> plans to sync }
                .collectLatest { (plans, sync) ->
                    if (sync != StrapiContentManager.ContentSyncState.LOADED) {
                        mutableExtraItems.value = null
                        return@collectLatest
                    }
                    val items = coursesRepository.getExtraCourses().toUiModels(coursesRepository, plans)
                    // An empty result becomes null, the same value used for "not loaded".
                    mutableExtraItems.value = items.ifEmpty { null }
                }
        }
    }

    private fun observeNewCourses() {
        viewModelScope.launch {
            // Runs once, without waiting for sync. Extra courses are excluded so they don't appear
            // twice.
            val ids = coursesRepository.getExtraCourses().map { it.identifier }
            val allCourses = coursesRepository.getAllCourses()
            // Example: new courses A (createdAt 2) and B (createdAt 5), plus new course C that is
            // also an extra course, give [B, A].
            val newCourses = allCourses.filter { it.isNew }.filterNot { ids.contains(it.identifier) }.sortedByDescending { it.createdAt }
            val items = newCourses.toUiModels(coursesRepository)
            mutableNewCourseItems.value = items.ifEmpty { List(2) { ShimmerCourseItem() } }
        }
    }

    /**
     * The repository lookups run on Dispatchers.IO. The resulting list is returned to the calling
     * coroutine.
     */
    private suspend fun List<PelraLorConfigSkinCareItem>.toUiModels(): List<CourseItem> {
        return withContext(Dispatchers.IO) {
            // Items keep their config order; an id with no stored course or article is skipped.
            // The "more" card always comes last.
            mapNotNull { item ->
                when (item.type) {
                    PelraLorConfigSkinCareItemType.COURSE -> coursesRepository.getCourse(item.id)?.toUiModel(coursesRepository)
                    PelraLorConfigSkinCareItemType.ARTICLE -> coursesRepository.getTextArticle(item.id)?.toUiModel()
                }
            } + MoreSkinCareCourseItem
        }
    }

    /**
     * Gated by handleContentClick, so the focus-area screen opens only after content is LOADED.
     */
    fun areaClicked(area: FacePart) {
        handleContentClick {
            pushScreen(GeneralScreenType.FOCUS_AREA, FocusAreaScreenData(area, isFromPelraLorTab = true))
        }
    }

    /**
     * Not gated on sync. The article is opened through the use case with face-care-tab placement
     * and source.
     */
    fun articleClicked(id: String) {
        viewModelScope.launch {
            openArticle(CommonContentParams.CommonArticleParams(VideoPlacement.FACE_CARE_TAB, VideoSource.Course("face_care_tab"), id))
        }
    }

    /**
     * isNewCourses is passed into the screen data unchanged and defaults to false for ordinary
     * course cards.
     */
    fun courseClicked(id: String, isNewCourses: Boolean = false) {
        handleContentClick {
            pushScreen(
                GeneralScreenType.COURSE_DETAILS,
                CourseDetailsScreenData(id, VideoPlacement.FACE_CARE_TAB, isNewCourses)
            )
        }
    }

    fun extraCourseClicked(id: String) {
        handleContentClick {
            pushScreen(
                GeneralScreenType.EXTRA_COURSE_DETAILS,
                CourseDetailsScreenData(id, VideoPlacement.FACE_CARE_TAB)
            )
        }
    }

    fun moreClicked() {
        handleContentClick {
            pushScreen(GeneralScreenType.SKIN_CARE, SkinCareScreenData(isFromMore = true))
        }
    }

    // Runs the click action once the content has been synced
    private fun handleContentClick(onClick: () -> Unit) {
        viewModelScope.launch {
            viewModelScope.launch {
                // A click after sync navigates at once with no loading events. Otherwise it emits
                // true, suspends until LOADED, emits false and then runs onClick.
                if (contentSyncState.value != StrapiContentManager.ContentSyncState.LOADED) {
                    mutableLoadingEvents.emit(true)
                    contentSyncState.first { it == StrapiContentManager.ContentSyncState.LOADED }
                    mutableLoadingEvents.emit(false)
                }
                onClick()
            }
        }
    }

    override fun getScreenType(): TabScreenType = TabScreenType.FACE_CARE_V2

    /**
     * Not gated on sync. A BookUi without a book is ignored. Bought books open the success screen
     * and the rest open the description screen.
     */
    fun bookClicked(book: BookUi) {
        val product = book.book ?: return

        pushScreen(
            if (!book.isBought) GeneralScreenType.EXTRA_BOOKS_DESCRIPTION
            else GeneralScreenType.EXTRA_BOOKS_SUCCESS,
            ExtraBookScreenData(
                productKey = product.productKey,
                isFromToday = false,
            )
        )
    }

    /**
     * Opens collection details directly, without waiting for sync, and marks the source as not the
     * all-collections list.
     */
    fun collectionClicked(collection: CollectionEntity) {
        pushScreen(
            screen = GeneralScreenType.COLLECTION_DETAILS,
            screenData = CollectionScreenData(
                id = collection.identifier,
                isFromAllCollections = false,
            ),
        )
    }

    /**
     * Pushes the all-collections screen with no screen data and no sync gate.
     */
    fun allCollectionsClicked() {
        pushScreen(
            screen = GeneralScreenType.ALL_COLLECTIONS,
        )
    }

    fun problemClicked(problemType: ProblemType) {
        handleContentClick {
            // Skin care and acne have their own screens; every other problem opens PROBLEM.
            when (problemType) {
                ProblemType.SKIN_CARE -> pushScreen(GeneralScreenType.SKIN_CARE, SkinCareScreenData(isFromMore = false))
                ProblemType.ACNE -> pushScreen(GeneralScreenType.ACNE)
                else -> pushScreen(GeneralScreenType.PROBLEM, ProblemScreenData(problemType))
            }
        }
    }

    /**
     * hasCompletedSetup decides the branch: true opens the workout player, false goes to the promo
     * flow for locked content. Both use the same video params.
     */
    fun videoClicked(video: VideoTrainingEntity) {
        viewModelScope.launch {
            val isBought = userPrefsRepository.hasCompletedSetup()
            val params = video.trainingVideoParams(VideoPlacement.FACE_CARE_TAB, VideoSource.PopularThisWeek)
            if (isBought) {
                pushScreen(
                    GeneralScreenType.WORKOUT_PLAYER,
                    IdWorkoutScreenData(
                        isTraining = true,
                        commonVideoParams = params,
                    )
                )
            } else {
                promoPurchaseManager.clickLockedContent(PromoOpenContent.Video(isTraining = true, commonVideoParams = params))
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        // The qualified super call picks DefaultLifecycleObserver's default onStart among the
        // supertypes.
        super<DefaultLifecycleObserver>.onStart(owner)
        viewModelScope.launch {
            // Sent on every onStart, so returning to the tab logs another open event.
            sendCustomEventAnalyticsUseCase.run(
                OpenTabAnalyticsEvent(OpenTabAnalyticsEvent.Tab.FACE_CARE)
            )
        }
    }

    /**
     * The whole ViewModelProvider.Factory interface is delegated to a BaseViewModelFactory built
     * from the injected provider.
     */
    class PelraLorViewModelFactory @Inject constructor(
        provider: Provider<PelraLorViewModel>,
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
