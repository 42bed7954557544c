package face.yoga.skincare.app.makeup

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import face.yoga.skincare.domain.entity.makeupreport.ColorRecommendation
import face.yoga.skincare.domain.entity.makeupreport.EyeShape
import face.yoga.skincare.domain.entity.makeupreport.MakeupCategory
import res.R
import shapes.eyeItems
import shapes.eyeShapeDescriptionRes
import shapes.eyeShapeIconRes
import shapes.eyeShapeImageRes
import shapes.eyeShapeRecommendationRes
import shapes.eyeShapeTitleRes
import styles.cardHeightLarge
import styles.cardHeightSmall
import styles.headerCardStyle

/**
 * A null eyeShape still renders the screen: the emblem falls back to the generic eyes icon, title
 * and description stay null, and no cards are shown. The primary button is enabled in every case.
 */
@Composable
fun EyeShapeReportScreen(
    eyeShape: EyeShape?,
    colorRecommendations: List<ColorRecommendation>,
    isUnderstood: Boolean,
    onPrimaryActionClicked: () -> Unit,
    onSecondCardScrolled: () -> Unit,
) {
    shapeReportScaffold(
        backgroundRes = R.drawable.img_report_eyes_shape_bg,
        emblemIconRes = eyeShape?.eyeShapeIconRes() ?: R.drawable.ic_makeup_eyes_80,
        eyebrowLabel = stringResource(R.string.eye_shape_label),
        title = eyeShape?.let { stringResource(it.eyeShapeTitleRes()) },
        description = eyeShape?.let { stringResource(it.eyeShapeDescriptionRes()) },
        primaryLabel = stringResource(
            if (isUnderstood) R.string.understood else R.string.text_continue,
        ),
        cards = {
            if (eyeShape != null) {
                // Inside this branch eyeShape is smart-cast to non-null, so the card content below
                // calls its extensions without safe calls.
                ShapeReportTwoCardLazyRow(
                    onSecondCardScrolled = onSecondCardScrolled,
                ) {
                    item {
                        bestShadesCard(
                            colorRecommendations = colorRecommendations,
                            gradient = headerCardStyle,
                            modifier = Modifier.size(
                                cardHeightSmall,
                                cardHeightLarge,
                            ),
                        )
                    }
                    // Declared after the shades card, so this scheme card is the second item in
                    // the row.
                    item {
                        eyeMakeupSchemeCard(
                            items = eyeItems(),
                            patternImageRes = eyeShape.eyeShapeImageRes(),
                            {
                                recommendationSection(
                                    data = eyeShape.eyeShapeRecommendationRes(),
                                )
                            },
                            modifier = Modifier.size(
                                cardHeightSmall,
                                cardHeightLarge,
                            ),
                        )
                    }
                }
            }
        },
        primaryEnabled = true,
        onPrimaryClick = onPrimaryActionClicked,
    )
}

private val makeupCategories = listOf(
    MakeupCategory.EYELINER,
    MakeupCategory.EYESHADOW,
    MakeupCategory.MASCARA,
    MakeupCategory.BROWS,
)
