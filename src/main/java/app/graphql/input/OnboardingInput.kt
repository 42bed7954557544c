/*
 * Onboarding input holding a type and an optional list of screens.
 */
package app.graphql.input

import com.apollographql.apollo.api.Optional

data class OnboardingInput(
    val type: String,
    val data: Optional<List<OnboardingScreenInput?>?> = Optional.Absent
)
