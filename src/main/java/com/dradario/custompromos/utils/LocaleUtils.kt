package com.dradario.custompromos.utils

import android.content.Context
import app.util.isLocaleListAvailable
import java.util.Locale
import kotlin.text.equals

val Context.locale: Locale
    get() {
        return if (isLocaleListAvailable()) {
            // The first entry of the locale list is taken as the current locale.
            resources.configuration.locales[0]
        } else {
            @Suppress("DEPRECATION")
            resources.configuration.locale
        }
    }

fun Locale.isChinese(): Boolean {
    return language ==  Locale.CHINESE.language
}

fun Locale.isChineseSimplified(): Boolean {
    // In the country fallback, any non-Taiwan country, including "zh-HK" or an empty country,
    // counts as Simplified.
    return matchesChineseVariant(locale = this, requiredScript = "Hans") {
        it != Locale.TRADITIONAL_CHINESE.country
    }
}

fun Locale.isChineseTradition(): Boolean {
    return matchesChineseVariant(locale = this, requiredScript = "Hant") {
        it == Locale.TRADITIONAL_CHINESE.country
    }
}

// Uses the locale script where available, otherwise falls back to checking the country.
private fun matchesChineseVariant(
    locale: Locale,
    requiredScript: String,
    isCountryExpected: (String) -> Boolean
): Boolean {

    if (!locale.isChinese()) return false

    return if (isLocaleListAvailable() && locale.script.isNotEmpty()) {
        // The script subtag decides the variant when the locale carries one; a locale without
        // one, such as "zh-CN", falls back to the country check.
        locale.script.equals(requiredScript, ignoreCase = true)
    } else {
        isCountryExpected(locale.country)
    }
}
