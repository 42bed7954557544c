/*
 * Starts the camera through the resolver as a use case with no input and no output value.
 */
package face.yoga.skincare.domain.usecase.diary

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.success
import face.yoga.skincare.domain.resolver.CameraXResolver
import javax.inject.Inject

class InitCameraUseCase @Inject constructor(
    private val cameraXResolver: CameraXResolver
) : SuspendableUseCase<Unit, Unit>() {

    override suspend fun run(params: Unit): Result2<Failure, Unit> {
        // Runs before success is built, so Unit arrives only after initialization returns.
        cameraXResolver.initialize()
        return success(Unit)
    }

}
