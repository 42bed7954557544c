/*
 * Renders the personal program block of the Today screen: a header with the program title and
 * current day, a row of day circles, and a horizontal pager of cards, all built from one list of
 * ProgramItem pages. The caller owns the page list and the selected item. personalProgram derives
 * the header text from them, and programWeek highlights the circle whose day number matches the
 * selection. programPager keeps its page in step with the selection in both directions: a new
 * selection animates the pager to the matching card, and a swipe sends the new page's item back
 * through onPagerChanged. Each card kind maps to its own private composable, and a fading
 * suggestion bubble can float over the bottom of the block.
 */
package face.yoga.skincare.app.today.topsections

import androidx.annotation.StringRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import face.yoga.skincare.app.today.ui.CircleIndicatorItem
import face.yoga.skincare.app.today.ui.SectionHeaderData
import face.yoga.skincare.app.today.ui.CircleIndicatorMode
import face.yoga.skincare.app.today.ui.CircleProgressIndicator
import face.yoga.skincare.app.today.ui.TopSectionHeader
import face.yoga.skincare.compose.common.CrossfadeAsyncImageWithShimmer
import face.yoga.skincare.compose.common.PrimaryButton
import face.yoga.skincare.compose.common.shimmer
import face.yoga.skincare.domain.entity.userinfo.FacePart
import app.profile.ui.labelRes
import app.program.ProgramItem
import app.program.ProgramName
import app.resources4.AppColors
import app.resources4.AppTypography
import app.resources5.AnimationIds
import app.resources5.DrawableResources
import app.resources5.StringResources
import modifiers.cardClickable
import styling.buildStyledText
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Decides whether two items stand for the same pager card, so a selection held by the caller can
 * be found again in a newly built page list whose instances differ. Any two DayItem values match
 * on day number alone, whatever their subtype, so a Today item for day 3 matches a placeholder for
 * day 3. Week cards match on week number and the overview on its current week. Items of different
 * kinds never match.
 */
private fun isSameCard(a: ProgramItem, b: ProgramItem): Boolean = when {
    a is ProgramItem.DayItem && b is ProgramItem.DayItem -> a.day == b.day
    a is ProgramItem.PreviousWeek && b is ProgramItem.PreviousWeek -> a.weekNumber == b.weekNumber
    a is ProgramItem.NextWeek && b is ProgramItem.NextWeek -> a.weekNumber == b.weekNumber
    a is ProgramItem.Overview && b is ProgramItem.Overview -> a.currentWeekNumber == b.currentWeekNumber
    a is ProgramItem.DayItem.Placeholder && b is ProgramItem.DayItem.Placeholder -> a.day == b.day
    else -> false
}

/**
 * Returns the pager index of the card matching selected, or -1 when nothing is selected or no page
 * matches. Callers treat -1 in different ways, so keep that sentinel.
 */
private fun indexOfSelected(list: List<ProgramItem>, selected: ProgramItem?): Int {
    if (selected == null) return -1
    return list.indexOfFirst { isSameCard(it, selected) }
}

/**
 * Only Today and Previous days carry a completion flag. FutureOpen, FutureLocked and Placeholder
 * days always count as unfinished, which keeps their circles unticked.
 */
private fun isDayFinished(item: ProgramItem.DayItem): Boolean = when (item) {
    is ProgramItem.DayItem.Today -> item.isCompleted
    is ProgramItem.DayItem.Previous -> item.isCompleted
    else -> false
}

@Composable
fun personalProgram(
    programName: ProgramName,
    pages: List<ProgramItem>,
    selected: ProgramItem?,
    showSuggestion: Boolean,
    onDaySelected: (ProgramItem.DayItem) -> Unit,
    onPagerChanged: (ProgramItem) -> Unit,
    onCardClick: (ProgramItem) -> Unit,
    onOverviewClick: () -> Unit,
    onPpDebugClicked: () -> Unit,
) {
    // The week row gets only day entries; week and overview cards appear only in the pager.
    val dayItems = pages.filterIsInstance<ProgramItem.DayItem>()
    // Today's day number comes from the real Today item once loaded, otherwise from the
    // placeholder marked isToday, so the header can show the right day while cards are still
    // loading.
    val todayItem = pages.filterIsInstance<ProgramItem.DayItem.Today>().firstOrNull()
        ?: pages.filterIsInstance<ProgramItem.DayItem.Placeholder>().firstOrNull { it.isToday }
    // Title fallback order is cohort name, then the goal string resource, then the generic program
    // string, but only when useDefault is set. With cohortName and goalNameRes both null and
    // useDefault false, the title is an empty string.
    val titleText = programName.cohortName
        ?: programName.goalNameRes?.let { stringResource(it) }
        ?: if (programName.useDefault) stringResource(StringResources.your_personal_program) else ""
    // If the page list has no today entry at all, the subtitle shows day 1; the first SpanStyle
    // handed to buildStyledText carries the onAccent color.
    val subtitleText = buildStyledText(
        stringResource(StringResources.day_n_styled, todayItem?.day ?: 1),
        SpanStyle(color = AppColors.onAccent),
        SpanStyle()
    )
    // Fades the suggestion bubble in or out over 300 ms whenever showSuggestion flips. Reading
    // alpha.value below recomposes this block on each animation frame.
    val alpha = animateFloatAsState(targetValue = if (showSuggestion) 1f else 0f, animationSpec = tween(300))

    // Box children stack in order: the header is at the bottom, the day row and pager come next,
    // and the suggestion overlay, composed last, draws on top of both.
    Box(modifier = Modifier.fillMaxWidth()) {
        // Loaded once at least one page is a real card rather than a placeholder
        val isLoaded = pages.any { it !is ProgramItem.DayItem.Placeholder }
        // The header action button, wired to onOverviewClick, stays hidden until isLoaded is true.
        // A tap on the header itself calls onPpDebugClicked.
        TopSectionHeader(
            ui = SectionHeaderData(
                subtitle = subtitleText,
                title = titleText,
                showActionButton = isLoaded
            ),
            onActionClick = onOverviewClick,
            onClick = onPpDebugClicked
        )

        // The fixed 140 dp top padding pushes the week row and pager below the header, which
        // shares the same Box. Changing the header height means changing this offset too.
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 140.dp)) {
            // A selection that is a week or overview card casts to null here, so no day circle is
            // highlighted while such a card is shown.
            programWeek(
                days = dayItems,
                selected = selected as? ProgramItem.DayItem,
                onDaySelected = onDaySelected,
                modifier = Modifier.padding(horizontal = 12.dp)
            )
            Spacer(Modifier.height(20.dp))
            // The fixed 450 dp height gives every card the same frame, whatever its kind; each
            // card fills it with fillMaxSize.
            programPager(
                pages = pages,
                selected = selected,
                onPagerChanged = onPagerChanged,
                onCardClick = onCardClick,
                modifier = Modifier
                    .height(450.dp)
                    .fillMaxWidth()
            )
        }

        // The overlay leaves composition only once the fade-out value has reached exactly 0, so
        // hiding it still plays the full fade before it disappears.
        if (alpha.value > 0f) {
            suggestedOverlay(
                modifier = Modifier
                    .alpha(alpha.value)
                    .align(Alignment.BottomCenter)
                    .padding(start = 24.dp, end = 24.dp, bottom = 64.dp)
            )
        }
    }
}

/**
 * Draws one clickable circle per day entry, in list order; tapping a circle reports that day to
 * onDaySelected. The highlight is matched by day number rather than by identity, so the same
 * circle stays selected after the list is rebuilt.
 */
@Composable
private fun programWeek(
    days: List<ProgramItem.DayItem>,
    selected: ProgramItem.DayItem?,
    onDaySelected: (ProgramItem.DayItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Previous days use the past look, and every future or placeholder day is disabled. Only
        // Today falls through to the else branch and gets the normal look.
        days.forEach { day ->
            val mode = when (day) {
                is ProgramItem.DayItem.Previous -> CircleIndicatorMode.PAST
                is ProgramItem.DayItem.FutureLocked -> CircleIndicatorMode.DISABLED
                is ProgramItem.DayItem.FutureOpen -> CircleIndicatorMode.DISABLED
                is ProgramItem.DayItem.Placeholder -> CircleIndicatorMode.DISABLED
                else -> CircleIndicatorMode.NORMAL
            }
            // weight(1f) splits the row width equally among the days and aspectRatio(1f) makes
            // each cell square, so the circles shrink as the day count grows.
            CircleProgressIndicator(
                ui = CircleIndicatorItem(
                    text = day.day.toString(),
                    isSelected = selected?.day == day.day,
                    isCompleted = isDayFinished(day),
                    mode = mode
                ),
                onClick = { onDaySelected(day) },
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(1f)
            )
        }
    }
}

/**
 * Keeps a HorizontalPager and the caller's selection in step with each other. An empty page list
 * renders nothing at all and starts no effects.
 */
@Composable
private fun programPager(
    pages: List<ProgramItem>,
    selected: ProgramItem?,
    onPagerChanged: (ProgramItem) -> Unit,
    onCardClick: (ProgramItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    if (pages.isEmpty()) return
    // Used only for the first composition. With no selection or no matching page, -1 is raised to
    // 0 so the pager opens on the first card. Later selection changes go through the effect below,
    // because rememberPagerState keeps its first initialPage.
    val initialIndex = indexOfSelected(pages, selected).coerceAtLeast(0)
    val pagerState = rememberPagerState(initialPage = initialIndex, pageCount = { pages.size })

    // Restarts whenever selected or the list changes, then scrolls with animation to the matching
    // card. A missing match leaves the pager where it is, and the current-page check avoids
    // starting a scroll that would go nowhere.
    LaunchedEffect(selected, pages) {
        val targetIndex = indexOfSelected(pages, selected)
        if (targetIndex >= 0 && targetIndex != pagerState.currentPage) {
            pagerState.animateScrollToPage(targetIndex)
        }
    }
    // snapshotFlow emits the current page as soon as collection starts and again each time the
    // page changes. As a result, onPagerChanged is called once right away with the initial card,
    // then after every swipe or programmatic scroll. Keying on pages restarts the collector with
    // the new list, and getOrNull drops any page index past its end.
    LaunchedEffect(pagerState, pages) {
        snapshotFlow { pagerState.currentPage }
            .collect { page ->
                val item = pages.getOrNull(page) ?: return@collect
                onPagerChanged(item)
            }
    }

    // The 20 dp content padding, 10 dp spacing and centre snapping let the edges of the
    // neighbouring cards peek in on both sides. Each page picks its card composable by the item's
    // runtime type.
    HorizontalPager(
        state = pagerState,
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 20.dp),
        pageSpacing = 10.dp,
        snapPosition = SnapPosition.Center
    ) { page ->
        when (val item = pages[page]) {
            is ProgramItem.DayItem.Previous -> programTrainingDayCard(item, onCardClick)
            is ProgramItem.DayItem.Today -> programTrainingDayCard(item, onCardClick)
            is ProgramItem.DayItem.FutureOpen -> programTrainingDayCard(item, onCardClick)
            is ProgramItem.DayItem.FutureLocked -> programLockedDayCard(
                item = item,
                onCardClick = onCardClick
            )
            is ProgramItem.DayItem.Placeholder -> programPlaceholderCard()
            is ProgramItem.PreviousWeek -> programPrevWeekCard(item, onCardClick)
            is ProgramItem.NextWeek -> programNextWeekCard(item = item, onCardClick = onCardClick)
            is ProgramItem.Overview -> programOverviewCard(item = item, onCardClick = onCardClick)
            else -> {}
        }
    }
}

/**
 * Shared card for days that carry a workout: a preview image, a duration tag, the title, face-part
 * chips and the action button chosen by programDayButton. Both the card surface and its button
 * report the same item through onCardClick.
 */
@Composable
private fun programTrainingDayCard(
    item: ProgramItem.DayItem,
    onCardClick: (ProgramItem) -> Unit,
) {
    // Only Previous, Today and FutureOpen hold a workout. The other two branches exist only to
    // make the when exhaustive; they leave the card with no preview, zero minutes and an empty
    // title.
    val workout = when (item) {
        is ProgramItem.DayItem.Previous -> item.workout
        is ProgramItem.DayItem.Today -> item.workout
        is ProgramItem.DayItem.FutureOpen -> item.workout
        is ProgramItem.DayItem.FutureLocked -> null
        is ProgramItem.DayItem.Placeholder -> null
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(40.dp))
            .background(AppColors.primary)
            .cardClickable { onCardClick(item) }
    ) {
        // The image fills the whole card and is cut to the 40 dp rounded clip applied on the
        // parent Box.
        CrossfadeAsyncImageWithShimmer(
            model = workout?.video?.previewUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // Duration is read as seconds and truncated to whole minutes: 330 s gives 5, 59 s gives 0,
        // and a missing workout or video gives 0.
        val durationMin = TimeUnit
            .SECONDS.toMinutes((workout?.video?.duration ?: 0).toLong())
            .toInt()
        timeTag(
            durationMin = durationMin,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 18.dp, top = 24.dp)
        )

        // The gradient image stretches to the height of the text column through matchParentSize,
        // so the title area stays readable over the preview however tall it grows.
        Box(modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter)) {
            Image(
                painter = painterResource(DrawableResources.img_gradient_today_pp_card),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.FillBounds
            )

            // The 72 dp top padding extends the gradient area above the title.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 24.dp, top = 72.dp, end = 24.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = workout?.video?.name.orEmpty(),
                    color = AppColors.darkNavy,
                    style = AppTypography.titleLarge
                )
                Spacer(Modifier.height(12.dp))
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    // Adds one chip per face part, in the workout's order. A null workout or a
                    // null area list leaves the row empty.
                    workout?.areas?.forEach { facePart ->
                        facePartChip(facePart)
                    }
                }
                Spacer(Modifier.height(16.dp))
                // Only a Today item can report completion here. A Previous day is always passed
                // false, which programDayButton does not read for that type anyway.
                val isCompleted = (item as? ProgramItem.DayItem.Today)?.isCompleted == true
                programDayButton(item = item, isCompleted = isCompleted, onClick = { onCardClick(item) })
            }
        }
    }
}

/**
 * Pill-shaped badge with a clock icon and a minute count on a 25% black backdrop, so it stays
 * legible over any preview image. It takes minutes that the caller has already rounded down.
 */
@Composable
fun timeTag(durationMin: Int, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(Color.Black.copy(alpha = 0.25f))
            .padding(horizontal = 12.dp, vertical = 6.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(DrawableResources.icon_24_filled_time),
                contentDescription = null,
                tint = Color.White,
            )
            Spacer(Modifier.width(4.dp))
            Text(
                text = stringResource(StringResources.n_min, durationMin),
                color = Color.White,
                style = AppTypography.titleSmallSemi
            )
        }
    }
}

/**
 * RoundedCornerShape(50) is a percentage, which gives fully rounded ends at any text width. The
 * face part's own label resource is formatted into the tag template string.
 */
@Composable
private fun facePartChip(facePart: FacePart) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(Color(0xFFEEEFF2))
            .padding(horizontal = 14.dp, vertical = 6.dp)
    ) {
        Text(
            text = stringResource(StringResources.tag_face_part, stringResource(facePart.labelRes())),
            color = AppColors.darkNavy,
            style = AppTypography.labelSmallSemi
        )
    }
}

/**
 * Card offering to revisit an earlier week. Tapping the card or its button sends the same
 * PreviousWeek item to onCardClick.
 */
@Composable
private fun programPrevWeekCard(
    item: ProgramItem.PreviousWeek,
    onCardClick: (ProgramItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(40.dp))
            .background(Brush.verticalGradient(listOf(Color(0xFFFFF1DD), Color(0xFFD2D7EF))))
            .cardClickable { onCardClick(item) }
    ) {
        Image(
            painter = painterResource(DrawableResources.img_today_card_prev_bottom),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 30.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // uppercase(Locale.ROOT) keeps the casing identical on every device locale, so a
            // Turkish locale, for instance, does not change how i is capitalised.
            Text(
                text = stringResource(StringResources.previous_week).uppercase(Locale.ROOT),
                modifier = Modifier.padding(horizontal = 30.dp),
                style = AppTypography.bodyMediumSemi,
                color = AppColors.title
            )
            Spacer(Modifier.height(14.dp))
            Text(
                text = stringResource(StringResources.week_n_wo_colon, item.weekNumber),
                modifier = Modifier.padding(horizontal = 30.dp),
                style = AppTypography.headlineXSpaced,
                color = AppColors.subtitle
            )
            Spacer(Modifier.height(6.dp))
            Text(
                text = stringResource(StringResources.wanna_go_back_you_can_repeat_any_previous_traning),
                modifier = Modifier.padding(horizontal = 30.dp),
                style = AppTypography.titleMediumPlain,
                color = AppColors.darkNavy
            )
            // The weighted spacer takes up the leftover height, pinning the button to the bottom
            // of the card whatever the text length.
            Spacer(Modifier.weight(1f))
            PrimaryButton(
                text = stringResource(StringResources.view_previous_week),
                onClick = { onCardClick(item) },
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .height(50.dp)
                    .fillMaxWidth(),
                backgroundColor = AppColors.primary,
                contentColor = AppColors.darkNavy
            )
        }
    }
}

/**
 * Card previewing the upcoming week: a lock badge, the week number, the week title taken from the
 * item, and a note about smart generation. The card and its button both report the NextWeek item.
 */
@Composable
private fun programNextWeekCard(
    modifier: Modifier = Modifier,
    item: ProgramItem.NextWeek,
    onCardClick: (ProgramItem) -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(40.dp))
            .background(Brush.verticalGradient(listOf(Color(0xFFFFFDEA), Color(0xFFFFDDDA))))
            .cardClickable { onCardClick(item) }
    ) {
        Image(
            painter = painterResource(DrawableResources.img_today_card_next_bottom),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 30.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(modifier = Modifier.padding(horizontal = 30.dp), verticalAlignment = Alignment.Top) {
                Icon(
                    painter = painterResource(DrawableResources.icon_24_filled_lock_medium),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = AppColors.accent
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = stringResource(StringResources.next_week).uppercase(Locale.ROOT),
                    style = AppTypography.bodyMediumSemi,
                    color = AppColors.title
                )
            }
            Spacer(Modifier.height(14.dp))
            Text(
                text = stringResource(StringResources.week_n_wo_colon, item.weekNumber),
                modifier = Modifier.padding(horizontal = 30.dp),
                style = AppTypography.headlineXSpaced,
                color = AppColors.subtitle
            )
            Spacer(Modifier.height(6.dp))
            Text(
                text = item.weekTitle,
                modifier = Modifier.padding(horizontal = 30.dp),
                style = AppTypography.titleMediumPlain,
                color = AppColors.darkNavy
            )
            Spacer(Modifier.height(14.dp))
            Row(modifier = Modifier.padding(horizontal = 30.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(DrawableResources.icon_smart),
                    contentDescription = null,
                    tint = AppColors.accent
                )
                Spacer(Modifier.width(12.dp))
                Text(
                    text = buildStyledText(
                        stringResource(StringResources.today_card_next_week_smart),
                        SpanStyle(fontWeight = FontWeight.Bold),
                        SpanStyle()
                    ),
                    style = AppTypography.labelMediumPlain,
                    color = AppColors.title
                )
            }
            Spacer(Modifier.weight(1f))
            // Uses the same trailing-arrow button as the overview card; the weighted spacer above
            // holds it at the bottom.
            TrailingIconButton(
                text = stringResource(StringResources.view_program),
                onClick = { onCardClick(item) },
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .height(50.dp)
                    .fillMaxWidth(),
                iconRight = { Icon(painter = painterResource(DrawableResources.icon_24_line_arrow_right), contentDescription = null) },
                backgroundColor = AppColors.primary,
                contentColor = AppColors.darkNavy
            )
        }
    }
}

/**
 * Card summarising the whole program, with the week in progress, the program title and a checked
 * list of benefits taken from the item.
 */
@Composable
private fun programOverviewCard(
    modifier: Modifier = Modifier,
    item: ProgramItem.Overview,
    onCardClick: (ProgramItem) -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(40.dp))
            .background(Brush.verticalGradient(listOf(Color(0xFFBAD7C9), Color(0xFFEFF1D9))))
            .cardClickable { onCardClick(item) }
    ) {
        Image(
            painter = painterResource(DrawableResources.img_today_card_overview_bottom),
            contentDescription = null,
            modifier = Modifier.align(Alignment.BottomStart)
        )
        Image(
            painter = painterResource(DrawableResources.img_today_card_overview_top),
            contentDescription = null,
            modifier = Modifier.align(Alignment.TopEnd)
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 30.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(modifier = Modifier.padding(horizontal = 24.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(painter = painterResource(DrawableResources.img_unsubscribe_week1), contentDescription = null)
                Spacer(Modifier.width(8.dp))
                Text(
                    text = stringResource(StringResources.week_n_in_progress, item.currentWeekNumber).uppercase(Locale.ROOT),
                    style = AppTypography.bodyMediumSemi,
                    color = AppColors.title
                )
            }
            Spacer(Modifier.height(10.dp))
            // Title falls back from the cohort name to the goal string, then to the generic
            // program string. Unlike the header, it has no empty-title case, and a null
            // programName also gets the generic string. maxLines = 2 cuts off longer names.
            Text(
                text = item.programName?.cohortName
                    ?: item.programName?.goalNameRes?.let { stringResource(it) }
                    ?: stringResource(StringResources.your_personal_program),
                modifier = Modifier.padding(horizontal = 24.dp),
                style = AppTypography.headlineXSpaced,
                color = AppColors.subtitle,
                maxLines = 2
            )
            Spacer(Modifier.height(12.dp))
            // Adds one row per benefit string resource, 16 dp apart; an empty list adds no rows.
            Column(modifier = Modifier.padding(horizontal = 24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                item.benefitsRes.forEach { overviewBenefit(it) }
            }
            Spacer(Modifier.weight(1f))
            TrailingIconButton(
                text = stringResource(StringResources.view_program),
                onClick = { onCardClick(item) },
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth()
                    .height(50.dp),
                iconRight = { Icon(painter = painterResource(DrawableResources.icon_24_line_arrow_right), contentDescription = null) },
                backgroundColor = AppColors.primary,
                contentColor = AppColors.darkNavy
            )
        }
    }
}

/**
 * A check icon followed by one benefit line; textRes must be a string resource id.
 */
@Composable
private fun overviewBenefit(@StringRes textRes: Int) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        Image(
            painter = painterResource(DrawableResources.ic_check_primary_green_active),
            contentDescription = null
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = stringResource(textRes),
            style = AppTypography.titleMediumPlain,
            color = AppColors.title
        )
    }
}

/**
 * Loading card shown for placeholder days: a shimmer layer plus one of three loading messages,
 * with no click handling.
 */
@Composable
private fun programPlaceholderCard() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(40.dp))
            .background(AppColors.primary)
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(30.dp))
                .shimmer()
        )
        // random() runs on every composition of this card, because the choice is not remembered,
        // so the message can change whenever the card recomposes.
        val msgRes = listOf(
            StringResources.today_pp_card_loading_1,
            StringResources.today_pp_card_loading_2,
            StringResources.today_pp_card_loading_3,
        ).random()
        Text(
            text = stringResource(msgRes),
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 56.dp),
            style = AppTypography.bodyMediumPlain,
            color = AppColors.placeholder,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Card for a future day that is still closed, showing a looping lock animation, the day number and
 * the reason it is locked. Tapping it still reports the item to onCardClick.
 */
@Composable
private fun programLockedDayCard(
    modifier: Modifier = Modifier,
    item: ProgramItem.DayItem.FutureLocked,
    onCardClick: (ProgramItem) -> Unit,
) {
    // The composition loads from a raw resource in the background. Until it arrives, composition
    // is null and the animation area stays blank.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(AnimationIds.today_pp_card_lock_day_animation))
    // IterateForever combined with this clip spec restarts from 0 each time progress reaches 0.364
    // of the timeline.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        clipSpec = LottieClipSpec.Progress(0f, 0.364f),
        iterations = LottieConstants.IterateForever,
    )

    Box(
        modifier = modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(40.dp))
            .background(Brush.verticalGradient(listOf(Color(0xFFD3E4E3), Color(0xFFD1E7D2))))
            .cardClickable { onCardClick(item) }
    ) {
        Image(
            painter = painterResource(DrawableResources.img_today_card_overview_top),
            contentDescription = null,
            modifier = Modifier.align(Alignment.TopEnd)
        )
        Image(
            painter = painterResource(DrawableResources.img_today_card_overview_bottom),
            contentDescription = null,
            modifier = Modifier.align(Alignment.BottomStart)
        )
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the first part of the animation is played in a loop
            LottieAnimation(
                composition = composition,
                progress = { progress },
                modifier = Modifier.size(114.dp)
            )
            Spacer(Modifier.height(12.dp))
            Text(
                text = stringResource(StringResources.day_n_lowercase, item.day),
                color = AppColors.body,
                style = AppTypography.headlineSmallPlain
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(StringResources.future_workouts_won_t_open_until_you_complete_today_s_workout),
                color = AppColors.darkNavy,
                style = AppTypography.titleMediumSemiBold,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(StringResources.smart_generation_feature_will_receive_the_most_relevant),
                color = AppColors.blackAlpha50,
                style = AppTypography.labelMediumPlain,
                textAlign = TextAlign.Center
            )
        }
    }
}

/** A [PrimaryButton] look with the icon after the text. */
@Composable
private fun TrailingIconButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconRight: @Composable () -> Unit,
    backgroundColor: Color,
    contentColor: Color,
) {
    // Text and icon go into the Button's row content in that order, which places the icon after
    // the label. The 28 dp corners on a 50 dp tall button give nearly pill-shaped ends.
    Button(
        onClick = onClick,
        shape = RoundedCornerShape(28.dp),
        colors = ButtonDefaults.buttonColors(containerColor = backgroundColor, contentColor = contentColor),
        modifier = modifier,
    ) {
        Text(text = text)
        iconRight()
    }
}

/**
 * Chooses the label, icon and colors of the day card's action button by day type; every branch
 * shares one full-width 50 dp modifier built up front. Today switches between start and repeat
 * according to isCompleted and keeps PrimaryButton's default colors, while Previous always offers
 * a repeat. FutureOpen shows the come-back-tomorrow label in the disabled colors but still passes
 * onClick, and any other type renders no button.
 */
@Composable
private fun programDayButton(
    item: ProgramItem.DayItem,
    isCompleted: Boolean,
    onClick: () -> Unit,
) {
    Modifier
        .fillMaxWidth()
        .height(50.dp)
        .let { modifier ->
            when (item) {
                is ProgramItem.DayItem.Today -> PrimaryButton(
                    text = if (isCompleted) stringResource(StringResources.repeat_if_you_want)
                    else stringResource(StringResources.start),
                    onClick = onClick,
                    modifier = modifier,
                    leadingIcon = {
                        Icon(
                            painter = if (isCompleted) painterResource(DrawableResources.ic_24_line_repeat) else painterResource(DrawableResources.ic_play_large),
                            contentDescription = null,
                            modifier = Modifier.padding(horizontal = 6.dp)
                        )
                    },
                )
                is ProgramItem.DayItem.Previous -> PrimaryButton(
                    text = stringResource(StringResources.repeat_if_you_want),
                    onClick = onClick,
                    modifier = modifier,
                    leadingIcon = { Icon(painter = painterResource(DrawableResources.ic_24_line_repeat), contentDescription = null) },
                    backgroundColor = AppColors.primary,
                    contentColor = AppColors.darkNavy
                )
                is ProgramItem.DayItem.FutureOpen -> PrimaryButton(
                    text = stringResource(StringResources.come_back_tomorrow),
                    onClick = onClick,
                    modifier = modifier,
                    backgroundColor = AppColors.disabled,
                    contentColor = AppColors.primary
                )
                else -> {}
            }
        }
}

/**
 * Speech-bubble image with the main-workout hint centred on it. Its position and fade come
 * entirely from the modifier that personalProgram passes in.
 */
@Composable
private fun suggestedOverlay(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxWidth()) {
        Image(
            painter = painterResource(DrawableResources.img_suggested_today_comment),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        Text(
            text = stringResource(StringResources.start_with_the_main_workout),
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 20.dp, vertical = 12.dp),
            color = AppColors.darkNavy,
            style = AppTypography.titleMediumSemiBold,
            textAlign = TextAlign.Center
        )
    }
}
