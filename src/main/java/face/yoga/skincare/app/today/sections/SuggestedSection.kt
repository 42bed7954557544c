/*
 * Renders the Today screen's suggested-trainings strip: a titled section holding a horizontal row
 * of fixed-size cards, with shimmer placeholders while the list is empty. SuggestedSection hands
 * the state's items and both callbacks to SuggestedRow. SuggestedRow watches the scroll position
 * to report when the end is reached, and it forwards each card tap together with that item's list
 * position. Each card stacks a cropped preview image, a solid lower panel, a subtype tag, and text
 * plus an action button that reflects the training's state. Private extension properties map the
 * Intensity and Subtype enums to string resources.
 */
package face.yoga.skincare.app.today.sections

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import face.yoga.skincare.app.today.models.TodayUiState
import face.yoga.skincare.app.today.ui.BaseTodaySection
import face.yoga.skincare.compose.common.CrossfadeAsyncImage
import face.yoga.skincare.compose.common.ElevatedCard
import face.yoga.skincare.compose.common.shimmer
import face.yoga.skincare.domain.entity.course.Subtype
import face.yoga.skincare.domain.entity.strapi.Intensity
import face.yoga.skincare.domain.entity.strapi.SuggestedTrainingEntity
import face.yoga.skincare.domain.entity.strapi.SuggestedTrainingState
import androidx.compose.foundation.clickable
import app.resources4.AppColors
import app.resources4.AppTypography
import app.resources5.DrawableResources
import app.resources5.StringResources
import java.util.concurrent.TimeUnit

@Composable
fun SuggestedSection(
    modifier: Modifier = Modifier,
    section: TodayUiState.Suggested,
    onTrainingClick: (SuggestedTrainingEntity, Int) -> Unit,
    onFullyScrolled: () -> Unit,
) {
    // BaseTodaySection draws the title and subtitle; the trailing lambda supplies the section
    // body.
    BaseTodaySection(
        title = stringResource(StringResources.extras_just_for_you),
        subtitle = stringResource(
            StringResources.based_on_selected_target_zones_completed_workouts
        ),
        modifier = modifier,
    ) {
        SuggestedRow(
            trainings = section.items,
            onTrainingClick = onTrainingClick,
            onFullyScrolled = onFullyScrolled,
        )
    }
}

@Composable
private fun SuggestedRow(
    trainings: List<SuggestedTrainingEntity>,
    onTrainingClick: (SuggestedTrainingEntity, Int) -> Unit,
    onFullyScrolled: () -> Unit,
) {
    // The state is remembered across recompositions, and the LaunchedEffect below is keyed on it,
    // so the scroll watcher starts once per row rather than on every recomposition.
    val listState = rememberLazyListState()

    // Reports whenever the last item of the row is visible
    LaunchedEffect(listState) {
        // snapshotFlow re-runs this block whenever layoutInfo changes but emits only when the
        // Boolean differs from the previous value. onFullyScrolled therefore fires once per
        // transition to the end, not on every scroll frame, and fires again after the user scrolls
        // away and back.
        snapshotFlow {
            val layout = listState.layoutInfo
            val last = layout.visibleItemsInfo.lastOrNull()?.index
            val total = layout.totalItemsCount
            // Example: with 5 items, the check becomes true once index 4 is the last visible item,
            // since 4 == 5 - 1.
            last != null && last == total - 1 && total > 0
        }.collect { nearEnd ->
            if (nearEnd) onFullyScrolled()
        }
    }
    LazyRow(
        state = listState,
        contentPadding = PaddingValues(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (trainings.isEmpty()) {
            // The three placeholders count toward totalItemsCount, so scrolling to the third
            // shimmer card also satisfies the end check and calls onFullyScrolled.
            items(3) { SuggestedTrainingShimmerCard() }
        } else {
            // A null key makes items keyed by position. The index passed to onTrainingClick is the
            // item's position in trainings.
            itemsIndexed(trainings, key = null) { index, t ->
                SuggestedTrainingCard(t, onClick = { onTrainingClick(it, index) })
            }
        }
    }
}

@Composable
fun SuggestedTrainingCard(
    training: SuggestedTrainingEntity,
    onClick: (SuggestedTrainingEntity) -> Unit,
) {
    val trainingVideo = training.video
    val videoEntity = trainingVideo.video
    ElevatedCard(
        modifier = Modifier.size(164.dp, 270.dp),
        shape = RoundedCornerShape(24.dp),
        elevation = 12.dp,
    ) {
        // The whole card surface is clickable and reports the training itself; the row adds the
        // index.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable { onClick(training) },
            contentAlignment = Alignment.TopStart,
        ) {
            CrossfadeAsyncImage(
                model = videoEntity.previewUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )

            // This panel is 136dp tall at the bottom of the 270dp card, so the preview image shows
            // through only in the top 134dp.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(136.dp)
                    .background(AppColors.surface)
            )

            // A bottom padding of 146dp sets the tag's lower edge 10dp above the top of the 136dp
            // panel.
            TrainingTag(
                subtype = trainingVideo.subtype,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 10.dp, bottom = 146.dp)
            )

            // A top padding of 144dp starts the text 10dp inside the panel, which begins at 134dp.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 16.dp, top = 144.dp, end = 14.dp, bottom = 14.dp)
            ) {
                IntensityRow(trainingVideo.intensity)
                Spacer(Modifier.height(4.dp))
                Text(
                    videoEntity.name,
                    style = AppTypography.titleSmallSemi,
                    color = AppColors.darkNavy,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                // This weighted spacer absorbs the leftover height, so the duration row stays at
                // the panel's bottom whether the name takes one line or two.
                Spacer(Modifier.weight(1f))
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Bottom) {

                    Icon(
                        painterResource(DrawableResources.icon_16_time),
                        contentDescription = null,
                        tint = AppColors.textSecondary,
                        modifier = Modifier
                            .padding(bottom = 6.dp)
                            .size(16.dp),
                    )
                    Spacer(Modifier.width(4.dp))
                    // The duration is treated as seconds and truncated to whole minutes: 150
                    // becomes 2, and anything under 60 becomes 0.
                    Text(
                        stringResource(
                        StringResources.n_min,
                        TimeUnit.SECONDS.toMinutes(videoEntity.duration.toLong())
                    ),
                        color = AppColors.textSecondary,
                        style = AppTypography.labelSmallSemi,
                        modifier = Modifier.padding(bottom = 6.dp),
                    )
                    Spacer(Modifier.weight(1f))
                    // The button has its own clickable that calls the same onClick; as the inner
                    // target, it takes taps inside its 40dp circle.
                    TrainingActionButton(training.state) { onClick(training) }
                }
            }
        }
    }
}

@Composable
private fun TrainingTag(modifier: Modifier = Modifier, subtype: Subtype) {
    Box(
        modifier
            .clip(RoundedCornerShape(25.dp))
            .background(AppColors.black.copy(alpha = 0.35f))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Kotlin's uppercase() is locale-independent, so the "#" label has the same casing in
        // every device locale.
        Text(
            "#" + stringResource(subtype.labelRes).uppercase(),
            style = AppTypography.bodySmallSemiWide,
            color = AppColors.surface,
            modifier = Modifier
                .align(Alignment.Center),
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun IntensityRow(intensity: Intensity) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(intensity.labelRes),
            style = AppTypography.labelSmallSemi,
            color = AppColors.textSecondary
        )
        Spacer(Modifier.width(6.dp))
        // Always draws three dots; the number filled is 1, 2 or 3 for EASY, MEDIUM and HARD. For
        // example, MEDIUM fills idx 0 and 1 and leaves idx 2 outlined.
        repeat(3) { idx ->
            val filled = when (intensity) {
                Intensity.EASY -> idx < 1
                Intensity.MEDIUM -> idx < 2
                Intensity.HARD -> idx < 3
            }
            Box(
                modifier = Modifier
                    .padding(start = 3.dp)
                    .size(6.dp)
                    .clip(CircleShape)
                    .background(if (filled) AppColors.primary else AppColors.surface)
                    .border(
                        BorderStroke(
                            1.dp,
                            if (filled) AppColors.primary else AppColors.outline
                        )
                    )
            )
        }
    }
}

@Composable
fun SuggestedTrainingShimmerCard() {
    // The placeholder matches the real card's 164x270dp size and 24dp corners, so the row keeps
    // its height and spacing when the real items arrive.
    Box(
        Modifier
            .size(164.dp, 270.dp)
            .clip(RoundedCornerShape(24.dp))
            .shimmer()
    )
}

@Composable
private fun TrainingActionButton(
    state: SuggestedTrainingState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The Triple is destructured into background color, icon resource and icon tint. The
    // exhaustive when forces every state to choose all three.
    val (bg, icon, iconTint) = when (state) {
        SuggestedTrainingState.LOCKED -> {
            Triple(AppColors.disabled, DrawableResources.icon_24_filled_lock_medium, AppColors.surface)
        }

        SuggestedTrainingState.AVAILABLE -> {
            Triple(AppColors.primary, DrawableResources.icon_24_filled_play_large_2, AppColors.surface)
        }

        SuggestedTrainingState.COMPLETED -> {
            // Unlike the other two states, COMPLETED tints its icon with primary on a success
            // background rather than surface.
            Triple(AppColors.success, DrawableResources.icon_24_line_restore, AppColors.primary)
        }
    }

    Box(
        modifier = modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(bg)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            tint = iconTint,
            modifier = Modifier.size(24.dp),
        )
    }
}

/**
 * Returns a string resource id, which IntensityRow resolves through stringResource so the text
 * follows the app's localization.
 */
private val Intensity.labelRes: Int
    get() = when (this) {
        Intensity.EASY   -> StringResources.intensity_easy
        Intensity.MEDIUM -> StringResources.intensity_medium
        Intensity.HARD   -> StringResources.intensity_hard
    }

/**
 * Resolved inside TrainingTag; the exhaustive when means a new Subtype needs a label resource
 * before this compiles.
 */
private val Subtype.labelRes: Int
    get() = when (this) {
        Subtype.MASSAGE   -> StringResources.subtype_massage
        Subtype.GUA_SHA   -> StringResources.subtype_gua_sha
        Subtype.FACE_YOGA -> StringResources.subtype_face_yoga
    }
