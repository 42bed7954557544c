package face.yoga.skincare.app.today

import app.program.ActivityUi
import app.program.CoachState
import app.program.ProgramState
import app.program.TodayUiState
import face.yoga.skincare.app.pelralor.v2.courses.CourseItem
import face.yoga.skincare.app.today.models.TodayUiState as SectionUi
import face.yoga.skincare.domain.entity.CoachInactiveTitle
import face.yoga.skincare.domain.entity.TodaySection
import face.yoga.skincare.domain.entity.course.CollectionEntity
import face.yoga.skincare.domain.entity.purchase.ExtraPlanEntity
import face.yoga.skincare.domain.entity.strapi.SuggestedTrainingEntity
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/*
 * The Today screen state is one TodayUiState: the top section, the sections in config order
 * (each a models.TodayUiState), the coach banner and the gift flag. The view model writes it only
 * through these helpers, each replacing one part.
 */

/** Every section in the list is shown; sections the config hides never enter it. */
internal val TodayUiState.visibleSections: List<SectionUi>
    get() = sections

/** The recommended activities have loaded once any of the three has a duration. */
internal val TodayUiState.isRecommendedReady: Boolean
    get() = sections.filterIsInstance<SectionUi.Activities>()
        .any { it.breathing != null || it.massage != null || it.skinCare != null }

/** The extras row is ready once it holds trainings. */
internal val TodayUiState.isExtrasReady: Boolean
    get() = sections.filterIsInstance<SectionUi.Suggested>().any { it.items.isNotEmpty() }

private inline fun <reified T : SectionUi> MutableStateFlow<TodayUiState>.updateSection(
    crossinline transform: (T) -> SectionUi
) = update { state ->
    state.copy(sections = state.sections.map { if (it is T) transform(it) else it })
}

/**
 * Rebuilds the section list in the given order. A section that was already loaded keeps its
 * content; a new one starts empty; COACHING is the banner, not a list section.
 */
internal fun MutableStateFlow<TodayUiState>.updateSections(order: List<TodaySection>, isExtrasEnabled: Boolean) =
    update { state ->
        val sections = order.mapNotNull { type ->
            val empty: SectionUi? = when (type) {
                TodaySection.RECOMMENDED_ACTIVITIES -> SectionUi.Activities()
                TodaySection.COURSES_FOR_YOU -> SectionUi.Courses()
                TodaySection.SKIN_CARE_ROUTINE -> SectionUi.WeeklyProducts()
                TodaySection.TOP_K_PRODUCTS -> SectionUi.TopKProducts()
                TodaySection.EXTRAS_FOR_YOU -> if (isExtrasEnabled) SectionUi.Suggested() else null
                TodaySection.COLLECTIONS -> SectionUi.Collections()
                TodaySection.PREPARE_FOR_BIG_DAY -> SectionUi.PrepareForBigDay()
                TodaySection.MAKEUP_PRODUCTS -> SectionUi.MakeupProducts()
                TodaySection.COACHING -> null
            }
            empty?.let { fresh -> state.sections.firstOrNull { it::class == fresh::class } ?: fresh }
        }
        state.copy(sections = sections)
    }

internal fun MutableStateFlow<TodayUiState>.updateTopSection(topSection: ProgramState) =
    update { it.copy(topSection = topSection) }

internal fun MutableStateFlow<TodayUiState>.updateGiftBanner(isVisible: Boolean) =
    update { it.copy(isGiftVisible = isVisible) }

internal fun MutableStateFlow<TodayUiState>.updateCoachBanner(banner: CoachState) =
    update { it.copy(coachBanner = banner) }

/** Breathing and massage have fixed lengths; skin care takes its lesson's length, if any. */
internal fun MutableStateFlow<TodayUiState>.updateRecommendedActivities(skinCareMinutes: Int?) =
    updateSection<SectionUi.Activities> {
        SectionUi.Activities(
            breathing = ActivityUi(BREATHING_MINUTES),
            massage = ActivityUi(MASSAGE_MINUTES),
            skinCare = skinCareMinutes?.let { minutes -> ActivityUi(minutes) },
        )
    }

internal fun MutableStateFlow<TodayUiState>.updateCourses(courses: List<CourseItem>, isExtraCourses: Boolean = false) =
    updateSection<SectionUi.Courses> { SectionUi.Courses(courses, isExtraCourses) }

internal fun MutableStateFlow<TodayUiState>.updatePrepBigDay(lessons: List<SuggestedTrainingEntity>) =
    updateSection<SectionUi.PrepareForBigDay> { SectionUi.PrepareForBigDay(lessons) }

internal fun MutableStateFlow<TodayUiState>.updateSuggestedTrainings(items: List<SuggestedTrainingEntity>) =
    updateSection<SectionUi.Suggested> { SectionUi.Suggested(items) }

internal fun MutableStateFlow<TodayUiState>.updateProductsOfTheWeek(items: List<SkinCareProductEntity>) =
    updateSection<SectionUi.WeeklyProducts> { SectionUi.WeeklyProducts(items) }

internal fun MutableStateFlow<TodayUiState>.updateTopKProducts(items: List<SkinCareProductEntity>) =
    updateSection<SectionUi.TopKProducts> { SectionUi.TopKProducts(items) }

internal fun MutableStateFlow<TodayUiState>.updateMakeupProducts(items: List<SkinCareProductEntity>) =
    updateSection<SectionUi.MakeupProducts> { SectionUi.MakeupProducts(items) }

internal fun MutableStateFlow<TodayUiState>.updateCollections(collections: List<CollectionEntity>) =
    updateSection<SectionUi.Collections> { SectionUi.Collections(collections) }

/**
 * The banner shows only when the config lists COACHING and the coach is offered. A bought
 * coach plan shows the active banner, otherwise the inactive one with a title.
 */
internal fun coachStateOf(
    isCoachAvailable: Boolean,
    plans: List<ExtraPlanEntity>?,
    sections: List<TodaySection>,
    inactiveTitle: CoachInactiveTitle = CoachInactiveTitle.BUILD_FACE_YOGA_ROUTINE,
): CoachState = when {
    !isCoachAvailable || TodaySection.COACHING !in sections -> CoachState.Hidden
    plans.orEmpty().any { it.isBought && it.planKey.contains(COACH_PLAN_KEY, ignoreCase = true) } -> CoachState.Active
    else -> CoachState.Inactive(inactiveTitle)
}

private const val COACH_PLAN_KEY = "coach"
// The same lengths RecommendedActivitiesUpdater passes for breathing and massage.
private const val BREATHING_MINUTES = 1
private const val MASSAGE_MINUTES = 10
