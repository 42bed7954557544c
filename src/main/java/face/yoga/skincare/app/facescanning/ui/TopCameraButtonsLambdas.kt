/*
 * Holds two composable lambdas, each drawing a 24-size icon drawable tinted white. Because the
 * object is private, they can only be used within this file.
 */
package face.yoga.skincare.app.facescanning.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import app.resources4.AppColors
import app.resources5.DrawableResources

private object TopCameraButtonsLambdas {

    /**
     * A null contentDescription means accessibility services treat these icons as decorative, so
     * any label must come from the enclosing button.
     */
    val cancelButtonLambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(DrawableResources.icon_24_line_cancel_small),
            contentDescription = null,
            colorFilter = ColorFilter.tint(AppColors.white),
        )
    }

    val learnMoreButtonLambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(DrawableResources.ic_24_line_learn_more_3),
            contentDescription = null,
            colorFilter = ColorFilter.tint(AppColors.white),
        )
    }
}
