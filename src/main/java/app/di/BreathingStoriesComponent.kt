/*
 * Builds the stories screen's graph with the player modules. Because of @PlayerScope, each
 * player-scoped binding has one instance per built component.
 */
package app.di

import dagger.Subcomponent
import app.di.factories.GesturePlayerViewModule
import app.di.factories.PlayerModule
import face.yoga.skincare.app.breathing.BreathingStoriesFragment

@PlayerScope
@Subcomponent(modules = [PlayerModule::class, GesturePlayerViewModule::class])
interface BreathingStoriesComponent {
    fun inject(fragment: BreathingStoriesFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): BreathingStoriesComponent
    }
}
