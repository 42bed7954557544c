/*
 * Routes an incoming deeplink to navigation or side effects based on its type, working on the IO
 * dispatcher in the app-wide coroutine scope. `process` launches a job that resets a shared
 * boolean state, reads the setup and onboarding flags from preferences, and then hands off to one
 * private handler per deeplink type. Each handler returns whether the link was handled, and that
 * value is written to the state that observers read through `getResultFlow`. Most handlers replace
 * the screen stack with a root tab plus a target screen. Tab links push a single tab, gift links
 * open an external address, and program generation only triggers repository work.
 */
package face.yoga.skincare.domain.usecase

import app.coroutine.appScope
import face.yoga.skincare.domain.base.getBooleanOrFalse
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.entity.AddonType
import face.yoga.skincare.domain.entity.DeeplinkPayload
import face.yoga.skincare.domain.entity.DeeplinkType
import face.yoga.skincare.domain.entity.PelraLorScrollToSection
import face.yoga.skincare.domain.entity.ProfileScrollToSection
import face.yoga.skincare.domain.entity.PelvenoDeeplink
import face.yoga.skincare.domain.entity.TodayScrollToSection
import face.yoga.skincare.domain.entity.course.ProblemType
import face.yoga.skincare.domain.logger.events.pp.PpRequestPlacement
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.screendata.AddonPaywallScreenData
import face.yoga.skincare.domain.navigation.screendata.CoachingFlowScreenData
import face.yoga.skincare.domain.navigation.screendata.ExtraBookScreenData
import face.yoga.skincare.domain.navigation.screendata.PaywallThreeProductsScreenData
import face.yoga.skincare.domain.navigation.screendata.PdfViewScreenData
import face.yoga.skincare.domain.navigation.screendata.ProblemScreenData
import face.yoga.skincare.domain.navigation.screendata.SelectableFeedbacksScreenData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import navigation2.DeepLinkHandler
import navigation2.PushScreenUseCase
import navigation2.PushScreenUseCase.PushScreenInput
import navigation2.ReplaceScreenStackUseCase
import repository.AppPreferences
import repository.ConfigRepository
import repository.ExtraPlanRepository
import repository.ProfileRepository
import repository.ProgramRepository
import repository.PurchaseRepository
import repository.SuggestedTrainingRepository

class ProcessDeeplinkUseCase @Inject constructor(
    private val userPrefsRepository: AppPreferences,
    private val pushScreenWithStackUseCase: ReplaceScreenStackUseCase,
    private val purchaseRepository: PurchaseRepository,
    private val profileRepository: ProfileRepository,
    private val pushScreenUseCase: PushScreenUseCase,
    private val getGiftWebSubsLinkUseCase: GetGiftWebSubsLinkUseCase,
    private val openLinkUseCase: DeepLinkHandler,
    private val extraPlansRepository: ExtraPlanRepository,
    private val personalProgramStrapiRepository: ProgramRepository,
    private val settingsRepository: ConfigRepository,
    private val suggestedTrainingsRepository: SuggestedTrainingRepository
) : (PelvenoDeeplink) -> Unit {
    // Whether the last processed deeplink was handled
    private val resultState = MutableStateFlow(false)
    /**
     * Read-only view of `resultState`. A StateFlow does not re-emit an equal value, so observers
     * see no new emission when the previous result was already false.
     */
    private val resultFlow = resultState.asStateFlow()

    /**
     * Lets the use case be passed wherever a (PelvenoDeeplink) -> Unit is expected.
     */
    override fun invoke(deeplink: PelvenoDeeplink) {
        // The returned Job is dropped here, so callers using the function form cannot wait for or
        // cancel the processing.
        process(deeplink)
    }

    fun process(deeplink: PelvenoDeeplink): Job {
        return appScope.launch(Dispatchers.IO) {
            // Resetting first means observers do not keep seeing true from an earlier link while
            // this one runs. Overlapping calls write to the same state, so the call that finishes
            // last sets the final value.
            resultState.value = false
            // The value named `hasPremium` is read from `hasCompletedSetup`, and `handlePaywall`
            // treats it as the premium flag.
            val hasPremium = userPrefsRepository.hasCompletedSetup()
            val wasObPassed = userPrefsRepository.isOnboardingDone()
            // Used as an expression with no else branch, so the when must cover every
            // DeeplinkType. Each `as` cast throws if the payload class does not match the type.
            // That exception ends the job inside `appScope` and leaves the result false.
            resultState.value = when (deeplink.type) {
                DeeplinkType.PAYWALL -> handlePaywall(
                    hasPremium,
                    wasObPassed,
                    deeplink.payload as DeeplinkPayload.Paywall
                )
                DeeplinkType.ADDON -> handleAddon(wasObPassed, deeplink.payload as DeeplinkPayload.Addon)
                DeeplinkType.TAB -> handleTab(deeplink.payload as DeeplinkPayload.Tab)
                DeeplinkType.COACHING -> handleCoaching()
                DeeplinkType.GIFT -> handleGift()
                DeeplinkType.GENERATE_PROGRAM -> handleGenerateProgram()
                DeeplinkType.FACE_CARE_PROBLEMATICS -> handlePelraLorProblematics(deeplink.payload as DeeplinkPayload.PelraLorProblematics)
            }
        }
    }

    fun getResultFlow(): StateFlow<Boolean> = resultFlow

    private fun handlePaywall(
        hasPremium: Boolean,
        wasObPassed: Boolean,
        payload: DeeplinkPayload.Paywall
    ): Boolean {
        // Only users who lack the premium flag and have finished onboarding get a paywall.
        // Everyone else gets false and no navigation.
        if (!hasPremium && wasObPassed) {
            // `screenType` is matched against fixed strings, and any other value returns false.
            // For example, "attribution_with_disclaimer" reuses the selectable feedbacks paywall,
            // with that string passed on as `screenId`.
            val (screen, data) = when (payload.screenType) {
                "1.12.1_paywall_safe" -> {
                    GeneralScreenType.SELECTABLE_FEEDBACKS_PAYWALL to SelectableFeedbacksScreenData(
                        payload.source
                    )
                }
                "2.13_three_products" -> {
                    GeneralScreenType.PAYWALL_THREE_PRODUCTS to PaywallThreeProductsScreenData(
                        payload.source
                    )
                }
                "attribution_with_disclaimer" -> {
                    GeneralScreenType.SELECTABLE_FEEDBACKS_PAYWALL to SelectableFeedbacksScreenData(
                        payload.source,
                        screenId = "attribution_with_disclaimer"
                    )
                }
                else -> return false
            }
            // `linkedMapOf` keeps insertion order, so TODAY becomes the bottom of the new stack
            // and the paywall sits on top. The null value means the tab carries no screen data.
            pushScreenWithStackUseCase.execute(
                linkedMapOf(
                    TabScreenType.TODAY to null,
                    screen to data
                )
            )
            return true
        }
        return false
    }

    private suspend fun handleAddon(
        wasObPassed: Boolean,
        payload: DeeplinkPayload.Addon
    ): Boolean {
        // Addon links are ignored until onboarding is done.
        if (!wasObPassed) return false
        val addonType = payload.addonType
        // Each addon type is gated by a different preference flag. The sun damage guide is never
        // permitted here, so it always leads to the addon paywall.
        val hasAddonPermission = when (addonType) {
            AddonType.TARGET_AREA_GUIDE -> userPrefsRepository.observeFirstLaunch().getBooleanOrFalse()
            AddonType.LOSE_FACE_FAT_GUIDE -> userPrefsRepository.observePremium().getBooleanOrFalse()
            AddonType.SKIN_TYPE_GUIDE -> userPrefsRepository.observeSurveyShown().getBooleanOrFalse()
            AddonType.HOW_TO_REJUVENATE_YOUR_SUN_DAMAGED_SKIN -> false
        }
        if (hasAddonPermission) {
            // The value produced inside `mapSuspend` is not used. The handler returns true whether
            // or not a matching addon was found and the PDF screen opened.
            purchaseRepository.getAddons().mapSuspend { addons ->
                val skinType = userPrefsRepository.getSkinType()
                    ?: profileRepository.get().skinType
                // Skin type guides must also match the user's skin type
                val addon = addons.addons.firstOrNull {
                    // For types other than the skin type guide, the first addon of the requested
                    // type is taken, whatever its skin type.
                    it.type == addonType && (addonType != AddonType.SKIN_TYPE_GUIDE || it.skinType == skinType)
                }
                if (addon != null) {
                    pushScreenWithStackUseCase.execute(
                        linkedMapOf(
                            TabScreenType.TODAY to null,
                            GeneralScreenType.PDF_VIEW to PdfViewScreenData(addon.value.orEmpty(), addonType)
                        )
                    )
                } else null
            }
        } else {
            // Without permission, the user is sent to the paywall for that addon type on top of
            // TODAY.
            pushScreenWithStackUseCase.execute(
                linkedMapOf(
                    TabScreenType.TODAY to null,
                    GeneralScreenType.ADDON_PAYWALL to AddonPaywallScreenData(addonType)
                )
            )
        }
        return true
    }

    private fun handleTab(payload: DeeplinkPayload.Tab): Boolean {
        // Only the five known tab names navigate, and any other name returns false. For home,
        // pelraLor and profile, the scroll target is stored first. A `scrollTo` value that matches
        // no section is stored as null.
        val tab = when (payload.name) {
            "home" -> {
                settingsRepository.setTodayScrollSection(TodayScrollToSection.entries.find { it.deeplinkValue == payload.scrollTo })
                TabScreenType.TODAY
            }
            "pelraLor" -> {
                settingsRepository.setPelraLorScrollSection(PelraLorScrollToSection.entries.find { it.deeplinkValue == payload.scrollTo })
                TabScreenType.FACE_CARE_V2
            }
            "progress" -> TabScreenType.PROGRESS
            "profile" -> {
                settingsRepository.setProfileScrollSection(ProfileScrollToSection.entries.find { it.deeplinkValue == payload.scrollTo })
                TabScreenType.PROFILE_STATS
            }
            "products" -> TabScreenType.PRODUCTS
            else -> return false
        }
        // Unlike the other handlers, this pushes onto the current stack instead of replacing it.
        pushScreenUseCase.execute(PushScreenInput(tab))
        return true
    }

    private fun handleCoaching(): Boolean {
        // Reads the current selected plan only once. A null plan counts as not bought, so the
        // coaching flow opens instead of the success screen.
        val hasFreshCoaching = extraPlansRepository.observeSelectedPlan().value?.isBought == true
        if (hasFreshCoaching) {
            pushScreenWithStackUseCase.execute(
                linkedMapOf(
                    TabScreenType.TODAY to null,
                    GeneralScreenType.EXTRA_BOOKS_SUCCESS to ExtraBookScreenData(
                        productKey = "luvlyCoaching",
                        isFromToday = false
                    )
                )
            )
        } else {
            pushScreenWithStackUseCase.execute(
                linkedMapOf(
                    TabScreenType.TODAY to null,
                    GeneralScreenType.COACHING_PROCESS to CoachingFlowScreenData(false)
                )
            )
        }
        // Either branch navigates, so coaching links always report handled.
        return true
    }

    private suspend fun handleGift(): Boolean {
        // The gift address is fetched first, and the result of opening it becomes this handler's
        // result.
        val address = getGiftWebSubsLinkUseCase()
        return openLinkUseCase(address)
    }

    private suspend fun handleGenerateProgram(): Boolean {
        // Suggestions are cleared before the placement event is sent. No navigation happens here,
        // and true is always returned.
        suggestedTrainingsRepository.clearSuggestions()
        personalProgramStrapiRepository.sendPlacementEvent(PpRequestPlacement.PP)
        return true
    }

    private fun handlePelraLorProblematics(payload: DeeplinkPayload.PelraLorProblematics): Boolean {
        // `problemId` is matched against the ProblemType ids. A match stacks the face care tab
        // with the problem screen and returns true.
        return ProblemType.entries.firstOrNull { it.id == payload.problemId }?.let { problemType ->
            pushScreenWithStackUseCase.execute(
                linkedMapOf(
                    TabScreenType.FACE_CARE_V2 to null,
                    GeneralScreenType.PROBLEM to ProblemScreenData(problemType)
                )
            )
            true
        } ?: run {
            // With no matching problem, the face care tab is still pushed, yet false is reported.
            // Observers therefore see the link as unhandled even though navigation took place.
            pushScreenUseCase.execute(PushScreenInput(TabScreenType.FACE_CARE_V2))
            false
        }
    }

    private companion object
}
