/*
 * Sign-in methods whose toString gives the short lowercase labels sent to analytics.
 */
package com.dradario.web2web.analytics

enum class AuthAnalyticsType {
    TOKEN, EMAIL, GOOGLE, FACEBOOK;

    override fun toString(): String = when (this) {
        TOKEN -> "token"
        EMAIL -> "email"
        GOOGLE -> "google"
        FACEBOOK -> "fb"
    }
}
