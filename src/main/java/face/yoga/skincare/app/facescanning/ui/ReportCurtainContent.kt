/*
 * Shows a skin-profile report as a card with four labelled sections: skin tone, undertone,
 * contrast and color season, separated by one-pixel rules. ReportCurtainContent holds three
 * Animatables that start together in one LaunchedEffect. It turns their current values into pixel
 * offsets and an alpha that graphicsLayer applies, so layout stays fixed while drawing moves.
 * CurtainAnalysisBlock maps each SkinProfile field to a title and description string resource and
 * passes them to ParameterSection. SectionDivider draws the rules between the sections.
 */
package face.yoga.skincare.app.facescanning.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import face.yoga.skincare.app.R.string as StringRes
import app.di.scanning.contrastDescriptionRes
import app.di.scanning.contrastTitleRes
import app.di.scanning.seasonDescriptionRes
import app.di.scanning.seasonTitleRes
import app.di.scanning.skinToneDescriptionRes
import app.di.scanning.skinToneTitleRes
import app.di.scanning.skinUndertoneDescriptionRes
import app.di.scanning.skinUndertoneTitleRes

import face.yoga.skincare.domain.entity.makeupreport.SkinProfile

import kotlinx.coroutines.launch

import theme.AppColors
import theme.AppTextStyles

// Curtain that slides in from the end edge while its content
// slides in with a parallax offset and fades in, all at the same time.
@Composable
fun ReportCurtainContent(
    modifier: Modifier = Modifier,
    skinProfile: SkinProfile,
    alpha: Float = 1f
) {
    // The card is the screen width minus 60dp on each side, so a 400dp screen gives a 280dp card.
    // Both widths are converted to pixels because graphicsLayer translation takes pixels.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val cardWidth = screenWidth - 60.dp * 2
    val density = LocalDensity.current
    val cardWidthPx = with(density) { cardWidth.toPx() }
    val screenWidthPx = with(density) { screenWidth.toPx() }

    // remember keeps the animation progress across recompositions. Each value starts at 0, which
    // means fully hidden.
    val curtainReveal = remember { Animatable(0f) }
    val contentReveal = remember { Animatable(0f) }
    val contentAlpha = remember { Animatable(0f) }

    // Reading .value here makes every animation frame recompose with new offsets. At reveal 0 the
    // end-aligned card is pushed right by its own full width, and at reveal 1 it sits at rest. The
    // curtain easing's control points reach -0.25 and 1.25, so the reveal can briefly go outside 0
    // to 1, and the card overshoots before settling.
    val curtainTranslation = cardWidthPx * (1f - curtainReveal.value)
    // The content starts 42% of the screen width to the left of its rest position, for example
    // -453.6px on a 1080px screen. It eases back to 0 while the card moves left, which gives the
    // parallax.
    val textParallaxOffset = -(screenWidthPx * 0.42f) * (1f - contentReveal.value)
    // The caller's alpha multiplies the fade, so an alpha of 0.5 caps the fully revealed content
    // at half opacity.
    val revealedAlpha = contentAlpha.value * alpha

    // The Unit key runs the effect once while this composable stays in composition. The three
    // launches run concurrently, so all animations start together and end near 600 and 620 ms.
    // They are cancelled if the composable leaves.
    LaunchedEffect(Unit) {
        launch {
            curtainReveal.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = 600,
                    easing = CubicBezierEasing(0.15f, -0.25f, 0.85f, 1.25f)
                )
            )
        }
        launch {
            contentReveal.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = 620,
                    easing = FastOutSlowInEasing
                )
            )
        }
        launch {
            contentAlpha.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = 620,
                    easing = LinearEasing
                )
            )
        }
    }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Because of the CenterEnd alignment, a positive translationX pushes the card past the end
        // edge. Translation in graphicsLayer does not change measured layout.
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .graphicsLayer { translationX = curtainTranslation }
                .width(cardWidth)
                .fillMaxHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            // The fill is declared first so that it draws beneath the edge line and the text.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.curtainBackground())
            )

            // A 1dp vertical line sits 2dp in from the card's start edge.
            Box(
                modifier = Modifier
                    .padding(start = 2.dp)
                    .width(1.dp)
                    .fillMaxHeight()
                    .background(AppColors.divider())
            )

            // The parallax offset adds to the card's own translation, so the text's net motion is
            // the sum of both.
            CurtainAnalysisBlock(
                skinProfile = skinProfile,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 46.dp)
                    .graphicsLayer {
                        translationX = textParallaxOffset
                        // The lambda's receiver is the layer scope, but the plain name alpha would
                        // resolve to the function parameter. The this qualifier targets the layer
                        // property instead.
                        this.alpha = revealedAlpha
                    }
            )
        }
    }
}

@Composable
private fun CurtainAnalysisBlock(
    skinProfile: SkinProfile,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Skin tone looks up its resources through the field's label. The other three sections
        // pass the SkinProfile field directly.
        ParameterSection(
            modifier = Modifier.padding(horizontal = 24.dp),
            title = stringResource(StringRes.skin_tone),
            value = stringResource(skinToneTitleRes(skinProfile.skinTone.label)),
            description = stringResource(skinToneDescriptionRes(skinProfile.skinTone.label))
        )
        SectionDivider()
        ParameterSection(
            modifier = Modifier.padding(horizontal = 24.dp),
            title = stringResource(StringRes.skin_undertone),
            value = stringResource(skinUndertoneTitleRes(skinProfile.skinUndertone)),
            description = stringResource(skinUndertoneDescriptionRes(skinProfile.skinUndertone))
        )
        SectionDivider()
        ParameterSection(
            modifier = Modifier.padding(horizontal = 24.dp),
            title = stringResource(StringRes.contrast),
            value = stringResource(contrastTitleRes(skinProfile.contrast)),
            description = stringResource(contrastDescriptionRes(skinProfile.contrast))
        )
        SectionDivider()
        ParameterSection(
            modifier = Modifier.padding(horizontal = 24.dp),
            title = stringResource(StringRes.color_season),
            value = stringResource(seasonTitleRes(skinProfile.colorSeason)),
            description = stringResource(seasonDescriptionRes(skinProfile.colorSeason))
        )
    }
}

@Composable
private fun ParameterSection(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    description: String
) {
    // Vertical padding is added after the caller's horizontal padding, so each section gets 20dp
    // above and below.
    Column(
        modifier = modifier.padding(vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = AppTextStyles.labelStyle(),
            color = AppColors.textSecondary()
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = value,
            style = AppTextStyles.valueStyle(),
            color = AppColors.textPrimary()
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = description,
            style = AppTextStyles.bodyStyle(),
            color = AppColors.textSecondary()
        )
    }
}

@Composable
private fun SectionDivider(modifier: Modifier = Modifier) {
    // The rule spans the full column width and is not inset by the sections' 24dp horizontal
    // padding.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(AppColors.divider())
    )
}
