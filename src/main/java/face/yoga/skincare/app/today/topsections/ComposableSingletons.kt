/*
 * Holds reusable composable lambdas for the today screen's top sections. These are a pager page, a
 * lazy-list item that turns its index into a numbered circle indicator (index 0 shows "1"), and
 * three icon slots. Being vals on an object, each lambda is created once and shared by every
 * caller.
 */
package face.yoga.skincare.app.today.topsections

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import face.yoga.skincare.app.today.ui.CircleIndicatorMode
import face.yoga.skincare.app.today.ui.CircleProgressIndicator
import face.yoga.skincare.app.today.ui.CircleIndicatorItem
import app.resources5.DrawableResources
import app.resources4.AppColors

internal object ComposableSingletons {
    /**
     * The page index is ignored, so every page renders the same placeholder.
     */
    val makeupLessonPlaceholderPage: @Composable PagerScope.(Int) -> Unit = { _ ->
        MakeupLessonPlaceholder()
    }

    // Numbered, disabled step indicator; only the first one is marked active
    val lessonNumberIndicator: @Composable LazyItemScope.(Int) -> Unit = { index ->
        CircleProgressIndicator(
            CircleIndicatorItem((index + 1).toString(), index == 0, false, CircleIndicatorMode.DISABLED),
            {},
            Modifier.size(54.dp)
        )
    }

    /**
     * A null content description marks the icon as decorative; its tint comes from
     * AppColors.iconTint.
     */
    val repeatIcon: @Composable () -> Unit = {
        Icon(
            painterResource(DrawableResources.ic_24_line_repeat),
            null,
            Modifier.padding(horizontal = 6.dp),
            AppColors.iconTint
        )
    }

    /**
     * No tint is passed, so the icon takes the surrounding content color; secondArrowRightIcon
     * draws the same thing.
     */
    val arrowRightIcon: @Composable () -> Unit = {
        Icon(
            painterResource(DrawableResources.icon_24_line_arrow_right),
            null,
            Modifier.padding(start = 2.dp)
        )
    }

    val secondArrowRightIcon: @Composable () -> Unit = {
        Icon(
            painterResource(DrawableResources.icon_24_line_arrow_right),
            null,
            Modifier.padding(start = 2.dp)
        )
    }
}
