/*
 * Carries the promo host and the per-type value readers into the features module as given.
 */
package features

import app.json.JsonValueReader
import promo.PromoHostContext

class FeaturesDependenciesImpl(
    override val promoHost: PromoHostContext,
    override val parsers: Map<Class<*>, JsonValueReader<*>>,
) : FeaturesDependencies
