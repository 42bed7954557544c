package app.navigation

import androidx.navigation.NavController
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import face.yoga.skincare.domain.navigation.OnboardingScreenType
import face.yoga.skincare.domain.navigation.ScreenData
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.screendata.AddonPaywallScreenData
import face.yoga.skincare.domain.navigation.screendata.CoachingFlowScreenData
import face.yoga.skincare.domain.navigation.screendata.CollectionScreenData
import face.yoga.skincare.domain.navigation.screendata.ContactUsScreenData
import face.yoga.skincare.domain.navigation.screendata.CourseDetailsScreenData
import face.yoga.skincare.domain.navigation.screendata.DeepLinkLoginScreenData
import face.yoga.skincare.domain.navigation.screendata.DeletePhotoScreenData
import face.yoga.skincare.domain.navigation.screendata.EditProfileScreenData
import face.yoga.skincare.domain.navigation.screendata.EndDialogScreenData
import face.yoga.skincare.domain.navigation.screendata.EnterPromocodeScreenData
import face.yoga.skincare.domain.navigation.screendata.ExtraBookScreenData
import face.yoga.skincare.domain.navigation.screendata.PelraLorCompleteScreenData
import face.yoga.skincare.domain.navigation.screendata.FaceMassageScreenData
import face.yoga.skincare.domain.navigation.screendata.FocusAreaScreenData
import face.yoga.skincare.domain.navigation.screendata.LockedWorkoutScreenData
import face.yoga.skincare.domain.navigation.screendata.LoginSourceScreenData
import face.yoga.skincare.domain.navigation.screendata.MakeupCompleteScreenData
import face.yoga.skincare.domain.navigation.screendata.MakeupReportScreenData
import face.yoga.skincare.domain.navigation.screendata.MealPlanRecipeScreenData
import face.yoga.skincare.domain.navigation.screendata.MealPlanScreenData
import face.yoga.skincare.domain.navigation.screendata.MoreTargetSessionsScreenData
import face.yoga.skincare.domain.navigation.screendata.OnboardingSelectableScreenData
import face.yoga.skincare.domain.navigation.screendata.PaywallSourceScreenData
import face.yoga.skincare.domain.navigation.screendata.PaywallThreeProductsScreenData
import face.yoga.skincare.domain.navigation.screendata.PdfViewScreenData
import face.yoga.skincare.domain.navigation.screendata.PersonalProgramCompleteScreenData
import face.yoga.skincare.domain.navigation.screendata.ProblemScreenData
import face.yoga.skincare.domain.navigation.screendata.ProgramOverviewScreenData
import face.yoga.skincare.domain.navigation.screendata.ProgramOverviewWeekScreenData
import face.yoga.skincare.domain.navigation.screendata.ProgressCameraScreenData
import face.yoga.skincare.domain.navigation.screendata.ProgressSourceScreenData
import face.yoga.skincare.domain.navigation.screendata.PromocodeCompleteScreenData
import face.yoga.skincare.domain.navigation.screendata.PromocodeScreenData
import face.yoga.skincare.domain.navigation.screendata.RateUsScreenData
import face.yoga.skincare.domain.navigation.screendata.ReminderScreenData
import face.yoga.skincare.domain.navigation.screendata.SelectableFeedbacksScreenData
import face.yoga.skincare.domain.navigation.screendata.SkinCareProductScreenData
import face.yoga.skincare.domain.navigation.screendata.SkinCareProductsMoreScreenData
import face.yoga.skincare.domain.navigation.screendata.SkinCareScreenData
import face.yoga.skincare.domain.navigation.screendata.CalraTorScreenData
import face.yoga.skincare.domain.navigation.screendata.ZalriNoScreenData
import face.yoga.skincare.domain.navigation.screendata.SurveyScreenData
import face.yoga.skincare.domain.navigation.screendata.TextArticleScreenData
import face.yoga.skincare.domain.navigation.screendata.WhatsNewScreenData
import face.yoga.skincare.domain.navigation.screendata.WorkoutScreenData
import app.resources5.ViewIdentifiers as FragmentIds
import app.zalrino.ZalriNoListener

/**
 * Entry point for general screens. It is the only entry that takes the external-screen listener,
 * because only general screen types call into one.
 */
public fun ForGeneralScreen(navController: NavController, screenType: GeneralScreenType, screenData: ScreenData?, externalScreenResolver: ZalriNoListener): ScreenCallback {
    return createGeneralScreen(navController, screenType, screenData, externalScreenResolver)
}

/**
 * Entry point for new onboarding screens. The screen type fully decides which callback is built.
 */
public fun ForNewOnboardingScreen(navController: NavController, screenType: NewOnboardingScreenType, screenData: ScreenData?): ScreenCallback {
    return createNewOnboardingScreen(navController, screenType, screenData)
}

/**
 * Entry point for the older onboarding screens. It only delegates.
 */
public fun ForOnboardingScreen(navController: NavController, screenType: OnboardingScreenType, screenData: ScreenData?): ScreenCallback {
    return createOnboardingScreen(navController, screenType, screenData)
}

/**
 * Entry point for tab screens. There is no screenData parameter, because no tab reads one.
 */
public fun ForTabScreen(navController: NavController, screenType: TabScreenType): ScreenCallback {
    return createTabScreen(navController, screenType)
}

/**
 * Maps each general screen type to the ScreenCallback that shows it. Types that carry data cast
 * screenData to one exact ScreenData subtype, so a null or a different subtype for those types
 * throws at the cast rather than reaching the destination. Types without data never read
 * screenData, so null is accepted for them.
 */
private fun createGeneralScreen(navController: NavController, screenType: GeneralScreenType, screenData: ScreenData?, externalResolver: ZalriNoListener): ScreenCallback {
    // This when is used as an expression with no else branch, so it must cover every
    // GeneralScreenType. Adding a constant fails compilation until it is mapped here.
    return when (screenType) {
        GeneralScreenType.END_TRAINING_DIALOG -> {
            val casted = screenData as EndDialogScreenData
            EndTrainingDialogDestination(navController, screenData = casted)
        }
        GeneralScreenType.MASSAGE_PLAYER -> {
            val casted = screenData as FaceMassageScreenData
            FaceMassageDestination(navController, screenData = casted)
        }
        GeneralScreenType.SPLASH -> SplashRoute(navController)
        GeneralScreenType.REMINDER -> {
            val casted = screenData as ReminderScreenData
            ReminderDestination(navController, screenData = casted)
        }
        GeneralScreenType.SETTINGS_NOTIFICATION_DIALOG -> SettingsNotificationDestination(navController)
        GeneralScreenType.SETTINGS -> SettingsDestination(navController)
        GeneralScreenType.SUPPORT_EMAIL -> {
            val casted = screenData as ZalriNoScreenData
            // The external screen is opened now, while the callback is being created, not later
            // when the returned callback is used.
            externalResolver.onScreenDataChanged(casted)
            // Returned so every branch still yields a ScreenCallback. External targets build no
            // destination on navController.
            NoOpActionCallback
        }
        GeneralScreenType.PRIVACY_SETTINGS -> {
            // This opens immediately and needs no screenData, so null is fine here.
            externalResolver.onSkip()
            NoOpActionCallback
        }
        GeneralScreenType.EXIT_DIALOG -> ExitDialogDestination(navController)
        GeneralScreenType.ANDROID_NOTIFICATION_SETTINGS -> {
            externalResolver.onRetry()
            NoOpActionCallback
        }
        GeneralScreenType.ANDROID_PERMISSION_SETTINGS -> {
            externalResolver.onNext()
            NoOpActionCallback
        }
        GeneralScreenType.SETTINGS_CAMERA_PERMISSION -> SettingsCameraPermissionDestination(navController)
        // Screens of an older version: no destination opens.
        GeneralScreenType.ENTRY_DIARY, GeneralScreenType.DIARY_CAMERA,
        GeneralScreenType.BEAUTY_INSIGHT -> NoOpActionCallback
        GeneralScreenType.LOGIN_EMAIL -> {
            // LOGIN_EMAIL and CREATE_ACCOUNT_EMAIL both expect LoginSourceScreenData, so one
            // payload value fits either screen.
            val casted = screenData as LoginSourceScreenData
            // By the fragment's own id: the navigation graph holds destinations, not actions.
            LoginSourceRoute(navController, FragmentIds.loginEmailFragment, screenData = casted)
        }
        GeneralScreenType.LOGIN_DEEP_LINK -> {
            val casted = screenData as DeepLinkLoginScreenData
            LoginDeepLinkRoute(navController, screenData = casted)
        }
        GeneralScreenType.CREATE_ACCOUNT_EMAIL -> {
            val casted = screenData as LoginSourceScreenData
            CreateAccountEmailRoute(navController, screenData = casted)
        }
        GeneralScreenType.RESET_PASSWORD -> ResetPasswordDestination(navController)
        GeneralScreenType.RESET_PASSWORD_COMPLETE -> ResetPasswordCompleteDestination(navController)
        GeneralScreenType.CHANGE_PASSWORD -> ChangePasswordDestination(navController)
        GeneralScreenType.CHANGE_PASSWORD_COMPLETE -> ChangePasswordCompleteDestination(navController)
        GeneralScreenType.ACCOUNT_DETAILS -> AccountDetailsNavigation(navController)
        GeneralScreenType.EDIT_PROFILE_DETAILS -> {
            val casted = screenData as EditProfileScreenData
            EditProfileDetailsDestination(navController, screenData = casted)
        }
        GeneralScreenType.CHANGE_SKIN_TYPE -> ChangeSkinTypeDestination(navController)
        GeneralScreenType.CHANGE_MAIN_GOAL -> ChangeMainGoalDestination(navController)
        GeneralScreenType.LEARN_MORE -> LearnMoreDialogRoute(navController)
        GeneralScreenType.SELECT_FOCUS_AREAS -> SelectFocusAreasDestination(navController)
        GeneralScreenType.LOGOUT_DIALOG -> LogoutRoute(navController)
        GeneralScreenType.RATE_US -> {
            externalResolver.onDismiss()
            NoOpActionCallback
        }
        GeneralScreenType.CHANGE_LANGUAGE -> ChangeLanguageDestination(navController)
        GeneralScreenType.DISCLAIMER -> DisclaimerDestination(navController)
        GeneralScreenType.PROMO_PURCHASE_SELECTABLE -> PromoPurchaseSelectableDestination(navController)
        GeneralScreenType.WASH_HANDS -> CalnoViaDestination(navController)
        GeneralScreenType.UPDATE_DIALOG -> UpdateDialogDestination(navController)
        GeneralScreenType.LOGIN -> LoginRoute(navController)
        GeneralScreenType.DELETE_ACCOUNT_DIALOG -> DeleteAccountDialogDestination(navController)
        GeneralScreenType.WORKOUT_PLAYER -> {
            val casted = screenData as WorkoutScreenData
            WorkoutPlayerDestination(navController, screenData = casted)
        }
        GeneralScreenType.MEAL_PLAN_PREVIEW -> {
            // Preview and recipe list share MealPlanScreenData. A single recipe needs
            // MealPlanRecipeScreenData instead.
            val casted = screenData as MealPlanScreenData
            MealPlanPreviewDestination(navController, screenData = casted)
        }
        GeneralScreenType.MEAL_PLAN_RECIPE_LIST -> {
            val casted = screenData as MealPlanScreenData
            MealPlanRecipeListDestination(navController, screenData = casted)
        }
        GeneralScreenType.MEAL_PLAN_RECIPE -> {
            val casted = screenData as MealPlanRecipeScreenData
            MealPlanRecipeDestination(navController, screenData = casted)
        }
        GeneralScreenType.MEAL_PLAN_SOURCE_RECOMMENDATION -> MealPlanSourceRecommendationDestination(navController)
        GeneralScreenType.ABOUT_US -> AboutUsNavigation(navController)
        GeneralScreenType.SELECTABLE_FEEDBACKS_PAYWALL -> {
            // SELECTABLE_FEEDBACKS_PAYWALL is served by PurchaseProfileBannerDestination. The
            // class name does not follow the enum name.
            val casted = screenData as SelectableFeedbacksScreenData
            PurchaseProfileBannerDestination(navController, screenData = casted)
        }
        GeneralScreenType.PERSONAL_PROGRAM_COMPLETE -> {
            val casted = screenData as PersonalProgramCompleteScreenData
            PersonalProgramCompleteDestination(navController, screenData = casted)
        }
        GeneralScreenType.BREATHING_HEADPHONES -> BreathingHeadphonesDestination(navController)
        GeneralScreenType.BREATHING_ACTIVITY -> BreathingActivityRoute(navController)
        GeneralScreenType.BREATHING_STORIES -> BreathingStoriesDestination(navController)
        GeneralScreenType.CHOOSE_MASSAGE_TOOL -> ChooseMassageToolDestination(navController)
        GeneralScreenType.CHOOSE_MASSAGE_SKIN_FEEL -> ChooseMassageSkinFeelDestination(navController)
        GeneralScreenType.SURVEY_DIALOG -> {
            val casted = screenData as SurveyScreenData
            SurveyRoute(navController, screenData = casted)
        }
        GeneralScreenType.LOCKED_WORKOUT_DIALOG -> {
            val casted = screenData as LockedWorkoutScreenData
            LockedWorkoutRoute(navController, screenData = casted)
        }
        GeneralScreenType.FIRST_FLOW -> FirstFlowDestination(navController)
        GeneralScreenType.PROGRAM_OVERVIEW_WEEK -> {
            val casted = screenData as ProgramOverviewWeekScreenData
            ProgramOverviewWeekDestination(navController, screenData = casted)
        }
        GeneralScreenType.PROGRAM_OVERVIEW -> {
            val casted = screenData as ProgramOverviewScreenData
            ProgramOverviewRoute(navController, screenData = casted)
        }
        GeneralScreenType.ADDON_PAYWALL -> {
            val casted = screenData as AddonPaywallScreenData
            AddonPaywallNavigation(navController, screenData = casted)
        }
        GeneralScreenType.PDF_VIEW -> {
            val casted = screenData as PdfViewScreenData
            PdfViewDestination(navController, screenData = casted)
        }
        GeneralScreenType.COMPLETE_RATE_US -> {
            // All four COMPLETE_RATE_US variants take RateUsScreenData, so one value of that type
            // fits any of them.
            val casted = screenData as RateUsScreenData
            CompleteRateUsNavigation(navController, screenData = casted)
        }
        GeneralScreenType.COMPLETE_RATE_US_STORE -> {
            val casted = screenData as RateUsScreenData
            RateUsStoreNavigation(navController, screenData = casted)
        }
        GeneralScreenType.COMPLETE_RATE_US_TRUST_PILOT -> {
            val casted = screenData as RateUsScreenData
            CompleteRateUsTrustPilotDestination(navController, screenData = casted)
        }
        GeneralScreenType.COMPLETE_RATE_US_THANK -> {
            val casted = screenData as RateUsScreenData
            RateUsThankNavigation(navController, screenData = casted)
        }
        GeneralScreenType.CONTACT_US_WEB -> {
            val casted = screenData as ContactUsScreenData
            ContactUsNavigation(navController, screenData = casted)
        }
        GeneralScreenType.PAYWALL_THREE_PRODUCTS -> {
            val casted = screenData as PaywallThreeProductsScreenData
            PaywallThreeProductsDestination(navController, screenData = casted)
        }
        GeneralScreenType.EDIT_PROGRAM_POPUP -> EditProgramBottomSheetDestination(navController)
        GeneralScreenType.PROGRESS_CAMERA -> {
            // The camera takes ProgressSourceScreenData, but its result screen below takes
            // ProgressCameraScreenData. Passing the camera's payload on to PROGRESS_CAMERA_RESULT
            // fails the cast.
            val casted = screenData as ProgressSourceScreenData
            ProgressCameraDestination(navController, screenData = casted)
        }
        GeneralScreenType.PROGRESS_CAMERA_RESULT -> {
            val casted = screenData as ProgressCameraScreenData
            ProgressCameraResultDestination(navController, screenData = casted)
        }
        GeneralScreenType.HOW_TO_TAKE_PHOTO_DIALOG -> HowToTakePhotoDestination(navController)
        GeneralScreenType.EDIT_TODAY_PHOTO_DIALOG -> EditTodayPhotoDialogDestination(navController)
        GeneralScreenType.DELETE_PHOTO_DIALOG -> {
            val casted = screenData as DeletePhotoScreenData
            DeletePhotoDestination(navController, screenData = casted)
        }
        GeneralScreenType.PROGRESS_POPUP -> ProgressPopupDestination(navController)
        GeneralScreenType.PERSONAL_PROGRAM_DEBUG -> NoOpActionCallback
        GeneralScreenType.WHATS_NEW_POPUP -> {
            val casted = screenData as WhatsNewScreenData
            WhatsNewDestination(navController, screenData = casted)
        }
        GeneralScreenType.ENTER_PROMOCODE -> {
            val casted = screenData as EnterPromocodeScreenData
            EnterPromocodeDestination(navController, screenData = casted)
        }
        GeneralScreenType.PROMOCODE_CREATE_ACCOUNT -> {
            val casted = screenData as PromocodeScreenData
            PromocodeDestination(navController, screenData = casted)
        }
        GeneralScreenType.PROMOCODE_COMPLETE -> {
            val casted = screenData as PromocodeCompleteScreenData
            PromocodeCompleteDestination(navController, screenData = casted)
        }
        GeneralScreenType.PROFILE_AVATAR -> ProfileAvatarRoute(navController)
        GeneralScreenType.EXTRA_BOOKS_DESCRIPTION -> {
            // Description, confirm and success all take ExtraBookScreenData.
            val casted = screenData as ExtraBookScreenData
            ExtraBooksDescriptionDestination(navController, screenData = casted)
        }
        GeneralScreenType.EXTRA_BOOKS_CONFIRM -> {
            val casted = screenData as ExtraBookScreenData
            ExtraBooksConfirmPopupDestination(navController, screenData = casted)
        }
        GeneralScreenType.EXTRA_BOOKS_SUCCESS -> {
            val casted = screenData as ExtraBookScreenData
            ExtraBooksSuccessDestination(navController, screenData = casted)
        }
        GeneralScreenType.COACHING_DESCRIPTION -> {
            // COACHING_DESCRIPTION, COACHING_PROCESS, COACHING_WHAT_YOU_GET and
            // COACHING_ROUTINE_CHANGED all take CoachingFlowScreenData.
            val casted = screenData as CoachingFlowScreenData
            CoachingDescriptionDestination(navController, screenData = casted)
        }
        GeneralScreenType.PROBLEM -> {
            val casted = screenData as ProblemScreenData
            ProblemRoute(navController, screenData = casted)
        }
        GeneralScreenType.FOCUS_AREA -> {
            val casted = screenData as FocusAreaScreenData
            FocusAreaDestination(navController, screenData = casted)
        }
        GeneralScreenType.MORE_TARGET_SESSIONS -> {
            val casted = screenData as MoreTargetSessionsScreenData
            MoreTargetSessionsDestination(navController, screenData = casted)
        }
        GeneralScreenType.SKIN_CARE -> {
            val casted = screenData as SkinCareScreenData
            SkinCareRoute(navController, screenData = casted)
        }
        GeneralScreenType.ACNE -> AcneNavigation(navController)
        GeneralScreenType.COURSE_DETAILS -> {
            // COURSE_DETAILS, EXTRA_COURSE_DETAILS and EXTRA_COURSE_THANKS all take
            // CourseDetailsScreenData.
            val casted = screenData as CourseDetailsScreenData
            CourseDetailsRoute(navController, screenData = casted)
        }
        GeneralScreenType.TEXT_ARTICLE -> {
            val casted = screenData as TextArticleScreenData
            TextArticleDestination(navController, screenData = casted)
        }
        GeneralScreenType.FACE_CARE_COMPLETE -> {
            val casted = screenData as PelraLorCompleteScreenData
            PelraLorCompleteDestination(navController, screenData = casted)
        }
        GeneralScreenType.MASSAGE_ABOUT -> {
            // Shares FaceMassageScreenData with MASSAGE_PLAYER, so the same value fits both
            // screens.
            val casted = screenData as FaceMassageScreenData
            FaceMassageAboutDestination(navController, screenData = casted)
        }
        GeneralScreenType.EXTRA_COURSE_DETAILS -> {
            val casted = screenData as CourseDetailsScreenData
            CourseDetailsDestination(navController, screenData = casted)
        }
        GeneralScreenType.EXTRA_COURSE_THANKS -> {
            val casted = screenData as CourseDetailsScreenData
            ExtraCourseThanksNavigation(navController, screenData = casted)
        }
        GeneralScreenType.ALL_COLLECTIONS -> AllCollectionsRoute(navController)
        GeneralScreenType.COLLECTION_DETAILS -> {
            val casted = screenData as CollectionScreenData
            CollectionDetailsNavigation(navController, screenData = casted)
        }
        GeneralScreenType.SUGGESTED_TRAINING -> SuggestedTrainingRoute(navController)
        GeneralScreenType.COACHING_PROCESS -> {
            val casted = screenData as CoachingFlowScreenData
            CoachingProcessDestination(navController, screenData = casted)
        }
        GeneralScreenType.COACHING_WHAT_YOU_GET -> {
            val casted = screenData as CoachingFlowScreenData
            CoachingWhatYouGetNavigation(navController, screenData = casted)
        }
        GeneralScreenType.COACHING_ROUTINE_CHANGED -> {
            val casted = screenData as CoachingFlowScreenData
            CoachingRoutineChangedDestination(navController, screenData = casted)
        }
        GeneralScreenType.SKIN_CARE_MORE_PRODUCTS -> {
            val casted = screenData as SkinCareProductsMoreScreenData
            SkinCareProductsMoreRoute(navController, screenData = casted)
        }
        GeneralScreenType.SKIN_CARE_PRODUCT -> {
            val casted = screenData as SkinCareProductScreenData
            SkinCareProductRoute(navController, screenData = casted)
        }
        GeneralScreenType.MAKEUP_COMPLETE -> {
            val casted = screenData as MakeupCompleteScreenData
            MakeupCompleteDestination(navController, screenData = casted)
        }
        GeneralScreenType.FACE_SCANNING -> {
            // FACE_SCANNING takes MakeupReportScreenData, the same type as the report screens
            // below.
            val casted = screenData as MakeupReportScreenData
            FaceScanningDestination(navController, screenData = casted)
        }
        GeneralScreenType.MAKEUP_COURSE_GENERATING -> MakeupCourseGeneratingDestination(navController)
        GeneralScreenType.MAKEUP_FIRST_FLOW -> MakeupFirstFlowDestination(navController)
        GeneralScreenType.MAKEUP_START_WITH_YOU -> MakeupStartWithYouDestination(navController)
        GeneralScreenType.MAKEUP_REPORT -> {
            val casted = screenData as MakeupReportScreenData
            // Report destinations do not follow the enum names. MAKEUP_REPORT uses
            // MakeupReportDestination2, FACE_SHAPE_REPORT uses MakeupReportDestination and
            // LIP_SHAPE_REPORT uses MakeupReportRoute. Check this mapping before renaming or
            // reusing any of these classes.
            MakeupReportDestination2(navController, screenData = casted)
        }
        GeneralScreenType.FACE_SHAPE_REPORT -> {
            val casted = screenData as MakeupReportScreenData
            MakeupReportDestination(navController, screenData = casted)
        }
        GeneralScreenType.EYE_SHAPE_REPORT -> {
            val casted = screenData as MakeupReportScreenData
            EyeShapeReportDestination(navController, screenData = casted)
        }
        GeneralScreenType.NOSE_SHAPE_REPORT -> {
            val casted = screenData as MakeupReportScreenData
            NoseShapeReportDestination(navController, screenData = casted)
        }
        GeneralScreenType.LIP_SHAPE_REPORT -> {
            val casted = screenData as MakeupReportScreenData
            MakeupReportRoute(navController, screenData = casted)
        }
        // Screens of another version that nothing routes to: they open nothing.
        GeneralScreenType.COMPLETE,
        GeneralScreenType.WORKOUT_TRAINING,
        GeneralScreenType.TARGET_COURSE_TRAINING,
        GeneralScreenType.PLAYER_EXERCISE,
        GeneralScreenType.TRAINING_ABOUT_DIALOG,
        GeneralScreenType.TARGET_COURSE_ABOUT,
        GeneralScreenType.SKIN_CARE_COURSE_ABOUT,
        GeneralScreenType.SKIN_CARE_LESSON_ARTICLE,
        GeneralScreenType.SKIN_CARE_LESSON_VIDEO -> NoOpActionCallback
        // Paywalls of another version have no destination.
        GeneralScreenType.PROMO_PURCHASE,
        GeneralScreenType.SALES_OFFER,
        GeneralScreenType.SPECIAL_DISCOUNT,
        GeneralScreenType.UPSALE_ONETIME_OFFER -> NoOpActionCallback
    }
}

/**
 * Only NEW_OB_SOCIAL_PROOF reads screenData. Every other step ignores it, so null is valid for
 * them. The when has no else branch, so each new NewOnboardingScreenType constant needs a branch
 * here before the code compiles.
 */
private fun createNewOnboardingScreen(navController: NavController, screenType: NewOnboardingScreenType, screenData: ScreenData?): ScreenCallback {
    return when (screenType) {
        // The welcome step maps to NewOnboardingGraphDestination, not to a welcome-named class. The
        // navigation graph is flat, so it targets the welcome fragment, the onboarding's first step.
        NewOnboardingScreenType.NEW_OB_WELCOME -> NewOnboardingGraphDestination(navController, FragmentIds.newOnboardingWelcomeFragment)
        NewOnboardingScreenType.NEW_OB_BEAUTY_ROUTINE -> NewOnboardingRallaZaDestination(navController)
        NewOnboardingScreenType.NEW_OB_FACIAL_SKIN -> NewOnboardingFacialSkinRoute(navController)
        NewOnboardingScreenType.NEW_OB_ENJOY_RESULTS -> NewOnboardingEnjoyResultsRoute(navController)
        NewOnboardingScreenType.NEW_OB_LOGIN -> FennoLioRoute(navController)
        NewOnboardingScreenType.NEW_OB_MAIN_GOAL -> NewOnboardingMainGoalDestination(navController)
        NewOnboardingScreenType.NEW_OB_MAKEUP -> NewOnboardingMakeupRoute(navController)
        NewOnboardingScreenType.NEW_OB_DURATION -> NewOnboardingDurationRoute(navController)
        NewOnboardingScreenType.NEW_OB_PROGRAM_GENERATION -> NewOnboardingProgramGenerationDestination(navController)
        NewOnboardingScreenType.NEW_OB_ADDITIONAL_GOALS -> NewOnboardingAdditionalGoalsDestination(navController)
        NewOnboardingScreenType.NEW_OB_BAD_HABITS -> NewOnboardingDortaZaDestination(navController)
        NewOnboardingScreenType.NEW_OB_ROUTINE -> NewOnboardingRoutineDestination(navController)
        NewOnboardingScreenType.NEW_OB_SKIN_QUALITIES -> NewBeltaLorDestination(navController)
        NewOnboardingScreenType.NEW_OB_SKIN_TYPE -> NewOnboardingSkinTypeDestination(navController)
        NewOnboardingScreenType.NEW_OB_SKIN_TYPE_EXPLANATION -> NewOnboardingSkinTypeExplanationDestination(navController)
        NewOnboardingScreenType.NEW_OB_AGE -> NewOnboardingAgeDestination(navController)
        NewOnboardingScreenType.NEW_OB_NAME -> NewOnboardingNameDestination(navController)
        NewOnboardingScreenType.NEW_OB_AREAS -> NewOnboardingAreasDestination(navController)
        NewOnboardingScreenType.NEW_OB_COMPLETED_GOAL -> NewOnboardingCompletedGoalDestination(navController)
        NewOnboardingScreenType.NEW_OB_COMPLETED_SKIN -> NewOnboardingSkinRoute(navController)
        NewOnboardingScreenType.NEW_OB_ML_INSTRUCTION -> NewOnboardingMlInstructionDestination(navController)
        NewOnboardingScreenType.NEW_OB_FACE_SCANNING -> NewOnboardingFaceScanningDestination(navController)
        NewOnboardingScreenType.NEW_OB_FACE_SCANNING_RESULTS -> NewOnboardingFaceScanningResultsDestination(navController)
        NewOnboardingScreenType.CUSTOM_OB_WELCOME -> CustomWelcomeRoute(navController)
        NewOnboardingScreenType.NEW_OB_SOCIAL_PROOF -> {
            // A null or non-CalraTorScreenData payload throws here.
            val casted = screenData as CalraTorScreenData
            CalraTorDestination(navController, screenData = casted)
        }
        NewOnboardingScreenType.NEW_OB_REMINDER -> NewOnboardingReminderDestination(navController)
    }
}

/**
 * Only the two purchase screens read screenData. PRESALE ignores it. A null or mismatched payload
 * for either purchase screen throws at its cast.
 */
private fun createOnboardingScreen(navController: NavController, screenType: OnboardingScreenType, screenData: ScreenData?): ScreenCallback {
    return when (screenType) {
        OnboardingScreenType.PRESALE -> PresaleNavigation(navController)
        OnboardingScreenType.ONBOARDING_PURCHASE_TIMER_DIALOG -> {
            val casted = screenData as PaywallSourceScreenData
            ObTimerDialogDestination(navController, screenData = casted)
        }
        OnboardingScreenType.ONBOARDING_SELECTABLE_PURCHASE -> {
            val casted = screenData as OnboardingSelectableScreenData
            ObPurchaseSelectableDestination(navController, screenData = casted)
        }
        // Paywalls of another version have no destination.
        OnboardingScreenType.ONBOARDING_PURCHASE,
        OnboardingScreenType.ONBOARDING_PURCHASE_DIALOG,
        OnboardingScreenType.ONBOARDING_PURCHASE_1_5,
        OnboardingScreenType.ONBOARDING_PURCHASE_1_7,
        OnboardingScreenType.ONBOARDING_PURCHASE_1_9,
        OnboardingScreenType.ONBOARDING_PURCHASE_1_10,
        OnboardingScreenType.ONBOARDING_PURCHASE_1_11,
        OnboardingScreenType.ONBOARDING_PURCHASE_DAILY_BOXES_1_12,
        OnboardingScreenType.ONBOARDING_SCROLLABLE_PURCHASE -> NoOpActionCallback
    }
}

/**
 * Tab screens take neither ScreenData nor a resolver. As in the other mappers, a new TabScreenType
 * constant must get a branch before this compiles.
 */
private fun createTabScreen(navController: NavController, screenType: TabScreenType): ScreenCallback {
    return when (screenType) {
        TabScreenType.TODAY -> TodayDestination(navController)
        TabScreenType.PROFILE_STATS -> ProfileStatsRoute(navController)
        TabScreenType.PROGRESS -> ProgressDestination(navController)
        // FACE_CARE_V2 is served by NewPelraLorDestination.
        TabScreenType.FACE_CARE_V2 -> NewPelraLorDestination(navController)
        TabScreenType.PRODUCTS -> ProductsRoute(navController)
        // Tabs of older versions that nothing routes to: they open nothing.
        TabScreenType.SKIN_CARE_DIARY,
        TabScreenType.LOGIN,
        TabScreenType.FACE_CARE -> NoOpActionCallback
    }
}
