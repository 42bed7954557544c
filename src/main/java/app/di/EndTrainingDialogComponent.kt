/*
 * Dagger subcomponent that injects EndTrainingDialogFragment, using EndDialogScreenDataModule and
 * the builder's ScreenDataProvider as its extra inputs. setScreenDataProvider must be called
 * before build().
 */
package app.di

import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.training.EndTrainingDialogFragment
import screendata.ScreenDataProvider

@Subcomponent(modules = [EndDialogScreenDataModule::class])
interface EndTrainingDialogComponent {

    fun inject(dialogFragment: EndTrainingDialogFragment)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun setScreenDataProvider(screenDataProvider: ScreenDataProvider): Builder

        fun build(): EndTrainingDialogComponent
    }
}
