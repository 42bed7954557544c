/*
 * Wraps a SkinTone, so JSON supplies the tone as an object holding a label.
 */
package face.yoga.skincare.domain.entity.makeupreport

import kotlinx.serialization.Serializable

@Serializable
data class SkinToneInfo(val label: SkinTone)
