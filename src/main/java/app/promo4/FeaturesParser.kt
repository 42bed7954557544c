/*
 * Produces a ServiceLookup of feature values from the features object of a module JSON.
 * provideDependencies returns a Callable that builds FeaturesDependenciesImpl from the host
 * context and this parser's parsersByType map, and parse later reads the parsers back from those
 * dependencies to build a JsonFeatureProvider. A missing or malformed features object yields a
 * no-op lookup instead of an error.
 */
package app.promo4

import app.json.JsonValueReader
import app.modules.ModuleProcessor
import app.reflect2.JsonFeatureProvider
import app.service.ServiceLookup
import features.FeaturesDependencies
import features.FeaturesDependenciesImpl
import org.json.JSONException
import org.json.JSONObject
import promo.PromoHostContext
import promo.controller.PromoController
import java.util.concurrent.Callable

class FeaturesParser : ModuleProcessor<PromoController, ServiceLookup, FeaturesDependencies>() {

    /**
     * Insertion-ordered map from class to value reader; this one instance is passed to every
     * dependencies object the parser creates.
     */
    private val parsersByType: MutableMap<Class<*>, JsonValueReader<*>> = LinkedHashMap()
    override fun provideDependencies(provider: Callable<PromoHostContext>): Callable<FeaturesDependencies> =
        object : Callable<FeaturesDependencies> {
            override fun call(): FeaturesDependencies {
                return FeaturesDependenciesImpl(provider.call(), parsersByType)
            }
        }

    override fun parse(json: JSONObject, dependencies: FeaturesDependencies): ServiceLookup {
        val logger = dependencies.promoHost.logger
        return try {
            val featuresJson = json.getJSONObject("features")
            val feature =
                JsonFeatureProvider(featuresJson, dependencies.parsers, logger)
            logger.debug(TAG, "result : $feature")
            feature
        } catch (e: JSONException) {
            logger.logError(TAG, "Can't find features in json")
            ServiceLookup.noOpLookup
        }
    }

    companion object {
        private val TAG = FeaturesParser::class.java.simpleName
    }
}
