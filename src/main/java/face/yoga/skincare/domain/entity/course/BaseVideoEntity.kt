/*
 * Holds one video's data: playback and preview URLs, name, description, duration, and linked
 * additional goals and problem types.
 */
package face.yoga.skincare.domain.entity.course

import face.yoga.skincare.domain.entity.userinfo.AdditionalGoal

data class BaseVideoEntity(
    val identifier: String,
    val url: String,
    val name: String,
    val description: String,
    val previewUrl: String,
    val duration: Int,
    val additionalGoals: List<AdditionalGoal>,
    val problems: List<ProblemType>
)
