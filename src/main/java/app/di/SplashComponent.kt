/*
 * Injects SplashFragment from the parent graph alone; the builder takes no inputs.
 */
package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.splash.SplashFragment

@Subcomponent
interface SplashComponent {
    fun inject(fragment: SplashFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): SplashComponent
    }
}
