package app.di

import app.di.factories.PlayerModule
import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.pelralor.courses.SkinCareLessonArticleFragment
import face.yoga.skincare.app.pelralor.courses.SkinCareLessonVideoFragment
import screendata.ScreenDataProvider

/**
 * The skin care lesson screens of another version, article and video, for the lesson of their
 * screen data; the video plays on the gesture player of PlayerModule.
 */
@PlayerScope
@Subcomponent(modules = [SkinCareLessonScreenDataModule::class, PlayerModule::class, OlderContentModule::class])
interface SkinCareGuideComponent {
    fun inject(fragment: SkinCareLessonArticleFragment)

    fun inject(fragment: SkinCareLessonVideoFragment)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun create(screenDataProvider: ScreenDataProvider): Builder

        fun build(): SkinCareGuideComponent
    }
}
