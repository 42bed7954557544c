/*
 * Gets the current program for the chosen face parts by passing them to the data source and
 * mapping the result to a ProgramEntity through ProgramMapper.
 */
package face.yoga.skincare.data.repository

import app.shared.core.data.mapper.ProgramMapper
import app.shared.core.domain.repository.ProgramRepository
import face.yoga.skincare.data.repository.datasource.ProgramsDataSource
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2 as Result
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.entity.ProgramEntity
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.resolver.SystemResolver

class ProgramsDataRepository(
    private val programsDataSource: ProgramsDataSource,
    private val programMapper: ProgramMapper,
    private val systemResolver: SystemResolver,
) : ProgramRepository {
    /**
     * An empty list becomes [FOREHEAD, CHIN] before the call, so the data source never receives an
     * empty list. A non-empty list is passed as given, so [CHIN] stays [CHIN].
     */
    override suspend fun initAndGetCurrentProgram(parts: List<FacePart>): Result<Failure, ProgramEntity> {
        // Without selected face parts a default set is used
        val used = parts.ifEmpty { listOf(FacePart.FOREHEAD, FacePart.CHIN) }
        return programsDataSource.initAndGetCurrentProgram(used)
            .map(programMapper::transform)
    }
}
