/*
 * One Dagger subcomponent serves four report fragments. Each fragment passes itself as
 * ScreenDataProvider, and MakeupReportScreenModule builds its bindings on top of that instance.
 */
package app.di

import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.makeup.EyeShapeReportFragment
import face.yoga.skincare.app.makeup.FaceShapeReportFragment
import face.yoga.skincare.app.makeup.LipShapeReportFragment
import face.yoga.skincare.app.makeup.NoseShapeReportFragment
import screendata.ScreenDataProvider

/**
 * The four shape report screens of the makeup report; each reads MakeupReportScreenData.
 */
@Subcomponent(modules = [MakeupReportScreenModule::class])
interface ShapeReportComponent {
    /**
     * Each overload fills one fragment type from the same graph.
     */
    fun inject(fragment: FaceShapeReportFragment)

    fun inject(fragment: EyeShapeReportFragment)

    fun inject(fragment: NoseShapeReportFragment)

    fun inject(fragment: LipShapeReportFragment)

    @Subcomponent.Builder
    interface Builder {
        // Required before build(), or the generated builder throws.
        @BindsInstance
        fun fragment(screenDataProvider: ScreenDataProvider): Builder

        fun build(): ShapeReportComponent
    }
}
