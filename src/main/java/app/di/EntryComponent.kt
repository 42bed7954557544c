package app.di

import dagger.BindsInstance
import dagger.Subcomponent
import face.yoga.skincare.app.entry.EntryDiaryFragment

/** A diary entry's editor of an older version (no route opens it); its EntryScreenData comes from the fragment. */
@Subcomponent(modules = [DiaryModule::class, DiaryModule.EntryModule::class])
interface EntryComponent {
    fun inject(fragment: EntryDiaryFragment)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun fragment(fragment: EntryDiaryFragment): Builder

        fun build(): EntryComponent
    }
}
