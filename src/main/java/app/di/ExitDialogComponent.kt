/*
 * Injects ExitDialog from the parent graph only; the builder needs no inputs before build().
 */
package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.exit.ExitDialog

@Subcomponent
interface ExitDialogComponent {
    fun inject(fragment: ExitDialog)

    @Subcomponent.Builder
    interface Builder {
        fun build(): ExitDialogComponent
    }
}
