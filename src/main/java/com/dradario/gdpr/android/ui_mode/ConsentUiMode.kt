/*
 * Serializable set of appearance modes for the consent UI: system, dark, light.
 */
package com.dradario.gdpr.android.ui_mode

import java.io.Serializable

enum class ConsentUiMode : Serializable {
    SYSTEM,
    DARK,
    LIGHT
}
