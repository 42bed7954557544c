package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.purchase.OnboardingPurchaseTimerDialog
import face.yoga.skincare.app.purchase.OnboardingSelectablePurchaseFragment

/**
 * The timer dialog and the selectable purchase screen both inject through this input-free
 * component.
 */
@Subcomponent
interface PurchaseComponent {
    fun inject(fragment: OnboardingPurchaseTimerDialog)

    fun inject(fragment: OnboardingSelectablePurchaseFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): PurchaseComponent
    }
}
