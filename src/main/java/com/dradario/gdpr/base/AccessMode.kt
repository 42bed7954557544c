/*
 * Lists the two access modes, STRICT and LIGHT.
 */
package com.dradario.gdpr.base

enum class AccessMode {
    STRICT,
    LIGHT
}
