package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.onboarding.choose.wrinklessmile.WrinklesSmileOnboardingFragment

/** Graph of the wrinkles-when-smiling step of another version's onboarding, inside OnboardingComponent. */
@Subcomponent
interface WrinklesSmileComponent {
    fun inject(fragment: WrinklesSmileOnboardingFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): WrinklesSmileComponent
    }
}
