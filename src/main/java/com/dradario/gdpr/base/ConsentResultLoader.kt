/*
 * Gets the consent dialog config from the environment's endpoint. ConsentFetchTask runs on a fresh
 * single-thread executor, with a 6-second wait for its result. Any failure yields null, and
 * loadDialogConfig then uses the current country's config.
 */
package com.dradario.gdpr.base

import app.privacy.ConsentDialogConfig
import app.privacy.CountryConsentConfigs
import java.util.concurrent.Executors
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

internal class ConsentResultLoader {
    private fun fetchConsentResult(url: String): ConsentResultSerializable? {
        try {
            val task = FutureTask(ConsentFetchTask(url))
            val executor = Executors.newSingleThreadExecutor()
            executor.submit(task)
            executor.shutdown()
            return task.get(6000, TimeUnit.MILLISECONDS)
        } catch (e: Throwable) {
            e.printStackTrace()
            return null
        }
    }

    fun loadDialogConfig(consentEnvironment: ConsentEnvironment): ConsentDialogConfig {
        // Unknown dialogType names fall back to GDPR through findByRemoteName.
        return fetchConsentResult(consentEnvironment.url)?.let {
            ConsentDialogConfig(
                DialogType.findByRemoteName(it.dialogType),
                it.minAge
            )
        } ?: CountryConsentConfigs.getCurrentCountryConfig()
    }
}
