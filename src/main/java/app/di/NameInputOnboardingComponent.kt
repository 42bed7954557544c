package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.onboarding.input.name.NameInputOnboardingFragment

/** Graph of the name step of another version's onboarding. */
@Subcomponent(modules = [OnboardingStepsModule::class])
interface NameInputOnboardingComponent {
    fun inject(fragment: NameInputOnboardingFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): NameInputOnboardingComponent
    }
}
