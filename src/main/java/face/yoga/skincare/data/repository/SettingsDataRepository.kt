/*
 * Serves app configuration, read from remote feature flags, behind the ConfigRepository contract.
 * Most suspend getters switch to Dispatchers.IO, await one feature class from the feature source,
 * map it into a domain value and give a fixed default when the load fails, so callers get plain
 * values rather than errors. isPaywallShown is the exception: it returns the Either itself so the
 * caller sees a failure. getStrapiConfig reads its feature without suspending. Apart from remote
 * values, each instance holds UI state in memory: a today page index and three nullable scroll
 * targets that setters overwrite and getters return unchanged.
 */
package face.yoga.skincare.data.repository

import com.dradario.analytics.promo.feature.AmplitudeLoggingFeature
import app.api.AppSession
import app.di.datasource.SkinCareFeatureRepository
import app.usecase.UseCaseParams
import repository.ConfigRepository
import face.yoga.skincare.data.PpGenerateFeature
import face.yoga.skincare.data.features.CoachBannerFeature
import face.yoga.skincare.data.features.CollectionsFeature
import face.yoga.skincare.data.features.ExtraBooksFeature
import face.yoga.skincare.data.features.ExtraCoursesFeature
import face.yoga.skincare.data.features.MakeupExtraCourseFeature
import face.yoga.skincare.data.features.PelraLorFeature
import face.yoga.skincare.data.features.FirstFlowFeature
import face.yoga.skincare.data.features.GiftWebSubscriptionFeature
import face.yoga.skincare.data.features.MakeupFaceReportFeature
import face.yoga.skincare.data.features.MlScanningFeature
import face.yoga.skincare.data.features.PersonalProgramFeature
import face.yoga.skincare.data.features.RecommendationSystemFeature
import face.yoga.skincare.data.features.RefundConditionsFeature
import face.yoga.skincare.data.features.RemindersFeature
import face.yoga.skincare.data.features.CalraTorFeature
import face.yoga.skincare.data.features.StrapiConfigFeature
import face.yoga.skincare.data.features.SuggestedTrainingFeature
import face.yoga.skincare.data.features.TodayScreenFeature
import face.yoga.skincare.data.features.TodayTopSectionFeature
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.getBooleanOrFalse
import face.yoga.skincare.domain.base.getCompletedOrNull
import face.yoga.skincare.domain.base.getOrElse
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.base.mapSuspend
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
import face.yoga.skincare.data.features.entity.TodayTopSectionType
import face.yoga.skincare.domain.entity.TodayTopSectionEntity
import face.yoga.skincare.domain.entity.course.CollectionsConfig
import face.yoga.skincare.domain.entity.program.PersonalProgramVersion
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each getter re-awaits its feature on every call and caches nothing itself, so repeated calls
 * depend on the feature source for their cost and result.
 */
class SettingsDataRepository @Inject constructor(
    private val featureSource: SkinCareFeatureRepository,
    private val languageResolver: AppSession,
) : ConfigRepository {

    /**
     * Starts at 0 until setTodayPage is called and lives only as long as this instance.
     */
    private var page: Int = 0
    /**
     * Null means no pending scroll target; the getter returns the value without clearing it, so it
     * stays until a setter replaces it.
     */
    private var todayScrollSection: TodayScrollToSection? = null
    private var pelraLorScrollSection: PelraLorScrollToSection? = null
    private var profileScrollSection: ProfileScrollToSection? = null

    /**
     * The cohort is the session's sessionId string, and the cohort checks below compare against it
     * exactly.
     */
    override fun getCohort(): String = languageResolver.sessionId

    /**
     * The comparison is exact and case-sensitive: a cohort of "de" gives false, while "DE" or "en"
     * gives true.
     */
    override fun isScrollEnabled(): Boolean {
        val cohortsWithoutScroll = listOf("fr", "es", "it", "de")
        return !cohortsWithoutScroll.contains(getCohort())
    }

    /**
     * The result is true only when the mapped ML scanning flag is true; a failed load yields
     * false.
     */
    override suspend fun isTodayEnabled(): Boolean {
        return withContext(Dispatchers.IO) {
            featureSource.awaitFeature(MlScanningFeature::class)
                .map(IsMlEnabledMapper)
                .getBooleanOrFalse()
        }
    }

    /**
     * Unlike the other flag getters, this one does not unwrap, so a failed load reaches the caller
     * as the left side of the Either.
     */
    override suspend fun isPaywallShown(): Either<UseCaseParams, Boolean> {
        return withContext(Dispatchers.IO) {
            featureSource.awaitFeature(AmplitudeLoggingFeature::class)
                .map(IsAmplitudeLoggingEnabledMapper)
        }
    }

    /**
     * The feature is read from its deferred without awaiting, so a call made before the feature is
     * available gets a default StrapiConfig() instead of waiting.
     */
    override fun getStrapiConfig(): StrapiConfig {
        val feature: StrapiConfigFeature? = featureSource
            .featureDeferred(StrapiConfigFeature::class)
            .getCompletedOrNull()
        return feature?.toStrapiConfig() ?: StrapiConfig()
    }

    /**
     * Reads the same feature as getLaunchCount, so both values come from one flag object.
     */
    override suspend fun isFirstLaunch(): Boolean {
        return withContext(Dispatchers.IO) {
            featureSource.awaitFeature(CalraTorFeature::class).map(IsCalraTorEnabledMapper)
                .getBooleanOrFalse()
        }
    }

    /**
     * The ids entry for the cohort is indexed with length() and getString(i) and copied into a
     * list in the same order, so two stored ids give a two-element list. A cohort with no entry
     * gives an empty list. The fallback is applied after leaving the IO context.
     */
    override suspend fun getTodayTags(cohort: String): List<String> {
        return withContext(Dispatchers.IO) {
            featureSource.awaitFeature(TodayScreenFeature::class)
                .map { feature -> feature.collectionsIdsForCohorts[cohort]?.let { ids -> List(ids.length()) { ids.getString(it) } }.orEmpty() }
        }.getOrElse(emptyList())
    }

    /**
     * Active when the first flow is enabled and this cohort is not skipped. A failed load returns
     * false.
     */
    override suspend fun isCohortActive(cohort: String): Boolean {
        return withContext(Dispatchers.IO) {
            featureSource.awaitFeature(FirstFlowFeature::class)
                .map(IsFirstFlowEnabledMapper(cohort))
                .getBooleanOrFalse()
        }
    }

    /**
     * True only when the report is enabled and lists this cohort; a failed load gives false.
     */
    override suspend fun isTodayDone(cohort: String): Boolean {
        return withContext(Dispatchers.IO) {
            featureSource.awaitFeature(MakeupFaceReportFeature::class)
                .map(IsMakeupReportEnabledMapper(cohort))
                .getOrElse(false)
        }
    }

    /**
     * Only the first entry whose cohort matches is used, so duplicate cohort entries after it are
     * ignored; no match gives an empty list.
     */
    override suspend fun getCohortSections(cohort: String): List<String> {
        return withContext(Dispatchers.IO) {
            featureSource.awaitFeature(TodayScreenFeature::class)
                .map { feature -> feature.coursesIdsForCohorts.find { it.cohort == cohort }?.coursesIds?.toList().orEmpty() }
                .getOrElse(emptyList())
        }
    }

    /**
     * LocalDateTime.MIN as the fallback sorts before any real timestamp, so a failed load never
     * counts as newer than a stored time.
     */
    override suspend fun getLastUpdateTime(): LocalDateTime {
        return withContext(Dispatchers.IO) {
            featureSource.awaitFeature(PelraLorFeature::class)
                .map(PelraLorReloadContentTimestampMapper)
                .getOrElse(LocalDateTime.MIN)
        }
    }

    /**
     * Remote type names are matched to TodaySection entries by removing underscores from the entry
     * name, so EXTRAS_FOR_YOU matches a type named EXTRASFORYOU, and types with no match are
     * dropped. A cohort with no order entry gives an empty list. Only a failed load gives the
     * two-section default.
     */
    override suspend fun getTodaySections(cohort: String): List<TodaySection> {
        return withContext(Dispatchers.IO) {
            featureSource.awaitFeature(TodayScreenFeature::class)
                .map { feature -> feature.sectionOrder.find { it.cohort == cohort }?.order?.mapNotNull { type -> TodaySection.entries.find { it.name.replace("_", "") == type.name } }.orEmpty() }
                .getOrElse(listOf(TodaySection.EXTRAS_FOR_YOU, TodaySection.RECOMMENDED_ACTIVITIES))
        }
    }

    override suspend fun getRemoteConfigValues(): Map<String, String> {
        return withContext(Dispatchers.IO) {
            featureSource.awaitFeature(PersonalProgramFeature::class)
                .map(CohortForProgramNamesMapper)
                .getOrElse(emptyMap())
        }
    }

    /**
     * Returns showAfterPage from the flag; 5 is used only when the load fails.
     */
    override suspend fun getLaunchCount(): Int {
        return withContext(Dispatchers.IO) {
            featureSource.awaitFeature(CalraTorFeature::class)
                .map { it.showAfterPage }
                .getOrElse(5)
        }
    }

    override suspend fun getCollectionsConfig(): CollectionsConfig {
        return withContext(Dispatchers.IO) {
            featureSource.awaitFeature(CollectionsFeature::class)
                .map(CollectionsConfigMapper)
                .getOrElse(CollectionsConfig())
        }
    }

    override suspend fun getRecSysConfig(): RecSysConfig {
        return withContext(Dispatchers.IO) {
            featureSource.awaitFeature(RecommendationSystemFeature::class)
                .map(RecommendationSystemConfigMapper)
                .getOrElse(RecSysConfig())
        }
    }

    override suspend fun getPelraLorConfig(): PelraLorConfig {
        return withContext(Dispatchers.IO) {
            featureSource.awaitFeature(PelraLorFeature::class)
                .map(PelraLorConfigMapper)
                .getOrElse(PelraLorConfig())
        }
    }

    override suspend fun getRefundConditions(): RefundConditionsConfig {
        return withContext(Dispatchers.IO) {
            // The same default instance fills missing fields and serves as the fallback, so
            // missing fields and a failed load resolve to the same values.
            val defaultConfig = RefundConditionsConfig()
            // Each field falls back on its own, so a flag that sets only refundPeriodDays keeps
            // the default challengeDurationDays.
            featureSource.awaitFeature(RefundConditionsFeature::class)
                .map { RefundConditionsConfig(refundPeriodDays = it.refundPeriodDays ?: defaultConfig.refundPeriodDays, challengeDurationDays = it.challengeDurationDays ?: defaultConfig.challengeDurationDays) }
                .getOrElse(defaultConfig)
        }
    }

    override suspend fun getCoachBannerConfig(): CoachBannerConfig {
        return withContext(Dispatchers.IO) {
            featureSource.awaitFeature(CoachBannerFeature::class)
                .map(CoachBannerConfigMapper)
                .getOrElse(CoachBannerConfig())
        }
    }

    /**
     * Unlike its neighbours, this runs on the caller's dispatcher without switching to IO. Only
     * the PERSONALPROGRAM type maps to PERSONAL_PROGRAM. Any other type, a cohort with no entry,
     * or a failed load all give MAKE_UP.
     */
    override suspend fun getTodayTopSection(cohort: String): TodayTopSectionEntity {
        return featureSource.awaitFeature(TodayTopSectionFeature::class)
            .map { feature -> feature.sectionToCohorts.find { it.cohort == cohort }?.section?.let { if (it == TodayTopSectionType.PERSONALPROGRAM) TodayTopSectionEntity.PERSONAL_PROGRAM else TodayTopSectionEntity.MAKE_UP } ?: TodayTopSectionEntity.MAKE_UP }
            .getOrElse(TodayTopSectionEntity.MAKE_UP)
    }

    override suspend fun getExtraBooksConfig(): ExtraBooksConfig {
        return withContext(Dispatchers.IO) {
            featureSource.awaitFeature(ExtraBooksFeature::class)
                .map(ExtraBooksConfigMapper)
                .getOrElse(ExtraBooksConfig())
        }
    }

    override suspend fun getExtraCoursesConfig(): ExtraCoursesConfig {
        return withContext(Dispatchers.IO) {
            featureSource.awaitFeature(ExtraCoursesFeature::class)
                .map(ExtraCoursesConfigMapper)
                .getOrElse(ExtraCoursesConfig())
        }
    }

    /**
     * Reads a different feature from getExtraCoursesConfig but returns the same config type with
     * the same empty default.
     */
    override suspend fun getExtraSubscriptionCoursesConfig(): ExtraCoursesConfig {
        return withContext(Dispatchers.IO) {
            featureSource.awaitFeature(MakeupExtraCourseFeature::class)
                .map(MakeupExtraCourseConfigMapper)
                .getOrElse(ExtraCoursesConfig())
        }
    }

    /**
     * The setters and getters below only store and return values in memory; nothing here reads the
     * remote features.
     */
    override fun setTodayScrollSection(section: TodayScrollToSection?) {
        todayScrollSection = section
    }

    override fun getTodayScrollSection(): TodayScrollToSection? {
        return todayScrollSection
    }

    override fun setProfileScrollSection(section: ProfileScrollToSection?) {
        profileScrollSection = section
    }

    override fun getProfileScrollSection(): ProfileScrollToSection? {
        return profileScrollSection
    }

    override fun setPelraLorScrollSection(section: PelraLorScrollToSection?) {
        pelraLorScrollSection = section
    }

    override fun getPelraLorScrollSection(): PelraLorScrollToSection? {
        return pelraLorScrollSection
    }

    override fun setTodayPage(page: Int) {
        this.page = page
    }

    override fun getTodayPage(): Int {
        return page
    }

    /**
     * A null mapper result and a failed load both give 0.
     */
    override suspend fun getTodayIndex(): Int {
        return withContext(Dispatchers.IO) {
            featureSource.awaitFeature(PersonalProgramFeature::class)
                .map { RequiredProgressMapper(it) ?: 0 }
                .getOrElse(0)
        }
    }

    /**
     * The index is divided by 100 with no clamping, so 40 gives 0.4 and 150 gives 1.5; a failed
     * load gives 0.0.
     */
    override suspend fun getScrollProgress(): Float {
        return withContext(Dispatchers.IO) {
            getTodayIndex() / 100.0f
        }
    }

    /**
     * Not part of ConfigRepository, so callers must use this concrete class to reach it; a failed
     * load gives REGULAR.
     */
    suspend fun getPersonalProgramVersion(): PersonalProgramVersion {
        return withContext(Dispatchers.IO) {
            featureSource.awaitFeature(PpGenerateFeature::class)
                .map(PersonalProgramVersionMapper)
                .getOrElse(PersonalProgramVersion.REGULAR)
        }
    }

    /**
     * Reads the same feature as getDeviceId; true only when the mapped flag is true.
     */
    override suspend fun isRatingShown(): Boolean {
        return withContext(Dispatchers.IO) {
            featureSource.awaitFeature(SuggestedTrainingFeature::class)
                .map(IsSuggestionsEnabledMapper)
                .getBooleanOrFalse()
        }
    }

    /**
     * The string comes from the suggested training feature through its mapper, with "v1" used only
     * when the load fails.
     */
    override suspend fun getDeviceId(): String {
        return withContext(Dispatchers.IO) {
            featureSource.awaitFeature(SuggestedTrainingFeature::class)
                .map(SuggestionsApiVersion)
                .getOrElse("v1")
        }
    }

    /**
     * Unlike the boolean getters that default to false, a failed load here gives true.
     */
    override suspend fun isPelraLorShown(cohort: String): Boolean {
        return withContext(Dispatchers.IO) {
            featureSource.awaitFeature(RemindersFeature::class)
                .map(AreScheduleRemindersEnabledMapper(cohort))
                .getOrElse(true)
        }
    }

    override suspend fun getGiftWebSubscription(): GiftWebSubscriptionEntity {
        return withContext(Dispatchers.IO) {
            featureSource.awaitFeature(GiftWebSubscriptionFeature::class)
                .map(GiftWebSubscriptionConfigMapper)
                .getOrElse(GiftWebSubscriptionEntity())
        }
    }

    /**
     * Same MIN fallback as getLastUpdateTime, but read from the personal program feature.
     */
    override suspend fun getLastRefreshTime(): LocalDateTime {
        return withContext(Dispatchers.IO) {
            featureSource.awaitFeature(PersonalProgramFeature::class)
                .map(PpReloadContentTimestampMapper)
                .getOrElse(LocalDateTime.MIN)
        }
    }

    /**
     * Copies environment, publicationState and enableOrdinalPlacement across; any other
     * StrapiConfig fields keep their constructor defaults.
     */
    private fun StrapiConfigFeature.toStrapiConfig(): StrapiConfig {
        return StrapiConfig(
            environment = environment,
            publicationState = publicationState,
            enableOrdinalPlacement = enableOrdinalPlacement
        )
    }

    private companion object
}
