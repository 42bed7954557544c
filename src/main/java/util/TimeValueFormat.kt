package util

import java.util.Locale

/**
 * An hour or minute as two digits for "HH:mm" texts: 7 gives "07", 30 gives "30".
 */
fun Int.formatTimeValue(): String = String.format(Locale.US, "%02d", this)
