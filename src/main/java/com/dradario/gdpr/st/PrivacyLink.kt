/*
 * Holds one privacy link's title and URL, each tagged with @FieldName.
 */
package com.dradario.gdpr.st

import app.promos.annotation.FieldName

class PrivacyLink {
    @FieldName("title")
    lateinit var title: String

    @FieldName("url")
    lateinit var url: String
}
