/*
 * Builds the state of the Today tab as a ViewModel that merges the profile-based cohort, network
 * state, content sync state, settings and several repositories into one TodayUiState held in
 * sectionState, plus separate flows for the selected program page, the selected makeup lesson,
 * offline notices and scroll requests. The init block starts one long-lived coroutine per section,
 * and most section loaders fetch data only when their section becomes visible in sectionState. The
 * settings for the cohort decide whether the top section is a personal-program week carousel or a
 * list of makeup lessons. Most click handlers pass through runWhenConnected, which emits on
 * notConnectedEvents when offline and otherwise navigates or calls a use case. onResume handles
 * pending deeplinks and push rescheduling, and the nested Factory hands creation to an injected
 * Provider.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.domain.navigation.screendata.ProgramOverviewScreenData
import face.yoga.skincare.domain.logger.events.pp.PersonalProgramAnalyticsEvent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.analytics.training.PpDayCircleTapAnalyticsEvent as PpDaySelectedEvent
import analytics3.GiftSubscriptionBannerTapEvent as GiftBannerTapEvent
import analytics3.TodayTabSuggestedContentScrolledEvent as SuggestedFullScrolledEvent
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.pelralor.v2.courses.CourseItem as CourseListItem
import face.yoga.skincare.app.pelralor.v2.courses.ShimmerCourseItem
import face.yoga.skincare.app.pelralor.v2.courses.toUiModels
import face.yoga.skincare.app.push.RescheduleWorkoutPushesUseCase
import face.yoga.skincare.app.today.topsections.MakeupLessonType
import face.yoga.skincare.app.today.usecase.OpenBreathingUseCase
import face.yoga.skincare.app.today.usecase.OpenCoachUseCase
import face.yoga.skincare.app.today.usecase.OpenFaceMassageUseCase
import face.yoga.skincare.app.today.usecase.OpenProgramCardUseCase
import face.yoga.skincare.app.today.usecase.OpenSkinCareActivityUseCase
import face.yoga.skincare.app.today.usecase.OpenSuggestedTrainingUseCase
import face.yoga.skincare.app.utils.ProviderViewModelFactory
import face.yoga.skincare.domain.entity.AddonType
import face.yoga.skincare.domain.entity.AppsFlyerDeeplinkInfo
import face.yoga.skincare.domain.entity.TodayScrollToSection
import face.yoga.skincare.domain.entity.TodaySection
import face.yoga.skincare.domain.entity.TodayTopSectionEntity
import face.yoga.skincare.domain.entity.course.CourseLesson
import face.yoga.skincare.domain.entity.course.TextArticleEntity
import face.yoga.skincare.domain.entity.course.VideoEducationalEntity
import face.yoga.skincare.domain.entity.course.VideoTrainingEntity
import face.yoga.skincare.domain.entity.isLessonCompleted
import face.yoga.skincare.domain.entity.purchase.ExtraPlanEntity
import face.yoga.skincare.domain.entity.strapi.SuggestedTrainingEntity
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity
import face.yoga.skincare.domain.entity.workouts.WorkoutState
import face.yoga.skincare.domain.logger.events.skincareproducts.SkinCareProductPlacement
import face.yoga.skincare.domain.logger.events.skincareproducts.SkinCareProductSource
import face.yoga.skincare.domain.logger.events.today.OpenTabAnalyticsEvent
import face.yoga.skincare.domain.logger.events.today.PpCardTapAnalyticsEvent
import face.yoga.skincare.domain.manager.StrapiContentManager
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.ScreenNavigator
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.result.LockedWorkoutResult
import face.yoga.skincare.domain.navigation.screendata.CollectionScreenData
import face.yoga.skincare.domain.navigation.screendata.CourseDetailsScreenData
import face.yoga.skincare.domain.navigation.screendata.LockedWorkoutScreenData
import face.yoga.skincare.domain.entity.makeupreport.MakeupReportSource
import face.yoga.skincare.domain.logger.events.VideoPlacement
import face.yoga.skincare.domain.logger.events.VideoSource
import face.yoga.skincare.domain.navigation.screendata.MakeupReportScreenData
import face.yoga.skincare.domain.navigation.screendata.SkinCareProductScreenData
import face.yoga.skincare.domain.navigation.screendata.SkinCareProductsMoreScreenData
import face.yoga.skincare.domain.repository.SkinCareProductsPagingConfig
import face.yoga.skincare.domain.usecase.GetGiftWebSubsLinkUseCase
import face.yoga.skincare.domain.usecase.OpenAddonUseCase
import face.yoga.skincare.domain.usecase.pelralor.OpenCourseLessonUseCase
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import face.yoga.skincare.domain.usecase.today.GetPrepBigDayLessonsUseCase
import face.yoga.skincare.domain.usecase.today.GetRandomMakeUpProductsUseCase
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.lesson.LessonContentOpener
import app.makeup.lesson.MakeupLesson as MakeupLessonItem
import app.promo.usecase.SendPromoEventHandler as SendReadyToPromoEventUseCase
import promo.PromoPurchaseManager
import repository.CourseProgressRepository
import repository.CourseRepository as CoursesRepository
import repository.DeeplinkRepository
import repository.ExtraPlanRepository as ExtraPlansRepository
import repository.MakeupReportRepository
import repository.ProgramRepository as PersonalProgramRepository
import repository.ProfileRepository
import repository.ConfigRepository as SettingsRepository
import repository.ProductRepository as SkinCareProductsRepository
import repository.SuggestedTrainingRepository as SuggestedTrainingsRepository
import repository.AppPreferences as UserPrefsRepository
import repository.FeatureFlagRepository as WebUserRepository
import analytics10.AnalyticsTracker as AmplitudeResolver
import app.api.AccountService as AuthResolver
import app.api.NetworkInfoResolver
import app.program.CoachState as CoachBannerState
import app.program.ProgramItem as PageState
import app.program.ProgramName as ProgramNameState
import app.program.ProgramState as TopSectionState
import app.program.TodayUiState
import app.program.benefitsFor
import app.program.titleResFor
import face.yoga.skincare.app.today.models.TodayUiState as SectionUi
import face.yoga.skincare.domain.navigation.ScreenType
import navigation2.DeepLinkHandler as AppConfig
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import util2.empty

/**
 * Acts as both the screen's ViewModel and a lifecycle observer. onResume only runs if the class is
 * registered on a lifecycle. Every coroutine it starts lives in viewModelScope, so all observers
 * stop when the ViewModel is cleared.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TodayViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    sendReadyToPromoEventUseCase: SendReadyToPromoEventUseCase,
    private val personalProgramRepository: PersonalProgramRepository,
    internal val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    networkInfoResolver: NetworkInfoResolver,
    private val webUserRepository: WebUserRepository,
    private val userPrefsRepository: UserPrefsRepository,
    private val deeplinkRepository: DeeplinkRepository,
    private val openAddonUseCase: OpenAddonUseCase,
    private val rescheduleWorkoutPushesUseCase: RescheduleWorkoutPushesUseCase,
    internal val settingsRepository: SettingsRepository,
    internal val authResolver: AuthResolver,
    private val extraPlansRepository: ExtraPlansRepository,
    internal val getGiftWebSubsLinkUseCase: GetGiftWebSubsLinkUseCase,
    private val profileRepository: ProfileRepository,
    internal val coursesRepository: CoursesRepository,
    private val strapiContentManager: StrapiContentManager,
    private val amplitudeResolver: AmplitudeResolver,
    internal val suggestedTrainingsRepository: SuggestedTrainingsRepository,
    internal val skinCareProductsRepository: SkinCareProductsRepository,
    internal val openLinkUseCase: AppConfig,
    internal val openProgramCardUseCase: OpenProgramCardUseCase,
    internal val openSuggestedTrainingUseCase: OpenSuggestedTrainingUseCase,
    internal val openSkinCareActivityUseCase: OpenSkinCareActivityUseCase,
    internal val openFaceMassageUseCase: OpenFaceMassageUseCase,
    internal val openBreathingUseCase: OpenBreathingUseCase,
    internal val openCoachUseCase: OpenCoachUseCase,
    internal val openCourseLessonUseCase: OpenCourseLessonUseCase,
    internal val getPrepBigDayLessonsUseCase: GetPrepBigDayLessonsUseCase,
    internal val getRandomMakeUpProductsUseCase: GetRandomMakeUpProductsUseCase,
    private val courseProgressRepository: CourseProgressRepository,
    internal val openMakeupLesson: LessonContentOpener,
    private val makeupReportRepository: MakeupReportRepository,
    private val promoPurchaseManager: PromoPurchaseManager,
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase),
    DefaultLifecycleObserver {

    // Tells the base class which screen this ViewModel serves.
    override fun getScreenType(): ScreenType = TabScreenType.TODAY

    // Latch set by generatePpPages once a week, a connection and loaded content have been seen
    // together. It is never reset, so a later drop in connectivity still builds real day pages
    // instead of placeholders.
    private var programLoaded = false

    // Has no replay or buffer, so an emission with no active collector is dropped, and emit waits
    // until current collectors take the value.
    val notConnectedEvents = MutableSharedFlow<Unit>()
    val refreshEvents = MutableSharedFlow<Unit>()

    // The config cohort, read again on each profile change; null until the profile first emits.
    private val cohortFlow: StateFlow<String?> = profileRepository.observeProfile()
        .map { authResolver.getAccountEmail() ?: "general" }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = null)
    // Starts as false until the resolver's first emission, so runWhenConnected treats the very
    // first moments as offline.
    private val networkConnected = networkInfoResolver
        .observeNetworkState()
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = false)

    // With replay = 1, a collector that subscribes after configScrollTo emits still receives the
    // last scroll target.
    val scrollEvents = MutableSharedFlow<TodayScrollToSection>(replay = 1)

    // The single UI state for the tab. Every observe* coroutine writes its part through an update*
    // call on this flow, and several readers (selectCurrentPage, generatePpPages, onResume) read
    // its current value back.
    val sectionState = MutableStateFlow(TodayUiState())
    // Holds a placeholder top-section state chosen from settings. observeTopSection replaces it
    // with a fully loaded flow of the same kind.
    private val topSectionState: StateFlow<TopSectionState> = topSectionTypeFLow()
    // Null until a page is chosen by observeTopSection, onDaySelected, setSelectedPage or a
    // locked-workout result.
    private val selectedPage = MutableStateFlow<PageState?>(null)
    val selectedPageFlow: StateFlow<PageState?> = selectedPage
    // Null when no makeup lesson is selected, including when every lesson is completed.
    private val selectedLesson = MutableStateFlow<MakeupLessonItem?>(null)
    val selectedLessonFlow: StateFlow<MakeupLessonItem?> = selectedLesson
    // Starts as LOADING, so the courses section shows loading shimmers until the content manager
    // reports a real state.
    internal val contentSyncState = strapiContentManager
        .getSyncState()
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = StrapiContentManager.ContentSyncState.LOADING)
    // Filled each time makeupTopSectionFlow emits. It stays empty until then, so a makeup lesson
    // click before that does nothing.
    internal var makeupLessons: List<CourseLesson> = emptyList()

    // Properties initialise in declaration order, so this and the flows above must stay above
    // init, because the observers started there read them right away.
    private val sections: StateFlow<List<TodaySection>> = sectionsOrderFlow()

    // Each call below launches its own coroutine, and none of them waits for another, so the order
    // only affects which collector subscribes first.
    init {
        sendReadyToPromoEventUseCase.execute(Unit)
        logCurrentPage()
        configScrollTo()
        observeTopSection()
        observeSections()
        observeSuggestedTrainings()
        observeCourses()
        observeSkinCareProducts()
        observeTopKProducts()
        observeMakeupProducts()
        observeRecommendedActivities()
        observeCollections()
        observePrepBigDay()
        observeCoachBanner()
        observeGiftBanner()
    }

    // Only a LockedWorkoutResult whose scrollToToday is true has an effect. Every other result is
    // ignored.
    override fun onScreenResult(result: ScreenNavigator.Result) {
        if ((result as? LockedWorkoutResult)?.scrollToToday == true) {
            // Moves the selection back to today's page, or to the open next day when there is one.
            selectCurrentPage()
        }
    }

    // Runs each time the observed lifecycle resumes. The three async blocks run at the same time,
    // and the tab-open analytics event is sent only after all of them finish.
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        viewModelScope.launch {
            // Only the first value of the flag is awaited, and the result is not used afterwards.
            val obState = async { webUserRepository.observeEnabled().first() }
            val processDeeplink = async { this@TodayViewModel.processDeeplink() }
            val reschedulePushesIfNeeded = async { rescheduleWorkoutPushesUseCase() }
            awaitAll(obState, processDeeplink, reschedulePushesIfNeeded)
            // Takes the coach banner from the current sectionState value, because first() on a
            // StateFlow returns at once.
            val coachBanner = sectionState.map { it.coachBanner }.first()
            sendCustomEventAnalyticsUseCase.execute(
                OpenTabAnalyticsEvent(
                    OpenTabAnalyticsEvent.Tab.TODAY,
                    coachBanner is CoachBannerState.Inactive
                )
            )
        }
    }

    // The position is passed to the use case together with the training.
    fun suggestedTrainingClicked(video: SuggestedTrainingEntity, position: Int) {
        viewModelScope.launch {
            // Nothing happens offline except the notice. The use case receives the lambda and
            // decides whether to call it.
            runWhenConnected { openSuggestedTrainingUseCase(video, position) {
                    // A locked suggestion opens once today's workout is done.
                    pushScreen(GeneralScreenType.LOCKED_WORKOUT_DIALOG, LockedWorkoutScreenData(isTodayDone = false))
                } }
        }
    }

    // Only logs analytics; the UI calls it when the suggested row has been scrolled to its end.
    fun suggestedFullScrolled() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.execute(SuggestedFullScrolledEvent)
        }
    }

    // Opens the product screen without a connectivity check. Any source other than K_BEAUTY is
    // reported as WEEKLY_PRODUCTS, so MAKE_UP, for example, becomes WEEKLY_PRODUCTS.
    fun onProductClicked(product: SkinCareProductEntity, source: SkinCareProductSource) {
        viewModelScope.launch {
            pushScreen(
                GeneralScreenType.SKIN_CARE_PRODUCT,
                SkinCareProductScreenData(
                    product.identifier,
                    if (source != SkinCareProductSource.K_BEAUTY) {
                        SkinCareProductSource.WEEKLY_PRODUCTS
                    } else {
                        SkinCareProductSource.K_BEAUTY
                    },
                    SkinCareProductPlacement.TodayTab
                )
            )
        }
    }

    // The source argument is not used. A product without an amazonUrl opens nothing.
    fun onProductBuyClicked(product: SkinCareProductEntity, source: SkinCareProductSource) {
        viewModelScope.launch {
            runWhenConnected { product.amazonUrl?.let { openLinkUseCase(it) } }
        }
    }

    // Runs synchronously with no connectivity check. Only K_BEAUTY, WEEKLY_PRODUCTS and MAKE_UP
    // are accepted, and any other source throws IllegalArgumentException on the caller's thread.
    fun onSkinCareMoreClicked(source: SkinCareProductSource) {
        val config = when (source) {
            SkinCareProductSource.K_BEAUTY -> SkinCareProductsPagingConfig.TopKProducts()
            SkinCareProductSource.WEEKLY_PRODUCTS -> SkinCareProductsPagingConfig.ProductsOfTheWeek
            SkinCareProductSource.MAKE_UP -> SkinCareProductsPagingConfig.MakeupProducts
            else -> throw IllegalArgumentException("Unexpected source")
        }
        // Passes the accepted source through unchanged and repeats the same guard as the config
        // choice.
        val screenSource = when (source) {
            SkinCareProductSource.K_BEAUTY,
            SkinCareProductSource.WEEKLY_PRODUCTS,
            SkinCareProductSource.MAKE_UP -> source
            else -> throw IllegalArgumentException("Unexpected source")
        }
        pushScreen(
            GeneralScreenType.SKIN_CARE_MORE_PRODUCTS,
            SkinCareProductsMoreScreenData(config, screenSource, SkinCareProductPlacement.TodayTab)
        )
    }

    // Looks up the full CourseLesson by id in makeupLessons. If the lesson is not found, nothing
    // opens.
    fun onMakeupLessonClicked(lesson: MakeupLessonItem) {
        viewModelScope.launch {
            runWhenConnected {
                makeupLessons.firstOrNull { it.identifier == lesson.id }?.let {
                    // The lesson's order is used both in the video source and as the last
                    // argument.
                    openMakeupLesson.openContent(VideoSource.Makeup(lesson.order), VideoPlacement.TODAY_TAB, it, lesson.order)
                }
            }
        }
    }

    // The video source uses the lowercased course id, which is "prep_big_day".
    fun onPrepBigDayLessonClicked(lesson: CourseLesson) {
        viewModelScope.launch {
            runWhenConnected { openCourseLessonUseCase(lesson, VideoSource.Course(PREP_BIG_DAY_COURSE.lowercase()), VideoPlacement.TODAY_TAB) }
        }
    }

    fun onPrepBigDayMoreClicked() {
        viewModelScope.launch {
            runWhenConnected { pushScreen(GeneralScreenType.COURSE_DETAILS, CourseDetailsScreenData(PREP_BIG_DAY_COURSE, VideoPlacement.TODAY_TAB)) }
        }
    }

    // Ignores a lesson equal to the current selection.
    fun setSelectedLesson(lesson: MakeupLessonItem) {
        if (lesson == selectedLesson.value) return
        selectedLesson.value = lesson
    }

    fun courseClicked(id: String) {
        viewModelScope.launch {
            runWhenConnected { pushScreen(GeneralScreenType.COURSE_DETAILS, CourseDetailsScreenData(id, VideoPlacement.TODAY_TAB)) }
        }
    }

    // The inner launch starts a second coroutine in the same scope. The outer one finishes right
    // after starting it.
    fun extraCourseClicked(id: String) {
        viewModelScope.launch {
            // Opened without the connection check
            viewModelScope.launch {
                pushScreen(GeneralScreenType.EXTRA_COURSE_DETAILS, CourseDetailsScreenData(id, VideoPlacement.TODAY_TAB))
            }
        }
    }

    // The flag comes from the caller and is passed straight to the coach use case.
    fun coachClicked(isInactive: Boolean) {
        viewModelScope.launch {
            runWhenConnected {
                openCoachUseCase(isInactive)
            }
        }
    }

    fun onCollectionClicked(id: String) {
        viewModelScope.launch {
            runWhenConnected {
                pushScreen(GeneralScreenType.COLLECTION_DETAILS, CollectionScreenData(id, isFromAllCollections = false))
            }
        }
    }

    fun onProgramOverviewClicked() {
        viewModelScope.launch {
            runWhenConnected { pushScreen(GeneralScreenType.PROGRAM_OVERVIEW, ProgramOverviewScreenData(PersonalProgramAnalyticsEvent.Source.TODAY)) }
        }
    }

    fun onFaceMassageClicked() {
        viewModelScope.launch {
            runWhenConnected { openFaceMassageUseCase() }
        }
    }

    fun onPpDebugClicked() {
        viewModelScope.launch {
            runWhenConnected { navigateTo(GeneralScreenType.PERSONAL_PROGRAM_DEBUG) }
        }
    }

    fun onBreathingClicked() {
        viewModelScope.launch {
            runWhenConnected { openBreathingUseCase() }
        }
    }

    fun onReportClicked() {
        viewModelScope.launch {
            runWhenConnected { pushScreen(GeneralScreenType.MAKEUP_REPORT, MakeupReportScreenData(MakeupReportSource.TODAY_BANNER)) }
        }
    }

    fun onSkinCareClicked() {
        viewModelScope.launch {
            runWhenConnected { openSkinCareActivityUseCase() }
        }
    }

    // The analytics event is sent before the connectivity check, so a tap is logged even when
    // offline. Placeholder cards log nothing but still reach openProgramCardUseCase when online.
    fun onPpCardClicked(card: PageState) {
        viewModelScope.launch {
            card.toAnalyticsAction()?.let { action ->
                sendCustomEventAnalyticsUseCase.execute(PpCardTapAnalyticsEvent(action))
            }
            runWhenConnected { openProgramCardUseCase(card) }
        }
    }

    // A tap on the day that is already selected is ignored. Otherwise the tap event carries the
    // day number and whether it is locked, and the selection changes only after the event call
    // returns.
    fun onDaySelected(day: PageState.DayItem) {
        if (day == selectedPage.value) return
        viewModelScope.launch {
            val analyticsEvent = PpDaySelectedEvent(day.day, day is PageState.DayItem.FutureLocked)
            sendCustomEventAnalyticsUseCase.execute(analyticsEvent)
            selectedPage.value = day
        }
    }

    // Sets the page directly, with no analytics and no connectivity check.
    fun setSelectedPage(page: PageState) {
        selectedPage.value = page
    }

    // The tap is logged first, then the link is fetched only when online.
    fun onGiftBannerTap() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.execute(GiftBannerTapEvent())
            runWhenConnected {
                // An empty link opens nothing, but the tap event has already been logged.
                val link = getGiftWebSubsLinkUseCase().ifEmpty { null } ?: return@runWhenConnected
                openLinkUseCase(link)
            }
        }
    }

    // Called from onResume. Only three deeplink kinds map to an addon guide, and these are opened
    // with the flag set to true.
    internal suspend fun processDeeplink() {
        val addonType = when (deeplinkRepository.getAppsFlyerDeeplink()) {
            is AppsFlyerDeeplinkInfo.TargetAreaAddon -> AddonType.TARGET_AREA_GUIDE
            is AppsFlyerDeeplinkInfo.LoseFaceFatAddon -> AddonType.LOSE_FACE_FAT_GUIDE
            is AppsFlyerDeeplinkInfo.SkinTypeAddon -> AddonType.SKIN_TYPE_GUIDE
            else -> null
        }
        if (addonType != null) {
            openAddonUseCase(OpenAddonUseCase.Input(addonType, true))
        }
        // Clears the stored deeplink in every case, including kinds that open nothing, so each
        // deeplink is handled at most once.
        deeplinkRepository.clearAppsFlyerDeeplink()
    }

    // Re-reads the gift config for each cohort value, and collectLatest cancels a read that is
    // still running when the cohort changes.
    private fun observeGiftBanner() {
        viewModelScope.launch {
            cohortFlow.collectLatest { cohort ->
                // Shown when the gift offer is on for everyone or for this user's cohort.
                val gift = settingsRepository.getGiftWebSubscription()
                // An empty config cohort enables the banner for everyone. Otherwise the banner
                // shows only on an exact match, so the initial null cohort never matches a
                // non-empty config cohort.
                sectionState.updateGiftBanner(gift.isEnabled && (gift.cohort.isEmpty() || gift.cohort == cohort))
            }
        }
    }

    // The coach is offered when its config is on for everyone or for this user's cohort.
    private fun coachAvailableFlow(): Flow<Boolean> =
        cohortFlow.map { cohort ->
            val config = settingsRepository.getCoachBannerConfig() ?: return@map false
            // A missing config already returned false above.
            config.isEnabled && (config.cohort.isEmpty() || config.cohort == cohort)
        }

    // combine emits only after all three sources have produced a value. The suspending stateIn
    // waits for that first value, and every later change rebuilds the banner state through
    // coachStateOf.
    private fun observeCoachBanner() {
        viewModelScope.launch {
            combine(
                coachAvailableFlow(),
                extraPlansRepository.observePlans(),
                sections
            ) { isCoachAvailable, plans, todaySections ->
                coachStateOf(isCoachAvailable, plans, todaySections)
            }.stateIn(viewModelScope)
                .collectLatest {
                    sectionState.updateCoachBanner(it)
                }
        }
    }

    // Reads the current network value once. Offline, the event is dropped and one notice is
    // emitted in its place.
    private suspend fun runWhenConnected(event: suspend () -> Unit) {
        if (networkConnected.value) {
            event()
        } else {
            notConnectedEvents.emit(Unit)
        }
    }

    // Emits true each time section T goes from absent to present in visibleSections, and drops the
    // false values. For visibility false, true, true, false, true, it emits twice, so loaders
    // reload each time a section reappears.
    private inline fun <reified T : SectionUi> observeSectionVisible(): Flow<Boolean> =
        sectionState
            .map { state -> state.visibleSections.any { it is T } }
            .distinctUntilChanged()
            .filter { it }

    // Fetches collections once per appearance of the section, and collectLatest cancels a fetch
    // that is still running if the section reappears.
    private fun observeCollections() {
        viewModelScope.launch {
            observeSectionVisible<SectionUi.Collections>()
                .collectLatest {
                    sectionState.updateCollections(coursesRepository.getCollections())
                }
        }
    }

    // flatMapLatest swaps the placeholder from topSectionTypeFLow for a fully loaded flow of the
    // same kind, while Empty passes through unchanged. A new top-section type cancels the previous
    // inner flow.
    private fun observeTopSection() {
        viewModelScope.launch {
            topSectionState.flatMapLatest { topSection ->
                when (topSection) {
                    is TopSectionState.PersonalProgram -> personalProgramTopSectionFlow()
                    is TopSectionState.Makeup -> makeupTopSectionFlow()
                    else -> flowOf(topSection)
                }
            }.collectLatest { topSection ->
                sectionState.updateTopSection(topSection)
                // Runs after updateTopSection, because selectCurrentPage reads the pages back from
                // sectionState. The program page is chosen only when none is selected yet, while
                // the makeup lesson is chosen again on every emission.
                when (topSection) {
                    is TopSectionState.PersonalProgram -> if (selectedPage.value == null) selectCurrentPage()
                    is TopSectionState.Makeup -> selectNextMakeupLesson(topSection.pages)
                    else -> Unit
                }
            }
        }
    }

    // Applies each new section order together with the rating flag, which is read again on every
    // emission.
    private fun observeSections() {
        viewModelScope.launch {
            sections.collectLatest {
                sectionState.updateSections(it, settingsRepository.isRatingShown())
            }
        }
    }

    private fun observeRecommendedActivities() {
        viewModelScope.launch {
            observeSectionVisible<SectionUi.Activities>()
                .collectLatest {
                    sectionState.updateRecommendedActivities(getSkinCareDuration())
                }
        }
    }

    // When the section becomes visible, the course list is recomputed on every change of cohort,
    // extra plans or sync state. The Boolean from the pair says whether the list holds extra
    // courses.
    private fun observeCourses() {
        viewModelScope.launch {
            observeSectionVisible<SectionUi.Courses>()
                .flatMapLatest {
                    combine(
                        cohortFlow,
                        extraPlansRepository.observePlans(),
                        contentSyncState
                    ) { cohort, plans, contentState ->
                        resolveCoursesByContentState(cohort, plans, contentState)
                    }
                }.collectLatest { (courses, isExtraCourses) ->
                    sectionState.updateCourses(courses, isExtraCourses)
                }
        }
    }

    // Always returns a list and a flag, and the flag is true only for the bought-extras branch.
    internal suspend fun resolveCoursesByContentState(
        cohort: String?,
        plans: List<ExtraPlanEntity>?,
        contentState: StrapiContentManager.ContentSyncState,
    ): Pair<List<CourseListItem>, Boolean> =
        when (contentState) {
            // Any bought plan switches the whole section to extra courses.
            StrapiContentManager.ContentSyncState.LOADED -> {
                if (plans != null && plans.any { it.isBought }) {
                    // Keeps the extra courses whose productKey equals the planKey of an entry in
                    // plans, then sorts them by order.
                    val extraCourses = coursesRepository.getExtraCourses().filter { course ->
                        plans.map { it.planKey }.contains(course.productKey)
                    }
                    extraCourses.sortedBy { it.order }.toUiModels(coursesRepository, plans) to true
                } else {
                    // With no plans or no bought plan, the section shows the cohort's courses.
                    loadCoursesForYou(cohort) to false
                }
            }

            // Failed and loading syncs both show two shimmers without the internet-problem flag.
            StrapiContentManager.ContentSyncState.FAILED,
            StrapiContentManager.ContentSyncState.LOADING -> {
                listOf(
                    ShimmerCourseItem(isInternetProblem = false),
                    ShimmerCourseItem(isInternetProblem = false)
                ) to false
            }

            // Shows two shimmers that carry the internet-problem flag.
            StrapiContentManager.ContentSyncState.NOT_CONNECTED -> {
                listOf(
                    ShimmerCourseItem(isInternetProblem = true),
                    ShimmerCourseItem(isInternetProblem = true)
                ) to false
            }
        }

    // Output follows the order of the cohort's id list, and ids with no matching course are
    // dropped. For ids [a, c, x] and courses a, b, c, the result is [a, c]. A null cohort is
    // looked up as "general".
    private suspend fun loadCoursesForYou(cohort: String?): List<CourseListItem> {
        val courseIds = settingsRepository.getCohortSections(cohort ?: "general")
        val courses = coursesRepository.getAllCourses()
        return courseIds
            .mapNotNull { id -> courses.firstOrNull { it.identifier == id } }
            .toUiModels(coursesRepository)
    }

    // Loads the big-day lessons once per appearance of the section.
    private fun observePrepBigDay() {
        viewModelScope.launch {
            observeSectionVisible<SectionUi.PrepareForBigDay>()
                .collectLatest {
                    sectionState.updatePrepBigDay(getPrepBigDayLessonsUseCase())
                }
        }
    }

    // Records the class name of each selected page as a user property. A DayItem.Today page gives
    // "Today", and a class without a simple name gives an empty string.
    private fun logCurrentPage() {
        viewModelScope.launch {
            selectedPageFlow.filterNotNull().collectLatest { page ->
                amplitudeResolver.setUserProperty(CURRENT_PAGE_PROPERTY, page::class.simpleName.orEmpty())
            }
        }
    }

    // Applies a stored scroll target once. No stored target means nothing happens.
    private fun configScrollTo() {
        viewModelScope.launch {
            val todayScrollToSection = settingsRepository.getTodayScrollSection() ?: return@launch
            // Wait until the target section has content before scrolling to it
            when (todayScrollToSection) {
                // Suspends until the current or a later state reports that the target section is
                // ready. Other targets scroll without waiting.
                TodayScrollToSection.RECOMMENDED -> sectionState.first { it.isRecommendedReady }
                TodayScrollToSection.EXTRAS -> sectionState.first { it.isExtrasReady }
                else -> Unit
            }

            // Clears the stored target before the wait, so it is used only by this ViewModel
            // instance.
            settingsRepository.setTodayScrollSection(null)
            // Waits 1.6 seconds, then emits the target to the replaying scrollEvents.
            delay(1600L)
            scrollEvents.emit(todayScrollToSection)
        }
    }

    // flatMapLatest restarts the repository flow each time the section reappears and keeps
    // collecting it in between.
    private fun observeSuggestedTrainings() {
        viewModelScope.launch {
            observeSectionVisible<SectionUi.Suggested>()
                .flatMapLatest {
                    suggestedTrainingsRepository.getSuggestedTrainings()
                }
                .collectLatest {
                    sectionState.updateSuggestedTrainings(it)
                }
        }
    }

    // Same pattern as the suggested trainings, but it feeds the weekly products from the morning
    // products flow.
    private fun observeSkinCareProducts() {
        viewModelScope.launch {
            observeSectionVisible<SectionUi.WeeklyProducts>()
                .flatMapLatest {
                    skinCareProductsRepository.getMorningProducts()
                }
                .collectLatest { products ->
                    sectionState.updateProductsOfTheWeek(products)
                }
        }
    }

    // Same pattern again, for the recommended products shown in the top-K section.
    private fun observeTopKProducts() {
        viewModelScope.launch {
            observeSectionVisible<SectionUi.TopKProducts>()
                .flatMapLatest {
                    skinCareProductsRepository.getRecommendedProducts()
                }
                .collectLatest { products ->
                    sectionState.updateTopKProducts(products)
                }
        }
    }

    // Draws a new random set each time the section reappears.
    private fun observeMakeupProducts() {
        viewModelScope.launch {
            observeSectionVisible<SectionUi.MakeupProducts>()
                .collectLatest {
                    sectionState.updateMakeupProducts(getRandomMakeUpProductsUseCase())
                }
        }
    }

    // Emits again whenever either the program name or the page list changes.
    internal fun personalProgramTopSectionFlow(): Flow<TopSectionState.PersonalProgram> =
        combine(programNameFlow(), generatePpPages()) { programName, pages ->
            TopSectionState.PersonalProgram(pages, programName)
        }

    // Is evaluated again when connectivity changes or when the profile's name or main goal
    // changes. Only the goal feeds the title resource.
    private fun programNameFlow(): Flow<ProgramNameState> =
        combine(
            networkConnected,
            profileRepository.observeProfile()
                .map { it.name to it.mainGoal }
                .distinctUntilChanged()
        ) { isConnected, nameAndGoal ->
            if (!isConnected) {
                // Offline, no title is fetched and the default name is used.
                return@combine ProgramNameState(useDefault = true)
            }
            val programName = personalProgramRepository.getProgramTitle()
            ProgramNameState(programName, nameAndGoal.second.titleResFor())
        }

    // Rebuilds the week's pages whenever the current week, the content sync state or connectivity
    // changes.
    private fun generatePpPages(): Flow<List<PageState>> =
        combine(
            personalProgramRepository.observeCurrentWeek(),
            strapiContentManager.getSyncState().map { it == StrapiContentManager.ContentSyncState.LOADED },
            networkConnected
        ) { week, isContentLoaded, isConnected ->
            if (week != null && isConnected && isContentLoaded) {
                programLoaded = true
            }
            val topSection = sectionState.value.topSection as? TopSectionState.PersonalProgram
            val pages = mutableListOf<PageState>()
            val currentDay = personalProgramRepository.getCurrentDay()
            // && binds tighter than ||, so placeholders appear when there is no week, when content
            // is not loaded, or when offline before the program ever loaded.
            if (week == null || !isConnected && !programLoaded || !isContentLoaded) {
                // Placeholder days while the week can't be shown
                val firstDay = currentDay - if (currentDay % 7 == 0) 6 else currentDay % 7 - 1
                for (offset in 0 until 7) {
                    val day = firstDay + offset
                    // Only the placeholder for currentDay is marked as current.
                    pages.add(PageState.DayItem.Placeholder(day, day == currentDay))
                }
                return@combine pages
            }
            // Week 1 has no previous-week card.
            if (week.weekEntity.number > 1) {
                pages.add(PageState.PreviousWeek(week.weekEntity.number - 1))
            }
            val currentDayState = week.videos.firstOrNull { it.dayNumber == currentDay }?.state
            // Is false when no video matches currentDay, because its state is then null.
            val isCurrentDayStarted = listOf(WorkoutState.OPENED, WorkoutState.DONE).contains(currentDayState)
            for (video in week.videos) {
                val isNextDay = video.dayNumber == currentDay + 1
                val day = when {
                    video.dayNumber > currentDay -> {
                        // Only the day right after today opens early, and only once today's
                        // workout is opened or done. Every other future day stays locked.
                        if (isCurrentDayStarted && isNextDay) {
                            PageState.DayItem.FutureOpen(video.dayNumber, video.video)
                        } else {
                            PageState.DayItem.FutureLocked(video.dayNumber)
                        }
                    }

                    video.dayNumber == currentDay -> {
                        PageState.DayItem.Today(video.dayNumber, video.video, video.state == WorkoutState.DONE)
                    }

                    else -> {
                        PageState.DayItem.Previous(video.dayNumber, video.video, video.state == WorkoutState.DONE)
                    }
                }
                pages.add(day)
            }
            // With no next week found, the card shows number 1 and an empty title.
            val nextWeek = personalProgramRepository.getWeekByNumber(week.weekEntity.number + 1)
            pages.add(PageState.NextWeek(nextWeek?.number ?: 1, nextWeek?.title ?: String.empty()))
            val mainGoal = profileRepository.getProfile().mainGoal
            // The program name is read from the current sectionState, so it is null until a
            // PersonalProgram top section has been stored.
            pages.add(PageState.Overview(week.weekEntity.number, topSection?.programName, mainGoal.benefitsFor()))
            // Final order: optional previous week, the day cards, next week, overview.
            pages
        }

    // Lessons are fetched once per collection, and each emission of progress or report rebuilds
    // the lesson items and refreshes makeupLessons.
    internal fun makeupTopSectionFlow(): Flow<TopSectionState.Makeup> {
        val makeupLessonsFlow = flow {
            emit(coursesRepository.getLessons())
        }
        return combine(
            makeupLessonsFlow,
            courseProgressRepository.observeCourseProgress("Complete_Makeup_Course"),
            // The report is stored under the public id, or "LOCAL_USER" without one.
            flow { emit(authResolver.getPublicId() ?: "LOCAL_USER") }
                .flatMapLatest { makeupReportRepository.observeReport(it) }
        ) { lessons, progress, report ->
            makeupLessons = lessons
            // The completion threshold is read again on every emission and passed to
            // isLessonCompleted.
            val completionThreshold = settingsRepository.getScrollProgress()
            // Numbers lessons from 1 in list order.
            val lessonItems = lessons.mapIndexed { index, lesson ->
                createMakeupLessonItem(
                    index + 1,
                    lesson,
                    progress.isLessonCompleted(lesson.identifier, completionThreshold)
                )
            }
            // The group is the account email or "general", the same rule cohortFlow uses.
            val userGroup = authResolver.getAccountEmail() ?: "general"
            val isEnabled = settingsRepository.isTodayDone(userGroup)
            // The last field is true only when a report exists.
            TopSectionState.Makeup(lessonItems, isEnabled, report != null)
        }
    }

    // Maps each cohort to a placeholder top section. Null is looked up as "general", an
    // unrecognised entity gives Empty, and Empty is also the initial value.
    private fun topSectionTypeFLow(): StateFlow<TopSectionState> =
        cohortFlow
            .map { cohort ->
                when (settingsRepository.getTodayTopSection(cohort ?: "general")) {
                    TodayTopSectionEntity.MAKE_UP -> TopSectionState.Makeup(emptyList(), false, false)
                    TodayTopSectionEntity.PERSONAL_PROGRAM -> TopSectionState.PersonalProgram(emptyList(), ProgramNameState())
                    else -> TopSectionState.Empty
                }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, TopSectionState.Empty)

    // Re-reads the section order for each cohort, starting from an empty list.
    private fun sectionsOrderFlow(): StateFlow<List<TodaySection>> =
        cohortFlow
            .map { cohort -> settingsRepository.getTodaySections(cohort ?: "general") }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    // Does nothing unless the stored top section is a personal program. Because FutureOpen follows
    // Today in the list, lastOrNull chooses the open next day when there is one. If today is done
    // and day 11 is open, day 11 is selected. With neither present, the selection becomes null.
    internal fun selectCurrentPage() {
        val topSection = sectionState.value.topSection as? TopSectionState.PersonalProgram ?: return
        selectedPage.value = topSection.pages.lastOrNull {
            it is PageState.DayItem.Today || it is PageState.DayItem.FutureOpen
        }
    }

    // Selects the incomplete lesson with the lowest order, or null when all are completed.
    private fun selectNextMakeupLesson(lessons: List<MakeupLessonItem>) {
        selectedLesson.value = lessons
            .filter { !it.isCompleted }
            .minByOrNull { it.order }
    }

    // Each when below compiles only because its three branches cover every CourseLesson subtype. A
    // new subtype needs a branch in each of them.
    private fun createMakeupLessonItem(order: Int, lesson: CourseLesson, isCompleted: Boolean): MakeupLessonItem {
        val name = when (lesson) {
            is TextArticleEntity -> lesson.name
            is VideoEducationalEntity -> lesson.video.name
            is VideoTrainingEntity -> lesson.video.name
        }
        // Articles keep their reading time. Videos are converted from seconds, so 150 s gives 2
        // and 30 s gives 1.
        val readingTime = when (lesson) {
            is TextArticleEntity -> lesson.readingTime
            is VideoEducationalEntity -> toMinutes(lesson.video.duration)
            is VideoTrainingEntity -> toMinutes(lesson.video.duration)
        }
        val coverImageUrl = when (lesson) {
            is TextArticleEntity -> lesson.coverImageUrl
            is VideoEducationalEntity -> lesson.video.previewUrl
            is VideoTrainingEntity -> lesson.video.previewUrl
        }
        // Only articles carry a description and the ARTICLE type, and both video kinds are VIDEO.
        val description = if (lesson is TextArticleEntity) lesson.description else null
        val type = if (lesson is TextArticleEntity) MakeupLessonType.ARTICLE else MakeupLessonType.VIDEO
        return MakeupLessonItem(
            lesson.identifier,
            order,
            name,
            readingTime,
            coverImageUrl,
            isCompleted,
            type,
            description
        )
    }

    // Whole minutes, at least one
    private fun toMinutes(seconds: Int): Int =
        TimeUnit.SECONDS.toMinutes(seconds.toLong()).toInt().takeIf { it > 0 } ?: 1

    // Returns null when there is no current lesson. Video seconds are truncated with no minimum,
    // so 150 s gives 2 and 45 s gives 0.
    internal suspend fun getSkinCareDuration(): Int? {
        val lesson = coursesRepository.getCurrentLesson() ?: return null
        // Number holds the article's Int and the Long from toMinutes before both become Int.
        val duration: Number = when (lesson) {
            is TextArticleEntity -> lesson.readingTime
            is VideoEducationalEntity -> TimeUnit.SECONDS.toMinutes(lesson.video.duration.toLong())
            is VideoTrainingEntity -> TimeUnit.SECONDS.toMinutes(lesson.video.duration.toLong())
        }
        return duration.toInt()
    }

    // Placeholder cards map to null, so onPpCardClicked sends no event for them.
    private fun PageState.toAnalyticsAction(): PpCardTapAnalyticsEvent.Action? =
        when (this) {
            is PageState.DayItem.FutureLocked,
            is PageState.DayItem.FutureOpen -> PpCardTapAnalyticsEvent.Action.FUTURE_DAY
            is PageState.DayItem.Today -> PpCardTapAnalyticsEvent.Action.TODAY
            is PageState.DayItem.Previous -> PpCardTapAnalyticsEvent.Action.PAST_DAY
            is PageState.NextWeek -> PpCardTapAnalyticsEvent.Action.NEXT_WEEK
            is PageState.Overview -> PpCardTapAnalyticsEvent.Action.PROGRAM
            is PageState.PreviousWeek -> PpCardTapAnalyticsEvent.Action.PREV_WEEK
            is PageState.DayItem.Placeholder -> null
        }

    private companion object {
        // The course that holds the big-day lessons
        const val PREP_BIG_DAY_COURSE = "Prep_Big_Day"
        /**
         * The user property key written by logCurrentPage.
         */
        const val CURRENT_PAGE_PROPERTY = "today_current_page"
    }

    // Hands each of the three create overloads unchanged to a ProviderViewModelFactory built from
    // the injected Provider.
    class Factory @Inject constructor(provider: Provider<TodayViewModel>) : ViewModelProvider.Factory {

        private val factory = ProviderViewModelFactory(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            factory.create(modelClass)

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            factory.create(modelClass, extras)

        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
            factory.create(modelClass, extras)
    }
}
