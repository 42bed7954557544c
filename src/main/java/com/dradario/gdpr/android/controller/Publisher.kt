/*
 * Declares a plain two-value enum of publishers with no extra behavior.
 */
package com.dradario.gdpr.android.controller

public enum class Publisher {
    DRADARIO, EXTRAMILE
}
