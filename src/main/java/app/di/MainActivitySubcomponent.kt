/*
 * Defines the activity-level graph that sits between the application graph and every screen graph.
 * Its builder takes the FragmentActivity, build() creates the component, and injectMainActivity
 * fills the activity. Each screen then asks this component for a fresh builder, binds what it
 * needs and builds its own child component. Bindings marked @ActivityScope, such as the
 * ScreenNavigator, PromoPurchaseManager and BillingManager from MainActivityModule, exist once per
 * component instance, so every screen component built from the same instance shares them.
 */
package app.di

import androidx.fragment.app.FragmentActivity
import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.di.modules.StActivityModule
import face.yoga.skincare.app.main.MainActivity

/**
 * The activity's graph: MainActivity builds it through getApp().subcomponentFactory, and each screen's
 * inject() takes its own component builder from it.
 */
@ActivityScope
@Subcomponent(
    modules = [
        MainActivityModule::class,
        StActivityModule::class,
        DataModule.ActivityBindings::class,
        face.yoga.skincare.app.di.modules.ActivityModule::class,
    ]
)
interface MainActivitySubcomponent {
    /**
     * Fills the activity's injected members; the scoped instances it receives are the same ones
     * later handed to screen components built from this instance.
     */
    fun injectMainActivity(activity: MainActivity)

    // Screen component builders, one line each.
    fun massageAboutComponentBuilder(): MassageAboutComponent.Builder
    fun howToTakePhotoComponentBuilder(): HowToTakePhotoComponent.Builder
    fun settingsCameraPermissionComponentBuilder(): SettingsCameraPermissionComponent.Builder
    fun progressComponentBuilder(): ProgressComponent.Builder
    fun progressCameraComponent(): ProgressCameraComponent.Builder
    fun progressCameraResultComponent(): ProgressCameraResultComponent.Builder
    /**
     * This builder requires the dialog as ScreenDataProvider before build().
     */
    fun deletePhotoComponentBuilder(): DeletePhotoComponent.Builder
    fun editTodayPhotoComponentBuilder(): EditTodayPhotoComponent.Builder
    fun faceScanComponentBuilder(): FaceScanSubcomponent.Builder
    fun shapeReportComponentBuilder(): ShapeReportComponent.Builder
    fun makeupCourseGeneratingComponentBuilder(): MakeupCourseGeneratingComponent.Builder
    fun makeupCompleteComponent(): MakeupCompleteComponent.Builder
    fun makeupFirstFlowComponentBuilder(): MakeupFirstFlowComponent.Builder
    fun makeupStartWithYouComponent(): MakeupStartWithYouComponent.Builder
    fun reminderComponentBuilder(): ReminderComponent.Builder
    fun settingsNotificationComponent(): SettingsNotificationComponent.Builder
    fun rateUsComponentBuilder(): RateUsComponent.Builder
    fun exitComponent(): ExitDialogComponent.Builder
    fun updateDialogComponentBuilder(): UpdateDialogComponent.Builder
    fun contactUsWebComponentBuilder(): ContactUsComponent.Builder
    fun purchaseComponentBuilder(): PurchaseComponent.Builder
    fun upsaleOnetimeOfferComponentBuilder(): UpsaleOnetimeOfferComponent.Builder
    fun selectableFeedbacksComponentBuilder(): SelectableFeedbacksComponent.Builder
    fun paywallThreeProductsComponentBuilder(): PaywallThreeProductsComponent.Builder
    fun promoPurchaseSelectableComponentBuilder(): PromoPurchaseSelectableComponent.Builder
    fun addonPaywallComponentBuilder(): AddonPaywallComponent.Builder
    fun pdfViewComponentBuilder(): PdfViewComponent.Builder
    fun coachingComponentBuilder(): CoachingComponent.Builder
    fun pelraLorComponentBuilder(): PelraLorComponent.Builder
    fun problemComponentBuilder(): ProblemComponent.Builder
    fun skinCareComponentBuilder(): SkinCareComponent.Builder
    fun focusAreaComponentBuilder(): FocusAreaComponent.Builder
    fun moreTargetSessionsComponentBuilder(): MoreTargetSessionsComponent.Builder
    fun courseDetailsComponentBuilder(): CourseDetailsComponent.Builder
    fun textArticleComponentBuilder(): TextArticleComponent.Builder
    fun collectionsComponentBuilder(): CollectionsComponent.Builder
    fun pelraLorCompleteComponentBuilder(): PelraLorCompleteComponent.Builder
    fun productsComponentBuilder(): ProductsComponent.Builder
    fun mealPlanComponentBuilder(): MealPlanComponent.Builder
    fun profileStatsComponentBuilder(): ProfileComponent.Builder
    fun profileAvatarComponentBuilder(): ProfileAvatarComponent.Builder
    /**
     * Exposed as a property, not a function; Dagger treats its getter like the other builder
     * methods and returns a new builder on each access.
     */
    val learnMoreSubcomponentBuilder: LearnMoreComponent.Builder
    fun loginComponentBuilder(): LoginComponent.Builder
    fun loginEmailComponent(): LoginEmailComponent.Builder
    fun createAccountEmailComponentBuilder(): CreateAccountEmailComponent.Builder
    fun resetPasswordSubcomponentBuilder(): ResetPasswordComponent.Builder
    fun changePasswordComponentBuilder(): ChangePasswordComponent.Builder
    fun changePasswordCompleteComponentBuilder(): ChangePasswordCompleteComponent.Builder
    fun loginDeepLinkComponentBuilder(): LoginDeepLinkComponent.Builder
    fun accountDetailsComponentBuilder(): AccountDetailsComponent.Builder
    fun logoutComponent(): LogoutComponent.Builder
    fun deleteAccountComponent(): DeleteAccountComponent.Builder
    fun editProfileDetailsComponent(): EditProfileDetailsComponent.Builder
    fun changeSkinTypeComponentBuilder(): ChangeSkinTypeComponent.Builder
    fun changeMainGoalComponent(): ChangeMainGoalComponent.Builder
    fun selectFocusAreasComponentBuilder(): SelectFocusAreasComponent.Builder
    fun profileEditSubcomponent(): EditProgramComponent.Builder
    fun settingsComponentBuilder(): SettingsComponent.Builder
    fun aboutUsComponentBuilder(): AboutUsComponent.Builder
    fun changeLanguageComponentBuilder(): ChangeLanguageComponent.Builder
    fun disclaimerComponentBuilder(): DisclaimerComponent.Builder
    fun enterPromocodeComponentBuilder(): EnterPromocodeComponent.Builder
    fun promocodeCreateAccountComponentBuilder(): PromocodeCreateAccountComponent.Builder
    fun promocodeCompleteComponentBuilder(): PromocodeCompleteComponent.Builder
    fun todayComponentBuilder(): TodayComponent.Builder
    fun firstFlowComponentBuilder(): FirstFlowSubcomponent.Builder
    fun programOverviewComponentBuilder(): ProgramOverviewComponent.Builder
    fun programOverviewWeekComponentBuilder(): ProgramOverviewWeekComponent.Builder
    /**
     * Its builder takes the dialog through a method named fragment(); LockedWorkoutModule works
     * from that provider.
     */
    fun lockedWorkoutComponentBuilder(): LockedWorkoutComponent.Builder
    fun workoutPlayerComponentBuilder(): WorkoutPlayerComponent.Builder
    fun endTrainingDialogComponentBuilder(): EndTrainingDialogComponent.Builder
    fun personalProgramCompleteComponentBuilder(): PersonalProgramCompleteComponent.Builder
    fun suggestedTrainingBuilder(): SuggestedTrainingComponent.Builder
    fun whatsNewPopupComponentBuilder(): WhatsNewSubcomponent.Builder
    fun surveyComponentBuilder(): SurveyDialogComponent.Builder
    fun progressSubcomponentBuilder(): ProgressPopupComponent.Builder
    fun calnoViaComponentBuilder(): CalnoViaComponent.Builder
    fun chooseMassageToolComponentBuilder(): ChooseMassageToolComponent.Builder
    fun chooseMassageSkinFeelComponentBuilder(): ChooseMassageSkinFeelComponent.Builder
    fun massagePlayerComponentBuilder(): MassagePlayerComponent.Builder
    fun breathingComponentBuilder(): BreathingHeadphonesComponent.Builder
    fun storiesVideoComponent(): BreathingStoriesComponent.Builder
    fun breathingActivityComponentBuilder(): BreathingActivityComponent.Builder
    fun newOnboardingComponentBuilder(): NewOnboardingComponent.Builder
    fun calraTorComponentBuilder(): CalraTorComponent.Builder
    fun fennoLioComponentBuilder(): FennoLioComponent.Builder
    fun presaleComponentBuilder(): PresaleComponent.Builder
    fun splashComponentBuilder(): SplashComponent.Builder
    /**
     * One FaqSubcomponent injects both the about-the-program and how-often-to-practise fragments.
     * FaqWhatIsFaceYogaComponent installs the same FaqModule, so a change there affects all three
     * screens.
     */
    fun faqSubComponent(): FaqSubcomponent.Builder
    fun faqWhatIsFaceYogaComponent(): FaqWhatIsFaceYogaComponent.Builder
    /**
     * LookOnboardingComponent and FocusChooseOnboardingComponent both install
     * OnboardingStepsModule, so a change to that module affects both steps.
     */
    fun lookOnboardingComponent(): LookOnboardingComponent.Builder
    fun onboardingStepBuilder(): OnboardingStepComponent.Builder
    fun onboardingComponent(): OnboardingComponent.Builder
    fun welcomeOnboardingComponentBuilder(): WelcomeOnboardingComponent.Builder
    fun focusChooseOnboardingComponent(): FocusChooseOnboardingComponent.Builder
    /**
     * Method names here need not match their components; Dagger goes only by return type, so
     * fragmentBuilder() yields NameInputOnboardingComponent.Builder.
     */
    fun fragmentBuilder(): NameInputOnboardingComponent.Builder
    fun onboardingComponentBuilder(): AgeInputOnboardingComponent.Builder
    fun creatingProgramComponentBuilder(): CreatingProgramComponent.Builder
    // Screens of an older version (no route opens them).
    fun diaryBuilder(): DiaryComponent.Builder
    /**
     * Unlike most screens, EntryComponent binds the EntryDiaryFragment itself, because
     * DiaryModule.EntryModule reads EntryScreenData from the fragment's arguments under
     * ARG_PARAM_SCREEN_DATA. Missing arguments or a value of another type make that provider
     * throw.
     */
    fun entryComponent(): EntryComponent.Builder
    /**
     * DiaryCameraComponent is scoped, so each component built from a new builder makes its own
     * PreviewView on the activity bound here.
     */
    fun fragmentComponentBuilder(): DiaryCameraComponent.Builder
    fun beautyInsightComponentBuilder(): BeautyInsightComponent.Builder
    fun skinCareCourseAboutComponent(): SkinCareCourseAboutComponent.Builder
    fun skinCareGuideBuilderFactory(): SkinCareGuideComponent.Builder
    fun componentBuilder(): TargetCourseAboutComponent.Builder
    fun builder(): TrainingAboutComponent.Builder
    fun vmSubcomponentBuilder(): TargetCourseTrainingComponent.Builder
    fun exercisePlayerComponent(): ExercisePlayerComponent.Builder
    fun workoutTrainingComponentBuilder(): WorkoutTrainingComponent.Builder
    fun completeComponentBuilder(): CompleteComponent.Builder
    fun scrollablePurchaseComponent(): ScrollablePurchaseComponent.Builder

    @Subcomponent.Builder
    interface Builder {
        /**
         * Must be called before build(). MainActivityModule casts this activity to MainActivity to
         * get the NavController, so any other FragmentActivity throws ClassCastException when a
         * NavController is requested.
         */
        @BindsInstance
        fun setFragmentActivity(activity: FragmentActivity): Builder

        /**
         * Each call returns a new graph. Activity-scoped instances are not shared between two
         * built components, so screens built from another instance would get a different navigator
         * and billing manager.
         */
        fun build(): MainActivitySubcomponent
    }
}
