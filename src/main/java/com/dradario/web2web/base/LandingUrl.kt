/*
 * Two URL variants, V1 and V2. Each exposes its url through the shared baseUrl property.
 */
package com.dradario.web2web.base

sealed class LandingUrl(val baseUrl: String) {

    data class V1(val url: String) : LandingUrl(url)

    data class V2(val url: String) : LandingUrl(url)
}
