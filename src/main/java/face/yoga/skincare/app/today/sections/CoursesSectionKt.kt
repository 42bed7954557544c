/*
 * Renders the Today screen's course block from a list of course items, choosing a card style for
 * each item by its runtime type: video courses, mixed skin-care courses and shimmer placeholders.
 * CoursesSection wraps everything in BaseTodaySection and, for exactly one item, draws a single
 * full-width card; for any other count it hands the list to a horizontal LazyRow carousel. Video
 * and mixed cards share the same 270dp rounded, gradient-filled frame and the same tag row.
 * Tapping a card reports the item's id through one onClick callback passed down from the section.
 */
package face.yoga.skincare.app.today.sections

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import face.yoga.skincare.app.pelralor.v2.courses.CourseItem
import face.yoga.skincare.app.pelralor.v2.courses.MixedSkinCareCourseItem
import face.yoga.skincare.app.pelralor.v2.courses.ShimmerCourseItem
import face.yoga.skincare.app.pelralor.v2.courses.VideoCourseItem
import face.yoga.skincare.app.pelralor.v2.courses.getTagResId
import face.yoga.skincare.app.today.ui.BaseTodaySection
import face.yoga.skincare.compose.common.CrossfadeAsyncImage
import face.yoga.skincare.compose.common.OnlyIconButton
import face.yoga.skincare.compose.common.shimmer
import face.yoga.skincare.domain.entity.course.CourseCategory
import modifiers.appClickable
import app.resources4.AppColors
import app.resources4.AppTypography
import app.resources5.DrawableResources
import app.resources5.StringResources
import util2.empty
import java.util.concurrent.TimeUnit

/**
 * Builds a vertical two-stop gradient from a pair of color strings parsed with
 * android.graphics.Color.parseColor, which throws IllegalArgumentException for a string it cannot
 * parse, so both strings must be valid color literals.
 */
@Composable
private fun gradientBrush(colors: Pair<String, String>): Brush {
    val start = Offset(
        x = 0f,
        y = 0f
    )
    // An infinite y offset makes Compose resolve the end point to the bottom edge of the drawn
    // area, so the gradient always spans the full card height whatever its size.
    val end = Offset(
        x = 0f,
        y = Float.POSITIVE_INFINITY
    )
    return Brush.linearGradient(
        colors = listOf(colors.first, colors.second).map { color ->
            ComposeColor(Color.parseColor(color))
        },
        start,
        end
    )
}

/**
 * Category label drawn as white text on the shared category tag background.
 */
@Composable
private fun CategoryCourseTag(text: String) {
    CourseTagContainer(
        backgroundColor = AppColors.categoryTagBackground,
        content = {
            Text(
                text = text,
                color = AppColors.white,
                style = AppTypography.labelSmallSemi,
            )
        }
    )
}

/**
 * Square 60dp thumbnail with 16dp rounded corners, cropped to fill so images of any aspect ratio
 * end up the same size.
 */
@Composable
private fun CoursePreviewImage(url: String) {
    Box(
        modifier = Modifier
            .size(60.dp)
            .clip(RoundedCornerShape(16.dp)),
    ) {
        CrossfadeAsyncImage(
            model = url,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * Draws at most three thumbnails plus an overflow counter for the rest.
 */
@Composable
private fun CoursePreviewsRow(list: List<String>, modifier: Modifier = Modifier) {
    // Previews are only shown when there are at least three of them
    if (list.size < 3) return
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        list.take(3).forEach {
            CoursePreviewImage(it)
        }
        if (list.size > 3) PreviewCount(list.size - 3)
    }
}

/**
 * Placeholder sized to match the real cards (270dp high, 30dp corners), so the layout keeps its
 * height while loading or after a failure.
 */
@Composable
private fun CourseShimmerCard(modifier: Modifier = Modifier, isError: Boolean) {
    Box(
        modifier = modifier
            .height(270.dp)
            .clip(RoundedCornerShape(30.dp)),
        contentAlignment = Alignment.TopStart,
    ) {
        Box(modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(30.dp))
            .shimmer()
        )
        // isError picks the error message over the loading message; the text sits at the bottom
        // centre above the shimmering fill.
        Text(
            text = stringResource(
                if (isError) StringResources.shimmer_course_error
                else StringResources.shimmer_course_loading,
            ),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(30.dp),
            color = AppColors.shimmerText,
            style = AppTypography.bodyMediumPlain,
        )
    }
}

/**
 * Pill-shaped, flat (zero-elevation) card shared by every tag; callers supply the background color
 * and the row content.
 */
@Composable
private fun CourseTagContainer(
    backgroundColor: ComposeColor,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(25.dp),
        colors = CardDefaults.cardColors(
            containerColor = backgroundColor
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        )
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content()
        }
    }
}

/**
 * Lays tags out in a FlowRow so they wrap onto further lines when they do not fit the card width,
 * with 4dp gaps both ways.
 */
@Composable
private fun CourseTags(
    modifier: Modifier = Modifier,
    isNew: Boolean,
    isPopular: Boolean,
    isExtra: Boolean = false,
    category: CourseCategory?,
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        if (isNew) NewCourseTag()
        if (isExtra) ExtraCourseTag()
        // The popular tag is hidden on new courses
        if (isPopular && !isNew) PopularCourseTag()
        // The category tag appears only when a category is present and getTagResId yields a
        // resource for it.
        category?.getTagResId()?.let {
            CategoryCourseTag(stringResource(it))
        }
    }
}

/**
 * Horizontal scrolling list used whenever the section does not have exactly one item.
 */
@Composable
private fun CoursesCarousel(items: List<CourseItem>, onClick: (String) -> Unit) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Each item's id is its LazyRow key, so ids must be unique within the list; Compose
        // rejects duplicate keys. Subtypes other than the three handled ones render nothing.
        items(items, key = { it.id }) { item ->
            when (item) {
                is VideoCourseItem -> VideoCourseCard(item = item, onClick = onClick)
                is MixedSkinCareCourseItem -> MixedCourseCard(item = item, onClick = onClick)
                is ShimmerCourseItem -> CourseShimmerCard(isError = item.isInternetProblem)
                else -> {}
            }
        }
    }
}

/**
 * With exactly one item the card is stretched to full width with 12dp side padding; an empty list
 * or two or more items go to the carousel, so an empty list yields an empty carousel.
 */
@Composable
fun CoursesSection(
    items: List<CourseItem>,
    onClick: (String) -> Unit = {}
) = BaseTodaySection(
    title = stringResource(StringResources.courses_for_you),
    subtitle = stringResource(StringResources.explore_expert_led_programs_designed_to_support_your_goals),
) {
    // A single course is shown as a full-width card instead of a carousel
    if (items.size == 1) {
        // The size check above guarantees firstOrNull returns the single item here, and the when
        // dispatches on its type just like the carousel does.
        when (val item = items.firstOrNull()) {
            is VideoCourseItem -> VideoCourseCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                item = item,
                onClick = onClick
            )

            is MixedSkinCareCourseItem -> MixedCourseCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                item = item,
                onClick = onClick,
            )

            is ShimmerCourseItem -> CourseShimmerCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                isError = item.isInternetProblem
            )

            else -> {}
        }
    } else CoursesCarousel(items, onClick)
}

/**
 * Uppercased extra-course label framed by star emoji on the dark tag background.
 */
@Composable
private fun ExtraCourseTag() {
    val text = "🌟 ${
        stringResource(StringResources.extra_course).uppercase()
    } 🌟"
    CourseTagContainer(
        backgroundColor = AppColors.dark,
        content = {
            Text(
                text = text,
                color = AppColors.white,
                style = AppTypography.labelSmallSemi,
            )
        }
    )
}

/**
 * Card for mixed skin-care courses: the gradient is the background, the course image is pinned to
 * the right edge, and tags, lesson count and title stack on the left.
 */
@Composable
private fun MixedCourseCard(
    modifier: Modifier = Modifier,
    item: MixedSkinCareCourseItem,
    onClick: (String) -> Unit
) {
    Box(
        modifier = modifier
            .height(270.dp)
            .clip(RoundedCornerShape(30.dp))
            .background(brush = gradientBrush(item.gradient))
            .appClickable { onClick(item.id) }
    ) {
        // The image fills the card height and is aligned to the right end; width comes from the
        // image, cropped to fit.
        CrossfadeAsyncImage(
            model = item.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.CenterEnd),
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 20.dp, top = 20.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CourseTags(
                isNew = item.isNew,
                isPopular = item.isPopular,
                category = item.category,
            )
            // This weighted spacer takes all spare height, pushing the lesson count and title to
            // the bottom of the card while tags stay at the top.
            Spacer(modifier = Modifier.weight(1f))
            // The 80dp end padding, also used on the title, keeps the text clear of the right edge
            // where the image sits.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 80.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painterResource(DrawableResources.icon_16_read),
                    contentDescription = null,
                    tint = AppColors.white
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = stringResource(StringResources.n_lessons, item.lessonsCount)
                        .uppercase(),
                    modifier = Modifier.weight(1f),
                    color = AppColors.white,
                    style = AppTypography.labelSmallSemi,
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = item.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 80.dp),
                color = AppColors.white,
                maxLines = 3,
                style = AppTypography.titleMediumSemi,
            )
        }
    }
}

/**
 * Uppercased "new" label prefixed with a fire emoji on the dark tag background.
 */
@Composable
private fun NewCourseTag() {
    val text = "🔥${
        stringResource(StringResources.text_new).uppercase()
    }"
    CourseTagContainer(
        backgroundColor = AppColors.dark,
        content = {
            Text(
                text = text,
                color = AppColors.white,
                style = AppTypography.labelSmallSemi,
            )
        }
    )
}

/**
 * Uses the inverse colors of the other tags: white background with dark text.
 */
@Composable
private fun PopularCourseTag() {
    CourseTagContainer(
        backgroundColor = AppColors.white,
        content = {
            Text(
                text = "",
                color = AppColors.dark,
                style = AppTypography.labelSmallSemi,
            )
        }
    )
}

/**
 * Translucent white 60dp tile, matching the thumbnail size, that shows how many previews were left
 * out.
 */
@Composable
private fun PreviewCount(count: Int) {
    Box(
        modifier = Modifier
            .size(60.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(AppColors.white.copy(alpha = 0.2f)),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "+$count",
            color = AppColors.white,
            style = AppTypography.labelMediumPlain,
        )
    }
}

/**
 * Card for video courses: tags at the top, preview thumbnails in the middle, a lessons and
 * duration line plus the title at the bottom, and an arrow button in the bottom-right corner.
 */
@Composable
private fun VideoCourseCard(
    modifier: Modifier = Modifier,
    item: VideoCourseItem,
    onClick: (String) -> Unit,
) {
    // The lesson count string always ends with a " | " separator before the duration text is
    // added.
    val lessons = stringResource(StringResources.n_video_lessons, item.lessonsCount) + " | "
    // duration holds two second values converted to whole minutes with truncation, so (90, 600)
    // becomes 1 and 10 before formatting; a null duration adds an empty string.
    val duration = item.duration?.let {
        stringResource(
            StringResources.n_n_min,
            TimeUnit.SECONDS.toMinutes(it.first.toLong()),
            TimeUnit.SECONDS.toMinutes(it.second.toLong()),
        )
    } ?: String.empty()
    val text = lessons + duration
    Box(
        modifier = modifier
            .height(270.dp)
            .clip(RoundedCornerShape(30.dp))
            .background(brush = gradientBrush(item.gradient))
            .appClickable { onClick(item.id) }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 20.dp, top = 20.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CourseTags(
                isNew = item.isNew,
                isPopular = item.isPopular,
                category = item.category,
            )
            // Two equal weighted spacers split the free height, centring the preview row between
            // the tags and the bottom text; when the row draws nothing they simply fill the gap
            // together.
            Spacer(modifier = Modifier.weight(1f))
            CoursePreviewsRow(item.previewUrls)
            Spacer(modifier = Modifier.weight(1f))
            // The 70dp end padding on this line and the title leaves room for the arrow button
            // aligned to the bottom end.
            Text(
                text = text.uppercase(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 70.dp),
                color = AppColors.white,
                style = AppTypography.labelSmallSemi,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = item.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 70.dp),
                color = AppColors.white,
                maxLines = 3,
                style = AppTypography.titleMediumSemi,
            )
        }
        // The arrow button calls onClick with the same id as the card's own click handler, so both
        // open the same course.
        OnlyIconButton(
            onClick = { onClick(item.id) },
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(14.dp),
            containerColor = AppColors.blackAlpha50,
            content = {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                    contentDescription = null,
                    tint = AppColors.white,
                )
            },
        )
    }
}
