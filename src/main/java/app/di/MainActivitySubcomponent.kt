package app.di

import androidx.fragment.app.FragmentActivity
import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.main.MainActivity

/**
 * The activity's graph: MainActivity builds it through getApp().subcomponentFactory, and each screen's
 * inject() takes its own component builder from it.
 */
@ActivityScope
@Subcomponent(modules = [MainActivityModule::class])
interface MainActivitySubcomponent {
    fun injectMainActivity(activity: MainActivity)

    // Screen component builders, one line each.
    fun splashComponentBuilder(): SplashComponent.Builder

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun setFragmentActivity(activity: FragmentActivity): Builder

        fun build(): MainActivitySubcomponent
    }
}
