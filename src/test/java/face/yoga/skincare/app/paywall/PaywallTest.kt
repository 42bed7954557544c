package face.yoga.skincare.app.paywall

import android.content.Context
import androidx.fragment.app.Fragment
import face.yoga.skincare.app.AppRunner
import face.yoga.skincare.app.AppRunner.currentFragment
import face.yoga.skincare.app.AppRunner.destination
import face.yoga.skincare.app.AppRunner.runUntil
import face.yoga.skincare.app.addons.AddonPaywallFragment
import face.yoga.skincare.app.main.MainActivity
import face.yoga.skincare.app.mealplan.preview.MealPlanPreviewViewModel
import face.yoga.skincare.app.presale.PresaleFragment
import face.yoga.skincare.app.promocode.EnterPromocodeFragment
import face.yoga.skincare.app.purchase.OnboardingPurchaseTimerDialog
import face.yoga.skincare.app.purchase.PromoPurchaseSelectableFragment
import face.yoga.skincare.app.purchase.PurchaseSelectableFeedbacksFragment
import face.yoga.skincare.app.purchase.SelectablePurchaseBoxType
import face.yoga.skincare.domain.entity.AddonType
import face.yoga.skincare.domain.entity.purchase.PurchaseSourceType
import face.yoga.skincare.domain.logger.events.mealplans.MealPlanPlacement
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.OnboardingScreenType
import face.yoga.skincare.domain.navigation.screendata.AddonPaywallScreenData
import face.yoga.skincare.domain.navigation.screendata.MealPlanScreenData
import face.yoga.skincare.domain.navigation.screendata.OnboardingSelectableScreenData
import face.yoga.skincare.domain.navigation.screendata.PaywallThreeProductsScreenData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import standin.billing.StandInBilling

/**
 * Paywalls and purchases against the store stand-in (stubs/billing, products from
 * stubs/server/data/play-products.json) and the web2web stand-in: a purchase succeeds or is cancelled only by the
 * test's own call.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaywallTest {

    /** The store stand-in lives as long as the test process: each test starts with nothing bought. */
    @Before
    fun emptyStore() = StandInBilling.reset()

    private val paywall = "purchaseProfileBannerFragment"

    private fun feedbacksPaywall(activity: MainActivity): PurchaseSelectableFeedbacksFragment {
        assertTrue(runUntil { destination(activity) == paywall })
        val fragment = currentFragment(activity) as PurchaseSelectableFeedbacksFragment
        assertTrue(runUntil { fragment.viewModel.selectedBoxState.value == SelectablePurchaseBoxType.QUARTER })
        return fragment
    }

    /** A meal plan's preview; its Start is locked for a user without premium. */
    private fun mealPlanPreview(activity: MainActivity): MealPlanPreviewViewModel {
        AppRunner.push(activity, GeneralScreenType.MEAL_PLAN_PREVIEW, MealPlanScreenData("mp_glow_week", MealPlanPlacement.SKIN_CARE_SCREEN))
        assertTrue(runUntil { AppRunner.currentViewModel(activity) is MealPlanPreviewViewModel })
        return AppRunner.currentViewModel(activity) as MealPlanPreviewViewModel
    }

    /** Taps the locked Start, then Continue on the paywall it opens; the store's purchase flow is then open. */
    private fun buyLockedMealPlan(activity: MainActivity): MealPlanPreviewViewModel {
        val preview = mealPlanPreview(activity)
        preview.onStartClicked()
        feedbacksPaywall(activity).binding.buttonContinue.performClick()
        assertTrue(runUntil { StandInBilling.isFlowOpen() })
        return preview
    }

    /** Onboarding's end: Continue on the presale screen runs the paywall picker. */
    private fun paywallAfterPresale(activity: MainActivity): PurchaseSelectableFeedbacksFragment {
        AppRunner.push(activity, OnboardingScreenType.PRESALE)
        assertTrue(runUntil { currentFragment(activity) is PresaleFragment })
        (currentFragment(activity) as PresaleFragment).binding.continueButton.performClick()
        return feedbacksPaywall(activity)
    }

    private inline fun <reified T : Fragment> shown(activity: MainActivity): T? =
        currentFragment(activity)?.parentFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull()

    /** Waits until [fragment]'s view shows every one of [expected]. */
    private fun assertShows(fragment: () -> Fragment?, vararg expected: String) {
        val texts = { fragment()?.view?.let(AppRunner::visibleTexts)?.joinToString().orEmpty() }
        assertTrue(texts(), runUntil { expected.all { it in texts() } })
    }

    /** The onboarding paywall picker opens the default paywall, which lists the store's products. */
    @Test
    fun presaleContinueOpensTheDefaultPaywallWithTheStoreProducts() {
        val activity = AppRunner.launch().get()
        val paywall = paywallAfterPresale(activity)
        assertShows({ paywall }, "$7.99", "$29.99")
    }

    /** Locked content and billing: a bought subscription opens the locked content that asked for it, and premium holds. */
    @Test
    fun boughtSubscriptionOpensTheLockedMealPlan() {
        val activity = AppRunner.launch().get()
        buyLockedMealPlan(activity)
        assertTrue(StandInBilling.completePurchase("3monthnotrial29.99"))
        assertTrue(runUntil { destination(activity) == "mealPlanRecipeListFragment" })
        // Premium now holds: a preview's Start opens the recipes without a paywall.
        mealPlanPreview(activity).onStartClicked()
        assertTrue(runUntil { destination(activity) == "mealPlanRecipeListFragment" })
    }

    /** A cancelled purchase leaves the content locked. */
    @Test
    fun cancelledPurchaseLeavesTheMealPlanLocked() {
        val activity = AppRunner.launch().get()
        val preview = buyLockedMealPlan(activity)
        assertTrue(StandInBilling.cancelPurchase())
        assertTrue(runUntil { destination(activity) == "mealPlanPreviewFragment" })
        preview.onStartClicked()
        assertTrue(runUntil { destination(activity) == paywall })
        assertFalse(StandInBilling.isFlowOpen())
    }

    /** Promo codes: the paywall's promo code is checked by the web2web stand-in; a wrong one is refused. */
    @Test
    fun promoCodeFromThePaywallIsCheckedByTheServer() {
        val activity = AppRunner.launch().get()
        val paywallBinding = paywallAfterPresale(activity).binding
        assertTrue(runUntil { paywallBinding.promocodeCard.isShown })
        paywallBinding.promocodeEnterButton.performClick()
        assertTrue(runUntil { currentFragment(activity) is EnterPromocodeFragment })
        val promocode = (currentFragment(activity) as EnterPromocodeFragment).binding

        promocode.editText.setText("NOSUCHCODE")
        promocode.buttonContinue.performClick()
        assertTrue(runUntil { promocode.textError.isShown })
        assertEquals("enterPromocodeFragment", destination(activity))

        promocode.editText.setText("WELCOME30")
        promocode.buttonContinue.performClick()
        // A signed-out user with a valid code goes on to create the account the code is redeemed for.
        assertTrue(runUntil { destination(activity) == "promocodeCreateAccountFragment" })
    }

    /** The three-products paywall. */
    @Test
    fun threeProductsPaywallShowsItsThreeProducts() {
        val activity = AppRunner.launch().get()
        AppRunner.push(activity, GeneralScreenType.PAYWALL_THREE_PRODUCTS, PaywallThreeProductsScreenData(PurchaseSourceType.PROFILE_BANNER_SOURCE.value))
        assertTrue(runUntil { destination(activity) == "paywallThreeProductsFragment" })
        assertShows({ currentFragment(activity) }, "$19.99", "$29.99", "$49.99")
    }

    /** The selectable onboarding paywall. */
    @Test
    fun onboardingSelectablePaywallShowsItsTwoProducts() {
        val activity = AppRunner.launch().get()
        AppRunner.push(activity, OnboardingScreenType.ONBOARDING_SELECTABLE_PURCHASE, OnboardingSelectableScreenData("0"))
        assertTrue(runUntil { destination(activity) == "onboardingSelectablePurchaseFragment" })
        assertShows({ currentFragment(activity) }, "$7.99", "$29.99")
        // Each box's price a day reads as the price, then "per day".
        val texts = AppRunner.visibleTexts(currentFragment(activity)!!.requireView())
        assertTrue(texts.toString(), texts.count { Regex("\\d+[.,]\\d\\d\\S* per day").matches(it) } == 2)
    }

    /** The win-back timer paywall: closing the onboarding paywall offers the timer paywall. */
    @Test
    fun closingTheOnboardingPaywallOffersTheTimerDialog() {
        val activity = AppRunner.launch().get()
        val paywallBinding = paywallAfterPresale(activity).binding
        assertTrue(runUntil { paywallBinding.buttonClose.isShown })
        paywallBinding.buttonClose.performClick()
        assertTrue(runUntil { destination(activity) == "onboardingPurchaseTimerDialog" })
        assertShows({ shown<OnboardingPurchaseTimerDialog>(activity) }, "$24.99")
    }

    /** The daily-launch promo paywall: a cancelled purchase leaves it open, a purchase closes it. */
    @Test
    fun dailyLaunchPromoPaywallShowsItsTwoProducts() {
        RuntimeEnvironment.getApplication().getSharedPreferences("facetory_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("KEY_IS_ON_BOARDING_PASSED", true).commit()
        val activity = AppRunner.launch().get()
        assertTrue(AppRunner.acceptConsent(activity))
        assertTrue(runUntil { destination(activity) == "todayFragment" })
        AppRunner.push(activity, GeneralScreenType.SETTINGS)
        assertTrue(runUntil { destination(activity) == "settingsFragment" })
        // What the daily-launch promo pushes when the config names no purchase type.
        AppRunner.push(activity, GeneralScreenType.PROMO_PURCHASE_SELECTABLE)
        assertTrue(runUntil { destination(activity) == "promoPurchaseSelectableFragment" })
        val promo = currentFragment(activity) as PromoPurchaseSelectableFragment
        assertShows({ promo }, "$7.99", "$29.99")
        promo.binding.buttonContinue.performClick()
        assertTrue(runUntil { StandInBilling.isFlowOpen() })
        assertTrue(StandInBilling.cancelPurchase())
        runUntil(timeoutMs = 2_000) { false }
        assertEquals("promoPurchaseSelectableFragment", destination(activity))
        promo.binding.buttonContinue.performClick()
        assertTrue(runUntil { StandInBilling.isFlowOpen() })
        assertTrue(StandInBilling.completePurchase("3monthnotrial29.99"))
        // Only the promo closes, not the screen below it.
        assertTrue(runUntil { destination(activity) == "settingsFragment" })
        runUntil(timeoutMs = 2_000) { false }
        assertEquals("settingsFragment", destination(activity))
    }

    /** Add-on guides: a bought add-on guide closes its paywall. */
    @Test
    fun boughtGuideClosesItsPaywall() {
        val activity = AppRunner.launch().get()
        AppRunner.push(activity, GeneralScreenType.ADDON_PAYWALL, AddonPaywallScreenData(AddonType.LOSE_FACE_FAT_GUIDE))
        assertTrue(runUntil { destination(activity) == "addonPaywallFragment" })
        val addonPaywall = currentFragment(activity) as AddonPaywallFragment
        assertShows({ addonPaywall }, "4.99")
        addonPaywall.binding.continueButton.performClick()
        assertTrue(runUntil { StandInBilling.isFlowOpen() })
        assertTrue(StandInBilling.completePurchase("guide_lose_face_fat"))
        assertTrue(runUntil { destination(activity) != "addonPaywallFragment" })
    }
}
