package app.di

import dagger.Subcomponent
import dagger.BindsInstance
import face.yoga.skincare.app.profile.editdetails.ChangeMainGoalFragment
import screendata.ScreenDataProvider

/** Graph of the ChangeMainGoal screen, built from MainActivitySubcomponent. */
@Subcomponent
interface ChangeMainGoalComponent {
    fun inject(fragment: ChangeMainGoalFragment)

    @Subcomponent.Builder
    interface Builder {
        /** The screen itself, which hands out the screen data it was opened with. */
        @BindsInstance
        fun fragment(screen: ScreenDataProvider): Builder

        fun build(): ChangeMainGoalComponent
    }
}
