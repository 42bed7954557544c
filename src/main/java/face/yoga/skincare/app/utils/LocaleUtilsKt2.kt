/*
 * Derives the locale the app formats with from the first system locale, and a date pattern for
 * that locale's language.
 */
package face.yoga.skincare.app.utils

import android.content.Context
import java.util.Locale

fun Context.getAppLocale(): Locale {
    val systemLocale = resources.configuration.locales[0]
    // A Russian system locale is replaced by English; every other locale is kept unchanged.
    val appLocale = if (systemLocale.language == "ru") Locale.ENGLISH else systemLocale
    return appLocale
}

fun Context.getDatePattern(): String {
    val datePattern = when (getAppLocale().language.uppercase()) {
        "EN" -> "dd MMMM, yyyy"
        "PT", "ES" -> "dd 'de' MMMM 'de' yyyy"
        else -> "dd MMMM yyyy"
    }
    return datePattern
}
