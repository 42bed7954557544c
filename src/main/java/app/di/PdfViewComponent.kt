/*
 * Dagger subcomponent that injects PdfViewFragment from PdfViewModule's bindings plus the
 * builder's ScreenDataProvider, which must be set before build().
 */
package app.di

import dagger.BindsInstance
import dagger.Subcomponent
import app.di.factories.PdfViewModule
import face.yoga.skincare.app.pdf.PdfViewFragment
import screendata.ScreenDataProvider

@Subcomponent(modules = [PdfViewModule::class])
interface PdfViewComponent {

    fun inject(fragment: PdfViewFragment)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun setScreenDataProvider(screenDataProvider: ScreenDataProvider): Builder

        fun build(): PdfViewComponent
    }
}
