/*
 * Answers ConfigProvider's analytics check by asking ConsentController on every call, caching
 * nothing.
 */
package app.consent3

import com.dradario.gdpr.android.controller.ConsentController
import javax.inject.Inject
import privacy.ConfigProvider

class ConsentChecker @Inject constructor() : ConfigProvider {

    override fun isAnalyticsEnabled(): Boolean = ConsentController.analyticsDataEnabled()
}
