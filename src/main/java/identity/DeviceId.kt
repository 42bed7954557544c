/*
 * Value pairing a device UUID with its creation time in milliseconds; toString labels it
 * DradarioId.
 */
package identity

data class DeviceId(
    val uuid: String,
    val timeCreatedInMillis: Long
) {

    override fun toString(): String = "DradarioId(uuid=$uuid, timeCreatedInMillis=$timeCreatedInMillis)"
}
