/*
 * Onboarding answers received from the web. Name, age and training duration may be null, and
 * problem areas stay as raw JSON elements.
 */
package face.yoga.skincare.domain.entity.userinfo

import com.google.gson.JsonElement

data class OnboardingWebData(
        val name: String?,
        val age: String?,
        val gender: String,
        val skinType: String,
        val problematicArea: List<JsonElement>,
        val intro: String,
        val skinConcerns: List<String>,
        val trainingDuration: String?,
)
