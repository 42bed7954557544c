/*
 * Stores training history in a local DAO keyed by a user's publicId and syncs it with a GraphQL
 * backend through AppSyncClient. syncHistory must run first: it pulls remote rows, pushes unsynced
 * local ones, then emits the id into userIdFlow, which addHistory, observeHistory and getHistory
 * read. The id "LOCAL_USER" skips all network calls.
 */
package face.yoga.skincare.data.repository

import app.coroutine.AppScopeHolder
import app.dao.TrainingHistoryDao
import app.graphql.input.AddTrainingHistoryInput
import app.profile.AddTrainingHistoryMutation
import app.profile.GetTrainingHistoryQuery
import face.yoga.skincare.data.model.toEntity
import face.yoga.skincare.data.model.toModel
import face.yoga.skincare.data.model.toModels
import face.yoga.skincare.data.model.toSyncModels
import face.yoga.skincare.domain.entity.TrainingHistoryEntity
import repository.TrainingHistoryRepository
import face.yoga.skincare.util.amplify.AppSyncClient
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TrainingHistoryDataRepository @Inject constructor(
    private val dao: TrainingHistoryDao,
    private val appSyncClient: AppSyncClient
) : TrainingHistoryRepository {

    /**
     * Null until syncHistory emits; holding only the latest id lets a later sync switch readers to
     * another user.
     */
    private val userIdFlow = MutableStateFlow<String?>(null)

    override suspend fun syncHistory(publicId: String) {
        withContext(Dispatchers.IO) {
            if (publicId != "LOCAL_USER") {
                fetchRemoteHistory(publicId)
                pushLocalHistory(publicId)
            }
            // Emitted after syncing, so readers first see the user once remote rows are merged.
            userIdFlow.emit(publicId)
        }
    }

    override suspend fun addHistory(entity: TrainingHistoryEntity) {
        withContext(Dispatchers.IO) {
            // Suspends until some sync has emitted an id, rather than writing a row without an
            // owner.
            val publicId = userIdFlow.filterNotNull().first()
            dao.upsert(entity.toModel(publicId))
            // The app-wide scope keeps the push running after addHistory returns, independent of
            // the caller's scope.
            AppScopeHolder.appScope().launch(Dispatchers.IO) {
                if (publicId != "LOCAL_USER") {
                    pushLocalHistory(publicId)
                }
            }
        }
    }

    override fun observeHistory(): Flow<List<TrainingHistoryEntity>> {
        // flatMapLatest drops the previous user's DAO query whenever a new id arrives.
        return userIdFlow.filterNotNull()
            .flatMapLatest { publicId ->
                dao.observeByPublicId(publicId)
            }
            .map { models -> models.orEmpty().map { it.toEntity() } }
            .flowOn(Dispatchers.IO)
    }

    override suspend fun getHistory(): List<TrainingHistoryEntity> {
        return withContext(Dispatchers.IO) {
            // Unlike addHistory, this returns an empty list instead of waiting when no id is set.
            val publicId = userIdFlow.value ?: return@withContext emptyList()
            dao.getByPublicId(publicId).orEmpty().map { it.toEntity() }
        }
    }

    private suspend fun fetchRemoteHistory(publicId: String) {
        val response = appSyncClient.query(GetTrainingHistoryQuery()) ?: return
        val remoteHistory = response.getTrainingHistory
        // No remote history means the account is new, so guest rows may be copied over.
        if (remoteHistory == null) {
            migrateLocalUserHistoryIfNeed(publicId)
        } else {
            dao.upsertAll(remoteHistory.toModels())
        }
    }

    private suspend fun migrateLocalUserHistoryIfNeed(publicId: String) {
        // Copies guest rows only into an account with no local rows yet.
        if (dao.observeByPublicId(publicId).first().orEmpty().isNotEmpty()) return
        val localHistory = dao.observeByPublicId("LOCAL_USER").first()
        dao.upsertAll(localHistory.orEmpty().map { it.copy(publicId = publicId) })
    }

    private suspend fun pushLocalHistory(publicId: String) {
        val localHistory = dao.getUnsynced(publicId)
        if (localHistory.isEmpty()) return

        val input = AddTrainingHistoryInput(
            history = localHistory.toSyncModels(),
            updateTimestamp = Instant.now().epochSecond
        )
        val response = appSyncClient.mutate(AddTrainingHistoryMutation(input))

        // Without a result the rows stay unsynced and are sent again by the next push.
        if (response?.addTrainingHistory != null) {
            dao.upsertAll(localHistory.map { it.copy(isSynced = true) })
        }
    }
}
