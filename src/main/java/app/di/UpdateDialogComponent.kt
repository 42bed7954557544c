/*
 * Injects UpdateDialog using only the parent graph's bindings; there are no modules and no builder
 * inputs.
 */
package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.updatedialog.UpdateDialog

@Subcomponent
interface UpdateDialogComponent {

    fun inject(fragment: UpdateDialog)

    @Subcomponent.Builder
    interface Builder {
        fun build(): UpdateDialogComponent
    }
}
