/*
 * Workout navigation payload that adds an isTraining flag to the shared video parameters.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.logger.events.CommonContentParams

/**
 * Overrides commonVideoParams and also passes the same value to the WorkoutScreenData constructor.
 */
data class IdWorkoutScreenData(
    val isTraining: Boolean,
    override val commonVideoParams: CommonContentParams.CommonVideoParams
) : WorkoutScreenData(commonVideoParams)
