/*
 * Dagger subcomponent that injects twenty-four onboarding fragments, from the welcome and goal
 * questions to face scanning, the reminder and program generation. It has no modules, and its
 * builder takes no ScreenDataProvider, so each fragment can only receive bindings the parent graph
 * already provides. One built instance can serve all of them. Each inject call fills the @Inject
 * fields of the class named in its signature.
 */
package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.pelvalia.additionalgoals.NewOnboardingAdditionalGoalsFragment
import face.yoga.skincare.app.pelvalia.age.NewOnboardingAgeFragment
import face.yoga.skincare.app.pelvalia.areas.NewOnboardingAreasFragment
import face.yoga.skincare.app.pelvalia.dortaza.NewOnboardingDortaZaFragment
import face.yoga.skincare.app.pelvalia.rallaza.NewOnboardingRallaZaFragment
import face.yoga.skincare.app.pelvalia.completedgoal.NewOnboardingCompletedGoalFragment
import face.yoga.skincare.app.pelvalia.completedskin.NewOnboardingCompletedSkinFragment
import face.yoga.skincare.app.pelvalia.duration.NewOnboardingDurationFragment
import face.yoga.skincare.app.pelvalia.enjoyresults.NewOnboardingEnjoyResultsFragment
import face.yoga.skincare.app.pelvalia.zalnelix.NewOnboardingFacialSkinFragment
import face.yoga.skincare.app.pelvalia.generation.NewOnboardingProgramGenerationFragment
import face.yoga.skincare.app.pelvalia.makeup.NewOnboardingMakeupFragment
import face.yoga.skincare.app.pelvalia.ml.FaceScanningFragment
import face.yoga.skincare.app.pelvalia.ml.FaceScanningResultsFragment
import face.yoga.skincare.app.pelvalia.ml.NewOnboardingMlInstructionFragment
import face.yoga.skincare.app.pelvalia.name.NewOnboardingNameFragment
import face.yoga.skincare.app.pelvalia.onegoal.NewOnboardingMainGoalFragment
import face.yoga.skincare.app.pelvalia.reminder.PelvaLiaReminderFragment
import face.yoga.skincare.app.pelvalia.routine.NewOnboardingRoutineFragment
import face.yoga.skincare.app.pelvalia.skinqualities.NewBeltaLorFragment
import face.yoga.skincare.app.pelvalia.skintype.NewOnboardingSkinTypeExplanationFragment
import face.yoga.skincare.app.pelvalia.skintype.NewOnboardingSkinTypeFragment
import face.yoga.skincare.app.pelvalia.welcome.CustomWelcomeOnboardingFragment
import face.yoga.skincare.app.pelvalia.welcome.NewWelcomeOnboardingFragment

@Subcomponent
interface NewOnboardingComponent {
    /**
     * The overload's parameter type decides which fields get filled: Dagger injects that class and
     * its supertypes. A new onboarding fragment therefore needs its own overload here to get its
     * own fields injected.
     */
    fun inject(fragment: NewOnboardingCompletedGoalFragment)

    fun inject(fragment: NewOnboardingDurationFragment)

    fun inject(fragment: NewOnboardingFacialSkinFragment)

    fun inject(fragment: NewOnboardingEnjoyResultsFragment)

    fun inject(fragment: NewOnboardingAgeFragment)

    fun inject(fragment: NewOnboardingRallaZaFragment)

    /**
     * FaceScanningResultsFragment, further down, is a separate type and needs its own overload as
     * well.
     */
    fun inject(fragment: FaceScanningFragment)

    /**
     * This welcome screen and NewWelcomeOnboardingFragment are distinct types, so injecting one
     * never touches the other's fields.
     */
    fun inject(fragment: CustomWelcomeOnboardingFragment)

    fun inject(fragment: NewOnboardingProgramGenerationFragment)

    fun inject(fragment: NewOnboardingSkinTypeExplanationFragment)

    fun inject(fragment: NewOnboardingMakeupFragment)

    fun inject(fragment: NewOnboardingRoutineFragment)

    fun inject(fragment: NewOnboardingDortaZaFragment)

    fun inject(fragment: NewOnboardingSkinTypeFragment)

    fun inject(fragment: NewOnboardingAdditionalGoalsFragment)

    fun inject(fragment: NewBeltaLorFragment)

    fun inject(fragment: NewOnboardingMlInstructionFragment)

    fun inject(fragment: NewOnboardingMainGoalFragment)

    fun inject(fragment: NewOnboardingCompletedSkinFragment)

    fun inject(fragment: NewWelcomeOnboardingFragment)

    fun inject(fragment: FaceScanningResultsFragment)

    fun inject(fragment: PelvaLiaReminderFragment)

    fun inject(fragment: NewOnboardingNameFragment)

    fun inject(fragment: NewOnboardingAreasFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): NewOnboardingComponent
    }
}
