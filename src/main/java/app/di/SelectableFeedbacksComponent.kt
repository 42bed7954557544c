/*
 * Dagger subcomponent that injects the selectable-feedbacks paywall fragment. The fragment passes
 * itself as ScreenDataProvider to the builder, and SelectableFeedbacksModule's bindings can then
 * use it.
 */
package app.di

import app.di.factories.SelectableFeedbacksModule
import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.purchase.PurchaseSelectableFeedbacksFragment
import screendata.ScreenDataProvider

/** The default paywall: its SelectableFeedbacksScreenData comes from the fragment's arguments. */
@Subcomponent(modules = [SelectableFeedbacksModule::class])
interface SelectableFeedbacksComponent {
    fun inject(fragment: PurchaseSelectableFeedbacksFragment)

    @Subcomponent.Builder
    interface Builder {
        // Required before build(); the generated builder throws IllegalStateException otherwise.
        @BindsInstance
        fun setScreenDataProvider(screenDataProvider: ScreenDataProvider): Builder

        fun build(): SelectableFeedbacksComponent
    }
}
