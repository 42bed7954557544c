package app.di

import app.di.factories.ReminderModule
import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.reminder.ReminderFragment
import screendata.ScreenDataProvider

/** Graph of the REMINDER screen: ReminderScreenData comes from the fragment through ReminderModule. */
@Subcomponent(modules = [ReminderModule::class])
interface ReminderComponent {
    fun inject(fragment: ReminderFragment)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun fragment(screenDataProvider: ScreenDataProvider): Builder

        fun build(): ReminderComponent
    }
}
