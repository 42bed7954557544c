package repository

import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.entity.CoachInactiveTitle
import face.yoga.skincare.domain.entity.MassageTool
import face.yoga.skincare.domain.entity.MorningSkinFeel
import face.yoga.skincare.domain.entity.breathing.BreathingType
import face.yoga.skincare.domain.entity.userinfo.SkinType
import kotlinx.coroutines.flow.Flow

/**
 * Methods returning Either<UseCaseParams, T> yield one wrapped result per call, even when named
 * observe; callers must handle both sides. Only observeSetupComplete returns a Flow that emits
 * over time. Plain getters and setters return values directly.
 */
interface AppPreferences {

    fun observeBreathingType(): Either<UseCaseParams, BreathingType>

    fun setInstallTime(timestamp: Long)
    fun getInstallTime(): Long

    fun setLastActiveTime(time: Long)
    fun getLastOpenTime(): Long
    fun clearCache()

    fun setTrialEnd(timestamp: Long)
    fun getTrialStartTime(): Long
    fun isTrialActive(): Boolean

    /**
     * Same Pair<String, Boolean> shape as setLessonProgress takes.
     */
    fun getLastLesson(): Pair<String, Boolean>
    fun setLanguage(langCode: String)
    fun getLanguage(): String

    fun getCoachInactiveTitle2(): CoachInactiveTitle
    fun hasCompletedSetup(): Boolean
    /**
     * The only member here whose value is delivered as a Flow.
     */
    fun observeSetupComplete(): Flow<Boolean>

    fun setOnboardingCompleted()
    fun isOnboardingCompleted(): Boolean
    fun resetOnboarding()

    fun setIntroCompleted()
    fun isIntroCompleted(): Boolean

    fun setFirstOpenCompleted()
    fun isFirstOpenCompleted(): Boolean

    fun setMorningSkinFeel2(skinFeel: MorningSkinFeel): Either<UseCaseParams, Unit>
    fun observeMorningSkinFeel2(): Either<UseCaseParams, MorningSkinFeel>

    fun setMassageTools2(tools: List<MassageTool>): Either<UseCaseParams, Unit>
    fun observeMassageTools2(): Either<UseCaseParams, List<MassageTool>>

    /**
     * Time is given in milliseconds, as the parameter name says.
     */
    fun setReminderTime(timeMs: Long)
    fun getReminderTime(): Long


    fun setPremium(hasPremium: Boolean): Either<UseCaseParams, Unit>
    fun observePremium(): Either<UseCaseParams, Boolean>

    fun observeStreak(): Either<UseCaseParams, Int>

    fun observeDayCount(): Either<UseCaseParams, Int>

    fun setBoughtState(isBought: Boolean): Either<UseCaseParams, Unit>
    fun setBought(isBought: Boolean): Either<UseCaseParams, Unit>

    fun setCourseBought(isBought: Boolean): Either<UseCaseParams, Unit>

    /**
     * Pairs with observeUpdateTimestamp, which returns the stored Long wrapped in an Either.
     */
    fun updateTimestamp(timestamp: Long): Either<UseCaseParams, Unit>
    fun observeUpdateTimestamp(): Either<UseCaseParams, Long>

    fun setLessonProgress(lesson: Pair<String, Boolean>)

    fun setUserInfoShown2(isShown: Boolean): Either<UseCaseParams, Unit>
    fun observeUserInfoShown2(): Either<UseCaseParams, Boolean>

    fun setFavoriteIds(ids: List<String>)
    fun setCompletedIds(ids: List<String>)
    fun setPendingIds(ids: List<String>)
    fun setRecentIds(ids: List<String>)

    fun getFavoriteIds(): List<String>
    fun getCompletedIds(): List<String>
    fun getPendingIds(): List<String>
    fun getRecentIds(): List<String>

    fun getStreakCount(): Int

    fun setSkinType(skinType: SkinType)
    /**
     * Nullable, so callers must handle a missing skin type.
     */
    fun getSkinType(): SkinType?

    fun isFirstLaunch(): Boolean
    fun setFirstLaunchDone()

    /**
     * Either-wrapped counterpart of isFirstLaunch.
     */
    fun observeFirstLaunch(): Either<UseCaseParams, Boolean>


    fun observeLessonProgress(id: Int): Either<UseCaseParams, Unit>

    fun observeCourseBought(): Either<UseCaseParams, Boolean>
    fun isMealPlanSelected(mealPlanId: String): Boolean

    fun setSessionTime(timestamp: Long)
    fun getSessionTime(): Long

    fun setSessionDuration(timestamp: Long)
    fun observeSessionDuration(): Either<UseCaseParams, Long>

    fun observeTrialActive(): Either<UseCaseParams, Boolean>

    fun setRestartFlow(isRestarted: Boolean)

    fun setSelectedMealPlanId(mealPlanId: String)

    fun getShownTimestamp(): Long
    fun setShownTimestamp(timestamp: Long)

    /**
     * Each dialog flag has a setter, a direct getter and an Either-wrapped reader; keep all three
     * in step.
     */
    fun setRatingDialogShown(isShown: Boolean): Either<UseCaseParams, Unit>
    fun isRatingDialogShown(): Boolean
    fun observeRatingDialogShown(): Either<UseCaseParams, Boolean>
    fun setSelectedTab(index: Int): Either<UseCaseParams, Unit>

    fun isShownReminder(): Boolean

    fun getCurrentDay(): Int
    fun setCurrentDay(day: Int)

    fun setUnsubscribeDialogShown(isUnsubscribed: Boolean): Either<UseCaseParams, Unit>
    fun isUnsubscribeDialogShown(): Boolean
    fun observeUnsubscribeDialogShown(): Either<UseCaseParams, Boolean>

    fun setShowOnboardingDevice(shouldShow: Boolean)
}
