/*
 * Records the profile-details screen being shown, with the same goal, target-area, skin-type and
 * source parameters as the completed event but no updated items.
 */
package analytics.events2

import analytics3.AnalyticsEvent
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.entity.userinfo.MainGoal
import face.yoga.skincare.domain.entity.userinfo.SkinType

data class EditProfileDetailsScreenViewEvent(
    private val goal: MainGoal,
    private val targetAreas: List<FacePart>,
    private val skinType: SkinType,
    private val isFromProfile: Boolean
) : AnalyticsEvent {

    override val eventName: String = "edit_profile_details_screen_view"


    private val parameters: Map<String, String> = mutableMapOf(
        "goal" to goal.description,
        "target_area_name" to targetAreas.joinToString { it.description },
        "skin_type" to skinType.description,
        "source" to if (this.isFromProfile) "settings" else "personal_program",
    )

    override val params: Map<String, String>
        get() = parameters

}
