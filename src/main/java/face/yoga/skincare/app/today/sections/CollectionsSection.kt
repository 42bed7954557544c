/*
 * Shows a titled section of collections whose layout depends on how many there are. With no items
 * it shows a loading placeholder, with one item a single wide card, and with more a horizontally
 * scrolling row of small cards. Every card passes its collection's identifier to the same onClick
 * callback. The only remembered state is the interaction source inside each small card.
 */
package face.yoga.skincare.app.today.sections

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import face.yoga.skincare.compose.common.CrossfadeAsyncImage
import face.yoga.skincare.compose.common.shimmer
import face.yoga.skincare.domain.entity.course.CollectionEntity
import app.resources4.AppColors
import app.resources4.AppTypography
import face.yoga.skincare.app.R
import modifiers.rippleClickable

/**
 * Wide card, 180dp tall. Its background comes from entity.primaryColor via
 * android.graphics.Color.parseColor, so that value must be a colour string parseColor accepts,
 * such as "#RRGGBB". Otherwise parseColor throws while composing.
 */
@Composable
private fun CollectionBigCard(
    entity: CollectionEntity,
    onClick: (String) -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(180.dp)
            .clip(RoundedCornerShape(30.dp))
            .background(Color(AndroidColor.parseColor(entity.primaryColor)))
            .rippleClickable { onClick(entity.identifier) },
        contentAlignment = Alignment.TopStart,
    ) {
        // fillMaxHeight plus aspectRatio(1f) makes a 180 by 180 dp square pinned to the card's end
        // edge. The placeholder drawable shows until the image at previewImageUrl loads.
        CrossfadeAsyncImage(
            model = entity.previewImageUrl,
            contentDescription = entity.name,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .fillMaxHeight()
                .aspectRatio(1f),
            placeholder = painterResource(R.drawable.img_profile_woman_img),
            contentScale = ContentScale.Crop,
        )
        // Declared after the image, so its text draws on top where the two overlap.
        // Arrangement.Bottom with fillMaxHeight pushes the count and the name to the bottom of the
        // card.
        Column(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .fillMaxHeight()
                .padding(horizontal = 20.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
        ) {
            // The count is put into the n_workouts string first and then the whole result is
            // uppercased, so the resource's own wording is uppercased too.
            Text(
                text = stringResource(
                    R.string.n_workouts,
                    entity.lessonsCount,
                ).uppercase(),
                style = AppTypography.bodySmallSemiWide,
                color = AppColors.textWhite,
            )

            Spacer(Modifier.height(10.dp))

            Text(
                text = entity.name,
                style = AppTypography.headlineSmallBold,
                color = AppColors.textWhite,
            )
        }
    }
}

/**
 * Loading placeholder with the same outer size as the wide card: full width, 16dp horizontal
 * padding and 180dp height.
 */
@Composable
private fun CollectionShimmerCard() {
    Box(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(180.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // clip comes before shimmer in the chain, so the shimmer is drawn only inside the rounded
        // 30dp corners. The loading text is then laid over its bottom-start corner.
        Box(modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(30.dp)).shimmer())
        Text(
            text = stringResource(R.string.shimmer_course_loading),
            color = AppColors.textMuted,
            style = AppTypography.bodyMediumPlain,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(30.dp),
        )
    }
}

/**
 * Narrow 160dp card used in the carousel. The whole column takes the click, but the press ripple
 * shows only on the image.
 */
@Composable
private fun CollectionSmallCard(
    entity: CollectionEntity,
    onClick: (String) -> Unit,
) {
    // Remembered so the same source lives across recompositions. The column's clickable sends
    // press events into it, and the image box's indication reads them to draw the ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier.width(160.dp)
            .padding(horizontal = 4.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick(entity.identifier) }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The ripple is drawn only over the image, not the whole card
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .clip(RoundedCornerShape(24.dp))
                .indication(
                    interactionSource = interactionSource,
                    indication = ripple(
                        color = AppColors.darkNavy.copy(alpha = 0.12f),
                    ),
                )
        ) {
            // Fills the 200dp image box and is cropped to it, so every card's image area has the
            // same size whatever the image's proportions.
            CrossfadeAsyncImage(
                model = entity.previewImageUrl,
                contentDescription = entity.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                placeholder = painterResource(R.drawable.img_add_ons_guide_1_combination_large),
                contentScale = ContentScale.Crop,
            )
        }

        Text(
            text = stringResource(
                R.string.n_workouts,
                entity.lessonsCount,
            ).uppercase(),
            style = AppTypography.bodySmallSemiWide,
            color = AppColors.blackAlpha50,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp)
                .padding(top = 14.dp),
        )

        // The name is limited to two lines and ends with an ellipsis when longer.
        Text(
            text = entity.name,
            style = AppTypography.titleMediumSemi,
            color = AppColors.darkNavy,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp)
                .padding(top = 6.dp),
        )
    }
}

/**
 * Horizontal list for two or more collections. Cards are 10dp apart, and the row has 16dp padding
 * at each end.
 */
@Composable
private fun CollectionsCarousel(
    list: List<CollectionEntity>,
    onClick: (String) -> Unit,
) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Keying by identifier keeps each item's remembered state, such as its interaction source,
        // with the same collection when the list changes. Identifiers must be unique, because
        // LazyRow throws on a duplicate key.
        items(
            items = list,
            key = { entity -> entity.identifier },
        ) { entity ->
            CollectionSmallCard(entity = entity, onClick = onClick)
        }
    }
}

/**
 * Public entry point. With its defaults, a call that passes no list shows the loading placeholder,
 * and clicks do nothing.
 */
@Composable
fun CollectionsSection(
    modifier: Modifier = Modifier,
    list: List<CollectionEntity> = emptyList(),
    onClick: (String) -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.must_try_face_yoga),
            style = AppTypography.headlineCompact,
            modifier = Modifier
                .padding(start = 16.dp, top = 30.dp, end = 16.dp, bottom = 16.dp)
        )
        // An empty list counts as still loading. For example, 0 items shows the shimmer card, 1
        // item shows the wide card, and 3 items show a carousel of three small cards.
        if (list.isEmpty()) CollectionShimmerCard()
        else if (list.size == 1) CollectionBigCard(entity = list.first(), onClick = onClick)
        else CollectionsCarousel(list = list, onClick = onClick)
    }
}
