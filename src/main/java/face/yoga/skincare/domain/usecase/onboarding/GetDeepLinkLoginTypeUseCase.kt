/*
 * Exposes the deep-link login type as a use case that takes no input: it returns the resolver's
 * flow of possibly null login types, wrapped as a success result.
 */
package face.yoga.skincare.domain.usecase.onboarding

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.toSuccess
import face.yoga.skincare.domain.entity.DeepLinkLoginType
import face.yoga.skincare.domain.resolver.AppsFlyerResolver
import kotlinx.coroutines.flow.Flow

class GetDeepLinkLoginTypeUseCase(
    private val appsFlyerResolver: AppsFlyerResolver
) : SuspendableUseCase<Unit, Flow<DeepLinkLoginType?>>() {

    override suspend fun run(param: Unit): Result2<Failure, Flow<DeepLinkLoginType?>> {
        return appsFlyerResolver.resolve().toSuccess()
    }
}
