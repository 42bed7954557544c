/*
 * Bundles the AppsFlyer settings for the secondary constructor; only the id is required, and the
 * defaults are a no-op listener, a default filter and no branded domains.
 */
package appsflyer

import analytics.tracking.EventFilter

class AppsFlyerAnalystParams(
    /**
     * Apps flyer app id
     */
    @SuppressWarnings("unused")
    val appsFlyerId         : String,
    val conversionListener  : DefaultConversionListener = DefaultConversionListener(),
    val eventFilter         : EventFilter = DefaultEventFilter(),
    val brandedDomains      : Array<String>   = Array(0){ "" }
)
