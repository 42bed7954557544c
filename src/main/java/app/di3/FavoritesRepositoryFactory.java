/*
 * Supplies a UserInfoDao by resolving the FacetoryDatabase from its provider and calling
 * provideUserInfoDao on the stored DatabaseModule. create takes the module object and the database
 * provider; the static provide method takes both directly and rejects a null result with
 * NullPointerException.
 */
package app.di3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.dao.UserInfoDao;

import face.yoga.skincare.data.db.FacetoryDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoritesRepositoryFactory implements Factory<UserInfoDao> {
  private final DatabaseModule module;

  private final Provider<FacetoryDatabase> databaseProvider;

  public FavoritesRepositoryFactory(DatabaseModule module,
      Provider<FacetoryDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  // Resolves the database and calls the module each time, keeping no DAO, so repeated injections
  // get whatever the module returns on each call.
  @Override
  public UserInfoDao get() {
    return provideFavoritesRepository(module, databaseProvider.get());
  }

  public static FavoritesRepositoryFactory create(DatabaseModule module,
      Provider<FacetoryDatabase> databaseProvider) {
    return new FavoritesRepositoryFactory(module, databaseProvider);
  }

  public static UserInfoDao provideFavoritesRepository(DatabaseModule instance,
      FacetoryDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserInfoDao(database));
  }
}
