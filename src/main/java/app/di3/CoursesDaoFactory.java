/*
 * Supplies a CoursesDao: get resolves a FacetoryDatabase from the provider and passes it, with the
 * DatabaseModule stored at construction, to the static provide method. That method calls
 * provideCoursesDao on the module and rejects a null result.
 */
package app.di3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.data.db.FacetoryDatabase;
import face.yoga.skincare.data.db.dao.CoursesDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoursesDaoFactory implements Factory<CoursesDao> {
  // Must be non-null before get runs, because the static provide method calls a method on it.
  private final DatabaseModule module;

  private final Provider<FacetoryDatabase> databaseProvider;

  public CoursesDaoFactory(DatabaseModule module, Provider<FacetoryDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  // Calls the module on every invocation and keeps no DAO between calls.
  @Override
  public CoursesDao get() {
    return provideCoursesDao(module, databaseProvider.get());
  }

  public static CoursesDaoFactory create(DatabaseModule module,
      Provider<FacetoryDatabase> databaseProvider) {
    return new CoursesDaoFactory(module, databaseProvider);
  }

  public static CoursesDao provideCoursesDao(DatabaseModule instance, FacetoryDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoursesDao(database));
  }
}
