/*
 * Holds a message id and its text as a kotlinx-serializable value with a fixed serial name.
 */
package app.di.intent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("face.yoga.skincare.util.notification.intent.LocalIntentData")
data class LocalIntentData(
    val messageId: String,
    val message: String
)
