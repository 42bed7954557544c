/*
 * Declares an event key named amplitude_logging_feature with one boolean flag, mapped to the field
 * name is_logging_enabled and false by default.
 */
package com.dradario.analytics.promo.feature

import app.promos.annotation.FieldName
import analytics.events4.EventKey

class AmplitudeLoggingFeature : EventKey {

    @Suppress("unused")
    @field:FieldName("is_logging_enabled")
    var isLoggingEnabled: Boolean = false

    override val key: String = "amplitude_logging_feature"
}
