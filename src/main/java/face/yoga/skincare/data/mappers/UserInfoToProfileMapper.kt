/*
 * Merges the locally stored user record for a Firebase id into a ProfileEntity, or returns the
 * given profile unchanged when no record exists. invoke resolves the main goal, reads that goal's
 * personal program weeks, loads reminders and rewrites the week lists of the stored programs, then
 * copies the profile. The private builders derive the program progress, the area points and the
 * training logs from the record. Every epoch-based date is converted in the system default time
 * zone.
 */
package face.yoga.skincare.data.mappers

import app.dao.UserInfoDao
import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.db.dao.PersonalProgramDao
import face.yoga.skincare.data.model.PersonalizedProgramProgressesModel
import face.yoga.skincare.data.model.UserInfoModel
import face.yoga.skincare.data.model.UserProgressModel
import face.yoga.skincare.data.model.UserTrainingLogModel
import face.yoga.skincare.data.model.pp.PersonalProgramWeekModel
import face.yoga.skincare.data.model.pp.WeekModel
import face.yoga.skincare.data.util.GsonUtil
import face.yoga.skincare.domain.base.onSuccessSuspend
import face.yoga.skincare.domain.entity.AreaPoints
import face.yoga.skincare.domain.entity.PersonalProgramData
import face.yoga.skincare.domain.entity.PersonalProgramDayEntity
import face.yoga.skincare.domain.entity.ProfileEntity
import face.yoga.skincare.domain.entity.RemindersEntity
import face.yoga.skincare.domain.entity.StatisticsEntity
import face.yoga.skincare.domain.entity.TrainingDayLog
import face.yoga.skincare.domain.entity.program.PersonalProgramProgressEntity
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.entity.userinfo.MainGoal
import face.yoga.skincare.domain.entity.userinfo.SkinConcern
import face.yoga.skincare.domain.entity.workouts.WorkoutState
import repository.ReminderRepository
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject

/**
 * Implements a suspend function type, so callers invoke the mapper directly as mapper(profile,
 * firebaseId).
 */
class UserInfoToProfileMapper @Inject constructor(
    private val userInfoDao: UserInfoDao,
    private val personalProgramDao: PersonalProgramDao,
    private val reminderInfoRepository: ReminderRepository
) : suspend (ProfileEntity, String) -> ProfileEntity {
    /**
     * Строит статус прогресса в активной PP
     */
    private fun buildPersonalProgramData(
        progress: PersonalizedProgramProgressesModel?,
        mainGoal: MainGoal,
        newTimestamp: Long,
        oldWeeks: List<WeekModel>
    ): PersonalProgramData {
        // With no saved progress the program data falls back to its defaults.
        if (progress == null) {
            return PersonalProgramData()
        }

        // Находим текущий день (последний не LOCKED день)
        val sortedProgresses = progress.progresses.sortedBy { it.day }
        // Example: day 1 DONE, day 2 OPENED, day 3 LOCKED gives day 2 in state OPENED; if every
        // day is LOCKED or the list is empty, currentDay is 1 and the state is null.
        val lastActiveDay = sortedProgresses.lastOrNull { it.state != WorkoutState.LOCKED }
        val currentDay = lastActiveDay?.day ?: 1
        val currentDayState = lastActiveDay?.state

        // Определяем время начала и завершения для текущего дня
        val (firstDayStartInSecond, lastDayCompleteInSecond) = when (currentDayState) {
            // DONE stamps both start and completion with the current epoch second, OPENED stamps
            // only the start, and any other state stamps neither.
            WorkoutState.DONE -> Instant.now().epochSecond to Instant.now().epochSecond
            WorkoutState.OPENED -> Instant.now().epochSecond to null
            else -> null to null
        }

        // completedDays lists every DONE day; lastCompletionDate is converted from a millisecond
        // timestamp.
        val primaryGoal = PersonalProgramProgressEntity(
            id = mainGoal.apiName,
            completedDays = progress.progresses.filter { it.state == WorkoutState.DONE }.map { it.day },
            lastCompletionDate = newTimestamp.epochMillisToDate(),
            startedDay = currentDay
        )

        // The videos are flattened in week number order, so a day index counts across weeks: with
        // seven videos per week, the first video of week 2 becomes day 8.
        val allVideos = oldWeeks.sortedBy { it.number }.flatMap { week ->
            week.videos
        }
        val days = allVideos.mapIndexed { index, video ->
            val dayIndex = index + 1
            // Only the current day carries the timestamps; if currentDay is beyond the number of
            // videos, no day gets them.
            if (dayIndex == currentDay) {
                PersonalProgramDayEntity(
                    dayIndex,
                    video,
                    firstDayStartInSecond,
                    lastDayCompleteInSecond,
                    isRecommended = false
                )
            } else {
                PersonalProgramDayEntity(
                    dayIndex,
                    video,
                    null,
                    null,
                    isRecommended = false
                )
            }
        }

        return PersonalProgramData(primaryGoal, days)
    }

    /**
     * The reminders keep their default values unless the repository succeeds with a non-null
     * result.
     */
    private suspend fun getReminders(): RemindersEntity {
        var reminders = RemindersEntity()

        reminderInfoRepository.getReminderInfo()
            .onSuccessSuspend { rem ->
                if (rem != null) {
                    reminders = RemindersEntity(
                        rem.hours,
                        rem.isSet,
                        rem.minutes,
                        rem.daysIndexes
                    )
                }
            }

        return reminders
    }

    private fun buildStatistics(userInfo: UserInfoModel): StatisticsEntity {
        return StatisticsEntity(
            pointByArea = buildAreaPoints(userInfo.progress),
            trainingDays = buildTrainingLogs(userInfo.trainingLog)
        )
    }

    private fun buildAreaPoints(progress: UserProgressModel): List<AreaPoints> {
        // Each progress record becomes one entry; its area is looked up by description, and its
        // date becomes a local date in the system zone.
        return progress.progresses.map {
            AreaPoints(
                date = it.date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate(),
                area = FacePart.getByDescription(it.area),
                points = it.result,
                pointToday = it.todayResult
            )
        }
    }

    private fun buildTrainingLogs(trainingLog: UserTrainingLogModel): List<TrainingDayLog> {
        val logs = mutableListOf<TrainingDayLog>()
        var dateCursor = LocalDate.now()
        var daySessionIndex = 0
        // A null log yields an empty list; otherwise entries are handled in ascending timestamp
        // order.
        trainingLog.trainingLog?.entries?.sortedBy { it.key }?.forEach { (dateTimeStamp, duration) ->
            dateCursor = dateCursor.plusDays(1)

            val date = dateTimeStamp.epochMillisToDate()
            logs += if (dateCursor != date) {
                daySessionIndex = 0
                dateCursor = date
                TrainingDayLog(dateCursor, duration, ++daySessionIndex)
            } else {
                TrainingDayLog(dateCursor, duration, ++daySessionIndex)
            }
        }

        return logs
    }

    /**
     * Interprets the receiver as epoch milliseconds.
     */
    private fun Long.epochMillisToDate(): LocalDate {
        return Instant.ofEpochMilli(this)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
    }

    private fun parseSkinConcerns(skinConcernsJson: String): List<SkinConcern> {
        // An empty string means no concerns, so Gson is not called.
        if (skinConcernsJson.isEmpty()) return emptyList()
        
        val type = object : TypeToken<List<Int>>() {}.type
        val ordinals: List<Int> = GsonUtil.Companion.getGson().fromJson(skinConcernsJson, type)
        // Ordinals with no matching SkinConcern are dropped; for example, a stored ordinal past
        // the last entry is skipped instead of failing.
        return ordinals.mapNotNull { ordinal ->
            SkinConcern.entries.firstOrNull { it.ordinal == ordinal }
        }
    }

    private fun parseWeeks(weeksJson: String): List<WeekModel> {
        if (weeksJson.isEmpty()) return emptyList()
        
        val type = object : TypeToken<List<WeekModel>>() {}.type
        // Non-empty JSON must decode to a list; a null result from Gson throws at the non-null
        // assertion.
        return GsonUtil.Companion.getGson().fromJson<List<WeekModel>>(weeksJson, type)!!
    }

    private suspend fun updatePersonalProgramsWeeks() {
        val allPrograms = personalProgramDao.getAllPrograms()
        val updatedPrograms = allPrograms.map { program ->
            val weeks = parseWeeks(program.week)
            // Programs whose week JSON is empty or decodes to no weeks are passed through
            // unchanged.
            if (weeks.isNotEmpty()) {
                // Сохраняем для каждой недели только номер и название
                program.copy(
                    weeks = weeks.map { week ->
                        PersonalProgramWeekModel(week.number, week.title)
                    }
                )
            } else {
                program
            }
        }
        // All programs are written back in one call, including the ones that were not changed.
        personalProgramDao.updatePrograms(updatedPrograms)
    }

    override suspend operator fun invoke(profileEntity: ProfileEntity, firebaseId: String): ProfileEntity {
        val localInfo = userInfoDao.getUserInfo(firebaseId)
        // Without a local record, nothing from local storage is applied.
        localInfo ?: return profileEntity

        // NONE is replaced with REDUCE_WRINKLES, both for the program lookup and for the mainGoal
        // in the result.
        val mainGoal = localInfo.mainGoal.takeIf { it != MainGoal.NONE } ?: MainGoal.REDUCE_WRINKLES
        val ppModel = personalProgramDao.getProgramByGoal(mainGoal)
        // A missing program or a null week string leaves oldWeeks empty, so ppData then has no
        // days.
        val oldWeeks = ppModel?.week?.let { parseWeeks(it) } ?: emptyList()

        // Загружаем напоминания
        val reminders = getReminders()
        
        // Обновляем список недель в персональных программах
        updatePersonalProgramsWeeks()

        return profileEntity.copy(
            name = localInfo.name,
            age = localInfo.age,
            skinType = localInfo.skinType,
            focusAreas = localInfo.faceParts.faceParts.toList(),
            skinConcerns = parseSkinConcerns(localInfo.skinConcerns),
            ppData = buildPersonalProgramData(
                progress = localInfo.programProgress,
                mainGoal = mainGoal,
                newTimestamp = localInfo.newPersonalProgressTimestamp,
                oldWeeks = oldWeeks
            ),
            statistics = buildStatistics(localInfo),
            mainGoal = mainGoal,
            reminders = reminders,
            avatarUrl = localInfo.avatar?.imageUrl
        )
    }
}
