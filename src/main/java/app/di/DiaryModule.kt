package app.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import face.yoga.skincare.app.diary.DiaryViewModel
import face.yoga.skincare.app.diary.SkinCareDiaryAndroidViewModel
import face.yoga.skincare.app.entry.EntryDiaryAndroidViewModel
import face.yoga.skincare.app.entry.EntryDiaryFragment
import face.yoga.skincare.app.entry.EntryDiaryViewModel
import face.yoga.skincare.data.repository.EntryDataRepository
import face.yoga.skincare.data.repository.datasource.DataBaseEntryDataSource
import face.yoga.skincare.data.repository.datasource.EntryDataSource
import face.yoga.skincare.domain.navigation.screendata.EntryScreenData
import face.yoga.skincare.domain.repository.EntryRepository

/** The skin diary's screens of an older version: their view models and the diary entries' repository. */
@Module
abstract class DiaryModule {
    @Binds
    abstract fun bindDiaryViewModel(impl: SkinCareDiaryAndroidViewModel): DiaryViewModel

    @Binds
    abstract fun bindEntryRepository(impl: EntryDataRepository): EntryRepository

    @Binds
    abstract fun bindEntryDataSource(impl: DataBaseEntryDataSource): EntryDataSource

    /** The entry editor: its view model and the day it opens, from the fragment's arguments. */
    @Module
    abstract class EntryModule {
        @Binds
        abstract fun bindEntryDiaryViewModel(impl: EntryDiaryAndroidViewModel): EntryDiaryViewModel

        companion object {
            @Provides
            fun provideEntryScreenData(fragment: EntryDiaryFragment): EntryScreenData =
                fragment.requireArguments().getSerializable("ARG_PARAM_SCREEN_DATA") as EntryScreenData
        }
    }
}
