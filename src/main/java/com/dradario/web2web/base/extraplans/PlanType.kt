/*
 * Enumerates plan kinds, each paired with its lowercase string key.
 */
package com.dradario.web2web.base.extraplans

enum class PlanType(val key: String) {
    EXTRA("extra"),
    ONE_TIME("one_time"),
    SECONDARY("secondary")
}
