package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.onboarding.input.age.AgeInputOnboardingFragment

/** Graph of the age step of another version's onboarding. */
@Subcomponent(modules = [OnboardingStepsModule::class])
interface AgeInputOnboardingComponent {
    fun inject(fragment: AgeInputOnboardingFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): AgeInputOnboardingComponent
    }
}
