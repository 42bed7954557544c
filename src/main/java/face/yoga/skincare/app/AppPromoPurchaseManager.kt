/*
 * Remembers which locked item a user tapped, sends them to a paywall, and later opens that item.
 * clickLockedContent stores the item in a single-slot state flow, logs a lock-click event and
 * pushes one of two paywall screens, picked from the stored purchase type. openPendingContent
 * takes the stored item, clears the slot and routes it by subtype to a screen, mostly by calling
 * popScreenUseCase and then pushing the target. The calls are meant to come in that order, and
 * openPendingContent does nothing when no item is pending.
 */
package face.yoga.skincare.app

import analytics3.LockItemClickEvent
import android.util.Log
import app.analytics.training.StartTrainingButtonTapEvent
import coroutine.appScope
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.entity.PromoOpenContent
import face.yoga.skincare.domain.entity.purchase.OnboardingPurchaseType
import face.yoga.skincare.domain.entity.purchase.PurchaseSourceType
import face.yoga.skincare.domain.entity.strapi.SuggestedTrainingState
import face.yoga.skincare.domain.logger.events.today.BreathingAnalyticsEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.screendata.DayWorkoutScreenData
import face.yoga.skincare.domain.navigation.screendata.IdWorkoutScreenData
import face.yoga.skincare.domain.navigation.screendata.MakeupWorkoutScreenData
import face.yoga.skincare.domain.navigation.screendata.MealPlanScreenData
import face.yoga.skincare.domain.navigation.screendata.PaywallThreeProductsScreenData
import face.yoga.skincare.domain.navigation.screendata.ProgramOverviewWeekScreenData
import face.yoga.skincare.domain.navigation.screendata.SelectableFeedbacksScreenData
import face.yoga.skincare.domain.navigation.screendata.TextArticleScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import navigation2.ScreenNavigationAction as PopScreenToUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import promo.PromoPurchaseManager
import repository.PurchaseRepository

class AppPromoPurchaseManager @Inject constructor(
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val pushScreenUseCase: PushScreenUseCase,
    private val popScreenUseCase: PopScreenUseCase,
    private val popScreenToUseCase: PopScreenToUseCase,
    private val purchaseRepository: PurchaseRepository
) : PromoPurchaseManager {

    /**
     * Holds at most one pending item, and null means nothing is pending. A new click overwrites an
     * earlier item that was never opened.
     */
    private val contentState = MutableStateFlow<PromoOpenContent?>(null)

    init {
        // Debug logging of every value the flow takes, including the null written after opening.
        // StateFlow collection never finishes, so this coroutine lives as long as appScope.
        // FacetoryApp assigns appScope in initCoroutines.
        appScope.launch {
            contentState.collect {
                Log.d("AppPromoPurchaseManager", "contentState $it")
            }
        }
    }

    override suspend fun clickLockedContent(content: PromoOpenContent) {
        // The item is stored before the analytics call and the navigation, so it is already
        // pending when the paywall is pushed.
        contentState.value = content
        // Open subscription
        sendCustomEventAnalyticsUseCase.run(LockItemClickEvent)
        // With no stored purchase type the default is SELECTABLE_FEEDBACKS. For example, null
        // leads to the selectable-feedbacks paywall.
        val purchaseType = purchaseRepository.getPurchaseType() ?: OnboardingPurchaseType.SELECTABLE_FEEDBACKS
        // Types are compared by their value field, so only a type whose value equals
        // PAYWALL_THREE_PRODUCTS.value gets the three-product paywall. Every other type falls to
        // the else branch.
        if (purchaseType.value == OnboardingPurchaseType.PAYWALL_THREE_PRODUCTS.value) {
            pushScreenUseCase.execute(
                PushScreenUseCase.PushScreenInput(
                    screenData = PaywallThreeProductsScreenData(
                        source = PurchaseSourceType.SUBSCRIPTION_PROMO_SOURCE.value,
                    ),
                    screen = GeneralScreenType.PAYWALL_THREE_PRODUCTS
                )
            )
        } else {
            pushScreenUseCase.execute(
                PushScreenUseCase.PushScreenInput(
                    screenData = SelectableFeedbacksScreenData(
                        source = PurchaseSourceType.SUBSCRIPTION_PROMO_SOURCE.value,
                    ),
                    screen = GeneralScreenType.SELECTABLE_FEEDBACKS_PAYWALL
                )
            )
        }
    }

    override suspend fun openPendingContent() {
        // Reading the slot and then clearing it before opening means a repeated call finds null
        // and returns, instead of navigating a second time.
        val content = contentState.value ?: return
        contentState.value = null
        openContent(content)
    }

    /**
     * Each branch switches to Dispatchers.IO for its analytics and navigation calls. Every subtype
     * except a locked SuggestedVideo ends in popAndPush.
     */
    private suspend fun openContent(content: PromoOpenContent) {
        when (content) {
            is PromoOpenContent.LuvlyTraining -> withContext(Dispatchers.IO) {
                // The start-training event carries the same video params and day that go into the
                // workout screen data.
                sendCustomEventAnalyticsUseCase.run(StartTrainingButtonTapEvent(content.videoParams, content.day))
                popAndPush(
                    input = PushScreenUseCase.PushScreenInput(
                        screenData = DayWorkoutScreenData(
                            day = content.day,
                            commonVideoParams = content.videoParams
                        ),
                        screen = GeneralScreenType.WORKOUT_PLAYER
                    )
                )
            }
            is PromoOpenContent.MealPlan -> withContext(Dispatchers.IO) {
                popAndPush(
                    input = PushScreenUseCase.PushScreenInput(
                        screenData = MealPlanScreenData(
                            mealPlanId = content.id,
                            placement = content.placement,
                            isFromPreview = content.isFromPreview
                        ),
                        screen = GeneralScreenType.MEAL_PLAN_RECIPE_LIST
                    )
                )
            }
            is PromoOpenContent.Breathing -> withContext(Dispatchers.IO) {
                // The selected event is always sent. HEADPHONES_SHOW is sent only when
                // isHeadphonesShouldShown is true, and the same flag picks BREATHING_HEADPHONES
                // over BREATHING_STORIES. This push carries no screen data.
                sendCustomEventAnalyticsUseCase.run(BreathingAnalyticsEvent(BreathingAnalyticsEvent.Action.TODAY_BREATH_SELECTED))
                if (content.isHeadphonesShouldShown) {
                    sendCustomEventAnalyticsUseCase.run(BreathingAnalyticsEvent(BreathingAnalyticsEvent.Action.HEADPHONES_SHOW))
                }
                popAndPush(
                    input = PushScreenUseCase.PushScreenInput(
                        screen =
                        if (content.isHeadphonesShouldShown) GeneralScreenType.BREATHING_HEADPHONES
                        else GeneralScreenType.BREATHING_STORIES
                    )
                )
            }
            is PromoOpenContent.WeekProgramOverview -> withContext(Dispatchers.IO) {
                popAndPush(
                    input = PushScreenUseCase.PushScreenInput(
                        screenData = ProgramOverviewWeekScreenData(
                            weekNumber = content.weekNumber,
                            source = content.source
                        ),
                        screen = GeneralScreenType.PROGRAM_OVERVIEW_WEEK
                    )
                )
            }
            is PromoOpenContent.Video -> withContext(Dispatchers.IO) {
                popAndPush(
                    input = PushScreenUseCase.PushScreenInput(
                        screenData = IdWorkoutScreenData(
                            isTraining = content.isTraining,
                            commonVideoParams = content.commonVideoParams
                        ),
                        screen = GeneralScreenType.WORKOUT_PLAYER
                    )
                )
            }
            is PromoOpenContent.TextArticle -> withContext(Dispatchers.IO) {
                popAndPush(
                    input = PushScreenUseCase.PushScreenInput(
                        screenData = TextArticleScreenData(
                            commonParams = content.commonArticleParams,
                            isTodayLesson = content.isTodayLesson
                        ),
                        screen = GeneralScreenType.TEXT_ARTICLE
                    )
                )
            }
            is PromoOpenContent.SuggestedVideo -> withContext(Dispatchers.IO) {
                // A suggested training that is still locked is not played. Instead the stack is
                // taken back to the TODAY tab and no screen is pushed.
                if (content.training.state == SuggestedTrainingState.LOCKED) {
                    popScreenToUseCase.execute(
                        PopScreenToUseCase.PopScreenToInput(
                            screenType = TabScreenType.TODAY
                        )
                    )
                } else {
                    // An unlocked suggested video always opens the player with isTraining set to
                    // true, whereas Video passes its own flag.
                    popAndPush(
                        input = PushScreenUseCase.PushScreenInput(
                            screenData = IdWorkoutScreenData(
                                isTraining = true,
                                commonVideoParams = content.commonVideoParams
                            ),
                            screen = GeneralScreenType.WORKOUT_PLAYER
                        )
                    )
                }
            }
            is PromoOpenContent.MakeupVideo -> withContext(Dispatchers.IO) {
                popAndPush(
                    input = PushScreenUseCase.PushScreenInput(
                        screenData = MakeupWorkoutScreenData(
                            lessonNumber = content.lessonNumber,
                            commonVideoParams = content.commonVideoParams,
                            openTodayAfterLesson = content.openTodayAfterLesson
                        ),
                        screen = GeneralScreenType.WORKOUT_PLAYER
                    )
                )
            }
            is PromoOpenContent.MakeupReport -> withContext(Dispatchers.IO) {
                // The report supplies its own screen type and screen data, and both are passed
                // through unchanged.
                popAndPush(
                    input = PushScreenUseCase.PushScreenInput(
                        screenData = content.screenData,
                        screen = content.screen
                    )
                )
            }
        }
    }

    /**
     * The push is chained through map on the pop result, so it runs only after the pop and only
     * when that result's map invokes its block.
     */
    private fun popAndPush(input: PushScreenUseCase.PushScreenInput) {
        popScreenUseCase.execute().map {
            pushScreenUseCase.execute(input)
        }
    }
}
