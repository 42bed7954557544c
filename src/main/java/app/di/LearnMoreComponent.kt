package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.profile.profilestats.learnmore.LearnMoreDialogFragment

/** Graph of the LearnMore screen, built from MainActivitySubcomponent. */
@Subcomponent
interface LearnMoreComponent {
    fun inject(fragment: LearnMoreDialogFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): LearnMoreComponent
    }
}
