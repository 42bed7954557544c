/*
 * Injects the profile stats screen, its learn-more dialog and the avatar screen from the parent
 * graph alone. The empty module list adds no bindings, and the builder needs no inputs.
 */
package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.profile.avatar.ProfileAvatarFragment
import face.yoga.skincare.app.profile.profilestats.ProfileStatsFragment
import face.yoga.skincare.app.profile.profilestats.learnmore.LearnMoreDialogFragment

@Subcomponent()
interface ProfileComponent {

    fun inject(fragment: LearnMoreDialogFragment)

    fun inject(fragment: ProfileStatsFragment)

    fun inject(fragment: ProfileAvatarFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): ProfileComponent
    }
}
