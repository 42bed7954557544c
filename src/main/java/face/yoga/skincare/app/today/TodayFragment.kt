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

import face.yoga.skincare.app.today.models.TodaySection
import face.yoga.skincare.app.today.sections.CollectionsSection
import face.yoga.skincare.app.today.sections.CompactProductsSection
import face.yoga.skincare.app.today.sections.CoursesSection
import face.yoga.skincare.app.today.sections.PrepareForBigDaySection
import face.yoga.skincare.app.today.sections.ProductsSection
import face.yoga.skincare.app.today.sections.SecondaryProductsSection
import face.yoga.skincare.app.today.sections.SuggestedSection
import face.yoga.skincare.app.today.sections.TodayRecommendedActivities
import face.yoga.skincare.app.today.topsections.MakeupSection
import face.yoga.skincare.app.today.topsections.PersonalProgram
import face.yoga.skincare.domain.entity.course.CourseLesson
import face.yoga.skincare.domain.entity.strapi.SuggestedTrainingEntity
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity
import face.yoga.skincare.domain.logger.events.skincareproducts.SkinCareProductSource

import todaystate.PageState
import todaystate.TodayUiState
import todaystate.TopSectionState
import todaystate.CoachBannerState
import makeup.MakeupLessonItem

/**
 * Renders the Today feed. It holds no state: the list state, the selected page and the makeup
 * lesson come from the caller, and every interaction is passed back through a callback.
 */
@Composable
fun TodayScreen(
    state: TodayUiState,
    listUiState: LazyListState,
    pageState: PageState?,
    makeupLessonItem: MakeupLessonItem?,
    onDaySelected: (PageState.Day) -> Unit,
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
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listUiState,
        contentPadding = PaddingValues(
            bottom = when {
                // GiftBlock is the last item when shown, so the usual 16dp bottom padding is
                // dropped to keep it flush with the end of the list.
                state.isGiftVisible -> 0.dp
                else -> 16.dp
            }
        )
    ) {
        // The top section is always one list item. For Empty or any other state it renders
        // nothing, but the item still takes index 0.
        item {
            when(val topS = state.topSection) {
                is TopSectionState.Makeup -> {
                    // makeupLessonItem may be null; it is passed through unchanged as the current
                    // item.
                    MakeupSection(
                        state = topS,
                        currentItem = makeupLessonItem,
                        onSelected = onMakeUpLessonSelected,
                        onClicked = onMakeUpLessonClicked,
                        onReportClicked = onReportClicked
                    )
                }
                is TopSectionState.Program -> {
                    // pageState is nullable and passed through as is.
                    PersonalProgram(
                        ppState = topS.ppState,
                        start = topS.start,
                        pageState = pageState,
                        isPersonalProgramVisible = isPersonalProgramVisible,
                        onDaySelected = onDaySelected,
                        onPpCardClicked = onPpCardClicked,
                        onPagerChanged = onPagerChanged,
                        onOverviewClick = onOverviewClick,
                        onPpDebugClicked = onPpDebugClicked
                    )
                }
                TopSectionState.Empty -> {}
                else -> {}
            }
        }
        item {
            // The leading gap appears only with a visible banner, so a Hidden banner leaves no
            // blank 16dp. CoachBanner is still called and gets the Hidden state itself.
            if (state.coachBanner !is CoachBannerState.Hidden) {
                Spacer(modifier = Modifier.height(16.dp))
            }
            CoachBanner(
                modifier = Modifier.padding(horizontal = 16.dp),
                state = state.coachBanner,
                onCoachClick
            )
        }
        // This gap is always added, whatever the banner or top section shows.
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }
        // one list item per section of the day
        for (section in state.sections) {
            // Items have no keys, so Compose tracks each section by its position. Reordering
            // sections shifts item identity and any remembered state with it.
            item {
                // Every product callback here is tagged with SkinCareProductSource.TODAY.
                // CompactProducts exposes only buy and more, with no separate product click.
                // Unknown section types render nothing but still take up an item.
                when(section) {
                    is TodaySection.Products -> ProductsSection(
                        section,
                        { product -> onProductClicked(product, SkinCareProductSource.TODAY) },
                        { product -> onProductBuyClicked(product, SkinCareProductSource.TODAY) },
                        { onMoreProductsClicked(SkinCareProductSource.TODAY) }
                    )
                    is TodaySection.SecondaryProducts -> SecondaryProductsSection(
                        section,
                        { product -> onProductClicked(product, SkinCareProductSource.TODAY) },
                        { product -> onProductBuyClicked(product, SkinCareProductSource.TODAY) },
                        { onMoreProductsClicked(SkinCareProductSource.TODAY) }
                    )
                    is TodaySection.Suggested -> SuggestedSection(suggestedState = section, onItemClicked = suggestedTrainingClicked, onFullScrolled = suggestedFullScrolled)
                    is TodaySection.Courses -> CoursesSection(section.courses, section.extraCourses, courseClicked, onExtraCourseClicked)
                    is TodaySection.RecommendedActivities -> TodayRecommendedActivities(state = section, onBreathingClick = onBreathingClick, onMassageClick = onMassageClick, onSkinCareClick = onSkinCareClick)
                    is TodaySection.Collections -> CollectionsSection(state = section.collections, onLessonClick = onCollectionClicked)
                    is TodaySection.PrepareForBigDay -> PrepareForBigDaySection(section.lessons, onLessonClick = onPrepBigDayLessonClicked, onMoreClick = onPrepBigDayMoreClicked)
                    is TodaySection.CompactProducts -> CompactProductsSection(
                        section,
                        { product -> onProductBuyClicked(product, SkinCareProductSource.TODAY) },
                        { onMoreProductsClicked(SkinCareProductSource.TODAY) }
                    )
                    else -> {}
                }
            }
        }
        // Keep this block last: the bottom padding rule above assumes the gift block ends the
        // list.
        if (state.isGiftVisible) {
            item {
                GiftBlock(onGiftClick)
            }
        }
    }
}
