/*
 * Use case that takes no input, runs the camera permission resolver's setup and then always
 * reports success with Unit.
 */
package app.camera.permission

import app.usecase.UseCase
import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.success
import face.yoga.skincare.domain.resolver.CameraPermissionResolver
import javax.inject.Inject

// Initializes CameraPermissionResolver.
class CameraPermissionUseCase @Inject constructor(
    private val cameraPermissionResolver: CameraPermissionResolver,
) : UseCase<Unit, Unit> {
    override fun execute(input: Unit): Either<UseCaseParams, Unit> {
        // Any return value of initialize() is ignored, so nothing it reports can become a failure
        // result here.
        cameraPermissionResolver.initialize()
        return success(Unit)
    }
}
