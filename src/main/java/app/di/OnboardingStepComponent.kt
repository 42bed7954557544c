package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.onboarding.choose.skin.SkinTypeOnboardingFragment
import face.yoga.skincare.app.onboarding.look.LookMoreLiftedOnboardingFragment

/** Graph of a question step of another version's onboarding (looking more lifted, skin type). */
@Subcomponent(modules = [OnboardingStepsModule::class])
interface OnboardingStepComponent {
    fun inject(fragment: LookMoreLiftedOnboardingFragment)

    fun inject(fragment: SkinTypeOnboardingFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): OnboardingStepComponent
    }
}
