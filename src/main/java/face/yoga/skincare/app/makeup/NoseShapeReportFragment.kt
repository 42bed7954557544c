package face.yoga.skincare.app.makeup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import face.yoga.skincare.app.di.scanning.noseItems
import face.yoga.skincare.app.di.scanning.noseShapeAvoidRes
import face.yoga.skincare.app.di.scanning.noseShapeDescriptionRes
import face.yoga.skincare.app.di.scanning.noseShapeIconRes
import face.yoga.skincare.app.di.scanning.noseShapeImageRes
import face.yoga.skincare.app.di.scanning.noseShapeTitleRes
import app.makeup.factory.LayoutDimens
import face.yoga.skincare.domain.entity.makeupreport.NoseShape
import resources.R

/**
 * A null shape still shows the scaffold with the generic nose icon, no title or description, and
 * no scheme card.
 */
@Composable
fun NoseShapeReportScreen(
    shape: NoseShape?,
    isUnderstood: Boolean,
    onPrimaryActionClicked: () -> Unit,
) {
    // The button reads "understood" when isUnderstood is set, else "continue"; both call
    // onPrimaryActionClicked.
    ShapeReportScaffold(
        background = R.drawable.img_report_nose_shape_bg,
        icon = shape?.noseShapeIconRes() ?: R.drawable.ic_makeup_nose_80,
        badgeLabel = stringResource(R.string.nose_shape_label),
        title = shape?.noseShapeTitleRes()?.let { stringResource(it) },
        description = shape?.noseShapeDescriptionRes()?.let { stringResource(it) },
        primaryActionLabel = stringResource(
            if (isUnderstood) R.string.understood else R.string.text_continue
        ),
        estheticsContent = {
            shape?.let {
                // Built only for a known shape, so photo and avoid section come from the same
                // shape.
                NoseMakeupSchemeCard(
                    items = noseItems,
                    photo = it.noseShapeImageRes(),
                    modifier = Modifier
                        .padding(horizontal = LayoutDimens.cardPadding)
                        .height(LayoutDimens.cardHeightLarge)
                        .fillMaxWidth(),
                    avoidContent = { avoidSection(it.noseShapeAvoidRes()) },
                )
            }
        },
        onPrimaryActionClicked = onPrimaryActionClicked,
        logoIsPng = true,
    )
}
