/*
 * Renders the Today tab as one lazy list: a top section (makeup or personal program), the coach
 * banner, a spacer, one item per day section, and an optional gift banner at the end.
 * TodayFragment injects its view model through a Today component, then builds a ComposeView that
 * collects three state flows and passes every UI callback straight to a view-model method
 * reference. The fragment also turns the view model's scroll events into animated scrolls of the
 * shared list state. While the view is started, it shows a dialog for each no-connection event.
 * Between onStart and onStop it registers the view model as a lifecycle observer.
 */
package face.yoga.skincare.app.today

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.resources4.AppColors
import app.resources5.DrawableResources
import app.resources5.StringResources
import face.yoga.skincare.app.base.BaseComposeFragment
import face.yoga.skincare.app.utils.showNoInternetDialog
import face.yoga.skincare.domain.entity.TodayScrollToSection
import javax.inject.Inject
import kotlinx.coroutines.launch

import face.yoga.skincare.app.today.models.TodayUiState as TodaySection
import face.yoga.skincare.app.today.sections.CollectionsSection
import face.yoga.skincare.app.today.sections.ActivitiesSection
import face.yoga.skincare.app.today.sections.CoursesSection
import face.yoga.skincare.app.today.sections.PrepareForBigDaySection
import face.yoga.skincare.app.today.sections.MakeupProductsSection
import face.yoga.skincare.app.today.sections.TopKProductsSection
import face.yoga.skincare.app.today.sections.SuggestedSection
import face.yoga.skincare.app.today.sections.WeeklyProductsSection
import face.yoga.skincare.app.today.topsections.MakeupSection
import face.yoga.skincare.app.today.topsections.personalProgram
import face.yoga.skincare.domain.entity.course.CourseLesson
import face.yoga.skincare.domain.entity.strapi.SuggestedTrainingEntity
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity
import face.yoga.skincare.domain.logger.events.skincareproducts.SkinCareProductSource

import app.makeup.lesson.MakeupLesson as MakeupLessonItem
import app.program.CoachState as CoachBannerState
import app.program.ProgramItem as PageState
import app.program.ProgramState as TopSectionState
import app.program.TodayUiState

/**
 * A stateless screen: all data and the list state come in as parameters, and every interaction
 * goes out through a callback. The order of items is fixed: top section, coach item, spacer,
 * sections, then gift. The fragment's scroll code depends on exactly three items coming before the
 * first section.
 */
@Composable
fun TodayScreen(
    state: TodayUiState,
    listUiState: LazyListState,
    pageState: PageState?,
    makeupLessonItem: MakeupLessonItem?,
    onDaySelected: (PageState.DayItem) -> Unit,
    onPpCardClicked: (PageState) -> Unit,
    onPagerChanged: (PageState) -> Unit,
    onOverviewClick: () -> Unit,
    onBreathingClick: () -> Unit,
    onMassageClick: () -> Unit,
    onSkinCareClick: () -> Unit,
    onGiftClick: () -> Unit,
    onCoachClick: (Boolean) -> Unit,
    onProductClicked: (SkinCareProductEntity, SkinCareProductSource) -> Unit,
    onProductBuyClicked: (SkinCareProductEntity, SkinCareProductSource) -> Unit,
    onMoreProductsClicked: (SkinCareProductSource) -> Unit,
    suggestedTrainingClicked: (SuggestedTrainingEntity, position: Int) -> Unit,
    suggestedFullScrolled: () -> Unit,
    courseClicked: (courseId: String) -> Unit,
    onExtraCourseClicked: (String) -> Unit,
    onPpDebugClicked: () -> Unit,
    onMakeUpLessonSelected: (MakeupLessonItem) -> Unit,
    onMakeUpLessonClicked: (MakeupLessonItem) -> Unit,
    onCollectionClicked: (String) -> Unit,
    onPrepBigDayLessonClicked: (CourseLesson) -> Unit,
    onPrepBigDayMoreClicked: () -> Unit,
    onReportClicked: () -> Unit,
    isPersonalProgramVisible: Boolean,
) {
    // The caller owns listUiState, so the fragment can scroll the same list that this composable
    // draws.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listUiState,
        contentPadding = PaddingValues(
            bottom = when {
                // GiftBlock adds its own 16dp padding on every side, so dropping the list padding
                // when the gift shows keeps the bottom gap at 16dp in both cases.
                state.isGiftVisible -> 0.dp
                else -> 16.dp
            }
        )
    ) {
        // This item is always emitted, even when topSection matches neither branch and draws
        // nothing, so it always takes index 0.
        item {
            // Binding topSection to a local val lets each branch smart-cast it and read
            // programName and pages.
            when(val topS = state.topSection) {
                is TopSectionState.Makeup -> {
                    // makeupLessonItem may be null; the selected lesson comes back to the view
                    // model through onCurrentLessonChanged.
                    MakeupSection(
                        state = topS,
                        currentLesson = makeupLessonItem,
                        onCurrentLessonChanged = onMakeUpLessonSelected,
                        onLessonCardClick = onMakeUpLessonClicked,
                        onReportClicked = onReportClicked
                    )
                }
                is TopSectionState.PersonalProgram -> {
                    // pageState may be null. showSuggestion comes from isPersonalProgramVisible,
                    // which the fragment always passes as false.
                    personalProgram(
                        programName = topS.programName,
                        pages = topS.pages,
                        selected = pageState,
                        showSuggestion = isPersonalProgramVisible,
                        onDaySelected = onDaySelected,
                        onCardClick = onPpCardClicked,
                        onPagerChanged = onPagerChanged,
                        onOverviewClick = onOverviewClick,
                        onPpDebugClicked = onPpDebugClicked
                    )
                }
                else -> {}
            }
        }
        item {
            // The leading spacer appears only for a visible banner. CoachingSection is still
            // called, and the item exists even when the banner is Hidden, so index 1 stays taken.
            if (state.coachBanner !is CoachBannerState.Hidden) {
                Spacer(modifier = Modifier.height(16.dp))
            }
            CoachingSection(
                modifier = Modifier.padding(horizontal = 16.dp),
                banner = state.coachBanner,
                onCoachClick = onCoachClick
            )
        }
        // The fixed spacer is the third item, at index 2, so the first section lands at index 3.
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }
        // one list item per section of the day
        for (section in state.sections) {
            // Items get no key, so sections are identified by position only. Courses takes its
            // click handler from isExtraCourses, sending extra courses to onExtraCourseClicked and
            // the others to courseClicked.
            item {
                // Each product section tags its callbacks with its own SkinCareProductSource.
                // CompactProducts exposes only buy and more, with no separate product click.
                // Unknown section types render nothing but still take up an item.
                when(section) {
                    is TodaySection.WeeklyProducts -> WeeklyProductsSection(
                        section,
                        { product -> onProductClicked(product, SkinCareProductSource.WEEKLY_PRODUCTS) },
                        { product -> onProductBuyClicked(product, SkinCareProductSource.WEEKLY_PRODUCTS) },
                        { onMoreProductsClicked(SkinCareProductSource.WEEKLY_PRODUCTS) }
                    )
                    is TodaySection.TopKProducts -> TopKProductsSection(
                        section,
                        { product -> onProductClicked(product, SkinCareProductSource.K_BEAUTY) },
                        { product -> onProductBuyClicked(product, SkinCareProductSource.K_BEAUTY) },
                        { onMoreProductsClicked(SkinCareProductSource.K_BEAUTY) }
                    )
                    is TodaySection.Suggested -> SuggestedSection(section = section, onTrainingClick = suggestedTrainingClicked, onFullyScrolled = suggestedFullScrolled)
                    is TodaySection.Courses -> CoursesSection(section.items, if (section.isExtraCourses) onExtraCourseClicked else courseClicked)
                    is TodaySection.Activities -> ActivitiesSection(section = section, onBreathingClick = onBreathingClick, onMassageClick = onMassageClick, onSkinCareClick = onSkinCareClick)
                    is TodaySection.Collections -> CollectionsSection(list = section.collections, onClick = onCollectionClicked)
                    is TodaySection.PrepareForBigDay -> PrepareForBigDaySection(section.lessons, onLessonClicked = onPrepBigDayLessonClicked, onMoreClick = onPrepBigDayMoreClicked)
                    is TodaySection.MakeupProducts -> MakeupProductsSection(
                        section,
                        { product -> onProductBuyClicked(product, SkinCareProductSource.MAKE_UP) },
                        { onMoreProductsClicked(SkinCareProductSource.MAKE_UP) }
                    )
                    else -> {}
                }
            }
        }
        // The gift item comes after all the sections, so it never shifts the section indexes used
        // for scrolling.
        if (state.isGiftVisible) {
            item {
                GiftBlock(onGiftClick)
            }
        }
    }
}

/**
 * The TODAY tab: hosts [TodayScreen] and wires it to [TodayViewModel].
 */
class TodayFragment : BaseComposeFragment<TodayViewModel>() {

    /**
     * Field-injected; it must be set before viewModel is first read, because the viewModels
     * delegate builds the view model with this factory.
     */
    @Inject
    lateinit var viewModelFactory: TodayViewModel.Factory

    /**
     * The view model is created lazily on first access and scoped to this fragment.
     */
    override val viewModel: TodayViewModel by viewModels { viewModelFactory }

    /**
     * Builds the Today subcomponent from appComponent and injects this fragment, which fills
     * viewModelFactory; it has to run before any access to viewModel.
     */
    override fun initialize() {
        appComponent
            .todayComponentBuilder()
            .build()
            .inject(this)
    }

    /**
     * The whole UI is a ComposeView; no XML layout is inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the fragment's view, not to
            // the fragment itself, so a recreated view gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsStateWithLifecycle collects only while the lifecycle is at least
                // STARTED, so hidden or stopped screens stop updating.
                val state by viewModel.sectionState.collectAsStateWithLifecycle()
                val page by viewModel.selectedPageFlow.collectAsStateWithLifecycle()
                val lesson by viewModel.selectedLessonFlow.collectAsStateWithLifecycle()
                // Remembered across recompositions, and shared by TodayScreen and the scroll
                // effect below, so both act on the same list.
                val listState = rememberLazyListState()
                // Keyed on viewModel, so this collector starts once per composition and restarts
                // only if the view-model instance changes.
                LaunchedEffect(viewModel) {
                    viewModel.scrollEvents.collect { target ->
                        // The list holds the top section, the coach banner and a spacer before
                        // the sections, so a section's item index is its position plus three.
                        val sections = viewModel.sectionState.value.sections
                        // Reads sectionState.value at the moment the event arrives, not the
                        // collected state, so the index matches the latest sections.
                        val position = when (target) {
                            // RECOMMENDED targets the first Activities section. For sections
                            // [Suggested, Activities] this gives position 1, so the list scrolls
                            // to item 4.
                            TodayScrollToSection.RECOMMENDED -> sections.indexOfFirst { it is TodaySection.Activities }
                            TodayScrollToSection.EXTRAS -> sections.indexOfFirst { it is TodaySection.Suggested }
                        }
                        // A missing section gives indexOfFirst = -1, and the event is then dropped
                        // without scrolling.
                        if (position >= 0) listState.animateScrollToItem(position + 3)
                    }
                }
                // isPersonalProgramVisible is hard-wired to false here, so the personal program
                // never receives showSuggestion = true from this fragment.
                TodayScreen(
                    state = state,
                    listUiState = listState,
                    pageState = page,
                    makeupLessonItem = lesson,
                    onDaySelected = viewModel::onDaySelected,
                    onPpCardClicked = viewModel::onPpCardClicked,
                    onPagerChanged = viewModel::setSelectedPage,
                    onOverviewClick = viewModel::onProgramOverviewClicked,
                    onBreathingClick = viewModel::onBreathingClicked,
                    onMassageClick = viewModel::onFaceMassageClicked,
                    onSkinCareClick = viewModel::onSkinCareClicked,
                    onGiftClick = viewModel::onGiftBannerTap,
                    onCoachClick = viewModel::coachClicked,
                    onProductClicked = viewModel::onProductClicked,
                    onProductBuyClicked = viewModel::onProductBuyClicked,
                    onMoreProductsClicked = viewModel::onSkinCareMoreClicked,
                    suggestedTrainingClicked = viewModel::suggestedTrainingClicked,
                    suggestedFullScrolled = viewModel::suggestedFullScrolled,
                    courseClicked = viewModel::courseClicked,
                    onExtraCourseClicked = viewModel::extraCourseClicked,
                    onPpDebugClicked = viewModel::onPpDebugClicked,
                    onMakeUpLessonSelected = viewModel::setSelectedLesson,
                    onMakeUpLessonClicked = viewModel::onMakeupLessonClicked,
                    onCollectionClicked = viewModel::onCollectionClicked,
                    onPrepBigDayLessonClicked = viewModel::onPrepBigDayLessonClicked,
                    onPrepBigDayMoreClicked = viewModel::onPrepBigDayMoreClicked,
                    onReportClicked = viewModel::onReportClicked,
                    isPersonalProgramVisible = false,
                )
            }
        }

    /**
     * Events are collected on the view's lifecycle rather than the fragment's, so collection ends
     * with the view and does not leak across view recreation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collector when the view drops below STARTED and
            // relaunches it on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted event shows a new dialog; the event value itself is ignored.
                viewModel.notConnectedEvents.collect { requireContext().showNoInternetDialog() }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered while started, so onResume refreshes the state and logs the open-tab event.
        lifecycle.addObserver(viewModel)
    }

    /**
     * Removal mirrors the addObserver in onStart, so the view model only receives lifecycle
     * callbacks between start and stop.
     */
    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }
}

/**
 * The gift banner at the end of the feed; a tap opens the gift subscription link.
 */
@Composable
private fun GiftBlock(onGiftClick: () -> Unit) {
    // Padding comes before clip and clickable, so the outer 16dp margin is not tappable, and the
    // touch ripple is clipped to the 24dp rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clip(RoundedCornerShape(24.dp))
            .clickable(onClick = onGiftClick)
    ) {
        // FillWidth scales the image to the box width, so the image's aspect ratio sets the
        // banner's height. A null contentDescription marks it as decorative, leaving the text to
        // carry the meaning.
        Image(
            painter = painterResource(DrawableResources.img_gift_sub_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        // The label is drawn centered over the image, with 16dp padding so long text keeps clear
        // of the rounded edges.
        Text(
            text = stringResource(StringResources.get_a_gift_card),
            modifier = Modifier
                .align(Alignment.Center)
                .padding(16.dp),
            color = AppColors.white
        )
    }
}
