/*
 * Declares the app's store of simple flags, id lists, timestamps and settings, which callers read
 * and write through paired get/load and save/mark methods. Many reads return Either<UseCaseParams,
 * T> and many writes return Either<UseCaseParams, Unit>, while others use plain values.
 * getImageGirlType is the one read that returns Result2. The block at the end adds default methods
 * under other names that forward to the members above. Implementers supply only the first block
 * and lastActiveTime.
 */
package repository

import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.entity.CoachInactiveTitle
import face.yoga.skincare.domain.entity.ImageGirlType
import face.yoga.skincare.domain.entity.MassageTool
import face.yoga.skincare.domain.entity.MorningSkinFeel
import face.yoga.skincare.domain.entity.breathing.BreathingType
import face.yoga.skincare.domain.entity.userinfo.SkinType
import kotlinx.coroutines.flow.Flow

/**
 * Methods returning Either<UseCaseParams, T> yield one wrapped result per call, even when named
 * load; callers must handle both sides. Only observeHasPremium returns a Flow that emits over time.
 * Plain getters and setters return values directly.
 */
interface AppPreferences {

    fun checkDailyLaunch(): Either<UseCaseParams, Boolean>
    fun completeOnBoarding()
    fun getAddonSkinType(): SkinType?
    fun getCompleteExerciseNumber(): Int
    fun getDailyCoachInactiveTitle(): CoachInactiveTitle
    fun getLanguageCode(): String
    fun getLastWorkoutPushTime(): Long
    /**
     * Cached id lists and their times are separate calls: getPelraLorCollectionsIdList and
     * getPelraLorCollectionsTime, and likewise for PopularThisWeek, SkinCareProducts and TopK,
     * each with its own savers. Keeping a list and its timestamp in step is therefore up to the
     * caller that saves both.
     */
    fun getPelraLorCollectionsIdList(): List<String>
    fun getPelraLorCollectionsTime(): Long
    fun getPopularThisWeekIdList(): List<String>
    fun getPopularThisWeekTimestamp(): Long
    fun getSkinCareProductsIdList(): List<String>
    fun getSkinCareProductsTime(): Long
    fun getTodayBreathingType(): Either<UseCaseParams, BreathingType>
    fun getTodayLessonTime(): Long
    fun getTopKIdList(): List<String>
    fun getTopKIdsTimestamp(): Long
    fun getWorkoutPushDayNumber(): Int
    fun hasPassedFirstFlow(): Boolean
    fun incrementCompleteNumber()
    fun isAppRestarted(): Boolean
    /**
     * Meal plan previews are tracked per mealPlanId: markMealPlanPreviewShown takes one id, and
     * isMealPlanPreviewShown answers for the id it is given.
     */
    fun isMealPlanPreviewShown(mealPlanId: String): Boolean
    fun isOnBoardingPassed(): Boolean
    fun isPremium(): Boolean
    fun loadAddonLoseFaceFatBought(): Either<UseCaseParams, Boolean>
    fun loadAddonSkinTypeBought(): Either<UseCaseParams, Boolean>
    fun loadAddonTargetAreaBought(): Either<UseCaseParams, Boolean>
    fun loadCoursesLifetimePremium(): Either<UseCaseParams, Boolean>
    fun loadLiftingMassageEdgeCaseIndex(): Either<UseCaseParams, Int>
    fun loadLiftingMassageId(): Either<UseCaseParams, Int>
    fun loadLiftingMassageSkinFeel(): Either<UseCaseParams, MorningSkinFeel>
    fun loadLiftingMassageTimestamp(): Either<UseCaseParams, Long>
    fun loadLiftingMassageTools(): Either<UseCaseParams, List<MassageTool>>
    fun loadObPurchaseShown(): Either<UseCaseParams, Boolean>
    fun loadSessionCounter(): Either<UseCaseParams, Long>
    /**
     * Returns a String and a Boolean as a plain Pair. The matching writers are saveTodayLesson and
     * saveLessonProgress, which forwards to it. The lesson's time is stored separately through
     * saveTodayLessonTimestamp.
     */
    fun loadTodayLesson(): Pair<String, Boolean>
    fun loadUnsubscribed(): Either<UseCaseParams, Boolean>
    fun markFirstFlowPassed()
    fun markMakeupReportShown()
    fun markMealPlanPreviewShown(mealPlanId: String)
    fun markProgressHowToTakePhotoShown()
    fun markRateUsShown()
    fun observeHasPremium(): Flow<Boolean>
    fun saveAddonLoseFaceFatBought(isBought: Boolean): Either<UseCaseParams, Unit>
    fun saveAddonSkinType(skinType: SkinType)
    fun saveAddonSkinTypeBought(isBought: Boolean): Either<UseCaseParams, Unit>
    fun saveAddonTargetAreaBought(isBought: Boolean): Either<UseCaseParams, Unit>
    fun saveAppRestarted(isRestarted: Boolean)
    fun saveBreathingHeadphonesShouldShown(isShown: Boolean): Either<UseCaseParams, Unit>
    fun saveCoursesLifetimePremium(hasPremium: Boolean): Either<UseCaseParams, Unit>
    fun saveLangCode(langCode: String)
    fun saveLastWorkoutPushTime(timeMs: Long)
    fun saveLiftingMassageEdgeCaseIndex(index: Int): Either<UseCaseParams, Unit>
    fun saveLiftingMassageId(id: Int): Either<UseCaseParams, Unit>
    fun saveLiftingMassageSkinFeel(skinFeel: MorningSkinFeel): Either<UseCaseParams, Unit>
    fun saveLiftingMassageTimestamp(timestamp: Long): Either<UseCaseParams, Unit>
    fun saveLiftingMassageTools(tools: List<MassageTool>): Either<UseCaseParams, Unit>
    fun saveObPurchaseShown(isShown: Boolean): Either<UseCaseParams, Unit>
    fun savePelraLorCollectionsIds(ids: List<String>)
    fun savePelraLorCollectionsTimestamp(timestamp: Long)
    fun savePopularThisWeekIds(ids: List<String>)
    fun savePopularThisWeekTimestamp(timestamp: Long)
    fun saveShowNotificationPermission(shouldShow: Boolean)
    fun saveShownProgressPopupTime(time: Long)
    fun saveSkinCareProductsIds(ids: List<String>)
    fun saveSkinCareProductsTimestamp(timestamp: Long)
    fun saveTodayLesson(lesson: Pair<String, Boolean>)
    fun saveTodayLessonTimestamp(timestamp: Long)
    fun saveTopKIdsTimestamp(timestamp: Long)
    fun saveTopKProductsIds(ids: List<String>)
    fun saveUnsubscribed(isUnsubscribed: Boolean): Either<UseCaseParams, Unit>
    fun saveWorkoutPushDay(day: Int)
    fun setHasPremium(hasPremium: Boolean): Either<UseCaseParams, Unit>
    fun shouldShowBreathingHeadphones(): Either<UseCaseParams, Boolean>
    fun shouldShowNotificationPermission(): Boolean
    fun shouldShowProgressPopup(): Boolean
    fun wasMakeupReportShown(): Boolean
    fun wasProgressHowToTakePhotoShown(): Boolean
    fun wasRateUsShown(): Boolean
    fun getImageGirlType(): Result2<UseCaseParams, ImageGirlType>
    fun saveImageGirlType(type: ImageGirlType)
    /** The signed-in user's key under which the user info is kept; NotAuthorized when none is stored. */
    fun getUserKey(): Either<UseCaseParams, String>
    fun setUserInfoLoaded(isLoaded: Boolean)
    /**
     * saveSyncFlag takes a plain Boolean and returns nothing, while its reader fetchSyncFlag
     * returns an Either.
     */
    fun saveSyncFlag(isSynced: Boolean)
    fun fetchSyncFlag(): Either<UseCaseParams, Boolean>

    // The names below are the ones screens and use cases call; each reads or writes the same value
    // as the member it forwards to.

    fun hasCompletedSetup(): Boolean = isPremium()
    /**
     * Returns observeHasPremium's Flow, so it emits over time. The other observe names below
     * return one Either per call.
     */
    fun observeSetupComplete(): Flow<Boolean> = observeHasPremium()
    fun setPremium(hasPremium: Boolean): Either<UseCaseParams, Unit> = setHasPremium(hasPremium)
    fun isOnboardingDone(): Boolean = isOnBoardingPassed()
    /**
     * observeTrialActive and setBannerShown forward to loadObPurchaseShown and
     * saveObPurchaseShown. isUnsubscribeTimerPending and setUnsubscribed forward to
     * loadUnsubscribed and saveUnsubscribed.
     */
    fun observeTrialActive(): Either<UseCaseParams, Boolean> = loadObPurchaseShown()
    fun setBannerShown(isShown: Boolean): Either<UseCaseParams, Unit> = saveObPurchaseShown(isShown)
    fun isUnsubscribeTimerPending(): Either<UseCaseParams, Boolean> = loadUnsubscribed()
    fun setUnsubscribed(isUnsubscribed: Boolean): Either<UseCaseParams, Unit> = saveUnsubscribed(isUnsubscribed)
    fun saveLessonProgress(lesson: Pair<String, Boolean>) = saveTodayLesson(lesson)
    fun isTrialActive(): Boolean = wasMakeupReportShown()
    /**
     * Unlike the members around it, this has no default, so every implementer must back it with
     * its own storage.
     */
    var lastActiveTime: Long
    /**
     * These three observe names map to the add-on purchase flags: observePremium to LoseFaceFat,
     * observeFirstLaunch to TargetArea, and observeSurveyShown to SkinType. The setters below pair
     * the same way: setBought, setBoughtState, setCourseBought.
     */
    fun observePremium(): Either<UseCaseParams, Boolean> = loadAddonLoseFaceFatBought()
    fun observeFirstLaunch(): Either<UseCaseParams, Boolean> = loadAddonTargetAreaBought()
    fun observeSurveyShown(): Either<UseCaseParams, Boolean> = loadAddonSkinTypeBought()
    fun setBought(isBought: Boolean): Either<UseCaseParams, Unit> = saveAddonLoseFaceFatBought(isBought)
    fun setBoughtState(isBought: Boolean): Either<UseCaseParams, Unit> = saveAddonTargetAreaBought(isBought)
    fun setCourseBought(isBought: Boolean): Either<UseCaseParams, Unit> = saveAddonSkinTypeBought(isBought)
    fun setSkinType(skinType: SkinType) = saveAddonSkinType(skinType)
    fun getSkinType(): SkinType? = getAddonSkinType()
    /**
     * getLastPurchaseTime and setTrialEnd forward to the PopularThisWeek timestamp getter and
     * saver, so they share whatever those two store.
     */
    fun getLastPurchaseTime(): Long = getPopularThisWeekTimestamp()
    fun setTrialEnd(timestamp: Long) = savePopularThisWeekTimestamp(timestamp)
    /**
     * Calls getLanguageCode on every access; the interface caches nothing.
     */
    val language: String get() = getLanguageCode()
    fun setLanguage(langCode: String) = saveLangCode(langCode)
    fun setRestarted(isRestarted: Boolean) = saveAppRestarted(isRestarted)
}
