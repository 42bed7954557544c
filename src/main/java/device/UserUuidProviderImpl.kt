/*
 * Returns the stored user UUID. On a read with none set, it generates a random one and stores it
 * in the holder first.
 */
package device

import app.promo5.ValueHolder
import java.util.UUID

internal class UserUuidProviderImpl(private val userUuidHolder: ValueHolder<String?>) : UserUuidProvider {

    override val userUuid: String
        get() = getOrCreateUuid()

    private fun getOrCreateUuid(): String = userUuidHolder.value ?: generateUuid().also { userUuidHolder.value = it }

    private fun generateUuid(): String = UUID.randomUUID().toString()
}
