/*
 * Keeps a per-user, per-day list of suggested trainings in a Room table, refills it from a GraphQL
 * recommendation query and exposes today's rows as domain entities through one shared StateFlow.
 * updateSuggestedTrainings drives the flow: when the stored day is stale it raises the loading
 * flag, retries the remote request until rows are replaced in a transaction, then emits the
 * request info so the observed stream switches to that user's rows for today. Every public suspend
 * method runs on Dispatchers.IO and does nothing, or returns an empty list, unless
 * settingsRepository.isRatingShown() is true. Later state changes go through the DAO: completion,
 * unlocking and clearing rewrite or delete rows, and the observed stream picks them up.
 */
package face.yoga.skincare.data.repository

import analytics3.SuggestedTrainingFailedEvent
import androidx.room.withTransaction
import app.api.AccountService
import app.coroutine.AppScopeHolder
import app.dao.SuggestedTrainingDao
import app.graphql.input.RecommendSuggestedTrainingsInput
import app.graphql.input.RecommendTrainingSampleInput
import com.apollographql.apollo.api.Optional
import app.profile.GetRecommendedSuggestedTrainingsQuery
import face.yoga.skincare.data.db.FacetoryDatabase
import face.yoga.skincare.data.exception.SuggestedTrainingException
import face.yoga.skincare.data.model.SuggestedTrainingModel
import face.yoga.skincare.data.model.toSyncModel
import face.yoga.skincare.data.model.toSyncUserModel
import face.yoga.skincare.domain.entity.SuggestedRequestInfo
import face.yoga.skincare.domain.entity.strapi.ProgramWeekVideoEntity
import face.yoga.skincare.domain.entity.strapi.SuggestedTrainingEntity
import face.yoga.skincare.domain.entity.strapi.SuggestedTrainingState
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.entity.workouts.WorkoutState
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.util.amplify.AppSyncClient
import repository.ConfigRepository
import repository.CourseRepository
import repository.ProfileRepository
import repository.SuggestedTrainingRepository
import repository.TrainingHistoryRepository
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

class SuggestedTrainingsDataRepository @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val trainingHistoryRepository: TrainingHistoryRepository,
    private val settingsRepository: ConfigRepository,
    private val firebaseAuthResolver: AccountService,
    private val appSyncClient: AppSyncClient,
    private val dao: SuggestedTrainingDao,
    private val coursesRepository: CourseRepository,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val db: FacetoryDatabase,
) : SuggestedTrainingRepository {

    /**
     * Has no replay, so the stream below sees only emissions made after its eager collection
     * started; until the first emit, combine produces nothing and the StateFlow stays at its
     * initial empty list.
     */
    private val requests = MutableSharedFlow<SuggestedRequestInfo>()
    /**
     * Starts false and is only raised while a refresh is retrying.
     */
    private val loading = MutableStateFlow(false)

    // Emits an empty list while new suggestions are being requested
    private val suggestedTrainings = loading.combine(requests) { isLoading, info ->
        isLoading to info
    }.distinctUntilChanged().flatMapLatest {
        // distinctUntilChanged skips an equal pair, so the DAO is not resubscribed; flatMapLatest
        // cancels the previous observation whenever a new pair arrives.
        if (it.first) {
            flowOf(emptyList())
        } else {
            // LocalDate.now() is read once per subscription, so the observed day stays fixed until
            // a new pair arrives.
            dao.observeByDate(it.second.uid, LocalDate.now()).map {
                it.mapNotNull { model ->
                    coursesRepository.getTrainingVideo(model.videoId)?.let {
                        SuggestedTrainingEntity(
                            video = it,
                            state = model.state,
                            date = model.day,
                            isRecommended = model.isRecommended,
                        )
                    }
                }
            }
        }
    }.stateIn(AppScopeHolder.appScope, SharingStarted.Eagerly, emptyList())

    /**
     * Only AVAILABLE entities are marked COMPLETED; LOCKED or already COMPLETED ones are left
     * untouched. The written model uses today's date and the current profile's publicId, not the
     * entity's own date.
     */
    override suspend fun completeSuggestedTraining(suggestedTrainingEntity: SuggestedTrainingEntity) {
        withContext(Dispatchers.IO) {
            if (!settingsRepository.isRatingShown()) return@withContext
            val isShown = suggestedTrainingEntity.state == SuggestedTrainingState.AVAILABLE
            if (isShown) {
                val uid = profileRepository.get().publicId
                dao.update(
                    SuggestedTrainingModel(
                        videoId = suggestedTrainingEntity.video.identifier,
                        day = LocalDate.now(),
                        state = SuggestedTrainingState.COMPLETED,
                        userId = uid,
                        isRecommended = suggestedTrainingEntity.isRecommended
                    )
                )
            }
        }
    }

    override suspend fun updateSuggestedTrainings(info: SuggestedRequestInfo) {
        withContext(Dispatchers.IO) {
            if (!settingsRepository.isRatingShown()) return@withContext
            // A null latest day makes the safe call yield null, and null != false is true, so a
            // user with no rows refreshes; yesterday refreshes, today skips.
            if (dao.getLatestDay(info.uid)?.isBefore(LocalDate.now()) != false) {
                // Makes the exposed stream emit an empty list while the request is pending.
                loading.emit(true)
                // Retries every 5 seconds until the suggestions are stored
                var ok = false
                // There is no retry limit; each failure reports an analytics event and waits five
                // seconds before the next attempt.
                while (!ok) {
                    try {
                        // Exactly one area is used as the target; zero or several areas fall back
                        // to FULL_FACE, so first() never runs on an empty list.
                        val target = if (info.currentVideo.video.areas.size == 1)
                            info.currentVideo.video.areas.first()
                        else
                            FacePart.FULL_FACE
                        val response =
                            makeRecSysRequest(target, info.currentVideo, info.uid)
                        // New rows start AVAILABLE when the current video is OPENED or DONE,
                        // otherwise LOCKED until openCurrentPpDay unlocks them.
                        val isShown = listOf(
                            WorkoutState.OPENED,
                            WorkoutState.DONE
                        ).contains(info.currentVideo.state)
                        val items = response.getRecommendedSuggestedTrainings
                            ?: throw SuggestedTrainingException("Items from rec sys are empty!")
                        // Null items and items without an identifier are skipped; isRecommended is
                        // true only when random is exactly false, so a null random counts as not
                        // recommended.
                        val models = items.mapNotNull {
                            val id = it?.identifier ?: return@mapNotNull null
                            SuggestedTrainingModel(
                                videoId = id,
                                day = LocalDate.now(),
                                state = if (isShown)
                                    SuggestedTrainingState.AVAILABLE
                                else
                                    SuggestedTrainingState.LOCKED,
                                userId = info.uid,
                                isRecommended = it?.random == false
                            )
                        }
                        // Delete and insert run in one Room transaction, so today's rows are
                        // either fully replaced or left as they were.
                        db.withTransaction {
                            dao.deleteByDate(info.uid, LocalDate.now())
                            dao.insertAll(models)
                        }
                        ok = true
                    } catch (e: Exception) {
                        sendCustomEventAnalyticsUseCase(SuggestedTrainingFailedEvent(e.message))
                        delay(5_000)
                    }
                }
                // Lowering the flag before emitting info lets the combined pair switch the stream
                // back to the DAO observation.
                loading.emit(false)
            }
            // Emitted whether or not a refresh ran, so callers with fresh data still get the
            // stream pointed at this user.
            requests.emit(info)
        }
    }

    /**
     * Removes every stored suggestion for the current profile's user, not only today's rows.
     */
    override suspend fun clearSuggestedTrainings() {
        withContext(Dispatchers.IO) {
            if (!settingsRepository.isRatingShown()) return@withContext
            val userId = profileRepository.get().publicId
            dao.deleteAll(userId)
        }
    }

    /**
     * Counts back from today: with lastDays = 5 the query starts five days before today. Returns
     * an empty list when the rating gate is off.
     */
    override suspend fun getLastNDaysTrainingsIds(uid: String, lastDays: Int): List<String> {
        return withContext(Dispatchers.IO) {
            if (!settingsRepository.isRatingShown()) return@withContext emptyList()
            dao.getFromDate(uid, LocalDate.now().minusDays(lastDays.toLong()))
                .map { it.videoId }
        }
    }

    /**
     * Returns the same eagerly started instance to every caller.
     */
    override fun getSuggestedTrainings(): StateFlow<List<SuggestedTrainingEntity>> {
        return suggestedTrainings
    }

    /**
     * Unlocks today's LOCKED rows for the current profile; rows in other states are written back
     * unchanged.
     */
    override suspend fun openCurrentPpDay() {
        withContext(Dispatchers.IO) {
            if (!settingsRepository.isRatingShown()) return@withContext
            val uid = profileRepository.get().publicId
            dao.updateAll(
                dao.getByDate(
                    uid,
                    LocalDate.now()
                ).map {
                    if (it.state == SuggestedTrainingState.LOCKED)
                        it.copy(state = SuggestedTrainingState.AVAILABLE)
                    else it
                }
            )
        }
    }

    /**
     * Builds the recommendation input from profile, training history and recent suggestions, then
     * runs the query once; retries are left to the caller's loop.
     */
    private suspend fun makeRecSysRequest(
        currentTarget: FacePart,
        currentVideo: ProgramWeekVideoEntity,
        uid: String
    ): GetRecommendedSuggestedTrainingsQuery.Data {
        return withContext(Dispatchers.IO) {
            val profile = profileRepository.get(uid)
            val userItems = trainingHistoryRepository.fetchTrainingHistory()
            // Local alias for the Apollo Optional companion; presentIfNotNull turns null values
            // into absent fields.
            val appSync = Optional
            val recentTrainings = userItems.map { item ->
                RecommendTrainingSampleInput(
                    appSync.presentIfNotNull(item.videoId),
                    appSync.presentIfNotNull(item.progress)
                )
            }.take(30)
            val deviceId = settingsRepository.getDeviceId()

            // A set, so ids appearing in history, as the current video and among stored
            // suggestions are sent once each.
            val lastTrainings =
                mutableSetOf<String>().apply {
                    // Trainings done within the last 5 days
                    addAll(
                        userItems.filter { item ->
                            val day =
                                Instant.ofEpochSecond(item.timestamp)
                                    .atZone(ZoneId.systemDefault())
                                    .toLocalDate()
                            val currentDay = LocalDate.now()
                            // Converts the epoch-second timestamp to a local date: one day ago
                            // gives 1 and is kept, five days ago gives 5 and is dropped, and a
                            // future date gives a negative value and is dropped.
                            ChronoUnit.DAYS.between(day, currentDay) in 0..4
                        }.map { it.videoId }
                    )
                    add(currentVideo.video.identifier)
                    // Calls the public method with its default day count, so this part is also
                    // empty when the rating gate is off.
                    addAll(getLastNDaysTrainingsIds(profile.publicId))
                }
            val input =
                RecommendSuggestedTrainingsInput(
                    deviceId = firebaseAuthResolver.getDeviceId(),
                    currentTargetArea = currentTarget.toSyncUserModel(),
                    userTargetAreas = profile.focusAreas.map { it.toSyncModel() },
                    softBlacklistItemIds = lastTrainings.toList(),
                    userItems = recentTrainings,
                    trainingDuration = appSync.presentIfNotNull(profile.trainingDuration),
                    age = appSync.presentIfNotNull(profile.age),
                    targetGoal = appSync.presentIfNotNull(profile.mainGoal.toSyncModel()),
                    skinType = appSync.presentIfNotNull(profile.skinType.toSyncModel()),
                    apiVersion = appSync.presentIfNotNull(deviceId),
                )

            // A null query result is turned into an exception, which the retry loop in
            // updateSuggestedTrainings catches.
            appSyncClient.query(
                GetRecommendedSuggestedTrainingsQuery(
                    Optional.present(input),
                )
            )
                ?: throw SuggestedTrainingException("Items from rec sys are empty!")
        }
    }

}
