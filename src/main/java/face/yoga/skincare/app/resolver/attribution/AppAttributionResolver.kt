/*
 * Listens for AppsFlyer conversion data and publishes the media source, campaign and organic flag
 * as an AttributionValue through the attribution flow. That flow stays null until the first
 * accepted callback. Data is accepted only on a first launch or when the install is not organic,
 * and other callbacks leave the last value in place.
 */
package face.yoga.skincare.app.resolver.attribution

import appsflyer.DefaultConversionListener
import app.coroutine.AppScopeHolder
import face.yoga.skincare.domain.entity.AttributionValue
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.api.AttributionSource

class AppAttributionResolver @Inject constructor() : DefaultConversionListener(), AttributionSource, CoroutineScope {

    private val scope = AppScopeHolder.appScope

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val mutableAttribution = MutableStateFlow<AttributionValue?>(null)

    override val attribution = mutableAttribution.asStateFlow()

    /**
     * The comparison ignores case, so "Organic" and "ORGANIC" both count, while an empty or
     * missing status counts as non-organic.
     */
    private fun isOrganic(afStatus: String) = afStatus.equals(ORGANIC_LABEL, true)

    override fun onConversionDataSuccess(conversionData: Map<String, Any>?) {
        if (conversionData == null) return

        // A missing key or a non-Boolean value reads as false.
        val isFirstLaunch: Boolean = (conversionData[IS_FIRST_LAUNCH] as? Boolean) ?: false
        val afStatus: String = conversionData[AFSTATUS]?.toString() ?: ""

        val isOrganic = isOrganic(afStatus)

        // Example: af_status "Non-organic" with is_first_launch false still publishes, with
        // isOrganic false.
        if (isFirstLaunch || !isOrganic) {
            val campaign = conversionData[CAMPAIGN]?.toString() ?: ""
            val mediaSource = conversionData[MEDIA_SOURCE]?.toString() ?: ""
            // The value is set later in the app scope, not before this method returns.
            launch {
                mutableAttribution.value =
                    AttributionValue(
                        mediaSource = mediaSource,
                        campaign = campaign,
                        isOrganic = isOrganic
                    )
            }
        }
    }

    companion object {
        private const val ORGANIC_LABEL = "organic"
        private const val IS_FIRST_LAUNCH = "is_first_launch"
        private const val AFSTATUS = "af_status"
        private const val CAMPAIGN = "campaign"
        private const val MEDIA_SOURCE = "media_source"
    }
}
