/*
 * Decides whether the install came from a paid source listed in the attribution config. The use
 * case suspends until the attribution source has a value. It then loads the config and checks the
 * campaign and media source against the configured targets.
 */
package face.yoga.skincare.domain.usecase.attribution

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.mapResult
import app.api.AttributionSource as AppsFlyerResolver
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class GetIsAttributedUseCase @Inject constructor(
    private val appsFlyerResolver: AppsFlyerResolver,
    private val getAttributionConfigUseCase: GetAttributionConfigUseCase
) : SuspendableUseCase<Unit, Boolean>() {

    override suspend fun run(params: Unit): Result2<Failure, Boolean> {
        // Suspends until the attribution flow emits a non-null value, then uses only that first
        // one.
        val af = appsFlyerResolver.attribution.filterNotNull().first()

        // Any config failure is passed through unchanged. An organic install is always false, and
        // so is an empty target list. For example, a mediaSource equal to one entity's target
        // gives true even if the campaign matches none.
        return getAttributionConfigUseCase().mapResult { obConfig ->
            !af.isOrganic &&
                    obConfig.attributions.any { entity ->
                        af.campaign == entity.target ||
                                af.mediaSource == entity.target
                    }
        }
    }
}
