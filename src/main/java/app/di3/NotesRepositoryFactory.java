/*
 * Supplies a TrainingHistoryDao by resolving the FacetoryDatabase from its provider and calling
 * provideTrainingHistoryDao on the stored DatabaseModule. create stores both the module object and
 * the provider; the static provide method takes the module and database explicitly and rejects a
 * null result with NullPointerException.
 */
package app.di3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.dao.TrainingHistoryDao;

import face.yoga.skincare.data.db.FacetoryDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotesRepositoryFactory implements Factory<TrainingHistoryDao> {
  private final DatabaseModule module;

  private final Provider<FacetoryDatabase> databaseProvider;

  public NotesRepositoryFactory(DatabaseModule module,
      Provider<FacetoryDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  // Each call fetches the database and asks the module again, with no caching here.
  @Override
  public TrainingHistoryDao get() {
    return provideNotesRepository(module, databaseProvider.get());
  }

  public static NotesRepositoryFactory create(DatabaseModule module,
      Provider<FacetoryDatabase> databaseProvider) {
    return new NotesRepositoryFactory(module, databaseProvider);
  }

  public static TrainingHistoryDao provideNotesRepository(DatabaseModule instance,
      FacetoryDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrainingHistoryDao(database));
  }
}
