/*
 * One graph type serves both collections screens. Each fragment passes itself as
 * ScreenDataProvider, which CollectionScreenDataModule's bindings build on.
 */
package app.di

import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.pelralor.v2.collections.AllCollectionsFragment
import face.yoga.skincare.app.pelralor.v2.collections.CollectionDetailsFragment
import screendata.ScreenDataProvider

/**
 * ALL_COLLECTIONS and COLLECTION_DETAILS; only the details screen reads its CollectionScreenData.
 */
@Subcomponent(modules = [CollectionScreenDataModule::class])
interface CollectionsComponent {

    /**
     * The all-collections fragment must still supply ScreenDataProvider, because build() requires
     * it even where the screen data goes unread.
     */
    fun inject(fragment: AllCollectionsFragment)

    fun inject(fragment: CollectionDetailsFragment)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun fragment(screenDataProvider: ScreenDataProvider): Builder

        fun build(): CollectionsComponent
    }
}
