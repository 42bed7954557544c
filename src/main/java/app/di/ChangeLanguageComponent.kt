package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.settings.ChangeLanguageFragment

/** Graph of the ChangeLanguage screen, built from MainActivitySubcomponent. */
@Subcomponent
interface ChangeLanguageComponent {
    fun inject(fragment: ChangeLanguageFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): ChangeLanguageComponent
    }
}
