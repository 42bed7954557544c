/*
 * Carries a local notification's id, title and optional text fields.
 */
package face.yoga.skincare.domain.entity.push

import java.io.Serializable

data class LocalNotification(
    val id: Int,
    val title: String,
    val description: String? = null,
    val body: String? = null
) : Serializable {
    companion object {
        /**
         * An explicit UID replaces the JVM's computed default when deserializing.
         */
        private const val serialVersionUID: Long = 3018259484780482807
    }
}
