package face.yoga.skincare.data.repository.datasource

import face.yoga.skincare.data.model.TargetCourseModel
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2

/**
 * The stored target courses. Implemented by [DatabaseTargetCourseDataSource].
 */
interface TargetCourseDataSource {
    suspend fun isDataSourceEmpty(): Result2<Failure, Boolean>

    suspend fun getTargetCourses(): Result2<Failure, List<TargetCourseModel>>

    suspend fun getTargetCourseById(id: Int): Result2<Failure, TargetCourseModel>

    suspend fun replaceTargetCourses(list: List<TargetCourseModel>): Result2<Failure, Unit>

    // Names the repository calls; each forwards to the member above.
    suspend fun initialize(): Result2<Failure, Boolean> = isDataSourceEmpty()

    suspend fun saveTargetCourses(list: List<TargetCourseModel>): Result2<Failure, Unit> = replaceTargetCourses(list)
}
