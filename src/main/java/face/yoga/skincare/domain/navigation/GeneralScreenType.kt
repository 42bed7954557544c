package face.yoga.skincare.domain.navigation

/**
 * Each value is the string that ScreenType consumers receive, not the constant name. Renaming a
 * constant leaves its value unchanged, but editing a value changes what consumers match on. Values
 * are not unique, so mapping a value back to a constant is ambiguous for repeated strings.
 */
enum class GeneralScreenType(override val value: String) : ScreenType {
    END_TRAINING_DIALOG("endTrainingDialogFragment"),
    MASSAGE_PLAYER("massagePlayerFragment"),
    REMINDER("reminderFragment"),
    SETTINGS_NOTIFICATION_DIALOG("settingsNotificationDialog"),
    SPLASH("splashFragment"),
    SETTINGS("settingsFragment"),
    MASSAGE_ABOUT("massageAboutFragment"),

    /**
     * SUPPORT_EMAIL and PRIVACY_SETTINGS share "stub" with the Android settings entries and
     * RATE_US. Their value alone cannot tell them apart; code that must distinguish them has to
     * compare the constant.
     */
    SUPPORT_EMAIL("stub"),
    PRIVACY_SETTINGS("stub"),

    EXIT_DIALOG("exitDialog"),

    /**
     * These two are also "stub", with the same caveat as above.
     */
    ANDROID_NOTIFICATION_SETTINGS("stub"),
    ANDROID_PERMISSION_SETTINGS("stub"),

    SETTINGS_CAMERA_PERMISSION("settingsCameraPermissionDialog"),
    LOGIN_EMAIL("loginEmailFragment"),
    LOGIN_DEEP_LINK("loginDeepLinkFragment"),
    RESET_PASSWORD("resetPasswordFragment"),
    RESET_PASSWORD_COMPLETE("resetPasswordCompleteFragment"),
    CREATE_ACCOUNT_EMAIL("createAccountEmailFragment"),
    CHANGE_PASSWORD("changePasswordFragment"),
    CHANGE_PASSWORD_COMPLETE("changePasswordCompleteFragment"),
    ACCOUNT_DETAILS("accountDetailsFragment"),
    EDIT_PROFILE_DETAILS("editProfileDetailsFragment"),
    CHANGE_SKIN_TYPE("changeSkinTypeFragment"),
    CHANGE_MAIN_GOAL("changeMainGoalFragment"),
    LEARN_MORE("learnMoreDialogFragment"),

    SELECT_FOCUS_AREAS("selectFocusAreasFragment"),
    LOGOUT_DIALOG("logoutDialog"),

    /**
     * RATE_US is another "stub" entry, separate from COMPLETE_RATE_US and its follow-up steps.
     */
    RATE_US("stub"),
    CHANGE_LANGUAGE("changeLanguageFragment"),
    DISCLAIMER("disclaimerFragment"),
    PROMO_PURCHASE_SELECTABLE("promoPurchaseSelectableFragment"),
    WASH_HANDS("calnoViaFragment"),
    UPDATE_DIALOG("updateDialog"),
    LOGIN("loginFragment"),
    DELETE_ACCOUNT_DIALOG("deleteAccountDialog"),
    WORKOUT_PLAYER("workoutPlayerFragment"),
    MEAL_PLAN_PREVIEW("mealPlanPreviewFragment"),
    MEAL_PLAN_RECIPE_LIST("mealPlanRecipeListFragment"),
    MEAL_PLAN_RECIPE("mealPlanRecipeFragment"),
    MEAL_PLAN_SOURCE_RECOMMENDATION("mealPlanSourceRecommendationFragment"),
    ABOUT_US("aboutUsFragment"),

    /**
     * The value names a profile banner fragment, not a paywall, so keep it when renaming the
     * constant.
     */
    SELECTABLE_FEEDBACKS_PAYWALL("purchaseProfileBannerFragment"),

    PERSONAL_PROGRAM_COMPLETE("personalProgramCompleteFragment"),
    BREATHING_HEADPHONES("breathingHeadphonesFragment"),
    BREATHING_ACTIVITY("breathingActivityFragment"),
    BREATHING_STORIES("breathingStoriesFragment"),
    CHOOSE_MASSAGE_TOOL("chooseMassageToolFragment"),
    CHOOSE_MASSAGE_SKIN_FEEL("chooseMassageSkinFeelFragment"),
    SURVEY_DIALOG("surveyDialog"),
    LOCKED_WORKOUT_DIALOG("lockedWorkoutDialog"),
    FIRST_FLOW("firstFlowFragment"),
    PROGRAM_OVERVIEW_WEEK("programOverviewWeekFragment"),
    PROGRAM_OVERVIEW("programOverviewFragment"),
    ADDON_PAYWALL("addonPaywallFragment"),
    PDF_VIEW("pdfViewFragment"),
    COMPLETE_RATE_US("completeRateUsFragment"),
    /**
     * The store, thank and trust-pilot values drop the "complete" prefix, so the constant name is
     * no guide to the string.
     */
    COMPLETE_RATE_US_STORE("rateUsStoreFragment"),
    COMPLETE_RATE_US_THANK("rateUsThankFragment"),
    CONTACT_US_WEB("contactUsWebFragment"),
    PAYWALL_THREE_PRODUCTS("paywallThreeProductsFragment"),
    COMPLETE_RATE_US_TRUST_PILOT("rateUsTrustPilotFragment"),
    /**
     * The value names a bottom sheet, though the constant says popup.
     */
    EDIT_PROGRAM_POPUP("editProgramBottomSheetFragment"),

    PROGRESS_CAMERA("progressCameraFragment"),
    PROGRESS_CAMERA_RESULT("progressCameraResultFragment"),
    // Screens of an older version (the skin diary, beauty insights): they have no destination.
    ENTRY_DIARY("entryDiaryFragment"),
    DIARY_CAMERA("diaryCameraFragment"),
    BEAUTY_INSIGHT("beautyInsightFragment"),
    HOW_TO_TAKE_PHOTO_DIALOG("howToTakePhotoDialog"),
    EDIT_TODAY_PHOTO_DIALOG("editTodayPhotoDialog"),
    DELETE_PHOTO_DIALOG("deletePhotoDialog"),
    PROGRESS_POPUP("progressPopup"),
    WHATS_NEW_POPUP("whatsNewPopup"),
    ENTER_PROMOCODE("enterPromocodeFragment"),
    PROMOCODE_CREATE_ACCOUNT("promocodeCreateAccountFragment"),
    PROMOCODE_COMPLETE("promocodeCompleteDialog"),
    PROFILE_AVATAR("profileAvatarFragment"),
    EXTRA_BOOKS_DESCRIPTION("extraBooksDescriptionFragment"),
    EXTRA_BOOKS_CONFIRM("extraBooksConfirmPopup"),
    EXTRA_BOOKS_SUCCESS("extraBooksSuccessFragment"),
    COACHING_DESCRIPTION("coachingDescriptionFragment"),
    PROBLEM("problemFragment"),
    FOCUS_AREA("focusAreaFragment"),
    MORE_TARGET_SESSIONS("moreTargetSessionsFragment"),
    SKIN_CARE("skinCareFragment"),
    ACNE("acneFragment"),
    COURSE_DETAILS("courseDetailsFragment"),
    EXTRA_COURSE_DETAILS("extraCourseDetailsFragment"),
    TEXT_ARTICLE("textArticleFragment"),
    FACE_CARE_COMPLETE("pelraLorCompleteFragment"),
    EXTRA_COURSE_THANKS("extraCourseThanksFragment"),
    ALL_COLLECTIONS("allCollectionsFragment"),
    COLLECTION_DETAILS("collectionDetailsFragment"),
    SUGGESTED_TRAINING("suggestedTrainingFragment"),
    COACHING_PROCESS("coachingProcessFragment"),
    COACHING_WHAT_YOU_GET("coachingWhatYouGetFragment"),
    COACHING_ROUTINE_CHANGED("coachingRoutineChangedFragment"),
    SKIN_CARE_MORE_PRODUCTS("skinCareMoreProductsFragment"),
    SKIN_CARE_PRODUCT("skinCareProductFragment"),
    MAKEUP_COMPLETE("makeupCompleteFragment"),
    FACE_SCANNING("faceScanningFragment"),
    MAKEUP_COURSE_GENERATING("makeupCourseGeneratingFragment"),
    MAKEUP_FIRST_FLOW("makeupFirstFlowFragment"),
    MAKEUP_START_WITH_YOU("makeupStartWithYouFragment"),
    MAKEUP_REPORT("makeupReportFragment"),
    FACE_SHAPE_REPORT("faceShapeReportFragment"),
    EYE_SHAPE_REPORT("eyeShapeReportFragment"),
    NOSE_SHAPE_REPORT("noseShapeReportFragment"),
    LIP_SHAPE_REPORT("lipShapeReportFragment"),
    PERSONAL_PROGRAM_DEBUG("personalProgramDebugFragment"),
    COMPLETE("completeFragment"),
    WORKOUT_TRAINING("workoutTrainingFragment"),
    TARGET_COURSE_TRAINING("targetCourseTrainingFragment"),
    PLAYER_EXERCISE("exercisePlayerFragment"),
    TRAINING_ABOUT_DIALOG("trainingAboutDialogFragment"),
    TARGET_COURSE_ABOUT("targetCourseAboutFragment"),
    SKIN_CARE_COURSE_ABOUT("skinCareCourseAboutFragment"),
    SKIN_CARE_LESSON_ARTICLE("skinCareLessonArticleFragment"),
    SKIN_CARE_LESSON_VIDEO("skinCareLessonVideoFragment"),

    // Paywalls of another version: their screens compile, but nothing routes to them.
    PROMO_PURCHASE("promoPurchaseFragment"),
    SALES_OFFER("salesOfferFragment"),
    SPECIAL_DISCOUNT("specialDiscountFragment"),
    UPSALE_ONETIME_OFFER("upsaleOnetimeOfferFragment"),
}
