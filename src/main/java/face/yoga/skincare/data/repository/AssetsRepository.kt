/*
 * Declares the suspend reads of content bundled with the app, each giving a Failure or a list of
 * models built from the assets.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.model.BeautyInsightModel
import face.yoga.skincare.data.model.ExerciseModel
import face.yoga.skincare.data.model.SkinCareLessonModel
import face.yoga.skincare.data.model.TargetCourseModel
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Outcome
import face.yoga.skincare.domain.base.Result2

/** The content bundled with the app, read from its assets. Implemented by [AndroidAssetsRepository]. */
interface AssetsRepository {
    /**
     * Typed as the wider Outcome, unlike the three Result2 reads below, so callers read it with
     * the Outcome helpers, which answer with a Result2.
     */
    suspend fun loadBeautyInsightModels(): Outcome<Failure, List<BeautyInsightModel>>

    suspend fun loadExercises(): Result2<Failure, List<ExerciseModel>>

    suspend fun loadTargetCourses(): Result2<Failure, List<TargetCourseModel>>

    suspend fun loadAssetLessons(): Result2<Failure, List<SkinCareLessonModel>>
}
