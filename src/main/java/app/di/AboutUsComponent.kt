package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.settings.AboutUsFragment

/** Graph of the AboutUs screen, built from MainActivitySubcomponent. */
@Subcomponent
interface AboutUsComponent {
    fun inject(fragment: AboutUsFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): AboutUsComponent
    }
}
