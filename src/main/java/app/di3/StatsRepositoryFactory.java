/*
 * Supplies a MakeupReportDao by resolving the FacetoryDatabase and passing it to
 * provideMakeupReportDao on the stored DatabaseModule. The module object enters through create and
 * is reused for every get; the database provider is queried each time, and the static provide
 * method rejects a null result with NullPointerException.
 */
package app.di3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.dao.MakeupReportDao;

import face.yoga.skincare.data.db.FacetoryDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatsRepositoryFactory implements Factory<MakeupReportDao> {
  private final DatabaseModule module;

  private final Provider<FacetoryDatabase> databaseProvider;

  public StatsRepositoryFactory(DatabaseModule module,
      Provider<FacetoryDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  // No caching here; every call fetches the database and asks the module again.
  @Override
  public MakeupReportDao get() {
    return provideStatsRepository(module, databaseProvider.get());
  }

  public static StatsRepositoryFactory create(DatabaseModule module,
      Provider<FacetoryDatabase> databaseProvider) {
    return new StatsRepositoryFactory(module, databaseProvider);
  }

  public static MakeupReportDao provideStatsRepository(DatabaseModule instance,
      FacetoryDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideMakeupReportDao(database));
  }
}
