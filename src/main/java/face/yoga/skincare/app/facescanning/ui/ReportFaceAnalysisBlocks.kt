/*
 * Renders a face-analysis report section as a row with a tall face-shape card on the left and a
 * column of three smaller cards for eyes, nose and lips on the right. The public composable turns
 * each shape enum into title, description and image resources through lookup functions, then
 * passes plain strings and drawable ids to private card composables. Each card wraps its content
 * in a soft-clickable box that forwards taps to the callback it was given. All four cards draw
 * their top line with one shared header composable that puts an icon beside a label.
 */
package face.yoga.skincare.app.facescanning.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import face.yoga.skincare.compose.common.ElevatedCard as LuvlyElevatedCard
import face.yoga.skincare.domain.entity.makeupreport.EyeShape
import face.yoga.skincare.domain.entity.makeupreport.FaceShape
import face.yoga.skincare.domain.entity.makeupreport.LipShape
import face.yoga.skincare.domain.entity.makeupreport.NoseShape
import ui.modifier.softClickable
import app.resources5.DrawableResources as DrawableRes2
import app.resources5.StringResources as StringRes
import app.di.scanning.eyeShapeDescriptionRes
import app.di.scanning.eyeShapeTitleRes
import app.di.scanning.faceShapeDescriptionRes
import app.di.scanning.faceShapeShapeImageRes
import app.di.scanning.faceShapeTitleRes
import app.di.scanning.lipShapeDescriptionRes
import app.di.scanning.lipShapeTitleRes
import app.di.scanning.noseShapeDescriptionRes
import app.di.scanning.noseShapeTitleRes
import theme.AppColors
import theme.AppTextStyles

@Composable
fun ReportFaceAnalysisBlocks(
    modifier: Modifier = Modifier,
    faceShape: FaceShape,
    eyeShape: EyeShape,
    noseShape: NoseShape,
    lipShape: LipShape,
    onFaceClick: () -> Unit,
    onEyesClick: () -> Unit,
    onNoseClick: () -> Unit,
    onLipsClick: () -> Unit,
) {
    // IntrinsicSize.Min makes the row as tall as its tallest child's minimum intrinsic height.
    // This gives the face card's fillMaxHeight a bounded height to fill, so it matches the stacked
    // right column.
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Both children take weight(1f), so they split the width left after the 16dp gap evenly;
        // for example, a 360dp row gives each side 172dp.
        FaceShapeCard(
            title = stringResource(faceShapeTitleRes(faceShape)),
            description = stringResource(faceShapeDescriptionRes(faceShape)),
            imageRes = faceShapeShapeImageRes(faceShape),
            onClick = onFaceClick,
            modifier = Modifier.weight(1f),
        )

        // The three cards stack with 16dp gaps, and their combined height feeds the row's
        // intrinsic height.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Only the title and description depend on eyeShape; the header and icon are fixed for
            // this card, and the nose and lip cards below follow the same pattern.
            FeatureCard(
                header = stringResource(StringRes.eyes_shape),
                title = stringResource(eyeShapeTitleRes(eyeShape)),
                description = stringResource(eyeShapeDescriptionRes(eyeShape)),
                imageRes = DrawableRes2.ic_eyes_32,
                onClick = onEyesClick,
            )

            FeatureCard(
                header = stringResource(StringRes.nose_shape),
                title = stringResource(noseShapeTitleRes(noseShape)),
                description = stringResource(noseShapeDescriptionRes(noseShape)),
                imageRes = DrawableRes2.ic_nose_32,
                onClick = onNoseClick,
            )

            FeatureCard(
                header = stringResource(StringRes.lip_shape),
                title = stringResource(lipShapeTitleRes(lipShape)),
                description = stringResource(lipShapeDescriptionRes(lipShape)),
                imageRes = DrawableRes2.ic_lip_32,
                onClick = onLipsClick,
            )
        }
    }
}

/**
 * The image here is the shape-specific illustration passed in, while the header icon is fixed. The
 * description allows up to 6 lines, against 2 in FeatureCard.
 */
@Composable
private fun FaceShapeCard(
    title: String,
    description: String,
    @DrawableRes imageRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // fillMaxHeight stretches the card to the intrinsic height set by the parent row.
    LuvlyElevatedCard(
        modifier = modifier.fillMaxHeight(),
        shape = RoundedCornerShape(30.dp),
    ) {
        // The click modifier sits inside the card and outside the padding, so the padded margin
        // also responds to taps.
        Box(
            modifier = Modifier.softClickable { onClick() },
        ) {
            // fillMaxHeight bounds this column to the card's height, which the weighted Spacer at
            // the end needs in order to absorb leftover space.
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                FeatureHeader(
                    title = stringResource(StringRes.face_shape),
                    icon = DrawableRes2.ic_face_shape_32,
                )

                Spacer(modifier = Modifier.height(30.dp))

                // With ContentScale.Inside the image keeps its intrinsic size unless it is wider
                // than the available width. In that case it scales down and keeps its aspect
                // ratio.
                Image(
                    painter = painterResource(imageRes),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Inside,
                )

                Spacer(modifier = Modifier.height(30.dp))

                Text(
                    text = title,
                    color = AppColors.textPrimary(),
                    style = AppTextStyles.title(),
                )

                Spacer(modifier = Modifier.height(8.dp))

                // The description is cut to 6 lines and ends with an ellipsis, which caps how tall
                // this card can grow from text alone.
                Text(
                    text = description,
                    color = AppColors.textSecondary(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 6,

                    style = AppTextStyles.body(),
                )

                // This Spacer takes all remaining vertical space, which keeps the text at the top
                // when the row stretches the card taller than its content.
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}

/**
 * This card has no fillMaxHeight, so its height comes only from its content. The header text is
 * uppercased before it is drawn.
 */
@Composable
private fun FeatureCard(
    header: String,
    title: String,
    description: String,
    @DrawableRes imageRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LuvlyElevatedCard(
        modifier = modifier,
        shape = RoundedCornerShape(30.dp),
    ) {
        Box(
            modifier = Modifier.softClickable { onClick() },
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Kotlin's uppercase() uses the root locale, so the header does not follow
                // locale-specific casing rules.
                FeatureHeader(
                    title = header.uppercase(),
                    icon = imageRes,
                )

                Spacer(modifier = Modifier.height(12.dp))

                Text(
                    text = title,
                    color = AppColors.textPrimary(),
                    style = AppTextStyles.title(),
                )

                Spacer(modifier = Modifier.height(6.dp))

                // Limiting the description to 2 lines keeps the three stacked cards short enough
                // to sit beside the face card.
                Text(
                    text = description,
                    color = AppColors.textSecondary(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTextStyles.body(),
                )
            }
        }
    }
}

/**
 * The icon and label are centred vertically with an 8dp gap. The icon's null contentDescription
 * marks it as decorative for accessibility services.
 */
@Composable
private fun FeatureHeader(
    title: String,
    @DrawableRes icon: Int,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = title,
            color = AppColors.textSecondary(),
            style = AppTextStyles.label(),
        )
    }
}
