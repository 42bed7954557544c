/*
 * A closed set of content kinds that can be opened, each case carrying the identifiers and logger
 * event parameters its screen needs. Because the class is sealed, a `when` over it must handle
 * every case listed here, so adding a case forces updates at each exhaustive `when`.
 */
package face.yoga.skincare.domain.entity

import face.yoga.skincare.domain.entity.strapi.SuggestedTrainingEntity
import face.yoga.skincare.domain.logger.events.CommonContentParams.CommonArticleParams
import face.yoga.skincare.domain.logger.events.CommonContentParams.CommonVideoParams
import face.yoga.skincare.domain.logger.events.mealplans.MealPlanPlacement
import face.yoga.skincare.domain.logger.events.today.ProgramOverviewWeekDetailsAnalyticsEvent
import face.yoga.skincare.domain.navigation.ScreenType
import face.yoga.skincare.domain.navigation.screendata.MakeupReportScreenData

sealed class PromoOpenContent {
    /**
     * isTodayLesson defaults to false, so callers may omit it.
     */
    data class TextArticle(
        val commonArticleParams: CommonArticleParams,
        val isTodayLesson: Boolean = false
    ) : PromoOpenContent()

    data class Video(
        val isTraining: Boolean,
        val commonVideoParams: CommonVideoParams
    ) : PromoOpenContent()

    data class SuggestedVideo(
        val training: SuggestedTrainingEntity,
        val commonVideoParams: CommonVideoParams,
    ) : PromoOpenContent()

    /**
     * openTodayAfterLesson defaults to false, and lessonNumber is not range-checked here, so any
     * Int is accepted.
     */
    data class MakeupVideo(
        val lessonNumber: Int,
        val commonVideoParams: CommonVideoParams,
        val openTodayAfterLesson: Boolean = false
    ) : PromoOpenContent()

    /**
     * Unlike the article and video cases, this one carries no logger parameters, only a single
     * flag.
     */
    data class Breathing(val isHeadphonesShouldShown: Boolean) : PromoOpenContent()

    data class WeekProgramOverview(
        val weekNumber: Int,
        val source: ProgramOverviewWeekDetailsAnalyticsEvent.Source
    ) : PromoOpenContent()

    /**
     * isFromPreview defaults to false, so only id and placement are required.
     */
    data class MealPlan(
        val id: String,
        val placement: MealPlanPlacement,
        val isFromPreview: Boolean = false
    ) : PromoOpenContent()

    data class MakeupReport(
        val screen: ScreenType,
        val screenData: MakeupReportScreenData
    ) : PromoOpenContent()

    /**
     * Its parameters field is named videoParams, not commonVideoParams as in the other video
     * cases.
     */
    data class LuvlyTraining(
        val day: Int,
        val videoParams: CommonVideoParams,
    ) : PromoOpenContent()
}
