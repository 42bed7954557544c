/*
 * Receives AppsFlyer deep-link callbacks and picks a token and an extra value out of each found
 * link. It then maps the token to one AppsFlyerDeeplinkInfo case, which observers read through
 * deeplinkInfo. onDeepLinking moves the work into the shared application scope and passes four
 * strings to resolveDeepLinkInfo. That method checks login providers before addon keys and
 * publishes the result into the state flow. Results other than FOUND publish nothing, so the flow
 * keeps its earlier value.
 */
package face.yoga.skincare.app.resolver.attribution

import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import app.coroutine.AppScopeHolder
import face.yoga.skincare.domain.entity.AppsFlyerDeeplinkInfo
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.api.DeeplinkObserver
import util2.defaultString

/**
 * Turns AppsFlyer deep links into an AppsFlyerDeeplinkInfo held in deeplinkInfo, which starts as
 * Undefined.
 */
class AppAppsFlyerResolver @Inject constructor() : DeeplinkObserver, DeepLinkListener, CoroutineScope {

    /**
     * coroutineContext delegates to this shared application scope, so each launch in this class
     * runs there.
     */
    private val scope = AppScopeHolder.appScope

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val deepLinkInfoState = MutableStateFlow<AppsFlyerDeeplinkInfo>(AppsFlyerDeeplinkInfo.Undefined)

    override val deeplinkInfo: StateFlow<AppsFlyerDeeplinkInfo> = deepLinkInfoState

    private val loginProviders: Set<String> = setOf(GOOGLE, PASSWORD)

    private val addonKeys: Set<String> = setOf(TARGET_AREA, LOSE_FACE_FAT, GUIDE_FOR_SKIN_TYPE)

    override fun onDeepLinking(result: DeepLinkResult) {
        // The callback returns at once and the parsing runs later, so a reader may still see the
        // earlier value right after this call.
        launch {
            when (result.status) {
                DeepLinkResult.Status.FOUND -> {
                    // A known payload in deep_link_value is used in place of
                    // deep_link_sub1 and is not passed on as the token.
                    val deepValue = result.deepLink.deepLinkValue
                    // Example: a deep_link_value of "password" is known, so the token is
                    // "password" and the passed value is the default string. An unknown value such
                    // as "promo" leaves the token to come from deep_link_sub1 and is passed on as
                    // the value.
                    val deepLinkSub1Value = if (deepValue.isKnownDeepLink()) deepValue else result.deepLink.getStringValue("deep_link_sub1")
                    val deepLinkValue = when {
                        deepValue != String.defaultString() -> {
                            if (deepValue.isKnownDeepLink()) String.defaultString() else deepValue
                        }

                        else -> String.defaultString()
                    }

                    val mediaSource = result.deepLink.mediaSource ?: String.defaultString()
                    val campaign = result.deepLink.campaign ?: String.defaultString()

                    resolveDeepLinkInfo(
                        deepLinkSub1Value ?: String.defaultString(),
                        mediaSource,
                        campaign,
                        deepLinkValue ?: String.defaultString()
                    )
                }

                else -> {}
            }
        }
    }

    private suspend fun resolveDeepLinkInfo(deepLinkSub1: String, mediaSource: String, campaign: String, deepLinkValue: String) {
        val deepLinkInfo = when {
            // substringAfterLast returns the whole string when "login=" is absent, so both
            // "login=google.com" and a bare "google.com" give the provider "google.com" and become
            // Google.
            loginProviders.contains(deepLinkSub1.substringAfterLast(LOGIN_PREFIX)) -> {
                val provider = deepLinkSub1.substringAfterLast(LOGIN_PREFIX)
                when (provider) {
                    GOOGLE -> AppsFlyerDeeplinkInfo.Google(mediaSource, campaign, deepLinkValue)

                    PASSWORD -> AppsFlyerDeeplinkInfo.Password(mediaSource, campaign, deepLinkValue)

                    else -> AppsFlyerDeeplinkInfo.Default(mediaSource, campaign)
                }
            }

            // Addon keys need an exact match here, while isKnownDeepLink accepts any value that
            // starts with a key.
            addonKeys.contains(deepLinkSub1) -> when (deepLinkSub1) {
                TARGET_AREA -> AppsFlyerDeeplinkInfo.TargetAreaAddon(mediaSource, campaign)

                LOSE_FACE_FAT -> AppsFlyerDeeplinkInfo.LoseFaceFatAddon(mediaSource, campaign)

                GUIDE_FOR_SKIN_TYPE -> AppsFlyerDeeplinkInfo.SkinTypeAddon(mediaSource, campaign)

                else -> AppsFlyerDeeplinkInfo.Default(mediaSource, campaign)
            }

            else -> AppsFlyerDeeplinkInfo.Default(mediaSource, campaign)
        }
        // StateFlow drops a value equal to the current one, so an identical repeated link does not
        // notify collectors again.
        deepLinkInfoState.emit(deepLinkInfo)
    }

    /**
     * Returns true when [this] equals a known login provider or starts with
     * a known addon key.
     */
    private fun String?.isKnownDeepLink(): Boolean {
        // Provider matching is exact equality, so "login=google.com" is not known here, and a null
        // receiver fails both checks.
        if (loginProviders.any { it == this }) return true
        return addonKeys.any { this?.startsWith(it) == true }
    }

    companion object {
        private const val TARGET_AREA = "target_areas"
        private const val LOSE_FACE_FAT = "lose_face_fat"
        private const val GUIDE_FOR_SKIN_TYPE = "guide_for_skin_type"
        private const val LOGIN_PREFIX = "login="

        private const val GOOGLE = "google.com"
        private const val PASSWORD = "password"
    }
}
