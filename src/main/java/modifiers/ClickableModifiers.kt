package modifiers

import android.os.SystemClock
import androidx.compose.foundation.clickable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** The app's usual click: Compose's clickable with the theme's ripple. */
fun Modifier.appClickable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/** A click with the ripple drawn over the element. */
fun Modifier.rippleClickable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/** A click on a card. */
fun Modifier.cardClickable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/** A click that ignores repeated taps within [intervalMs] of the last accepted one. */
fun Modifier.clickableOnce(intervalMs: Long = 500L, onClick: () -> Unit): Modifier = composed {
    val lastClick = remember { longArrayOf(0L) }
    clickable {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick[0] >= intervalMs) {
            lastClick[0] = now
            onClick()
        }
    }
}
