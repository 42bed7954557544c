/*
 * Serializable notification payload with a required id and title; description and body default to
 * null, and a fixed serialVersionUID pins the serialized form.
 */
package face.yoga.skincare.domain.entity

import java.io.Serializable

data class LocalNotification(
    val id: Int,
    val title: String,
    val description: String? = null,
    val body: String? = null
): Serializable {

    companion object {
        private const val serialVersionUID = 3018259484780482807L
    }
}
