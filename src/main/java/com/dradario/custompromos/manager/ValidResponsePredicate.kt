/*
 * Accepts only module results without an error; ConfigManager uses it to keep failed loads out of
 * config caching.
 */
package com.dradario.custompromos.manager

import app.modules.ModuleResult
import app.promo4.InAppsHolder
import io.reactivex.functions.Predicate

internal object ValidResponsePredicate : Predicate<ModuleResult<InAppsHolder>> {

    override fun test(moduleData: ModuleResult<InAppsHolder>): Boolean {
        return !moduleData.hasError()
    }
}
