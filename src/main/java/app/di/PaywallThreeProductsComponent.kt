/*
 * Dagger subcomponent that injects PaywallThreeProductsFragment using PaywallThreeProductsModule
 * and the ScreenDataProvider bound by the builder. build() fails if setScreenDataProvider was not
 * called first.
 */
package app.di

import dagger.BindsInstance
import dagger.Subcomponent
import app.di.factories.PaywallThreeProductsModule
import face.yoga.skincare.app.purchase.PaywallThreeProductsFragment
import screendata.ScreenDataProvider

@Subcomponent(modules = [PaywallThreeProductsModule::class])
interface PaywallThreeProductsComponent {
    fun inject(fragment: PaywallThreeProductsFragment)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun setScreenDataProvider(screenDataProvider: ScreenDataProvider): Builder

        fun build(): PaywallThreeProductsComponent
    }
}
