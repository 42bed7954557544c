package app.di

import androidx.room.RoomDatabase
import dagger.Binds
import dagger.Module
import dagger.Provides
import face.yoga.skincare.app.pelralor.courses.SkinCareCourseAboutAndroidViewModel
import face.yoga.skincare.app.pelralor.courses.SkinCareCourseAboutViewModel
import face.yoga.skincare.app.pelralor.courses.SkinCareLessonArticleAndroidViewModel
import face.yoga.skincare.app.pelralor.courses.SkinCareLessonArticleViewModel
import face.yoga.skincare.app.pelralor.courses.SkinCareLessonVideoAndroidViewModel
import face.yoga.skincare.app.pelralor.courses.SkinCareLessonVideoViewModel
import face.yoga.skincare.app.resolver.AndroidStringResLocalizationResolver
import face.yoga.skincare.data.db.dao.ExercisesDao
import face.yoga.skincare.data.db.dao.ExercisesDaoImpl
import face.yoga.skincare.data.db.dao.SkinCareLessonsDao
import face.yoga.skincare.data.db.dao.SkinCareLessonsDaoImpl
import face.yoga.skincare.data.db.dao.TargetCourseDao
import face.yoga.skincare.data.db.dao.TargetCourseDaoImpl
import face.yoga.skincare.data.repository.AndroidAssetsRepository
import face.yoga.skincare.data.repository.AssetsRepository
import face.yoga.skincare.data.repository.ExercisesDataRepository
import face.yoga.skincare.data.repository.SkinCareLessonsDataRepository
import face.yoga.skincare.data.repository.TargetCourseDataRepository
import face.yoga.skincare.data.repository.datasource.DatabaseExercisesDataSource
import face.yoga.skincare.data.repository.datasource.DatabaseSkinCareLessonsDataSource
import face.yoga.skincare.data.repository.datasource.DatabaseTargetCourseDataSource
import face.yoga.skincare.data.repository.datasource.ExercisesDataSource
import face.yoga.skincare.data.repository.datasource.SkinCareLessonsDataSource
import face.yoga.skincare.data.repository.datasource.TargetCourseDataSource
import face.yoga.skincare.domain.repository.ExercisesRepository
import face.yoga.skincare.domain.repository.SkinCareLessonsRepository
import face.yoga.skincare.domain.repository.TargetCourseRepository
import face.yoga.skincare.domain.resolver.StringResLocalizationResolver

/**
 * The content of the app's older versions (exercises, target courses, skin care lessons, kept in
 * tables that version 24 of the database dropped) and the view models of its screens. Only the
 * components of those screens include it.
 */
@Module
abstract class OlderContentModule {
    @Binds internal abstract fun bindTargetCourseRepository(impl: TargetCourseDataRepository): TargetCourseRepository
    @Binds abstract fun bindExercisesRepository(impl: ExercisesDataRepository): ExercisesRepository
    @Binds abstract fun bindSkinCareLessonsRepository(impl: SkinCareLessonsDataRepository): SkinCareLessonsRepository
    @Binds abstract fun bindTargetCourseDataSource(impl: DatabaseTargetCourseDataSource): TargetCourseDataSource
    @Binds abstract fun bindExercisesDataSource(impl: DatabaseExercisesDataSource): ExercisesDataSource
    @Binds abstract fun bindSkinCareLessonsDataSource(impl: DatabaseSkinCareLessonsDataSource): SkinCareLessonsDataSource
    @Binds abstract fun bindAssetsRepository(impl: AndroidAssetsRepository): AssetsRepository
    @Binds abstract fun bindStringResLocalizationResolver(impl: AndroidStringResLocalizationResolver): StringResLocalizationResolver

    @Binds abstract fun bindSkinCareCourseAboutViewModel(impl: SkinCareCourseAboutAndroidViewModel): SkinCareCourseAboutViewModel
    @Binds abstract fun bindSkinCareLessonArticleViewModel(impl: SkinCareLessonArticleAndroidViewModel): SkinCareLessonArticleViewModel
    @Binds abstract fun bindSkinCareLessonVideoViewModel(impl: SkinCareLessonVideoAndroidViewModel): SkinCareLessonVideoViewModel

    companion object {
        @Provides
        fun provideTargetCourseDao(database: RoomDatabase): TargetCourseDao = TargetCourseDaoImpl(database)

        @Provides
        fun provideExercisesDao(database: RoomDatabase): ExercisesDao = ExercisesDaoImpl(database)

        @Provides
        fun provideSkinCareLessonsDao(database: RoomDatabase): SkinCareLessonsDao = SkinCareLessonsDaoImpl(database)
    }
}
