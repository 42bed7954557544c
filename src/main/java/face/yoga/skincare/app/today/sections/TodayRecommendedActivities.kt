/*
 * Renders the recommended-activities block of the today screen as a heading above a horizontally
 * scrolling row of cards, one for each activity present in the section state. ActivitiesSection
 * chooses which cards appear and gives each its fixed title, description and image resources, plus
 * the duration taken from state. ActivityCard lays out the text column beside the image, and
 * DurationTag draws the clock pill at the foot of that column. No state is kept here: each card's
 * click goes straight to the matching callback supplied by the caller.
 */
package face.yoga.skincare.app.today.sections

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.resources4.AppColors
import app.resources4.AppTypography
import app.resources5.DrawableResources
import app.resources5.StringResources
import face.yoga.skincare.app.today.models.TodayUiState
import androidx.compose.foundation.clickable

/**
 * Cards keep a fixed order of breathing, massage and skin care, and each appears only when its
 * field in the section is non-null.
 */
@Composable
internal fun ActivitiesSection(
    modifier: Modifier = Modifier,
    section: TodayUiState.Activities,
    onBreathingClick: () -> Unit,
    onMassageClick: () -> Unit,
    onSkinCareClick: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
            text = stringResource(StringResources.recommended_activities),
            style = AppTypography.headlineSmallPlain,
        )

        // Because the 16dp inset is content padding, the first card lines up with the heading at
        // rest, but cards can still scroll out to the screen edges.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // A null activity adds no item at all rather than an empty slot. If all three are
            // null, the row is empty while the heading still shows.
            section.breathing?.let {
                item {
                    ActivityCard(
                        titleRes = StringResources.calming_breathing,
                        descriptionRes = StringResources.calming_breathing_description,
                        durationMinutes = it.durationMinutes,
                        iconRes = DrawableResources.img_today_morning_breathing,
                        onClick = onBreathingClick,
                    )
                }
            }
            section.massage?.let {
                item {
                    ActivityCard(

                        titleRes = StringResources.lifting_face_massage,
                        descriptionRes = StringResources.lifting_face_massage_description,
                        durationMinutes = it.durationMinutes,
                        iconRes = DrawableResources.img_today_morning_face_massage,
                        onClick = onMassageClick,
                    )
                }
            }
            section.skinCare?.let {
                item {
                    ActivityCard(

                        titleRes = StringResources.skin_care_insights,
                        descriptionRes = StringResources.skin_care_insights_description,
                        durationMinutes = it.durationMinutes,
                        iconRes = DrawableResources.img_today_basic_skin_care,
                        onClick = onSkinCareClick,
                    )
                }
            }
        }
    }
}

/**
 * The card has a fixed 310x152dp size, so long text is cut by the line limits below instead of
 * growing the card.
 */
@Composable
private fun ActivityCard(
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    durationMinutes: Int,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(20.dp)

    // Modifier order matters here. The shadow comes before the clip so it is not clipped away. The
    // clip comes before the background and click so the fill and ripple stay inside the rounded
    // corners. The padding comes last, so it insets only the content while the whole card stays
    // tappable.
    Box(
        modifier = modifier
            .width(310.dp)
            .height(152.dp)
            .shadow(
                elevation = 16.dp,
                shape = shape,
                spotColor = AppColors.shadowColor,
                ambientColor = AppColors.shadowColor
            )
            .clip(shape)
            .background(AppColors.cardBackground)
            .clickable(onClick = { onClick() })
            .padding(horizontal = 12.dp, vertical = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // A weight of 1f gives the text whatever width is left after the 88dp image, and the
            // 8dp end padding keeps a gap between them.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(titleRes),
                    style = AppTypography.titleMediumSemi,
                    color = AppColors.darkNavy,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )

                Spacer(Modifier.height(8.dp))

                Text(
                    text = stringResource(descriptionRes),
                    style = AppTypography.labelMediumPlain,
                    color = AppColors.descriptionColor,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                )

                // This weighted spacer absorbs the leftover height, which pushes the duration tag
                // to the bottom of the card's inner 120dp (152 minus 2x16 padding).
                Spacer(Modifier.weight(1f))

                // The minute count fills the format argument of n_min, so a duration of 5 is
                // rendered through that string with 5 substituted.
                DurationTag(
                    text = stringResource(StringResources.n_min, durationMinutes),
                )
            }

            // At 116dp tall, the image fits inside the 120dp inner height. Crop fills the box
            // without distortion, and the null description marks the image as decorative for
            // screen readers.
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .width(88.dp)
                    .height(116.dp)
                    .clip(RoundedCornerShape(16.dp)),
                contentScale = ContentScale.Crop
            )
        }
    }
}

@Composable
private fun DurationTag(
    text: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .height(32.dp)
            .clip(RoundedCornerShape(50))
            .background(AppColors.tagBackground)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon carries no description because the duration text beside it already conveys the
        // meaning.
        Icon(
            painter = painterResource(DrawableResources.icon_16_time),
            contentDescription = null,
            tint = AppColors.darkNavy
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = text,
            style = AppTypography.labelMediumSemi,
            color = AppColors.darkNavy
        )
    }
}
