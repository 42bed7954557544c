/*
 * Builds a 28-day exercise program from the face parts chosen for the first day and stores it in
 * Room, replacing whatever program was saved before. reInitAndGetProgram generates everything
 * first, then deletes and inserts the program and its days in one transaction, then sends the days
 * to analytics. Generation loads every exercise from the DAO and tags each one with a face part
 * taken from its category. Every fourth day is fully random. Other days favour two consecutive
 * face parts from the repeated input list. Each helper reloads the whole exercise table on its
 * own.
 */
package face.yoga.skincare.data.repository.datasource

import android.util.Log
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import shared.core.kit.data.mappers.ProgramDayMapper
import util2.empty
import shared.core.kit.domain.extensions.enumFromString
import face.yoga.skincare.data.db.dao.ExercisesDao
import face.yoga.skincare.data.db.dao.ProgramDayDao
import face.yoga.skincare.data.db.dao.ProgramsDao
import face.yoga.skincare.data.model.ExerciseModel
import face.yoga.skincare.data.model.ProgramDayModel
import face.yoga.skincare.data.model.ProgramModel
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.toSuccess
import face.yoga.skincare.domain.entity.Category
import face.yoga.skincare.domain.entity.ProgramDayEntityLockType
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.logger.events.ProgramDaysEvent
import face.yoga.skincare.domain.resolver.SystemResolver
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DatabaseProgramsDataSource(
        private val programsDao: ProgramsDao,
        private val programDaysDao: ProgramDayDao,
        private val exercisesDao: ExercisesDao,
        private val database: RoomDatabase,
        private val systemResolver: SystemResolver,
        private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
        private val programDayMapper: ProgramDayMapper
) : ProgramsDataSource {

    override suspend fun reInitAndGetProgram(firstDayFacePart: List<FacePart>): Result<Failure, ProgramModel> = withContext(Dispatchers.IO) {
        val program = generateProgram(firstDayFacePart)
        // The deletes and inserts run in a single transaction, so a failed insert rolls back and
        // leaves the previous program and days in place.
        database.withTransaction {
            programsDao.deleteAll()
            programDaysDao.deleteAll()

            programsDao.insertProgram(program.program)
            programDaysDao.insertProgramDays(program.days)
        }
        // Analytics runs only after the transaction has committed, so the logged days match what
        // was stored.
        logProgramDays(program.days)
        program.program.toSuccess()
    }

    private suspend fun logProgramDays(days: List<ProgramDayModel>) {
        if (systemResolver.isLoggingEnabled()) {
            sendCustomEventAnalyticsUseCase.execute(ProgramDaysEvent(days.map {
                programDayMapper.toEntity(it)
            }))
        }
    }

    private suspend fun generateProgram(facePartsForFirstDay: List<FacePart>): ProgramModelWithDays = withContext(Dispatchers.IO) {
        val programDays = mutableListOf<ProgramDayModel>()
        // Endless repetition of the same face parts list
        val listsOfFacePartsList: Sequence<List<FacePart>> = generateSequence { facePartsForFirstDay }
        // The input list is repeated 29 times, so faceParts[index + 1] up to index 28 exists for
        // any non-empty input. An empty input leaves this list empty, and faceParts[0] then
        // throws. For example, [EYES, MOUTH] gives day 0 [EYES, MOUTH] and day 1 [MOUTH, EYES].
        val faceParts = listsOfFacePartsList.take(29).flatten().toList()
        (0..27).forEachIndexed { index, _ ->
            val dayExercises = if ((index + 1) % 4 == 0) {
                generateEachFourthDay()
            } else {
                generateDefaultDay(listOf(faceParts[index], faceParts[index + 1]))
            }
            programDays.add(ProgramDayModel(
                    index,
                    String.empty(),
                    if (index == 0) ProgramDayEntityLockType.FREE.value else ProgramDayEntityLockType.PREMIUM.value,
                    dayExercises.map { it.id }
            ))
            Log.d("DEBUG_TEST", "day $index -> ${dayExercises.map { "(${it.id}, ${it.category})" }}")
        }
        val program = ProgramModel(
                1,
                listOf(),
                String.empty(),
                String.empty(),
                String.empty(),
                "generated",
                programDays.map { it.id },
                String.empty(),
                String.empty()
        )
        ProgramModelWithDays(program, programDays.toList())
    }

    private suspend fun generateDefaultDay(facePartsForDay: List<FacePart>): List<ExerciseModel> = withContext(Dispatchers.IO) {
        // The upper bound is exclusive, so the target is 8 or 9 exercises.
        val exercisesCount = Random.nextInt(8, 10)

        // A single-part input such as [CHEEKS] yields [CHEEKS, CHEEKS] every day. That lands here
        // and takes up to 5 exercises from that part. Two different parts take up to 3 each.
        val exercisesForFacePart = if (facePartsForDay.distinct().size == 1) {
            getShuffledExercisesByFacePart(5, facePartsForDay.first())
        } else {
            facePartsForDay.fold(mutableListOf<ExerciseModel>()) { acc, facePart ->
                acc.addAll(getShuffledExercisesByFacePart(3, facePart))
                acc
            }
        }

        // The remaining slots are filled from other face parts. For example, 9 − 6 = 3 extra. The
        // count is never negative, because at most 6 are picked above and the target is at least
        // 8.
        val someRandomExercises = getExercisesWithFacePart()
                .filter { !exercisesForFacePart.contains(it.exercise) }
                .filter { it.facePart !in facePartsForDay }
                .shuffled()
                .take(exercisesCount - exercisesForFacePart.size)
                .map { it.exercise }

        // distinct drops an exercise drawn under both CHIN and NECK, since each chin exercise is
        // listed under both parts.
        exercisesForFacePart.plus(someRandomExercises).distinct()
    }

    private suspend fun generateEachFourthDay(): List<ExerciseModel> = withContext(Dispatchers.IO) {
        val exercisesCount = Random.nextInt(8, 10)
        // distinct is needed because chin exercises appear twice in the source list, so a day can
        // end up with fewer than the target count only if too few exercises exist.
        getExercisesWithFacePart()
                .shuffled()
                .map { it.exercise }
                .distinct()
                .take(exercisesCount)
    }

    private suspend fun getShuffledExercisesByFacePart(count: Int, facePart: FacePart): List<ExerciseModel> = withContext(Dispatchers.IO) {
        getExercisesWithFacePart()
                .filter { it.facePart == facePart }
                .distinctBy { it.exercise.id }
                .shuffled()
                .take(count)
                .map { it.exercise }
    }

    private suspend fun getExercisesWithFacePart(): MutableList<ExerciseWithFacePart> {
        val exercises = exercisesDao.getAllExercises()
        val exercisesWithFaceParts: MutableList<ExerciseWithFacePart> = exercises
                .map { model ->
                    val category = enumFromString(Category.values(), model.category)
                    val allPossibleFaceParts = category.toFaceParts()
                    // Only the first face part is kept, so DOUBLE_CHIN exercises are tagged CHIN
                    // here. The neck copies are added below.
                    ExerciseWithFacePart(model, allPossibleFaceParts.first())
                }.toMutableList()

        // Hack for neck
        exercisesWithFaceParts
                .filter { it.facePart == FacePart.CHIN }
                .forEach { exercisesWithFaceParts.add(ExerciseWithFacePart(it.exercise, FacePart.NECK)) }

        // Every CHIN-tagged exercise now appears a second time tagged NECK, so NECK days draw from
        // the chin exercises.
        return exercisesWithFaceParts
    }

    private fun Category.toFaceParts(): List<FacePart> = when (this) {
        Category.MOUTH -> listOf(FacePart.MOUTH)
        Category.CHEEKS -> listOf(FacePart.CHEEKS)
        Category.FOREHEAD -> listOf(FacePart.FOREHEAD)
        Category.EYES -> listOf(FacePart.EYES)
        Category.DOUBLE_CHIN -> listOf(FacePart.CHIN, FacePart.NECK)
    }

    private data class ExerciseWithFacePart(val exercise: ExerciseModel, val facePart: FacePart)

    /**
     * ProgramModel keeps only the day ids, so the full day models travel alongside it to be
     * inserted and logged.
     */
    private data class ProgramModelWithDays(val program: ProgramModel, val days: List<ProgramDayModel>)

    private companion object
}
