/*
 * Maps each environment to a URL; PROD reads its URL from a system property, with a default.
 */
package com.dradario.gdpr.base

enum class ConsentEnvironment(internal val url: String) {
    PROD(System.getProperty("facetory.gdpr.url", "http://127.0.0.1:8787/gdpr")), DEV("https://gdpr.dev-backend.example")
}
