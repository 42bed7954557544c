/*
 * Supplies a SuggestedTrainingDao by resolving the FacetoryDatabase and passing it to
 * provideSuggestedTrainingsDao on the stored DatabaseModule. The module object is set once through
 * create and reused on every get, while the database provider is queried anew each time.
 */
package app.di3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.dao.SuggestedTrainingDao;

import face.yoga.skincare.data.db.FacetoryDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgressRepositoryFactory implements Factory<SuggestedTrainingDao> {
  // Dereferenced inside the static provide method, so it must be non-null before get is called.
  private final DatabaseModule module;

  private final Provider<FacetoryDatabase> databaseProvider;

  public ProgressRepositoryFactory(DatabaseModule module,
      Provider<FacetoryDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SuggestedTrainingDao get() {
    return provideProgressRepository(module, databaseProvider.get());
  }

  public static ProgressRepositoryFactory create(DatabaseModule module,
      Provider<FacetoryDatabase> databaseProvider) {
    return new ProgressRepositoryFactory(module, databaseProvider);
  }

  public static SuggestedTrainingDao provideProgressRepository(DatabaseModule instance,
      FacetoryDatabase database) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSuggestedTrainingsDao(database));
  }
}
