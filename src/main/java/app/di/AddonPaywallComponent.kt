/*
 * Builds the add-on paywall's graph. The fragment hands itself in as ScreenDataProvider, and
 * AddonPaywallModule's bindings can draw on it.
 */
package app.di

import app.di.factories.AddonPaywallModule
import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.addons.AddonPaywallFragment
import screendata.ScreenDataProvider

/** The add-on paywall: its AddonPaywallScreenData comes from the fragment's arguments. */
@Subcomponent(modules = [AddonPaywallModule::class])
interface AddonPaywallComponent {
    fun inject(fragment: AddonPaywallFragment)

    @Subcomponent.Builder
    interface Builder {
        // Must be set before build(), which throws if this instance is missing.
        @BindsInstance
        fun fragment(screenDataProvider: ScreenDataProvider): Builder

        fun build(): AddonPaywallComponent
    }
}
