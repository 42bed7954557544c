/*
 * Filters request models before sending: each model is kept only if its listed fields pass the
 * containsNull check, and every kept copy has its address set to null. clearUser relies on
 * clearUserAttributes, so a user whose attributes fail is rejected as a whole.
 */
package api

import model.ClientRequest
import model.ProfileRequest
import model.ProfileUpdateRequest
import model.UserAddress
import util.containsNull

internal object AttributeCleaner {

    fun clearAttributes(attributes: ClientRequest): ClientRequest? {
        val address = clearAddress(attributes.address)
        val allNonNull = !containsNull(
            attributes.clientId,
            attributes.platform,
            attributes.osVersion,
            attributes.sdkVersion,
            attributes.locale
        )
        // The copy keeps everything but the address, since clearAddress ignores its input; if the
        // check fails, the whole request becomes null.
        return if (allNonNull) attributes.copy(address = address) else null
    }

    fun clearUser(user: ProfileUpdateRequest): ProfileUpdateRequest? {
        val attributes = clearUserAttributes(user.attributes)
        // The cleaned attributes go into the same containsNull check as the ids, so a null from
        // clearUserAttributes is tested alongside them.
        return if (!containsNull(user.id, user.externalId, user.phoneNumber, attributes)) {
            user.copy(attributes = attributes)
        } else {
            null
        }
    }

    private fun clearUserAttributes(userAttributes: ProfileRequest?): ProfileRequest? {
        val address = clearAddress(userAttributes?.address)
        // A null attributes object short-circuits to null before any field is checked.
        return if (userAttributes != null && !containsNull(
                userAttributes.firstName,
                userAttributes.lastName,
                userAttributes.email,
                userAttributes.phone,
                userAttributes.gender,
                userAttributes.birthday,
                userAttributes.fields
            )
        ) userAttributes.copy(address = address) else null
    }

    // Addresses are always dropped
    private fun clearAddress(address: UserAddress?): UserAddress? = null

}
