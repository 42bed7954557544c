package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.onboarding.choose.sleeptime.SleepTimeOnboardingFragment
import face.yoga.skincare.app.onboarding.choose.wrinklesrelaxed.WrinklesRelaxedOnboardingFragment

/**
 * Graph of two question steps of another version's onboarding (sleep time, wrinkles when relaxed),
 * and parent of the wrinkles-when-smiling step's graph.
 */
@Subcomponent(modules = [OnboardingStepsModule::class])
interface OnboardingComponent {
    fun inject(fragment: SleepTimeOnboardingFragment)

    fun inject(fragment: WrinklesRelaxedOnboardingFragment)

    fun wrinklesSmileComponent(): WrinklesSmileComponent.Builder

    @Subcomponent.Builder
    interface Builder {
        fun build(): OnboardingComponent
    }
}
