package face.yoga.skincare.app.paywall

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import app.resources5.ViewIdentifiers
import com.google.firebase.auth.FirebaseAuth
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.AppRunner.currentFragment
import face.yoga.skincare.app.AppRunner.runUntil
import face.yoga.skincare.app.coaching.CoachingDescriptionFragment
import face.yoga.skincare.app.coaching.CoachingDescriptionViewModel
import face.yoga.skincare.app.coaching.CoachingFlowBaseViewModel
import face.yoga.skincare.app.extrabooks.ExtraBookConfirmPopup
import face.yoga.skincare.app.extrabooks.ExtraBookDescriptionFragment
import face.yoga.skincare.app.main.MainActivity
import face.yoga.skincare.app.managesubs.ManageSubscriptionActivity
import face.yoga.skincare.app.pdf.PdfViewFragment
import face.yoga.skincare.app.pelralor.v2.AccessState
import face.yoga.skincare.app.pelralor.v2.ExtraCourseDetailsFragment
import face.yoga.skincare.app.pelralor.v2.ExtraCourseDetailsViewModel
import face.yoga.skincare.app.profile.logindeeplink.LoginDeepLinkFragment
import face.yoga.skincare.app.settings.SettingsFragment
import face.yoga.skincare.app.today.TodayViewModel
import face.yoga.skincare.domain.entity.AddonType
import face.yoga.skincare.domain.logger.events.VideoPlacement
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.CoachingFlowScreenData
import face.yoga.skincare.domain.navigation.screendata.CourseDetailsScreenData
import face.yoga.skincare.domain.navigation.screendata.DeepLinkLoginScreenData
import face.yoga.skincare.domain.navigation.screendata.ExtraBookScreenData
import face.yoga.skincare.domain.navigation.screendata.PdfViewScreenData
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.billing.StandInBilling
import standin.server.StandInServer

/** Paid extras around the paywalls: manage subscription, the guide PDF, extra books, coaching, extra courses
 * and the gift link, against the store stand-in and the web2web stand-in (stubs/server). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExtrasTest {

    private lateinit var server: StandInServer

    /** Nothing bought in the store; the app's server settings point at this class's stand-in server. */
    @Before
    fun emptyStore() {
        StandInBilling.reset()
        server = AppRunner.startServer().also { it.applyToSystemProperties() }
    }

    private fun post(path: String, body: JSONObject): Pair<Int, JSONObject> {
        val con = java.net.URL(server.url(path)).openConnection() as java.net.HttpURLConnection
        con.requestMethod = "POST"
        con.doOutput = true
        con.setRequestProperty("Content-Type", "application/json")
        con.outputStream.use { it.write(body.toString().toByteArray()) }
        val text = (if (con.responseCode < 400) con.inputStream else con.errorStream).bufferedReader().use { it.readText() }
        return con.responseCode to JSONObject(text)
    }

    private val email = "web.buyer@example.com"
    private val password = "secret12"

    /**
     * The web funnel's part, before the app starts: it made an e-mail account (Firebase keeps it) and sold it a
     * monthly web subscription paid by card, to a customer with the Wellhub id [wellhubId] when given. Returns the
     * account's ID token.
     */
    private fun webCustomer(wellhubId: String? = null): String {
        val auth = FirebaseAuth.getInstance()
        assertTrue(auth.createUserWithEmailAndPassword(email, password).isSuccessful)
        val token = auth.currentUser!!.getIdToken(false).result.token!!
        auth.signOut()
        post("/web2web/landing/checkout", JSONObject().put("token", token).put("plan_id", 402)
            .put("email", email).put("card_number", "4242 4242 4242 4242").put("wellhub_user_id", wellhubId))
        return token
    }

    private fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("facetory_preferences", Context.MODE_PRIVATE)

    /** The [column] values of the app's database [table] (empty before the content sync made it). */
    private fun stored(table: String, column: String): Set<String> =
        AppRunner.column("SELECT $column FROM $table").filterNotNull().toSet()

    /**
     * The app, once it has synced [table] (holding [key]), logged in to the web customer's account from the web
     * funnel's login screen, which then routes on; the app knows it as a web user with premium.
     */
    private fun launchForWebCustomer(table: String, key: String): MainActivity {
        val activity = AppRunner.launch().get()
        assertTrue(runUntil(timeoutMs = 30_000) { key in stored(table, "productKey") })
        AppRunner.push(activity, GeneralScreenType.LOGIN_DEEP_LINK, DeepLinkLoginScreenData("EMAIL"))
        assertTrue(runUntil { AppRunner.destination(activity) == "loginDeepLinkFragment" })
        val login = (currentFragment(activity) as LoginDeepLinkFragment).binding
        login.inputEmail.text = email
        login.inputPassword.text = password
        login.emailButton.performClick()
        assertTrue(runUntil(timeoutMs = 20_000) { prefs().getBoolean("KEY_IS_WEB", false) && prefs().getBoolean("KEY_HAS_PREMIUM", false) })
        // The login screen routes on once the account's profile is synced.
        assertTrue(runUntil { AppRunner.destination(activity) != "loginDeepLinkFragment" })
        return activity
    }

    /** What the web store holds for [token]: its subscriptions and in-app purchases. */
    private fun webPurchases(token: String): JSONObject =
        JSONObject(java.net.URL(server.url("/web2web/api/v1/subscriptions") + "?token=" + java.net.URLEncoder.encode(token, "UTF-8")).readText())

    private fun texts(view: View) = AppRunner.visibleTexts(view).joinToString()

    /** Manage subscription: Settings' manage-subscription card opens the manage screen; each of its sections shows its steps. */
    @Test
    fun manageSubscriptionFromSettingsShowsTheCancelAndRefundSteps() {
        val activity = AppRunner.launch().get()
        AppRunner.push(activity, GeneralScreenType.SETTINGS)
        assertTrue(runUntil { (currentFragment(activity) as? SettingsFragment)?.view != null })
        // The option card passes its click listener to the card it draws (OptionTwoIconsView): a tap lands there.
        val card = (currentFragment(activity) as SettingsFragment).binding.cardManageSubscription
        (card.getChildAt(0)).performClick()
        runUntil(timeoutMs = 3_000) { false }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ManageSubscriptionActivity::class.java.name, started?.component?.className)

        val manage = Robolectric.buildActivity(ManageSubscriptionActivity::class.java, started).setup().get()
        fun steps() = manage.findViewById<LinearLayout>(ViewIdentifiers.al_manage_subscription_info_steps_container)
        manage.requireViewById<View>(ViewIdentifiers.al_manage_subscription_section_android_cancel).performClick()
        assertTrue(runUntil(timeoutMs = 5_000) { steps()?.childCount == 6 })
        assertTrue(texts(steps()!!), "1. , Manage subscription info android cancel step 1" in texts(steps()!!))

        // "Not helpful": the answer replaces the question and names the support address from Settings.
        manage.requireViewById<View>(ViewIdentifiers.al_manage_subscription_info_feedback_negative_btn).performClick()
        val answer = manage.requireViewById<ViewGroup>(ViewIdentifiers.al_manage_subscription_info_feedback_answer)
        assertTrue(answer.isShown)
        assertTrue(texts(answer), "support@skincareapp.example" in texts(answer))
        assertTrue(!manage.requireViewById<View>(ViewIdentifiers.al_manage_subscription_info_feedback_question).isShown)

        // Back returns to the sections; the refund page has its own four steps.
        manage.onBackPressedDispatcher.onBackPressed()
        assertTrue(runUntil(timeoutMs = 5_000) { manage.findViewById<View>(ViewIdentifiers.al_manage_subscription_section_android_refund)?.isShown == true })
        manage.requireViewById<View>(ViewIdentifiers.al_manage_subscription_section_android_refund).performClick()
        assertTrue(runUntil(timeoutMs = 5_000) { steps()?.childCount == 4 })

        // The other sections, each from the list: every list of steps shows, its first step as written. The web pages
        // number the ways of paying (rows of one step) and mark each way's steps.
        val ids = ViewIdentifiers::class.java
        fun id(name: String) = ids.getField("al_manage_subscription_$name").getInt(null)
        fun open(manage: ManageSubscriptionActivity, section: String) {
            assertTrue(runUntil(timeoutMs = 5_000) { manage.findViewById<View>(id("section_$section"))?.isShown == true })
            manage.requireViewById<View>(id("section_$section")).performClick()
        }
        val email = "support@skincareapp.example"
        val sections = mapOf(
            "ios_cancel" to listOf(Triple("info_steps_container", 5, "1. , Manage subscription info ios cancel step 1")),
            "ios_refund" to listOf(Triple("info_steps_container", 7, "1. , Manage subscription info ios refund step 1")),
            "web_activate" to listOf(Triple("info_steps_container", 6, "1. , Manage subscription info web activate step 1 SkincareApp")),
            "web_refund" to listOf(
                Triple("info_steps_container_first", 3, "• , Manage subscription info web refund steps first 1 $email"),
                Triple("info_steps_container_second", 3, "• , Manage subscription info web refund steps second 1 $email")),
            "web_cancel" to listOf(
                Triple("info_type_paypal", 1, "1. , Manage subscription info web cancel type paypal"),
                Triple("steps_paypal", 5, "• , Manage subscription info web cancel paypal step 1"),
                Triple("info_type_different", 1, "2. , Manage subscription info web cancel type different"),
                Triple("steps_different", 3, "• , Manage subscription info web cancel different step 1 $email")),
        )
        for ((section, lists) in sections) {
            manage.onBackPressedDispatcher.onBackPressed()
            open(manage, section)
            for ((list, count, first) in lists) {
                assertTrue("$section $list", runUntil(timeoutMs = 5_000) { manage.findViewById<ViewGroup>(id(list))?.let { it.isShown && it.childCount == count } == true })
                assertEquals("$section $list", first, texts(manage.requireViewById<ViewGroup>(id(list)).getChildAt(0)))
            }
        }
        // Settings passes no unsubscribe link: the app's way of cancelling and its button stay hidden.
        assertTrue(!manage.requireViewById<View>(id("info_type_app")).isShown && !manage.requireViewById<View>(id("cancel_btn")).isShown)
    }

    /** Gift subscription: the Today gift banner opens the config's gift link in the browser. */
    @Test
    fun giftBannerOpensTheGiftPageOfTheConfig() {
        RuntimeEnvironment.getApplication().getSharedPreferences("facetory_preferences", Context.MODE_PRIVATE)
            .edit().putBoolean("KEY_IS_ON_BOARDING_PASSED", true).commit()
        val server = AppRunner.startServer()
        val activity = AppRunner.launch().get()
        assertTrue(AppRunner.acceptConsent(activity))
        assertTrue(runUntil { AppRunner.destination(activity) == "todayFragment" })
        // The device's part: a browser that opens web links.
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http") })
        }
        val today = AppRunner.currentViewModel(activity) as TodayViewModel
        assertTrue(runUntil(timeoutMs = 5_000) { today.sectionState.value.isGiftVisible })

        today.onGiftBannerTap()
        var opened: Intent? = null
        // The first web page the app asks the system to show (other activities it started before are passed over).
        assertTrue(runUntil(timeoutMs = 5_000) {
            generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.data?.scheme == "http" }?.also { opened = it } != null
        })
        val link = opened!!.data!!
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals(server.url("/web2web/landing/gift"), link.buildUpon().clearQuery().build().toString())
        assertEquals("", link.getQueryParameter("uuid"))
    }

    /** Extra books: a web customer buys an extra book with the card on file: description, confirm, success. */
    @Test
    fun webCustomerBuysAnExtraBookWithTheCardOnFile() {
        val token = webCustomer()
        val activity = launchForWebCustomer("extra_books", "book_face_yoga_handbook")
        AppRunner.push(activity, GeneralScreenType.EXTRA_BOOKS_DESCRIPTION, ExtraBookScreenData("book_face_yoga_handbook"))
        assertTrue(runUntil { (currentFragment(activity) as? ExtraBookDescriptionFragment)?.viewModel?.book?.value != null })
        (currentFragment(activity) as ExtraBookDescriptionFragment).binding.getBookButton.performClick()
        assertTrue(runUntil { AppRunner.destination(activity) == "extraBooksConfirmPopup" })
        val popup = { currentFragment(activity)?.parentFragmentManager?.fragments?.filterIsInstance<ExtraBookConfirmPopup>()?.firstOrNull() }
        // The popup names the book, its web price and the card the subscription was paid with.
        assertTrue(popup()?.viewModel?.uiState?.value.toString(), runUntil(timeoutMs = 10_000) { popup()?.viewModel?.uiState?.value != null })
        val details = popup()!!.viewModel.uiState.value!!
        assertEquals(listOf(4242, 999, "USD", "The face yoga handbook"), listOf(details.last4Digits, details.priceAmount, details.priceCurrency, details.bookTitle))
        popup()!!.viewModel.getExtraClicked()
        assertTrue(runUntil { AppRunner.destination(activity) == "extraBooksSuccessFragment" })
        val inapps = webPurchases(token).getJSONArray("inapps")
        assertEquals("book_face_yoga_handbook", inapps.getJSONObject(0).getString("product_name"))
    }

    /** Extra courses: a web customer buys an extra course from its details: confirm with the card on file, then thanks. */
    @Test
    fun webCustomerBuysAnExtraCourseWithTheCardOnFile() {
        val token = webCustomer()
        val activity = launchForWebCustomer("extra_courses", "extra_course_double_chin")
        AppRunner.push(activity, GeneralScreenType.EXTRA_COURSE_DETAILS, CourseDetailsScreenData("extra_double_chin", VideoPlacement.FACE_CARE_TAB))
        assertTrue(runUntil { AppRunner.currentViewModel(activity) is ExtraCourseDetailsViewModel })
        val details = AppRunner.currentViewModel(activity) as ExtraCourseDetailsViewModel
        // "Get": the confirm step shows once the course's web plan is known.
        assertTrue(runUntil(timeoutMs = 10_000) {
            details.onGetClicked()
            runUntil(timeoutMs = 300) { details.purchaseState.value is AccessState.Confirm }
        })
        val confirm = details.purchaseState.value as AccessState.Confirm
        assertEquals(listOf(4242, 1499, "USD"), listOf(confirm.last4Digits, confirm.priceAmount, confirm.priceCurrency))
        details.onPurchaseClicked()
        assertTrue(runUntil { AppRunner.destination(activity) == "extraCourseThanksFragment" })
        val inapps = webPurchases(token).getJSONArray("inapps")
        assertEquals("extra_course_double_chin", inapps.getJSONObject(0).getString("product_name"))
    }

    /** An extra course with no example photos and no reviews still opens its details: its course's name and its benefits. */
    @Test
    fun extraCourseWithoutPhotosOrReviewsShowsItsTitleAndBenefits() {
        val activity = AppRunner.launch().get()
        assertTrue(runUntil(timeoutMs = 30_000) { "extra_course_gua_sha" in stored("extra_courses", "productKey") })
        AppRunner.push(activity, GeneralScreenType.EXTRA_COURSE_DETAILS, CourseDetailsScreenData("extra_gua_sha", VideoPlacement.FACE_CARE_TAB))
        val screen = { (currentFragment(activity) as? ExtraCourseDetailsFragment)?.view?.let { texts(it) }.orEmpty() }
        assertTrue(screen(), runUntil { "Gua sha rituals" in screen() && "Less puffiness" in screen() })
        // A screen over the details and back: the details' view is made again, and the old view's end-of-scroll
        // listener leaves the window with it.
        val observer = activity.window.decorView.viewTreeObserver
        val scrollListeners = {
            val listeners = ViewTreeObserver::class.java.getDeclaredField("mOnScrollChangedListeners").apply { isAccessible = true }.get(observer)
            listeners.javaClass.getDeclaredMethod("size").apply { isAccessible = true }.invoke(listeners) as Int
        }
        val before = scrollListeners()
        val oldView = currentFragment(activity)!!.view
        AppRunner.push(activity, GeneralScreenType.SETTINGS)
        assertTrue(runUntil { AppRunner.destination(activity) == "settingsFragment" })
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(runUntil { (currentFragment(activity) as? ExtraCourseDetailsFragment)?.view.let { it != null && it !== oldView } })
        assertEquals(before, scrollListeners())
    }

    /** The coaching upsell walks process, what-you-get and routine-changed to its offer. */
    private fun coachingOffer(activity: MainActivity): CoachingDescriptionViewModel {
        AppRunner.push(activity, GeneralScreenType.COACHING_PROCESS, CoachingFlowScreenData(isFromToday = false))
        listOf("coachingProcessFragment", "coachingWhatYouGetFragment", "coachingRoutineChangedFragment").forEach { screen ->
            assertTrue(screen, runUntil { AppRunner.destination(activity) == screen && AppRunner.currentViewModel(activity) is CoachingFlowBaseViewModel })
            (AppRunner.currentViewModel(activity) as CoachingFlowBaseViewModel).onContinueClicked()
        }
        assertTrue(runUntil { AppRunner.currentViewModel(activity) is CoachingDescriptionViewModel })
        return AppRunner.currentViewModel(activity) as CoachingDescriptionViewModel
    }

    /** A user the web store offers no coaching plan (signed out here) is shown no price and stays on the offer when joining. */
    @Test
    fun coachingUpsellWalksToItsOfferAndOffersNothingWithoutAPlan() {
        val activity = AppRunner.launch().get()
        val offer = coachingOffer(activity)
        offer.onContinueClicked()
        assertTrue(runUntil(timeoutMs = 3_000) { !offer.confirmVisible.value })
        assertEquals(0, offer.state.value.priceAmount)
        assertEquals("coachingDescriptionFragment", AppRunner.destination(activity))
    }

    /** A web customer with a Wellhub id and a card: the offer names the coaching plan's price and the card; Join buys it. */
    @Test
    fun webCustomerJoinsCoachingWithTheCardOnFile() {
        val token = webCustomer(wellhubId = "wh-web-buyer")
        val activity = launchForWebCustomer("extra_books", "book_face_yoga_handbook")
        coachingOffer(activity)
        val offer = currentFragment(activity) as CoachingDescriptionFragment
        val disclaimer = offer.binding.disclaimerText
        assertTrue(disclaimer.text.toString(), runUntil(timeoutMs = 10_000) { disclaimer.text.endsWith("\$19.99 4242") })
        offer.binding.joinButton.performClick()
        assertTrue(runUntil { AppRunner.destination(activity) == "extraBooksSuccessFragment" })
        val extras = webPurchases(token).getJSONArray("subscriptions").getJSONObject(0).getJSONArray("extras")
        assertEquals("luvlyCoaching", extras.getJSONObject(0).getString("product_id"))
    }

    /** The add-on guide's last step: a guide opens in the PDF viewer, which downloads it from the config's address and keeps it. */
    @Test
    fun guideOpensInThePdfViewerFromTheConfigAddress() {
        val activity = AppRunner.launch().get()
        // What OpenAddonUseCase pushes for an unlocked guide: the add-on's address from the config.
        val url = server.url("/media/guide_lose_face_fat.pdf")
        AppRunner.push(activity, GeneralScreenType.PDF_VIEW, PdfViewScreenData(url, AddonType.LOSE_FACE_FAT_GUIDE))
        assertTrue(runUntil { (currentFragment(activity) as? PdfViewFragment)?.view != null })
        val viewer = currentFragment(activity) as PdfViewFragment
        val kept = java.io.File(activity.filesDir, "guide_lose_face_fat.pdf")
        assertTrue(runUntil(timeoutMs = 10_000) { kept.exists() && viewer.binding.shareImage.visibility == View.VISIBLE })
        assertTrue(String(kept.readBytes(), Charsets.ISO_8859_1).let { it.startsWith("%PDF-") && "(Guide lose face fat)" in it })
    }
}
