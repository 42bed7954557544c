package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.onboarding.program.CreatingProgramOnboardingFragment

/** Graph of the program-creation step of another version's onboarding. */
@Subcomponent(modules = [OnboardingStepsModule::class])
interface CreatingProgramComponent {
    fun inject(fragment: CreatingProgramOnboardingFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): CreatingProgramComponent
    }
}
