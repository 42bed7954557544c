package face.yoga.skincare.domain.usecase.diary

import face.yoga.skincare.domain.base.Result
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.success
import face.yoga.skincare.domain.resolver.CameraPermissionResolver
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The camera permission's states as they come. */
class GetCameraPermissionFlowUseCase @Inject constructor(
    private val cameraPermissionResolver: CameraPermissionResolver
) : SuspendableUseCase<Unit, Flow<CameraPermissionResolver.State>>() {

    override suspend fun run(input: Unit): Result<Flow<CameraPermissionResolver.State>> =
        success(cameraPermissionResolver.observeState())
}
