package app.graphql.input

import v1.AppSyncInput

/**
 * data defaults to Absent, so only type is needed to build one.
 */
data class OnboardingInput(
    val type: String,
    val data: AppSyncInput<List<OnboardingScreenInput>> = AppSyncInput.Absent
)
