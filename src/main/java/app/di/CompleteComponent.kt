package app.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.complete.CompleteFragment

/** Graph of the training-complete screen of another version; the fragment's arguments give its screen data. */
@Subcomponent(modules = [CompleteModule::class, OlderContentModule::class])
interface CompleteComponent {
    fun inject(fragment: CompleteFragment)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun fragment(fragment: Fragment): Builder

        fun build(): CompleteComponent
    }
}
