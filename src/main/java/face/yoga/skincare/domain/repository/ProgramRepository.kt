package face.yoga.skincare.domain.repository

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.entity.ProgramEntity
import face.yoga.skincare.domain.entity.userinfo.FacePart

/**
 * The program of the older format: days of face exercises made for the user's face parts (the app's
 * program now is the personal program of repository.ProgramRepository).
 */
interface ProgramRepository {
    suspend fun createProgram(faceParts: List<FacePart>): Result2<Failure, ProgramEntity>

    suspend fun saveFaceParts(faceParts: List<FacePart>): Result2<Failure, Unit>

    // Names the user-info repository's helpers call; each forwards to the member above.
    suspend fun updateFaceParts(faceParts: List<FacePart>) = saveFaceParts(faceParts)

    suspend fun setFaceParts(faceParts: List<FacePart>) = saveFaceParts(faceParts)
}
