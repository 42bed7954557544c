package face.yoga.skincare.domain.usecase.file

import app.api.FileStorage as SystemFileResolver
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.successUnit
import javax.inject.Inject

/** Deletes the file at the given path. */
class DeleteFileUseCase @Inject constructor(
    private val systemFileResolver: SystemFileResolver
) : SuspendableUseCase<String, Unit>() {

    override suspend fun run(input: String): Result2<Failure, Unit> {
        systemFileResolver.deleteFile(input)
        return successUnit()
    }
}
