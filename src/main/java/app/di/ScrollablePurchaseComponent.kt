package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.onboarding.purchase.OnboardingScrollablePurchaseFragment

/** Graph of the scrollable paywall of another version (no route opens it). */
@Subcomponent(modules = [OlderPaywallsModule::class])
interface ScrollablePurchaseComponent {
    fun inject(fragment: OnboardingScrollablePurchaseFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): ScrollablePurchaseComponent
    }
}
