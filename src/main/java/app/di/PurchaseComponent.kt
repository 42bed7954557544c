/*
 * Dagger subcomponent that injects the onboarding purchase screens and dialogs plus the promo,
 * sales-offer and special-discount screens, all from OlderPaywallsModule and the parent graph. Its
 * builder takes no ScreenDataProvider, so none of these thirteen fragments can receive one through
 * this component. Each inject overload fills the @Inject fields of its parameter's class and its
 * supertypes only.
 */
package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.onboarding.purchase.OnboardingPurchaseDialog
import face.yoga.skincare.app.onboarding.purchase.OnboardingPurchaseFragment
import face.yoga.skincare.app.onboarding.purchase.OnboardingPurchaseFragmentBoxes_1_12
import face.yoga.skincare.app.onboarding.purchase.OnboardingPurchaseFragment_1_10
import face.yoga.skincare.app.onboarding.purchase.OnboardingPurchaseFragment_1_11
import face.yoga.skincare.app.onboarding.purchase.OnboardingPurchaseFragment_1_5
import face.yoga.skincare.app.onboarding.purchase.OnboardingPurchaseFragment_1_7
import face.yoga.skincare.app.onboarding.purchase.OnboardingPurchaseFragment_1_9
import face.yoga.skincare.app.purchase.OnboardingPurchaseTimerDialog
import face.yoga.skincare.app.purchase.OnboardingSelectablePurchaseFragment
import face.yoga.skincare.app.purchase.PromoPurchaseFragment
import face.yoga.skincare.app.salesoffer.SalesOfferFragment
import face.yoga.skincare.app.specialdiscount.SpecialDiscountFragment

/**
 * The timer dialog and the selectable purchase screen both inject through this input-free
 * component, and so do the paywalls of another version (OlderPaywallsModule).
 */
@Subcomponent(modules = [OlderPaywallsModule::class])
interface PurchaseComponent {
    fun inject(fragment: OnboardingPurchaseTimerDialog)

    fun inject(fragment: OnboardingSelectablePurchaseFragment)

    fun inject(fragment: OnboardingPurchaseFragment)

    fun inject(fragment: OnboardingPurchaseDialog)

    /**
     * The numbered purchase fragments are separate types, so each needs its own overload. Passing
     * one through a supertype-typed reference would inject only the supertype's fields.
     */
    fun inject(fragment: OnboardingPurchaseFragment_1_5)

    fun inject(fragment: OnboardingPurchaseFragment_1_7)

    fun inject(fragment: OnboardingPurchaseFragment_1_9)

    fun inject(fragment: OnboardingPurchaseFragment_1_10)

    fun inject(fragment: OnboardingPurchaseFragment_1_11)

    fun inject(fragment: OnboardingPurchaseFragmentBoxes_1_12)

    fun inject(fragment: PromoPurchaseFragment)

    fun inject(fragment: SalesOfferFragment)

    fun inject(fragment: SpecialDiscountFragment)

    /**
     * There are no setters, so build() can be called straight away.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): PurchaseComponent
    }
}
