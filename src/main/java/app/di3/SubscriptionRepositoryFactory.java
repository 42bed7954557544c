/*
 * Supplies a CourseProgressDao by resolving the FacetoryDatabase from its provider and calling
 * provideCourseProgressDao on the stored DatabaseModule. create takes the module object and the
 * provider, and the static provide method can be called directly with a module and database
 * already in hand.
 */
package app.di3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.dao.CourseProgressDao;

import face.yoga.skincare.data.db.FacetoryDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionRepositoryFactory implements Factory<CourseProgressDao> {
  // Dereferenced in the static provide method, so a null module fails with NullPointerException at
  // the first get.
  private final DatabaseModule module;

  private final Provider<FacetoryDatabase> databaseProvider;

  public SubscriptionRepositoryFactory(DatabaseModule module,
      Provider<FacetoryDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CourseProgressDao get() {
    return provideSubscriptionRepository(module, databaseProvider.get());
  }

  public static SubscriptionRepositoryFactory create(DatabaseModule module,
      Provider<FacetoryDatabase> databaseProvider) {
    return new SubscriptionRepositoryFactory(module, databaseProvider);
  }

  public static CourseProgressDao provideSubscriptionRepository(DatabaseModule instance,
      FacetoryDatabase database) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCourseProgressDao(database));
  }
}
