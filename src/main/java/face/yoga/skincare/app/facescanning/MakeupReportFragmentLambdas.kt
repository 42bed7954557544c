/*
 * Holds Compose content as properties of an object, so each lambda is built once when the object
 * is first initialized and the same instance is passed wherever a screen needs it. All five draw
 * in the dark navy color; the icons are tinted through a ColorFilter and have a null content
 * description, so accessibility services treat them as decorative.
 */
package face.yoga.skincare.app.facescanning

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.resources4.AppColors
import app.resources4.AppTypography

import app.resources5.DrawableResources
import app.resources5.StringResources

/**
 * Static composable content for the makeup report screen: the title text and
 * the cancel / rotate icons, each with and without a fixed 24dp size.
 */
internal object MakeupReportFragmentLambdas {

    /**
     * The string is resolved during composition, so it follows the current locale and
     * configuration.
     */
    val makeupReportTitleLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(StringResources.makeup_report),
            style = AppTypography.titleMediumSemiBold,
            color = AppColors.darkNavy,
        )
    }
    /**
     * Fixes the image at 24dp square whatever the drawable's own size.
     */
    val sizedCancelIconLambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(DrawableResources.icon_24_line_cancel_small),
            contentDescription = null,
            colorFilter = ColorFilter.tint(AppColors.darkNavy),
            modifier = Modifier.size(24.dp),
        )
    }
    /**
     * Same fixed 24dp square as the cancel icon.
     */
    val sizedRotateIconLambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(DrawableResources.ic_rotate_right),
            contentDescription = null,
            colorFilter = ColorFilter.tint(AppColors.darkNavy),
            modifier = Modifier.size(24.dp),
        )
    }
    /**
     * With no size modifier, the image uses the painter's intrinsic size unless the enclosing
     * layout constrains it.
     */
    val cancelIconLambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(DrawableResources.icon_24_line_cancel_small),
            contentDescription = null,
            colorFilter = ColorFilter.tint(AppColors.darkNavy),
        )
    }
    /**
     * Unsized like the cancel icon above.
     */
    val rotateIconLambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(DrawableResources.ic_rotate_right),
            contentDescription = null,
            colorFilter = ColorFilter.tint(AppColors.darkNavy),
        )
    }
}
