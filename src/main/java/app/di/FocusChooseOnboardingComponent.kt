package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.onboarding.choose.focus.FocusChooseOnboardingFragemnt

/** Graph of the focus-areas step of another version's onboarding. */
@Subcomponent(modules = [OnboardingStepsModule::class])
interface FocusChooseOnboardingComponent {
    fun inject(fragment: FocusChooseOnboardingFragemnt)

    @Subcomponent.Builder
    interface Builder {
        fun build(): FocusChooseOnboardingComponent
    }
}
