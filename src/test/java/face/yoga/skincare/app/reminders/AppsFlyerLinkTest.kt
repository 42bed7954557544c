package face.yoga.skincare.app.reminders

import android.util.Base64
import app.api.DeeplinkObserver
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.google.firebase.auth.FirebaseAuth
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.main.MainActivity
import face.yoga.skincare.app.profile.logindeeplink.LoginDeepLinkFragment
import face.yoga.skincare.app.splash.SplashViewModel
import face.yoga.skincare.domain.entity.AppsFlyerDeeplinkInfo
import face.yoga.skincare.domain.navigation.screendata.DeepLinkLoginState
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * An AppsFlyer deferred link from the web funnel. Its token logs the user in; a link that names only
 * the funnel's login type opens the web-funnel login screen. The AppsFlyer SDK can't reach its servers here, so the
 * test plays its part: it hands the app's deep-link listener (the one the app subscribed with) the result the SDK
 * makes of a found link, before the splash routes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppsFlyerLinkTest {

    /** The app's listener, as the splash holds it. */
    private fun appsFlyerListener(activity: MainActivity): DeeplinkObserver {
        val splash = AppRunner.currentViewModel(activity) as SplashViewModel
        return SplashViewModel::class.java.getDeclaredField("appsFlyerResolver").apply { isAccessible = true }.get(splash) as DeeplinkObserver
    }

    /** The SDK's part: a found deep link with the link's [params] (as the SDK builds it from its server's answer). */
    private fun deliver(listener: DeeplinkObserver, params: Map<String, String>) {
        val json = JSONObject().apply { params.forEach { (k, v) -> put(k, v) } }
        val link = DeepLink::class.java.getDeclaredConstructor(JSONObject::class.java).apply { isAccessible = true }.newInstance(json)
        (listener as DeepLinkListener).onDeepLinking(DeepLinkResult(link, null))
        assertTrue(AppRunner.runUntil(timeoutMs = 5_000) { listener.deeplinkInfo.value != AppsFlyerDeeplinkInfo.Undefined })
    }

    /** A Firebase custom token for [uid], as the funnel's backend makes one (unsigned: no key is on this machine). */
    private fun customToken(uid: String): String {
        fun b64(s: String) = Base64.encodeToString(s.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return b64("""{"alg":"none","typ":"JWT"}""") + "." + b64("""{"uid":"$uid"}""") + "."
    }

    /** The link's token signs the user in, and the used link is not kept; the splash goes on to onboarding. */
    @Test
    fun aWebFunnelTokenLogsTheUserIn() {
        val activity = AppRunner.launch().get()
        val listener = appsFlyerListener(activity)
        deliver(listener, mapOf(
            "deep_link_value" to customToken("web-funnel-user-7"),
            "deep_link_sub1" to "login=password",
            "media_source" to "web_funnel",
            "campaign" to "autologin",
        ))
        // The link's media source and campaign keep their own fields.
        val info = listener.deeplinkInfo.value as AppsFlyerDeeplinkInfo.Password
        assertEquals("web_funnel" to "autologin", info.mediaSource to info.campaign)
        assertTrue(AppRunner.acceptConsent(activity))
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) != "splashFragment" })
        assertEquals("web-funnel-user-7", FirebaseAuth.getInstance().currentUser?.uid)
        assertEquals("onboardingCustomWelcomeFragment", AppRunner.destination(activity))
        assertEquals(emptyList<String?>(), AppRunner.column("SELECT 1 FROM appsflyer_deeplink"))
    }

    /** [link] delivered on a first start: after the consent the web-funnel login opens on [form], nobody signed in. */
    private fun linkOpensTheLogin(link: Map<String, String>, form: DeepLinkLoginState) {
        val activity = AppRunner.launch().get()
        deliver(appsFlyerListener(activity), link)
        assertTrue(AppRunner.acceptConsent(activity))
        assertTrue(AppRunner.runUntil { AppRunner.destination(activity) == "loginDeepLinkFragment" })
        val login = AppRunner.currentFragment(activity) as LoginDeepLinkFragment
        assertEquals(form, login.viewModel.getDeepLinkState().value)
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
    }

    /** A link naming only the login type (no token) opens the web-funnel login on its e-mail form. */
    @Test
    fun aPasswordLinkWithoutTokenOpensTheEmailLogin() =
        linkOpensTheLogin(mapOf("deep_link_value" to "password", "media_source" to "web_funnel"), DeepLinkLoginState.EMAIL)

    /** A token that does not sign in falls back to the login screen of the link's type (Google here). */
    @Test
    fun aRefusedTokenOpensTheLoginOfTheLinksType() =
        linkOpensTheLogin(mapOf("deep_link_value" to "not-a-token", "deep_link_sub1" to "login=google.com"), DeepLinkLoginState.GOOGLE)
}
