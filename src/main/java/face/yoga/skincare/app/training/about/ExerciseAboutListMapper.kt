package face.yoga.skincare.app.training.about

import app.resources5.StringResources
import face.yoga.skincare.domain.entity.ExerciseEntity
import javax.inject.Inject

/**
 * The about sheet's rows for an exercise: its about text over its steps, then its benefits.
 */
class ExerciseAboutListMapper @Inject constructor() {

    fun map(exercise: ExerciseEntity): List<AboutListItem> =
        listOf(HeaderItem(exercise.about)) + exercise.steps.map(::ExerciseItem) +
            HeaderItem(StringResources.benefits) + exercise.benefits.map(::ExerciseItem)
}
