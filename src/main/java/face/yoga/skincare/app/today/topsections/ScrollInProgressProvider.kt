/*
 * Exposes the pager's isScrollInProgress as a no-argument function, read fresh on each call.
 */
package face.yoga.skincare.app.today.topsections

import androidx.compose.foundation.pager.PagerState

internal class ScrollInProgressProvider(
    private val pagerState: PagerState
) : () -> Boolean {
    override fun invoke(): Boolean = pagerState.isScrollInProgress
}
