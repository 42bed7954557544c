/*
 * Dagger subcomponent for ProductsFragment and the two skin-care product screens. It draws on both
 * product screen-data modules and on the ScreenDataProvider that the builder's fragment() setter
 * binds. One instance can inject all three fragments; set the provider before build(), which
 * otherwise throws.
 */
package app.di

import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.skincareproduct.ProductsFragment
import face.yoga.skincare.app.today.skincareproducts.SkinCareMoreProductsFragment
import face.yoga.skincare.app.today.skincareproducts.SkinCareProductFragment
import screendata.ScreenDataProvider

@Subcomponent(modules = [SkinCareProductsMoreScreenDataModule::class, SkinCareProductScreenDataModule::class])
interface ProductsComponent {

    fun inject(fragment: ProductsFragment)

    fun inject(fragment: SkinCareMoreProductsFragment)

    fun inject(fragment: SkinCareProductFragment)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun fragment(screenDataProvider: ScreenDataProvider): Builder

        fun build(): ProductsComponent
    }
}
