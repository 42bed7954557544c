package face.yoga.skincare.domain.usecase

import app.api.NetworkInfoResolver
import face.yoga.skincare.domain.base.Result
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.success
import javax.inject.Inject

/**
 * Whether the device has a network connection now. Always succeeds.
 * ([NetworkInfoResolver] is the app's network watcher: isNetworkAvailable() reports an active network.)
 */
class GetIsNetworkAvailableUseCase @Inject constructor(
    private val networkInfoResolver: NetworkInfoResolver,
) : SuspendableUseCase<Unit, Boolean>() {

    override suspend fun run(input: Unit): Result<Boolean> = networkInfoResolver.isNetworkAvailable().success()
}
