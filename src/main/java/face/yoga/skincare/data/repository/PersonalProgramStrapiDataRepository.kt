/*
 * Keeps the user's personal workout program, stored in the profile's ppData, up to date and turns
 * it into weeks and per-day workout entries. A combined flow of profile, current date and program
 * version drives updatePpByTrigger under a mutex; it grows the stored week list and day list,
 * advances the started day, and publishes the fresh ppData as a StateFlow that most reads use.
 * Programs are generated by a recommendation query or a default REST request, chosen by the
 * version loaded from settings. Completing a day records it in the profile and, in the
 * recommendation version, re-requests the next seven days.
 */
package face.yoga.skincare.data.repository

import com.apollographql.apollo.api.Optional
import app.coroutine.AppScopeHolder
import app.graphql.input.RecommendPersonalProgramInput
import app.graphql.input.RecommendTrainingSampleInput
import app.mapper.toPersonalProgramModel
import app.profile.RecommendPersonalProgramQuery
import app.usecase.LoadResult
import cms.PersonalProgramApi
import cms.PersonalProgramsApi
import face.yoga.skincare.data.db.dao.PersonalProgramDao
import face.yoga.skincare.data.exception.PersonalProgramGenerationException
import face.yoga.skincare.data.model.pp.PersonalProgramModel
import face.yoga.skincare.data.model.pp.PersonalProgramWeekModel
import face.yoga.skincare.data.model.pp.toEntity
import face.yoga.skincare.data.model.toSyncModel
import face.yoga.skincare.domain.base.ContentLoadingException
import face.yoga.skincare.domain.entity.PersonalProgramData
import face.yoga.skincare.domain.entity.PersonalProgramDayEntity
import face.yoga.skincare.domain.entity.ProfileEntity
import face.yoga.skincare.domain.entity.SuggestedRequestInfo
import face.yoga.skincare.domain.entity.program.PersonalProgramProgressEntity
import face.yoga.skincare.domain.entity.program.PersonalProgramVersion
import face.yoga.skincare.domain.entity.strapi.ProgramWeekEntity
import face.yoga.skincare.domain.entity.strapi.ProgramWeekVideoEntity
import face.yoga.skincare.domain.entity.strapi.ProgramWeekWithVideosEntity
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.entity.userinfo.MainGoal
import face.yoga.skincare.domain.entity.workouts.WorkoutState
import face.yoga.skincare.domain.logger.events.api.RequestType
import face.yoga.skincare.domain.logger.events.pp.PersonalProgramApiEvent
import face.yoga.skincare.domain.logger.events.pp.PpRequestPlacement
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.util.amplify.AppSyncClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import repository.ConfigRepository
import repository.CourseRepository
import repository.ProfileRepository
import repository.ProgramRepository
import repository.SuggestedTrainingRepository
import repository.TrainingHistoryRepository
import app.api.AccountService
import app.api.NetworkInfoResolver
import util2.ContentReadinessSource
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject
import kotlin.math.ceil

/**
 * Every flow and launch here runs in the shared app scope, so the collectors started at
 * construction live as long as that scope.
 */
class PersonalProgramStrapiDataRepository @Inject constructor(
    private val personalProgramApi: PersonalProgramApi,
    internal val personalProgramDao: PersonalProgramDao,
    private val firebaseAuthResolver: AccountService,
    private val networkInfoResolver: NetworkInfoResolver,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val settingsRepository: ConfigRepository,
    internal val profileRepository: ProfileRepository,
    private val videosApi: PersonalProgramsApi,
    internal val coursesRepository: CourseRepository,
    private val trainingHistoryRepository: TrainingHistoryRepository,
    private val appSyncClient: AppSyncClient,
    private val settingsDataRepository: SettingsDataRepository,
    private val suggestedTrainingsRepository: SuggestedTrainingRepository,
) : ProgramRepository, CoroutineScope by AppScopeHolder.appScope {

    /**
     * Null until observePpVersion has read the setting; the program flow waits on it through
     * filterNotNull.
     */
    private val versionState = MutableStateFlow<PersonalProgramVersion?>(null)

    /**
     * Reads false while the version is still null, so early calls behave as the non-recommendation
     * version.
     */
    private val isRecommendationVersion
        get() = versionState.value == PersonalProgramVersion.RECOMMENDATION

    /**
     * Serialises updatePpByTrigger runs so two triggers never grow or advance the same program at
     * once.
     */
    private val mutex = Mutex()

    /**
     * Emits null until the version is known and the first update ends; transformLatest cancels an
     * unfinished update when a new distinct trigger arrives. Eager sharing keeps it running
     * without subscribers, so value reads reflect the latest published ppData.
     */
    private val currentPersonalProgram = combine(
        profileRepository.observeProfile().distinctUntilChanged(),
        ContentReadinessSource.CurrentDateFlow.observe(),
        versionState.filterNotNull()
    ) { user, date, version ->
        UpdateTrigger(
            user?.publicId.orEmpty(),
            user?.ppData ?: PersonalProgramData(),
            version,
            date
        )
    }.distinctUntilChanged().transformLatest(::updatePpByTrigger).flowOn(Dispatchers.IO)
        .stateIn(scope = AppScopeHolder.appScope, started = SharingStarted.Eagerly, initialValue = null)

    /**
     * Recomputed for the started day (or day 1) each time the program emits.
     */
    private val currentWeekWithVideos: StateFlow<ProgramWeekWithVideosEntity?> =
        currentPersonalProgram.map { getWeekWithVideosByDayNumber(getCurrentDay()) }
            .stateIn(AppScopeHolder.appScope, SharingStarted.Eagerly, null)

    /**
     * Runs after the property initialisers above, so both state flows already exist when the
     * version is set.
     */
    init {
        observePpVersion()
        observeSuggestedUpdates()
    }

    private fun observePpVersion() {
        launch(Dispatchers.IO) {
            versionState.value = settingsDataRepository.getPersonalProgramVersion()
        }
    }

    private fun observeSuggestedUpdates() {
        launch(Dispatchers.IO) {
            // The date is combined in so that suggestions refresh each day. collectLatest abandons
            // an unfinished refresh when the date, publicId or started day changes (a program made
            // after the profile appeared brings the started day).
            combine(
                ContentReadinessSource.CurrentDateFlow.observe(),
                profileRepository.observeProfile().filterNotNull().map { it.publicId to it.ppData.progress?.startedDay }.distinctUntilChanged()
            ) { date, (publicId, _) ->
                date to publicId
            }.collectLatest { (_, publicId) ->
                // Suggestions are requested for the started day's workout; without one nothing is
                // requested.
                val ppData = profileRepository.get().ppData
                val startedDay = ppData.progress?.startedDay ?: return@collectLatest
                val video = getWorkoutByDayInternal(ppData, startedDay) ?: return@collectLatest
                suggestedTrainingsRepository.updateSuggestedTrainings(SuggestedRequestInfo(publicId, video))
            }
        }
    }

    /**
     * Keeps the passed days of an existing program and appends the new videos as following days,
     * each paired with its recommended flag.
     */
    internal fun buildPersonalProgramData(
        newVideoIdsToRecommended: List<Pair<String, Boolean>>,
        ppData: PersonalProgramData?,
        mainGoal: MainGoal
    ): PersonalProgramData {
        val progress: PersonalProgramProgressEntity
        val days = mutableListOf<PersonalProgramDayEntity>()

        // A missing or empty program starts fresh progress keyed by the goal's apiName and keeps
        // no days.
        if (ppData == null || ppData.isEmpty) {
            progress = PersonalProgramProgressEntity(mainGoal.apiName)
        } else {
            // A non-empty program is expected to carry progress; checkNotNull throws otherwise.
            progress = checkNotNull(ppData.progress)
            with(ppData) {
                // number of already passed days that are kept
                val ppDaySize = when {
                    // Example: startedDay 5 with completedDays ending in 5 keeps 5 days; with
                    // completedDays ending in 4 it keeps 4, so the unfinished day is replaced.
                    progress.startedDay == 1 && progress.completedDays.isNotEmpty() -> progress.startedDay
                    progress.startedDay == 1 -> 0
                    progress.startedDay == progress.completedDays.lastOrNull() -> progress.startedDay
                    else -> progress.startedDay - 1
                }
                days.addAll(
                    this.days.take(ppDaySize)
                )
            }
        }

        // New days are numbered after the kept ones: 4 kept days and 3 videos give days 5, 6 and
        // 7.
        val startDay = days.size
        days.addAll(
            newVideoIdsToRecommended.mapIndexed { index, videoId ->
                PersonalProgramDayEntity(
                    startDay + index + 1,
                    videoId.first,
                    null,
                    null,
                    videoId.second
                )
            }
        )
        // The progress id is always rewritten to the current goal, even when older progress is
        // kept.
        return PersonalProgramData(
            progress = progress.copy(id = mainGoal.apiName),
            days = days
        )
    }

    /**
     * Runs inside transformLatest, so it is abandoned if a newer trigger comes; its writes go
     * through profileRepository and the emitted value is re-read afterwards.
     */
    private suspend fun updatePpByTrigger(
        collector: FlowCollector<PersonalProgramData?>,
        trigger: UpdateTrigger
    ): Unit = mutex.withLock {
        val (uid, ppData, version) = trigger
        val progress = ppData.progress
        // Only a program with progress is grown or advanced; otherwise the stored ppData is just
        // emitted.
        if (progress != null) {
            val profile = profileRepository.getProfile()
            // Weeks needed for the day list, rounded up: 15 days give 3 weeks.
            val currentWeeksCount = ceil(ppData.days.size / 7.toDouble()).toInt()
            // Stored weeks for the goal are extended when the day list has outgrown them; a goal
            // without a stored program is skipped.
            personalProgramDao.getProgramByGoal(profile.mainGoal)?.let {
                if (currentWeeksCount > it.weeks.size) {
                    addWeeks(it, currentWeeksCount)
                }
            }

            // expand if near to end
            if (version == PersonalProgramVersion.REGULAR && ppData.days.size - 1 <= progress.startedDay) {
                // Example: 28 days with startedDay 27 meets 27 <= 27, so up to seven more days are
                // appended before the user reaches the end.
                addDays(ppData)
            }

            // a started day moves on once the last completion date has passed
            if (ppData.currentDay?.startedDate != null && LocalDate.now() > progress.lastCompletionDate) {
                // The current day counts as started once completeDay has set its startedDate; the
                // next date change after the last completion then moves progress one day on.
                updateStartDay(progress)
            }
        }

        // Reloaded by uid so the emission includes the writes made above.
        val newUser = profileRepository.get(uid)
        collector.emit(newUser.ppData)
    }

    /**
     * Writes progress taken from the trigger, so any newer progress in the profile is replaced by
     * it plus one day.
     */
    private suspend fun updateStartDay(progress: PersonalProgramProgressEntity): Unit =
        withContext(Dispatchers.IO) {
            profileRepository.updateProfile { profile ->
                profile.copy(
                    ppData = profile.ppData.copy(
                        progress = progress.copy(startedDay = progress.startedDay + 1)
                    )
                )
            }
        }

    /**
     * Extends the day list by repeating up to seven existing days.
     */
    private suspend fun addDays(ppData: PersonalProgramData) {
        val days = ppData.days.toMutableList()
        // Index of the first day whose video equals the last day's video; -1 only for an empty
        // list.
        val lastWatchedIdx =
            days.indexOfFirst { it.videoIdentifier == days.lastOrNull()?.videoIdentifier }

        // True when the last video occurs only once.
        val isLast = lastWatchedIdx == days.lastIndex

        // Example: videos A,B,C,A give index 0, so days at indices 1 to 3 (B,C,A) are repeated; if
        // the last video is unique, the first seven days are repeated instead.
        val last7Days = when {
            (lastWatchedIdx == -1 || isLast) -> days.take(7)
            else -> {
                val fromIndex = minOf(lastWatchedIdx + 1, days.size)
                if (fromIndex >= days.size) {
                    days.take(7)
                } else {
                    days.subList(fromIndex, minOf(fromIndex + 7, days.size))
                }
            }
        }

        // Copies are numbered after the current last day: four days plus three copies give days 5,
        // 6 and 7.
        val startDay = days.size

        // The positional copy replaces the number, keeps the video, clears the next two fields and
        // keeps the recommended flag.
        days.addAll(
            last7Days.mapIndexed { index, entity ->
                entity.copy(index + startDay + 1, entity.videoIdentifier, null, null)
            }
        )
        // Starts from the ppData passed in, not from the profile's current ppData.
        profileRepository.updateProfile { profile ->
            profile.copy(ppData = ppData.copy(days = days))
        }
    }

    /**
     * Appends repeated weeks to the stored program until it has weeksCount weeks.
     */
    private suspend fun addWeeks(program: PersonalProgramModel, weeksCount: Int) {
        val weeks = program.weeks.toMutableList()
        if (weeks.isEmpty()) return

        // the program repeats in cycles of 12 weeks
        while (weeks.size < weeksCount) {
            // Each new week copies the one twelve numbers back: with weeks 1 to 12 and 14 needed,
            // week 1 becomes 13 and week 2 becomes 14, each titled like the program's last week.
            weeks.firstOrNull {
                it.number == weeks.last().number - 11
            }?.let {
                weeks.add(
                    it.copy(
                        number = it.number + 12,
                        title = program.weeks.last().title
                    )
                )
            } ?: break // a program of fewer than 12 weeks has no week to repeat
        }
        // Stored even when no week was added.
        personalProgramDao.insertPrograms(listOf(program.copy(weeks = weeks)))
    }

    /**
     * Builds the workout entry for a day number, or null when the day, its video id or the video
     * cannot be found.
     */
    private suspend fun getWorkoutByDayInternal(
        ppData: PersonalProgramData,
        dayNumber: Int
    ): ProgramWeekVideoEntity? = withContext(Dispatchers.IO) {
        val day = ppData.days.firstOrNull { it.number == dayNumber } ?: return@withContext null
        val identifier = day.videoIdentifier ?: return@withContext null
        val progress = ppData.progress
        val video = coursesRepository.getTrainingVideo(identifier)
            ?: return@withContext null

        return@withContext ProgramWeekVideoEntity(
            video = video,
            state = when {
                // A completed day is DONE; the started day is AVAILABLE until it is opened.
                progress == null -> WorkoutState.LOCKED
                // Order matters: completion is checked first, so a completed day is DONE even if
                // it is the started day.
                progress.completedDays.contains(dayNumber) -> WorkoutState.DONE
                // Example: startedDay 5, completedDays 1 to 4: day 3 is DONE, day 5 without
                // startedDate is AVAILABLE, day 6 is LOCKED, and day 5 with a startedDate but not
                // completed is OPENED.
                dayNumber == progress.startedDay && day.startedDate == null -> WorkoutState.AVAILABLE
                dayNumber > progress.startedDay -> WorkoutState.LOCKED
                else -> WorkoutState.OPENED
            },
            dayNumber = dayNumber,
        )
    }

    /**
     * Builds the program from the default REST endpoint for the profile's focus areas and goal;
     * any unsuccessful or empty response throws so the caller retries.
     */
    private suspend fun makeDefaultPersonalProgramRequest(): Unit = withContext(Dispatchers.IO) {
        val profile = profileRepository.getProfile()
        val response = makeDefaultRequest(profile.focusAreas.toSet(), profile.mainGoal)
        if (!response.isSuccessful()) {
            throw PersonalProgramGenerationException(response.message())
        }

        val newUser = response.body() ?: throw PersonalProgramGenerationException(response.message())

        settingsRepository.getStrapiConfig().enableOrdinalPlacement
        val newVideoIds = newUser.data.map { it.strapiId }
        // Default videos are never marked recommended, and the profile captured before the request
        // is the base of the written copy.
        profileRepository.updateProfile {
            profile.copy(
                ppData = buildPersonalProgramData(
                    newVideoIds.map { id -> id to false },
                    profile.ppData,
                    profile.mainGoal
                )
            )
        }
    }

    /**
     * Sends the focus area descriptions and a single goal apiName.
     */
    private suspend fun makeDefaultRequest(
        focusAreas: Set<FacePart>,
        goal: MainGoal
    ) = withContext(Dispatchers.IO) {
        val areas = focusAreas.map { it.description }
        val goals = listOf(goal).map { it.apiName }
        personalProgramApi.fetchProgramVideos(areas, goals)
    }

    /**
     * Asks the recommendation service for seven days and overwrites matching days from the current
     * day on.
     */
    private suspend fun makeRecSysNextWeekRequest(): Unit = withContext(Dispatchers.IO) {
        val profile = profileRepository.getProfile()

        val newUser = makeRecSysRequest(profile, 7)

        val items = newUser?.recommendPersonalProgram?.recommendedItems
            ?: throw PersonalProgramGenerationException("Items from rec sys are empty!")

        val ppData = profile.ppData

        // Nothing is changed when ppData has no current day.
        val currentDay = ppData.currentDay ?: return@withContext

        // A completed current day is kept, so replacement starts at the next day: current day 5
        // completed gives day 6.
        val startDay = if (ppData.progress?.completedDays?.contains(currentDay.number) == true) {
            currentDay.number + 1
        } else currentDay.number

        // Items without an id are skipped without using up a day number, so numbers stay
        // consecutive.
        val daysWithoutNull = ArrayList<PersonalProgramDayEntity>().apply {
            var day = startDay
            items.filterNotNull().forEach {
                val itemId = it.itemId
                if (itemId != null) {
                    add(
                        PersonalProgramDayEntity(
                            day,
                            itemId,
                            null,
                            null,
                            it.random?.not() == true
                        )
                    )
                    day++
                }
            }
        }

        val daysFromList = ppData.days

        // Only days already in the list are replaced; recommended days numbered past its end are
        // dropped.
        val updatedDays = daysFromList.map { oldDay ->
            daysWithoutNull.firstOrNull { it.number == oldDay.number } ?: oldDay
        }

        val newProgram = ppData.copy(days = updatedDays)

        profileRepository.updateProfile {
            profile.copy(ppData = newProgram)
        }
    }

    /**
     * Requests up to MAX_DAYS_IN_PP days and rebuilds the program from them, keeping passed days
     * as buildPersonalProgramData decides.
     */
    private suspend fun makeRecSysPersonalProgramRequest(): Unit = withContext(Dispatchers.IO) {
        val profile = profileRepository.getProfile()

        val newUser = makeRecSysRequest(profile, MAX_DAYS_IN_PP)

        val items = newUser?.recommendPersonalProgram?.recommendedItems
            ?: throw PersonalProgramGenerationException("Items from rec sys are empty!")

        profileRepository.updateProfile {
            // Null items and items without an id are dropped; an item counts as recommended only
            // when random is false.
            val newVideoIds = items.mapNotNull { item ->
                (item?.itemId ?: return@mapNotNull null) to
                        (item.random?.not() == true)
            }
            profile.copy(
                ppData = buildPersonalProgramData(newVideoIds, profile.ppData, profile.mainGoal)
            )
        }
    }

    /**
     * Assembles the recommendation query input from the profile, history and config and sends it
     * through AppSync.
     */
    private suspend fun makeRecSysRequest(
        profile: ProfileEntity,
        countDays: Int
    ): RecommendPersonalProgramQuery.Data? {
        // Takes only the first emission of the training history, or an empty list.
        val oldTrainings = trainingHistoryRepository.observeTrainingHistory().firstOrNull()
            ?: emptyList()

        val trainingHistory = oldTrainings.map {
            RecommendTrainingSampleInput(
                itemId = Optional.present(it.videoId),
                completion = Optional.present(it.progress)
            )
        }

        val config = settingsDataRepository.getRecSysConfig()

        // Recently done trainings are sent as a soft blacklist.
        val notToRecommendingIds = suggestedTrainingsRepository.getLastNDaysTrainingsIds(
            uid = profile.publicId
        )

        // Favourites are always sent as an empty list.
        val favorites = Optional.present(emptyList<String?>())

        val deviceId = firebaseAuthResolver.getDeviceId()

        val focusAreas = profile.focusAreas.map { it.toSyncModel() }

        val randomFractionPercent = Optional.present(config.randomFraction)

        val softBlacklist = Optional.present(notToRecommendingIds.toList())

        val versionForRequest = config.apiVersion

        val requestInput = RecommendPersonalProgramInput(
            deviceId = deviceId,
            targetAreas = focusAreas,
            age = Optional.present(profile.age),
            targetGoal = profile.mainGoal.toSyncModel(),
            skinType = Optional.present(profile.skinType.toSyncModel()),
            softBlacklistItemIds = softBlacklist,
            trainingHistory = trainingHistory,
            randomFraction = randomFractionPercent,
            limit = countDays,
            apiVersion = Optional.present(versionForRequest),
            currentPersonalProgramDay = Optional.present(profile.ppData.currentDay?.number ?: 1),
            trainingDuration = Optional.present(profile.trainingDuration),
            favourites = favorites,
        )

        // Its result may be null, which the callers turn into a generation failure.
        return appSyncClient.query(
            RecommendPersonalProgramQuery(
                data = requestInput
            )
        )
    }

    /**
     * Writes the published program back into the profile, with progress copied using its current
     * started day.
     */
    override suspend fun openCurrentDay(): Unit = withContext(Dispatchers.IO) {
        val program = currentPersonalProgram.value ?: return@withContext
        val progress = program.progress ?: return@withContext
        val startedDay = progress.startedDay

        profileRepository.updateProfile { profile ->
            profile.copy(ppData = program.copy(progress = progress.copy(startedDay = startedDay)))
        }
    }

    /**
     * Re-read from the database on every program emission; a missing goal program gives an empty
     * list.
     */
    override fun observeProgramAllWeeks(): Flow<List<ProgramWeekEntity>> =
        currentPersonalProgram.map {
            personalProgramDao.getProgramByGoal(profileRepository.getProfile().mainGoal)
                ?.weeks
                ?.map { week -> week.toEntity() }
                ?: emptyList()
        }

    /**
     * Marks a day completed and stamps its startedDate with the current epoch second, which lets
     * updatePpByTrigger advance the started day once the date changes.
     */
    override suspend fun completeDay(dayNumber: Int): Unit = withContext(Dispatchers.IO) {
        val program = currentPersonalProgram.value ?: return@withContext
        val progress = program.progress ?: return@withContext
        val completedDays = progress.completedDays.toMutableList()
        val days = program.days.map {
            if (it.number == dayNumber) {
                it.copy(startedDate = Instant.now().epochSecond)
            } else {
                it
            }
        }
        // Appended without a duplicate check, so completing a day twice lists it twice.
        completedDays.add(dayNumber)
        profileRepository.updateProfile { profile ->
            profile.copy(
                ppData = PersonalProgramData(progress.copy(completedDays = completedDays), days)
            )
        }
        val user = profileRepository.observeProfile().firstOrNull() ?: return@withContext
        // Only the recommendation version fetches new days after a completion.
        if (!isRecommendationVersion) return@withContext

        // Failures are reported as analytics events and not thrown to the caller.
        try {
            sendCustomEventAnalyticsUseCase.run(
                PersonalProgramApiEvent(
                    PersonalProgramApiEvent.Action.REQUESTED,
                    day = getCurrentDay(),
                    placement = PpRequestPlacement.PP,
                    goal = profileRepository.getProfile().mainGoal,
                    targetAreas = profileRepository.getProfile().focusAreas,
                    isRecSys = true
                )
            )

            makeRecSysNextWeekRequest()

            sendCustomEventAnalyticsUseCase.run(
                PersonalProgramApiEvent(
                    PersonalProgramApiEvent.Action.RECEIVED,
                    day = getCurrentDay(),
                    goal = profileRepository.getProfile().mainGoal,
                    targetAreas = profileRepository.getProfile().focusAreas,
                    placement = PpRequestPlacement.PP,
                    isRecSys = true
                )
            )

        } catch (e: Exception) {
            sendCustomEventAnalyticsUseCase.run(
                PersonalProgramApiEvent(
                    PersonalProgramApiEvent.Action.FAILED,
                    placement = PpRequestPlacement.PP,
                    error = e.message
                )
            )
        }
    }

    /**
     * Week contents are recomputed whenever the program emits.
     */
    override fun observeWeekWithVideosByNumber(weekNumber: Int): Flow<ProgramWeekWithVideosEntity?> =
        currentPersonalProgram.map { getWeekWithVideosByNumber(weekNumber) }

    /**
     * Looks the week up by its number field in the stored program for the current goal.
     */
    override suspend fun getWeekByNumber(weekNumber: Int): ProgramWeekEntity? =
        withContext(Dispatchers.IO) {
            val goal = profileRepository.getProfile().mainGoal
            personalProgramDao.getProgramByGoal(goal)
                ?.weeks
                ?.find { it.number == weekNumber }?.toEntity()
        }

    /**
     * Maps a day to a week by list position, not by week number.
     */
    suspend fun getWeekByDayNumber(dayNumber: Int): ProgramWeekEntity? =
        withContext(Dispatchers.IO) {
            val goal = profileRepository.getProfile().mainGoal
            // Day 7 gives index 0, day 8 gives index 1, day 14 gives index 1.
            val index = if ((dayNumber % 7) == 0) {
                dayNumber / 7 - 1
            } else {
                dayNumber / 7
            }
            personalProgramDao.getProgramByGoal(goal)
                ?.weeks
                ?.getOrNull(index)?.toEntity()
        }

    /**
     * Collects the seven days of the week found for a day.
     */
    suspend fun getWeekWithVideosByDayNumber(dayNumber: Int): ProgramWeekWithVideosEntity? =
        withContext(Dispatchers.IO) {
            val week = getWeekByDayNumber(dayNumber) ?: return@withContext null
            // Week 2 starts at day 8 and covers days 8 to 14.
            val firstDayNumber = (week.number - 1) * 7 + 1
            // Days without a workout entry are left out, so a week can hold fewer than seven
            // videos.
            val videos = (firstDayNumber until firstDayNumber + 7).mapNotNull {
                getProgramWeekVideo(it)
            }
            ProgramWeekWithVideosEntity(week, videos)
        }

    /**
     * Same as getWeekWithVideosByDayNumber, but the week is chosen by its number field.
     */
    suspend fun getWeekWithVideosByNumber(weekNumber: Int): ProgramWeekWithVideosEntity? =
        withContext(Dispatchers.IO) {
            val week = getWeekByNumber(weekNumber) ?: return@withContext null
            val firstDayNumber = (week.number - 1) * 7 + 1
            val videos = (firstDayNumber until firstDayNumber + 7).mapNotNull {
                getProgramWeekVideo(it)
            }
            ProgramWeekWithVideosEntity(week, videos)
        }

    /**
     * The remote config map is keyed by the account email.
     */
    override suspend fun getProgramNameByCohort(): String? = withContext(Dispatchers.IO) {
        val cohort = firebaseAuthResolver.getAccountEmail() ?: ""

        settingsRepository.getRemoteConfigValues()[cohort]
    }

    /**
     * Null outside the recommendation version.
     */
    override suspend fun getRecSysVersion(): String? {
        if (!isRecommendationVersion) return null
        return settingsRepository.getRecSysConfig().apiVersion
    }

    /**
     * Downloads every page of programs, keeps the stored week list for the current goal and
     * replaces the stored programs; any exception becomes an error result.
     */
    override suspend fun fetchPrograms(): LoadResult = withContext(Dispatchers.IO) {
        try {
            val pageDataList = mutableListOf<PersonalProgramModel>()
            var currentPage = 1

            var response = videosApi.fetchPrograms(currentPage)
            // Page 1 is always fetched; the loop stops after page pageCount, so a pageCount of 0
            // or 1 means one request.
            while (true) {
                pageDataList.addAll(response.content.mapNotNull {
                    it.toPersonalProgramModel()
                })

                currentPage++
                if (currentPage > response.meta.pagination.pageCount) break

                response = videosApi.fetchPrograms(currentPage)
            }

            // Carries over the stored weeks, including those added by addWeeks, which a fresh
            // download would otherwise lose.
            val goal = profileRepository.getProfile().mainGoal
            personalProgramDao.getProgramByGoal(goal)?.weeks?.let { weeks ->
                pageDataList.replaceAll { it.mergeWeeks(goal, weeks) }
            }

            personalProgramDao.updatePrograms(pageDataList)

            LoadResult.Success(RequestType.PROGRAM)
        } catch (e: Exception) {
            LoadResult.Error(RequestType.PROGRAM, ContentLoadingException(e))
        }
    }

    /**
     * Shared state started eagerly at construction, null until a week is built.
     */
    override fun observeCurrentWeek(): StateFlow<ProgramWeekWithVideosEntity?> = currentWeekWithVideos

    /**
     * False when there is no program or no day with that number.
     */
    override suspend fun isDayRecommended(dayNumber: Int): Boolean {
        return currentPersonalProgram.value?.days?.firstOrNull { it.number == dayNumber }?.isRecommended == true
    }

    // keeps the stored weeks but takes their titles from the fetched program
    private fun PersonalProgramModel.mergeWeeks(
        goal: MainGoal,
        weeks: List<PersonalProgramWeekModel>
    ): PersonalProgramModel {
        // Programs for other goals are returned unchanged.
        return if (this.goal == goal) {
            copy(weeks = weeks.map { week ->
                week.copy(
                    title = this.weeks.find { it.number == week.number }?.title ?: week.title
                )
            })
        } else {
            this
        }
    }

    /**
     * Null until the program flow has published a value.
     */
    override suspend fun getProgramWeekVideo(dayNumber: Int): ProgramWeekVideoEntity? {
        return getWorkoutByDayInternal(
            currentPersonalProgram.value ?: return null,
            dayNumber
        )
    }

    /**
     * Falls back to day 1 when there is no program or progress yet.
     */
    override fun getCurrentDay(): Int {
        return currentPersonalProgram.value?.progress?.startedDay ?: 1
    }

    /**
     * Marks days as completed in bulk and, for the recommendation version, asks for the next week.
     */
    override suspend fun debugCompleteAllDays(): Unit = withContext(Dispatchers.IO) {
        val program = currentPersonalProgram.value ?: return@withContext
        val progress = program.progress ?: return@withContext

        val completedDays = progress.completedDays.toMutableList().apply {
            clear()
            // Example: 14 days give days 1 to 12 in the regular version and 1 to 13 in the
            // recommendation version.
            addAll(
                1 until if (!isRecommendationVersion) program.days.size - 1
                else program.days.size
            )
        }

        profileRepository.updateProfile { profile ->
            profile.copy(
                ppData = profile.ppData.copy(progress = progress.copy(completedDays = completedDays))
            )
        }

        // Regular programs are grown by updatePpByTrigger instead of a new request.
        if (!isRecommendationVersion) return@withContext

        try {
            makeRecSysNextWeekRequest()
        } catch (e: Exception) {
            sendCustomEventAnalyticsUseCase.run(
                PersonalProgramApiEvent(
                    PersonalProgramApiEvent.Action.FAILED,
                    placement = PpRequestPlacement.PP,
                    error = e.message
                )
            )
        }
    }

    /**
     * Fire-and-forget form; it returns at once while the generation runs in the app scope.
     */
    override fun generatePersonalProgram(placement: PpRequestPlacement) {
        AppScopeHolder.appScope.launch { generatePersonalProgramAwait(placement) }
    }

    /**
     * Suspends until a program has been generated; the loop only ends on success or on
     * cancellation of the caller.
     */
    override suspend fun generatePersonalProgramAwait(placement: PpRequestPlacement): Unit =
        withContext(Dispatchers.IO) {
            var isGenerated = false
            var isDefaultFallback = false

            // retries until a program was generated, falling back to the default request after a rec sys failure
            while (!isGenerated) {
                try {
                    sendCustomEventAnalyticsUseCase.run(
                        PersonalProgramApiEvent(
                            PersonalProgramApiEvent.Action.REQUESTED,
                            day = getCurrentDay(),
                            placement = placement,
                            goal = profileRepository.getProfile().mainGoal,
                            targetAreas = profileRepository.getProfile().focusAreas,
                            isRecSys = isRecommendationVersion && !isDefaultFallback
                        )
                    )

                    // When isNetworkAvailable() returns false the attempt counts as failed and is retried
                    // after the delay.
                    if (!networkInfoResolver.isNetworkAvailable()) {
                        throw PersonalProgramGenerationException("No internet connection")
                    }

                    // After a recommendation failure the next attempt uses the default request;
                    // the flag is cleared before the call, but a failure sets it again, so in the
                    // recommendation version every attempt after the first failure is a default
                    // one.
                    val isRecSysRequest = if (isRecommendationVersion && isDefaultFallback.not()) {
                        makeRecSysPersonalProgramRequest()
                        true
                    } else {
                        isDefaultFallback = false
                        makeDefaultPersonalProgramRequest()
                        false
                    }
                    isGenerated = true

                    sendCustomEventAnalyticsUseCase.run(
                        PersonalProgramApiEvent(
                            PersonalProgramApiEvent.Action.RECEIVED,
                            day = getCurrentDay(),
                            placement = placement,
                            goal = profileRepository.getProfile().mainGoal,
                            targetAreas = profileRepository.getProfile().focusAreas,
                            isRecSys = isRecSysRequest
                        )
                    )
                } catch (e: Exception) {
                    // Outside the recommendation version the default request is simply repeated.
                    if (isRecommendationVersion) {
                        isDefaultFallback = true
                    }
                    sendCustomEventAnalyticsUseCase.run(
                        PersonalProgramApiEvent(
                            PersonalProgramApiEvent.Action.FAILED,
                            placement = placement,
                            error = e.message
                        )
                    )
                    // Waits DELAY_AFTER_ERROR milliseconds before retrying; the delay is
                    // cancellable.
                    delay(DELAY_AFTER_ERROR)
                }
            }
        }

    companion object {
        /**
         * Five seconds between generation attempts.
         */
        private const val DELAY_AFTER_ERROR = 5000L
        /**
         * Days asked for when a whole program is generated from recommendations, twelve weeks of
         * seven.
         */
        private const val MAX_DAYS_IN_PP = 84
    }

    /**
     * Compared by value, so the program is updated only when profile id, ppData, version or date
     * change.
     */
    data class UpdateTrigger(
        val uid: String,
        val ppData: PersonalProgramData,
        val version: PersonalProgramVersion,
        val date: LocalDate
    )
}
