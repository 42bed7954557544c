package app.di

import dagger.Subcomponent
import face.yoga.skincare.app.diary.SkinCareDiaryFragment

/** The skin diary of an older version (no route opens it): its view model over the diary entries. */
@Subcomponent(modules = [DiaryModule::class])
interface DiaryComponent {
    fun inject(fragment: SkinCareDiaryFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): DiaryComponent
    }
}
