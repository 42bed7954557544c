/*
 * Reads bundled JSON files through the injected FileContentLoader and parses each into a typed
 * list with Gson, doing the work on the IO dispatcher. Massages go through their own method and
 * keep the loader's Either result. The other four lists share loadList, which converts the result
 * to Result2 with toResult2. Each call passes an anonymous TypeToken subclass so that Gson
 * receives the full generic list type.
 */
package face.yoga.skincare.data.repository

import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.model.BeautyInsightModel
import face.yoga.skincare.data.model.ExerciseModel
import face.yoga.skincare.data.model.MassageModel
import face.yoga.skincare.data.model.SkinCareLessonModel
import face.yoga.skincare.data.model.TargetCourseModel
import face.yoga.skincare.data.util.GsonUtil
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.toResult2
import face.yoga.skincare.domain.base.map
import app.usecase.UseCaseParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import app.api.FileContentLoader

class AndroidAssetsRepository @Inject constructor(
    private val assetsResolver: FileContentLoader
) : MassageRepository, AssetsRepository {

    /**
     * These paths are passed to loadFile as they stand.
     */
    private companion object {
        const val FACE_MASSAGES_FILE = "data/face_massages.json"
        const val BEAUTY_INSIGHTS_FILE = "data/beauty_insights.json"
        const val EXERCISES_FILE = "data/exercises.json"
        const val TARGET_COURSES_FILE = "data/target_courses.json"
        const val SKIN_CARE_LESSONS_FILE = "data/skin_care_lessons.json"
    }

    /**
     * The parse runs inside map, so a loader failure is returned untouched and Gson never sees it.
     */
    override suspend fun fetchMassages() : Either<UseCaseParams, List<MassageModel>> = withContext(Dispatchers.IO) {
        return@withContext assetsResolver
            .loadFile(FACE_MASSAGES_FILE)
            .map {
                // The anonymous subclass keeps List<MassageModel> at runtime; a bare List class
                // would leave Gson without the element type.
                val type = object : TypeToken<List<MassageModel>>() {}.type
                GsonUtil.gson().fromJson<List<MassageModel>>(it, type)
            }
    }

    /**
     * The TypeToken argument fixes T for loadList, for example BeautyInsightModel here.
     */
    override suspend fun loadBeautyInsightModels(): Result2<Failure, List<BeautyInsightModel>> =
        loadList(BEAUTY_INSIGHTS_FILE, object : TypeToken<List<BeautyInsightModel>>() {})

    override suspend fun loadExercises(): Result2<Failure, List<ExerciseModel>> =
        loadList(EXERCISES_FILE, object : TypeToken<List<ExerciseModel>>() {})

    override suspend fun loadTargetCourses(): Result2<Failure, List<TargetCourseModel>> =
        loadList(TARGET_COURSES_FILE, object : TypeToken<List<TargetCourseModel>>() {})

    override suspend fun loadAssetLessons(): Result2<Failure, List<SkinCareLessonModel>> =
        loadList(SKIN_CARE_LESSONS_FILE, object : TypeToken<List<SkinCareLessonModel>>() {})

    // A missing file comes back as the loader's failure, as for the massages.
    private suspend fun <T> loadList(file: String, type: TypeToken<List<T>>): Result2<Failure, List<T>> =
        withContext(Dispatchers.IO) {
            // type.type supplies the element class, since T itself is erased inside this generic
            // function.
            assetsResolver.loadFile(file).map { GsonUtil.gson().fromJson<List<T>>(it, type.type) }.toResult2()
        }
}
