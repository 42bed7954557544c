/*
 * Shows the coach banner on the today screen in one of three forms, chosen from a CoachState:
 * nothing when hidden, an active "new message" card with a looping Lottie hand animation, or an
 * inactive card with a suggested question. CoachingSection is the public entry point and hands the
 * choice to two private composables. Both banners report taps through the same onCoachClick
 * callback. The active card passes true and the inactive card passes false, so the caller can tell
 * which state was tapped. The inactive question text comes from getInactiveTitleRes, which maps
 * each CoachInactiveTitle to a string resource.
 */
package face.yoga.skincare.app.today

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

import face.yoga.skincare.compose.common.PrimaryButton
import face.yoga.skincare.domain.entity.CoachInactiveTitle

import app.program.CoachState

import app.resources4.AppColors
import app.resources4.AppTypography

import app.resources5.AnimationIds
import app.resources5.DrawableResources
import app.resources5.StringResources

import modifiers.clickableOnce

/**
 * Active banner: a white rounded card with a looping hand animation overlapping its left edge.
 * Tapping the card or its View button calls onCoachClick(true).
 */
@Composable
private fun CoachBannerActive(modifier: Modifier = Modifier, onCoachClick: (Boolean) -> Unit) {
    // This outer Box has no fixed height, so it takes the size of its largest child. The card is
    // 90dp tall and the animation is 96dp, so the Box is 96dp tall. With both children
    // bottom-aligned, the animation rises 6dp above the card.
    Box(modifier = modifier.fillMaxWidth()) {
        // The shadow is applied before the background with the same 48dp shape, so the shadow
        // follows the rounded outline. The View button below sends the same true value as this
        // card-wide click.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(90.dp)
                    .align(Alignment.BottomCenter)
                    .shadow(
                        elevation = 24.dp,
                        shape = RoundedCornerShape(48.dp),
                        ambientColor = Color.Black.copy(alpha = 0.3f),
                        spotColor = Color.Black.copy(alpha = 0.3f),
                    ).background(Color.White, RoundedCornerShape(48.dp))
                    .border(1.dp, Color.White, RoundedCornerShape(48.dp))
                    .clickableOnce { onCoachClick(true) },
        ) {
            // The 96dp start padding matches the animation's 96dp width, so the text begins just
            // past the animation that covers the card's left side.
            Row(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(start = 96.dp, end = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text column whatever width is left after the View button is
                // measured, which pushes the button to the end of the row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            painter = painterResource(DrawableResources.ic_trust),
                            contentDescription = null,
                            modifier =
                                Modifier
                                    .size(18.dp),
                            tint = AppColors.primary,
                        )

                        Spacer(modifier = Modifier.width(6.dp))
                        Text(
                            text = stringResource(StringResources.private_chat),
                            color = AppColors.primary,
                            style = AppTypography.titleMediumSemi,
                        )
                    }
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = stringResource(StringResources.new_message_from_your_coach),
                        color = AppColors.secondary,
                        style = AppTypography.bodyLargePlain,
                    )
                }

                PrimaryButton(
                    text = stringResource(StringResources.view),
                    onClick = { onCoachClick(true) },
                    backgroundColor =
                        AppColors.primary,
                    contentColor = AppColors.button,
                )
            }
        }
        // The coach animation overlaps the banner and sticks out above it
        LottieAnimation(
            composition =
                rememberLottieComposition(
                    spec = LottieCompositionSpec.RawRes(AnimationIds.coach_hand_animation),
                ).value,
            iterations = LottieConstants.IterateForever,
            modifier =
                Modifier
                    .size(96.dp)
                    .align(Alignment.BottomStart),
            contentScale = ContentScale.Fit,
        )
    }
}

/**
 * Inactive banner: a suggested question drawn over a background image inside a thin gradient
 * frame. Both the frame and the arrow button call onCoachClick(false).
 */
@Composable
private fun CoachBannerInactive(
    modifier: Modifier = Modifier,
    banner: CoachState.Inactive,
    onCoachClick: (Boolean) -> Unit,
) {
    // One shape is shared by the outer and inner clips, so the gradient frame and the content
    // inside it get the same 24dp corners.
    val shape = RoundedCornerShape(24.dp)
    // Order matters here: clip, then the gradient background, then 1dp of padding. The inner
    // content covers all but a 1dp ring of the gradient, and that ring looks like a border.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .clip(shape)
                .background(
                    Brush.verticalGradient(
                        colors =
                            listOf(
                                Color(0xFFF6EEF1),
                                Color(0xFFEBCDD8),
                            ),
                    ),
                ).padding(1.dp)
                .clickableOnce { onCoachClick(false) },
    ) {
        // The inner clip keeps the cropped background image inside the rounded corners rather than
        // the square bounds of the padded area.
        Box(modifier = Modifier.clip(shape)) {
            // matchParentSize sizes the image to the Box without taking part in its measurement.
            // The Row sets the banner height and the image is cropped to fit, so the image's own
            // height does not set the banner's height.
            Image(
                painter = painterResource(DrawableResources.img_coach_bg_inactive),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.matchParentSize(),
            )
            Row(
                modifier =
                    Modifier.padding(
                        horizontal = 12.dp, vertical = 16.dp,
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(DrawableResources.img_coach_inactive_quotes),
                    contentDescription = null,
                )
                Spacer(Modifier.width(12.dp))
                // The question takes the width between the quote image and the arrow button, and
                // wraps to at most two lines.
                Text(
                    modifier = Modifier.weight(1f),
                    text =
                        stringResource(
                            getInactiveTitleRes(banner.title),
                        ),
                    color = AppColors.dark_navy,
                    style = AppTypography.bannerTitle,
                    maxLines = 2,
                )
                Spacer(Modifier.width(12.dp))
                // The arrow button sends false, the same value as the banner-wide click, so the
                // caller cannot tell the two tap targets apart.
                IconButton(
                    onClick = { onCoachClick(false) },
                    modifier =
                        Modifier
                            .size(50.dp)
                            .background(Color.White, CircleShape),
                ) {
                    Icon(
                        painter = painterResource(DrawableResources.icon_24_line_arrow_right),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        tint = AppColors.button,
                    )
                }
            }
        }
    }
}

/**
 * Public entry point for the coach banner. The modifier is forwarded to whichever banner is shown,
 * and is not used when the state is Hidden.
 */
@Composable
fun CoachingSection(
    modifier: Modifier = Modifier,
    banner: CoachState,
    onCoachClick: (Boolean) -> Unit,
) {
    when (banner) {
        // Hidden composes nothing, so the section takes up no space in the layout.
        CoachState.Hidden -> Unit
        is CoachState.Active -> CoachBannerActive(modifier, onCoachClick)
        is CoachState.Inactive -> CoachBannerInactive(modifier, banner, onCoachClick)
    }
}

/**
 * Maps an inactive title to its question string resource. This when has no else branch and is used
 * as an expression, so it must cover every CoachInactiveTitle; a new title will not compile until
 * it is mapped here.
 */
private fun getInactiveTitleRes(title: CoachInactiveTitle): Int =
    when (title) {
        CoachInactiveTitle.CHANGE_ROUTINE -> StringResources.should_i_change_my_skincare_routine
        CoachInactiveTitle.PRODUCT_RECOMMENDATION -> StringResources.what_skincare_products_should_i_use
        CoachInactiveTitle.IMPROVE_SKIN -> StringResources.how_can_i_improve_my_skin_tone
        CoachInactiveTitle.EXERCISE_GUIDANCE -> StringResources.how_should_i_do_my_exercises
        CoachInactiveTitle.BUILD_FACE_YOGA_ROUTINE -> StringResources.how_to_build_my_face_yoga_routine
    }
