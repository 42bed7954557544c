/*
 * Declares the app's configuration reads. These cover launch and timing state, the today screen's
 * sections, tags and progress by cohort, and the course, book, coach-banner and PelraLor configs.
 * It also holds per-screen scroll targets and the raw remote config values. Most reads are suspend
 * calls. The scroll-section and today-page getters and setters are plain functions, so a screen
 * can set a target and a later screen can read it back without a coroutine. Cohort-keyed reads
 * take a String, the same type that getCohort returns.
 */
package repository

import face.yoga.skincare.domain.base.Either
import app.usecase.UseCaseParams
import face.yoga.skincare.domain.entity.CoachBannerConfig
import face.yoga.skincare.domain.entity.ExtraBooksConfig
import face.yoga.skincare.domain.entity.ExtraCoursesConfig
import face.yoga.skincare.domain.entity.PelraLorConfig
import face.yoga.skincare.domain.entity.PelraLorScrollToSection
import face.yoga.skincare.domain.entity.GiftWebSubscriptionEntity
import face.yoga.skincare.domain.entity.ProfileScrollToSection
import face.yoga.skincare.domain.entity.RecSysConfig
import face.yoga.skincare.domain.entity.RefundConditionsConfig
import face.yoga.skincare.domain.entity.StrapiConfig
import face.yoga.skincare.domain.entity.TodayScrollToSection
import face.yoga.skincare.domain.entity.TodaySection
import face.yoga.skincare.domain.entity.TodayTopSectionEntity
import face.yoga.skincare.domain.entity.course.CollectionsConfig
import java.time.LocalDateTime

/**
 * Today-screen reads take a cohort String while the scroll and page accessors do not, so only the
 * former vary by cohort.
 */
interface ConfigRepository {
    suspend fun isFirstLaunch(): Boolean
    suspend fun getLastUpdateTime(): LocalDateTime
    suspend fun getLastRefreshTime(): LocalDateTime
    suspend fun getScrollProgress(): Float
    /**
     * This is the only launch-state read that is not suspend, so it can be called from
     * non-coroutine code.
     */
    fun isScrollEnabled(): Boolean
    suspend fun isRatingShown(): Boolean

    fun getStrapiConfig(): StrapiConfig
    /**
     * Unlike its neighbours, this wraps its Boolean in an Either, so callers must handle the
     * UseCaseParams left side.
     */
    suspend fun isPaywallShown(): Either<UseCaseParams, Boolean>
    /**
     * The result is nullable, so a cohort without a top section may give null.
     */
    suspend fun getTodayTopSection(cohort: String): TodayTopSectionEntity?

    suspend fun getTodaySections(cohort: String): List<TodaySection>
    suspend fun getCohortSections(cohort: String): List<String>
    suspend fun isTodayEnabled(): Boolean
    suspend fun getTodayTags(cohort: String): List<String>
    suspend fun isTodayDone(cohort: String): Boolean
    suspend fun getTodayIndex(): Int
    suspend fun getLaunchCount(): Int
    /**
     * The getter returns whatever the setter last stored. Because the setter accepts null, a
     * caller can clear the target and the getter may then return null.
     */
    fun getTodayScrollSection(): TodayScrollToSection?
    fun setTodayScrollSection(section: TodayScrollToSection?)
    /**
     * This is paired with setTodayPage below, and neither one suspends.
     */
    fun getTodayPage(): Int
    fun setTodayPage(page: Int)

    /**
     * Each of these config reads is nullable, so callers need a fallback for an absent config.
     */
    suspend fun getCollectionsConfig(): CollectionsConfig?
    suspend fun getExtraCoursesConfig(): ExtraCoursesConfig?
    /** The subscription-based extra courses (the extra_makeup feature). */
    suspend fun getExtraSubscriptionCoursesConfig(): ExtraCoursesConfig?
    suspend fun getExtraBooksConfig(): ExtraBooksConfig?

    suspend fun isCohortActive(cohort: String): Boolean

    /**
     * This is nullable like the course and book configs above. isPelraLorShown, however, takes a
     * cohort and returns a plain Boolean.
     */
    suspend fun getCoachBannerConfig(): CoachBannerConfig?
    suspend fun isPelraLorShown(cohort: String): Boolean
    suspend fun getPelraLorConfig(): PelraLorConfig?
    fun getPelraLorScrollSection(): PelraLorScrollToSection?
    fun setPelraLorScrollSection(section: PelraLorScrollToSection?)
    /**
     * This follows the same nullable get/set pairing as the today and PelraLor scroll sections.
     */
    fun getProfileScrollSection(): ProfileScrollToSection?
    fun setProfileScrollSection(section: ProfileScrollToSection?)

    /**
     * Unlike the nullable configs, these two return non-null entities.
     */
    suspend fun getGiftWebSubscription(): GiftWebSubscriptionEntity
    suspend fun getRecSysConfig(): RecSysConfig

    /**
     * This returns every remote config value as strings keyed by name, with no typed parsing.
     */
    suspend fun getRemoteConfigValues(): Map<String, String>
    suspend fun getRefundConditions(): RefundConditionsConfig

    /**
     * This is not suspend and returns a String, which matches the cohort parameter of the
     * today-screen reads.
     */
    fun getCohort(): String
    suspend fun getDeviceId(): String
}
