/*
 * Suspends until the lazy list reports at least one visible item, returning on the first snapshot
 * where that check is true.
 */
package face.yoga.skincare.compose.common

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

suspend fun awaitLayout(listState: LazyListState) {
    snapshotFlow {
        listState.layoutInfo.visibleItemsInfo.isNotEmpty()
    }
        .filter { it }
        .first()
}
