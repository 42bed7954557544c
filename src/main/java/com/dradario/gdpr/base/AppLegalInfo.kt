package com.dradario.gdpr.base

import java.io.Serializable

/**
 * Contains urls to Privacy policy and Terms of use documents
 * [privacyPolicyUrl] contains link to Privacy policy document
 * [termsOfUseUrl] contains link to terms of use document
 */
class AppLegalInfo(
    val privacyPolicyUrl: String,
    val termsOfUseUrl: String
) : Serializable
