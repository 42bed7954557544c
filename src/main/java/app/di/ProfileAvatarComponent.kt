package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.profile.avatar.ProfileAvatarFragment

/** Graph of the ProfileAvatar screen, built from MainActivitySubcomponent. */
@Subcomponent
interface ProfileAvatarComponent {
    fun inject(fragment: ProfileAvatarFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): ProfileAvatarComponent
    }
}
