package app.di

import app.di.factories.RateUsModule
import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.rateus.RateUsFragment
import face.yoga.skincare.app.rateus.RateUsStoreDialog
import face.yoga.skincare.app.rateus.RateUsThankFragment
import face.yoga.skincare.app.rateus.RateUsTrustPilotDialog
import screendata.ScreenDataProvider

/**
 * Graph of the rate-us screens (COMPLETE_RATE_US and its _STORE, _TRUST_PILOT and _THANK follow-ups):
 * each passes itself as the ScreenDataProvider of its RateUsScreenData.
 */
@Subcomponent(modules = [RateUsModule::class])
interface RateUsComponent {
    fun inject(fragment: RateUsFragment)

    fun inject(dialog: RateUsStoreDialog)

    fun inject(dialog: RateUsTrustPilotDialog)

    fun inject(fragment: RateUsThankFragment)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun fragment(screenDataProvider: ScreenDataProvider): Builder

        fun build(): RateUsComponent
    }
}
