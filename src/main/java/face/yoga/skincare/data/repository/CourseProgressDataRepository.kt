/*
 * Keeps per-user lesson progress for courses in a local DAO and reconciles it with a remote
 * AppSync GraphQL API. A nullable public id in a state flow gates everything: observers get
 * nothing and saves suspend until sync has emitted an id. Sync pulls remote rows, merges them with
 * local ones by keeping the higher value per lesson, pushes rows flagged unsynced, and only then
 * publishes the id. The "LOCAL_USER" id skips all network work, so its progress lives only in the
 * DAO.
 */
package face.yoga.skincare.data.repository

import coroutine.appScope
import app.dao.CourseProgressDao
import face.yoga.skincare.data.model.CourseProgressModel
import face.yoga.skincare.data.model.toEntity
import face.yoga.skincare.data.model.toInput
import face.yoga.skincare.data.model.toModel
import face.yoga.skincare.domain.entity.CourseProgressEntity
import face.yoga.skincare.util.amplify.AppSyncClient
import com.apollographql.apollo.api.Optional
import app.profile.GetCoursesProgressQuery
import app.profile.UpdateCoursesProgressMutation
import repository.CourseProgressRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class CourseProgressDataRepository @Inject constructor(
    private val appSyncClient: AppSyncClient,
    private val courseProgressDao: CourseProgressDao,
) : CourseProgressRepository {
    /**
     * Stays null until sync runs; observeProgress and saveProgress both wait for a non-null value
     * here.
     */
    private val publicIdFlow = MutableStateFlow<String?>(null)

    override fun observeProgress(courseId: String): Flow<CourseProgressEntity> {
        // Each newly emitted id switches to that user's DAO stream and cancels the previous one; a
        // missing row becomes an empty, unsynced entity instead of null.
        return publicIdFlow
            .filterNotNull()
            .flatMapLatest { publicId ->
                courseProgressDao.observeProgress(publicId, courseId).map { model ->
                    model?.toEntity()
                        ?: CourseProgressEntity(publicId, courseId, emptyMap(), false)
                }
            }
            .flowOn(Dispatchers.IO)
    }

    override suspend fun sync(publicId: String) {
        withContext(Dispatchers.IO) {
            if (publicId != "LOCAL_USER") {
                fetchRemoteProgress(publicId)
                pushLocalProgress(publicId)
            }
            // Emitted last, so observers and waiting saves only proceed once the remote fetch and
            // push have finished.
            publicIdFlow.emit(publicId)
        }
    }

    override suspend fun saveMakeupProgress(lessonId: String, progress: Float) {
        saveProgress(MAKEUP_COURSE_ID, lessonId, progress)
    }

    suspend fun saveProgress(courseId: String, lessonId: String, progress: Float) {
        withContext(Dispatchers.IO) {
            // Suspends until sync has published an id.
            val publicId = publicIdFlow.filterNotNull().first()
            val existing = courseProgressDao.observeProgress(publicId, courseId).firstOrNull()
            val current = existing ?: CourseProgressModel(publicId, courseId, emptyMap(), false)
            val currentValue = current.progress.getOrDefault(lessonId, 0f)
            // Progress only rises: with 0.5 stored, a new 0.3 or 0.5 returns without writing.
            if (!(currentValue < progress)) return@withContext
            // Flagged unsynced so the next push picks this row up.
            val updated = current.copy(
                progress = current.progress + (lessonId to progress),
                isSynced = false,
            )
            courseProgressDao.insert(updated)
            if (publicId != "LOCAL_USER") {
                // Runs in the app-wide scope so the push is not tied to the caller's scope.
                appScope.launch(Dispatchers.IO) {
                    pushLocalProgress(publicId)
                }
            }
        }
    }

    private suspend fun fetchRemoteProgress(publicId: String) {
        val response = appSyncClient.query(GetCoursesProgressQuery())
        // A null response or null items give fewer rows, and insertAll writes only the rows that
        // were mapped.
        val models = response?.coursesProgress.orEmpty()
            .mapNotNull { it?.toModel(publicId) }
            .map { remoteModel ->
                val existing = courseProgressDao.observeProgress(publicId, remoteModel.courseId)
                    .first()
                val localProgress = existing?.progress
                // With no local progress, the remote row is stored as toModel built it. Otherwise
                // the merged row is marked synced only if it equals the remote map. For example,
                // local {a: 0.8} and remote {a: 0.5} merge to {a: 0.8}, which stays unsynced and
                // is pushed afterwards.
                if (localProgress.isNullOrEmpty()) remoteModel
                else mergeProgress(localProgress, remoteModel.progress).let { merged ->
                    remoteModel.copy(progress = merged, isSynced = merged == remoteModel.progress)
                }
            }
        courseProgressDao.insertAll(models)
    }

    // Keeps the higher value of each lesson from both maps.
    private fun mergeProgress(
        local: Map<String, Float>,
        remote: Map<String, Float>,
    ): Map<String, Float> {
        // Lessons found only locally are kept, and a lesson missing locally counts as 0.
        val result = local.toMutableMap()
        remote.forEach { (lessonId, progress) ->
            result[lessonId] = maxOf(result[lessonId] ?: 0f, progress)
        }
        return result
    }

    private suspend fun pushLocalProgress(publicId: String) {
        val unsynced = courseProgressDao.getUnsynced(publicId)
        val inputs = unsynced.map { it.toInput() }
        // No mutation is sent when nothing is unsynced.
        if (inputs.isEmpty()) return
        val mutation = UpdateCoursesProgressMutation(Optional.present(inputs))
        // A null result leaves every row unsynced for a later push.
        appSyncClient.mutate(mutation) ?: return
        unsynced.zip(inputs).forEach { (model, input) ->
            val current = courseProgressDao.observeProgress(publicId, model.courseId).firstOrNull()
            // A row is marked synced, using the input's id, only if it still matches what
            // getUnsynced read. A save made while the request was running keeps its row unsynced.
            if (current?.progress == model.progress) {
                courseProgressDao.updateSynced(publicId, input.id, true)
            }
        }
    }

    private companion object {
        /**
         * Course id under which saveMakeupProgress stores lessons.
         */
        const val MAKEUP_COURSE_ID = "Complete_Makeup_Course"
    }
}
