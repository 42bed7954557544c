/*
 * Builds a DatabaseReminderInfoDataSource for Dagger from a ReminderInfoDao and a
 * FacetoryDatabase. Each get() asks both providers for a value and hands them to newInstance, so
 * the factory itself keeps no instance between calls; create() is the static way to make the
 * factory from the two providers.
 */
package app.di.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.data.db.FacetoryDatabase;
import face.yoga.skincare.data.repository.datasource.DatabaseReminderInfoDataSource;

import app.dao.ReminderInfoDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseReminderInfoDataSourceFactory implements Factory<DatabaseReminderInfoDataSource> {
  private final Provider<ReminderInfoDao> reminderInfoProvider;

  private final Provider<FacetoryDatabase> databaseProvider;

  public DatabaseReminderInfoDataSourceFactory(
      Provider<ReminderInfoDao> reminderInfoProvider,
      Provider<FacetoryDatabase> databaseProvider) {
    this.reminderInfoProvider = reminderInfoProvider;
    this.databaseProvider = databaseProvider;
  }

  // reminderInfoProvider.get() runs before databaseProvider.get(), following Java's left-to-right
  // argument order.
  @Override
  public DatabaseReminderInfoDataSource get() {
    return newInstance(reminderInfoProvider.get(), databaseProvider.get());
  }

  public static DatabaseReminderInfoDataSourceFactory create(
      Provider<ReminderInfoDao> reminderInfoProvider,
      Provider<FacetoryDatabase> databaseProvider) {
    return new DatabaseReminderInfoDataSourceFactory(reminderInfoProvider, databaseProvider);
  }

  // Lets code that already holds the DAO and the database build the data source directly, without
  // providers.
  public static DatabaseReminderInfoDataSource newInstance(ReminderInfoDao reminderInfoProvider,
      FacetoryDatabase databaseProvider) {
    return new DatabaseReminderInfoDataSource(reminderInfoProvider, databaseProvider);
  }
}
