/*
 * Dagger module that supplies the app database and one binding per DAO, each read from that
 * database. Only the database provider is singleton-scoped, so every DAO binding draws on the same
 * instance while the DAO providers run again on each injection. Some DAOs are fetched through
 * method calls and others through Kotlin property reads, matching how FacetoryDatabase exposes
 * them.
 */
package app.di3

import android.app.Application
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import face.yoga.skincare.data.db.FacetoryDatabase
import face.yoga.skincare.data.db.dao.BooksDao
import face.yoga.skincare.data.db.dao.CollectionsDao
import face.yoga.skincare.data.db.dao.CoursesDao
import face.yoga.skincare.data.db.dao.MealPlansDao
import face.yoga.skincare.data.db.dao.PersonalProgramDao
import face.yoga.skincare.data.db.dao.SkinCareProductsDao
import app.dao.AppsFlyerDeeplinkDao
import app.dao.CourseProgressDao
import app.dao.MakeupReportDao
import app.dao.MassageDao
import app.dao.PhotoProgressDao
import app.dao.ProfileDao
import app.dao.PushDeeplinkDao
import app.dao.ReminderInfoDao
import app.dao.SuggestedTrainingDao
import app.dao.TrainingHistoryDao
import app.dao.UserInfoDao

/**
 * DatabaseSubModule declares no members, so including it adds no bindings to the graph.
 */
@Module(
  includes = [
    DatabaseModule.DatabaseSubModule::class
  ],
)
class DatabaseModule {

  /**
   * One database for the whole app: Room tells a DAO's observers of writes only within the same
   * instance. It uses Application, so the database holds no activity context.
   */
  @Provides
  @Singleton
  fun provideFacetoryDatabase(
    application: Application,
  ): FacetoryDatabase = FacetoryDatabase.create(
    application,
  )

  /**
   * The DAO providers are unscoped; each one takes the one database from the provider above.
   */
  @Provides
  fun provideAppsflyerDeeplinkDao(db: FacetoryDatabase): AppsFlyerDeeplinkDao = db.appsflyerDeeplinkDao()

  @Provides
  fun provideBooksDao(db: FacetoryDatabase): BooksDao = db.booksDao()

  /**
   * This is a Kotlin property read, not a call, as with the other DAOs written without
   * parentheses; the value is whatever FacetoryDatabase's getter returns.
   */
  @Provides
  fun provideCollectionsDao(db: FacetoryDatabase): CollectionsDao = db.collectionsDao

  @Provides
  fun provideCourseProgressDao(db: FacetoryDatabase): CourseProgressDao = db.courseProgressDao

  @Provides
  fun provideCoursesDao(db: FacetoryDatabase): CoursesDao = db.coursesDao

  @Provides
  fun provideMakeupReportDao(db: FacetoryDatabase): MakeupReportDao = db.makeupReportDao()

  @Provides
  fun provideMassagesDao(db: FacetoryDatabase): MassageDao = db.massagesDao()

  @Provides
  fun provideMealPlansDao(db: FacetoryDatabase): MealPlansDao = db.mealPlansDao

  @Provides
  fun providePersonalProgramDao(db: FacetoryDatabase): PersonalProgramDao = db.personalProgramDao()

  @Provides
  fun providePhotoProgressDao(db: FacetoryDatabase): PhotoProgressDao = db.photoProgressDao()

  @Provides
  fun provideProfileDao(db: FacetoryDatabase): ProfileDao = db.profileDao()

  @Provides
  fun providePushDeeplinkDao(db: FacetoryDatabase): PushDeeplinkDao = db.pushDeeplinkDao()

  @Provides
  fun provideReminderInfoDao(db: FacetoryDatabase): ReminderInfoDao = db.reminderInfoDao()

  @Provides
  fun provideSkinCareProductsDao(db: FacetoryDatabase): SkinCareProductsDao = db.skinCareProductsDao

  @Provides
  fun provideSuggestedTrainingsDao(db: FacetoryDatabase): SuggestedTrainingDao = db.suggestedTrainingsDao

  @Provides
  fun provideTrainingHistoryDao(db: FacetoryDatabase): TrainingHistoryDao = db.trainingHistoryDao

  @Provides
  fun provideUserInfoDao(db: FacetoryDatabase): UserInfoDao = db.userInfoDao()

  /**
   * This is an empty interface module, so it contributes nothing until provider or binding
   * declarations are added to it.
   */
  @Module
  interface DatabaseSubModule
}
