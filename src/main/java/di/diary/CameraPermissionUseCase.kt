/*
 * Use case that asks the injected camera permission resolver to request permission and then
 * reports success, taking and returning Unit.
 */
package di.diary

import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.success
import face.yoga.skincare.domain.resolver.CameraPermissionResolver
import javax.inject.Inject
import app.usecase.UseCase

class CameraPermissionUseCase @Inject constructor(
    private val cameraPermissionResolver: CameraPermissionResolver,
) : UseCase<Unit, Unit> {
    override fun execute(input: Unit): Either<UseCaseParams, Unit> {
        cameraPermissionResolver.requestPermission()
        // Success is returned whatever the request leads to, since no result from the resolver is
        // read.
        return success(Unit)
    }
}
