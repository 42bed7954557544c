package face.yoga.skincare.domain.usecase.diary

import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.success
import face.yoga.skincare.domain.resolver.CameraXResolver

class CameraMakeShotUseCase(
    private val cameraXResolver: CameraXResolver
) : SuspendableUseCase<Unit, String>() {

    /**
     * The photo result is always wrapped as success; no failure result is built here.
     */
    override suspend fun run(params: Unit) = success(
        cameraXResolver.takePhoto()
    )

}
