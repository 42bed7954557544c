/*
 * Wires BeautyInsightFragment. The fragment is bound as an instance, and the nested module maps
 * four interfaces onto concrete classes, so the view model, repository, data source and assets
 * requests resolve inside this subcomponent.
 */
package app.di

import dagger.Binds
import dagger.BindsInstance
import dagger.Module
import dagger.Subcomponent
import face.yoga.skincare.app.today.beautyInsights.BeautyInsightFragment
import face.yoga.skincare.app.today.beautyInsights.BeautyInsightsAndroidViewModel
import face.yoga.skincare.app.today.beautyInsights.BeautyInsightsViewModel
import face.yoga.skincare.data.repository.AndroidAssetsRepository
import face.yoga.skincare.data.repository.AssetsRepository
import face.yoga.skincare.data.repository.BeautyInsightsDataRepository
import face.yoga.skincare.data.repository.datasource.BeautyInsightsDataSource
import face.yoga.skincare.data.repository.datasource.DatabaseBeautyInsightsDataSource
import face.yoga.skincare.domain.repository.BeautyInsightsRepository

/** The beauty insight screen of an older version (no route opens it): its view model over the insights. */
@Subcomponent(modules = [BeautyInsightComponent.BeautyInsightModule::class])
interface BeautyInsightComponent {
    fun inject(fragment: BeautyInsightFragment)

    @Subcomponent.Builder
    interface Builder {
        // The fragment becomes injectable for every binding in this graph; build() throws without
        // it.
        @BindsInstance
        fun fragment(fragment: BeautyInsightFragment): Builder

        fun build(): BeautyInsightComponent
    }

    /**
     * These bindings carry no scope, so each injection point gets a new instance of the
     * implementing class unless that class is scoped itself.
     */
    @Module
    abstract class BeautyInsightModule {
        @Binds
        abstract fun bindViewModel(impl: BeautyInsightsAndroidViewModel): BeautyInsightsViewModel

        @Binds
        abstract fun bindBeautyInsightsRepository(impl: BeautyInsightsDataRepository): BeautyInsightsRepository

        @Binds
        abstract fun bindBeautyInsightsDataSource(impl: DatabaseBeautyInsightsDataSource): BeautyInsightsDataSource

        /**
         * This binding exists only in this subcomponent; neither the parent graph nor sibling
         * graphs can see it.
         */
        @Binds
        abstract fun bindAssetsRepository(impl: AndroidAssetsRepository): AssetsRepository
    }
}
