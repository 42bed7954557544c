/*
 * Maps each screen of the new onboarding flow to a fixed string value. Because the enum implements
 * ScreenType, every constant is also Serializable. Any constant can therefore be handed to
 * ScreenNavigator.pushScreen or kept as a key in the map that restoreStack takes.
 */
package face.yoga.skincare.domain.navigation

/**
 * The value property is an override, so it is declared by a supertype reached through ScreenType.
 * Every string in this enum is distinct, so a value picks out exactly one constant.
 */
enum class NewOnboardingScreenType(override val value: String) : ScreenType {
    NEW_OB_WELCOME("newOnboardingWelcomeFragment"),
    CUSTOM_OB_WELCOME("onboardingCustomWelcomeFragment"),
    NEW_OB_BEAUTY_ROUTINE("newOnboardingRallaZaFragment"),
    NEW_OB_FACIAL_SKIN("newOnboardingFacialSkinFragment"),
    NEW_OB_ENJOY_RESULTS("newOnboardingEnjoyResultsFragment"),
    NEW_OB_LOGIN("fennoLioFragment"),
    NEW_OB_MAIN_GOAL("newOnboardingOneGoalFragment"),
    NEW_OB_REMINDER("newOnboardingReminderFragment"),
    NEW_OB_MAKEUP("newOnboardingMakeupFragment"),
    NEW_OB_DURATION("newOnboardingDurationFragment"),
    NEW_OB_PROGRAM_GENERATION("newOnboardingProgramGenerationFragment"),
    NEW_OB_ADDITIONAL_GOALS("newOnboardingAdditionalGoalsFragment"),
    NEW_OB_BAD_HABITS("newOnboardingDortaZaFragment"),
    NEW_OB_ROUTINE("newOnboardingRoutineFragment"),
    NEW_OB_SKIN_QUALITIES("newBeltaLorFragment"),
    NEW_OB_SKIN_TYPE("newOnboardingSkinTypeFragment"),
    NEW_OB_SKIN_TYPE_EXPLANATION("newOnboardingSkinTypeExplanationFragment"),
    NEW_OB_AGE("newOnboardingAgeFragment"),
    NEW_OB_NAME("newOnboardingNameFragment"),
    NEW_OB_AREAS("newOnboardingAreasFragment"),
    NEW_OB_COMPLETED_GOAL("newOnboardingCompletedGoalFragment"),
    NEW_OB_COMPLETED_SKIN("newOnboardingCompletedSkinFragment"),
    NEW_OB_ML_INSTRUCTION("newOnboardingMlInstructionFragment"),
    NEW_OB_FACE_SCANNING("newOnboardingFaceScanningFragment"),
    NEW_OB_FACE_SCANNING_RESULTS("newOnboardingFaceScanningResultsFragment"),
    NEW_OB_SOCIAL_PROOF("calraTorFragment")
}
