/*
 * Groups three LandingUrl values: createUser, changeEmail and bindUser.
 */
package com.dradario.web2web.base

data class WebLandingUrls(
    val createUser: LandingUrl,
    val changeEmail: LandingUrl,
    val bindUser: LandingUrl
)
