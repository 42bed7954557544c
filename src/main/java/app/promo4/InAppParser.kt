/*
 * Decodes the inapps array of a module JSON into InApp values and returns them in an InAppsHolder.
 * Its dependencies come from a Callable that wraps the host context in a new ScopedPromoWrapper on
 * each call.
 */
package app.promo4

import app.modules.ModuleProcessor
import app.promos.mapping.InAppMapper
import app.service.ServiceLookup
import com.dradario.custompromos.config.entities.data.inapp.InAppEntity
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.json.JSONObject
import promo.PromoHostContext
import promo.scope.ScopedPromoWrapper
import java.util.concurrent.Callable

class InAppParser(
    private val jsonParser: Json, private val inAppMapper: InAppMapper
) : ModuleProcessor<ServiceLookup, InAppsHolder, ScopedPromoWrapper>() {

    override fun provideDependencies(provider: Callable<PromoHostContext>): Callable<ScopedPromoWrapper> =
        InAppDependenciesCallable(provider)

    /**
     * There is no error handling here: a missing inapps key or a decode failure propagates from
     * parse to the caller.
     */
    override fun parse(json: JSONObject, dependencies: ScopedPromoWrapper): InAppsHolder {
        val inApps = json.getJSONArray("inapps").toString()
            .run { jsonParser.decodeFromString<List<InAppEntity>>(this) }
            .map { inAppMapper.mapInApp(it) }
        return InAppsHolder(inApps)
    }

    private class InAppDependenciesCallable(private val provider: Callable<PromoHostContext>) : Callable<ScopedPromoWrapper> {
        override fun call(): ScopedPromoWrapper {
            val hostContext = provider.call()
            return ScopedPromoWrapper(hostContext)
        }
    }
}
