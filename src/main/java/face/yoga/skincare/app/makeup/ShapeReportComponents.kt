/*
 * Holds the Compose pieces of the shape report screens. ShapeReportScaffold lays out a scrolling
 * header, the shape text and a caller-supplied cards slot, under a button pinned to the bottom.
 * The cards that go in that slot, BestShadesCard and MakeupSchemeCard, each take optional trailing
 * content, such as RecommendationSection or AvoidSection. Both of those wrap the private
 * NoteSection with a fixed title. Swatch colours come from hex strings through shadeColor, which
 * falls back to a default colour instead of throwing.
 */
package face.yoga.skincare.app.makeup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.makeup.factory.BestShadesCardStyle
import app.makeup.factory.MakeupSchemeCardStyle
import app.makeup.factory.SchemeEntry
import app.makeup.factory.cardPadding
import app.makeup.factory.schemeCardStyleLarge
import app.resources5.StringResources
import face.yoga.skincare.app.R
import face.yoga.skincare.domain.entity.makeupreport.ColorRecommendation
import theme.AppColors
import theme.AppTextStyles

/**
 * The frame shared by the four shape report screens: a background picture with the shape emblem,
 * the label, title and description of the shape, the cards below, and the primary button.
 */
@Composable
fun ShapeReportScaffold(
    @DrawableRes backgroundRes: Int,
    @DrawableRes emblemIconRes: Int,
    eyebrowLabel: String,
    title: String?,
    description: String?,
    primaryLabel: String,
    cards: @Composable () -> Unit,
    onPrimaryClick: () -> Unit,
    primaryEnabled: Boolean = true,
) {
    // The button is a sibling of the scrolling column inside this Box, so it stays fixed over the
    // content instead of scrolling with it.
    Box(modifier = Modifier.fillMaxSize().background(AppColors.background())) {
        // The 96dp bottom padding lets the last card scroll clear of the pinned button. The button
        // takes 88dp: 56dp tall plus 16dp of vertical padding on each side.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(bottom = 96.dp),
        ) {
            // The header height is fixed at 260dp, and Crop fills it whatever the background
            // picture's aspect ratio.
            Box(modifier = Modifier.fillMaxWidth().height(260.dp)) {
                Image(
                    painter = painterResource(backgroundRes),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize(),
                )
                // statusBarsPadding sits before size, so the centred emblem box grows by the
                // status bar inset and the 80dp emblem is pushed downward to allow for it.
                Image(
                    painter = painterResource(emblemIconRes),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center).statusBarsPadding().size(80.dp),
                )
            }
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = cardPadding, vertical = 20.dp)) {
                Text(text = eyebrowLabel, color = AppColors.secondaryText(), style = AppTextStyles.subtitle())
                // A null title or description is skipped together with its spacer, so no empty 8dp
                // gap is left behind.
                title?.let {
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(text = it, color = AppColors.primaryText(), style = AppTextStyles.title())
                }
                description?.let {
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(text = it, color = AppColors.secondaryText(), style = AppTextStyles.body())
                }
            }
            // The cards are placed after the text column with no padding from the scaffold, so
            // each card must set its own horizontal spacing.
            cards()
        }
        // When primaryEnabled is false, the button is shown disabled and drops clicks; it defaults
        // to true.
        Button(
            onClick = onPrimaryClick,
            enabled = primaryEnabled,
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.buttonBackground()),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
                .padding(horizontal = 24.dp, vertical = 16.dp)
                .fillMaxWidth()
                .height(56.dp),
        ) {
            Text(text = primaryLabel)
        }
    }
}

/**
 * A card listing the best shades: one row per recommendation category, with a swatch per colour
 * of its first group. Extra content (a recommendation section) follows the rows.
 */
@Composable
fun BestShadesCard(
    colorRecommendations: List<ColorRecommendation>,
    style: BestShadesCardStyle,
    modifier: Modifier = Modifier,
    extraContent: (@Composable () -> Unit)? = null,
) {
    // Clipping comes before background, so the 24dp rounded corners cut both the card colour and
    // its contents.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(24.dp))
            .background(AppColors.cardBackground())
            .padding(20.dp),
    ) {
        Text(
            text = stringResource(R.string.my_features_perfect_shades_techniques),
            color = AppColors.primaryText(),
            style = AppTextStyles.subtitle(),
        )
        Spacer(modifier = Modifier.height(style.headerSpacing))
        Column(verticalArrangement = Arrangement.spacedBy(style.itemSpacing)) {
            // Only the first group of each recommendation is shown. A recommendation with no
            // groups falls back to its category name as the label and gets an empty swatch row.
            colorRecommendations.forEach { recommendation ->
                val group = recommendation.groups.firstOrNull()
                Text(
                    text = group?.name ?: recommendation.category.name,
                    color = AppColors.secondaryText(),
                    style = AppTextStyles.body(),
                )
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    group?.colors?.forEach { item ->
                        Box(
                            modifier = Modifier
                                .width(style.bestShadesItemStyle.swatchWidth)
                                .height(style.bestShadesItemStyle.swatchHeight)
                                .clip(RoundedCornerShape(12.dp))
                                .background(shadeColor(item.hex)),
                        )
                    }
                }
            }
        }
        // Extra content goes after all the rows, inside the same card padding.
        extraContent?.invoke()
    }
}

/**
 * A card showing the makeup scheme picture of the shape beside the products it places, each with
 * its colour picture, name and description; [bottomContent] follows (an avoid or recommendation
 * section).
 */
@Composable
fun MakeupSchemeCard(
    items: List<SchemeEntry>,
    @DrawableRes patternImageRes: Int,
    modifier: Modifier = Modifier,
    style: MakeupSchemeCardStyle = schemeCardStyleLarge,
    bottomContent: @Composable () -> Unit = {},
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(24.dp))
            .background(AppColors.cardBackground())
            .padding(vertical = 20.dp),
    ) {
        // The scheme picture and the entry list sit side by side. All their sizes come from style,
        // which defaults to schemeCardStyleLarge.
        Row(modifier = Modifier.padding(top = style.imageTopPadding)) {
            Image(
                painter = painterResource(patternImageRes),
                contentDescription = null,
                modifier = Modifier.width(style.imageWidth).height(style.imageHeight),
            )
            Column(
                modifier = Modifier.padding(start = style.contentStartPadding),
                verticalArrangement = Arrangement.spacedBy(style.itemSpacing),
            ) {
                items.forEach { entry ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Image(
                            painter = painterResource(entry.colorImageRes),
                            contentDescription = null,
                            modifier = Modifier.size(32.dp).clip(CircleShape),
                        )
                        // The fixed itemTextWidth, together with the itemDescMaxLines limit and
                        // its ellipsis, stops long names or descriptions from widening the row;
                        // the description also cannot grow taller than the style allows.
                        Column(modifier = Modifier.padding(start = 8.dp).width(style.itemTextWidth)) {
                            Text(
                                text = stringResource(entry.nameRes),
                                color = AppColors.primaryText(),
                                style = AppTextStyles.body(),
                            )
                            Text(
                                text = stringResource(entry.descRes),
                                color = AppColors.secondaryText(),
                                style = AppTextStyles.body(),
                                maxLines = style.itemDescMaxLines,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                    }
                }
            }
        }
        // The card's own padding is vertical only, so bottomContent gets its 20dp side padding
        // here.
        Box(modifier = Modifier.padding(horizontal = 20.dp)) { bottomContent() }
    }
}

/** A titled block holding one recommendation text. */
@Composable
fun RecommendationSection(@StringRes resId: Int) {
    NoteSection(titleRes = StringResources.makeup_recommendation, textRes = resId)
}

/** A titled block holding what the shape should avoid. */
@Composable
fun AvoidSection(@StringRes resId: Int) {
    NoteSection(titleRes = StringResources.makeup_avoid, textRes = resId)
}

@Composable
private fun NoteSection(@StringRes titleRes: Int, @StringRes textRes: Int) {
    // The 16dp top padding separates the section from the rows above it in whichever card hosts
    // it.
    Column(modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
        Text(text = stringResource(titleRes), color = AppColors.primaryText(), style = AppTextStyles.subtitle())
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(textRes),
            color = AppColors.secondaryText(),
            style = AppTextStyles.body(),
            textAlign = TextAlign.Start,
        )
    }
}

// A shade whose hex can't be parsed shows in the default colour.
private fun shadeColor(hex: String): Color = try {
    // A missing "#" is added, so "FF8800" and "#FF8800" parse alike. Input that parseColor rejects
    // throws IllegalArgumentException, which the catch below turns into the default colour.
    Color(android.graphics.Color.parseColor(if (hex.startsWith("#")) hex else "#$hex"))
} catch (e: IllegalArgumentException) {
    AppColors.defaultColor()
}
