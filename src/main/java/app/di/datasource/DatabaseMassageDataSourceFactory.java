/*
 * Builds a DatabaseMassageDataSource for Dagger from a MassageDao and a RoomDatabase. get() pulls
 * one value from each provider and passes them to newInstance, which calls the constructor;
 * create() wraps the two providers in a new factory.
 */
package app.di.datasource;

import androidx.room.RoomDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.data.repository.datasource.DatabaseMassageDataSource;

import app.dao.MassageDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseMassageDataSourceFactory implements Factory<DatabaseMassageDataSource> {
  // Queried once per get(), before databaseProvider, since Java evaluates the arguments of
  // newInstance left to right.
  private final Provider<MassageDao> massageProvider;

  private final Provider<RoomDatabase> databaseProvider;

  public DatabaseMassageDataSourceFactory(Provider<MassageDao> massageProvider,
      Provider<RoomDatabase> databaseProvider) {
    this.massageProvider = massageProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DatabaseMassageDataSource get() {
    return newInstance(massageProvider.get(), databaseProvider.get());
  }

  public static DatabaseMassageDataSourceFactory create(Provider<MassageDao> massageProvider,
      Provider<RoomDatabase> databaseProvider) {
    return new DatabaseMassageDataSourceFactory(massageProvider, databaseProvider);
  }

  // Static path that builds the data source from ready values, without providers; get() delegates
  // here.
  public static DatabaseMassageDataSource newInstance(MassageDao massageProvider,
      RoomDatabase databaseProvider) {
    return new DatabaseMassageDataSource(massageProvider, databaseProvider);
  }
}
