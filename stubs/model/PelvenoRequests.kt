// Stand-in for the Pelveno push SDK (not served by any registry): not the vendor's code.
// It stores what it is given and sends nothing.
package model

import java.time.ZonedDateTime

data class UserAttribute(val key: String, val value: String?)

data class UserAddress(
    val region: String? = null,
    val address: String? = null,
)

/** Attributes of a client (device) without a user id. */
data class ClientRequest(
    val platform: String? = null,
    val osVersion: String? = null,
    val locale: String? = null,
    val timeZone: String? = null,
    val address: UserAddress? = null,
    val userAttributes: List<UserAttribute>? = null,
)

/** Profile fields of a user. */
data class ProfileRequest(
    val email: String? = null,
    val fields: List<UserAttribute>? = null,
    val address: UserAddress? = null,
    val timeZone: String? = null,
    val userAttributes: List<UserAttribute>? = null,
)

/** An update of the profile of one user. */
data class ProfileUpdateRequest(
    val attributes: ProfileRequest? = null,
    val id: String? = null,
    val externalId: String? = null,
)

data class Parameter(val name: String, val value: String?)

sealed class Event {
    abstract val eventTypeKey: String
    abstract val occurred: ZonedDateTime
    abstract val params: List<Parameter>?

    data class Custom(
        override val eventTypeKey: String,
        override val occurred: ZonedDateTime,
        override val params: List<Parameter>? = null,
    ) : Event()
}
