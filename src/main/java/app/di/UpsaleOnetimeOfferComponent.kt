package app.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import face.yoga.skincare.app.upselloffer.UpsaleOnetimeOfferFragment
import face.yoga.skincare.domain.navigation.screendata.UpsaleScreenData

/** Graph of the one-time upsale of another version; its view model reads the screen data the fragment was opened with. */
@Subcomponent(modules = [OlderPaywallsModule::class, UpsaleOnetimeOfferComponent.ScreenDataModule::class])
interface UpsaleOnetimeOfferComponent {
    fun inject(fragment: UpsaleOnetimeOfferFragment)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun fragment(fragment: Fragment): Builder

        fun build(): UpsaleOnetimeOfferComponent
    }

    @Module
    class ScreenDataModule {
        /** Under the key the app's parameter fragments read (BaseParamsFragment). */
        @Provides
        fun provideScreenData(fragment: Fragment): UpsaleScreenData =
            fragment.requireArguments().getSerializable("ARG_PARAM_SCREEN_DATA") as UpsaleScreenData
    }
}
