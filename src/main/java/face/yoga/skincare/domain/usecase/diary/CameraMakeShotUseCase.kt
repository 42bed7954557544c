/*
 * Captures a photo through the camera resolver as a use case with no input, returning the
 * resolver's string result.
 */
package face.yoga.skincare.domain.usecase.diary

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.success
import face.yoga.skincare.domain.resolver.CameraXResolver
import javax.inject.Inject

class CameraMakeShotUseCase @Inject constructor(
    private val cameraXResolver: CameraXResolver
) : SuspendableUseCase<Unit, String>() {

    /**
     * Always wrapped as success; no Failure is built here.
     */
    override suspend fun run(params: Unit): Result2<Failure, String> = success(
        cameraXResolver.takePhoto()
    )

}
