package features

import app.json.JsonValueReader
import promo.PromoHostProvider

/**
 * What the features module needs: the promo host and a reader per feature value type.
 */
interface FeaturesDependencies : PromoHostProvider {
    val parsers: Map<Class<*>, JsonValueReader<*>>
}
