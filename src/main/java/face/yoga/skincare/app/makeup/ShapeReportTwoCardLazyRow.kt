/*
 * Lays out report cards in a horizontal LazyRow with card padding and item spacing, and calls
 * onSecondCardBecameVisible once the user has scrolled far enough to reveal the second card. A
 * snapshotFlow re-reads the list state on every layout or scroll change and reports only the first
 * change to true.
 */
package face.yoga.skincare.app.makeup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import app.makeup.factory.LayoutDimens
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take

@Composable
fun ShapeReportTwoCardLazyRow(
    onSecondCardBecameVisible: () -> Unit,
    modifier: Modifier = Modifier,
    content: LazyListScope.() -> Unit,
) {
    val listState = rememberLazyListState()
    // Keyed on the remembered state, so the effect restarts only if this composable leaves and
    // re-enters composition; take(1) then ends collection after the first callback.
    LaunchedEffect(listState) {
        snapshotFlow { isSecondCardVisible(listState) }
            .distinctUntilChanged()
            .filter { it }
            .take(1)
            .collect { onSecondCardBecameVisible() }
    }
    LazyRow(
        state = listState,
        contentPadding = PaddingValues(horizontal = LayoutDimens.cardPadding),
        horizontalArrangement = Arrangement.spacedBy(LayoutDimens.itemGap),
        modifier = modifier,
        content = content,
    )
}

// The second card counts as visible once the first card is scrolled at least 60% out of view.
private fun isSecondCardVisible(listState: LazyListState): Boolean {
    // An index of 1 or more means the first card has scrolled fully out of view.
    if (listState.firstVisibleItemIndex >= 1) return true
    val info = listState.layoutInfo
    // Before the first layout, or when item 0 is not in the visible items, this returns false.
    val first = info.visibleItemsInfo.firstOrNull { it.index == 0 } ?: return false
    if (info.visibleItemsInfo.none { it.index == 1 }) return false
    // With integer math, a 300 px wide first card gives a threshold of 180, so an offset of 179
    // returns false and 180 returns true.
    val threshold = first.size * 60 / 100
    return listState.firstVisibleItemScrollOffset >= threshold
}
