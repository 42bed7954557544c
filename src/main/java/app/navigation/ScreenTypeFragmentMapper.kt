/*
 * Turns a domain ScreenType into the fragment id in ViewIdentifiers, so a caller that holds only a
 * screen type can find the destination to open. The one method compares the value against
 * constants from four families, GeneralScreenType, OnboardingScreenType, NewOnboardingScreenType
 * and TabScreenType. It returns the id of the branch that matches, or null when no branch lists
 * the value. The class keeps no state, so one instance can be shared and calls can come in any
 * order.
 */
package app.navigation

import app.resources5.ViewIdentifiers
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import face.yoga.skincare.domain.navigation.OnboardingScreenType
import face.yoga.skincare.domain.navigation.ScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import javax.inject.Inject

class ScreenTypeFragmentMapper @Inject constructor() {
    /**
     * Returns a nullable Int, and null is the normal answer for any type without a route. Callers
     * must check for it before they navigate. For example, SPLASH gives
     * ViewIdentifiers.splashFragment, while an OnboardingScreenType constant outside the three
     * listed gives null.
     */
    fun toFragmentId(
        screenType: ScreenType,
    ): Int? {
        // The subject is compared by equality with each branch constant from the top down, and the
        // first match wins. A constant listed twice would make its later branch unreachable.
        // Because ScreenType is open to many families, the compiler cannot check for
        // exhaustiveness, so the trailing else is required.
        return when (screenType) {
            GeneralScreenType.END_TRAINING_DIALOG -> ViewIdentifiers.endTrainingDialogFragment
            GeneralScreenType.MASSAGE_PLAYER -> ViewIdentifiers.massagePlayerFragment
            GeneralScreenType.SPLASH -> ViewIdentifiers.splashFragment
            GeneralScreenType.REMINDER -> ViewIdentifiers.reminderFragment
            // SETTINGS_NOTIFICATION_DIALOG and ANDROID_NOTIFICATION_SETTINGS both resolve to
            // settingsNotificationDialog. An id therefore does not identify one screen type, and a
            // lookup from id back to type would be ambiguous.
            GeneralScreenType.SETTINGS_NOTIFICATION_DIALOG -> ViewIdentifiers.settingsNotificationDialog
            GeneralScreenType.SETTINGS -> ViewIdentifiers.settingsFragment
            GeneralScreenType.EXIT_DIALOG -> ViewIdentifiers.exitDialog
            GeneralScreenType.PERSONAL_PROGRAM_COMPLETE -> ViewIdentifiers.personalProgramCompleteFragment
            GeneralScreenType.BREATHING_ACTIVITY -> ViewIdentifiers.breathingActivityFragment
            GeneralScreenType.ANDROID_NOTIFICATION_SETTINGS -> ViewIdentifiers.settingsNotificationDialog
            GeneralScreenType.SETTINGS_CAMERA_PERMISSION -> ViewIdentifiers.settingsCameraPermissionDialog
            GeneralScreenType.LOGIN_EMAIL -> ViewIdentifiers.loginEmailFragment
            GeneralScreenType.LOGIN_DEEP_LINK -> ViewIdentifiers.loginDeepLinkFragment
            GeneralScreenType.CREATE_ACCOUNT_EMAIL -> ViewIdentifiers.createAccountEmailFragment
            GeneralScreenType.RESET_PASSWORD -> ViewIdentifiers.resetPasswordFragment
            GeneralScreenType.RESET_PASSWORD_COMPLETE -> ViewIdentifiers.resetPasswordCompleteFragment
            GeneralScreenType.CHANGE_PASSWORD -> ViewIdentifiers.changePasswordFragment
            GeneralScreenType.CHANGE_PASSWORD_COMPLETE -> ViewIdentifiers.changePasswordCompleteFragment
            GeneralScreenType.ACCOUNT_DETAILS -> ViewIdentifiers.accountDetailsFragment
            GeneralScreenType.CHANGE_SKIN_TYPE -> ViewIdentifiers.changeSkinTypeFragment
            GeneralScreenType.LEARN_MORE -> ViewIdentifiers.learnMoreDialogFragment
            GeneralScreenType.SELECT_FOCUS_AREAS -> ViewIdentifiers.selectFocusAreasFragment
            GeneralScreenType.PROMO_PURCHASE_SELECTABLE -> ViewIdentifiers.promoPurchaseSelectableFragment
            // These are the only three OnboardingScreenType constants that resolve here; every other
            // onboarding type returns null.
            OnboardingScreenType.ONBOARDING_PURCHASE_TIMER_DIALOG -> ViewIdentifiers.onboardingPurchaseTimerDialog
            OnboardingScreenType.ONBOARDING_SELECTABLE_PURCHASE -> ViewIdentifiers.onboardingSelectablePurchaseFragment
            OnboardingScreenType.PRESALE -> ViewIdentifiers.presaleFragment
            // Five new onboarding constants are mapped here. NEW_OB_FACE_SCANNING and
            // NEW_OB_FACE_SCANNING_RESULTS are mapped further down, and any other
            // NewOnboardingScreenType returns null.
            NewOnboardingScreenType.NEW_OB_WELCOME -> ViewIdentifiers.newOnboardingWelcomeFragment
            NewOnboardingScreenType.NEW_OB_LOGIN -> ViewIdentifiers.fennoLioFragment
            NewOnboardingScreenType.NEW_OB_BEAUTY_ROUTINE -> ViewIdentifiers.newOnboardingRallaZaFragment
            NewOnboardingScreenType.NEW_OB_FACIAL_SKIN -> ViewIdentifiers.newOnboardingFacialSkinFragment
            NewOnboardingScreenType.NEW_OB_ENJOY_RESULTS -> ViewIdentifiers.newOnboardingEnjoyResultsFragment
            // The five tab types with a route resolve (the older tab types return null); they are
            // spread through the list.
            TabScreenType.TODAY -> ViewIdentifiers.todayFragment
            TabScreenType.PRODUCTS -> ViewIdentifiers.productsFragment
            // Families are mixed freely from here on. Each constant appears once, so the order of
            // branches does not change any result.
            GeneralScreenType.LOGIN -> ViewIdentifiers.loginFragment
            TabScreenType.PROFILE_STATS -> ViewIdentifiers.profileStatsFragment
            GeneralScreenType.WORKOUT_PLAYER -> ViewIdentifiers.workoutPlayerFragment
            GeneralScreenType.MEAL_PLAN_PREVIEW -> ViewIdentifiers.mealPlanPreviewFragment
            GeneralScreenType.MEAL_PLAN_RECIPE_LIST -> ViewIdentifiers.mealPlanRecipeListFragment
            GeneralScreenType.MEAL_PLAN_RECIPE -> ViewIdentifiers.mealPlanRecipeFragment
            GeneralScreenType.MEAL_PLAN_SOURCE_RECOMMENDATION -> ViewIdentifiers.mealPlanSourceRecommendationFragment
            NewOnboardingScreenType.NEW_OB_FACE_SCANNING -> ViewIdentifiers.newOnboardingFaceScanningFragment
            NewOnboardingScreenType.NEW_OB_FACE_SCANNING_RESULTS -> ViewIdentifiers.newOnboardingFaceScanningResultsFragment
            GeneralScreenType.SURVEY_DIALOG -> ViewIdentifiers.surveyDialog
            GeneralScreenType.COMPLETE_RATE_US_THANK -> ViewIdentifiers.rateUsThankFragment
            GeneralScreenType.COMPLETE_RATE_US_STORE -> ViewIdentifiers.rateUsStoreFragment
            GeneralScreenType.COMPLETE_RATE_US_TRUST_PILOT -> ViewIdentifiers.rateUsTrustPilotFragment
            GeneralScreenType.EDIT_PROFILE_DETAILS -> ViewIdentifiers.editProfileDetailsFragment
            GeneralScreenType.PROGRESS_CAMERA -> ViewIdentifiers.progressCameraFragment
            GeneralScreenType.PROGRESS_CAMERA_RESULT -> ViewIdentifiers.progressCameraResultFragment
            TabScreenType.PROGRESS -> ViewIdentifiers.progressFragment
            GeneralScreenType.WHATS_NEW_POPUP -> ViewIdentifiers.whatsNewPopup
            GeneralScreenType.ENTER_PROMOCODE -> ViewIdentifiers.enterPromocodeFragment
            GeneralScreenType.PROMOCODE_CREATE_ACCOUNT -> ViewIdentifiers.promocodeCreateAccountFragment
            GeneralScreenType.PROMOCODE_COMPLETE -> ViewIdentifiers.promocodeCompleteDialog
            GeneralScreenType.PROFILE_AVATAR -> ViewIdentifiers.profileAvatarFragment
            TabScreenType.FACE_CARE_V2 -> ViewIdentifiers.newPelraLorFragment
            GeneralScreenType.COURSE_DETAILS -> ViewIdentifiers.courseDetailsFragment
            GeneralScreenType.ACNE -> ViewIdentifiers.acneFragment
            GeneralScreenType.SKIN_CARE -> ViewIdentifiers.skinCareFragment
            GeneralScreenType.PROBLEM -> ViewIdentifiers.problemFragment
            GeneralScreenType.FOCUS_AREA -> ViewIdentifiers.focusAreaFragment
            GeneralScreenType.MORE_TARGET_SESSIONS -> ViewIdentifiers.moreTargetSessionsFragment
            GeneralScreenType.EXTRA_COURSE_THANKS -> ViewIdentifiers.extraCourseThanksFragment
            GeneralScreenType.ALL_COLLECTIONS -> ViewIdentifiers.allCollectionsFragment
            GeneralScreenType.COLLECTION_DETAILS -> ViewIdentifiers.collectionDetailsFragment
            // These three coaching ids are the same ones the coaching destination classes use as
            // their default ids.
            GeneralScreenType.COACHING_PROCESS -> ViewIdentifiers.coachingProcessFragment
            GeneralScreenType.COACHING_DESCRIPTION -> ViewIdentifiers.coachingDescriptionFragment
            GeneralScreenType.COACHING_ROUTINE_CHANGED -> ViewIdentifiers.coachingRoutineChangedFragment
            GeneralScreenType.COACHING_WHAT_YOU_GET -> ViewIdentifiers.coachingWhatYouGetFragment
            // Any value not matched above returns null through else, and so does a ScreenType from
            // a family not listed here.
            GeneralScreenType.FACE_SCANNING -> ViewIdentifiers.faceScanningFragment
            else -> null
        }
    }
}
