/*
 * Extends WorkoutScreenData for makeup lessons, passing commonVideoParams to the parent
 * constructor and adding lessonNumber and openTodayAfterLesson.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.logger.events.CommonContentParams

data class MakeupWorkoutScreenData(
    val lessonNumber: Int,
    override val commonVideoParams: CommonContentParams.CommonVideoParams,
    val openTodayAfterLesson: Boolean,
) : WorkoutScreenData(commonVideoParams)
