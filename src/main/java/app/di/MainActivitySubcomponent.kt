package app.di

import androidx.fragment.app.FragmentActivity
import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.di.modules.StActivityModule

/**
 * The activity's graph: MainActivity builds it through getApp().subcomponentFactory, and each screen's
 * inject() takes its own component builder from it.
 */
@ActivityScope
@Subcomponent(
    modules = [
        StActivityModule::class,
        DataModule.ActivityBindings::class,
    ]
)
interface MainActivitySubcomponent {

    // Screen component builders, one line each.

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun setFragmentActivity(activity: FragmentActivity): Builder

        fun build(): MainActivitySubcomponent
    }
}
