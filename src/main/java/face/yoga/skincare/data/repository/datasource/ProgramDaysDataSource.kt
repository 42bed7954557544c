/*
 * Declares two suspend reads of stored program days, one by id and one of all.
 */
package face.yoga.skincare.data.repository.datasource

import face.yoga.skincare.data.model.ProgramDayModel
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2

/**
 * The stored program days. Implemented by [DatabaseProgramDaysDataSource].
 */
interface ProgramDaysDataSource {
    /**
     * The nullable value lets a missing day come back as a success.
     */
    suspend fun getProgramDayById(id: Int): Result2<Failure, ProgramDayModel?>

    suspend fun getAllDays(): Result2<Failure, List<ProgramDayModel>>
}
