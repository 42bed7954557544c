/*
 * Dagger subcomponent that injects SurveyDialog from SurveyModule and the ScreenDataProvider set
 * on the builder. The provider must be set before build(), or build() throws.
 */
package app.di

import dagger.BindsInstance
import dagger.Subcomponent
import app.di.factories.SurveyModule
import face.yoga.skincare.app.surveypopup.SurveyDialog
import screendata.ScreenDataProvider

@Subcomponent(modules = [SurveyModule::class])
interface SurveyDialogComponent {

    fun inject(fragment: SurveyDialog)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun setScreenDataProvider(screenDataProvider: ScreenDataProvider): Builder

        fun build(): SurveyDialogComponent
    }
}
