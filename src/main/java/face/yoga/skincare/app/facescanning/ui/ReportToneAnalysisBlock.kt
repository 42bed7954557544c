/*
 * Renders a skin-profile report section with Jetpack Compose. From top to bottom it shows a
 * centered skin-tone heading with a title and description, a divider, a two-column row for
 * undertone and contrast, a season name set between two lines, and a season description.
 * ReportToneAnalysisBlock turns each SkinProfile field into a string resource through the imported
 * lookup functions and passes the text to the private helpers ToneSection, AnalysisDivider and
 * VerticalDivider. It holds no state, so the output depends only on the profile passed in.
 */
package face.yoga.skincare.app.facescanning.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import face.yoga.skincare.domain.entity.makeupreport.SkinProfile
import app.di.scanning.contrastDescriptionRes
import app.di.scanning.contrastTitleRes
import app.di.scanning.seasonDescriptionRes
import app.di.scanning.seasonTitleRes
import app.di.scanning.skinToneDescriptionRes
import app.di.scanning.skinToneTitleRes
import app.di.scanning.skinUndertoneDescriptionRes
import app.di.scanning.skinUndertoneTitleRes
import app.resources5.StringResources
import app.resources4.AppColors
import app.resources4.AppFontFamilies
import app.resources4.AppTypography

/**
 * Every shown string comes from a label lookup (app.di.scanning) on a SkinProfile field, so each lookup
 * must return a valid string resource for that value.
 */
@Composable
fun ReportToneAnalysisBlock(
    modifier: Modifier = Modifier,
    skinProfile: SkinProfile,
) {
    // The caller's modifier comes first in the chain, so any padding it sets adds to this 24.dp
    // horizontal inset that every child shares.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(StringResources.skin_tone),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.bodySmallSemiWide,
            color = AppColors.charcoal,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(6.dp))

        // The tone title and description both look up skinTone.label. The undertone, contrast and
        // season lookups below take the profile field itself.
        Text(
            text = stringResource(skinToneTitleRes(skinProfile.skinTone.label)),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.displayMediumPlain,
            color = AppColors.darkNavy,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(10.dp))

        // This 32.dp inset sits inside the column's 24.dp, so the description wraps in a narrower
        // centered block than the heading.
        Text(
            text = stringResource(skinToneDescriptionRes(skinProfile.skinTone.label)),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            style = AppTypography.bodyMediumPlain,
            color = AppColors.charcoal,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(24.dp))

        AnalysisDivider(modifier = Modifier.fillMaxWidth())

        // IntrinsicSize.Min sets the row height to the taller section's minimum intrinsic height.
        // That gives VerticalDivider's fillMaxHeight a height to match. Without it, the divider
        // would stretch to the row's maximum height constraint.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Both sections use weight(1f), so they split the width left after the 1.dp divider
            // evenly. The contrast side's 20.dp start padding is applied inside its half, so its
            // text column is narrower than the undertone one.
            ToneSection(
                title = stringResource(StringResources.skin_undertone),
                value = stringResource(skinUndertoneTitleRes(skinProfile.skinUndertone)),
                description = stringResource(skinUndertoneDescriptionRes(skinProfile.skinUndertone)),
                modifier = Modifier.weight(1f),
            )
            VerticalDivider()
            ToneSection(
                title = stringResource(StringResources.contrast),
                value = stringResource(contrastTitleRes(skinProfile.contrast)),
                description = stringResource(contrastDescriptionRes(skinProfile.contrast)),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 20.dp),
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        // The season text is measured first. The two weighted lines then share the leftover width
        // equally, which keeps the name centered, and a longer name shortens both lines.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AnalysisDivider(modifier = Modifier.weight(1f))

            // The 24.sp line height is below the 44.sp font size, so the text's line box is
            // shorter than its glyphs. This limits how much height the name adds to the row.
            Text(
                text = stringResource(seasonTitleRes(skinProfile.colorSeason)),
                modifier = Modifier.padding(horizontal = 12.dp),
                color = AppColors.sage,
                style = TextStyle(
                    fontSize = 44.sp,
                    fontFamily = AppFontFamilies.licoriceFontFamily,
                    letterSpacing = 0.sp,
                    lineHeight = 24.sp,
                ),
            )

            AnalysisDivider(modifier = Modifier.weight(1f))
        }

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(seasonDescriptionRes(skinProfile.colorSeason)),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp),
            style = AppTypography.bodyMediumPlain,
            color = AppColors.charcoal,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Draws a 1.dp-high line. It has no width of its own, so the caller must give one through
 * fillMaxWidth or a Row weight, or the empty Box measures zero wide and nothing shows.
 */
@Composable
private fun AnalysisDivider(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .height(1.dp)
            .background(AppColors.lightGray),
    )
}

/**
 * Stacks a label, a large value and a description, left-aligned and spaced 8.dp apart. Its width
 * comes only from the modifier, which in this file is always a Row weight.
 */
@Composable
private fun ToneSection(
    title: String,
    value: String,
    description: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            style = AppTypography.bodySmallSemiWide,
            color = AppColors.charcoal,
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Font size and line height are both set to 32.sp on a copy of displayMedium, so this
        // value's sizing does not follow those two settings of the shared style.
        Text(
            text = value,
            style = AppTypography.displayMedium.copy(
                fontSize = 32.sp,
                lineHeight = 32.sp,
            ),
            color = AppColors.darkNavy,
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = description,
            style = AppTypography.bodyMediumPlain,
            color = AppColors.charcoal,
        )
    }
}

/**
 * Draws a 1.dp-wide line that fills its parent's height. Here that height is bounded by the
 * IntrinsicSize.Min row around it.
 */
@Composable
private fun VerticalDivider() {
    Box(
        modifier = Modifier
            .width(1.dp)
            .fillMaxHeight()
            .background(AppColors.lightGray),
    )
}
