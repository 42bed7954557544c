/*
 * Persists user and app state as key-value preferences and exposes it to the domain layer through
 * AppPreferences. Each stored value is a delegated property bound to one companion key and the
 * single injected PreferencesEditor. Getters read the property and setters assign it, and many of
 * them wrap the result in Either through success or getUnitSuccess. Structured values are
 * flattened to strings: id lists as comma-joined text, the meal-plan map and the today-lesson pair
 * as Gson JSON, and enums by name. Some reads also write: the daily checks compare a stored
 * timestamp with today and restamp it, so the first call on a new day answers differently from
 * later calls. Premium status is kept both in preferences and in an in-memory state flow that
 * setHasPremium updates for observers.
 */
package face.yoga.skincare.data.repository

import com.google.gson.reflect.TypeToken
import coroutine.appScope
import face.yoga.skincare.data.util.GsonUtil
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.getUnitSuccess
import face.yoga.skincare.domain.base.success
import face.yoga.skincare.domain.entity.CoachInactiveTitle
import face.yoga.skincare.domain.entity.ImageGirlType
import face.yoga.skincare.domain.failure.UserFailure
import face.yoga.skincare.domain.entity.MassageTool
import face.yoga.skincare.domain.entity.MorningSkinFeel
import face.yoga.skincare.domain.entity.breathing.BreathingType
import face.yoga.skincare.domain.entity.userinfo.SkinType
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.prefs.delegate.LongPreference
import app.prefs.delegate.PreferenceProperty
import app.prefs.delegate.PreferencesEditor
import repository.AppPreferences
import app.usecase.UseCaseParams
import util2.empty
import utils.isDateTodayBySystemLocale

/**
 * Implementation of [AppPreferences] that uses [PreferencesEditor] to store user preferences.
 */
internal class AndroidUserPrefsRepository @Inject constructor(
    preferencesEditor: PreferencesEditor,
) : AppPreferences {

    /**
     * Gson needs a captured TypeToken to keep the generic Map<String, Boolean> type at runtime.
     * The same Type is passed when writing and when reading mealPlanPreviewsShown, so the JSON
     * shape matches both ways.
     */
    private val mealPlansPreviewsType = object : TypeToken<Map<String, Boolean>>() {}.type

    /**
     * Captured Pair<String, Boolean> type for Gson, shared by the todayLesson default,
     * saveTodayLesson and loadTodayLesson so all three encode and decode the same shape.
     */
    private val pairLessonType = object : TypeToken<Pair<String, Boolean>>() {}.type

    /**
     * In-memory mirror of the premium flag returned by observeHasPremium; it starts at false and
     * changes only when setHasPremium emits.
     */
    private val premiumFlow = MutableStateFlow(false)

    /**
     * Stored through LongPreference rather than PreferenceProperty; this class only reads it, in
     * loadSessionCounter.
     */
    private var sessionCounter by LongPreference(preferencesEditor, SESSION_COUNTER_KEY)

    /**
     * The premium flags are stored through the same editor as every other property.
     */
    private var hasPremium by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = KEY_HAS_PREMIUM,
        defaultValue = false,
    )

    /**
     * Kept apart from hasPremium: loadCoursesLifetimePremium and saveCoursesLifetimePremium touch
     * only this key, and neither of them feeds premiumFlow.
     */
    private var hasCoursesLifetimePremium by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = KEY_HAS_COURSE_LIFETIME_PREMIUM,
        defaultValue = false,
    )

    /**
     * Set to true only by completeOnBoarding; nothing in this class sets it back to false.
     */
    private var wasOnBoardingPassed by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = KEY_IS_ON_BOARDING_PASSED,
        defaultValue = false,
    )

    private var isUnsubscribed by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = KEY_IS_UNSUBSCRIBED,
        defaultValue = false,
    )

    private var isObPurchaseShouldShown by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = KEY_IS_OB_PURCHASE_SHOWN,
        defaultValue = false,
    )

    private var isCalnoViaShownToday by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = KEY_IS_WASH_HANDS_SHOWN_TODAY,
        defaultValue = false,
    )

    private var latestRebrandingVersionName by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = LATEST_REBRANDING_VERSION_KEY,
        defaultValue = "1.0.0",
    )

    private var skinCareQuizPoints by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = SKIN_CARE_QUIZ_POINTS_KEY,
        defaultValue = 0,
    )

    private var isSkinCareQuizDone by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = SKIN_CARE_QUIZ_IS_DONE_KEY,
        defaultValue = false,
    )

    private var timestampFirstSession by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = TIMESTAMP_FIRST_SESSION_KEY,
        defaultValue = 0L,
    )

    private var timestampDailyLaunch by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = TIMESTAMP_DAILY_LAUNCH_KEY,
        defaultValue = 0L,
    )

    /**
     * Defaults to true, so shouldShowBreathingHeadphones reports true until
     * saveBreathingHeadphonesShouldShown stores a value.
     */
    private var isBreathingHeadphonesShouldShown by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = IS_BREATHING_HEADPHONES_SHOULD_SHOWN_KEY,
        defaultValue =  true,
    )

    /**
     * Epoch millis of the last breathing-type switch. The -1L default never counts as today, so
     * the first getTodayBreathingType call rotates the type and stamps the time.
     */
    private var timestampBreathing by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = TIMESTAMP_BREATHING_KEY,
        defaultValue = -1L,
    )

    /**
     * Name of a BreathingType constant; it starts empty, and the rotation in getTodayBreathingType
     * turns an empty name into DEEP_BREATHING.
     */
    private var lastBreathingType by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = LAST_BREATHING_TYPE_KEY,
        defaultValue = String.empty(),
    )

    /**
     * Stored as a set of MassageTool names, so the order and duplicates of the saved list are not
     * kept. The default holds the single name NONE, which loadLiftingMassageTools passes to
     * valueOf.
     */
    private var liftingMassageTools by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = LIFTING_MASSAGE_TOOLS_KEY,
        defaultValue = setOf("NONE"),
    )

    /**
     * Name of a MorningSkinFeel constant, turned back into the enum with valueOf in
     * loadLiftingMassageSkinFeel.
     */
    private var liftingMassageSkinFeel by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = LIFTING_MASSAGE_SKIN_FEEL_KEY,
        defaultValue = "NORMAL",
    )

    private var liftingMassageId by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = LIFTING_MASSAGE_ID_KEY,
        defaultValue = 0,
    )

    private var liftingMassageTimestamp by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = LIFTING_MASSAGE_TIMESTAMP_KEY,
        defaultValue = 0L,
    )

    /**
     * Stays -1 until saveLiftingMassageEdgeCaseIndex stores an index;
     * loadLiftingMassageEdgeCaseIndex returns the raw number, -1 included.
     */
    private var liftingMassageEdgeCaseIndex by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = LIFTING_MASSAGE_EDGE_CASE_INDEX_KEY,
        defaultValue = -1,
    )

    private var skinCareTimestamp by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = SKIN_CARE_TIMESTAMP_KEY,
        defaultValue = 0L,
    )

    private var skinCareLessonId by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = SKIN_CARE_LESSON_ID_KEY,
        defaultValue = 7,
    )

    private var isDoubleChinShown by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = IS_DOUBLE_CHIN_SHOWN_KEY,
        defaultValue = false,
    )

    private var isAddonTargetAreaBought by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = IS_ADDON_TARGET_AREA_BOUGHT,
        defaultValue = false,
    )

    private var isAddonLoseFaceFatBought by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = IS_ADDON_LOSE_FACE_FAT_BOUGHT,
        defaultValue = false,
    )

    private var isAddonSkinTypeBought by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = IS_ADDON_SKIN_TYPE_BOUGHT,
        defaultValue = false,
    )

    /**
     * Holds the number taken from SkinType.value. The -1 default makes getAddonSkinType return
     * null, because getOrNull finds no entry at a negative position.
     */
    private var addonSavedSkinType by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = ADDON_SAVED_SKIN_TYPE,
        defaultValue = -1,
    )

    private var isFirstFlowPassed by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = IS_FIRST_FLOW_PASSED,
        defaultValue = false,
    )

    private var completeNumber by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = COMPLETE_EXERCISE_NUMBER_KEY,
        defaultValue = 0,
    )

    private var isRateUsShown by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = RATE_US_SHOWN_KEY,
        defaultValue = false,
    )

    /**
     * Day number returned by getWorkoutPushDayNumber; it is 1 until saveWorkoutPushDay overwrites
     * it.
     */
    private var workoutPushDay by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = WORKOUT_PUSH_DAY_NUMBER_KEY,
        defaultValue = 1,
    )

    /**
     * Stores the ImageGirlType constant name, with BLONDE's name as the default; getImageGirlType
     * maps the name back to the enum.
     */
    private var storedImageGirlType by PreferenceProperty(preferencesEditor, IMAGE_GIRL_TYPE_KEY, ImageGirlType.BLONDE.name)

    /**
     * An empty stored key is what makes getUserKey report that the user is not authorized.
     */
    private var storedUserKey by PreferenceProperty(preferencesEditor, USER_KEY, "")

    private var storedUserInfoLoaded by PreferenceProperty(preferencesEditor, USER_INFO_LOADED_KEY, false)

    private var storedSyncFlag by PreferenceProperty(preferencesEditor, SYNC_FLAG_KEY, false)

    private var lastPushWorkoutTime by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = WORKOUT_LAST_PUSH_TIME_KEY,
        defaultValue = 0L,
    )

    private var isShowNotificationPermission by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = SHOULD_SHOW_NOTIFICATION_PERMISSION_KEY,
        defaultValue = false,
    )

    private var isProgressHowToTakePhotoShown by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = PROGRESS_HOW_TO_TAKE_PHOTO_SHOWN_KEY,
        defaultValue = false,
    )

    /**
     * Holds the last result computed by shouldShowProgressPopup; that method recomputes the value
     * on every call instead of reading it.
     */
    private var showProgressPopup by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = SHOW_PROGRESS_POPUP_KEY,
        defaultValue = false,
    )

    /**
     * Epoch millis of the last popup showing. lastActiveTime reads and writes this same key, so
     * setting lastActiveTime also moves the date that shouldShowProgressPopup compares.
     */
    private var shownProgressPopupTime by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = SHOWN_PROGRESS_POPUP_TIME_KEY,
        defaultValue = 0L,
    )

    /**
     * JSON object mapping meal-plan ids to true, kept as text because the editor stores it as one
     * string value.
     */
    private var mealPlanPreviewsShown by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = MEAL_PLANS_PREVIEWS_SHOWN_KEY,
        defaultValue = String.empty(),
    )

    private var langCode by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = LANG_CODE_KEY,
        defaultValue = String.empty(),
    )

    private var appRestarted by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = APP_RESTARTED_KEY,
        defaultValue = false,
    )

    private var todayLessonTimestamp by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = TODAY_LESSON_TIMESTAMP_KEY,
        defaultValue = 0L,
    )

    /**
     * JSON for a Pair of lesson id and flag; the default encodes an empty id with true.
     */
    private var todayLesson by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = TODAY_LESSON_ID_KEY,
        defaultValue = GsonUtil.gson.toJson(Pair("", true), pairLessonType),
    )

    /**
     * Name of a CoachInactiveTitle constant; getDailyCoachInactiveTitle replaces it whenever its
     * stamp is not today.
     */
    private var coachInactiveTitle by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = COACH_INACTIVE_TITLE_KEY,
        defaultValue = "IMPROVE_SKIN",
    )

    /**
     * The 0L default is not today, so the first getDailyCoachInactiveTitle call picks a random
     * title.
     */
    private var coachInactiveTitleTimestamp by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = COACH_INACTIVE_TITLE_TIMESTAMP_KEY,
        defaultValue = 0L,
    )

    /**
     * Comma-joined id list paired with the timestamp below. This class only stores the timestamp,
     * so any freshness check is made by the caller.
     */
    private var pelraLorPopularThisWeekIds by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = POPULAR_THIS_WEEK_IDS_KEY,
        defaultValue = String.empty(),
    )

    private var pelraLorPopularThisWeekTimestamp by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = POPULAR_THIS_WEEK_TIMESTAMP_KEY,
        defaultValue = 0L,
    )

    /**
     * Same pairing of comma-joined ids and a caller-managed timestamp as the popular-this-week
     * keys, here for the collections.
     */
    private var pelraLorCollectionsIds by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = FACE_CARE_COLLECTIONS_IDS,
        defaultValue = String.empty(),
    )

    private var pelraLorCollectionsTimestamp by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = FACE_CARE_COLLECTIONS_TIMESTAMP,
        defaultValue = 0L,
    )

    /**
     * Same ids-plus-timestamp pairing, for the top K product ids.
     */
    private var topKIds by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = TOP_K_PRODUCTS_IDS,
        defaultValue = String.empty(),
    )

    private var topKTimestamp by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = TOP_K_PRODUCTS_TIMESTAMP,
        defaultValue = 0L,
    )

    /**
     * Same ids-plus-timestamp pairing, for the skin care product ids.
     */
    private var skinCareProductsIds by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = SKIN_CARE_PRODUCTS_IDS,
        defaultValue = String.empty(),
    )

    private var skinCareProductsTimestamp by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = SKIN_CARE_PRODUCTS_TIMESTAMP,
        defaultValue = 0L,
    )

    private var makeupReportShown by PreferenceProperty(
        preferencesEditor = preferencesEditor,
        key = MAKEUP_REPORT_SHOWN,
        defaultValue = false,
    )

    /**
     * Stores the id and returns the unit success value; this method has no path that returns a
     * failure.
     */
    override fun saveLiftingMassageId(id: Int): Either<UseCaseParams, Unit> {
        liftingMassageId = id
        return getUnitSuccess()
    }

    override fun getTodayLessonTime(): Long = todayLessonTimestamp

    override fun markProgressHowToTakePhotoShown() {
        isProgressHowToTakePhotoShown = true
    }

    /**
     * Read-modify-write of the JSON map: parse the stored text, set this id to true and write the
     * whole map back. Example: {"a":true} marked with b becomes {"a":true,"b":true}, and marking a
     * again leaves the map unchanged.
     */
    override fun markMealPlanPreviewShown(mealPlanId: String) {
        val currentValue = try {
            GsonUtil.gson.fromJson<Map<String, Boolean>>(
                mealPlanPreviewsShown,
                mealPlansPreviewsType
            ).toMutableMap()
        } catch (e: Exception) {
            // Any exception while parsing starts again from an empty map, so unreadable stored
            // text is replaced by a map holding only this id.
            mutableMapOf()
        }
        currentValue[mealPlanId] = true
        // The map is encoded again with the same TypeToken and stored as one string, replacing the
        // earlier value.
        val newValue: String = GsonUtil.gson.toJson(currentValue, mealPlansPreviewsType)
        mealPlanPreviewsShown = newValue
    }

    override fun saveShowNotificationPermission(shouldShow: Boolean) {
        isShowNotificationPermission = shouldShow
    }

    override fun getTopKIdsTimestamp(): Long = topKTimestamp

    /**
     * The full calendar date of the last shown time is compared with today's date, so the result
     * is false only when the popup was already shown earlier today.
     */
    override fun shouldShowProgressPopup(): Boolean {
        // The popup is shown again once the last shown time falls on another date
        showProgressPopup = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(shownProgressPopupTime),
            ZoneId.systemDefault(),
        ).toLocalDate() != LocalDate.now()
        // The computed answer is also written to showProgressPopup before it is returned. Example:
        // with the default time 0L the date lies long in the past, so the result is true.
        return showProgressPopup
    }

    override fun isOnBoardingPassed(): Boolean = wasOnBoardingPassed

    /**
     * Stamps the daily launch time as a side effect and drops its result, so a checkDailyLaunch
     * call later the same day reports false.
     */
    override fun completeOnBoarding() {
        wasOnBoardingPassed = true
        checkDailyLaunch()
    }

    override fun getLastWorkoutPushTime(): Long = lastPushWorkoutTime

    override fun saveSkinCareProductsTimestamp(timestamp: Long) {
        skinCareProductsTimestamp = timestamp
    }

    /**
     * The stored stamp is read before the current time overwrites it; swapping the two steps would
     * make every call report false. Example: a stamp from yesterday gives true and stamps now, and
     * a second call today then gives false.
     */
    override fun checkDailyLaunch(): Either<UseCaseParams, Boolean> {
        val currentTimeMillis = System.currentTimeMillis()
        val isFirstLaunchToday = !timestampDailyLaunch.isDateTodayBySystemLocale()
        timestampDailyLaunch = currentTimeMillis
        return success(isFirstLaunchToday)
    }

    override fun loadLiftingMassageTimestamp(): Either<UseCaseParams, Long> = success(liftingMassageTimestamp)

    override fun isMealPlanPreviewShown(mealPlanId: String): Boolean {
        val currentValue: Map<String, Boolean> = try {
            // The !! turns a null parse result into an exception, which the catch maps to an empty
            // map; an id missing from the map then reads as false.
            GsonUtil.gson.fromJson<Map<String, Boolean>>(mealPlanPreviewsShown, mealPlansPreviewsType)!!
        } catch (e: Exception) {
            emptyMap()
        }
        return currentValue[mealPlanId] ?: false
    }

    override fun saveLangCode(langCode: String) {
        this.langCode = langCode
    }

    override fun saveUnsubscribed(isUnsubscribed: Boolean): Either<UseCaseParams, Unit> {
        this.isUnsubscribed = isUnsubscribed
        return getUnitSuccess()
    }

    override fun markFirstFlowPassed() {
        isFirstFlowPassed = true
    }

    override fun saveTopKIdsTimestamp(timestamp: Long) {
        topKTimestamp = timestamp
    }

    override fun wasProgressHowToTakePhotoShown(): Boolean = isProgressHowToTakePhotoShown

    override fun getPelraLorCollectionsTime(): Long = pelraLorCollectionsTimestamp

    /**
     * Runs through the delegate's getter and then its setter: a stored 3 is read, becomes 4 and is
     * written back.
     */
    override fun incrementCompleteNumber() {
        completeNumber++
    }

    override fun saveLastWorkoutPushTime(timeMs: Long) {
        lastPushWorkoutTime = timeMs
    }

    override fun shouldShowNotificationPermission(): Boolean = isShowNotificationPermission

    /**
     * Names go into a set, so a list [A, A, B] is saved as {A, B}, and the order on reload follows
     * the set rather than the original list.
     */
    override fun saveLiftingMassageTools(tools: List<MassageTool>): Either<UseCaseParams, Unit> {
        liftingMassageTools = tools.map(MassageTool::name).toSet()
        return getUnitSuccess()
    }

    /**
     * Encoded with the shared Pair TypeToken so that loadTodayLesson can parse it back.
     */
    override fun saveTodayLesson(lesson: Pair<String, Boolean>) {
        todayLesson = GsonUtil.gson.toJson(lesson, pairLessonType)
    }

    override fun getCompleteExerciseNumber(): Int = completeNumber

    override fun isPremium(): Boolean = hasPremium

    override fun shouldShowBreathingHeadphones(): Either<UseCaseParams, Boolean> =
        success(isBreathingHeadphonesShouldShown)

    override fun isAppRestarted(): Boolean = appRestarted

    /**
     * Ids are joined with commas, so ids must not contain a comma; such an id would read back as
     * two ids through getPelraLorCollectionsIdList.
     */
    override fun savePelraLorCollectionsIds(ids: List<String>) {
        pelraLorCollectionsIds = ids.joinToString(",")
    }

    override fun saveSkinCareProductsIds(ids: List<String>) {
        skinCareProductsIds = ids.joinToString(",")
    }

    override fun loadLiftingMassageId(): Either<UseCaseParams, Int> = success(liftingMassageId)

    override fun loadUnsubscribed(): Either<UseCaseParams, Boolean> = success(isUnsubscribed)

    override fun loadCoursesLifetimePremium(): Either<UseCaseParams, Boolean> = success(hasCoursesLifetimePremium)

    /**
     * Updates only the stored lifetime flag; premiumFlow is not touched.
     */
    override fun saveCoursesLifetimePremium(hasPremium: Boolean): Either<UseCaseParams, Unit> {
        hasCoursesLifetimePremium = hasPremium
        return getUnitSuccess()
    }

    /**
     * A stored name that matches no ImageGirlType constant falls back to BLONDE instead of
     * throwing.
     */
    override fun getImageGirlType(): Result2<UseCaseParams, ImageGirlType> =
        Result2.Success(ImageGirlType.entries.firstOrNull { it.name == storedImageGirlType } ?: ImageGirlType.BLONDE)

    override fun saveImageGirlType(type: ImageGirlType) {
        storedImageGirlType = type.name
    }

    /**
     * A non-empty stored key is returned as success; an empty one becomes Either.Left holding
     * UserFailure.NotAuthorized.
     */
    override fun getUserKey(): Either<UseCaseParams, String> =
        storedUserKey.takeIf { it.isNotEmpty() }?.let { success(it) } ?: Either.Left(UserFailure.NotAuthorized)

    override fun setUserInfoLoaded(isLoaded: Boolean) {
        storedUserInfoLoaded = isLoaded
    }

    override fun saveSyncFlag(isSynced: Boolean) {
        storedSyncFlag = isSynced
    }

    /**
     * Reads false until saveSyncFlag has stored a value.
     */
    override fun fetchSyncFlag(): Either<UseCaseParams, Boolean> = success(storedSyncFlag)

    override fun saveLiftingMassageEdgeCaseIndex(index: Int): Either<UseCaseParams, Unit> {
        liftingMassageEdgeCaseIndex = index
        return getUnitSuccess()
    }

    override fun saveTodayLessonTimestamp(timestamp: Long) {
        todayLessonTimestamp = timestamp
    }

    override fun saveBreathingHeadphonesShouldShown(isShown: Boolean): Either<UseCaseParams, Unit> {
        isBreathingHeadphonesShouldShown = isShown
        return getUnitSuccess()
    }

    /**
     * The empty check is needed because splitting an empty string yields a list holding one empty
     * string; "a,b" splits to [a, b].
     */
    override fun getTopKIdList(): List<String> =
        if (topKIds.isEmpty()) emptyList() else topKIds.split(",")

    override fun getWorkoutPushDayNumber(): Int = workoutPushDay

    override fun getLanguageCode(): String = langCode

    /**
     * Same empty-string guard as getTopKIdList, here for the skin care product ids.
     */
    override fun getSkinCareProductsIdList(): List<String> =
        if (skinCareProductsIds.isEmpty()) emptyList() else skinCareProductsIds.split(",")

    /**
     * The flag is stored first and then emitted in a coroutine on appScope, so observers of
     * observeHasPremium may see the new value only after this method has returned. A value equal
     * to the flow's current one causes no new emission.
     */
    override fun setHasPremium(hasPremium: Boolean): Either<UseCaseParams, Unit> {
        this.hasPremium = hasPremium
        appScope().launch {
            premiumFlow.emit(hasPremium)
        }
        return getUnitSuccess()
    }

    override fun saveAppRestarted(isRestarted: Boolean) {
        appRestarted = isRestarted
    }

    override fun saveAddonLoseFaceFatBought(isBought: Boolean): Either<UseCaseParams, Unit> {
        isAddonLoseFaceFatBought = isBought
        return getUnitSuccess()
    }

    override fun getPopularThisWeekTimestamp(): Long = pelraLorPopularThisWeekTimestamp

    /**
     * Returns the mutable state flow typed as a read-only Flow; each new collector first receives
     * its latest value.
     */
    override fun observeHasPremium(): Flow<Boolean> = premiumFlow

    override fun saveAddonSkinType(skinType: SkinType) {
        // Saves skinType.value, while getAddonSkinType reads the number back as a position in
        // SkinType.entries.
        addonSavedSkinType = skinType.value
    }

    override fun markRateUsShown() {
        isRateUsShown = true
    }

    override fun saveWorkoutPushDay(day: Int) {
        workoutPushDay = day
    }

    override fun hasPassedFirstFlow(): Boolean = isFirstFlowPassed

    override fun saveObPurchaseShown(isShown: Boolean): Either<UseCaseParams, Unit> {
        isObPurchaseShouldShown = isShown
        return getUnitSuccess()
    }

    override fun saveLiftingMassageSkinFeel(skinFeel: MorningSkinFeel): Either<UseCaseParams, Unit> {
        liftingMassageSkinFeel = skinFeel.name
        return getUnitSuccess()
    }

    override fun saveAddonSkinTypeBought(isBought: Boolean): Either<UseCaseParams, Unit> {
        isAddonSkinTypeBought = isBought
        return getUnitSuccess()
    }

    /**
     * getOrNull gives null for -1 or for any number outside the range of entries.
     */
    override fun getAddonSkinType(): SkinType? = SkinType.entries.getOrNull(addonSavedSkinType)

    override fun saveShownProgressPopupTime(time: Long) {
        shownProgressPopupTime = time
    }

    /**
     * Shares storage with the progress popup time: the getter reads shownProgressPopupTime and the
     * setter delegates to saveShownProgressPopupTime.
     */
    override var lastActiveTime: Long
        get() = shownProgressPopupTime
        set(value) = saveShownProgressPopupTime(value)

    override fun markMakeupReportShown() {
        makeupReportShown = true
    }

    /**
     * Same empty-string guard as the other id lists, so an unset value gives an empty list.
     */
    override fun getPopularThisWeekIdList(): List<String> =
        if (pelraLorPopularThisWeekIds.isEmpty()) emptyList() else pelraLorPopularThisWeekIds.split(",")

    override fun getTodayBreathingType(): Either<UseCaseParams, BreathingType> {
        // Read once before any write, so the decision uses the previous stamp and not the one
        // written below.
        val isToday = timestampBreathing.isDateTodayBySystemLocale()
        val defaultType = "DEEP_BREATHING"
        if (!isToday) {
            // A new day moves on to the next breathing type in the rotation
            timestampBreathing = System.currentTimeMillis()
            // The rotation order is DEEP_BREATHING, LIONS_BREATH, ALTERNATE_NOSTRIL_BREATHING and
            // back again; the empty default and any other name restart at DEEP_BREATHING.
            lastBreathingType = when (lastBreathingType) {
                "DEEP_BREATHING" -> "LIONS_BREATH"
                "LIONS_BREATH" -> "ALTERNATE_NOSTRIL_BREATHING"
                else -> "DEEP_BREATHING"
            }
        }
        val type = lastBreathingType
        // ifEmpty substitutes the default only for an empty stored name; valueOf throws
        // IllegalArgumentException for any name that is not a BreathingType constant.
        return success(BreathingType.valueOf(type.ifEmpty { defaultType }))
    }

    override fun saveTopKProductsIds(ids: List<String>) {
        topKIds = ids.joinToString(",")
    }

    override fun savePelraLorCollectionsTimestamp(timestamp: Long) {
        pelraLorCollectionsTimestamp = timestamp
    }

    override fun getSkinCareProductsTime(): Long = skinCareProductsTimestamp

    override fun loadAddonSkinTypeBought(): Either<UseCaseParams, Boolean> = success(isAddonSkinTypeBought)

    /**
     * Unlike getImageGirlType there is no fallback here: valueOf throws if the stored text is not
     * a MorningSkinFeel name.
     */
    override fun loadLiftingMassageSkinFeel(): Either<UseCaseParams, MorningSkinFeel> =
        success(MorningSkinFeel.valueOf(liftingMassageSkinFeel))

    /**
     * Each stored name passes through valueOf, so a single unknown name makes the whole call
     * throw.
     */
    override fun loadLiftingMassageTools(): Either<UseCaseParams, List<MassageTool>> =
        success(liftingMassageTools.map(MassageTool::valueOf))

    override fun loadAddonLoseFaceFatBought(): Either<UseCaseParams, Boolean> = success(isAddonLoseFaceFatBought)

    override fun loadObPurchaseShown(): Either<UseCaseParams, Boolean> = success(isObPurchaseShouldShown)

    override fun wasMakeupReportShown(): Boolean = makeupReportShown

    override fun savePopularThisWeekTimestamp(timestamp: Long) {
        pelraLorPopularThisWeekTimestamp = timestamp
    }

    override fun savePopularThisWeekIds(ids: List<String>) {
        pelraLorPopularThisWeekIds = ids.joinToString(",")
    }

    override fun getPelraLorCollectionsIdList(): List<String> =
        if (pelraLorCollectionsIds.isEmpty()) emptyList() else pelraLorCollectionsIds.split(",")

    override fun saveAddonTargetAreaBought(isBought: Boolean): Either<UseCaseParams, Unit> {
        isAddonTargetAreaBought = isBought
        return getUnitSuccess()
    }

    override fun saveLiftingMassageTimestamp(timestamp: Long): Either<UseCaseParams, Unit> {
        liftingMassageTimestamp = timestamp
        return getUnitSuccess()
    }

    override fun loadLiftingMassageEdgeCaseIndex(): Either<UseCaseParams, Int> = success(liftingMassageEdgeCaseIndex)

    override fun loadSessionCounter(): Either<UseCaseParams, Long> = success(sessionCounter)

    override fun getDailyCoachInactiveTitle(): CoachInactiveTitle {
        // A random title is picked once per day
        if (!coachInactiveTitleTimestamp.isDateTodayBySystemLocale()) {
            // Random.nextInt(values.size) picks an index from 0 up to size minus 1, giving each
            // constant an equal chance; the stamp is written before the new title.
            val values = CoachInactiveTitle.entries.toTypedArray()
            coachInactiveTitleTimestamp = System.currentTimeMillis()
            coachInactiveTitle = values[Random.nextInt(values.size)].name
        }
        // On later calls the same day the stored name is returned unchanged; valueOf throws if it
        // is not a CoachInactiveTitle constant.
        return CoachInactiveTitle.valueOf(coachInactiveTitle)
    }

    override fun loadAddonTargetAreaBought(): Either<UseCaseParams, Boolean> = success(isAddonTargetAreaBought)

    override fun wasRateUsShown(): Boolean = isRateUsShown

    /**
     * The !! and the catch make any unreadable or null stored value return an empty id with false,
     * which differs from the stored default pair of an empty id with true.
     */
    override fun loadTodayLesson(): Pair<String, Boolean> {
        return try {
            GsonUtil.gson.fromJson<Pair<String, Boolean>>(todayLesson, pairLessonType)!!
        } catch (e: Exception) {
            "" to false
        }
    }

    /**
     * These strings are the keys of the preference entries; renaming one leaves any value stored
     * under the old key unreachable.
     */
    private companion object {
        private const val SESSION_COUNTER_KEY = "SESSION_COUNTER_KEY"
        private const val KEY_HAS_PREMIUM = "KEY_HAS_PREMIUM"
        private const val KEY_HAS_COURSE_LIFETIME_PREMIUM = "KEY_HAS_COURSE_LIFETIME_PREMIUM"
        private const val KEY_IS_ON_BOARDING_PASSED = "KEY_IS_ON_BOARDING_PASSED"
        private const val KEY_IS_UNSUBSCRIBED = "KEY_IS_UNSUBSCRIBED"
        private const val KEY_IS_OB_PURCHASE_SHOWN = "KEY_IS_OB_PURCHASE_SHOWN"
        private const val KEY_IS_WASH_HANDS_SHOWN_TODAY = "KEY_IS_WASH_HANDS_SHOWN_TODAY"
        private const val LATEST_REBRANDING_VERSION_KEY = "LATEST_REBRANDING_VERSION_KEY"
        private const val SKIN_CARE_QUIZ_POINTS_KEY = "SKIN_CARE_QUIZ_POINTS_KEY"
        private const val SKIN_CARE_QUIZ_IS_DONE_KEY = "SKIN_CARE_QUIZ_IS_DONE_KEY"
        private const val TIMESTAMP_FIRST_SESSION_KEY = "TIMESTAMP_FIRST_SESSION_KEY"
        private const val TIMESTAMP_DAILY_LAUNCH_KEY = "TIMESTAMP_DAILY_LAUNCH_KEY"
        private const val IS_BREATHING_HEADPHONES_SHOULD_SHOWN_KEY = "IS_BREATHING_HEADPHONES_SHOULD_SHOWN_KEY"
        private const val TIMESTAMP_BREATHING_KEY = "TIMESTAMP_BREATHING_KEY"
        private const val LAST_BREATHING_TYPE_KEY = "LAST_BREATHING_TYPE_KEY"
        private const val LIFTING_MASSAGE_TOOLS_KEY = "LIFTING_MASSAGE_TOOLS_KEY"
        private const val LIFTING_MASSAGE_SKIN_FEEL_KEY = "LIFTING_MASSAGE_SKIN_FEEL_KEY"
        private const val LIFTING_MASSAGE_ID_KEY = "LIFTING_MASSAGE_ID_KEY"
        private const val LIFTING_MASSAGE_TIMESTAMP_KEY = "LIFTING_MASSAGE_TIMESTAMP_KEY"
        private const val LIFTING_MASSAGE_EDGE_CASE_INDEX_KEY = "LIFTING_MASSAGE_EDGE_CASE_INDEX_KEY"
        private const val SKIN_CARE_TIMESTAMP_KEY = "SKIN_CARE_TIMESTAMP_KEY"
        private const val SKIN_CARE_LESSON_ID_KEY = "SKIN_CARE_LESSON_ID_KEY"
        private const val IS_DOUBLE_CHIN_SHOWN_KEY = "IS_DOUBLE_CHIN_SHOWN_KEY"
        private const val IS_ADDON_TARGET_AREA_BOUGHT = "IS_ADDON_TARGET_AREA_BOUGHT"
        private const val IS_ADDON_LOSE_FACE_FAT_BOUGHT = "IS_ADDON_LOSE_FACE_FAT_BOUGHT"
        private const val IS_ADDON_SKIN_TYPE_BOUGHT = "IS_ADDON_SKIN_TYPE_BOUGHT"
        private const val ADDON_SAVED_SKIN_TYPE = "ADDON_SAVED_SKIN_TYPE"
        private const val IS_FIRST_FLOW_PASSED = "IS_FIRST_FLOW_PASSED"
        private const val COMPLETE_EXERCISE_NUMBER_KEY = "COMPLETE_EXERCISE_NUMBER_KEY"
        private const val RATE_US_SHOWN_KEY = "RATE_US_SHOWN_KEY"
        private const val WORKOUT_PUSH_DAY_NUMBER_KEY = "WORKOUT_PUSH_DAY_NUMBER_KEY"
        private const val WORKOUT_LAST_PUSH_TIME_KEY = "WORKOUT_LAST_PUSH_TIME_KEY"
        private const val SHOULD_SHOW_NOTIFICATION_PERMISSION_KEY = "SHOULD_SHOW_NOTIFICATION_PERMISSION_KEY"
        private const val PROGRESS_HOW_TO_TAKE_PHOTO_SHOWN_KEY = "PROGRESS_HOW_TO_TAKE_PHOTO_SHOWN_KEY"
        private const val SHOW_PROGRESS_POPUP_KEY = "SHOW_PROGRESS_POPUP_KEY"
        private const val SHOWN_PROGRESS_POPUP_TIME_KEY = "SHOWN_PROGRESS_POPUP_TIME_KEY"
        private const val MEAL_PLANS_PREVIEWS_SHOWN_KEY = "MEAL_PLANS_PREVIEWS_SHOWN_KEY"
        private const val LANG_CODE_KEY = "LANG_CODE_KEY"
        private const val APP_RESTARTED_KEY = "APP_RESTARTED_KEY"
        private const val TODAY_LESSON_TIMESTAMP_KEY = "TODAY_LESSON_TIMESTAMP_KEY"
        private const val TODAY_LESSON_ID_KEY = "TODAY_LESSON_ID_KEY"
        private const val COACH_INACTIVE_TITLE_KEY = "COACH_INACTIVE_TITLE_KEY"
        private const val COACH_INACTIVE_TITLE_TIMESTAMP_KEY = "COACH_INACTIVE_TITLE_TIMESTAMP_KEY"
        private const val POPULAR_THIS_WEEK_IDS_KEY = "POPULAR_THIS_WEEK_IDS_KEY"
        private const val POPULAR_THIS_WEEK_TIMESTAMP_KEY = "POPULAR_THIS_WEEK_TIMESTAMP_KEY"
        private const val FACE_CARE_COLLECTIONS_IDS = "FACE_CARE_COLLECTIONS_IDS"
        private const val FACE_CARE_COLLECTIONS_TIMESTAMP = "FACE_CARE_COLLECTIONS_TIMESTAMP"
        private const val TOP_K_PRODUCTS_IDS = "TOP_K_PRODUCTS_IDS"
        private const val TOP_K_PRODUCTS_TIMESTAMP = "TOP_K_PRODUCTS_TIMESTAMP"
        private const val SKIN_CARE_PRODUCTS_IDS = "SKIN_CARE_PRODUCTS_IDS"
        private const val SKIN_CARE_PRODUCTS_TIMESTAMP = "SKIN_CARE_PRODUCTS_TIMESTAMP"
        private const val MAKEUP_REPORT_SHOWN = "MAKEUP_REPORT_SHOWN"
        private const val IMAGE_GIRL_TYPE_KEY = "IMAGE_GIRL_TYPE_KEY"
        private const val USER_KEY = "USER_KEY"
        private const val USER_INFO_LOADED_KEY = "USER_INFO_LOADED_KEY"
        private const val SYNC_FLAG_KEY = "SYNC_FLAG_KEY"
    }
}
