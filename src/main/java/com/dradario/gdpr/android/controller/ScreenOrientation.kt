/*
 * Either a concrete activity orientation value or no requested orientation.
 */
package com.dradario.gdpr.android.controller

sealed class ScreenOrientation {
    data class DefinedOrientation(val activityOrientation: Int) : ScreenOrientation()
    object Unspecified : ScreenOrientation()
}
