/*
 * Records a finished profile-details edit with the chosen goal, target areas, skin type, the
 * edited items and whether it started from settings or the personal program.
 */
package analytics.events2

import analytics3.AnalyticsEvent
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.entity.userinfo.MainGoal
import face.yoga.skincare.domain.entity.userinfo.SkinType

data class EditProfileDetailsCompletedEvent(
    private val goal: MainGoal,
    private val targetAreas: List<FacePart>,
    private val skinType: SkinType,
    private val updatedItems: List<String>,
    private val isFromProfile: Boolean
) : AnalyticsEvent {

    override val eventName: String = "edit_profile_details_completed"


    private val parameters: Map<String, String> = mutableMapOf(
        "goal" to goal.description,
        "target_area_name" to targetAreas.joinToString { it.description },
        "skin_type" to skinType.description,
        "source" to if (this.isFromProfile) "settings" else "personal_program",
        "updated_item" to updatedItems.joinToString()
    )

    override val params: Map<String, String>
        get() = parameters
}
