/*
 * Holds the recipient address and subject, and builds a plain-text message listing device, app and
 * user details. Property initializers run in declaration order, so metaInfo and customPairs exist
 * before the init block joins them into message.
 */
package com.dradario.support.mail

import java.util.Locale

data class SupportMailParams(
    val address: String,
    val subject: String,
    private val deviceVendor: String,
    private val deviceModel: String,
    private val osVersion: String,
    private val versionCode: Int,
    private val versionName: String,
    private val proUser: Boolean,
    private val locale: Locale,
    private val advertisingId: String,
    private val uid: String,
    private val publicId: String,
    private val customParams: Map<String, String>
) {
    val message: String

    /**
     * The fixed metadata always comes first, in this order.
     */
    private val metaInfo: List<Pair<String, String>> = listOf(
        "Device" to "$deviceVendor $deviceModel",
        "Android version" to osVersion,
        "App version" to versionName,
        "Bundle version" to versionCode.toString(),
        "PRO" to proUser.toString(),
        "Region" to locale.toString(),
        "Android advertising id" to advertisingId,
        "User UID" to uid,
        "Public id" to publicId
    )

    /**
     * Custom entries follow the metadata in the map's iteration order.
     */
    private val customPairs: List<Pair<String, String>> = customParams.map { (key, value) -> Pair(key, value) }

    init {
        // Each pair becomes one "key: value" line. For example, ("PRO", "true") and ("tier",
        // "gold") give "PRO: true\ntier: gold".
        message = (metaInfo + customPairs).joinToString(separator = "\n") { pair -> "${pair.first}: ${pair.second}" }
    }
}
