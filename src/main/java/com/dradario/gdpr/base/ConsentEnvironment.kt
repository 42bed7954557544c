package com.dradario.gdpr.base

/**
 * url is internal, so only this module reads the backend address.
 */
enum class ConsentEnvironment(internal val url: String) {
    PROD("https://gdpr.prod-backend.example"), DEV("https://gdpr.dev-backend.example")
}
