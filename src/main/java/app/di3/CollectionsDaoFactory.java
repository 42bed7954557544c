/*
 * Supplies a CollectionsDao by resolving the FacetoryDatabase from its provider and calling
 * provideCollectionsDao on the stored DatabaseModule. The module object comes in through create
 * and is passed explicitly to the static provide method, so callers with their own module and
 * database can bypass the factory.
 */
package app.di3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.data.db.FacetoryDatabase;
import face.yoga.skincare.data.db.dao.CollectionsDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectionsDaoFactory implements Factory<CollectionsDao> {
  private final DatabaseModule module;

  private final Provider<FacetoryDatabase> databaseProvider;

  public CollectionsDaoFactory(DatabaseModule module, Provider<FacetoryDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  // Resolves the database and asks the module for a DAO on every call; nothing is cached here, so
  // reuse depends on the database provider and any wrapper.
  @Override
  public CollectionsDao get() {
    return provideCollectionsDao(module, databaseProvider.get());
  }

  public static CollectionsDaoFactory create(DatabaseModule module,
      Provider<FacetoryDatabase> databaseProvider) {
    return new CollectionsDaoFactory(module, databaseProvider);
  }

  public static CollectionsDao provideCollectionsDao(DatabaseModule instance,
      FacetoryDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionsDao(database));
  }
}
