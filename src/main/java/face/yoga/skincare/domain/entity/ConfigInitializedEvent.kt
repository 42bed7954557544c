/*
 * Event telling whether configuration initialization succeeded.
 */
package face.yoga.skincare.domain.entity

data class ConfigInitializedEvent(
    val success: Boolean
)
