/*
 * Supplies a ReminderInfoDao by resolving the FacetoryDatabase from its provider and calling
 * provideReminderInfoDao on the stored DatabaseModule. create takes the module object and the
 * provider; the static provide method can be called directly with a module and database already in
 * hand.
 */
package app.di3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.dao.ReminderInfoDao;

import face.yoga.skincare.data.db.FacetoryDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReadingRepositoryFactory implements Factory<ReminderInfoDao> {
  private final DatabaseModule module;

  private final Provider<FacetoryDatabase> databaseProvider;

  public ReadingRepositoryFactory(DatabaseModule module,
      Provider<FacetoryDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  // Resolves the database and calls the module on every invocation; no DAO is kept here, so a
  // single instance depends on scoping elsewhere.
  @Override
  public ReminderInfoDao get() {
    return provideReadingRepository(module, databaseProvider.get());
  }

  public static ReadingRepositoryFactory create(DatabaseModule module,
      Provider<FacetoryDatabase> databaseProvider) {
    return new ReadingRepositoryFactory(module, databaseProvider);
  }

  public static ReminderInfoDao provideReadingRepository(DatabaseModule instance,
      FacetoryDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideReminderInfoDao(database));
  }
}
