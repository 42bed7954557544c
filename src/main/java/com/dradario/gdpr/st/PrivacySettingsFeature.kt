/*
 * Groups the analytics links and advt links under the event key "privacy_settings"; each array
 * must be assigned before it is read, or access throws.
 */
package com.dradario.gdpr.st

import analytics.events4.EventKey
import app.promos.annotation.FieldName

class PrivacySettingsFeature : EventKey {

    override val key = "privacy_settings"

    @FieldName("analytics_links")
    lateinit var analyticsLinks: Array<PrivacyLink>

    @FieldName("advt_links")
    lateinit var advtLinks: Array<PrivacyLink>
}
