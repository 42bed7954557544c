/*
 * Supplies an AppsFlyerDeeplinkDao by resolving the FacetoryDatabase and passing it to
 * provideAppsflyerDeeplinkDao on the stored DatabaseModule. The module object enters through
 * create and is reused for every get, while the database is fetched from its provider anew on each
 * call.
 */
package app.di3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.dao.AppsFlyerDeeplinkDao;

import face.yoga.skincare.data.db.FacetoryDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryRepositoryFactory implements Factory<AppsFlyerDeeplinkDao> {
  private final DatabaseModule module;

  private final Provider<FacetoryDatabase> databaseProvider;

  public HistoryRepositoryFactory(DatabaseModule module,
      Provider<FacetoryDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AppsFlyerDeeplinkDao get() {
    return provideHistoryRepository(module, databaseProvider.get());
  }

  public static HistoryRepositoryFactory create(DatabaseModule module,
      Provider<FacetoryDatabase> databaseProvider) {
    return new HistoryRepositoryFactory(module, databaseProvider);
  }

  public static AppsFlyerDeeplinkDao provideHistoryRepository(DatabaseModule instance,
      FacetoryDatabase database) {
    // A null DAO from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAppsflyerDeeplinkDao(database));
  }
}
