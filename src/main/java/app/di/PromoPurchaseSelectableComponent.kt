package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.purchase.PromoPurchaseSelectableFragment

/** The daily-launch promo paywall; it takes no screen data. */
@Subcomponent
interface PromoPurchaseSelectableComponent {
    fun inject(fragment: PromoPurchaseSelectableFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): PromoPurchaseSelectableComponent
    }
}
