/*
 * Dagger subcomponent that injects TextArticleFragment, backed by TextArticleScreenDataModule and
 * the ScreenDataProvider that the builder's fragment() setter binds before build().
 */
package app.di

import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.pelralor.v2.TextArticleFragment
import screendata.ScreenDataProvider

@Subcomponent(modules = [TextArticleScreenDataModule::class])
interface TextArticleComponent {

    fun inject(fragment: TextArticleFragment)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun fragment(screenDataProvider: ScreenDataProvider): Builder

        fun build(): TextArticleComponent
    }
}
