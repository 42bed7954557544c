package face.yoga.skincare.compose.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A reusable screen container with automatic scroll-based top bar visibility.
 * Manages LazyColumn, AnimatedVisibility, and scroll threshold detection.
 *
 * @param modifier Modifier for this screen container
 * @param state LazyListState of the list. If not provided, creates its own.
 * @param topBarHeight Height of the top bar (used for scroll threshold calculation)
 * @param topBar Composable for the top bar
 * @param bottomBar Composable for the bottom bar (optional, rendered outside scroll area)
 * @param content LazyListScope content for the scrollable area
 */
@Composable
fun ScrollableScreen(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    topBarHeight: Dp = 64.dp,
    topBar: @Composable () -> Unit,
    bottomBar: (@Composable () -> Unit)? = null,
    content: LazyListScope.() -> Unit,
) {
    val density = LocalDensity.current
    // Scroll offsets are in pixels, so the height is converted once per topBarHeight value; for
    // example, 64.dp at density 2.0 gives 128 px.
    val topBarHeightPx = remember(topBarHeight) {
        density.run { topBarHeight.roundToPx() }
    }

    // Top bar shows once the first item is off-screen or scrolled past the threshold.
    val showTopBar by remember(state) {
        // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
        // frame. It is rebuilt when a different list state is passed in.
        derivedStateOf {
            // If user scrolled past the first item entirely, always show
            state.firstVisibleItemIndex > 0 ||
                // If on the first item, show once scrolled past the threshold (same pixels as top bar)
                state.firstVisibleItemScrollOffset > topBarHeightPx
        }
    }

    // Children are stacked, so the top and bottom bars draw over the list rather than taking space
    // from it.
    Box(modifier = modifier.fillMaxSize()) {
        // Scrollable content — content starts below where the top bar overlay appears
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state,
            contentPadding = PaddingValues(top = 64.dp, bottom = 24.dp),
            content = content,
        )

        // Top bar overlays on top of content
        AnimatedVisibility(
            visible = showTopBar,
            modifier = Modifier.align(Alignment.TopCenter),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            topBar()
        }

        // Bottom bar renders outside scroll area, anchored to container bottom
        if (bottomBar != null) {
            // bottomBar takes no modifier, so this wrapper gives it the bottom alignment in the
            // parent Box.
            Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                bottomBar()
            }
        }
    }
}
