package app.util

import android.os.Build

/**
 * Whether the platform has LocaleList (API 24 and later).
 */
fun isLocaleListAvailable(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
