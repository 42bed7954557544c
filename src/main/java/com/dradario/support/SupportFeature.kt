/*
 * Support settings, an FAQ URL and an email, held as nullable fields tagged with FieldName names
 * and identified by the event key "support".
 */
package com.dradario.support

import analytics.events4.EventKey
import app.promos.annotation.FieldName

class SupportFeature : EventKey {

    companion object {
        const val KEY = "support"
    }

    @FieldName("faq_url")
    var faqUrl: String? = null
    @FieldName("email")
    var email: String? = null
    override val key: String = KEY
}
