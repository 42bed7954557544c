/*
 * Reads program-day rows through ProgramDayDao on the IO dispatcher and wraps each result with
 * toResult for the ProgramDaysDataSource contract. It has no write path and holds no state beyond
 * the DAO.
 */
package face.yoga.skincare.data.repository.datasource

import face.yoga.skincare.data.db.dao.ProgramDayDao
import face.yoga.skincare.data.model.ProgramDayModel
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.toResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DatabaseProgramDaysDataSource(
    private val programDayDao: ProgramDayDao
) : ProgramDaysDataSource {

    override suspend fun getProgramDayById(id: Int): Result<Failure, ProgramDayModel?> {
        return withContext(Dispatchers.IO) {
            // The declared type allows a null model, so callers must handle an id with no day.
            programDayDao.getProgramDayById(id).toResult()
        }
    }

    override suspend fun getAllDays(): Result<Failure, List<ProgramDayModel>> {
        return withContext(Dispatchers.IO) {
            programDayDao.getAllDays().toResult()
        }
    }
}
