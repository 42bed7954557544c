/*
 * Maps a screen-type value, plus optional screen data, to the EventConsumer that will carry out
 * navigation for that screen. There are four public create functions, one each for general,
 * onboarding, tab and new-onboarding screen types, and each forwards straight to a private
 * builder. That builder's when expression picks the consumer class and hands it the shared
 * NavController. Where a screen needs data, the nullable ScreenData is cast to that screen's
 * concrete subtype, so the caller must pass the matching object or the cast throws. A few general
 * types instead call a ZalriNoListener method while the result is being built, then return
 * EmptyNavigation; nothing is kept between calls.
 */
package app.navigation

import androidx.navigation.NavController
import app.zalrino.ZalriNoListener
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

/**
 * Public entry point for general screens that forwards its four arguments unchanged to
 * buildGeneralDestination. supportHelper is read by only five screen types: RATE_US,
 * SUPPORT_EMAIL, ANDROID_NOTIFICATION_SETTINGS, ANDROID_PERMISSION_SETTINGS and PRIVACY_SETTINGS.
 * For every other type the listener is never touched, and the result is a new navigation object
 * built around navController.
 */
fun createGeneralDestination(
    navController: NavController,
    screenType: GeneralScreenType,
    screenData: ScreenData?,
    supportHelper: ZalriNoListener,
): EventConsumer {
    return buildGeneralDestination(
        navController,
        screenType,
        screenData,
        supportHelper
    )
}

/**
 * Pairs each GeneralScreenType with its consumer. For a type that needs data, screenData is cast
 * to one concrete ScreenData subtype, so a null or differently typed value throws at build time,
 * before any consumer exists. For example, passing a SkinCareScreenData with MAKEUP_REPORT fails
 * the cast. Types whose branch passes only navController never read screenData, so null is
 * acceptable for them.
 */
private fun buildGeneralDestination(
    navController: NavController,
    screenType: GeneralScreenType,
    screenData: ScreenData?,
    supportHelper: ZalriNoListener,
): EventConsumer {
    // The when is the function's return value, so it must cover every GeneralScreenType value.
    // Adding a value without adding a branch here stops compilation rather than failing at
    // runtime.
    return when (screenType) {

        GeneralScreenType.SPLASH -> SplashNavigation(
            navController = navController
        )

        // MAKEUP_REPORT and FACE_SCANNING both cast to MakeupReportScreenData, so the same data
        // object is accepted by either branch even though they build different consumers.
        GeneralScreenType.MAKEUP_REPORT -> MakeupReportNavigation(
            navController = navController,
            screenData = screenData as MakeupReportScreenData
        )

        GeneralScreenType.MAKEUP_COMPLETE -> MakeupCompleteNavigation(
            navController = navController,
            screenData = screenData as MakeupCompleteScreenData
        )

        // Takes no screen data, so screenData is ignored here even when it is non-null.
        GeneralScreenType.MAKEUP_START_WITH_YOU -> MakeupStartWithYouNavigation(
            navController = navController,
        )

        GeneralScreenType.FACE_SCANNING -> MakeupFaceScanningNavigation(
            navController = navController,
            screenData = screenData as MakeupReportScreenData
        )

        GeneralScreenType.LOCKED_WORKOUT_DIALOG -> LockedWorkoutDialogNavigation(
            navController = navController,
            screenData = screenData as LockedWorkoutScreenData
        )

        GeneralScreenType.SKIN_CARE -> SkinCareNavigation(
            navController = navController,
            screenData = screenData as SkinCareScreenData
        )

        GeneralScreenType.ACNE -> AcneNavigation(
            navController = navController
        )


        GeneralScreenType.SKIN_CARE_MORE_PRODUCTS -> SkinCareMoreProductsNavigation(
            navController = navController,
            screenData = screenData as SkinCareProductsMoreScreenData
        )

        GeneralScreenType.SKIN_CARE_PRODUCT -> SkinCareProductLinkNavigation(
            navController = navController,
            screenData = screenData as SkinCareProductScreenData
        )

        GeneralScreenType.FIRST_FLOW -> FirstFlowNavigation(
            navController = navController
        )

        GeneralScreenType.FACE_CARE_COMPLETE -> PelraLorCompleteNavigation(
            navController = navController,
            screenData = screenData as PelraLorCompleteScreenData
        )

        GeneralScreenType.END_TRAINING_DIALOG -> EndTrainingDialogNavigation(
            navController = navController,
            screenData = screenData as EndDialogScreenData
        )

        // MASSAGE_PLAYER and MASSAGE_ABOUT both require FaceMassageScreenData; one object of that
        // type satisfies both casts.
        GeneralScreenType.MASSAGE_PLAYER -> MassagePlayerNavigation(
            navController = navController,
            screenData = screenData as FaceMassageScreenData
        )

        GeneralScreenType.MASSAGE_ABOUT -> MassageAboutNavigation(
            navController = navController,
            screenData = screenData as FaceMassageScreenData
        )

        GeneralScreenType.BREATHING_HEADPHONES -> BreathingHeadphonesNavigation(
            navController = navController
        )

        GeneralScreenType.BREATHING_ACTIVITY -> BreathingActivityNavigation(
            navController = navController
        )

        GeneralScreenType.BREATHING_STORIES -> BreathingStoriesNavigation(
            navController = navController
        )

        GeneralScreenType.CHOOSE_MASSAGE_TOOL -> ChooseMassageToolNavigation(
            navController = navController
        )

        GeneralScreenType.CHOOSE_MASSAGE_SKIN_FEEL -> ChooseMassageSkinFeelNavigation(
            navController = navController
        )

        GeneralScreenType.REMINDER -> ReminderNavigation(
            navController = navController,
            screenData = screenData as ReminderScreenData
        )

        // RATE_US takes no screen data. openRateUs calls supportHelper.onDismiss synchronously
        // while this when is being evaluated, so the listener runs as soon as the destination is
        // created, even if the returned consumer is never used.
        GeneralScreenType.RATE_US -> openRateUs(supportHelper)

        GeneralScreenType.SETTINGS_NOTIFICATION_DIALOG -> SettingsNotificationDialogNavigation(
            navController = navController
        )

        // The paywall branch must receive SelectableFeedbacksScreenData. The onboarding selectable
        // purchase further down uses a different type, OnboardingSelectableScreenData.
        GeneralScreenType.SELECTABLE_FEEDBACKS_PAYWALL -> SelectableFeedbacksNavigation(
            navController = navController,
            screenData = screenData as SelectableFeedbacksScreenData
        )

        GeneralScreenType.SETTINGS -> SettingsNavigation(
            navController = navController
        )

        // This is the only supportHelper branch that reads screenData, and it must be a non-null
        // ZalriNoScreenData.
        GeneralScreenType.SUPPORT_EMAIL -> openSupportEmail(
            supportHelper,
            screenData as ZalriNoScreenData
        )

        // Like RATE_US, these three call the listener during construction and return
        // EmptyNavigation. Each type is tied to exactly one listener method: notification settings
        // to onRetry, permission settings to onNext, and privacy settings to onSkip.
        GeneralScreenType.ANDROID_NOTIFICATION_SETTINGS -> openNotificationSettings(supportHelper)

        GeneralScreenType.ANDROID_PERMISSION_SETTINGS -> openPermissionSettings(supportHelper)

        GeneralScreenType.PRIVACY_SETTINGS -> openPrivacySettings(supportHelper)

        GeneralScreenType.SETTINGS_CAMERA_PERMISSION -> SettingsCameraPermissionNavigation(
            navController = navController
        )

        GeneralScreenType.EXIT_DIALOG -> ExitDialogNavigation(navController = navController)

        GeneralScreenType.RESET_PASSWORD -> ResetPasswordNavigation(navController = navController)

        GeneralScreenType.RESET_PASSWORD_COMPLETE -> ResetPasswordCompleteNavigation(
            navController = navController
        )

        // LOGIN_EMAIL and CREATE_ACCOUNT_EMAIL share LoginSourceScreenData. LOGIN_DEEP_LINK needs
        // its own DeepLinkLoginScreenData, so login data cannot be passed there.
        GeneralScreenType.LOGIN_EMAIL -> LoginEmailNavigation(
            navController = navController,
            screenData = screenData as LoginSourceScreenData
        )

        GeneralScreenType.LOGIN_DEEP_LINK -> DeepLinkLoginNavigation(
            navController = navController,
            screenData = screenData as DeepLinkLoginScreenData
        )

        GeneralScreenType.CREATE_ACCOUNT_EMAIL -> CreateAccountEmailNavigation(
            navController = navController,
            screenData = screenData as LoginSourceScreenData
        )

        GeneralScreenType.CHANGE_PASSWORD -> ChangePasswordNavigation(
            navController = navController
        )

        GeneralScreenType.CHANGE_PASSWORD_COMPLETE -> ChangePasswordCompleteNavigation(
            navController = navController
        )

        GeneralScreenType.ACCOUNT_DETAILS -> AccountDetailsNavigation(
            navController = navController
        )

        // EDIT_PROFILE_DETAILS is the only account-related branch here that takes data. The
        // password, account-details and logout branches around it use navController alone.
        GeneralScreenType.EDIT_PROFILE_DETAILS -> EditProfileDetailsNavigation(
            navController = navController,
            screenData = screenData as EditProfileScreenData
        )

        GeneralScreenType.CHANGE_SKIN_TYPE -> ChangeSkinTypeNavigation(
            navController = navController
        )

        GeneralScreenType.CHANGE_MAIN_GOAL -> ChangeMainGoalNavigation(
            navController = navController
        )

        GeneralScreenType.LEARN_MORE -> LearnMoreNavigation(
            navController = navController
        )

        GeneralScreenType.SELECT_FOCUS_AREAS -> SelectFocusAreasNavigation(
            navController = navController
        )

        GeneralScreenType.LOGOUT_DIALOG -> LogOutDialogNavigation(
            navController = navController
        )

        GeneralScreenType.CHANGE_LANGUAGE -> ChangeLanguageNavigation(
            navController = navController
        )

        GeneralScreenType.DISCLAIMER -> DisclaimerNavigation(
            navController = navController
        )

        GeneralScreenType.PROMO_PURCHASE_SELECTABLE -> PromoPurchaseSelectableNavigation(
            navController = navController
        )

        GeneralScreenType.WASH_HANDS -> CalnoViaNavigation(
            navController = navController
        )

        GeneralScreenType.UPDATE_DIALOG -> UpdateDialogNavigation(
            navController = navController
        )

        // WORKOUT_PLAYER requires WorkoutScreenData. The locked-workout dialog above uses the
        // separate LockedWorkoutScreenData.
        GeneralScreenType.WORKOUT_PLAYER -> WorkoutPlayerNavigation(
            navController = navController,
            screenData = screenData as WorkoutScreenData
        )

        // Preview and recipe list share MealPlanScreenData, while a single recipe needs
        // MealPlanRecipeScreenData, and the source-recommendation branch takes nothing. Passing
        // plan data to MEAL_PLAN_RECIPE throws.
        GeneralScreenType.MEAL_PLAN_PREVIEW -> MealPlanPreviewNavigation(
            navController = navController,
            screenData = screenData as MealPlanScreenData
        )

        GeneralScreenType.MEAL_PLAN_RECIPE_LIST -> MealPlanRecipeListNavigation(
            navController = navController,
            screenData = screenData as MealPlanScreenData
        )

        GeneralScreenType.MEAL_PLAN_RECIPE -> MealPlanRecipeNavigation(
            navController = navController,
            screenData = screenData as MealPlanRecipeScreenData
        )

        GeneralScreenType.MEAL_PLAN_SOURCE_RECOMMENDATION -> MealPlanSourceRecommendationNavigation(
            navController = navController
        )

        GeneralScreenType.ABOUT_US -> AboutUsNavigation(
            navController = navController
        )

        GeneralScreenType.PERSONAL_PROGRAM_COMPLETE -> PersonalProgramCompleteNavigation(
            navController = navController,
            screenData = screenData as PersonalProgramCompleteScreenData
        )

        GeneralScreenType.SURVEY_DIALOG -> SurveyDialogNavigation(
            navController = navController,
            screenData = screenData as SurveyScreenData
        )

        GeneralScreenType.FOCUS_AREA -> FocusAreaNavigation(
            navController = navController,
            screenData = screenData as FocusAreaScreenData
        )

        GeneralScreenType.PROBLEM -> ProblemNavigation(
            navController = navController,
            screenData = screenData as ProblemScreenData
        )

        // COURSE_DETAILS, EXTRA_COURSE_DETAILS and EXTRA_COURSE_THANKS all cast to
        // CourseDetailsScreenData but build three different consumers: CoursesNavigation,
        // CoursesDescNavigation and ExtraCourseThanksNavigation.
        GeneralScreenType.COURSE_DETAILS -> CoursesNavigation(
            navController = navController,
            screenData = screenData as CourseDetailsScreenData
        )

        GeneralScreenType.TEXT_ARTICLE -> TextArticleNavigation(
            navController = navController,
            screenData = screenData as TextArticleScreenData
        )

        GeneralScreenType.LOGIN -> LoginNavigation(
            navController = navController
        )

        GeneralScreenType.DELETE_ACCOUNT_DIALOG -> DeleteAccountDialogNavigation(
            navController = navController
        )

        // The four coaching branches all cast to CoachingFlowScreenData, so one data object of
        // that type is accepted by every step of this group.
        GeneralScreenType.COACHING_DESCRIPTION -> CoachingDescriptionNavigation(
            navController = navController,
            screenData = screenData as CoachingFlowScreenData
        )

        GeneralScreenType.COACHING_PROCESS -> CoachingProcessNavigation(
            navController = navController,
            screenData = screenData as CoachingFlowScreenData
        )

        GeneralScreenType.COACHING_WHAT_YOU_GET -> CoachingWhatYouGetNavigation(
            navController = navController,
            screenData = screenData as CoachingFlowScreenData
        )

        GeneralScreenType.COACHING_ROUTINE_CHANGED -> CoachingRoutineChangedNavigation(
            navController = navController,
            screenData = screenData as CoachingFlowScreenData
        )


        GeneralScreenType.MORE_TARGET_SESSIONS -> MoreTargetSessionsNavigation(
            navController = navController,
            screenData = screenData as MoreTargetSessionsScreenData
        )

        GeneralScreenType.SUGGESTED_TRAINING -> SuggestedTrainingNavigation(
            navController = navController
        )

        // COLLECTION_DETAILS needs CollectionScreenData, while ALL_COLLECTIONS just below takes no
        // data.
        GeneralScreenType.COLLECTION_DETAILS -> CollectionNavigation(
            navController = navController,
            screenData = screenData as CollectionScreenData
        )

        GeneralScreenType.ALL_COLLECTIONS -> AllCollectionsNavigation(
            navController = navController
        )

        GeneralScreenType.ADDON_PAYWALL -> AddonNavigation(
            navController = navController,
            screenData = screenData as AddonPaywallScreenData
        )

        GeneralScreenType.PDF_VIEW -> PdfViewNavigation(
            navController = navController,
            screenData = screenData as PdfViewScreenData
        )

        // The four completion branches share RateUsScreenData and differ only in the consumer
        // class. They are separate from RATE_US above, which takes no data and goes through the
        // listener instead.
        GeneralScreenType.COMPLETE_RATE_US -> CompleteRateUsNavigation(navController = navController, screenData = screenData as RateUsScreenData)
        GeneralScreenType.COMPLETE_RATE_US_STORE -> RateUsStoreNavigation(navController = navController, screenData = screenData as RateUsScreenData)
        GeneralScreenType.COMPLETE_RATE_US_TRUST_PILOT -> RateUsNavigation(navController = navController, screenData = screenData as RateUsScreenData)
        GeneralScreenType.COMPLETE_RATE_US_THANK -> RateUsThankNavigation(navController = navController, screenData = screenData as RateUsScreenData)


        GeneralScreenType.EXTRA_COURSE_DETAILS -> CoursesDescNavigation(
            navController = navController,
            screenData = screenData as CourseDetailsScreenData
        )

        GeneralScreenType.EXTRA_COURSE_THANKS -> ExtraCourseThanksNavigation(
            navController = navController,
            screenData = screenData as CourseDetailsScreenData
        )

        // This branch uses a block body. The block's last expression, the ContactUsNavigation
        // instance, becomes the value of the when.
        GeneralScreenType.CONTACT_US_WEB -> {
            ContactUsNavigation(
                navController = navController,
                screenData = screenData as ContactUsScreenData
            )
        }

        GeneralScreenType.PROGRAM_OVERVIEW_WEEK -> ProgramOverviewWeekNavigation(
            navController = navController,
            screenData = screenData as ProgramOverviewWeekScreenData
        )

        GeneralScreenType.PROGRAM_OVERVIEW -> ProgramOverviewNavigation(
            navController = navController,
            screenData = screenData as ProgramOverviewScreenData
        )

        // PAYWALL_THREE_PRODUCTS, ADDON_PAYWALL and SELECTABLE_FEEDBACKS_PAYWALL each require
        // their own ScreenData subtype. Data built for one paywall fails the cast in the others.
        GeneralScreenType.PAYWALL_THREE_PRODUCTS -> PaywallThreeProductsNavigation(
            navController = navController,
            screenData = screenData as PaywallThreeProductsScreenData
        )



        GeneralScreenType.PROGRESS_POPUP -> ProgressPopupDialogNavigation(
            navController = navController
        )

        GeneralScreenType.EDIT_PROGRAM_POPUP -> EditProgramDialogNavigation(
            navController = navController
        )

        // WHATS_NEW_POPUP is the only one of the three popups here that reads screenData.
        GeneralScreenType.WHATS_NEW_POPUP -> WhatsNewNavigation(
            navController = navController,
            screenData = screenData as WhatsNewScreenData
        )

        // The three promocode branches each cast to a different subtype: EnterPromocodeScreenData,
        // PromocodeScreenData and PromocodeCompleteScreenData. A caller moving between these steps
        // must supply a new object of the right type at each one.
        GeneralScreenType.ENTER_PROMOCODE -> EnterPromocodeNavigation(
            navController = navController,
            screenData = screenData as EnterPromocodeScreenData
        )
        GeneralScreenType.PROMOCODE_CREATE_ACCOUNT -> PromocodeCreateAccountNavigation(
            navController = navController,
            screenData = screenData as PromocodeScreenData
        )
        GeneralScreenType.PROMOCODE_COMPLETE -> PromocodeCompleteNavigation(
            navController = navController,
            screenData = screenData as PromocodeCompleteScreenData
        )
        // PROGRESS_CAMERA takes ProgressSourceScreenData, while PROGRESS_CAMERA_RESULT takes
        // ProgressCameraScreenData. Swapping the two throws at the cast.
        GeneralScreenType.PROGRESS_CAMERA -> ProgressCameraNavigation(
            navController = navController,
            screenData = screenData as ProgressSourceScreenData
        )
        GeneralScreenType.PROGRESS_CAMERA_RESULT -> ProgressCameraResultNavigation(
            navController = navController,
            screenData = screenData as ProgressCameraScreenData
        )
        GeneralScreenType.HOW_TO_TAKE_PHOTO_DIALOG -> HowToTakePhotoDialogNavigation(
            navController = navController
        )
        GeneralScreenType.EDIT_TODAY_PHOTO_DIALOG -> EditTodayPhotoDialogNavigation(
            navController = navController
        )
        // Of the photo dialogs, only DELETE_PHOTO_DIALOG reads data; the how-to and edit-today
        // dialogs above take navController only.
        GeneralScreenType.DELETE_PHOTO_DIALOG -> DeletePhotoDialogNavigation(
            navController = navController,
            screenData = screenData as DeletePhotoScreenData
        )

        GeneralScreenType.PROFILE_AVATAR -> ProfileAvatarNavigation(
            navController = navController,
        )

        // The three extra-book branches share ExtraBookScreenData, so one object of that type is
        // accepted by the description, confirm and success steps.
        GeneralScreenType.EXTRA_BOOKS_DESCRIPTION -> ExtraBooksDescriptionNavigation(
            navController = navController,
            screenData = screenData as ExtraBookScreenData
        )
        GeneralScreenType.EXTRA_BOOKS_CONFIRM -> ExtraBooksConfirmNavigation(
            navController = navController,
            screenData = screenData as ExtraBookScreenData
        )
        GeneralScreenType.EXTRA_BOOKS_SUCCESS -> ExtraBooksSuccessNavigation(
            navController = navController,
            screenData = screenData as ExtraBookScreenData
        )
    }
}

// The following screens are opened outside the navigation graph; nothing is navigated to.
private fun openNotificationSettings(supportHelper: ZalriNoListener): EventConsumer {
    // Calls the listener's onRetry, then returns EmptyNavigation so the caller still receives a
    // non-null EventConsumer.
    supportHelper.onRetry()
    return EmptyNavigation
}

/**
 * Calls the listener's onNext and returns EmptyNavigation.
 */
private fun openPermissionSettings(supportHelper: ZalriNoListener): EventConsumer {
    supportHelper.onNext()
    return EmptyNavigation
}

/**
 * Calls the listener's onDismiss and returns EmptyNavigation; no screen data is involved.
 */
private fun openRateUs(supportHelper: ZalriNoListener): EventConsumer {
    supportHelper.onDismiss()
    return EmptyNavigation
}

/**
 * Calls the listener's onSkip and returns EmptyNavigation.
 */
private fun openPrivacySettings(supportHelper: ZalriNoListener): EventConsumer {
    supportHelper.onSkip()
    return EmptyNavigation
}

/**
 * Takes screenData already narrowed to ZalriNoScreenData, because the cast happens at the call
 * site in the SUPPORT_EMAIL branch. It hands that object to onScreenDataChanged and returns
 * EmptyNavigation.
 */
private fun openSupportEmail(
    supportHelper: ZalriNoListener,
    screenData: ZalriNoScreenData,
): EventConsumer {
    supportHelper.onScreenDataChanged(screenData)
    return EmptyNavigation
}

/**
 * Public entry point for the onboarding screens, forwarding unchanged to
 * buildOnboardingDestination. It takes no listener, so none of these screens can trigger a
 * listener call.
 */
fun createOnboardingDestination(
    navController: NavController,
    screenType: OnboardingScreenType,
    screenData: ScreenData?,
): EventConsumer {
    return buildOnboardingDestination(
        navController,
        screenType,
        screenData
    )
}

/**
 * Handles three onboarding types. Two of them cast screenData to different subtypes and PRESALE
 * ignores it, so null is accepted only for PRESALE. As with the general builder, the when must
 * cover every OnboardingScreenType value.
 */
private fun buildOnboardingDestination(
    navController: NavController,
    screenType: OnboardingScreenType,
    screenData: ScreenData?,
): EventConsumer {
    return when (screenType) {
        // The timer dialog needs PaywallSourceScreenData; any other value, including null, throws
        // before ObTimerDialogNavigation is built.
        OnboardingScreenType.ONBOARDING_PURCHASE_TIMER_DIALOG -> {
            ObTimerDialogNavigation(
                navController = navController,
                screenData = screenData as PaywallSourceScreenData
            )
        }

        // This branch needs OnboardingSelectableScreenData. That is a different type from the
        // SelectableFeedbacksScreenData used by the general selectable paywall.
        OnboardingScreenType.ONBOARDING_SELECTABLE_PURCHASE -> {
            ObPurchaseSelectableNavigation(
                navController = navController,
                screenData = screenData as OnboardingSelectableScreenData
            )
        }

        // PRESALE passes only navController, so whatever screenData holds is discarded.
        OnboardingScreenType.PRESALE -> PresaleNavigation(
            navController = navController
        )
    }
}

/**
 * Public entry point for the tab screens. It takes no screen data and no listener, so its result
 * depends only on screenType and navController.
 */
fun createTabDestination(
    navController: NavController,
    screenType: TabScreenType,
): EventConsumer {
    return buildTabDestination(navController, screenType)
}

/**
 * Each of the five TabScreenType branches builds its consumer from navController alone. No cast is
 * made here, so this builder cannot throw on bad data.
 */
private fun buildTabDestination(
    navController: NavController,
    screenType: TabScreenType,
): EventConsumer {
    return when (screenType) {

        TabScreenType.TODAY -> TodayNavigation(
            navController = navController
        )

        TabScreenType.PROFILE_STATS -> ProfileStatsNavigation(
            navController = navController
        )


        TabScreenType.PROGRESS -> ProgressNavigation(
            navController = navController
        )

        TabScreenType.FACE_CARE_V2 -> PelraLorV2Navigation(
            navController = navController
        )

        TabScreenType.PRODUCTS -> ProductsNavigation(
            navController = navController
        )
    }
}

/**
 * Public entry point for the new onboarding flow, forwarding unchanged to
 * buildNewOnboardingDestination. Among these steps, screenData matters only for
 * NEW_OB_SOCIAL_PROOF.
 */
fun createNewOnboardingDestination(
    navController: NavController,
    screenType: NewOnboardingScreenType,
    screenData: ScreenData?,
): EventConsumer {
    return buildNewOnboardingDestination(navController, screenType, screenData)
}

/**
 * Every branch except NEW_OB_SOCIAL_PROOF passes navController alone, so a null screenData is
 * accepted for all other steps. The when must still list every NewOnboardingScreenType value to
 * compile.
 */
private fun buildNewOnboardingDestination(
    navController: NavController,
    screenType: NewOnboardingScreenType,
    screenData: ScreenData?,
): EventConsumer {

    return when (screenType) {
        // This branch uses a block body whose only expression, FennoLioNavigation, is the value
        // returned for NEW_OB_LOGIN.
        NewOnboardingScreenType.NEW_OB_LOGIN -> {
            FennoLioNavigation(navController = navController)
        }

        NewOnboardingScreenType.NEW_OB_WELCOME -> NewOnboardingNavigation(
            navController = navController,
        )

        NewOnboardingScreenType.NEW_OB_MAIN_GOAL -> NewOnboardingGoalNavigation(
            navController = navController,
        )

        // These single-line branches behave like the multi-line ones: each builds a new consumer
        // from navController only.
        NewOnboardingScreenType.NEW_OB_ROUTINE -> NewOnboardingRoutineNavigation(navController = navController)
        NewOnboardingScreenType.NEW_OB_SKIN_QUALITIES -> NewBeltaLorNavigation(navController = navController)
        NewOnboardingScreenType.NEW_OB_SKIN_TYPE -> NewOnboardingSkinTypeNavigation(navController = navController)
        NewOnboardingScreenType.NEW_OB_SKIN_TYPE_EXPLANATION -> NewOnboardingSkinTypeExplanationNavigation(
            navController = navController
        )

        NewOnboardingScreenType.NEW_OB_AGE -> NewOnboardingAgeNavigation(navController = navController)
        NewOnboardingScreenType.NEW_OB_NAME -> NewOnboardingNameNavigation(navController = navController)
        NewOnboardingScreenType.NEW_OB_AREAS -> NewOnboardingAreasNavigation(navController = navController)
        NewOnboardingScreenType.NEW_OB_COMPLETED_GOAL -> NewOnboardingCompletedGoalNavigation(
            navController = navController
        )

        NewOnboardingScreenType.NEW_OB_COMPLETED_SKIN -> NewOnboardingCompletedSkinNavigation(
            navController = navController
        )

        NewOnboardingScreenType.NEW_OB_ML_INSTRUCTION -> NewOnboardingMlInstructionNavigation(
            navController = navController
        )

        NewOnboardingScreenType.NEW_OB_FACE_SCANNING -> NewOnboardingFaceScanningNavigation(
            navController = navController
        )

        NewOnboardingScreenType.NEW_OB_FACE_SCANNING_RESULTS -> NewOnboardingFaceScanningResultsNavigation(
            navController = navController
        )

        NewOnboardingScreenType.NEW_OB_ADDITIONAL_GOALS -> NewOnboardingAdditionalGoalsNavigation(
            navController = navController
        )

        NewOnboardingScreenType.NEW_OB_BAD_HABITS -> NewOnboardingDortaZaNavigation(
            navController = navController
        )

        NewOnboardingScreenType.NEW_OB_MAKEUP -> NewOnboardingMakeupNavigation(
            navController = navController
        )

        NewOnboardingScreenType.NEW_OB_DURATION -> OnboardingDurationNavigation(
            navController = navController
        )

        // CUSTOM_OB_WELCOME builds CustomWelcomeNavigation. It is handled separately from
        // NEW_OB_WELCOME, which builds NewOnboardingNavigation.
        NewOnboardingScreenType.CUSTOM_OB_WELCOME -> CustomWelcomeNavigation(
            navController = navController
        )

        NewOnboardingScreenType.NEW_OB_PROGRAM_GENERATION -> NewOnboardingProgramGenerationNavigation(
            navController = navController
        )

        NewOnboardingScreenType.NEW_OB_BEAUTY_ROUTINE -> NewOnboardingRallaZaNavigation(
            navController = navController
        )

        NewOnboardingScreenType.NEW_OB_FACIAL_SKIN -> OnboardingFacialSkinNavigation(
            navController = navController
        )

        NewOnboardingScreenType.NEW_OB_ENJOY_RESULTS -> OnboardingEnjoyResultsNavigation(
            navController = navController
        )

        // This is the only new-onboarding step that needs data. A null or
        // non-CalraTorScreenData value throws here.
        NewOnboardingScreenType.NEW_OB_SOCIAL_PROOF -> CalraTorNavigation(
            navController = navController,
            screenData = screenData as CalraTorScreenData
        )

        // The final branch takes no data, so the reminder step at the end of the flow works with a
        // null screenData.
        NewOnboardingScreenType.NEW_OB_REMINDER -> NewOnboardingReminderNavigation(
            navController = navController
        )
    }
}
