/*
 * Renders the makeup program block: a header with the current lesson number, a row of numbered
 * circles, a swipeable pager of lesson cards and an optional report banner. MakeupSection passes
 * the program state to MakeupCourseContent, which owns one PagerState shared by the circle row and
 * the pager, so both follow the same current page. Selection moves both ways: an outside
 * currentLessonId scrolls the pager, and each change of the pager's current page is reported
 * through onCurrentLessonChanged. Tapping a circle animates the pager and calls that same
 * callback, while tapping a card or its button goes to onLessonCardClick. With no lessons, the
 * circle row gets ten empty items and the pager shows a single shimmering placeholder card.
 */
package face.yoga.skincare.app.today.topsections

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.makeup.lesson.MakeupLesson
import app.program.ProgramState
import app.resources4.AppColors
import app.resources4.AppTypography
import app.resources5.DrawableResources
import app.resources5.StringResources

import face.yoga.skincare.app.today.ui.CircleIndicatorItem
import face.yoga.skincare.app.today.ui.CircleProgressIndicator
import face.yoga.skincare.app.today.ui.SectionHeaderData

import face.yoga.skincare.app.today.ui.CircleIndicatorMode
import face.yoga.skincare.app.today.ui.TopSectionHeader
import face.yoga.skincare.compose.common.CrossfadeAsyncImageWithShimmer
import face.yoga.skincare.compose.common.PrimaryButton
import face.yoga.skincare.compose.common.shimmer

import kotlinx.coroutines.launch

import styling.buildStyledText
import modifiers.appClickable

/**
 * Builds the data for one circle in the lesson row. index is the lesson's list position, which is
 * compared with the pager page, while the label comes from lesson.order. Example with
 * selectedIndex 2: a completed lesson at index 0 gives PAST, the lesson at index 2 gives NORMAL
 * with isSelected true, and an unfinished lesson at index 3 gives DISABLED.
 */
internal fun buildIndicatorItem(
    lesson: MakeupLesson,
    index: Int,
    selectedIndex: Int,
): CircleIndicatorItem {
    // The selected state wins over completion: a completed lesson that is selected shows NORMAL,
    // while isCompleted still reports it as completed.
    val isCurrent = index == selectedIndex
    val mode = when {
        isCurrent -> CircleIndicatorMode.NORMAL
        lesson.isCompleted -> CircleIndicatorMode.PAST
        else -> CircleIndicatorMode.DISABLED
    }
    // The label uses lesson.order, not index + 1, so the circle numbers follow the order field
    // even if the list is not sorted by it.
    return CircleIndicatorItem(
        text = lesson.order.toString(),
        isSelected = isCurrent,
        isCompleted = lesson.isCompleted,
        mode = mode,
    )
}

/**
 * Draws the horizontal row of lesson circles. The selected circle is read from
 * pagerState.currentPage, so the row recomposes as the pager moves. A tap starts the pager
 * animation and then calls onLessonClick at once, without waiting for the scroll to finish.
 */
@Composable
private fun LessonIndicators(
    modifier: Modifier = Modifier,
    state: LazyListState,
    lessons: List<MakeupLesson>,
    pagerState: PagerState,
    onLessonClick: (MakeupLesson) -> Unit,
) {
    // The scope is tied to this composable, so a running page animation is cancelled if the row
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()
    LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(horizontal = 16.dp),
    ) {
        // With an empty list the builder emits ten items with empty content, then returns from the
        // builder lambda so that itemsIndexed below is skipped.
        if (lessons.isEmpty()) {
            items(10) {
            }
            return@LazyRow
        }
        // Items are keyed by lesson id so circles keep their identity when the list changes;
        // LazyRow requires these keys to be unique, so two lessons with the same id would fail
        // here.
        itemsIndexed(lessons, key = { _, lesson -> lesson.id }) { index, lesson ->
            CircleProgressIndicator(
                ui = buildIndicatorItem(lesson, index, pagerState.currentPage),
                modifier = Modifier.size(54.dp),
                onClick = {
                    coroutineScope.launch { pagerState.animateScrollToPage(index) }
                    onLessonClick(lesson)
                },
            )
        }
    }
}

/**
 * Maps a lesson id to its list position, falling back to 0. Example with ids [a, b, c]: "c" gives
 * 2, "z" gives 0, null gives 0, and any id on an empty list gives 0.
 */
private fun indexOfLesson(lessons: List<MakeupLesson>, id: String?): Int {
    if (id == null) return 0
    val index = lessons.indexOfFirst { it.id == id }
    return if (index < 0) 0 else index
}

/**
 * Shows the lesson cards in a centred, snapping pager with 20 dp side padding, so neighbouring
 * cards peek in at the edges.
 */
@Composable
private fun LessonPages(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    lessons: List<MakeupLesson>,
    onLessonClick: (MakeupLesson) -> Unit,
) {
    // When there are no lessons, the shared pagerState is not used. The placeholder pager gets its
    // own remembered state with a page count of 1.
    if (lessons.isEmpty()) {
        HorizontalPager(
            state = rememberPagerState {
                1
            },
            modifier = modifier,
            contentPadding = PaddingValues(horizontal = 20.dp),
            pageSpacing = 10.dp,
            snapPosition = SnapPosition.Center,
            pageContent = {
                MakeupLessonPlaceholder()
            },
        )
    } else {
        // The page count comes from the lambda given to rememberPagerState in MakeupCourseContent
        // (lessons.size), so lessons[page] stays in range as long as the same list drives both.
        HorizontalPager(
            state = pagerState,
            modifier = modifier,
            contentPadding = PaddingValues(horizontal = 20.dp),
            pageSpacing = 10.dp,
            snapPosition = SnapPosition.Center,
        ) { page ->
            val lesson = lessons[page]
            MakeupLessonCard(
                lesson = lesson,
                onClick = { onLessonClick(lesson) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(450.dp),
            )
        }
    }
}

/**
 * Owns the shared pager and circle-row scroll states and keeps them in step with the outside
 * selection through three effects: outside id to pager, pager to callback, and pager to circle
 * row.
 */
@Composable
private fun MakeupCourseContent(
    lessons: List<MakeupLesson>,
    showReport: Boolean,
    reportDone: Boolean,
    currentLessonId: String?,
    onCurrentLessonChanged: (MakeupLesson) -> Unit,
    onLessonCardClick: (MakeupLesson) -> Unit,
    onReportClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // rememberPagerState uses initialPage only when the state is first created, so a later change
    // of this value does not move the pager; the first LaunchedEffect below handles later changes.
    val initialIndex = remember(lessons, currentLessonId) {
        indexOfLesson(lessons, currentLessonId)
    }
    // The page count lambda reads lessons.size; for an empty list this is 0, but LessonPages then
    // uses its own placeholder state instead.
    val pagerState = rememberPagerState(initialPage = initialIndex) { lessons.size }
    val indicatorScrollState = rememberLazyListState()

    // Moves the pager to the lesson selected from outside.
    LaunchedEffect(currentLessonId, lessons) {
        // Unlike indexOfLesson, this uses indexOfFirst directly, so a null or unknown id gives -1
        // and the pager stays where it is instead of jumping to page 0.
        val targetIndex = lessons.indexOfFirst { it.id == currentLessonId }
        // If the caller feeds the reported lesson back as currentLessonId, this check keeps that
        // echo from starting another scroll, because the target already equals the current page.
        if (targetIndex >= 0 && targetIndex != pagerState.currentPage) {
            pagerState.animateScrollToPage(targetIndex)
        }
    }

    // Keyed on pagerState only, so a new list does not restart this collector; it reads the
    // latest list through currentLessons. The range check stops a page index past the end of that
    // list from throwing.
    val currentLessons by rememberUpdatedState(lessons)
    // snapshotFlow emits the current page when collection starts, so the callback fires once on
    // first composition with the lesson of the initial page, and then again on each distinct page
    // change.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .collect { page ->
                if (page in currentLessons.indices) {
                    onCurrentLessonChanged(currentLessons[page])
                }
            }
    }

    // Keeps the current lesson's indicator in view.
    LaunchedEffect(pagerState.currentPage) {
        // Indices in the circle row match pager pages, since the row has one item per lesson in
        // the same list order.
        val current = pagerState.currentPage
        val visible = indicatorScrollState.layoutInfo.visibleItemsInfo
        // Before the row has been laid out, no items are visible and the effect ends; it runs
        // again only when the page changes.
        if (visible.isEmpty()) return@LaunchedEffect
        val first = visible.first().index
        val last = visible.last().index
        // Example: circles 0 to 4 are visible and the pager reaches page 6, so the row scrolls to
        // item 6; for page 3 nothing moves.
        if (current !in first..last) {
            indicatorScrollState.animateScrollToItem(current)
        }
    }

    // Pages are zero-based, so page 0 reads as lesson 1. This number comes from the page position,
    // not lesson.order, so it can differ from the circle label when orders are not 1 to n.
    val lessonNText = buildStyledText(
        stringResource(
            StringResources.lesson_n_styled,
            pagerState.currentPage + 1,
        ),
        SpanStyle(color = AppColors.accent),
        SpanStyle(),
    )

    // The header and the column are stacked in one Box; the column is pushed down by a fixed top
    // padding of 48 + 16 + 40 + 36 = 140 dp, which does not adapt to the header's real height.
    Box(modifier.fillMaxWidth()) {
        TopSectionHeader(
            ui = SectionHeaderData(
                subtitle = lessonNText,
                title = stringResource(StringResources.personal_makeup_program),
            ),
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = (48 + 16 + 40 + 36).dp),
        ) {
            // Circle taps go to onCurrentLessonChanged, not onLessonCardClick, so they only change
            // the selection and do not open a lesson.
            LessonIndicators(
                modifier = Modifier.fillMaxWidth(),
                state = indicatorScrollState,
                lessons = lessons,
                pagerState = pagerState,
                onLessonClick = onCurrentLessonChanged,
            )

            Spacer(modifier = Modifier.height(20.dp))

            // The pager height matches the 450 dp given to each card.
            LessonPages(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(450.dp),
                pagerState = pagerState,
                lessons = lessons,
                onLessonClick = onLessonCardClick,
            )

            if (showReport) {
                Spacer(Modifier.height(20.dp))
                MakeupReport(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    reportDone = reportDone,
                    onClick = onReportClicked,
                )
            }
        }
    }
}

/**
 * The icon checks isRepeat before isArticle, so a completed article shows the repeat icon, not the
 * read icon. The repeat style swaps colours: light pink background, dark navy text and a
 * primary-coloured icon; otherwise the background is primary and the text and icon are light pink.
 */
@Composable
private fun MakeupLessonButton(
    isRepeat: Boolean,
    isArticle: Boolean,
    onClick: () -> Unit,
) {
    PrimaryButton(
        text = stringResource(if (isRepeat) StringResources.repeat_lesson else StringResources.start_lesson),
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp),
        leadingIcon = {
            Icon(
                painter = painterResource(
                    when {
                        isRepeat -> DrawableResources.ic_24_line_repeat
                        isArticle -> DrawableResources.icon_16_read
                        else -> DrawableResources.ic_play_large
                    },
                ),
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp),
                tint = if (isRepeat) AppColors.primary else AppColors.lightPink,
            )
        },
        backgroundColor = if (isRepeat) AppColors.lightPink else AppColors.primary,
        contentColor = if (isRepeat) AppColors.darkNavy else AppColors.lightPink,
    )
}

/**
 * Layers a cropped preview image filling the card, a duration tag at the top left, and a gradient
 * image behind the bottom text and button. The whole card and its button call the same onClick.
 * The border fades from transparent at the top to cardBackground at the bottom.
 */
@Composable
private fun MakeupLessonCard(
    lesson: MakeupLesson,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier
            .clip(RoundedCornerShape(40.dp))
            .border(
                width = 1.dp,
                brush = Brush.verticalGradient(
                    listOf(
                        AppColors.cardBackground.copy(alpha = 0f),
                        AppColors.cardBackground,
                    ),
                ),
                shape = RoundedCornerShape(40.dp),
            )
            .appClickable(onClick = onClick),
    ) {
        // The white background shows behind the image while it loads or where it is transparent.
        CrossfadeAsyncImageWithShimmer(
            model = lesson.previewUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            contentScale = ContentScale.Crop,
        )

        timeTag(
            durationMin = lesson.durationMin,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(16.dp),
        )

        Box(
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
        ) {
            // matchParentSize makes the gradient take the size of the text column box instead of
            // setting that size itself, so the gradient grows with the title and description.
            Image(
                painter = painterResource(DrawableResources.img_gradient_today_pp_card),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.FillBounds,
                alignment = Alignment.TopCenter,
            )
            Column(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 24.dp, end = 24.dp, top = 64.dp, bottom = 24.dp),
            ) {
                Text(
                    text = lesson.title,
                    color = AppColors.darkNavy,
                    style = AppTypography.titleLarge,
                )
                // Both branches leave the same spacing above the button: 4 + 16 = 20 dp around the
                // description, or 20 dp on its own when there is no description.
                if (lesson.description != null) {
                    Spacer(Modifier.height(4.dp))
                    Text(
                        text = lesson.description,
                        color = AppColors.blackAlpha50,
                        style = AppTypography.bodyMediumPlain,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    Spacer(Modifier.height(16.dp))
                } else {
                    Spacer(Modifier.height(20.dp))
                }
                // A completed lesson gets the repeat style of the button.
                MakeupLessonButton(
                    isRepeat = lesson.isCompleted,
                    isArticle = lesson.type == MakeupLessonType.ARTICLE,
                    onClick = onClick,
                )
            }
        }
    }
}

/**
 * Fills the pager's only page while lessons are empty: a light pink rounded card with a shimmer
 * layer and one of three loading messages, chosen at random and centred.
 */
@Composable
internal fun MakeupLessonPlaceholder() {
    Box(
        Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(40.dp))
            .background(AppColors.lightPink),
    ) {
        Box(Modifier.fillMaxSize().clip(RoundedCornerShape(30.dp)).shimmer())
        Text(
            text = stringResource(
                listOf(
                    StringResources.today_pp_card_loading_1,
                    StringResources.today_pp_card_loading_2,
                    StringResources.today_pp_card_loading_3,
                ).random(),
            ),
            color = AppColors.textSecondary,
            style = AppTypography.bodyMediumPlain,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 56.dp),
        )
    }
}

/**
 * Banner that opens the report; the whole banner and the round arrow button at its right both call
 * onClick. reportDone only switches the headline text.
 */
@Composable
private fun MakeupReport(
    modifier: Modifier = Modifier,
    reportDone: Boolean,
    onClick: () -> Unit,
) {
    Box(
        modifier
            .height(120.dp)
            .clip(RoundedCornerShape(30.dp))
            .background(
                brush = Brush.linearGradient(
                    listOf(
                        Color(0xFFFDEEEB),
                        Color(0xFFFBD8DF),
                    ),
                ),
            )
            .border(
                width = 0.5.dp,
                color = Color(0xFFFFC6C6),
                shape = RoundedCornerShape(30.dp),
            )
            .clickable(onClick = onClick),
    ) {
        Row(
            Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Image(
                painter = painterResource(DrawableResources.img_today_face_report),
                contentDescription = null,
                modifier = Modifier.height(120.dp),
                contentScale = ContentScale.FillHeight,
            )

            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp, end = 4.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(StringResources.beauty_profile),
                    color = AppColors.blackAlpha50,
                    style = AppTypography.bodySmallSemiWide,
                )
                Spacer(Modifier.height(2.dp))
                Text(
                    text = stringResource(
                        if (reportDone) {
                            StringResources.my_features_perfect_shades_techniques
                        } else {
                            StringResources.discover_the_best_makeup
                        },
                    ),
                    color = AppColors.darkNavy,
                    style = AppTypography.titleMediumSemi,
                )
            }

            // The shadow comes before clip and uses clip = false, so it is drawn outside the
            // circle; the later clip only bounds the click effect of the modifiers that follow it.
            Box(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(50.dp)
                    .shadow(
                        elevation = 24.dp,
                        shape = CircleShape,
                        clip = false,
                        ambientColor = Color(0xFFF0B0B0),
                        spotColor = Color(0xFFE0A0A0),
                    )
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                Color(0x38FFFFFF),
                                Color(0xFFFFFFFF),
                            ),
                        ),
                        shape = CircleShape,
                    )
                    .border(
                        width = 1.dp,
                        color = Color.White.copy(alpha = 0.5f),
                        shape = CircleShape,
                    )
                    .clip(CircleShape)
                    .clickable(onClick = onClick),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(DrawableResources.ic_arrow_bold),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(AppColors.darkNavy),
                )
            }
        }
    }
}

/**
 * Public entry point that maps the makeup program state onto MakeupCourseContent. The current
 * lesson is reduced to its id, so matching against the list is by id, and null means no outside
 * selection.
 */
@Composable
fun MakeupSection(
    state: ProgramState.Makeup,
    currentLesson: MakeupLesson?,
    onCurrentLessonChanged: (MakeupLesson) -> Unit,
    onLessonCardClick: (MakeupLesson) -> Unit,
    onReportClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    MakeupCourseContent(
        lessons = state.pages,
        showReport = state.isReportEnabled,
        reportDone = state.isReportDone,
        currentLessonId = currentLesson?.id,
        onCurrentLessonChanged = onCurrentLessonChanged,
        onLessonCardClick = onLessonCardClick,
        onReportClicked = onReportClicked,
        modifier = modifier,
    )
}
