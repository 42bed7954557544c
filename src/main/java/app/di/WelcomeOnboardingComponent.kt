/*
 * Dagger subcomponent for the welcome fragment. It takes no runtime instance and combines
 * onboarding-step bindings with ReturnPushModule's repository and resolver.
 */
package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.onboarding.welcome.WelcomeOnboardingFragment

/** Graph of the welcome of another version's onboarding. */
@Subcomponent(modules = [OnboardingStepsModule::class, ReturnPushModule::class])
interface WelcomeOnboardingComponent {
    fun inject(fragment: WelcomeOnboardingFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): WelcomeOnboardingComponent
    }
}
