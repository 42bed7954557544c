package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.settings.SettingsFragment

/** Graph of the Settings screen, built from MainActivitySubcomponent. */
@Subcomponent
interface SettingsComponent {
    fun inject(fragment: SettingsFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): SettingsComponent
    }
}
