package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.onboarding.look.LookYoungerOnboardingFragment

/** Graph of the looking-younger step of another version's onboarding. */
@Subcomponent(modules = [OnboardingStepsModule::class])
interface LookOnboardingComponent {
    fun inject(fragment: LookYoungerOnboardingFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): LookOnboardingComponent
    }
}
